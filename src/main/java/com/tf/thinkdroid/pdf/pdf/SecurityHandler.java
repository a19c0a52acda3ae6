package com.tf.thinkdroid.pdf.pdf;

/**
 * This represents a <i>Security Handler</i>.  A security handler implements
 * pdf document encryption.  The security handler is specified in the 'Filter'
 * entry in the encryption dictionary.  This class is the base class from
 * which all security handlers must be derived.
 */
public abstract class SecurityHandler {
   /** For reading additional objects needed to perform encryption */
   public PdfReader document;

   /**
    * Create a security handler from the specified encryption dictionary
    * @param document    The PdfReader to read additional objects that
    *         are required to perform encryption
    * @param dict        The encryption dictionary from which to create the
    *         appropriate type of security handler
    * @return The SecurityHandler, or null if the 'Filter' entry is missing,
    *         invalid or not supported
    */
   public static SecurityHandler create(PdfReader document, Object dict) {
      // The dictionary must be a PDFDict, or this cast throws ClassCastException.
      Object filter = ((PDFDict)dict).getResolved("/Filter");
      if (filter == "/Standard")
         return new StandardSecurityHandler(document, dict);
      // A well-formed but unknown handler name turns logging on before logging, so the message is
      // shown even when logging was off.
      if (filter instanceof String && ((String)filter).startsWith("/")) {
         PdfLog.loggingEnabled = true;
         PdfLog.log(-1, "Couldn't find the "+filter+" security handler");
         return null;
      }
      PdfLog.log(-1, "Missing or invalid 'Filter' entry in encryption dictionary");
      return null;
   }
   
   /**
    * Authenticate a user or owner password for this document
    * @param userPassword The user password
    * @param ownerPassword The owner password
    * @return the result of the checkKey function based on the user and owner
    *      password
    */
   public boolean authenticate(String userPassword, String ownerPassword) {
      // No key if both passwords are null
      Object key = (userPassword==null && ownerPassword==null)? null
			            : createPasswordPair(userPassword,ownerPassword);
      // With both passwords null, checkKey gets a null key, meaning no passwords are supplied.
      // discardKey is called only for a non-null key.
      boolean result = checkKey(key);
      if (key != null)
         discardKey(key);

      // Try up to three further keys
      for (int tries=0; !result && tries<3; tries++) {
         Object nextKey = nextAttempt();
         if (nextKey == null)
            break;
         result = checkKey(nextKey);
         discardKey(nextKey);
      }

      if (!result)
         PdfLog.log(-1, "Incorrect password");
      return result;
   }

   /**
    * Create a object that wraps a pair of passwords.  The result of this
    * function is passed to the checkKey method to test the passwords.
    */
   public abstract Object createPasswordPair(String userPassword, String ownerPassword);

   /**
    * Check the specified key.
    */
   public abstract boolean checkKey(Object key);

   /**
    * Get the next key to try, or null if there is none.
    */
   public abstract Object nextAttempt();

   /**
    * Discard the specified key.
    */
   public abstract void discardKey(Object key);
   
   public SecurityHandler(PdfReader document) {
      this.document = document;
   }

   /**
    * Get the crypt method for decrypting strings and streams: 0 by default,
    * 1 for AES with a 16 byte key, or 2 for AES with a longer key.
    */
   public abstract int getCryptMethod();

   /**
    * Get the document version used by this security handler.
    */
   public abstract int getVersion();

   /**
    * Get the document's encryption key.  The key is only defined after
    * checkKey() has returned true.
    */
   public abstract byte[] getEncryptionKey();

   /**
    * Get the encryption key length in bytes.
    */
   public abstract int getKeyLength();

   /**
    * Determines if the owner password has been authenticated.
    */
   public abstract boolean isOwnerAuthenticated();
   
   /**
    * Get the permission flags of the document.
    */
   public abstract int getPermissions();
   
   /**
    * Determines if the key is the identity transform key.
    */
   public abstract boolean isIdentity();
}
