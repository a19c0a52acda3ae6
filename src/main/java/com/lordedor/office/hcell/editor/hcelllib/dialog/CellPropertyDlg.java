/*
 * Shows and edits the formatting of the current spreadsheet selection in a tabbed dialog covering
 * number format, alignment, font, border, fill and protection. It reads every value from the
 * HncParameterSet held in set and writes the user's choices back into it. In the style-mode path,
 * init(set, actor, parent) runs init(), getControls and addListener in that order. show then calls
 * initCellProperties, which parses the stored format, fills the number tab, and calls initAlign
 * before the other loaders, because initAlign fetches the format-info and paragraph-shape item
 * sets they all use. Listeners keep controls consistent and build state shared with the apply
 * steps, such as the masks mMask and mFaceMask and the m_bCharChanged flag. OK runs the onApply
 * steps in a fixed order, then lets the actor execute with the filled set or hands control back to
 * the parent style dialog.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.TypefaceManager;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Data;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.FontEditCombo;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.font.UserFontPaths;
import com.lordedor.androidpc.common.frame.data.ImageList;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncFontList;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.actor.HclDlgActor;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Implements Dialog.IDialogListener so the close callback can re-enable the parent style dialog's
 * modify button. In style mode parent is non-null, and every use of parent in this class sits
 * behind an isStartCellStyle check, so the non-style path never touches it.
 */
public class CellPropertyDlg extends HclDialog implements Dialog.IDialogListener {

    /**
     * Text direction values compared against the text box type read from the set in initAlign. The
     * vertical directions and the left-to-right directions (including 0) select different string
     * lists for the two alignment combos.
     */
    private static final int ETDIR_LRTB = 1;
    private static final int ETDIR_TBRL_VERTICAL = 8;
    private static final int ETDIR_TBRL_VERTICAL_ALL = 16;
    private static final int HCLPICK_PATTERN_UNDETERMINE = -1;
    /**
     * Horizontal alignment codes as stored in the format-info set. For cells the combo index is
     * the code minus one, so code 1 is index 0 and HCL_HALIGN_NONE (0) becomes -1.
     * enableParagraphBasic adds one to the combo index to compare against these codes.
     */
    private static final int HCL_HALIGN_ACROSSCELLS = 7;
    private static final int HCL_HALIGN_CENTER = 3;
    private static final int HCL_HALIGN_DISTRIBUTE_NEW = 8;
    private static final int HCL_HALIGN_DIVISION = 10;
    private static final int HCL_HALIGN_EQUALITY = 9;
    private static final int HCL_HALIGN_FILL = 5;
    private static final int HCL_HALIGN_GENERAL = 1;
    private static final int HCL_HALIGN_JUSTIFY = 6;
    private static final int HCL_HALIGN_LEFT = 2;
    private static final int HCL_HALIGN_NONE = 0;
    private static final int HCL_HALIGN_RIGHT = 4;
    /**
     * Prefix strings for minus sample items 5 and 6 in makeFrontCurrencyMinusItem, and item 5 in
     * makeBackCurrencyMinusItem.
     */
    private static final String HCL_MINUS_SYMBOL1 = "\u25b3";
    private static final String HCL_MINUS_SYMBOL2 = "\u25b2";
    private static final int HCL_OBJ_TEXTBOX = 0;
    private static final int HCL_VALIGN_NONE = 0;
    /**
     * Bit flags OR-ed into mMask, the character-shape mask that onApplyCharShape writes to item
     * 16481 of the char-shape set. HCSM_LANGSHAPE and HLSM_SIZE share the value 16777216, so
     * setting either one sets the same bit in mMask.
     */
    private static final int HCSM_BOLD = 2;
    private static final int HCSM_EMBOSS = 4;
    private static final int HCSM_ENGRAVE = 8;
    private static final int HCSM_HEIGHT = 512;
    private static final int HCSM_ITALIC = 1;
    private static final int HCSM_LANGSHAPE = 16777216;
    private static final int HCSM_OUTLINETYPE = 32768;
    private static final int HCSM_SHADECOLOR = 2048;
    private static final int HCSM_SHADOWTYPE = 65536;
    private static final int HCSM_STRIKEOUTCOLOR = 8388608;
    private static final int HCSM_STRIKEOUTSHAPE = 4194304;
    private static final int HCSM_STRIKEOUTTYPE = 1048576;
    private static final int HCSM_SUBSCRIPT = 32;
    private static final int HCSM_SUPERSCRIPT = 16;
    private static final int HCSM_TEXTCOLOR = 1024;
    private static final int HCSM_UNDERLINECOLOR = 16384;
    private static final int HCSM_UNDERLINESHAPE = 8192;
    private static final int HCSM_UNDERLINETYPE = 4096;
    /**
     * Bit flags for mFaceMask, which onApplyCharShape writes to item 16482 of the char-shape set.
     * HLSM_SIZE is also OR-ed into mMask by the size, ratio, spacing and offset spin listeners.
     */
    private static final int HLSM_FACENAME = 268435456;
    private static final int HLSM_FONTTYPE = 536870912;
    private static final int HLSM_OFFSET = 134217728;
    private static final int HLSM_RATIO = 33554432;
    private static final int HLSM_SIZE = 16777216;
    private static final int HLSM_SPACING = 67108864;
    /**
     * Paragraph-shape mask bits collected in m_nMask. onApplyAlign sets all five of them and
     * writes the mask to item 16480 of the paragraph set, but only when getChanged() is true;
     * otherwise it writes 0.
     */
    private static final int HPSM_INDENTATION = 4;
    private static final int HPSM_LEFTMARGIN = 1;
    private static final int HPSM_LINEWRAP = 131072;
    private static final int HPSM_RIGHTMARGIN = 2;
    private static final int HPSM_TEXTALIGNMENT = 2048;
    /**
     * Spin limits applied in initCharShape: size 1 to 409, reference size 10 to 250, ratio 50 to
     * 200, offset -100 to 100 and spacing -50 to 50. The spins hold values inside these ranges, so
     * onApplyCharShape receives clamped values.
     */
    private static final int MAX_FONT_OFFSET = 100;
    private static final int MAX_FONT_RATIO = 200;
    private static final int MAX_FONT_REF_SIZE = 250;
    private static final int MAX_FONT_SIZE = 409;
    private static final int MAX_FONT_SPACE = 50;
    private static final int MIN_FONT_OFFSET = -100;
    private static final int MIN_FONT_RATIO = 50;
    private static final int MIN_FONT_REF_SIZE = 10;
    private static final int MIN_FONT_SIZE = 1;
    private static final int MIN_FONT_SPACE = -50;
    private static final int ePreCurrencySymbol = 0;
    /**
     * Locale ID constants. Their values equal those GetLocaleLCID returns for the matching
     * language; for example sKOR is 1042, the same number as the 0x0412 returned for "ko".
     */
    private static final int sARA = 1025;
    private static final int sBRN = 1046;
    private static final int sBUL = 1026;
    private static final int sCAM = 1107;
    private static final int sCHN = 2052;
    private static final int sCRO = 1050;
    private static final int sCZE = 1029;
    private static final int sDEN = 1030;
    private static final int sDEU = 1031;
    private static final int sENG = 1033;
    private static final int sENG_ES = 21514;
    private static final int sESP = 1034;
    private static final int sEST = 1061;
    private static final int sFIN = 1035;
    private static final int sFRA = 1036;
    private static final int sGBR = 2057;
    private static final int sGRE = 1032;
    private static final int sHUN = 1038;
    private static final int sIDN = 1057;
    private static final int sIND = 1081;
    private static final int sITA = 1040;
    private static final int sJPN = 1041;
    private static final int sKAZ = 1087;
    private static final int sKOR = 1042;
    private static final int sLAO = 1108;
    private static final int sLAT = 1062;
    private static final int sLTU = 1063;
    private static final int sMAS = 1086;
    private static final int sNED = 1043;
    private static final int sNOR = 1044;
    private static final int sPOL = 1045;
    private static final int sPRT = 2070;
    private static final int sROM = 1048;
    private static final int sRUS = 1049;
    private static final int sSLO = 1060;
    private static final int sSRB = 10266;
    private static final int sSWE = 1053;
    private static final int sTHA = 1054;
    private static final int sTIW = 1028;
    private static final int sUKR = 1058;
    private static final int sVIE = 1066;
	
	/**
	 * Owning style dialog. Only init(set, actor, parent) assigns it, so it stays null on any other
	 * path, and each access below checks isStartCellStyle first.
	 */
	private CellStyleDlg parent	= null;

    private DialogButton ok;
    private DialogButton cancel;

    // CELLRPOPERTY_DLG Tab Control
    private Tab tab;
    // Tab Item Number ( Cell Format )
    private List mListformatCategory; // - Category Control
    private Edit mEditExplainStr; // - Description Control
    /**
     * Shown instead of mEditExplainStr for the general and string categories. SetInvisibleAll does
     * not hide it, so formatChangeView switches its visibility itself in each case that needs it.
     */
    private Edit mEditExplainStrSpecial; // - Description Control

    private Edit mEditProtectStr; // - Description Control

    private Label mLabelLocale; // - Locale Control
    private Combo mComboCurSymbol; // - Currency Symbol Control
    private Spin mSpinFractionPoint; // - Fraction Control
    private Button mBtnDelete; // - Delete Control
    private LinearPanel mLinearPoint; // - Fraction LinearPanel Control
    private LinearPanel mLinearMinus; // - Minus LinearPanel Control
    private Check mCheckComma; // - Comma Control
    /**
     * Holds the negative-number samples built by initMinusList. Its selected index is passed
     * unchanged to the doc's number and currency format builders in onApplyValFormat, so item
     * order must match the doc's minus format order.
     */
    private List mListMinus;
    private LinearPanel mLinearCurSymbol; // - Currency Symbol LinearPanel Control
    private LinearPanel mLinearDateType; // - Date Type LinearPanel Control
    private LinearPanel mLinearTimeType; // - Time Type LinearPanel Control
    private LinearPanel mLinearFractionType; // - Fraction Type LinearPanel Control
    private LinearPanel mLinearOtherType; // - Other Type LinearPanel Control
    private LinearPanel mLinearUserType; // - UserDefine Type LinearPanel Control
    private List mListDate; // - Date Formal List Control
    private List mListTime; // - Time Formal List Control
    private List mListFraction;
    private List mListOther; // - Other Formal List Control
    private List mListUser; // - User Defined Format List Control
    private Edit mEditUserFormat; // - User Defined Format Control
    // Tab Item ALIGN
    private Combo mComboHAlign; // - Horizontal Align Control
    private Combo mComboVAlign; // - Vernical Align Control
    private Check mCheckWordWrap; // - Word Wrap Control
    private Check mCheckFitCell; // - Fit Cell Control
    private Check mCheckMergeCells; // - Merge Cell Control
    private Spin mSpinLeftMargin; // - Left Margin Control
    private Spin mSpinRightMargin; // - Right Margin Control
    private Spin mSpinIndent; // - Indent Control
    private Radio mRadioNormal; // - Normal Radio Control
    private Radio mRadioPositive; // - Positive Radio Control
    private Radio mRadioNegative; // - Negative Radio Control
    // Tab Item FONTS
    private FontEditCombo mComboFaceName; // - Face Name Control
    private Spin mSpinCharSize; // - Char Size 1 Control
    private Spin mSpinCharSubSize; // - Char Size 2 Control
    private Spin mSpinCharRatio; // - Char Ratio Control
    private Spin mSpinCharOffset; // - Char Offset Control
    private Spin mSpinCharSpacing; // - Char Spacing Control
    private Button mBtnCharBold; // - Bold Button Control
    private Button mBtnCharItalic; // - Italic Button Control
    private Button mBtnCharUnderLine; // - UnderLine Button Control
    private Button mBtnCharAccountLine; // - AccountLine Button Control
    private Button mBtnCharStrikeOut; // - StrikeOut Button Control
    private Button mBtnCharOutLine; // - OutLine Button Control
    private Button mBtnCharShadow; // - Shadow Button Control
    private Button mBtnCharEmboss; // - Emboss Button Control
    private Button mBtnCharEngrave; // - Engrave Button Control
    private Button mBtnCharSuperScript; // - SuperScript Button Control
    private Button mBtnCharSubScript; // - SubScript Button Control
    private Button mBtnCharNormal; // - Normal Button Control
    private Button mBtnCharBackNoColor;
    private Combo mComboUnderLineType;
    private List mListUnderLineShape;
    private Button mButtonDashList;
    private Button mButtonDashList_Acc;
    private Button mButtonDashList_Out;
    private List mListAccontLineShape;
    private List mListStrikeOutShape;
    private ColorButton mColorUnderLine;
    private ColorButton mColorAccountLine;
    private ColorButton mColorStrikeOutLine;
    private ColorButton mColorTextColor;
    private ColorButton mColorTextBackColor;

    private ColorPickerCtrl mColorPickTextColor;
    private ColorPickerCtrl mColorPickTextBackColor;
    private ColorPickerCtrl mColorPickUnderLine;
    private ColorPickerCtrl mColorPickAccountLine;
    private ColorPickerCtrl mColorPickStrikeOut;

    // Tab Item Border ( Line )
    private List mListBorderStyle; // - Line Style Control
    private ColorButton mColorBorder; // - Line Color Control
    private ColorPickerCtrl mColorPickBorder;
    private Button mBtnBorderNone; // - None Button Control
    private Button mBtnBorderOutSide; // - OutSide Button Control
    private Button mBtnBorderInSide; // - InSide Button Control
    private Button mBtnBorderLeft; // - Left Button Control
    private Button mBtnBorderHInside; // - HInside Button Control
    private Button mBtnBorderRight; // - Right Button Control
    private Button mBtnBorderTop; // - Top Button Control
    private Button mBtnBorderVInside; // - VInside Button Control
    private Button mBtnBorderBottom; // - Bottom Button Control
    private Button mBtnBorderDiagDown; // - DiagDown Button Control
    private Button mBtnBorderDiagUp; // - DiagUp Button Control
    // Tab Item Fill ( BackGround Color )
    private ColorButton mColorBackPattern; // - Back Pattern Button Control
    private ColorButton mColorPattern; // - Pattern Button Control
    private ColorPickerCtrl mColorPickBackPattern; // - Back Pattern Button Control
    private ColorPickerCtrl mColorPickPattern; // - Pattern Button Control

    private List mListPattern;

    private Button mBtnNonePattern; // - None Button Control

    // Tab Item Protect
    private Check mCheckLocked; // - Locked Check Control
    private Check mCheckHidden; // - Hidden Check Control

    /**
     * Resolved once when the dialog object is built, from the frame activity's current view
     * layout. Every format lookup and list source below goes through it, and the cast requires the
     * frame activity to be an HCell.
     */
    private HclDoc doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;
    /**
     * Values parsed from the current format string in initCellProperties. They seed the selections
     * of the category list, minus list, currency combo, per-category format lists and fraction
     * spin.
     */
    private int m_nCategory = 0;
    private int m_nMinusSelection = 0;
    private int m_nCurrencySymbolSelection = 0;
    private int m_nFractionPoint = 0;
    private boolean m_b1000UnitComma = false;
    private int m_nFormatSelection = 0;
    private int m_nLocaleSelection = 0;
    private int m_nLocale;
    /////////////////////////////////////////////////////////
    // Tab Item Align Property //
    /////////////////////////////////////////////////////////
    private int m_nHAlignment = -1;
    private int m_nVAlignment = -1;
    /**
     * Tri-state values: 1 on, 0 off, and 2 when the item's flag is cleared, meaning mixed values.
     * The matching check boxes use control states 1, 2 and 3 for these three values.
     */
    private int m_bMergeCells = 0;
    private int m_bWordWrap = 0;
    private int m_bFitIntoCell = 0;
    /**
     * Set only by onApplyBorder. Together with m_bIgnoreDontCare it drives getChanged(), so apply
     * steps that run after onApplyBorder in the OK handler see a changed state.
     */
    private boolean m_bChanged = false;
    /**
     * True when item 23058 or 23057 of the set is positive, as computed in initCellProperties. It
     * lets the alignment flags be written as set even though m_bChanged is still false when
     * onApplyAlign runs.
     */
    private boolean m_bIgnoreDontCare = false;
    /**
     * Radio index recorded by setAlignControls: 0 for normal, 1 for positive and 2 for negative
     * indentation.
     */
    private int m_nOldHwpIndentationIndex = 1;
    /**
     * Indentation per radio index, kept in the set's doubled units. Entries 1 and 2 start at 2000,
     * which enableParagraphBasic halves to 1000 for the spin. setAlignControls stores the raw
     * value read from the set here.
     */
    private int m_nOldHwpIndentation[] = { 0, 2000, 2000 };
    /**
     * Bounds for the paragraph spins set in setParagraphBasicSpinCtrl: margins range from -50000
     * to 50000, and the indent ranges from 0 to m_nBlockHeight.
     */
    private int m_nColWidth = 50000;
    private int m_nBlockHeight = 50000;
    private int m_nPageBlockHeight = 50000;
    /**
     * Start value that setParagraphBasicSpinCtrl puts into all three paragraph spins, before
     * setAlignControls overwrites them from any items present in the set.
     */
    private int m_URCRation = 1000;
    /**
     * Loaded locked and hidden states: 1 on, 0 off, 2 mixed. onApplyProtect writes a value for an
     * item only when its loaded state here was not 2.
     */
    private int m_locked_mask;
    private int m_bHidden;
    /**
     * Paragraph-shape mask. enableParagraphBasic and onApplyAlign OR bits into it and nothing
     * clears it, so bits persist across repeated calls.
     */
    private int m_nMask = 0;
    private boolean m_bAlignChanged = false;
    ////////////////////////////////////////////////////////
    // Tab Item Font Property //
    ////////////////////////////////////////////////////////
    private int mCharHeight = 1;
    /**
     * Face name read from item 16385 of the char-shape set. FontNameComboInit selects the combo
     * item whose caption equals it, localizing the name first while the activity runs in locale
     * font face mode.
     */
    private String mLangFontName = "";
    private int mLangFontType = 0;
    /**
     * -1 marks a size or ratio not read from the set. onApplyCharShape skips writing a value that
     * is still -1 after reading the spins.
     */
    private int mLangFontSize = -1;
    private int mLangFontRatio = -1;
    private int mLangFontSpace = 0;
    private int mLangFontOffSet = 0;
    /**
     * Character-shape mask and face mask. Spin listeners and onApplyCharShape OR flags into them,
     * and onApplyCharShape writes both as items 16481 and 16482 of the char-shape set.
     */
    private int mMask = 0;
    private int mFaceMask = 0;
    /**
     * Opaque black and white defaults. initCharShape overwrites them from items 16507 and 16508
     * when those exist, storing the raw value and converting it to ARGB for the controls.
     */
    private int mTextColor = 0xFF000000;
    private int mTextBackColor = 0xFFFFFFFF;
    /**
     * Set when a line style is switched on or any character color picker reports a color.
     * onApplyCharShape writes the text and shade colors, and their mask bits, only when it is
     * true.
     */
    private boolean m_bCharChanged = false;
    ////////////////////////////////////////////////////////
    // Tab Item Border Property //
    ////////////////////////////////////////////////////////
    private int mBorderStyle = 0;
    private int mBorderColor = 0;
    /**
     * Format-info and paragraph-shape item sets of set, fetched in initAlign. initCharShape,
     * initBorder, initPattern, initProtect and every onApply step use them, so initAlign must have
     * run before any of those.
     */
    private HncParameterSet m_setFormatInfo;
    private HncParameterSet m_setParaShape;

