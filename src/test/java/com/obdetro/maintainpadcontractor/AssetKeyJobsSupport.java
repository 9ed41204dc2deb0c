package com.obdetro.maintainpadcontractor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.client.android.Intents;
import com.obdetro.maintainpadcontractor.activities.HomeActivity;
import com.obdetro.maintainpadcontractor.model.DropDownList;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.InternalStorage;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Home screen set-up shared by the asset and key job tests: a logged-in home screen, the full
 * download it runs after the upload service, and small helpers for the app's pickers and the backend.
 */
public abstract class AssetKeyJobsSupport extends AppTestSupport {

    /** A tap, followed by the main looper's work, as between two taps of a user. */
    protected static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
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
        waitFor(() -> dropDown() != null && dropDown().getProperties() != null
                && AppDB.getInstance().propertyKeyDao().getKey("key001") != null
                && AppDB.getInstance().assetDao().getAsset("asset0000001") != null
                && AppDB.getInstance().contactDao().getStaffAndContractor().size() > 0);
    }

    protected DropDownList dropDown() {
        try {
            return (DropDownList) InternalStorage.readObject(context, "dropDown");
        } catch (Exception e) {
            return null;
        }
    }

    /** Starts the activity of an intent the app sent. */
    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The list once its rows are laid out. */
    protected static RecyclerView laidOut(RecyclerView rv) {
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }

    protected static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static void type(Activity activity, int id, String text) {
        ((android.widget.TextView) activity.findViewById(id)).setText(text);
    }

    protected static String screen(Intent intent) {
        return intent.getComponent().getShortClassName().replaceFirst(".*\\.", "");
    }

    /** Picks the row whose title contains text in the search dialog on show. */
    protected static void pick(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog == null ? null : find(dialog.getWindow().getDecorView(), ListView.class);
        if (list == null) throw new AssertionError("no search dialog; toast: " + ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(list.getAdapter().getItem(i)).contains(text)) {
                list.performItemClick(null, i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @SuppressWarnings("unchecked")
    protected static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return (V) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Posts a form to the backend with this session's token and returns its "response". */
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

    /** The record with this id field value in a Get* list on the backend, or null. */
    protected JsonObject record(String api, String listKey, String idKey, String id) throws Exception {
        JsonObject reply = post(api);
        if (!reply.has(listKey)) return null;
        for (com.google.gson.JsonElement e : reply.getAsJsonArray(listKey)) {
            if (id.equals(e.getAsJsonObject().get(idKey).getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** Home's scan button, answered by the scanner with content; returns the screen opened. */
    protected Intent scan(HomeActivity home, String content) {
        click(home.findViewById(R.id.scan));
        Intent scanner = shadowOf(home).getNextStartedActivity();
        shadowOf(home).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, content));
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }
}
