/*
 * Kind constants a descriptor can carry; declaration order sets ordinals 0 to 3.
 */
package app.descriptors;

/** Descriptor kinds: DEFAULT for a type listing its constants, OBJECT for one constant, STRING for text, CONTEXTUAL for a type chosen at run time. */
public enum DescriptorKind {
    DEFAULT,
    OBJECT,
    STRING,
    CONTEXTUAL
}
