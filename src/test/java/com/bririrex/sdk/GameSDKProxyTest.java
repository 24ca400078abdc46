/*
 * Tests GameSDKProxy from outside: each test makes the calls that the activity or the Lua scripts
 * make, then compares two logs. Messages tagged JFSDK.TAG record calls that reached the SDK, and
 * messages tagged Cocos2dxLuaJavaBridge.TAG record strings handed to Lua. start() resets the
 * shared static state and builds a resumed AppActivity, so onCreate, onStart and onResume head the
 * SDK log. initialised() readies the SDK and empties the log.
 */
package com.bririrex.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.juefeng.sdk.juefengsdk.JFSDK;
import com.juefeng.sdk.juefengsdk.services.bean.LoginErrorMsg;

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

/** The calls that the game's activity and its Lua scripts make to GameSDKProxy. */
@RunWith(RobolectricTestRunner.class)
public class GameSDKProxyTest {
    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void start() {
        GameSDKProxy.sgLogout(); // GameSDKProxy's state is static and outlives a test
        // JFSDK is one static instance, so a paid answer set by one test would carry into the
        // next.
        JFSDK.getInstance().setAnswersPaid(false);
        // Cleared before building, so anything sgLogout logged is dropped and the SDK log starts
        // at onCreate.
        ShadowLog.clear();
        // setup() sends no focus change, so no onWindowFocusChanged entry follows onResume unless
        // a test sends one.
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
        // READ_PHONE_STATE alone lets init answer, although WRITE_EXTERNAL_STORAGE is asked for
        // too.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The empty name and zero id do not choose the Lua target: the answer still goes to
        // onInitResult.
        GameSDKProxy.initSDK("", 0);
        ShadowLog.clear();
    }

    @Test
    public void activityHandsItsLifecycleToTheSdk() {
        // Each default is the opposite of the expected value, so both asserts pass only if the
        // keys were stored.
        assertTrue(Cocos2dxHelper.getBoolForKey("support_back", false));
        assertFalse(Cocos2dxHelper.getBoolForKey("support_account_center", true));
        // restart() runs onRestart then onStart, which gives the onRestart, onStart, onResume run
        // in the expected list.
        controller.pause().stop().restart().resume();
        // RESULT_OK is -1, so the log reads onActivityResult 2 -1.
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
        // Robolectric grants nothing until told to, so this first call can only ask.
        GameSDKProxy.initSDK("", 0);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        assertEquals(List.of(), lua());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        GameSDKProxy.initSDK("", 0);
        // Keys come in the order they were added; isAutoLogin repeats the flag from the SDK's init
        // callback.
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
        // Spans both calls: logoutLogin comes from logout, then init and a focus notice come from
        // initSDK, which runs again after logout.
        assertEquals(List.of("logoutLogin", "init", "onWindowFocusChanged true"), sdk());
    }

    /**
     * Unquoted keys and single quotes: the lenient JSON form that openMall is expected to accept.
     */
    private static final String MALL = "{serverId:'1',serverName:'S1',roleId:'r9',roleName:'Hero',"
            + "roleLevel:'30',money:1234,power:5000,worldLevel:'3'}";

    @Test
    public void openMallHandsTheRoleToTheMallAndTellsLua() {
        GameSDKProxy.openMall(MALL);
        String sent = sdk().get(sdk().size() - 1);
        // money 1234 arrives as roleRechargeAmount 12.34, so it is counted in hundredths; power
        // goes out as roleCE and worldLevel as roleStage.
        assertTrue(sent, sent.startsWith("openThirdAct {") && sent.contains("roleRechargeAmount=12.34")
                && sent.contains("roleCE=5000") && sent.contains("roleStage=3"));
        assertEquals(List.of("onXiaoQiStoreOpen {\"code\":0,\"msg\":\"打开小七商城成功\"}"), lua());

        ShadowLog.clear();
        GameSDKProxy.openMall(MALL.replace("power:5000,", ""));
        assertEquals(List.of(), sdk());
        assertEquals(List.of("onXiaoQiStoreOpen {\"code\":1,\"msg\":\"打开小七商城失败\"}"), lua());
    }

    @Test
    public void permissionsResultIsHandedOnAndLogged() {
        String[] asked = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        int granted = PackageManager.PERMISSION_GRANTED;
        int denied = PackageManager.PERMISSION_DENIED;
        // Here the outcome follows the first grant: granted then denied logs success, denied then
        // granted logs failure, and empty arrays log nothing.
        activity.onRequestPermissionsResult(1, asked, new int[]{granted, denied});
        activity.onRequestPermissionsResult(1, asked, new int[]{denied, granted});
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals(List.of("权限获取成功", "权限获取失败,退出游戏"), log("RequestPermissions"));
        // Index 3, because onCreate, onStart and onResume fill 0 to 2; grants print as 0 and
        // denials as -1.
        assertEquals("onRequestPermissionsResult 1 [android.permission.READ_PHONE_STATE, "
                + "android.permission.WRITE_EXTERNAL_STORAGE] [0, -1]", sdk().get(3));
    }

    @Test
    public void loginAndSwitchAccountAnswerLuaWithTheAccount() {
        initialised();
        GameSDKProxy.login("", 0);
        GameSDKProxy.switchAccount("", 0);
        assertEquals(List.of("doLogin", "showFloatView", "switchAccount"), sdk());
        // The backreference makes account repeat userId exactly; the token may include hyphens.
        String account = "\\{\"code\":0,\"msg\":\"%s\",\"userId\":\"(guest-\\w+)\",\"account\":\"\\1\",\"token\":\"[-\\w]+\"}";
        assertTrue(lua().get(0), lua().get(0).matches("onLoginResult " + String.format(account, "登录成功")));
        assertTrue(lua().get(1), lua().get(1).matches("onSwitchAccountResult " + String.format(account, "切换账号成功")));
    }

