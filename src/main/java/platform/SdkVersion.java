/*
 * Compares the running platform against a fixed API and preview level, and separately turns
 * protocol lists into their ALPN name strings.
 */
package platform;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/** A platform level: SdkVersion(27, 0).isAtLeast() is true on API 27 and later. */
public final class SdkVersion {
    public final int apiLevel;
    public final int previewLevel;

    public SdkVersion(int apiLevel, int previewLevel) {
        this.apiLevel = apiLevel;
        this.previewLevel = previewLevel;
    }

    /** True on a later API level, or on this one from the given preview level on. */
    public final boolean isAtLeast() {
        // && binds before ||, so SdkVersion(27, 1) is false on API 27 with preview 0, true on API
        // 27 with preview 1, and true on any API 28 build.
        return Build.VERSION.SDK_INT > apiLevel
                || Build.VERSION.SDK_INT == apiLevel && Build.VERSION.PREVIEW_SDK_INT >= previewLevel;
    }

    /** ALPN names of the protocols, nulls left out: [HTTP_2, null] gives ["h2"]. */
    public static List<String> alpnProtocolNames(List<?> protocols) {
        List<String> names = new ArrayList<>();
        for (Object protocol : protocols) {
            // Names come from toString, so a Protocol gives its ALPN name and any other object its
            // own toString.
            if (protocol != null) {
                names.add(protocol.toString());
            }
        }
        return names;
    }
}
