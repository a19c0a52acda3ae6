/*
 * Lays out a free-text annotation's contents as one FillOp drawing item per line, and writes those
 * lines out as a PDF content stream. splitByScript divides the text into runs by script (Hangul,
 * Kana, CJK ideograph, non-WinAnsi or Latin). createTextRun gives each run a font, reusing one
 * from fallbackFonts or adding a new one. layoutLine wraps each run inside the bounds, grows the
 * annotation while it is being edited, and writeGlyphs records one CharCell per char in blockers.
 * findCharIndex and getCaretRect map between screen points and those cells with logical indexes:
 * 2*i is before cell i and 2*i+1 is after it. writeBody emits the clip, the rotation and the text
 * operators, matching each FillOp to a cached font through its rendered-font quality.
 */
package com.tf.thinkdroid.pdf.text;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import com.tf.thinkdroid.pdf.blocker.CharCell;
import com.tf.thinkdroid.pdf.pdf.PDFDocEncoding;
import com.tf.thinkdroid.pdf.pdf.PageRenderer;
import com.tf.thinkdroid.pdf.render.FillOp;
import com.tf.thinkdroid.pdf.render.GraphicElement;
import com.tf.thinkdroid.pdf.render.Point2;
import com.tf.thinkdroid.pdf.render.RenderStateKey;
import com.tf.thinkdroid.pdf.render.XYRect;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

public class PdfTextRenderer extends BorderDrawer
{
    public PdfTextRenderer(PdfAnnotation annotation)
    {
        super(annotation);
    }
	/**
	 * CharCells for the laid-out chars in text order, linked through prev and next. layoutText
	 * clears it and writeGlyphs refills it, so its indexes match the char indexes of the last
	 * layout.
	 */
	public Vector blockers = new Vector();
	/**
	 * Font cache searched by the name fontNameFor returns. writeTextPositions matches FillOps
	 * against it and rescaleFonts rebuilds it.
	 */
	public ArrayList fallbackFonts=new ArrayList();
	public FontWrapper defaultFont;
	
	/**
	 * Script codes returned by scriptOf and turned into a font name and an encoding by fontNameFor
	 * and encodingFor.
	 */
	static final int LATIN = 1;
    static final int KO = 2;
    static final int JP = 3;
    static final int CN = 4;
	static final int ANSI = 5;

    /**
     * Returns a run over [ostart, oend) with a font for the script. It first scans fallbackFonts
     * for a font whose name equals fontNameFor(script). On a miss, LATIN takes defaultFont and any
     * other script builds a DroidSansFallback font with encodingFor(script), getFontSize and the
     * text colour. The chosen font is then added to the cache.
     */
    public TextRun createTextRun(int script, int ostart, int oend){
		String fallbackFontName = fontNameFor(script);
		FontWrapper fallback = null;
		
		for(Iterator itr = fallbackFonts.iterator() ; itr.hasNext() ; ){
			fallback = (FontWrapper)itr.next();
			String fName = fallback.getName();
			if(fName.equals(fallbackFontName)){
				return new TextRun(fallback , ostart, oend);
			}
		}
		
		// Throws ClassCastException unless the annotation is a FreeTextAnnotation; the same cast
		// recurs throughout this class.
		FreeTextAnnotation ta = (FreeTextAnnotation)annotation;
		if(script == LATIN){
			fallback = defaultFont;
		}else{
		    String fontName = "DroidSansFallback";
	        String encoding = encodingFor(script);
			fallback = FontWrapper.createFontByName(fontName, getFontSize(), ta.getTextColor().toArgb(), encoding, ta.document.getDocument());
		}
		
		fallbackFonts.add(fallback);
		return new TextRun(fallback, ostart, oend);
    }

