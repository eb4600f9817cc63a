/*
 * Wraps a tab as a TabItem; the tab is fixed once constructed.
 */
package divtabs;

import tabs.Tab;
import tabs.TabItem;

/**
 * A tab item built from a div: its tab with title position and action.
 */
public class TabItemData implements TabItem {
    public final Tab tab;

    public TabItemData(Tab tab) {
        this.tab = tab;
    }
}
