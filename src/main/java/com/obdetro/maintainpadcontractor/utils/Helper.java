package com.obdetro.maintainpadcontractor.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Static helpers shared by the screens and the sync code.
 */
public class Helper {

    /** Tabs of the checklist attachment screens, sent as the "type" extra. */
    public static final int COMMENTS = 1;
    public static final int ATTACHMENTS = 2;
    public static final int ACTIONS = 3;

    /** SharedPreference keys. */
    public static final String jobsDownloadDate = "jobsDownloadDate";
    public static final String syncOption = "syncOption";
    public static final String syncStarting = "syncStarting";

    private static final String RANDOM_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private static final Random random = new Random();

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void ShowShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Client-side ids (asset, contact, key, stock global_id, ...): letters and digits.
     */
    public static String getRandomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(RANDOM_CHARACTERS.charAt(random.nextInt(RANDOM_CHARACTERS.length())));
        }
        return builder.toString();
    }

    /**
     * JPEG image as Base64 text, the form the upload calls send for images and signatures.
     */
    public static String convertBase64(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Epoch seconds as the day they fall on ("dd/MM/yyyy"), so two times of the same day give the
     * same text.
     */
    public static String getDateFromTimeStamp(String timeStamp) {
        Date date = new Date(Long.parseLong(timeStamp) * 1000);
        return new SimpleDateFormat("dd/MM/yyyy", Locale.UK).format(date);
    }

    /**
     * Today plus the given number of days, as "dd/MM/yyyy".
     */
    public static String getUKCurrentDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("dd/MM/yyyy", Locale.UK).format(calendar.getTime());
    }

    /**
     * Shows an image (local path or URL) full screen; a tap closes it.
     */
    public static void showImage(String path, Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(imageView);
        Glide.with(activity).load(path).into(imageView);
        dialog.show();
    }
}
