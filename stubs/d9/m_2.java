// Stand-in for Material tabs: told when a tab is selected (o) or selected again (a).
package d9;

public interface m_2 {
    void o(q_2 tab);

    void a(q_2 tab);
}
