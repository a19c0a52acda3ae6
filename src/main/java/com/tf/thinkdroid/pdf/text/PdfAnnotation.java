/*
 * Represents one PDF page annotation, built either from an existing annotation dictionary
 * (fromDict picks a subclass by /Subtype, and the constructor reads /Contents, /Rect, /C, /BS and
 * similar entries) or from user input (create picks a subclass by a creation type code). Its
 * bounds live in two forms: pageRect in hundredths of page units, and the cached device rectangle
 * scaledRect, converted through the page renderer reached via the AnnotationCache. Drawable
 * graphics sit in children, rebuilt from the subclass hooks getSourcePaths and createChildren and
 * recoloured by refreshChildren. Edits set bits in stateFlags and mark the cache dirty;
 * serializeObject writes the annotation back as PDF object text through writeAnnotBody.
 */
package com.tf.thinkdroid.pdf.text;

import android.graphics.Path;

import com.tf.thinkdroid.pdf.pdf.PDFDict;
import com.tf.thinkdroid.pdf.pdf.PDFDocument;
import com.tf.thinkdroid.pdf.pdf.PDFString;
import com.tf.thinkdroid.pdf.pdf.PdfArray;
import com.tf.thinkdroid.pdf.pdf.ObjectRef;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Vector;

public class PdfAnnotation {
    /**
     * Annotation kind as numbered by subtypeCode for annotations read from a file; for created
     * ones it comes from resolveFlags, which returns 0 in this class. isMarkupType, getGroupKind
     * and fromDict test these codes.
     */
    public int subtype;
    public AnnotationCache document;
    /**
     * Bounds read from /Rect, in hundredths of page units, with width and height one larger than
     * the corner difference; the created-annotation constructor never sets it, so such annotations
     * rely on scaledRect.
     */
    public com.tf.thinkdroid.pdf.render.XYRect pageRect;
    public float borderWidth;
    public int borderStyle;
    /**
     * Percent, 100 meaning fully opaque; refreshChildren divides it by 100 before passing it to
     * each element.
     */
    public int opacity;
    public String contents;
    public String name;
    public String subject;
    /**
     * GraphicElement objects that draw the annotation; filled lazily by getAnnotChildren through
     * rebuildChildren and emptied by releaseGraphics or refreshChildren.
     */
    public Vector children = new Vector();
    public int pageIndex;
    /**
     * Creation type code passed to create, whose numbering differs from subtype; the dictionary
     * constructor leaves it 0, and isEditable requires it to be nonzero.
     */
    public int typeCode;
    /**
     * Milliseconds since the epoch; 0 means there was no /M entry, and writeAnnotBody then omits
     * /M.
     */
    public long modifiedTime;
    public RgbColor color;
    public RgbColor fillColor;
    /**
     * The /F bit set: bits 2 and 32 make isInvisible true, and bit 512 makes setContents ignore
     * new text.
     */
    public int flags;
    /**
     * Editing state bits: 1 is tested by isDirty, 2 by isPrinted and set by setStateFlag(true), 4
     * by isLocked and set by setLocked, 8 by isDeleted.
     */
    public int stateFlags;
    public ObjectRef objRef;
    public PDFDocument xref;
    /**
     * Writer bound to this annotation's object and generation numbers; writeAnnotBody uses it for
     * /M, /NM and /Contents, so it must be non-null whenever those are written. Created
     * annotations get one only through setObjRefs.
     */
    public PdfObjectWriter appearance;
    public ObjectRef parentRef;
    public ObjectRef popupRef;
    public String title;
    public long createdTime;
    public int pageRotation;
    /**
     * Cached bounds in device coordinates; null means getScaledRect must compute them from
     * pageRect, and getBounds then returns pageRect directly.
     */
    public com.tf.thinkdroid.pdf.render.XYRect scaledRect;
    /**
     * Group id stamped on every child built by rebuildChildren; the dictionary constructor seeds
     * it with the object number, and isTagged reports whether it is positive.
     */
    public int structParent;

