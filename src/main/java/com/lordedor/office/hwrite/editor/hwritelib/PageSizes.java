/*
 * Matches page dimensions in millimetres to named paper sizes. PAGE_SIZES_MM and PAGE_SIZE_NAMES
 * share indexes 0 to 9, and both PAGE_SIZE_NAMES and getPageSizeNames add a user-defined entry at
 * index 10 that has no dimensions. matchPageSize scans the table for a size within tolerance and
 * returns its string resource id, or the user-defined id if nothing matches.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import android.content.Context;
import android.content.res.Resources;

import com.rallario.sdk.suitelib.R;

public abstract class PageSizes {

	// width, height
	public static float[][] PAGE_SIZES_MM = new float[][] {
			{215.9f, 279.4f}, // Letter 8.5 * 11 in
			{279.4f, 431.8f}, // Tabloid 11 * 17 in
			{215.9f, 355.6f}, // Legal 8.5 * 14 in
			{184.1f, 266.7f}, // Executive 7.25 * 10.5 in
			{297, 420}, // A3 297 * 420 mm
			{210, 297}, // A4 210 * 297 mm
			{257, 364}, // B4 257 * 364 mm
			{182, 257}, // B5 182 * 257 mm
			{104.8f, 241.3f}, // Envelope #10 4.125 * 9.5 in
			{98.4f, 190.5f}, // Envelope Monarch 3.875 * 7.5 in
	};

	public static int[] PAGE_SIZE_NAMES = new int[] {
		R.string.write_page_size_letter,
		R.string.write_page_size_tabloid,
		R.string.write_page_size_legal,
		R.string.write_page_size_executive,
		R.string.write_page_size_a3,
		R.string.write_page_size_a4,
		R.string.write_page_size_b4,
		R.string.write_page_size_b5,
		R.string.write_page_size_envelope,
		R.string.write_page_size_envelope_monarch,
		R.string.write_page_size_user_defined
	};


	/**
	 * Returns the shared table row itself, or null for any index outside 0 to 9, including 10
	 * (user-defined).
	 */
	public static float[] getPageSizeMm(int index) {
		if(index > -1 && index < PAGE_SIZES_MM.length) {
			return PAGE_SIZES_MM[index];
		}
		return null;
	}

	public static String[] getPageSizeNames(final Context context) {
		final Resources resources = context.getResources();
		// The order matches PAGE_SIZE_NAMES, so an index into either array refers to the same
		// size.
		final String[] names = new String[11];

		names[0] = resources.getString(R.string.write_page_size_letter);
		names[1] = resources.getString(R.string.write_page_size_tabloid);
		names[2] = resources.getString(R.string.write_page_size_legal);
		names[3] = resources.getString(R.string.write_page_size_executive);
		names[4] = resources.getString(R.string.write_page_size_a3);
		names[5] = resources.getString(R.string.write_page_size_a4);
		names[6] = resources.getString(R.string.write_page_size_b4);
		names[7] = resources.getString(R.string.write_page_size_b5);
		names[8] = resources.getString(R.string.write_page_size_envelope);
		names[9] = resources.getString(R.string.write_page_size_envelope_monarch);
		names[10] = resources.getString(R.string.write_page_size_user_defined);

		return names;
	}

	/**
	 * A size matches when each side is within 4.1 mm of a table entry, and the first match in
	 * table order wins. With andScape true, dimension is compared as stored; with false, it is
	 * compared against the swapped entry. For example, {210, 297} with true misses Letter by 5.9
	 * mm on width and returns the A4 id, while {297, 210} needs false.
	 */
	public static int matchPageSize(float[] dimension, boolean andScape) {
		float range = 4.1f;

		for (int i = 0; i < PAGE_SIZES_MM.length; i++) {
			float[] size = PAGE_SIZES_MM[i];
			float w = andScape ? size[0] : size[1], h = andScape ? size[1] : size[0];

			if(dimension[0]-range <= w && dimension[0]+range >= w
					&& dimension[1]-range <= h && dimension[1]+range >= h) {
				return PAGE_SIZE_NAMES[i];
			}
		}
		return R.string.write_page_size_user_defined;
	}
}
