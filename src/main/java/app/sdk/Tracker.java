package app.sdk;

import java.util.ArrayList;

/**
 * A growable list of entries kept in insertion order; a PushList copies its pushes from one.
 */
public final class Tracker extends ArrayList {
}
