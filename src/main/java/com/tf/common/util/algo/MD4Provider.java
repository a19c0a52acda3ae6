package com.tf.common.util.algo;

import java.security.Provider;

/**
 * Security provider for the MD4 message digest, which the platform providers lack. The digest
 * itself is BouncyCastle's (bcprov), named here so that it loads on first use.
 */
public class MD4Provider extends Provider {

	private static final long serialVersionUID = 1L;

	public MD4Provider() {
		super("TFMD4", "1.0", "MD4 message digest");
		put("MessageDigest.MD4", "org.bouncycastle.jcajce.provider.digest.MD4$Digest");
	}
}
