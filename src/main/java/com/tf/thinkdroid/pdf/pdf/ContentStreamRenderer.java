/*
 * Interprets PDF content-stream operators and passes each drawing, clipping, text and image
 * operation to an AnnotationRenderer while tracking a GraphicsState. run parses objects one at a
 * time, collects operands in a shared Vector until an operator name arrives, then execute
 * dispatches on it and clears the operands. Paths are built in the state and painted by the
 * painting operators, which finish through endPath so a pending W or W* clip is applied
 * afterwards. Form XObjects and annotation appearances re-enter run through doForm, which saves
 * and restores the parser, operands, clip mode, resources and graphics state around the nested
 * stream. Inline images are read straight from the lexer's source up to EI, and renderGlyph runs a
 * Type3 glyph procedure against a recorder.
 */
package com.tf.thinkdroid.pdf.pdf;

import java.io.ByteArrayOutputStream;
import java.util.Vector;

/**
 * Interprets a content stream (a page, a form XObject, an annotation appearance or a Type3 glyph)
 * and hands every graphics and text operation to an AnnotationRenderer.
 * <p>
 * The renderer hooks are used with these meanings: saveState / restoreState for q and Q,
 * fillPath and eoFillPath for a nonzero and an even-odd fill, fillStrokePath and eoFillStrokePath
 * for a nonzero and an even-odd fill-then-stroke, strokePath for a stroke, clip and eoClip for a
 * nonzero and an even-odd clip, concatMatrix after cm, showGlyph for each character shown,
 * showText when a run of text must not be continued (at ET and at Do), drawImage,
 * drawMaskedImage, drawSoftMaskedImage and drawImageMask for images without mask, with a stencil
 * mask, with a soft mask and for stencil masks, and beginTransparencyGroup, endGroup and
 * paintTransparencyGroup to begin, end and paint a transparency group.
 */
public class ContentStreamRenderer {
	/**
	 * run refuses when depth exceeds this before incrementing, so a call entering with depth 30
	 * still runs and one entering with 31 is logged and skipped, allowing 31 nested streams.
	 */
	public static final int MAX_DEPTH = 30;

	public PDFDocument document;
	public AnnotationRenderer renderer;
	public int pageNumber;
	/**
	 * Current graphics state; saveState replaces it with a child and restoreState returns to the
	 * saved one, so a reference held elsewhere can go stale.
	 */
	public GraphicsState state;
	/**
	 * Resources used for name lookups; doForm swaps in a form's own resources and puts these back
	 * afterwards.
	 */
	public PDFResources resources;
	/**
	 * Parser of the stream currently being run; run and doForm restore the outer one when a nested
	 * stream ends.
	 */
	public ObjectParser parser;
	/**
	 * Number of run calls currently active, compared against MAX_DEPTH.
	 */
	public int depth;
	/**
	 * Pending clip from W (1) or W* (2), 0 for none; it stays pending until endPath applies it
	 * after the next painting operator.
	 */
	public int clipMode;
	/**
	 * Set by BT and cleared by ET.
	 */
	public boolean inText;
	/**
	 * Operands gathered since the last operator, in stream order; execute reads them by index from
	 * 0.
	 */
	public Vector operands = new Vector(8, 8);
	/**
	 * Reused for every character by showString, filled in by the font's computeMetrics.
	 */
	public GlyphInfo glyph = new GlyphInfo();

	/**
	 * Sets up the initial state for a page: rect is the area drawn (hundredths of a point),
	 * clipRect, when not null, the box everything is clipped to, rotation the page rotation.
	 */
	public ContentStreamRenderer(PDFDocument document, AnnotationRenderer renderer, int pageNumber, PDFDict resourceDict, int dpiX, int dpiY, BBox rect, BBox clipRect, int rotation) {
		this.document = document;
		this.renderer = renderer;
		this.pageNumber = pageNumber;
		// The rect and rotation build the initial page transform; the clip rectangle below is then
		// expressed in the user space this sets up.
		this.state = new GraphicsState(dpiX, dpiY, rect, rotation, true);
		this.resources = new PDFResources(document, resourceDict, null, null, 0, 0);
		// The renderer is told about the page before the optional clip, so the clip is issued
		// against a started page.
		renderer.beginPage(pageNumber, state);
		if (clipRect != null) {
			// Box coordinates are hundredths of a point, so dividing by 100 gives user-space
			// units: an xMin of 5000 becomes 50.
			state.moveTo(clipRect.xMin / 100f, clipRect.yMin / 100f);
			state.lineTo(clipRect.xMax / 100f, clipRect.yMin / 100f);
			state.lineTo(clipRect.xMax / 100f, clipRect.yMax / 100f);
			state.lineTo(clipRect.xMin / 100f, clipRect.yMax / 100f);
			state.getPath().close();
			renderer.clip(state);
			// The clip rectangle is discarded as a path so the first painting operator of the
			// content does not paint or clip it again.
			state.setPath(new PathState());
		}
		renderer.applyState(state);
	}

	/**
	 * Starts from an existing state, for drawing a glyph or a pattern cell.
	 */
	public ContentStreamRenderer(PDFDocument document, AnnotationRenderer renderer, GraphicsState state, PDFDict resourceDict) {
		// Sets up no page and no clip; the caller owns the given state and has already prepared
		// the renderer, and depth starts at 0.
		this.document = document;
		this.renderer = renderer;
		this.state = state;
		this.resources = new PDFResources(document, resourceDict, null, null, 0, 0);
	}

