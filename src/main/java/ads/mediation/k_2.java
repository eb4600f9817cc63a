package ads.mediation;

import android.content.Context;

import com.tapjoy.TJPlacement;

/**
 * A placement's content request: context b, request d, ad unit h; j is true once a pre-render has
 * been started for it. b() reports the content ready to the placement's listener.
 */
public final class k_2 {
    public Context b;
    public RequestUrl d;
    public c_2 h;
    public boolean j;
    public TJPlacement placement;

    public k_2(Context context, RequestUrl request, c_2 unit, TJPlacement placement) {
        this.b = context;
        this.d = request;
        this.h = unit;
        this.placement = placement;
        unit.c = new TypeTaggedHolder(this, 0);
    }

    /** Tells the placement's listener, if any, that its content is ready. */
    public final void b() {
        if (placement != null && placement.listener != null) {
            placement.listener.onContentReady(placement);
        }
    }
}
