// Stand-in for the beauty SDK's core (cn.lanratra.sdk, not served; native on a phone, obfuscated
// names kept). e is the SDK once it has been started with the app's context and a licence that its
// server grants; that never happens here, so e stays null.
package cn.lanratra.sdk;

import android.content.Context;

public class TiSDK {
    public static TiSDK e;
    private Context context;

    public Context a() {
        return context;
    }
}
