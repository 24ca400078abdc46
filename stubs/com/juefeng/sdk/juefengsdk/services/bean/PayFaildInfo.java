// Stand-in for the channel SDK's PayFaildInfo bean: why a payment did not go through.
package com.juefeng.sdk.juefengsdk.services.bean;

public class PayFaildInfo {
    private final int code;
    private final String msg;

    public PayFaildInfo(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
