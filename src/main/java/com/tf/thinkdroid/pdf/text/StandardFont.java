/*
 * Recognises the fourteen standard Type 1 fonts by full name or abbreviation, using the shared
 * index of two parallel arrays to convert between the forms. For every font except Symbol and
 * ZapfDingbats, it builds an encoding dictionary whose "/Differences" array comes from
 * encodingNames. For those two fonts the builders return null, and getEncoding and buildDescriptor
 * pass that null on.
 */
package com.tf.thinkdroid.pdf.text;

import com.tf.thinkdroid.pdf.pdf.PDFDict;
import com.tf.thinkdroid.pdf.pdf.NumericValue;
import com.tf.thinkdroid.pdf.pdf.PdfArray;
import com.tf.thinkdroid.pdf.pdf.PageRenderer;
import com.tf.thinkdroid.pdf.render.RenderStateKey;

/**
 * The standard Type 1 fonts, known by their full names or their abbreviations.
 * Every font except Symbol and ZapfDingbats gets an encoding dictionary with a
 * built-in "/Differences" array.
 */
public class StandardFont extends Type1Font {

	/**
	 * Parallel to abbreviations: index i names the same font in both arrays. "Times" appears at
	 * index 8 in both, so either lookup finds it.
	 */
	public static String[] fontNames = {
		"Courier", "Courier-Bold", "Courier-Oblique", "Courier-BoldOblique",
		"Helvetica", "Helvetica-Bold", "Helvetica-Oblique", "Helvetica-BoldOblique",
		"Times", "Times-Bold", "Times-Italic", "Times-BoldItalic",
		"Symbol", "ZapfDingbats"};
	
	public static String[] abbreviations = {
		"Cour", "CoBl", "CoOb", "CoBO",
		"Helv", "HeBl", "HeOb", "HeBO",
		"Times", "TiBl", "TiIt", "TiBI",
		"Symb", "ZaDb"};
	
	/** Entries of the differences array: numbers are character codes, the rest are glyph names. */
	public static String[] encodingNames = {
		"24", "/breve", "/caron", "/circumflex", "/dotaccent", "/hungarumlaut", "/ogonek", "/ring", "/tilde", "39", "/quotesingle", 
		"96", "/grave", "128", "/bullet", "/dagger", "/daggerdbl", "/ellipsis", "/emdash", "/endash", "/florin", "/fraction", "/guilsinglleft", 
		"/guilsinglright", "/minus", "/perthousand", "/quotedblbase", "/quotedblleft", "/quotedblright", "/quoteleft", "/quoteright", "/quotesinglbase", "/trademark",
		"/fi", "/fl", "/Lslash", "/OE", "/Scaron", "/Ydieresis", "/Zcaron", "/dotlessi", "/lslash", "/oe", "/scaron", "/zcaron", "160", 
		"/Euro", "164", "/currency", "166", "/brokenbar", "168", "/dieresis", "/copyright", "/ordfeminine", "172", "/logicalnot", "/.notdef", "/registered",
		"/macron", "/degree", "/plusminus", "/twosuperior", "/threesuperior", "/acute", "/mu", "183", "/periodcentered", "/cedilla", "/onesuperior", "/ordmasculine", "188",
		"/onequarter", "/onehalf", "/threequarters", "192", "/Agrave", "/Aacute", "/Acircumflex", "/Atilde", "/Adieresis", "/Aring", "/AE", "/Ccedilla", "/Egrave", "/Eacute",
		"/Ecircumflex", "/Edieresis", "/Igrave", "/Iacute", "/Icircumflex", "/Idieresis", "/Eth", "/Ntilde", "/Ograve", "/Oacute",
		"/Ocircumflex", "/Otilde", "/Odieresis", "/multiply", "/Oslash", "/Ugrave", "/Uacute", "/Ucircumflex", "/Udieresis", 
		"/Yacute", "/Thorn", "/germandbls", "/agrave", "/aacute", "/acircumflex", "/atilde", "/adieresis", "/aring", "/ae", "/ccedilla", "/egrave", 
		"/eacute", "/ecircumflex", "/edieresis", "/igrave", "/iacute", "/icircumflex", "/idieresis", "/eth", "/ntilde", "/ograve", "/oacute", "/ocircumflex",
		"/otilde", "/odieresis", "/divide", "/oslash", "/ugrave", "/uacute", "/ucircumflex", "/udieresis", "/yacute", "/thorn", "/ydieresis"
	};
	