    private boolean isStartCellStyle = false;			    // true when opened from the cell style dialog
    private boolean m_bStyleAlign = false;					// align tab is active, so align changes check the style dialog's align box
    private boolean m_bStyleCharFont = false;				// font tab is active

    /***************************************************************
	 * @brief 글자 크기 변경 관련
	 ***************************************************************/
    private boolean m_bCharSizeState = false;
    
    // Fills the face name combo and marks unsupported fonts.
    private void FontNameComboInit() {
    	// Fills the face name combo from the activity's font faces, selects the stored face and
    	// attaches owner draws. It needs mLangFontName to be loaded first, which initCharShape
    	// does before calling it.
    	HCell hcellActivity = (HCell) FrameEngine.getInstance().getFrameActivity();

        ArrayList<String> unSupportFonts = hcellActivity.getUnSupportFonts();

        // Without the unsupported list the method returns at once, leaving the combo unfilled and
        // nothing selected.
        if (unSupportFonts == null) {
            return;
        }

        // The combo is rebuilt only when it is empty or the locale font face mode is on. When
        // items are already present, the method skips straight to selection.
        if (mComboFaceName.isEmpty() || hcellActivity.mIsRunningChangedLocaleFontFace) {
            
            mComboFaceName.removeAllItems();
            
            ArrayList<String> fontNames = new ArrayList<String>();

            // Each face is asked for its name in the current locale font face mode; faces with an
            // empty name are dropped.
            for (int i = 0; i < hcellActivity.mFontFaces.length; i++) {

                String name = hcellActivity.mFontFaces[i]
                    .getFontFaceName(hcellActivity.mIsRunningChangedLocaleFontFace);
                if (name.isEmpty()) {
                    continue;
                }
                fontNames.add(name);
            }

            // Names are sorted by natural String order before adding, so upper-case names come
            // before lower-case ones.
            Collections.sort(fontNames);
            for (int i = 0; i < fontNames.size(); i++) {
                String filePath = HncFontList.getFontFilePath(fontNames.get(i));
                boolean isMoreFont = false;
                // A face counts as a "more" font when its file's base name equals an entry in
                // moreFontList. A null or empty path never matches, so the face goes to the normal
                // branch.
                if (filePath != null && !filePath.isEmpty()) {
                    String fileName = new File(filePath).getName();
                    if (fileName != null & !fileName.isEmpty()) {
                        for (String element : moreFontList) {
                            if (fileName.equals(element)) {
                                isMoreFont = true;
                                break;
                            }
                        }
                    }
                }
                // Roboto always stays in the normal section, even if its file name is in
                // moreFontList.
                if (fontNames.get(i).equals("Roboto")) {
                    isMoreFont = false;
                }
                if (isMoreFont) {
                    mComboFaceName.addMoreItem(fontNames.get(i), HncFontList.getFontFilePath(fontNames.get(i)));
                } else {
                    // Only normal entries carry the font file validity flag; "more" entries are
                    // added without one.
                    boolean valid = UserFontPaths.FontFileChecker.isFontFileValid(filePath);
                    mComboFaceName.addItem(fontNames.get(i), HncFontList.getFontFilePath(fontNames.get(i)), valid);
                }
            }
        }

        // Selection runs after population. An empty stored face name selects by empty caption.
        if (!mLangFontName.isEmpty()) {
            if (hcellActivity.mIsRunningChangedLocaleFontFace) {
                mLangFontName = HncFontList.getLocalizedFamilyName(mLangFontName);
            }
            mComboFaceName.setSelectedByCaption(mLangFontName);
        } else {
            mComboFaceName.setSelectedByCaption("");
        }
        
        // Items without an owner draw get a FontListItemDraw whose enabled look depends on whether
        // the caption is in the unsupported list. Items that already have one keep their earlier
        // state.
        for (int i = 0; i < mComboFaceName.getCount(); i++) {
            List.IListItem item = mComboFaceName.getItemByIndex(i);
            if (item != null) {
                if (item.getOwnerDraw() == null) {
                    FontListItemDraw itemDraw = new FontListItemDraw();
                    item.setOwnerDraw(itemDraw);
                    if (unSupportFonts.contains(item.getCaption())) {
                        itemDraw.setFontItemVisible(false);
                    } else {
                        itemDraw.setFontItemVisible(true);
                    }
                }
                mComboFaceName.invalidateView();
            }
        }
    }
    
    /**
     * Owner draw for face name items. paint renders each label in the typeface named by its own
     * caption, and shows it as disabled when the font was marked unsupported.
     */
    public class FontListItemDraw implements IOwnerDraw {

        /**
         * Copied into the label's enabled state on every paint, so a change takes effect at the
         * next repaint.
         */
        private boolean fontItemVisible;

        @Override
        public void destroy() {

        }

        public void setFontItemVisible(boolean visible) {
            fontItemVisible = visible;
        }

        @Override
        public void paint(IControl control, Canvas canvas) {

            Label label = (Label) control;
            if (label == null) {
                return;
            }

            // The typeface is looked up by the label's caption, so each face name is drawn in the
            // face it names.
            label.setTypeface(
                    TypefaceManager.getInstance().getTypeface(label.getSkin(), label.getCaption()));
            label.setControlEnabled(fontItemVisible);
            label.drawFontImage(canvas);
        }

    }
    
    /**
     * Font file names, not family names. FontNameComboInit compares each face's file base name
     * against this list to decide whether to add it through addMoreItem.
     */
    private String[] moreFontList = {
            "AndroidClock.ttf",
            "AndroidClock_Highlight.ttf",
            "AndroidClock_Solid.ttf",
            "AndroidEmoji.ttf",
            "DroidNaskh-Regular.ttf",
            "DroidSansArmenian.ttf",
            "DroidSansEthiopic-Regular.ttf",
            "DroidSansFallback.ttf",
            "DroidSansGeorgian.ttf",
            "DroidSansHebrew-Bold.ttf",
            "DroidSansHebrew-Regular.ttf",
            "DroidSansMono.ttf",
            "DroidSans_Subset.ttf",
            "DroidSerif-Bold.ttf",
            "DroidSerif-BoldItalic.ttf",
            "DroidSerif-Italic.ttf",
            "DroidSerif-Regular.ttf",
            "GS45_Arab_AndroidOS.ttf",
            "LindseyforSamsung-Regular.ttf",
            "SamsungBengali.ttf",
            "SamsungDevanagari.ttf",
            "SamsungGujarathi.ttf",
            "SamsungKannada.ttf",
            "SamsungKorean-Bold.ttf",
            "SamsungKorean.ttf",
            "SamsungKoreanBrowser-Bold.ttf",
            "SamsungKoreanBrowser.ttf",
            "SamsungMalayalam.ttf",
            "SamsungOriya.ttf",
            "SamsungPunjabi.ttf",
            "SamsungSans-Num35.ttf",
            "SamsungSans-Num45.ttf",
            "SamsungSans_Bold.ttf",
            "SamsungSans_Light.ttf",
            "SamsungSans_Medium.ttf",
            "SamsungSans_Regular.ttf",
            "SamsungSans_Thin.ttf",
            "SamsungSinhala.ttf",
            "SamsungTamil.ttf",
            "HANWeb.ttf",
            "HANWing2.ttf",
            "HANWing3.ttf",
            "HANWings.ttf",
            "SamsungTelugu.ttf",
            "SamsungThai.ttf",
            "SFinder.ttf" ,
            "NotoColorEmoji.ttf" ,
            "NotoSansBengali-Bold.ttf",
            "NotoSansBengali-Regular.ttf",
            "NotoSansBengaliUI-Bold.ttf",
            "NotoSansBengaliUI-Regular.ttf",
            "NotoSansDevanagari-Bold.ttf",
            "NotoSansDevanagari-Regular.ttf",
            "NotoSansDevanagariUI-Bold.ttf",
            "NotoSansDevanagariUI-Regular.ttf",
            "NotoSansKannada-Bold.ttf",
            "NotoSansKannada-Regular.ttf",
            "NotoSansKannadaUI-Bold.ttf",
            "NotoSansKannadaUI-Regular.ttf",
            "NotoSansKhmer-Bold.ttf",
            "NotoSansKhmer-Regular.ttf",
            "NotoSansKhmerUI-Bold.ttf",
            "NotoSansKhmerUI-Regular.ttf",
            "NotoSansLao-Bold.ttf",
            "NotoSansLao-Regular.ttf",
            "NotoSansLaoUI-Bold.ttf",
            "NotoSansLaoUI-Regular.ttf",
            "NotoSansMalayalam-Bold.ttf",
            "NotoSansMalayalam-Regular.ttf",
            "NotoSansMalayalamUI-Bold.ttf",
            "NotoSansMalayalamUI-Regular.ttf",
            "NotoSansSymbols-Regular.ttf",
            "NotoSansTamil-Bold.ttf",
            "NotoSansTamil-Regular.ttf",
            "NotoSansTamilUI-Bold.ttf",
            "NotoSansTamilUI-Regular.ttf",
            "NotoSansTelugu-Bold.ttf",
            "NotoSansTelugu-Regular.ttf",
            "NotoSansTeluguUI-Bold.ttf",
            "NotoSansTeluguUI-Regular.ttf",
            "NotoSansThai-Bold.ttf",
            "NotoSansThai-Regular.ttf",
            "NotoSansThaiUI-Bold.ttf",
            "NotoSansThaiUI-Regular.ttf"
    };

