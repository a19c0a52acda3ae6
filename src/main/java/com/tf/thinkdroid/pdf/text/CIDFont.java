/*
 * Builds the PDF objects for a composite Type 0 font whose base font is DroidSansFallback under
 * the Adobe Japan1 or Korea1 CID system, and writes them as indirect objects. writeData picks one
 * of four objects by index: the Type 0 dictionary, its CIDFontType0 descendant, the font
 * descriptor and the /W widths array. Each builder takes a flag. It either builds nested objects
 * inline or puts in the matching references from the inherited entries list, so the same code
 * yields one self-contained dictionary or separately numbered objects. The encoding string chooses
 * both the /Ordering and the widths table.
 */
package com.tf.thinkdroid.pdf.text;

import com.tf.thinkdroid.pdf.pdf.PDFDict;
import com.tf.thinkdroid.pdf.pdf.PDFString;
import com.tf.thinkdroid.pdf.pdf.PageRenderer;
import com.tf.thinkdroid.pdf.pdf.PdfArray;
import com.tf.thinkdroid.pdf.pdf.NumericValue;
import com.tf.thinkdroid.pdf.pdf.ObjectRef;
import com.tf.thinkdroid.pdf.render.RenderStateKey;

import java.io.DataOutputStream;
import java.io.IOException;

public class CIDFont extends FontWrapper {

    /**
     * Text of a PDF /W array, parsed again by createWidths on every call. A number before a
     * bracket is a starting CID, and the bracketed numbers are widths of consecutive CIDs, so
     * 139[851 332] gives CID 139 width 851 and CID 140 width 332. CIDs not listed use the /DW of
     * 1000. Only integers, spaces and non-nested brackets may appear.
     */
    public static String widthsJapan =
                  "1["
                + "261 269 402 644 550 824 703 226"
                + " 300 300 550 550 250 320 269 375"
                + " 550 550 550 550 550 550 550 550"
                + " 550 550 269 269 550 550 550 425"
                + " 867 609 621 601 683 527 492 691"
                + " 703 339 269 578 492 871 730 742"
                + " 578 742 589 519 519 699 566 882"
                + " 546 527 539 304"
                + "] 62["
                + "304 531 410 578 531 585 464 585"
                + " 535 328 519 589 257 257 496 257"
                + " 894 589 578 585 585 398 453 339"
                + " 589 480 746 500 488 441 355 550"
                + " 355 550"
                + "] 97["
                + "375"
                + "] 101["
                + "269"
                + "] 107["
                + "550"
                + "] 117["
                + "269"
                + "] 126["
                + "425"
                + "] 129["
                + "410"
                + "] 134["
                + "207"
                + "] 139["
                + "851 332"
                + "] 142["
                + "742"
                + "] 144["
                + "351 832"
                + "] 148["
                + "578"
                + "] 150["
                + "601 320"
                + "] 154["
                + "832"
                + "] 157["
                + "332 332"
                + "] 160["
                + "332 738 738 738"
                + "] 179["
                + "683"
                + "] 192["
                + "578 531 531"
                + "] 200["
                + "535 535 535"
                + "] 204["
                + "257 257"
                + "] 208["
                + "578"
                + "] 210["
                + "578 578"
                + "] 216["
                + "589 589"
                + "] 219["
                + "589"
                + "] 221["
                + "585"
                + "] 645["
                + "578"
                + "] 647["
                + "578"
                + "] 694["
                + "550 550 550"
                + "] 707["
                + "429"
                + "] 720["
                + "484"
                + "] 778["
                + "656"
                + "]";

    /**
     * Same format as widthsJapan, chosen for every encoding other than UniJIS-UCS2-H; its first
     * bracket covers the 95 consecutive CIDs 1 to 95.
     */
    public static String widthsKorea =
                  "1["
                + "261 269 402 644 550 824 703 226"
                + " 300 300 550 550 250 320 269 375"
                + " 550 550 550 550 550 550 550 550"
                + " 550 550 269 269 550 550 550 425"
                + " 867 609 621 601 683 527 492 691"
                + " 703 339 269 578 492 871 730 742"
                + " 578 742 589 519 519 699 566 882"
                + " 546 527 539 304 375 304 531 410"
                + " 578 531 585 464 585 535 328 519"
                + " 589 257 257 496 257 894 589 578"
                + " 585 585 398 453 339 589 480 746"
                + " 500 488 441 355 550 355 550"
                + "] 107["
                + "578"
                + "] 130["
                + "550 550 550"
                + "] 138["
                + "429"
                + "] 155["
                + "484"
                + "] 199["
                + "578"
                + "] 206["
                + "207"
                + "] 208["
                + "269 425"
                + "] 214["
                + "550"
                + "] 244["
                + "656"
                + "] 666["
                + "851 683 332"
                + "] 673["
                + "742"
                + "] 675["
                + "351 578"
                + "] 748["
                + "738"
                + "] 751["
                + "738 738"
                + "] 757["
                + "832"
                + "] 759["
                + "578"
                + "] 766["
                + "578"
                + "] 768["
                + "601 585"
                + "] 842["
                + "332 332 332"
                + "]";

