package app.div.model;

import entities.Entity;

/**
 * Base of the model object that wraps one ExpressionData, e.g. ExpressionWrapper.
 */
public abstract class ExpressionWrapperBase implements Entity {
}