    /**
     * Wires every control handler. Each block is skipped when getControls found no control, so
     * getControls must run before this method.
     */
    @Override
    public void addListener() {
        if (ok != null) {
            ok.setContainerType(Attribute.ContainerType.Dialog);
            ok.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The parent's modify button is re-enabled on every exit: OK, cancel and the
                    // close callback.
                    if (isStartCellStyle) parent.m_btnModiStyle.setEnabled(true);
                    // onApplyAlign runs before onApplyBorder sets m_bChanged, so through
                    // getChanged() it sees only m_bIgnoreDontCare. onApplyPattern runs after it,
                    // so it always sees true. Reordering these calls changes which flags get
                    // written.
                    onApplyValFormat();
                    onApplyAlign();
                    onApplyCharShape();
                    onApplyBorder();
                    onApplyPattern();
                    onApplyProtect();
						
                    // In style mode the edited set stays with the parent dialog, which rechecks it
                    // and marks its format modified. Otherwise the actor executes with the filled
                    // set and closes the dialog.
                    if(isStartCellStyle) {
					    parent.checkModifyFormat();
                        parent.setFormatModified(true);
                        dialog.dismiss();
                    } else {
                        actor.executeAndDismiss(set, dialog);
                    }

                }
            });
        }

        if (cancel != null) {
            cancel.setContainerType(Attribute.ContainerType.Dialog);
            cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Cancel calls no apply step, so nothing read from the controls is written
                    // into the set. The actor is released before the dialog closes.
                    if (isStartCellStyle) parent.m_btnModiStyle.setEnabled(true);
                    actor.release();
                    dialog.dismiss();
                }
            });
        }

        if (tab != null) {
            tab.setContainerType(Attribute.ContainerType.Dialog);
            tab.setSelectListener(new Tab.OnSelectionChangedListener() {
				
				@Override
                public void onSelectionChanged(Tab container, int idxOld, int idxNew) {
                    m_bStyleCharFont = false;
                    m_bStyleAlign = false;
                    switch (idxNew) {
                        case 1:
                            m_bStyleAlign = true;
                            break;
                        case 2:
                            m_bStyleCharFont = true;
                            break;
                        case 5:
                        	if (isStartCellStyle) parent.m_chkProtection.setControlChecked(1);
                        	break;
                    }
                }
            });
        }

        if (mListformatCategory != null) {
            mListformatCategory.setContainerType(Attribute.ContainerType.Dialog);
            mListformatCategory.setSelectListener(new List.OnSelectionChangedListener() {

                @Override
                public boolean onSelectionChanged(List list, int index, boolean isSelected) {
                    // Only a selection, not a deselection, switches the visible format panel. It
                    // uses the list's current selected index rather than the event index.
                    int e = list.getSelectedIndex();
                    if (isSelected) {
                        formatChangeView(e);
                    }
                    return false;
                }

                @Override
                public void onRightClick(List list, int index) {
                }
            });
        }

        if (mListMinus != null) {
            mListMinus.setContainerType(Attribute.ContainerType.Dialog);
            mListMinus.setSelectListener(new List.OnSelectionChangedListener() {

                @Override
                public boolean onSelectionChanged(List list, int index, boolean isSelected) {
                    return false;
                }

                @Override
                public void onRightClick(List list, int index) {
                }
            });
        }

        if (mCheckComma != null) {
            mCheckComma.setContainerType(Attribute.ContainerType.Dialog);
            ((Check.CheckImpl) mCheckComma.getNativeWidget())
                    .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // The control's tri-state value is read rather than isChecked. State 1
                            // turns grouping on and any other state turns it off; the number minus
                            // list is then rebuilt with or without separators.
                            if (mCheckComma.getControlChecked() == 1) {
                                m_b1000UnitComma = true;
                            } else {
                                m_b1000UnitComma = false;
                            }
                            initCellFormatValueNumber();
                        }
                    });
        }

        if (mSpinFractionPoint != null) {
            mSpinFractionPoint.setContainerType(Attribute.ContainerType.Dialog);
            mSpinFractionPoint.setChangeValueListener(new Spin.OnChangeValueListener() {

                @Override
                public boolean onChangeValue(Spin sender, double oldVal, double newVal) {
                    // Only the number (1) and currency (2) categories show decimal digits in their
                    // minus samples, so only they rebuild when the digit count changes.
                    int nSel = mListformatCategory.getSelectedIndex();
                    if (nSel == 1) {
                        initCellFormatValueNumber();
                    } else if (nSel == 2) {
                        initCellFormatValueCurrency();
                    }
                    return false;
                }
            });
        }

        if (mComboCurSymbol != null) {
            mComboCurSymbol.setContainerType(Attribute.ContainerType.Dialog);
            mComboCurSymbol.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView parent, View view, int position, long id) {
                    // A different currency can change the symbol, its side and the minus position,
                    // so the minus samples are rebuilt.
                    initValueCurrencyMinusList();
                }

                @Override
                public void onNothingSelected(AdapterView parent) {
                }
            });
        }

        if (mListUser != null) {
            mListUser.setContainerType(Attribute.ContainerType.Dialog);
            mListUser.setSelectListener(new List.OnSelectionChangedListener() {

                @Override
                public boolean onSelectionChanged(List list, int index, boolean isSelected) {
                    // Copies the chosen user format into the edit box, which onApplyValFormat
                    // prefers over the list selection, then re-evaluates the delete button.
                    if (isSelected) {
                        DataSource list_item = mListUser.getDataSource();
                        mEditUserFormat.setText(list_item.get(index).getCaption());
                        updateDeleteBtn();
                    }
                    return false;
                }

                @Override
                public void onRightClick(List list, int index) {
                }
            });
        }

        if (mBtnDelete != null) {
            mBtnDelete.setContainerType(Attribute.ContainerType.Dialog);
            mBtnDelete.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Removes whichever user format entry is selected. The button is enabled only
                    // for entries at index 48 or above; see updateDeleteBtn.
                    mListUser.removeItemByIndex(mListUser.getSelectedIndex());
                }
            });
        }

        if (mComboHAlign != null) {
            mComboHAlign.setContainerType(Attribute.ContainerType.Dialog);
            mComboHAlign.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView adapterView, View view, int position,
                        long id) {
                    // Marks a horizontal alignment change. In style mode, and only while the
                    // alignment tab is the active one, it also ticks the parent's alignment box.
                    m_bAlignChanged = true;
                    if(m_bStyleAlign && isStartCellStyle) {
						parent.m_chkAlign.setControlChecked(1);
					}
                }

                @Override
                public void onNothingSelected(AdapterView adapterView) {
                }
            });
        }

        if (mComboVAlign != null) {
            mComboVAlign.setContainerType(Attribute.ContainerType.Dialog);
            mComboVAlign.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView adapterView, View view, int position,
                        long id) {
                	if(m_bStyleAlign && isStartCellStyle) {
						parent.m_chkAlign.setControlChecked(1);
					}
                }

                @Override
                public void onNothingSelected(AdapterView adapterView) {
                }
            });
        }

        if (mCheckWordWrap != null) {
            mCheckWordWrap.setContainerType(Attribute.ContainerType.Dialog);
            ((Check.CheckImpl) mCheckWordWrap.getNativeWidget())
                    .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Wrapping and fit-into-cell exclude each other. Wrap on disables fit
                            // and enables both margin spins; wrap off reverses all three.
                            if (isChecked) {
                                mCheckFitCell.setControlEnabled(false);
                                mSpinLeftMargin.setControlEnabled(true);
                                mSpinRightMargin.setControlEnabled(true);
                            } else {
                                mCheckFitCell.setControlEnabled(true);
                                mSpinLeftMargin.setControlEnabled(false);
                                mSpinRightMargin.setControlEnabled(false);
                            }
                        }
                    });
        }

        if (mRadioNormal != null) {
            mRadioNormal.setContainerType(Attribute.ContainerType.Dialog);
            mRadioNormal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Normal indentation needs no amount, so the indent spin is disabled. The
                    // positive and negative radios below enable it.
                    if (isChecked) {
                        mSpinIndent.setControlEnabled(false);
                    }
                }
            });
        }

        if (mRadioPositive != null) {
            mRadioPositive.setContainerType(Attribute.ContainerType.Dialog);
            mRadioPositive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        mSpinIndent.setControlEnabled(true);
                    }
                }
            });
        }

        if (mRadioNegative != null) {
            mRadioNegative.setContainerType(Attribute.ContainerType.Dialog);
            mRadioNegative.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        mSpinIndent.setControlEnabled(true);
                    }
                }
            });
        }

        if (mSpinCharSize != null) {
            mSpinCharSize.setContainerType(Attribute.ContainerType.Dialog);
            mSpinCharSize.setChangeValueListener(new Spin.OnChangeValueListener() {

                @Override
                public boolean onChangeValue(Spin sender, double oldVal, double newVal) {
                    // Marks the height bit and records the size change, so onApplyCharShape can
                    // tick the parent's font box in style mode.
                    mMask |= HCSM_HEIGHT;
                    m_bCharSizeState = true;
                    return false;
                }
            });
        }

        if (mSpinCharSubSize != null) {
            mSpinCharSubSize.setContainerType(Attribute.ContainerType.Dialog);
            mSpinCharSubSize.setChangeValueListener(new Spin.OnChangeValueListener() {

                @Override
                public boolean onChangeValue(Spin sender, double oldVal, double newVal) {
                    // HLSM_SIZE has the same value as HCSM_LANGSHAPE, so this marks the language
                    // shape in mMask as well as the size in mFaceMask.
                    mMask |= HLSM_SIZE;
                    mFaceMask |= HLSM_SIZE;
                    return false;
                }
            });
        }

        if (mSpinCharRatio != null) {
            mSpinCharRatio.setContainerType(Attribute.ContainerType.Dialog);
            mSpinCharRatio.setChangeValueListener(new Spin.OnChangeValueListener() {

                @Override
                public boolean onChangeValue(Spin sender, double oldVal, double newVal) {
                    // Ratio, spacing and offset each mark the language shape bit in mMask through
                    // HLSM_SIZE, and their own bit in mFaceMask.
                    mMask |= HLSM_SIZE;
                    mFaceMask |= HLSM_RATIO;
                    return false;
                }
            });
        }

        if (mSpinCharSpacing != null) {
            mSpinCharSpacing.setContainerType(Attribute.ContainerType.Dialog);
            mSpinCharSpacing.setChangeValueListener(new Spin.OnChangeValueListener() {

                @Override
                public boolean onChangeValue(Spin sender, double oldVal, double newVal) {
                    mMask |= HLSM_SIZE;
                    mFaceMask |= HLSM_SPACING;
                    return false;
                }
            });
        }

        if (mSpinCharOffset != null) {
            mSpinCharOffset.setContainerType(Attribute.ContainerType.Dialog);
            mSpinCharOffset.setChangeValueListener(new Spin.OnChangeValueListener() {

                @Override
                public boolean onChangeValue(Spin sender, double oldVal, double newVal) {
                    mMask |= HLSM_SIZE;
                    mFaceMask |= HLSM_OFFSET;
                    return false;
                }
            });
        }

        if (mBtnCharAccountLine != null) {
            mBtnCharAccountLine.setContainerType(Attribute.ContainerType.Dialog);
            mBtnCharAccountLine.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Turning the accounting line on resets it to shape index 1 in black and
                    // enables its controls. Turning it off only disables them; onApplyCharShape
                    // then writes shape 0 whatever they show.
                    if (mBtnCharAccountLine.getChecked()) {

                        mListAccontLineShape.setSelectedIndex(1);
                        mColorAccountLine.setColor(Color.BLACK);

                        mListAccontLineShape.setControlEnabled(true);
                        mButtonDashList_Acc.setControlEnabled(true);
                        mColorAccountLine.setControlEnabled(true);

                        m_bCharChanged = true;
                    } else {
                        mListAccontLineShape.setControlEnabled(false);
                        mButtonDashList_Acc.setControlEnabled(false);
                        mColorAccountLine.setControlEnabled(false);
                    }
                }

            });
        }
        
        if (mBtnCharUnderLine != null) {
            mBtnCharUnderLine.setContainerType(Attribute.ContainerType.Dialog);
            mBtnCharUnderLine.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Turning underline on selects type index 1 and shape 0 in black. Turning it
                    // off resets the type to index 0 as well as disabling, so the combo never
                    // shows a stale type.
                    if (mBtnCharUnderLine.getChecked()) {

                        mComboUnderLineType.setSelectedIndex(1);
                        mListUnderLineShape.setSelectedIndex(0);
                        mColorUnderLine.setColor(Color.BLACK);

                        mComboUnderLineType.setControlEnabled(true);
                        mListUnderLineShape.setControlEnabled(true);
                        mButtonDashList.setControlEnabled(true);
                        mColorUnderLine.setControlEnabled(true);

                        m_bCharChanged = true;
                    } else {
                        mComboUnderLineType.setSelectedIndex(0);
                        mListUnderLineShape.setSelectedIndex(0);
                        mColorUnderLine.setColor(Color.BLACK);

                        mComboUnderLineType.setControlEnabled(false);
                        mListUnderLineShape.setControlEnabled(false);
                        mButtonDashList.setControlEnabled(false);
                        mColorUnderLine.setControlEnabled(false);
                    }
                }
            });
        }
        if (mBtnCharStrikeOut != null) {
            mBtnCharStrikeOut.setContainerType(Attribute.ContainerType.Dialog);
            mBtnCharStrikeOut.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Strikeout switches on with shape 0 in black, like underline. When switched
                    // off it only disables its controls, and onApplyCharShape writes zeros for it.
                    if (mBtnCharStrikeOut.getChecked()) {

                        mListStrikeOutShape.setSelectedIndex(0);
                        mColorStrikeOutLine.setColor(Color.BLACK);

                        mListStrikeOutShape.setControlEnabled(true);
                        mButtonDashList_Out.setControlEnabled(true);
                        mColorStrikeOutLine.setControlEnabled(true);

                        m_bCharChanged = true;
                    } else {

                        mListStrikeOutShape.setControlEnabled(false);
                        mColorStrikeOutLine.setControlEnabled(false);
                        mButtonDashList_Out.setControlEnabled(false);
                    }
                }

            });
        }
        if (mBtnCharOutLine != null) {
            mBtnCharOutLine.setContainerType(Attribute.ContainerType.Dialog);
            mBtnCharOutLine.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Outline and shadow may be combined with each other but not with emboss or
                    // engrave; checking either one clears those two.
                    if (mBtnCharOutLine.getChecked()) {
                        mBtnCharEmboss.setChecked(false);
                        mBtnCharEngrave.setChecked(false);
                    }
                }

            });
        }
        if (mBtnCharShadow != null) {
            mBtnCharShadow.setContainerType(Attribute.ContainerType.Dialog);
            mBtnCharShadow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (mBtnCharShadow.getChecked()) {
                        mBtnCharEmboss.setChecked(false);
                        mBtnCharEngrave.setChecked(false);
                    }
                }

            });
        }
        if (mBtnCharEmboss != null) {
            mBtnCharEmboss.setContainerType(Attribute.ContainerType.Dialog);
            mBtnCharEmboss.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Emboss and engrave exclude each other and also exclude outline and shadow.
                    if (mBtnCharEmboss.getChecked()) {
                        mBtnCharOutLine.setChecked(false);
                        mBtnCharShadow.setChecked(false);
                        mBtnCharEngrave.setChecked(false);
                    }
                }

            });
        }
        if (mBtnCharEngrave != null) {
            mBtnCharEngrave.setContainerType(Attribute.ContainerType.Dialog);
            mBtnCharEngrave.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (mBtnCharEngrave.getChecked()) {
                        mBtnCharOutLine.setChecked(false);
                        mBtnCharShadow.setChecked(false);
                        mBtnCharEmboss.setChecked(false);
                    }
                }
            });
        }
        if (mBtnCharSuperScript != null) {
            mBtnCharSuperScript.setContainerType(Attribute.ContainerType.Dialog);
            mBtnCharSuperScript.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Superscript and subscript clear each other when one is switched on.
                    if (mBtnCharSuperScript.getChecked()) {
                        mBtnCharSubScript.setChecked(false);
                    }
                }
            });
        }
        if (mBtnCharSubScript != null) {
            mBtnCharSubScript.setContainerType(Attribute.ContainerType.Dialog);
            mBtnCharSubScript.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (mBtnCharSubScript.getChecked()) {
                        mBtnCharSuperScript.setChecked(false);
                    }
                }
            });
        }
        if (mBtnCharNormal != null) {
            mBtnCharNormal.setContainerType(Attribute.ContainerType.Dialog);
            mBtnCharNormal.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Unchecks every effect button and disables the underline, accounting line and
                    // strikeout controls. Size, face and color controls are left as they are.
                    disableCharCtrlAll();
                }
            });
        }
        if (mBtnBorderOutSide != null) {
            mBtnBorderOutSide.setContainerType(Attribute.ContainerType.Dialog);
            mBtnBorderOutSide.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                	// Any border button click ticks the parent's border box in style mode. Style
                	// index 0 is treated as no line, so with it selected the four outer sides are
                	// cleared instead of set.
                	if (isStartCellStyle) parent.m_chkBorder.setControlChecked(1);
                    if (mListBorderStyle.getSelectedIndex() == 0) {
                        mBtnBorderLeft.setChecked(false);
                        mBtnBorderRight.setChecked(false);
                        mBtnBorderTop.setChecked(false);
                        mBtnBorderBottom.setChecked(false);
                    } else {
                        mBtnBorderLeft.setChecked(true);
                        mBtnBorderRight.setChecked(true);
                        mBtnBorderTop.setChecked(true);
                        mBtnBorderBottom.setChecked(true);
                    }
                }
            });
        }
        if (mBtnBorderNone != null) {
            mBtnBorderNone.setContainerType(Attribute.ContainerType.Dialog);
            mBtnBorderNone.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                	// None clears all eight side, inside and diagonal buttons, whatever style is
                	// selected.
                	if (isStartCellStyle) parent.m_chkBorder.setControlChecked(1);
                    mBtnBorderLeft.setChecked(false);
                    mBtnBorderHInside.setChecked(false);
                    mBtnBorderRight.setChecked(false);
                    mBtnBorderTop.setChecked(false);
                    mBtnBorderVInside.setChecked(false);
                    mBtnBorderBottom.setChecked(false);
                    mBtnBorderDiagDown.setChecked(false);
                    mBtnBorderDiagUp.setChecked(false);
                }
            });
        }
        if (mBtnBorderInSide != null) {
            mBtnBorderInSide.setContainerType(Attribute.ContainerType.Dialog);
            mBtnBorderInSide.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
				
                	if (isStartCellStyle) parent.m_chkBorder.setControlChecked(1);
                    // Inside sets both inner lines, or clears them with style index 0. initBorder
                    // enables the button only when item 23061 or 23062 of the set is non-zero.
                    if (mListBorderStyle.getSelectedIndex() == 0) {
                        mBtnBorderHInside.setChecked(false);
                        mBtnBorderVInside.setChecked(false);
                    } else {
                        mBtnBorderHInside.setChecked(true);
                        mBtnBorderVInside.setChecked(true);
                    }
                }
            });
        }

        if (mBtnNonePattern != null) {
            mBtnNonePattern.setContainerType(Attribute.ContainerType.Dialog);
            mBtnNonePattern.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // -1 is the no-pattern selection. onApplyPattern writes -1 for it, and
                    // initPattern maps a stored 0 back to it.
                    mListPattern.setSelectedIndex(-1);
                }
            });
        }

        if (mBtnBorderHInside != null) {
            mBtnBorderHInside.setContainerType(Attribute.ContainerType.Dialog);
            mBtnBorderHInside.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                	if (isStartCellStyle) parent.m_chkBorder.setControlChecked(1);
                    // With style index 0 a side button cannot stay on: its new checked state is
                    // undone at once. Each side and diagonal button below follows the same rule.
                    if (mListBorderStyle.getSelectedIndex() == 0) {
                        mBtnBorderHInside.setChecked(false);
                    }
                }
            });
        }
        if (mBtnBorderVInside != null) {
            mBtnBorderVInside.setContainerType(Attribute.ContainerType.Dialog);
            mBtnBorderVInside.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                	if (isStartCellStyle) parent.m_chkBorder.setControlChecked(1);
                    if (mListBorderStyle.getSelectedIndex() == 0) {
                        mBtnBorderVInside.setChecked(false);
                    }
                }
            });
        }
        if (mBtnBorderLeft != null) {
            mBtnBorderLeft.setContainerType(Attribute.ContainerType.Dialog);
            mBtnBorderLeft.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                	if (isStartCellStyle) parent.m_chkBorder.setControlChecked(1);
                    if (mListBorderStyle.getSelectedIndex() == 0) {
                        mBtnBorderLeft.setChecked(false);
                    }
                }
            });
        }
        if (mBtnBorderRight != null) {
            mBtnBorderRight.setContainerType(Attribute.ContainerType.Dialog);
            mBtnBorderRight.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                	if (isStartCellStyle) parent.m_chkBorder.setControlChecked(1);
                    if (mListBorderStyle.getSelectedIndex() == 0) {
                        mBtnBorderRight.setChecked(false);
                    }
                }
            });
        }
        if (mBtnBorderTop != null) {
            mBtnBorderTop.setContainerType(Attribute.ContainerType.Dialog);
            mBtnBorderTop.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                	if (isStartCellStyle) parent.m_chkBorder.setControlChecked(1);
                    if (mListBorderStyle.getSelectedIndex() == 0) {
                        mBtnBorderTop.setChecked(false);
                    }
                }
            });
        }
        if (mBtnBorderBottom != null) {
            mBtnBorderBottom.setContainerType(Attribute.ContainerType.Dialog);
            mBtnBorderBottom.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                	if (isStartCellStyle) parent.m_chkBorder.setControlChecked(1);
                    if (mListBorderStyle.getSelectedIndex() == 0) {
                        mBtnBorderBottom.setChecked(false);
                    }
                }
            });
        }
        if (mBtnBorderDiagDown != null) {
            mBtnBorderDiagDown.setContainerType(Attribute.ContainerType.Dialog);
            mBtnBorderDiagDown.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                	if (isStartCellStyle) parent.m_chkBorder.setControlChecked(1);
                    if (mListBorderStyle.getSelectedIndex() == 0) {
                        mBtnBorderDiagDown.setChecked(false);
                    }
                }
            });
        }
        if (mBtnBorderDiagUp != null) {
            mBtnBorderDiagUp.setContainerType(Attribute.ContainerType.Dialog);
            mBtnBorderDiagUp.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                	if (isStartCellStyle) parent.m_chkBorder.setControlChecked(1);
                    if (mListBorderStyle.getSelectedIndex() == 0) {
                        mBtnBorderDiagUp.setChecked(false);
                    }
                }
            });
        }
        
        if (mComboFaceName != null) {
            mComboFaceName.setFilteringMode(true);
        }

        if (mColorPickTextColor != null) {
            mColorPickTextColor.setControlListener(new IControlListener() {

                @Override
                public void doActor(String actionName, IControl control) {
                    // Each picker copies its color to the matching swatch and closes the last
                    // popup. The character color pickers also set m_bCharChanged, so
                    // onApplyCharShape writes the text and shade colors.
                    mColorTextColor.setColor(mColorPickTextColor.getColor());
                    FrameEngine.getInstance().getFrameListener().closeLastPopup();
                    m_bCharChanged = true;
                }
            });
        }

        if (mColorPickTextBackColor != null) {
            mColorPickTextBackColor.setControlListener(new IControlListener() {

                @Override
                public void doActor(String actionName, IControl control) {
                    mColorTextBackColor.setColor(mColorPickTextBackColor.getColor());
                    FrameEngine.getInstance().getFrameListener().closeLastPopup();
                    m_bCharChanged = true;
                }
            });
        }
        
        if (mColorPickUnderLine != null) {
            mColorPickUnderLine.setControlListener(new IControlListener() {

                @Override
                public void doActor(String actionName, IControl control) {
                    mColorUnderLine.setColor(mColorPickUnderLine.getColor());
                    FrameEngine.getInstance().getFrameListener().closeLastPopup();
                    m_bCharChanged = true;
                }
            });
        }

        if (mColorPickAccountLine != null) {
            mColorPickAccountLine.setControlListener(new IControlListener() {

                @Override
                public void doActor(String actionName, IControl control) {
                    mColorAccountLine.setColor(mColorPickAccountLine.getColor());
                    FrameEngine.getInstance().getFrameListener().closeLastPopup();
                    m_bCharChanged = true;
                }
            });
        }

        if (mColorPickStrikeOut != null) {
            mColorPickStrikeOut.setControlListener(new IControlListener() {

                @Override
                public void doActor(String actionName, IControl control) {
                    mColorStrikeOutLine.setColor(mColorPickStrikeOut.getColor());
                    FrameEngine.getInstance().getFrameListener().closeLastPopup();
                    m_bCharChanged = true;
                }
            });
        }

        if (mColorPickBorder != null) {
            mColorPickBorder.setControlListener(new IControlListener() {

                @Override
                public void doActor(String actionName, IControl control) {
                    // Border and pattern pickers leave m_bCharChanged alone; onApplyBorder and
                    // onApplyPattern read these pickers directly.
                    mColorBorder.setColor(mColorPickBorder.getColor());
                    FrameEngine.getInstance().getFrameListener().closeLastPopup();
                }
            });
        }

        if (mColorPickBackPattern != null) {
            mColorPickBackPattern.setControlListener(new IControlListener() {

                @Override
                public void doActor(String actionName, IControl control) {
                    mColorBackPattern.setColor(mColorPickBackPattern.getColor());
                    FrameEngine.getInstance().getFrameListener().closeLastPopup();
                }
            });
        }

        if (mColorPickPattern != null) {
            mColorPickPattern.setControlListener(new IControlListener() {

                @Override
                public void doActor(String actionName, IControl control) {
                    mColorPattern.setColor(mColorPickPattern.getColor());
                    FrameEngine.getInstance().getFrameListener().closeLastPopup();
                }
            });
        }

    }

    /**
     * @description InitCellFormatValue Functions
     * **/
    private void formatChangeView(int nSel) {
       
        // Category indexes 0 to 11 map to the general, number, currency, account, date, time,
        // percent, fraction, exponent, string, other and user-defined initializers. Each case
        // refreshes its data first, then hides all panels before showing its own.
        switch (nSel) {
            case 0:
            {
                // initCellFormatValueGeneral hides every panel itself, so this case needs no
                // SetInvisibleAll call; the special description box replaces the normal one.
                initCellFormatValueGeneral();
                mEditExplainStr.setVisibility(View.GONE);
                mEditExplainStrSpecial.setVisibility(View.VISIBLE);
            }
                break;
            case 1:
                initCellFormatValueNumber();
                SetInvisibleAll();
                mLinearPoint.setControlVisible(View.VISIBLE);
                mCheckComma.setControlVisible(View.VISIBLE);
                mLinearMinus.setControlVisible(View.VISIBLE);
                mEditExplainStr.setControlVisible(View.VISIBLE);
                mEditExplainStrSpecial.setVisibility(View.GONE);
                break;
            case 2:
                initCellFormatValueCurrency();
                SetInvisibleAll();
                mLinearPoint.setControlVisible(View.VISIBLE);
                mLinearCurSymbol.setControlVisible(View.VISIBLE);
                mLinearMinus.setControlVisible(View.VISIBLE);
                mEditExplainStr.setControlVisible(View.VISIBLE);
                mEditExplainStrSpecial.setVisibility(View.GONE);
                break;
            case 3:
                initCellFormatValueAccount();
                SetInvisibleAll();
                mLinearPoint.setControlVisible(View.VISIBLE);
                mLinearCurSymbol.setControlVisible(View.VISIBLE);
                mEditExplainStr.setControlVisible(View.VISIBLE);
                mEditExplainStrSpecial.setVisibility(View.GONE);
                break;
            case 4:
                initCellFormatValueDate();
                SetInvisibleAll();
                mLinearDateType.setControlVisible(View.VISIBLE);
                mEditExplainStr.setControlVisible(View.VISIBLE);
                mEditExplainStrSpecial.setVisibility(View.GONE);
                mLabelLocale.setControlVisible(View.VISIBLE);
                break;
            case 5:
                initCellFormatValueTime();
                SetInvisibleAll();
                mLinearTimeType.setControlVisible(View.VISIBLE);
                mEditExplainStr.setControlVisible(View.VISIBLE);
                mEditExplainStrSpecial.setVisibility(View.GONE);
                mLabelLocale.setControlVisible(View.VISIBLE);
                break;
            case 6:
                initCellFormatValuePercent();
                SetInvisibleAll();
                mLinearPoint.setControlVisible(View.VISIBLE);
                mEditExplainStr.setControlVisible(View.VISIBLE);
                mEditExplainStrSpecial.setVisibility(View.GONE);
                break;
            case 7:
                // Cases 7 and 8 set no description box: SetInvisibleAll hides the normal one, and
                // the special one keeps whatever visibility it had.
                initCellFormatValueFraction();
                SetInvisibleAll();
                mLinearFractionType.setControlVisible(View.VISIBLE);
                break;
            case 8:
                initCellFormatValueExponent();
                SetInvisibleAll();
                mLinearPoint.setControlVisible(View.VISIBLE);
                break;
            case 9:
                initCellFormatValueString();
                SetInvisibleAll();
                mEditExplainStr.setControlVisible(View.GONE);
                mEditExplainStrSpecial.setVisibility(View.VISIBLE);
                break;
            case 10:
                initCellFormatValueEtc();
                SetInvisibleAll();
                mEditExplainStrSpecial.setVisibility(View.GONE);
                mLinearOtherType.setControlVisible(View.VISIBLE);
                mEditExplainStr.setControlVisible(View.VISIBLE);
                break;
            case 11:
                initCellFormatValueUserDefine();
                SetInvisibleAll();
                // The delete button starts disabled on entering this category; selecting an entry
                // re-evaluates it through updateDeleteBtn.
                mLinearUserType.setControlVisible(View.VISIBLE);
                mBtnDelete.setControlVisible(View.VISIBLE);
                mBtnDelete.setControlEnabled(false);
                mEditExplainStr.setControlVisible(View.VISIBLE);
                mEditExplainStrSpecial.setVisibility(View.GONE);
                break;
        }

    }

    private void initCellFormatValueGeneral() {
        SetInvisibleAll();
        // Called for category 0 and from makeValFormatPage. It hides all panels and fills the
        // special description box.
        String resStr = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_FORMAT_CMT_GENERAL");
        mEditExplainStrSpecial.setText(resStr);
    }

    private void initCellFormatValueNumber() {
        // Grouping off gives "1234". With grouping on, ko, ja, zh, en, th, ms, lo, km, hi and es
        // in the US give "1,234"; ru, fr, hu, et, bg, lv, pl, fi, nb, sv, cs, uk and kk give "1
        // 234"; all other languages give "1.234". An empty symbol with front placement makes the
        // front builder produce plain numbers.
        initMinusList(
                "",
                true,
                m_b1000UnitComma
                ? (((!sLang.equals("ko")) && (!sLang.equals("ja")) && (!sLang.equals("zh")) && (!sLang.equals("en"))
                        && (!sLang.equals("ja")) && (!sLang.equals("th")) && (!sLang.equals("ms"))
                        && (!sLang.equals("lo")) && (!sLang.equals("km")) && (!sLang.equals("hi"))
                        && (!sLang.equals("es") || !sCountry.equals("US"))) ? (sLang.equals("ru")
                        || sLang.equals("fr") || sLang.equals("hu") || sLang.equals("et") || sLang.equals("bg")
                        || sLang.equals("lv") || sLang.equals("pl") || sLang.equals("fi") || sLang.equals("nb")
                        || sLang.equals("sv") || sLang.equals("cs") || sLang.equals("uk") || sLang.equals("kk")) ? "1 234"
                        : "1.234"
                        : "1,234")
                : "1234", 0, false);
        String resStr = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_FORMAT_CMT_NUMBER");
        mEditExplainStr.setText(resStr);
    }

    private void initCellFormatValueCurrency() {
        // Rebuilds the minus list for the selected currency, then shows the currency description.
        initValueCurrencyMinusList();
        String resStr = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_FORMAT_CMT_CURRENCY");
        mEditExplainStr.setText(resStr);
    }

    private void initCellFormatValueAccount() {
        String resStr = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_FORMAT_CMT_ACCOUNT");
        mEditExplainStr.setText(resStr);
    }

    private void initCellFormatValueDate() {
        DataSource ds;
        ds = new DataSource("DateStr", null, 0, 0);
        mListDate.removeItemAll();

        // Builds one entry per date format of the current locale ID, each rendered by the doc on
        // the same fixed sample value. The first two entries get a leading asterisk.
        for (int i = 0; i < doc.getLocaleDateFormatCount(GetLocaleLCID()); i++) {
            String buf;
            String tmpformat;
            Data data;
            tmpformat = doc.getLocaleDateFormatItem(GetLocaleLCID(), i);
            buf = doc.getValueFormatedText(38269.5631365741, tmpformat, "", 64, true);
            if (i < 2) {
                buf = "*" + buf;
            }
            data = new Data();
            data.setCaption(buf);
            ds.add(data);
        }
        mListDate.setDataSource(ds);

        String resStr = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_FORMAT_CMT_DATE");
        mEditExplainStr.setText(resStr);
    }

    private void initCellFormatValueTime() {
        boolean bAdded;
        String buf;
        DataSource ds;
        ds = new DataSource("TimeStr", null, 0, 0);
        mListTime.removeItemAll();

        for (int i = 0; i < doc.getLocaleTimeFormatCount(GetLocaleLCID()); i++) {
            String tmpformat;
            tmpformat = doc.getLocaleTimeFormatItem(GetLocaleLCID(), i);
            if (tmpformat != null) {
                double valData;
                bAdded = false;
                int nFindPos;
                // A format whose first h sits inside brackets, for example "[h]:mm" (h at index 1,
                // '[' before it and ']' after it), is rendered on a different sample value from
                // the other formats. An h at index 0 is never checked for brackets.
                nFindPos = tmpformat.indexOf("h");
                if (nFindPos > 0) {
                    if (tmpformat.charAt(nFindPos - 1) == '[') {
                        nFindPos += 1;
                        if (tmpformat.charAt(nFindPos) == ']') {
                            bAdded = true;
                        }
                    }
                }
                if (bAdded) {
                    valData = 1.563078704;
                } else {
                    valData = 38269.5631365741;
                }
                buf = doc.getValueFormatedText(valData, tmpformat, "", 64, true);
                // Only the first time entry is starred, unlike the two starred date entries.
                if (i < 1) {
                    buf = "*" + buf;
                }
                Data data = new Data();
                data.setCaption(buf);
                ds.add(data);
            }
        }

        mListTime.setDataSource(ds);
        String resStr = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_FORMAT_CMT_TIME");
        mEditExplainStr.setText(resStr);
    }

    private void initCellFormatValuePercent() {
        String resStr = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_FORMAT_CMT_PERCENT");
        mEditExplainStr.setText(resStr);
    }

    private void initCellFormatValueEtc() {
        String EtcStr = null;
        EtcStr = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_FORMAT_ETC");
        DataSource ds;
        ds = new DataSource("EtcStr", null, 0, 0);
        mListOther.removeItemAll();
        if (EtcStr != null) {
            // The resource holds the other-format captions separated by semicolons, one list entry
            // each. A missing resource leaves the list emptied.
            String[] strcount = EtcStr.split(";");
            String buf;
            for (String v : strcount) {
                buf = v;
                Data data = new Data();
                data.setCaption(buf);
                ds.add(data);
            }
            mListOther.setDataSource(ds);
        }
        String resStr = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_FORMAT_CMT_ETC");
        mEditExplainStr.setText(resStr);
    }

    private void initCellFormatValueFraction() {
        String FractionStr = null;
        // Same semicolon split as the other-format list; this category sets no description text.
        FractionStr = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_FORMAT_FRACTION");
        DataSource ds;
        ds = new DataSource("FractionStr", null, 0, 0);
        mListFraction.removeItemAll();
        if (FractionStr != null) {
            String[] strcount = FractionStr.split(";");
            String buf;
            for (String v : strcount) {
                buf = v;
                Data data = new Data();
                data.setCaption(buf);
                ds.add(data);
            }
            mListFraction.setDataSource(ds);
        }
    }

    /**
     * Exponent needs no list; formatChangeView shows only the decimal digit panel for it.
     */
    private void initCellFormatValueExponent() {
    }

    private void initCellFormatValueString() {
        String resStr = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_FORMAT_CMT_STRING");
        mEditExplainStrSpecial.setText(resStr);
    }

    private void initCellFormatValueUserDefine() {
        String buf;
        DataSource ds;
        ds = new DataSource("UserStr", null, 0, 0);
        mListUser.removeItemAll();
        // Lists the doc's stored value formats and skips empty results, so list positions can
        // differ from the doc's numbering when empty slots occur.
        for (int i = 0; i < doc.getValueFormats(); i++) {
            buf = doc.getValueFormat(i, "", 1024);
            if (buf.length() != 0) {
                Data data = new Data();
                data.setCaption(buf);
                ds.add(data);
            }
        }
        mListUser.setDataSource(ds);
        String resStr = ((HCell) context).mHclViewLayout.app
                .getResourceString("IDS_FORMAT_CMT_USER_DEFINED");
        mEditExplainStr.setText(resStr);
    }

    /**
     * Picks the front or back builder by the currency's symbol side. Both builders report through
     * bColorRed[0] whether the sample should be drawn in red.
     */
    private String makeMinusItem(int nIndex, String sSymbol, boolean bPre, String sLeft, String sRight,
            boolean[] bColorRed, int e_currency_nega) {
        if (bPre == true) {
            return makeFrontCurrencyMinusItem(nIndex, sSymbol, sLeft, sRight, bColorRed, e_currency_nega);
        } else {
            return makeBackCurrencyMinusItem(nIndex, sSymbol, sLeft, sRight, bColorRed, e_currency_nega);
        }
    }

    private String makeFrontCurrencyMinusItem(int nItem, String sSymbol, String sLeft, String sRight,
            boolean[] bColorRed, int e_currency_nega) {
        String sRet = "";
        bColorRed[0] = false;
        // nCountry 1 covers ko, ja and zh; every other language uses 2. e_currency_nega 0 puts the
        // minus before the symbol, otherwise between the symbol and the number. Example for en,
        // item 0, symbol "$", left "1,234", right ".10", position 0: "-$1,234.10", not red.
        int nCountry = 2;
        if (sLang.equals("ko") || sLang.equals("ja") || sLang.equals("zh")) {
            nCountry = 1;
        }
        switch (nItem) {
            case 0: {
                if (nCountry == 1) {
                    bColorRed[0] = true;
                    sRet = "(" + sSymbol + sLeft + sRight + ")";
                } else if (nCountry == 2) {
                    if (e_currency_nega == 0) {
                        sRet = "-" + sSymbol + sLeft + sRight;
                    } else {
                        sRet = sSymbol + "-" + sLeft + sRight;
                    }
                }
            }
                break;
            case 1: {
                if (nCountry == 1) {
                    sRet = "(" + sSymbol + sLeft + sRight + ")";
                } else if (nCountry == 2) {
                    bColorRed[0] = true;
                    sRet = sSymbol + sLeft + sRight;
                }
                break;
            }
            case 2: {
                if (nCountry == 1) {
                    bColorRed[0] = true;
                    sRet = sSymbol + sLeft + sRight;
                } else if (nCountry == 2) {
                    // For nCountry 2, item 2 is parenthesised only when the country is US;
                    // elsewhere it uses the minus sign form.
                    if (sCountry.equals("US")) {
                        sRet = "(" + sSymbol + sLeft + sRight + ")";
                    } else {
                        if (e_currency_nega == 0) {
                            sRet = "-" + sSymbol + sLeft + sRight;
                        } else {
                            sRet = sSymbol + "-" + sLeft + sRight;
                        }
                    }
                }
                break;
            }
            case 3: {
                if (nCountry == 1) {
                    if (e_currency_nega == 0) {
                        sRet = "-" + sSymbol + sLeft + sRight;
                    } else {
                        sRet = sSymbol + "-" + sLeft + sRight;
                    }
                } else if (nCountry == 2) {
                    bColorRed[0] = true;
                    if (sCountry.equals("US")) {
                        sRet = "(" + sSymbol + sLeft + sRight + ")";
                    } else {
                        if (e_currency_nega == 0) {
                            sRet = "-" + sSymbol + sLeft + sRight;
                        } else {
                            sRet = sSymbol + "-" + sLeft + sRight;
                        }
                    }
                }
                break;
            }
            case 4:
                bColorRed[0] = true;
                if (e_currency_nega == 0) {
                    sRet = "-" + sSymbol + sLeft + sRight;
                } else {
                    sRet = sSymbol + "-" + sLeft + sRight;
                }
                break;
            // Items 5 and 6 are reached only where GetItemCount allows six or seven items, that is
            // ko and ja. Item 5 is red only for ko.
            case 5:
                if (sLang.equals("ko")) {
                    bColorRed[0] = true;
                }
                sRet = HCL_MINUS_SYMBOL1 + sSymbol + sLeft + sRight;
                break;
            case 6:
                sRet = HCL_MINUS_SYMBOL2 + sSymbol + sLeft + sRight;
                break;
        }
        return sRet;
    }

    /**
     * Places the symbol after the number, separated by a space. Example: left "1.234", right
     * ",10", symbol "S", item 0 gives "(1.234,10 S)" in red. Any item above 5 yields an empty
     * string.
     */
    private String makeBackCurrencyMinusItem(int nItem, String sSymbol, String sLeft, String sRight,
            boolean[] bColorRed, int e_currency_nega) {
        String sRet = "";
        bColorRed[0] = false;

        switch (nItem) {
            case 0:
                bColorRed[0] = true;
                sRet = "(" + sLeft + sRight + " " + sSymbol + ")";
                break;
            case 1:
                sRet = "(" + sLeft + sRight + " " + sSymbol + ")";
                break;
            case 2:
                bColorRed[0] = true;
                sRet = sLeft + sRight + " " + sSymbol;
                break;
            case 3:
                if (e_currency_nega == 0) {
                    sRet = "-" + sLeft + sRight + " " + sSymbol;
                } else {
                    sRet = sLeft + sRight + "-" + sSymbol;
                }
                break;
            case 4:
                bColorRed[0] = true;
                if (e_currency_nega == 0) {
                    sRet = "-" + sLeft + sRight + " " + sSymbol;
                } else {
                    sRet = sLeft + sRight + "-" + sSymbol;
                }
                break;
            case 5:
                bColorRed[0] = true;
                sRet = "" + HCL_MINUS_SYMBOL1 + sLeft + sRight + " " + sSymbol;
                break;
        }

        return sRet;
    }

    /**
     * @description For Multi-Language(JAPANESE, KOREAN, CHINESE...) locale
     *              information
     */
    private static String sLang = Locale.getDefault().getLanguage();
    /**
     * Set when the class loads and refreshed in init(), so locale-based samples and IDs follow the
     * default locale at the time the dialog is initialised.
     */
    private static String sCountry = Locale.getDefault().getCountry();

    /**
     * Hides every category panel, the normal description, the locale label and the delete button.
     * The special description box is left alone, so callers set it themselves.
     */
    private void SetInvisibleAll() {
        mLinearPoint.setControlVisible(View.GONE);
        mCheckComma.setControlVisible(View.GONE);
        mLinearMinus.setControlVisible(View.GONE);
        mLinearCurSymbol.setControlVisible(View.GONE);
        mLinearDateType.setControlVisible(View.GONE);
        mLinearTimeType.setControlVisible(View.GONE);
        mLinearFractionType.setControlVisible(View.GONE);
        mLinearOtherType.setControlVisible(View.GONE);
        mLinearUserType.setControlVisible(View.GONE);
        mEditExplainStr.setControlVisible(View.GONE);
        mBtnDelete.setControlVisible(View.GONE);
        mLabelLocale.setControlVisible(View.GONE);
    }

    private void disableCharCtrlAll() {
        mBtnCharBold.setChecked(false);
        mBtnCharItalic.setChecked(false);
        mBtnCharUnderLine.setChecked(false);
        mBtnCharAccountLine.setChecked(false);
        mBtnCharStrikeOut.setChecked(false);
        mBtnCharOutLine.setChecked(false);
        mBtnCharShadow.setChecked(false);
        mBtnCharEmboss.setChecked(false);
        mBtnCharEngrave.setChecked(false);
        mBtnCharSuperScript.setChecked(false);
        mBtnCharSubScript.setChecked(false);
        mComboUnderLineType.setControlEnabled(false);
        mListUnderLineShape.setControlEnabled(false);
        mButtonDashList.setControlEnabled(false);
        mColorUnderLine.setControlEnabled(false);
        mListAccontLineShape.setControlEnabled(false);
        mColorAccountLine.setControlEnabled(false);
        mButtonDashList_Acc.setControlEnabled(false);
        mListStrikeOutShape.setControlEnabled(false);
        mColorStrikeOutLine.setControlEnabled(false);
        mButtonDashList_Out.setControlEnabled(false);
    }

    private void initValueCurrencyMinusList() {
        String sCurrency;
        boolean bPre;
        int e_currency_nega;
        // With no currency selected (index below 0) the minus list is left as it was.
        int nSel = mComboCurSymbol.getSelectedIndex();
        if (nSel < 0) {
            return;
        }
        sCurrency = doc.getCurrencySymbol(nSel);
        bPre = doc.getCurrencyIsFront(nSel);
        e_currency_nega = doc.getCurrencyMinusPos(nSel);
        // Unlike the number sample, es in the US is not in the first group here, so it gets
        // "1.234". The other groups match initCellFormatValueNumber. Passing true for
        // isNatnCurrency selects the shorter ja item count.
        initMinusList(
                sCurrency,
                bPre,
                ((!sLang.equals("ko")) && (!sLang.equals("ja")) && (!sLang.equals("zh")) && (!sLang.equals("en"))
                        && (!sLang.equals("ja")) && (!sLang.equals("th")) && (!sLang.equals("ms"))
                        && (!sLang.equals("lo")) && (!sLang.equals("km")) && (!sLang.equals("hi"))) ? (sLang
                        .equals("ru")
                        || sLang.equals("fr") || sLang.equals("hu") || sLang.equals("et") || sLang.equals("bg")
                        || sLang.equals("lv") || sLang.equals("pl") || sLang.equals("fi") || sLang.equals("nb")
                        || sLang.equals("sv") || sLang.equals("cs") || sLang.equals("uk") || sLang.equals("kk")) ? "1 234"
                        : "1.234"
                        : "1,234", e_currency_nega, true);
    }

    private void initMinusList(String system_curSymbol, boolean curPre,
            String sLeft, int e_currency_nega, boolean isNatnCurrency) {
        String sRight;
        String sItem;
        boolean[] bColorRed = new boolean[1];

        bColorRed[0] = false;
        // The decimal part comes from the fraction spin; for example 2 digits give ".10" or ",10"
        // depending on language; see makeFractionPointString.
        sRight = makeFractionPointString((int) mSpinFractionPoint.getCur());
        int nSel = mListformatCategory.getSelectedIndex();
        // In the number category the symbol is dropped even when one was passed, so the same
        // builder produces plain numbers.
        if (nSel == 1) {
            system_curSymbol = "";
        }
        mListMinus.removeItemAll();
        // The item count depends only on language. Each builder call resets bColorRed first, so
        // each label's color reflects only its own item.
        for (int i = 0; i < GetItemCount(isNatnCurrency); i++) {
            sItem = makeMinusItem(i, system_curSymbol, curPre, sLeft, sRight, bColorRed, e_currency_nega);
            Label label = new Label(mListMinus.getContext(), mListMinus.getSkin());
            label.setCaption(sItem);

            if (bColorRed[0]) {
                // Red samples use opaque red 0xffff0000; the others use opaque black.
                label.setTextColor(0xffff0000);
            } else {
                label.setTextColor(0xff000000);
            }
            mListMinus.addItem(label);
        }
    }

    /**
     * Fills the category list from a resource, the currency combo from the doc, and builds every
     * category page. It then selects the first entry of each list; initCellProperties later
     * overrides these selections with the parsed format.
     */
    private void initFormatValue() {
        String tempString = null;

        tempString = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_FORMAT_CATEGORIES");
        DataSource ds;
        ds = new DataSource("CategoryStr", null, 0, 0);
        if (tempString != null) {
            // Categories are separated by newlines in the resource, unlike the semicolon-separated
            // format lists.
            String[] strcount = tempString.split("\n");
            String buf;
            for (String v : strcount) {
                buf = v;
                Data data = new Data();
                data.setCaption(buf);
                ds.add(data);
            }
            mListformatCategory.setDataSource(ds);
        }

        mListformatCategory.setBackgroundColor(Color.BLACK);

        // Currency descriptions are added in doc order, so a combo index is also the doc index
        // passed to getCurrencySymbol and the format builders.
        int nCount = doc.getCurrencyCount();
        mComboCurSymbol.removeAllItems();
        for (int i = 0; i < nCount; i++) {
            String tempCurrency = doc.getCurrencyDescription(i);
            mComboCurSymbol.addItem(tempCurrency);
        }
        // Selecting currency 0 before makeValFormatPage gives initValueCurrencyMinusList a valid
        // index when currencies exist, so the currency page builds its samples.
        mComboCurSymbol.setSelectedIndex(0);

        makeValFormatPage();

        mListDate.setSelectedIndex(0);
        mListTime.setSelectedIndex(0);
        mListFraction.setSelectedIndex(0);
        mListUser.setSelectedIndex(0);
        // Seeds the user format edit box with the first user format entry.
        mEditUserFormat.setText(
                mListUser.getDataSource().get(mListUser.getSelectedIndex()).getCaption());

    }

    /**
     * Runs every category initializer once, so all lists are filled before any category is shown.
     * The minus list ends up holding the output of the currency step, because it runs after the
     * number step.
     */
    private void makeValFormatPage() {
        initCellFormatValueGeneral();
        initCellFormatValueNumber();
        initCellFormatValueCurrency();
        initCellFormatValueAccount();
        initCellFormatValueDate();
        initCellFormatValueTime();
        initCellFormatValuePercent();
        initCellFormatValueFraction();
        initCellFormatValueExponent();
        initCellFormatValueString();
        initCellFormatValueEtc();
        initCellFormatValueUserDefine();
    }

    /**
     * Returns a sample decimal part of nPoint digits taken from the tail of "9876543210", prefixed
     * by the language's decimal separator, or an empty string for 0. Example: 2 gives "10" and
     * then ".10" in en; 12 gives "10" plus one full block, "109876543210", which is 12 digits.
     */
    private String makeFractionPointString(int nPoint) {
        String sRealFraction = "";
        int nMod10 = 0;

        final String sDigits = "9876543210";

        if (nPoint == 0) {
            sRealFraction = "";
        } else {
            String sPlaceValue = Integer.toString(nPoint);
            nMod10 = nPoint % 10;
            sRealFraction = sDigits.substring(10 - nMod10, 10);

            // Cutting sPlaceValue to its last character makes k 0 and sPrefix empty, so each full
            // ten adds exactly the ten-digit block.
            sPlaceValue = sPlaceValue.substring(sPlaceValue.length() - 1);
            int k = sPlaceValue.length() - 1;

            String sPrefix = sDigits.substring(10 - k);

            for (int i = 0; i < nPoint / 10; i++) {
                sRealFraction += (sPrefix + sDigits);
            }
        }

        String stemp = "";
        // Comma separator for languages outside ko, ja, zh, en, th, ms, lo, km and hi, and outside
        // es in the US; period otherwise. The separator is prepended only when there are digits.
        if ((!sLang.equals("ko")) && (!sLang.equals("ja")) && (!sLang.equals("zh")) && (!sLang.equals("en"))
                && (!sLang.equals("ja")) && (!sLang.equals("th")) && (!sLang.equals("ms")) && (!sLang.equals("lo"))
                && (!sLang.equals("km")) && (!sLang.equals("hi")) && (!sLang.equals("es") || !sCountry.equals("US"))) {
            stemp = ",";
        } else {
            stemp = ".";
        }

        if (sRealFraction.length() > 0 && (sRealFraction.length() > 0)) {
            sRealFraction = stemp + sRealFraction;
        }

        return sRealFraction;
    }

    /**
     * Converts a stored color with red in the low byte, green in the next and blue in the third
     * into opaque ARGB. Example: 0x0000FF becomes 0xFFFF0000, and -1 becomes opaque white.
     */
    private int getARGBColor(int nColor) {
        return Color.argb(255, (nColor & 0xFF), (nColor >> 8) & 0xFF, (nColor >> 16) & 0xFF);
    }

    /**
     * Inverse of getARGBColor: swaps the low and third bytes and drops alpha, so 0xFFFF0000
     * becomes 0x000000FF.
     */
    private int getRGBColor(int nColor) {
        nColor = (nColor >> 16) & 0xFF | ((nColor >> 8) & 0xFF) << 8 | (nColor & 0xFF) << 16;
        return nColor;
    }

    /**
     * True when the selection forces writes (m_bIgnoreDontCare) or once onApplyBorder has run.
     */
    private boolean getChanged() {
        boolean bRet = false;
        if (m_bIgnoreDontCare || m_bChanged) {
            bRet = true;
        }
        return bRet;
    }

    /**
     * Builds a format string from the active category's controls through the doc's format
     * builders, passing list and spin selections as indexes.
     */
    private void onApplyValFormat() {
        boolean bGroup;
        String sFormat = "";
        int nSel = mListformatCategory.getSelectedIndex();
        switch (nSel) {
            case 0:
                sFormat = doc.getGeneralFormatString();
                break;
            case 1:
                // Grouping is on only for check state 1. The minus list index and the decimal
                // digit count pick the exact number format.
                if (mCheckComma.getControlChecked() == 1)
                    bGroup = true;
                else
                    bGroup = false;
                sFormat = doc
                        .getNumberFormatString(
                                mListMinus.getSelectedIndex(),
                                (int) mSpinFractionPoint.getCur(),
                                bGroup);
                break;
            case 2:
                sFormat = doc.getCurrencyFormatString(
                        mListMinus.getSelectedIndex(),
                        mComboCurSymbol.getSelectedIndex(),
                        0,
                        (int) mSpinFractionPoint.getCur());
                break;
            case 3:
                sFormat = doc.getAccountFormatString(
                        mComboCurSymbol.getSelectedIndex(),
                        0,
                        (int) mSpinFractionPoint.getCur());
                break;
            case 4:
                sFormat = doc.getDateFormatString(GetLocaleLCID(), mListDate.getSelectedIndex());
                break;
            case 5:
                sFormat = doc.getTimeFormatString(GetLocaleLCID(), mListTime.getSelectedIndex());
                break;
            case 6:
                sFormat = doc.getPercentFormatString((int) mSpinFractionPoint.getCur());
                break;
            case 7:
                sFormat = doc.getFractionFormatItem(mListFraction.getSelectedIndex());
                break;
            case 8:
                sFormat = doc.getExponentFormatString(
                        (int) mSpinFractionPoint.getCur());
                break;
            case 9:
                sFormat = doc.getStringFormatString();
                break;
            case 10:
                sFormat = doc.getEtcFormatString(mListOther.getSelectedIndex());
                break;
            case 11:
                // Typed text wins over the list. A non-empty typed format is also appended to the
                // user list as a new label; an empty edit falls back to the selected list entry's
                // caption.
                sFormat = mEditUserFormat.getEditText();
                if (sFormat.length() == 0) {
                    sFormat = mListUser.getDataSource().get(mListUser.getSelectedIndex()).getCaption();
                } else {
                    Label label = new Label(context, FrameEngine.getInstance().getSkin());
                    label.setCaption(sFormat);
                    mListUser.addItem(label);
                }
        }
        // An empty result writes nothing, so the format items in the set keep their loaded values.
        if (!sFormat.equals("")) {
            set.setInt(23073, 2, 1);
            m_setFormatInfo.setInt(16705, 2, 1);
            m_setFormatInfo.setString(16449, sFormat);
        }
    }

    /**
     * Copies alignment, wrap, fit and merge into the format-info set, and margins and indentation
     * into the paragraph set. Each value gets a flag that is 1 only when getChanged() is true and
     * the value is not "don't care".
     */
    private void onApplyAlign() {
        boolean bSetHAlign = false, bSetVAlign = false;
        boolean bSetMergeCells = false, bSetWordWrap = false, bSetFitIntoCell = false;

        m_bAlignChanged = true;

        // All five paragraph bits are marked on every apply, so the mask written below always
        // covers wrap, alignment, indentation and both margins.
        m_nMask |= HPSM_LINEWRAP | HPSM_TEXTALIGNMENT | HPSM_INDENTATION | HPSM_RIGHTMARGIN | HPSM_LEFTMARGIN;

        // Combo indexes are one below the stored codes, so a selected index of -1 maps to code 0,
        // which the flags below treat as not set.
        int nHAlign = mComboHAlign.getSelectedIndex() + 1;
        int nVAlign = mComboVAlign.getSelectedIndex() + 1;

        bSetHAlign = getChanged() && nHAlign != HCL_HALIGN_NONE;
        bSetVAlign = getChanged() && nVAlign != HCL_VALIGN_NONE;

        // In style mode both alignment values are always flagged, even when unchanged or zero.
        if(isStartCellStyle)
		{
			bSetHAlign = true;
			bSetVAlign = true;
        }

		// Flag items 16641 and 16642 pair with value items 16385 and 16386; initAlign reads a
		// value only when its flag is non-zero.
		m_setFormatInfo.setInt(16641, 2, bSetHAlign ? 1 : 0);

		m_setFormatInfo.setInt(16385, 4, nHAlign);

		m_setFormatInfo.setInt(16642, 2, bSetVAlign ? 1 : 0);

		m_setFormatInfo.setInt(16386, 4, nVAlign);

        // Check state 3: don't care (2), 2: off (0), 1: on (1)
        if (3 == mCheckWordWrap.getControlChecked()) {
            m_bWordWrap = 2;
        } else if (2 == mCheckWordWrap.getControlChecked()) {
            m_bWordWrap = 0;
        } else if (1 == mCheckWordWrap.getControlChecked()) {
            m_bWordWrap = 1;
        }
        // Wrap, fit and merge follow the same pattern: a "don't care" state writes the value 2
        // with its flag cleared.
        bSetWordWrap = getChanged() && m_bWordWrap != 2;

        m_setFormatInfo.setInt(16643, 2, bSetWordWrap ? 1 : 0);

        m_setFormatInfo.setInt(16387, 4, m_bWordWrap);

        if (3 == mCheckFitCell.getControlChecked()) {
            m_bFitIntoCell = 2;
        } else if (2 == mCheckFitCell.getControlChecked()) {
            m_bFitIntoCell = 0;
        } else if (1 == mCheckFitCell.getControlChecked()) {
            m_bFitIntoCell = 1;
        }
        bSetFitIntoCell = getChanged() && m_bFitIntoCell != 2;

        m_setFormatInfo.setInt(16645, 2, bSetFitIntoCell ? 1 : 0);

        m_setFormatInfo.setInt(16389, 4, m_bFitIntoCell);

        if (3 == mCheckMergeCells.getControlChecked()) {
            m_bMergeCells = 2;
        } else if (2 == mCheckMergeCells.getControlChecked()) {
            m_bMergeCells = 0;
        } else if (1 == mCheckMergeCells.getControlChecked()) {
            m_bMergeCells = 1;
        }
        bSetMergeCells = getChanged() && m_bMergeCells != 2;

        m_setFormatInfo.setInt(16644, 2, bSetMergeCells ? 1 : 0);

        m_setFormatInfo.setInt(16388, 4, m_bMergeCells);

        // Paragraph shape
        int nLeftMargin;
        int nRightMargin;
        int nIndex = -1;
        int nIndentation = 0;
        nLeftMargin = (int) mSpinLeftMargin.getCur();
        nRightMargin = (int) mSpinRightMargin.getCur();
        nIndentation = (int) mSpinIndent.getCur();
        // The radio index follows the order used by enableParagraphBasic. With no radio checked
        // nIndex stays -1, and the indentation is written as 0.
        if (mRadioNormal.getControlChecked() == true) {
            nIndex = 0;
        } else if (mRadioPositive.getControlChecked() == true) {
            nIndex = 1;
        } else if (mRadioNegative.getControlChecked() == true) {
            nIndex = 2;
        }

        // Spin values are doubled into the unit the paragraph set stores; for example a left
        // margin of 300 is written as 600.
        nLeftMargin <<= 1;
        m_setParaShape.setInt(16386, 4, nLeftMargin);

        nRightMargin <<= 1;
        m_setParaShape.setInt(16387, 4, nRightMargin);

        // Only positive and negative indentation write an amount, and the negative one is negated
        // before doubling: spin 150 with the negative radio stores -300. Normal indentation stores
        // 0.
        if (nIndex == 1 || nIndex == 2) {
            if (nIndex == 2) {
                nIndentation *= -1;
            }
            nIndentation <<= 1;
            m_setParaShape.setInt(16388, 4, nIndentation);
        } else {
            m_setParaShape.setInt(16388, 4, 0);
        }

        // The accumulated mask is written only when getChanged() is true; otherwise 0 is stored.
        m_setParaShape.setInt(16480, 8, getChanged() ? m_nMask : 0);
    }

    /**
     * Fetches the two item sets used by every later init and apply step, fills the alignment
     * combos, selects the stored alignments and sets the tri-state checks. It also enables or
     * disables controls from set flags. Returns false when item 1 of the paragraph set exists with
     * value 1.
     */
    private boolean initAlign() {
        boolean bReturn = true;

        m_setFormatInfo = set.getItemSet(23041);
        m_setParaShape = set.getItemSet(23043);

        // A selected text box picks its lists by text direction. Vertical directions get the text
        // box vertical list and the second horizontal list; 0 and left-to-right get the text box
        // horizontal list and the normal vertical list. Any other direction adds no items.
        if (doc.isObjectSelected(HCL_OBJ_TEXTBOX, false)) {
            int nBoxType = set.getUInt(16517);

            switch (nBoxType) {
                case ETDIR_TBRL_VERTICAL:
                case ETDIR_TBRL_VERTICAL_ALL:
                    String[] strcount = context.getResources().getString(
                            R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_VALIGN_TEXTBOX_LIST)
                            .split(";");
                    for (String v : strcount) {
                        mComboVAlign.addItem(v);
                    }
                    String[] strcount2 = context.getResources().getString(
                            R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_HALIGN_LIST2)
                            .split(";");
                    for (String v : strcount2) {
                        mComboHAlign.addItem(v);
                    }
                    break;

                case 0:
                case ETDIR_LRTB:
                    String[] strcount3 = context.getResources().getString(
                            R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_HALIGN_TEXTBOX_LIST)
                            .split(";");
                    for (String v : strcount3) {
                        mComboHAlign.addItem(v);
                    }
                    String[] strcount4 = context.getResources().getString(
                            R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_VALIGN_LIST).split(";");
                    for (String v : strcount4) {
                        mComboVAlign.addItem(v);
                    }
                    break;
            }
        } else {
            String[] strcount5 = context.getResources().getString(
                    R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_HALIGN_LIST).split(";");
            for (String v : strcount5) {
                mComboHAlign.addItem(v);
            }
            String[] strcount6 = context.getResources().getString(
                    R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_VALIGN_LIST).split(";");
            for (String v : strcount6) {
                mComboVAlign.addItem(v);
            }
        }

        // A cleared flag means code 0, which becomes index -1 for cells, and also -1 for text
        // boxes through the default case of getTextBoxHAlign. Example: stored code 3 with its flag
        // set selects index 2.
        m_nHAlignment = m_setFormatInfo.getInt(16641) != 0 ? m_setFormatInfo.getInt(16385) : HCL_HALIGN_NONE;
        if (doc.isObjectSelected(HCL_OBJ_TEXTBOX, false)) {
            m_nHAlignment = getTextBoxHAlign(m_nHAlignment);
        } else {
            --m_nHAlignment; // -> ComboIndex
        }
        m_nVAlignment = (m_setFormatInfo.getInt(16642) != 0 ? m_setFormatInfo.getInt(16386) : HCL_VALIGN_NONE)
				- 1; // -> ComboIndex

        mComboHAlign.setSelectedIndex(m_nHAlignment);
        mComboVAlign.setSelectedIndex(m_nVAlignment);

        // A cleared flag is treated as mixed (2) and shown as check state 3. A stored 1 shows
        // state 1 and a stored 0 shows state 2.
        m_bWordWrap = (m_setFormatInfo.getInt(16643) != 0 ? m_setFormatInfo.getInt(16387) : 2);
        m_bFitIntoCell = (m_setFormatInfo.getInt(16645) != 0 ? m_setFormatInfo.getInt(16389) : 2);
        m_bMergeCells = (m_setFormatInfo.getInt(16644) != 0 ? m_setFormatInfo.getInt(16388) : 2);

        if (m_bWordWrap == 1) {
            mCheckWordWrap.setControlChecked(1);
        } else if (m_bWordWrap == 0) {
            mCheckWordWrap.setControlChecked(2);
        } else if (m_bWordWrap == 2) {
            mCheckWordWrap.setControlChecked(3);
        }

        if (m_bFitIntoCell == 1) {
            mCheckFitCell.setControlChecked(1);
        } else if (m_bFitIntoCell == 0) {
            mCheckFitCell.setControlChecked(2);
        } else if (m_bFitIntoCell == 2) {
            mCheckFitCell.setControlChecked(3);
        }

        if (m_bMergeCells == 1) {
            mCheckMergeCells.setControlChecked(1);
        } else if (m_bMergeCells == 0) {
            mCheckMergeCells.setControlChecked(2);
        } else if (m_bMergeCells == 2) {
            mCheckMergeCells.setControlChecked(3);
        }

        // Non-zero item 23059 disables vertical alignment, and 23059 or 23060 disables all three
        // check boxes. Merge is also disabled for 23058, 23063 or 23064, or when merge is stored
        // off and 23061 and 23062 are both zero.
        if (set.getInt(23059) != 0) {
            mComboVAlign.setControlEnabled(false);
        }
        if (set.getInt(23058) != 0
                || set.getInt(23063) != 0
                || set.getInt(23064) != 0
                || (m_bMergeCells == 0)
                && (set.getInt(23061) == 0 && set.getInt(23062) == 0)) {
            mCheckMergeCells.setControlEnabled(false);
        }
        if (set.getInt(23059) != 0 || set.getInt(23060) != 0) {
            mCheckWordWrap.setControlEnabled(false);
            mCheckFitCell.setControlEnabled(false);
            mCheckMergeCells.setControlEnabled(false);
        }

        // initParagraphBasicDlg resets the spins and the saved indentations; setAlignControls then
        // loads the stored margins and indentation over them. enableParagraphBasic runs here and
        // again at the end of setAlignControls.
        initParagraphBasicDlg();
        enableParagraphBasic();
        setAlignControls();

        // The return value depends only on item 1 of the paragraph set; initCellProperties does
        // not use it.
        if (m_setParaShape.itemExists(1)) {
            if (m_setParaShape.getUInt(1) == 1) {
                bReturn = false;
            }

        }

        return bReturn;
    }

    /**
     * Maps stored codes 1 to 10 to list positions 0 to 9 for text boxes. Any other code returns
     * 0xffffffff, which is -1 as an int, so initAlign selects -1.
     */
    public int getTextBoxHAlign(int nHalign) {
        switch (nHalign) {
            case HCL_HALIGN_GENERAL:
                return 0;
            case HCL_HALIGN_LEFT:
                return 1;
            case HCL_HALIGN_CENTER:
                return 2;
            case HCL_HALIGN_RIGHT:
                return 3;
            case HCL_HALIGN_FILL:
                return 4;
            case HCL_HALIGN_JUSTIFY:
                return 5;
            case HCL_HALIGN_ACROSSCELLS:
                return 6;
            case HCL_HALIGN_DISTRIBUTE_NEW:
                return 7;
            case HCL_HALIGN_EQUALITY:
                return 8;
            case HCL_HALIGN_DIVISION:
                return 9;

            default:
                return 0xffffffff;
        }
    }

    /**
     * Resets the spins and both saved indentations to 2000, the doubled form of a spin value of
     * 1000.
     */
    private void initParagraphBasicDlg() {
        setParagraphBasicSpinCtrl();
        m_nOldHwpIndentation[1] = 2000;
        m_nOldHwpIndentation[2] = 2000;
    }

    /**
     * Both margins range over plus or minus the column width, and the indent over 0 to
     * m_nBlockHeight. Every spin starts at m_URCRation.
     */
    private void setParagraphBasicSpinCtrl() {
        mSpinLeftMargin.setCur(m_URCRation);
        mSpinLeftMargin.setMax(m_nColWidth);
        mSpinLeftMargin.setMin(-m_nColWidth);

        mSpinRightMargin.setCur(m_URCRation);
        mSpinRightMargin.setMax(m_nColWidth);
        mSpinRightMargin.setMin(-m_nColWidth);

        mSpinIndent.setCur(m_URCRation);
        mSpinIndent.setMax(m_nBlockHeight);
        mSpinIndent.setMin(0);
    }

    /**
     * Loads margins and indentation from the paragraph set, halving the stored values; a missing
     * item leaves the spin at its default. Example: a stored left margin of 600 shows 300.
     */
    private void setAlignControls() {
        setParagraphBasicSpinCtrl();
        if (m_setParaShape.itemExists(16386)) {
            mSpinLeftMargin.setCur(
                    m_setParaShape.getInt(16386) >> 1);
        }

        if (m_setParaShape.itemExists(16387)) {
            mSpinRightMargin.setCur(
                    m_setParaShape.getInt(16387) >> 1);
        }

        if (m_setParaShape.itemExists(16388)) {
            int nIndex = -1;
            int nIndentation = m_setParaShape
                    .getInt(16388) >> 1;

            // The sign of the halved indentation picks the radio: zero normal, positive or
            // negative. The raw doubled value is saved for enableParagraphBasic, and the spin
            // shows its absolute half; for example stored -300 checks the negative radio and shows
            // 150.
            if (nIndentation == 0) {
                nIndex = 0;
            } else if (nIndentation > 0) {
                nIndex = 1;
            } else {
                nIndex = 2;
            }

            if (nIndex == 0) {
                mRadioNormal.setControlChecked(true);
            } else if (nIndex == 1) {
                mRadioPositive.setControlChecked(true);
            } else {
                mRadioNegative.setControlChecked(true);
            }

            m_nOldHwpIndentationIndex = nIndex;
            if (nIndex != 0) {
                m_nOldHwpIndentation[nIndex] = m_setParaShape
                        .getInt(16388);

                nIndentation = m_setParaShape
                        .getInt(16388) >> 1;
                if (nIndex == 2) {
                    nIndentation *= -1;
                }
                mSpinIndent.setCur(nIndentation);
            } else {
                mSpinIndent.setCur(0);
            }
        }

        enableParagraphBasic();
    }

    /**
     * Brings enabled states in line with the current radio, wrap state and horizontal alignment,
     * and ORs the line wrap and margin bits into m_nMask.
     */
    private void enableParagraphBasic() {
        int nIndex = -1;
        boolean bChecked = false;
        // Radio buttons in order: normal 0, positive 1, negative 2
        if (mRadioNormal.getControlChecked() == true) {
            nIndex = 0;
        } else if (mRadioPositive.getControlChecked() == true) {
            nIndex = 1;
        } else if (mRadioNegative.getControlChecked() == true) {
            nIndex = 2;
        }

        switch (nIndex) {
            case 1: // positive indentation
            case 2: // negative indentation
            {
                // An odd saved value resets the spin range to 0 through m_nBlockHeight. The saved
                // doubled indentation is then halved and made positive for display, so 2000 shows
                // 1000 and -300 shows 150.
                if ((m_nOldHwpIndentation[nIndex] & 1) != 0) {
                    mSpinIndent.setMin(0);
                    mSpinIndent.setMax(m_nBlockHeight);
                }
                int nRealIndex = m_nOldHwpIndentation[nIndex];
                nRealIndex >>= 1;
                if (nRealIndex < 0) {
                    nRealIndex *= -1;
                }
                mSpinIndent.setCur(nRealIndex);
            }

                bChecked = true;
                break;

            default:
                if (nIndex == 2) {
                    mSpinIndent.setCur(0);
                }
                break;
        }
        mSpinIndent.setControlEnabled(bChecked);

        // The combo index plus one gives the stored alignment code, so index 1 compares equal to
        // HCL_HALIGN_LEFT.
        int alignIndex = mComboHAlign.getSelectedIndex() + 1;
        m_nMask |= HPSM_LINEWRAP;
        // Fit into cell is disabled while wrap is not off (1 or mixed 2), or while the alignment
        // is fill, justify, equality or division. Otherwise it is enabled only when items 23059
        // and 23060 are both zero.
        if ((m_bWordWrap != 0) || (alignIndex == HCL_HALIGN_FILL)
                || (alignIndex == HCL_HALIGN_JUSTIFY)
                || (alignIndex == HCL_HALIGN_EQUALITY)
                || (alignIndex == HCL_HALIGN_DIVISION)) {
            mCheckFitCell.setControlEnabled(false);
        } else {
            if ((set.getInt(23059) == 0)
                    && (set.getInt(23060) == 0)) {
                mCheckFitCell.setControlEnabled(true);
            } else {
                mCheckFitCell.setControlEnabled(false);
            }
        }

        m_nMask |= HPSM_LEFTMARGIN;
        // The left margin applies when wrap is on or the alignment is left, center, justify,
        // equality or division. The right margin below uses right in place of left.
        if ((m_bWordWrap == 1) || (alignIndex == HCL_HALIGN_LEFT)
                || (alignIndex == HCL_HALIGN_CENTER)
                || (alignIndex == HCL_HALIGN_JUSTIFY) || (alignIndex == HCL_HALIGN_EQUALITY)
                || (alignIndex == HCL_HALIGN_DIVISION)) {
            mSpinLeftMargin.setControlEnabled(true);
        } else {
            mSpinLeftMargin.setControlEnabled(false);
        }

        m_nMask |= HPSM_RIGHTMARGIN;
        if ((m_bWordWrap == 1) || (alignIndex == HCL_HALIGN_RIGHT)
                || (alignIndex == HCL_HALIGN_CENTER)
                || (alignIndex == HCL_HALIGN_JUSTIFY) || (alignIndex == HCL_HALIGN_EQUALITY)
                || (alignIndex == HCL_HALIGN_DIVISION)) {
            mSpinRightMargin.setControlEnabled(true);
        } else {
            mSpinRightMargin.setControlEnabled(false);
        }
    }

    /**
     * Drives the whole load: parses the stored format string and fills the number format tab. It
     * then runs initAlign before the font, border, fill and protection loaders, because initAlign
     * fetches the item sets they read.
     */
    private void initCellProperties() {
        String sData = set.getItemSet(23041).getString(16449);

        // A positive item 23058 or 23057 makes getChanged() true from the start, so alignment
        // values are flagged on apply.
        m_bIgnoreDontCare = set.getInt(23058) > 0 ? true : false;

        m_bIgnoreDontCare |= set.getInt(23057) > 0 ? true : false;

        String sFormat_code = sData;
        // The doc parses the format string and exposes the category, minus index, currency index,
        // grouping, format index and locale through the getters that follow.
        doc.getParserValueFormat(sFormat_code);

        m_nCategory = doc.getValCategoryIndex();
        m_nMinusSelection = doc.getValMinusIndex();
        m_nCurrencySymbolSelection = doc.getValCurrencySymbolIndex();
        m_b1000UnitComma = doc.getValIsComma();
        m_nFormatSelection = doc.getValFormatSelIndex();
        m_nLocale = doc.getValLocaleSelIndex();
        int nLocaleIndex = doc.getLocaleIndex();
        String locale;
        locale = doc.getLocaleItem(nLocaleIndex, 32, "", 0);

        mLabelLocale.setCaption(locale);
        if (m_b1000UnitComma) {
            mCheckComma.setControlChecked(1);
        } else {
            mCheckComma.setControlChecked(2);
        }
        // The decimal digit count is 0 when the locale item reads "KR" or "JP" and 2 otherwise; it
        // is not taken from the parsed format.
        if (locale.equals("KR") || locale.equals("JP")) {
            m_nFractionPoint = 0;
        } else {
            m_nFractionPoint = 2;
        }
        m_nLocaleSelection = m_nLocale;

        // The lists are filled here, before the parsed selections below are applied.
        // formatChangeView then rebuilds the active category's data, after which the minus
        // selection is applied to the rebuilt list.
        initFormatValue();

        // A negative parsed index keeps the default selections made by initFormatValue.
        if (m_nCategory > -1) {
            mListformatCategory.setSelectedIndex(m_nCategory);
            formatChangeView(m_nCategory);
        }
        if (m_nMinusSelection > -1) {
            mListMinus.setSelectedIndex(m_nMinusSelection);
        }
        if (m_nCurrencySymbolSelection > -1) {
            if (mComboCurSymbol.getCount() > 0) {
                mComboCurSymbol.setSelectedIndex(m_nCurrencySymbolSelection);
            }
        }
        // m_nFractionPoint is always 0 or 2 at this point, so the spin is always set.
        if (m_nFractionPoint > -1) {
            mSpinFractionPoint.setCur(m_nFractionPoint);
        }
        if (m_b1000UnitComma) {
            mCheckComma.setControlChecked(1);
        }

        // Only categories with their own list restore the parsed format index. The user category
        // instead looks up the raw format text in its list and also shows that text in the edit
        // box.
        switch (m_nCategory) {
            case 4:
                mListDate.setSelectedIndex(m_nFormatSelection);
                break;
            case 5:
                mListTime.setSelectedIndex(m_nFormatSelection);
                break;
            case 7:
                mListFraction.setSelectedIndex(m_nFormatSelection);
                break;
            case 10:
                mListOther.setSelectedIndex(m_nFormatSelection);
                break;
            case 11: // UserFormat
                int nIndex = mListUser.findItemIndex(sData);
                mListUser.setSelectedIndex(nIndex);
                mEditUserFormat.setText(sData);
                break;
        }

        initAlign();

        initCharShape();
        initBorder();
        initPattern();
        initProtect();
    }

    /**
     * Loads font values from the char-shape item set, and the accounting line from the format
     * info, into the font tab. It then fills the line type combo and the three line shape lists.
     */
    private void initCharShape() {

        HncParameterSet charShape = set.getItemSet(23042);

        if (charShape.itemExists(16518)) {
            // Height is stored in hundredths: 1000 shows as 10 in the size spin, and
            // onApplyCharShape multiplies by 100 again.
            mCharHeight = (int) (charShape.getUInt(16518) / 100);
        }

        if (charShape.itemExists(16385)) {
            mLangFontName = charShape.getString(16385);
            mLangFontType = charShape.getUInt(16386);
        }

        if (charShape.itemExists(16387)) {
            mLangFontSize = charShape.getUInt(16387);
        }
        if (charShape
                .itemExists(16388)) {
            mLangFontRatio = charShape.getInt(16388);
        }
        if (charShape
                .itemExists(16389)) {
            mLangFontSpace = charShape.getInt(16389);
        }
        if (charShape
                .itemExists(16390)) {
            mLangFontOffSet = charShape.getInt(16390);
        }

        // Stored colors have red in the low byte and are converted to ARGB for both the picker and
        // the swatch.
        if (charShape.itemExists(16507)) {
            mTextColor = (int) charShape.getInt(16507);
            mColorPickTextColor.setColor(getARGBColor(mTextColor));
            mColorTextColor.setColor(getARGBColor(mTextColor));
        }
        if (charShape
                .itemExists(16508)) {
            mTextBackColor = (int) charShape
                    .getInt(16508);
            mColorTextBackColor.setColor(getARGBColor(mTextBackColor));
            mColorPickTextBackColor.setColor(getARGBColor(mTextBackColor));
        }

        mSpinCharSize.setMin(MIN_FONT_SIZE);
        mSpinCharSize.setMax(MAX_FONT_SIZE);
        mSpinCharSize.setCur(mCharHeight);
        // Runs after mLangFontName is read, so the combo can select the stored face.
        FontNameComboInit();

        mSpinCharSubSize.setMin(MIN_FONT_REF_SIZE);
        mSpinCharSubSize.setMax(MAX_FONT_REF_SIZE);
        mSpinCharSubSize.setCur(mLangFontSize);

        mSpinCharRatio.setMin(MIN_FONT_RATIO);
        mSpinCharRatio.setMax(MAX_FONT_RATIO);
        mSpinCharRatio.setCur(mLangFontRatio);

        mSpinCharOffset.setMin(MIN_FONT_OFFSET);
        mSpinCharOffset.setMax(MAX_FONT_OFFSET);
        mSpinCharOffset.setCur(mLangFontOffSet);

        mSpinCharSpacing.setMin(MIN_FONT_SPACE);
        mSpinCharSpacing.setMax(MAX_FONT_SPACE);
        mSpinCharSpacing.setCur(mLangFontSpace);

        // Effect buttons are only switched on here; a missing or zero item leaves the button in
        // its current state.
        if (charShape.itemExists(16497)) {
            if (charShape.getUInt(16497) != 0) {
                mBtnCharBold.setChecked(true);
            }
        }

        if (charShape.itemExists(16498)) {
            if (charShape.getUInt(16498) != 0) {
                mBtnCharItalic.setChecked(true);
            }
        }

        if (charShape
                .itemExists(16504)) {
            if (charShape.getUInt(16504) != 0) {
                mBtnCharUnderLine.setChecked(true);
                mComboUnderLineType.setControlEnabled(true);
                mListUnderLineShape.setControlEnabled(true);
                mButtonDashList.setControlEnabled(true);
                mColorUnderLine.setControlEnabled(true);
            } else {
                mBtnCharUnderLine.setChecked(false);
                mComboUnderLineType.setControlEnabled(false);
                mListUnderLineShape.setControlEnabled(false);
                mButtonDashList.setControlEnabled(false);
                mColorUnderLine.setControlEnabled(false);
            }
        }

        // The accounting line lives in the format-info set, which initAlign has already fetched. A
        // non-zero shape value switches the button on.
        if (m_setFormatInfo.getUInt(16497) != 0) {
            mBtnCharAccountLine.setChecked(true);
            mListAccontLineShape.setControlEnabled(true);
            mColorAccountLine.setControlEnabled(true);
            mButtonDashList_Acc.setControlEnabled(true);
        } else {
            mBtnCharAccountLine.setChecked(false);
            mListAccontLineShape.setControlEnabled(false);
            mColorAccountLine.setControlEnabled(false);
            mButtonDashList_Acc.setControlEnabled(false);
        }

        if (charShape
                .itemExists(16514)) {
            if (charShape.getUInt(16514) != 0) {
                mBtnCharStrikeOut.setChecked(true);
                mListStrikeOutShape.setControlEnabled(true);
                mColorStrikeOutLine.setControlEnabled(true);
                mButtonDashList_Out.setControlEnabled(true);
            } else {
                mBtnCharStrikeOut.setChecked(false);
                mListStrikeOutShape.setControlEnabled(false);
                mColorStrikeOutLine.setControlEnabled(false);
                mButtonDashList_Out.setControlEnabled(false);
            }
        }

        if (charShape.itemExists(16505)) {
            if (charShape.getUInt(16505) != 0) {
                mBtnCharOutLine.setChecked(true);
            }
        }

        if (charShape.itemExists(16506)) {
            if (charShape.getUInt(16506) != 0) {
                mBtnCharShadow.setChecked(true);
            }
        }

        if (charShape.itemExists(16500)) {
            if (charShape.getUInt(16500) != 0) {
                mBtnCharEmboss.setChecked(true);
            }
        }

        if (charShape.itemExists(16501)) {
            if (charShape.getUInt(16501) != 0) {
                mBtnCharEngrave.setChecked(true);
            }
        }

        if (charShape
                .itemExists(16502)) {
            if (charShape.getUInt(16502) != 0) {
                mBtnCharSuperScript.setChecked(true);
            }
        }

        if (charShape.itemExists(16503)) {
            if (charShape.getUInt(16503) != 0) {
                mBtnCharSubScript.setChecked(true);
            }
        }

        // Underline type, account line and strikeout
        String none = context.getResources().getString(R.string.IDS_None);
        String down = context.getResources().getString(
                R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_ALIGNMENT_VER_DOWN);
        String center = context.getResources().getString(
                R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_ALIGNMENT_VER_CENTER);
        String up = context.getResources().getString(
                R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_ALIGNMENT_VER_UP);
        // The four type entries are appended in this order, so the stored underline type is used
        // directly as the combo index, with 0 for none.
        mComboUnderLineType.addItem(none);
        mComboUnderLineType.addItem(down);
        mComboUnderLineType.addItem(center);
        mComboUnderLineType.addItem(up);

        // The same stored underline value decides the button state above and the type entry
        // selected here.
        if (charShape.itemExists(16504)) { // Selected Index
            int nShape = charShape.getUInt(16504);
            mComboUnderLineType.setSelectedIndex(nShape);
        } else {
            mComboUnderLineType.setSelectedIndex(0);
        }

        DataSource ds;
        ds = makeDataSourceUnderLine();
        mListUnderLineShape.setDataSource(ds);

        DataSource ds_Acc;
        ds_Acc = makeDataSourceAccountLine();
        mListAccontLineShape.setDataSource(ds_Acc);

        DataSource ds_Strikeout;
        ds_Strikeout = makeDataSourceStrikeOut();
        mListStrikeOutShape.setDataSource(ds_Strikeout);

        // Stored shapes are 1-based and list indexes 0-based: a stored 3 selects index 2, and
        // onApplyCharShape adds 1 back.
        if (charShape.itemExists(16509)) { // Shape
            int nShape = charShape
                    .getUInt(16509) - 1;
            mListUnderLineShape.setSelectedIndex(nShape);
        }
        if (charShape.itemExists(16510)) {
            int nColor = getARGBColor(charShape
                    .getUInt(16510));
            mColorPickUnderLine.setColor(nColor);
            mColorUnderLine.setColor(nColor);
        }

        if (m_setFormatInfo
                .itemExists(16497)) { // Shape
            int nShape = m_setFormatInfo
                    .getUInt(16497) - 1;
            mListAccontLineShape.setSelectedIndex(nShape);
        }
        if (m_setFormatInfo
                .itemExists(16498)) {
            int nColor = getARGBColor(m_setFormatInfo
                    .getUInt(16498));
            mColorPickAccountLine.setColor(nColor);
            mColorAccountLine.setColor(nColor);
        }

        if (charShape.itemExists(16519)) { // Shape
            int nShape = charShape
                    .getUInt(16519) - 1;
            mListStrikeOutShape.setSelectedIndex(nShape);
        }
        if (charShape.itemExists(16520)) {
            int nColor = getARGBColor(charShape
                    .getUInt(16520));
            mColorPickStrikeOut.setColor(nColor);
            mColorStrikeOutLine.setColor(nColor);
        }
    }

    /**
     * Cuts the line style image into cells of 120 by 22 and adds up to 11 of them as caption-less
     * entries, skipping any missing image.
     */
    private DataSource makeDataSourceUnderLine() {
        String imagePath = "underlinestyle.png";
        DataSource ds = new DataSource("LineStyle", imagePath, 120, 22);
        ImageList imageList = null;
        if (ds.getImageSource() != null) {
            imageList = new ImageList(context, ds.getImageSource(),
                    ds.getItemWidth(), ds.getItemHeight());
        }

        for (int i = 0; i < 11; i++) {
            if (imageList.get(context, i) != null) {
                ds.add(new Data(null, imageList.get(context, i)));
            }
        }
        return ds;
    }

    /**
     * Same slicing as the underline list, but from the accounting line image and with at most 3
     * entries.
     */
    private DataSource makeDataSourceAccountLine() {
        String imagePath = "accountline.png";
        DataSource ds = new DataSource("LineStyle", imagePath, 120, 22);
        ImageList imageList = null;
        if (ds.getImageSource() != null) {
            imageList = new ImageList(context, ds.getImageSource(),
                    ds.getItemWidth(), ds.getItemHeight());
        }

        for (int i = 0; i < 3; i++) {
            if (imageList.get(context, i) != null) {
                ds.add(new Data(null, imageList.get(context, i)));
            }
        }
        return ds;
    }

    /**
     * Uses the same image and count as the underline list, so both shape lists offer identical
     * entries and share the 1-based shape numbering.
     */
    private DataSource makeDataSourceStrikeOut() {
        String imagePath = "underlinestyle.png";
        DataSource ds = new DataSource("LineStyle", imagePath, 120, 22);
        ImageList imageList = null;
        if (ds.getImageSource() != null) {
            imageList = new ImageList(context, ds.getImageSource(),
                    ds.getItemWidth(), ds.getItemHeight());
        }

        for (int i = 0; i < 11; i++) {
            if (imageList.get(context, i) != null) {
                ds.add(new Data(null, imageList.get(context, i)));
            }
        }
        return ds;
    }

    /**
     * Enables the inner line buttons from items 23062 and 23061 and loads the style and color from
     * the top border items. It then checks each side button whose stored style is non-zero.
     */
    private void initBorder() {
        mBtnBorderInSide.setControlEnabled(false);

        boolean bEnableH = false;
        boolean bEnableV = false;

        if ((set.getInt(23062) != 0)) {
            bEnableH = true;
        }
        if ((set.getInt(23061) != 0)) {
            bEnableV = true;
        }

        mBtnBorderHInside.setControlEnabled(bEnableH);
        mBtnBorderVInside.setControlEnabled(bEnableV);

        if (bEnableH || bEnableV) {
            mBtnBorderInSide.setControlEnabled(true);
        }
        int nNameValue = 0;

        // The single style list mirrors the top border: flag 16659 and style 16403 are the items
        // onApplyBorder writes for the top side.
        if (m_setFormatInfo.itemExists(16659)) {
            mBorderStyle = nNameValue = m_setFormatInfo
                    .getInt(16403);
            mListBorderStyle.setSelectedIndex(nNameValue);
        } else {
            mListBorderStyle.setSelectedIndex(0);
        }

        // A stored -1 shows black; when the color item is missing, the picker and swatch keep
        // their previous color.
        if (m_setFormatInfo.itemExists(16419)) {
            mBorderColor = nNameValue = m_setFormatInfo
                    .getInt(16419);
            if (nNameValue != -1) { // -1: no color set
                int nColor = getARGBColor(nNameValue);
                mColorPickBorder.setColor(nColor);
                mColorBorder.setColor(nColor);
            } else {
                mColorPickBorder.setColor(Color.BLACK);
                mColorBorder.setColor(Color.BLACK);
            }
        }

        // Each side pairs a presence flag (16657 to 16664) with a style value (16401 to 16408). A
        // present flag with style 0 leaves the button unchecked.
        int nValue = 0;
        if (m_setFormatInfo.itemExists(16657)) {
            nValue = m_setFormatInfo
                    .getInt(16401);
            if (nValue != 0)
                mBtnBorderHInside.setChecked(true);
        }
        if (m_setFormatInfo.itemExists(16658)) {
            nValue = m_setFormatInfo
                    .getInt(16402);
            if (nValue != 0)
                mBtnBorderVInside.setChecked(true);
        }
        if (m_setFormatInfo.itemExists(16659)) {
            nValue = m_setFormatInfo
                    .getInt(16403);
            if (nValue != 0)
                mBtnBorderTop.setChecked(true);
        }
        if (m_setFormatInfo.itemExists(16660)) {
            nValue = m_setFormatInfo
                    .getInt(16404);
            if (nValue != 0)
                mBtnBorderLeft.setChecked(true);
        }
        if (m_setFormatInfo.itemExists(16661)) {
            nValue = m_setFormatInfo
                    .getInt(16405);
            if (nValue != 0)
                mBtnBorderBottom.setChecked(true);
        }
        if (m_setFormatInfo.itemExists(16662)) {
            nValue = m_setFormatInfo
                    .getInt(16406);
            if (nValue != 0)
                mBtnBorderRight.setChecked(true);
        }
        if (m_setFormatInfo.itemExists(16663)) {
            nValue = m_setFormatInfo
                    .getInt(16407);
            if (nValue != 0)
                mBtnBorderDiagDown.setChecked(true);
        }
        if (m_setFormatInfo.itemExists(16664)) {
            nValue = m_setFormatInfo
                    .getInt(16408);
            if (nValue != 0)
                mBtnBorderDiagUp.setChecked(true);
        }
    }

    /**
     * Loads the pattern index and both pattern colors from the format info into the fill tab.
     */
    private void initPattern() {
        int value_pattern_interior_mode = m_setFormatInfo
                .getInt(16721);
        int selectedindex = -1;

        // Only mode 1 reads the stored index. Stored values are 1-based, so 3 selects index 2 and
        // 0 selects -1 (none); other modes and negative values leave the list untouched.
        if (value_pattern_interior_mode == 1) {
            selectedindex = (m_setFormatInfo.getInt(16465));
        }

        if (selectedindex > 0) {
            mListPattern.setSelectedIndex(selectedindex - 1);

        } else if (selectedindex == 0) {
            mListPattern.setSelectedIndex(-1);
        }

        // With its flag set, the foreground color comes from item 16466. A cleared flag or a -1
        // color shows black.
        if (m_setFormatInfo
                .itemExists(16722)) {
            boolean bPattern = (m_setFormatInfo
                    .getInt(16722) != 0);
            // color 설정
            int color = -1;
            if (bPattern)
                {color = m_setFormatInfo
                    .getUInt(16466);}
            if (color != -1) {
                int nARGBColor = getARGBColor(color);
                mColorPickPattern.setColor(nARGBColor);
                mColorPattern.setColor(nARGBColor);

            } else {
                mColorPickPattern.setColor(Color.BLACK);
                mColorPattern.setColor(Color.BLACK);
            }
        }
        if (m_setFormatInfo
                .itemExists(16723)) {
            boolean bPattern_back = (m_setFormatInfo
                    .getInt(16723) != 0);
            // color 설정
            int color_back = -1;
            if (bPattern_back)
                {color_back = m_setFormatInfo
                    .getUInt(16467);}

            // The background has no -1 check: a cleared flag passes -1, which getARGBColor turns
            // into opaque white.
            int nARGBColor_back = getARGBColor(color_back);
            mColorPickBackPattern.setColor(nARGBColor_back);
            mColorBackPattern.setColor(nARGBColor_back);

        }
    }

    /**
     * Reads locked and hidden as 1, 0 or 2 (flag cleared, mixed) and shows them as check states 1,
     * 2 and 3, then fills the read-only explanation text.
     */
    private void initProtect() {
        m_locked_mask = (int) (m_setFormatInfo.getInt(16737) != 0 ?
        		m_setFormatInfo.getInt(16481) :
            			2);
        m_bHidden = (int) (m_setFormatInfo.getInt(16738) != 0 ?
        		m_setFormatInfo.getInt(16482) :
        			2);

        if (m_locked_mask == 1) {
            mCheckLocked.setControlChecked(1);
        } else if (m_locked_mask == 0) {
            mCheckLocked.setControlChecked(2);
        } else if (m_locked_mask == 2) {
            mCheckLocked.setControlChecked(3);
        }

        if (m_bHidden == 1) {
            mCheckHidden.setControlChecked(1);
        } else if (m_bHidden == 0) {
            mCheckHidden.setControlChecked(2);
        } else if (m_bHidden == 2) {
            mCheckHidden.setControlChecked(3);
        }

        String pProtectStr;
        pProtectStr = context.getResources()
                .getString(R.string.HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PROTECTION_IDC_STATIC);
        mEditProtectStr.setText(pProtectStr);
    }

    /**
     * Writes the flag, style and RGB color for every checked side button; unchecked sides keep
     * their loaded items. Setting m_bChanged first makes getChanged() true, so each flag is 1
     * unless the style index is 255.
     */
    private void onApplyBorder() {
        m_bChanged = true;
        mBorderStyle = mListBorderStyle.getSelectedIndex();
        mBorderColor = mColorPickBorder.getColor();
        int nBorderRGB = getRGBColor(mBorderColor);
        boolean bChangedBorder = getChanged() && (mBorderStyle != 255);
        int isChanged = 0;
        if (bChangedBorder) {
            isChanged = 1;
        } else {
            isChanged = 0;
        }
        // Item 23076 is set to 1 whether or not any side is checked.
        set.setInt(23076, 2, 1);
        if (mBtnBorderHInside.getChecked()) {
        	m_setFormatInfo.setInt(16657, 2, isChanged);
        	m_setFormatInfo.setInt(16401, 4, mBorderStyle);
        	m_setFormatInfo.setUInt(16417, 8, nBorderRGB);
        }
        if (mBtnBorderVInside.getChecked()) {
        	m_setFormatInfo.setInt(16658, 2, isChanged);
        	m_setFormatInfo.setInt(16402, 4, mBorderStyle);
        	m_setFormatInfo.setUInt(16418, 8, nBorderRGB);
        }
        if (mBtnBorderTop.getChecked()) {
        	m_setFormatInfo.setInt(16659, 2, isChanged);
        	m_setFormatInfo.setInt(16403, 4, mBorderStyle);
        	m_setFormatInfo.setUInt(16419, 8, nBorderRGB);
        }
        if (mBtnBorderLeft.getChecked()) {
        	m_setFormatInfo.setInt(16660, 2, isChanged);
        	m_setFormatInfo.setInt(16404, 4, mBorderStyle);
        	m_setFormatInfo.setUInt(16420, 8, nBorderRGB);
        }
        if (mBtnBorderBottom.getChecked()) {
        	m_setFormatInfo.setInt(16661, 2, isChanged);
        	m_setFormatInfo.setInt(16405, 4, mBorderStyle);
        	m_setFormatInfo.setUInt(16421, 8, nBorderRGB);
        }
        if (mBtnBorderRight.getChecked()) {
        	m_setFormatInfo.setInt(16662, 2, isChanged);
        	m_setFormatInfo.setInt(16406, 4, mBorderStyle);
        	m_setFormatInfo.setUInt(16422, 8, nBorderRGB);
        }
        if (mBtnBorderDiagDown.getChecked()) {
        	m_setFormatInfo.setInt(16663, 2, isChanged);
        	m_setFormatInfo.setInt(16407, 4, mBorderStyle);
        	m_setFormatInfo.setUInt(16423, 8, nBorderRGB);
        }
        if (mBtnBorderDiagUp.getChecked()) {
        	m_setFormatInfo.setInt(16664, 2, isChanged);
        	m_setFormatInfo.setInt(16408, 4, mBorderStyle);
        	m_setFormatInfo.setUInt(16424, 8, nBorderRGB);
        }

    }

    /**
     * Writes the pattern index and both colors, with flags taken from getChanged(); in the OK
     * handler that is true, because onApplyBorder has already run.
     */
    private void onApplyPattern() {
        boolean bChanged = getChanged();
        int isChanged = bChanged ? 1 : 0;
        int nNameValue = 0;

        set.setInt(23077, 2, isChanged);

        nNameValue = mListPattern.getSelectedIndex();

        m_setFormatInfo.setInt(16721, 2, isChanged);

        // No pattern stores -1 and unticks the parent's pattern box. A selection stores the index
        // plus one, so index 2 is stored as 3, and ticks the box.
        if (nNameValue == -1) {
            m_setFormatInfo
                    .setInt(16465, 4, -1);
            if (isStartCellStyle) parent.m_chkPattern.setControlChecked(2);
        } else if (nNameValue >= 0) {
            m_setFormatInfo.setInt(16465, 4,
                    nNameValue + 1);
            if (isStartCellStyle) parent.m_chkPattern.setControlChecked(1);
        }

        // Colors come from the pickers, not the swatches, and are converted to RGB with red in the
        // low byte.
        int nARGBColor_fore = mColorPickPattern.getColor();
        int nRGBColor_fore = getRGBColor(nARGBColor_fore);
        m_setFormatInfo.setInt(16722, 2,
                isChanged);
        m_setFormatInfo.setUInt(16466, 8, nRGBColor_fore);

        int nARGBColor_back = mColorPickBackPattern.getColor();
        int nRGBColor_back = getRGBColor(nARGBColor_back);
        m_setFormatInfo.setInt(16723, 2, isChanged);
        m_setFormatInfo.setUInt(16467, 8,
                nRGBColor_back);
    }

    /**
     * A check in state 3 (mixed) writes nothing for its item. States 1 and 2 set the presence
     * flag, and write the value 1 or 0 only when the loaded state was not mixed.
     */
    private void onApplyProtect() {
        set.setInt(23078, 2, 1);

        if (mCheckLocked.getControlChecked() == 1) {
            m_setFormatInfo.setInt(16737, 2, 1);
            if (m_locked_mask != 2)
                {m_setFormatInfo.setInt(16481, 2, 1);}
        } else if (mCheckLocked.getControlChecked() == 2) {
            m_setFormatInfo.setInt(16737, 2, 1);
            if (m_locked_mask != 2)
                {m_setFormatInfo.setInt(16481, 2,
                        0);}
        }

        if (mCheckHidden.getControlChecked() == 1) {
            m_setFormatInfo.setInt(16738, 2, 1);
            if (m_bHidden != 2)
                {m_setFormatInfo.setInt(16482, 2, 1);}
        } else if (mCheckHidden.getControlChecked() == 2) {
            m_setFormatInfo.setInt(16738, 2, 1);
            if (m_bHidden != 2)
                {m_setFormatInfo.setInt(16482, 2, 0);}
        }

    }

    /**
     * Copies the font tab into the char-shape set, and the accounting line into the format info.
     * Each effect is written with its mask bit every time, so an unchecked button stores 0 rather
     * than keeping the old value.
     */
    private void onApplyCharShape() {
        String sFontName;

        HncParameterSet charShape = set.getItemSet(23042);

        mCharHeight = (int) mSpinCharSize.getCur();
        // An empty face name writes no face and leaves the face bits clear.
        sFontName = ChangedLocaleFontName();
        mLangFontSize = (int) mSpinCharSubSize.getCur();
        mLangFontRatio = (int) mSpinCharRatio.getCur();
        mLangFontSpace = (int) mSpinCharSpacing.getCur();
        mLangFontOffSet = (int) mSpinCharOffset.getCur();

        if (mCharHeight > -1) {
            // Example: size 10 is stored as 1000.
            charShape.setUInt(16518, 8, mCharHeight * 100);
            if (m_bCharSizeState && isStartCellStyle) {
                parent.m_chkFont.setControlChecked(1);
            }
        }
        if (!"".equals(sFontName)) {
            mMask |= HCSM_LANGSHAPE;
            mFaceMask |= HLSM_FACENAME | HLSM_FONTTYPE;
            charShape.setString(16385, sFontName);
        }
        if (mLangFontSize != -1) {
            charShape.setUInt(16387, 9,
                    mLangFontSize);
        }
        if (mLangFontRatio != -1) {
            charShape.setUInt(16388, 6,
                    mLangFontRatio);
        }
        if (mLangFontSpace != -1) {
            charShape.setInt(16389, 2,
                    mLangFontSpace);
        }
        if (mLangFontOffSet != -1) {
            charShape.setInt(16390, 2,
                    mLangFontOffSet);
        }

        // Bold and italic mark their bits and write 1 or 0 whatever their state.
        mMask |= HCSM_BOLD;
        charShape.setUInt(16497, 6,
                mBtnCharBold.getChecked() ? 1 : 0);

        mMask |= HCSM_ITALIC;
        charShape.setUInt(16498, 6,
                mBtnCharItalic.getChecked() ? 1 : 0);

        // Underline bits are always marked; when underline is off, the type, color and shape are
        // all written as 0.
        mMask |= HCSM_UNDERLINETYPE | HCSM_UNDERLINECOLOR | HCSM_UNDERLINESHAPE;

        if (mBtnCharUnderLine.getChecked()) {
            int nColor = mColorPickUnderLine.getColor();
            int nRGBColor = getRGBColor(nColor);

            charShape.setUInt(16504, 6, mComboUnderLineType.getSelectedIndex());
            charShape.setUInt(16510, 8, nRGBColor);
            int nLineShape = mListUnderLineShape.getSelectedIndex() + 1;
            charShape.setUInt(16509, 6, nLineShape);
        } else {
            charShape.setUInt(16504, 6, 0);
            charShape.setUInt(16510, 8, 0);
            charShape.setUInt(16509, 6, 0);
        }

        mMask |= HCSM_STRIKEOUTTYPE | HCSM_STRIKEOUTCOLOR | HCSM_STRIKEOUTSHAPE;

        if (mBtnCharStrikeOut.getChecked()) {
            int nColor = mColorPickStrikeOut.getColor();
            int nRGBColor = getRGBColor(nColor);

            charShape.setUInt(16514, 6, 1);
            charShape.setUInt(16519, 6,
                    mListStrikeOutShape.getSelectedIndex() + 1);
            charShape.setUInt(16520, 6, nRGBColor);
        } else {
            charShape.setUInt(16514, 6, 0);
            charShape.setUInt(16519, 6, 0);
            charShape.setUInt(16520, 6, 0);
        }

        mMask |= HCSM_OUTLINETYPE;
        charShape.setUInt(16505, 6,
                mBtnCharOutLine.getChecked() ? 1 : 0);

        mMask |= HCSM_SHADOWTYPE;
        charShape.setUInt(16506, 6,
                mBtnCharShadow.getChecked() ? 1 : 0);

        mMask |= HCSM_EMBOSS;
        charShape.setUInt(16500, 6,
                mBtnCharEmboss.getChecked() ? 1 : 0);

        mMask |= HCSM_ENGRAVE;
        charShape.setUInt(16501, 6,
                mBtnCharEngrave.getChecked() ? 1 : 0);

        mMask |= HCSM_SUBSCRIPT;
        charShape.setUInt(16503, 6,
                mBtnCharSubScript.getChecked() ? 1 : 0);

        mMask |= HCSM_SUPERSCRIPT;
        charShape.setUInt(16502, 6,
                mBtnCharSuperScript.getChecked() ? 1 : 0);

        m_setFormatInfo.setInt(16753, 6, 1);

        m_setFormatInfo.setInt(16754, 6, 1);

        // The accounting shape is stored 1-based and its color as RGB. When the button is off,
        // shape 0 and Color.rgb(0, 0, 0) are written instead.
        if (mBtnCharAccountLine.getChecked()) {
            int nColor = mColorPickAccountLine.getColor();

            int nRGBColor = getRGBColor(nColor);
            m_setFormatInfo.setUInt(16497, 6,
                    mListAccontLineShape.getSelectedIndex() + 1);
            m_setFormatInfo.setUInt(16498, 6,
                    nRGBColor);
        } else {
        	m_setFormatInfo.setUInt(16497, 6, 0);
        	m_setFormatInfo.setUInt(16498, 6,
                    Color.rgb(0, 0, 0));
        }

        // In style mode the parent's font box is ticked when bold, italic, strikeout, underline or
        // the accounting line is on, in addition to the size change checked above.
        if (mBtnCharBold.getChecked() || mBtnCharItalic.getChecked()
                || mBtnCharStrikeOut.getChecked()
                || mBtnCharUnderLine.getChecked()
                || mBtnCharAccountLine.getChecked()) {
			if (isStartCellStyle) parent.m_chkFont.setControlChecked(1);
        }
		
        // The text and shade colors, and their mask bits, are written only after a line style was
        // switched on or a character color was picked.
        if (m_bCharChanged) {

            int nColor = mColorPickTextColor.getColor();

            int nRGBColor = getRGBColor(nColor);
            mMask |= HCSM_TEXTCOLOR;

            charShape.setUInt(16507, 8, nRGBColor);

            nColor = mColorPickTextBackColor.getColor();
            nRGBColor = getRGBColor(nColor);
            mMask |= HCSM_SHADECOLOR;
            charShape.setUInt(16508, 8, nRGBColor);

        }

        // The masks are written last, so they include every bit set above and by the spin
        // listeners.
        charShape.setInt(16481, 8, mMask);

        charShape.setInt(16482, 8, mFaceMask);

        set.setInt(23075, 2, 1);
    }

    /**
     * Returns the face combo's current text, passed through getPreviousChangedLocaleFontFace while
     * the activity runs in locale font face mode.
     */
    public String ChangedLocaleFontName()
    {
        String fontName = "";
        HCell pHCell = (HCell) FrameEngine.getInstance().getFrameActivity();

        fontName = mComboFaceName.getCurItem();
        if (pHCell.mIsRunningChangedLocaleFontFace) {
            fontName = pHCell.getPreviousChangedLocaleFontFace(fontName);
        }

        return fontName;
    }

    /**
     * Called when the dialog closes; re-enables the parent's modify button in style mode.
     */
    @Override
    public void onCloseDialog(Dialog arg0) {
    	if (isStartCellStyle) parent.m_btnModiStyle.setEnabled(true);
    }

    @Override
    public boolean onClickOwnCloseButton(Dialog arg0) {
        return false;
    }

    /**
     * Takes the context and default set from the actor, refreshes the static locale fields, and
     * loads the dialog layout by its raw resource id. actor must be assigned before this runs.
     */
    @Override
    public void init() {
        context = actor.getContext();
        set = actor.getDefault();
        sLang = Locale.getDefault().getLanguage();
        sCountry = Locale.getDefault().getCountry();
        Loader loader = Loader.getInstance();

        int dlgId = FrameEngine.getInstance().getStringManager()
                .getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_cell_properties_.xml");
        dialog = loader.loadDialog(context, dlgId);
    }

    @Override
    public void show() {
        initCellProperties();

        if (dialog != null) {
            dialog.setDialogListener(this);
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Style-mode entry. The passed set is assigned after init(), so it replaces the actor's
     * default set that init() stored.
     */
    public void init(HncParameterSet set, HclDlgActor actor, CellStyleDlg parent) {
    	isStartCellStyle = true;
    	this.actor = actor;
        this.parent = parent;
        init();
        this.set = set;

        // Controls are looked up and listeners wired here; show() must come after this call so
        // initCellProperties finds the controls.
        getControls();

        addListener();
    }

    /**
     * Finds every control inside its tab panel, either by generated resource id or by a string key
     * that the StringManager turns into an id.
     */
    @Override
    public void getControls() {
        StringManager smgr = FrameEngine.getInstance().getStringManager();

        ok = (DialogButton) dialog.findById(R.id.IDC_Ok);
        cancel = (DialogButton) dialog.findById(R.id.IDC_Cancel);

        tab = (Tab) dialog.findById(R.id.IDC_WS_TAB_Cell_Property);

        Panel tabNumberFormat = (Panel) tab.findTabItemById(R.id.IDC_WS_TABITEM_Number_Format);

        mListformatCategory = (List) tabNumberFormat
                .findById(R.id.IDC_WS_LIST_Format_Category);
        mEditExplainStr = (Edit) tabNumberFormat
                .findById(R.id.IDC_WS_EDIT_General_Description);
        mEditExplainStrSpecial = (Edit) tabNumberFormat
                .findById(R.id.IDC_WS_EDIT_General_Description);
        mSpinFractionPoint = (Spin) tabNumberFormat
                .findById(R.id.IDC_WS_SPIN_fraction_Point);
        mComboCurSymbol = (Combo) tabNumberFormat
                .findById(R.id.IDC_WS_COMBO_Currency_Symbol);
        mLinearPoint = (LinearPanel) tabNumberFormat
                .findById(R.id.IDC_WS_LINEAR_Fraction_Point);
        mLinearMinus = (LinearPanel) tabNumberFormat
                .findById(R.id.IDC_WS_LINEAR_Minus);
        // Controls without a generated id are found by a braced string key resolved through the
        // StringManager.
        mCheckComma = (Check) tabNumberFormat
                .findById(smgr.getIdByString(context,
                        "{HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_CHK_COMMA}"));
        mBtnDelete = (Button) tabNumberFormat.findById(smgr.getIdByString(context, "{IDS_Delete}"));

        mEditExplainStr = (Edit) tabNumberFormat
                .findById(smgr.getIdByString(context,
                        "{HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_FORMAT_CMT_GENERAL}"));
        mEditExplainStr.setEditable(false);
        mEditExplainStr.setMultiline(true);

        mListMinus = (List) tabNumberFormat.findById(R.id.IDC_WS_LIST_Minus);
        mListDate = (List) tabNumberFormat.findById(R.id.IDC_WS_LIST_Date_Type);
        mListTime = (List) tabNumberFormat.findById(R.id.IDC_WS_LIST_Time_Type);
        mListFraction = (List) tabNumberFormat
                .findById(R.id.IDC_WS_LIST_Fraction_Type);
        mListOther = (List) tabNumberFormat.findById(R.id.IDC_WS_LIST_Other_Type);
        mListUser = (List) tabNumberFormat
                .findById(R.id.IDC_WS_LIST_UserFormat_Type);
        mLabelLocale = (Label) tabNumberFormat
                .findById(R.id.IDC_WS_LABEL_Locale_Date);
        mEditUserFormat = (Edit) tabNumberFormat
                .findById(R.id.IDC_WS_EDIT_Userformat);
        mLinearCurSymbol = (LinearPanel) tabNumberFormat
                .findById(R.id.IDC_WS_LINEAR_Currency_Symbol);
        mLinearDateType = (LinearPanel) tabNumberFormat
                .findById(R.id.IDC_WS_LINEAR_Date_Type);
        mLinearTimeType = (LinearPanel) tabNumberFormat
                .findById(R.id.IDC_WS_LINEAR_Time_Type);
        mLinearFractionType = (LinearPanel) tabNumberFormat
                .findById(R.id.IDC_WS_LINEAR_Fraction_Type);
        mLinearOtherType = (LinearPanel) tabNumberFormat
                .findById(R.id.IDC_WS_LINEAR_Other_Type);
        mLinearUserType = (LinearPanel) tabNumberFormat
                .findById(R.id.IDC_WS_LINEAR_UserFormat_Type);

        Panel tabAlign = (Panel) tab.findTabItemById(R.id.IDC_WS_TABITEM_Align);

        mComboHAlign = (Combo) tabAlign
                .findById(R.id.IDC_WS_COMBO_Horizontal_Align);
        mComboVAlign = (Combo) tabAlign
                .findById(R.id.IDC_WS_COMBO_Vertical_Align);

        mCheckWordWrap = (Check) tabAlign
                .findById(smgr.getIdByString(context,
                        "{HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_WORD_WRAP}"));
        mCheckFitCell = (Check) tabAlign
                .findById(smgr.getIdByString(context,
                        "{HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_FIT_INTO_CELL}"));
        mCheckMergeCells = (Check) tabAlign
                .findById(smgr.getIdByString(context,
                        "{HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_MERGE_CELLS}"));

        mSpinLeftMargin = (Spin) tabAlign.findById(R.id.IDC_WS_SPIN_Left_Margin);
        mSpinRightMargin = (Spin) tabAlign
                .findById(R.id.IDC_WS_SPIN_Right_Margin);
        mSpinIndent = (Spin) tabAlign.findById(R.id.IDC_WS_SPIN_Indent);
        mRadioNormal = (Radio) tabAlign
                .findById(smgr.getIdByString(context,
                        "{HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_INDENT_NORMAL}"));
        mRadioPositive = (Radio) tabAlign
                .findById(smgr.getIdByString(context,
                        "{HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_INDENT_POSITIVE}"));
        mRadioNegative = (Radio) tabAlign
                .findById(smgr.getIdByString(context,
                        "{HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_INDENT_NEGATIVE}"));

        Panel tabFont = (Panel) tab.findTabItemById(R.id.IDC_WS_TABITEM_Font);

        mSpinCharSize = (Spin) tabFont.findById(R.id.IDC_WS_SPIN_Char_Size);
        mComboFaceName = (FontEditCombo) tabFont
                .findById(R.id.IDC_WS_COMBO_Char_FaceName);

        mSpinCharSubSize = (Spin) tabFont.findById(R.id.IDC_WS_SPIN_Char_SubSize);
        mSpinCharRatio = (Spin) tabFont.findById(R.id.IDC_WS_SPIN_Char_Ratio);
        mSpinCharOffset = (Spin) tabFont.findById(R.id.IDC_WS_SPIN_Char_OffSet);
        mSpinCharSpacing = (Spin) tabFont
                .findById(R.id.IDC_WS_SPIN_Char_Spacing);
        mBtnCharBold = (Button) tabFont.findById(R.id.IDC_WS_BTN_Char_Bold);
        mBtnCharItalic = (Button) tabFont.findById(R.id.IDC_WS_BTN_Char_Italic);
        mBtnCharUnderLine = (Button) tabFont
                .findById(R.id.IDC_WS_BTN_Char_UnderLine);
        mBtnCharAccountLine = (Button) tabFont
                .findById(R.id.IDC_WS_BTN_Char_AccountLine);
        mBtnCharStrikeOut = (Button) tabFont
                .findById(R.id.IDC_WS_BTN_Char_StrickOut);
        mBtnCharOutLine = (Button) tabFont.findById(R.id.IDC_WS_BTN_Char_OutLine);
        mBtnCharShadow = (Button) tabFont.findById(R.id.IDC_WS_BTN_Char_Shadow);
        mBtnCharEmboss = (Button) tabFont.findById(R.id.IDC_WS_BTN_Char_Emboss);
        mBtnCharEngrave = (Button) tabFont.findById(R.id.IDC_WS_BTN_Char_Engrave);
        mBtnCharSuperScript = (Button) tabFont
                .findById(R.id.IDC_WS_BTN_Char_SuperScript);
        mBtnCharSubScript = (Button) tabFont
                .findById(R.id.IDC_WS_BTN_Char_SubScript);

        mBtnCharNormal = (Button) tabFont.findById(R.id.IDC_WS_BTN_Char_Normal);

        mComboUnderLineType = (Combo) tabFont
                .findById(R.id.IDC_WS_COMBO_UnderLine_Type);
        mListUnderLineShape = (List) tabFont
                .findById(R.id.IDC_WS_LIST_UnderLine_Shape);
        mButtonDashList = (Button) tabFont.findById(R.id.IDC_DashList);
        mButtonDashList_Acc = (Button) tabFont.findById(R.id.IDC_DashList_Acc);
        mButtonDashList_Out = (Button) tabFont.findById(R.id.IDC_DashList_Out);
        mListAccontLineShape = (List) tabFont.findById(R.id.IDC_WS_LIST_Account_StrikeOut_Shape);
        mListStrikeOutShape = (List) tabFont.findById(R.id.IDC_WS_LIST_CancleLine_StrikeOut_Shape);

        mColorTextColor = (ColorButton) tabFont.findById(R.id.IDC_WS_COLORBTN_TextColor);
        mColorTextBackColor = (ColorButton) tabFont.findById(R.id.IDC_WS_COLORBTN_TextBackColor);
        mColorUnderLine = (ColorButton) tabFont.findById(R.id.IDC_WS_COLORBTN_UnderLine);
        mColorAccountLine = (ColorButton) tabFont.findById(R.id.IDC_WS_COLORBTN_AccountLine);
        mColorStrikeOutLine = (ColorButton) tabFont.findById(R.id.IDC_WS_COLORBTN_StrikeOut);

        mColorPickTextColor = (ColorPickerCtrl) tabFont.findById(R.id.IDC_WS_COLORPICKER_TextColor);
        mColorPickTextBackColor = (ColorPickerCtrl) tabFont.findById(R.id.IDC_WS_COLORPICKER_TextBackColor);
        mColorPickUnderLine = (ColorPickerCtrl) tabFont.findById(R.id.IDC_WS_COLORPICKER_UnderLine);
        mColorPickAccountLine = (ColorPickerCtrl) tabFont.findById(R.id.IDC_WS_COLORPICKER_AccountLine);
        mColorPickStrikeOut = (ColorPickerCtrl) tabFont.findById(R.id.IDC_WS_COLORPICKER_StrikeOut);

        Panel tabBorder = (Panel) tab.findTabItemById(R.id.IDC_WS_TABITEM_Border);

        mListBorderStyle = (List) tabBorder
                .findById(R.id.IDC_WS_LIST_BorderStyle);
        mColorBorder = (ColorButton) tabBorder
                .findById(R.id.IDC_WS_COLORBTN_BorderColor);
        mColorPickBorder = (ColorPickerCtrl) tabBorder.findById(R.id.IDC_WS_COLORPICKER_Border);
        mBtnBorderNone = (Button) tabBorder.findById(R.id.IDC_WS_BTN_None);
        mBtnBorderOutSide = (Button) tabBorder
                .findById(R.id.IDC_WS_BTN_OutLine);
        mBtnBorderInSide = (Button) tabBorder.findById(R.id.IDC_WS_BTN_Inside);
        mBtnBorderLeft = (Button) tabBorder.findById(R.id.IDC_WS_BTN_Left);
        mBtnBorderHInside = (Button) tabBorder.findById(R.id.IDC_WS_BTN_Hinside);
        mBtnBorderRight = (Button) tabBorder.findById(R.id.IDC_WS_BTN_Right);
        mBtnBorderTop = (Button) tabBorder.findById(R.id.IDC_WS_BTN_Top);
        mBtnBorderVInside = (Button) tabBorder
                .findById(R.id.IDC_WS_BTN_Vinside);
        mBtnBorderBottom = (Button) tabBorder.findById(R.id.IDC_WS_BTN_Bottom);
        mBtnBorderDiagDown = (Button) tabBorder.findById(R.id.IDC_WS_BTN_DiagDown);
        mBtnBorderDiagUp = (Button) tabBorder.findById(R.id.IDC_WS_BTN_DiagUp);

        Panel tabFill = (Panel) tab.findTabItemById(R.id.IDC_WS_TABITEM_Fill);

        mColorBackPattern = (ColorButton) tabFill.findById(R.id.IDC_WS_COLORBTN_BackPattern);
        mColorPattern = (ColorButton) tabFill.findById(R.id.IDC_WS_COLORBTN_Pattern);

        mColorPickBackPattern = (ColorPickerCtrl) tabFill.findById(R.id.IDC_WS_COLORPICKER_BackPattern);
        mColorPickPattern = (ColorPickerCtrl) tabFill.findById(R.id.IDC_WS_COLORPICKER_Pattern);

        mListPattern = (List) tabFill.findById(R.id.IDC_WS_LIST_Pattern);
        mBtnNonePattern = (Button) tabFill.findById(R.id.IDC_WS_BTN_NonePattern);

        Panel tabProtect = (Panel) tab.findTabItemById(R.id.IDC_WS_TABITEM_Protect);

        mCheckLocked = (Check) tabProtect
                .findById(smgr.getIdByString(context,
                        "{HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PROTECTION_IDC_LOCKED}"));
        mCheckHidden = (Check) tabProtect
                .findById(smgr.getIdByString(context,
                        "{HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PROTECTION_IDC_HIDDEN}"));

        mEditProtectStr = (Edit) tabProtect
                .findById(smgr.getIdByString(context,
                        "{HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_PROTECTION_IDC_STATIC}"));
        mEditProtectStr.setEditable(false);
        mEditProtectStr.setMultiline(true);
    }

    /**
     * Maps the default language to the locale ID passed to the doc's date and time tables; for en,
     * zh, es and pt the country is also checked. Unlisted languages, and en outside US and GB,
     * return 1033.
     */
    private int GetLocaleLCID() {
        int nLCID = 1033;

        if (sLang.equals("ko")) {
            nLCID = 0x0412;
        } else if (sLang.equals("en")) {
            if (sCountry.equals("US"))
                nLCID = 1033;
            else if (sCountry.equals("GB"))
                nLCID = 2057;
        } else if (sLang.equals("ja"))
            nLCID = 1041;
        else if (sLang.equals("zh")) {
            if (sCountry.equals("TW"))
                nLCID = 1028;
            else
                nLCID = 2052;
        } else if (sLang.equals("es")) {
            if (sCountry.equals("US"))
                nLCID = 21514;
            else
                nLCID = 1034;
        } else if (sLang.equals("fr"))
            nLCID = 1036;
        else if (sLang.equals("de"))
            nLCID = 1031;
        else if (sLang.equals("it"))
            nLCID = 1040;
        else if (sLang.equals("ru"))
            nLCID = 1049;
        else if (sLang.equals("pt")) {
            if (sCountry.equals("BR"))
                nLCID = 1046;
            else
                nLCID = 2070;
        } else if (sLang.equals("hu"))
            nLCID = 1038;
        else if (sLang.equals("ro"))
            nLCID = 1048;
        else if (sLang.equals("et"))
            nLCID = 1061;
        else if (sLang.equals("lt"))
            nLCID = 1063;
        else if (sLang.equals("lv"))
            nLCID = 1062;
        else if (sLang.equals("bg"))
            nLCID = 1026;
        else if (sLang.equals("sl"))
            nLCID = 1060;
        else if (sLang.equals("nl"))
            nLCID = 1043;
        else if (sLang.equals("pl"))
            nLCID = 1045;
        else if (sLang.equals("el"))
            nLCID = 1032;
        else if (sLang.equals("fi"))
            nLCID = 1035;
        else if (sLang.equals("nb"))
            nLCID = 1044;
        else if (sLang.equals("sv"))
            nLCID = 1053;
        else if (sLang.equals("hr"))
            nLCID = 1050;
        else if (sLang.equals("da"))
            nLCID = 1030;
        else if (sLang.equals("cs"))
            nLCID = 1029;
        else if (sLang.equals("uk"))
            nLCID = 1058;
        else if (sLang.equals("kk"))
            nLCID = 1087;
        else if (sLang.equals("in"))
            nLCID = 1057;
        else if (sLang.equals("th"))
            nLCID = 1054;
        else if (sLang.equals("ms"))
            nLCID = 1086;
        else if (sLang.equals("vi"))
            nLCID = 1066;
        else if (sLang.equals("lo"))
            nLCID = 1108;
        else if (sLang.equals("km"))
            nLCID = 1107;
        else if (sLang.equals("hi"))
            nLCID = 1081;
        else if (sLang.equals("sr"))
            nLCID = 10266;
        else if (sLang.equals("ar"))
            nLCID = 1025;
        else
            nLCID = 1033;
        return nLCID;
    }

    /**
     * Number of negative samples: zh 5, ko 6, ja 5 for currencies and 7 for numbers, all other
     * languages 4.
     */
    private int GetItemCount(boolean isNatnCurrency) {
        int nITEM_COUNT = 0;
        if (sLang.equals("zh"))
            nITEM_COUNT = 5;
        else if (sLang.equals("ko"))
            nITEM_COUNT = 6;
        else if (sLang.equals("ja")) {
            if (isNatnCurrency)
                nITEM_COUNT = 5;
            else
                nITEM_COUNT = 7;
        } else
            nITEM_COUNT = 4;

        return nITEM_COUNT;
    }

    /**
     * Only user format entries at index 48 or later can be deleted; lower positions keep the
     * button disabled.
     */
    private void updateDeleteBtn() {

        if (mListUser.getSelectedIndex() < 48) {
            mBtnDelete.setControlEnabled(false);
        } else {
            mBtnDelete.setControlEnabled(true);
        }
    }

}
