/*
 * Creates descriptors and runs a caller's builder on them in one call.
 */
package support;

import app.descriptors.Descriptor;
import descriptors.BuiltDescriptor;
import kotlin.jvm.functions.Function1;

/** Descriptor building. */
public final class SerialDescriptors {
    /**
     * Builds a descriptor of the given name and kind, then lets the builder add its elements
     * (a null builder adds none).
     */
    public static BuiltDescriptor buildSerialDescriptor(String serialName, Object kind, Descriptor[] typeParameters,
            Function1<? super BuiltDescriptor, ?> builder) {
        BuiltDescriptor descriptor = new BuiltDescriptor(serialName, kind, typeParameters);
        if (builder != null) {
            // Runs after the name, kind and type parameters are set, so the builder sees them; its
            // return value is discarded and the same descriptor is returned.
            builder.invoke(descriptor);
        }
        return descriptor;
    }
}
