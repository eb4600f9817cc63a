/*
 * Holds mutable public fields that callers fill in before actions run; divView and handler start
 * null.
 */
package divtabs;

import android.view.View;

import actions.ActionHandler;

/**
 * Runs div actions on divView through handler; logger, the binder itself by default, logs them.
 */
public class ActionBinder {
    public View divView;
    public ActionHandler handler;
    public Object logger = this;
}
