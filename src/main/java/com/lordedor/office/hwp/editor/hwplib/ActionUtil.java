/*
 * Static helpers and lookup tables shared by the editor's hwplib code. Each integer table pairs
 * with lookup methods: scaleTable with getScaleIndex and getScaleByIndex, typeTable and styleTable
 * with getBorderPairIndex, and fontFileNames with isFontFileName, which relies on fixed index
 * ranges into it. Several methods fetch the current HwpApcActivity from the FrameEngine singleton
 * and pass a parameter set to its app object. getPickedColor reads the static previewColor while
 * live preview is on, and the two Get...Rect methods return matching gradient and offset
 * rectangles for an angle code.
 */
package com.lordedor.office.hwp.editor.hwplib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.UnitConverter;

public abstract class ActionUtil {
	/**
	 * Sixteen scale values, each a fraction or multiple of UnitConverter.toHwpUnit(1) computed
	 * with integer division, so small fractions are truncated. getScaleIndex tests the same values
	 * in the same order, so changing an entry here means changing its test there, or that value
	 * looks up as -1.
	 */
	public static int[] scaleTable = {
		UnitConverter.toHwpUnit(1)/100, /* 1.0 % */
		UnitConverter.toHwpUnit(1)*12/100, /* 12 %  */
		UnitConverter.toHwpUnit(1)*15/100, /* 15 %  */
		
		UnitConverter.toHwpUnit(1)/5, /* 20 %  */
		UnitConverter.toHwpUnit(1)/4, /* 25 %  */
		UnitConverter.toHwpUnit(1)*3/10, /* 30 %  */
		UnitConverter.toHwpUnit(1)*4/10, /* 40 %  */
		UnitConverter.toHwpUnit(1)/2, /* 50 %  */
		UnitConverter.toHwpUnit(1)*6/10, /* 60 %  */
		UnitConverter.toHwpUnit(1)*7/10, /* 70 %  */
		UnitConverter.toHwpUnit(1), /* 100 % */
		UnitConverter.toHwpUnit(1) * 3 / 2, /* 150 % */
		UnitConverter.toHwpUnit(2), /* 200 % */
		UnitConverter.toHwpUnit(3), /* 300 % */
		UnitConverter.toHwpUnit(4), /* 400 % */
		UnitConverter.toHwpUnit(5), /* 500 % */
	};
	
	/**
	 * Indexed by the result of getBorderPairIndex, each entry is the left value of that pair and
	 * the matching styleTable entry is the right value: pair (4, 1) gives index 7, and
	 * typeTable[7] is 4 while styleTable[7] is 1.
	 */
	public static int[] typeTable = {
		0, 0, 2, 2, 0, 1, 1, 4, 5, 4, 5
	};

	/**
	 * Right-hand value of each border pair, in the same index order as typeTable; both arrays must
	 * keep eleven entries in step with getBorderPairIndex.
	 */
	public static int[] styleTable = {
		0, 2, 0, 2, 1, 0, 1, 1, 1, 4, 5
	};
	
