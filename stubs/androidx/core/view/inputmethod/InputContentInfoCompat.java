// Stand-in for androidx.core's InputContentInfoCompat: content a keyboard inserts, held in the platform InputContentInfo from API 25.
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    public static class InputContentInfoCompatApi25Impl {
        public final InputContentInfo inputContentInfo;

        public InputContentInfoCompatApi25Impl(Uri contentUri, ClipDescription description, Uri linkUri) {
            inputContentInfo = new InputContentInfo(contentUri, description, linkUri);
        }
    }
}
