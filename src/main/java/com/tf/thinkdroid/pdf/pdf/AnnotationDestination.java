/*
 * Parses a PDF destination array into a target page and a view mode. Element 0 is either a page
 * number, stored plus one, or an object reference to the page. Element 1 names the mode, and the
 * later elements are read as that mode's coordinates or zoom. A short array, a bad page element,
 * an unknown name or a non-numeric /XYZ operand throws SyntaxException, while bad operands of the
 * other fitted modes are logged and the mode falls back to DEST_FIT.
 */
package com.tf.thinkdroid.pdf.pdf;

public class AnnotationDestination
{
	public int pageIndex = 0;
	public ObjectRef destRef = null;
	public float top = 0.0f;
	public float left = 0.0f;
	public float bottom = 0.0f;
	public float right = 0.0f;
	public float zoom = 0.0f;
	/**
	 * These presence flags are written only by the /XYZ branch, so they stay false for every other
	 * mode even when top or left is filled.
	 */
	public boolean hasTop;
	public boolean hasLeft;
	public boolean hasZoom;
	public int type;
	
	/**
	 * These codes are stored in type, one for each destination name handled below; DEST_FIT is
	 * also the fallback when a fitted mode has bad operands.
	 */
	static final int DEST_XYZ      = 0x01;
	static final int DEST_FIT      = 0x02;
	static final int DEST_FITH     = 0x03;
	static final int DEST_FITV     = 0x04;
	static final int DEST_FITR     = 0x05;
	static final int DEST_FITB     = 0x06;
	static final int DEST_FITBH    = 0x07;
	static final int DEST_FITBV    = 0x08;

