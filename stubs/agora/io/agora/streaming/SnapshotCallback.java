// Stand-in for the Agora Streaming Kit (io.agora.streaming, not served; native, camera and network
// on a phone): receives a snapshot of the preview.
package io.agora.streaming;

import io.agora.base.SnapshotFrame;

public interface SnapshotCallback {
    void onSnapshot(SnapshotFrame frame);
}
