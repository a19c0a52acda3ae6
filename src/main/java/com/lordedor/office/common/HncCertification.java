/*
 * Passes a product ID to native code and returns its yes/no result.
 */
package com.lordedor.office.common;

public abstract class HncCertification {
	
	public static boolean verifyProductId(String code) {
		return nativeCheckProductID(code);
	}
	
	private static native boolean nativeCheckProductID(String code);
}
