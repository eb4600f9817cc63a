package app.div.model;

import entities.Entity;

/**
 * One parsed expression, held by a ExpressionWrapper.
 */
public final class ExpressionData implements Entity {
}