	public void saveState() {
		// The renderer saves the current state before the child is made, so the later restoreState
		// can hand it the state returned to.
		renderer.saveState(state);
		state = state.createChild();
	}

	public void restoreState() {
		// A Q with no matching q is ignored, so unbalanced streams cannot pop past the state the
		// renderer started with.
		if (state.hasOriginal()) {
			state = state.restoreOriginal();
			renderer.restoreState(state);
		}
	}

	/**
	 * The page's /Contents: a stream, or an array of streams read as one.
	 */
	public void processPageContents(Object contents) {
		if (contents instanceof ObjectRef) {
			contents = document.resolve((ObjectRef) contents);
		}
		PdfStream stream = null;
		if (contents instanceof PdfStream) {
			stream = (PdfStream) contents;
		} else if (contents instanceof PdfArray) {
			PdfArray array = (PdfArray) contents;
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Streams in the array are concatenated with a newline after each, so the last token
			// of one part cannot merge with the first token of the next; elements that are not
			// streams are skipped.
			for (int i = 0; i < array.size(); i++) {
				Object part = array.get(i);
				if (part instanceof PdfStream) {
					PdfStream s = (PdfStream) part;
					// Each part is reset before reading so it is read from its start.
					s.reset();
					byte[] data = s.readAllBytes();
					if (data != null) {
						out.write(data, 0, data.length);
					}
					out.write('\n');
					s.close();
				}
			}
			byte[] all = out.toByteArray();
			stream = new MemoryStream(all, 0, all.length, null);
		}
		// Contents that are neither a stream nor an array draw nothing.
		if (stream != null) {
			run(stream);
		}
	}

	public void finishPage() {
		renderer.finish();
		renderer.flush();
	}

	/**
	 * Runs the operators of one stream.
	 */
	public void run(PdfStream stream) {
		if (depth > MAX_DEPTH) {
			PdfLog.log(-1, "Content streams nested too deeply");
			return;
		}
		depth++;
		// The outer parser is kept here and put back in finally, so a nested run for a form
		// resumes the outer stream where it stopped.
		ObjectParser saved = parser;
		stream.reset();
		parser = new ObjectParser(document, new CharClass(document, stream), false);
		operands.removeAllElements();
		try {
			// The loop also stops between objects when the renderer reports cancellation.
			while (parser.currentToken.type != 12) {
				if (renderer.isCancelled()) {
					break;
				}
				Object obj = parser.parseObject();
				// Any String that does not start with "/" is an operator; names start with "/" and
				// stay operands.
				if (obj instanceof String && !((String) obj).startsWith("/")) {
					try {
						execute((String) obj);
					} catch (RuntimeException e) {
						PdfLog.log(parser.getOffset(), "Error in operator '" + obj + "': " + e);
					}
					operands.removeAllElements();
				} else if (obj != null) {
					operands.addElement(obj);
				}
			}
		} finally {
			stream.close();
			parser = saved;
			depth--;
		}
	}

	/**
	 * A non-numeric operand reads as 0; callers check count first, since an index past the end
	 * throws.
	 */
	public final float num(int i) {
		Object o = operands.elementAt(i);
		return o instanceof Number ? ((Number) o).floatValue() : 0f;
	}

	public final int count() {
		return operands.size();
	}

