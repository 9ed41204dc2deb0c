/*
 * Builds the alert's whole view tree in the constructor from alertType, so the type cannot change
 * later. setTitleText fills the single title view and returns the dialog so calls can be chained.
 * ProgressHelper wraps the spinner, which exists only for the progress type, so colouring it does
 * nothing for other types.
 */
package com.obdetro.maintainpadcontractor.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Small alert built in code: a progress dialog (spinner and title) or an error dialog (alert
 * icon, title and an OK button). Callers also pass the type numbers directly: 5 progress, 1 error.
 */
public class SweetAlertDialog extends Dialog {

    public static final int ERROR_TYPE = 1;
    public static final int PROGRESS_TYPE = 5;

    private final TextView titleView;
    private final ProgressHelper progressHelper;

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        // This must run before setContentView, because the window rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // This is 24 dp converted to pixels for this screen, for example 48 px at density 2.0; the
        // title's top gap below is half of that, 24 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                context.getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(padding, padding, padding, padding);

        // The spinner stays null for every type but progress; type numbers other than 1 and 5 get
        // neither icon nor button, only the title.
        ProgressBar progressBar = null;
        if (alertType == PROGRESS_TYPE) {
            progressBar = new ProgressBar(context);
            progressBar.setIndeterminate(true);
            layout.addView(progressBar);
        } else if (alertType == ERROR_TYPE) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(android.R.drawable.ic_dialog_alert);
            layout.addView(icon);
        }
        // The helper is made for every type, so getProgressHelper never returns null even when the
        // bar it holds is null.
        progressHelper = new ProgressHelper(progressBar);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setPadding(0, padding / 2, 0, 0);
        layout.addView(titleView);

        // Only the error type gets a button; a progress dialog has no button of its own.
        if (alertType == ERROR_TYPE) {
            Button okButton = new Button(context);
            okButton.setText(android.R.string.ok);
            okButton.setOnClickListener(view -> dismissWithAnimation());
            layout.addView(okButton);
        }
        setContentView(layout);
        // The window animation set here is what plays on show and on the plain dismiss in
        // dismissWithAnimation.
        getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
    }

    public SweetAlertDialog setTitleText(String text) {
        titleView.setText(text);
        return this;
    }

    public ProgressHelper getProgressHelper() {
        return progressHelper;
    }

    /**
     * Closes the dialog; the window's exit animation plays as it goes.
     */
    public void dismissWithAnimation() {
        dismiss();
    }

    /**
     * Colours the spinner of a progress dialog (no effect on other types).
     */
    public static class ProgressHelper {

        private final ProgressBar progressBar;

        ProgressHelper(ProgressBar progressBar) {
            this.progressBar = progressBar;
        }

        public void setBarColor(int color) {
            // The bar is null for any dialog that is not the progress type, as the constructor
            // leaves it.
            if (progressBar != null) {
                progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
            }
        }
    }
}
