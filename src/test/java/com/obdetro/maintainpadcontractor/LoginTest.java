/*
 * Tests the login screen. Accepted credentials store the user id and role in AppPrefrences, and a
 * fresh login screen then opens home at once. Refused credentials leave the token empty and start
 * no screen.
 */
package com.obdetro.maintainpadcontractor;

import android.content.Intent;

import com.obdetro.maintainpadcontractor.activities.HomeActivity;
import com.obdetro.maintainpadcontractor.activities.UserAuth.LoginActivity;
import com.obdetro.maintainpadcontractor.utils.AppPrefrences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {

    @Test
    public void loginStoresSessionAndOpensHome() {
        LoginActivity activity = logIn("contractor@example.com", "contractor123");
        // Waits until home is started or the login screen finishes, whichever shows first that the
        // reply was handled.
        waitFor(() -> shadowOf(activity).getNextStartedActivity() != null || activity.isFinishing());
        // The user id and role come from the server's reply for this account.
        assertEquals("3", AppPrefrences.userId);
        assertEquals("Contractor", AppPrefrences.role);

        // A stored session opens home at once on the next start.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The new login screen sends the user to home without any input, because a session is
        // stored.
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refusedLoginStoresNothing() throws Exception {
        LoginActivity activity = logIn("contractor@example.com", "wrong");
        // A toast is taken as the sign that the refusal reply has been handled before the checks
        // run.
        waitFor(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals("", AppPrefrences.authToken);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
