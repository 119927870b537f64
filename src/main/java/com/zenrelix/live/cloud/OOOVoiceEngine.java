/*
 * Inherits every method of MultiVoiceEngine. Its own volatile instance field and getInstance hide
 * the parent's, so the two getInstance calls return two distinct objects that drive the same
 * shared managers.
 */
package com.zenrelix.live.cloud;

/**
 * The engine of a one-to-one voice call: a voice room of two, run as MultiVoiceEngine runs one.
 */
public class OOOVoiceEngine extends MultiVoiceEngine {

    public volatile static OOOVoiceEngine instance;

    public static OOOVoiceEngine getInstance() {
        if (instance == null) {
            synchronized (OOOVoiceEngine.class) {
                if (instance == null) {
                    instance = new OOOVoiceEngine();
                }
            }
        }
        return instance;
    }
}
