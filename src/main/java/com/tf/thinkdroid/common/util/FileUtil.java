package com.tf.thinkdroid.common.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.tf.base.DebugPrinter;
import com.seltatec.io.IoUtil;
import com.seltatec.io.RoBinary;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.StringTokenizer;

public abstract class FileUtil {

	/**
	 * Can be overridden through the tfo.io.cache.dirname system property; otherwise ".seltatec".
	 */
	public static final String CACHE_DIR_NAME = System.getProperty("tfo.io.cache.dirname", ".seltatec");
	
	public static final char[] INVALID_FILE_NAME_CHARS = new char[]{'/','\\',':','*','?','"','<','>','|','\n'};
	
	public static String cacheRootPath;

	/**
	 * Copy content of input stream
	 * 
	 * @throws IOException 
	 */
	public static void copyStream(InputStream is, OutputStream os) throws IOException {
		IoUtil.copyStream(is, os);
	}

	/**
	 * Copy a file to a new place.
	 * 
	 * @param source
	 * @param target
	 * @throws IOException copy failed.
	 */
	public static void copyFile(File source, File target) throws IOException {
		InputStream is = null;
		OutputStream os = null;

		try {
			is = new FileInputStream(source);
			os = new FileOutputStream(target);

			copyStream(is, os);
		} catch (FileNotFoundException e) {
			if (DebugPrinter.isDebugEnabled()) {
				e.printStackTrace();
			}
			// Callers see only IOException. The original exception type is lost and only its
			// message is kept.
			throw new IOException(e.getMessage());
		} catch (IOException e) {
			if (DebugPrinter.isDebugEnabled()) {
				e.printStackTrace();
			}
			throw e;
		} finally {
			// Both streams are closed even when opening the target or copying fails.
			IoUtil.closeQuietly(is);
			IoUtil.closeQuietly(os);
		}
	}

	/**
	 * Back up the input binary for the path. This method expects that the path
	 * specify a file, but if the path specify a folder, this will make a
	 * strange file name which includes '.wbk'. Make sure the path is legal and
	 * its access is granted.
	 * 
	 * @param sisRo
	 * @param path
	 * @throws IOException
	 */
	public static void backupFile(RoBinary sisRo, String path) throws IOException {

		InputStream is = null;
		OutputStream os = null;
		try {
			is = sisRo.createInputStream();

			int idx = path.lastIndexOf(".");
			int idx2 = path.lastIndexOf("/");
			idx2++;
			if (idx2 < 0) throw new IllegalArgumentException("invalid path : " + path);
			// For "/sdcard/docs/report.doc" this gives "/sdcard/docs/Backup of report.wbk". A path
			// with no '.' after the last '/' makes substring throw.
			String wbkPath = path.substring(0, idx2) + "Backup of " + path.substring(idx2, idx) + ".wbk";
			os = new FileOutputStream(wbkPath);
			copyStream(is, os);
		} finally {
			if (is != null) is.close();
			if (os != null) os.close();
		}
	}

	/**
	 * Make sure a directory path exists
	 * 
	 * @param path directory path
	 * @return success or fail
	 */
	public static boolean ensureDirectory(String path) {

		// 가장 상위 레벨에서 체크. 폴더가 있으면 mkdirs의 과정을 반복하지 않아도 됨.
		File dirF = new File(path);
		// An existing directory returns at once, so mkdirs is not repeated.
		if (dirF.exists()) {
			return true;
		}

		if (dirF.mkdirs()) {
			return true;
		}
		// Used only when mkdirs fails, to retry one segment at a time.
		return mkdirsRecursive(path);
	}

	/**
	 * Creates each prefix "/a", "/a/b", ... in turn. Every prefix starts with "/", so the path is
	 * treated as absolute. It stops at the first failed mkdir and keeps directories already made.
	 */
	public static boolean mkdirsRecursive(String path) {

		boolean ret = true;
		File dirF = new File(path);
		if (dirF.exists()) {
			return true;
		}

		StringTokenizer st = new StringTokenizer(path, "/");
		String subPath = "";
		boolean hasMoreTokens = st.hasMoreTokens();
		while (hasMoreTokens) {
			subPath += "/" + st.nextToken();
			File subDirF = new File(subPath);
			if (!subDirF.exists()) {
				if (!subDirF.mkdir()) {

					ret = false;
					break;
				}
			}
			hasMoreTokens = st.hasMoreTokens();
		}

		return ret;
	}

