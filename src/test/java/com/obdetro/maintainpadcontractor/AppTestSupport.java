package com.obdetro.maintainpadcontractor;

import android.Manifest;
import android.content.Context;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obdetro.backend.BackendServer;
import com.obdetro.maintainpadcontractor.activities.UserAuth.LoginActivity;
import com.obdetro.maintainpadcontractor.sync.DatabaseData;
import com.obdetro.maintainpadcontractor.sync.Sync;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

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
        // Statics outlive a test's application: the database and sync singletons, the broadcast
        // manager, the session fields, and ButterKnife's click guard when its re-enable post died
        // with the last test's looper.
        Object[][] statics = {{AppDB.class, "appDataBase", null}, {Sync.class, "sync", null},
                {DatabaseData.class, "databaseData", null}, {LocalBroadcastManager.class, "mInstance", null},
                {Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true}};
        for (Object[] field : statics) {
            Field f = ((Class<?>) field[0]).getDeclaredField((String) field[1]);
            f.setAccessible(true);
            f.set(null, field[2]);
        }
        AppPrefrences.getPrefData(context);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Logs in through the login screen, as the user does. */
    protected LoginActivity logIn(String email, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.emailText)).setText(email);
        ((EditText) activity.findViewById(R.id.passwordText)).setText(password);
        activity.findViewById(R.id.loginBtn).performClick();
        return activity;
    }

    protected void logInAs(String role) {
        logIn(role + "@example.com", role + "123");
        waitFor(() -> !AppPrefrences.authToken.isEmpty());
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
