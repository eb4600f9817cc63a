// Stand-in for androidx.core: content a keyboard inserts, held in the platform InputContentInfo a from API 25.
package q0;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class e_2 {
    public final InputContentInfo a;

    public e_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        a = new InputContentInfo(contentUri, description, linkUri);
    }
}
