/*
 * Strategy interface that turns a ModeItem into its loaded body.
 */
package app.loader;

import app.items.ModeItem;

/** Loads an item's body. */
public interface ModeLoader {
    Object load(ModeItem item);
}
