package holder;

/**
 * Base of holders; kind tells them apart (a SessionHolder is 3).
 */
public abstract class BaseHolder {
    public final int kind;

    public BaseHolder(int kind) {
        this.kind = kind;
    }
}
