// Stand-in for the beauty SDK's native library (cn.lanratra.sdk.library, not served): there is no
// native library here, so it has no version.
package cn.lanratra.sdk.library;

public class JniMethod {
    public static String version() {
        return "";
    }
}
