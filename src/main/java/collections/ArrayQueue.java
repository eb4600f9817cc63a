package collections;

import java.util.ArrayList;

/** A list used as a queue: addLast(x) appends x, so [a] then addLast(b) gives [a, b]. */
public final class ArrayQueue<E> extends ArrayList<E> {
    public ArrayQueue() {
    }

    public ArrayQueue(int capacity) {
        super(capacity);
    }

    public final void addLast(E element) {
        add(element);
    }
}
