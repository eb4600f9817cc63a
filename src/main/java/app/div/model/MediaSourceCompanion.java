package app.div.model;

/**
 * MediaSource's shared instance, built with its kind, e.g. new MediaSourceCompanion(6, 0).
 */
public final class MediaSourceCompanion {
    public final int kind;
    public final int flags;

    public MediaSourceCompanion(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
