/*
 * Models a free-text annotation whose text layout is the helper, cast to PdfTextRenderer. The
 * annotation is built in one of two ways: from explicit values when it is created, or from a PDF
 * dictionary when it is loaded, through parseAppearance. Font size, colours, alignment and leading
 * live in public fields, and applyDefaults fills in whichever of them are still unset. On output,
 * writeAnnotBody appends the /DA, /BS, /Q, /DS and /Rotate keys, and getProcSet lists the fallback
 * fonts. setPageRefs hands out object references to the embedded fallback fonts in the same order
 * and count that extraFlags reports.
 */
package com.tf.thinkdroid.pdf.text;

import com.tf.thinkdroid.pdf.pdf.ObjectRef;
import com.tf.thinkdroid.pdf.pdf.PDFDict;
import com.tf.thinkdroid.pdf.pdf.PDFString;
import com.tf.thinkdroid.pdf.render.FillOp;
import com.tf.thinkdroid.pdf.render.GraphicElement;
import com.tf.thinkdroid.pdf.render.RenderStateKey;
import com.tf.thinkdroid.pdf.render.XYRect;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

public class FreeTextAnnotation extends Annotation2
{

    /**
     * Runs in this order: inset bounds, defaults, then the caller's colour and size, then the
     * layout font, and finally updateBounds. That last step reads the layout's first font size, so
     * initDefaultFont must come before it.
     */
    public FreeTextAnnotation(int i, String s, Vector vector, int j, int k, String s1,
            int l, int i1, float f, float f1,
            AnnotationCache annotationcache)
    {
        super(i, s, vector, j, k, s1, l, f1, annotationcache);
        subtype = 3;
        
        bounds = computeBounds();
        applyDefaults();
        // i1 is a packed colour int, and text and stroke share the same RgbColor object.
        strokeColor = textColor = new RgbColor(i1);
        fontSize = f;
        getTextLayout().initDefaultFont();
        updateBounds();
    }

    @Override
    public void writeAnnotBody(DataOutputStream dataoutputstream)
        throws IOException
    {
        // The base class writes the common keys first, and the FreeText-specific keys are appended
        // after them.
        super.writeAnnotBody(dataoutputstream);
        dataoutputstream.writeBytes("/DA");
        PdfStrings.writeString(buildDefaultAppearance(), dataoutputstream);
        // A border width of exactly 1 is the default and is omitted, so /BS appears only for other
        // widths.
        if(borderWidth != 1.0F)
        {
            dataoutputstream.writeBytes("/BS<<");
            dataoutputstream.writeBytes("/W ");
            dataoutputstream.writeBytes(PdfAnnotation.formatFloatInt(borderWidth, 3));
            dataoutputstream.writeBytes(">>");
        }
        // Alignment 0 is left and is omitted; 1 and 2 are written as-is, and buildStyleString maps
        // them to center and right.
        if(alignment != 0)
        {
            dataoutputstream.writeBytes("/Q ");
            dataoutputstream.writeBytes(Integer.toString(alignment));
        }
        dataoutputstream.writeBytes("/DS");
        PdfStrings.writeString(buildStyleString(), dataoutputstream);
        if(pageRotation != 0)
        {
            dataoutputstream.writeBytes("/Rotate ");
            dataoutputstream.writeBytes(Integer.toString(pageRotation));
        }
    }

    @Override
    public int extraFlags()
    {
        // Sums getFontType over the fallback fonts that are in mode 2 and embedded. setPageRefs
        // consumes exactly this many references for the same fonts. For example, two such fonts
        // with types 2 and 3 give 5, so aref[0..4] is read.
        int i = 0;
        FontWrapper fontwrapper;
        for(Iterator iterator = getTextLayout().getFallbackFonts().iterator(); iterator.hasNext();)
        {
            fontwrapper = (FontWrapper)iterator.next();
            if(fontwrapper.getMode() == 2 && fontwrapper.isEmbedded())
                i += fontwrapper.getFontType();
        }

        return i;
    }

    @Override
    public String getContentStream()
    {
        // The helper renders the current bounds to bytes, and the String is decoded with the
        // platform default charset.
        byte abyte0[] = helper.toByteArray(getBounds());
        return new String(abyte0);
    }