	/**
	 * Separate the contents into different text runs of which each has a single script.
	 * Runs are split between LATIN, KO, JP and CN scripts.
	 */
	public ArrayList splitByScript(String str) {
	    ArrayList tempFonts = new ArrayList();
	    
        // Per-char splitting happens only when Hangul, Kana or CJK ideographs are present.
        // Otherwise the whole string is one run: ANSI if any char falls outside WinAnsi, else
        // LATIN. Example: for "ab가c" the scripts are LATIN, LATIN, KO, LATIN, giving runs [0,2),
        // [2,3) and [3,4).
        if(containsCjkIdeograph(str) || containsHangul(str) || containsKana(str)){
            int runStart = 0;
            // Seeding from index 0 means the first loop pass never matches a change of script, so
            // no empty run is emitted.
            int current = scriptOf(str, 0);
            
            for (int i = 0, n = str.length(); i < n; i++) {
                int script = scriptOf(str, i);
                if (script != current) {
                    tempFonts.add(createTextRun(current, runStart, i));
                    runStart = i;
                    current = script;
                }
            }
            // Flushes the last run, which the loop itself never closes.
            tempFonts.add(createTextRun(current, runStart, str.length()));
        }else if(containsNonWinAnsi(str)){
            tempFonts.add(createTextRun(ANSI, 0, str.length()));
        }else{
            tempFonts.add(createTextRun(LATIN, 0, str.length()));
        }
        return tempFonts;
	}

	/**
	 * Write the rotation matrix to stream.
	 * @param out
	 * @throws IOException
	 */
	public void writeRotation(DataOutputStream out)throws IOException
	{
		// Only exactly 90, 180 or 270 gives a rotation. Every other value, including 0, writes the
		// identity matrix.
		int angle = annotation.getPageRotation();
	    if(angle==90)
			out.writeBytes("0 1 -1 0 0 0 cm\n");
		else if(angle==180)
			out.writeBytes("-1 0 0 -1 0 0 cm\n");
		else if(angle==270)
			out.writeBytes("0 -1 1 0 0 0 cm\n");
		else
			out.writeBytes("1 0 0 1 0 0 cm\n");
	}
	
	/**
	 * Writes a rectangle inset by twice the border width on each side and makes it the clipping
	 * path; "n" ends the path without painting it. Example: left 10, width 100, border 1 gives x
	 * 12 and width 96.
	 */
	public void writeBorder(RectF scaledBounds, DataOutputStream out)throws IOException
	{
		float borderWidth=annotation.getBorderWidth();
		
		float startX, startY, width, height;
		
		startX = scaledBounds.left+(2*borderWidth);
		startY = scaledBounds.top+(2*borderWidth);
		width = scaledBounds.width()-(4*borderWidth);
		height = scaledBounds.height()-(4*borderWidth);
		
		//write border
		out.writeBytes(PdfUtils.formatTrimmedFloat(startX,4));
		out.write(' ');
		out.writeBytes(PdfUtils.formatTrimmedFloat(startY,4));
		out.write(' ');
		out.writeBytes(PdfUtils.formatTrimmedFloat(width,4));
		out.write(' ');
		out.writeBytes(PdfUtils.formatTrimmedFloat(height,4));

		out.writeBytes(" re\n");
		out.writeBytes("W\n");	//clip to the rectangle
		out.writeBytes("n\n");
	}

	/**
	 * Selects the font at its line height with "/name size Tf". Returning the font lets the caller
	 * keep it as the current font.
	 */
	public FontWrapper writeFontSelection(FontWrapper font, DataOutputStream out)throws IOException
	{
		out.writeBytes("/");
		out.writeBytes(font.getName());
		out.write(' ');
		out.writeBytes(PdfUtils.formatTrimmedFloat(font.getLineHeight(), 2));
		out.writeBytes(" Tf\n");
		return font;
	}
	
	/**
	 * Returns the colour so the caller can remember it and skip writing the same colour again.
	 */
	public int writeColor(int color, DataOutputStream out) throws IOException
	{
	    RgbColor pdfColor = new RgbColor(color);
        String colorString = PdfUtils.colorOperatorLegacy(pdfColor, false);
		
		out.writeBytes(colorString);
		out.write('\n');
		return color;
	}
	
	/**
	 * Lays out text content of this annotation within its bounds.
	 *
	 * @return  A Vector of FillOps, each representing one line of text.
	 */
	public Vector layoutText()
	{
		final Vector lines = new Vector();
		// layoutLine appends cells through writeGlyphs, so stale cells from an earlier layout
		// would otherwise shift every index used by findCharIndex and getCaretRect.
		blockers.removeAllElements();

		String contents = annotation.getContents();
        // Empty contents produce no FillOps and leave blockers empty.
        if(contents.length() == 0) return lines;
            
		ArrayList tempFonts = splitByScript(contents);
		
		XYRect bounds = getBounds();
		// One point is shared by all runs. layoutLine leaves it at the end of each run, so the
		// next run continues on the same line.
		PointF point = new PointF(bounds.x , bounds.y);

		for (Iterator itr = tempFonts.iterator() ; itr.hasNext() ; ){
			TextRun run = (TextRun)itr.next();
			layoutLine(contents.substring(run.start, run.end), run.font, point, lines);
		}
		
		return lines;
	}
	
