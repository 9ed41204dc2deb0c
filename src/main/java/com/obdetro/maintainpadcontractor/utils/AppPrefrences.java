package com.obdetro.maintainpadcontractor.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdetro.maintainpadcontractor.Global;
import com.obdetro.maintainpadcontractor.model.Permission;
import com.obdetro.maintainpadcontractor.model.UserSubscriptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The logged-in user's session, read by the whole app through the static fields. The values live
 * in the Global.USER_FILE preferences: setPrefData stores a login reply, getPrefData loads the
 * fields, deleteUser clears them. admin and userImage are never null ("" when not logged in).
 */
public class AppPrefrences {

    private static final String AUTH_TOKEN = "authToken";
    private static final String USER_ID = "userId";
    private static final String ADMIN = "admin";
    private static final String IS_STAFF = "isStaff";
    private static final String SITE_ID = "siteId";
    private static final String FIRST_NAME = "firstName";
    private static final String LAST_NAME = "lastName";
    private static final String ROLE = "role";
    private static final String USER_IMAGE = "userImage";
    private static final String ACCESS_KEY = "accessKey";
    private static final String SECRET_KEY = "secretKey";
    private static final String S3_ENDPOINT = "s3Endpoint";
    private static final String SUBSCRIPTIONS = "subscriptions";
    private static final String PERMISSIONS = "permissions";

    public static String authToken = "";
    public static String userId = "";
    public static String admin = "";
    public static boolean isStaff;
    public static String siteId = "";
    public static String firstName = "";
    public static String lastName = "";
    public static String role = "";
    public static String userImage = "";
    public static String accessKey = "";
    public static String secretKey = "";
    public static String s3Endpoint = "";

    private static List<UserSubscriptions> subscriptions;
    private static List<Permission> permissions;

    /**
     * Stores the user object of the login reply (the "response" of /apis/v1/Login as JSON text:
     * authToken, userId, admin, isStaff, siteId, firstName, lastName, userImage, role, accessKey,
     * secretKey, s3Endpoint, subscriptions[], permissions[]) and loads it into the static fields.
     * The whole reply ({"meta":...,"response":{...}}) is accepted too.
     */
    public static void setPrefData(Context context, String loginResponseJson) {
        try {
            JSONObject user = new JSONObject(loginResponseJson);
            if (user.has("response")) {
                user = user.getJSONObject("response");
            }
            SharedPreferences.Editor editor = context.getSharedPreferences(Global.USER_FILE, Context.MODE_PRIVATE).edit();
            editor.putString(AUTH_TOKEN, text(user, AUTH_TOKEN));
            editor.putString(USER_ID, text(user, USER_ID));
            editor.putString(ADMIN, text(user, ADMIN));
            editor.putBoolean(IS_STAFF, user.optBoolean(IS_STAFF));
            editor.putString(SITE_ID, text(user, SITE_ID));
            editor.putString(FIRST_NAME, text(user, FIRST_NAME));
            editor.putString(LAST_NAME, text(user, LAST_NAME));
            editor.putString(ROLE, text(user, ROLE));
            editor.putString(USER_IMAGE, text(user, USER_IMAGE));
            editor.putString(ACCESS_KEY, text(user, ACCESS_KEY));
            editor.putString(SECRET_KEY, text(user, SECRET_KEY));
            editor.putString(S3_ENDPOINT, text(user, S3_ENDPOINT));
            JSONArray subscriptionArray = user.optJSONArray(SUBSCRIPTIONS);
            editor.putString(SUBSCRIPTIONS, subscriptionArray == null ? "[]" : subscriptionArray.toString());
            JSONArray permissionArray = user.optJSONArray(PERMISSIONS);
            editor.putString(PERMISSIONS, permissionArray == null ? "[]" : permissionArray.toString());
            editor.commit();
        } catch (JSONException e) {
            Log.e("AppPrefrences", "Login reply not stored: " + e.getMessage());
        }
        getPrefData(context);
    }

    /**
     * (Re)loads every field from the preferences. Nothing stored gives "" strings, isStaff false
     * and no subscriptions or permissions.
     */
    public static void getPrefData(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(Global.USER_FILE, Context.MODE_PRIVATE);
        authToken = prefs.getString(AUTH_TOKEN, "");
        userId = prefs.getString(USER_ID, "");
        admin = prefs.getString(ADMIN, "");
        isStaff = prefs.getBoolean(IS_STAFF, false);
        siteId = prefs.getString(SITE_ID, "");
        firstName = prefs.getString(FIRST_NAME, "");
        lastName = prefs.getString(LAST_NAME, "");
        role = prefs.getString(ROLE, "");
        userImage = prefs.getString(USER_IMAGE, "");
        accessKey = prefs.getString(ACCESS_KEY, "");
        secretKey = prefs.getString(SECRET_KEY, "");
        s3Endpoint = prefs.getString(S3_ENDPOINT, "");
        Gson gson = new Gson();
        subscriptions = gson.fromJson(prefs.getString(SUBSCRIPTIONS, "[]"), new TypeToken<List<UserSubscriptions>>() {
        }.getType());
        permissions = gson.fromJson(prefs.getString(PERMISSIONS, "[]"), new TypeToken<List<Permission>>() {
        }.getType());
    }

    /**
     * Removes the stored session (logout) and resets the fields.
     */
    public static void deleteUser(Context context) {
        context.getSharedPreferences(Global.USER_FILE, Context.MODE_PRIVATE).edit().clear().commit();
        getPrefData(context);
    }

    /**
     * The user's subscription entry for a module (e.g. "workorders"), or null if there is none.
     */
    public static UserSubscriptions getHasSubscriptionModule(String module) {
        if (subscriptions != null) {
            for (UserSubscriptions subscription : subscriptions) {
                if (module.equals(subscription.getModule())) {
                    return subscription;
                }
            }
        }
        return null;
    }

    /**
     * The user's permission entry whose permission_name is the module, or null if there is none.
     */
    public static Permission getHasPermissionModule(String module) {
        if (permissions != null) {
            for (Permission permission : permissions) {
                if (module.equals(permission.getPermission_name())) {
                    return permission;
                }
            }
        }
        return null;
    }

    /**
     * A JSON value as text; a missing key or JSON null gives "".
     */
    private static String text(JSONObject object, String key) {
        return object.isNull(key) ? "" : object.optString(key);
    }
}
