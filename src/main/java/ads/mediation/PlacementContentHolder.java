/*
 * Wraps one PlacementContent in a final field so it can be passed to TypeTaggedHolder as its
 * target.
 */
package ads.mediation;

/**
 * Holds the placement whose content TypeTaggedHolder.loadContent(int) loads, e.g.
 * new TypeTaggedHolder(new PlacementContentHolder(placement), 0).loadContent(0).
 */
public final class PlacementContentHolder {
    public final PlacementContent content;

    public PlacementContentHolder(PlacementContent placement) {
        this.content = placement;
    }
}
