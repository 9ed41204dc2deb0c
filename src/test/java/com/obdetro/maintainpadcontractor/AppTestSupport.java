package com.obdetro.maintainpadcontractor;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.obdetro.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * Starts the backend stand-in on a free port of this machine and points the app's server address
 * setting at it; logIn stores a session the way LoginActivity does.
 */
public abstract class AppTestSupport {

    protected BackendServer backend;
    protected Context context;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(0);
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(Global.URL_FILE, Context.MODE_PRIVATE).edit()
                .putString("url", "http://127.0.0.1:" + backend.getPort()).commit();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds (Volley answers on it), at most 20 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
