/*
 * Uses the fragment navigator's bookkeeping, then wraps each new fragment's view in a dialog kept
 * at the same index as its entry id.
 */
package navfragment;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import navigation.BackStackEntry;

/** Shows <dialog> destinations: the fragment's view goes into a dialog over the current screen. */
public final class DialogDestinationNavigator extends FragmentDestinationNavigator {
    public final ArrayList<Dialog> dialogs = new ArrayList<>();

    public DialogDestinationNavigator(Context context, FragmentManager fragmentManager) {
        super("dialog", context, fragmentManager, 0);
    }

    @Override
    public void navigate(BackStackEntry entry) {
        super.navigate(entry);
        Dialog dialog = new Dialog(context);
        // The last fragment is the one super.navigate just added.
        dialog.setContentView(fragments.get(fragments.size() - 1).getView());
        dialogs.add(dialog);
        dialog.show();
    }

    @Override
    public void popBackStack(BackStackEntry entry) {
        // The dialog is removed before super runs, because super takes the entry's id out of
        // entryIds and indexOf would then miss it.
        dialogs.remove(entryIds.indexOf(entry.id)).dismiss();
        super.popBackStack(entry);
    }
}
