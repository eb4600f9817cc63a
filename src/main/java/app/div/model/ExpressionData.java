package app.div.model;

import entities.Entity;

/**
 * One parsed expression, held by an ExpressionWrapper.
 */
public final class ExpressionData implements Entity {
}