	public final void execute(String op) {
		// Each case checks only a minimum operand count and reads from index 0, so with extra
		// operands the first ones are used: for 1 2 3 m the move goes to (1, 2).
		int n = count();
		switch (op) {
		// graphics state
		case "q":
			saveState();
			break;
		case "Q":
			restoreState();
			break;
		case "cm":
			if (n >= 6) {
				state.concatMatrix(num(0), num(1), num(2), num(3), num(4), num(5));
				// The state takes the new matrix first, then the renderer gets the same six values
				// with the updated state.
				renderer.concatMatrix(state, num(0), num(1), num(2), num(3), num(4), num(5));
			}
			break;
		case "w":
			if (n >= 1) {
				state.setLineWidth(num(0));
			}
			break;
		case "J":
			if (n >= 1) {
				state.setLineStyle((int) num(0));
			}
			break;
		case "j":
			if (n >= 1) {
				state.setLineJoin((int) num(0));
			}
			break;
		case "M":
			if (n >= 1) {
				state.setMiterLimit(num(0));
			}
			break;
		case "d":
			if (n >= 2 && operands.elementAt(0) instanceof PdfArray) {
				state.setDash(toFloats((PdfArray) operands.elementAt(0)), num(1));
			}
			break;
		case "ri":
		case "i":
			break;
		case "gs":
			if (n >= 1) {
				// Looks the name up among the current resources' ExtGState entries; a missing
				// entry reaches applyExtGState as a non-dictionary and changes nothing.
				applyExtGState(resources.getExtGState((String) operands.elementAt(0)));
			}
			break;
		// path construction
		case "m":
			if (n >= 2) {
				state.moveTo(num(0), num(1));
			}
			break;
		case "l":
			if (n >= 2) {
				state.lineTo(num(0), num(1));
			}
			break;
		case "c":
			if (n >= 6) {
				state.curveTo(num(0), num(1), num(2), num(3), num(4), num(5));
			}
			break;
		case "v":
			if (n >= 4) {
				// v uses the current point as the first control point.
				state.curveTo(state.getPosX(), state.getPosY(), num(0), num(1), num(2), num(3));
			}
			break;
		case "y":
			if (n >= 4) {
				// y repeats the end point as the second control point.
				state.curveTo(num(0), num(1), num(2), num(3), num(2), num(3));
			}
			break;
		case "h":
			state.getPath().close();
			break;
		case "re":
			// For 10 20 30 40 re the corners are (10,20), (40,20), (40,60) and (10,60); after
			// closing, the current point returns to (10,20) so a following l starts from that
			// corner.
			if (n >= 4) {
				float x = num(0);
				float y = num(1);
				float w = num(2);
				float h = num(3);
				state.moveTo(x, y);
				state.lineTo(x + w, y);
				state.lineTo(x + w, y + h);
				state.lineTo(x, y + h);
				state.getPath().close();
				state.moveTo(x, y);
			}
			break;
		// path painting
		case "S":
			// Every painting operator ends through endPath, so a pending W or W* clips with the
			// same path after it is drawn, and the path never carries over to the next operator.
			renderer.strokePath(state);
			endPath();
			break;
		case "s":
			state.getPath().close();
			renderer.strokePath(state);
			endPath();
			break;
		case "f":
		case "F":
			renderer.fillPath(state, true);
			endPath();
			break;
		case "f*":
			renderer.eoFillPath(state, true);
			endPath();
			break;
		case "B":
			renderer.fillStrokePath(state, true);
			endPath();
			break;
		case "B*":
			renderer.eoFillStrokePath(state, true);
			endPath();
			break;
		case "b":
			state.getPath().close();
			renderer.fillStrokePath(state, true);
			endPath();
			break;
		case "b*":
			state.getPath().close();
			renderer.eoFillStrokePath(state, true);
			endPath();
			break;
		case "n":
			// n paints nothing; it is the only way to apply a W or W* clip without drawing.
			endPath();
			break;
		case "W":
			// Only records the clip; the path is still open and may keep growing until the next
			// painting operator.
			clipMode = 1;
			break;
		case "W*":
			clipMode = 2;
			break;
		// colour
		case "CS":
		case "cs":
			if (n >= 1) {
				ColorSpace space = lookupColorSpace(operands.elementAt(0));
				// An unresolved colour space leaves both the space and the colour as they were.
				if (space != null) {
					setColorSpace(op.equals("cs"), space);
				}
			}
			break;
		case "SC":
		case "SCN":
		case "sc":
		case "scn":
			// A lowercase first letter selects the fill colour; passing no space makes setColor
			// keep the current space and its component count.
			setColor(op.charAt(0) == 's', null, 0);
			break;
		case "G":
		case "g":
			// G and g also switch the space to DeviceGray, so a later sc or scn reads one
			// component.
			setColor(op.equals("g"), new DeviceGrayColorSpace(), 1);
			break;
		case "RG":
		case "rg":
			setColor(op.equals("rg"), new DeviceRgbColorSpace(), 3);
			break;
		case "K":
		case "k":
			setColor(op.equals("k"), new CmykColorSpace(), 4);
			break;
		// Shading fills are accepted but draw nothing.
		case "sh":
			break;
		// text
		case "BT":
			inText = true;
			// BT resets the text matrix to identity and both the line origin and the text position
			// to (0,0).
			state.setTransform(1, 0, 0, 1, 0, 0);
			state.setOriginAndPosition(0, 0);
			renderer.beginText(state);
			renderer.applyState(state);
			break;
		case "ET":
			inText = false;
			renderer.endText(state);
			// After endText, showText with no name tells the renderer the current run of text ends
			// here.
			renderer.showText(state, null);
			break;
		case "Tc":
			if (n >= 1) {
				state.setCharacterSpacing(num(0));
				renderer.applyTextState(state);
			}
			break;
		case "Tw":
			if (n >= 1) {
				state.setWordSpacing(num(0));
				renderer.applyWordSpacing(state);
			}
			break;
		case "Tz":
			if (n >= 1) {
				state.setTextScale(num(0));
				renderer.applyTextScale(state);
			}
			break;
		case "TL":
			if (n >= 1) {
				state.setLeading(num(0));
			}
			break;
		case "Tf":
			// An unknown font name keeps the current font but still applies the new size.
			if (n >= 2 && operands.elementAt(0) instanceof String) {
				PdfFont font = resources.getFont((String) operands.elementAt(0));
				if (font != null) {
					state.setFont(font, num(1));
				} else {
					state.setFont(state.getFont(), num(1));
				}
				renderer.applyFont(state);
			}
			break;
		case "Tr":
			if (n >= 1) {
				state.setRenderMode((int) num(0));
				renderer.applyRenderMode(state);
			}
			break;
		case "Ts":
			if (n >= 1) {
				state.setTextRise(num(0));
				renderer.applyTextRise(state);
			}
			break;
		case "Td":
			if (n >= 2) {
				// Td moves from the start of the current line, not from the current text position,
				// and sets both.
				state.setOriginAndPosition(state.getOriginX() + num(0), state.getOriginY() + num(1));
			}
			break;
		case "TD":
			if (n >= 2) {
				// TD also sets the leading to minus ty, so 0 -14 TD gives a leading of 14 and a
				// later T* moves down by 14.
				state.setLeading(-num(1));
				state.setOriginAndPosition(state.getOriginX() + num(0), state.getOriginY() + num(1));
			}
			break;
		case "Tm":
			if (n >= 6) {
				// Tm replaces the text matrix rather than concatenating, and resets the line
				// origin.
				state.setTransform(num(0), num(1), num(2), num(3), num(4), num(5));
				state.setOriginAndPosition(0, 0);
				renderer.applyTextRender(state);
			}
			break;
		case "T*":
			nextLine();
			break;
		case "Tj":
			if (n >= 1 && operands.elementAt(0) instanceof PDFString) {
				showString((PDFString) operands.elementAt(0));
			}
			break;
		case "'":
			if (n >= 1 && operands.elementAt(0) instanceof PDFString) {
				nextLine();
				showString((PDFString) operands.elementAt(0));
			}
			break;
		case "\"":
			// The word and character spacing are set on the state without the apply calls Tw and
			// Tc make, before moving to the next line.
			if (n >= 3 && operands.elementAt(2) instanceof PDFString) {
				state.setWordSpacing(num(0));
				state.setCharacterSpacing(num(1));
				nextLine();
				showString((PDFString) operands.elementAt(2));
			}
			break;
		case "TJ":
			if (n >= 1 && operands.elementAt(0) instanceof PdfArray) {
				showArray((PdfArray) operands.elementAt(0));
			}
			break;
		// XObjects and inline images
		case "Do":
			if (n >= 1 && operands.elementAt(0) instanceof String) {
				// A non-name operand is ignored.
				doXObject((String) operands.elementAt(0));
			}
			break;
		case "BI":
			// doInlineImage consumes the image dictionary and data directly from the parser, so
			// they never become operands here.
			doInlineImage();
			break;
		// marked content and compatibility
		case "BMC":
		case "BDC":
			renderer.beginMarkedContent(state);
			break;
		case "EMC":
			renderer.endMarkedContent(state);
			break;
		case "MP":
		case "DP":
		case "BX":
		case "EX":
		case "d0":
		case "d1":
			break;
		default:
			// Unknown operators are logged and otherwise ignored.
			PdfLog.log(parser.getOffset(), "Unknown operator '" + op + "'");
			break;
		}
	}

