// Stand-in for AndroidX Fragment's menu provider r0_2: lets a toolbar menu reach the fragments of manager a.
package androidx.fragment.app;

public final class r0_2 implements l0.u_2 {
    public final FragmentManager a;

    public r0_2(FragmentManager a) {
        this.a = a;
    }
}
