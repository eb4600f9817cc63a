/*
 * A shared no-op callback that returns Unit for any value it receives, including null, and does
 * nothing else.
 */
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A load result nobody waits for, e.g. an interstitial loaded ahead for the next showing. */
public final class IgnoredLoadCallback implements Function1<Boolean, Unit> {
    public static final IgnoredLoadCallback INSTANCE = new IgnoredLoadCallback();

    @Override
    public Unit invoke(Boolean loaded) {
        return Unit.INSTANCE;
    }
}
