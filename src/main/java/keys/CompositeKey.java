/*
 * Three string parts held in order; they are final and set only in the constructor.
 */
package keys;

/** A key of three parts, e.g. ("a", "b", "c"), written "a#b#c". */
public final class CompositeKey {
    public final String first;
    public final String second;
    public final String third;

    public CompositeKey(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
