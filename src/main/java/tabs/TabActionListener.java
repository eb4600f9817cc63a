/*
 * onTabAction receives the whole Tab, so position and action arrive together.
 */
package tabs;

/**
 * Told when a tab is tapped, to run the tab's action.
 */
public interface TabActionListener {
    void onTabAction(Tab tab);
}
