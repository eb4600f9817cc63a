/*
 * An ArrayList whose addLast is plain add, so it appends at the tail in amortized constant time;
 * the capacity constructor only presizes.
 */
package collections;

import java.util.ArrayList;

/** A list used as a queue: addLast(x) appends x, so [a] then addLast(b) gives [a, b]. */
public final class ArrayQueue extends ArrayList<Object> {
    public ArrayQueue() {
    }

    public ArrayQueue(int capacity) {
        super(capacity);
    }

    public final void addLast(Object element) {
        add(element);
    }
}