        /**
         * Index 0 writes the Type 0 dictionary, 1 the CIDFont dictionary, 2 the descriptor and 3
         * the widths; other indices leave obj null. Passing 2 to the builders makes nested objects
         * appear as references from entries rather than inline copies, so each object is written
         * once. Number and generation come from the ObjectRef at the same index, giving text such
         * as "12 0 obj\n...\nendobj\n".
         */
        @Override
    public void writeData(int objIndex, DataOutputStream objStream) throws IOException {

    	Object obj = null;
    	if(objIndex == 0)
    		obj = getFontDict(2);
    	else if(objIndex == 1)
    		obj = createCIDFontDict(2);
    	else if(objIndex == 2)
    		obj = createFontDescriptor();
    	else if(objIndex == 3)
    		obj = createWidths();
        objStream.writeBytes(Integer.toString(((ObjectRef)entries.get(objIndex)).getObjectNumber()));
        objStream.write(32);
        objStream.writeBytes(Integer.toString(((ObjectRef)entries.get(objIndex)).getGeneration()));
        objStream.writeBytes(" obj\n");
        objStream.writeBytes(obj.toString());
        objStream.writeBytes("\nendobj\n");
    }

    /**
     * Type 1 builds the descendant CIDFont inline, with its own inline descriptor and widths; any
     * other type puts entries.get(1), the reference to object 1, into the one-element array.
     */
    public final PdfArray createDescendantFonts(int type) {

    	PdfArray arr = new PdfArray(null);
        arr.add((type == 1) ? createCIDFontDict(1) : entries.get(1));

        return arr;
    }

    /**
     * objIndex 1 inlines the descriptor and widths; any other value uses entries 2 and 3. One
     * NumericValue serves every key, with its type switched before each kind of payload: names
     * with 5, integers with 1, strings with 6, the nested dictionary with 8.
     */
    public final PDFDict createCIDFontDict(int objIndex) {

    	PDFDict cidFontDict = new PDFDict(null);
        NumericValue value = new NumericValue();

        value.type = 5;
        value.objectValue = "/Font";
        cidFontDict.putValue("/Type", value);

        value.objectValue = "/CIDFontType0";
        cidFontDict.putValue("/Subtype", value);

        value.objectValue = "/DroidSansFallback";
        cidFontDict.putValue("/BaseFont", value);

        value.type = 1;
        value.intValue = 1000;
        cidFontDict.putValue("/DW", value);

        PDFDict si = new PDFDict(null);
        // /Supplement is stored while type is still 1 from /DW, so it goes in as the integer 4.
        value.intValue = 4;
        si.putValue("/Supplement", value);
        value.type = 6;
        // Only the exact string UniJIS-UCS2-H selects Japan1; any other encoding gets Korea1, the
        // same split createWidths uses for its table.
        if(encoding.equals("UniJIS-UCS2-H"))
        	value.objectValue = new PDFString("Japan1");
        else
        	value.objectValue = new PDFString("Korea1");
        si.putValue("/Ordering", value);
        value.objectValue = new PDFString("Adobe");
        si.putValue("/Registry", value);
        value.type = 8;
        value.objectValue = si;
        cidFontDict.putValue("/CIDSystemInfo", value);
        putEntry(cidFontDict, "/FontDescriptor", (objIndex == 1) ? createFontDescriptor() : entries.get(2));
        putEntry(cidFontDict, "/W", (objIndex == 1) ? createWidths() : entries.get(3));

        return cidFontDict;
    }

