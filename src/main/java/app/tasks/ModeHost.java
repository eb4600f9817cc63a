/*
 * Pairs a sink with its source, both typed Object, so users must cast them before use.
 */
package app.tasks;

/** Where log payloads go: a ModeSink, and the ModeSource they are reported from. */
public final class ModeHost {
    public final Object sink;
    public final Object source;

    public ModeHost(Object sink, Object source) {
        this.sink = sink;
        this.source = source;
    }
}
