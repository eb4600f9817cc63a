/*
 * Declares one no-argument call that produces a value on demand.
 */
package lazy;

/** Builds a value on first use, e.g. for AppSetIdFetcher.getOrInit(). */
public interface ValueFactory {
    Object invoke();
}
