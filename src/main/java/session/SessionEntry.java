/*
 * Pairs a session with its view through a weak reference; viewRef.get() returns null once the view
 * is collected.
 */
package session;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * An ad session and the ad view it measures, held weakly so a closed screen can go.
 */
public class SessionEntry {
    public final WeakReference viewRef;

    public SessionEntry(View view) {
        viewRef = new WeakReference(view);
    }
}
