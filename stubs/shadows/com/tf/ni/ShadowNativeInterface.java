// Stand-in for natives of the tf document engine's bridge (libTfoWrite, not in the checkout): a
// Robolectric shadow of the natives whose default would stop a job: getFileType (0, a text file, would
// send every document down the text-encoding path), open (no events: nothing is ever opened),
// getHyperlinkInfo (null stops the hyperlink dialog), password (false: a document's write password is
// never asked for), the writes (a save or PDF that leaves no file) and
// a picture's or a chart's insert and a touch on the page (the picture or chart the user inserts is chosen, as
// the engine chooses it, until a touch places the caret; WriteInterface's stand-in answers what is chosen).
// The engine tells a file's type from its content: an OOXML package (a zip, "PK\3\4") is a Word
// document (3); an OLE2 compound file holding an EncryptedPackage stream (ECMA-376 encryption, told by
// Apache POI) is a password-protected one (27, a case of the password prompt); anything else is read as text
// (0). An open makes the document and filters it in with success, as the engine's events tell it, or, for an
// encrypted file whose password POI's Decryptor does not verify, ends with the wrong-password result (4).
// The open document has a password to modify it (password's kind -2) where its package's word/settings.xml
// holds a w:writeProtection with a password hash (OOXML's write protection), and a password typed is that
// password (kind 0) where it hashes to it by the element's algorithm attributes (POI's CryptoFunctions);
// the other kinds (setting a password) keep the default. Nothing is linked where the caret is (an empty link). A save
// or a PDF writes the plainest file of the format at the path asked (a PDF of one blank page), the PDF
// answering the engine's success (10). Every other native of NativeInterface keeps Robolectric's
// default.
package com.tf.ni;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import hoststubs.files.PlainFiles;

import org.apache.poi.poifs.crypt.CryptoFunctions;
import org.apache.poi.poifs.crypt.Decryptor;
import org.apache.poi.poifs.crypt.EncryptionInfo;
import org.apache.poi.poifs.crypt.HashAlgorithm;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

@Implements(NativeInterface.class)
public class ShadowNativeInterface {

    @RealObject
    NativeInterface real;

    /** The documents whose picture, inserted by the user, is chosen. */
    protected static final Set<Integer> pictures = new HashSet<>();

    /** The documents whose chart, inserted by the user, is chosen. */
    protected static final Set<Integer> charts = new HashSet<>();

    /** The write protection (w:writeProtection with a password hash) of each open document that has one. */
    private static final Map<Integer, Element> writeProtections = new HashMap<>();

    @Implementation
    protected void insertPicture(int docType, int docId, String imagePath, int width, int height) {
        charts.remove(docId);
        pictures.add(docId);
    }

    @Implementation
    protected void insertChart(int docType, int docId, int chartType) {
        pictures.remove(docId);
        charts.add(docId);
    }

    /** A touch on the page places the caret there: no shape lies under it, so no picture or chart is chosen. */
    @Implementation
    protected boolean informPosition(int docType, int docId, float x, float y, boolean select, int touchType,
            boolean extend) {
        pictures.remove(docId);
        charts.remove(docId);
        return false;
    }

