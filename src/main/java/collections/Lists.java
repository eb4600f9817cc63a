/*
 * reversed copies nothing: each get maps index i to size - 1 - i on the backing list, so later
 * changes to that list show through, and the view rejects writes.
 */
package collections;

import java.util.AbstractList;
import java.util.List;

/** List helpers. */
public final class Lists {
    /** A live reversed view: [a, b, c] reads as [c, b, a]. */
    public static <T> List<T> reversed(final List<T> list) {
        return new AbstractList<T>() {
            @Override
            public T get(int index) {
                return list.get(list.size() - 1 - index);
            }

            @Override
            public int size() {
                return list.size();
            }
        };
    }
}
