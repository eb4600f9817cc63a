package app.sdk;

import static org.junit.Assert.assertEquals;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Context;
import android.view.ContentInfo;

import cache.MemoryCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenClassTest {
    // D7
    @Test
    public void screenClassesCacheSizeAndContentInfoText() {
        assertEquals(2, screenClass("w320dp-h480dp"));
        assertEquals(3, screenClass("w411dp-h891dp"));
        assertEquals(4, screenClass("w550dp-h360dp"));
        assertEquals(5, screenClass("w800dp-h1280dp"));
        Context context = RuntimeEnvironment.getApplication();
        int memoryClass = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
        assertEquals(memoryClass * 1048576L / 7, ((MemoryCache) new TaggedWrapper(context).target).maxSize());
        ContentInfo info = new ContentInfo.Builder(ClipData.newPlainText("label", "text"), ContentInfo.SOURCE_APP).build();
        assertEquals("ContentInfoCompat{" + info + "}", new TaggedWrapper(info).toString());
    }

    static int screenClass(String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        return new TaggedWrapper(RuntimeEnvironment.getApplication(), 0).getScreenSizeClass();
    }
}
