package com.tf.thinkdroid.pdf.pdf;

/**
 * An Action to be performed by a PDFLink.
 */
public class MovieAction extends LinkAction {

	/** Reference to a movie annotation to display */
	public ObjectRef annotRef = null;

	/** Title of a movie annotation */
	public String title = null;

	public MovieAction(Object annotation, Object titl) throws SyntaxException {
		super();

		// A reference in the annotation argument takes precedence. The title is kept only when
		// there is no reference, and having neither fails construction.
		if (annotation instanceof ObjectRef) {
			this.annotRef = (ObjectRef) annotation;
		} else if (titl instanceof PDFString) {
			this.title = ((PDFString) titl).getValue();
		} else {
			throw new SyntaxException("Movie action is missing both the Annot and T keys");
		}

	}

	@Override
	public int getActionType() {
		return 6;
	}

}
