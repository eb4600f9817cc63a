package entities;

/**
 * Marks a parsed div model object, e.g. a MediaSource.
 */
public interface Entity {
}
