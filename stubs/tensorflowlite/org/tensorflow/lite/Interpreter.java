// Stand-in for TensorFlow Lite's Interpreter (org.tensorflow:tensorflow-lite; its native library
// runs on a phone only). It loads no model and infers nothing: run() leaves the output as the
// caller allocated it (all zeros), so a face model run through it finds no face.
package org.tensorflow.lite;

import java.nio.ByteBuffer;

public final class Interpreter {

    /**
     * Takes any buffer; TensorFlow Lite rejects invalid models.
     */
    public Interpreter(ByteBuffer model, Options options) {
    }

    public void run(Object input, Object output) {
    }

    public static class Options {
    }
}
