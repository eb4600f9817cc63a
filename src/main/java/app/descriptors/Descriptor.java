/*
 * Read-only view of a serialized type's descriptor: its serial name, its kind, and the names and
 * descriptors of its elements.
 */
package app.descriptors;

import java.util.List;

/** Describes a serialized type: enum "Color" has kind DEFAULT and elements RED and GREEN. */
public interface Descriptor {
    String getSerialName();

    Object getKind();

    List<String> getElementNames();

    List<Descriptor> getElementDescriptors();
}
