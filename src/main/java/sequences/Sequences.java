/*
 * Adapts a one-shot iterator to Iterable, refusing a second walk.
 */
package sequences;

import java.util.Iterator;

/** Sequence helpers. */
public final class Sequences {
    /**
     * Wraps an iterator as a sequence that can be walked once: a second iterator() call throws
     * IllegalStateException, because the iterator's items are already used.
     */
    public static <T> Iterable<T> asSequence(final Iterator<T> iterator) {
        return new Iterable<T>() {
            private boolean used;

            @Override
            public Iterator<T> iterator() {
                // The flag lives in this wrapper only; wrapping the same iterator again gives a
                // fresh flag.
                if (used) {
                    throw new IllegalStateException("This sequence can be consumed only once.");
                }
                used = true;
                // Hands out the caller's iterator itself, so next() calls made on it elsewhere
                // also consume the sequence.
                return iterator;
            }
        };
    }
}
