/*
 * Each SharedServices gets its own RemoteConfig, made when the holder is built.
 */
package app.sdk;

/**
 * Services shared by the whole SDK, e.g. its remote config.
 */
public final class SharedServices {
    public final RemoteConfig config = new RemoteConfig();
}
