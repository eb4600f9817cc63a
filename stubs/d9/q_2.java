// Stand-in for Material tabs: a tab and its position b.
package d9;

public class q_2 {
    public int b;
}
