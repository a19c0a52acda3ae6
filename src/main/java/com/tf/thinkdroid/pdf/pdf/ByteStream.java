/*
 * Builds the object key once in the constructor, then decrypts lazily. The first read, peek,
 * length query, seek or getBytes calls reset, which decrypts the whole source into buffer. Every
 * later access is served from that array, with position as the cursor. Dictionary, base stream and
 * close go to the source.
 */
package com.tf.thinkdroid.pdf.pdf;

import java.security.MessageDigest;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the data of one string or stream of an encrypted document. The object key is made
 * from the document key and the object's number and generation (PDF Reference 3.5.1, algorithm
 * 3.1); crypt method 0 is RC4, 1 is AES-128 and 2 is AES-256 (which uses the document key as is).
 * The whole source is decrypted into memory on reset.
 */
public class ByteStream extends PdfStream {

   public PdfStream source;
   public byte[] objectKey;
   public int cryptMethod;

   public byte[] buffer;
   public int position;

   public ByteStream(PdfStream source, byte[] key, int objNum, int objGen, int keyLength,
         int cryptMethod) {
      this.source = source;
      this.cryptMethod = cryptMethod;
      if (cryptMethod == 2) {
         objectKey = key;
      } else {
         // When keyLength is positive, only that many bytes of the key are used: a 16-byte key
         // with keyLength 5 gives n = 5, a 10-byte hash input for RC4 and a 10-byte object key.
         int n = Math.min(key.length, keyLength > 0 ? keyLength : key.length);
         byte[] data = new byte[n + (cryptMethod == 1 ? 9 : 5)];
         System.arraycopy(key, 0, data, 0, n);
         // Low three bytes of the object number, then low two bytes of the generation, least
         // significant first.
         data[n] = (byte) objNum;
         data[n + 1] = (byte) (objNum >> 8);
         data[n + 2] = (byte) (objNum >> 16);
         data[n + 3] = (byte) objGen;
         data[n + 4] = (byte) (objGen >> 8);
         if (cryptMethod == 1) {
            data[n + 5] = 's';
            data[n + 6] = 'A';
            data[n + 7] = 'l';
            data[n + 8] = 'T';
         }
         try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            // The key is n + 5 bytes, capped at the 16 bytes of an MD5 digest; for AES-128 with a
            // 16-byte key it is the full 16.
            objectKey = new byte[Math.min(n + 5, 16)];
            System.arraycopy(digest, 0, objectKey, 0, objectKey.length);
         } catch (Exception e) {
            throw new InternalException(e.getMessage());
         }
      }
   }

   /** Reads the whole source and decrypts it; reading starts again at the first byte. */
   @Override
   public void reset() {
      position = 0;
      // Decryption happens once; later resets only rewind.
      if (buffer != null) {
         return;
      }
      source.reset();
      byte[] encrypted = source.readAllBytes();
      // Any method other than 0 is decrypted as AES.
      buffer = cryptMethod == 0 ? rc4(objectKey, encrypted) : aes(objectKey, encrypted);
   }

   @Override
   public void rewind() {
      position = 0;
   }

   public static byte[] rc4(byte[] key, byte[] data) {
      int[] state = new int[256];
      for (int i = 0; i < 256; i++) {
         state[i] = i;
      }
      for (int i = 0, j = 0; i < 256; i++) {
         // Key schedule: the key repeats over 256 steps, so an empty key fails with a division by
         // zero.
         j = (j + state[i] + (key[i % key.length] & 0xff)) & 0xff;
         int t = state[i];
         state[i] = state[j];
         state[j] = t;
      }
      byte[] out = new byte[data.length];
      for (int k = 0, i = 0, j = 0; k < data.length; k++) {
         i = (i + 1) & 0xff;
         j = (j + state[i]) & 0xff;
         int t = state[i];
         state[i] = state[j];
         state[j] = t;
         // XOR with the keystream, so the same call also encrypts.
         out[k] = (byte) (data[k] ^ state[(state[i] + state[j]) & 0xff]);
      }
      return out;
   }

   /** AES-CBC with the IV in the first 16 bytes; data that cannot be decrypted reads as empty. */
   public static byte[] aes(byte[] key, byte[] data) {
      if (data.length < 16) {
         return new byte[0];
      }
      try {
         Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
         cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
               new IvParameterSpec(data, 0, 16));
         // PKCS5 padding is stripped; a wrong key or bad padding lands in the catch and reads as
         // empty.
         return cipher.doFinal(data, 16, data.length - 16);
      } catch (Exception e) {
         PdfLog.log(-1, "Couldn't decrypt: " + e.getMessage());
         return new byte[0];
      }
   }

   @Override
   public int read() {
      if (buffer == null) {
         reset();
      }
      return position < buffer.length ? buffer[position++] & 0xff : -1;
   }

   @Override
   public int peek() {
      if (buffer == null) {
         reset();
      }
      return position < buffer.length ? buffer[position] & 0xff : -1;
   }

   @Override
   public int read(byte[] b, int off, int len) {
      if (buffer == null) {
         reset();
      }
      if (position >= buffer.length) {
         // At the end a zero-length request returns 0 and any other returns -1.
         return len == 0 ? 0 : -1;
      }
      // Copies what is left, up to len: with 12 bytes and position 10, a request for 5 gives 2.
      int n = Math.min(len, buffer.length - position);
      System.arraycopy(buffer, position, b, off, n);
      position += n;
      return n;
   }

   @Override
   public int getLength() {
      if (buffer == null) {
         reset();
      }
      return buffer.length;
   }

   @Override
   public int getPosition() {
      return position;
   }

   @Override
   public void seek(int pos, int whence) {
      if (buffer == null) {
         reset();
      }
      // A negative whence counts back from the end: with 100 bytes, seek(10, -1) goes to 90. The
      // result is clamped to 0..length.
      position = whence >= 0 ? pos : buffer.length - pos;
      position = Math.max(0, Math.min(position, buffer.length));
   }

   /** The decrypted data. */
   public byte[] getBytes() {
      if (buffer == null) {
         reset();
      }
      // The internal array itself; changes to it are seen by later reads.
      return buffer;
   }

   public byte[] getBuffer() {
      return getBytes();
   }

   @Override
   public DictStream getBaseStream() {
      return source.getBaseStream();
   }

   @Override
   public PDFDict getDict() {
      return source.getDict();
   }

   @Override
   public void close() {
      source.close();
   }
}
