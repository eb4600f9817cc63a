/*
 * sizeOrDefault never iterates: a non-Collection iterable gets defaultSize even when it has
 * elements.
 */
package collections;

import java.util.Collection;

/** Iterable helpers. */
public final class Iterables {
    /** A collection's size, or defaultSize for other iterables: a list of 3 gives 3. */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
