package app.div.model;

import entities.Entity;

/**
 * One parsed template, held by a TemplateWrapper.
 */
public final class TemplateData implements Entity {
}