	/**
	 * isFontFileName searches this list through hard-coded ranges per first letter (a 0-3, d 4-16,
	 * g 17, h 18-21, l 22, n 23-60, s 61 to the end), so adding or removing a name before the s
	 * group shifts those ranges and they must be edited too. Order inside a group does not matter,
	 * since each range is scanned linearly.
	 */
	public static String[] fontFileNames = new String[] {
		"androidclock.ttf",
		"androidclock_highlight.ttf",
		"androidclock_solid.ttf",
		"androidemoji.ttf",
		"droidnaskh-regular.ttf",
		"droidsansarmenian.ttf",
		"droidsansethiopic-regular.ttf",
		"droidsansfallback.ttf",
		"droidsansgeorgian.ttf",
		"droidsanshebrew-bold.ttf",
		"droidsanshebrew-regular.ttf",
		"droidsansmono.ttf",
		"droidsans_subset.ttf",
		"droidserif-bold.ttf",
		"droidserif-bolditalic.ttf",
		"droidserif-italic.ttf",
		"droidserif-regular.ttf",
		"gs45_arab_androidos.ttf",
		"hanweb.ttf",
		"hanwing2.ttf",
		"hanwing3.ttf",
		"hanwings.ttf",
		"lindseyforsamsung-regular.ttf",
		"notocoloremoji.ttf",
		"notosansbengali-bold.ttf",
		"notosansbengali-regular.ttf",
		"notosansbengaliui-bold.ttf",
		"notosansbengaliui-regular.ttf",
		"notosansdevanagari-bold.ttf",
		"notosansdevanagari-regular.ttf",
		"notosansdevanagariui-bold.ttf",
		"notosansdevanagariui-regular.ttf",
		"notosanskannada-bold.ttf",
		"notosanskannada-regular.ttf",
		"notosanskannadaui-bold.ttf",
		"notosanskannadaui-regular.ttf",
		"notosanskhmer-bold.ttf",
		"notosanskhmer-regular.ttf",
		"notosanskhmerui-bold.ttf",
		"notosanskhmerui-regular.ttf",
		"notosanslao-bold.ttf",
		"notosanslao-regular.ttf",
		"notosanslaoui-bold.ttf",
		"notosanslaoui-regular.ttf",
		"notosansmalayalam-bold.ttf",
		"notosansmalayalam-regular.ttf",
		"notosansmalayalamui-bold.ttf",
		"notosansmalayalamui-regular.ttf",
		"notosanssymbols-regular.ttf",
		"notosanstamil-bold.ttf",
		"notosanstamil-regular.ttf",
		"notosanstamilui-bold.ttf",
		"notosanstamilui-regular.ttf",
		"notosanstelugu-bold.ttf",
		"notosanstelugu-regular.ttf",
		"notosansteluguui-bold.ttf",
		"notosansteluguui-regular.ttf",
		"notosansthai-bold.ttf",
		"notosansthai-regular.ttf",
		"notosansthaiui-bold.ttf",
		"notosansthaiui-regular.ttf",
		"samsungtelugu.ttf",
		"samsungthai.ttf",
		"samsungbengali.ttf",
		"samsungdevanagari.ttf",
		"samsunggujarathi.ttf",
		"samsungkannada.ttf",
		"samsungkorean-bold.ttf",
		"samsungkorean.ttf",
		"samsungkoreanbrowser-bold.ttf",
		"samsungkoreanbrowser.ttf",
		"samsungmalayalam.ttf",
		"samsungoriya.ttf",
		"samsungpunjabi.ttf",
		"samsungsans-num35.ttf",
		"samsungsans-num45.ttf",
		"samsungsans_bold.ttf",
		"samsungsans_light.ttf",
		"samsungsans_medium.ttf",
		"samsungsans_regular.ttf",
		"samsungsans_thin.ttf",
		"samsungsinhala.ttf",
		"samsungtamil.ttf",
		"sfinder.ttf"
	};
	
	public enum BrushType {
	    Empty, Solid, Gradient, Image, Hatch, Group, Background, Auto;
	 
	    /**
	     * Builds a new array on each call, in declaration order, so a caller can change it without
	     * affecting other callers.
	     */
	    public static BrushType[] allValues() {
	        return new BrushType[]{Empty, Solid, Gradient, Image, Hatch, Group, Background, Auto};
	    }
	}
	
	public enum GradientStyle {
	    Linear, Circle, Rect, Path;
	    
	    /**
	     * Same as BrushType.allValues: a new array in declaration order on each call.
	     */
	    public static GradientStyle[] allValues() {
	        return new GradientStyle[]{Linear, Circle, Rect, Path};
	    }
	}
	
