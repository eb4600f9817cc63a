// Stand-in for androidx.core: holds the clip and source of moved-in content below API 31.
package l0;



import androidx.core.view.MenuProvider;
import androidx.core.view.MenuHostHelper;
import android.content.ClipData;

public class f_2 {
    public final ClipData a;
    public final int b;

    public f_2(ClipData clip, int source) {
        a = clip;
        b = source;
    }
}
