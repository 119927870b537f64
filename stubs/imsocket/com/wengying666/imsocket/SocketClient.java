// Stand-in for the IM socket library (com.wengying666.imsocket, not served): the connection to a
// live room's socket, which the app only hands around (LiveBundle.onLiveSocket.init).
package com.wengying666.imsocket;

public class SocketClient {
}
