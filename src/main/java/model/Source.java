/*
 * Wraps one string of text, fixed when the object is built.
 */
package model;

/** Text read from somewhere, e.g. the lines of a settings file. */
public final class Source {
    public final String text;

    public Source(String text) {
        this.text = text;
    }
}
