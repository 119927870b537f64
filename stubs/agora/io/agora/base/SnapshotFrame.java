// Stand-in for the Agora Streaming Kit (io.agora.base, not served; native, camera and network on a
// phone): one captured frame.
package io.agora.base;

import android.graphics.Bitmap;

public class SnapshotFrame {
    private final Bitmap bitmap;

    public SnapshotFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
