/*
 * Provides a base full-screen activity with a transparent, hardware-accelerated window. onCreate
 * builds a transparent root RelativeLayout, a centered large progress spinner and a close view,
 * but none of them is added to the window here. Back presses and clicks on the close view both end
 * in the abstract onBackAction. showErrorDialog shows an alert whose OK button is handled by
 * ErrorDialogListener.
 */
package ads.mediation;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.sdk.ErrorDialogListener;

public abstract class BaseOverlayActivity extends Activity implements View.OnClickListener {

    public ProgressBar progressBar;
    public RelativeLayout rootLayout = null;
    public RelativeLayout.LayoutParams layoutParams;
    public CloseView closeButton;

    public final void showErrorDialog() {
        // A finishing activity's window may no longer accept a dialog, and showing one can throw,
        // so the dialog is skipped once finishing has begun.
        if (!isFinishing()) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
            dialogBuilder.setMessage("An error occurred. Please try again later.").setPositiveButton("OK", new ErrorDialogListener(this));
            AlertDialog dialog = dialogBuilder.create();
            dialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is set, so this runs ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // Full screen, hardware accelerated window
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // Clears the window's default background so only what subclasses draw is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Setup the transparent root layout and its layout params
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rootLayout = new RelativeLayout(this);
        rootLayout.setLayoutParams(layoutParams);
        rootLayout.setBackgroundColor(Color.TRANSPARENT);

        // Passing progressBarStyleLarge as the default style attribute gives the large spinner
        // without a layout file.
        progressBar = new ProgressBar(this,null,android.R.attr.progressBarStyleLarge);
        RelativeLayout.LayoutParams progressBarLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        progressBarLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        progressBar.setLayoutParams(progressBarLayoutParams);

        // Initialize close button
        closeButton = new CloseView(this);
        // The close view routes through onClick and then onBackPressed, so it behaves exactly like
        // the back key.
        closeButton.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        onBackAction();
    }

    @Override
    public void onClick(View v) {
        this.onBackPressed();
    }

    public abstract void onBackAction();

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