    @Override
    public String getProcSet()
    {
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append("/ProcSet[/PDF");
        // Empty contents give "/ProcSet[/PDF]". Otherwise each fallback font adds its name and its
        // first entry from setPageRefs, so one font N with entry E gives
        // "/ProcSet[/PDF/Text]/Font<</N E>>".
        if(getContents().length() == 0)
        {
            stringbuffer.append(']');
        } else
        {
            stringbuffer.append("/Text]");
            stringbuffer.append("/Font<<");
            Iterator iterator = getTextLayout().getFallbackFonts().iterator();
            do
            {
                if(!iterator.hasNext())
                    break;
                FontWrapper fontwrapper = (FontWrapper)iterator.next();
                stringbuffer.append('/');
                stringbuffer.append(fontwrapper.getName());
                stringbuffer.append(' ');
                stringbuffer.append(fontwrapper.getFirstEntry().toString());
            } while(true);
            stringbuffer.append(">>");
        }
        return stringbuffer.toString();
    }
    
    @Override
    public int getStyleCode(int i)
    {
        // The argument is ignored and the result depends only on intent: 3 gives 8, 2 gives 9, and
        // anything else gives 7.
        if(intent == 3)
            return 8;
        if(intent == 2)
            return 9;
        else
            return 7;
    }

    @Override
    public int parseIntentCode(String s)
    {
        // A null name gives 0. Unknown names fall back to 1, the same as /FreeText. Only the
        // typewriter name is compared case-insensitively.
        if(s == null)
            return 0;
        if(s.equals("/FreeText"))
            return 1;
        if(s.equals("/FreeTextCallout"))
            return 2;
        if(s.equalsIgnoreCase("/FreeTextTypeWriter"))
            return 3;
        else
            return 1;
    }

    @Override
    public int resolveFlags(int i)
    {
        // Returns 3 whatever the argument is.
        return 3;
    }

    @Override
    public String getSubtypeName()
    {
        return "FreeText";
    }

    public boolean isUpdating()
    {
        // True only while replaceText is rebuilding the children.
        return updating;
    }

    public final String buildDefaultAppearance()
    {
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append(PdfUtils.colorOperator(textColor, false));
        // Leading is stored in hundredths. For example, leading 1200 appends " 12.0 TL", and
        // leading 0 leaves out the TL operator entirely.
        if(leading != 0)
        {
            stringbuffer.append(' ');
            float f = leading;
            stringbuffer.append(f / 100F);
            stringbuffer.append(" TL");
        }
        // Uses the resource name of the layout's default font, not the fontName field.
        stringbuffer.append(" /").append(getTextLayout().getDefaultFont().getName()).append(' ').append(PdfAnnotation.formatFloatInt(fontSize, 2)).append(" Tf");
        return stringbuffer.toString();
    }

    public final String buildStyleString()
    {
        StringBuffer stringbuffer = new StringBuffer();
        // For example, size 12 with alignment 0 gives "font: <font> 12.0pt; text-align:left;
        // color:#<hex>". Any alignment other than 1 or 2 is written as left.
        stringbuffer.append("font: ").append(getTextLayout().getDefaultFont().getFontName()).append(' ').append(fontSize).append("pt").append("; text-align:");
        if(alignment == 1)
            stringbuffer.append("center");
        else
        if(alignment == 2)
            stringbuffer.append("right");
        else
            stringbuffer.append("left");
        stringbuffer.append("; color:#").append(textColor.toHex());
        return stringbuffer.toString();
    }
    
    public int measureText(int i, int j)
    {
        return getTextLayout().findCharIndex(i, j);
    }

    public XYRect getCharBounds(int i)
    {
        return getTextLayout().getCaretRect(i);
    }

    public XYRect getCaretRect(int i)
    {
        // Even indices give a 1-pixel caret at the left edge of the layout's rectangle, and odd
        // indices give one at the right edge. For example, x=10 and width=6 give a caret at x=10
        // for even and x=16 for odd. replaceText returns odd indices.
        XYRect xyrect = getTextLayout().getCaretRect(i);
        if(i % 2 == 0)
            return new XYRect(((XYRect) (xyrect)).x, ((XYRect) (xyrect)).y, 1, ((XYRect) (xyrect)).height);
        else
            return new XYRect(((XYRect) (xyrect)).x + ((XYRect) (xyrect)).width, ((XYRect) (xyrect)).y, 1, ((XYRect) (xyrect)).height);
    }

    public String getFontName()
    {
        return fontName;
    }

    public int getLineHeight()
    {
        return getTextLayout().getFirstFont().getSize();
    }

    public int getScaledFontSize()
    {
        // Rounds half up. For example, 12pt gives 12*4.1666665+0.5 = 50.4999…, which is truncated
        // to 50.
        int i = (int)(fontSize * 4.1666665F + 0.5F);
        return i;
    }

    public float getFontSize()
    {
        return fontSize;
    }

    public int getAlignment()
    {
        return alignment;
    }

    public PdfTextRenderer getTextLayout()
    {
        // Throws ClassCastException if the helper is not a PdfTextRenderer.
        return (PdfTextRenderer)helper;
    }

