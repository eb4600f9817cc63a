// Stand-in for androidx.appcompat menus: a toolbar menu, a real platform menu.
package j;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public class o_2 extends MenuBuilder {
    public o_2(Context context) {
        super(context);
    }
}
