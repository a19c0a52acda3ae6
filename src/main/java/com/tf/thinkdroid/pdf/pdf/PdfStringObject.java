package com.tf.thinkdroid.pdf.pdf;

/**
 * A URI action: the address to open. A relative address is resolved against the document's base
 * URI (/URI /Base in the catalog).
 */
public class PdfStringObject extends LinkAction {

	public String value;

	public PdfStringObject(Object uri, String baseUri) throws SyntaxException {
		super();
		if (!(uri instanceof PDFString)) {
			throw new SyntaxException("Illegal URI-type link");
		}
		String address = ((PDFString) uri).getValue();
		if (baseUri != null && address.indexOf(':') < 0) {
			// A base ending in '/' and an address starting with '/' share one slash.
			if (baseUri.endsWith("/") && address.startsWith("/")) {
				address = baseUri + address.substring(1);
			} else if (baseUri.endsWith("/") || address.startsWith("/")) {
				address = baseUri + address;
			} else {
				address = baseUri + "/" + address;
			}
		}
		this.value = address;
	}

	public String getValue() {
		return value;
	}

	@Override
	public int getActionType() {
		return 4;
	}
}