	public enum ParameterType {
        UIIndex,
        ColorSchemeCurrentDoc,
        FillColor,		
        OutlineColor,			
        ShapeShadowFillColor,	
        ShapeGlowFillColor,		
        ShapeStyle,
        ShapeGradation,			
        ShapeTextureBrush,		
        ShapeHatchBrush,		
        DashStyle,				
        Arrow,
        ShapeShadow,			
        ShapeReflection,		
        ShapeGlow,				
        ShapeSoftEdge,			
        FillOverlay,
        ShapeBevel,				
        ShapeRotation3D,		
        TextStyle,
        TextOutlineColor,		    
        TextFillColor,		    
        TextBrush,					
        TextShadowFillColor,		
        TextGlowFillColor,			
        TextGradation,				
        TextOutlineGradation,		
        TextOutlineStyle,			
        PictureRecolor,				  
        PictureBrightness,			
        PictureContrast,
        BackgroundStyle,
        Theme,
        ColorScheme,
        TableFillBackgroundColor,
        TableBorderColor,
        TableDashStyle,
        CharBullet,
        NumberBullet,
        ChartSet,
        ChartValueAxisSet,
        ChartCategoryAxisSet,
        ChartDateAxisSet,
        ChartSeriesSet,
        ChartLegendSet,
        ChartDataLabelSet,
        AnimationFillColor,
        TransitionFillColor,
        Pen,
        TextShadow,					
        TextReflection,				
        TextGlow,
        TextPen,
        BackgroundProperty,
        BackgroundGradation,
        TextParaData, 
        TextFont,
        TextUnderline,
        TextEffects,
        TextDocument,
        Ink,
        ChartMarkerSet,
        ChartMarkerGradation,
        ChartMarkerOutlineGradation,
        ShapeOutlineGradation,
        ShapeGradationCurrentSet,
        ShapeBrushSet,
        ShapePenBrushSet,
        ShapeOutlineGradationCurrentSet,
        ShapeEffects,
        TextGradationCurrentSet,
        TextOutlineGradationCurrentSet,
        TextPenBrushSet;
		/**
		 * Hand-written list matching the declaration order, so each constant's position equals its
		 * ordinal; a constant added to the enum is left out until it is added here as well.
		 */
		public static ParameterType[] allValues() {
	        return new ParameterType[]{UIIndex, ColorSchemeCurrentDoc, FillColor, OutlineColor, ShapeShadowFillColor,
									   ShapeGlowFillColor, ShapeStyle, ShapeGradation, ShapeTextureBrush, ShapeHatchBrush,
									   DashStyle, Arrow, ShapeShadow, ShapeReflection, ShapeGlow, ShapeSoftEdge, FillOverlay,
									   ShapeBevel, ShapeRotation3D, TextStyle, TextOutlineColor, TextFillColor, TextBrush,
									   TextShadowFillColor, TextGlowFillColor, TextGradation, TextOutlineGradation, TextOutlineStyle,
									   PictureRecolor, PictureBrightness, PictureContrast, BackgroundStyle, Theme, ColorScheme,
									   TableFillBackgroundColor, TableBorderColor, TableDashStyle, CharBullet, NumberBullet,
									   ChartSet, ChartValueAxisSet, ChartCategoryAxisSet, ChartDateAxisSet, ChartSeriesSet,
									   ChartLegendSet, ChartDataLabelSet, AnimationFillColor, TransitionFillColor, Pen, TextShadow,
									   TextReflection, TextGlow, TextPen, BackgroundProperty, BackgroundGradation, TextParaData, TextFont,
									   TextUnderline, TextEffects, TextDocument, Ink, ChartMarkerSet, ChartMarkerGradation,
									   ChartMarkerOutlineGradation, ShapeOutlineGradation, ShapeGradationCurrentSet, ShapeBrushSet,
									   ShapePenBrushSet, ShapeOutlineGradationCurrentSet, ShapeEffects, TextGradationCurrentSet,
									   TextOutlineGradationCurrentSet, TextPenBrushSet};
	    }
	}
	/**
	 * Read by getPickedColor while live preview is enabled; only its low 32 bits survive the int
	 * cast there.
	 */
	public static long previewColor = 0;
    /**
     * Takes bits 16-23, 8-15 and 0-7 of the input as red, green and blue and ignores higher bits;
     * Color.rgb makes the result fully opaque. For example 0x12345678 yields rgb(0x34, 0x56,
     * 0x78).
     */
    static public int toAndroidColor(long inColor) {
         int c = (int)((inColor >> 16) & 0xff);
         int m = (int)((inColor>>8)&0xff);
         int y = (int)(inColor & 0xff);
         
         return Color.rgb(c, m, y);
    }
    
    /**
     * Matches a whole file name against fontFileNames ignoring case; null gives false, and a first
     * letter with no group leaves start and end at 0, so the loop is skipped and the result is
     * false. Example: "HanWeb.TTF" starts with 'h', scans indexes 18 to 21 and matches hanweb.ttf
     * at 18.
     */
    public static boolean isFontFileName(String strFontFileName) {
		
    	if ( strFontFileName == null )
    		return false;
    	
    	int start = 0, end = 0;
    	char first = strFontFileName.toLowerCase().charAt(0);
    	
    	// the font list is sorted, so only the range sharing the first letter is searched
    	switch ( first ) {
			case 'a':
				start = 0; end = 4;
				break;
			case 'd':
				start = 4; end = 17;
				break;
			case 'g':
				start = 17; end = 18;
				break;
			case 'h':
				start = 18; end = 22;
				break;
			case 'l':
				start = 22; end = 23;
				break;
			case 'n':
				start = 23; end = 61;
				break;
			case 's':
				start = 61; end = fontFileNames.length;
				break;
			default:
				break;	
		}
    	
		for ( int i = start; i < end; i++ )
			if ( strFontFileName.compareToIgnoreCase(fontFileNames[i]) == 0 )
				return true;

		return false;
	}
	
