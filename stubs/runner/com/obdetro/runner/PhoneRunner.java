/*
 * Stand-in for the phone: boots the app under Robolectric as Android does, from the manifest's
 * launcher activity, with the server address setting pointing at the backend stand-in, logs in
 * through the login screen and prints what is on each screen. Not a test: run it with the
 * command in the README.
 */
package com.obdetro.runner;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obdetro.maintainpadcontractor.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs as one Robolectric test from main(): boot() starts the launcher activity, fills the login
 * fields from system properties, clicks Login, polls for the next activity and starts it, while
 * start() prints each screen's visible texts, or hints in parentheses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class PhoneRunner {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(PhoneRunner.class);
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void boot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity login = start(launch);
        ((EditText) login.findViewById(R.id.urlText)).setText(System.getProperty("server", "http://127.0.0.1:8080"));
        ((EditText) login.findViewById(R.id.emailText)).setText(System.getProperty("email", "contractor@example.com"));
        ((EditText) login.findViewById(R.id.passwordText)).setText(System.getProperty("password", "contractor123"));
        System.out.println("(pressing Login)");
        login.findViewById(R.id.loginBtn).performClick();
        Intent next = null;
        // Gives up after 500 rounds of idling the main looper and sleeping 20 ms, roughly 10
        // seconds.
        for (int i = 0; i < 500 && next == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            next = shadowOf(login).getNextStartedActivity();
        }
        if (next == null) throw new AssertionError("no answer from " + System.getProperty("server", "http://127.0.0.1:8080"));
        start(next);
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("=== " + activity.getClass().getSimpleName() + " ===");
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString() : text.getHint() == null ? "" : "(" + text.getHint() + ")";
            if (!shown.isEmpty()) System.out.println(view.getClass().getSimpleName() + ": " + shown);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
