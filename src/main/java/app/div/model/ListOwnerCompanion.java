package app.div.model;

/**
 * ListOwner's shared instance.
 */
public final class ListOwnerCompanion {
}
