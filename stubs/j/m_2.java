// Stand-in for androidx.appcompat menus: the callback a menu sends when it is prepared (e) or an item is picked (f).
package j;

import android.view.MenuItem;

public interface m_2 {
    void e(o_2 menu);

    boolean f(o_2 menu, MenuItem item);
}
