/*
 * Two public fields, both null until a caller sets the pager and binder.
 */
package divtabs;

import androidx.viewpager.widget.ViewPager;

/**
 * Joins a div's tabs to the pager that shows their pages and the binder that runs tab actions.
 */
public class TabsBinding {
    public ViewPager pager;
    public ActionBinder actionBinder;
}
