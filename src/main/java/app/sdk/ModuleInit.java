/*
 * Its initializer reads CoreInit.stage, which makes CoreInit initialize first.
 */
package app.sdk;

/**
 * Second initialization stage, one after CoreInit's, e.g. stage is 2.
 */
public final class ModuleInit {
    public static int stage;

    static {
        stage = CoreInit.stage + 1;
    }
}
