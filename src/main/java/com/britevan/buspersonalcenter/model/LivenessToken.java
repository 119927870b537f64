/*
 * Bean carrying one liveness check token string, which is null until setToken is called.
 */
package com.britevan.buspersonalcenter.model;

/**
 * 活体检测令牌
 */
public class LivenessToken {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
