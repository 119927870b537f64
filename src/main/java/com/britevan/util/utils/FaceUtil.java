/*
 * Looks up face tokens in a static map that the shown code never fills, so every lookup returns
 * null.
 */
package com.britevan.util.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Face tokens such as "[smile]" and their image resources. The app ships no face images, so the
 * table is empty and every token stays plain text.
 */
public class FaceUtil {
    private static final Map<String, Integer> FACES = new HashMap<>();

    /**
     * The image resource of a face token, or null for an unknown token.
     */
    public static Integer getFaceImageRes(String faceKey) {
        // Callers must handle null, which is also what an unknown or null key gives.
        return FACES.get(faceKey);
    }
}
