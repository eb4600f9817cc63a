package app.div.model;

/**
 * PropertyOwner's shared instance.
 */
public final class PropertyOwnerCompanion {
}
