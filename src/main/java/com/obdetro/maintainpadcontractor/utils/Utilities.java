package com.obdetro.maintainpadcontractor.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.obdetro.maintainpadcontractor.Application;
import com.obdetro.maintainpadcontractor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shared UI and formatting helpers.
 *
 * Date forms: the screens show and store "dd/MM/yyyy" (ukDateFormatter) and
 * "dd/MM/yyyy HH:mm" (ukDateTime); the server takes "yyyy-MM-dd" and "yyyy-MM-dd HH:mm:ss"
 * (usFormatter, uKFormatterCurrent). The get...String methods convert the screen form to the
 * server form and return the text unchanged when it is not in the expected form.
 */
public class Utilities {

    private static final String UK_DATE = "dd/MM/yyyy";
    private static final String UK_DATE_TIME = "dd/MM/yyyy HH:mm";
    private static final String UK_FULL = "dd/MM/yyyy HH:mm:ss";
    private static final String SERVER_DATE = "yyyy-MM-dd";
    private static final String SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    public static SimpleDateFormat ukDateFormatter = new SimpleDateFormat(UK_DATE, Locale.UK);
    public static SimpleDateFormat ukDateTime = new SimpleDateFormat(UK_DATE_TIME, Locale.UK);
    public static SimpleDateFormat ukFormatter = new SimpleDateFormat(UK_FULL, Locale.UK);
    public static SimpleDateFormat usFormatter = new SimpleDateFormat(SERVER_DATE_TIME, Locale.US);
    public static SimpleDateFormat uKFormatterCurrent = new SimpleDateFormat(SERVER_DATE_TIME, Locale.UK);

    private static Utilities utilities;

    public static Utilities getInstance() {
        if (utilities == null) {
            utilities = new Utilities();
        }
        return utilities;
    }

    /** Now, in the server date-time form. */
    public static String getCurrentDate() {
        return new SimpleDateFormat(SERVER_DATE_TIME, Locale.US).format(new Date());
    }

    /** Today, in the screen form "dd/MM/yyyy". */
    public static String getCurrentDateOnly() {
        return new SimpleDateFormat(UK_DATE, Locale.UK).format(new Date());
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** The field's text; never null. */
    public String getString(TextView textView) {
        return textView.getText().toString();
    }

    /**
     * True when every field has text. Each empty field is marked with an error, and the error of a
     * filled field is cleared.
     */
    public boolean isValid(TextView... textViews) {
        boolean valid = true;
        for (TextView textView : textViews) {
            if (TextUtils.isEmpty(getString(textView).trim())) {
                textView.setError("Field is required");
                valid = false;
            } else {
                textView.setError(null);
            }
        }
        return valid;
    }

    public boolean isOnline(Context context) {
        return Helper.isNetworkAvailable(context);
    }

    public String getRandomString(int length) {
        return Helper.getRandomString(length);
    }

    /** "dd/MM/yyyy" to "yyyy-MM-dd". */
    public String getDateString(String date) {
        return convert(date, UK_DATE, SERVER_DATE);
    }

    /** "dd/MM/yyyy HH:mm" to "yyyy-MM-dd HH:mm:ss". */
    public String getDateTimeString(String date) {
        return convert(date, UK_DATE_TIME, SERVER_DATE_TIME);
    }

    /** The same conversion as getDateTimeString. */
    public String getUKtoUs(String date) {
        return getDateTimeString(date);
    }

    /** A stored or server date-time ("yyyy-MM-dd HH:mm:ss") to the shown form "dd/MM/yyyy HH:mm". */
    public String getRawtoUk(String date) {
        return convert(date, SERVER_DATE_TIME, UK_DATE_TIME);
    }

    private String convert(String date, String fromPattern, String toPattern) {
        if (date == null) {
            return null;
        }
        try {
            Date parsed = new SimpleDateFormat(fromPattern, Locale.UK).parse(date);
            return new SimpleDateFormat(toPattern, Locale.UK).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Asks before leaving a screen with unsaved changes; "Yes" closes the activity.
     */
    public void confirmDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(activity.getString(R.string.are_you_sure_to_exit))
                .setCancelable(false)
                .setNegativeButton("NO", (dialog, id) -> dialog.dismiss())
                .setPositiveButton("Yes", (dialog, id) -> {
                    dialog.dismiss();
                    activity.finish();
                });
        builder.create().show();
    }

    /** Loads an image (local path or URL) into the view. */
    public void setImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    /** Loads the user's picture, cropped to a circle. */
    public void setProfile(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).circleCrop().into(imageView);
    }

    /**
     * Loads a signature that is not a local file (a URL) into the pad once it has downloaded.
     */
    public void setSignatureBitmap(Context context, String url, SignaturePad signaturePad, String signature) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                signaturePad.setSignatureBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** Decodes a local image file; null when it cannot be read. */
    public Bitmap getImageBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Saves the bitmap as "name.png" in the app's private image folder and returns its path, or ""
     * when it could not be written.
     */
    public String saveToInternalStorage(Context context, Bitmap bitmap, String name) {
        File directory = new ContextWrapper(context).getDir("imageDir", Context.MODE_PRIVATE);
        File file = new File(directory, name + ".png");
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A new, empty JPEG file in the app's pictures folder for the camera to write into.
     */
    public File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.UK).format(new Date());
        File storageDir = Application.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
    }

    /** Sets the pager's height in pixels (the pages do not size it themselves). */
    public void setViewPagerHeight(Activity activity, ViewPager viewPager, float height) {
        activity.runOnUiThread(() -> {
            ViewGroup.LayoutParams params = viewPager.getLayoutParams();
            params.height = (int) height;
            viewPager.setLayoutParams(params);
        });
    }
}
