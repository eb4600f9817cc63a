package app.div.model;

import entities.Entity;

/**
 * Options of a MediaSource.
 */
public final class MediaOptions implements Entity {
}
