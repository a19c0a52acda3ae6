package com.tf.thinkdroid.pdf.pdf;

/**
 * An Action to be performed by a PDFLink. The target file is also provided.
 */
public class LaunchAction extends LinkAction {

	/** Filename to load when this action is executed */
	public String fileName;

	/** Unix parameters, or null if none */
	public String unixParameters = null;

	/**
	 * Creates a new LaunchAction.
	 *
	 * @param action Dictionary contaning the action attributes.
	 */
	public LaunchAction(PDFDict action) throws SyntaxException {
		super();

		// /F takes precedence. The /Unix dictionary is read only when /F is absent, and
		// construction fails if it is missing or not a dictionary.
		Object fspec = action.get("/F");
		if (fspec != null) {
			this.fileName = resolveFileSpec(fspec);
		} else {
			fspec = action.get("/Unix");

			if (!(fspec instanceof PDFDict)) {
				throw new SyntaxException("Bad launch-type link action");
			}

			PDFDict unix = (PDFDict) fspec;
			this.fileName = resolveFileSpec(unix.get("/F"));

			Object params = unix.get("/P");
			// Parameters are kept only when /P is a string; otherwise they stay null.
			if (params instanceof PDFString) {
				this.unixParameters = ((PDFString) params).getValue();
			}
		}
	}

	@Override
	public int getActionType() {
		return 3;
	}

}
