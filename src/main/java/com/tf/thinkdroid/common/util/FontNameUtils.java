/*
 * Helpers that canonicalize font family names, remove duplicates ignoring case, and subtract one
 * name list from another. resolveNames and normalizeFamilies overwrite the passed array in place,
 * so callers' arrays change. FontNameTable relies on these to build its sorted primary and
 * secondary lists.
 */
package com.tf.thinkdroid.common.util;

import com.tf.common.font.FontInfo;
import com.tf.common.font.FontManager;
import com.tf.common.font.FontNameResolver;

import java.util.ArrayList;
import java.util.Collections;

/**
 * FontName utilities
 */

public abstract class FontNameUtils {

	/**
	 * Overwrites each element with its resolved name and returns the same array.
	 */
	public static String[] resolveNames(String[] names) {
		for(int i=0; i<names.length; i++) {
			names[i] = FontNameResolver.resolveFontName(names[i]);
		}
		return names;
	}
	
	/** 바탕(Batang) 폰트 이름을 조건에 따라 Serif 로 바꾼다. */
	public static String resolveName(String familyName) {
		// Becomes "Serif" only when FontNameResolver.isNameUnique reports it unique; every other
		// name, including a non-unique Batang, comes back unchanged.
		if(familyName.equalsIgnoreCase("바탕")) {
			if(FontNameResolver.isNameUnique(familyName)) {
				return "Serif";
			}
		
		} else if (familyName.equalsIgnoreCase("Batang")) {
			if(FontNameResolver.isNameUnique(familyName)) {
				return "Serif";
			}
		}
		return familyName;
	}
	
	/**
	 * normalize family names
	 * - 폰트 이름 (batang or 바탕 -> Serif) 교정
	 * - case-insensitive하게 중복을 제거하고 정렬
	 */
	public static String[] normalizeFamilies(String[] familyNames) {
		for(int i=0; i<familyNames.length; i++) {
			familyNames[i] = resolveName(familyNames[i]);
		}
		return sortedUnique(familyNames);
	}
	
	/**
	 * Keeps the first spelling among duplicates that differ only in case, then sorts
	 * case-sensitively. For example, {"b", "A", "B"} keeps "b" and "A" and returns ["A", "b"].
	 */
	public static String[] sortedUnique(String[] names) {
		ArrayList<String> found = new ArrayList<String>();
		for(int i=0; i<names.length; i++) {
			String name = names[i];
			boolean unique = true;
			
			for(int j=0; j<found.size(); j++) {
				if(found.get(j).equalsIgnoreCase(name)) {
					unique = false;
					break;
				}
			}
			if(unique)
				found.add(name);
		}
		
		Collections.sort(found);
		return found.toArray(new String[found.size()]);
	}
	
	
	
	/**
	 * returns ((A) - (B))
	 */
	public static String[] subtractNames(String[] A, String[] B) {
		// let's normalize about font family names before comparing them. 
		B = normalizeFamilies(resolveNames(B));
		
		// Only B is resolved and normalized, while A is compared as given, so A should already be
		// normalized. For example, A = {"Serif"} and B = {"serif", "Mono"} returns ["Mono"].
		final ArrayList<String> re = new ArrayList<String>();
		
		int iA;
		int iB;
		// Here iA walks B and iB walks A.
		for(iA = 0; iA < B.length; iA++) {
			final String name = B[iA];
			boolean included = true;
			
			for(iB = 0; iB < A.length; iB++) {
				if(A[iB].equalsIgnoreCase(name)) {
					included = false;
					break;
				}
			}
			if(included) {
				re.add(name);
			}
		}
		Collections.sort(re);
		return (String[]) re.toArray(new String[re.size()]);
	}
	
	/**
	 * whether FontName is symbol font
	 */
	public static boolean isSymbolFont(String familyName) {
		// True only when FontManager's info for the name has charset 4.
		FontInfo finfo = FontManager.getFontInfo(familyName);
		return finfo.charset == 4;
	}
}
