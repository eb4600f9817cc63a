// Stand-in for AndroidX Fragment: a part of a screen that makes its view, shows it in its container and follows its host's lifecycle.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner {
    // Steps in order: from VIEW_CREATED up the fragment's view is in its container.
    static final int INITIALIZING = 0, CREATED = 1, VIEW_CREATED = 2, STARTED = 3, RESUMED = 4;

    int state;
    int containerId;
    Bundle arguments;
    View view;
    /** True while the fragment sits under another screen: it keeps its state but has no view. */
    boolean detached;
    FragmentManager parentManager;
    final FragmentManager childManager = new FragmentManager(null, this);
    final Lifecycle lifecycle = new Lifecycle(this);
    Lifecycle viewLifecycle;
    final ViewModelStore viewModelStore = new ViewModelStore();
    final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();

    /** Makes a fragment from its class name, as the graph and layouts name them. */
    public static Fragment instantiate(Context context, String className) {
        try {
            return (Fragment) Class.forName(className, true, context.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // The library's instantiate throws Fragment.InstantiationException here instead.
            throw new IllegalStateException("Unable to instantiate fragment " + className, e);
        }
    }

    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onDestroyView() {
    }

    public void onPrepareOptionsMenu(Menu menu) {
    }

    /** Steps up or down to target; children follow each step up and go first on the way down. */
    final void moveTo(int target) {
        while (state < target) {
            if (state == INITIALIZING) {
                // Always null here, where the library hands onCreate the saved state; onCreateView
                // and onViewCreated get null too.
                onCreate(null);
                lifecycle.moveTo(Lifecycle.State.CREATED);
            } else if (state == CREATED) {
                ViewGroup container = parentManager.findContainer(containerId);
                view = onCreateView(LayoutInflater.from(getContext()), container, null);
                if (view != null) {
                    // Owned by the fragment, so observers get it as source; the library gives the
                    // view its own lifecycle owner.
                    viewLifecycle = new Lifecycle(this);
                    if (container != null) {
                        container.addView(view);
                    }
                    onViewCreated(view, null);
                    viewLifecycle.moveTo(Lifecycle.State.CREATED);
                }
            } else {
                // Only the lifecycles move; no onStart, onResume, onPause or onStop is called as
                // in the library.
                moveLifecycles(state == VIEW_CREATED ? Lifecycle.State.STARTED : Lifecycle.State.RESUMED);
                if (state == STARTED) {
                    parentManager.dispatchCallbacks(this, true);
                }
            }
            state++;
            childManager.dispatch(state);
            // A step's callback may have detached or removed this fragment, as a navigate() in onViewCreated does.
            target = Math.min(target, detached ? CREATED : parentManager.fragments.contains(this) ? RESUMED : INITIALIZING);
        }
        while (state > target) {
            childManager.dispatch(state - 1);
            if (state > VIEW_CREATED) {
                moveLifecycles(state == RESUMED ? Lifecycle.State.STARTED : Lifecycle.State.CREATED);
                if (state == RESUMED) {
                    parentManager.dispatchCallbacks(this, false);
                }
            } else if (state == VIEW_CREATED && view != null) {
                viewLifecycle.moveTo(Lifecycle.State.DESTROYED);
                onDestroyView();
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                view = null;
            } else if (state == CREATED) {
                lifecycle.moveTo(Lifecycle.State.DESTROYED);
            }
            state--;
        }
    }

    private void moveLifecycles(Lifecycle.State target) {
        lifecycle.moveTo(target);
        if (view != null) {
            viewLifecycle.moveTo(target);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The view's lifecycle owner: created with the view and destroyed with it. */
    public LifecycleOwner getViewLifecycleOwner() {
        // With no view this gives an owner whose lifecycle is null; the library throws
        // IllegalStateException then.
        Lifecycle current = viewLifecycle;
        return () -> current;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistry;
    }

    public final Context getContext() {
        return parentManager == null ? null : parentManager.host();
    }

    public final FragmentActivity requireActivity() {
        if (getContext() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return parentManager.host();
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final int getId() {
        return containerId;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final void setArguments(Bundle args) {
        // No check here; the library throws once the fragment is added and its state saved.
        arguments = args;
    }

    public final View getView() {
        return view;
    }

    public final FragmentManager getChildFragmentManager() {
        return childManager;
    }

    public final Fragment getParentFragment() {
        return parentManager == null ? null : parentManager.parent;
    }
}
