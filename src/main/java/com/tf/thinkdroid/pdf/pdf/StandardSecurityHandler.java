package com.tf.thinkdroid.pdf.pdf;

/**
 * This is a <i>Security Handler</i> that attempts to implements the standard
 * security handler described in the PDF specification.
 */
public class StandardSecurityHandler extends SecurityHandler {
   /**
    * The permissions specified for this document.  This value is interpretted
    * as described in "Table 3.15 User Access Permissions" of the PDF
    * specification (in section  3.5.2 Access Permissions).
    */
   public int permissions;
   /**
    * The keyLength in bytes.
    */
   public int keyLength;
   /**
    * The 32 byte encryption key used to encrypt and decrypt strings and
    * streams.
    */
   public byte[] encryptionKey = new byte[32];
   /** The document version */
   public int version;
   /** The revision number of the standard security handler */
   public int revision;

   /**
    * 0: default
    * 1: AES with a 16 byte key
    * 2: AES with a longer key
    */
   public int cryptMethod;

   /**
    * This is true when the contents of the encryption dictionary has been
    * read and parsed.
    */
   public boolean authenticationReady = false;
   
   public String fileId = null;
   public String ownerHash = null;
   public String userHash = null;
   public String ownerEncryptedKey = null;
   public String userEncryptedKey = null;
   public boolean authenticatedAsOwner;
   public boolean encryptMetadata;
   
   public StandardSecurityHandler(PdfReader document, Object dict) {
      // Initialize then read these objects from the encryption dictionary
      super(document);
      PDFDict d = (PDFDict)dict;
      
      Object versionObject = d.getResolved("/V");
      Object revisionObject = d.getResolved("/R");
      Object lengthObject = d.getResolved("/Length");
      Object ownerObject = d.getResolved("/O");
      Object userObject = d.getResolved("/U");
      Object ownerWrapKey = d.getResolved("/OE");
      Object userWrapKey = d.getResolved("/UE");
      Object permissionsObject = d.getResolved("/P");
      Object idObject = document.getDocument().getTrailer().getResolved("/ID");
      // Any missing or wrongly typed required entry leaves authenticationReady false, so checkKey
      // always fails.
      if (!((versionObject instanceof Integer) &&
    	         (revisionObject instanceof Integer) &&
    	         (ownerObject instanceof PDFString) && 
    	         (userObject   instanceof PDFString) &&
    	         (permissionsObject instanceof Integer))) {
    	      PdfLog.loggingEnabled = true;
    	      PdfLog.log(-1, "Weird encryption info");
    	      return;
    	   }
      	version = ((Integer) versionObject).intValue();
      	revision = ((Integer) revisionObject).intValue();
    	// Accept 32 byte keys up to revision 4, or keys of at least 48 bytes
    	// with 32 byte wrapped keys up to revision 6
    	if ((revision > 4
    	        || ((PDFString) ownerObject).getString().length() != 32
    	        || ((PDFString) userObject).getString().length() != 32)
    	    && (revision > 6
    	        || ((PDFString) ownerObject).getString().length() < 48
    	        || ((PDFString) userObject).getString().length() < 48
    	        || !(ownerWrapKey instanceof PDFString)
    	        || ((PDFString) ownerWrapKey).getString().length() != 32
    	        || !(userWrapKey instanceof PDFString)
    	        || ((PDFString) userWrapKey).getString().length() != 32)) {
    	    // If this check fails, the rest of the setup is skipped, and authentication can never
    	    // succeed.
    	    PdfLog.loggingEnabled = true;
    	    PdfLog.log(-1, "Invalid encryption key length");
    	    return;
    	}
		cryptMethod = 0;
    	
		// Revision 2 always uses 5-byte keys. Otherwise /Length is given in bits, so for example
		// 128 becomes 16 bytes. A missing /Length also falls back to 5.
		if (revision==2 || !(lengthObject instanceof Integer))
	         keyLength = 5; // don't forget we want bytes
	      else
	      keyLength = ((Integer)lengthObject).intValue()/8; // convert to bytes

	      encryptMetadata = true;

	      if (version==4 || version==5) {
	         // Change crypt method based on new dictionary entries
	         if (revision==4  || revision==5 || revision==6) {
	            Object cf = d.getResolved("/CF");
	            Object stmf = d.getResolved("/StmF");
	            Object strf = d.getResolved("/StrF");
	            // Crypt filters are used only when streams and strings name the same filter.
	            if (cf instanceof PDFDict && stmf instanceof String &&
	                  ((String)stmf).startsWith("/") &&
	                  strf instanceof String &&
	                  ((String)strf).startsWith("/") &&
	                  stmf == strf) {
	               if (stmf=="/Identity") {
	                  // A version and revision of -1 mark the identity filter, which isIdentity
	                  // and getVersion report.
	                  version = -1;
	                  revision = -1;
	               } else {
	                  cf = ((PDFDict)cf).getResolved((String)stmf);
	                  if (cf instanceof PDFDict) {
	                     PDFDict cryptFilter = (PDFDict)cf;
	                     Object cfm = cryptFilter.getResolved("/CFM");
	                     if (cfm=="/V2") {
	                        Object cfLength = cryptFilter.getResolved("/Length");
	                        if (cfLength instanceof Integer)
	                            keyLength = ((Integer)cfLength).intValue();
	                        // A V2 crypt filter goes through the version 2, revision 3 path below.
	                        version=2;
	                        revision=3;
	                     } else if (cfm=="/AESV2" || cfm=="/AESV3") {
	                        // AES with a 16-byte key uses the version 2, revision 3 path with
	                        // crypt method 1. Any other length goes to the version 5 path with
	                        // crypt method 2.
	                        if (keyLength==16) {
	                           version = 2;
	                           revision = 3;
	                           cryptMethod = 1;
	                        } else {
	                           version = 5;
	                           if (revision!= 5 && revision!= 6)
	                              revision = 6;
	                           cryptMethod = 2;
	                        }
	                     }
	                  }
	               }
	            }
	            Object encryptMetadataObject = d.getResolved("/EncryptMetadata");
	            if (encryptMetadataObject instanceof Boolean)
	               encryptMetadata = ((Boolean)encryptMetadataObject).booleanValue();
	         }
	      }

	      // Store the permissions
	    permissions = ((Integer)permissionsObject).intValue(); 

	      // The hashes are stored only after all checks pass. They are passed to PasswordVerifier.
	      ownerHash = ((PDFString)ownerObject).getString();
	      userHash = ((PDFString)userObject).getString();
	      // A standard security handler
	      if (version>=1 && version<=2 && revision>=2 && revision<=3) {
	         // The first element of the trailer /ID array is the file ID. A missing or non-string
	         // entry becomes an empty string.
	         if (idObject instanceof PdfArray) {
	            Object fileID = ((PdfArray) idObject).get(0);
	            if (fileID instanceof PDFString)
	               fileId = ((PDFString)fileID).getString();
	            else
	               fileId = "";
	         } else {
	        	 fileId = "";	// missing file ID
	         }
	         // Key length is limited to 0 through 16 bytes here. Values outside that range become
	         // 16.
	         if (keyLength>16 || keyLength< 0)
	            keyLength = 16;
	         authenticationReady = true;
	      } else if (version==5 && (revision==5 || revision==6)) {
            // The revision check above made sure these /OE and /UE entries are strings.
            ownerEncryptedKey = ((PDFString) ownerWrapKey).getString();
            userEncryptedKey = ((PDFString) userWrapKey).getString();
	         // Key length is limited to 0 through 32 bytes here. Values outside that range become
	         // 32.
	         if (keyLength>32 || keyLength< 0)
	            keyLength = 32;
	         fileId = "";
	         authenticationReady = true;
	      } else if (version==-1 && revision==-1) {
	    	  // An identity key was specified for strings and streams,
	    	  //  which requires no special handling.
          } else {
	         // authenticationReady stays false, so every password check fails.
	         PdfLog.log(-1, "Unsupported version/revision ("+
	                          version+"/"+revision+") of Standard security handler");
	      }
   }


