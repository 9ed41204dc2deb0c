package com.obdetro.maintainpadcontractor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdetro.maintainpadcontractor.activities.HomeActivity;
import com.obdetro.maintainpadcontractor.model.DropDownList;
import com.obdetro.maintainpadcontractor.sync.DatabaseData;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;
import com.obdetro.maintainpadcontractor.utils.InternalStorage;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;


/** Home-hosted jobs: a logged-in home screen, the app's full download, and reading the backend. */
public abstract class HomeJobsSupport extends AppTestSupport {

    /** A tap, then the main looper runs what it posted (dialog buttons, ButterKnife's re-enable). */
    protected static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected HomeActivity openHome(String role) {
        logInAs(role);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Shows the list's rows and returns the row whose view with textId reads text. */
    protected static View row(RecyclerView list, int textId, String text) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getVisibility() == View.VISIBLE);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            if (t != null && text.contentEquals(t.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps the row reading text in the latest pick-list dialog. */
    protected static void pick(String text) {
        ListView list = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /** The home screen's download of dropdowns and lists (DatabaseData), until its lists arrived. */
    protected void download(HomeActivity home) {
        DatabaseData.getInstance().getDropdown(home);
        waitFor(() -> AppDB.getInstance().tenderDao().getAlls().size() == 2 && dropDown() != null
                && AppDB.getInstance().quickNoteDao().getQuickNote("qn0001") != null);
    }

    private DropDownList dropDown() {
        try {
            DropDownList list = (DropDownList) InternalStorage.readObject(context, "dropDown");
            return list.getStaff() == null ? null : list;
        } catch (Exception e) {
            return null;
        }
    }

    /** Posts a Get* to the backend with the session's token, as the app does; returns the reply's list. */
    protected JsonArray backendList(String api, String listKey) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.getPort() + "/apis/v1/" + api).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("authToken=" + URLEncoder.encode(AppPrefrences.authToken, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            JsonObject reply = JsonParser.parseString(s.next()).getAsJsonObject();
            return reply.has("response") ? reply.getAsJsonObject("response").getAsJsonArray(listKey) : new JsonArray();
        }
    }

    protected static JsonObject find(JsonArray list, String key, String value) {
        for (int i = 0; i < list.size(); i++) {
            JsonObject o = list.get(i).getAsJsonObject();
            if (o.has(key) && value.equals(o.get(key).getAsString())) return o;
        }
        return null;
    }
}
