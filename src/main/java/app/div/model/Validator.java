/*
 * Implements both value and list validation, with the rule chosen by an integer kind fixed at
 * construction. validate casts its argument according to kind: kinds 2, 6, 7, 12 and 13 require a
 * non-empty String, kinds 5 and 16 require a Double in the range zero to one, and kinds 8, 9 and
 * 25, along with any unlisted kind, require a non-negative Long. isValid applies a non-empty test
 * to lists for every kind. An argument of the wrong type for a kind throws ClassCastException at
 * the cast, and a null passed to a numeric kind throws NullPointerException when it is unboxed.
 */
package app.div.model;

import java.util.List;

import checks.NullChecks;
import validation.ListValidator;
import validation.ValueValidator;

/**
 * Validators selected by {@link #kind}.
 */
public final class Validator implements ListValidator, ValueValidator {
    /**
     * Selects the rule for this instance and never changes. Any value without its own case in
     * validate falls through to the non-negative Long rule.
     */
    public final int kind;

    public Validator(int kind) {
        this.kind = kind;
    }

    @Override // ValueValidator
    public final boolean validate(Object obj) {
        // Example: new Validator(5).validate(0.5) returns true and validate(1.5) returns false,
        // while new Validator(8).validate(-1L) returns false.
        switch (this.kind) {
            case 2: {
                // A non-String argument throws ClassCastException here, but a null passes the cast
                // and is then handed to checkNotNull.
                String str = (String) obj;
                NullChecks.checkNotNull(str, "it");
                // Only the length is tested, so a string made only of spaces, such as " ", counts
                // as valid.
                return str.length() >= 1;
            }
            case 5: {
                // Unboxing a null Double throws NullPointerException. NaN fails both comparisons
                // and is therefore rejected.
                double doubleValue = (Double) obj;
                // Both bounds are inclusive, so 0.0 and 1.0 pass while -0.01 and 1.01 fail.
                return 0.0d <= doubleValue && doubleValue <= 1.0d;
            }
            case 6: {
                String str = (String) obj;
                NullChecks.checkNotNull(str, "it");
                return str.length() >= 1;
            }
            case 7: {
                String str = (String) obj;
                NullChecks.checkNotNull(str, "it");
                return str.length() >= 1;
            }
            case 8: {
                // Zero is accepted, and only negative values fail.
                long longValue = (Long) obj;
                return longValue >= 0;
            }
            case 9: {
                long longValue = (Long) obj;
                return longValue >= 0;
            }
            case 12: {
                String str = (String) obj;
                NullChecks.checkNotNull(str, "it");
                return str.length() >= 1;
            }
            case 13: {
                String str = (String) obj;
                NullChecks.checkNotNull(str, "it");
                return str.length() >= 1;
            }
            case 16: {
                double doubleValue = (Double) obj;
                return 0.0d <= doubleValue && doubleValue <= 1.0d;
            }
            case 25: {
                long longValue = (Long) obj;
                return longValue >= 0;
            }
            // A kind without its own case, including list kinds such as 0 or 4, ends up here and
            // must be given a Long.
            default: {
                long longValue = (Long) obj;
                return longValue >= 0;
            }
        }
    }

    /**
     * The list must hold at least one element, so an empty list fails. Every kind applies the same
     * size test.
     */
    @Override // ListValidator
    public final boolean isValid(List list) {
        switch (this.kind) {
            case 0:
                // A null list is handed to checkNotNull before its size is read.
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
            case 4: {
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 10: {
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 11: {
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 14: {
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 15: {
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 17: {
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 18: {
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 19: {
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 20: {
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 21: {
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 22: {
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 23: {
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 24: {
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 27: {
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            case 28: {
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
            }
            // Kinds that validate handles, such as 2 or 5, also land here and get the same size
            // rule.
            default: {
                NullChecks.checkNotNull(list, "it");
                return list.size() >= 1;
            }
        }
    }
}
