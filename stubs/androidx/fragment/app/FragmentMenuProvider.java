// Stand-in for AndroidX Fragment's menu provider: lets a toolbar menu reach the fragments of its manager.
package androidx.fragment.app;

import androidx.core.view.MenuProvider;

public final class FragmentMenuProvider implements MenuProvider {
    public final FragmentManager fragmentManager;

    public FragmentMenuProvider(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
