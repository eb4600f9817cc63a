// Stand-in for androidx.fragment: the builder step that adds one element per enum constant.
package androidx.fragment.app;

import app.serializers.ModeTaskHolder;
import descriptors.BuiltDescriptor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModeFactory implements Function1<BuiltDescriptor, Unit> {
    public final ModeTaskHolder holder;

    public ModeFactory(ModeTaskHolder holder, int kind) {
        this.holder = holder;
    }

    /** Kind 25: constants RED and GREEN of "Color" become elements RED and GREEN. */
    @Override
    public Unit invoke(BuiltDescriptor builder) {
        for (Enum<?> constant : holder.constants) {
            builder.add(constant.name(), false);
        }
        return Unit.INSTANCE;
    }
}
