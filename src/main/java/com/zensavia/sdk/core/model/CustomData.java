/*
 * Each call builds a new JSONObject from the current entries, so later puts appear in the next
 * string.
 */
package com.zensavia.sdk.core.model;

import org.json.JSONObject;

import java.util.LinkedHashMap;

/**
 * Named values that are sent or stored as one JSON object.
 */
public class CustomData extends LinkedHashMap<String, Object> {

    public String toJSONString() {
        return new JSONObject(this).toString();
    }
}
