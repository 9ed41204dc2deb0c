/*
 * Stand-in, written from this app's callers, for BaseSearchDialogCompat of the third-party search
 * dialog library (ir.mirrajabi.searchdialog), which is not part of this build.
 */
package ir.mirrajabi.searchdialog.core;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Base of the search dialogs. Listeners get it as their first argument to dismiss it.
 */
public abstract class BaseSearchDialogCompat<T extends Searchable> extends AppCompatDialog {

    protected BaseSearchDialogCompat(Context context) {
        super(context);
    }

    /**
     * Same listener under the name some callers use; accepted wherever the core one is.
     */
    public interface SearchResultListener<T> extends ir.mirrajabi.searchdialog.core.SearchResultListener<T> {
    }
}
