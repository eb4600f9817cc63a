/*
 * Adds two public fields to AdUnit and no behaviour, and PlacementContent's constructor sets
 * placementCallback.
 */
package ads.mediation;

/**
 * The ad unit a placement (PlacementContent) pre-renders: an AdUnit plus the pre-render flag and
 * the placement callback, a TypeTaggedHolder whose value is the PlacementContent told when no
 * pre-render starts.
 */
public class PlacementAdUnit extends AdUnit {
    public boolean prerendered;
    public TypeTaggedHolder placementCallback;
}