	public static float[] toFloats(PdfArray array) {
		float[] values = new float[array.size()];
		for (int i = 0; i < values.length; i++) {
			Object o = array.get(i);
			// A non-numeric entry becomes 0, keeping the result the same length as the array.
			values[i] = o instanceof Number ? ((Number) o).floatValue() : 0f;
		}
		return values;
	}

	/**
	 * Applies a pending W or W* and starts a new path.
	 */
	public final void endPath() {
		if (clipMode == 1) {
			renderer.clip(state);
		} else if (clipMode == 2) {
			renderer.eoClip(state);
		}
		// The clip mode is cleared after use so it applies to one path only, and a fresh PathState
		// starts the next path.
		clipMode = 0;
		state.setPath(new PathState());
	}

	public final ColorSpace lookupColorSpace(Object nameOrArray) {
		Object def = nameOrArray;
		// A name found in the resources' colour space entries is replaced by that entry; a name
		// not found is passed to ColorSpace.create unchanged.
		if (nameOrArray instanceof String) {
			Object named = resources.getColorSpaceEntry((String) nameOrArray);
			if (named != null) {
				def = named;
			}
		}
		if (def instanceof ObjectRef) {
			def = document.resolve((ObjectRef) def);
		}
		return ColorSpace.create(def);
	}

	public final void setColorSpace(boolean fill, ColorSpace space) {
		if (fill) {
			// Choosing a space also resets the colour to that space's initial values.
			state.setFillResources(space);
			state.setFillKey(space.createInitialValues());
		} else {
			state.setStrokeResources(space);
			state.setStrokeKey(space.createInitialValues());
		}
	}

	/**
	 * Sets the fill or stroke colour from the numeric operands, first switching to space when one
	 * is given. A pattern name is recorded as the clip shape's pattern and leaves the colour.
	 */
	public final void setColor(boolean fill, ColorSpace space, int components) {
		if (space != null) {
			if (fill) {
				state.setFillResources(space);
			} else {
				state.setStrokeResources(space);
			}
		} else {
			// With no space given, the current fill or stroke space is used, as for sc, scn, SC
			// and SCN.
			space = fill ? state.getFillResources() : state.getStrokeResources();
			components = space.getComponentCount();
		}
		FunctionStack values = new FunctionStack();
		int k = 0;
		// Numeric operands are taken in order, up to the capacity of the value array, and
		// converted to fixed point; non-numeric operands such as a pattern name are skipped.
		for (int i = 0; i < count() && k < values.values.length; i++) {
			Object o = operands.elementAt(i);
			if (o instanceof Number) {
				values.values[k++] = FunctionStack.doubleToFixed(((Number) o).doubleValue());
			}
		}
		// With no numbers at all in a pattern space, for example /P1 scn, the colour is left
		// unchanged.
		if (k == 0 && space.isPattern()) {
			return;
		}
		if (fill) {
			state.setFillKey(values);
		} else {
			state.setStrokeKey(values);
		}
	}

