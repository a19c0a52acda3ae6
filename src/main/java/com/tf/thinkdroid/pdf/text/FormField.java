/*
 * Builds an in-memory tree of PDF form fields from their dictionaries, resolves inherited
 * properties, and writes fields back as PDF object text or XFA XML. loadAcroForm fills a root from
 * the form's /Fields, and createField with load recurses depth-first through each /Kids array,
 * linking every node to its parent. The getEffective methods walk AncestorIterator from the field
 * itself upward and return the first value set. attachWidget runs after loading to link cached
 * widget annotations to fields, and FieldValue carries a value into the XML and PDF writers.
 */
package com.tf.thinkdroid.pdf.text;

import com.tf.thinkdroid.pdf.pdf.PDFDict;
import com.tf.thinkdroid.pdf.pdf.PDFDocEncoding;
import com.tf.thinkdroid.pdf.pdf.ObjectRef;
import com.tf.thinkdroid.pdf.pdf.PDFString;
import com.tf.thinkdroid.pdf.pdf.PdfArray;

import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class FormField {
  /**
   * Yields the starting field first, then each parent in turn until a field whose parent is null;
   * it is its own Iterable so it can drive a for-each loop, and remove does nothing.
   */
  public class AncestorIterator implements Iterator, Iterable {
    private FormField current;

    public AncestorIterator(FormField start) {
      current = start;
    }

    @Override
    public boolean hasNext() {
      return current != null;
    }

    @Override
    public Iterator iterator() {
      return this;
    }

    @Override
    public FormField next() {
      FormField fld = current;
      current = current.getParent();
      return fld;
    }

    @Override
    public void remove() {
    }
  }

  /**
   * Holds one child of a field: either a nested FormField or a widget annotation, with the other
   * left null; an object of any other type leaves both null, so hasField and hasAction are then
   * both false.
   */
  public class ChildEntry {
    private WidgetAnnotation action;
    private FormField field;

    public ChildEntry(Object obj) {
      if (obj instanceof FormField)
        field = (FormField)obj;
      else if (obj instanceof WidgetAnnotation)
        action = (WidgetAnnotation)obj;
    }

    public WidgetAnnotation getAction() {
      return action;
    }

    public FormField getField() {
      return field;
    }

    public boolean hasAction() {
      return action != null;
    }

    public boolean hasField() {
      return field != null;
    }
  }

  /**
   * A class to iterate over an entire AcroForm hierarchy. This class
   * returns FormField objects.
   */
  public static class FieldTreeIterator implements Iterator, Iterable {
    /**
     * Filled once by the constructor, so the iterator is a snapshot and fields added to the tree
     * later are not returned.
     */
    private List list = new ArrayList();

    private FieldFilter filter;

    private Iterator cursor;

    /**
     * A class to allow the FieldTreeIterator to filter the list of fields.
     */
    public interface FieldFilter {
      /**
       * The logic used to select elements.
       * 
       * @param fld Item to inspect
       * @return true if the field should be returned, otherwise false 
       */
      public boolean accept(FormField fld);
    }

    /**
     * Create/start a new field tree cursor
     * 
     * @param root starting point for the iterator
     * @param filter can be null, in which case every field is returned
     */
    public FieldTreeIterator(FormField root, FieldFilter filter) {
      this.filter = filter;
      collect(root, list);
      cursor = list.iterator();
    }

    // Populate the internal list
    private void collect(FormField parent, List fields) {
      // The filter decides only whether this node is listed; its children are visited either way,
      // so an accepted field under a rejected one is still returned, and a parent always comes
      // before its subtree.
      if (filter == null || filter != null && filter.accept(parent))
        fields.add(parent);

      Iterator iter = parent.getChildren().iterator();
      while (iter.hasNext()) {
        // Widget entries are skipped; only nested fields are descended into.
        ChildEntry entry = (ChildEntry)iter.next();
        if (entry.hasField())
          collect(entry.getField(), fields);
      }
    }

    @Override
    public boolean hasNext() {
      return cursor.hasNext();
    }

    @Override
    public Iterator iterator() {
      return this;
    }

    @Override
    public FormField next() {
      return (FormField)cursor.next();
    }

    @Override
    public void remove() {
    }
  }

  /**
   * Holds a field value as plain text, a PDF name, or an array of selected option strings; each
   * constructor sets just one form, and every writer checks text, then name, then options.
   */
  public class FieldValue {
    private PdfObject.NameObject pdfValue;
    private String text;
    private String[] options;
    /**
     * False from each constructor here and not set anywhere else in this class, so isExportValue
     * reports false for values built here.
     */
    private boolean exportOnly;

    public FieldValue(PdfObject.NameObject value) {
      pdfValue = value;
      exportOnly = false;
    }

    public FieldValue(String value) {
      // Make a copy of the string
      if (value != null)
        text = new String(value);
      exportOnly = false;
    }

    public FieldValue(String[] value) {
      if (value != null) {
        // Make a copy of the array
        options = new String[value.length];
        System.arraycopy(value, 0, options, 0, value.length);
      }
      exportOnly = false;
    }

    public String[] getOptions() {
      return options;
    }

    public PdfObject.NameObject getPdfValue() {
      return pdfValue;
    }

    public String getText() {
      return text;
    }

    public boolean hasOptions() {
      return options != null;
    }

    public boolean isExportOnly() {
      return exportOnly;
    }

    public boolean hasPdfValue() {
      return pdfValue != null;
    }

    public boolean hasText() {
      return text != null;
    }

    public void writeAttribute(Document doc, Element node, String name,
        FormField field) {
      // Write the Java string if there is one
      if (hasText()) {
        node.setAttribute(name, getText());
        return;
      }

      // Then, the PDF name
      if (hasPdfValue()) {
        node.setAttribute(name, getPdfValue().getString());
        return;
      }

      // Then, an array of strings
      if (hasOptions()) {
        // An empty options array writes no attribute; otherwise the options go to joinArray with
        // empty enclosing strings and a space separator.
        if (getOptions().length > 0) {
          node
              .setAttribute(name, PdfUtils.DelimitedJoiner.joinArray("", "",
                  getOptions(), " "));
        }
      }
    }

    public void writeNode(Document doc, Node vnode, FormField field) {
      if (hasText()) {
        vnode.setTextContent(getText());
        return;
      }
      if (hasPdfValue()) {
        PdfObject.NameObject pdfValue = getPdfValue();
        // For a radio field that is not a single merged widget, the name string is parsed as an
        // integer and written plus one, so "2" is written as "3"; a name that is not an integer
        // makes parseInt throw NumberFormatException. Other buttons write "0" for /Off and "1" for
        // any other name.
        if (field.isRadioButton() && !field.isSingleWidget()) {
          vnode.setTextContent(Integer.toString(Integer.parseInt(pdfValue
              .getString()) + 1));
        } else {
          if (pdfValue.matchesName("/Off"))
            vnode.setTextContent("0");
          else
            vnode.setTextContent("1");
        }
        return;
      }
      if (hasOptions()) {
        if (getOptions().length > 0) {
          String[] options = getOptions();
          for (int i1 = 0; i1 < options.length; i1++) {
            // Each option becomes its own <value> child element, in array order, instead of a
            // joined attribute.
            Element option = doc.createElement("value");
            option.setTextContent(options[i1]);
            vnode.appendChild(option);
          }
        }
      }
    }

    /**
     * writeDictEntries passes the field's own writer; with null, text is converted by
     * PdfUtils.toPdfString and written as raw bytes.
     */
    public void writeValue(DataOutput dos, PdfObjectWriter stringWriter)
        throws IOException {
      if (hasText()) {  // Java Strings
        if (stringWriter != null)
          stringWriter.writeString(text, dos);
        else {
          String stringVal = PdfUtils.toPdfString(text, null, false);
          dos.writeBytes(stringVal);
        }
        return;
      }
      if (hasPdfValue()) { // Names
        pdfValue.writeTo(dos, null);
        return;
      }
      if (hasOptions()) { // Array of strings
        // A non-empty array is written as each option converted by toPdfString, joined inside
        // brackets; an empty array still writes "[]" so the /V or /DV key already written always
        // gets a value.
        if (options.length > 0) {
          String[] encodedStrings = new String[options.length];
          int i = 0;
          for (String option: options)
            encodedStrings[i++] = PdfUtils.toPdfString(option, null, false);
          dos.writeBytes(PdfUtils.DelimitedJoiner.joinArray("[", "]",
              encodedStrings, " "));
          return;
        }
        dos.writeBytes("[]"); // No items
        return;
      }
    }
  }
  /**
   * Keeps the raw /FT name, /Parent reference and /Kids array read by load so writeDictEntries can
   * emit them as read; each setter returns the value it stores.
   */
  public class FieldRefs {
    private String type;

    private ObjectRef parentRef;

    private PdfArray kids;

    public FieldRefs() {
    }

    public String getType() {
      return type;
    }

    public String setType(String type) {
      return this.type = type;
    }

    public ObjectRef getParentRef() {
      return parentRef;
    }

    public ObjectRef setParentRef(ObjectRef parent) {
      return parentRef = parent;
    }

    public PdfArray getKids() {
      return kids;
    }

    public PdfArray setKids(PdfArray kidKids) {
      return kids = kidKids;
    }
  }

  public static final int UNKNOWN_FIELD = 0;

  public static final int BUTTON_FIELD = 1;

  public static final int TEXT_FIELD = 2;

  public static final int CHOICE_FIELD = 3;

  public static final int SIGNATURE_FIELD = 4;

  /** A JS formatting number value */
  public static final int FORMAT_NUMBER = 1;

  /** A JS formatting percent value */
  public static final int FORMAT_PERCENT = 2;

  /** A JS formatting date value */
  public static final int FORMAT_DATE = 3;

  /** A JS formatting time value */
  public static final int FORMAT_TIME = 4;

  /** A JS special format value, AFSpecial_Format(0) */
  public static final int FORMAT_ZIPCODE = 5;

  /** A JS special format value, AFSpecial_Format(1) */
  public static final int FORMAT_ZIPCODE4 = 6;

  /** A JS special format value, AFSpecial_Format(2) */
  public static final int FORMAT_PHONE = 7;

  /** A JS special format value, AFSpecial_Format(3) */
  public static final int FORMAT_SSN = 8;

  /**
   * Returns the /JS string of the /C action in an additional-actions dictionary, or null when /C
   * is not a dictionary or /JS is not a PDFString.
   */
  public static String getCalculationScript(PDFDict actions) {
    Object val = actions.get("/C");
    if (val instanceof PDFDict) {
      Object val2 = ((PDFDict)val).get("/JS");
      if (val2 instanceof PDFString)
        return ((PDFString)val2).getString();
    }
    return null;
  }

  /**
   * matches() tests the whole script and the dot does not match line breaks, so the script must be
   * one single-line AFSimple_Calculate(...); call; the same call followed by any other text fails.
   */
  public static boolean isSimpleCalculation(String localScript) {
    String pattern = "AFSimple_Calculate\\(.*\\);";
    Pattern patternM = Pattern.compile(pattern);
    Matcher matcher = patternM.matcher(localScript);
    return matcher.matches();
  }

  /**
   * Matches on the start of the name including its slash, so "/Btn" gives BUTTON_FIELD and any
   * unrecognised name gives UNKNOWN_FIELD.
   */
  public static int fieldTypeOf(String typeName) {
    if (typeName.startsWith("/Btn"))
      return BUTTON_FIELD;
    if (typeName.startsWith("/Tx"))
      return TEXT_FIELD;
    if (typeName.startsWith("/Ch"))
      return CHOICE_FIELD;
    if (typeName.startsWith("/Sig"))
      return SIGNATURE_FIELD;
    return UNKNOWN_FIELD;
  }

  /**
   * Reads the /JS string of the /F action; /JS is cast straight to PDFString, so another object
   * type there throws ClassCastException.
   */
  public static String getKeystrokeScript(PDFDict actions) {
    Object val = actions.get("/F");
    if (val instanceof PDFDict) {
      PDFDict keyAction = (PDFDict)val;
      PDFString js = (PDFString)keyAction.get("/JS");
      if (js != null)
        return js.getString();
    }
    return null;
  }

  /**
   * Substring tests run first and in this order, so a script that mentions both AFNumber and
   * AFDate yields FORMAT_NUMBER.
   */
  public static int formatTypeOf(String localScript) {
    if (localScript.indexOf("AFNumber") != -1)
      return FORMAT_NUMBER;
    if (localScript.indexOf("AFPercent") != -1)
      return FORMAT_PERCENT;
    if (localScript.indexOf("AFDate") != -1)
      return FORMAT_DATE;
    if (localScript.indexOf("AFTime") != -1)
      return FORMAT_TIME;
    if (localScript.indexOf("AFPercent") != -1)
      return FORMAT_PERCENT;
    // The special-format call must be the whole script: "AFSpecial_Format(2);" gives FORMAT_PHONE,
    // but any extra text around it gives no match and the method returns 0, which no format
    // constant uses.
    String pattern = "AFSpecial_Format\\(([0-3])\\);";
    Pattern patternM = Pattern.compile(pattern);
    Matcher matcher = patternM.matcher(localScript);
    String patternMatch = null;
    if (matcher.matches())
      patternMatch = matcher.group(1);
    if (patternMatch != null && patternMatch.length() > 0) {
      switch (patternMatch.charAt(0)) {
        case '0':
          return FORMAT_ZIPCODE;
        case '1':
          return FORMAT_ZIPCODE4;
        case '2':
          return FORMAT_PHONE;
        case '3':
          return FORMAT_SSN;
      }
    }
    return 0;
  }

  /**
   * Picks the class from the /FT name: buttons get ButtonField, choices ChoiceField, and text,
   * signature or unknown types a plain FormField; load then fills it and creates its kids through
   * this same method.
   */
  public static FormField createField(ObjectRef ref, PDFDict fDict,
      FormField parent) {
    Object fType = null;
    int fieldType = UNKNOWN_FIELD;
    if (fDict != null) {
      fType = fDict.get("/FT");
      if (fType instanceof String)
        fieldType = fieldTypeOf((String)fType);
    }
    FormField field = null;
    switch (fieldType) {
      case BUTTON_FIELD:
        field = new ButtonField(ref, fieldType, parent);
        break;

      case CHOICE_FIELD:
        field = new ChoiceField(ref, fieldType, parent);
        break;

      case TEXT_FIELD:
      case SIGNATURE_FIELD:
      case UNKNOWN_FIELD:
        field = new FormField(ref, fieldType, parent);
        break;
    }
    // The raw /FT string is recorded, or null when the dictionary has no /FT, so writeDictEntries
    // writes /FT only for fields that had one.
    field.refs.setType((String)fType);
    field.load(fDict);
    return field;
  }

  /**
   * Built by load with the document and this field's object number and generation; every string
   * this field writes into its dictionary goes through it.
   */
  private PdfObjectWriter stringWriter;

  private String partialName;

  private String alternateName;

  private String mappingName;

  private FieldValue value;

  private FieldValue defaultValue;

  /**
   * The /Ff bits; 0 means unset, so getEffectiveFlags looks past it to the parent.
   */
  private int flags;

  private boolean hasSimpleCalculation;

  private int formatType;

  private PdfObject.DictObject actions;

  private Object[] optionValues;

  private String[] optionLabels;

  private DefaultAppearance defaultAppearance;

  private DefaultAppearance formDefaultAppearance;

  private PdfObject.DictObject resources;

  /**
   * The /Q value, or -1 when absent; -1 is the unset marker the effective lookup skips.
   */
  private int alignment;

  private Integer maxLength;

  private PdfObject.BooleanObject combFlag;

  private FormField parent;

  /**
   * Children keyed by ObjectRef.toString() in insertion order; putting a second entry under the
   * same reference replaces the first.
   */
  private Map children;

  private FieldRefs refs;

  private PDFDict fieldDict;

  private ObjectRef ref;

  private int fieldType;

  public FormField(ObjectRef ref, int fieldType, FormField parent) {
    this.ref = ref;
    this.fieldType = fieldType;
    alignment = -1;
    flags = 0;
    this.parent = parent;
    children = new LinkedHashMap();
    refs = new FieldRefs();
  }

  public boolean isRadioButton() {
    return false;
  }

  /**
   * Returns the live map view, so entries added later by attachWidget appear in it.
   */
  public Iterable getChildren() {
    return children.values();
  }

  /**
   * Returns null for a null or empty array. Every element must be a PDFString, or a pair array whose
   * element 1 is a PDFString, or the cast throws.
   */
  public String[] readStrings(PdfArray optionArray) {
    if (optionArray == null || optionArray.size() == 0)
      return null;
    String[] options = new String[optionArray.size()];
    for (int i = 0; i < optionArray.size(); i++) {
      Object o = optionArray.get(i);
      // For a pair array, element 1 is taken, while readOptionLabels takes element 0 of the same
      // pair.
      if (o instanceof PdfArray)
        o = ((PdfArray)o).get(1);
      PDFString option = (PDFString)o;
      options[i] = option.getString();
    }
    return options;
  }

  /**
   * A leading slash makes the value a PDF name, anything else plain text, so "/Yes" becomes a name
   * and "abc" text. A Java String needs at least one character for charAt(0), while an empty
   * PDFString becomes empty text. Any other object, such as an array, returns null, so the field
   * keeps no value.
   */
  public FieldValue toValue(Object value) {
    if (value instanceof String) {
      String val = (String)value;
      if (val.charAt(0) == '/')
        return new FieldValue(new PdfObject.NameObject(PdfUtils.decodeText(val)));
      return new FieldValue(val);
    } else if (value instanceof PDFString) {
      String val = ((PDFString)value).getString();
      if (val.length() != 0 && val.charAt(0) == '/')
        return new FieldValue(
            new PdfObject.NameObject(PdfUtils.decodeText(val)));
      return new FieldValue(PdfUtils.decodeText(val));
    }
    return null;
  }

  /**
   * Run once right after construction: it fills every property from the dictionary, then builds
   * child fields that each load their own kids, so the whole subtree is loaded when this returns.
   */
  public final void load(PDFDict fd) {
    fieldDict = fd;
    stringWriter = new PdfObjectWriter(fd.getDocument(), ref.getObjectNumber(), ref
        .getGeneration());
    // /Parent is kept only when it is a reference, so it can be written back unchanged as /Parent.
    Object val = fd.getRaw("/Parent");
    if (val instanceof ObjectRef)
      refs.setParentRef((ObjectRef)val);
    // Only the partial name goes through decodeText; /TU and /TM are kept as read.
    val = fd.get("/T");
    if (val instanceof PDFString)
      partialName = decodeText(((PDFString)val).getString());
    val = fd.get("/TU");
    if (val instanceof PDFString)
      alternateName = ((PDFString)val).getString();
    val = fd.get("/TM");
    if (val instanceof PDFString)
      mappingName = ((PDFString)val).getString();
    val = fd.get("/V");
    if (val != null)
      value = toValue(val);
    val = fd.get("/DV");
    if (val != null)
      defaultValue = toValue(val);
    // The /AA dictionary is kept as a whole, and its format and calculation scripts are classified
    // once here for getFormatType and hasSimpleCalculation.
    val = fd.get("/AA");
    if (val instanceof PDFDict) {
      actions = (PdfObject.DictObject)PdfObject.wrap(val);
      String keyScript = getKeystrokeScript((PDFDict)val);
      if (keyScript != null && keyScript.length() > 0)
        formatType = formatTypeOf(keyScript);
      String calScript = getCalculationScript((PDFDict)val);
      if (calScript != null && calScript.length() > 0)
        hasSimpleCalculation = isSimpleCalculation(calScript);
    }
    val = fd.get("/Ff");
    if (val instanceof Integer)
      flags = (Integer)val;
    // Values and labels come from the same /Opt array, so index i of each describes the same
    // option.
    val = fd.get("/Opt");
    if (val instanceof PdfArray) {
      optionValues = readOptionValues((PdfArray)val);
      optionLabels = readOptionLabels((PdfArray)val);
    }
    val = fd.get("/DA");
    if (val instanceof PDFString) {
      defaultAppearance = new DefaultAppearance();
      defaultAppearance.parse(((PDFString)val).getString());
    }
    val = fd.get("/Q");
    if (val instanceof Integer)
      alignment = (Integer)val;
    val = fd.get("/MaxLen");
    if (val instanceof Integer)
      maxLength = (Integer)val;
    val = fd.get("/comb");
    if (val instanceof Boolean)
      combFlag = new PdfObject.BooleanObject((Boolean)val);
    if (children != null) {
      val = fd.get("/Kids");
      if (val instanceof PdfArray) {
        PdfArray kidArray = (PdfArray)val;
        for (int i = 0; i < kidArray.size(); i++) {
          Object o = kidArray.getElementOrNull(i);
          if (o instanceof ObjectRef) {
            val = kidArray.get(i);
            if (val instanceof PDFDict) {
              PDFDict kidDict = (PDFDict)val;
              // A kid with no /Subtype becomes a child field, as does one with both /Subtype and
              // /FT; one with /Subtype but no /FT is skipped here, and attachWidget later attaches
              // such /Widget kids.
              boolean kidSub = kidDict.get("/Subtype") instanceof String;
              boolean kidType = kidDict.get("/FT") instanceof String;
              // Skipping any reference equal to this field or an ancestor stops a /Kids cycle,
              // such as a kid pointing back at its grandparent, from recursing forever.
              if ((!kidSub || kidSub && kidType)
                  && !isAncestorRef((ObjectRef)o)) {
                FormField kid = createField((ObjectRef)o, kidDict, this);
                children.put(((ObjectRef)o).toString(), new ChildEntry(kid));
              }
            }
          }
        }
        // The array is stored as read, including entries that were not turned into child fields.
        refs.setKids(kidArray);
      }
    }
  }

  /**
   * Treats this object as the form root: each /Fields entry that resolves to a dictionary becomes
   * a child field with no /Subtype or ancestor check, and the form-level /DA and /DR are stored on
   * this object.
   */
  public void loadAcroForm(PDFDict fd) {
    Object val = fd.get("/Fields");
    if (val != null && val instanceof PdfArray) {
      PdfArray arr = (PdfArray)val;
      for (int i = 0; i < arr.size(); i++) {
        Object o = arr.getElementOrNull(i);
        if (o instanceof ObjectRef) {
          val = arr.get(i);
          if (val instanceof PDFDict) {
            ObjectRef childRef = (ObjectRef)o;
            FormField kid = createField(childRef, (PDFDict)val, this);
            children.put(((ObjectRef)o).toString(), new ChildEntry(kid));
          }
        }
      }
    }
    val = fd.get("/DA");
    if (val instanceof PDFString) {
      formDefaultAppearance = new DefaultAppearance();
      formDefaultAppearance.parse(((PDFString)val).getString());
    }
    // getEffectiveResources reaches this dictionary from any descendant, since it walks up to the
    // root.
    val = fd.get("/DR");
    if (val instanceof PDFDict)
      resources = new PdfObject.DictObject(val);
  }

  public String[] readOptionValues(PdfArray optionArray) {
    return readStrings(optionArray);
  }

  /**
   * Labels line up index by index with readOptionValues: a pair yields its element 0 and a plain
   * string leaves null, so [[(a) (Apple)] (b)] gives labels {"a", null} and values {"Apple", "b"}.
   */
  public String[] readOptionLabels(PdfArray optionArray) {
    if (optionArray == null || optionArray.size() == 0)
      return null;
    String[] labels = new String[optionArray.size()];
    for (int i = 0; i < optionArray.size(); i++) {
      Object o = optionArray.get(i);
      if (o instanceof PdfArray) {
        PDFString labelOption = (PDFString)((PdfArray)o).get(0);
        labels[i] = labelOption.getString();
      }
    }
    return labels;
  }

  public void writeXfaAttribute(Document doc, Element node, String name) {
    if (value == null)
      return;
    value.writeAttribute(doc, node, name, this);
  }

  public void writeXfaValue(Document doc, Node vnode) {
    if (value == null)
      return;
    value.writeNode(doc, vnode, this);
  }

  /**
   * Produces a complete indirect object: a "num gen obj" header from this field's reference, the
   * dictionary entries between << and >>, then endobj.
   */
  public byte[] serialize() throws IOException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(baos);

    dos.writeBytes(String.format("%d %d obj\n", ref.getObjectNumber(), ref
        .getGeneration()));
    dos.writeBytes("<<");
    writeDictEntries(dos);
    dos.writeBytes(">>\n");
    dos.writeBytes("endobj\n");
    dos.flush();
    return baos.toByteArray();
  }

  public void writeDictEntries(DataOutput dos) throws IOException {
    if (refs.getType() != null)
      dos.writeBytes(String.format("/FT %s ", refs.getType()));
    if (refs.getParentRef() != null)
      dos.writeBytes(String.format("/Parent %s ", refs.getParentRef()
          .toString()));
    // /Kids is written only when load saw an array and at least one child exists; attachWidget can
    // add widget children, so those count too.
    if (refs.getKids() != null && children.size() > 0)
      dos
          .writeBytes(String.format("/Kids %s ", refs.getKids().toString()));
    if (defaultAppearance != null) {
      dos.writeBytes("/DA ");
      stringWriter.writeString(defaultAppearance.getSource(), dos);
    }
    // Alignment 0 and the -1 unset marker both leave /Q out.
    if (alignment != -1 && alignment != 0)
      dos.writeBytes(String.format("/Q %d ", alignment));
    if (partialName != null && partialName.length() > 0) {
      dos.writeBytes("/T ");
      stringWriter.writeString(partialName, dos);
    }
    if (alternateName != null && alternateName.length() > 0) {
      dos.writeBytes("/TU ");
      stringWriter.writeString(alternateName, dos);
    }
    if (mappingName != null && mappingName.length() > 0) {
      dos.writeBytes("/TM ");
      stringWriter.writeString(mappingName, dos);
    }
    if (flags != 0)
      dos.writeBytes(String.format("/Ff %d ", flags));
    if (value != null) {
      dos.writeBytes("/V ");
      value.writeValue(dos, stringWriter);
    }
    if (defaultValue != null) {
      dos.writeBytes("/DV ");
      defaultValue.writeValue(dos, stringWriter);
    }
    // /AA is written only when load classified a format script, so an actions dictionary without
    // one is left out.
    if (formatType != 0 && actions != null) {
      dos.writeBytes("/AA");
      actions.writeTo(dos, null);
    }
    if (optionValues != null && optionValues.length > 0) {
      dos.writeBytes("/Opt[");
      // The cast holds because readOptionValues returns a String[].
      writeOptionPairs(dos, (String[])optionValues, optionLabels);
      dos.writeBytes("] ");
      // /I is added only for a value held as an options array; a text or name value writes no
      // indices.
      if (value != null && value.hasOptions())
        writeSelectedIndices(dos, (String[])optionValues, optionLabels);
    }
    if (maxLength != null) {
      dos.writeBytes("/MaxLen ");
      dos.writeBytes(Integer.toString(maxLength));
    }
    if (combFlag != null) {
      dos.writeBytes("/comb ");
      combFlag.writeTo(dos, stringWriter);
    }
  }

  /**
   * A value with a non-empty label at the same index is written as a bracketed label-then-value
   * pair, otherwise alone, so labels {"a", null} and values {"Apple", "b"} give a pair of "a" and
   * "Apple" followed by "b", the reverse of readOptionLabels and readStrings.
   */
  public void writeOptionPairs(DataOutput dos, String[] optionValues,
      String[] optionLabels) throws IOException {
    for (int i = 0; i < optionValues.length; i++) {
      boolean optionPair = optionLabels != null
          && optionLabels.length > i
          && (optionLabels[i] != null && optionLabels[i].length() > 0);
      if (optionPair) {
        dos.writeBytes("[");
        stringWriter.writeString(optionLabels[i], dos);
      }
      stringWriter.writeString(optionValues[i], dos);
      if (optionPair)
        dos.writeByte(']');
    }
  }

  public void writeSelectedIndices(DataOutput dos, String[] optionValues,
      String[] optionLabels) throws IOException {
    // Indices of the selected option values
    ArrayList<Integer> selected = new ArrayList<Integer>();
    // Each selected string maps to the first equal entry in optionValues; strings with no match
    // are dropped and the order follows the value, so values {"A","B","C"} with selection
    // {"C","A"} give indices 2 then 0.
    for (String v: value.getOptions()) {
      for (int i = 0; i < optionValues.length; i++) {
        if (optionValues[i].equals(v)) {
          selected.add(i);
          break;
        }
      }
    }
    // No matches means no /I key at all.
    if (selected.size() > 0) {
      dos.writeBytes("/I [");
      PdfUtils.DelimitedJoiner joiner = new PdfUtils.DelimitedJoiner(' ');
      // The joiner's string form is prefixed to each index to separate the numbers.
      for (int i: selected)
        dos.writeBytes(joiner + Integer.toString(i));
      dos.writeBytes("]");
    }
  }

  public Iterable ancestors() {
    return new AncestorIterator(this);
  }

  /**
   * Compares against this field and every ancestor, including a root whose ref may be null.
   */
  private boolean isAncestorRef(ObjectRef r) {
    for (FormField fld: (Iterable<FormField>)ancestors())
      if (fld.ref != null && fld.ref.equals(r))
        return true;
    return false;
  }

  /**
   * Attaches the widget annotations cached by the form to this field. For a
   * FormField that is only a widget, this will fill the collection.
   */
  public boolean attachWidget(AcroForm acroForm) {
    // An entry that is present and not yet valid means this field's own dictionary is also an
    // unclaimed widget; claiming it links the two both ways and sets valid so no other field
    // attaches it again. Only this case returns true.
    AcroForm.CacheEntry e = acroForm.getCacheEntry(ref);
    // If this thing is a widget...
    if (e != null && !e.isValid()) {
      // Mimic the functionality of fields that already have children
      children.put(ref.toString(), new ChildEntry(e.getData()));
      e.getData().setField(this);
      e.setValid(true);
      return true;
    }
    // Set once any child field exists, whatever its recursive call returns, so a field with nested
    // fields never scans its own /Kids for widgets.
    boolean hasPageWidget = false;
    // Attach subfields
    Iterator iter = getChildren().iterator();
    while (iter.hasNext()) {
      ChildEntry childEntry = (ChildEntry)iter.next();
      if (childEntry.hasField()) {
        childEntry.getField().attachWidget(acroForm);
        hasPageWidget = true;
      }
    }
    // Otherwise, attach widget kids directly
    if (!hasPageWidget) {
      // fieldDict is set by load, so this branch needs load to have run on this field.
      Object val = fieldDict.get("/Kids");
      if (val instanceof PdfArray) {
        PdfArray arr = (PdfArray)val;
        for (int i = 0; i < arr.size(); i++) {
          Object o = arr.getElementOrNull(i);
          if (o instanceof ObjectRef) {
            val = arr.get(i);
            if (val instanceof PDFDict) {
              PDFDict kidDict = (PDFDict)val;
              // Only kids whose /Subtype is /Widget and whose cache entry is still unclaimed are
              // attached, keyed by the widget's own reference.
              val = kidDict.get("/Subtype");
              if (val != null && val instanceof String)
                if (((String)val).equals("/Widget")) {
                  AcroForm.CacheEntry kidEntry = acroForm.getCacheEntry((ObjectRef)o);
                  if (kidEntry != null && !kidEntry.isValid()) {
                    children.put(kidEntry.getData().getObjRef().toString(),
                        new ChildEntry(kidEntry.getData()));
                    kidEntry.getData().setField(this);
                    kidEntry.setValid(true);
                  }
                }
            }
          }
        }
      }
    }
    return false;
  }

  // UTF-16BE when the byte order mark is present, otherwise PDFDocEncoding
  public String decodeText(String text) {
    StringBuffer buffer = new StringBuffer();
    // After the two-character mark, each pair of characters forms one 16-bit code unit, high byte
    // first; a trailing odd character is dropped, so characters 0x00 0x41 give 'A'.
    if (text.startsWith("þÿ")) {
      int i = 2;
      while (i < text.length() - 1) {
        int high = (text.charAt(i) & 0xff) << 8;
        int lo = (text.charAt(i + 1) & 0xff);
        int u = high | lo;
        buffer.append((char)u);
        i += 2;
      }
    } else {
      // Each character's low byte indexes the PDFDocEncoding table.
      for (int i = 0; i < text.length(); i++) {
        buffer.append((char)PDFDocEncoding.codeToUnicode[text.charAt(i) & 0xff]);
      }
    }
    return buffer.toString();
  }

  /**
   * Both tests use the inherited flags, so a mask bit set only on a parent still counts.
   */
  public boolean hasNoFlag(int mask) {
    return (getEffectiveFlags() & mask) == 0;
  }

  public boolean hasFlag(int mask) {
    return (getEffectiveFlags() & mask) != 0;
  }

  /**
   * Walks from this field up to the root, prepending each non-empty partial name with a dot; a
   * trailing [n] index is stripped and names equal to #subform are skipped, so "f[0]" under "sub"
   * under "#subform" gives "sub.f". Returns null when no field in the chain has a usable name.
   */
  public String getFullName() {
    String fieldName = null;
    for (FormField fld: (Iterable<FormField>)ancestors()) {
      String name = fld.getPartialName();
      if (name != null && name.length() > 0) {
        String subformPattern = "(.+)\\[[0-9]+\\]$";
        Pattern pattern = Pattern.compile(subformPattern);
        Matcher matcher = pattern.matcher(name);
        if (matcher.matches())
          name = matcher.group(1); // Check subforms
        if (fieldName == null) {
          if (!name.equals("#subform"))
            fieldName = name;
        } else {
          if (!name.equals("#subform"))
            fieldName = name + "." + fieldName;
        }
      }
    }
    return fieldName;
  }

  /**
   * The first /DA found from this field upward wins; otherwise this object's own form-level /DA is
   * returned, which only loadAcroForm sets and is null on any field it did not run on.
   */
  public DefaultAppearance getEffectiveDefaultAppearance() {
    for (FormField fld: (Iterable<FormField>)ancestors())
      if (fld.defaultAppearance != null)
        return fld.defaultAppearance;
    return formDefaultAppearance;
  }

  public FieldValue getEffectiveDefaultValue() {
    for (FormField fld: (Iterable<FormField>)ancestors())
      if (fld.defaultValue != null)
        return fld.defaultValue;
    return null;
  }

  /**
   * 0 counts as unset, so a field with /Ff 0 still inherits its parent's flags: own 0 under a
   * parent with 0x8000 gives 0x8000.
   */
  public int getEffectiveFlags() {
    for (FormField fld: (Iterable<FormField>)ancestors())
      if (fld.flags != 0)
        return fld.flags;
    return 0;
  }

  public PdfObject.DictObject getEffectiveResources() {
    for (FormField fld: (Iterable<FormField>)ancestors())
      if (fld.resources != null)
        return fld.resources;
    return null;
  }

  public int getFormatType() {
    return formatType;
  }

  public int getMaxLength() {
    return maxLength == null ? 0 : maxLength;
  }

  public Object[] getOptionValues() {
    return optionValues;
  }

  public String[] getOptionLabels() {
    return optionLabels;
  }

  public FormField getParent() {
    return parent;
  }

  public String getPartialName() {
    return partialName;
  }

  /**
   * -1 from every field means no /Q anywhere in the chain.
   */
  public int getEffectiveAlignment() {
    for (FormField fld: (Iterable<FormField>)ancestors())
      if (fld.alignment != -1)
        return fld.alignment;
    return -1;
  }

  public ObjectRef getRef() {
    return ref;
  }

  /**
   * Inherits the first known type upward, so a kid without /FT under a /Btn parent still reports
   * BUTTON_FIELD; 0 is UNKNOWN_FIELD.
   */
  public int getFieldType() {
    for (FormField fld: (Iterable<FormField>)ancestors())
      if (fld.fieldType != UNKNOWN_FIELD)
        return fld.fieldType;
    return 0;
  }

  /**
   * An own or inherited /V wins over any /DV; only when the whole chain has no /V is the nearest
   * /DV returned.
   */
  public FieldValue getEffectiveValue() {
    for (FormField fld: (Iterable<FormField>)ancestors())
      if (fld.value != null)
        return fld.value;
    return getEffectiveDefaultValue();
  }

  public boolean isMultiline() {
    return false;
  }

  public boolean isComb() {
    // Either the 0x01000000 flag bit, own or inherited, or a /comb entry of true makes the field
    // comb.
    return hasFlag(0x01000000) || combFlag != null && combFlag.getBool();
  }

  public boolean isExportValue() {
    return value != null && value.isExportOnly();
  }

  /**
   * True only when the single child is a widget sharing this field's own reference, the merged
   * case that attachWidget's first branch creates.
   */
  public boolean isSingleWidget() {
    if (children.size() == 1) {
      Iterator iter = getChildren().iterator();
      ChildEntry entry = (ChildEntry)iter.next();
      if (entry != null && entry.hasAction())
        if (entry.getAction().getObjRef().equals(ref))
          return true;
    }
    return false;
  }

  public boolean isPushButton() {
    return false;
  }
}
