/*
 * Holds one process-wide SecurityFileSystem, set through setSecurityFileSystem; each call replaces
 * the previous one, and passing null clears it.
 */
package com.tf.io.custom;

import java.io.File;

/**
 * Holds the platform's access-control checks for files.
 */
public abstract class FileSystem {

	public interface SecurityFileSystem {
		void refreshFileSystemACL();

		boolean isPassACLDrive(File file);

		boolean isPassACLDrive(String filePath);

		int getDriverType(String filePath);
	}

	private static SecurityFileSystem securityFileSystem;

	public static void setSecurityFileSystem(SecurityFileSystem fs) {
		securityFileSystem = fs;
	}
}
