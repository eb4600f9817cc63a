/*
 * A plain holder whose public payload field any code may read or replace.
 */
package actions;

/**
 * A div action, e.g. a tab tap, with the payload it carries (null for none).
 */
public class Action {
    public Object payload;
}
