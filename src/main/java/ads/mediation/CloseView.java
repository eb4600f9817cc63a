/*
 * A ready-made close button that shows the platform's close icon with no background fill and a
 * "Close" description for screen readers.
 */
package ads.mediation;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageButton;

/**
 * The overlay's close button: the platform close icon on a transparent background.
 */
public final class CloseView extends ImageButton {

    public CloseView(Context context) {
        super(context);
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        setBackgroundColor(Color.TRANSPARENT);
        setContentDescription("Close");
    }
}