	/**
	 * builds path to cache a file corresponding to the URI.
	 * 
	 * @param context
	 * @param uri to cache
	 * @return cache path for the file
	 */
	public static String buildCachePath(Context context, Uri uri) {
		// Gmail URIs give <filesDir>/content/gmail-ls/messages/<account>/<fileSize>/<partId>/.
		// Others give <filesDir>/<scheme>/<schemeSpecificPart>/. The path always ends with '/'.
		StringBuilder bldr = new StringBuilder(getFilesDirPath(context));
		bldr.append('/');
		bldr.append(uri.getScheme());
		bldr.append('/');
		if (GmailAttachmentInfo.isGmailUri(uri)) {
			// Throws IllegalArgumentException when the URI lacks account or messageId segments.
			GmailAttachmentInfo attInfo = GmailAttachmentInfo.create(context.getContentResolver(), uri);
			bldr.append(uri.getHost());
			bldr.append('/');
			bldr.append(GmailAttachmentInfo.PATH_SEGMENT_KEYS[0]);
			bldr.append('/');
			bldr.append(attInfo.getAccount());
			bldr.append('/');
			bldr.append(attInfo.getFileSize());
			bldr.append('/');
			bldr.append(attInfo.getPartId());
			bldr.append('/');
		} else {
			bldr.append(uri.getSchemeSpecificPart());
			bldr.append('/');
		}
		String path = bldr.toString();
		// Rejects scheme-specific parts such as "../x" that resolve outside the files directory
		// after canonicalization.
		if (!isInsideDirectory(getFilesDirPath(context), path)) {
			throw new IllegalArgumentException("invalid cache path for uri: " + uri);
		}
		return path;
	}

	private static boolean isInsideDirectory(String baseDir, String path) {
		try {
			String canonicalBase = new File(baseDir).getCanonicalPath();
			String canonicalPath = new File(path).getCanonicalPath();
			// The separator is appended so a sibling such as "files2" is not taken as inside
			// "files". The base directory itself is also excluded.
			return canonicalPath.startsWith(canonicalBase + File.separator);
		} catch (IOException e) {
			// A path that cannot be resolved counts as outside.
			return false;
		}
	}
	
	public static String getCacheDir(){
		return getExternalCacheRoot() + CACHE_DIR_NAME;
	}
	
	public static String getFilesDirPath(Context context) {
		return context.getFilesDir().getAbsolutePath();
	}
	
	public static String getExternalCacheRoot() {
		// Computed once and cached. The root always ends with "/", so getCacheDir can append the
		// name directly.
		if (cacheRootPath == null){
			cacheRootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
			cacheRootPath = cacheRootPath.endsWith("/") ? cacheRootPath : cacheRootPath + "/";
			
			File createCacheDir = new File(cacheRootPath + getDocumentsFolderName());
			if (!createCacheDir.exists()) {
				// Creates the documents folder as a side effect. Failure is not reported.
				createCacheDir.mkdir();
			}
		}
		return cacheRootPath;
	}

	public static String getFileExtension(String path) {
		path = getFileName( path );
		if( path == null ) return null;

		int dotIdx = path.lastIndexOf( '.' );
		// "> 0" makes a leading-dot name such as ".profile" give "". A name without a dot also
		// gives "".
		if( dotIdx > 0 ){
			return path.substring( dotIdx + 1 );
		}
		return "";
	}

	public static String getFileName( String path ) {
		if( path == null ) return null;
		return path.substring( path.lastIndexOf( '/' ) + 1 );
	}
	
	public static String getFileNameWithoutExtension( String path ) {
		if( path == null ) return null;
		String fileName = path.substring( path.lastIndexOf( '/' ) + 1 );
		int dotIdx = fileName.lastIndexOf( '.' );
		// Unlike getFileExtension, ">= 0" strips a leading dot too, so ".profile" gives "".
		if( dotIdx >= 0 ){
			fileName = fileName.substring( 0, dotIdx );
		}
		return fileName;
	}
	
	public static String getFontsDir(){
		return getCacheDir() + "/fonts/";
	}
	
	/**
	 * 공유문서 저장위치
	 */
	public static String getDocumentsFolderName(){
		return "My Documents";
	}
	
	/**
	 * The path is renamed to name_<millis> first and the renamed copy is deleted. If a
	 * subdirectory path contains "static", or the rename fails, the original is deleted in place
	 * instead.
	 */
	public static void deleteWithBackup(String path) {
		if (path == null) return;
		
		File file = new File(path);
		boolean isDeletable = true;
		boolean hasStaticFolder = false;
		
		if( file.isDirectory() ){
			File[] files = file.listFiles();
			if( files != null ){
				for( int i=0 ; i<files.length ; ++i ){
					if( files[i].isDirectory() ){
						hasStaticFolder |= files[i].getAbsolutePath().contains("static");
					}
				}
			}
		}
		
		File parentFile = file.getParentFile();
		
		File dst = new File(parentFile, file.getName() + "_" + System.currentTimeMillis());
		
		if (hasStaticFolder) {
			isDeletable = false;
		} else {
			isDeletable = file.renameTo(dst);
		}
		
		if (isDeletable) {
			IoUtil.deleteRecursively(dst);
		} else {
			IoUtil.deleteRecursively(file);
		}
	} 
}
