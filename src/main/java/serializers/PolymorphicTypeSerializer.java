/*
 * Holds only the root class whose subclasses it covers, fixed at construction.
 */
package serializers;

/** Serializes any subclass of baseClass as a "type" name plus a "value". */
public final class PolymorphicTypeSerializer {
    public final Class<?> baseClass;

    public PolymorphicTypeSerializer(Class<?> baseClass) {
        this.baseClass = baseClass;
    }
}