    @Override
    public void onElementAdded(GraphicElement graphicelement)
    {
        // Each text run added to the annotation registers its render-state key with the layout, so
        // its font is created before the layout uses it.
        super.onElementAdded(graphicelement);
        if(graphicelement instanceof FillOp)
        {
            RenderStateKey renderstatekey = ((FillOp)graphicelement).key;
            PdfTextRenderer pdftextrenderer = getTextLayout();
            pdftextrenderer.createFont(renderstatekey);
        }
    }

    public RgbColor getTextColor()
    {
        return textColor;
    }

    // Annotation rectangle inset by twice the border width on every side.
    public XYRect computeBounds()
    {
        XYRect wb = getScaledRect();
        int widthPixels = getWidthPoints();
        int inset = widthPixels * 2;
        int shrink = widthPixels * 4;
        // For example, a scaled rect of (0,0,100,50) with border width 1 becomes (2,2,96,46).
        XYRect bounds = new XYRect(wb.x + inset, wb.y + inset, wb.width - shrink, wb.height - shrink);
        return bounds;
    }
    
    @Override
    public boolean isSpecialDraw()
    {
        // True for plain free text, and false for the callout (2) and typewriter (3) intents.
        return intent != 3 && intent != 2;
    }


    public void setDefaultStyle(String s)
    {
    }

    public void parseAppearance(PDFDict pdfdict)
    {
        DefaultAppearance defaultappearance;
        // Each /DA value replaces a field only when the parsed appearance actually contains it.
        // Anything that is missing is left for applyDefaults at the end.
        Object obj = pdfdict.lookup("/DA");
        if(obj instanceof PDFString)
        {
            defaultappearance = new DefaultAppearance();
            defaultappearance.parse(((PDFString)obj).getValue());
            if(defaultappearance.getFontName() != null)
                fontName = defaultappearance.getFontName();
            if(defaultappearance.getColor() != null)
                strokeColor = textColor = defaultappearance.getColor();
            if(defaultappearance.getFontSize() != null)
                fontSize = defaultappearance.getFontSize().floatValue();
            if(defaultappearance.getLeading() != null)
                leading = defaultappearance.getLeading().intValue();
        }
        obj = pdfdict.lookup("/DS");
        if(obj instanceof PDFString)
            setDefaultStyle(((PDFString)obj).getValue());
        obj = pdfdict.lookup("/Q");
        if(obj instanceof Integer)
            alignment = ((Integer)obj).intValue();
        // All three conversions must succeed. Any exception, including a missing or malformed /RD,
        // falls back to the border-inset rectangle.
        try
        {
            bounds = readRect(pdfdict, "/RD");
            bounds = toDeviceRect(bounds);
            bounds = normalizeRect(bounds);
        }
        catch(Exception exception)
        {
            bounds = computeBounds();
        }
        applyDefaults();
    }

    public int replaceText(int i, int j, String s)
    {
        // j is a length, not an end index. For example, contents "Hello" with
        // replaceText(1,3,"ipp") gives "Hippo" and returns (1+3)*2-1 = 7. An empty insert at 0
        // gives -1, which is mapped to caret index 0. StringBuffer clamps an end index past the
        // length.
        StringBuffer stringbuffer = new StringBuffer(getContents());
        stringbuffer.replace(i, j + i, s);
        setContents(stringbuffer.toString());
        // The flag brackets only the rebuild, so isUpdating is true only while the children are
        // being regenerated.
        updating = true;
        rebuildChildren();
        updating = false;
        setStateFlag(true);
        int k = (i + s.length()) * 2 - 1;
        if(k == -1)
            return 0;
        else
            return k;
    }

    public final void applyDefaults()
    {
        // Fills only unset values: white background, black text, a stroke colour equal to the text
        // colour, size 12 and the font name Helvetica.
        if(color == null)
            color = new RgbColor(0xffffff);
        if(textColor == null)
            textColor = new RgbColor(0);
        if(strokeColor == null)
            strokeColor = textColor;
        if(alignment == 0)
            alignment = 0;
        if(fontSize == 0.0F)
            fontSize = 12F;
        if(fontName == null)
            fontName = "Helvetica";
    }


    public void setFontSize(float f)
    {
        fontSize = f;
        PdfTextRenderer pdftextrenderer = getTextLayout();
        // The layout fonts are rescaled before the rebuild so the new shapes use the new size. Bit
        // 2 of stateFlags is set directly, and the document is flagged as modified.
        pdftextrenderer.rescaleFonts(f);
        rebuildChildren();
        stateFlags |= 2;
        document.markDirty();
    }

