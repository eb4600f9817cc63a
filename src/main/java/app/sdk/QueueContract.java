/*
 * Lets QueueIterator read a queue by index without knowing how it is stored.
 */
package app.sdk;

/**
 * What a queue gives its iterator: its size and the element at a position, 0 being the head.
 */
public interface QueueContract {
    int size();

    Object elementAt(int index);
}
