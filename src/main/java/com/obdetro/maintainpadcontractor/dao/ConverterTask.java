package com.obdetro.maintainpadcontractor.dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdetro.maintainpadcontractor.model.Task;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts the task list of a work order or work request to and from the JSON text of its task
 * column. A null column gives a null list, and a null list is written as the text "null", which
 * reads back as null.
 */
public class ConverterTask {

    public static List<Task> fromString(String value) {
        Type listType = new TypeToken<ArrayList<Task>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    public static String fromArrayList(List<Task> list) {
        return new Gson().toJson(list);
    }
}
