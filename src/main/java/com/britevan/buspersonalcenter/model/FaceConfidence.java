/*
 * Bean holding a face comparison score; setConfidence stores any double without clamping it to a
 * range.
 */
package com.britevan.buspersonalcenter.model;

/**
 * 人脸比对结果
 */
public class FaceConfidence {

    /** 相似度, 0 到 1 */
    private double confidence;

    public double getConfidence() {
        return confidence;
    }

    public void setConfidence(double confidence) {
        this.confidence = confidence;
    }
}
