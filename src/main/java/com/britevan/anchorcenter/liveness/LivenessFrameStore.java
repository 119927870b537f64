/*
 * Holds one process-wide list of frames in a static field: setFrames replaces it, and getFrames
 * returns that same list object, never null.
 */
package com.britevan.anchorcenter.liveness;

import com.welvarex.sdk.bean.LivenessFrame;

import java.util.ArrayList;
import java.util.List;

/**
 * The frames of the last passed liveness check, kept for the face comparison that follows it.
 */
public class LivenessFrameStore {
    private static List<LivenessFrame> sFrames = new ArrayList<>();

    public static void setFrames(List<LivenessFrame> frames) {
        // Null becomes an empty list, so readers need no null check.
        sFrames = frames == null ? new ArrayList<LivenessFrame>() : frames;
    }

    public static List<LivenessFrame> getFrames() {
        return sFrames;
    }
}
