package app.div.model;

import entities.Entity;

/**
 * One parsed action, held by an ActionWrapper.
 */
public final class ActionData implements Entity {
}
