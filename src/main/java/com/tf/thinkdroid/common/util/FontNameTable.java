/*
 * Holds two sorted lists of font entries: primary for installed names, and secondary for names
 * from another list minus the primary ones, with each entry marked as symbol or not by
 * FontNameUtils. load builds both lists, reset rebuilds only primary and leaves secondary
 * unchanged, and extend recomputes secondary against the current primary.
 */
package com.tf.thinkdroid.common.util;

/**
 * FontNameTable container
 */

public class FontNameTable {
	/**
	 * Primary (usually installed) font name table
	 */
	public FontEntry[] primary;

	/**
	 * Secondary (usually not installed - substituted) font name table
	 */
	public FontEntry[] secondary;

	
	public void load(String[] resolvedInstalledFonts, String[] availableFonts) {
		// Nothing changes when both arrays are null; a single null is treated as empty.
		if(resolvedInstalledFonts != null || availableFonts != null) {
			if(resolvedInstalledFonts == null) resolvedInstalledFonts = new String[0];
			if(availableFonts == null) availableFonts = new String[0];
			// Removes duplicates ignoring case, may turn "Batang" into "Serif", and sorts the
			// result.
			resolvedInstalledFonts = FontNameUtils.normalizeFamilies(FontNameUtils.sortedUnique(resolvedInstalledFonts));
			// Drops from availableFonts, after resolving and normalizing them, every name already
			// in the primary list, ignoring case.
			availableFonts = FontNameUtils.subtractNames(resolvedInstalledFonts, availableFonts);
			
			primary = new FontEntry[resolvedInstalledFonts.length];
			for(int i=0; i<resolvedInstalledFonts.length; i++) {
				primary[i] = new FontEntry();
				primary[i].name = resolvedInstalledFonts[i];
				primary[i].symbolic = FontNameUtils.isSymbolFont(primary[i].name);
			}
			
			secondary = new FontEntry[availableFonts.length];
			for(int i=0; i<availableFonts.length; i++) {
				secondary[i] = new FontEntry();
				secondary[i].name = availableFonts[i];
				secondary[i].symbolic = FontNameUtils.isSymbolFont(secondary[i].name);
			}
		}
	}
	
	public void reset(String[] resolvedInstalledFonts) {
		resolvedInstalledFonts = FontNameUtils.normalizeFamilies(FontNameUtils.sortedUnique(resolvedInstalledFonts));
		
		primary = new FontEntry[resolvedInstalledFonts.length];
		for(int i=0; i<resolvedInstalledFonts.length; i++) {
			primary[i] = new FontEntry();
			primary[i].name = resolvedInstalledFonts[i];
			primary[i].symbolic = FontNameUtils.isSymbolFont(primary[i].name);
		}
	}
	
	/**
	 * Has no effect until load or reset has set primary; otherwise secondary becomes allFonts
	 * minus the primary names, sorted.
	 */
	public void extend(String[] allFonts) {
		if(primary != null) {
			String[] installedFonts = new String[primary.length];
			for(int i=0; i<primary.length; i++) {
				installedFonts[i] = primary[i].name;
			}
			
			String[] additionalFonts = FontNameUtils.subtractNames(installedFonts, allFonts);
			secondary = new FontEntry[additionalFonts.length];
			for(int i=0; i<additionalFonts.length; i++) {
				secondary[i] = new FontEntry();
				secondary[i].name = additionalFonts[i];
				secondary[i].symbolic = FontNameUtils.isSymbolFont(secondary[i].name);
			}
		}		
	}
}
