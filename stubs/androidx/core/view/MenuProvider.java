// Stand-in for androidx.core: something that adds to and prepares a host's menu, e.g. a fragment manager.
package androidx.core.view;



import androidx.core.view.MenuProvider;
import androidx.core.view.MenuHostHelper;
public interface MenuProvider {
}
