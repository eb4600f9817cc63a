/*
 * onTabSelected receives the Tab itself, including its position.
 */
package tabs;

/**
 * Told when a tab is selected.
 */
public interface TabSelectionListener {
    void onTabSelected(Tab tab);
}
