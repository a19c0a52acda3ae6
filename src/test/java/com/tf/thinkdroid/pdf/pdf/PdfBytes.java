/*
 * Lays out numbered objects: catalog, page tree, font, then a page and its content stream per
 * page. These are optionally followed by outline entries, an information dictionary or an
 * encryption dictionary. Next come the cross-reference table with each object's byte offset, and
 * the trailer. With a password, each content stream is encrypted under a per-object key derived
 * from the document key. The document key comes from MD5 over the padded password, owner entry,
 * permissions and file ID. append adds an incremental update to a file already written.
 */
package com.tf.thinkdroid.pdf.pdf;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Writes small PDF files for the tests: pages of text (Helvetica) and filled rectangles, optionally
 * encrypted with the standard security handler (RC4, 40 bits, revision 2).
 */
public final class PdfBytes {
    /**
     * Fixed 32 bytes that fill a password up to 32 bytes and that, once encrypted, form the /U
     * entry.
     */
    static final byte[] PAD = {
        (byte) 0x28, (byte) 0xBF, (byte) 0x4E, (byte) 0x5E, (byte) 0x4E, (byte) 0x75, (byte) 0x8A, (byte) 0x41,
        (byte) 0x64, (byte) 0x00, (byte) 0x4E, (byte) 0x56, (byte) 0xFF, (byte) 0xFA, (byte) 0x01, (byte) 0x08,
        (byte) 0x2E, (byte) 0x2E, (byte) 0x00, (byte) 0xB6, (byte) 0xD0, (byte) 0x68, (byte) 0x3E, (byte) 0x80,
        (byte) 0x2F, (byte) 0x0C, (byte) 0xA9, (byte) 0xFE, (byte) 0x64, (byte) 0x53, (byte) 0x69, (byte) 0x7A};
    /**
     * The file ID goes twice into every trailer and into the document key, so key and trailer must
     * agree.
     */
    static final byte[] ID = "0123456789abcdef".getBytes(StandardCharsets.ISO_8859_1);

    private PdfBytes() {
    }

    /** Writes a PDF whose pages have the given content streams; password null for no encryption. */
    public static File write(File dir, String name, String password, String... pageContents) throws Exception {
        // No outline and no information dictionary.
        return write(dir, name, password, null, null, pageContents);
    }

    /**
     * As write, with an outline (bookmarks) whose i-th entry has the i-th title and goes to page
     * i + 1; without encryption.
     */
    public static File writeWithOutline(File dir, String name, String[] outline, String... pageContents) throws Exception {
        return write(dir, name, null, outline, null, pageContents);
    }

    /** As write, with an information dictionary of the given title and author; without encryption. */
    public static File writeWithInfo(File dir, String name, String title, String author, String... pageContents)
            throws Exception {
        return write(dir, name, null, null, "<< /Title (" + title + ") /Author (" + author + ") /ModDate (D:20240102030405Z) >>",
                pageContents);
    }