    /**
     * Reads an existing annotation: paramInt1 is the subtype code, paramInt2 the page rotation,
     * paramInt3 the page index. paramObjectRef must be non-null because the writer and
     * structParent are taken from its numbers before any entry is read. Missing or wrongly typed
     * entries keep defaults, except /Rect, whose failure propagates out of readRect.
     */
    public PdfAnnotation(int paramInt1, PDFDict paramPDFDict, ObjectRef paramObjectRef, int paramInt2, int paramInt3, AnnotationCache paramAnnotationCache) {
        this.document = paramAnnotationCache;
        this.objRef = paramObjectRef;
        this.xref = paramPDFDict.getDocument();
        this.appearance = new PdfObjectWriter(this.xref, this.objRef.getObjectNumber(), this.objRef.getGeneration());
        this.subtype = paramInt1;
        this.pageRotation = paramInt2;
        this.pageIndex = paramInt3;
        this.opacity = 100;
        this.stateFlags = 0;
        this.typeCode = 0;
        this.structParent = objRef.getObjectNumber();
        // Text is decoded after reading; an absent /Contents becomes the empty string so
        // getContents and writeAnnotBody can call length() on it.
        Object localObject = paramPDFDict.get("/Contents");
        if (localObject instanceof PDFString) {
            this.contents = ((PDFString) localObject).getValue();
            this.contents = PdfUtils.decodeText(this.contents);
        } else {
            this.contents = "";
        }

        // parseDate throws on a short or non-numeric string, which aborts construction.
        localObject = paramPDFDict.get("/M");
        if (localObject instanceof PDFString)
            this.modifiedTime = parseDate(((PDFString) localObject).getValue());

        localObject = paramPDFDict.get("/Subj");
        if (localObject instanceof PDFString) {
            this.subject = ((PDFString) localObject).getValue();
            this.subject = PdfUtils.decodeText(this.subject);
        }

        this.pageRect = readRect(paramPDFDict, "/Rect");
        // The device rectangle is cached only when the page has a transform; otherwise scaledRect
        // stays null until getScaledRect succeeds later.
        if (paramAnnotationCache.getDocument().hasPageTransform(this.pageIndex)) {
            com.tf.thinkdroid.pdf.render.XYRect localObject1 = toDeviceRect(this.pageRect);
            setBoundsRect(normalizeRect((com.tf.thinkdroid.pdf.render.XYRect) localObject1));
        }

        // /C with three numbers gives an RGB colour and with one number a grey, e.g. [0.5] becomes
        // RgbColor(0.5, 0.5, 0.5); any other length leaves color unset, and non-numeric components
        // read as 0.
        localObject = paramPDFDict.get("/C");
        if (localObject instanceof PdfArray) {
            PdfArray localPdfArray = (PdfArray) localObject;
            double d1;
            double d2;
            double d3;
            localObject = localPdfArray.get(0);
            if (localObject instanceof Number) {
                d1 = ((Number) localObject).doubleValue();
            } else {
                d1 = 0.0D;
            }

            localObject = localPdfArray.get(1);
            if (localObject instanceof Number) {
                d2 = ((Number) localObject).doubleValue();
            } else {
                d2 = 0.0D;
            }

            localObject = localPdfArray.get(2);
            if (localObject instanceof Number) {
                d3 = ((Number) localObject).doubleValue();
            } else {
                d3 = 0.0D;
            }

            int size = localPdfArray.size();
            if (size == 3) {
                this.color = new RgbColor(d1, d2, d3);
            } else if (size == 1) {
                this.color = new RgbColor(d1, d1, d1);
            }

        }
        // Falls back to RgbColor(0) when /C was absent or had an unsupported length, so color is
        // never null after construction.
        if (this.color == null) {
            this.color = new RgbColor(0);
        }

        // lookupRef keeps /P and /Popup as references rather than resolved objects; writeAnnotBody
        // later prints them with toString.
        localObject = paramPDFDict.lookupRef("/P");
        if (localObject instanceof ObjectRef) {
            this.parentRef = ((ObjectRef) localObject);
        }

        localObject = paramPDFDict.lookupRef("/Popup");
        if (localObject instanceof ObjectRef) {
            this.popupRef = ((ObjectRef) localObject);
        }

        localObject = paramPDFDict.get("/NM");
        if (localObject instanceof PDFString) {
            this.name = ((PDFString) localObject).getValue();
        }

        localObject = paramPDFDict.get("/F");
        if (localObject instanceof Integer) {
            this.flags = ((Integer) localObject).intValue();
        }

        // These defaults hold unless /BS or /Border overrides them.
        this.borderWidth = 1.0F;
        this.borderStyle = 1;

        // /BS wins: /Border is read only when /BS is missing or is not a dictionary.
        localObject = paramPDFDict.get("/BS");
        if (localObject instanceof PDFDict) {
            PDFDict paramPDFDict2 = (PDFDict) localObject;

            localObject = paramPDFDict2.get("/W");
            if (localObject instanceof Number) {
                Number localNumber = (Number) localObject;
                this.borderWidth = ((float) localNumber.doubleValue());
            }

            localObject = paramPDFDict2.get("/S");
            // Names are stored as strings with a leading slash, e.g. "/B", which borderStyleCode
            // maps to 3.
            if ((localObject instanceof String)) {
                String localString = (String) localObject;
                this.borderStyle = borderStyleCode(localString);
            }
        } else {
            // /Border gives the width in its third element; a fourth element that is not a dash
            // array sets the width to 0. E.g. [0 0 2] yields 2.0, [0 0 2 1] yields 0.0, and an
            // array shorter than three keeps the default 1.
            localObject = paramPDFDict.get("/Border");
            if ((localObject instanceof PdfArray)) {
                PdfArray paramPDFDict1 = (PdfArray) localObject;
                if (paramPDFDict1.size() >= 3) {
                    localObject = paramPDFDict1.get(2);
                    if ((localObject instanceof Number)) {
                        Number localNumber = (Number) localObject;
                        this.borderWidth = ((float) localNumber.doubleValue());
                    }

                    if (paramPDFDict1.size() >= 4) {
                        localObject = paramPDFDict1.get(3);
                        if (!(localObject instanceof PdfArray)) {
                            this.borderWidth = 0.0F;
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a new annotation from user input: paramInt1 is the creation type code, paramVector
     * holds device rectangles of which computeRect uses the first (so it must not be empty),
     * paramInt4 is the colour and paramFloat the border width. No object reference or writer is
     * set, so isCreated stays true until setObjRefs runs.
     */
    public PdfAnnotation(int paramInt1, String paramString1, Vector paramVector, int paramInt2, int paramInt3, String paramString2, int paramInt4, float paramFloat,
                            AnnotationCache paramAnnotationCache) {
        this.document = paramAnnotationCache;
        this.typeCode = paramInt1;
        this.subtype = (resolveFlags(paramInt1));
        this.subject = paramString1;
        this.title = paramString2;
        this.contents = "";
        this.color = new RgbColor(paramInt4);
        this.opacity = 100;
        this.borderWidth = paramFloat;
        this.pageRotation = paramInt2;
        this.pageIndex = paramInt3;
        setBoundsRect(computeRect(paramVector, paramFloat));
        this.createdTime = System.currentTimeMillis();
        this.modifiedTime = System.currentTimeMillis();
        // Starts with /F 4 and state bits 1 and 2, so isDirty and isPrinted are true from the
        // start.
        this.flags = 4;
        this.stateFlags = 3;
    }

    /**
     * Maps a creation type code to the subclass that draws it; these codes follow their own
     * numbering, not subtypeCode's (here 7 builds a FreeTextAnnotation, while subtypeCode gives 3
     * for /FreeText). Only the FreeText case uses bgColor and borderWidth; the other cases pass
     * borderSize or a fixed width.
     */
    public static PdfAnnotation create(int paramInt1, String subject, String title, Vector paramVector2, Vector drawpath,
                                       int pageIndex, int color, int bgColor, float borderWidth,
                                       float borderSize, AnnotationCache document) {
        int paramInt3 = 0;

        // If the page-level lookup fails, pageRotation is left at 0.
        try {
            paramInt3 = document.getDocument().getPageRotation(pageIndex);
        } catch (Exception e) {
        }


        // Codes 3 and 4 both give a TextMarkupAnnotation with width 1; unlisted codes fall to the
        // base class with colour 0, whatever the color argument holds.
        switch(paramInt1) {
        case 7:
            return new FreeTextAnnotation(paramInt1, subject, paramVector2, paramInt3, pageIndex, title, bgColor, color, borderWidth, borderSize, document);
        case 1:
            return new TextAnnotation(paramInt1, subject, paramVector2, paramInt3, pageIndex, title, color, 0.0F, document);
        case 2:
            return new HighlightAnnotation(paramInt1, subject, paramVector2, drawpath, paramInt3, pageIndex, title, color, 0.0F, document);
        case 3:
            return new TextMarkupAnnotation(paramInt1, subject, paramVector2, drawpath, paramInt3, pageIndex, title, color, 1.0F, document);
        case 4:
            return new TextMarkupAnnotation(paramInt1, subject, paramVector2, drawpath, paramInt3, pageIndex, title, color, 1.0F, document);
        case 12:
        case 13:
            return new ShapeAnnotation(paramInt1, subject, paramVector2, paramInt3, pageIndex, title, color, borderSize, document);
        case 18:
            return new InkAnnotation(paramInt1, subject, paramVector2, paramInt3, pageIndex, title, color, borderSize, document);
        case 10:
        case 11:
            return new LineAnnotation(paramInt1, subject, paramVector2, paramInt3, pageIndex, title, color, borderSize, document);
        case 0:
        case 5:
        case 6:
        case 8:
        case 9:
        case 14:
        case 15:
        case 16:
        case 17:
        default:
            return new PdfAnnotation(paramInt1, subject, paramVector2, paramInt3, pageIndex, title, 0, borderSize, document);
        }


    }

    /**
     * Divides paramInt1 by paramInt3 and formats the result with at most paramInt2 fraction digits
     * via formatFloat; equal arguments short-cut to "1.0", which also covers both being 0. E.g.
     * (1234, 4, 100) gives 12.34 and then "12.34".
     */
    public static String formatRatio(int paramInt1, int paramInt2, int paramInt3) {
        if (paramInt1 == paramInt3)
            return "1.0";

        return formatFloat((float) paramInt1 / paramInt3, paramInt2);
    }

    /**
     * Drops a bare ".0" (46 is '.'), so a formatRatio result of "3.0" becomes "3", while "3.5" is
     * kept.
     */
    public static String formatRatioInt(int paramInt1, int paramInt2, int paramInt3) {
        String str = formatRatio(paramInt1, paramInt2, paramInt3);
        if (str.endsWith(".0")) {
            str = str.substring(0, str.indexOf(46));
        }

        return str;
    }

    /**
     * Bounding rectangle of the points (paramFloat1, paramFloat2) and (paramFloat3, paramFloat4),
     * grown by margin paramFloat5 on every side; each extent adds 1.5 before the int cast
     * truncates. E.g. points (10, 20) and (4, 8) with margin 2 give x 2, width (int)(6 + 1.5 + 4)
     * = 11, y 6, height (int)(12 + 1.5 + 4) = 17.
     */
    public static com.tf.thinkdroid.pdf.render.XYRect boundsOf(float paramFloat1, float paramFloat2, float paramFloat3, float paramFloat4, float paramFloat5) {
        com.tf.thinkdroid.pdf.render.XYRect localAnnRect = new com.tf.thinkdroid.pdf.render.XYRect();
        if (paramFloat1 < paramFloat3) {
            localAnnRect.x = ((int) (paramFloat1 - paramFloat5));
            localAnnRect.width = ((int) (paramFloat3 - paramFloat1 + 1.0F + 0.5F + paramFloat5 * 2.0F));
        } else {
            localAnnRect.x = ((int) (paramFloat3 - paramFloat5));
            localAnnRect.width = ((int) (paramFloat1 - paramFloat3 + 1.0F + 0.5F + paramFloat5 * 2.0F));
        }

        if (paramFloat2 < paramFloat4) {
            localAnnRect.y = ((int) (paramFloat2 - paramFloat5));
            localAnnRect.height = ((int) (paramFloat4 - paramFloat2 + 1.0F + 0.5F + paramFloat5 * 2.0F));
        } else {
            localAnnRect.y = ((int) (paramFloat4 - paramFloat5));
            localAnnRect.height = ((int) (paramFloat2 - paramFloat4 + 1.0F + 0.5F + paramFloat5 * 2.0F));
        }

        return localAnnRect;
    }

    /**
     * Picks the subclass for a dictionary by its /Subtype code, passing paramInt1 (page rotation)
     * and paramInt2 (page index) on; a missing or slash-less /Subtype gives code 0 and the base
     * class.
     */
    public static PdfAnnotation fromDict(PDFDict paramPDFDict, ObjectRef paramObjectRef, int paramInt1, int paramInt2, AnnotationCache paramAnnotationCache)
            throws Exception {
        int subtype = 0;
        Object localObject = paramPDFDict.get("/Subtype");
        if ((localObject instanceof String)) {
            String string = (String) localObject;
            if (string.startsWith("/"))
                subtype = subtypeCode(string);

        }

        switch(subtype) {
        // Codes 13 and 14 (/Stamp and /Caret) share StampAnnotation, and 5 to 8 (/Square, /Circle,
        // /Polygon, /PolyLine) share ShapeAnnotation.
        case 13:
        case 14:
            return new StampAnnotation(subtype, paramPDFDict, paramObjectRef, paramInt1, paramInt2, paramAnnotationCache);
        case 5:
        case 6:
        case 7:
        case 8:
            return new ShapeAnnotation(subtype, paramPDFDict, paramObjectRef, paramInt1, paramInt2, paramAnnotationCache);
        case 15:
            return new InkAnnotation(subtype, paramPDFDict, paramObjectRef, paramInt1, paramInt2, paramAnnotationCache);
        case 4:
            return new LineAnnotation(subtype, paramPDFDict, paramObjectRef, paramInt1, paramInt2, paramAnnotationCache);
        case 1:
            return new TextAnnotation(subtype, paramPDFDict, paramObjectRef, paramInt1, paramInt2, paramAnnotationCache);
        case 20:
            return new WidgetAnnotation(subtype, paramPDFDict, paramObjectRef, paramInt1, paramInt2, paramAnnotationCache);
        case 2:
        case 16:
        case 17:
        case 18:
        case 19:
        case 21:
        case 22:
        case 23:
        case 24:
        case 25:
        default:
            return new PdfAnnotation(subtype, paramPDFDict, paramObjectRef, paramInt1, paramInt2, paramAnnotationCache);
        case 3:
            return new FreeTextAnnotation(subtype, paramPDFDict, paramObjectRef, paramInt1, paramInt2, paramAnnotationCache);
        case 9:
            return new HighlightAnnotation(subtype, paramPDFDict, paramObjectRef, paramInt1, paramInt2, paramAnnotationCache);
        // Codes 10 to 12 (/Underline, /Squiggly, /StrikeOut) have no statement and leave the
        // switch; every other case returns, so only these reach the TextMarkupAnnotation below.
        case 10:
        case 11:
        case 12:
        }

        return new TextMarkupAnnotation(subtype, paramPDFDict, paramObjectRef, paramInt1, paramInt2, paramAnnotationCache);
    }

    /**
     * Maps a PDF subtype name to a code by prefix match, so a name only has to start with the
     * listed text; unknown names give 0. No listed name is a prefix of another, so test order does
     * not change results for listed names. Codes do not follow test order: /Popup gives 16 before
     * /Stamp's 13, and /Redact gives 26 while /3D gives 25.
     */
    public static int subtypeCode(String paramString) {
        if (paramString.startsWith("/Text"))
            return 1;
        if (paramString.startsWith("/Link"))
            return 2;
        if (paramString.startsWith("/FreeText"))
            return 3;
        if (paramString.startsWith("/Line"))
            return 4;
        if (paramString.startsWith("/Square"))
            return 5;
        if (paramString.startsWith("/Circle"))
            return 6;
        if (paramString.startsWith("/Polygon"))
            return 7;
        if (paramString.startsWith("/PolyLine"))
            return 8;
        if (paramString.startsWith("/Highlight"))
            return 9;
        if (paramString.startsWith("/Underline"))
            return 10;
        if (paramString.startsWith("/Squiggly"))
            return 11;
        if (paramString.startsWith("/StrikeOut"))
            return 12;

        if (paramString.startsWith("/Popup"))
            return 16;
        if (paramString.startsWith("/Stamp"))
            return 13;
        if (paramString.startsWith("/Caret"))
            return 14;
        if (paramString.startsWith("/Ink"))
            return 15;

        if (paramString.startsWith("/FileAttachment"))
            return 17;
        if (paramString.startsWith("/Sound"))
            return 18;
        if (paramString.startsWith("/Movie"))
            return 19;
        if (paramString.startsWith("/Widget"))
            return 20;

        if (paramString.startsWith("/Screen"))
            return 21;
        if (paramString.startsWith("/PrinterMark"))
            return 22;
        if (paramString.startsWith("/TrapNet"))
            return 23;
        if (paramString.startsWith("/Watermark"))
            return 24;

        if (paramString.startsWith("/Redact"))
            return 26;
        if (paramString.startsWith("/3D")) {
            return 25;
        }
        return 0;
    }

    /**
     * Reads a PDF date of the form D:YYYYMMDDHHmmSS: it skips the first two characters and takes
     * year, month, day, hour, minute and second from fixed positions 2 to 15, so any time zone
     * suffix is ignored and the calendar's default zone applies. GregorianCalendar months start at
     * 0, hence the minus one. A string shorter than 16 characters, or with non-digits there,
     * throws.
     */
    public static long parseDate(String paramString) {
        int year = Integer.parseInt(paramString.substring(2, 6));
        int month = Integer.parseInt(paramString.substring(6, 8)) - 1;
        int day = Integer.parseInt(paramString.substring(8, 10));
        int hour = Integer.parseInt(paramString.substring(10, 12));
        int min = Integer.parseInt(paramString.substring(12, 14));
        int sec = Integer.parseInt(paramString.substring(14, 16));
        return new GregorianCalendar(year, month, day, hour, min, sec).getTimeInMillis();
    }

    // Cuts the fraction after the given number of digits or at the first pair of zeros.
    public static String formatFloat(float paramFloat, int paramInt) {
        // Works on Float.toString output: k is the index just after the dot (46), m caps the scan
        // at paramInt fraction digits, and i counts the current run of zeros. E.g. 12.34f with 4
        // gives "12.34", 1.005f with 4 stops at its second zero and gives "1.0", and 3.14159f with
        // 2 gives "3.14".
        int i = 0;
        String str = Float.toString(paramFloat);
        int j = str.length();
        int k = str.indexOf(46) + 1;

        int m = Math.min(j, k + paramInt);

        int n = k;

        while (n < m) {
            int i1 = n + 1;
            char c = str.charAt(n);
            if (c != '0') {
                i = 0;
                n = i1;
            } else {
                i++;
                if (i == 2) {
                    n = i1;
                    break;
                }

                n = i1;
            }

        }

        // Removes the zeros counted in i; with 2.0f the scan ends at n 3 with i 1, giving i2 2,
        // equal to k, so it becomes 3 and "2.0" is returned.
        int i2 = n - i;
        if (i2 == k) {
            i2++;
        }

        return str.substring(0, i2);
    }

    /**
     * Same as formatFloat, but a result ending in ".0" loses its fraction, e.g. 2.0f becomes "2".
     */
    public static String formatFloatInt(float paramFloat, int paramInt) {
        String str = formatFloat(paramFloat, paramInt);
        if (str.endsWith(".0")) {
            str = str.substring(0, str.indexOf(46));
        }

        return str;
    }

    public PDFDict dict;
    public Object image;

    /**
     * True when the annotation is tied to marked content of the page (/StructParent).
     */
    public boolean isTagged() {
        return this.structParent > 0;
    }

    /**
     * True only for WidgetAnnotation instances, which fromDict builds for /Widget.
     */
    public boolean isField() {
        return this instanceof WidgetAnnotation;
    }

    public boolean hasAppearance() {
        return this.appearance != null;
    }

    public boolean isVisible() {
        return !isInvisible();
    }

    /**
     * A created annotation has no object in the file yet.
     */
    public boolean isCreated() {
        return this.objRef == null;
    }

    public boolean isDeleted() {
        return (this.stateFlags & 8) != 0;
    }

    /**
     * Setting the deleted bit 8 marks the cache dirty; clearing it does not.
     */
    public void setDeleted(boolean deleted) {
        if (deleted) {
            this.stateFlags |= 8;
            this.document.markDirty();
        } else {
            this.stateFlags &= ~8;
        }
    }

    /**
     * 1 when the annotation belongs to a parent annotation (its graphics go to that one), 2 for a
     * popup, 0 otherwise.
     */
    public int getGroupKind() {
        // In this class getParentRef always returns null, whatever /P held, so only subclasses
        // overriding it can yield 1; code 16 is /Popup.
        if (getParentRef() != null) {
            return 1;
        }
        return this.subtype == 16 ? 2 : 0;
    }

    /**
     * The key of the annotation's page in the annotation cache.
     */
    public Integer getPageKey() {
        return Integer.valueOf(this.pageIndex);
    }

    public int id;

    public void setId(int id) {
        this.id = id;
    }

    public void setDict(PDFDict dict) {
        this.dict = dict;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    /**
     * Each element's images are released before the vector is emptied, so the next
     * getAnnotChildren call rebuilds from scratch.
     */
    public void releaseGraphics() {
        for (int i = 0; i < this.children.size(); i++) {
            ((com.tf.thinkdroid.pdf.render.GraphicElement) this.children.elementAt(i)).releaseImages();
        }
        this.children.removeAllElements();
    }

    /**
     * Drops the cached device rectangle and rebuilds the graphics from the page rectangle.
     */
    public void invalidate() {
        this.scaledRect = null;
        rebuildChildren();
    }

    /**
     * Hook for subclasses to widen the device rectangle the annotation draws in; the base keeps
     * it.
     */
    public com.tf.thinkdroid.pdf.render.XYRect adjustBounds(com.tf.thinkdroid.pdf.render.XYRect rect) {
        return rect;
    }

    /**
     * Takes rect (device coordinates) as the annotation's drawn bounds.
     */
    public void applyRenderBounds(com.tf.thinkdroid.pdf.render.XYRect rect) {
        setBoundsRect(rect);
    }

    /**
     * Hook run after a graphic element was added to the annotation.
     */
    public void onElementAdded(com.tf.thinkdroid.pdf.render.GraphicElement element) {
    }

    /**
     * Appends without rebuilding; a later rebuildChildren with non-null source paths replaces the
     * whole vector, dropping the added element.
     */
    public void addChild(com.tf.thinkdroid.pdf.render.GraphicElement paramGraphicElement) {
        this.children.addElement(paramGraphicElement);
    }

    public int defaultFlags() {
        return 0;
    }

    public byte[] getAppearanceBytes(int paramInt)
            throws IOException {
        return new byte[0];
    }

    public float getBorderWidth() {
        return this.borderWidth;
    }

    /**
     * Centre of getBounds in page space, using integer halves: x 10 with width 5 gives 12.
     */
    public com.tf.thinkdroid.pdf.render.Point2 getCenter() {
        com.tf.thinkdroid.pdf.render.Point2 localPoint2 = new com.tf.thinkdroid.pdf.render.Point2();
        com.tf.thinkdroid.pdf.render.XYRect localAnnRect = getBounds();
        localPoint2.x = (localAnnRect.x + localAnnRect.width / 2);

        localPoint2.y = (localAnnRect.y + localAnnRect.height / 2);
        return localPoint2;
    }

    public com.tf.thinkdroid.pdf.render.XYRect getBounds() {
        // When a device rectangle exists it is mapped back to page space, so bounds set through
        // setRect or setBoundsRect take precedence over the original /Rect.
        return this.scaledRect == null ? this.pageRect : toPageRect(this.scaledRect);
    }

    public ObjectRef[] getChildRefs() {
        return null;
    }

    public Vector getAnnotChildren() {
        // Builds lazily on first use; if the build produces nothing, the vector stays empty and
        // the build is tried again on the next call.
        if (this.children.size() == 0) rebuildChildren();
        return this.children;
    }

    public void clearChildren() {
        this.children.clear();
    }

    public String getContents() {
        return this.contents;
    }

    public int getExtraCount() {
        return 0;
    }

    public Vector getKids() {
        return null;
    }

    public ObjectRef getObjRef() {
        return this.objRef;
    }

    public int getObjNumber() {
        return this.pageRotation;
    }

    public ArrayList getTextRuns() {
        return null;
    }

    public String getSubject() {
        return this.subject;
    }

    public int getTypeCode() {
        return this.typeCode;
    }

    public String getSubtypeName() {
        return "Unknown";
    }

    public boolean isSpecialDraw() {
        return false;
    }

    public boolean hasScaledRect() {
        return this.scaledRect != null;
    }

    public boolean isCustomDraw() {
        return false;
    }

    public boolean isCustomBorder() {
        return false;
    }

    public boolean isInvisible() {
        // Tests /F bits 2 and 32; either one hides the annotation.
        return ((this.flags & 2) != 0) || ((this.flags & 32) != 0);
    }

    public boolean isLocked() {
        return (this.stateFlags & 4) != 0;
    }

    public boolean isPopupOpen() {
        return false;
    }

    public boolean isPrinted() {
        return (this.stateFlags & 2) != 0;
    }

    public boolean isMarkupType() {
        // True for subtype codes 1, 3 to 7 and 9 to 15; Link (2), PolyLine (8) and codes from 16
        // up are excluded.
        return (this.subtype == 1) || (this.subtype == 3) || (this.subtype == 4) || (this.subtype == 5) || (this.subtype == 6) || (this.subtype == 7) || (this.subtype == 9) || (this.subtype == 10) || (this.subtype == 11) || (this.subtype == 12) || (this.subtype == 13) || (this.subtype == 14) || (this.subtype == 15);
    }

    public boolean isEditable() {
        // Needs a nonzero creation type code, so the dictionary constructor alone never makes an
        // annotation editable; the annotation must also be visible and not locked (bit 4).
        return (this.typeCode != 0) && (!(isInvisible())) && ((this.stateFlags & 4) == 0);

    }

    public boolean isDirty() {
        return (this.stateFlags & 1) != 0;
    }

    /**
     * paramBoolean true always reports a miss; otherwise the point is tested against the device
     * rectangle, which is empty when the page has no transform yet.
     */
    public boolean hitTest(int x, int y, boolean paramBoolean) {
        if (paramBoolean)
            return false;
        return getScaledRect().contains(x, y);
    }

    public int extraFlags() {
        return 0;
    }

    public byte[] getStreamBytes(int paramInt)
            throws IOException {
        return new byte[0];
    }

    public void setChildRefs(ObjectRef[] paramArrayOfObjectRef) {
    }

    /**
     * Ignored while /F bit 512 is set. Otherwise the text is decoded, null becomes the empty
     * string, the graphics are rebuilt and the change is flagged.
     */
    public void setContents(String paramString) {
        if ((this.flags & 512) == 0) {
            this.contents = PdfUtils.decodeText(paramString);
            if (this.contents == null)
                this.contents = "";
            rebuildChildren();
            setStateFlag(true);
        }

    }

    public void setBorderWidth(float paramFloat) {
    }

    public int getBorderStyle() {
        return this.borderStyle;
    }

    /**
     * The rectangle is taken in device coordinates and normalized; pageRect is left alone, since
     * getBounds derives page bounds from scaledRect.
     */
    public void setRect(com.tf.thinkdroid.pdf.render.XYRect paramAnnRect) {
        setBoundsRect(normalizeRect(paramAnnRect));
        rebuildChildren();
        setStateFlag(true);
    }

    /**
     * Scales the border width by 4.1666665 and rounds half up: width 1 gives (int)4.67 = 4, width
     * 2 gives (int)8.83 = 8.
     */
    public int getWidthPoints() {
        return (int) (this.borderWidth * 4.1666665F + 0.5F);
    }

    /**
     * Rebinds the annotation to a file object; the writer is recreated for the new numbers, or
     * cleared with a null reference. serializeObject needs a non-null reference.
     */
    public void setObjRefs(ObjectRef paramObjectRef, PDFDocument paramPDFDocument) {
        this.objRef = paramObjectRef;
        this.xref = paramPDFDocument;
        if (this.objRef != null)
            this.appearance = new PdfObjectWriter(paramPDFDocument, this.objRef.getObjectNumber(), this.objRef.getGeneration());
        else {
            this.appearance = null;

        }
    }

    /**
     * true sets bit 2 and marks the cache dirty; false clears bits 1 and 2 together (-4 is ~3) and
     * leaves the cache alone.
     */
    public void setStateFlag(boolean paramBoolean) {
        if (paramBoolean) {
            this.stateFlags |= 2;
            this.document.markDirty();
        } else {
            this.stateFlags &= -4;

        }
    }

    public void setChildVector(Vector childvector) {
    }

    public void setRotation(int paramInt) {
    }

    public com.tf.thinkdroid.pdf.render.XYRect getScaledRect() {
        // Computed lazily from pageRect through the float page mapping, adding 1 to width and
        // height and normalizing in case the mapping reverses an axis. Without a page transform an
        // empty rectangle is returned and nothing is cached, so a later call tries again. The
        // cached value is handed out as a new rectangle, so callers cannot change the cache
        // through it.
        if (this.scaledRect == null)
            if (this.document.getDocument().hasPageTransform(this.pageIndex)) {
                com.tf.thinkdroid.pdf.pdf.PageRenderer paramPDFDocument = this.document.getDocument();
                com.tf.thinkdroid.pdf.render.Point2 localPoint1 = paramPDFDocument.mapRectToPageFloat(this.pageRect.x, this.pageRect.y, this.pageIndex);

                com.tf.thinkdroid.pdf.render.Point2 localPoint2 = paramPDFDocument
                                .mapRectToPageFloat(this.pageRect.x + this.pageRect.width, this.pageRect.y + this.pageRect.height, this.pageIndex);

                this.scaledRect = new com.tf.thinkdroid.pdf.render.XYRect(localPoint1.x, localPoint1.y, localPoint2.x - localPoint1.x + 1, localPoint2.y - localPoint1.y + 1);

                this.scaledRect = normalizeRect(this.scaledRect);
            } else {
                return new com.tf.thinkdroid.pdf.render.XYRect();
            }
        return new com.tf.thinkdroid.pdf.render.XYRect(this.scaledRect);
    }

    public void setPageRefs(ObjectRef[] paramArrayOfObjectRef) {
    }

    public Vector getSourcePaths() {
        return null;
    }

    /** Interior (fill) colour of a text box or shape. */
    public void setFillColor(int color) {
        // Unlike setColorIndex, this does not recolour the children.
        this.fillColor = new RgbColor(color);
        setStateFlag(true);
    }

    public void setColorIndex(int colorindex) {
        this.color = new RgbColor(colorindex);
        // Recolours the existing graphics before flagging the change; a colour that is not opaque
        // empties them instead.
        refreshChildren();
        setStateFlag(true);
    }

    public PdfObjectWriter getAppearance() {
        return this.appearance;
    }

    public void setStructParent(int paramInt) {
        this.structParent = paramInt;
    }

    public RgbColor getDefaultColor() {
        return new RgbColor(0);
    }

    public RgbColor getColor() {
        return this.color;
    }

    public int getOpacity() {
        return this.opacity;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public ObjectRef getParentRef() {
        // Always null here, even when the dictionary had /P; writeAnnotBody reads the parentRef
        // field directly instead.
        return null;
    }

    public ObjectRef getPopupRef() {
        return this.popupRef;
    }

    public ObjectRef[] getPageRefs() {
        return null;
    }

    public void refreshChildren() {
        // A colour that is not opaque clears the graphics; otherwise its ARGB value and the
        // opacity as a fraction (100 gives 1.0, 50 gives 0.5) are pushed into every element.
        if (!this.color.isOpaque()) {
            children.removeAllElements();
        } else {
            int argb = this.color.toArgb();
            double d = this.opacity / 100.0D;

            applyColorRecursive(this.children, argb, d);
        }
    }

    /**
     * The rotation of the annotation's page in degrees (kept in pageRotation).
     */
    public int getPageRotation() {
        return this.pageRotation;
    }

    public int getStructParent() {
        return this.structParent;
    }

    public void rebuildChildren() {
        // Does nothing without a page transform or when getSourcePaths returns null, leaving
        // children as they were. Each source rectangle i is handed to createChildren, every
        // returned element gets structParent as its group id, and the collected vector replaces
        // children only after all rectangles are done.
        if (this.document.getDocument().hasPageTransform(this.pageIndex)) {
            Vector localVector = getSourcePaths();
            if (localVector != null) {
                Vector paramVector = new Vector();
                int j = localVector.size();
                for (int i = 0; i < j; ++i) {
                    com.tf.thinkdroid.pdf.render.XYRect localAnnRect = (com.tf.thinkdroid.pdf.render.XYRect) localVector.elementAt(i);
                    Vector localVector2 = createChildren(localAnnRect, i, false);
                    if (localVector2 != null) {
                        int m = localVector2.size();
                        for (int l = 0; l < m; ++l) {
                            com.tf.thinkdroid.pdf.render.GraphicElement localGraphicElement = (com.tf.thinkdroid.pdf.render.GraphicElement) localVector2.elementAt(l);
                            localGraphicElement.setGroupId(this.structParent);
                            paramVector.addElement(localGraphicElement);
                        }
                    }
                }
                this.children.removeAllElements();
                this.children = paramVector;
            }
        }
    }

    /**
     * The base hook yields no elements; subclasses return the graphics for source rectangle
     * paramInt.
     */
    public Vector createChildren(com.tf.thinkdroid.pdf.render.XYRect paramAnnRect, int paramInt, boolean paramBoolean) {
        return null;
    }

    /**
     * Appends paramString, then [x1 y1 x2 y2] with the hundredths converted back to units, e.g. x
     * 1234 prints as 12.34 and x 100 as 1.0.
     */
    public void appendRectEntry(StringBuffer paramStringBuffer, String paramString, com.tf.thinkdroid.pdf.render.XYRect paramAnnRect) {
        paramStringBuffer.append(paramString);
        paramStringBuffer.append('[');
        paramStringBuffer.append(formatRatio(paramAnnRect.x, 4, 100));
        paramStringBuffer.append(' ');
        paramStringBuffer.append(formatRatio(paramAnnRect.y, 4, 100));
        paramStringBuffer.append(' ');
        paramStringBuffer.append(formatRatio(paramAnnRect.x + paramAnnRect.width, 4, 100));
        paramStringBuffer.append(' ');
        paramStringBuffer.append(formatRatio(paramAnnRect.y + paramAnnRect.height, 4, 100));
        paramStringBuffer.append(']');
    }

    /**
     * Maps a device rectangle back to page space through the integer mapping, without the +1 that
     * getScaledRect adds, and normalizes the result.
     */
    public com.tf.thinkdroid.pdf.render.XYRect toPageRect(com.tf.thinkdroid.pdf.render.XYRect paramAnnRect) {
        com.tf.thinkdroid.pdf.pdf.PageRenderer localPDFDocument = this.document.getDocument();
        com.tf.thinkdroid.pdf.render.Point2 localPoint1 = localPDFDocument.mapToPageInt(paramAnnRect.x, paramAnnRect.y, this.pageIndex);

        com.tf.thinkdroid.pdf.render.Point2 localPoint2 = localPDFDocument.mapToPageInt(paramAnnRect.x + paramAnnRect.width, paramAnnRect.y + paramAnnRect.height, this.pageIndex);

        paramAnnRect = new com.tf.thinkdroid.pdf.render.XYRect(localPoint1.x, localPoint1.y, localPoint2.x - localPoint1.x, localPoint2.y - localPoint1.y);

        paramAnnRect = normalizeRect(paramAnnRect);
        return paramAnnRect;
    }

    /**
     * Maps a page rectangle to device space through the float mapping; unlike getScaledRect, no 1
     * is added to width or height.
     */
    public com.tf.thinkdroid.pdf.render.XYRect toDeviceRect(com.tf.thinkdroid.pdf.render.XYRect paramAnnRect) {
        com.tf.thinkdroid.pdf.pdf.PageRenderer localObject = this.document.getDocument();
        com.tf.thinkdroid.pdf.render.Point2 localPoint1 = localObject.mapRectToPageFloat(paramAnnRect.x, paramAnnRect.y, this.pageIndex);
        com.tf.thinkdroid.pdf.render.Point2 localPoint2 = localObject.mapRectToPageFloat(paramAnnRect.x + paramAnnRect.width, paramAnnRect.y + paramAnnRect.height, this.pageIndex);

        com.tf.thinkdroid.pdf.render.XYRect localAnnRect = new com.tf.thinkdroid.pdf.render.XYRect(localPoint1.x, localPoint1.y, localPoint2.x - localPoint1.x, localPoint2.y - localPoint1.y);

        localAnnRect = normalizeRect(localAnnRect);
        return localAnnRect;
    }

    public void setBoundsRect(com.tf.thinkdroid.pdf.render.XYRect paramAnnRect) {
        // Stores a new rectangle built from the argument, so later changes to the caller's object
        // do not reach scaledRect.
        this.scaledRect = new com.tf.thinkdroid.pdf.render.XYRect(paramAnnRect);
    }

    /**
     * Stream form of appendRectEntry; bytes 91, 32 and 93 are '[', space and ']'.
     */
    public void writeRectEntry(DataOutputStream paramDataOutputStream, String paramString, com.tf.thinkdroid.pdf.render.XYRect paramAnnRect) throws IOException {
        paramDataOutputStream.writeBytes(paramString);
        paramDataOutputStream.write(91);
        paramDataOutputStream.writeBytes(formatRatio(paramAnnRect.x, 4, 100));
        paramDataOutputStream.write(32);
        paramDataOutputStream.writeBytes(formatRatio(paramAnnRect.y, 4, 100));
        paramDataOutputStream.write(32);
        paramDataOutputStream.writeBytes(formatRatio(paramAnnRect.x + paramAnnRect.width, 4, 100));
        paramDataOutputStream.write(32);
        paramDataOutputStream.writeBytes(formatRatio(paramAnnRect.y + paramAnnRect.height, 4, 100));
        paramDataOutputStream.write(93);
    }

    public com.tf.thinkdroid.pdf.render.XYRect computeRect(Vector paramVector, float paramFloat) {
        // Only the first rectangle counts in this class, so the vector must hold at least one;
        // subclasses may combine them.
        return normalizeRect((com.tf.thinkdroid.pdf.render.XYRect) paramVector.elementAt(0));
    }

    /**
     * Returns a new rectangle with non-negative width and height by moving the origin across
     * negative extents: x 10 with width -4 becomes x 6 with width 4.
     */
    public com.tf.thinkdroid.pdf.render.XYRect normalizeRect(com.tf.thinkdroid.pdf.render.XYRect paramAnnRect) {
        if ((paramAnnRect.width >= 0) && (paramAnnRect.height >= 0))
            return new com.tf.thinkdroid.pdf.render.XYRect(paramAnnRect);
        com.tf.thinkdroid.pdf.render.XYRect localAnnRect = new com.tf.thinkdroid.pdf.render.XYRect();
        if (paramAnnRect.width >= 0) {
            localAnnRect.x = paramAnnRect.x;
            localAnnRect.width = paramAnnRect.width;
        } else {
            localAnnRect.x = (paramAnnRect.x + paramAnnRect.width);
            localAnnRect.width = (-paramAnnRect.width);
        }
        if (paramAnnRect.height >= 0) {
            localAnnRect.y = paramAnnRect.y;
            localAnnRect.height = paramAnnRect.height;
        } else {
            localAnnRect.y = (paramAnnRect.y + paramAnnRect.height);
            localAnnRect.height = (-paramAnnRect.height);
        }

        return localAnnRect;
    }

    public void setLocked() {
        // Sets lock bit 4 without marking the cache dirty.
        this.stateFlags |= 4;
    }

    public byte[] serializeObject()
            throws IOException {
        // Writes the object header with objRef's object and generation numbers, the dictionary
        // body from writeAnnotBody, then the closing >> and endobj lines; objRef must be non-null,
        // so created annotations need setObjRefs first.
        ByteArrayOutputStream paramByteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream localDataOutputStream = new DataOutputStream(paramByteArrayOutputStream);

        localDataOutputStream.writeBytes(Integer.toString(this.objRef.getObjectNumber()));
        localDataOutputStream.write(32);
        localDataOutputStream.writeBytes(Integer.toString(this.objRef.getGeneration()));
        localDataOutputStream.writeBytes(" obj\n");
        localDataOutputStream.writeBytes("<<");

        writeAnnotBody(localDataOutputStream);

        localDataOutputStream.writeBytes(">>\n");
        localDataOutputStream.writeBytes("endobj\n");
        localDataOutputStream.flush();
        localDataOutputStream.close();

        paramByteArrayOutputStream.flush();
        paramByteArrayOutputStream.close();

        return paramByteArrayOutputStream.toByteArray();
    }

    /**
     * Null, /S, /D and unknown names give 1, /B gives 3, /I 4 and /U 5; no name yields 2.
     */
    public int borderStyleCode(String paramString) {
        if (paramString == null)
            return 1;
        if (paramString.equals("/S"))
            return 1;
        if (paramString.equals("/D"))
            return 1;
        if (paramString.equals("/B"))
            return 3;
        if (paramString.equals("/I"))
            return 4;
        if (paramString.equals("/U"))
            return 5;
        return 1;
    }

    // Values are scaled to hundredths and rounded.
    public int[] requireNumericArray(PDFDict paramPDFDict, String paramString) throws Exception {
        // E.g. 12.345 becomes (int)1235.0 = 1235 and -1.234 becomes (int)-122.9 = -122, since the
        // cast truncates toward zero. Non-numeric elements stay 0; anything other than a
        // four-element array throws a checked Exception.
        int[] arrayOfInt = null;
        Object localObject = paramPDFDict.get(paramString);
        Number localNumber;
        if ((localObject instanceof PdfArray)) {
            PdfArray localPdfArray = (PdfArray) localObject;
            if (localPdfArray.size() == 4) {
                arrayOfInt = new int[4];

                localObject = localPdfArray.get(0);
                if ((localObject instanceof Number)) {
                    localNumber = (Number) localObject;
                    arrayOfInt[0] = (int) (100.0D * localNumber.doubleValue() + 0.5D);
                }

                localObject = localPdfArray.get(1);
                if ((localObject instanceof Number)) {
                    localNumber = (Number) localObject;
                    arrayOfInt[1] = (int) (100.0D * localNumber.doubleValue() + 0.5D);
                }

                localObject = localPdfArray.get(2);
                if ((localObject instanceof Number)) {
                    localNumber = (Number) localObject;
                    arrayOfInt[2] = (int) (100.0D * localNumber.doubleValue() + 0.5D);
                }

                localObject = localPdfArray.get(3);
                if ((localObject instanceof Number)) {
                    localNumber = (Number) localObject;
                    arrayOfInt[3] = (int) (100.0D * localNumber.doubleValue() + 0.5D);
                }
            }
        }

        if (arrayOfInt == null)
            throw new Exception("Bad or missing numeric array");

        return arrayOfInt;
    }

    public int resolveFlags(int paramInt) {
        // The base returns 0, so created base-class annotations get subtype 0.
        return 0;
    }

    // Reads a [x1 y1 x2 y2] array in hundredths; throws if the entry is missing or malformed.
    public com.tf.thinkdroid.pdf.render.XYRect readRect(PDFDict paramPDFDict, String paramString) {
        // Width and height get 1 added to the corner difference, so [0 0 10 10] becomes x 0, y 0,
        // width 1001, height 1001; non-numeric elements count as 0. Errors pass through
        // sneakyThrow, so the method declares no checked exception.
        try {
            Object localObject = paramPDFDict.get(paramString);
            if ((localObject instanceof PdfArray)) {
                PdfArray localPdfArray = (PdfArray) localObject;
                if (localPdfArray.size() == 4) {
                    int[] arrayOfInt = new int[4];

                    localObject = localPdfArray.get(0);
                    if ((localObject instanceof Number)) {
                        Number localNumber = (Number) localObject;
                        arrayOfInt[0] = (int) (100.0D * localNumber.doubleValue() + 0.5D);
                    }

                    localObject = localPdfArray.get(1);
                    if ((localObject instanceof Number)) {
                        Number localNumber = (Number) localObject;
                        arrayOfInt[1] = (int) (100.0D * localNumber.doubleValue() + 0.5D);
                    }

                    localObject = localPdfArray.get(2);
                    if ((localObject instanceof Number)) {
                        Number localNumber = (Number) localObject;
                        arrayOfInt[2] = (int) (100.0D * localNumber.doubleValue() + 0.5D);
                    }

                    localObject = localPdfArray.get(3);
                    if ((localObject instanceof Number)) {
                        Number localNumber = (Number) localObject;
                        arrayOfInt[3] = (int) (100.0D * localNumber.doubleValue() + 0.5D);
                    }

                    com.tf.thinkdroid.pdf.render.XYRect annRect = new com.tf.thinkdroid.pdf.render.XYRect(arrayOfInt[0], arrayOfInt[1], arrayOfInt[2] - arrayOfInt[0] + 1, arrayOfInt[3] - arrayOfInt[1] + 1);
                    return annRect;
                }
            }

            throw new Exception("Bad bounding box for annotation");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void writeAnnotBody(DataOutputStream paramDataOutputStream) throws IOException {
        // Entries are written in a fixed order, each optional one only when set: /M when
        // modifiedTime is nonzero, /NM when non-empty, /C when the colour is opaque, /F when
        // nonzero, /Contents when non-empty, then /P and /Popup. The subtype name comes from
        // getSubtypeName, which gives Unknown in this class.
        paramDataOutputStream.writeBytes("/Type/Annot");
        paramDataOutputStream.writeBytes("/Subtype/");
        paramDataOutputStream.writeBytes(getSubtypeName());

        writeRectEntry(paramDataOutputStream, "/Rect", getBounds());

        if (this.modifiedTime != 0L) {
            paramDataOutputStream.writeBytes("/M");
            this.appearance.writeNumber(this.modifiedTime, paramDataOutputStream);
        }
        if ((this.name != null) && (this.name.length() > 0)) {
            paramDataOutputStream.writeBytes("/NM");
            this.appearance.writeString(this.name, paramDataOutputStream);
        }
        if (this.color.isOpaque()) {
            paramDataOutputStream.writeBytes("/C");
            paramDataOutputStream.writeBytes(this.color.toPdfArray());
        }
        if (this.flags != 0) {
            paramDataOutputStream.writeBytes("/F ");
            paramDataOutputStream.writeBytes(Integer.toString(this.flags));
        }
        // getContents must not return null here, since length() is called on the result.
        String str = getContents();
        if (str.length() > 0) {
            paramDataOutputStream.writeBytes("/Contents");
            this.appearance.writeString(str, paramDataOutputStream);
        }
        if (this.parentRef != null) {
            paramDataOutputStream.writeBytes("/P ");
            paramDataOutputStream.writeBytes(this.parentRef.toString());
        }
        if (this.popupRef != null) {
            paramDataOutputStream.writeBytes("/Popup ");
            paramDataOutputStream.writeBytes(this.popupRef.toString());
        }
    }

    /**
     * Recurses into TransparencyGroup children and skips DebugMarker elements, so debug outlines
     * keep their own colour and opacity.
     */
    public void applyColorRecursive(Vector vec, int color, double trans) {
        Iterator iterator = vec.iterator();
        while (iterator.hasNext()) {
            com.tf.thinkdroid.pdf.render.GraphicElement localGraphicElement = (com.tf.thinkdroid.pdf.render.GraphicElement) iterator.next();
            if ((localGraphicElement instanceof com.tf.thinkdroid.pdf.render.TransparencyGroup)) {
                com.tf.thinkdroid.pdf.render.TransparencyGroup localTransparencyGroup = (com.tf.thinkdroid.pdf.render.TransparencyGroup) localGraphicElement;
                applyColorRecursive(localTransparencyGroup.children, color, trans);
            } else if ((localGraphicElement instanceof DebugMarker)) {
                continue;
            } else {
                localGraphicElement.color = color;
                localGraphicElement.setOpacity(trans);

            }

        }

    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, which lets callers write throw
        // sneakyThrow(e) and satisfy the compiler's flow checks.
        throw (T) thrown;
    }

    /**
     * Translucent outline element used to show an annotation's rectangle; applyColorRecursive
     * leaves it untouched.
     */
    public static class DebugMarker extends com.tf.thinkdroid.pdf.render.PathObject {
        /**
         * addDebugMarker adds nothing unless this is set.
         */
        public static boolean debugEnabled;

        public DebugMarker(int paramInt1, com.tf.thinkdroid.pdf.render.XYRect paramAnnRect, int paramInt2, float paramFloat, Path paramPath, int paramInt3, int paramInt4) {
            super(paramAnnRect, paramInt2, paramFloat, paramPath, paramInt3, paramInt4, null, null, null);
        }

        /**
         * Adds an outline of paramAnnRect to vec at 0.25 opacity with blend mode 0, only when
         * debugEnabled is true.
         */
        public static void addDebugMarker(Vector vec, com.tf.thinkdroid.pdf.render.XYRect paramAnnRect) {
            if (debugEnabled) {
                Object localObject = PdfAnnotation.DebugMarker.createRectPath(paramAnnRect);

                com.tf.thinkdroid.pdf.render.GraphicElement localGraphicElement = new PdfAnnotation.DebugMarker(1, paramAnnRect, -7829368, 2.0833333F, (android.graphics.Path) localObject, 2, 3);

                localGraphicElement.setOpacity(0.25D);
                localGraphicElement.setBlendMode(0);
                vec.addElement(localGraphicElement);
            }
        }

        public static void addPopupMarker(Vector vec, PdfAnnotation paramAnnotation) {
        }

        /**
         * Closed path through the four corners, starting at (x, y) and running along the top edge
         * first.
         */
        public static Path createRectPath(com.tf.thinkdroid.pdf.render.XYRect paramAnnRect) {
            Path localPath = new Path();
            localPath.moveTo(paramAnnRect.x, paramAnnRect.y);
            localPath.lineTo(paramAnnRect.x + paramAnnRect.width, paramAnnRect.y);
            localPath.lineTo(paramAnnRect.x + paramAnnRect.width, paramAnnRect.y + paramAnnRect.height);
            localPath.lineTo(paramAnnRect.x, paramAnnRect.y + paramAnnRect.height);
            localPath.close();
            return localPath;
        }
    }

}
