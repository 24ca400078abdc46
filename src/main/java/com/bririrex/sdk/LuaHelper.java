package com.bririrex.sdk;

import android.app.Activity;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

/**
 * Hands result strings to the game's Lua scripts through the engine's Lua bridge.
 */
public class LuaHelper {
    /** The game's activity, set by AppActivity when it is created. */
    public static Activity appActivity;

    public static void callLuaGlobalFunctionWithString(String value, String luaFunctionName) {
        Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(luaFunctionName, value);
    }

    public static void callLuaFunctionWithString(String value, int luaFunctionId) {
        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId, value);
    }
}
