/*
 * Holds the runtime's parts: identity preferences opened from the given context and a fresh, empty
 * DeviceState.
 */
package app.sdk;

import android.content.Context;

/** The runtime's parts: stored identity values and the current device state. */
public final class ComponentRegistry {
    public final IdentityState identity;
    public final DeviceState deviceState = new DeviceState();

    public ComponentRegistry(Context context) {
        identity = new IdentityState(context);
    }
}
