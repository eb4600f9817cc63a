/*
 * Holds the UiModeManager in a static field; it stays null until assigned.
 */
package device;

import android.app.UiModeManager;

/**
 * The device's UI mode service, e.g. to tell a TV (mode type 4) from a phone; set before states are read.
 */
public final class DeviceInfo {
    public static UiModeManager uiModeManager;
}
