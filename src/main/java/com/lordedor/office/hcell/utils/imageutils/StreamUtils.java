package com.lordedor.office.hcell.utils.imageutils;

import java.io.Closeable;
import java.io.IOException;

/** Stream helpers for the image loaders. */
public final class StreamUtils {
    private StreamUtils() {}

    /** Closes the stream, if any, ignoring a failure to close. */
    public static void close(Closeable stream) {
        if (stream == null)
            return;
        try {
            stream.close();
        } catch (IOException e) {
            // nothing more can be done with a stream that fails to close
        }
    }
}