    /**
     * All metrics are fixed, and the /FontBBox bottom and top (-265, 1042) equal /Descent and
     * /Ascent. Only /FontName depends on the instance: it is getFontName() with a slash prefixed
     * to form a name.
     */
    public final PDFDict createFontDescriptor() {

        PDFDict fontDescriptor = new PDFDict(null);
        NumericValue value = new NumericValue();

        value.type = 5;
        value.objectValue = "/FontDescriptor";
        fontDescriptor.putValue("/Type", value);

        value.objectValue = "/" + getFontName();
        fontDescriptor.putValue("/FontName", value);

        value.objectValue = "/Normal";
        fontDescriptor.putValue("/FontStretch", value);

        value.type = 6;
        value.objectValue = "(Droid Sans Fallback)";
        fontDescriptor.putValue("/FontFamily", value);

        value.type = 1;
        value.intValue = 60;
        fontDescriptor.putValue("/StemV", value);

        value.intValue = 400;
        fontDescriptor.putValue("/FontWeight", value);

        value.intValue = 32;
        fontDescriptor.putValue("/Flags", value);

        value.intValue = -265;
        fontDescriptor.putValue("/Descent", value);

        value.intValue = 1042;
        fontDescriptor.putValue("/Ascent", value);

        value.intValue = 535;
        fontDescriptor.putValue("/XHeight", value);

        value.intValue = 714;
        fontDescriptor.putValue("/CapHeight", value);

        value.intValue = 0;
        fontDescriptor.putValue("/ItalicAngle", value);

        PdfArray rect = new PdfArray(null);
        rect.add(-207);
        rect.add(-265);
        rect.add(1218);
        rect.add(1042);
        value.type = 7;
        value.objectValue = rect;
        fontDescriptor.putValue("/FontBBox", value);

        return fontDescriptor;
    }

    /**
     * Parses the chosen widths string in one pass. curWidths points at w outside brackets and at a
     * fresh inner array inside them, so each number lands at the right level. Tracing "1[261
     * 269]": 1 goes into w, '[' starts an inner array, 261 and 269 go into it, and ']' appends it,
     * giving [1 [261 269]].
     */
    public final PdfArray createWidths() {

    	PdfArray w = new PdfArray(null);
        PdfArray curWidths = w;
        String widthStr = (encoding.equals("UniJIS-UCS2-H")) ? widthsJapan : widthsKorea;

        int curPos = 0;
        int nextSize;
        while (curPos < widthStr.length())
        {
            char curChar = widthStr.charAt(curPos);
            if (curChar == 91) { // "["
                curWidths = new PdfArray(null);
                ++curPos;
            }
            else if (curChar == 93) { // "]"
                w.add(curWidths);
                curWidths = w;
                ++curPos;
            }
            else if (curChar == 32) {// " "
                ++curPos;
            }
            else {
                // a number runs up to the next space or bracket
                nextSize = widthStr.indexOf(' ', curPos);
                if (nextSize == -1) {
                    nextSize = widthStr.length();
                }
                int spaceSize = widthStr.indexOf('[', curPos);
                if (spaceSize == -1) {
                    spaceSize = widthStr.length();
                }
                // The smallest of the three positions ends the token at the first delimiter; in
                // "304]" the ']' comes before the next space, so 304 is parsed alone.
                nextSize = Math.min(nextSize, spaceSize);
                spaceSize = widthStr.indexOf(']', curPos);
                if (spaceSize == -1) {
                    spaceSize = widthStr.length();
                }
                nextSize = Math.min(nextSize, spaceSize);
                // spaceSize is reused to hold the parsed width; Integer.parseInt throws
                // NumberFormatException on any token that is not an integer.
                spaceSize = Integer.parseInt(widthStr.substring(curPos, nextSize));
                curWidths.add(spaceSize);
                curPos = nextSize;
            }
        }
        return w;
    }

    /**
     * devID is ignored; every device gets getSize().
     */
    @Override
    public int getPixelSize(int devID) {

        return getSize();
    }

    @Override
    public int getFontType() {

        return 4;
    }

    /**
     * Appending the encoding keeps the same font name distinct per encoding, e.g. F with
     * UniJIS-UCS2-H gives F-UniJIS-UCS2-H.
     */
    @Override
    public String getName() {
    	return name + "-" + encoding;
    }
    /**
     * The encoding becomes the /Encoding name, and fontType goes to createDescendantFonts, where 1
     * inlines the whole tree and other values reference object 1.
     */
    @Override
    public PDFDict getFontDict(int fontType) {

    	PDFDict fontDict = new PDFDict(null);
        NumericValue value = new NumericValue();

        value.type = 5;
        value.objectValue = "/Font";
        fontDict.putValue("/Type", value);

        value.objectValue = "/Type0";
        fontDict.putValue("/Subtype", value);

        value.objectValue = "/DroidSansFallback";
        fontDict.putValue("/BaseFont", value);

        value.objectValue = "/" + encoding;
        fontDict.putValue("/Encoding", value);

        putEntry(fontDict, "/DescendantFonts", createDescendantFonts(fontType));
        return fontDict;
    }

    /**
     * Both constructors only forward to FontWrapper, from which name and encoding are inherited.
     */
    public CIDFont(String name, float fontSize, int charSet, String encoding, PageRenderer render) {

    	super(name, fontSize, charSet, encoding, render);
    }

    public CIDFont(RenderStateKey key, PageRenderer render) {

    	super(key, render);
    }
}
