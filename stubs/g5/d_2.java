// Stand-in for a helper library: the delegate a wrapper hands its calls to.
package g5;

public interface d_2 {
}
