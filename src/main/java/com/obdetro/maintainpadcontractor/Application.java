package com.obdetro.maintainpadcontractor;

import android.content.Context;
import android.os.StrictMode;

/**
 * Application class (registered as ".Application" in the manifest). It keeps the application
 * context so that AppDB.getInstance() can build the database without being handed a context.
 */
public class Application extends android.app.Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // The capture screens hand the camera a file:// Uri (Uri.fromFile). Without this VM policy
        // Android 7+ throws FileUriExposedException when such a Uri leaves the app.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    /**
     * The application context captured in onCreate; null before the application has started.
     */
    public static Context getContext() {
        return context;
    }
}
