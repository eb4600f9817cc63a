package cache;

public final class CacheUtils {
    /** One StringBuilder shared across the app. */
    public static final StringBuilder buffer = new StringBuilder();
}
