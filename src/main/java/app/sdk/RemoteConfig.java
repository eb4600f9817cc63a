/*
 * Builds a configuration object whose four public value slots each come from createValue in
 * ConfigBase. The cache slot gets a ConcurrentHashMap, so it tolerates reads and writes from
 * several threads. The constructor also builds a map of retry defaults, keyed by the two names in
 * RetryKeys.
 */
package app.sdk;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RemoteConfig extends ConfigBase {
    public final static Map EMPTY_CONFIG = Collections.unmodifiableMap(new HashMap());

    final public ConfigValue defaults;
    final public ConfigValue cacheConfig;
    final public ConfigValue loaderConfig;
    final public ConfigValue retryConfig;


    public RemoteConfig() {
        createValue();
        this.defaults = createValue();
        this.cacheConfig = createValue();
        this.cacheConfig.values = new ConcurrentHashMap();

        this.loaderConfig = createValue();

        this.retryConfig = createValue();

        ConfigValue retryValues = createValue();
        final HashMap map = new HashMap();
        map.put(RetryKeys.TIMEOUT, -1);
        // The backoff list holds three longs (0, 500 and 10000) and then a double, 2.0, so readers
        // must not treat every element as the same numeric type.
        map.put(RetryKeys.BACKOFF, Arrays.asList(0l, 500l, 10000l, 2.0d));
        retryValues.values = map;
    }

    private static class RetryKeys {
        private final static String TIMEOUT = "placement_request_content_retry_timeout";
        private final static String BACKOFF = "placement_request_content_retry_backoff";
    }

}
