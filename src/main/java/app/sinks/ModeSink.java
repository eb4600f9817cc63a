/*
 * The single receiving end for log payloads; each implementation decides what add does with extra.
 */
package app.sinks;

import app.div.model.LogPayload;
import app.sources.ModeSource;

/** Receives log payloads with the source that reported them and an optional extra. */
public interface ModeSink {
    void add(ModeSource source, LogPayload payload, Object extra);
}
