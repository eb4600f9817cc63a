/*
 * validate takes any value as Object and returns one verdict.
 */
package validation;

/**
 * Says whether a single property value is acceptable, e.g. a non-empty string.
 */
public interface ValueValidator {
    boolean validate(Object value);
}
