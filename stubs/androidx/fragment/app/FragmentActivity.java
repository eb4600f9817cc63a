// Stand-in for AndroidX FragmentActivity: an activity whose fragments follow its lifecycle and whose layouts may hold <fragment> tags.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class FragmentActivity extends Activity {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";

    final FragmentManager fragmentManager = new FragmentManager(this, null);
    /** The state onCreate got, for the layout's fragments. */
    Bundle savedState;

    public final FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
        fragmentManager.dispatch(Fragment.CREATED);
    }

    /** Turns <fragment android:id="@+id/host" android:name="a.B"/> into a frame with that id showing an a.B. */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return super.onCreateView(parent, name, context, attrs);
        }
        // Wraps the fragment in a frame with the tag's id, where the library returns the
        // fragment's own view given that id.
        FrameLayout container = new FrameLayout(context);
        container.setId(attrs.getAttributeResourceValue(ANDROID, "id", 0));
        // Reads only android:name; the library also takes the class attribute.
        Fragment fragment = Fragment.instantiate(context, attrs.getAttributeValue(ANDROID, "name"));
        fragment.savedStateRegistry.restored = savedState == null ? null : savedState.getBundle("fragment:" + container.getId());
        fragment.onInflate(this, attrs, savedState);
        fragmentManager.add(container.getId(), fragment);
        return container;
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragmentManager.dispatch(Fragment.VIEW_CREATED);
        fragmentManager.dispatch(Fragment.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragmentManager.dispatch(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        fragmentManager.dispatch(Fragment.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragmentManager.dispatch(Fragment.VIEW_CREATED);
        super.onStop();
    }

    /** Saves each layout fragment's registry by its id for the recreated activity. */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (Fragment fragment : fragmentManager.fragments) {
            outState.putBundle("fragment:" + fragment.containerId, fragment.savedStateRegistry.save());
        }
    }

    @Override
    protected void onDestroy() {
        fragmentManager.dispatch(Fragment.INITIALIZING);
        super.onDestroy();
    }
}
