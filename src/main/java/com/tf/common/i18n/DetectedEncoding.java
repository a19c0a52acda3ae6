package com.tf.common.i18n;

/**
 * A charset found by EncodingDetector, with how sure the detector is of it (0 to 100; 100 means
 * certain, from a byte order mark or a valid UTF-8 sequence).
 */
public class DetectedEncoding {

    private final String name;
    private final int confidence;

    public DetectedEncoding(String name, int confidence) {
        this.name = name;
        this.confidence = confidence;
    }

    public String getName() {
        return name;
    }

    public int getConfidence() {
        return confidence;
    }

    @Override
    public String toString() {
        return name + " (" + confidence + ")";
    }
}
