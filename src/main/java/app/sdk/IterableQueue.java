/*
 * An abstract queue whose iterator is a QueueIterator built over the queue itself.
 */
package app.sdk;

import java.util.AbstractQueue;
import java.util.Iterator;

public abstract class IterableQueue extends AbstractQueue implements QueueContract {

    @Override
    public final Iterator iterator() {
        return new QueueIterator(this);
    }
}
