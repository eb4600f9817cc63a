package app.div.model;

import entities.Entity;

/**
 * One parsed action, held by a ActionWrapper.
 */
public final class ActionData implements Entity {
}
