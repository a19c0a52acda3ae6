/*
 * Writes a three-byte file under the app's external files directory, then checks the uri round
 * trip through OfficeFileProvider and how UriFilesFactory classifies each uri.
 */
package com.lordedor.androidpc.common.urifactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.net.Uri;

import com.lordedor.androidpc.common.provider.OfficeFileProvider;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Document uris become UriFiles by their kind; OfficeFileProvider maps its uris back to files.
 * (One test: FileProvider caches its roots per process, and each Robolectric test has its own folders.)
 */
@RunWith(RobolectricTestRunner.class)
public class UriFilesFactoryTest {

    @Test
    public void aCloudCopyIsServedByOfficeFileProviderAndAPathOutsideItIsAFileUri() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The path begins with drive, which becomes the first segment of the provider uri.
        File file = new File(app.getExternalFilesDir(null), "drive/acc/drive/a.docx");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3});
        }

        Uri uri = OfficeFileProvider.getUriForFile(app, OfficeFileProvider.getAuthority(app), file);
        assertEquals("drive", uri.getPathSegments().get(0));
        // The comparison uses the canonical path, since that is the form the provider maps back
        // to.
        assertEquals(file.getCanonicalPath(), OfficeFileProvider.getFileForUri(app, uri).getPath());

        UriFile uriFile = UriFilesFactory.createUriFile(app, uri, "application/msword");
        assertNotNull(uriFile);
        assertEquals(UriFilesFactory.UriFileType.CLOUD_URI, uriFile.getFileType());
        // The size is 3 because exactly three bytes were written.
        assertEquals(3L, uriFile.getSize());
        assertEquals("a.docx", uriFile.getName());

        File outside = new File(app.getFilesDir(), "elsewhere/a.hwp");
        // A file under getFilesDir lies outside the provider's roots, so no provider uri exists
        // for it; getUriFromPath then falls back to a plain file uri, which is classed as
        // LEGACY_FILE_URI.
        assertNull(UriFilesFactory.getUriForFile(app, outside));
        assertEquals(Uri.fromFile(outside), UriFilesFactory.getUriFromPath(app, outside.getPath()));
        assertEquals(UriFilesFactory.UriFileType.LEGACY_FILE_URI, UriFilesFactory.getUriFileType(app, Uri.fromFile(outside)));
    }

    @Test
    public void aDocumentUriWithOneSegmentComesBackFromItsCopy() {
        Application app = RuntimeEnvironment.getApplication();
        String doc = "content://com.example.documents/report.pdf";
        // A content uri with a single path segment maps to a local copy path, and that path must
        // map back to the exact same uri string.
        File copy = OfficeFileProvider.getFileForDocumentUri(app, Uri.parse(doc));
        assertEquals(doc, OfficeFileProvider.getDocumentUriForTmpPath(app, copy.getPath()).toString());
    }
}