    /**
     * Casts whatever frame activity the FrameEngine singleton holds, so the HWP editor activity
     * must be the current frame; the helpers below reach the app object through it.
     */
    public static HwpApcActivity getHwpActivity() {
		return (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
	}

    /**
     * Returns the left border value for an index from getBorderPairIndex, or -1 when the index is
     * at or past the end of typeTable.
     */
    public static int  getTypeByIndex( int nIdx ) {

        if ( nIdx >= typeTable.length )
            return -1;

        return typeTable[nIdx];
    };
    
    /**
     * Maps a (left, right) pair to the index whose typeTable and styleTable entries equal that
     * pair; only the eleven listed pairs are known, and any other pair, such as (2, 1), gives -1.
     */
    public static int  getBorderPairIndex( int nLeft, int nRight ) {

        if ( nLeft == 0 && nRight == 0 )              return 0;
        if ( nLeft == 0 && nRight == 2 )              return 1;
        if ( nLeft == 2 && nRight == 0 )              return 2;
        if ( nLeft == 2 && nRight == 2 )              return 3;

        if ( nLeft == 0 && nRight == 1 )              return 4;
        if ( nLeft == 1 && nRight == 0 )              return 5;
        if ( nLeft == 1 && nRight == 1 )              return 6;
        if ( nLeft == 4 && nRight == 1 )              return 7;
        if ( nLeft == 5 && nRight == 1 )              return 8;

        if ( nLeft == 4 && nRight == 4 )              return 9;
        if ( nLeft == 5 && nRight == 5 )              return 10;

        return -1;
    };
    
    /**
     * Counterpart of getTypeByIndex for the right value: getStyleByIndex(getBorderPairIndex(5, 1))
     * reads styleTable[8], which is 1.
     */
    public static int  getStyleByIndex( int nIdx ) {

        if ( nIdx >= styleTable.length )
            return -1;

        return styleTable[nIdx];
    };
    
    /**
     * This and the following helpers ending in 2 pass the caller's parameter set straight to the
     * like-named method on the activity's app object and return its boolean result unchanged,
     * adding no checks of their own.
     */
    public static boolean getCellShapeBorderFill2( HncParameterSet cHSet) {
    	return getHwpActivity().getHwpApp().getCellShapeBorderFill(cHSet);
    }
    
    public static boolean getCharShapeProperties2( HncParameterSet cHSet) {
        return getHwpActivity().getHwpApp().getCharShapeProperties(cHSet);
    	}
    
    
    
    
    public static boolean	getShapeFillAttr2( HncParameterSet cHSet) {
        return getHwpActivity().getHwpApp().getShapeFillAttr(cHSet);
    	}
    	
    public static boolean	getShapeLineAttr2( HncParameterSet cHSet) {
        return getHwpActivity().getHwpApp().getShapeLineAttr(cHSet);
    	}
    
    /**
     * Returns the app's table vertical alignment value as is; no parameter set is involved.
     */
    static public int getTableVertAlign2() {
        return getHwpActivity().getHwpApp().getTableVertAlign();
    }

    static public boolean getParaShapeProperties2(HncParameterSet cHSet) 
    {
        return getHwpActivity().getHwpApp().getParaShapeProperties(cHSet);
   	}
    
    /**
     * The resource must be a bitmap drawable, since the result of getDrawable is cast to
     * BitmapDrawable; a null drawable yields a null bitmap.
     */
    public static Bitmap loadBitmap(Context con,int resID) {
     	BitmapDrawable bmpDrawable = null;
 		bmpDrawable = (BitmapDrawable)con.getResources().getDrawable(resID);
 		if ( null != bmpDrawable)
 			return bmpDrawable.getBitmap();
 		else
 			return null;
  	
 	}

    /**
     * Inverse of getScaleByIndex: returns the position of an exact scale value or -1 otherwise, so
     * a value between steps, such as one just above toHwpUnit(1)/2, is not rounded to the nearest
     * entry.
     */
    public static int  getScaleIndex( int nValue) {

        if ( nValue == UnitConverter.toHwpUnit(1)/100 )        return 0;
        if ( nValue == UnitConverter.toHwpUnit(1)*12/100 )        return 1;
        if ( nValue == UnitConverter.toHwpUnit(1)*15/100 )        return 2;
        if ( nValue == UnitConverter.toHwpUnit(1)/5 )        return 3;

        if ( nValue == UnitConverter.toHwpUnit(1)/4 )        return 4;
        if ( nValue == UnitConverter.toHwpUnit(1)*3/10 )        return 5;
        if ( nValue == UnitConverter.toHwpUnit(1)*4/10 )        return 6;
        if ( nValue == UnitConverter.toHwpUnit(1)/2 )        return 7;
        if ( nValue == UnitConverter.toHwpUnit(1)*6/10 )        return 8;
        if ( nValue == UnitConverter.toHwpUnit(1)*7/10 )        return 9;

        if ( nValue == UnitConverter.toHwpUnit(1) )        return 10;
        if ( nValue == UnitConverter.toHwpUnit(3)/2 )        return 11;
        if ( nValue == UnitConverter.toHwpUnit(2) )        return 12;
        if ( nValue == UnitConverter.toHwpUnit(3) )        return 13;
        if ( nValue == UnitConverter.toHwpUnit(4) )        return 14;
        if ( nValue == UnitConverter.toHwpUnit(5) )        return 15;

        return -1;
    };
    
    /**
     * Returns -1 for an index at or past scaleTable.length, which is 16.
     */
    public static int  getScaleByIndex( int nIdx) {

        if ( nIdx >= scaleTable.length )
            return -1;

        return scaleTable[nIdx];
    };
    
    /**
     * Returns coordinates in the 0 to 1 range for angle codes 0 to 4 and an all-zero rectangle for
     * any other code. The fields are not kept ordered: code 0 gives left 1, top 1, right 0, bottom
     * 0, and code 2 puts all four at the centre, 0.5.
     */
    public static RectF GetGradientRect( int nAngle) {

    	RectF cGRect   = new RectF(0f, 0f, 0f, 0f );

        switch( nAngle )
        {
            case 0:             cGRect.left   = 1f;
                                cGRect.top    = 1f;
                                cGRect.right    = 0f;
                                cGRect.bottom    = 0f;                                                
                                break;
            case 1:             cGRect.left   = 0f;
                                cGRect.top    = 1f;
                                cGRect.right    = 1f;
                                cGRect.bottom    = 0f;                                   
                                break;
            case 2:             cGRect.left    = 0.5f;
                                cGRect.top    = 0.5f;
                                cGRect.right    = 0.5f;
                                cGRect.bottom    = 0.5f;                                  
                                break;
            case 3:             cGRect.left    = 1f;
                                cGRect.top    = 0f;
                                cGRect.right    = 0f;
                                cGRect.bottom    = 1f;                                    
                                break;
            case 4:             cGRect.left   = 0f;
                                cGRect.top    = 0f;
                                cGRect.right    = 1f;
                                cGRect.bottom    = 1f;                                   
                                break;
            default:
                break;
        }
    return cGRect;
    }

    /**
     * Companion to GetGradientRect for the same code: for codes 0, 1, 3 and 4 each field is the
     * gradient field minus 1, so code 1 gives (0, 1, 1, 0) there and (-1, 0, 0, -1) here; code 2
     * and unknown codes give all zeros.
     */
    public static RectF GetOffsetRect( int nAngle)    {
    	RectF cOffset  = new RectF(0f, 0f, 0f, 0f );

        switch( nAngle )
        {
            case 0:             cOffset.left    = 0f;
                                cOffset.top    = 0f;
                                cOffset.right    = -1f;
                                cOffset.bottom    = -1f;                                                 
                                break;
            case 1:             cOffset.left    = -1f;
                                cOffset.top    = 0f;
                                cOffset.right    = 0f;
                                cOffset.bottom    = -1f;                                               
                                break;
            case 2:             cOffset.left    = 0f;
                                cOffset.top    = 0f;
                                cOffset.right    = 0f;
                                cOffset.bottom    = 0f;                                    
                                break;
            case 3:             cOffset.left    = 0f;
                                cOffset.top    = -1f;
                                cOffset.right    = -1f;
                                cOffset.bottom    = 0f;                             
                                break;
            case 4:             cOffset.left    = -1f;
                                cOffset.top    = -1f;
                                cOffset.right    = 0f;
                                cOffset.bottom    = 0f;                               
                                break;
            default:
                break;
        }

        return cOffset;
    }
    
    /**
     * While the live preview site reports preview enabled, previewColor is returned and the
     * control is not read at all; otherwise the control's current colour is returned.
     */
    public static int getPickedColor( ColorPickerCtrl cCtrl ) {
    	if(FrameEngine.getInstance().getLivePreviewManager().getPreviewSite().isPreviewEnabled()){
    		return (int)previewColor;
    	}
    	return cCtrl.getColor();
    }

}
