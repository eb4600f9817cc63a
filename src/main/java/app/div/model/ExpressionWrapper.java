/*
 * Holds one ExpressionData in a final public field assigned by the constructor.
 */
package app.div.model;

public final class ExpressionWrapper extends ExpressionWrapperBase {
    public final ExpressionData expression;

    public ExpressionWrapper(ExpressionData expression) {
        this.expression = expression;
    }
}
