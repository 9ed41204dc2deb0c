package com.obdetro.maintainpadcontractor.utils;

import android.content.Context;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Serializable objects kept as private files of the app, one file per key (e.g. "dropDown" holds
 * the DropDownList).
 */
public class InternalStorage {

    public static void writeObject(Context context, String key, Object object) throws IOException {
        try (ObjectOutputStream outputStream = new ObjectOutputStream(context.openFileOutput(key, Context.MODE_PRIVATE))) {
            outputStream.writeObject(object);
        }
    }

    /**
     * The object stored under the key; FileNotFoundException (an IOException) when nothing was
     * written yet.
     */
    public static Object readObject(Context context, String key) throws IOException, ClassNotFoundException {
        try (ObjectInputStream inputStream = new ObjectInputStream(context.openFileInput(key))) {
            return inputStream.readObject();
        }
    }
}
