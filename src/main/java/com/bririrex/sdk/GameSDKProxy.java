/*
 * Bridges a Cocos2d-x Lua game and the JFSDK singleton. The host activity forwards its lifecycle
 * events to the static on* methods. Lua calls initSDK, login, logout, pay, submitRoleInfo,
 * openMall and the two-argument onBackPressed, and each of these posts the matching JFSDK call
 * onto the UI thread of the stored activity. Results come back through mSDKEventListener, whose
 * handlers call the sg* methods; these build a LuaTable and hand its string either to a named Lua
 * global function or to a numeric Lua callback handle saved earlier. onCreate must run first,
 * because it stores sAppActivity, which the UI-thread methods dereference. Static fields hold the
 * shared state: the activity, whether init succeeded, and the pay and exit callback handles.
 */
package com.bririrex.sdk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.juefeng.sdk.juefengsdk.JFSDK;
import com.juefeng.sdk.juefengsdk.interf.SDKEventListener;
import com.juefeng.sdk.juefengsdk.services.bean.CreatOrderInfo;
import com.juefeng.sdk.juefengsdk.services.bean.JfOrderInfo;
import com.juefeng.sdk.juefengsdk.services.bean.JfRoleInfo;
import com.juefeng.sdk.juefengsdk.services.bean.LoginErrorMsg;
import com.juefeng.sdk.juefengsdk.services.bean.LogincallBack;
import com.juefeng.sdk.juefengsdk.services.bean.PayFaildInfo;
import com.juefeng.sdk.juefengsdk.services.bean.PaySuccessInfo;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

public class GameSDKProxy {
    public static final String TAG = "GameSDKProxy";

    /**
     * Status values written into the code field of the tables sent to Lua; the sg* methods here
     * use CODE_SUCCESS and CODE_FAIL.
     */
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_FAIL = 1;
    public static final int CODE_CANCEL = 2;
    public static final int CODE_WAIT = 4;

    private static  String USER_ID;
    private static  boolean CAN_ENTER;
    /**
     * Set true by sgInitSuccess and back to false by sgLogout; initSDK skips JFSDK init while it
     * is true, so after a logout the next initSDK call initialises again.
     */
    private static  boolean hasInitSdk;

    /**
     * Activity given to onCreate; it stays null until then, so any method that calls runOnUiThread
     * on it earlier throws NullPointerException.
     */
    private static Activity sAppActivity;
    /**
     * Lua callback handle stored by pay and answered by sgPaySuccess and sgPayFail; only
     * sgPaySuccess resets it to 0 after use.
     */
    private static int payCallBackHandler;
    /**
     * Lua callback handle stored by onBackPressed(String, int), answered and reset to 0 by sgExit
     * when the SDK reports onExit.
     */
    private static int exitCallBackHandler;
    private static int cus_srvCallBackHandler;

    public static void onCreate(Activity activity, Bundle savedInstanceState) {
        sAppActivity = activity;
        // Stores two boolean settings in Cocos2dxHelper's key-value storage before the SDK is
        // handed the activity: back handling on, account centre off.
        Cocos2dxHelper.setBoolForKey("support_back", true);
        Cocos2dxHelper.setBoolForKey("support_account_center", false);

        Log.i("bririrex", "GameSDKProxy onCreate");


        // Each lifecycle method below only logs and forwards the same event, with the activity it
        // receives, to the JFSDK singleton.
        JFSDK.getInstance().onCreate(activity);

    }

    public static void onStart(Activity activity) {
        Log.i("bririrex", "GameSDKProxy onStart");


        JFSDK.getInstance().onStart(activity);

    }


    public static void onResume(Activity activity) {
        Log.i("bririrex", "GameSDKProxy onResume");


        JFSDK.getInstance().onResume(activity);

    }


    public static void onPause(Activity activity) {
        Log.i("bririrex", "GameSDKProxy onPause");


        JFSDK.getInstance().onPause(activity);

    }


    public static void onStop(Activity activity) {
        Log.i("bririrex", "GameSDKProxy onStop");


        JFSDK.getInstance().onStop(activity);

    }


    public static void onDestroy(Activity activity) {
        Log.i("bririrex", "GameSDKProxy onDestroy");


        JFSDK.getInstance().onDestroy(activity);

    }


