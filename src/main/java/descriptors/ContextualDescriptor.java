/*
 * Wraps a descriptor and changes only its serial name, adding the base class; kind and elements
 * come straight from the wrapped one.
 */
package descriptors;

import java.util.List;

/** A descriptor tied to a base class: "Polymorphic" for Shape reads as "Polymorphic<Shape>". */
public final class ContextualDescriptor implements Descriptor {
    public final app.descriptors.Descriptor original;
    public final Class<?> baseClass;

    public ContextualDescriptor(app.descriptors.Descriptor original, Class<?> baseClass) {
        this.original = original;
        this.baseClass = baseClass;
    }

    public final String getSerialName() {
        // Built on each call from getSimpleName, so an anonymous base class gives empty brackets,
        // e.g. "Polymorphic<>".
        return original.getSerialName() + "<" + baseClass.getSimpleName() + ">";
    }

    public final Object getKind() {
        return original.getKind();
    }

    public final List<String> getElementNames() {
        return original.getElementNames();
    }

    public final List<app.descriptors.Descriptor> getElementDescriptors() {
        return original.getElementDescriptors();
    }
}
