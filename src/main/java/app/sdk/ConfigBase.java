package app.sdk;

/**
 * Creates a config's value groups.
 */
public abstract class ConfigBase {

    /** A new group holding the shared empty map until values are set. */
    public final ConfigValue createValue() {
        ConfigValue value = new ConfigValue();
        value.values = RemoteConfig.EMPTY_CONFIG;
        return value;
    }
}
