package com.obdetro.maintainpadcontractor;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.client.android.Intents;
import com.obdetro.backend.BackendServer;
import com.obdetro.maintainpadcontractor.activities.HomeActivity;
import com.obdetro.maintainpadcontractor.activities.UserAuth.LoginActivity;
import com.obdetro.maintainpadcontractor.model.DropDownList;
import com.obdetro.maintainpadcontractor.sync.DatabaseData;
import com.obdetro.maintainpadcontractor.sync.Sync;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.InternalStorage;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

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

    /** Logs in as the role and opens home the way the login screen does. */
    protected HomeActivity openHome(String role) {
        logInAs(role);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // What the login screen started is not asked about again.
        while (shadowOf(home).getNextStartedActivity() != null) ;
        return home;
    }

    /** The full download home runs when the upload service reports it is done. */
    protected void download(HomeActivity home) {
        LocalBroadcastManager.getInstance(home).sendBroadcast(
                new Intent(HomeActivity.PROGRESS_UPDATE).putExtra("downloadComplete", true));
        waitFor(() -> dropDown() != null && dropDown().getProperties() != null && dropDown().getStaff() != null
                && db().tenderDao().getAlls().size() == 2
                && db().quickNoteDao().getQuickNote("qn0001") != null
                && db().propertyKeyDao().getKey("key001") != null
                && db().assetDao().getAsset("asset0000001") != null
                && db().contactDao().getStaffAndContractor().size() > 0);
    }

    protected DropDownList dropDown() {
        try {
            return (DropDownList) InternalStorage.readObject(context, "dropDown");
        } catch (Exception e) {
            return null;
        }
    }

    protected static AppDB db() {
        return AppDB.getInstance();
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

    /** Starts a screen with the intent the app sent it, and lets what it posted run. */
    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** A tap, then the main looper runs what it posted (dialog buttons, ButterKnife's re-enable). */
    protected static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Answers the barcode scanner the activity just started (null: the scan was cancelled). */
    protected static void scan(Activity activity, String code) {
        Intent scanner = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity(); // the same start, as the plain list holds it
        shadowOf(activity).receiveResult(scanner, code == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, code).putExtra(Intents.Scan.RESULT_FORMAT, "CODE_128"));
        ShadowLooper.idleMainLooper();
    }

    protected static void type(Activity activity, int id, String value) {
        type(activity.findViewById(id), value);
    }

    protected static void type(View field, String value) {
        ((TextView) field).setText(value);
        ShadowLooper.idleMainLooper();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the row showing text in the latest dialog's list (search dialogs, action sheets). */
    protected static void pick(String text) {
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = (ListView) find(dialog.getWindow().getDecorView(), v -> v instanceof ListView);
        for (int i = 0; i < list.getCount(); i++) {
            if (String.valueOf(list.getItemAtPosition(i)).contains(text)) {
                list.performItemClick(null, i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Draws a stroke on a signature pad. */
    protected static void sign(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 120, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 160, 60, 0));
        // Signatures are files named by the millisecond; two in one would share a file.
        try {
            Thread.sleep(2);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The first view under root, root included, that passes the test, or null. */
    protected static View find(View root, Predicate<View> test) {
        if (test.test(root)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), test);
            if (found != null) return found;
        }
        return null;
    }

    /** Posts a form to the backend with the session's token, as the app does; returns its "response". */
    protected JsonObject post(String api, String... pairs) throws Exception {
        StringBuilder body = new StringBuilder("authToken=" + URLEncoder.encode(AppPrefrences.authToken, "UTF-8"));
        for (int i = 0; i < pairs.length; i += 2) {
            body.append('&').append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.getPort() + "/apis/v1/" + api).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            JsonObject reply = JsonParser.parseString(in.next()).getAsJsonObject();
            return reply.has("response") ? reply.getAsJsonObject("response") : new JsonObject();
        }
    }

    /** The list under listKey of a Get* reply from the backend; empty when it has none. */
    protected JsonArray backendList(String api, String listKey) throws Exception {
        JsonObject reply = post(api);
        return reply.has(listKey) ? reply.getAsJsonArray(listKey) : new JsonArray();
    }

    /** The backend's row of a Get* list whose key holds value, or null. */
    protected JsonObject onBackend(String api, String key, String value) {
        try {
            return find(backendList(api, "data"), key, value);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && value.equals(o.get(key).getAsString())) return o;
        }
        return null;
    }
}
