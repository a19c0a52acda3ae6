/*
 * Represents a markup annotation that reads its title, creation date, opacity, reply relation and
 * intent from a PDF annotation dictionary, writes them back as dictionary entries, and can emit a
 * Form XObject for its appearance. The inner AppearanceStreams holds the reference from /AP /N
 * plus a chain of form references, resolved on demand by following nested /Resources /XObject
 * entries. buildFormXObject takes its object number from the last reference of that chain. The
 * first constructor parses the dictionary, and loadFromDict must run before getStyleCode because
 * the style code depends on the parsed intent. Annotations with intent 4 take their rectangle from
 * a sibling that the document finds.
 */
package com.tf.thinkdroid.pdf.text;

import com.tf.thinkdroid.pdf.pdf.PDFDict;
import com.tf.thinkdroid.pdf.pdf.ObjectRef;
import com.tf.thinkdroid.pdf.pdf.PdfStream;
import com.tf.thinkdroid.pdf.pdf.PDFString;
import com.tf.thinkdroid.pdf.render.XYRect;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

public class Annotation2
  extends PdfAnnotation
{
  public Vector kids;
  /**
   * 0 for an ordinary annotation and 1 when /RT is /Group. It is 2 when /RT is /R, or when /RT is
   * not a name but /IRT resolves to a dictionary. isEditable refuses any nonzero value.
   */
  public int replyType;
  /**
   * Code that parseIntentCode gives for the /IT name, or 0 when /IT is absent or unrecognized.
   * getStyleCode and getScaledRect branch on it.
   */
  public int intent;
  /**
   * Reference from /IRT, read only when intent is 8. getParentRef returns it, so it stays null for
   * any other intent.
   */
  public ObjectRef replyTarget;
  /**
   * Null after the dictionary constructor when isSpecialDraw is false. The second constructor
   * always creates it.
   */
  public AppearanceStreams appearance2;
  public PdfSerializable helper;
  
  public class AppearanceStreams
  {
    /**
     * Null until it is resolved or set. resolveStreams stores a one-element array, so entries
     * beyond the first come only from setStreams or setChildRefs.
     */
    public ObjectRef[] streams;
    public ObjectRef normal;
    
    public AppearanceStreams() {}
    
    public static ObjectRef getNormal(AppearanceStreams pStreams)
    {
      return pStreams.normal;
    }
    
    /**
     * Returns 0 once a chain is present. Otherwise it returns 3 when the enclosing annotation's
     * subtype field is 9, and 1 for any other subtype.
     */
    public int getStreamMode(int pSubtype)
    {
      if (streams != null) {
        return 0;
      }
      if (subtype == 9) {
        return 3;
      }
      return 1;
    }
    
    /**
     * Null when fewer than two streams are known, which includes any chain built by resolveStreams
     * alone.
     */
    public ObjectRef getSecondStream()
    {
      if ((streams == null) || (streams.length < 2)) {
        return null;
      }
      return streams[1];
    }
    
    /**
     * Resolves on the first call. It still returns null when there is no normal reference or when
     * resolution finds nothing.
     */
    public ObjectRef[] getStreams()
    {
      if (streams == null) {
        resolveStreams();
      }
      return streams;
    }
    
    public ObjectRef getDefault()
    {
      return normal;
    }

    /** The normal appearance stream reference, as written to /AP /N. */
    public ObjectRef getRef()
    {
      return normal;
    }

    public ObjectRef getAppearanceRef()
    {
      return normal;
    }

    /** A new normal appearance drops the resolved chain of streams behind the old one. */
    public void setAppearanceRef(ObjectRef pRef)
    {
      normal = pRef;
      streams = null;
    }

    /** The transparency group form, the second stream of the chain. */
    public ObjectRef getTransparencyRef()
    {
      return getSecondStream();
    }

    /** The base form drawn by the group, the last stream of the chain. */
    public ObjectRef getFormRef()
    {
      return getLastStream();
    }

    /** True when pState selects the base form of the chain, which is built from the annotation itself. */
    public boolean isAppearanceAvailable(int pState)
    {
      return isLastStream(pState);
    }

    public boolean shouldRender(int pState)
    {
      return isLastStream(pState);
    }

    public int getDefaultFlags(int pSubtype)
    {
      return getStreamMode(pSubtype);
    }

    public void setChildRefs(ObjectRef[] pRefs)
    {
      streams = pRefs;
    }

    /** Forgets the resolved chain, so it is read again from the normal appearance. */
    public void invalidateAppearance()
    {
      streams = null;
    }
    
    /**
     * Null when no chain is present. For a one-element chain this is the same reference as the
     * first element.
     */
    public ObjectRef getLastStream()
    {
      if (streams == null) {
        return null;
      }
      return streams[(streams.length - 1)];
    }
    
    /**
     * True only when pIndex is the last index of a present chain. With no chain, every index gives
     * false.
     */
    public boolean isLastStream(int pIndex)
    {
      if (streams == null) {
        return false;
      }
      return pIndex == streams.length - 1;
    }
    
    public void loadFrom(PDFDict pDict)
    {
      Object tAp = pDict.lookup("/AP");
      if ((tAp instanceof PDFDict))
      {
        Object t = pDict.lookup("/AS");
        if ((t instanceof String))
        {
          String tName = (String)t;
          if (tName.startsWith("/"))
          {
            // appearance state selects an entry of the normal appearance dictionary
            t = ((PDFDict)tAp).lookup("/N");
            if ((t instanceof PDFDict))
            {
              t = ((PDFDict)t).lookupRef(tName);
              if ((t instanceof ObjectRef)) {
                normal = ((ObjectRef)t);
              }
              return;
            }
            // When a state name is given and /N is a dictionary, the method ends here even if that
            // state has no reference. The plain /N fallback below applies when /AS is missing or
            // not a name, or when /N is not a dictionary.
          }
        }
        t = ((PDFDict)tAp).lookupRef("/N");
        if ((t instanceof ObjectRef)) {
          normal = ((ObjectRef)t);
        }
      }
    }
    
    /**
     * Walks from the normal reference through each form's /Resources /XObject, taking the first
     * element at each level. It keeps the deepest form whose resources have no /XObject
     * dictionary, or that has no /Resources dictionary at all. Reaching an object that is not a
     * stream, or an /XObject whose first entry is not a reference, discards the walk and leaves
     * streams null. It does nothing when normal is null or a chain already exists.
     */
    public void resolveStreams()
    {
      if ((normal == null) || (streams != null)) {
        return;
      }
      ObjectRef tRef = normal;
      
      // follow nested form XObjects down to the innermost one
      while (true)
      {
        Object t = xref.fetch(tRef);
        if ((t instanceof PdfStream))
        {
          t = ((PdfStream)t).getDict().lookup("/Resources");
          if ((t instanceof PDFDict))
          {
            t = ((PDFDict)t).lookup("/XObject");
            if (!(t instanceof PDFDict)) {
              break;
            }
            t = ((PDFDict)t).elements().nextElement();
            if ((t instanceof ObjectRef))
            {
              tRef = (ObjectRef)t;
              continue;
            }
          }
          else {
            break;
          }
        }
        // Reached when the fetched object is not a stream, or when the first /XObject entry is not
        // a reference.
        tRef = null;
        break;
      }
      if (tRef != null)
      {
        streams = new ObjectRef[1];
        streams[0] = tRef;
      }
    }
    
    /**
     * Keeps only the innermost form. normal is left as it was, so it may now differ from
     * streams[0].
     */
    public void trimStreams()
    {
      if ((streams == null) || (streams.length <= 1)) {
        return;
      }
      streams = new ObjectRef[] { streams[(streams.length - 1)] };
    }
    
    /**
     * Keeps normal equal to the first element of the new chain, and a null array clears both
     * fields.
     */
    public void setStreams(ObjectRef[] pArr)
    {
      streams = pArr;
      if (pArr != null) {
        normal = streams[0];
      } else {
        normal = null;
      }
    }
    
    public void setNormal(ObjectRef pRef)
    {
      normal = pRef;
    }
  }
  
  /**
   * loadFromDict must set intent before getStyleCode reads it. The appearance holder is created
   * and loaded only when isSpecialDraw is true; otherwise appearance2 stays null.
   */
  public Annotation2(int pSubtype, PDFDict pDict, ObjectRef pRef, int pOptions, int pPageNumber, AnnotationCache pXref)
  {
    super(pSubtype, pDict, pRef, pOptions, pPageNumber, pXref);
    
    loadFromDict(pDict);
    typeCode = getStyleCode(pSubtype);
    
    helper = PdfSerializable.create(this);
    if (!isSpecialDraw()) {
      return;
    }
    appearance2 = new AppearanceStreams();
    appearance2.loadFrom(pDict);
  }
  
  /**
   * Starts with an empty appearance holder, so a chain must be supplied through setChildRefs
   * before buildFormXObject can take its object number.
   */
  public Annotation2(int pSubtype, String pName, Vector pRects, int pDocRef, int pRefNum, String pStream, int pNeedAppearances, float pOpacity, AnnotationCache pMode)
  {
    super(pSubtype, pName, pRects, pDocRef, pRefNum, pStream, pNeedAppearances, pOpacity, pMode);
    
    helper = PdfSerializable.create(this);
    appearance2 = new AppearanceStreams();
  }
  
  public int getReplyType()
  {
    return replyType;
  }
  
  @Override
  public void setChildRefs(ObjectRef[] pArr)
  {
    appearance2.setStreams(pArr);
  }
  
  @Override
  public ObjectRef[] getChildRefs()
  {
    return appearance2.getStreams();
  }
  
  /**
   * Delegates to getStreamMode only when bit 0 of stateFlags is set, which is exactly when
   * isVisible reports false. Otherwise it returns 0.
   */
  @Override
  public int defaultFlags()
  {
    if ((stateFlags & 0x1) != 0) {
      return appearance2.getStreamMode(subtype);
    }
    return 0;
  }
  
  /**
   * Appends entries after those of the superclass. /T and /Subj are written only when non-empty,
   * and /CreationDate only for a nonzero time. /CA is written only when the opacity percentage
   * differs from 100, and /AP only when a normal reference is known.
   */
  @Override
  public void writeAnnotBody(DataOutputStream pWriter)
        throws IOException
  {
    super.writeAnnotBody(pWriter);
    
    String tStr;
    if ((title != null) && (title.length() > 0))
    {
      pWriter.writeBytes("/T");
      PdfStrings.writeString(title, pWriter);
    }
    if (createdTime != 0L)
    {
      pWriter.writeBytes("/CreationDate");
      PdfStrings.writeDate(createdTime, pWriter);
    }
    tStr = getSubject();
    if ((tStr != null) && (tStr.length() > 0))
    {
      pWriter.writeBytes("/Subj");
      PdfStrings.writeString(tStr, pWriter);
    }
    if (opacity != 100)
    {
      pWriter.writeBytes("/CA ");
      pWriter.writeBytes(formatRatio(opacity, 10, 100));
    }
    if ((appearance2 != null) && (AppearanceStreams.getNormal(appearance2) != null))
    {
      pWriter.writeBytes("/AP<</N ");
      pWriter.writeBytes(AppearanceStreams.getNormal(appearance2).toString());
      pWriter.writeBytes(">>");
    }
  }
  
  /**
   * The stream index is not read, so every index yields the same form built over the current
   * bounds.
   */
  @Override
  public byte[] getAppearanceBytes(int pStreamIndex)
        throws IOException
  {
    return buildFormXObject(getBounds());
  }
  
  /**
   * The form content is empty, so buildFormXObject deflates zero input bytes.
   */
  public String getContentStream()
  {
    return "";
  }
  
  @Override
  public Vector getKids()
  {
    return kids;
  }
  
  /**
   * Visible while bit 0 of stateFlags is clear.
   */
  public boolean isVisible()
  {
    return (stateFlags & 0x1) == 0;
  }
  
  @Override
  public boolean isMarkupType()
  {
    return true;
  }
  
  public String getProcSet()
  {
    return "/ProcSet[/PDF]";
  }
  
  /**
   * Maps subtype 14 to 6 when intent is 4 and to 5 for any other intent. It maps 17 to 19, 18 to
   * 20, 13 to 17, and any other subtype to 0.
   */
  public int getStyleCode(int pAnnoCode)
  {
    int tCode = 0;
    switch (pAnnoCode)
    {
    case 14: 
      switch (intent)
      {
      case 4: 
        tCode = 6;
        break;
      case 5: 
      default: 
        tCode = 5;
      }
      break;
    case 17: 
      tCode = 19;
      break;
    case 18: 
      tCode = 20;
      break;
    case 13: 
      tCode = 17;
    }
    return tCode;
  }
  
  /**
   * Name values carry their leading slash. Both dimension intents share code 6, and any unlisted
   * name gives 0.
   */
  public int parseIntentCode(String pCode)
  {
    int tIntent = 0;
    
    if (pCode.equals("/Replace")) {
      tIntent = 4;
    } else if (pCode.equals("/StrikeOutTextEdit")) {
      tIntent = 8;
    } else if (pCode.equals("/PolygonCloud")) {
      tIntent = 7;
    } else if (pCode.equals("/PolyLineDimension")) {
      tIntent = 6;
    } else if (pCode.equals("/PolygonDimension")) {
      tIntent = 6;
    }
    return tIntent;
  }
  
  @Override
  public boolean isEditable()
  {
    // Replies and group members are never editable, whatever the superclass reports.
    return (replyType == 0) && (super.isEditable());
  }
  
  public void loadFromDict(PDFDict pDict)
  {
    Object t = pDict.lookup("/T");
    if ((t instanceof PDFString)) {
      title = ((PDFString)t).getText();
    }
    t = pDict.lookup("/CreationDate");
    if ((t instanceof PDFString)) {
      createdTime = parseDate(((PDFString)t).getText());
    }
    // Opacity is kept as a truncated percentage, so 0.5 gives 50 and 0.333 gives 33.
    t = pDict.lookup("/CA");
    if ((t instanceof Number)) {
      opacity = ((int)(((Number)t).doubleValue() * 100.0D));
    }
    // A present /RT name decides the reply type. /IRT marks a reply (2) only when /RT is absent or
    // not a name.
    t = pDict.lookup("/RT");
    if ((t instanceof String)) 
    {
      replyType = parseReplyType((String)t); 
    }
    else
    {
      t = pDict.lookup("/IRT");
      
      if ((t instanceof PDFDict)) {
        replyType = 2;
      }
    }
    t = pDict.lookup("/IT");
    if ((t instanceof String)) {
      intent = parseIntentCode((String)t);
    }
    // Only intent 8 keeps the /IRT entry, read as an unresolved reference through lookupRef.
    if (intent == 8)
    {
      t = pDict.lookupRef("/IRT");
      
      if ((t instanceof ObjectRef)) {
        replyTarget = ((ObjectRef)t);
      }
    }
  }
  
  /**
   * /Group gives 1, /R gives 2, and any other name gives 0.
   */
  public final int parseReplyType(String pCode)
  {
    int tReplyCode = 0;
    
    if (pCode.equals("/Group")) {
      tReplyCode = 1;
    } else if (pCode.equals("/R")) {
      tReplyCode = 2;
    }
    return tReplyCode;
  }
  
  /**
   * Grows the scaled rectangle by the same integer margin on every side, computed from y minus x.
   * For y - x = 3 the margin is 12, so the origin moves by -12 and the width and height each grow
   * by 24. A negative difference shrinks the rectangle.
   */
  public void moveBy(float x, float y)
  {
    XYRect tRect = getScaledRect();
    int tDistance = (int)((y - x) * 4.1666665F);
    tRect.x -= tDistance;
    tRect.y -= tDistance;
    tRect.width += 2 * tDistance;
    tRect.height += 2 * tDistance;
    super.setBoundsRect(tRect);
  }
  
  @Override
  public void setColorIndex(int pColorIndex)
  {
    super.setColorIndex(pColorIndex);
    if (isVisible()) {
      // Resolves the appearance chain after recoloring, but only for a visible annotation.
      // appearance2 must exist here.
      appearance2.resolveStreams();
    }
  }
  
  @Override
  public Vector getSourcePaths()
  {
    Vector tRectangles = new Vector(1);
    tRectangles.addElement(getScaledRect());
    
    return tRectangles;
  }
  
  /**
   * Writes a complete indirect object whose number and generation come from the last stream of the
   * appearance chain, so a chain must already be present. The matrix translates by the negated
   * rectangle origin, and /BBox is pRect itself.
   */
  public byte[] buildFormXObject(XYRect pRect)
        throws IOException
  {
    ByteArrayOutputStream tByteOut = new ByteArrayOutputStream();
    DataOutputStream tStrOut = new DataOutputStream(tByteOut);
    
    ObjectRef tRef = appearance2.getLastStream();
    tStrOut.writeBytes(Integer.toString(tRef.getObjectNumber()));
    tStrOut.write(32);
    tStrOut.writeBytes(Integer.toString(tRef.getGeneration()));
    tStrOut.writeBytes(" obj\n");
    tStrOut.writeBytes("<<");
    tStrOut.writeBytes("/Type/XObject");
    tStrOut.writeBytes("/Subtype/Form");
    tStrOut.writeBytes("/FormType 1");
    tStrOut.writeBytes("/Matrix");
    // Bytes 91 and 93 are the brackets of the matrix array, and 32 is a space.
    tStrOut.write(91);
    tStrOut.writeBytes("1.0 0.0 0.0 1.0 ");
    tStrOut.writeBytes(formatRatio(-pRect.x, 4, 100));
    tStrOut.write(32);
    tStrOut.writeBytes(formatRatio(-pRect.y, 4, 100));
    tStrOut.write(93);
    tStrOut.writeBytes("/Resources");
    tStrOut.writeBytes("<<");
    tStrOut.writeBytes(getProcSet());
    // A form that is not fully opaque gets an /R0 graphics state with equal stroke and fill alpha,
    // plus a transparency group. An opaque form gets only the procedure set.
    if (opacity != 100)
    {
      tStrOut.writeBytes("/ExtGState");
      tStrOut.writeBytes("<<");
      tStrOut.writeBytes("/R0");
      tStrOut.writeBytes("<<");
      tStrOut.writeBytes("/CA ");
      tStrOut.writeBytes(formatRatio(opacity, 10, 100));
      tStrOut.writeBytes("/ca ");
      tStrOut.writeBytes(formatRatio(opacity, 10, 100));
      tStrOut.writeBytes("/AIS false");
      tStrOut.writeBytes("/Type/ExtGState");
      tStrOut.writeBytes(">>");
      tStrOut.writeBytes(">>");
    }
    tStrOut.writeBytes(">>");
    if (opacity != 100) {
      tStrOut.writeBytes("/Group<</S/Transparency>>");
    }
    writeRectEntry(tStrOut, "/BBox", pRect);
    tStrOut.writeBytes("/Filter/FlateDecode");
    
    byte[] tArr = PdfUtils.deflate(getContentStream().getBytes());
    // Encryption uses the same object number and generation as the header. /Length is written
    // afterwards, so it counts the encrypted bytes.
    if (xref.isEncrypted()) {
      tArr = xref.encrypt(tArr, tRef
        .getObjectNumber(), tRef.getGeneration());
    }
    tStrOut.writeBytes("/Length ");
    tStrOut.writeBytes(Integer.toString(tArr.length));
    tStrOut.writeBytes(">>");
    
    tStrOut.writeBytes("stream\n");
    tStrOut.write(tArr);
    // The trailing newline (byte 10) falls outside the counted /Length.
    tStrOut.write(10);
    tStrOut.writeBytes("endstream\n");
    tStrOut.writeBytes("endobj\n");
    tStrOut.flush();
    tStrOut.close();
    tByteOut.flush();
    tByteOut.close();
    
    return tByteOut.toByteArray();
  }
  
  @Override
  public XYRect getScaledRect()
  {
    // For intent 4 the rectangle comes from the sibling the document finds for this annotation.
    // The annotation falls back to its own rectangle when no sibling is found.
    if (intent == 4)
    {
      PdfAnnotation tAnnot = this.document.findSibling(this);
      if (tAnnot != null) {
        return tAnnot.getScaledRect();
      }
    }
    return super.getScaledRect();
  }
  
  @Override
  public void setChildVector(Vector pVect)
  {
    kids = pVect;
  }
  
  @Override
  public ObjectRef getParentRef()
  {
    // Non-null only for intent 8, because only that intent reads /IRT into replyTarget.
    return replyTarget;
  }
}
