// Stand-in for androidx.appcompat: a toolbar host's state callbacks b(state), j(state) and k().
package androidx.appcompat.widget;

public interface g1_2 {
    void b(int state);

    void j(int state);

    void k();
}
