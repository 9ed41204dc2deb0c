/*
 * Holds app-wide constants: SharedPreferences file names, a request code and the splash delay in
 * milliseconds.
 */
package com.obdetro.maintainpadcontractor;

public class Global {

    public static final String URL_FILE = "Urlfile";
    public static final String USER_FILE = "userfile";
    public static final int RESTORE = 100;
    public static final int SPLASH_DISPLAY_DELAY = 3000;//3 seconds

}
