/*
 * Both methods take the font entry as Object, leaving its real type to implementations.
 */
package typeface;

/**
 * Reads the weight (400 regular, 700 bold) and the italic flag of one font entry.
 */
public interface FontStyleReader {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