	public final void applyExtGState(Object obj) {
		if (obj instanceof ObjectRef) {
			obj = document.resolve((ObjectRef) obj);
		}
		if (!(obj instanceof PDFDict)) {
			return;
		}
		PDFDict gs = (PDFDict) obj;
		// Each entry is applied only when present with the expected type; others leave the state
		// alone.
		Object o = gs.lookup("/LW");
		if (o instanceof Number) {
			state.setLineWidth(((Number) o).floatValue());
		}
		o = gs.lookup("/LC");
		if (o instanceof Number) {
			state.setLineStyle(((Number) o).intValue());
		}
		o = gs.lookup("/LJ");
		if (o instanceof Number) {
			state.setLineJoin(((Number) o).intValue());
		}
		o = gs.lookup("/ML");
		if (o instanceof Number) {
			state.setMiterLimit(((Number) o).floatValue());
		}
		o = gs.lookup("/D");
		// A dash entry must be a two-element array whose first element is itself an array; a
		// non-numeric phase becomes 0.
		if (o instanceof PdfArray && ((PdfArray) o).size() == 2 && ((PdfArray) o).get(0) instanceof PdfArray) {
			PdfArray dash = (PdfArray) o;
			Object phase = dash.get(1);
			state.setDash(toFloats((PdfArray) dash.get(0)), phase instanceof Number ? ((Number) phase).floatValue() : 0f);
		}
		o = gs.lookup("/CA");
		if (o instanceof Number) {
			state.setAlphaStroke(((Number) o).doubleValue());
		}
		o = gs.lookup("/ca");
		if (o instanceof Number) {
			state.setAlphaFill(((Number) o).doubleValue());
		}
		o = gs.lookup("/BM");
		// A blend mode given as an array uses its first element; a name that lookupBlendMode does
		// not know leaves the mode unchanged.
		if (o instanceof PdfArray && ((PdfArray) o).size() > 0) {
			o = ((PdfArray) o).get(0);
		}
		if (o != null) {
			Integer mode = state.lookupBlendMode(o);
			if (mode != null) {
				state.setBlendMode(mode.intValue());
			}
		}
		o = gs.lookup("/Font");
		if (o instanceof PdfArray && ((PdfArray) o).size() == 2) {
			PdfArray f = (PdfArray) o;
			// getRaw keeps the unresolved reference for PdfFont.create while get resolves the font
			// dictionary itself.
			Object ref = f.getRaw(0);
			Object dict = f.get(0);
			Object size = f.get(1);
			if (dict instanceof PDFDict && size instanceof Number) {
				PdfFont font = PdfFont.create(document, "/gsFont", ref instanceof ObjectRef ? (ObjectRef) ref : null, (PDFDict) dict);
				if (font != null) {
					state.setFont(font, ((Number) size).floatValue());
				}
			}
		}
		// The renderer gets the whole state once, after every entry has been applied.
		renderer.applyState(state);
	}

	// ------------------------------------------------------------------ text

	public final void nextLine() {
		// Moves both origin and position down by the leading: with leading 14 and origin y 700 the
		// new line starts at y 686.
		state.setOriginAndPosition(state.getOriginX(), state.getOriginY() - state.getLeading());
	}

	public final void showArray(PdfArray array) {
		PdfFont font = state.getFont();
		boolean vertical = font != null && font.getWMode() == 1;
		for (int i = 0; i < array.size(); i++) {
			Object o = array.get(i);
			if (o instanceof PDFString) {
				showString((PDFString) o);
			} else if (o instanceof Number) {
				// Numbers are thousandths of text space, and a positive one moves backwards: -250
				// at size 12 gives +3, which horizontal text also multiplies by the text scale.
				float adjust = -((Number) o).floatValue() * 0.001f * state.getFontSize();
				if (vertical) {
					state.offsetPositionByVector(0, adjust);
				} else {
					state.offsetPositionByVector(adjust * state.getTextScale(), 0);
				}
			}
		}
	}

	/**
	 * Shows the characters of s one by one: each is passed to the renderer at the current text
	 * position (rise included) with its advance in user space, then the position moves by the
	 * advance.
	 */
	public final void showString(PDFString s) {
		PdfFont font = state.getFont();
		if (font == null) {
			// Without a font the string is logged and skipped, and the text position does not
			// move.
			PdfLog.log(-1, "No font in show");
			return;
		}
		String text = s.getValue();
		int len = text.length();
		boolean vertical = font.getWMode() == 1;
		float fontSize = state.getFontSize();
		float charSpace = state.getCharacterSpacing();
		float wordSpace = state.getWordSpacing();
		float scale = state.getTextScale();
		// The rise is mapped through the state's transform once for the whole string and added to
		// every glyph's position.
		FloatPoint rise = state.transformVector(0, state.getTextRise());
		int pos = 0;
		while (pos < len) {
			// Fills the shared glyph from the text starting at pos.
			font.computeMetrics(glyph, text, pos, len - pos);
			// At least one byte is consumed, so the loop always advances even when the font
			// reports zero.
			int nBytes = Math.max(glyph.flags, 1);
			int code = glyph.hintCount;
			float dx;
			float dy;
			if (vertical) {
				dx = 0;
				dy = glyph.ascentOffset * 0.001f * fontSize + charSpace;
				// Word spacing applies only to a single-byte code 32, so a multi-byte code with
				// that value gets none.
				if (nBytes == 1 && code == 32) {
					dy += wordSpace;
				}
			} else {
				// The advance is the metric in thousandths of the font size plus character
				// spacing, then scaled: a value of 500 at size 12 with Tc 1 gives 6 + 1 = 7 before
				// the text scale.
				dx = glyph.leftSideBearing * 0.001f * fontSize + charSpace;
				if (nBytes == 1 && code == 32) {
					dx += wordSpace;
				}
				dx *= scale;
				dy = 0;
			}
			// The text-space advance is mapped through the state's transform before being handed
			// to the renderer and added to the position.
			FloatPoint d = state.transformVector(dx, dy);
			// When glyph.advance is positive the first entry of glyph.hints is passed as the
			// Unicode value, otherwise the code itself.
			char unicode = glyph.advance > 0 ? (char) glyph.hints[0] : (char) code;
			renderer.showGlyph(state, state.getPosX() + rise.x, state.getPosY() + rise.y, d.x, d.y, 0f, 0f, (char) code, nBytes, unicode);
			state.offsetPosition(d.x, d.y);
			pos += nBytes;
		}
	}