	/**
	 * A half-open range [start, end) of the contents, drawn with one font.
	 */
	public class TextRun{
		public FontWrapper font;
		public int start;
		public int end;
		public TextRun(FontWrapper font, int start, int end){
			this.font = font;
			this.start = start;
			this.end = end;
		}
	}

	/**
	 * Writes a Td and a Tj for each FillOp child, in child order. x and y hold the previous mapped
	 * point because Td moves relative to the start of the previous line; the first move is taken
	 * from 0,0.
	 */
	public void writeTextPositions(Matrix txMatrix, DataOutputStream out) throws IOException
	{
		int x = 0;
		int y = 0;
		int rotation = annotation.getPageRotation();
		
		FontWrapper currentFont = null;
		int colorOffset = 0 ;
		// Starts as opaque black, matching the "0 g" that writeBody writes first, so a black first
		// item writes no colour operator.
		int currentColor = 0xff000000;
		
		Vector renderItems = annotation.getAnnotChildren();
		
		for (Iterator itr = renderItems.iterator() ; itr.hasNext() ; ){
			GraphicElement item = (GraphicElement)itr.next();
			if(item instanceof FillOp){
				FillOp fillItem = null;
				
				fillItem = (FillOp)item;
				
				// A FillOp's key quality identifies its rendered font. It is compared with the
				// quality of each cached font's rendered font, and the first match wins.
				int itemFont = fillItem.key.quality;
				
				for (Iterator itr2 = fallbackFonts.iterator() ; itr2.hasNext() ; ){
					FontWrapper fallback = (FontWrapper)itr2.next();
					if(fallback.getRenderedFont().quality == itemFont){
						// Tf is written only when the font changes between consecutive items.
						if(currentFont != fallback){
							currentFont = writeFontSelection(fallback , out); 
							colorOffset = currentFont.getHeight();
						}
						break;
					}
				}
					
				int itemColor = fillItem.getColor();
				if(currentColor != itemColor){
					currentColor = writeColor(fillItem.getColor(), out);
				}
					
				// Moves the item's top y down by the current font's height before mapping it to
				// the page.
				int dy = colorOffset + fillItem.bounds.y;
				Point2 pagePoint = annotation.document.getDocument().mapPointToPage(fillItem.bounds.x , dy , rotation);
				float[] dest = new float[2];
				dest[0] = pagePoint.x;
				dest[1] = pagePoint.y;
				// txMatrix holds the inverse page rotation set up in writeBody, so text positions
				// turn the same way as the clip rectangle.
				txMatrix.mapPoints(dest);
					
				// Both points are truncated to int before subtracting, so every Td offset is a
				// whole number in these units.
				int relx=(int)dest[0]-x;
				int rely=(int)dest[1]-y;

				out.writeBytes(PdfUtils.formatRatioTrimmed(relx,4,100));
				out.write(' ');
				out.writeBytes(PdfUtils.formatRatioTrimmed(rely,4,100));
				out.writeBytes(" Td\n");
					
				out.writeBytes(PdfUtils.toPdfString(new String(fillItem.getChars()), currentFont.getRenderedFont(), false));
				out.writeBytes(" Tj\n");
					
				x=(int)dest[0];
				y=(int)dest[1];
			}
		}
	}