	public StandardFont(String fontName, float tfs, int encoding, String baseFont, PageRenderer gr) {
		// The baseFont argument is not forwarded; null goes to the superclass in its place.
		super(fontName, tfs, encoding, null, gr);
	}
	public StandardFont(RenderStateKey key, PageRenderer gr) {
		super(key, gr);
	}
	
	public static int indexOfStandardFont(String fontName) {
		// The bound of 14 matches both array lengths, and the first match wins. A null fontName
		// throws NullPointerException at equals.
		for (int i = 0; i < 14; i++) {
			if (fontName.equals(fontNames[i]) || fontName.equals(abbreviations[i])) {
				return i;
			}
		}
		return -1;
	}
	
	public static boolean isStandardFont(String fontName) {
		return (indexOfStandardFont(fontName) != -1);
	}
	
	@Override
	public PDFDict buildDescriptor() {
		return buildEncodingDict();
	}
	
	/** Symbol and ZapfDingbats, under their full or short names. */
	private boolean isSymbolFont() {
		// This compares the raw name instead of using indexOfStandardFont, so it must be kept in
		// step with indexes 12 and 13 of both arrays.
		return name.equals("Symbol") || name.equals("ZapfDingbats") || name.equals("Symb") || name.equals("ZaDb");
	}

	@Override
	public Object getEncoding(int index) {
		if (isSymbolFont()) {
			return null;
		}
		
		// Index 1 builds a fresh dictionary on every call. Any other index returns the second
		// element of the inherited entries list.
		if (index == 1) {
			return buildEncodingDict();
		}
		
		return entries.get(1);
	}
	
	public PdfArray buildDifferencesArray() {
		if (isSymbolFont()) {
			return null;
		}
		
		PdfArray differences = new PdfArray(null);
		for (String obj : encodingNames) {
			// A leading digit marks a character code that sets the code for the glyph names after
			// it. For example, "24", "/breve", "/caron" places breve at 24 and caron at 25, and
			// the next number, "39", restarts the count.
			if (Character.isDigit(obj.charAt(0))) {
				differences.add(new Integer(obj));
			} else {
				differences.add(obj);
			}
		}
		return differences;
	}
	
	public PDFDict buildEncodingDict() {
		PdfArray  differences = buildDifferencesArray();
		// Null here means a symbol font, which has no differences, so no dictionary is built.
		if (differences == null) {
			return null;
		}
		PDFDict encoding = new PDFDict(null);
		
		NumericValue value = new NumericValue();
		value.objectValue = "/Encoding";
		encoding.putValue("/Type", value);
		
		NumericValue arrayValue = new NumericValue();
		arrayValue.type = 7;
		arrayValue.objectValue = differences;
		encoding.putValue("/Differences", arrayValue);
		
		value.type = 8;
		
		return encoding;
	}
	
	@Override
	public String getFontName() {
		// This maps any accepted form to the full name, for example "HeBl" to index 5 to
		// "Helvetica-Bold". The name must be one of the 28 recognised strings, or the lookup
		// yields -1 and the array access throws.
		return fontNames[indexOfStandardFont(name)];
	}
	
	@Override
	public int getFontType() {
		if (isSymbolFont()) {
			return 1;
		}
		
		return 2;
	}
	
	@Override
	public String getName() {
		// This is the reverse mapping, for example "Courier" to index 0 to "Cour". "Times" maps to
		// itself.
		return abbreviations[indexOfStandardFont(name)];
	}
}