    public static void onRestart(Activity activity) {
        Log.i("bririrex", "GameSDKProxy onRestart");


        JFSDK.getInstance().onRestart(activity);

    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent resultData) {
        Log.i("bririrex", "GameSDKProxy onActivityResult");
        JFSDK.getInstance().onActivityResult(activity, requestCode, resultCode, resultData);
    }


    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Uses sAppActivity from onCreate because this callback receives no activity; request code
        // 1 is the code initSDK uses when it falls back to asking for permissions.
        JFSDK.getInstance().onRequestPermissionsResult(sAppActivity, requestCode, permissions, grantResults);
        // Only grantResults[0], the first permission asked for, is inspected, and only logged. The
        // SDK has already received the full result above. An interrupted request gives no results.
        if (requestCode == 1 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d("RequestPermissions", "权限获取成功");
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Log.d("RequestPermissions", "权限获取失败,退出游戏");
            }
        }
    }

    public static void onBackPressed(){
        Log.i("bririrex", "GameSDKProxy onNewIntent");
        // Takes no caller data and passes the stored activity; the overload that takes a name and
        // a handle is the exit request that Lua makes.
        JFSDK.getInstance().onBackPressed(sAppActivity);
    }


    public static void onWindowFocusChanged(boolean hasFocus){
        Log.i("bririrex", "GameSDKProxy onNewIntent");
        JFSDK.getInstance().onWindowFocusChanged(hasFocus);
    }

    public static void onNewIntent(Intent intent) {
        Log.i("bririrex", "GameSDKProxy onNewIntent");
        JFSDK.getInstance().onNewIntent(sAppActivity,intent);
    }

    /**
     * Saving, restoring and configuration changes are only logged; nothing is passed to the SDK or
     * stored.
     */
    public static void onSaveInstanceState(Bundle outState) {
        Log.i("bririrex", "GameSDKProxy onNewIntent");
    }

    public static void onRestoreInstanceState(Bundle savedInstanceState) {
        Log.i("bririrex", "GameSDKProxy onRestoreInstanceState");
    }

    public static void onConfigurationChanged(Configuration newConfig) {
        Log.i("bririrex", "GameSDKProxy onConfigurationChanged");
    }


    private static void tip(final String s) {
    }

    private static void realName() {
        sAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * Encodes the string's bytes, in the platform default charset, as Base64 with no line breaks;
     * for example "abc" gives "YWJj".
     */
    public static String getBase64(String str){
        return new String(Base64.encode(str.getBytes(),Base64.NO_WRAP));
    }

    /**
     * Both parameters are ignored; Lua learns the result through onInitResult once the SDK calls
     * back the listener registered here.
     */
    public static void initSDK(String callback,int somthing) {
        sAppActivity.runOnUiThread(new Runnable() {
            // TargetApi is needed because Activity.requestPermissions only exists from API 23.
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void run() {

                        try {
                            Log.i("initSDK", "主动请求InitSdk请求");
                            // While a successful init is recorded, repeated calls do nothing until
                            // sgLogout clears the flag.
                            if (!hasInitSdk) {
                                JFSDK.getInstance().init(sAppActivity, mSDKEventListener);
                            }
                        } catch (Exception e) {
                            // If init throws, asks for phone-state and storage permissions with
                            // request code 1 through LuaHelper.appActivity; the grant result
                            // reaches onRequestPermissionsResult, which only logs it, and init is
                            // not retried here.
                            LuaHelper.appActivity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        }


            }
        });


    }


    /**
     * token and expire are not passed to the SDK; the outcome arrives at onLoginSuccess or
     * onLoginFailed and is relayed to Lua's onLoginResult.
     */
    public static void login(String token,int expire) {


        sAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JFSDK.getInstance().doLogin(sAppActivity);

            }
        });


    }
    /**
     * Parameters are ignored; a completed logout comes back through onLogoutLogin, which calls
     * sgLogout and clears hasInitSdk.
     */
    public static void logout(String callback,int s) {



        sAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JFSDK.getInstance().logoutLogin(sAppActivity);

            }
        });


    }


    public static void onBackPressed(String name,int call_back) {
        // Stored before posting so that sgExit can answer this handle if the SDK confirms the
        // exit; on a cancelled exit the handle is kept and Lua hears nothing.
        exitCallBackHandler = call_back;

        sAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JFSDK.getInstance().exitLogin(sAppActivity);

            }
        });

    }
    /**
     * Expects a JSON object string. Each key read with get* is required, and a missing or mistyped
     * one throws JSONException, which is only printed, so nothing is synced and Lua gets no reply.
     * stateTag is the only optional key.
     */
    public static void submitRoleInfo(final String params)
    {

        sAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject d =new JSONObject(params);
                    Log.d("json","====submitRoleInfo======"+d.toString());
                    // JSONObject.getInt also accepts numeric strings such as "12", so a field like
                    // serverId may arrive as a number or as digits in quotes.
                    int serverId=d.getInt("serverId");
                    String serverName=d.getString("serverName");
                    String roleId=d.getString("roleId");
                    String roleName=d.getString("roleName");
                    int vipLevel=d.getInt("vipLevel");
                    String roleLevel=d.getString("roleLevel");
                    String userId=d.getString("userId");
                    String unionName=d.getString("unionName");
                    String unionId=d.getString("unionId");
                    int createTime=d.getInt("createTime");
                    int money=d.getInt("money");
                    int rolePower=d.getInt("rolePower");
                    String roleExp=d.getString("roleExp");
                    JfRoleInfo jfRoleInfo = new JfRoleInfo();
                    jfRoleInfo.setGameRoleLevel(roleLevel);
                    jfRoleInfo.setGameRolePower(rolePower);
                    jfRoleInfo.setRoleId(roleId);
                    jfRoleInfo.setRoleName(roleName);
                    jfRoleInfo.setServerName(serverName);
                    // serverId is read as an int and turned back into a string here, so "007"
                    // would be sent as "7".
                    jfRoleInfo.setServerId(""+serverId);
                    jfRoleInfo.setPartyId(unionId);
                    jfRoleInfo.setPartyName(unionName);
                    // -1 stands for an absent stateTag; it maps to type 0, so no type is set and
                    // the role is not synced.
                    int stateTag=-1;
                    if(d.has("stateTag"))
                    {
                        stateTag=d.getInt("stateTag");
                    }
                    // maps the game's stateTag to the SDK's role info type
                    int roleInfoType=0;
                    if(stateTag==0){
                        roleInfoType=1;
                    }
                    else if(stateTag==1){
                        roleInfoType=2;
                    }
                    else if(stateTag==2){
                        roleInfoType=4;
                    }
                    else if(stateTag==3)
                    {
                        roleInfoType=3;
                    }

                    // Type is left unset for unmapped tags; for example, stateTag 2 sets type "4"
                    // but is then kept from syncing by the checks below.
                    if(roleInfoType>0)
                        jfRoleInfo.setType(""+roleInfoType);
                    jfRoleInfo.setExperience(roleExp);
                    jfRoleInfo.setRoleCreateTime(createTime);
                    jfRoleInfo.setVipLevel(vipLevel);

                    boolean canSubmitInfo=false;
                    // Only stateTag 0, 1 or 3 ever reaches syncInfo. The final else runs only for
                    // tags outside 0-3, where roleInfoType is still 0, so it never sets
                    // canSubmitInfo.
                    if(stateTag==0||stateTag==1)
                    {
                        canSubmitInfo=true;
                    }
                    else if(stateTag==2)
                    {
                        canSubmitInfo=false;
                    }
                    else if(stateTag==3)
                    {
                        canSubmitInfo=true;
                    }
                    else if(stateTag==5||stateTag==6)
                    {
                        canSubmitInfo=false;
                    }
                    else
                    {
                        if(roleInfoType>0){
                            canSubmitInfo=true;
                        }
                    }

                    if(canSubmitInfo)
                    {
                        // Sends the role with type "1", "2" or "3", matching stateTag 0, 1 or 3.
                        JFSDK.getInstance().syncInfo(jfRoleInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


    }
    public static void pay(final String params,int call_back){

        // Saved before parsing, so a parse failure reported through sgPayFail and the SDK's later
        // pay callbacks both answer the same Lua function.
        payCallBackHandler = call_back;

        sAppActivity.runOnUiThread(new Runnable() {
            @Override
            @SuppressLint("DefaultLocale")
            public void run() {
                try
                {
                    // Each key read below is required; a missing key, or a non-numeric goodsCount,
                    // amount or currency, throws JSONException and reports failure to the saved
                    // handle.
                    JSONObject d =new JSONObject(params);
                    Log.d("json","====pay======"+d.toString());
                    String productName=d.getString("productName").trim();
                    String productId=d.getString("productId").trim();
                    String serverId=d.getString("serverId").trim();
                    String serverName=d.getString("serverName").trim();
                    String roleId=d.getString("roleId").trim();
                    String guid=d.getString("guid").trim();
                    String roleName=d.getString("roleName").trim();
                    String vipLevel=d.getString("vipLevel").trim();
                    String roleLevel=d.getString("roleLevel").trim();
                    String unionName=d.getString("unionName").trim();

                    String goodsName=d.getString("goodsName").trim();
                    int goodsCount=d.getInt("goodsCount");
                    double amount=d.getDouble("amount");
                    String gameSign=d.getString("gameSign").trim();
                    int currency=d.getInt("currency");
                    String extInfo=d.getString("extInfo").trim();
                    String cpOrderId=d.getString("orderID").trim();
                    // The payload's orderID is replaced by roleId-productId-current epoch
                    // milliseconds; for example, role 1001 buying product 6 gives "1001-6-"
                    // followed by the time.
                    cpOrderId = roleId+"-"+productId+"-"+System.currentTimeMillis();
                    JfOrderInfo jfOrderInfo = new JfOrderInfo();
                    jfOrderInfo.setLevel(roleLevel);
                    jfOrderInfo.setGoodsId(productId);
                    jfOrderInfo.setGoodsName(goodsName);
                    jfOrderInfo.setGoodsDes(goodsName);
                    // amount is divided by 100 as a double, so 600 becomes price "6.0" and 99
                    // becomes "0.99".
                    jfOrderInfo.setPrice(""+(amount/100));
                    jfOrderInfo.setServerId(serverId);
                    jfOrderInfo.setServerName(serverName);
                    jfOrderInfo.setRoleId(roleId);
                    jfOrderInfo.setRoleName(roleName);
                    jfOrderInfo.setVip(vipLevel);
                    jfOrderInfo.setRemark(extInfo);
                    jfOrderInfo.setCpOrderId(cpOrderId);
                    // The result comes back through onPaySuccessCallback or onPayFaildCallback on
                    // the listener.
                    JFSDK.getInstance().showPay(sAppActivity, jfOrderInfo);
                } catch (JSONException e)
                {
                    e.printStackTrace();
                    Log.d(TAG, "出现异常 ");
                    sgPayFail();
                }
            }
        });

    }
    public static void switchAccount(String name,int callBackHandler) {

        sAppActivity.runOnUiThread(new Runnable() {
            public void run() {
                JFSDK.getInstance().switchAccount(sAppActivity);
            }
        });
    }
    /**
     * Missing keys throw here too, which leads to sgOpenXiaoQiStoreFail; only serverId is trimmed.
     */
    public static void openMall(String gameMallData){

        sAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject d =new JSONObject(gameMallData);
                    Log.d("json","====pay======"+d.toString());
                    String serverId=d.getString("serverId").trim();
                    String serverName=d.getString("serverName");
                    String roleId=d.getString("roleId");
                    String roleName=d.getString("roleName");
                    String roleLevel=d.getString("roleLevel");
                    int money=d.getInt("money");
                    int power=d.getInt("power");
                    String worldLevel=d.getString("worldLevel");


                    Map map = new HashMap();
                    map.put("roleCE", ""+power);
                    map.put("roleId", roleId);
                    map.put("roleLevel", roleLevel);
                    map.put("roleName", roleName);
                    // money is divided by 100.0, so 1234 becomes "12.34".
                    map.put("roleRechargeAmount", String.valueOf(money/100.0));
                    map.put("roleStage", worldLevel);
                    map.put("serverId", serverId);
                    map.put("serverName", serverName);

                    JFSDK.getInstance().openThirdAct(map);
                    // Success is reported as soon as openThirdAct returns, not from an SDK
                    // callback.
                    sgOpenXiaoQiStoreSuccess();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d(TAG, "出现异常 ");
                    sgOpenXiaoQiStoreFail();
                }
            }
        });

    }

    /**
     * Called from onInitSuccess. data is unboxed, so a null argument would throw; the listener
     * passes an autoboxed primitive. The method marks init as done before telling Lua and calls
     * the activity's onWindowFocusChanged(true) directly.
     */
    public static void sgInitSuccess(Boolean data){
        LuaTable table = new LuaTable();
        table.add("code", CODE_SUCCESS);
        table.add("msg", "初始化成功");
        table.add("isAutoLogin", data.booleanValue());
        Log.d(TAG, "initSDK : " + CODE_SUCCESS);
        hasInitSdk = true;
        sAppActivity.onWindowFocusChanged(true);


        LuaHelper.callLuaGlobalFunctionWithString(table.toString(),"onInitResult");
    }

    public static void sgInitFail(){
        LuaTable table = new LuaTable();
        table.add("code", CODE_FAIL);
        table.add("msg", "初始化失败");
        LuaHelper.callLuaGlobalFunctionWithString(table.toString(),"onInitResult");
    }

    /**
     * The SDK user id fills both userId and account; the user name is only logged by the listener.
     */
    public static void sgLoginSuccess(String token,String user){
        Log.d(TAG, "really uid:" + user);
        LuaTable table = new LuaTable();
        table.add("code", CODE_SUCCESS);
        table.add("msg", "登录成功");
        table.add("userId", user);
        table.add("account", user);
        table.add("token", token);
        LuaHelper.callLuaGlobalFunctionWithString(table.toString(),"onLoginResult");
    }

    /**
     * Same table as sgLoginSuccess, but it goes to onSwitchAccountResult.
     */
    public static void sgSwitchAccountSuccess(String token,String user){
        Log.d(TAG, "really uid:" + user);
        LuaTable table = new LuaTable();
        table.add("code", CODE_SUCCESS);
        table.add("msg", "切换账号成功");
        table.add("userId", user);
        table.add("account", user);
        table.add("token", token);
        LuaHelper.callLuaGlobalFunctionWithString(table.toString(),"onSwitchAccountResult");
    }

    public static void sgLoginFail(){
        LuaTable table = new LuaTable();
        table.add("code", CODE_FAIL);
        table.add("msg", "登录失败");
        LuaHelper.callLuaGlobalFunctionWithString(table.toString(),"onLoginResult");
    }


    /**
     * This table has only an enter flag and no code field.
     */
    public static void sgCanEnter(boolean isEnter){
        LuaTable table = new LuaTable();
        table.add("enter", isEnter);
        LuaHelper.callLuaGlobalFunctionWithString(table.toString(),"onSetEnterCode");
    }

    public static void sgOpenPayWin(){
        LuaTable table = new LuaTable();
        table.add("code", CODE_SUCCESS);
        LuaHelper.callLuaGlobalFunctionWithString(table.toString(),"onOpenPayWin");
    }

    public static void sgPaySuccess(){
        LuaTable table = new LuaTable();
        table.add("code", CODE_SUCCESS);
        table.add("msg", "支付成功");
        // Answers the handle saved by pay and then clears it, so a second success report goes to
        // handle 0.
        LuaHelper.callLuaFunctionWithString(table.toString(),payCallBackHandler);
        payCallBackHandler = 0;
    }

    public static void sgPayFail(){
        LuaTable table = new LuaTable();
        table.add("code", CODE_FAIL);
        table.add("msg", "支付失败");
        // Unlike sgPaySuccess, this keeps payCallBackHandler, so the handle stays set until the
        // next pay or a success.
        LuaHelper.callLuaFunctionWithString(table.toString(), payCallBackHandler);
    }

    public static void sgLogout(){
        LuaTable table = new LuaTable();
        table.add("code", CODE_SUCCESS);
        table.add("msg", "游戏完全退出到登陆界面");
        // Clearing the flag lets the next initSDK call run JFSDK init again.
        hasInitSdk = false;
        Log.i(TAG, "sgLoginOut");
        LuaHelper.callLuaGlobalFunctionWithString(table.toString(),"onLogoutResult");
    }

    public static void sgExit(){
        LuaTable table = new LuaTable();
        table.add("code", CODE_SUCCESS);
        table.add("msg", "第三方退出游戏");
        // Answers the handle stored by the Lua exit request, then resets it.
        LuaHelper.callLuaFunctionWithString(table.toString(), exitCallBackHandler);
        exitCallBackHandler = 0;
    }

    public static void sgOpenXiaoQiStoreSuccess(){
        LuaTable table = new LuaTable();
        table.add("code", CODE_SUCCESS);
        table.add("msg", "打开小七商城成功");
        // Both store-open results go to the same global, onXiaoQiStoreOpen, and Lua tells them
        // apart by code.
        LuaHelper.callLuaGlobalFunctionWithString(table.toString(),"onXiaoQiStoreOpen");
    }
    public static void sgOpenXiaoQiStoreFail(){
        LuaTable table = new LuaTable();
        table.add("code", CODE_FAIL);
        table.add("msg", "打开小七商城失败");
        LuaHelper.callLuaGlobalFunctionWithString(table.toString(),"onXiaoQiStoreOpen");
    }

    /**
     * Registered with the SDK by initSDK. Each handler either only logs or also relays to an sg*
     * method, which passes the result on to Lua.
     */
    static SDKEventListener mSDKEventListener = new SDKEventListener() {

        @Override
        public void onLoginSuccess(LogincallBack loginCallBack) {
            // A null callback is ignored, so Lua then hears nothing about that login.
            if(loginCallBack!=null)
            {
                System.out.println("登陆成功\n\rUserID:  "+loginCallBack.getUserId()+"\n\rUserName:  "+loginCallBack.getUserName());
                Log.i("onLoginSuccess","登陆成功\n\rUserID:  "+loginCallBack.getUserId()+"\n\rUserName:  "+loginCallBack.getUserName());
                sgLoginSuccess(loginCallBack.getToken(),loginCallBack.getUserId());
                // The float view is shown only after a successful login, not after an account
                // switch.
                JFSDK.getInstance().showFloatView(sAppActivity);
            }
        }

        @Override
        public void onLoginFailed(LoginErrorMsg msg) {
            System.out.println("登陆失败:"+msg.getErrorMsg()+"errorCode"+msg.getCode());
            Log.i("onLoginFailed","登陆失败:"+msg.getErrorMsg()+"失败code:"+msg.getCode());
            sgLoginFail();
        }

        @Override
        public void onInitSuccess(String mgs,boolean isAutoLogin) {
            System.out.println("初始化成功");
            Log.i("onInitSuccess","初始化成功");
            sgInitSuccess(isAutoLogin);

        }

        @Override
        public void onInitFaild(String message) {
            System.out.println("初始化失败:"+message);
            Log.i("onInitFaild","初始化失败:"+message);
            sgInitFail();
        }

        @Override
        public void onPaySuccessCallback(PaySuccessInfo info) {
            System.out.println("支付成功，sdkOrderID:"+info.orderId);
            Log.i("onPaySuccessCallback","支付成功，sdkOrderID:"+info.orderId);
            sgPaySuccess();
        }

        @Override
        public void onPayFaildCallback(PayFaildInfo info) {
            System.out.println("支付失败:pay failed code:"+info.getCode()+",message:"+info.getMsg());
            Log.i("onPayFaildCallback","支付失败:pay failed code:"+info.getCode()+",message:"+info.getMsg());
            sgPayFail();
        }

        @Override
        public void onExit(String mgs) {
            Log.i("onExit","退出游戏成功");
            sgExit();
        }

        // Cancelling keeps exitCallBackHandler set and sends nothing to Lua.
        @Override
        public void onCancleExit(String mgs) {
            Log.i("onCancleExit","取消退出游戏");
        }

        // Order creation is only logged; Lua hears about a payment only from the success or
        // failure callbacks.
        @Override
        public void onCreatedOrder(CreatOrderInfo info) {
            System.out.println("支付成功，sdkOrderID:"+info.orderId);
            Log.i("onPaySuccessCallback","支付成功，sdkOrderID:"+info.orderId);
        }

        @Override
        public void onLogoutLogin() {
            System.out.println("注销成功");
            Log.i("setLogoutNotifier","注销成功");
            // Relays to sgLogout, which also clears hasInitSdk.
            sgLogout();
        }

        @Override
        public void onSwitchAccountSuccess(LogincallBack loginCallBack) {
            if(loginCallBack!=null)
            {
                System.out.println("登陆成功\n\rUserID:  "+loginCallBack.getUserId()+"\n\rUserName:  "+loginCallBack.getUserName());
                Log.i("onSwitchAccountSuccess","登陆成功\n\rUserID:  "+loginCallBack.getUserId()+"\n\rUserName:  "+loginCallBack.getUserName());
                // Unlike onLoginSuccess, this does not show the float view afterwards.
                sgSwitchAccountSuccess(loginCallBack.getToken(),loginCallBack.getUserId());
            }
        }

        @Override
        public void onGameSwitchAccount() {
            System.out.println("切换账号");
            Log.i("onGameSwitchAccount","切换账号");
        }
    };




}