	/**
	 * Lays out contents starting at pos, wrapping at the right bound, creating one
	 * FillOp for each line and adding it to the passed-in Vector.
	 * @param contents - text to lay out.
	 * @param pos - left-top position of the text; receives the end position.
	 * @param lines - operation vector this should be added to.
	 */
	public void layoutLine(String contents, FontWrapper fontWrapper, PointF pos, Vector lines)
	{
		FreeTextAnnotation ta = (FreeTextAnnotation)annotation;
		
		// Glyphs are indexed with the same i as contents.charAt(i), so this relies on one glyph
		// being returned per char.
		char[] glyphs = fontWrapper.toGlyphIndices(contents, true);
		int len = glyphs.length;
		int[] xPositions = new int[len];
		float left = 0;
		int top = 0;
		FillOp fillop;

		XYRect bounds = getBounds();
			
		int fillColor = ta.getTextColor().toArgb();
		
		int lastBreak;
		int bottom;
		float ch_width;
		int right, descent;
		
		// lines were laid out before: the first char may only break on '\n'.
		boolean first_loop=(lines.size()>0) ? true : false ;
		
		// The body always ends in break, so it runs exactly once.
		for(int num_try=0;;num_try++)
		{
			left = pos.x;
			top = (int)pos.y;
	
			int text_bottom = fontWrapper.getSize() + top;
			float[] widths = fontWrapper.getWidths(glyphs, 0, len);
			int top_offset = fontWrapper.getSize();
			int line_height = fontWrapper.getPixelSize(0);
	
			bottom = top + fontWrapper.getHeight();
			// right and descent are the last pixel inside the bounds, hence the minus one.
			right = bounds.x + bounds.width - 1 ;
			descent = bounds.y + (bounds.height - 1);	// bottom of the bounding box.
					
			// grow the annotation when the text goes below its bounds.
			if((text_bottom>descent)&&(ta.isUpdating())){
				descent = extendHeight(text_bottom, descent);
				bounds=getBounds();
			}
			
			int i = 0;
			// The first FillOp starts at pos.x, so it continues the line where the previous run
			// ended.
			fillop = new FillOp(new XYRect((int)left, top, 0, top_offset), fontWrapper.getRenderedFont());
			fillop.color = fillColor;
			addBlockerFor(fillop);			
			fillop.setClipBounds(bounds);
			
			lastBreak = 0;
			ch_width = -1.0f ;	// average char width, used for chars without a width.
			int lastWhiteSpace = -1;
	
			while(i<len)
			{
				char ch = contents.charAt(i);	// the original char.
				float width = widths[i];
				
				// A zero-width glyph takes the average width, which is computed lazily and at most
				// once per call.
				if( width==0.0f )
				{
					if( ch_width==-1.0f )
					{
						ch_width = fontWrapper.getAverageWidth(widths);
					}
					width = ch_width;
				}
				// Rounds to the nearest pixel.
				xPositions[i] = (int)(left+0.5f);

				boolean breakHere = false;
				if (ch == '\n') {
					breakHere = true;
					lastWhiteSpace = i ;
				}
				else if (ch == ' ') {
					lastWhiteSpace = i;
				}
				left += width;
				  
				// The test comes after adding this char's width, so the char that crosses the
				// right bound is the one that triggers the break.
				if (left > (float)right) {
					breakHere = true;
				}

				if (breakHere && (!first_loop || ch=='\n')) {
					// With no space since the last break, i-- lets the overflowing char start the
					// next line. Example: lastBreak 0, overflow at i=5 writes [0,5). If the
					// overflowing char is itself at lastBreak, max keeps it, so it goes on its own
					// line and the loop still advances.
					if (lastWhiteSpace == -1) {
						// broken in word: wrap before the char that exceeds the right bound.
						i--;
						lastWhiteSpace = Math.max(i, lastBreak);
					}
					// Makes the end exclusive, so the space or newline that ends a line stays on
					// that line.
					lastWhiteSpace++;
					writeGlyphs(contents, lastBreak, lastWhiteSpace, fontWrapper, glyphs, widths, xPositions, top, bottom, fillop);
					lines.addElement(fillop);
					// wrapping cursor to next line.
					left = bounds.x;
					bottom += line_height;
					top += line_height;
					text_bottom += line_height;
					if((text_bottom>descent)&&(ta.isUpdating())){
						descent = extendHeight(text_bottom, descent);
						bounds=getBounds();
					}

					// create the new FillOp for the new line.
					fillop = new FillOp(new XYRect((int)left, top, 0, fontWrapper.getSize()), fontWrapper.getRenderedFont());
					fillop.color = fillColor;
					fillop.setClipBounds(bounds);
					addBlockerFor(fillop);
					// Resumes at the first char after the break.
					i = lastWhiteSpace;
					lastBreak = i;	// this has been processed.
					lastWhiteSpace = -1 ;
				}
				else {
					i++;
				}
				first_loop=false;
			}
	
			// Writes the chars after the last break as the final line.
			if (lastBreak < len) {
				if((text_bottom>descent)&&(ta.isUpdating())){
					extendHeight(text_bottom, descent);
					bounds=getBounds();
					fillop.setClipBounds(bounds);
				}
				writeGlyphs(contents, lastBreak, len, fontWrapper, glyphs, widths, xPositions, top, bottom, fillop);
				lines.addElement(fillop);
			}
			break;
		}
		// Leaves pos at the last line's left and top for the next run.
		pos.set(left, top);
	}

