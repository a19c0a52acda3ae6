/*
 * Maps between file extensions, MIME types and the app type that opens them, using two hash maps
 * filled once by getInstance. register writes each pair into both maps: for a MIME type the first
 * registration is kept, while for an extension each later registration replaces the earlier one.
 * Lookups check these maps first and fall back to Android's MimeTypeMap when resolving extensions
 * or MIME types, and to ETC when resolving an app type. HWP entries are added only when
 * ApcFlags.containHwp is set.
 */
package com.lordedor.androidpc.common.utils;

import android.webkit.MimeTypeMap;

import com.tf.base.apc.ApcFlags;

import java.util.HashMap;

public class HncMimeTypeMapper {

	/**
	 * MIME type string to MimeEntry; keys are stored exactly as registered and looked up
	 * case-sensitively.
	 */
	public HashMap mimeTypeMap = new HashMap(); // for mime type
	/**
	 * Extension to ExtensionEntry; keys are stored as registered, while lookups lower-case the
	 * extension first.
	 */
	public HashMap extensionMap = new HashMap(); // for file extension
	public static HncMimeTypeMapper instance;

	public enum AppType {
		HWord,
		HCell,
		HShow,
		HWP,
		PDF,
		ETC;

		public static AppType[] getAllTypes() {
			return new AppType[]{HWord, HCell, HShow, HWP, PDF, ETC};
		}
	}

	public HncMimeTypeMapper() {
	}

