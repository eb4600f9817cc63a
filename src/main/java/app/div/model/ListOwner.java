package app.div.model;

/**
 * Owner of the shared ListOwnerCompanion the Validator reads first.
 */
public final class ListOwner {
    public static final ListOwnerCompanion COMPANION = new ListOwnerCompanion();
}