	/**
	 * Grows the annotation height so that its bottom moves from oldBottom to newBottom.
	 * @return the new bottom
	 */
	public final int extendHeight(int newBottom, int oldBottom)
	{
		// Adds the difference to the scaled rect's height, and returns newBottom so the caller's
		// descent follows the new bottom. Example: old bottom 200, new bottom 215 adds 15.
		XYRect rt = annotation.getScaledRect();
		rt.height += newBottom-oldBottom ;
		annotation.setRect(rt);
		return newBottom;
	}
	
	public void initDefaultFont() {
		FreeTextAnnotation freeTextAnnot = (FreeTextAnnotation)annotation;
		float fontSize = getFontSize();
		// Builds the default font from the annotation's font name, the derived size and the text
		// colour for this page.
		defaultFont = FontWrapper.getFont(freeTextAnnot.getFontName(), fontSize, freeTextAnnot.getTextColor().toArgb(), annotation.getPageIndex(), annotation.document.getDocument());
	}
	
    public void rescaleFonts(float fontSize) {
        // With an empty cache only defaultFont is rebuilt. Otherwise every cached font is
        // recreated with the same name and encoding at the new size, and defaultFont is left
        // unchanged.
        if(fallbackFonts.isEmpty()){
            int color = ((FreeTextAnnotation)annotation).getTextColor().toArgb();
            defaultFont = FontWrapper.createFontByName(defaultFont.name, fontSize, color, defaultFont.encoding, annotation.document.getDocument());
        }else{
            ArrayList newCache = new ArrayList();
            int color = ((FreeTextAnnotation)annotation).getTextColor().toArgb();
            PageRenderer pr = annotation.document.getDocument(); 
            for(Iterator itr=fallbackFonts.iterator() ; itr.hasNext() ;){
                FontWrapper wrap = (FontWrapper)itr.next();
                newCache.add(FontWrapper.createFontByName(wrap.name, fontSize, color, wrap.encoding, pr));
            }
            fallbackFonts = newCache;
        }
    }
	
	@Override
	public void writeBody(DataOutputStream out) throws IOException
	{
		super.writeBody(out);
		
		// q and Q bracket the rotation and the clip so they do not carry past this annotation.
		out.writeBytes("q\n");	//graphics state
        writeRotation(out);
		
		XYRect bbox = annotation.getBounds();
		
		// Bounds are divided by 100, and right and bottom are taken as the last pixel inside.
		RectF scaledBounds = new RectF(
					bbox.x/100.0f,
					bbox.y/100.0f,
					(bbox.x+bbox.width-1)/100.0f,
					(bbox.y+bbox.height-1)/100.0f);

		Matrix txMatrix = new Matrix();
		// The same inverse-rotation matrix later maps the text positions. mapRect turns
		// scaledBounds into its axis-aligned result.
		txMatrix.postRotate(-annotation.getPageRotation());
		txMatrix.mapRect(scaledBounds);
		
		writeBorder(scaledBounds, out);
		
		// Black fill and stroke with width 1; writeTextPositions assumes the fill starts black.
		out.writeBytes("0 g\n");
		out.writeBytes("0 G\n");
		out.writeBytes("1 w\n");

		// Text operators are written only for non-empty contents.
		if(annotation.getContents().length() > 0) {
			out.writeBytes("BT\n");
			writeTextPositions(txMatrix, out);
			out.writeBytes("ET\n");
		}
		out.writeBytes("Q\n");	//graphics state
	}

	@Override
	public Vector createShapes(XYRect newBounds, int oldRotation, boolean createNew)
	{
		// Layout runs first because it may grow the annotation. getScaledRect is read afterwards,
		// so the shapes from super reflect that growth.
		Vector lines = layoutText();

		Vector shapes = super.createShapes(annotation.getScaledRect(), oldRotation, createNew);
		for (Iterator itr = lines.iterator() ; itr.hasNext() ; ) {
			shapes.addElement( (GraphicElement) itr.next()); 
		}
		return shapes;
	}

	@Override
	public void writeGraphicsState(DataOutputStream out){
		//doesn't write graphics state in here, but in writeBody
	}

