/*
 * Bundles what one placement request needs and links the content back from its ad unit.
 */
package ads.mediation;

import android.content.Context;

import com.tapjoy.TJPlacement;

/**
 * A placement's content request: context, request and ad unit; prerenderStarted is true once a
 * pre-render has been started for it. notifyContentReady() reports the content ready to the
 * placement's listener.
 */
public final class PlacementContent {
    public Context context;
    public RequestUrl request;
    public PlacementAdUnit adUnit;
    public boolean prerenderStarted;
    public TJPlacement placement;

    public PlacementContent(Context context, RequestUrl request, PlacementAdUnit unit, TJPlacement placement) {
        this.context = context;
        this.request = request;
        this.adUnit = unit;
        this.placement = placement;
        // Links the unit back to this content with tag 0 and replaces any callback the unit held,
        // so one unit points to one content at a time.
        unit.placementCallback = new TypeTaggedHolder(this, 0);
    }

    /** Tells the placement's listener, if any, that its content is ready. */
    public final void notifyContentReady() {
        // Nothing happens when either the placement or its listener is null.
        if (placement != null && placement.listener != null) {
            placement.listener.onContentReady(placement);
        }
    }
}
