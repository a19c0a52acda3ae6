/*
 * Checks read-only binaries backed by files. copyFrom writes a stream into a file, creating the
 * missing sub/dir parents, and returns a binary over it, with -1 copying everything and a positive
 * limit cutting the copy. It also checks that loading RoBinary makes an MD4 digest available.
 */
package com.seltatec.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Read-only binaries on files, as the editors copy documents in and read them back. */
public class RoBinaryTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aCopiedBinaryReadsBackAfterCloseAndALimitCutsTheCopy() throws Exception {
        byte[] bytes = "0123456789".getBytes("US-ASCII");
        File file = new File(tmp.getRoot(), "sub/dir/copy.bin");

        FileRoBinary whole = (FileRoBinary) RoBinary.copyFrom(new ByteArrayInputStream(bytes), file, -1);
        assertEquals(10, whole.getLength());
        assertEquals('7', whole.getByte(7));
        // Closing does not end reads: getByte still returns data afterwards.
        whole.close();
        assertEquals('3', whole.getByte(3));
        try (InputStream in = whole.createInputStream()) {
            in.read();
            // Closing the stream mid-read does not stop it; the next read returns '0' again.
            in.close();
            assertEquals('0', in.read());
        }

        // A limit of 4 keeps only the first four bytes, "0123".
        RoBinary cut = RoBinary.copyFrom(new ByteArrayInputStream(bytes), new File(tmp.getRoot(), "cut.bin"), 4);
        assertArrayEquals("0123".getBytes("US-ASCII"), cut.copyToBytes(0, cut.getLength()));
    }

    @Test
    public void loadingRoBinaryRegistersTheMd4Digest() throws Exception {
        // The call gets RoBinary loaded before MD4 is requested; its result is not kept.
        RoBinary.fromPath(tmp.getRoot().getPath());
        byte[] md4 = MessageDigest.getInstance("MD4").digest("abc".getBytes("US-ASCII"));
        // The digest is printed as 32 hex digits, zero-padded because BigInteger drops leading
        // zeros.
        assertEquals("a448017aaf21d8525fc10ae87aa6729d", String.format("%032x", new BigInteger(1, md4)));
    }
}
