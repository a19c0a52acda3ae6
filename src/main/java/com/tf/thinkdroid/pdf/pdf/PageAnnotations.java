package com.tf.thinkdroid.pdf.pdf;


/**
 *	Combines the information needed to locate and render
 *	a page and its associated annotations.
 */

public class PageAnnotations {

	//--Members--------------------------------------------------------
	/**
	 *	The parent document (used to resolve objects.)
	 */
	public PDFDocument document;

	/**
	 *	The rendering contents stream object
	 *	(immediate or reference: not resolved.)
	 */
	public Object contentsObject;

	/**
	 *	The annotations object (immediate or reference: not resolved.)
	 */
	public Object annotsObject;

	/**
	 *	The page information.
	 */
	public PageAttributes pageInfo;

	/**
	 *	The reference to the page object.
	 */
	public ObjectRef pageRef;

	/**
	 *	The page number whose annotations
	 *	are to be rendered.
	 */
	public int pageNumber;
	
	/**
	 *	The form fields collected during the last drawing of the page.
	 */
	public FormFieldList annotationList;

	//--API------------------------------------------------------------
	public PageAnnotations(final PDFDocument document,int pageNumber,final ObjectRef pageRef, final PDFDict pageDict, final PageAttributes pageInfo)
		throws SyntaxException
	{
		this.document = document;
		this.pageNumber = pageNumber;
		this.pageRef = pageRef;
		this.pageInfo = pageInfo;
		annotsObject = pageDict.lookupRaw("/Annots");
		if (!(annotsObject instanceof ObjectRef) && !(annotsObject instanceof PdfArray) && annotsObject != null)
	       throw new SyntaxException("Page annotations object (page "
			   + this.pageNumber + ") is wrong type");
		contentsObject = pageDict.lookupRaw("/Contents");
		if (!(contentsObject instanceof ObjectRef) && !(contentsObject instanceof PdfArray) && contentsObject != null)
			throw new SyntaxException("Page contents object (page "
							+ this.pageNumber + ") is wrong type");
	}
	
	/**
	 * set Annotations reference
	 * @param annotsObject
	 */
	public void setAnnotsObject(ObjectRef annotsObject) {
		this.annotsObject = annotsObject;
	}
	
	/**
	 * get Annotations object
	 * @return the annotations object, not resolved
	 */
	public Object getAnnotsObject() {
		return annotsObject;
	}
	
	/**
	 * get Annotations object
	 * @return the annotations object, resolved if it is a reference
	 */	
	public Object getAnnotsResolved() {
		if (annotsObject instanceof ObjectRef) {
			return document.resolve((ObjectRef)annotsObject);
		}
		return annotsObject;
	}
	
	/**
	 * 
	 * @return whether the page has a struct parents entry
	 */
	public boolean hasStructParents() {
		return pageInfo.structParents != -1;
	}
	
	/**
	 * 
	 * @return whether the page inherits /Resources from its parent
	 */
	public boolean isResourcesInherited() {
		return pageInfo.inherited;
	}

