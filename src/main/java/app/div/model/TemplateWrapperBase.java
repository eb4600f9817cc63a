package app.div.model;

import entities.Entity;

/**
 * Base of the model object that wraps one TemplateData, e.g. TemplateWrapper.
 */
public abstract class TemplateWrapperBase implements Entity {
}
