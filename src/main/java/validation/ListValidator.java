/*
 * isValid takes the whole list, raw-typed, and returns one verdict.
 */
package validation;

import java.util.List;

/**
 * Says whether a list property is acceptable, e.g. a non-empty list.
 */
public interface ListValidator {
    boolean isValid(List list);
}
