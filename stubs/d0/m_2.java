// Stand-in for androidx.core typefaces: reads the weight (h) and italic flag (i) of a font entry.
package d0;

public interface m_2 {
    int h(Object font);

    boolean i(Object font);
}
