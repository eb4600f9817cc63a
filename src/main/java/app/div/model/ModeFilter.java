/*
 * Wraps one predicate over ModeItem values; callers test items through the public predicate field.
 */
package app.div.model;

import java.util.function.Predicate;

import app.items.ModeItem;

/** Keeps the items its predicate accepts. */
public final class ModeFilter {
    public final Predicate<ModeItem> predicate;

    public ModeFilter(Predicate<ModeItem> predicate) {
        this.predicate = predicate;
    }
}
