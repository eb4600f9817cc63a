// Stand-in for a view helper library: turns touches into gestures through its GestureDetector, and takes a dismissed view out of its parent (onDismiss).
package f2;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;

public class SuccessForwarder {
    public GestureDetector detector;

    public SuccessForwarder(int kind) {
    }

    public SuccessForwarder(Context context, GestureDetector.OnGestureListener listener, Handler handler) {
        detector = new GestureDetector(context, listener, handler);
    }

    public final void onDismiss(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
