package com.tf.thinkdroid.pdf.pdf;

/**
 * A named action such as NextPage, PrevPage, FirstPage or LastPage; the name is kept without its
 * slash.
 */
public class NamedAction extends LinkAction {

	public String name;

	public NamedAction(Object name) throws SyntaxException {
		super();
		if (!(name instanceof String) || !((String) name).startsWith("/")) {
			throw new SyntaxException("Bad named action");
		}
		this.name = ((String) name).substring(1);
	}

	public String getName() {
		return name;
	}

	@Override
	public int getActionType() {
		return 5;
	}
}
