/*
 * Stand-in, written from this app's callers, for MaterialDialog of the third-party library
 * com.afollestad.materialdialogs, which is not part of this build. It is an AlertDialog put
 * together by its Builder.
 */
package com.afollestad.materialdialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Dialog with an optional title, text, custom view and positive/negative buttons. A button runs
 * its callback and then closes the dialog.
 */
public class MaterialDialog extends AlertDialog {

    private View customView;

    protected MaterialDialog(Context context) {
        super(context);
    }

    /**
     * The view inflated by Builder.customView(), or null without one.
     */
    public View getCustomView() {
        return customView;
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {

        private final Context context;
        private String title;
        private String content;
        private View customView;
        private String positiveText;
        private String negativeText;
        private SingleButtonCallback onPositive;
        private SingleButtonCallback onNegative;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        /**
         * Inflates the layout now, so build() can hand it out. The callers pass false for
         * wrapInScrollView, and the view is used as it is.
         */
        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            customView = LayoutInflater.from(context).inflate(layoutRes, null);
            return this;
        }

        public Builder positiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder negativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            onNegative = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public MaterialDialog build() {
            MaterialDialog dialog = new MaterialDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(content);
            if (customView != null) {
                dialog.customView = customView;
                dialog.setView(customView);
            }
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, (d, which) -> {
                    if (onPositive != null) {
                        onPositive.onClick(dialog, DialogAction.POSITIVE);
                    }
                });
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, (d, which) -> {
                    if (onNegative != null) {
                        onNegative.onClick(dialog, DialogAction.NEGATIVE);
                    }
                });
            }
            // setCanceledOnTouchOutside(true) also makes a dialog cancelable, so cancelable is
            // applied after it.
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