	/**
	 *	Computes the page area, in page units, that corresponds to the
	 *	given paint area at the given resolution and rotation.  A negative
	 *	paint size selects the whole box.
	 *
	 *	@return	whether the result should be clipped to the page box.
	 */
   public boolean computeRect(int dpi_x, int dpi_y, int rot, boolean use_crop_box, boolean reverse, int xPaintStart, int yPaintStart, int xPaintSize, int yPaintSize, BBox rect, boolean hasSelectionBox) {
		// find out correct media box and crop box
		BBox mediaBox, cropBox, objBBox;
		mediaBox = getArtBox();
		cropBox  = getCropBox();
		objBBox  = use_crop_box ? mediaBox : cropBox;
		if (xPaintSize<0||yPaintSize<0) {
			if (use_crop_box) {
				rect.xMin = mediaBox.xMin;
				rect.yMin = mediaBox.yMin;
				rect.xMax = mediaBox.xMax;
				rect.yMax = mediaBox.yMax;
				return hasSelectionBox;
			} else {
				rect.xMin = cropBox.xMin;
				rect.yMin = cropBox.yMin;
				rect.xMax = cropBox.xMax;
				rect.yMax = cropBox.yMax;
				return false;
			}
		}
		if (rot==90) {
			if (reverse) {

				rect.xMin = objBBox.xMin + yPaintStart * 72 / dpi_y;
				rect.xMax = objBBox.xMin + (yPaintStart + yPaintSize) * 72 / dpi_y;
			} else {
				rect.xMin = objBBox.xMax - (yPaintSize + yPaintStart) * 72 / dpi_y;
				rect.xMax = objBBox.xMax -  yPaintStart *               72 / dpi_y;
			}
			rect.yMin = objBBox.yMin + xPaintStart * 72 / dpi_x;
			rect.yMax = objBBox.yMin + (xPaintStart + xPaintSize) *               72 / dpi_x;

		} else if (rot==180) {
				rect.xMin = objBBox.xMax - (xPaintSize + xPaintStart) * 72 / dpi_x;
				rect.xMax = objBBox.xMax -  xPaintStart *               72 / dpi_x;
			if (reverse) {
				rect.yMin = objBBox.yMin + yPaintStart * 72 / dpi_y;
				rect.yMax = objBBox.yMin + (yPaintStart + yPaintSize) * 72 / dpi_y;
			} else {
				rect.yMin = objBBox.yMax - (yPaintSize + yPaintStart) *               72 /
						  dpi_y;
				rect.yMax = objBBox.yMax -  yPaintStart * 72 / dpi_y;
			}

	   } else if (rot==270) {
		   if (reverse) {
				rect.xMin = objBBox.xMax - (yPaintSize + yPaintStart) *               72 /
							dpi_y;
				rect.xMax = objBBox.xMax - yPaintStart * 72 / dpi_y ;
		   } else {
				rect.xMin = objBBox.xMin + yPaintStart * 72 / dpi_y;
				rect.xMax = objBBox.xMin + (yPaintSize + yPaintStart) * 72 / dpi_y ;
		   }
		   rect.yMin = objBBox.yMax - (xPaintSize + xPaintStart) * 72 / dpi_x;
		   rect.yMax = objBBox.yMax -  xPaintStart              * 72 / dpi_x;
	   } else {
				rect.xMin = objBBox.xMin + xPaintStart * 72 / dpi_x;
				rect.xMax = objBBox.xMin + (xPaintSize + xPaintStart) * 72 / dpi_x;
			if (reverse) {
				rect.yMin = objBBox.yMax - (yPaintSize + yPaintStart) * 72 / dpi_y;
				rect.yMax = objBBox.yMax -  yPaintStart *               72 /
							dpi_y;
			} else {
				rect.yMin = objBBox.yMin + yPaintStart * 72 / dpi_y;
				rect.yMax = objBBox.yMin + (yPaintSize + yPaintStart) *               72 /
							dpi_y;
			}
	   }
	   return hasSelectionBox;
	}

	public void drawAnnotations(AnnotationRenderer renderer, int dpi_x, int dpi_y, int rot, boolean use_crop_box, boolean use_transparency, boolean adjust_color, PageTree tree) {
		drawAnnotationsClipped(renderer,dpi_x,dpi_y,rot,use_crop_box,use_transparency,-1,-1,-1,-1,adjust_color, tree);
	}
	
