/*
 * Static file helpers for the viewer: byte-by-byte copying of files, creating a uniquely named
 * empty file in a temp folder, recursive deletion, and building the app's send and temp directory
 * paths. getTempDirectory picks internal or external storage by free space and two caller flags,
 * and createUniqueFile places its files there. deleteOldTempFiles prunes aged folders under the
 * send directory through deleteRecursively. Every directory getter creates its directory before
 * returning the path.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.seltatec.io.IoUtil;

public abstract class FileUtils {

	/**
	 * Callback run by copyFileWithListener only after both streams have been closed without error.
	 */
	public interface FileCopyListener
	  {
	    public void onFileCopied(File src, File dst);
	  }

	/**
	 * Copies in 1024-byte chunks; any failure is swallowed, and the alert appears only if
	 * showErrorMsg is true, so callers cannot tell whether the copy succeeded.
	 */
	public static void copyFile(Context context, File dstFile, File srcFile, boolean showErrorMsg) {
		FileOutputStream dst = null;
		FileInputStream src = null;
		try {
			// The second argument opens the stream in append mode, so an existing dstFile keeps
			// its content and the source bytes are added after it.
			dst = new FileOutputStream(dstFile,true);
			src = new FileInputStream(srcFile);
			byte []buf = new byte[1024];
			int numRead = 0;
			while ((numRead = src.read(buf)) > 0)
	            dst.write(buf, 0, numRead);
			src.close();
			dst.close();
			
		} catch (Exception e) {
			if (showErrorMsg) {
				ViewerUtils.showAlertResource(context, ResourceHelper.getStringResId("tfp_err_operation_failed"), false);
			}
		} finally {
			IoUtil.closeQuietly(src);
			IoUtil.closeQuietly(dst);
		}
	}
	
	/**
	 * Unlike copyFile, this overwrites dst and rethrows the failure after cleanup, so the caller
	 * sees the error.
	 */
	public static void copyFileWithListener(Context context, FileCopyListener listener, File src, File dst) throws IOException
	  {
	    InputStream in = null;
	    OutputStream out = null;
	    try
	    {
	      in = new FileInputStream(src);
	      out = new FileOutputStream(dst);
	      // Transfer bytes from in to out
	      byte[] buf = new byte[1024];
	      int len;
	      while ((len = in.read(buf)) > 0)
	      {
	        out.write(buf, 0, len);
	      }
	      in.close();
	      out.close();
	      
	      
	      if (listener != null)
	        listener.onFileCopied(src, dst);
	    }
	    catch (Exception e)
	    {
	      IoUtil.closeQuietly(in);
	      IoUtil.closeQuietly(out);
	      // A failed copy may leave a partial dst, so it is removed so that no truncated file
	      // remains.
	      if (dst.exists())
	      {
	        try
	        {
	          dst.delete();
	        }
	        catch (SecurityException e2)
	        {
	          // we don't have permission to delete the file.
	        }
	      }
	      throw e;
	    }
	  }
	/**
	 * Tries candidate names with a rising counter until createNewFile succeeds, so the returned
	 * file already exists and is empty.
	 */
	public static File createUniqueFile(Context context, String filename, boolean enableExternalStorage, boolean forceInternalStorage) {
		File out = null;
		int count = 0;
		try {
			do {
				int dot = filename.lastIndexOf('.');
				String name;
				if (count == 0) {
					name = filename;
				} else if (dot != -1) {
					// For "report.pdf" and count 1, the suffix goes before the last dot, giving
					// "report (1).pdf".
					name = filename.substring(0, dot) + " (" + Integer.toString(count) + ")" + filename.substring(dot);
				} else {
					// With no dot the counter is a prefix: "notes" with count 2 becomes "(2)
					// notes".
					name = "(" + Integer.toString(count) + ") " + filename;
				}
				// The temp directory is recomputed on every attempt, so its storage choice can
				// change between tries if free space changes.
				name = getTempDirectory(context, enableExternalStorage, forceInternalStorage) +
						File.separator + ViewerUtils.sanitizeFileName(name);
				out = new File(name);
				count++;
			} while (!out.createNewFile());
		} catch (IOException e) {
			// Return the last candidate that was tried.
		}
		return out;
	}

	/**
	 * Files are deleted before their directory, because File.delete fails on a non-empty
	 * directory.
	 */
	public static boolean deleteRecursively(File file) {
		if (file.exists()) {
			File[] list = file.listFiles();
			int len = list.length;
			for (int i = 0; i < len; ++i) {
				if (list[i].isDirectory())
					deleteRecursively(list[i]);
				else
					list[i].delete();
			}
		}
		// The result reflects only the top-level delete; failures on children show up here as
		// false because the directory is still non-empty.
		return file.delete();
	}


	/**
	 * Returns the directory name for either send or temp dir
	 */
	public static String getAppFolderName() {
		return ".Hnc";
	}

	/**
	 * Returns the directory used for files to be sent.
	 * 
	 */
	public static String getSendDirectory(Context context, String uuid) {
		// Start from the external storage directory.
		String dir = Environment.getExternalStorageDirectory().getAbsolutePath();
		
		String appendPath = getAppFolderName();
		if (appendPath != null) {
			dir += File.separator + appendPath + File.separator + "send";
		}

		// If we have a uuid, add it to the base directory.
		if (uuid != null)
			dir += File.separator + uuid;
		File fp = new File(dir);
		fp.mkdirs();
		fp.mkdir();
		return dir;
	}

	/**
	 * Internal storage gives filesDir/temp; external storage gives the external root plus the app
	 * folder plus temp.
	 */
	public static String getTempDirectory(Context context,boolean enableExternalStorage,boolean forceInternalStorage) {
		String appendPath = getAppFolderName();
		if (appendPath != null) {
			String dir;
			String internalFilePath = context.getFilesDir().getAbsolutePath();			
			String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
			
			// 20 * 1024 * 1024 = 20,971,520 bytes is the free-space threshold for both storages.
			long minAvailableByteValue = 20*1024 * 1024; // free disk 20 mb
			
			StatFs statFsRoot = new StatFs(Environment.getDataDirectory().getAbsolutePath());
			long internalAvailByte = (long) statFsRoot.getAvailableBlocks() * statFsRoot.getBlockSize();
			
			boolean isExternalStorageAvailable = Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED);
			
			long externalAvailByte = 0;
			if(isExternalStorageAvailable) {
				StatFs statFsExtStorage = new StatFs(externalStoragePath);
				externalAvailByte = (long) statFsExtStorage.getAvailableBlocks() * statFsExtStorage.getBlockSize();
			}
			
			// External storage is considered only if internal free space is at or below the
			// threshold, or the caller enables it, and never when forceInternalStorage is true.
			if((!(internalAvailByte > minAvailableByteValue) || enableExternalStorage) && !forceInternalStorage) {
				// enableExternalStorage alone selects external storage, even when it is not
				// mounted or has little free space.
				if(isExternalStorageAvailable && externalAvailByte > minAvailableByteValue || enableExternalStorage) {
					dir = externalStoragePath + File.separator + appendPath + File.separator + "temp";
				} else {
					dir = internalFilePath + File.separator + "temp";
				}
			} else {
				dir = internalFilePath + File.separator + "temp";
			}		
			File fp = new File(dir);
			fp.mkdirs();
			fp.mkdir();
			return dir;
		}
		return null;
	}
	
	/**
	 * 1000 * 60 * 60 * 24 * 3 = 259,200,000 ms, which fits in an int before widening to long.
	 */
	private static final long THREE_DAYS = 1000 * 60 * 60 * 24 * 3;

	/**
	 * Deletes subdirectories of the send directory that are older than three days.
	 */
	public static void deleteOldTempFiles(Context ctx)
	{
		final long currentTime = System.currentTimeMillis();
		File sendDir = new File(FileUtils.getSendDirectory(ctx, null));
		if (sendDir.exists())
		{
			File[] children = sendDir.listFiles();

			for (int i = 0; i < children.length; i++)
			{
				File child = children[i];
				if (child.isDirectory())
				{
					// Age is measured from the directory's own modification time, not from the
					// files inside it; plain files in the send directory are never removed.
					final long timeDifference = currentTime - child.lastModified();
					if (timeDifference > THREE_DAYS)
					{
						FileUtils.deleteRecursively(child);
					}
				}
			}
		}
	}
}