   @Override
   public boolean checkKey(Object key) {
      // Returns false until the encryption dictionary has been read successfully, so a failed
      // setup rejects every password.
      if (!authenticationReady)
         return false;
	   String uPassword = null, oPassword = null;
      if (key!=null) {
		  PasswordPair pw = (PasswordPair)key;
		  uPassword = pw.userPassword;
		  oPassword = pw.ownerPassword;
      }
      // PasswordVerifier writes the derived key into encryptionKey, which is why getEncryptionKey
      // is valid only after checkKey succeeds.
      int result = PasswordVerifier.verify(version, revision, keyLength,
    		  								ownerHash, userHash, ownerEncryptedKey, userEncryptedKey, permissions, fileId,
    		  								uPassword, oPassword,
                                            encryptionKey,encryptMetadata);
      // 1: owner password matched
      authenticatedAsOwner = (result == 1);
      // 3: no password matched
	  return (result != 3);
   }

   /**
    * Password pairs hold nothing to release, so this does nothing.
    */
   @Override
   public void discardKey(Object key) {
   }

   @Override
   public Object createPasswordPair(String uPassword, String oPassword) {
      return new PasswordPair(uPassword,oPassword);
   }

   /**
    * This handler has no extra keys to try, so authenticate checks only the first key.
    */
   @Override
   public Object nextAttempt() {
      return null;
   }

   /**
    * Get the encryption type.
    *
    * @return Returns 0 by default, 1 for AES with a 16 byte key, or 2 for
    *      AES with a longer key.
    */
   @Override
   public int getCryptMethod() {
      return this.cryptMethod;
   }

   /**
    * Get the PDF document version
    *
    * @return Returns the version, or -1 for the identity filter
    */
   @Override
   public int getVersion() {
      return this.version;
   }

   /**
    * Get the encryption key length in bytes.
    */
   @Override
   public int getKeyLength() {
      return this.keyLength;
   }


   /**
    * Get the encryption key used for decryption
    */
   @Override
   public byte[] getEncryptionKey() {
      return this.encryptionKey;
   }


   @Override
   public boolean isOwnerAuthenticated() {
      return authenticatedAsOwner;
   }
   
   /**
    * Get the permission flags of the document.
    */
   @Override
   public int getPermissions() {
		return permissions;
	}
   
   /**
    * Determines if the key is the identity transform key.
    */	
   @Override
   public boolean isIdentity() {
      return (this.version == -1 && this.revision == -1);
   }

   public static class PasswordPair {
	   public String userPassword;
	   public String ownerPassword;
	   
	   public PasswordPair(String userPassword, String ownerPassword) {
			this.userPassword = userPassword;
			this.ownerPassword = ownerPassword;
	   }
   }
}
