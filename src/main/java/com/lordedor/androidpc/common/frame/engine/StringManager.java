/*
 * Resolves captions and string, drawable and raw resource ids by name within one package through
 * Android's Resources.getIdentifier. A caption is either literal text or a resource name in braces
 * such as "{name}". The braces are stripped, the name is looked up as a string resource, and the
 * id is cached in stringIdMap. Drawable ids are cached in imageIdMap by file name without
 * extension. putStringIdMap and putImageIdMap can preload both caches; destroy nulls them, so
 * lookups cannot run afterwards.
 */
package com.lordedor.androidpc.common.frame.engine;

import android.content.Context;
import android.content.res.Resources;

import com.lordedor.androidpc.common.control.util.DebugLog;

import java.util.HashMap;

public class StringManager {

	private String packageName;
	private HashMap<String, Integer> stringIdMap;
	private HashMap<String, Integer> imageIdMap;

	public StringManager(String packageName) {

		this.packageName = null;
		this.stringIdMap = new HashMap<String, Integer>();
		this.imageIdMap = new HashMap<String, Integer>();

		this.packageName = packageName;
	}

	/**
	 * Text without surrounding braces is returned unchanged; a braced id becomes the string
	 * resource's text. Null, empty or unknown ids give null.
	 */
	private String getCaption(Context c, String stringId) {

		if (stringId == null) {
			return null;
		}

		if (stringId.length() <= 0) {
			return null;
		}

		if (!stringId.startsWith("{") || !stringId.endsWith("}")) {
			return stringId;
		}

		// resource 를 읽는다.
		if (c.getResources() == null) {
			return null;
		}

		int id = getIdByStringId(c, stringId);

		if (id <= 0) {
			return null;
		}

		return getStringById(c, id);
	}

	/**
	 * Strips the braces, e.g. "{title}" gives "title", then checks the cache before asking
	 * Resources. Only positive ids are cached, so an unknown name is looked up again on every
	 * call.
	 */
	private int getIdByStringId(Context c, String stringId) {

		if (stringId == null) {
			return 0;
		}

		if (!stringId.startsWith("{") || !stringId.endsWith("}")) {
			return 0;
		}

		String idName = stringId.substring(1, stringId.length() - 1);

		if (stringIdMap.containsKey(idName)) {
			return stringIdMap.get(idName);
		}

		Resources resources = c.getResources();

		if (resources == null) {
			return 0;
		}

		int stringResId = resources.getIdentifier(idName, "string", packageName);

		if (stringResId <= 0) {
			return 0;
		}

		stringIdMap.put(idName, stringResId);

		return stringResId;
	}

	public void destroy() {
		packageName = null;

		if (stringIdMap != null) {
			stringIdMap.clear();
			stringIdMap = null;
		}
		if (imageIdMap != null) {
			imageIdMap.clear();
			imageIdMap = null;
		}
	}

	/**
	 * Tries the first id, then the presentation id; an empty result counts as missing.
	 */
	public String getCaption(Context c, String captionStringId, String captionStringIdPresentation) {

		String value = null;

		value = getCaption(c, captionStringId);

		if (value != null && value.length() > 0) {
			return value;
		}

		value = getCaption(c, captionStringIdPresentation);

		if (value != null && value.length() > 0) {
			return value;
		}

		return null;
	}

	/**
	 * Returns the first positive id of the two, else -1; the context is not used.
	 */
	public int getCaptionById(Context c, int value, int valuePresentation) {

		if (value > 0) {
			return value;
		}

		if (valuePresentation > 0) {
			return valuePresentation;
		}

		return -1;
	}

	/**
	 * -1 means neither id was given (both null or empty); 0 means an id was given but did not
	 * resolve.
	 */
	public int getCaptionId(Context c, String captionStringId, String captionStringIdPresentation) {

		int id = -1;

		if (captionStringId != null && captionStringId.length() > 0) {

			id = getIdByStringId(c, captionStringId);

			if (id > 0) {
				return id;
			}
		}

		if (captionStringIdPresentation != null && captionStringIdPresentation.length() > 0) {
			return getIdByStringId(c, captionStringIdPresentation);
		}

		return id;
	}

