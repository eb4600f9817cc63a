package app.sdk;

/**
 * The object a SourceHolder hands work to.
 */
public interface Delegate {
}
