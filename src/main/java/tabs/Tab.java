/*
 * Both fields are public and unset by default: position 0 and action null.
 */
package tabs;

import actions.Action;

/**
 * One tab of a TabsLayout at position, e.g. 0 for the first, with the action its tap runs.
 */
public class Tab {
    public int position;
    public Action action;
}
