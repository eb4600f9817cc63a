// Stand-in for androidx.core: the menu providers of a menu host, told in order when its menu is prepared.
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    public final CopyOnWriteArrayList menuProviders = new CopyOnWriteArrayList();
}
