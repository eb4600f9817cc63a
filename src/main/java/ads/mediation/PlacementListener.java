/*
 * Callbacks a placement's owner receives over its lifecycle: content ready, shown and dismissed,
 * reward and purchase requests, and request failures or errors, each passed the placement
 * concerned.
 */
package ads.mediation;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJPlacement;

import errors.RequestError;

public interface PlacementListener {

    void onContentReady(TJPlacement placement);

    void onContentShow(TJPlacement placement);

    void onContentDismiss(TJPlacement placement);

    void onRewardRequest(TJPlacement placement, TJActionRequest request, String name, int count);

    void onRequestFailed(TJPlacement placement, TJActionRequest request, String name);

    void onRequestError(TJPlacement placement, RequestError error);

    void onPurchase(TJPlacement placement);
}
