/*
 * Checks the shared OLE factory: it opens a compound file copied from the test resource, walks the
 * root storage into a stream and a nested storage, and reads stream bytes through RoBinary. A
 * plain text file is refused with an IOException. Once the reads are done, dispose releases the
 * file system.
 */
package com.seltatec.ole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seltatec.io.RoBinary;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The OLE factory loads its default implementation by name, and that reads OLE2 compound files.
 * sample.ole holds a stream "Contents" ("hello ole") and a storage "ObjectPool" with a stream
 * "Data" (bytes 1 2 3 4).
 */
public class OleFileSystemFactoryTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void theDefaultFactoryOpensAnOle2FileAndReadsItsStorageAndStreams() throws Exception {
        File file = tmp.newFile("doc.ole");
        // RoBinary.fromFile needs a real file, so the resource is copied into the temporary folder
        // first.
        try (InputStream in = getClass().getResourceAsStream("sample.ole")) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }

        IOleFileSystem ole = OleFileSystemFactory.getShared().openFileSystem(RoBinary.fromFile(file));
        StorageEntry root = ole.getRoot();

        // The root holds exactly two entries, Contents and ObjectPool.
        assertEquals(2, root.getEntries().size());
        StreamEntry contents = (StreamEntry) root.getEntry("Contents");
        RoBinary data = contents.createRoBinary();
        assertEquals("hello ole", new String(data.copyToBytes(0, data.getLength()), StandardCharsets.US_ASCII));

        StorageEntry pool = (StorageEntry) root.getEntry("ObjectPool");
        assertFalse(pool.isStream());
        StreamEntry inner = (StreamEntry) pool.getEntry("Data");
        assertTrue(inner.isStream());
        assertEquals(4, inner.getSize());
        // Data holds bytes 1 2 3 4, so the byte at index 2 is 3.
        assertEquals(3, inner.createRoBinary().getByte(2));
        assertEquals(root, pool.getParent());
        // An unknown name yields null rather than an exception.
        assertNull(root.getEntry("Missing"));
        ole.dispose();
    }

    @Test
    public void aFileThatIsNotOle2IsRefusedWithAnIOException() throws Exception {
        File file = tmp.newFile("plain.txt");
        Files.write(file.toPath(), "just some text, not a compound file".getBytes(StandardCharsets.US_ASCII));
        try {
            OleFileSystemFactory.getShared().openFileSystem(RoBinary.fromFile(file));
            // Reached only if opening the text file did not throw.
            fail();
        } catch (IOException expected) {
        }
    }
}
