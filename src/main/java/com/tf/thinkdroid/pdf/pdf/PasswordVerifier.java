/*
 * Decides whether a given password pair opens an encrypted PDF as owner, as user or not at all,
 * and writes the recovered file key into the caller's array. verify sends revisions 5 and 6 to the
 * SHA-256/AES path and everything else to the MD5/RC4 path. In both paths every owner candidate is
 * tried before any user candidate, so a password that passes both checks reports OWNER. The
 * helpers are stateless, apart from the shared PAD table and the output array that a successful
 * check overwrites.
 */
package com.tf.thinkdroid.pdf.pdf;

import java.security.MessageDigest;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Password checks of the Standard security handler (PDF Reference 3.5.2, algorithms 3.2 to 3.7,
 * and ISO 32000-2 7.6.4.3 for the AES-256 revisions 5 and 6). On success the file key is written
 * into the encryptionKey array passed in.
 * <br> Strings (hashes, file ID, passwords of revisions 2 to 4) hold one char per byte.
 */
public class PasswordVerifier {

   /** verify results */
   public static final int OWNER = 1;
   public static final int USER = 2;
   public static final int NONE = 3;

   public static final byte[] PAD = {
      (byte) 0x28, (byte) 0xbf, (byte) 0x4e, (byte) 0x5e, (byte) 0x4e, (byte) 0x75, (byte) 0x8a, (byte) 0x41,
      (byte) 0x64, (byte) 0x00, (byte) 0x4e, (byte) 0x56, (byte) 0xff, (byte) 0xfa, (byte) 0x01, (byte) 0x08,
      (byte) 0x2e, (byte) 0x2e, (byte) 0x00, (byte) 0xb6, (byte) 0xd0, (byte) 0x68, (byte) 0x3e, (byte) 0x80,
      (byte) 0x2f, (byte) 0x0c, (byte) 0xa9, (byte) 0xfe, (byte) 0x64, (byte) 0x53, (byte) 0x69, (byte) 0x7a};

   /**
    * Checks the owner password, then the user password (null counts as the empty password).
    *
    * @return OWNER, USER or NONE
    */
   public static int verify(int version, int revision, int keyLength, String ownerHash,
         String userHash, String ownerEncryptedKey, String userEncryptedKey, int permissions,
         String fileId, String uPassword, String oPassword, byte[] encryptionKey,
         boolean encryptMetadata) {
      try {
         // The AES-256 revisions take no file ID, permissions or key length; their keys come only
         // from the hashes and the wrapped-key strings.
         if (revision == 5 || revision == 6) {
            return verifyAes256(revision, bytes(ownerHash), bytes(userHash),
                  bytes(ownerEncryptedKey), bytes(userEncryptedKey), uPassword, oPassword,
                  encryptionKey);
         }
         byte[] o = bytes(ownerHash);
         byte[] u = bytes(userHash);
         byte[] id = bytes(fileId);
         // Both supplied passwords are tried as owner passwords, oPassword first; a null entry is
         // skipped rather than treated as empty.
         String[] owners = {oPassword, uPassword};
         for (int i = 0; i < owners.length; i++) {
            if (owners[i] == null) {
               continue;
            }
            // The owner password decrypts /O into a candidate user password, and that candidate
            // must then pass the ordinary user check, which also fills encryptionKey.
            byte[] user = ownerToUserPassword(revision, keyLength, o, bytes(owners[i]));
            if (checkUserPassword(revision, keyLength, o, u, permissions, id, user,
                  encryptionKey, encryptMetadata)) {
               return OWNER;
            }
         }
         // The empty string comes last, so a document without a user password still opens as USER
         // even when both arguments are null or wrong.
         String[] users = {uPassword, oPassword, ""};
         for (int i = 0; i < users.length; i++) {
            if (users[i] == null) {
               continue;
            }
            if (checkUserPassword(revision, keyLength, o, u, permissions, id, bytes(users[i]),
                  encryptionKey, encryptMetadata)) {
               return USER;
            }
         }
      } catch (Exception e) {
         // Any failure, such as a missing algorithm, a short array or an oversized keyLength, ends
         // here and falls through to NONE.
         PdfLog.log(-1, "Couldn't check the password: " + e.getMessage());
      }
      return NONE;
   }

   public static byte[] bytes(String s) {
      if (s == null) {
         return new byte[0];
      }
      // Each char keeps only its low 8 bits, so the string must already hold one byte per char.
      byte[] b = new byte[s.length()];
      for (int i = 0; i < b.length; i++) {
         b[i] = (byte) s.charAt(i);
      }
      return b;
   }

   public static byte[] pad(byte[] password) {
      byte[] padded = new byte[32];
      // A 5-byte password is followed by the first 27 PAD bytes; anything past 32 bytes is
      // dropped, and an empty password becomes PAD itself.
      int n = Math.min(32, password.length);
      System.arraycopy(password, 0, padded, 0, n);
      System.arraycopy(PAD, 0, padded, n, 32 - n);
      return padded;
   }

