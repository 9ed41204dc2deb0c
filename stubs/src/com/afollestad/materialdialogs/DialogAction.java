/*
 * Stand-in, written from this app's callers, for DialogAction of the third-party library
 * com.afollestad.materialdialogs, which is not part of this build.
 */
package com.afollestad.materialdialogs;

/**
 * Which MaterialDialog button was tapped.
 */
public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
