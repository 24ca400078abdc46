package com.bririrex.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A result table for Lua, sent as a JSON object whose keys keep the order they were added in,
 * e.g. {"code":0,"msg":"初始化成功","isAutoLogin":false}.
 */
public class LuaTable {
    private final JSONObject table = new JSONObject();

    public void add(String key, Object value) {
        try {
            table.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public String toString() {
        return table.toString();
    }
}
