/*
 * Mutable weight and italic flag, 0 and false until set.
 */
package fontresources;

/**
 * One font file of a font family resource, e.g. weight 700 and italic for a bold italic file.
 */
public class FontFileEntry {
    public int weight;
    public boolean italic;
}
