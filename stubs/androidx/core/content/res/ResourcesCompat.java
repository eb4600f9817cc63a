// Stand-in for AndroidX Core's ResourcesCompat: reads a colour with a theme.
package androidx.core.content.res;

import android.content.res.Resources;

public final class ResourcesCompat {
    public static int getColor(Resources resources, int id, Resources.Theme theme) {
        // Needs API 23 here; ResourcesCompat falls back to getColor(id) below it.
        return resources.getColor(id, theme);
    }
}
