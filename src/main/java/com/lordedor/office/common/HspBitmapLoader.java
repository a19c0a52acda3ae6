/*
 * Decodes image files into ARGB bitmaps and hands them to native code through onLoaded, either on
 * the calling thread or through an AsyncTask. load reads the image bounds first. The asynchronous
 * path registers the task id in the shared taskTable before starting LoadTask, and deliver passes
 * the bitmap on only while that id is still registered, so after cancelLoading a late result is
 * just recycled. Each instance adds its listener to a static list that hears of every delivered
 * bitmap, and takes a native reference that destroy releases.
 */
package com.lordedor.office.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.TreeSet;

public class HspBitmapLoader {
	private Listener mListener;
	/**
	 * Ids of asynchronous loads still waiting for a result; every access here locks on this set.
	 */
	private static TreeSet<Long> taskTable = new TreeSet<Long>();
	private static ArrayList<Listener> listenerTable = new ArrayList<Listener>();

	public interface Listener {
		public void onComplete();
	}

	private static void cancelLoading(long taskId) {
		synchronized (taskTable) {
			taskTable.remove(taskId);
		}
	}

	private static Bitmap create(int width, int height) {
		return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	}

	/**
	 * Decoding with inJustDecodeBounds reads only the header, giving the dimensions without
	 * allocating pixels. The asynchronous path returns an ImageSize at once; the synchronous path
	 * passes the bitmap to onLoaded, recycles it and returns null.
	 */
	private static Object load(long taskId, String fileName, boolean async) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(fileName, options);
		int width = options.outWidth;
		int height = options.outHeight;
		if (async) {
			ImageSize size = new ImageSize(width, height);
			AsyncTask task = new LoadTask(taskId, size.width, size.height);
			// Registered before execute so that deliver, which runs later on the main thread,
			// finds the id.
			synchronized (taskTable) {
				taskTable.add(taskId);
			}
			task.execute(new String[] { fileName });
			return size;
		}
		Bitmap bmp = loadBitmapWithScaling(fileName, width, height);
		if (bmp != null) {
			onLoaded(taskId, bmp);
			bmp.recycle();
		}
		return null;
	}

	private static native void onLoaded(long taskId, Bitmap bitmap);

	private static native void ref();

	private static native void unref();

	public static class LoadTask extends AsyncTask {
		public long taskId;

		public int width;
		public int height;

		public LoadTask(long taskId, int width, int height) {
			this.taskId = taskId;
			this.width = width;
			this.height = height;
		}

		@Override
		public Object doInBackground(Object[] params) {
			return decode((String[]) params);
		}

		@Override
		public void onPostExecute(Object result) {
			deliver((Bitmap) result);
		}

		public Bitmap decode(String... fileName) {
			return loadBitmapWithScaling(fileName[0], width, height);
		}

		/**
		 * Holding the lock across onLoaded and the listeners keeps cancelLoading from removing the
		 * id midway. A null bitmap still clears the id but notifies no listener.
		 */
		public void deliver(Bitmap bitmap) {
			synchronized (taskTable) {
				if (taskTable.contains(taskId)) {
					if (bitmap != null) {
						onLoaded(taskId, bitmap);
						for (Listener listener : listenerTable) {
							listener.onComplete();
						}
						bitmap.recycle();
					}
					taskTable.remove(taskId);
				} else if (bitmap != null) {
					bitmap.recycle();
				}
			}
		}
	}

	private static synchronized Bitmap loadBitmapWithScaling(String pathName,
			int width, int height) {
		Bitmap bmp = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;
		options.inPurgeable = true;
		// After an OutOfMemoryError it retries with inSampleSize 2, then 3, then 4; if the fourth
		// attempt also fails, bmp stays null.
		for (int scaleFactor = 1; scaleFactor < 5; scaleFactor++) {
			try {
				bmp = BitmapFactory.decodeFile(pathName, options);
			} catch (OutOfMemoryError e) {
				options.inSampleSize = scaleFactor + 1;
				continue;
			}
			break;
		}

		// A null config means a pixel format Bitmap.Config cannot describe, so it is copied to
		// ARGB_8888; if the copy runs out of memory the original is recycled and null is returned.
		if (bmp != null && bmp.getConfig() == null) {
			try {
				Bitmap bmpTmp = bmp.copy(Bitmap.Config.ARGB_8888, false);
				bmp.recycle();
				bmp = bmpTmp;
			} catch (OutOfMemoryError e) {
				bmp.recycle();
				bmp = null;
			}
		}
		return bmp;
	}

	private static void recycle(Bitmap bmp) {
		bmp.recycle();
	}

	private static boolean save(Bitmap bmp, String fileName, String extension) {
		Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
		boolean ret = false;
		if (extension.equals("png"))
			format = Bitmap.CompressFormat.PNG;
		FileOutputStream os;
		try {
			os = new FileOutputStream(fileName);
			// Quality 80 matters for JPEG, which any extension other than "png" produces.
			ret = bmp.compress(format, 80, os);
			os.close();
		} catch (IOException e) {
		}
		return ret;
	}

	public HspBitmapLoader(Listener listener) {
		ref();
		if (listener != null) {
			mListener = listener;
			listenerTable.add(listener);
		}
	}

	public void destroy() {
		listenerTable.remove(mListener);
		mListener = null;
		unref();
	}

	public static class ImageSize {
		public int width;
		public int height;

		public ImageSize(int nWidth, int nHeight) {
			width = nWidth;
			height = nHeight;
		}
	}
}
