/*
 * Delegates to Objects.equals: null against non-null is false; otherwise first.equals(second)
 * decides.
 */
package util;

import java.util.Objects;

/**
 * equals(a, b) is true for two nulls or two equal objects.
 */
public final class ObjectUtils {
    public static boolean equals(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