	public int getDrawableIdByImagePath(Context c, String imagePath) {

		if (c == null) {
			return -1;
		}

		if (imagePath == null) {
			return -1;
		}

		if (imagePath.length() <= 0) {
			return -1;
		}

		// Only the text before the first dot names the resource, e.g. "icon.png" becomes "icon".
		String[] imagePathSplit = imagePath.split("\\.");

		if (imagePathSplit == null) {
			return 0;
		}

		String resName = imagePathSplit[0];

		if (imageIdMap.containsKey(resName)) {
			return imageIdMap.get(resName);
		}

		Resources resources = c.getResources();

		if (resources == null) {
			return -1;
		}

		int drawableResId = resources.getIdentifier(resName, "drawable", packageName);

		if (drawableResId <= 0) {
			return -1;
		}

		imageIdMap.put(resName, drawableResId);

		return drawableResId;
	}

	/**
	 * Checks the cache with the id as given, so a preloaded key without braces still hits.
	 * Otherwise the id must be braced, and any miss gives -1.
	 */
	public int getIdByString(Context c, String id) {

		if (c == null) {
			DebugLog.d("Frame", "StringManager::getIdByString context is null !!!");
			return -1;
		}

		if (stringIdMap.containsKey(id)) {
			return stringIdMap.get(id);
		}

		int stringResId = getIdByStringId(c, id);

		if (stringResId <= 0) {
			return -1;
		}

		return stringResId;
	}

	public String getPackageName() {
		return packageName;
	}

	/**
	 * Looks up the text before the first dot as a raw resource without caching; returns 0 when no
	 * resource matches.
	 */
	public int getRawIdByUxXmlPath(Context c, String uxXmlPath) {

		String[] uxXmlPathSplit = uxXmlPath.split("\\.");

		if (uxXmlPathSplit == null) {
			return 0;
		}

		String resName = uxXmlPathSplit[0];

		Resources resources = c.getResources();

		if (resources == null) {
			return 0;
		}

		return resources.getIdentifier(resName, "raw", packageName);
	}

	/**
	 * On phone UI, tries a "p_"-prefixed name first, e.g. "menu.xml" tries "p_menu", then falls
	 * back to "menu".
	 */
	public int getRawIdByUxXmlPathAutoFoundByUIType(Context c, String uxXmlPath) {

		String[] uxXmlPathSplit = uxXmlPath.split("\\.");

		if (uxXmlPathSplit == null) {
			return 0;
		}

		String resName = uxXmlPathSplit[0];

		Resources resources = c.getResources();

		if (resources == null) {
			return 0;
		}

		boolean isPhoneUI = FrameEngine.getInstance().getSkin().isPhoneUI();
		if (isPhoneUI == true) {
			resName = "p_" + uxXmlPathSplit[0];
		}
		int rawResId = resources.getIdentifier(resName, "raw", packageName);

		if (rawResId == 0) {
			rawResId = resources.getIdentifier(uxXmlPathSplit[0], "raw", packageName);
		}

		return rawResId;
	}

	/**
	 * Non-positive ids give null; Resources.getString throws for an id that does not exist.
	 */
	public String getStringById(Context c, int id) {

		if (id <= 0) {
			return null;
		}

		Resources resources = c.getResources();

		if (resources == null) {
			return null;
		}

		return resources.getString(id);
	}

	/**
	 * Applies the same brace test the caption lookups use: non-empty, starting with '{' and ending
	 * with '}'.
	 */
	public boolean isStringId(String stringId) {

		if (stringId == null) {
			return false;
		}

		if (stringId.length() <= 0) {
			return false;
		}

		if (!stringId.startsWith("{") || !stringId.endsWith("}")) {
			return false;
		}

		return true;
	}

	/**
	 * Merges the map into the cache; an entry with the same name replaces the existing one.
	 */
	public void putImageIdMap(HashMap<String, Integer> map) {
		imageIdMap.putAll(map);
	}

	public void putStringIdMap(HashMap<String, Integer> map) {
		stringIdMap.putAll(map);
	}
}
