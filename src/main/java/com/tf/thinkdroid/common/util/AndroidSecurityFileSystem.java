/*
 * Security hooks that do no checks: every path passes the ACL test, refresh does nothing, and the
 * drive type is 0.
 */
package com.tf.thinkdroid.common.util;

import com.tf.io.custom.FileSystem;

import java.io.File;

public class AndroidSecurityFileSystem implements FileSystem.SecurityFileSystem {
	
	public void refreshFileSystemACL() {
	}
	
	public boolean isPassACLDrive(File file) {
		return true;
	}
	
	public boolean isPassACLDrive(String filePath) {
		return true;
	}
	
	public int getDriverType(String filePath) {
		return 0;
	}
}
