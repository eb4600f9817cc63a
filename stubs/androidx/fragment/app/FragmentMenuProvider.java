// Stand-in for AndroidX Fragment's menu provider: lets a toolbar menu reach the fragments of its manager.
package androidx.fragment.app;

public final class FragmentMenuProvider implements androidx.core.view.MenuProvider {
    public final FragmentManager fragmentManager;

    public FragmentMenuProvider(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
