/*
 * Thin static wrapper that passes the name, kind, type parameters and builder callback unchanged
 * to SerialDescriptors.buildSerialDescriptor and returns its result.
 */
package app.sdk;

import app.descriptors.Descriptor;
import app.descriptors.DescriptorKind;
import kotlin.jvm.functions.Function1;
import support.SerialDescriptors;

/** Builds the app's descriptors through the serialization runtime's builder. */
public final class DescriptorBuilder {
    public static Descriptor create(String serialName, DescriptorKind kind, Descriptor[] typeParameters,
            Function1<? super descriptors.BuiltDescriptor, ?> builder) {
        return SerialDescriptors.buildSerialDescriptor(serialName, kind, typeParameters, builder);
    }
}
