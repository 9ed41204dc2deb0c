/*
 * Stand-in, written from this app's callers, for the SearchResultListener of the third-party
 * search dialog library (ir.mirrajabi.searchdialog), which is not part of this build.
 */
package ir.mirrajabi.searchdialog.core;

/**
 * Told which item was tapped in a search dialog. The dialog stays open; the listener dismisses it.
 */
public interface SearchResultListener<T> {
    /**
     * @param position the item's index in the list the dialog was given, also while the list is
     *                 narrowed by a search
     */
    void onSelected(BaseSearchDialogCompat dialog, T item, int position);
}