    @Implementation
    protected int getFileType(int docType, String filePath) {
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(filePath)) {
            if (in.read(head) == 4 && head[0] == 'P' && head[1] == 'K' && head[2] == 3 && head[3] == 4) {
                return 3;
            }
        } catch (IOException e) {
            return 17;
        }
        if (encryptionOf(filePath) != null) {
            return 27;
        }
        return 0;
    }

    /** The ECMA-376 encryption of an OLE2 file holding an EncryptedPackage, or null. */
    private static EncryptionInfo encryptionOf(String filePath) {
        try (POIFSFileSystem fs = new POIFSFileSystem(new File(filePath), true)) {
            return fs.getRoot().hasEntry("EncryptedPackage") ? new EncryptionInfo(fs) : null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Whether the encrypted file's decryptor takes the password. */
    private static boolean opens(Decryptor decryptor, String password) {
        try {
            return password != null && decryptor.verifyPassword(password);
        } catch (java.security.GeneralSecurityException e) {
            return false;
        }
    }

    /**
     * The w:writeProtection of the package's word/settings.xml where it holds a password hash, else null; an
     * encrypted package is read decrypted by its decryptor, which has taken the password (null: not encrypted).
     */
    private static Element writeProtectionOf(String filePath, Decryptor decryptor) {
        try (POIFSFileSystem fs = decryptor == null ? null : new POIFSFileSystem(new File(filePath), true)) {
            InputStream in = decryptor == null ? new FileInputStream(filePath) : decryptor.getDataStream(fs);
            try (ZipInputStream zip = new ZipInputStream(in)) {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null;) {
                    if (entry.getName().equals("word/settings.xml")) {
                        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                        factory.setNamespaceAware(true);
                        NodeList found = factory.newDocumentBuilder().parse(new ByteArrayInputStream(zip.readAllBytes()))
                            .getElementsByTagNameNS("*", "writeProtection");
                        Element protection = found.getLength() > 0 ? (Element) found.item(0) : null;
                        return protection != null
                            && (!attribute(protection, "hash").isEmpty() || !attribute(protection, "hashValue").isEmpty())
                            ? protection : null;
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    private static String attribute(Element element, String name) {
        return element.getAttributeNS(element.getNamespaceURI(), name);
    }

    /**
     * Whether the password is the write protection's: hashed as its attributes say, either the ISO/IEC 29500 form
     * (algorithmName, saltValue, spinCount, hashValue: the password's hash) or the transitional one (cryptAlgorithmSid,
     * salt, cryptSpinCount, hash: the hash of the password's legacy Word key as a hex string).
     */
    private static boolean verifies(Element protection, String password) {
        Base64.Decoder base64 = Base64.getDecoder();
        try {
            if (!attribute(protection, "hashValue").isEmpty()) {
                byte[] hash = CryptoFunctions.hashPassword(password,
                    HashAlgorithm.fromString(attribute(protection, "algorithmName")),
                    base64.decode(attribute(protection, "saltValue")),
                    Integer.parseInt(attribute(protection, "spinCount")), false);
                return Arrays.equals(hash, base64.decode(attribute(protection, "hashValue")));
            }
            // the algorithm's number (ALG_ID's low bits): 1 MD2, 2 MD4, 3 MD5, 4 SHA-1, 12 SHA-256, 13 SHA-384, 14 SHA-512
            HashAlgorithm algorithm;
            switch (Integer.parseInt(attribute(protection, "cryptAlgorithmSid"))) {
                case 1: algorithm = HashAlgorithm.md2; break;
                case 2: algorithm = HashAlgorithm.md4; break;
                case 3: algorithm = HashAlgorithm.md5; break;
                case 4: algorithm = HashAlgorithm.sha1; break;
                case 12: algorithm = HashAlgorithm.sha256; break;
                case 13: algorithm = HashAlgorithm.sha384; break;
                case 14: algorithm = HashAlgorithm.sha512; break;
                default: return false;
            }
            byte[] hash = CryptoFunctions.hashPassword(CryptoFunctions.xorHashPasswordReversed(password), algorithm,
                base64.decode(attribute(protection, "salt")), Integer.parseInt(attribute(protection, "cryptSpinCount")),
                false);
            return Arrays.equals(hash, base64.decode(attribute(protection, "hash")));
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * The open document's password to modify it: whether it has one (-2), whether the password typed is it (0), from
     * its write protection; other kinds keep the default (false).
     */
    @Implementation
    protected boolean password(int docType, int docId, String password, int passwordType) {
        Element protection = writeProtections.get(docId);
        if (passwordType == -2) {
            return protection != null;
        }
        return passwordType == 0 && protection != null && password != null && verifies(protection, password);
    }

    @Implementation
    protected HyperlinkInfo getHyperlinkInfo(int docType, int docId, boolean forEdit) {
        return new HyperlinkInfo();
    }

    /**
     * The document is made (44, the engine's id 1), with its package's write protection, then filtered in: started
     * (0), ended (2) with result 0, or 4 for a wrong password.
     */
    @Implementation
    protected void open(int docType, String filePath, String password, int mode, String libPath, String fontPath,
            boolean hangulJamo, Object obj) {
        EncryptionInfo info = encryptionOf(filePath);
        Decryptor decryptor = info == null ? null : Decryptor.getInstance(info);
        boolean opens = decryptor == null || opens(decryptor, password);
        Element protection = opens ? writeProtectionOf(filePath, decryptor) : null;
        if (protection != null) {
            writeProtections.put(1, protection);
        } else {
            writeProtections.remove(1);
        }
        real.onNativeEvent(44, 1, 0, 0);
        real.onNativeEvent(0, 1, docType, 0);
        real.onNativeEvent(2, 1, docType, opens ? 0 : 4);
    }

    /** The format of the file is its extension's. */
    @Implementation
    protected void save(int docType, int docId, String filePath, int format, boolean overwrite) {
        PlainFiles.write(filePath);
    }

    @Implementation
    protected int saveAsPDF(int docType, int docId, String filePath, int startPage, int endPage, boolean withMarkup) {
        return PlainFiles.write(filePath, "pdf") ? 10 : 11;
    }
}
