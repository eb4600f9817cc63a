/*
 * Mutable holder for one raw map of config keys to values.
 */
package app.sdk;

import java.util.Map;

/**
 * One group of config values, e.g. {"placement_request_content_retry_timeout": -1}.
 */
public final class ConfigValue {
    public Map values;
}
