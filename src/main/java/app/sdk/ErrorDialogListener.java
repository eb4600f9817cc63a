/*
 * Dialog click handler bound to one activity; any button it is attached to finishes that activity,
 * since which is never checked.
 */
package app.sdk;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The error dialog's OK button: ends the activity that showed it.
 */
public final class ErrorDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public ErrorDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
