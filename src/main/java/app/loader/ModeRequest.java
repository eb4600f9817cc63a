/*
 * Tracks one load request: the item to load and the ids marked finished. finishedIds is a HashSet,
 * so finishing an id twice keeps one entry.
 */
package app.loader;

import java.util.HashSet;
import java.util.Set;

import app.items.ModeItem;

/** A request to load payload; finish(id) records the id as done, so finishedIds holds 7 after finish(7). */
public final class ModeRequest {
    public final ModeItem payload;
    public final Set<Integer> finishedIds = new HashSet<>();

    public ModeRequest(ModeItem payload) {
        this.payload = payload;
    }

    public final void finish(int id) {
        finishedIds.add(id);
    }
}
