/*
 * Converts between a JSON array string and a list of MDSession objects with Gson, in both
 * directions.
 */
package com.obdetro.maintainpadcontractor.model.Checklist;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CheckListSectionConverter {

    public static List<MDSession> fromString(String value) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // MDSession objects instead of plain maps.
        Type listType = new TypeToken<ArrayList<MDSession>>() {}.getType();
    return new Gson().fromJson(value, listType);
    }

    public static String fromArrayList(List<MDSession> list) {
        Gson gson = new Gson();
        return gson.toJson(list);

    }

}
