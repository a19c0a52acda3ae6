/*
 * Describes a Type 1 PDF font and writes its two indirect objects: the font dictionary and its
 * font descriptor. writeData picks a dictionary by index and frames it with the object and
 * generation numbers of the ObjectRef held at the same index of the inherited entries list. Both
 * dictionaries are built fresh on every call from fixed metrics and the font's names.
 */
package com.tf.thinkdroid.pdf.text;

import com.tf.thinkdroid.pdf.pdf.NumericValue;
import com.tf.thinkdroid.pdf.pdf.ObjectRef;
import com.tf.thinkdroid.pdf.pdf.PDFDict;
import com.tf.thinkdroid.pdf.pdf.PageRenderer;
import com.tf.thinkdroid.pdf.pdf.PdfArray;
import com.tf.thinkdroid.pdf.render.RenderStateKey;

import java.io.DataOutputStream;
import java.io.IOException;

public class Type1Font extends FontWrapper
{
    public Type1Font(RenderStateKey key, PageRenderer p)
    {
        super(key, p);
    }

    public Type1Font(String n, float s, int t, String e, PageRenderer pg)
    {
        super(n, s, t, e, pg);
    }

    @Override
    public void writeData(int index, DataOutputStream output)
    throws IOException
    {
        // Index 0 writes the font dictionary, built with tag 2, and index 1 writes the descriptor.
        PDFDict dict = null;
        if (index == 0)
        {
            // font dict
            dict = getFontDict(2);
        }
        if (index == 1)
        {
            // descriptor
            dict = buildDescriptor();
        }
        // Output has the form "N G obj\n<dict>\nendobj\n", with N and G read from the ObjectRef at
        // entries[index].
        output.writeBytes(Integer.toString(((ObjectRef)entries.get(index)).getObjectNumber()));
        output.write(' ');
        output.writeBytes(Integer.toString(((ObjectRef)entries.get(index)).getGeneration()));
        output.writeBytes(" obj\n");
        output.writeBytes(dict.toString());
        output.writeBytes("\nendobj\n");
    }

    /**
     * Builds the font descriptor dictionary.
     */
    public PDFDict buildDescriptor()
    {
        return buildFontDescriptor();
    }

    private PDFDict buildFontDescriptor()
    {
        PDFDict descriptor = new PDFDict(null);
        // The type field is switched before each group of values: 5 while the values are slash
        // names, 6 for the parenthesized family string, 1 for the integer metrics and 7 for the
        // bounding-box array.
        NumericValue num = new NumericValue();
        num.type = 5;
        num.objectValue = "/FontDescriptor";
        descriptor.putValue("/Type", num);
        num.objectValue = "/" + getFontName();
        descriptor.putValue("/FontName", num);
        num.objectValue = "/Normal";
        descriptor.putValue("/FontStretch", num);
        num.type = 6;
        num.objectValue = "(Droid Sans Fallback)";
        descriptor.putValue("/FontFamily", num);
        num.type = 1;
        num.intValue = 60;
        descriptor.putValue("/StemV", num);
        num.intValue = 400;
        descriptor.putValue("/FontWeight", num);
        num.intValue = 32;
        descriptor.putValue("/Flags", num);
        num.intValue = -265;
        descriptor.putValue("/Descent", num);
        num.intValue = 1042;
        descriptor.putValue("/Ascent", num);
        num.intValue = 535;
        descriptor.putValue("/XHeight", num);
        num.intValue = 714;
        descriptor.putValue("/CapHeight", num);
        num.intValue = 0;
        descriptor.putValue("/ItalicAngle", num);
        // The four entries follow the PDF FontBBox order of lower-left x, lower-left y,
        // upper-right x, upper-right y; the two y values match /Descent and /Ascent above.
        PdfArray ar = new PdfArray(null);
        ar.add(-207);
        ar.add(-265);
        ar.add(1218);
        ar.add(1042);
        num.type = 7;
        num.objectValue = ar;
        descriptor.putValue("/FontBBox", num);
        return descriptor;
    }

    /**
     * Returns the encoding written into the font dictionary.
     */
    public Object getEncoding(int tag)
    {
        // The tag is ignored, so every font dictionary gets the same named encoding.
        return "/WinAnsiEncoding";
    }

    @Override
    public int getFontType()
    {
        return 3;
    }

    @Override
    public PDFDict getFontDict(int tag)
    {
        PDFDict font = new PDFDict(null);
        NumericValue num = new NumericValue();
        num.type = 5;
        num.objectValue = "/Font";
        font.putValue("/Type", num);
        num.objectValue = "/Type1";
        font.putValue("/Subtype", num);
        num.objectValue = "/" + getFontName();
        font.putValue("/BaseFont", num);
        num.objectValue = "/" + getName();
        font.putValue("/Name", num);
        // /Encoding goes in through putEntry only when the encoding is non-null, so an override
        // returning null leaves the key out.
        Object enc = getEncoding(tag);
        if (enc != null)
            putEntry(font, "/Encoding", enc);
        return font;
    }
}
