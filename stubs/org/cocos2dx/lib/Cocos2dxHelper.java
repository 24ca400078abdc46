// Stand-in for the Cocos2d-x engine's Cocos2dxHelper (the engine is not rebuilt here): only the
// user defaults that GameSDKProxy sets, kept in a map and read back as the scripts do.
package org.cocos2dx.lib;

import java.util.HashMap;
import java.util.Map;

public class Cocos2dxHelper {
    private static final Map<String, Boolean> userDefaults = new HashMap<>();

    public static void setBoolForKey(String key, boolean value) {
        userDefaults.put(key, value);
    }

    public static boolean getBoolForKey(String key, boolean defaultValue) {
        Boolean value = userDefaults.get(key);
        return value == null ? defaultValue : value;
    }
}
