// Stand-in for androidx.core's ContentInfoCompat: the builders of moved-in content, one for API 31 and up, one below.
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoCompat {
    /** Builds moved-in content on API 31 and up with the platform builder. */
    public static class BuilderCompat31Impl {
        public final ContentInfo.Builder platformBuilder;

        public BuilderCompat31Impl(ClipData clip, int source) {
            platformBuilder = new ContentInfo.Builder(clip, source);
        }
    }

    /** Holds the clip and source of moved-in content below API 31. */
    public static class BuilderCompatImpl {
        public final ClipData clip;
        public final int source;

        public BuilderCompatImpl(ClipData clip, int source) {
            this.clip = clip;
            this.source = source;
        }
    }
}
