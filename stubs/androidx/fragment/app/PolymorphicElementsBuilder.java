// Stand-in for androidx.fragment: the builder step of a polymorphic descriptor.
package androidx.fragment.app;

import app.descriptors.Descriptor;
import app.descriptors.DescriptorKind;
import descriptors.BuiltDescriptor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import serializers.PolymorphicTypeSerializer;
import support.SerialDescriptors;

public final class PolymorphicElementsBuilder implements Function1<BuiltDescriptor, Unit> {
    public final Object target;

    public PolymorphicElementsBuilder(Object target, int kind) {
        this.target = target;
    }

    /** Kind 23: adds a STRING "type" element and a CONTEXTUAL "value" element named after the base class, e.g. "kotlinx.serialization.Polymorphic<Shape>". */
    @Override
    public Unit invoke(BuiltDescriptor builder) {
        Descriptor[] none = new Descriptor[0];
        Class<?> baseClass = ((PolymorphicTypeSerializer) target).baseClass;
        builder.element("type", SerialDescriptors.buildSerialDescriptor("kotlin.String", DescriptorKind.STRING, none, null));
        builder.element("value", SerialDescriptors.buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic<" + baseClass.getSimpleName() + ">", DescriptorKind.CONTEXTUAL, none, null));
        return Unit.INSTANCE;
    }
}