	public AnnotationDestination(final PdfArray annotParams) throws SyntaxException
	{
		// Every mode needs at least the page element and the name, so arrays of 0 or 1 elements
		// are rejected before anything is read.
		if (annotParams.size() < 2)
			throw new SyntaxException("Annotation destination array is too short");
		
		final Object pageObj = annotParams.getElementOrNull(0);
		// An integer page element of 4, for example, gives pageIndex 5; a reference fills destRef
		// and leaves pageIndex at 0.
		if (pageObj instanceof Integer)
			pageIndex = ((Integer)pageObj).intValue() + 1;
		else if (pageObj instanceof ObjectRef) 
			destRef = (ObjectRef) pageObj;
		else
			throw new SyntaxException("Bad annotation destination");

		// Each branch below returns, so exactly one mode is set or an exception escapes.
		final Object type = annotParams.get(1);
		if (type == "/XYZ") {
			this.type = DEST_XYZ;
			// The /XYZ operands are optional: a short array or a null entry clears the flag and
			// keeps the 0 default, while any other non-number throws. For example, [ref /XYZ 10
			// null] gives hasLeft true with left 10, and hasTop and hasZoom false.
			if (annotParams.size() < 3) {
				hasLeft = false;
			} else {
				final Object leftObj = annotParams.get(2);
				if (leftObj == null) {
					hasLeft = false;
				} else if (leftObj instanceof Number) {
					hasLeft = true;
					left = ((Number) leftObj).floatValue();
				} else {
					throw new SyntaxException("Bad annotation destination position");
				}
			}
			if (annotParams.size() < 4) {
				hasTop = false;
			} else {
				final Object topObj = annotParams.get(3);
				if (topObj == null) {
					hasTop = false;
				} else if (topObj instanceof Number) {
					hasTop = true;
					this.top = ((Number) topObj).floatValue();
				} else {
					throw new SyntaxException("Bad annotation destination position");
				}
			}
			if (annotParams.size() < 5) {
				hasZoom = false;
			} else {
				final Object zoomObj = annotParams.get(4);
				if (zoomObj == null) {
					hasZoom = false;
				} else if (zoomObj instanceof Number) {
					hasZoom = true;
					this.zoom = ((Number) zoomObj).floatValue();
				} else {
					throw new SyntaxException("Bad annotation destination position");
				}
			}
			return;
		}
		else if (type == "/Fit") {
			if (annotParams.size() < 2)
				throw new SyntaxException("Annotation destination array is too short");
			this.type = DEST_FIT;
			return;
		}
		else if (type == "/FitH") {
			if (annotParams.size() < 3) {
				PdfLog.log(-1, "Bad annotation destination position");
				this.type = DEST_FIT;
				return;
			}
			this.type = DEST_FITH;
			final Object topObj = annotParams.get(2);
			// A non-numeric operand is logged instead of thrown, and the destination degrades to
			// DEST_FIT with top still 0.
			if (!(topObj instanceof Number)) {
				PdfLog.log(-1, "Bad annotation destination position");
				this.type = DEST_FIT;
				return;
			}
			this.top = ((Number) topObj).floatValue();
			return;
		}
		else if (type == "/FitV") {
			if (annotParams.size() < 3) {
				PdfLog.log(-1, "Bad annotation destination position");
				this.type = DEST_FIT;
				return;
			}
			this.type = DEST_FITV;
			final Object leftObj = annotParams.get(2);
			if (!(leftObj instanceof Number)) {
				PdfLog.log(-1, "Bad annotation destination position");
				this.type = DEST_FIT;
				return;
			}
			this.left = ((Number) leftObj).floatValue();
			return;
		}
		else if (type == "/FitR") {
			// The four coordinates are read in the order left, bottom, right, top. A bad one
			// switches type to DEST_FIT without returning, so the remaining coordinates are still
			// read.
			if (annotParams.size() < 6) {
				PdfLog.log(-1, "Bad annotation destination position");
				this.type = DEST_FIT;
				return;
			}
			this.type = DEST_FITR;
			final Object leftObj = annotParams.get(2);
			if (!(leftObj instanceof Number)) {
				PdfLog.log(-1, "Bad annotation destination position");
				this.type = DEST_FIT;
			} else {
				this.left = ((Number) leftObj).floatValue();
			}
			final Object bottomObj = annotParams.get(3);
			if (!(bottomObj instanceof Number)) {
				PdfLog.log(-1, "Bad annotation destination position");
				this.type = DEST_FIT;
			} else {
				this.bottom = ((Number) bottomObj).floatValue();
			}
			final Object rightObj = annotParams.get(4);
			if (!(rightObj instanceof Number)) {
				PdfLog.log(-1, "Bad annotation destination position");
				this.type = DEST_FIT;
			} else {
				this.right = ((Number) rightObj).floatValue();
			}
			final Object topObj = annotParams.get(5);
			if (!(topObj instanceof Number)) {
				PdfLog.log(-1, "Bad annotation destination position");
				this.type = DEST_FIT;
			} else {
				this.top = ((Number) topObj).floatValue();
			}
			return;
		}
		else if (type == "/FitB") {
			if (annotParams.size() < 2)
				throw new SyntaxException("Annotation destination array is too short");
			this.type = DEST_FITB;
			return;
		}
		else if (type == "/FitBH") {
			if (annotParams.size() < 3) {
				PdfLog.log(-1, "Bad annotation destination position");
				this.type = DEST_FIT;
				return;
			}
			this.type = DEST_FITBH;
			final Object topObj = annotParams.get(2);
			if (!(topObj instanceof Number)) {
				PdfLog.log(-1, "Bad annotation destination position");
				this.type = DEST_FIT;
				return;
			}
			this.top = ((Number) topObj).floatValue();
			return;
		}
		else if (type == "/FitBV") {
			if (annotParams.size() < 3) {
				PdfLog.log(-1, "Bad annotation destination position");
				this.type = DEST_FIT;
				return;
			}
			this.type = DEST_FITBV;
			final Object leftObj = annotParams.get(2);
			if (!(leftObj instanceof Number)) {
				PdfLog.log(-1, "Bad annotation destination position");
				this.type = DEST_FIT;
				return;
			}
			this.left = ((Number) leftObj).floatValue();
			return;
		} else {
			throw new SyntaxException("Unknown annotation destination type");
		}
	}
	
	public boolean hasTop() {
		return this.hasTop;
	}
	
	public float getLeft() {
		return this.left;
	}

	public int getPageIndex() {
		return this.pageIndex;
	}
	
	public ObjectRef getDestRef() {
		return this.destRef;
	}
	
	public float getTop() {
		return this.top;
	}
	
	/**
	 * This is true when the page was given by reference, in which case the caller must resolve
	 * destRef rather than use pageIndex.
	 */
	public boolean isRef() {
		return this.destRef != null;
	}
}