	// ------------------------------------------------------------------ XObjects

	public final void doXObject(String name) {
		// The raw resource entry is kept to pass along as ref for images, alongside the resolved
		// stream.
		Object ref = resources.getXObjectValue(name);
		Object obj = resources.getXObject(name);
		if (!(obj instanceof PdfStream)) {
			return;
		}
		PdfStream stream = (PdfStream) obj;
		PDFDict dict = stream.getDict();
		Object subtype = dict.lookup("/Subtype");
		// Any pending text run is ended before the XObject is drawn; subtypes other than Image and
		// Form draw nothing.
		renderer.showText(state, name);
		if ("/Image".equals(subtype)) {
			doImage(ref, stream, dict, false);
		} else if ("/Form".equals(subtype)) {
			doForm(stream, dict, null);
		}
	}

	/**
	 * Draws a form XObject: its /Matrix, its /BBox as clip and its own resources.
	 */
	public final void doForm(PdfStream stream, PDFDict dict, float[] extraMatrix) {
		// The state is saved first so the restoreState in finally undoes the matrix, the
		// bounding-box clip and any state changes made by the form.
		saveState();
		if (extraMatrix != null) {
			// The extra matrix is concatenated before the form's own /Matrix.
			state.concatMatrix(extraMatrix[0], extraMatrix[1], extraMatrix[2], extraMatrix[3], extraMatrix[4], extraMatrix[5]);
		}
		Object m = dict.lookup("/Matrix");
		if (m instanceof PdfArray && ((PdfArray) m).size() == 6) {
			float[] f = toFloats((PdfArray) m);
			state.concatMatrix(f[0], f[1], f[2], f[3], f[4], f[5]);
		}
		// The state already holds the combined matrix; the renderer is notified through
		// concatMatrix with identity operands.
		renderer.concatMatrix(state, 1, 0, 0, 1, 0, 0);
		Object b = dict.lookup("/BBox");
		if (b instanceof PdfArray && ((PdfArray) b).size() == 4) {
			float[] f = toFloats((PdfArray) b);
			// The current path is cleared before building the bounding box so the outer path does
			// not become part of the clip.
			state.setPath(new PathState());
			state.moveTo(f[0], f[1]);
			state.lineTo(f[2], f[1]);
			state.lineTo(f[2], f[3]);
			state.lineTo(f[0], f[3]);
			state.getPath().close();
			renderer.clip(state);
			state.setPath(new PathState());
		}
		Object res = dict.lookup("/Resources");
		PDFResources savedResources = resources;
		if (res instanceof PDFDict) {
			// The form's resources get the outer resources as their parent.
			resources = new PDFResources(document, (PDFDict) res, savedResources, null, 0, 0);
		}
		renderer.beginForm(stream, null);
		// A W or W* pending outside the form is saved and cleared so it does not apply to the
		// form's first path.
		int savedClip = clipMode;
		clipMode = 0;
		ObjectParser savedParser = parser;
		Vector savedOperands = operands;
		// A fresh operand vector is used because run clears the vector it finds, which would lose
		// the outer operands.
		operands = new Vector(8, 8);
		try {
			run(stream);
		} finally {
			parser = savedParser;
			operands = savedOperands;
			clipMode = savedClip;
			resources = savedResources;
			// Everything is restored even when the nested stream fails, so the outer stream
			// continues with its own parser, resources and state.
			restoreState();
		}
	}

	/**
	 * Draws an annotation appearance (a form XObject) so that its box, mapped by its /Matrix,
	 * fills the annotation rectangle xMin..yMax in default user space.
	 */
	public void drawAnnotation(PdfStream appearance, float xMin, float yMin, float xMax, float yMax) {
		PDFDict dict = appearance.getDict();
		float[] box = {0, 0, 1, 1};
		Object b = dict.lookup("/BBox");
		if (b instanceof PdfArray && ((PdfArray) b).size() == 4) {
			box = toFloats((PdfArray) b);
		}
		float[] m = {1, 0, 0, 1, 0, 0};
		Object mo = dict.lookup("/Matrix");
		if (mo instanceof PdfArray && ((PdfArray) mo).size() == 6) {
			m = toFloats((PdfArray) mo);
		}
		// the box corners through the form matrix
		float[] xs = new float[4];
		float[] ys = new float[4];
		// All four corners are mapped because a rotating or skewing matrix can make any of them
		// the extreme one.
		float[][] corners = {{box[0], box[1]}, {box[2], box[1]}, {box[0], box[3]}, {box[2], box[3]}};
		for (int i = 0; i < 4; i++) {
			xs[i] = corners[i][0] * m[0] + corners[i][1] * m[2] + m[4];
			ys[i] = corners[i][0] * m[1] + corners[i][1] * m[3] + m[5];
		}
		float bx0 = Math.min(Math.min(xs[0], xs[1]), Math.min(xs[2], xs[3]));
		float bx1 = Math.max(Math.max(xs[0], xs[1]), Math.max(xs[2], xs[3]));
		float by0 = Math.min(Math.min(ys[0], ys[1]), Math.min(ys[2], ys[3]));
		float by1 = Math.max(Math.max(ys[0], ys[1]), Math.max(ys[2], ys[3]));
		// Example: BBox 0 0 100 50, identity matrix and rectangle 200 300 400 400 give sx =
		// 200/100 = 2 and sy = 100/50 = 2, so the form is drawn with 2 0 0 2 200 300. A zero-size
		// box keeps a scale of 1.
		float sx = bx1 > bx0 ? (xMax - xMin) / (bx1 - bx0) : 1;
		float sy = by1 > by0 ? (yMax - yMin) / (by1 - by0) : 1;
		doForm(appearance, dict, new float[] {sx, 0, 0, sy, xMin - bx0 * sx, yMin - by0 * sy});
	}

