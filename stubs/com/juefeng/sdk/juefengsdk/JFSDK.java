// Stand-in for the channel SDK (a sign-in and billing service is not rebuilt here): offline, one
// instance, logging every call with what it was given and calling the listener back at once.
// Sign-in makes a new guest account each time; pay answers unpaid unless a test sets it paid.
package com.juefeng.sdk.juefengsdk;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.juefeng.sdk.juefengsdk.interf.SDKEventListener;
import com.juefeng.sdk.juefengsdk.services.bean.CreatOrderInfo;
import com.juefeng.sdk.juefengsdk.services.bean.JfOrderInfo;
import com.juefeng.sdk.juefengsdk.services.bean.JfRoleInfo;
import com.juefeng.sdk.juefengsdk.services.bean.LogincallBack;
import com.juefeng.sdk.juefengsdk.services.bean.PayFaildInfo;
import com.juefeng.sdk.juefengsdk.services.bean.PaySuccessInfo;

import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

public class JFSDK {
    public static final String TAG = "JFSDK";
    private static final JFSDK instance = new JFSDK();

    private SDKEventListener listener;
    private boolean answersPaid;

    public static JFSDK getInstance() {
        return instance;
    }

    /** For tests only: whether showPay answers paid rather than unpaid. */
    public void setAnswersPaid(boolean answersPaid) {
        this.answersPaid = answersPaid;
    }

    public void onCreate(Activity activity) { Log.i(TAG, "onCreate"); }
    public void onStart(Activity activity) { Log.i(TAG, "onStart"); }
    public void onResume(Activity activity) { Log.i(TAG, "onResume"); }
    public void onPause(Activity activity) { Log.i(TAG, "onPause"); }
    public void onStop(Activity activity) { Log.i(TAG, "onStop"); }
    public void onDestroy(Activity activity) { Log.i(TAG, "onDestroy"); }
    public void onRestart(Activity activity) { Log.i(TAG, "onRestart"); }
    public void onBackPressed(Activity activity) { Log.i(TAG, "onBackPressed"); }
    public void onWindowFocusChanged(boolean hasFocus) { Log.i(TAG, "onWindowFocusChanged " + hasFocus); }
    public void onNewIntent(Activity activity, Intent intent) { Log.i(TAG, "onNewIntent"); }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions) + " " + Arrays.toString(grantResults));
    }

    /** Reads the device, as an SDK that takes its id does, so it needs READ_PHONE_STATE. */
    public void init(Activity activity, SDKEventListener listener) {
        Log.i(TAG, "init");
        if (activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("READ_PHONE_STATE not granted");
        }
        this.listener = listener;
        listener.onInitSuccess("init success", false);
    }

    public void doLogin(Activity activity) {
        Log.i(TAG, "doLogin");
        listener.onLoginSuccess(newGuest());
    }

    public void switchAccount(Activity activity) {
        Log.i(TAG, "switchAccount");
        listener.onSwitchAccountSuccess(newGuest());
    }

    public void showFloatView(Activity activity) { Log.i(TAG, "showFloatView"); }

    public void logoutLogin(Activity activity) {
        Log.i(TAG, "logoutLogin");
        listener.onLogoutLogin();
    }

    public void exitLogin(Activity activity) {
        Log.i(TAG, "exitLogin");
        listener.onExit("exit");
    }

    public void syncInfo(JfRoleInfo roleInfo) { Log.i(TAG, "syncInfo " + roleInfo); }

    public void showPay(Activity activity, JfOrderInfo orderInfo) {
        Log.i(TAG, "showPay " + orderInfo);
        String orderId = UUID.randomUUID().toString();
        listener.onCreatedOrder(new CreatOrderInfo(orderId));
        if (answersPaid) {
            listener.onPaySuccessCallback(new PaySuccessInfo(orderId));
        } else {
            listener.onPayFaildCallback(new PayFaildInfo(1, "unpaid"));
        }
    }

    public void openThirdAct(Map map) { Log.i(TAG, "openThirdAct " + map); }

    private static LogincallBack newGuest() {
        String id = UUID.randomUUID().toString().substring(0, 8);
        return new LogincallBack("guest-" + id, "Guest " + id, UUID.randomUUID().toString());
    }
}
