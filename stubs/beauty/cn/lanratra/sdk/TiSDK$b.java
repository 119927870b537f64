// Stand-in for the beauty SDK's core (cn.lanratra.sdk, not served; native on a phone): its
// callback for the licence server's reply, under the binary name the app imports; the SDK hands it
// to TiAuthClient as its AuthCallback. a(reply) takes the reply, a() a failure, b() the end of the
// request; it only keeps them, no licence is granted.
package cn.lanratra.sdk;

import com.zenrelix.live.cloud.TiAuthClient;

public class TiSDK$b implements TiAuthClient.AuthCallback {
    public String reply;
    public boolean failed, finished;

    public void a(String reply) {
        this.reply = reply;
    }

    public void a() {
        failed = true;
    }

    public void b() {
        finished = true;
    }
}
