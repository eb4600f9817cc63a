package cache;

public final class CacheUtils {
    /** A builder shared by code on the main thread, which clears it before each use. */
    public static final StringBuilder buffer = new StringBuilder();
}
