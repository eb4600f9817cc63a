/*
 * first checks the length before indexing, so an empty array throws NoSuchElementException rather
 * than ArrayIndexOutOfBoundsException; a null element at 0 is returned as it is.
 */
package collections;

import java.util.NoSuchElementException;

/** Array helpers, e.g. first(new String[] {"a", "b"}) gives "a". */
public final class ArrayHelpers {
    /** Returns the first element; an empty array throws NoSuchElementException. */
    public static <T> T first(T[] array) {
        if (array.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return array[0];
    }
}
