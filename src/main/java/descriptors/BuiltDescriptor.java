/*
 * Collects a descriptor's elements in order, keeping each name and its descriptor at the same
 * index of two parallel lists. element appends one pair, and add builds an object descriptor named
 * after this one and appends it. The getters hand out the live lists, so elements added later show
 * up through them.
 */
package descriptors;

import java.util.ArrayList;
import java.util.List;

import app.descriptors.DescriptorKind;
import support.SerialDescriptors;

/** A descriptor filled element by element, e.g. "Color" with add("RED", false). */
public class BuiltDescriptor implements Descriptor {
    public final String serialName;
    public final Object kind;
    public final app.descriptors.Descriptor[] typeParameterDescriptors;
    /**
     * Index i here matches index i of elementDescriptors; duplicate names are not checked.
     */
    public final ArrayList<String> elementNames = new ArrayList<>();
    public final List<app.descriptors.Descriptor> elementDescriptors = new ArrayList<>();

    public BuiltDescriptor(String serialName, Object kind, app.descriptors.Descriptor[] typeParameterDescriptors) {
        this.serialName = serialName;
        this.kind = kind;
        this.typeParameterDescriptors = typeParameterDescriptors;
    }

    /** Adds a required element: element("type", stringDescriptor). */
    public final void element(String name, app.descriptors.Descriptor descriptor) {
        elementNames.add(name);
        elementDescriptors.add(descriptor);
    }

    /** Adds a constant as an OBJECT element: add("RED", false) on "Color" adds RED described as "Color.RED". */
    public final void add(String name, boolean optional) {
        // The child name joins this serialName and the constant with a dot, and the child has no
        // type parameters.
        element(name, SerialDescriptors.buildSerialDescriptor(serialName + "." + name, DescriptorKind.OBJECT,
                new app.descriptors.Descriptor[0], null));
    }

    public final String getSerialName() {
        return serialName;
    }

    public final Object getKind() {
        return kind;
    }

    public final List<String> getElementNames() {
        return elementNames;
    }

    public final List<app.descriptors.Descriptor> getElementDescriptors() {
        return elementDescriptors;
    }
}
