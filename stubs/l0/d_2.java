// Stand-in for androidx.core: builds moved-in content on API 31 and up with the platform builder a.
package l0;



import androidx.core.view.MenuProvider;
import androidx.core.view.MenuHostHelper;
import android.content.ClipData;
import android.view.ContentInfo;

public class d_2 {
    public final ContentInfo.Builder a;

    public d_2(ClipData clip, int source) {
        a = new ContentInfo.Builder(clip, source);
    }
}