	/**
	 * The first call creates the instance and registers every pair; later calls return the same
	 * instance without registering again.
	 */
	public static HncMimeTypeMapper getInstance() {
		if (instance != null) {
			return instance;
		}

		instance = new HncMimeTypeMapper();

		AppType appType = AppType.HWord;

		// The order of calls matters. "application/msword" is first registered with "wbk", so
		// getExtension returns "wbk" for it, while "docx" ends on its last registration, the
		// openxmlformats wordprocessing type.
		instance.register(appType, "hwdt", "application/hwdt");
		instance.register(appType, "hwdt", "application/hancomhwdt");
		instance.register(appType, "wbk", "application/msword");
		instance.register(appType, "hwa", "application/msword");
		instance.register(appType, "docx", "application/haansoftdocx");
		instance.register(appType, "txt", "text/plain");
		instance.register(appType, "TXT", "text/plain");
		instance.register(appType, "rtf", "text/rtf");
		instance.register(appType, "rtf", "text/richtext");
		instance.register(appType, "rtf", "application/rtf");
		instance.register(appType, "doc", "application/vnd.ms-word");
		instance.register(appType, "docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
		instance.register(appType, "dot", "application/msword");
		instance.register(appType, "dotx", "application/vnd.openxmlformats-officedocument.wordprocessingml.template");

		appType = AppType.HShow;

		instance.register(appType, "show", "application/hshow");
		instance.register(appType, "show", "application/x-hshow");
		instance.register(appType, "show", "application/hancomshow");
		instance.register(appType, "show", "application/haansoftshow");
		instance.register(appType, "hsdt", "application/hancomhsdt");
		instance.register(appType, "hsdt", "application/haansofthsdt");
        instance.register(appType, "htheme", "application/hancomtheme");
        instance.register(appType, "htheme", "application/haansofttheme");
		instance.register(appType, "hsbk", "application/hshow");
		instance.register(appType, "hsbk", "application/hancomhsbk");
		instance.register(appType, "hsbk", "application/haansofthsbk");
		instance.register(appType, "hsa", "application/hshow");
		instance.register(appType, "ppt", "application/haansoftppt");
		instance.register(appType, "ppt", "application/hancomppt");
		instance.register(appType, "pptx", "application/haansoftpptx");
		instance.register(appType, "pptx", "application/hancompptx");
		// This pair is registered twice. The repeat leaves the MIME entry unchanged and rewrites
		// the same extension entry, but it still changes which MIME type "ppt" maps to at that
		// point, until "pptx" and later lines move on.
		instance.register(appType, "ppt", "application/vnd.ms-powerpoint");
		instance.register(appType, "thmx", "application/vnd.ms-officetheme");
		instance.register(appType, "ppt", "application/vnd.ms-powerpoint");
		instance.register(appType, "pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
		instance.register(appType, "potx", "application/vnd.openxmlformats-officedocument.presentationml.template");
		instance.register(appType, "ppsx", "application/vnd.openxmlformats-officedocument.presentationml.slideshow");

		appType = AppType.HCell;

		instance.register(appType, "cell", "application/hcell");
		instance.register(appType, "cell", "application/vnd.lordedor.hcell");
		instance.register(appType, "cell", "application/hancomcell");
		instance.register(appType, "cell", "application/haansoftcell");
		instance.register(appType, "hcdt", "application/hancomhcdt");
		instance.register(appType, "hcdt", "application/haansofthcdt");
		instance.register(appType, "nxl", "application/haansoftnxl");
		instance.register(appType, "prn", "text/space-separated-values");
		instance.register(appType, "hcbk", "application/hcell");
		instance.register(appType, "hcbk", "application/hancomhcbk");
		instance.register(appType, "hcbk", "application/haansofthcbk");
		instance.register(appType, "hca", "application/hcell");
		instance.register(appType, "hca", "application/haansofthca");
		instance.register(appType, "xls", "application/hancomxls");
		instance.register(appType, "xls", "application/haansoftxls");
		instance.register(appType, "xlsx", "application/hancomxlsx");
		instance.register(appType, "xlsx", "application/haansoftxlsx");
		instance.register(appType, "xlt", "application/hancomxls");
		instance.register(appType, "xlt", "application/haansoftxls");
		instance.register(appType, "xltx", "application/hancomxltx");
		instance.register(appType, "xltx", "application/haansoftxltx");
		instance.register(appType, "xlsm", "application/hancomxlsm");
		instance.register(appType, "xlsm", "application/haansoftxlsm");
		// For "xls" the final extension entry is "application/vnd.ms-excel", registered further
		// down, so getMimeType("xls") returns that.
		instance.register(appType, "xls", "application/vnd.ms-office");
		instance.register(appType, "xlt", "application/vnd.ms-office");
		instance.register(appType, "csv", "application/csv");
		instance.register(appType, "csv", "application/haansoftcsv");
		instance.register(appType, "csv", "text/csv");
		instance.register(appType, "csv", "text/comma-separated-values");
		instance.register(appType, "tsv", "text/tab-separated-values");
		instance.register(appType, "htm", "text/html");
		instance.register(appType, "html", "text/html");
		instance.register(appType, "xls", "application/msexcel");
		instance.register(appType, "xls", "application/vnd.ms-excel");
		instance.register(appType, "xlt", "application/msexcel");
		instance.register(appType, "xlt", "application/vnd.ms-excel");
		instance.register(appType, "xlsm", "application/vnd.ms-excel.sheet.macroenabled.12");
		instance.register(appType, "xlsm", "application/vnd.ms-excel.sheet.macroEnabled.12");
		instance.register(appType, "xltm", "application/vnd.ms-excel.template.macroenabled.12");
		instance.register(appType, "xltm", "application/vnd.ms-excel.template.macroEnabled.12");
		instance.register(appType, "xlsb", "application/vnd.ms-excel.sheet.binary.macroenabled.12");
		instance.register(appType, "xlsb", "application/vnd.ms-excel.sheet.binary.macroEnabled.12");
		instance.register(appType, "xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
		instance.register(appType, "xltx", "application/vnd.openxmlformats-officedocument.spreadsheetml.template");

		appType = AppType.HWP;

		// When ApcFlags.containHwp is false, register returns early for every call in this block,
		// so none of these extensions or MIME types are known.
		instance.register(appType, "hwp", "application/hwp");
		instance.register(appType, "hwp", "application/vnd.lordedor.hwp");
		instance.register(appType, "hwp", "application/vnd.haansoft.hwp");
		// "application/haansofthwp" is first bound to "hwp" here; the later hwpx, hwtx and owpml
		// registrations of the same type only update their own extension entries.
		instance.register(appType, "hwp", "application/haansofthwp");
		instance.register(appType, "hwt", "application/hwt");
		instance.register(appType, "hwt", "application/haansofthwt");
		instance.register(appType, "hwt", "application/vnd.lordedor.hwt");
		instance.register(appType, "hwt", "application/vnd.haansoft.hwt");
		instance.register(appType, "hwpx", "application/x-hwp");
		instance.register(appType, "hwpx", "application/haansofthwp");
		instance.register(appType, "hwpx", "application/vnd.haansoft.hwpx");
		instance.register(appType, "hwpx", "application/vnd.lordedor.hwpx");
		instance.register(appType, "hwpx", "application/haansofthwpx");
		instance.register(appType, "hwtx", "application/vnd.haansoft.hwtx");
		instance.register(appType, "hwtx", "application/vnd.lordedor.hwtx");
		instance.register(appType, "hwtx", "application/haansofthwp");
		instance.register(appType, "hwtx", "application/haansofthwtx");
		instance.register(appType, "hml", "application/vnd.lordedor.hml");
		instance.register(appType, "hml", "application/vnd.haansoft.hml");
		instance.register(appType, "hml", "application/haansofthml");
		instance.register(appType, "owpml", "application/vnd.haansoft.owpml");
		instance.register(appType, "owpml", "application/vnd.lordedor.owpml");
		instance.register(appType, "owpml", "application/haansofthwp");
		instance.register(appType, "owpml", "application/haansoftowpml");
		instance.register(appType, "bak", "application/hwp");
		instance.register(appType, "asv", "application/hwp");

		appType = AppType.PDF;

		instance.register(appType, "pdf", "application/pdf");
        instance.register(appType, "pdf", "application/x-pdf");

		return instance;
	}

	public AppType getAppType(String mimeType) {
		// A null, empty or unregistered MIME type yields ETC, never null.
		if (mimeType != null && mimeType.length() > 0) {
			if (isKnownMimeType(mimeType)) {
				// The entry is read from the shared instance's map, while the membership test uses
				// this object's map.
				MimeEntry entry = (MimeEntry) getInstance().mimeTypeMap.get(mimeType);

				return entry.appType;
			}
		}

		return AppType.ETC;
	}

	public String getExtension(String mimeType) {
		if (mimeType == null) {
			return null;
		}

		if (mimeType.length() > 0) {
			if (isKnownMimeType(mimeType)) {
				MimeEntry entry = (MimeEntry) getInstance().mimeTypeMap.get(mimeType);

				return entry.extension;
			}
		}

		// Types not in the map, including the empty string, are resolved by Android's MimeTypeMap,
		// which can return null.
		return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
	}

	public String getMimeType(String extension) {
		if (extension != null) {
			if (extension.length() > 0) {
				// Anything from the first space on is dropped, e.g. "pdf (1)" becomes "pdf" before
				// lookup.
				int offset = extension.indexOf(" ");
				if (offset > -1) {
					extension = extension.substring(0, offset);
				}

				if (isKnownExtension(extension)) {
					// Lower-cased before lookup, so "PDF" resolves to "application/x-pdf", the
					// last type registered for "pdf".
					ExtensionEntry entry = (ExtensionEntry) getInstance().extensionMap.get(extension.toLowerCase());

					return entry.mimeType;
				}
			}
		}

		// Reached for null, empty or unregistered extensions; the trimmed extension is passed on
		// unchanged.
		return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
	}

	public boolean isKnownExtension(String extension) {
		if (extension != null && extension.length() > 0) {
			return extensionMap.containsKey(extension.toLowerCase());
		}

		return false;
	}

	public boolean isKnownMimeType(String mimeType) {
		if (mimeType != null && mimeType.length() > 0) {
			return mimeTypeMap.containsKey(mimeType);
		}

		return false;
	}

	/**
	 * Unlike isKnownMimeType, an empty string is looked up in the map rather than rejected.
	 */
	public boolean containsMimeType(String mimeType) {
		if (mimeType == null) {
			return false;
		}

		if (mimeTypeMap.containsKey(mimeType)) {
			return true;
		} else {
			return false;
		}
	}

	public final void register(AppType appType, String extension, String mimeType) {
		// HWP registrations are dropped entirely when the flag is off, so neither map gets an
		// entry.
		if(!ApcFlags.containHwp && appType == AppType.HWP) {
			return;
		}

		// The first registration of a MIME type wins; a later call with the same type leaves the
		// existing extension and app type in place.
		if (!mimeTypeMap.containsKey(mimeType)) {
			mimeTypeMap.put(mimeType, new MimeEntry(extension, appType));
		}

		// Always overwrites, so the last MIME type registered for an extension is the one
		// getMimeType returns.
		extensionMap.put(extension, new ExtensionEntry(mimeType, appType));
	}

	/**
	 * Value held in mimeTypeMap: the extension and app type from the first registration of that
	 * MIME type.
	 */
	public static class MimeEntry {
		public String extension;
		public AppType appType;

		public MimeEntry(String extension, AppType appType) {
			this.extension = extension;
			this.appType = appType;
		}
	}

	/**
	 * Value held in extensionMap: the MIME type and app type from the latest registration of that
	 * extension.
	 */
	public static class ExtensionEntry {
		public String mimeType;
		public AppType appType;

		public ExtensionEntry(String mimeType, AppType appType) {
			this.mimeType = mimeType;
			this.appType = appType;
		}
	}

}
