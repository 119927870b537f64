// Stand-in for Tencent LiteAV (com.tencent.liteav, not served; native decoders on a phone): a
// player's events and network status.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
