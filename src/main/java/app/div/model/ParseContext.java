package app.div.model;

/**
 * The context a model is parsed in, handed to each model constructor.
 */
public interface ParseContext {
}
