// Stand-in for the channel SDK's listener interface: the callbacks that GameSDKProxy overrides.
package com.juefeng.sdk.juefengsdk.interf;

import com.juefeng.sdk.juefengsdk.services.bean.CreatOrderInfo;
import com.juefeng.sdk.juefengsdk.services.bean.LoginErrorMsg;
import com.juefeng.sdk.juefengsdk.services.bean.LogincallBack;
import com.juefeng.sdk.juefengsdk.services.bean.PayFaildInfo;
import com.juefeng.sdk.juefengsdk.services.bean.PaySuccessInfo;

public interface SDKEventListener {
    void onLoginSuccess(LogincallBack loginCallBack);

    void onLoginFailed(LoginErrorMsg msg);

    void onInitSuccess(String mgs, boolean isAutoLogin);

    void onInitFaild(String message);

    void onPaySuccessCallback(PaySuccessInfo info);

    void onPayFaildCallback(PayFaildInfo info);

    void onExit(String mgs);

    void onCancleExit(String mgs);

    void onCreatedOrder(CreatOrderInfo info);

    void onLogoutLogin();

    void onSwitchAccountSuccess(LogincallBack loginCallBack);

    void onGameSwitchAccount();
}
