/*
 * A plain pair used to build an enum's serializer: both fields are fixed at construction, and the
 * constants array is kept as passed, not copied.
 */
package app.serializers;

import app.descriptors.Descriptor;

/** An enum's constants with the descriptor given for them, or null to build one from the constants. */
public final class ModeTaskHolder {
    public final Descriptor descriptor;
    public final Enum<?>[] constants;

    public ModeTaskHolder(Descriptor descriptor, Enum<?>[] constants) {
        this.descriptor = descriptor;
        this.constants = constants;
    }
}
