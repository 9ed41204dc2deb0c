package com.obdetro.maintainpadcontractor.dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdetro.maintainpadcontractor.model.stock.Product;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts the product list of a stock request, check-out or check-out return to and from the JSON
 * text of its products column. A null column gives a null list, and a null list is written as the
 * text "null", which reads back as null.
 */
public class ConverterProducts {

    public static List<Product> fromString(String value) {
        Type listType = new TypeToken<ArrayList<Product>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    public static String fromArrayList(List<Product> list) {
        return new Gson().toJson(list);
    }
}
