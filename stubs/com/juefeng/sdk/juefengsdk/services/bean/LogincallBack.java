// Stand-in for the channel SDK's LogincallBack bean: the account a login or switch signed in.
package com.juefeng.sdk.juefengsdk.services.bean;

public class LogincallBack {
    private final String userId;
    private final String userName;
    private final String token;

    public LogincallBack(String userId, String userName, String token) {
        this.userId = userId;
        this.userName = userName;
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }
}
