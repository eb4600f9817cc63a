/*
 * A marker kind shared through INSTANCE; toString gives "OPEN" when it is printed.
 */
package descriptors;

/** The kind of a descriptor whose actual type is any subclass of a base class. */
public final class OpenPolymorphicKind {
    public static final OpenPolymorphicKind INSTANCE = new OpenPolymorphicKind();

    @Override
    public String toString() {
        return "OPEN";
    }
}
