// Stand-in for the channel SDK's PaySuccessInfo bean: the order id that GameSDKProxy logs.
package com.juefeng.sdk.juefengsdk.services.bean;

public class PaySuccessInfo {
    public String orderId;

    public PaySuccessInfo(String orderId) {
        this.orderId = orderId;
    }
}