	public final void doImage(Object ref, PdfStream stream, PDFDict dict, boolean inline) {
		int width = intValue(dict, "/Width", "/W", 0);
		int height = intValue(dict, "/Height", "/H", 0);
		// A missing or non-positive width or height draws nothing.
		if (width <= 0 || height <= 0) {
			return;
		}
		// Each key is tried in its full form first, then in the abbreviated form inline images
		// use.
		Object maskFlag = lookup(dict, "/ImageMask", "/IM");
		boolean imageMask = Boolean.TRUE.equals(maskFlag);
		Object decode = lookup(dict, "/Decode", "/D");
		if (imageMask) {
			// A stencil mask is inverted when the first /Decode entry is 1, as in [1 0].
			boolean invert = decode instanceof PdfArray && ((PdfArray) decode).size() >= 1
					&& ((PdfArray) decode).get(0) instanceof Number && ((Number) ((PdfArray) decode).get(0)).intValue() == 1;
			renderer.drawImageMask(state, ref, stream, width, height, inline, invert, true);
			return;
		}
		int bits = intValue(dict, "/BitsPerComponent", "/BPC", 8);
		Object csObj = lookup(dict, "/ColorSpace", "/CS");
		ColorSpace space;
		if (csObj == null) {
			// JPX and JBIG2 images may leave the colour space to the data
			space = new DeviceGrayColorSpace();
		} else {
			if (inline && csObj instanceof String) {
				String s = (String) csObj;
				if (s == "/I") {
					csObj = "/Indexed";
				}
			}
			space = lookupColorSpace(csObj);
		}
		if (space == null) {
			PdfLog.log(-1, "Bad image color space");
			return;
		}
		// A table that cannot be built is logged and the image is dropped.
		ColorLookupTable colorMap;
		try {
			colorMap = new ColorLookupTable(bits, decode, space);
		} catch (SyntaxException e) {
			PdfLog.log(-1, e.getMessage());
			return;
		}
		Object smask = dict.lookup("/SMask");
		Object mask = lookup(dict, "/Mask", null);
		// A soft mask stream wins over a /Mask stream, which wins over a /Mask colour-key array.
		if (smask instanceof PdfStream) {
			PdfStream maskStream = (PdfStream) smask;
			PDFDict maskDict = maskStream.getDict();
			// The mask's size comes from its own dictionary and is 0 when absent.
			int mw = intValue(maskDict, "/Width", null, 0);
			int mh = intValue(maskDict, "/Height", null, 0);
			ColorLookupTable maskMap;
			try {
				maskMap = new ColorLookupTable(intValue(maskDict, "/BitsPerComponent", null, 8), maskDict.lookup("/Decode"), new DeviceGrayColorSpace());
			} catch (SyntaxException e) {
				PdfLog.log(-1, e.getMessage());
				return;
			}
			renderer.drawSoftMaskedImage(null, state, ref, stream, width, height, colorMap, maskStream, mw, mh, maskMap, true);
		} else if (mask instanceof PdfStream) {
			PdfStream maskStream = (PdfStream) mask;
			PDFDict maskDict = maskStream.getDict();
			int mw = intValue(maskDict, "/Width", null, 0);
			int mh = intValue(maskDict, "/Height", null, 0);
			Object maskDecode = maskDict.lookup("/Decode");
			boolean invert = maskDecode instanceof PdfArray && ((PdfArray) maskDecode).size() >= 1
					&& ((PdfArray) maskDecode).get(0) instanceof Number && ((Number) ((PdfArray) maskDecode).get(0)).intValue() == 1;
			renderer.drawMaskedImage(state, ref, stream, width, height, colorMap, maskStream, mw, mh, invert, true);
		} else {
			int[] maskColors = null;
			if (mask instanceof PdfArray) {
				PdfArray m = (PdfArray) mask;
				// Colour-key entries that are not numbers become 0.
				maskColors = new int[m.size()];
				for (int i = 0; i < maskColors.length; i++) {
					Object v = m.get(i);
					maskColors[i] = v instanceof Number ? ((Number) v).intValue() : 0;
				}
			}
			renderer.drawImage(state, ref, stream, width, height, colorMap, maskColors, false, true);
		}
	}

	public static Object lookup(PDFDict dict, String key, String shortKey) {
		Object o = dict.lookup(key);
		// The short key is tried only when the full key is absent.
		if (o == null && shortKey != null) {
			o = dict.lookup(shortKey);
		}
		return o;
	}

	public static int intValue(PDFDict dict, String key, String shortKey, int def) {
		Object o = lookup(dict, key, shortKey);
		return o instanceof Number ? ((Number) o).intValue() : def;
	}

