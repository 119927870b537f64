// Stand-in for the face/OCR SDK's debug logger (common.util.log, not served): joins a tag's parts
// into one debug log line.
package common.util.log;

import android.util.Log;

public class DebugLog {
    public static void d(String tag, Object... parts) {
        StringBuilder line = new StringBuilder();
        for (Object part : parts) {
            line.append(part).append(' ');
        }
        Log.d(tag, line.toString().trim());
    }
}