    // Grows the rectangle so that at least one line of text plus the border fits.
    public final void updateBounds()
    {
        XYRect rect = getScaledRect();
        // For example, a first font size of 16 and a border width of 2 give a minimum of 24, so a
        // 20×40 rect grows to 24×40.
        int i = getTextLayout().getFirstFont().getSize() + getWidthPoints() * 4;
        rect.width = Math.max(rect.width, i);
        rect.height = Math.max(rect.height, i);
        setRect(rect);
    }

    @Override
    public Vector createChildren(XYRect bbox, int width_height, boolean forward)
    {
        return helper.createShapes(bbox, width_height, forward);
    }
   
    @Override
    public void setBorderWidth(float i)
    {
        this.borderWidth = i;
        // Rebuilds the shapes with the new width, then marks the annotation changed through
        // setStateFlag(true).
        rebuildChildren();
        setStateFlag(true);
    }
    
    @Override
    public void setStateFlag(boolean flag)
    {
        FontWrapper fontwrapper;
        for(Iterator iterator = getTextLayout().getFallbackFonts().iterator(); iterator.hasNext();)
        {
            fontwrapper = (FontWrapper)iterator.next();
            // A false flag clears the embedded mark on every mode-2 fallback font, which excludes
            // them from extraFlags and setPageRefs. A true flag leaves them unchanged.
            if(fontwrapper.getMode() == 2)
                if(!flag)
                    fontwrapper.setEmbedded(false);
        }

        super.setStateFlag(flag);
    }

    @Override
    public void setFillColor(int i)
    {
        // Routes the fill colour to setColorIndex, which sets the text and stroke colours.
        super.setColorIndex(i);
    }

    @Override
    public void setPageRefs(ObjectRef aref[])
    {
        FontWrapper fontwrapper;
        // Null references reset each mode-2 font: its entries are cleared and it is marked
        // embedded again. Otherwise the refs are dealt out in fallback-font order, getFontType per
        // embedded mode-2 font. aref must hold at least extraFlags() items, or an
        // ArrayIndexOutOfBoundsException is thrown.
        if(aref == null)
        {
            for(Iterator iterator = getTextLayout().getFallbackFonts().iterator(); iterator.hasNext();)
            {
                fontwrapper = (FontWrapper)iterator.next();
                if(fontwrapper.getMode() == 2)
                {
                    fontwrapper.clearEntries();
                    fontwrapper.setEmbedded(true);
                }
            }

            return;
        }
        int i = 0;
        Iterator iterator1 = getTextLayout().getFallbackFonts().iterator();
        do
        {
            if(!iterator1.hasNext())
                break;
            fontwrapper = (FontWrapper)iterator1.next();
            if(fontwrapper.getMode() == 2 && fontwrapper.isEmbedded())
            {
                int j = fontwrapper.getFontType();
                for(int k = 0; k < j;)
                {
                    fontwrapper.addEntry(aref[i]);
                    k++;
                    i++;
                }

            }
        } while(true);
    }

    @Override
    public void setColorIndex(int i)
    {
        strokeColor = textColor = new RgbColor(i);
        // The top byte is alpha, converted to a percent with integer division. For example,
        // 0x80FF0000 gives 128*100/255 = 50.
        opacity = ((i >> 24) & 0xff) * 100 / 255;
        refreshChildren();
        setStateFlag(true);
    }
    
    @Override
    public RgbColor getDefaultColor()
    {
        // Returns the background colour, while getColor returns the text colour.
        return color;
    }

    @Override
    public ArrayList getTextRuns()
    {
        return getTextLayout().getFallbackFonts();
    }

    @Override
    public RgbColor getColor()
    {
        return textColor;
    }

    @Override
    public void refreshChildren()
    {
        rebuildChildren();
    }

    public FreeTextAnnotation(int i,PDFDict pdfdict,ObjectRef objectref,int j,int k,AnnotationCache annotationcache)
    {
        super(i, pdfdict, objectref, j, k, annotationcache);
        // The appearance is parsed before the layout picks its default font. Unlike the other
        // constructor, this one does not grow the bounds.
        parseAppearance(pdfdict);
        getTextLayout().initDefaultFont();
    }

    /**
     * Set from /DA, or defaulted to Helvetica.
     */
    public String fontName;
    public int alignment;
    /**
     * The inner text rectangle: /RD converted to device space, or the border-inset annotation
     * rect.
     */
    public XYRect bounds;
    public RgbColor textColor;
    public RgbColor strokeColor;
    public float fontSize;
    /**
     * Hundredths of a unit, as divided by 100 in buildDefaultAppearance.
     */
    public int leading;
    public boolean updating;
}
