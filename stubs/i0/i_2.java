// Stand-in for androidx.core font providers: one font a provider returned, with weight c and italic flag d.
package i0;

public class i_2 {
    public int c;
    public boolean d;
}
