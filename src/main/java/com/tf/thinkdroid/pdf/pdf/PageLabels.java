package com.tf.thinkdroid.pdf.pdf;

import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Builds the label of every page from the PageLabels number tree of a document.
 *
 * <p>If there is no PageLabels dictionary, or it does not cover every page, the pages
 * are labelled with simple integers 1,2,3...
 */

public class PageLabels {

	public final int alphabetSize = 26;
	public final int letterOffset = 65;
	public final int firstPage = 1;
	/**
	 * Roman numerals are produced only for 1 to 39999; any other value falls back to decimal
	 * digits.
	 */
	public final int maxNumeral = 39999;

	public final String[] errorMessages =
		{
			"[PL0] There is no PageLabels Dictionary",
			"[PL1] PageLabels size is not equal to num of pages",
			"[PL2] The value associated \"/St\" key is not integer",
			"[PL3] The value associated \"/S\" key is invalid"
		};

	/** The PageLabels dictionary object. */
	public PDFDict labelDict = null;
	public NumberTree numberTree = null;

	public TreeMap labelsByPage = null;

	public int pageCount;
	public Vector alphabetLabels = null;
	public TreeMap romanMap = null;
	public NavigableMap romanMapDescending = null;

	/**
	 * Vector containing the label of each page, as a String.
	 *
	 * Note that all indices are 0-based, while page numbers are 1-based
	 */
	public Vector labels = null;

	/**
	 * Constructor
	 *
	 * @param pageTree page tree object
	 */
	public PageLabels(PageTree pageTree) {

		labelDict = pageTree.getPageLabels();
		pageCount = pageTree.getPageCount();

		/** setup the constant numeral maps */
		initAlphabet();
		initRomanMap();

		this.labels = new Vector(pageCount);

		// Any SyntaxException, whether from a missing dictionary, a bad /St or a size mismatch,
		// replaces all labels with the defaults and is only logged.
		try {
			if (labelDict == null) {
				throw new SyntaxException(errorMessages[0]);
			} else {
				numberTree = new NumberTree(labelDict);
				labelsByPage = numberTree.getEntries();

				fillRanges();
			}

			// Catches ranges that leave more or fewer labels than pages, for example a number tree
			// key at or beyond the page count.
			if (pageCount != labels.size()) {
				throw new SyntaxException(errorMessages[1]);
			}
		} catch (SyntaxException ex) {
			// fall back to the default page numbers and only log the problem
			labels.clear();
			fillDefaultLabels();

			PdfLog.log(-1, ex.getMessage());
		}
	}

	/**
	 *
	 * Creates the Vector alphabetLabels that matches position to its letters.
	 *
	 *  0 => "0"
	 *  1 => "A"
	 * 26 => "Z"
	 *
	 */
	public final void initAlphabet() {
		alphabetLabels = new Vector(alphabetSize + 1);
		alphabetLabels.add("0");

		for (int x = 0; x < alphabetSize; x++) {
			// x + 65 yields the ASCII capitals, so index 1 is "A" and index 26 is "Z"; index 0
			// holds "0" so that positions equal letter numbers.
			alphabetLabels.add(Character.toString((char) (x + letterOffset)));
		}
	}

	/**
	 *
	 * Creates the TreeMap romanMap that matches number to its Roman equivalent,
	 * including the subtractive forms such as "IV".
	 *
	 *  1 => "I"
	 *  4 => "IV"
	 *  etc...
	 *
	 */
	public final void initRomanMap() {
		romanMap = new TreeMap();
		romanMap.put(1, "I");
		romanMap.put(4, "IV");
		romanMap.put(5, "V");
		romanMap.put(9, "IX");
		romanMap.put(10, "X");
		romanMap.put(40, "XL");
		romanMap.put(50, "L");
		romanMap.put(90, "XC");
		romanMap.put(100, "C");
		romanMap.put(400, "CD");
		romanMap.put(500, "D");
		romanMap.put(900, "CM");
		romanMap.put(1000, "M");
		romanMap.put(4000, "MF");
		romanMap.put(5000, "F");
		romanMap.put(9000, "ME");
		romanMap.put(10000, "E");

		this.romanMapDescending = romanMap.descendingMap();
	}

	/** Converts an integer into an A, B ... Z, AA, AB -style numeral */
	public final String toAlphabetic(int i) {

		// Zero and negative values are returned as decimal digits.
		if (i < 1) {
			return Integer.toString(i);
		} else {
			Vector alphIndex = new Vector(10, 10);
			// Bijective base 26: a remainder of 0 becomes 26 ("Z") and borrows one from the
			// quotient. For example, 27 gives digits 1,1 = "AA" and 52 gives 1,26 = "AZ".
			while (i > alphabetSize) {
				int q = i / alphabetSize;
				int r = i % alphabetSize;
				if (r % alphabetSize == 0) {
					r += alphabetSize;
					q -= 1;
				}
				alphIndex.addElement(r);
				i = q;
			}

			alphIndex.addElement(i);

			String label = "";
			// Digits were collected least significant first, so they are read back in reverse.
			for (int x = alphIndex.size() - 1; x >= 0; x--) {
				int m = ((Integer) alphIndex.get(x)).intValue();
				label += (String) alphabetLabels.get(m);
			}

			return label;
		}
	}

