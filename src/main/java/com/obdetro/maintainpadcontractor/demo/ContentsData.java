/*
 * Wraps a String-to-String map and reads values by key, returning null when the map is absent.
 */
package com.obdetro.maintainpadcontractor.demo;

import java.util.HashMap;

public class ContentsData {
    private HashMap<String , String> elementMap;

    /**
     * Package-private constructor starts with an empty map, so get works before any setter call.
     */
    ContentsData(){
        elementMap = new HashMap<>();
    }

    public HashMap<String ,String> getElementMap() {
        return elementMap;
    }

    /**
     * Package-private and accepts null, which is why get checks for a missing map.
     */
    void setElementMap(HashMap<String, String> elementMap) {
        this.elementMap = elementMap;
    }

    /**
     * Returns null both for an unknown key and for a null map.
     */
    public String get(String indexName){
        if(elementMap != null){
            return elementMap.get(indexName);
        }
        return null;
    }

}
