/*
 * Computes descriptor hash codes from a descriptor's structure rather than its identity.
 */
package runtime;

import java.util.Arrays;

import app.descriptors.Descriptor;

/** Serialization runtime helpers. */
public final class RuntimeSupport {
    /**
     * Hashes a descriptor by serial name, type parameters, element names and element kinds, so
     * two descriptors built alike hash alike.
     */
    public static int descriptorHashCode(Descriptor descriptor, Descriptor[] typeParameters) {
        // With name hash h, type parameter hash p, names hash n and kinds hash k, the result is
        // 31*(31*(31*h+p)+n)+k.
        int result = descriptor.getSerialName().hashCode();
        result = 31 * result + Arrays.hashCode(typeParameters);
        int kindsHash = 1;
        for (Descriptor element : descriptor.getElementDescriptors()) {
            // String.valueOf turns a null kind into "null"; with no elements kindsHash stays 1.
            kindsHash = 31 * kindsHash + String.valueOf(element.getKind()).hashCode();
        }
        result = 31 * result + descriptor.getElementNames().hashCode();
        return 31 * result + kindsHash;
    }
}
