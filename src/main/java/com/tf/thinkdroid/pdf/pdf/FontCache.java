package com.tf.thinkdroid.pdf.pdf;

import java.util.Arrays;

public class FontCache {
	final static int MAX_ENTRIES = 4;
	public CachedFont[] entries;

	public FontCache()
	{
		// allocate the array
		entries = new CachedFont[MAX_ENTRIES];

		// the array is initially empty
		Arrays.fill(entries, null);
	}

	public CachedFont get(final String fontType, final String fontName){
		// is the first entry a match?
		CachedFont font = entries[0];
		
		if (font != null && font.matches(fontType, fontName)) // use old
			return entries[0];
		
		// no, search the rest of the cache
		for (int i = 1; i < MAX_ENTRIES; ++i){
			font = entries[i];
			
			if (font != null && font.matches(fontType, fontName)) // move old
			{
				// move the previous entries down one space, to make
				// room for this entry as the first entry
				final CachedFont e = entries[i];
				while (i >= 1)
				{
					entries[i] = entries[i - 1];
					--i;
				}
				entries[0] = e;

				// this is now the first entry
				return (entries[0]);
			}
		} // for i < MAX
		
		// if we get to here, it means there was no font match.
		// try loading up the new font
		font = CachedFont.load(this, fontType, fontName);
		
		// was there an error loading?
		if (font == null)
			return (null);
		
		// new entry was successfully loaded
		// move the previous entries down one space
		for (int i = MAX_ENTRIES - 1; i >= 1; --i)
			entries[i] = entries[i - 1];
		
		// insert this font as the first font.
		entries[0] = font;
		
		return (font);
	}

}
