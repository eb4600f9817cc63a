package app.sources;

/** Something that reports log payloads, e.g. a screen. */
public interface ModeSource {
}
