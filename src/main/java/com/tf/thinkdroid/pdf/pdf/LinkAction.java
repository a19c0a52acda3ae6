package com.tf.thinkdroid.pdf.pdf;

/**
 * An action associated with a link annotation in a PDF document. Link actions
 * are associated with link anotations and are activated when the associated
 * region (see {@link LinkAnnotation }) is selected (usually by clicking on the
 * region using the mouse). A link action performs some action such as jumping
 * to another location or starting a related application, depending on the actual
 * type.
 * 
 * <p>
 * The following link action types are created (indicated by the
 * corresponding subclass)
 * <ul>
 * <li> <code>LocalGoToAction</code> - jump to another location within the
 * current document
 * <li> <code>RemoteGoToAction</code> - jump to a location within another
 * document
 * <li> <code>LaunchAction</code> - start a related application and if
 * necessary, open a document
 * <li> <code>PdfStringObject</code> - open a resource given by a URI
 * <li> <code>NamedAction</code> - carry out a named activity
 * <li> <code>MovieAction</code> - play a movie annotation
 * <li> <code>PdfName</code> - any other action type
 * </ul>
 * @see LocalGoToAction
 * @see RemoteGoToAction
 * @see LaunchAction
 * @see PdfStringObject
 * @see NamedAction
 * @see MovieAction
 * @see PdfName
 */
public abstract class LinkAction {

    public abstract int getActionType();

    /**
     * Resolve a file spec object into a String. Knows how to deal with both DOS
     * and Unix file specs.
     * 
     * @param obj The file specification object.
     * @return The file specification as a string.
     */
    public static String resolveFileSpec(Object obj) throws SyntaxException {
        StringBuffer filespec = null;
        boolean isDos = false;
        int i;

        String osName = System.getProperty("os.name");
        if ((osName != null) && osName.startsWith("Windows")) {
            isDos = true;
        }

        // File specification may be a string or a dictionary.
        if (obj instanceof PDFString) {
            filespec = new StringBuffer(((PDFString) obj).getString());
        }
        else if (obj instanceof PDFDict) {
            PDFDict fs = (PDFDict) obj;
            obj = null;
            if (isDos) {
                obj = fs.get("/DOS");
            }
            else {
                obj = fs.get("/Unix");
            }
            if (obj instanceof PDFString) {
                filespec = new StringBuffer(((PDFString) obj).getString());
            }
            else {
                obj = fs.get("/F");
                if (obj instanceof PDFString) {
                    filespec = new StringBuffer(((PDFString) obj).getString());
                }
            }
        }

        // If the obj is not a string or dictionary, we'll end
        // up in this block.
        if (filespec == null) {
            throw new SyntaxException("Illegal file spec in link");
        }

        // If we're on a DOS machine, we need to make the file spec a
        // valid DOS path.
        if (isDos) {
            i = 0;
            // A file spec starting with a "/" is an absolute path. Drive
            // letters can be represented with slashes ("/C/foo.pdf") and
            // need to be represented with drive colons.
            if (filespec.charAt(0) == '/') {
                if ((filespec.length() >= 2) && (filespec.charAt(1) == '/')) {
                    // If there is a double slash at the beginning, we'll
                    // blow it away.
                    filespec.deleteCharAt(0);
                }
                else if ((filespec.length() >= 2)
                        && (((filespec.charAt(1) >= 'a') && (filespec.charAt(1) <= 'z')) || ((filespec
                                .charAt(1) >= 'A') && (filespec.charAt(1) <= 'Z')))
                        && ((filespec.length() == 2) || (filespec.charAt(2) == '/'))) {
                    // If a single slash, followed by a single letter drive
                    // spec, we'll flip it to be a colon, thereby getting the
                    // valid DOS path.
                    filespec.setCharAt(0, filespec.charAt(1));
                    filespec.setCharAt(1, ':');
                    i = 2;
                }
                else {
                    // Otherwise, if another unescaped slash follows, treat
                    // the path as a UNC path and start it with a double
                    // backslash.
                    int idx = 2;
                    while ((idx < filespec.length())
                            && ((filespec.charAt(idx - 1) == '\\') || (filespec.charAt(idx) != '/'))) {
                        idx++;
                    }
                    if (idx < filespec.length()) {
                        filespec.setCharAt(0, '\\');
                        filespec.insert(0, '\\');
                        i = 2;
                    }
                }
            }
            // Flip all slashes to backslashes; a backslash escaping a
            // slash is removed.
            while (i < filespec.length()) {
                if (filespec.charAt(i) == '/') {
                    filespec.setCharAt(i, '\\');
                }
                else if (filespec.charAt(i) == '\\') {
                    if (((i + 1) < filespec.length()) && (filespec.charAt(i + 1) == '/')) {
                        filespec.deleteCharAt(i);
                    }
                }
                i++;
            }
        }
        // Return the string.
        return filespec.toString();
    }

    /**
     * Create a link action. The object defining the action depends on the
     * <code>S</code> entry in the action dictionary.
     * 
     * @param obj The action dictionary
     * @param baseUri The base URI of the document.
     */
    public static LinkAction create(Object obj, String baseUri) throws SyntaxException {
        if (!(obj instanceof PDFDict)) {
            throw new SyntaxException("Bad annotation action");
        }
        LinkAction action = null;
        PDFDict a = (PDFDict) obj;

        obj = a.get("/S");
        if (obj == "/GoTo") {
            obj = a.get("/D");
            try {
                action = new LocalGoToAction(obj);
            }
            catch (SyntaxException xx) {
                action = null;
            }
        }
        else if (obj == "/GoToR") {
            Object f = a.get("/F");
            Object d = a.get("/D");
            action = new RemoteGoToAction(f, d);
        }
        else if (obj == "/Launch") {
            action = new LaunchAction(a);
        }
        else if (obj == "/URI") {
            obj = a.get("/URI");
            action = new PdfStringObject(obj, baseUri);
        }
        else if (obj == "/Named") {
            obj = a.get("/N");
            action = new NamedAction(obj);
        }
        else if (obj == "/Movie") {
            obj = a.get("/Annot");
            Object t = a.get("/T");
            action = new MovieAction(obj, t);
        }
        else if ((obj instanceof String) && ((String) obj).startsWith("/")) {
            action = new PdfName(((String) obj).substring(1));
        }
        else {
            throw new SyntaxException("Bad annotation action");
        }
        return action;
    }

    /**
     * Create a local go to action directly.
     * 
     * @param dest The required destination of the action
     */
    public static LinkAction createGoTo(Object dest) throws SyntaxException {
        return new LocalGoToAction(dest);
    }
}
