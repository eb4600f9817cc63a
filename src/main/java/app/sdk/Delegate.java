package app.sdk;

/**
 * The object a SourceHolder holds.
 */
public interface Delegate {
}