	/**
	 * Adds a new CharCell to blockers, linked to the previous one.
	 */
	/**
	 * Makes a new text run one of the annotation's drawing items.
	 */
	public void addBlockerFor(FillOp renderItem)
	{
		// Registers each FillOp as a child of the annotation and notifies it. Children therefore
		// follow creation order, which is the order writeTextPositions writes them in.
		annotation.addChild(renderItem);
		annotation.onElementAdded(renderItem);
	}

	/**
	 * Builds a cell spanning [xi, xi+width] by [yi, yi+height] and links it after the last cell.
	 * extra grows by one along the chain.
	 */
	public final void addBlocker(char ch,int xi,int yi, int width, int height, char endChar, FillOp renderItem)
	{
		int x2 = xi+width;
		int y2 = yi+height;
		CharCell cc = new CharCell(xi,yi,x2,y2,y2,ch,endChar, renderItem);
		if(!blockers.isEmpty()) {
			CharCell lastCell = (CharCell)blockers.lastElement();
			cc.prev = lastCell;
			if (cc.prev != null) {
				cc.prev.next = cc;
				cc.extra = cc.prev.extra + 1;
			}
		}
		blockers.add(cc);
	}
	
	/* ------------  Creation of FontWrapper ----------------- */

	public FontWrapper createFont(RenderStateKey renderKey) {
	    FontWrapper newFont;
	    newFont = FontWrapper.getOrCreate(renderKey ,annotation.document.getDocument());
	    return newFont;
	}
	
    /* ------------  Glyph Writing ----------------- */
	public void writeGlyphs(String contents, int start, int end, FontWrapper fontWrapper, char[] glyphs, float[] widths, int[] xPositions, int top, int bottom, FillOp fillop)
    {
		int line_height = fontWrapper.getSize();
		for(int i = start; i < end; i++) {
			char ch0=contents.charAt(i);
			char ch=glyphs[i];
			int x = xPositions[i];
			// A newline is drawn as a space and gets a zero-width cell, so a caret can sit at the
			// line end.
			if(ch0=='\n'){
				fillop.appendGlyph(' ',' ',x,bottom);
				addBlocker(ch0,x,top,0,line_height,ch,fillop);
			}
			else{
				fillop.appendGlyph(ch0,ch,x,bottom);

				float width=widths[i];
				if( width==0.0f )
				{
					width = fontWrapper.getAverageWidth(widths);
				}

				addBlocker(ch0,x,top,(int)(width+0.5f),line_height,ch, fillop);
			}
		}
		// set bottom line for the last char.
		int j=end-1;
		int opWidth;
		float ch_width;	// this will be the last char's width.
		ch_width=widths[j];
		opWidth = ch_width!=0.0f ? (int)ch_width : (int)fontWrapper.getAverageWidth(widths);
		// The extent reaches one pixel past the last char's right edge and a rounded line height
		// below top.
		fillop.setExtent(xPositions[j]+opWidth+1,top+(int)(fontWrapper.getLineHeight()+0.5f));
    }

    /**
	 * Given x,y coordinates, finds the logical character index that
	 * can be used for positioning, mouse hit selection, etc. The index
	 * returned refers to the logical character <b>between</b> two characters
	 * in the text.
	 * @param x
	 * @param y
	 * @return index of the point in terms of the logical character
	 */
	public int findCharIndex(int x, int y) {
		Vector blockers = getBlockers();
		int numChars = blockers.size();
		// Index 2*i is before cell i and 2*i+1 is after it, so lastIndex is the position after the
		// last char.
		int lastIndex = numChars * 2;
		if (numChars > 0) {
			// Check for special case of (Integer.MAX_VALUE, Integer.MAX_VALUE).
			if ((x == Integer.MAX_VALUE) && (y == Integer.MAX_VALUE)) {
				return lastIndex;
			}
			CharCell lastCell = null;
			CharCell prevCell = null;
			for (int i = 0; i < numChars; i++) {
				lastCell = (CharCell)blockers.elementAt(i);
				// Cells are scanned in text order, and the first cell whose bottom is at or below
				// y is on a candidate line.
				if (y <= lastCell.bottom) {
					if (y < lastCell.top) {
						if (prevCell == null)
							return 0;
						// Y is between lines - index after the previous cell.
						if ( (y < prevCell.bottom) && (prevCell.bottom < lastCell.top) )
							return (i-1) * 2 + 1;
					}
					// Left of the cell, the point goes before it unless it lies nearer the
					// previous cell on the same line. Example: prev.right 50, left 60, x 54: 4 is
					// less than 6, so the result is (i-1)*2+1.
					if (x <= lastCell.left) {
						if (prevCell == null || prevCell.endChar == '\n'
								|| x - prevCell.right >= lastCell.left - x || y > prevCell.bottom) {
							return i * 2;
						}
						// closer to the previous cell than to this one.
						return (i-1) * 2 + 1;
					}
					// Inside the cell, the nearer half decides. Example: left 10, right 20, x 16:
					// offset 6 exceeds 4, so the point goes after the cell.
					if (x <= lastCell.right) {
						int offset = x - lastCell.left;
						int threshold = lastCell.right - x;
						if (offset > threshold) {
							return i * 2 + 1;
						}
						else {
							return i * 2;
						}
					}
					// Past a newline cell's right edge on its own line, the point goes before the
					// newline, which is the end of that line.
					if (lastCell.endChar=='\n')
					{
						return i * 2;
					}
				}
				prevCell = lastCell;
			}
		}
		return lastIndex;
	}

