// Stand-in for the Cocos2d-x engine's Lua bridge (there is no Lua here): each call logs the Lua
// function it was meant for, by name or handler id, and the value it would have handed on.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
    public static final String TAG = "Cocos2dxLuaJavaBridge";

    public static int callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
        Log.i(TAG, luaFunctionName + " " + value);
        return 0;
    }

    public static int callLuaFunctionWithString(int luaFunctionId, String value) {
        Log.i(TAG, "function " + luaFunctionId + " " + value);
        return 0;
    }
}
