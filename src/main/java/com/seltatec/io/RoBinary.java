/*
 * Abstract read-only byte source whose storage subclasses supply through length, single-byte,
 * range-copy and stream access. Static factories create file-backed instances, and copyFrom first
 * writes a stream to disk, optionally capped, then wraps that file. equals compares content byte
 * by byte through getByte, while hashCode uses only the length. Loading the class registers an MD4
 * security provider.
 */
package com.seltatec.io;

import com.tf.base.DebugPrinter;
import com.tf.base.measure.TimeMeasure;
import com.tf.common.util.algo.MD4Provider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Serializable;

/**
 * Represents read-only binary data. Subclasses supply the storage; for
 * example, FileRoBinary extends this and reads a binary on a disk.
 *
 */
abstract public class RoBinary implements Serializable {

    /**
     * Created only when debugging is enabled at class load; otherwise it stays null.
     */
    public static TimeMeasure constructMeasure;

    static {
        if (DebugPrinter.isDebugEnabled()) {
            constructMeasure = new TimeMeasure("RoBinary.constructMD4");
        }
        // Adds the provider to java.security.Security once, when the class is first initialised.
        java.security.Security.addProvider(new MD4Provider());
    }

    public static long instanceCount = 0;

    public String sourceUri = null;

    public RoBinary() {
    }

    private byte[] md4 = null;

    /**
     * Copies data from the given stream to the given file and returns a
     * binary on that file. A negative limit copies the whole stream.
     */
    public static RoBinary copyFrom(InputStream stream, File file, int limit) {
        File dir = file.getParentFile();
        if (!dir.exists()) {
            // A failed mkdirs is only logged with a stack dump; copying still goes ahead.
            if (!dir.mkdirs()) {
                DebugPrinter.println("Directory creation failed : " + dir);
                Thread.dumpStack();
            }
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                if (limit < 0) {
                    IoUtil.copyStream(stream, fos);
                } else {
                    IoUtil.copyStreamLimited(stream, fos, limit);
                }
            } finally {
                // Closes the output even when copying throws, so the file is complete before it is
                // wrapped.
                fos.close();
            }
            FileRoBinary result = RoBinary.fromFile(file);
            if (DebugPrinter.isDebugEnabled()) {
                DebugPrinter.println("[RoBinary.copyFrom] created : " + file.getAbsolutePath());
            }
            return result;

        } catch (Exception e) {
            // Any failure, including one from the copy, reaches callers as an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    abstract public byte[] copyToBytes(int offset, int length);

    abstract public InputStream createInputStream();

    abstract public void close();

    /**
     * Length of this binary.
     */
    public abstract int getLength();

    abstract public byte getByte(int position);

    /**
     * Generates a Binary with the given file.
     */
    public static FileRoBinary fromFile(File file) {
        return new FileRoBinary(file);
    }

    public static FileRoBinary fromPath(String path) {
        File file = new File(path);
        return fromFile(file);
    }

    @Override
    public boolean equals(Object obj) {
        if (DebugPrinter.stackEnabled) {
            DebugPrinter.printStack("RoBinary.equals() can be very slow");
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof RoBinary)) {
            return false;
        }
        RoBinary other = (RoBinary) obj;
        int length = getLength();
        if (length != other.getLength()) {
            return false;
        }
        // For a file-backed binary each getByte seeks and reads one byte, so a full comparison
        // costs one seek per byte on each side.
        for (int i = 0; i < length; ++i) {
            if (getByte(i) != other.getByte(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since binaries with equal content always have equal length; all
        // binaries of one size share a hash.
        return getLength();
    }
}