	/**
	 * Returns the XYRect for the caret location.
	 * @param caretPos
	 * @return
	 */
	public XYRect getCaretRect(int caretPos) {
		CharCell lastCell;
		int newHeight;		
		// Getting caret position requires dynamic knowledge of contents.
		Vector blockers = getBlockers();
		int numChars = blockers.size();
		// With no cells, the caret goes at the left, centre (alignment 1) or right (alignment 2),
		// with the first font's size as its height.
		if (numChars == 0) {
			XYRect boundRect = getBounds();
			int caretX = boundRect.x ;
			int textAlignment = ((FreeTextAnnotation)annotation).getAlignment();
			if(textAlignment == 1)
				caretX = boundRect.x + boundRect.width/2 ;
			else if(textAlignment == 2)
				caretX = boundRect.x + boundRect.width ;
			return new XYRect(caretX, boundRect.y, 1, getFirstFont().getSize());
		}

                // caretPos/2 selects the cell. Unless the cell is a newline and the position is
                // odd, the cell's own rectangle is returned.
                int index = caretPos / 2;
                if (index < numChars) {
			lastCell = (CharCell)blockers.elementAt(index);
			newHeight = lastCell.renderItem.bounds.height;
			// After a newline, the caret moves to the first cell's left, one line height lower.
			if ((lastCell.endChar=='\n') && (caretPos % 2 != 0)) {
				// after a line end: start of the next line.
				CharCell firstCell = (CharCell) blockers.elementAt(0);
				int lineHeight = getFirstFont().getPixelSize(0);
				
				return new XYRect(firstCell.left, lastCell.renderItem.bounds.y + lineHeight,
								1, newHeight);
			}
			return new XYRect(lastCell.left, lastCell.renderItem.bounds.y, (lastCell.right-lastCell.left)+1, newHeight);

		}

		// caretPos is at the end of text: position after the last char.
		lastCell = (CharCell)blockers.elementAt(numChars-1);
		newHeight = lastCell.renderItem.bounds.height;

		if (lastCell.endChar=='\n') {
			CharCell firstCell = (CharCell) blockers.elementAt(0);
			int lineHeight = getFirstFont().getPixelSize(0);
			
			return new XYRect(firstCell.left, lastCell.renderItem.bounds.y + lineHeight,
							1, newHeight);
		}
		return new XYRect(lastCell.right, lastCell.renderItem.bounds.y, 1, newHeight);
	}

	/**
	 * Returns all the blockers that constitute this (or its derived classes) RenderItem
	 * @return
	 */
    public Vector getBlockers(){
        // When there are no cells yet for non-empty contents, the annotation is asked to rebuild
        // its children, which lays the text out again.
        if (blockers.size() == 0 && annotation.getContents().length()>0) {
			annotation.rebuildChildren();
			if (blockers == null)
				blockers = new Vector();
        }
        return blockers;
    }

	public final int scriptOf(String str, int i) {
	    // Checks run in the order Hangul, Kana, CJK, non-WinAnsi, and the first match wins;
	    // anything else is LATIN.
	    int ch = str.codePointAt(i);
	    if(isHangul(ch)) return KO;
	    if(isKana(ch)) return JP;
	    if(isCjkIdeograph(ch)) return CN;
	    if(isNonWinAnsi(ch)) return ANSI;
		return LATIN;
	}

