/*
 * Adapts one Validator, built from an integer kind, to both the ListValidator and ValueValidator
 * interfaces. validate checks a single value and isValid a whole list, and each passes straight to
 * the same Validator, so both paths apply identical rules.
 */
package app.div.model;

import java.util.List;

import validation.ListValidator;
import validation.ValueValidator;

/**
 * A LogPayload property check that runs the Validator of its kind, e.g. 9: a non-negative long.
 */
public final class PayloadCheck implements ListValidator, ValueValidator {
    public final Validator validator;

    public PayloadCheck(int kind) {
        this.validator = new Validator(kind);
    }

    @Override
    public final boolean validate(Object value) {
        return this.validator.validate(value);
    }

    @Override
    public final boolean isValid(List list) {
        return this.validator.isValid(list);
    }
}
