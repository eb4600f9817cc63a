/*
 * Walks an array front to back without copying it, keeping the next index inside the iterator.
 */
package support;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Array iterators: iterator(new String[] {"a", "b"}) gives a, then b. */
public final class ArrayIterators {
    public static <T> Iterator<T> iterator(final T[] array) {
        return new Iterator<T>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < array.length;
            }

            @Override
            public T next() {
                if (index >= array.length) {
                    // Past the end the message is the index, so next() on an empty array throws
                    // with "0".
                    throw new NoSuchElementException(String.valueOf(index));
                }
                return array[index++];
            }
        };
    }
}
