// Stand-in for Agora's video capture kit (io.agora.capture, not served; camera on a phone): work
// done on each captured frame before it goes on, such as beauty. The frame hooks are left out:
// this host captures no frames.
package io.agora.capture.framework.modules.processors;

public interface IPreprocessor {
}
