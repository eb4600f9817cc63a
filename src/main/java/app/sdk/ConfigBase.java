/*
 * Every ConfigValue from createValue starts with RemoteConfig.EMPTY_CONFIG and is added to groups
 * before it is returned, so no group a caller holds is missing from the list.
 */
package app.sdk;

import java.util.ArrayList;

/**
 * Creates a config's value groups and keeps them, in order of creation, in groups.
 */
public abstract class ConfigBase {
    public final ArrayList<ConfigValue> groups = new ArrayList<>();

    /** A new group holding the shared empty map until values are set. */
    public final ConfigValue createValue() {
        ConfigValue value = new ConfigValue();
        value.values = RemoteConfig.EMPTY_CONFIG;
        groups.add(value);
        return value;
    }
}