   /** Algorithm 3.2: the file key from a (padded) user password. */
   public static byte[] fileKey(int revision, int keyLength, byte[] o, int permissions,
         byte[] id, byte[] password, boolean encryptMetadata) throws Exception {
      MessageDigest md5 = MessageDigest.getInstance("MD5");
      md5.update(pad(password));
      // At most 32 bytes of /O are hashed, even when the stored string is longer.
      md5.update(o, 0, Math.min(32, o.length));
      // Permissions go in low byte first: -4 (0xFFFFFFFC) is hashed as FC FF FF FF.
      md5.update(new byte[] {(byte) permissions, (byte) (permissions >> 8),
            (byte) (permissions >> 16), (byte) (permissions >> 24)});
      md5.update(id);
      if (revision >= 4 && !encryptMetadata) {
         md5.update(new byte[] {(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff});
      }
      byte[] key = md5.digest();
      // keyLength is in bytes and cannot exceed the 16-byte MD5 digest, or the copy below throws;
      // revision 2 always uses 5 bytes.
      int n = revision == 2 ? 5 : keyLength;
      if (revision >= 3) {
         for (int i = 0; i < 50; i++) {
            md5.reset();
            // Each of the 50 rounds hashes only the first n bytes of the previous digest.
            md5.update(key, 0, n);
            key = md5.digest();
         }
      }
      byte[] result = new byte[n];
      System.arraycopy(key, 0, result, 0, n);
      return result;
   }

   /** Algorithms 3.4 and 3.5: computes /U from the password and compares it with u. */
   public static boolean checkUserPassword(int revision, int keyLength, byte[] o, byte[] u,
         int permissions, byte[] id, byte[] password, byte[] encryptionKey,
         boolean encryptMetadata) throws Exception {
      byte[] key = fileKey(revision, keyLength, o, permissions, id, password, encryptMetadata);
      boolean ok;
      if (revision == 2) {
         byte[] test = ByteStream.rc4(key, PAD);
         // Revision 2 compares all 32 bytes, while later revisions compare only the first 16,
         // since the remaining bytes of /U are arbitrary there.
         ok = u.length >= 32 && equals(test, 0, u, 32);
      } else {
         MessageDigest md5 = MessageDigest.getInstance("MD5");
         md5.update(PAD);
         md5.update(id);
         byte[] test = ByteStream.rc4(key, md5.digest());
         // With the first pass this makes 20 RC4 passes, pass i using the key with every byte
         // XORed with i.
         for (int i = 1; i <= 19; i++) {
            test = ByteStream.rc4(xor(key, i), test);
         }
         ok = u.length >= 16 && equals(test, 0, u, 16);
      }
      if (ok) {
         // encryptionKey must hold at least key.length bytes, and it is written only on a match,
         // so a failed candidate leaves it unchanged.
         System.arraycopy(key, 0, encryptionKey, 0, key.length);
      }
      return ok;
   }

   /** Algorithm 3.7: recovers the user password from /O with the owner password. */
   public static byte[] ownerToUserPassword(int revision, int keyLength, byte[] o,
         byte[] ownerPassword) throws Exception {
      MessageDigest md5 = MessageDigest.getInstance("MD5");
      byte[] hash = md5.digest(pad(ownerPassword));
      int n = revision == 2 ? 5 : keyLength;
      // Unlike fileKey, each of these rounds rehashes the full 16-byte digest and shortens it to n
      // bytes only afterwards.
      if (revision >= 3) {
         for (int i = 0; i < 50; i++) {
            md5.reset();
            hash = md5.digest(hash);
         }
      }
      byte[] key = new byte[n];
      System.arraycopy(hash, 0, key, 0, n);
      byte[] data = new byte[Math.min(32, o.length)];
      System.arraycopy(o, 0, data, 0, data.length);
      if (revision == 2) {
         return ByteStream.rc4(key, data);
      }
      // The passes run in reverse, from key^19 down to key^0 (the plain key), undoing the 20
      // passes that built /O.
      for (int i = 19; i >= 0; i--) {
         data = ByteStream.rc4(xor(key, i), data);
      }
      return data;
   }

   public static byte[] xor(byte[] key, int value) {
      byte[] result = new byte[key.length];
      for (int i = 0; i < key.length; i++) {
         result[i] = (byte) (key[i] ^ value);
      }
      return result;
   }

   public static boolean equals(byte[] a, int offset, byte[] b, int length) {
      for (int i = 0; i < length; i++) {
         // No bounds are checked; callers make sure that both arrays hold length bytes past
         // offset.
         if (a[offset + i] != b[i]) {
            return false;
         }
      }
      return true;
   }

   /*====================================================================*
    *  CATEGORY: AES-256 (revisions 5 and 6)
    *====================================================================*/

   public static int verifyAes256(int revision, byte[] o, byte[] u, byte[] oe, byte[] ue,
         String uPassword, String oPassword, byte[] encryptionKey) throws Exception {
      // Bytes 32 to 39 of each 48-byte hash are the validation salt and bytes 40 to 47 the key
      // salt, so shorter strings cannot match.
      if (o.length < 48 || u.length < 48) {
         return NONE;
      }
      byte[] u48 = new byte[48];
      System.arraycopy(u, 0, u48, 0, 48);
      String[] owners = {oPassword, uPassword};
      for (int i = 0; i < owners.length; i++) {
         if (owners[i] == null) {
            continue;
         }
         byte[] password = utf8(owners[i]);
         // Owner hashes also mix in the first 48 bytes of /U, whereas user hashes below add no
         // extra bytes.
         byte[] hash = hash(revision, password, o, 32, u48);
         if (equals(hash, 0, o, 32)) {
            // The same password, hashed again with the key salt at offset 40, gives the AES key
            // that decrypts /OE into the 32-byte file key.
            unwrap(hash(revision, password, o, 40, u48), oe, encryptionKey);
            return OWNER;
         }
      }
      String[] users = {uPassword, oPassword, ""};
      for (int i = 0; i < users.length; i++) {
         if (users[i] == null) {
            continue;
         }
         byte[] password = utf8(users[i]);
         byte[] hash = hash(revision, password, u, 32, new byte[0]);
         if (equals(hash, 0, u, 32)) {
            unwrap(hash(revision, password, u, 40, new byte[0]), ue, encryptionKey);
            return USER;
         }
      }
      return NONE;
   }

   /** The password as UTF-8, at most 127 bytes. */
   public static byte[] utf8(String password) {
      byte[] b = password.getBytes(java.nio.charset.StandardCharsets.UTF_8);
      if (b.length > 127) {
         byte[] cut = new byte[127];
         // The cut is by bytes, so a multi-byte character at the limit may be split.
         System.arraycopy(b, 0, cut, 0, 127);
         return cut;
      }
      return b;
   }

   /** Decrypts the 32-byte wrapped file key with AES-256, no IV and no padding. */
   public static void unwrap(byte[] key, byte[] wrapped, byte[] encryptionKey) throws Exception {
      Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
      cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
            new IvParameterSpec(new byte[16]));
      // Only the first 32 bytes of the wrapped string are used; a shorter one throws, and verify
      // turns that into NONE.
      byte[] fileKey = cipher.doFinal(wrapped, 0, 32);
      System.arraycopy(fileKey, 0, encryptionKey, 0, 32);
   }

