/*
 * Target for opening an action's url; ordinals are SELF 0 and BLANK 1.
 */
package app.div.model;

/**
 * Where an action opens its url: SELF (the default) or BLANK.
 */
public enum ActionKind {
    SELF,
    BLANK
}
