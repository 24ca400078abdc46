/*
 * Runs a whole session in one test with no assertions, to be read from the printed log rather than
 * checked.
 */
package com.bririrex.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Robolectric stands in for Android and builds AppActivity, then this makes the calls
 * that the game's Lua scripts make, in order. The log shows what reached the SDK (JFSDK) and the
 * Lua functions and handlers (Cocos2dxLuaJavaBridge). Run with -Dtest=StartExample.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void playAsTheScriptsDo() {
        // Set before the activity is built, so its lifecycle calls print too, and every later Log
        // call prints as it is made.
        ShadowLog.stream = System.out;
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);

        // No permission is granted yet, so this call only requests them.
        GameSDKProxy.initSDK("onInitResult", 0);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        System.out.println("permissions asked, request code " + asked.requestCode + ": "
                + String.join(", ", asked.requestedPermissions));
        // Robolectric shows no permission dialog and sends no result, so the test grants both
        // permissions and delivers the result itself; the two GRANTED entries match the two
        // permissions asked for.
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // With READ_PHONE_STATE now granted, the second initSDK reaches the SDK and answers
        // onInitResult.
        GameSDKProxy.initSDK("onInitResult", 0);

        GameSDKProxy.login("", 0);
        String role = "{\"serverId\":1,\"serverName\":\"S1\",\"roleId\":\"r9\",\"roleName\":\"Hero\","
                + "\"vipLevel\":2,\"roleLevel\":\"30\",\"userId\":\"u1\",\"unionName\":\"Guild\","
                + "\"unionId\":\"g1\",\"createTime\":1700000000,\"money\":1234,\"rolePower\":5000,"
                + "\"roleExp\":\"800\",\"stateTag\":1}";
        // Standard quoted JSON here, where the unit tests use the lenient form.
        GameSDKProxy.submitRoleInfo(role);
        GameSDKProxy.pay("{\"productName\":\"Gems\",\"productId\":\"p3\",\"serverId\":\"1\","
                + "\"serverName\":\"S1\",\"roleId\":\"r9\",\"guid\":\"u1\",\"roleName\":\"Hero\","
                + "\"vipLevel\":\"2\",\"roleLevel\":\"30\",\"unionName\":\"Guild\",\"goodsName\":\"60 Gems\","
                + "\"goodsCount\":60,\"amount\":600,\"gameSign\":\"sign\",\"currency\":1,"
                + "\"extInfo\":\"ext\",\"orderID\":\"o1\"}", 11);
        GameSDKProxy.openMall("{\"serverId\":\"1\",\"serverName\":\"S1\",\"roleId\":\"r9\","
                + "\"roleName\":\"Hero\",\"roleLevel\":\"30\",\"money\":1234,\"power\":5000,\"worldLevel\":\"3\"}");
        GameSDKProxy.switchAccount("onSwitchAccountResult", 0);
        GameSDKProxy.logout("onLogoutResult", 0);
        // Exits through the back-key path; handler 12 gets the exit answer.
        GameSDKProxy.onBackPressed("exit", 12);
        System.out.println("getBase64(\"abc\") = " + GameSDKProxy.getBase64("abc"));
    }
}
