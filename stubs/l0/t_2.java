// Stand-in for androidx.core: the menu providers b of a menu host, told in order when its menu is prepared.
package l0;

import java.util.concurrent.CopyOnWriteArrayList;

public class t_2 {
    public final CopyOnWriteArrayList b = new CopyOnWriteArrayList();
}
