package com.bririrex.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.juefeng.sdk.juefengsdk.JFSDK;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** The jobs, as the game's activity and its Lua scripts call GameSDKProxy. */
@RunWith(RobolectricTestRunner.class)
public class GameSDKProxyTest {
    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void start() {
        GameSDKProxy.sgLogout(); // GameSDKProxy's state is static and outlives a test
        JFSDK.getInstance().setAnswersPaid(false);
        ShadowLog.clear();
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    /** What reached the SDK. */
    private static List<String> sdk() {
        return log(JFSDK.TAG);
    }

    /** What reached the Lua functions and handlers. */
    private static List<String> lua() {
        return log(Cocos2dxLuaJavaBridge.TAG);
    }

    private static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** READ_PHONE_STATE granted and the SDK initialised, with the log cleared after. */
    private void initialised() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        GameSDKProxy.initSDK("", 0);
        ShadowLog.clear();
    }

    @Test
    public void activityHandsItsLifecycleToTheSdk() {
        assertTrue(Cocos2dxHelper.getBoolForKey("support_back", false));
        assertFalse(Cocos2dxHelper.getBoolForKey("support_account_center", true));
        controller.pause().stop().restart().resume();
        activity.onActivityResult(2, Activity.RESULT_OK, null);
        controller.newIntent(new Intent());
        controller.windowFocusChanged(true);
        activity.onBackPressed();
        controller.pause().stop().destroy();
        assertEquals(List.of("onCreate", "onStart", "onResume", "onPause", "onStop", "onRestart",
                "onStart", "onResume", "onActivityResult 2 -1", "onNewIntent", "onWindowFocusChanged true",
                "onBackPressed", "onPause", "onStop", "onDestroy"), sdk());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void initSdkAsksForPermissionsThenAnswersLua() {
        GameSDKProxy.initSDK("", 0);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        assertEquals(List.of(), lua());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        GameSDKProxy.initSDK("", 0);
        assertEquals(List.of("onInitResult {\"code\":0,\"msg\":\"初始化成功\",\"isAutoLogin\":false}"), lua());
    }

    @Test
    public void initSdkInitsOnceUntilLogout() {
        initialised();
        GameSDKProxy.initSDK("", 0);
        assertEquals(List.of(), sdk());
        GameSDKProxy.logout("", 0);
        assertEquals(List.of("onLogoutResult {\"code\":0,\"msg\":\"游戏完全退出到登陆界面\"}"), lua());
        GameSDKProxy.initSDK("", 0);
        assertEquals(List.of("logoutLogin", "init", "onWindowFocusChanged true"), sdk());
    }

    private static final String MALL = "{serverId:'1',serverName:'S1',roleId:'r9',roleName:'Hero',"
            + "roleLevel:'30',money:1234,power:5000,worldLevel:'3'}";

    @Test
    public void openMallHandsTheRoleToTheMallAndTellsLua() {
        GameSDKProxy.openMall(MALL);
        String sent = sdk().get(sdk().size() - 1);
        assertTrue(sent, sent.startsWith("openThirdAct {") && sent.contains("roleRechargeAmount=12.34")
                && sent.contains("roleCE=5000") && sent.contains("roleStage=3"));
        assertEquals(List.of("onXiaoQiStoreOpen {\"code\":0,\"msg\":\"打开小七商城成功\"}"), lua());

        ShadowLog.clear();
        GameSDKProxy.openMall(MALL.replace("power:5000,", ""));
        assertEquals(List.of(), sdk());
        assertEquals(List.of("onXiaoQiStoreOpen {\"code\":1,\"msg\":\"打开小七商城失败\"}"), lua());
    }
}