	/**
	 * Renders the page contents and its form fields into the given paint area.
	 * A negative paint size renders the whole page.
	 */
	public void drawAnnotationsClipped(AnnotationRenderer renderer, int dpi_x, int dpi_y, int rot, boolean use_crop_box, boolean use_transparency, int xPaintStart, int yPaintStart, int xPaintSize, int yPaintSize, boolean adjust_color, PageTree tree) {
		if (!renderer.render(this, dpi_x, dpi_y, rot, use_crop_box, use_transparency, xPaintStart, yPaintStart, xPaintSize, yPaintSize, adjust_color, tree)) {
			return;
		}

		int newRot = rot + getRotation();
		if (newRot >= 360)
			newRot -= 360;
		else if (newRot < 0)
			newRot += 360;

		BBox rect = new BBox();
		boolean hasSelectionBox = computeRect(dpi_x, dpi_y, newRot, use_crop_box, renderer.isPrinting(), xPaintStart, yPaintStart, xPaintSize, yPaintSize, rect, use_transparency);
		BBox clippigRect = getCropBox();

		ContentStreamRenderer cs = new ContentStreamRenderer
			(document, renderer, pageNumber, 
					pageInfo.getResources(), dpi_x, dpi_y, 
					rect, (hasSelectionBox ? clippigRect : null), newRot);
		
		if (!renderer.isSkipAppearance()) {
			   Object contents = contentsObject;
			   
			   if (contents instanceof ObjectRef) {
				   contents = document.resolve((ObjectRef) contents);
			   }
			   
			   if (contents != null) {
				   cs.saveState();
				   cs.processPageContents(contents);
				   cs.restoreState();
			   }
			   PageRenderer pageR = renderer.pageRenderer;
			   if (pageR != null && !pageR.closed) {
				   annotationList = new FormFieldList( document, tree, getAnnotsResolved() );
				   PDFDict fo = tree.getAcroForm() != null ? tree.getAcroForm(): null;
				   if (fo != null) {
					   Object need = fo.lookup("/NeedAppearances");
					   if (need instanceof Boolean && ((Boolean)need).booleanValue()) {
						   annotationList.collectFields(fo);
					   }
				   }
				   if (annotationList.getCount()>0){
					   for (int i = 0; i < annotationList.getCount(); i++) {
						   FormField field = annotationList.getField(i);
						   field.draw(cs, adjust_color);
					   }
					   renderer.flush();
				   }
			   }
			   cs.finishPage();
		}
	}

	public LinkAnnotations createAction(final PageTree pageTree)
	{
		return new LinkAnnotations(getAnnotsResolved(), pageTree.getBaseUri());
	}

	public PDFDict getResources() {
		return this.pageInfo.getResources();
	}
	public BBox getMediaBox() {
		return this.pageInfo.getMediaBox();
	}
	public BBox getArtBox() {
		return this.pageInfo.getArtBox();
	}
	public BBox getBleedBox(){
		return this.pageInfo.getBleedBox();
	}
	public BBox getTrimBox(){
		return this.pageInfo.getTrimBox();
	}
	public BBox getCropBox() {
		return pageInfo.getCropBox();
	}
	public int getHeight() {
		return this.pageInfo.getCropBox().yMax - this.pageInfo.getCropBox().yMin;
	}
	public int getWidth() {
		return this.pageInfo.getCropBox().xMax - this.pageInfo.getCropBox().xMin;
	}
	public PDFDict getPieceInfo() {
		return this.pageInfo.getPieceInfo();
	}
	public PdfStream getMetadata() {
		return this.pageInfo.getMetadata();
	}
	public int getRotation() {
		return this.pageInfo.getRotation();
	}
	public String getTabs() {
		return this.pageInfo.tabs;
	}
	public String getLastModified() {
		return this.pageInfo.getLastModified();
	}
	public ObjectRef getParentRef() {
		return this.pageInfo.parentRef;
	}
	public PDFDict getGroup() {
		return pageInfo.getGroup();
	}
	public PDFDict getBoxColorInfo() {
		return pageInfo.getBoxColorInfo();
	}
	public ObjectRef getResourcesRef() {
		return this.pageInfo.resourcesRef;
	}
	public ObjectRef getPageRef() {
		return this.pageRef;
	}
	public int getStructParent() {
		return this.pageInfo.structParents;
	}
	public Object getContents() {
		return this.contentsObject;
	}

	public FormFieldList getAnnotationList() {
		return this.annotationList;
	}
}
