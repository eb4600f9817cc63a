/*
 * Holds one ActionData in a final public field that is set once by the constructor.
 */
package app.div.model;

public final class ActionWrapper extends ActionWrapperBase {
    public final ActionData action;

    public ActionWrapper(ActionData action) {
        this.action = action;
    }
}