    @Test
    public void sdkFailuresReachLuaAsCodeOne() {
        ShadowLog.clear();
        // The listener is a static field, callable without initSDK; each failure answers code 1.
        GameSDKProxy.mSDKEventListener.onLoginFailed(new LoginErrorMsg(500, "refused"));
        GameSDKProxy.mSDKEventListener.onInitFaild("offline");
        // A null account must not throw and sends nothing to Lua.
        GameSDKProxy.mSDKEventListener.onLoginSuccess(null);
        assertEquals(List.of("onLoginResult {\"code\":1,\"msg\":\"登录失败\"}",
                "onInitResult {\"code\":1,\"msg\":\"初始化失败\"}"), lua());
        assertEquals(List.of(), sdk());
    }

    @Test
    public void exitAnswersItsHandlerOnce() {
        initialised();
        // The SDK's exit callback comes at once, so handler 7 is answered within this call.
        GameSDKProxy.onBackPressed("exit", 7);
        assertEquals(List.of("exitLogin"), sdk());
        assertEquals(List.of("function 7 {\"code\":0,\"msg\":\"第三方退出游戏\"}"), lua());
        ShadowLog.clear();
        GameSDKProxy.mSDKEventListener.onCancleExit("");
        assertEquals(List.of(), lua());
        GameSDKProxy.mSDKEventListener.onExit("");
        // The first answer used up handler 7, so the same message now goes to id 0.
        assertEquals(List.of("function 0 {\"code\":0,\"msg\":\"第三方退出游戏\"}"), lua());
    }

    /**
     * No closing brace: each call below appends a stateTag and the brace, or the brace alone.
     */
    private static final String ROLE = "{serverId:42,serverName:'S1',roleId:'r9',roleName:'Hero',vipLevel:2,"
            + "roleLevel:'30',userId:'u1',unionName:'Guild',unionId:'g1',createTime:1700000000,money:1234,"
            + "rolePower:5000,roleExp:'800'";

    @Test
    public void submitRoleInfoSendsStateTagsZeroOneAndThreeOnly() {
        ShadowLog.clear();
        for (String end : new String[]{",stateTag:0}", ",stateTag:1}", ",stateTag:2}", ",stateTag:3}", "}"}) {
            GameSDKProxy.submitRoleInfo(ROLE + end);
        }
        GameSDKProxy.submitRoleInfo(ROLE.replace("money:1234,", "") + ",stateTag:0}");
        String synced = "syncInfo {gameRoleLevel=30, gameRolePower=5000, roleId=r9, roleName=Hero, serverName=S1, "
                + "serverId=42, partyId=g1, partyName=Guild, type=%d, experience=800, roleCreateTime=1700000000, vipLevel=2}";
        // Of the six calls, three reach the SDK, with types 1, 2 and 3 in that order; serverId 42
        // goes out as a string, and unionId, unionName and roleExp go out as partyId, partyName
        // and experience.
        assertEquals(List.of(String.format(synced, 1), String.format(synced, 2), String.format(synced, 3)), sdk());
    }

    private static final String ORDER = "{productName:'Gems',productId:'p3',serverId:'1',serverName:'S1',"
            + "roleId:'r9',guid:'u1',roleName:'Hero',vipLevel:'2',roleLevel:'30',unionName:'Guild',"
            + "goodsName:'60 Gems',goodsCount:60,amount:600,gameSign:'sign',currency:1,extInfo:'ext',orderID:'o1'}";

    @Test
    public void payUnpaidOrBrokenTellsTheHandlerCodeOne() {
        initialised();
        GameSDKProxy.pay(ORDER, 11);
        // Without gameSign the order never reaches the SDK, but handler 12 still hears code 1.
        GameSDKProxy.pay(ORDER.replace("gameSign:'sign',", ""), 12);
        assertEquals(1, sdk().size());
        // amount 600 becomes price 6.0, goodsName doubles as goodsDes, extInfo becomes remark, and
        // cpOrderId joins roleId, productId and a 13-digit number.
        assertTrue(sdk().get(0), sdk().get(0).matches("showPay \\{level=30, goodsId=p3, goodsName=60 Gems, "
                + "goodsDes=60 Gems, price=6\\.0, serverId=1, serverName=S1, roleId=r9, roleName=Hero, vip=2, "
                + "remark=ext, cpOrderId=r9-p3-\\d{13}}"));
        assertEquals(List.of("function 11 {\"code\":1,\"msg\":\"支付失败\"}",
                "function 12 {\"code\":1,\"msg\":\"支付失败\"}"), lua());
    }

    @Test
    public void paidOrderTellsTheHandlerOnceThenClearsIt() {
        initialised();
        JFSDK.getInstance().setAnswersPaid(true);
        // Handler 11 hears success once; sgPaySuccess afterwards finds it cleared and answers id
        // 0.
        GameSDKProxy.pay(ORDER, 11);
        GameSDKProxy.sgPaySuccess();
        assertEquals(List.of("function 11 {\"code\":0,\"msg\":\"支付成功\"}",
                "function 0 {\"code\":0,\"msg\":\"支付成功\"}"), lua());
    }

    @Test
    public void base64IsOneLine() {
        // Base64 of abc with no trailing line break.
        assertEquals("YWJj", GameSDKProxy.getBase64("abc"));
    }

    @Test
    public void enterAndPayWindowResultsReachLua() {
        GameSDKProxy.sgCanEnter(true);
        GameSDKProxy.sgOpenPayWin();
        assertEquals(List.of("onSetEnterCode {\"enter\":true}", "onOpenPayWin {\"code\":0}"), lua());
    }
}
