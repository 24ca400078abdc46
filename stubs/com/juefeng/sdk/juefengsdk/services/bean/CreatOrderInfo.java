// Stand-in for the channel SDK's CreatOrderInfo bean: the order id that GameSDKProxy logs.
package com.juefeng.sdk.juefengsdk.services.bean;

public class CreatOrderInfo {
    public String orderId;

    public CreatOrderInfo(String orderId) {
        this.orderId = orderId;
    }
}