    static File write(File dir, String name, String password, String[] outline, String info, String[] pageContents)
            throws Exception {
        // Two pages give objects 4 and 6 for the pages, 5 and 7 for their contents, and 8 for
        // whatever follows.
        int pages = pageContents.length;
        // objects: 1 catalog, 2 pages, 3 font, then page i at 4 + 2i and its content at 5 + 2i
        List<byte[]> objects = new ArrayList<>();
        // Derived once and reused for every content stream and for /U.
        byte[] key = password == null ? null : rc4Key(password);
        // The encryption dictionary takes the first number after the pages; the public entry
        // points never give outline and password together, so it does not meet the outline root.
        int encryptObj = 4 + 2 * pages;
        // the outline follows the pages: its root at 4 + 2 * pages, then one object per entry
        int outlineObj = 4 + 2 * pages;
        // With an outline the catalog points at its root and asks the viewer to show it.
        objects.add(ascii(outline == null ? "<< /Type /Catalog /Pages 2 0 R >>"
                : "<< /Type /Catalog /Pages 2 0 R /Outlines " + outlineObj + " 0 R /PageMode /UseOutlines >>"));
        StringBuilder kids = new StringBuilder();
        // Kids lists page objects 4, 6, 8, … as indirect references.
        for (int i = 0; i < pages; i++) {
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        objects.add(ascii("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>"));
        objects.add(ascii("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"));
        for (int i = 0; i < pages; i++) {
            // Every page has a 612 by 792 MediaBox and reaches the font as /F1.
            objects.add(ascii("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>"));
            byte[] data = ascii(pageContents[i]);
            if (key != null) {
                // Only the stream data is encrypted; RC4 keeps the length, so /Length is the same
                // as for the plain data.
                data = rc4(objectKey(key, 5 + 2 * i), data);
            }
            ByteArrayOutputStream s = new ByteArrayOutputStream();
            s.write(ascii("<< /Length " + data.length + " >>\nstream\n"));
            s.write(data);
            s.write(ascii("\nendstream"));
            objects.add(s.toByteArray());
        }
        if (outline != null) {
            int n = outline.length;
            // The root names the first entry at outlineObj + 1 and the last at outlineObj + n;
            // three entries after two pages give root 8 and entries 9 to 11.
            objects.add(ascii("<< /Type /Outlines /First " + (outlineObj + 1) + " 0 R /Last " + (outlineObj + n) + " 0 R /Count " + n + " >>"));
            for (int i = 0; i < n; i++) {
                // Entry i goes to page object 4 + 2i fitted to the window and links to its
                // neighbours; entry 0 has no /Prev and the last has no /Next.
                objects.add(ascii("<< /Title (" + outline[i] + ") /Parent " + outlineObj + " 0 R /Dest [" + (4 + 2 * i)
                        + " 0 R /Fit]" + (i > 0 ? " /Prev " + (outlineObj + i) + " 0 R" : "")
                        + (i < n - 1 ? " /Next " + (outlineObj + i + 2) + " 0 R" : "") + " >>"));
            }
        }
        if (info != null) {
            // Added last when there is no password, so the trailer can refer to it as object
            // objects.size().
            objects.add(ascii(info));
        }
        if (password != null) {
            // For revision 2 the user entry is PAD encrypted with the document key.
            byte[] o = ownerEntry(password);
            byte[] u = rc4(key, PAD);
            // /P -4 matches the permission bytes fed into rc4Key.
            objects.add(ascii("<< /Filter /Standard /V 1 /R 2 /P -4 /O <" + hex(o) + "> /U <" + hex(u) + "> >>"));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A second comment line of bytes above 127 marks the file as binary.
        out.write(ascii("%PDF-1.4\n%\u00e2\u00e3\n"));
        int[] offsets = new int[objects.size()];
        for (int i = 0; i < objects.size(); i++) {
            // Offsets are taken before each "n 0 obj" header, where the cross-reference table must
            // point.
            offsets[i] = out.size();
            out.write(ascii((i + 1) + " 0 obj\n"));
            out.write(objects.get(i));
            out.write(ascii("\nendobj\n"));
        }
        int xref = out.size();
        // The section starts at 0 and counts the objects plus one for the free entry 0.
        StringBuilder x = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int off : offsets) {
            // Each entry is exactly 20 bytes: 10-digit offset, space, 5-digit generation, space,
            // n, space and newline.
            x.append(String.format("%010d 00000 n \n", off));
        }
        x.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R /ID [<").append(hex(ID)).append("> <")
                .append(hex(ID)).append(">]");
        if (info != null) {
            // The information dictionary is the last object only because no encryption dictionary
            // follows it from any public entry point.
            x.append(" /Info ").append(objects.size()).append(" 0 R");
        }
        if (password != null) {
            // Same number as the dictionary added above.
            x.append(" /Encrypt ").append(encryptObj).append(" 0 R");
        }
        // startxref gives the byte offset of the xref keyword.
        x.append(" >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        out.write(ascii(x.toString()));
        File file = new File(dir, name);
        try (FileOutputStream f = new FileOutputStream(file)) {
            f.write(out.toByteArray());
        }
        return file;
    }

    /**
     * Appends an incremental update to the file: the given objects (number to body, added or
     * replaced), their cross-reference section and a trailer pointing back at the file's last one.
     */
    public static void append(File file, Map<Integer, String> objects) throws Exception {
        byte[] old = Files.readAllBytes(file.toPath());
        String text = new String(old, StandardCharsets.ISO_8859_1);
        // "startxref\n" is 10 characters, so at points to the first digit of the previous offset;
        // lastIndexOf picks the newest section when the file was appended to before.
        int at = text.lastIndexOf("startxref\n") + 10;
        int prev = Integer.parseInt(text.substring(at, text.indexOf('\n', at)));
        // The greedy leading .* makes the group capture the last /Size in the file, the one in the
        // newest trailer.
        int size = Integer.parseInt(text.replaceAll("(?s).*/Size (\\d+).*", "$1"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(old);
        StringBuilder x = new StringBuilder("xref\n");
        // TreeMap sorts by object number, and each object gets its own one-entry subsection.
        for (Map.Entry<Integer, String> o : new TreeMap<>(objects).entrySet()) {
            // out already holds the old bytes, so out.size() is the absolute offset of the object
            // about to be written.
            x.append(o.getKey()).append(" 1\n").append(String.format("%010d 00000 n \n", out.size()));
            out.write(ascii(o.getKey() + " 0 obj\n" + o.getValue() + "\nendobj\n"));
            // Size must exceed the highest object number; adding object 9 to a file of Size 8
            // raises it to 10.
            size = Math.max(size, o.getKey() + 1);
        }
        int xref = out.size();
        // /Prev links to the previous cross-reference section, so readers still find the unchanged
        // objects.
        x.append("trailer\n<< /Size ").append(size).append(" /Root 1 0 R /Prev ").append(prev).append(" /ID [<").append(hex(ID))
                .append("> <").append(hex(ID)).append(">] >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        out.write(ascii(x.toString()));
        Files.write(file.toPath(), out.toByteArray());
    }

    static byte[] ascii(String s) {
        // ISO-8859-1 maps each char below 256 to one byte, so offsets counted in bytes match the
        // text.
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte v : b) {
            // Masking with 0xff stops negative bytes from printing sign-extended.
            s.append(String.format("%02x", v & 0xff));
        }
        return s.toString();
    }

    static byte[] padded(String password) {
        // Passwords over 32 bytes are cut; shorter ones are filled from the start of PAD, so a
        // 6-byte password takes the first 26 bytes of PAD.
        byte[] p = ascii(password);
        byte[] out = new byte[32];
        int n = Math.min(p.length, 32);
        System.arraycopy(p, 0, out, 0, n);
        System.arraycopy(PAD, 0, out, n, 32 - n);
        return out;
    }

    /** The owner entry when owner and user password are the same. */
    static byte[] ownerEntry(String password) throws Exception {
        // The RC4 key is the first 5 bytes (40 bits) of the MD5 of the padded password, and what
        // it encrypts is the padded password itself.
        byte[] hash = MessageDigest.getInstance("MD5").digest(padded(password));
        byte[] k = new byte[5];
        System.arraycopy(hash, 0, k, 0, 5);
        return rc4(k, padded(password));
    }

    static byte[] rc4Key(String password) throws Exception {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        md5.update(padded(password));
        md5.update(ownerEntry(password));
        // -4 as a 32-bit little-endian integer: 0xFFFFFFFC, low byte first.
        md5.update(new byte[] {(byte) 0xfc, (byte) 0xff, (byte) 0xff, (byte) 0xff});
        md5.update(ID);
        byte[] k = new byte[5];
        // Revision 2 keys are 5 bytes.
        System.arraycopy(md5.digest(), 0, k, 0, 5);
        return k;
    }

    static byte[] objectKey(byte[] key, int num) throws Exception {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        md5.update(key);
        // The low three bytes of the object number, low byte first, then two zero bytes for
        // generation 0; object 5 gives 05 00 00 00 00.
        md5.update(new byte[] {(byte) num, (byte) (num >> 8), (byte) (num >> 16), 0, 0});
        // A 5-byte key gives a 10-byte object key, the key length plus 5, capped at 16.
        byte[] k = new byte[Math.min(key.length + 5, 16)];
        System.arraycopy(md5.digest(), 0, k, 0, k.length);
        return k;
    }

    static byte[] rc4(byte[] key, byte[] data) throws Exception {
        // RC4 is symmetric, so the same call both encrypts and decrypts.
        Cipher c = Cipher.getInstance("ARCFOUR");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "ARCFOUR"));
        return c.doFinal(data);
    }
}
