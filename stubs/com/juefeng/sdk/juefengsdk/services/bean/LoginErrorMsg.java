// Stand-in for the channel SDK's LoginErrorMsg bean: why a login failed.
package com.juefeng.sdk.juefengsdk.services.bean;

public class LoginErrorMsg {
    private final int code;
    private final String errorMsg;

    public LoginErrorMsg(int code, String errorMsg) {
        this.code = code;
        this.errorMsg = errorMsg;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
