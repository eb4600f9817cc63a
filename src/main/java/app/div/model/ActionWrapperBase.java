package app.div.model;

import entities.Entity;

/**
 * Base of the model object that wraps one ActionData, e.g. ActionWrapper.
 */
public abstract class ActionWrapperBase implements Entity {
}
