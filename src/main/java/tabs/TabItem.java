package tabs;

/**
 * One item of a TabsLayout, e.g. a divtabs.TabItemData.
 */
public interface TabItem {
}
