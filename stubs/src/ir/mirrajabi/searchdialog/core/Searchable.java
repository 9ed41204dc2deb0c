/*
 * Stand-in, written from this app's callers, for the Searchable interface of the third-party
 * search dialog library (ir.mirrajabi.searchdialog), which is not part of this build.
 */
package ir.mirrajabi.searchdialog.core;

/**
 * An item the search dialog can list: the title is both the shown and the searched text.
 */
public interface Searchable {
    String getTitle();
}