	/**
	 * BI: reads the image dictionary up to ID, then the data up to EI, and draws the image.
	 */
	public final void doInlineImage() {
		// Reads key and value pairs until the ID operator; a token that is neither ID nor a name
		// is skipped without reading a value.
		PDFDict dict = new PDFDict(document);
		while (parser.currentToken.type != 12) {
			Object key = parser.parseObject();
			if (key == null) {
				// Ending before ID draws nothing.
				return;
			}
			if ("ID".equals(key)) {
				break;
			}
			if (key instanceof String && ((String) key).startsWith("/")) {
				dict.put(key, parser.parseObject());
			}
		}
		// the lexer now stands on the first data byte
		PdfStream source = parser.getLexer().getSource();
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		int c0 = -1;
		int c1 = -1;
		int c;
		while ((c = source.read()) != -1) {
			if (c0 == 'E' && c1 == 'I' && CharClass.isWhitespace(c) && data.size() >= 2) {
				int peek = source.peek();
				if (peek == -1 || CharClass.isWhitespace(peek) || !CharClass.isRegular(peek)) {
					break;
				}
			}
			data.write(c);
			c0 = c1;
			c1 = c;
		}
		byte[] bytes = data.toByteArray();
		int len = bytes.length;
		// drop "EI" and the white space before it
		if (len >= 2 && bytes[len - 2] == 'E' && bytes[len - 1] == 'I') {
			len -= 2;
			if (len > 0 && CharClass.isWhitespace(bytes[len - 1] & 0xff)) {
				len--;
			}
		}
		parser.lookaheadCount = 2;
		// abbreviated filter names
		Object filter = dict.lookup("/F");
		// Abbreviated /F and /DP are expanded only when /Filter is not already present.
		if (filter != null && dict.lookup("/Filter") == null) {
			dict.put("/Filter", expandFilter(filter));
			Object parms = dict.lookup("/DP");
			if (parms != null) {
				dict.put("/DecodeParms", parms);
			}
		}
		// The stream covers only the trimmed length of the collected bytes, and the dictionary's
		// filters are applied to it.
		PdfStream stream = new MemoryStream(bytes, 0, len, dict).applyFilters(dict);
		doImage(null, stream, dict, true);
	}

	public final Object expandFilter(Object filter) {
		if (filter instanceof PdfArray) {
			PdfArray in = (PdfArray) filter;
			PdfArray out = new PdfArray(document);
			for (int i = 0; i < in.size(); i++) {
				// Arrays are expanded element by element, so [/AHx /Fl] becomes [/ASCIIHexDecode
				// /FlateDecode].
				out.add(expandFilter(in.get(i)));
			}
			return out;
		}
		String[][] names = {{"/AHx", "/ASCIIHexDecode"}, {"/A85", "/ASCII85Decode"}, {"/LZW", "/LZWDecode"},
				{"/Fl", "/FlateDecode"}, {"/RL", "/RunLengthDecode"}, {"/CCF", "/CCITTFaxDecode"}, {"/DCT", "/DCTDecode"}};
		for (int i = 0; i < names.length; i++) {
			if (names[i][0].equals(filter)) {
				return names[i][1].intern();
			}
		}
		// Unknown names and non-name values come back unchanged.
		return filter;
	}

	/**
	 * Runs a Type3 glyph procedure in glyph space scaled to a 1000 unit em and returns the items it
	 * draws (null when it draws nothing). color is the text colour for uncoloured glyphs.
	 */
	public static Vector renderGlyph(PDFDocument document, PdfStream proc, PDFDict resources, float[] fontMatrix, int color) {
		PdfRenderRecorder recorder = new PdfRenderRecorder(null);
		GraphicsState gs = new GraphicsState(72, 72, new BBox(0, 0, 100000, 100000), 0, false);
		// The font matrix is scaled by 1000, so a usual 0.001 scale becomes 1 and glyph units map
		// onto a 1000-unit em.
		gs.deviceMatrix[0] = fontMatrix[0] * 1000;
		gs.deviceMatrix[1] = fontMatrix[1] * 1000;
		gs.deviceMatrix[2] = fontMatrix[2] * 1000;
		gs.deviceMatrix[3] = fontMatrix[3] * 1000;
		gs.deviceMatrix[4] = fontMatrix[4] * 1000;
		gs.deviceMatrix[5] = fontMatrix[5] * 1000;
		gs.concatMatrix(1, 0, 0, 1, 0, 0);
		FunctionStack rgb = new FunctionStack();
		// color is read as 0xRRGGBB: 0xff8000 gives 1.0, about 0.502 and 0 for red, green and
		// blue.
		rgb.values[0] = FunctionStack.doubleToFixed(((color >> 16) & 0xff) / 255.0);
		rgb.values[1] = FunctionStack.doubleToFixed(((color >> 8) & 0xff) / 255.0);
		rgb.values[2] = FunctionStack.doubleToFixed((color & 0xff) / 255.0);
		// Fill and stroke both start in the text colour, so uncoloured glyph procedures paint in
		// it.
		gs.setFillResources(new DeviceRgbColorSpace());
		gs.setFillKey(rgb);
		gs.setStrokeResources(new DeviceRgbColorSpace());
		gs.setStrokeKey(rgb);
		// The second constructor does not begin a page, so the recorder is started here.
		recorder.beginPage(0, gs);
		ContentStreamRenderer cs = new ContentStreamRenderer(document, recorder, gs, resources);
		cs.run(proc);
		recorder.finish();
		Vector items = recorder.getItems();
		// An empty recording is returned as null.
		return items == null || items.isEmpty() ? null : items;
	}
}