   /**
    * The hash of password, the 8-byte salt at salt[saltOffset] and the extra (user key) bytes:
    * plain SHA-256 for revision 5, algorithm 2.B for revision 6.
    */
   public static byte[] hash(int revision, byte[] password, byte[] salt, int saltOffset,
         byte[] extra) throws Exception {
      MessageDigest sha = MessageDigest.getInstance("SHA-256");
      sha.update(password);
      sha.update(salt, saltOffset, 8);
      sha.update(extra);
      byte[] k = sha.digest();
      if (revision == 5) {
         return k;
      }
      int round = 0;
      for (;;) {
         // The repeated block has length (password + 32, 48 or 64 + extra) × 64, which is always a
         // multiple of 16, so unpadded CBC accepts it.
         byte[] block = new byte[password.length + k.length + extra.length];
         System.arraycopy(password, 0, block, 0, password.length);
         System.arraycopy(k, 0, block, password.length, k.length);
         System.arraycopy(extra, 0, block, password.length + k.length, extra.length);
         byte[] k1 = new byte[block.length * 64];
         for (int i = 0; i < 64; i++) {
            System.arraycopy(block, 0, k1, i * block.length, block.length);
         }
         Cipher aes = Cipher.getInstance("AES/CBC/NoPadding");
         byte[] aesKey = new byte[16];
         byte[] iv = new byte[16];
         // The first 16 bytes of the current hash are the AES-128 key and the next 16 are the IV,
         // so k must be at least 32 bytes long, as all three digests are.
         System.arraycopy(k, 0, aesKey, 0, 16);
         System.arraycopy(k, 16, iv, 0, 16);
         aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(iv));
         byte[] e = aes.doFinal(k1);
         int sum = 0;
         for (int i = 0; i < 16; i++) {
            sum += e[i] & 0xff;
         }
         // The sum of the first 16 ciphertext bytes, taken mod 3, picks the next digest; for
         // example, a sum of 2000 gives 2 and thus SHA-512.
         String name = sum % 3 == 0 ? "SHA-256" : sum % 3 == 1 ? "SHA-384" : "SHA-512";
         k = MessageDigest.getInstance(name).digest(e);
         round++;
         // At least 64 rounds always run; after that, the loop stops once the last ciphertext byte
         // is at most round − 32, for example 32 or less at round 64.
         if (round >= 64 && (e[e.length - 1] & 0xff) <= round - 32) {
            break;
         }
      }
      // SHA-384 and SHA-512 results are cut to their first 32 bytes, so every revision returns a
      // 32-byte hash.
      byte[] result = new byte[32];
      System.arraycopy(k, 0, result, 0, 32);
      return result;
   }
}
