// Stand-in for androidx.core: something that adds to and prepares a host's menu, e.g. a fragment manager.
package l0;

public interface u_2 {
}
