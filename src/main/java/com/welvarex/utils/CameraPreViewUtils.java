/*
 * Picks a camera preview size by ranking every supported size on how close its height divided by
 * its width is to 0.63, then returning the best-ranked size wider than 1000 pixels. CameraPreview
 * pairs each size with its ratio.
 */
package com.welvarex.utils;

import android.hardware.Camera;

import java.util.List;

public class CameraPreViewUtils {
    public static Camera.Size getBestSize(Camera camera, int minWidth, int minHeight) {
        List<Camera.Size> list = camera.getParameters().getSupportedPreviewSizes();

        // With no supported sizes there is nothing to rank, so the result is null.
        if (list == null || list.size() == 0) {
            return null;
        }
        CameraPreview[] ccList = new CameraPreview[list.size()];
        for (int i = 0; i < list.size(); i++) {
            Camera.Size size = list.get(i);
            // For example, 1280x720 gives a ratio of 0.5625.
            CameraPreview cameraPreview = new CameraPreview(size, (float) size.height / size.width);
            ccList[i] = cameraPreview;
        }

        CameraPreview temp;
        /** 将最接近0.63的排在前面 */
        for (int i = 0; i < ccList.length - 1; i++) {
            // This bubble sort is stable, so sizes at equal distance from 0.63 keep their
            // supported-list order.
            for (int j = 0; j < ccList.length - 1 - i; j++) {
                if (ccList[j].getNearRatio() > ccList[j + 1].getNearRatio()) {
                    temp = ccList[j];
                    ccList[j] = ccList[j + 1];
                    ccList[j + 1] = temp;
                }
            }
        }
        for (int i = 0; i < ccList.length; i++) {
            CameraPreview ccpre = ccList[i];
            // A closer but narrow size is skipped here, so 640x480 never wins.
            if (ccpre.size.width > 1000) {
                return ccpre.size;
            }
        }


        return null;
    }


    static class CameraPreview {
        public Camera.Size size;
        /** 预览图的短边和长边的比值 */
        float ratio;

        public CameraPreview(Camera.Size size, float ratio) {
            super();
            this.size = size;
            this.ratio = ratio;
        }

        float getNearRatio() {
            // For 0.5625 the distance is 0.0675.
            return Math.abs((float) (ratio - 0.63));
        }

    }

}
