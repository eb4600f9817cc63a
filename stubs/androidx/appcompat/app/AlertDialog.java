// Stand-in for AndroidX AppCompat's AlertDialog: its Builder makes the platform alert dialog.
package androidx.appcompat.app;

import android.content.Context;

public final class AlertDialog {
    /**
     * create() gives the platform AlertDialog here, not AppCompat's own AlertDialog.
     */
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
