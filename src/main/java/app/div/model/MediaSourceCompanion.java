/*
 * Shared instance type for MediaSource, created from an integer kind and flags.
 */
package app.div.model;

/**
 * MediaSource's shared instance, built with its kind, e.g. new MediaSourceCompanion(6, 0).
 */
public final class MediaSourceCompanion {
    public MediaSourceCompanion(int kind, int flags) {
    }
}
