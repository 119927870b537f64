/*
 * Wraps one licence post so it can run on the pool. run passes the stored client, url, body and
 * callback unchanged to TiAuthClient.postLicense.
 */
package com.zenrelix.live.cloud;

/**
 * One licence request of TiAuthClient, run on its pool.
 */
public class AuthRequestTask implements Runnable {

    public TiAuthClient client;
    public String url;
    public String body;
    public TiAuthClient.AuthCallback callback;

    public AuthRequestTask(TiAuthClient client, String url, String body, TiAuthClient.AuthCallback callback) {
        this.client = client;
        this.url = url;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public void run() {
        TiAuthClient.postLicense(client, url, body, callback);
    }
}
