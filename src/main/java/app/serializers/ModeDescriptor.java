/*
 * Builds an empty DEFAULT descriptor for serialName with no element descriptors; elementsCount
 * only presizes elementNames, so the later adds do not make it regrow.
 */
package app.serializers;

import app.descriptors.Descriptor;
import app.descriptors.DescriptorKind;
import descriptors.BuiltDescriptor;

/** A DEFAULT-kind descriptor with room for elementsCount constants, added with add(name, optional). */
public final class ModeDescriptor extends BuiltDescriptor {
    public ModeDescriptor(String serialName, int elementsCount) {
        super(serialName, DescriptorKind.DEFAULT, new Descriptor[0]);
        elementNames.ensureCapacity(elementsCount);
    }
}
