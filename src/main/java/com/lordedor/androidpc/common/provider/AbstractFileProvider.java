package com.lordedor.androidpc.common.provider;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * Base of the app's FileProviders. getFileForUri turns a content uri of any FileProvider of this
 * app back into its file, reading the provider's paths (FILE_PROVIDER_PATHS meta-data) the way
 * FileProvider itself does.
 */
public abstract class AbstractFileProvider extends FileProvider {

	private static final String META_DATA_FILE_PROVIDER_PATHS = "android.support.FILE_PROVIDER_PATHS";

	/**
	 * The file of a content uri, or null when the authority is not a FileProvider of this app, the
	 * uri names no declared root, or the path leaves that root.
	 */
	public static File getFileForUri(Context context, String authority, Uri uri) {
		if (authority == null || uri == null) {
			return null;
		}
		HashMap<String, File> roots = getRoots(context, authority);
		String path = uri.getEncodedPath();
		if (roots == null || path == null) {
			return null;
		}
		int splitIndex = path.indexOf('/', 1);
		if (splitIndex < 0) {
			return null;
		}
		String tag = Uri.decode(path.substring(1, splitIndex));
		path = Uri.decode(path.substring(splitIndex + 1));
		File root = roots.get(tag);
		if (root == null) {
			return null;
		}
		try {
			File file = new File(root, path).getCanonicalFile();
			String rootPath = root.getCanonicalPath();
			if (!file.getPath().equals(rootPath) && !file.getPath().startsWith(rootPath + File.separator)) {
				return null;
			}
			return file;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	private static HashMap<String, File> getRoots(Context context, String authority) {
		PackageManager pm = context.getPackageManager();
		ProviderInfo info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
		if (info == null) {
			return null;
		}
		HashMap<String, File> roots = new HashMap<>();
		try (XmlResourceParser in = info.loadXmlMetaData(pm, META_DATA_FILE_PROVIDER_PATHS)) {
			if (in == null) {
				return null;
			}
			int type;
			while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
				if (type != XmlPullParser.START_TAG) {
					continue;
				}
				String name = in.getAttributeValue(null, "name");
				String path = in.getAttributeValue(null, "path");
				File target = rootDir(context, in.getName());
				if (target != null && !TextUtils.isEmpty(name)) {
					roots.put(name, path != null ? new File(target, path) : target);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return roots;
	}

	private static File rootDir(Context context, String tag) {
		switch (tag) {
			case "root-path":
				return new File("/");
			case "files-path":
				return context.getFilesDir();
			case "cache-path":
				return context.getCacheDir();
			case "external-path":
				return Environment.getExternalStorageDirectory();
			case "external-files-path":
				return context.getExternalFilesDir(null);
			case "external-cache-path":
				return context.getExternalCacheDir();
			default:
				return null;
		}
	}
}
