package device;

import android.app.UiModeManager;

/**
 * The device's UI mode service, set once an ad session starts, e.g. to tell a TV from a phone.
 */
public final class DeviceInfo {
    public static UiModeManager uiModeManager;
}
