// Stand-in for a helper library: the outer object of a callback.
package b9;

public class f_2 {
}