	/** Converts an integer into an Roman numeral */
	public final String toRoman(int i) {

		if (i < 1 || i > maxNumeral) {
			return Integer.toString(i);
		} else {
			String label = "";
			// Works greedily from the largest value down; with the subtractive pairs, 1994 comes
			// out as M CM XC IV.
			Iterator iterator = romanMapDescending.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry m = (Map.Entry) iterator.next();
				int currentValue = ((Integer) m.getKey()).intValue();
				String numeral = (String) m.getValue();

				while (i >= currentValue) {
					label = label + numeral;
					i -= currentValue;
				}
			}

			return label;
		}
	}

	public final void addLabels(PDFDict labelDict,
		int pageIndex,
		int pageLimit) throws SyntaxException {
		String label;
		int currentPage;

		// Get the start value
		Object startValue = labelDict.get("/St");
		if (startValue instanceof Number) {
			currentPage = ((Number) startValue).intValue();
		} else if (startValue == null) {
			currentPage = 1;
		} else {
			throw new SyntaxException(errorMessages[2]);
		}

		String prefix = "";

		// Get the prefix
		Object prefixValue = labelDict.get("/P");
		if (prefixValue instanceof PDFString) {
			prefix = ((PDFString) prefixValue).getValue();
		}

		// Fill in the page numbers
		while (pageIndex < pageLimit) {

			label = "" + prefix;

			Object styleValue = labelDict.get("/S");

			// Without a String /S entry, the label is only the prefix.
			if (styleValue instanceof String) {
				String styleStr = (String) styleValue;

				if (styleStr.equals("/D")) {
					// Decimal Arabic numbers
					label += Integer.toString(currentPage);
				} else if (styleStr.equals("/r")) {
					// Lowercase roman numerals
					label += toRoman(currentPage).toLowerCase();
				} else if (styleStr.equals("/R")) {
					// Uppercase roman numerals
					label += toRoman(currentPage);
				} else if (styleStr.equals("/a")) {
					// Lowercase letters
					label += toAlphabetic(currentPage).toLowerCase();
				} else if (styleStr.equals("/A")) {
					// Uppercase letters
					label += toAlphabetic(currentPage);
				} else {
					// unknown style: use the decimal number
					label += Integer.toString(currentPage);
				}
			}

			// A label is never left empty: an empty prefix with no style becomes a single space.
			if (label.equals("")) {
				label = " ";
			}

			// Inserts at pageIndex, so ranges must be filled in ascending order with no gap.
			labels.add(pageIndex, label);

			pageIndex++;
			currentPage++;
		}
	}

	/**
	 *  Each entry of the number tree starts a range of pages that ends where the next
	 *  entry starts; the last range ends at the number of pages.
	 */
	public final void fillRanges() throws SyntaxException {
		int size = labelsByPage.size();
		// Holds the start key of every entry, followed by pageCount as the end of the last range.
		// With keys 0 and 3 and 10 pages this is [0, 3, 10], giving ranges 0-2 and 3-9.
		Vector pageRanges = new Vector(size + 1);

		// labelsByPage is a TreeMap, so keys come in ascending order.
		Set set = labelsByPage.entrySet();
		Iterator it = set.iterator();

		while (it.hasNext()) {
			Map.Entry m = (Map.Entry) it.next();
			pageRanges.add(m.getKey());
		}

		pageRanges.add(pageCount); // fill the limit

		if (size == 0) {
			return;
		}

		int rangeIndex = 1;
		int pageLimit = (int) (pageRanges.get(rangeIndex));
		// The first range always starts at page index 0, whatever its key.
		int pageIndex = 0;

		set = labelsByPage.entrySet();
		it = set.iterator();

		while (it.hasNext()) {
			Map.Entry m = (Map.Entry) it.next();
			PDFDict labelDict = (PDFDict) (m.getValue());
			addLabels(labelDict, pageIndex, pageLimit);

			rangeIndex += 1;
			// Moves on to the next range only while another entry remains.
			if (size > rangeIndex - 1) {
				pageIndex = pageLimit;
				pageLimit = (int) (pageRanges.get(rangeIndex));
			}
		}
	}

	public final void fillDefaultLabels() {
		for (int x = 0; x < pageCount; x++) {
			labels.add(Integer.toString(x + 1));
		}
	}

} // end PageLabels
