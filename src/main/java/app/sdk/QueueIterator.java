/*
 * Reads a QueueContract by position, starting at 0 and stepping index after each element; size is
 * asked on every hasNext, so growth during the walk is seen.
 */
package app.sdk;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a queue from head to tail without removing anything.
 */
public final class QueueIterator implements Iterator {
    public final QueueContract queue;
    public int index;

    public QueueIterator(QueueContract queue) {
        this.queue = queue;
    }

    @Override
    public boolean hasNext() {
        return index < queue.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return queue.elementAt(index++);
    }
}
