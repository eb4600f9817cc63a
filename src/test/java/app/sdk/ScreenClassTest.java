/*
 * Checks helpers that depend on the device configuration, which Robolectric qualifiers and static
 * fields set per call. screenClass applies a qualifier string and reads the size class the helper
 * derives from the resulting screen. The same test checks the memory cache bound and the
 * ContentInfo text. The ALPN test changes Build.VERSION.SDK_INT to show the adapter's support
 * depends on the API level.
 */
package app.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.view.ContentInfo;

import cache.MemoryCache;

import net.selladex.AlpnSocketAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreenClassTest {
    @Test
    public void screenClassesCacheSizeAndContentInfoText() {
        // These four sizes give classes 2 to 5, from a small phone-sized screen up to 800 × 1280
        // dp.
        assertEquals(2, screenClass("w320dp-h480dp"));
        assertEquals(3, screenClass("w411dp-h891dp"));
        assertEquals(4, screenClass("w550dp-h360dp"));
        assertEquals(5, screenClass("w800dp-h1280dp"));
        Context context = RuntimeEnvironment.getApplication();
        int memoryClass = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
        // The cache bound is one seventh of the memory class in bytes. For example, a memory class
        // of 16 gives 16 × 1048576 / 7 = 2396745. The multiplication uses a long so large classes
        // cannot overflow.
        assertEquals(memoryClass * 1048576L / 7, ((MemoryCache) new TaggedWrapper(context).target).maxSize());
        ContentInfo info = new ContentInfo.Builder(ClipData.newPlainText("label", "text"), ContentInfo.SOURCE_APP).build();
        // The wrapper's text is the platform ContentInfo's text wrapped in ContentInfoCompat{…}.
        assertEquals("ContentInfoCompat{" + info + "}", new TaggedWrapper(info).toString());
    }

    // ALPN through the platform's SSL sockets from API 29 on, not on API 28
    @Test
    public void alpnSupportedFromApi29() {
        AlpnSocketAdapter adapter = new AlpnSocketAdapter();
        // The first check runs at the API level the test runner sets up.
        assertTrue(adapter.isSupported());
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        assertFalse(adapter.isSupported());
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }

    static int screenClass(String qualifiers) {
        // setQualifiers changes the configuration before the wrapper reads it, so each call sees
        // its own screen size.
        RuntimeEnvironment.setQualifiers(qualifiers);
        return new TaggedWrapper(RuntimeEnvironment.getApplication(), 0).getScreenSizeClass();
    }
}
