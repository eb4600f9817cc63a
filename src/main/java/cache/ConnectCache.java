/*
 * A single shared holder; preferences is volatile, so a value set on one thread is seen on others
 * without locking.
 */
package cache;

/**
 * The stored connect result in SharedPreferences: connectResult, connectParamsHash and
 * connectResultExpires (ms, -1 never). The connect manager sets preferences when it connects.
 */
public final class ConnectCache {
    public static final ConnectCache instance = new ConnectCache();

    public volatile Object preferences;
}
