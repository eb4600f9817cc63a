// Stand-in for the Kotlin runtime checks: I(value, "name") throws NullPointerException for a null parameter.
package oa;

public final class a_2 {
    public static void I(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
