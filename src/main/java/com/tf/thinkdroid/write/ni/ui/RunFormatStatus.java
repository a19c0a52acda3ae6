package com.tf.thinkdroid.write.ni.ui;

/**
 * Character-run formatting state. Most fields use -1 for undefined; spacing, kern, position and
 * highlightIndex use Short.MIN_VALUE.
 */
public class RunFormatStatus {

    public int bold; // twoState / unchecked / checked

    public int italic; // twoState / unchecked / checked
    
    public int imprint;

    public String fontName;

    public int strike; // twoState / unchecked / checked
    
    public int doubleStrike;
    
    public int position;

    public int vertAlign; // 0 = none, 1 = super, 2 = sub

    public int underline;

    public int underlineType;

    public int runStyleIndex;

    public int width; // TextScale 

    public int spacing; // CharacterSpacing

    public int kern;

    public int highlightIndex;

    public float fontSize; // FirstPt

    public int fontSizeDecidable;

    public int colorValue;

    public int colorFlag; // autoColor / unchecked / checked

    /**
     * Flags only; isUndefined does not read them.
     */
    public boolean bCsFontIndex, bEaFontIndex, bHansiFontIndex;
    
    public int eaFontIndex; // (enum) East Asian font type 

    public int hansiFontIndex; // (enum) Hansi font type 

    public int csFontIndex; // CS font type (enum)  

    public int characterTypes; // DocUCharacterTypes
    
    public int boldCs;
    
    public int italicCs;

    public float fontSizeCs;
    

    
    // True when all the components are undefined
    public boolean isUndefined() {

        // True only when every listed field holds its sentinel and fontName is null. Fields left
        // out here do not affect the result: rtl, underline, colorValue, shade values,
        // snapToGridId, textEffectIndex, underlineColorValue, runStyleIndex and the Cs fields. A
        // new field must be added here to count. fontSize is a float compared with -1.
        return (fontName == null && bold == -1 && italic == -1 && strike == -1 && doubleStrike == -1 &&
                outline == -1 && shadow == -1 && emboss == -1 && emphasis == -1 &&
                imprint == -1 && vertAlign == -1 && allCaps == -1 && smallCaps == -1 && snapToGrid == -1 &&
                fontSizeDecidable == -1 && fontSize == -1 && colorFlag == -1 &&
                underlineType == -1 && underlineColorFlag == -1 && width == -1 &&
                spacing == Short.MIN_VALUE && kern == Short.MIN_VALUE && position == Short.MIN_VALUE &&
                highlightIndex == Short.MIN_VALUE &&
                asianVertical == -1 && asianVerticalCompress == -1 && asianCombine == -1 &&
                asianCombineBrackets == -1 && shadeStyleId == -1 && shadeColorFlag == -1 && shadeFillColorFlag == -1 &&
                eaFontIndex == -1 && hansiFontIndex == -1 && csFontIndex == -1 && characterTypes == -1);
    }

    public int shadeFillColorFlag; // (enum) Shading Fill Color, autocolor / unchecked / checked (autocolor)
    
    public int shadeColorFlag; // autocolor / unchecked / checked 
    
    public int shadeColorValue; // Shading Color
    
    public int shadeFillColorValue; // Shading Fill Color 
    
    public int shadeStyle; // Shading Style
    
    public int shadeStyleId;

    public int snapToGrid;
    
    public int snapToGridId;

    public int textEffectIndex;
    
    public int underlineColorFlag;
    
    public int underlineColorValue;
    
    public int emphasis;
    
    public int asianCombine;
    
    public int asianCombineBrackets;
    
    public int allCaps;
    
    public int smallCaps;
    
    public int emboss;
    
    public int outline;
    
    public int shadow;

    public int rtl;

    public int asianVertical;
    
    public int asianVerticalCompress;
    
}
