// Stand-in for androidx.core: something that adds to and prepares a host's menu, e.g. a fragment manager.
package androidx.core.view;

/**
 * Declares no methods, unlike androidx.core's MenuProvider with onCreateMenu and
 * onMenuItemSelected.
 */
public interface MenuProvider {
}
