/*
 * Reads a file as random-access binary data, backing RoBinary with a read-only RandomAccessFile.
 * The handle is opened lazily by the first getByte or copyToBytes call, or explicitly by open, and
 * is kept in raf until close releases it; after close, the next read reopens it. createInputStream
 * and getLength use the file directly, not the shared handle.
 */
package com.seltatec.io;

import com.tf.base.DebugPrinter;
import com.tf.io.ReopenableFileInputStream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public class FileRoBinary extends RoBinary {
    private File srcFile = null;
    /**
     * Null while closed; the read methods test it to decide whether to open first.
     */
    private RandomAccessFile raf = null;

    public FileRoBinary(File srcFile) {
        if (DebugPrinter.isDebugEnabled()) {
            DebugPrinter.println("FileRoBinary created for " + srcFile);
        }
        this.srcFile = srcFile;
    }

    public File getFile() {
        return srcFile;
    }

    public String getAbsolutePath() {
        return srcFile.getAbsolutePath();
    }

    public final void open() {
        try {
            raf = new RandomAccessFile(srcFile, "r");
        } catch (FileNotFoundException e) {
            // A missing or unreadable file surfaces as an unchecked exception, so callers need no
            // throws clause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void close() {
        if (raf == null) {
            return;
        }
        try {
            raf.close();
            // Cleared only after a successful close; if close throws, the handle stays set and
            // close can be called again.
            raf = null;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public InputStream createInputStream() {
        if (DebugPrinter.isDebugEnabled()) {
            DebugPrinter.println("FileRoBinary.createInputStream() on " + srcFile);
        }

        return new ReopenableFileInputStream(srcFile);
    }

    @Override
    public int getLength() {
        return (int) srcFile.length();
    }

    @Override
    public byte getByte(int position) {
        if (raf == null) {
            open();
        }

        try {
            if (DebugPrinter.stackEnabled) {
                DebugPrinter.printStack("calling RandomAccessFile.seek(" + position + ")");
            }
            raf.seek(position);
            // At or beyond the end, read returns -1, which the cast turns into the byte value -1.
            return (byte) raf.read();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public byte[] copyToBytes(int offset, int length) {
        if (DebugPrinter.stackEnabled) {
            DebugPrinter.printStack("copyToBytes(" + offset + "," + length + ")");
        }
        if (raf == null) {
            open();
        }
        byte[] bytes = new byte[length];
        try {
            raf.seek(offset);
            raf.read(bytes, 0, length);
            return bytes;
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (NegativeArraySizeException e) {
            throw new RuntimeException(e);
        }
    }
}
