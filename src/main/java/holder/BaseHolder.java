/*
 * Common superclass; every holder hands its kind number to this constructor.
 */
package holder;

/**
 * Base of holders, each built with its kind number (a SessionHolder is 3).
 */
public abstract class BaseHolder {
    public BaseHolder(int kind) {
    }
}
