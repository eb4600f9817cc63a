/*
 * Fixes one RemoteConfig at construction, and the field cannot be reassigned.
 */
package config;

import app.sdk.RemoteConfig;

/** Holds the remote config a helper reads. */
public final class ConfigHolder {
    public final RemoteConfig config;

    public ConfigHolder(RemoteConfig config) {
        this.config = config;
    }
}
