/*
 * Models one form-field widget annotation: it reads the annotation dictionary, decides what the
 * widget displays, and writes the widget and its appearance streams back out. The constructor
 * parses /AP, /MK, /DA, /AS, /AA and /Parent into fields. setField must follow before most other
 * methods, since they read field, and setField picks the type-specific contentWriter and
 * appearanceWriter. On output, writeAnnotBody emits the dictionary entries and hands /AP and /AS
 * to appearanceWriter. getAppearanceBytes builds a new form XObject under the first child
 * reference, while getStreamBytes(0) rewrites the existing normal appearance stream; both deflate
 * what contentWriter produces and add /Font and /ProcSet resources. Field type codes 1, 2 and 3
 * branch the behaviour in most methods.
 */
package com.tf.thinkdroid.pdf.text;

import com.tf.thinkdroid.pdf.text.CheckBoxAppearance.AppearanceStream;
import com.tf.thinkdroid.pdf.text.FormField.FieldValue;
import com.tf.thinkdroid.pdf.text.PdfObject.ArrayObject;
import com.tf.thinkdroid.pdf.text.PdfObject.DictObject;
import com.tf.thinkdroid.pdf.text.PdfObject.IndirectRef;
import com.tf.thinkdroid.pdf.text.PdfObject.LongObject;
import com.tf.thinkdroid.pdf.text.PdfObject.NameObject;
import com.tf.thinkdroid.pdf.text.PdfObject.StreamObject;
import com.tf.thinkdroid.pdf.pdf.PDFDict;
import com.tf.thinkdroid.pdf.pdf.PDFDocument;
import com.tf.thinkdroid.pdf.pdf.PDFString;
import com.tf.thinkdroid.pdf.pdf.PdfArray;
import com.tf.thinkdroid.pdf.pdf.ObjectRef;
import com.tf.thinkdroid.pdf.render.XYRect;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * A widget annotation of a form field (button, text field, choice field).
 * It is read from the annotation dictionary and tied to its field through
 * {@link #setField(FormField)}.
 */
public class WidgetAnnotation extends PdfAnnotation
{
    //
    // Field Position and Size:
    //
    public ObjectRef[] widgetRefs;            // Refs to the actual widget

    /**
     * Set by setField to the subclass matching the field type; both appearance-stream builders,
     * defaultAppearanceString and createChildren call it, so they need setField to have run.
     */
    public CheckBoxAppearance contentWriter;  // Writes the 'contents' of the
                                              // annotation appearance stream.
    public AppearanceWriter appearanceWriter;

    //
    // Content Information:
    //
    public String caption;
    /**
     * Set from /AA when a calculation script is present, to the result of
     * FormField.isSimpleCalculation for that script.
     */
    public boolean hidden;
    /**
     * Parsed from the widget's own /DA; the font name, size, leading and color getters consult it
     * first and fall back to the field's effective default appearance.
     */
    public DefaultAppearance defaultAppearance;
    /**
     * Left null when /AP is absent or has no normal appearance; that null decides whether
     * generated appearances are used in place of the stored ones.
     */
    public AppearanceStreams appearance3;
    /**
     * Filled by initCurrentState with the first key of the normal appearance dictionary that is
     * not the Off state.
     */
    public NameObject currentState;       // Actual on/off state, not activeState
    public NameObject appearanceState;    // Active State
    /**
     * Null until setField runs; most methods dereference it without a check.
     */
    public FormField field;
    /**
     * The wrapped /AA dictionary, written back only when eventFlags was set from a keystroke
     * script.
     */
    public DictObject additionalActions;
    /**
     * The document the dictionary came from; used to resolve references and to encrypt the
     * generated form XObject.
     */
    public PDFDocument encryptor;
    /**
     * -1 means no keystroke script was found; otherwise it holds FormField.formatTypeOf of that
     * script, which getMaxLength returns in place of the field's max length.
     */
    public int eventFlags = -1;

    /**
     * The background color for this widget (MK value)
     */
    public RgbColor backgroundColor;

    /**
     * Kept only when /Parent is an indirect reference, and written back only when the field is not
     * a single widget.
     */
    public IndirectRef parentRef2;

    /**
     * Used by setField for field type 1 and for every type other than 2 and 3; writes the stored
     * /AP, if any, and then an /AS entry.
     */
    public class AppearanceWriter
    {
        public WidgetAnnotation widgetAnnot;

        public AppearanceWriter(WidgetAnnotation widgetAnnot)
        {
            this.widgetAnnot = widgetAnnot;
        }

        public void writeAppearanceState(DataOutputStream outData) throws IOException
        {
            //
            // The appearance dictionary
            //
            if (widgetAnnot.appearance3 != null)
            {
                // The stored appearance dictionary is copied through, with the annotation's object
                // writer from getAppearance handed to writeTo.
                outData.writeBytes("/AP");
                widgetAnnot.appearance3.writeTo(outData, widgetAnnot.getAppearance());
            }

            //
            // Write out the appearance state
            //
            FieldValue checkVal = widgetAnnot.field.getEffectiveValue();
            // A field value that carries a PDF name overrides the stored /AS; without one, the
            // stored /AS, if any, is copied.
            if (checkVal != null && checkVal.hasPdfValue())
            {
                //
                // A write value for the field always supercedes the appearance state
                // that might have been in the original.
                //
                outData.writeBytes("/AS ");
                NameObject state = checkVal.getPdfValue();
                // Only the widget whose on-state name matches the field value shows that state;
                // every other widget of the field gets /Off. Example: value /Yes with currentState
                // /Yes writes /AS /Yes, and with currentState /No writes /AS /Off.
                if (state.matchesKey(widgetAnnot.getCurrentState()))
                {
                    state.writeTo(outData, null);
                }
                else
                {
                    NameObject offName = new NameObject("/Off");
                    offName.writeTo(outData, null);
                }
            }
            else if (widgetAnnot.appearanceState != null)
            {
                //
                // Appearance state (active state) is inherited from the original doc.
                //
                outData.writeBytes("/AS ");
                widgetAnnot.appearanceState.writeTo(outData, null);
            }

        }
    }

    /**
     * Used for field types 2 and 3. It keeps an existing /AP and writes no /AS. Without /AP, it
     * points /AP at the first child reference, the object written by getAppearanceBytes, once the
     * field has a text or export-only value.
     */
    public class WidgetAppearanceWriter extends AppearanceWriter
    {
        public WidgetAppearanceWriter(WidgetAnnotation widgetAnnot)
        {
            super(widgetAnnot);
        }

        /**
         * Appearance streams whose normal appearance is the given object.
         */
        public class ResourceAppearance extends AppearanceStreams
        {
            /**
             * Built with no source dictionary; only the normal appearance is set, to an indirect
             * reference to the given object.
             */
            public ResourceAppearance(ObjectRef resourceRef)
            {
                super(null);
                this.normalAppearance = new IndirectRef(resourceRef);
            }
        }

        @Override
        public void writeAppearanceState(DataOutputStream outData) throws IOException
        {
            //
            // The appearance dictionary
            //
            if (widgetAnnot.appearance3 != null)
            {
                outData.writeBytes("/AP");
                widgetAnnot.appearance3.writeTo(outData, widgetAnnot.getAppearance());
                // Returning here means that a stored /AP is never joined by an /AS entry from this
                // writer.
                return;
            }

            //
            // Write out the appearance state
            //
            FieldValue checkVal = field.getEffectiveValue();

            // field and widgetRefs here belong to the enclosing annotation, which is widgetAnnot
            // itself when setField creates this writer; widgetRefs must already have been set
            // through setChildRefs.
            if (checkVal != null && (checkVal.hasText() || checkVal.isExportOnly()) && widgetAnnot.appearance3 == null)
            {
                outData.writeBytes("/AP");

                //
                // The resource will be an actual appearance for the current state
                // of the field.
                ResourceAppearance resourceApp = new ResourceAppearance(widgetRefs[0]);
                resourceApp.writeTo(outData, widgetAnnot.getAppearance());
            }
        }
    }


    /**
     * Type 1 yields the caption only for the selected widget. Type 2 yields the text, masked when
     * flag 8192 is set. Type 3 maps the value through the options when isMultiline holds, and
     * otherwise joins all String options. Every other type gives null.
     */
    public String getDisplayValue()
    {
        String displayValue = null;

        if (field.getFieldType() == 1)
        {
            //
            // A caption implies a radio selection
            //
            FieldValue val = field.getEffectiveValue();

            if (caption != null && val != null)
            {
                if (val.hasPdfValue())
                {
                    NameObject name = val.getPdfValue();
                    // A name value that differs from this widget's on-state name, or a widget
                    // without an on-state, means another widget of the group is selected.
                    if (currentState == null || !name.matchesName(currentState.toPdfName()))
                    {
                        // Not this selected widget
                        return null;
                    }
                }

                // An empty text value counts as nothing selected.
                if (val.hasText() && val.getText().length() == 0)
                {
                    // Deselected
                    return null;
                }

                // These captions are not shown as text
                if ((field.isRadioButton() && caption.equals("l")) || caption.equals("8"))
                {
                    return null;
                }

                displayValue = caption;
            }
        }
        else if (field.getFieldType() == 2)
        {
            FieldValue val = field.getEffectiveValue();
            if (val != null && val.hasText())
            {
                displayValue = val.getText();
                if (field.hasFlag(8192))
                {
                    // The regex '.' matches any character except line terminators, so "abc"
                    // becomes "***" while line breaks are kept.
                    displayValue = displayValue.replaceAll(".", "*");
                }
            }
        }
        else if (field.getFieldType() == 3)
        {
            if (field.isMultiline())
            {
                //
                // Determine the value to map to by default off the V value
                // (mapped through the export/import)
                //
                FieldValue v = field.getEffectiveValue();
                if (v == null)
                {
                    return null;
                }

                String value = null;
                if (v.hasPdfValue())
                {
                    // A PDF name value is compared against the labels in its toPdfName form.
                    value = v.getPdfValue().toPdfName();
                }
                else if (v.hasText())
                {
                    value = v.getText();
                }

                if (value != null)
                {
                    //
                    // However, if there is an entry with an export and original value, use
                    // that
                    //
                    Object[] exportOpts = field.getOptionValues();
                    String[] origOpts = field.getOptionLabels();

                    // Only the first label is checked for null here; the loop then searches every
                    // label for the value.
                    if (exportOpts != null && origOpts != null && origOpts[0] != null)
                    {
                        int index = 0;
                        // index stops at the first label equal to the value, or reaches
                        // origOpts.length when none match, which leaves displayValue null.
                        // Example: labels [a, b, c] with value b stop at index 1, so the option
                        // value at position 1 is shown.
                        for (String origOpt : origOpts)
                        {
                            if (origOpt != null && origOpt.equals(value))
                            {
                                break;
                            }
                            ++index;
                        }

                        if (index < origOpts.length)
                        {
                            displayValue = (String) exportOpts[index];
                        }
                    }
                    else
                    {
                        // Without both arrays, or with a null first label, the value itself is
                        // shown.
                        displayValue = value;
                    }
                }
            }
            else
            {
                //
                // For a combo box, we want them all
                //
                Object[] opts = field.getOptionValues();
                if (opts != null)
                {
                    int index = 0;
                    // Only String options are joined, one per line. The index counts only those,
                    // so the first joined option gets no leading newline. Options [x, non-String,
                    // y] give x, newline, y. With no String options the result is an empty string,
                    // not null.
                    displayValue = new String();
                    for (Object opt : opts)
                    {
                        if (opt instanceof String)
                        {
                            if (index++ > 0)
                            {
                                displayValue += "\n";
                            }
                            displayValue += (String) opt;
                        }
                    }
                }
            }
        }

        return displayValue;
    }

    /**
     * Creates a widget annotation from its dictionary.
     *
     * @param debugLev
     * @param dict
     */
    public WidgetAnnotation(int debugLev, PDFDict dict, ObjectRef pageRef, int pgNum, int parentType, AnnotationCache cache)
    {
        // encryptor is assigned before parseAppearance because initCurrentState, which
        // parseAppearance calls last, may fetch /N through it.
        super(debugLev, dict, pageRef, pgNum, parentType, cache);
        subtype = 21;

        encryptor = dict.getDocument();

        // Reset before parsing, so that only a keystroke script found in /AA changes it.
        eventFlags = -1;
        parseAppearance(dict);
    }

    /**
     * Defaultflags read off the field: hidden.
     *
     * @return AnOTF flags
     */
    @Override
    public int defaultFlags()
    {
        // Returns 1 only for types 2 and 3 that have no stored /AP and whose value has text or is
        // export-only; every other case returns 0.
        if ((field.getFieldType() == 2 || field.getFieldType() == 3) && appearance3 == null)
        {
            FieldValue fieldVal = field.getEffectiveValue();
            if (fieldVal != null && (fieldVal.hasText() || fieldVal.isExportOnly()))
            {
                //
                // There is some sort of an updated value, which we need to present
                // this as hidden, so that we can fill in our own appearances.
                //
                return 1;
            }
        }
        return 0;
    }

    /**
     * Write out the annot attr.
     *
     * @throws java.io.IOException Error accessing stream.
     */
    @Override
    public void writeAnnotBody(DataOutputStream outData) throws IOException
    {
        // Entries go out in this order: base entries, /BS, /AP and /AS, /MK, then /DA or the
        // field's entries, /AA and /Parent.
        super.writeAnnotBody(outData);

        //
        // Write the border style
        //
        writeBorderStyle(outData);

        // Null until setField runs, in which case neither /AP nor /AS is written.
        if (appearanceWriter != null)
        {
            appearanceWriter.writeAppearanceState(outData);
        }

        //
        // Marker Entries:
        //

        outData.writeBytes("/MK <<");
        // /MK is written in every case, as an empty dictionary when no color is opaque, there is
        // no caption and the rotation is 0.
        writeMkEntries(outData);
        outData.writeBytes(">> ");

        //
        // Field-level entries take precedence over the widget's own /DA
        //
        if (field != null && field.isSingleWidget())
        {
            // For a single-widget field, writeDictEntries writes the field's entries into this
            // same dictionary, the widget's /DA is not written, and /Parent is skipped below.
            field.writeDictEntries(outData);
        }
        else if (defaultAppearance != null)
        {
            outData.writeBytes("/DA");
            // The /DA string is rebuilt from the resolved color, leading, font and size rather
            // than copied, and it passes through the object writer's encryptString.
            appearance.writeString(defaultAppearanceString(), outData);
        }

        // /AA is written back only when a keystroke script set eventFlags.
        if (eventFlags != -1 && additionalActions != null)
        {
            outData.writeBytes("/AA");
            additionalActions.writeTo(outData, appearance);
        }

        // field is dereferenced here without a null check, so a widget with a /Parent reference
        // needs setField first.
        if (parentRef2 != null && !field.isSingleWidget())
        {
            outData.writeBytes("/Parent ");
            parentRef2.writeTo(outData, null);
        }
    }


    /**
     * @see PdfAnnotation#getStreamBytes
     */
    @Override
    public byte[] getStreamBytes(int streamIndex) throws IOException
    {
        // Stream 0 is the rewritten normal appearance that writeAppearanceStream emits through
        // writeIndirect; other indices are handled by the base class.
        if (streamIndex == 0)
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream outData = new DataOutputStream(baos);

            writeAppearanceStream(outData);

            outData.flush();
            return baos.toByteArray();
        }
        else
        {
            return super.getStreamBytes(streamIndex);
        }
    }

    /**
     * Builds the form XObject holding the generated appearance of this widget,
     * written as the object of the first child reference.
     */
    @Override
    public byte[] getAppearanceBytes(int index) throws IOException
    {
        // The generated form XObject reuses the object number and generation of the first child
        // reference, the same object that WidgetAppearanceWriter points /AP at.
        ObjectRef widgetRef = widgetRefs[0];

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream outData = new DataOutputStream(baos);

        // Produces a whole "n g obj ... endobj" block, not just the stream data.
        outData.writeBytes(String.format("%d %d obj\n", widgetRef.getObjectNumber(), widgetRef.getGeneration()));
        outData.writeBytes("<<");
        outData.writeBytes("/Type/XObject");

        outData.writeBytes("/Subtype/Form");

        DictObject resources = null;

        outData.writeBytes("/FormType 1");

        outData.writeBytes("/Matrix");
        // pageRotation holds the /MK /R value, a rotation in degrees. For 90 and 270 (or -90), the
        // matrix turns the form and shifts it by the rect width or height so it stays in place.
        switch (pageRotation)
        {
            case 90:
                outData.writeBytes("[0.0 1.0 -1.0 0.0 ");
                // Example for 90 with a rect 200 wide and 30 high: the matrix [0 1 -1 0 200 0]
                // maps x'=200-y and y'=x. The 0 0 30 200 BBox therefore lands on x' from 0 to 200
                // and y' from 0 to 30, exactly covering the rect.
                outData.writeBytes(formatRatio(pageRect.width, 4, 100));
                outData.writeBytes(" 0.0]");
                break;
            case 270:
            case -90:
                outData.writeBytes("[0.0 -1.0 1.0 0.0 0.0 ");
                // For 270, [0 -1 1 0 0 h] maps x'=y and y'=h-x, so the swapped BBox again covers
                // the rect.
                outData.writeBytes(formatRatio(pageRect.height, 4, 100));
                outData.writeBytes("]");
                break;
            case 0:
            default:
                outData.writeBytes("[1.0 0.0 0.0 1.0 0.0 0.0]");
        }

        outData.writeBytes("/Resources ");
        resources = new DictObject(null);

        /*
         * Specify the resource for the field name value to be written
         */
        String fontName;
        // The font is the field's effective /DA font, or Helv when there is none; a /Font entry is
        // added only if findFont finds that name in the field's resources.
        DefaultAppearance da = field.getEffectiveDefaultAppearance();
        if (da != null)
        {
            fontName = da.getFontName();
        }
        else
        {
            fontName = "Helv";
        }

        IndirectRef fontRef = findFont(fontName);
        if (fontRef != null)
        {
            DictObject fontDict = new DictObject(null);
            fontDict.set("/" + fontName, fontRef);
            resources.set("/Font", fontDict);
        }

        //
        // See if we need a procset
        //
        ArrayObject procSet = (ArrayObject) (resources.get("/ProcSet"));
        if (procSet == null)
        {
            PdfObject[] procSetItems = new PdfObject[]{new NameObject("/PDF"), new NameObject("/Text")};
            resources.set("/ProcSet", new ArrayObject(procSetItems));
        }
        else if (!hasArrayName(procSet, "Text"))
        {
            procSet.add(null, new NameObject("/Text"));
        }

        resources.writeTo(outData, null);

        if (pageRotation == 90 || pageRotation == 270 || pageRotation == -90)
        {
            // Rotated by 90 or 270, the form's own box swaps width and height so that the matrix
            // maps it back onto the rect; a 200 by 30 rect gets a 30 by 200 BBox.
            writeRectEntry(outData, "/BBox", new XYRect(0, 0, pageRect.height, pageRect.width));
        }
        else
        {
            writeRectEntry(outData, "/BBox", new XYRect(0, 0, pageRect.width, pageRect.height));
        }

        outData.writeBytes("/Filter/FlateDecode");

        byte[] uncompressedData;

        ByteArrayOutputStream baContent = new ByteArrayOutputStream();
        DataOutputStream dosContent = new DataOutputStream(baContent);

        // The content comes from the type-specific contentWriter. It is deflated, then encrypted
        // with the widget reference's number and generation when the document is encrypted.
        // /Length is the byte count after both steps.
        contentWriter.createAppearance(dosContent);

        dosContent.flush();
        dosContent.close();
        uncompressedData = baContent.toByteArray();

        if (uncompressedData == null)
            uncompressedData = new byte[0];

        byte[] compressedData = PdfUtils.deflate(uncompressedData);

        if (encryptor.isEncrypted())
            compressedData = encryptor.encrypt(compressedData, widgetRef.getObjectNumber(), widgetRef.getGeneration());

        outData.writeBytes("/Length ");
        outData.writeBytes(Integer.toString(compressedData.length));

        outData.writeBytes(">>\n");
        outData.writeBytes("stream\n");
        outData.write(compressedData);
        outData.write('\n');

        outData.writeBytes("endstream\n");
        outData.writeBytes("endobj\n");
        outData.flush();

        outData.close();
        baos.flush();
        baos.close();
        return baos.toByteArray();
    }


    /**
     * Looks the name up in /Font of the field's effective resources. /Font may be inline or an
     * indirect reference, resolved through the document of the resources dictionary. Returns null
     * when any level is missing.
     */
    public IndirectRef findFont(String fontName)
    {
        DictObject fontDict = null;

        DictObject resDict = field.getEffectiveResources();
        if (resDict != null)
        {
            PdfObject fontsObj = resDict.get("/Font");
            if (fontsObj != null)
            {
                if (fontsObj instanceof IndirectRef)
                {
                    ObjectRef ref = (ObjectRef) fontsObj.getValue();
                    PDFDocument encryptor2 = ((PDFDict) resDict.getValue()).getDocument();
                    Object fontsDict = encryptor2.getObject(ref);
                    if (fontsDict != null && fontsDict instanceof PDFDict)
                    {
                        fontDict = new DictObject(fontsDict);
                    }
                }
                else if (fontsObj instanceof DictObject)
                {
                    fontDict = (DictObject) fontsObj;
                }
            }

            if (fontDict != null)
            {
                // Font keys carry a leading slash, so "Helv" is looked up as "/Helv".
                return (IndirectRef) fontDict.get("/" + fontName);
            }
        }
        return null;
    }

    /**
     * The active state of the annotation.  This is different from the state of the field,
     * which would be written out in the /V
     *
     * @return The name of state for this annotation.
     */
    public NameObject getCurrentState()
    {
        return currentState;
    }

    /**
     * Maps the border style to its /S name.
     *
     * @return Border Style representing the property value.
     */
    public final String getBorderStyleName()
    {
        // Codes 3, 4, 5 and 2 map to /B, /I, /U and /D, and every other code maps to /S;
        // writeBorderStyle writes /S before the result, giving /S/D for code 2.
        String bsName = "/S";
        if (borderStyle == 3)
        {
            bsName = "/B";
        }
        else if (borderStyle == 4)
        {
            bsName = "/I";
        }
        else if (borderStyle == 5)
        {
            bsName = "/U";
        }
        else if (borderStyle == 2)
        {
            bsName = "/D";
        }

        return bsName;
    }

    private String defaultAppearanceString()
    {
        // Assembles the color operator, an optional TL, the font and Tf. The font name comes from
        // contentWriter, not from getFontName.
        StringBuffer da = new StringBuffer();

        // Color operator
        RgbColor fontRgb = getFontColor();
        da.append(PdfUtils.colorOperator(fontRgb, false));

        // Leading is stored times 100, so 1450 writes " 14.5 TL"; a leading of 0 omits TL
        // entirely.
        int leading = getLeading();
        if (leading != 0)
        {
            da.append(' ');
            da.append(((float) leading) / 100f);
            da.append(" TL");
        }

        // Font Name
        String fontName = contentWriter.getName();
        da.append(" /").append(fontName);

        // Font Size
        float nFontSize = getFontSize();
        da.append(' ').append(formatFloatInt(nFontSize, 2)).append(" Tf");

        return da.toString();
    }

    public String getFontName()
    {
        // Order of lookup: the widget's /DA, then the field's effective /DA, then Helv.
        String font = null;
        if (defaultAppearance != null)
        {
            font = defaultAppearance.getFontName();
        }

        if (font == null)
        {
            DefaultAppearance da = field.getEffectiveDefaultAppearance();
            if (da != null)
            {
                font = da.getFontName();
            }
        }

        if (font == null)
        {
            font = "Helv";
        }

        return font;
    }

    public float getFontSize()
    {
        Float nFontSize = null;
        if (defaultAppearance != null)
        {
            nFontSize = defaultAppearance.getFontSize();
        }

        if (nFontSize == null)
        {
            DefaultAppearance da = field.getEffectiveDefaultAppearance();
            if (da != null)
            {
                nFontSize = da.getFontSize();
            }
        }

        // Returns 0 when neither /DA gives a size.
        return (nFontSize != null) ? (float) nFontSize : 0f;
    }

    public FormField getField()
    {
        return field;
    }

    /**
     * @param annotFlags Declared level flags for the page
     * @return Assumed flag for this field
     */
    @Override
    public int resolveFlags(int annotFlags)
    {
        // Ignores annotFlags and returns the same constant for every widget.
        return 20;
    }

    @Override
    public String getSubtypeName()
    {
        return "Widget";
    }

    public int getMaxLength()
    {
        // A keystroke-script result overrides the field's max length; with no script and no field
        // the result is 0.
        if (eventFlags != -1)
        {
            return eventFlags;
        }
        if (field != null)
        {
            return field.getMaxLength();
        }
        return 0;
    }

    /**
     * Return the leading in scaled 100.
     *
     * @return The leading for this annotation.
     */
    public int getLeading()
    {
        Integer nLeading = null;

        if (defaultAppearance != null)
        {
            nLeading = defaultAppearance.getLeading();
        }

        if (nLeading == null)
        {
            DefaultAppearance da = field.getEffectiveDefaultAppearance();
            if (da != null)
            {
                nLeading = da.getLeading();
            }
        }

        // Returns 0 when neither /DA gives a leading; the value stays scaled by 100, as
        // defaultAppearanceString expects.
        return (nLeading != null) ? (int) nLeading : 0;
    }

    @Override
    public XYRect getBounds()
    {
        // Return a new object rather than the page rect itself
        return new XYRect(pageRect);
    }

    public RgbColor getFontColor()
    {
        RgbColor fontColor = null;

        if (defaultAppearance != null)
        {
            fontColor = defaultAppearance.getColor();
        }

        if (fontColor == null)
        {
            DefaultAppearance da = field.getEffectiveDefaultAppearance();

            if (da != null)
            {
                fontColor = da.getColor();
            }
        }

        if (fontColor == null)
        {
            // Falls back to RgbColor(0) when neither /DA gives a color, so callers never receive
            // null.
            fontColor = new RgbColor(0);
        }

        return fontColor;
    }

    public final boolean hasArrayName(ArrayObject array, String name)
    {
        boolean matched = false;

        // A null or empty array or name gives false; otherwise each entry is cast to NameObject
        // and the scan stops at the first one whose getString equals the name.
        if (array != null && array.size() > 0 && name != null && name.length() > 0)
        {
            for (PdfObject entry : (Iterable<PdfObject>) array)
            {
                NameObject nameObj = (NameObject) entry;

                if (nameObj.getString().equals(name))
                {
                    matched = true;
                    break;
                }
            }
        }

        return matched;
    }

    /**
     * Initialize the current state display name. It is assigned the first
     * encountered key/value in the appearance's N dictionary that excludes the
     * "Off" state.
     *
     * @param dict The annotation dictionary for the current annotation.
     */
    public void initCurrentState(PDFDict dict)
    {
        // Does nothing without a stored /AP. If all keys are the Off state, currentState stays
        // null. With several on-states, the key taken depends on the dictionary's iteration order,
        // and for a Hashtable that order is not insertion order.
        if (appearance3 != null)
        {
            PdfObject normalApp = appearance3.getNormalAppearance();
            if (normalApp instanceof DictObject)
            {
                DictObject appDict = (DictObject) normalApp;

                // The wrapped dictionary's keys are compared against "Off".
                for (String key : (Iterable<String>) appDict.keys())
                {
                    if (!key.equals("Off"))
                    {
                        currentState = new NameObject(key);
                        break;
                    }
                }
            }
            else
            {
                // When the normal appearance is not a wrapped dictionary, /AP /N is read again
                // from the raw dictionary, and its keys are compared against "/Off".
                Object apDict = dict.getResolved("/AP");
                if (apDict instanceof PDFDict)
                {
                    Object objN = ((PDFDict) apDict).getResolved("/N");

                    Hashtable nDict = null;
                    if (objN instanceof PDFDict)
                    {
                        nDict = (PDFDict) objN;
                    }
                    else if (objN instanceof ObjectRef)
                    {
                        // A /N given as an object reference is fetched through the document.
                        nDict = (PDFDict) encryptor.getObject((ObjectRef) objN);
                    }

                    if (nDict != null)
                    {
                        for (Object key1 : nDict.keySet())
                        {
                            String key = (String) key1;
                            if (key.equals("/Off"))
                            {
                                continue;
                            }

                            currentState = new NameObject(key);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads /AP first because initCurrentState, called last, depends on appearance3.
     */
    public void parseAppearance(PDFDict dict)
    {
        Object entry = dict.getResolved("/AP");
        if (entry instanceof PDFDict)
        {
            appearance3 = new AppearanceStreams((PDFDict) entry);
            // An /AP without a normal appearance is dropped, so a non-null appearance3 always has
            // one.
            if (appearance3.getNormalAppearance() == null)
            {
                appearance3 = null;
            }
        }

        Object entry2 = dict.getResolved("/MK");
        if (entry2 instanceof PDFDict)
        {
            PDFDict markData = (PDFDict) entry2;
            Object borderColorObj = markData.getResolved("/BC");
            double gray = 0;
            double green = 0.0;
            double blue = 0.0;
            if (borderColorObj instanceof PdfArray)
            {
                PdfArray borderColor = (PdfArray) (borderColorObj);

                // Only arrays of size 1 or 3 set color. Example: /BC [0.5] gives (0.5, 0.5, 0.5),
                // /BC [1 0 0] gives (1, 0, 0), and a two-entry array sets nothing.
                Object grayObj = borderColor.get(0);
                if (grayObj instanceof Number)
                {
                    gray = ((Number) grayObj).doubleValue();
                }

                Object greenObj = borderColor.get(1);
                if (greenObj instanceof Number)
                {
                    green = ((Number) greenObj).doubleValue();
                }

                Object blueObj = borderColor.get(2);
                if (blueObj instanceof Number)
                {
                    blue = ((Number) blueObj).doubleValue();
                }

                // One color implies gray
                switch (borderColor.size())
                {
                    case 1:
                        color = new RgbColor(gray, gray, gray);
                        break;
                    case 3:
                        color = new RgbColor(gray, green, blue);
                        break;
                }
            }

            // Components missing from /BG fall back to those read from /BC
            Object backgroundColorObj = markData.getResolved("/BG");
            if (backgroundColorObj instanceof PdfArray)
            {
                PdfArray backgroundColor = (PdfArray) backgroundColorObj;

                Object grayObj = backgroundColor.get(0);
                if (grayObj instanceof Number)
                {
                    gray = ((Number) grayObj).doubleValue();
                }

                Object greenObj = backgroundColor.get(1);
                if (greenObj instanceof Number)
                {
                    green = ((Number) greenObj).doubleValue();
                }

                Object blueObj = backgroundColor.get(2);
                if (blueObj instanceof Number)
                {
                    blue = ((Number) blueObj).doubleValue();
                }

                // As with /BC, only sizes 1 and 3 set a background color.
                switch (backgroundColor.size())
                {
                    case 1:
                        this.backgroundColor = new RgbColor(gray, gray, gray);
                        break;
                    case 3:
                        this.backgroundColor = new RgbColor(gray, green, blue);
                }
            }

            Object caption = markData.getResolved("/CA");
            if (caption instanceof PDFString)
            {
                this.caption = ((PDFString) caption).getValue();
            }

            Object rotationObj = markData.getResolved("/R");
            // Only an Integer /R is taken; it selects the /Matrix and /BBox in getAppearanceBytes
            // and is written back as /MK /R.
            if (rotationObj instanceof Integer)
            {
                this.pageRotation = (Integer) rotationObj;
            }
        }

        //
        // Default colors
        //
        if (this.color == null)
        {
            // Both colors default to RgbColor(0); writeMkEntries and rebuildChildren call isOpaque
            // on them without null checks.
            this.color = new RgbColor(0);
        }

        if (this.backgroundColor == null)
        {
            this.backgroundColor = new RgbColor(0);
        }

        // Pick up the default appearance string.
        Object currAppearance = dict.getResolved("/DA");
        if (currAppearance instanceof PDFString)
        {
            String currAppearanceStr = ((PDFString) currAppearance).getValue();
            defaultAppearance = new DefaultAppearance();
            defaultAppearance.parse(currAppearanceStr);
        }

        // Pick up any state for this appearance
        currAppearance = dict.getResolved("/AS");
        // /AS is kept only when it resolves to a String.
        if (currAppearance instanceof String)
        {
            appearanceState = new NameObject(currAppearance);
        }

        //
        // Try and process any of the event flags as best we can
        //
        entry2 = dict.getResolved("/AA");
        if (entry2 instanceof PDFDict)
        {
            // The whole /AA is kept for writing back; the scripts in it are only inspected.
            additionalActions = (DictObject) PdfObject.wrap(entry2);

            PDFDict PdfDict = (PDFDict) entry2;
            String script = FormField.getKeystrokeScript(PdfDict);
            if (script != null && script.length() > 0)
            {
                // The keystroke script's format type becomes eventFlags, which then gates /AA
                // output and overrides getMaxLength.
                eventFlags = FormField.formatTypeOf(script);
            }

            script = FormField.getCalculationScript(PdfDict);
            if (script != null && script.length() > 0)
            {
                hidden = FormField.isSimpleCalculation(script);
            }
        }

        // getRaw is used so that the reference stays unresolved and can be written back as an
        // indirect reference.
        Object parentObj = dict.getRaw("/Parent");
        if (parentObj instanceof ObjectRef)
        {
            parentRef2 = new IndirectRef((ObjectRef) parentObj);

        }

        //
        // Now there might not be a current state, see if we can fill it in now
        //
        initCurrentState(dict);
    }

    public final void writeAppearanceStream(DataOutputStream outData) throws IOException
    {
        // Requires appearance3. The normal appearance is either a state dictionary, whose first
        // value in iteration order is taken as the stream reference, or a direct reference to the
        // stream.
        Object normalAppearance = appearance3.getNormalAppearance().getValue();
        ObjectRef streamRef = null;
        if (normalAppearance instanceof PDFDict)
        {
            //
            // Go fetch our normal appearance stream
            //
            PDFDict nDict = (PDFDict) normalAppearance;
            Collection entries = nDict.values();
            Iterator iter = entries.iterator();

            streamRef = (ObjectRef) iter.next();
        }
        else if (normalAppearance instanceof ObjectRef)
        {
            streamRef = (ObjectRef) normalAppearance;
        }

        PDFDict streamDict = appearance3.getDict();
        PDFDocument encryptor = streamDict.getDocument();
        Object pdfDrawing = encryptor.getObject(streamRef);
        // The existing stream object is wrapped so that its dictionary is kept; only its data,
        // /Filter and /Length are replaced below.
        StreamObject newStream = (StreamObject) PdfObject.wrap(pdfDrawing);

        ByteArrayOutputStream baContent = new ByteArrayOutputStream();
        DataOutputStream dosContent = new DataOutputStream(baContent);

        // The returned object's value names the font the content uses, which is then looked up for
        // the /Font resource.
        AppearanceStream contentStream = contentWriter.createAppearance(dosContent);

        dosContent.flush();
        dosContent.close();
        byte[] uncompressedData = baContent.toByteArray();

        if (uncompressedData == null)
            uncompressedData = new byte[0];

        byte[] compressedData = PdfUtils.deflate(uncompressedData);

        newStream.setData(compressedData);

        DictObject sDict = newStream.getDict();
        sDict.set("/Filter", new NameObject("/FlateDecode"));
        // /Length counts the deflated bytes. No encrypt call is made here; writeIndirect receives
        // an object writer carrying the stream's own number and generation.
        sDict.set("/Length", new LongObject(compressedData.length));

        //
        // What about the resources?
        //
        DictObject resDict = null;
        // Resources may be inline or a reference; a referenced dictionary is read from
        // appearance3's document and wrapped before /Font and /ProcSet are set on it.
        PdfObject resourcePdf = sDict.get("/Resources");
        if (resourcePdf instanceof DictObject)
        {
            resDict = (DictObject) resourcePdf;
        }
        else
        {
            Object resourceObj = appearance3.getDict().getDocument().getObject((ObjectRef) resourcePdf.getValue());
            resDict = new DictObject(resourceObj);
        }

        //
        // Look for any font resources and update them
        //
        IndirectRef fontRef = findFont(contentStream.value);
        if (fontRef != null)
        {
            DictObject fontDict = new DictObject(null);
            fontDict.set("/" + contentStream.value, fontRef);
            // When the font is found, /Font is replaced by a dictionary holding only this font.
            resDict.set("/Font", fontDict);
        }

        //
        // See if we need a procset
        //
        ArrayObject procSet = (ArrayObject) resDict.get("/ProcSet");
        if (procSet == null)
        {
            PdfObject[] procSetItems = new PdfObject[]{new NameObject("/PDF"), new NameObject("/Text")};
            resDict.set("/ProcSet", new ArrayObject(procSetItems));
        }
        else if (!hasArrayName(procSet, "Text"))
        {
            procSet.add(null, new NameObject("/Text"));
        }

        // Only the encryptor of the base class's object writer is reused, paired with this
        // stream's number and generation.
        PdfObjectWriter objWriter = new PdfObjectWriter(appearance.getEncryptor(), streamRef.getObjectNumber(), streamRef.getGeneration());
        IndirectRef newStreamRef = new IndirectRef(streamRef);
        newStreamRef.writeIndirect(outData, objWriter, newStream);
    }

    public void setField(FormField field)
    {
        // Must run before rendering or writing, since it picks contentWriter and appearanceWriter
        // by field type.
        this.field = field;

        //
        // Set the appearance writer based on the field type
        //
        if (field.getFieldType() == 1)
        {
            contentWriter = new RadioWidget(this);
            appearanceWriter = new AppearanceWriter(this);

            // A type 1 widget with no /MK /CA gets an implied caption: "l" when flag 32768 is set,
            // otherwise "4" when hasNoFlag(65536) holds, otherwise none. getDisplayValue hides the
            // "l" caption for radio buttons.
            if (caption == null)
            {
                //
                // Might need to imply it based on the field flag and type
                //
                if (field.hasFlag(32768))
                {
                    caption = "l";
                }
                else if (field.hasNoFlag(65536))
                {
                    caption = "4";
                }
            }
        }
        else if (field.getFieldType() == 2)
        {
            contentWriter = new TextFieldAppearance(this);
            appearanceWriter = new WidgetAppearanceWriter(this);
        }
        else if (field.getFieldType() == 3)
        {
            contentWriter = new KeywordHighlightAnnotation(this);
            appearanceWriter = new WidgetAppearanceWriter(this);
        }
        else
        {
            contentWriter = new CheckBoxAppearance(this);
            appearanceWriter = new AppearanceWriter(this);
        }
    }

    /**
     * Write out the border style object.  The W and S entries, have default
     * values.  W = 1 and S = S
     *
     * @param outData content stream we are writing to.
     * @throws java.io.IOException
     */
    public final void writeBorderStyle(DataOutputStream outData) throws IOException
    {
        // /BS is skipped when the width is 1 and the style code is 1; otherwise only the entries
        // that differ go in, so style code 2 alone gives /BS<</S/D>>.
        if (this.borderWidth != 1.0f || this.borderStyle != 1)
        {
            outData.writeBytes("/BS<<");

            if (borderWidth != 1.0f)
            {
                outData.writeBytes("/W ");
                outData.writeBytes(PdfAnnotation.formatFloatInt(borderWidth, 3));
            }

            if (borderStyle != 1)
            {
                outData.writeBytes("/S");
                outData.writeBytes(getBorderStyleName());
            }

            outData.writeBytes(">>");
        }
    }

    /**
     * Write out the Marker Entries
     *
     * @param outData
     * @throws java.io.IOException
     */
    public final void writeMkEntries(DataOutputStream outData) throws IOException
    {
        // /BC and /BG appear only when their color reports isOpaque; /CA goes through the object
        // writer like /DA, and /R appears only when nonzero.
        if (color.isOpaque())
        {
            outData.writeBytes(String.format("/BC %s", color.toPdfArray()));
        }

        if (this.backgroundColor.isOpaque())
        {
            outData.writeBytes(String.format("/BG %s ", backgroundColor.toPdfArray()));
        }

        if (this.caption != null && this.caption.length() > 0)
        {
            outData.writeBytes("/CA");
            appearance.writeString(this.caption, outData);
        }

        if (this.pageRotation != 0)
        {
            outData.writeBytes(String.format("/R %d ", this.pageRotation));
        }
    }

    /**
     * Widget defaults to be open so that field is visible
     */
    @Override
    public boolean isPopupOpen()
    {
        return true;
    }

    /**
     * Tells whether this widget is drawn by our own code: editable text and
     * choice fields, and buttons with flag 65536.
     *
     * @return true If we need to do some special drawing
     */
    @Override
    public boolean isSpecialDraw()
    {
        if (field == null)
        {
            return false;
        }

        // Field flags 1, 1<<20 and 8192, or bit 2 of the annotation's own flags, turn off custom
        // drawing before the type is considered.
        if (field.hasFlag(1) || (flags & 2) != 0 || field.hasFlag(1 << 20) || field.hasFlag(8192))
        {
            return false;
        }

        //
        // Any text or combo box, then draw it out (combo boxes can edit)
        //
        if (field.getFieldType() == 2 || field.getFieldType() == 3)
        {
            return true;
        }

        // Type 1 is drawn only when hasNoFlag(65536) holds; any type other than 1, 2 and 3 is
        // never drawn.
        if (field.getFieldType() == 1 && field.hasNoFlag(65536))
        {
            return true;
        }

        return false;
    }

    @Override
    public Vector createChildren(XYRect destRect, int optFlags, boolean zoomIn)
    {
        // Drawables come from the type-specific contentWriter, so setField must have run.
        return contentWriter.buildDrawables(destRect, optFlags, zoomIn);
    }

    @Override
    public XYRect readRect(PDFDict hashRect, String tag)
    {
        XYRect pageRect = super.readRect(hashRect, tag);

        // The rect read by the base class is passed through normalizeRect before it is stored or
        // used.
        return normalizeRect(pageRect);
    }

    /**
     * Do special handling of widgets.
     */
    @Override
    public void rebuildChildren()
    {
        // Children are rebuilt only for specially drawn widgets that have something to show: a
        // nonzero border width with an opaque border color, an opaque background, or any field
        // value.
        if (isSpecialDraw())
        {
            //
            // No border, background or value, then we are done
            //
            if ((borderWidth != 0 && color.isOpaque()) || backgroundColor.isOpaque() || field.getEffectiveValue() != null)
            {
                super.rebuildChildren();
            }
        }
    }

    @Override
    public void setChildRefs(ObjectRef[] children)
    {
        // A null or empty array keeps the previous refs, so widgetRefs[0], used by the appearance
        // writers, stays set once it has been given.
        if (children != null && children.length != 0)
        {
            this.widgetRefs = children;
        }
    }

    @Override
    public ObjectRef[] getChildRefs()
    {
        return this.widgetRefs;
    }

    @Override
    public Vector getSourcePaths()
    {
        Vector sourcePaths = new Vector(1);
        // The scaled rect is the widget's only source path.
        sourcePaths.addElement(getScaledRect());
        return sourcePaths;
    }

    /**
     * Returns the background color of this widget.
     */
    @Override
    public RgbColor getDefaultColor()
    {
        return backgroundColor;
    }

    @Override
    public ObjectRef[] getPageRefs()
    {
        // Uses the same value test as defaultFlags but for widgets that do have a stored /AP. It
        // returns a one-element array holding the normal appearance's stream reference, the one
        // that writeAppearanceStream rewrites as stream 0; every other case returns null.
        if ((field.getFieldType() == 2 || field.getFieldType() == 3) && appearance3 != null)
        {
            FieldValue fieldVal = field.getEffectiveValue();
            if (fieldVal != null && (fieldVal.hasText() || fieldVal.isExportOnly()))
            {
                ObjectRef[] oRefs = new ObjectRef[1];
                Object normalApp = appearance3.getNormalAppearance().getValue();
                if (normalApp instanceof PDFDict)
                {
                    //
                    // Go fetch our normal appearance stream
                    //
                    PDFDict nDict = (PDFDict) normalApp;
                    Collection entries = nDict.values();
                    if (entries.size() > 0)
                    {
                        Iterator iter = entries.iterator();
                        ObjectRef oRef = (ObjectRef) iter.next();
                        // An empty state dictionary, or a normal appearance that is neither a
                        // dictionary nor a reference, leaves the single slot null.
                        oRefs[0] = oRef;
                    }
                }
                else if (normalApp instanceof ObjectRef)
                {
                    oRefs[0] = (ObjectRef) normalApp;
                }

                return oRefs;
            }
        }
        return null;
    }
}
