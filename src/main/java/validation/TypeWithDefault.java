/*
 * Pairs a fallback value with the filter that values must pass; both are final and set together.
 */
package validation;

import filters.ValueFilter;

/**
 * A property's default value with the filter its values must pass, e.g. the first ActionKind.
 */
public final class TypeWithDefault {
    public final Object defaultValue;
    public final ValueFilter filter;

    public TypeWithDefault(Object defaultValue, ValueFilter filter) {
        this.defaultValue = defaultValue;
        this.filter = filter;
    }
}
