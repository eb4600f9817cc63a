/*
 * Holds one Delegate, which is fixed when the holder is constructed.
 */
package app.sdk;

public final class SourceHolder {
    public final Delegate delegate;

    public SourceHolder(Delegate delegate) {
        this.delegate = delegate;
    }
}
