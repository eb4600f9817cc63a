package app.div.model;

/**
 * Owner of the shared PropertyOwnerCompanion the Validator reads first.
 */
public final class PropertyOwner {
    public static final PropertyOwnerCompanion COMPANION = new PropertyOwnerCompanion();
}
