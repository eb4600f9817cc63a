/*
 * Bound to one fragment and link at construction; any click on the dialog, whatever which is,
 * starts an ACTION_VIEW intent for the parsed link.
 */
package app.start.progress;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.Fragment;

/** The update dialog's button: opens link, e.g. a store page, in whatever app views it. */
public final class UpdateListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final String link;

    public UpdateListener(Fragment fragment, String link) {
        this.fragment = fragment;
        this.link = link;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // requireContext throws IllegalStateException if the fragment is detached by the time of
        // the click.
        fragment.requireContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
