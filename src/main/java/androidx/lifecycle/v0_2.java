package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A load result nobody waits for, e.g. an interstitial loaded ahead for the next showing. */
public final class v0_2 implements Function1<Boolean, Unit> {
    public static final v0_2 x = new v0_2();

    @Override
    public Unit invoke(Boolean loaded) {
        return Unit.INSTANCE;
    }
}
