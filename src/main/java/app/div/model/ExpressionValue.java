/*
 * Rejects a null Expression at construction but keeps no reference to it afterwards.
 */
package app.div.model;

import checks.NullChecks;
import entities.Entity;
import expressions.Expression;

public final class ExpressionValue implements Entity {
    public ExpressionValue(Expression value) {
        NullChecks.checkNotNull(value, "value");
    }
}
