package com.obdetro.maintainpadcontractor.dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdetro.maintainpadcontractor.model.stock.CheckInProduct;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts the product list of a stock check-in to and from the JSON text of its products column.
 * A null column gives a null list, and a null list is written as the text "null", which reads back
 * as null.
 */
public class ConverterCheckInProducts {

    public static List<CheckInProduct> fromString(String value) {
        Type listType = new TypeToken<ArrayList<CheckInProduct>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    public static String fromArrayList(List<CheckInProduct> list) {
        return new Gson().toJson(list);
    }
}
