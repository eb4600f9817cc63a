/*
 * The static initializer sets stage before any code can read it.
 */
package app.sdk;

/**
 * First initialization stage; reading stage makes this class initialize, e.g. stage is 1.
 */
public final class CoreInit {
    public static int stage;

    static {
        stage = 1;
    }
}
