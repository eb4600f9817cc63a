/*
 * Volatile fields, so values written on one thread are seen by others.
 */
package app.sdk;

/** What the device reported last, e.g. advertisingId "38400000-8cf0-11bd-b23e-10b96e40000d". */
public final class DeviceState {
    public volatile String advertisingId;
    public volatile boolean adTrackingEnabled;
}