    public FontWrapper getDefaultFont() {
        return defaultFont;
    }

    /**
     * @return the first font in the pile of fallback fonts
     */
    public FontWrapper getFirstFont() {
        // The first cached font, or defaultFont while the cache is empty.
        return fallbackFonts.isEmpty() ? defaultFont : (FontWrapper)fallbackFonts.get(0);
    }
	
	public final boolean isCjkIdeograph(int ch)
	{
	    // check CJK unified ideographs
	    if(0x4E00 <= ch && ch <= 0x9FFF) return true;
		return false;
	}

    public final boolean isKana(int ch)
	{
	    // check hiragana
        if(0x3040 <= ch && ch <= 0x309F) return true;
        // check katakana
        if(0x30A0 <= ch && ch <= 0x30FF) return true;
        return false;
	}

	public final boolean isHangul(int ch)
	{
        // check hangul jamo
        if(0x1100 <= ch && ch <= 0x11FF) return true;
        // check hangul compatibility jamo
        if(0x3130 <= ch && ch <= 0x318F) return true;
        // check hangul syllables
        if(0xAC00 <= ch && ch <= 0xD7A3) return true;
		return false;
	}

    public final boolean isNonWinAnsi(int ch) {
        // Codes below 24, printable ASCII 32 to 126, and 161 to 255 count as WinAnsi. Any other
        // code counts only if it appears in the PDFDocEncoding table at codes 24 to 31 or 128 to
        // 160.
        if (ch >= 24 && (ch < 32 || ch > 126)) {
            if ((161 <= ch && ch <= 255)) {
                // Latin-1 range; ok
                return false;
            }
            for (int j = 24; j < 32; j++) {
                if (ch == PDFDocEncoding.codeToUnicode[j]) return false;
            }
            for (int j = 128; j < 161; j++) {
                if (ch == PDFDocEncoding.codeToUnicode[j]) return false;
            }
            return true;
        }
        return false;
    }
	
    /**
     * Each contains method stops at the first matching char; splitByScript uses them to pick how
     * to split.
     */
    public final boolean containsCjkIdeograph(String str) {
        for(int i = 0, len = str.length() ; i < len ; i++) {
            if(isCjkIdeograph(str.codePointAt(i))) return true;
        }
        return false;
    }

    public final boolean containsKana(String str) {
        for(int i = 0, len = str.length() ; i < len ; i++) {
            if(isKana(str.codePointAt(i))) return true;
        }
        return false;
    }

    public final boolean containsHangul(String str) {
        for(int i = 0, len = str.length() ; i < len ; i++) {
            if(isHangul(str.codePointAt(i))) return true;
        }
        return false;
    }

    public final boolean containsNonWinAnsi(String str) {
        for(int i = 0, len = str.length() ; i < len ; i++) {
            if(isNonWinAnsi(str.codePointAt(i))) return true;
        }
        return false;
    }
    
    public final String encodingFor(int i) {
        // Only KO gets its own CMap name. JP, CN and ANSI share one, and LATIN or any other code
        // gets WinAnsiEncoding.
        if(i == KO) return "UniKS-UCS2-H";
        if(i == JP) return "UniJIS-UCS2-H";
        if(i == CN) return "UniJIS-UCS2-H";
        if(i == ANSI) return "UniJIS-UCS2-H";
        return "WinAnsiEncoding";
    }
    
    public final String fontNameFor(int i) {
        // createTextRun compares these strings with FontWrapper.getName(). Every script other than
        // LATIN and KO maps to one name, so JP, CN and ANSI runs share a cached font.
        if(i == LATIN) return "Helv";
        if(i == KO) return "DroidSansFallback-" + encodingFor(KO);
        else return "DroidSansFallback-" + encodingFor(JP);
    }
    
    public float getFontSize(){
        FreeTextAnnotation ta = (FreeTextAnnotation)annotation;
        // Scales the annotation's scaled font size by 0.24; a scaled size of 50 gives 12.
        float fontSize = ta.getScaledFontSize() * 0.24f;
        return fontSize;
    }
    
    public ArrayList getFallbackFonts(){
    	return fallbackFonts;
    }
    
    public XYRect getBounds(){
    	// Computed again on each call, which is why layoutLine reads it again after extendHeight.
    	return ((FreeTextAnnotation)annotation).computeBounds();
    }
}
