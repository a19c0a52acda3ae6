/*
 * Builds a fixed lookup table that maps string keys to pairs of int values, boxed as Integer, and
 * fills it once when the class is first initialized. The class has no methods. The static block
 * runs a long series of put calls, and callers read entries straight from the public static field
 * by exact key, then take the pair's first and second fields. Many keys share the same first
 * value, and often the whole pair, so the table only goes from key to pair and cannot be inverted
 * to recover a single key. The class itself never reads the map.
 */
package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only the static table and no instance state, so every use goes through the static field
 * rather than an instance.
 */
public class HslIsEnabledMap {
    /**
     * Inside this class, the bare name Map in an expression such as Map.put resolves to this
     * field, because Java prefers a variable over a type when a name could be either; in the
     * declaration, Map still means java.util.Map. The field is public, static and not final, so
     * other code can replace or change it. HashMap does no locking of its own, so any change made
     * after class load must be coordinated with threads that read it. A get for a key not listed
     * below returns null, not a default pair.
     */
    public static Map<String, Pair<Integer, Integer>> Map = new HashMap<>();
    static {
        // Java runs this block exactly once, during class initialization and before the field is
        // first read, so every put below has finished before any caller sees the map. Keys are
        // compared with String.equals and are case-sensitive: Map.get("Undo") returns the pair
        // (32934, -1), while Map.get("undo") returns null. If a key were put twice, only the later
        // value would remain, because HashMap.put replaces the earlier mapping.
        Map.put("Undo", Pair.create(32934, -1)); // Undo
        Map.put("Redo", Pair.create(32935, -1)); // Redo
        // UndoList repeats the exact pair of Undo, and RedoList below repeats that of Redo.
        // Pair.equals treats each such pair of entries as equal, so code that must tell these keys
        // apart has to do it by key.
        Map.put("UndoList", Pair.create(32934, -1));
        Map.put("RedoList", Pair.create(32935, -1)); // Redo
        Map.put("Cut", Pair.create(32936, -1)); // Cut
        Map.put("Copy", Pair.create(32937, -1)); // Copy
        // The second value is not always -1; here it is 248. Map.get("Paste").first yields the
        // Integer 32938 and .second yields 248. Every pair in this block is built from two int
        // literals, so neither field is ever null and unboxing them cannot throw.
        Map.put("Paste", Pair.create(32938, 248)); // Paste
        // Autoboxing goes through Integer.valueOf, which shares objects only for -128 to 127. The
        // 248 stored in Paste and the one stored here may be different Integer objects, so compare
        // the fields with equals or after unboxing, never with == between two Integer fields.
        Map.put("PasteToImage", Pair.create(32972, 248)); // PasteToImage
        Map.put("Delete", Pair.create(32941, -1)); // Delete
        Map.put("CopyProperty", Pair.create(32966, -1)); // CopyProperty
        Map.put("PasteProperty", Pair.create(32967, -1)); // PasteProperty
        Map.put("SelectAll", Pair.create(32942, -1)); // SelectAll
        // ThemeLayoutList pairs 34173 with -1, while OriginSlide just below pairs its own first
        // value with 248. An entry's second value cannot be inferred from its neighbours and must
        // be read entry by entry.
        Map.put("ThemeLayoutList", Pair.create(34173, -1)); // ThemeLayoutList
        Map.put("OriginSlide", Pair.create(34075, 248)); // OriginSlide
        Map.put("RemoveSlide", Pair.create(34158, -1)); // RemoveSlide
        Map.put("Duplicate", Pair.create(32943, -1)); // Duplicate
        Map.put("FindDlg", Pair.create(32928, 248)); // FindDlg
        Map.put("FindReplaceDlg", Pair.create(32929, -1)); // FindReplaceDlg
        // DeleteMemo's first value 33493 falls between NextMemo's 33491 and DeleteAllMemo's 33494,
        // which are listed much further down. Entries are not grouped by number, so finding a
        // value means scanning the whole block.
        Map.put("DeleteMemo", Pair.create(33493, -1));// DeleteMemo
        Map.put("SpellingDlg", Pair.create(33827, -1));// SpellingDlg
        // IntersectSelection is the only entry from Undo to here whose first value exceeds 45000.
        // Position in this listing does not follow value order, and HashMap iteration order
        // follows neither.
        Map.put("IntersectSelection", Pair.create(45575, -1));
        Map.put("FontSizeInc", Pair.create(33811, -1));
        Map.put("FontSizeDec", Pair.create(33810,-1));
        // ParaBoth and ParaDistribution hold the identical pair (33796, 1799). The same pair
        // recurs across dozens of keys below, so only a lookup by key can distinguish them.
        Map.put("ParaBoth", Pair.create(33796, 1799));
        Map.put("ParaDistribution", Pair.create(33796, 1799));
        // Superscript, Subscript and NormalFont each have their own first value, but they share
        // the second value 1799 with the paragraph keys around them.
        Map.put("Superscript", Pair.create(33834, 1799));
        Map.put("Subscript", Pair.create(33833,1799));
        Map.put("NormalFont", Pair.create(33838,1799));
        // All four save and send keys map to the pair (53766, 393216). No other entry uses 393216,
        // so matching on that second value alone picks out exactly these four keys.
        Map.put("SaveDlg", Pair.create(53766,393216));
        Map.put("SaveAsDlg", Pair.create(53766,393216));
        Map.put("SaveAsPDFDlg", Pair.create(53766,393216));
        Map.put("SendFileDlg", Pair.create(53766,393216));
        // DocInfoDlg, DocPasswordDlg and SetupPageDlg take 32771, 32772 and 32770, each with -1.
        // SetupPageDlg's pair is shared by the four screen keys further down.
        Map.put("DocInfoDlg", Pair.create(32771,-1));
        Map.put("DocPasswordDlg", Pair.create(32772,-1));
        Map.put("SetupPageDlg", Pair.create(32770,-1));
        // Every key from TextFontFormatList through ParaRight maps to (33796, 1799), the same pair
        // as ParaBoth. Nothing ties these entries together, so changing the shared pair means
        // editing each line.
        Map.put("TextFontFormatList", Pair.create(33796,1799));
        Map.put("Underline", Pair.create(33796,1799));
        Map.put("TextShadow", Pair.create(33796,1799));
        Map.put("StrikeOut", Pair.create(33796,1799));
        Map.put("DblStrikeOut", Pair.create(33796,1799));
        Map.put("Emboss", Pair.create(33796,1799));
        Map.put("TextAlignList", Pair.create(33796,1799));
        Map.put("ParaLeft", Pair.create(33796,1799));
        Map.put("ParaCenter", Pair.create(33796,1799));
        Map.put("ParaRight", Pair.create(33796,1799));
        // The 33797 entries show that one first value can carry different second values.
        // NumberBullet and SymbolBullet use 1799, the three bullet list keys and BulletDlg use -1,
        // and SymbolBulletDlg and NumberBulletDlg use 65.
        Map.put("NumberBullet", Pair.create(33797,1799));
        Map.put("SymbolBullet", Pair.create(33797,1799));
        Map.put("NumberBulletList", Pair.create(33797,-1));
        Map.put("SymbolBulletList", Pair.create(33797,-1));
        Map.put("PictureBulletList", Pair.create(33797,-1));
        // Outdent and Indent take 33823 and 33824 with 1799. Promote and Demote, at the end of the
        // table, reuse these first values with -1, so equal first values do not imply equal pairs.
        Map.put("Outdent", Pair.create(33823,1799));
        Map.put("Indent", Pair.create(33824,1799));
        Map.put("FontParaDlg", Pair.create(33857,-1));
        Map.put("BulletDlg", Pair.create(33797,-1));
        // No other entry uses 65 besides these two dialog keys. BulletDlg just above shares their
        // first value 33797 but pairs it with -1.
        Map.put("SymbolBulletDlg", Pair.create(33797,65));
        Map.put("NumberBulletDlg", Pair.create(33797,65));
        Map.put("SlideDirectionVert", Pair.create(34070,-1));
        Map.put("SlideDirectionHoriz", Pair.create(34069,-1));
        // CurrentThemeList and ThemeList share (33978, 248), while ThemeWs and ThemeWsList further
        // down pair the same first value with -1.
        Map.put("CurrentThemeList", Pair.create(33978,248));
        Map.put("ThemeList", Pair.create(33978,248));
        // ThemeBackgroundList is the only entry whose second value is 131320.
        Map.put("ThemeBackgroundList", Pair.create(34071,131320));
        // BackgroundDlg pairs 34073 with -1, while the BG_ keys near the end pair the same 34073
        // with 40. A check on the first value alone would treat them alike.
        Map.put("BackgroundDlg", Pair.create(34073,-1));
        Map.put("ChangeFontDlg", Pair.create(33807,248));
        Map.put("OriginSlideBackground", Pair.create(34083,-1));
        // LetterSpaceToDec takes 33822 and LetterSpaceToInc takes 33821, both with 1799, the same
        // second value as the text formatting keys around them.
        Map.put("LetterSpaceToDec", Pair.create(33822,1799));
        Map.put("LetterSpaceToInc", Pair.create(33821,1799));
        Map.put("AlignStyleTop", Pair.create(33796,1799));
        Map.put("AlignStyleMiddle", Pair.create(33796,1799));
        Map.put("AlignStyleBottom", Pair.create(33796,1799));
        // All seven TextDirection keys share (33097, 1799). WsTextDirection and WsTextLineOption
        // near the end of the table carry the same pair.
        Map.put("TextDirection", Pair.create(33097,1799));
        Map.put("TextDirectionHoriz", Pair.create(33097,1799));
        Map.put("TextDirectionVert", Pair.create(33097,1799));
        Map.put("TextDirection90", Pair.create(33097,1799));
        Map.put("TextDirection270", Pair.create(33097,1799));
        Map.put("TextDirectionSero", Pair.create(33097,1799));
        Map.put("TextDirectionSeroRtl", Pair.create(33097,1799));
        Map.put("FaceNameCombo", Pair.create(33867,1799));
        // AddText, EditText and ExitEditText each have a distinct first value, with -1 as the
        // second.
        Map.put("AddText", Pair.create(33793,-1));
        Map.put("EditText", Pair.create(33792,-1));
        Map.put("ExitEditText", Pair.create(33831,-1));
        // The paragraph spacing, indent, underline and text spacing keys from here through
        // SetTextKerningCheck all map to the shared pair (33796, 1799).
        Map.put("ParaSpacingGroup_Type", Pair.create(33796,1799));
        Map.put("ParaSpacingGroup_Value", Pair.create(33796,1799));
        Map.put("ParaSpacingGroup_BeforePara", Pair.create(33796,1799));
        Map.put("ParaSpacingGroup_AfterPara", Pair.create(33796,1799));
        Map.put("ParaIndentGroup_ParaBeforeText", Pair.create(33796,1799));
        Map.put("ParaIndentGroup_ParaFirstLine", Pair.create(33796,1799));
        Map.put("ParaIndentGroup_ParaValue", Pair.create(33796,1799));
        Map.put("SetUnderLineType", Pair.create(33796,1799));
        Map.put("SetUnderLineTypeButton", Pair.create(33796,1799));
        Map.put("SetUnderLineColorButton", Pair.create(33796,1799));
        Map.put("SetUnderLineColor", Pair.create(33796,1799));
        Map.put("SetTextSpacing", Pair.create(33796,1799));
        Map.put("SetTextkerning", Pair.create(33796,1799));
        Map.put("SetTextKerningCheck", Pair.create(33796,1799));
        // These bullet setting keys keep 33797 with 1799, matching NumberBullet and SymbolBullet
        // rather than the bullet list and dialog keys.
        Map.put("SetBulletSize", Pair.create(33797,1799));
        Map.put("SetBulletColor", Pair.create(33797,1799));
        Map.put("SetBulletColorButton", Pair.create(33797,1799));
        Map.put("SetBulletCharDlg", Pair.create(33797,1799));
        Map.put("SetBulletStartNum", Pair.create(33797,1799));
        // SetLineBreak, SetEastAsianLineBreak and SetHangingPunctuation take 33909, 33910 and
        // 33911 in listing order, each with 1799.
        Map.put("SetLineBreak", Pair.create(33909,1799));
        Map.put("SetEastAsianLineBreak", Pair.create(33910,1799));
        Map.put("SetHangingPunctuation", Pair.create(33911,1799));
        Map.put("SetKumimoji", Pair.create(33796,1799));
        // SetTextParaDirection and SetParaLeftToRight below hold the same pair (33913, 1799),
        // while SetParaRightToLeft uses 33920.
        Map.put("SetTextParaDirection", Pair.create(33913,1799));
        Map.put("Ws_SetKoreanFont", Pair.create(33796,1799));
        Map.put("Ws_SetEnglishFont", Pair.create(33796,1799));
        Map.put("Ws_SetCsFont", Pair.create(33796,1799));
        Map.put("SetParaLeftToRight", Pair.create(33913,1799));
        Map.put("SetParaRightToLeft", Pair.create(33920,1799));
        Map.put("SetTextSmallCapsCheck", Pair.create(33796,1799));
        Map.put("SetTextAllCapsCheck", Pair.create(33796,1799));
        Map.put("SetTextEqualizeCharacterHeightCheck", Pair.create(33796,1799));
        // InsertSlide and InsertSlideList share the first value 34146 but differ in the second:
        // 248 against -1.
        Map.put("InsertSlide", Pair.create(34146,248));
        Map.put("InsertSlideList", Pair.create(34146,-1));
        Map.put("DuplicateSlide", Pair.create(34149,-1));
        // The table and chart insert keys pair 33120 and 33580 with 255. DrawTable and EraseTable
        // further down are the only other keys that use 255.
        Map.put("InsertTableDlg", Pair.create(33120,255));
        Map.put("InsertTableCtrl", Pair.create(33120,255));
        Map.put("InsertChartGroup", Pair.create(33580,255));
        Map.put("InsertChartList", Pair.create(33580,255));
        Map.put("InsertHorizTextBox", Pair.create(45434,-1));
        Map.put("InsertVertTextBox", Pair.create(45435,-1));
        // Six keys share (45547, -1): the two picture insert keys here, plus CameraPicture,
        // InsertFreeDraw, InsertMedia and InsertPictureFromGallery below.
        Map.put("InsertPictureMadangDlg", Pair.create(45547,-1));
        Map.put("InsertPictureVideoWs", Pair.create(45547,-1));
        // InsertWordshopList and InsertWordshopGroup further down carry the same pair (33301, -1).
        Map.put("InsertWordshopList", Pair.create(33301,-1));
        // No other entry uses 2040. It differs from the 2047 used by the hyperlink and action
        // dialog keys.
        Map.put("InsertSymbolDlg", Pair.create(33794,2040));
        // HeaderFooterDlg, DateTimeDlg and SlideNumDlg all map to one pair, (34159, 248).
        Map.put("HeaderFooterDlg", Pair.create(34159,248));
        Map.put("DateTimeDlg", Pair.create(34159,248));
        Map.put("SlideNumDlg", Pair.create(34159,248));
        // InsertMemo is the only key whose second value is 64. The other memo keys, including
        // DeleteMemo above, pair their first values with -1.
        Map.put("InsertMemo", Pair.create(33488,64));
        // HyperlinkDlg and SetActionDlg are the only keys with the second value 2047, though their
        // first values, 34306 and 34308, differ.
        Map.put("HyperlinkDlg", Pair.create(34306,2047));
        Map.put("RemoveHyperlink", Pair.create(34307,-1));
        Map.put("OpenHyperlink", Pair.create(34369,-1));
        Map.put("CameraPicture", Pair.create(45547,-1));
        // CameraVideo and InsertVideoFromGallery share (33376, -1), a first value distinct from
        // the 45547 used by the picture keys.
        Map.put("CameraVideo", Pair.create(33376,-1));
        Map.put("InsertFreeDraw", Pair.create(45547,-1));
        Map.put("InsertMedia", Pair.create(45547,-1));
        Map.put("InsertWebVideoDlg", Pair.create(33409,-1));
        Map.put("SetActionDlg", Pair.create(34308,2047));
        Map.put("InsertAudioDlg", Pair.create(33377,-1));
        Map.put("InsertWordshopGroup", Pair.create(33301,-1));
        Map.put("InsertOleDlg", Pair.create(33440,-1));
        Map.put("InsertPictureFromGallery", Pair.create(45547,-1));
        Map.put("InsertVideoFromGallery", Pair.create(33376,-1));
        // From here to NoTextGlow, every entry has the second value 7, except the point and
        // segment edit keys from InsertPoint to EndSegmentEdit, which use -1.
        Map.put("ShapeStyleGroup", Pair.create(45439,7));
        Map.put("ShapeStyleList", Pair.create(45439,7));
        Map.put("GradationBrushList", Pair.create(45444,7));
        // EmptyBrush, SolidBrushList, EmptyPen and SolidPenList share (45514, 7).
        // ObjectPropertyWs, WsDepthSize, ImageTileMode, Transformation and
        // ObjectFillGradationSlider reuse that pair later.
        Map.put("EmptyBrush", Pair.create(45514,7));
        Map.put("FillColor", Pair.create(45443,7));
        Map.put("SolidBrushList", Pair.create(45514,7));
        Map.put("OutlineColor", Pair.create(45589,7));
        Map.put("EmptyPen", Pair.create(45514,7));
        Map.put("SolidPenList", Pair.create(45514,7));
        Map.put("DashStyleList", Pair.create(45453,7));
        Map.put("PenWidthStyleList", Pair.create(45452,7));
        Map.put("ArrowStyleList", Pair.create(45454,7));
        // ShapeEffetGroup shares (33658, 7) with WsShapeEffectButton near the end of the table.
        // Lookups must use the key exactly as spelled here.
        Map.put("ShapeEffetGroup", Pair.create(33658,7));
        Map.put("NoShapeShadow", Pair.create(45464,7));
        Map.put("ShapeShadowList", Pair.create(45458,7));
        Map.put("NoShapeReflection", Pair.create(45465,7));
        Map.put("ShapeReflectionList", Pair.create(45460,7));
        Map.put("NoShapeGlow", Pair.create(45466,7));
        Map.put("ShapeSoftEdgeGroup", Pair.create(45463,7));
        Map.put("NoShapeSoftEdge", Pair.create(45467,7));
        Map.put("ShapeSoftEdgeList", Pair.create(45463,7));
        Map.put("ShapeBevelGroup", Pair.create(45470,7));
        Map.put("NoShapeBevel", Pair.create(45480,7));
        Map.put("ShapeBevelList", Pair.create(45470,7));
        // Group and Ungroup take 45498 and 45499, and the four order keys below run from 45510 to
        // 45513, all with 7.
        Map.put("Group", Pair.create(45498,7));
        Map.put("Ungroup", Pair.create(45499,7));
        Map.put("OrderFirst", Pair.create(45510,7));
        Map.put("OrderFront", Pair.create(45511,7));
        Map.put("OrderLast", Pair.create(45512,7));
        Map.put("OrderBack", Pair.create(45513,7));
        Map.put("AlignGroup", Pair.create(45611,7));
        Map.put("AlignLeft", Pair.create(45501,7));
        Map.put("AlignCenter", Pair.create(45502,7));
        Map.put("AlignRight", Pair.create(45503,7));
        Map.put("AlignTop", Pair.create(45504,7));
        Map.put("AlignMiddle", Pair.create(45505,7));
        Map.put("AlignBottom", Pair.create(45506,7));
        Map.put("AlignHorizSpaceEqual", Pair.create(45507,7));
        Map.put("AlignVertSpaceEqual", Pair.create(45508,7));
        // WsGradientRotateWithShape and ImageRotateWithShape further down reuse RotateGroup's pair
        // (33785, 7), while Rotate270 and Rotate90 have their own first values.
        Map.put("RotateGroup", Pair.create(33785,7));
        Map.put("Rotate270", Pair.create(45609,7));
        Map.put("Rotate90", Pair.create(45610,7));
        Map.put("FlipY", Pair.create(45496,7));
        Map.put("FlipX", Pair.create(45497,7));
        Map.put("PageAlignMode", Pair.create(33639,7));
        Map.put("ObjectAlignMode", Pair.create(33638,7));
        // ChangeShapeGroup and ChangeShapeList share (45437, 7) with CropToShapeGroup and
        // CropToShapeList in the picture section.
        Map.put("ChangeShapeGroup", Pair.create(45437,7));
        Map.put("ChangeShapeList", Pair.create(45437,7));
        // StartSegmentEdit keeps the second value 7, but every key after it through EndSegmentEdit
        // uses -1, so the start key differs from the rest of its run.
        Map.put("StartSegmentEdit", Pair.create(45669,7));
        Map.put("InsertPoint", Pair.create(45670,-1));
        Map.put("RemovePoint", Pair.create(45671,-1));
        Map.put("RemoveSegment", Pair.create(45675,-1));
        Map.put("OpenPathSegment", Pair.create(45678,-1));
        Map.put("ClosePathSegment", Pair.create(45679,-1));
        Map.put("SoftPoint", Pair.create(45672,-1));
        Map.put("LinePoint", Pair.create(45673,-1));
        Map.put("EdgePoint", Pair.create(45674,-1));
        Map.put("LineSegment", Pair.create(45676,-1));
        Map.put("CurveSegment", Pair.create(45677,-1));
        Map.put("EndSegmentEdit", Pair.create(45680,-1));
        // The text style and text effect keys return to the second value 7. TextEmptyBrush,
        // TextSolidBrushList, TextEmptyPen, TextSolidPenList and TextDashStyleList all share
        // (45690, 7).
        Map.put("TextStyleGroup", Pair.create(45741,7));
        Map.put("NoTextEffect", Pair.create(45743,7));
        Map.put("TextStyleList", Pair.create(45741,7));
        Map.put("TextGradationBrushList", Pair.create(45700,7));
        Map.put("TextEmptyBrush", Pair.create(45690,7));
        Map.put("TextFillColor", Pair.create(45698,7));
        Map.put("TextSolidBrushList", Pair.create(45690,7));
        Map.put("TextOutlineColor", Pair.create(45710,7));
        Map.put("TextEmptyPen", Pair.create(45690,7));
        Map.put("TextSolidPenList", Pair.create(45690,7));
        Map.put("TextDashStyleList", Pair.create(45690,7));
        Map.put("TextPenWidthStyleList", Pair.create(45712,7));
        Map.put("TextEffetGroup", Pair.create(45729,7));
        Map.put("NoTextShadow", Pair.create(45738,7));
        Map.put("TextShadowList", Pair.create(45720,7));
        Map.put("NoTextReflection", Pair.create(45739,7));
        Map.put("TextReflectionList", Pair.create(45722,7));
        Map.put("NoTextGlow", Pair.create(45740,7));
        Map.put("MediaSetupDlg", Pair.create(33405,-1));
        // The three connection style keys use the second value 1, as do PictureBorderStyleList,
        // PictureGlowList, NoRecolor and Crop below; ResetConnection uses 7 instead.
        Map.put("StraightConnection", Pair.create(45515,1));
        Map.put("BentConnection", Pair.create(45516,1));
        Map.put("CurvedConnection", Pair.create(45517,1));
        Map.put("ResetConnection", Pair.create(45660,7));
        // ViewShow and ShowCurrent take 53443 and 53445 with -1, unlike most of the view and zoom
        // keys below, which use 248.
        Map.put("ViewShow", Pair.create(53443,-1));
        Map.put("ShowCurrent", Pair.create(53445,-1));
        Map.put("HideSlide", Pair.create(34304,248));
        Map.put("CustomShowDlg", Pair.create(34318,248));
        Map.put("SetupShowDlg", Pair.create(34322,248));
        // Stamp1List and Stamp2List share the first value 34322 with SetupShowDlg above, but pair
        // it with -1 instead of 248.
        Map.put("Stamp1List", Pair.create(34322,-1));
        Map.put("Stamp2List", Pair.create(34322,-1));
        Map.put("AddAnimationAppearDlg", Pair.create(34332,7));
        Map.put("ShowPresenterMode", Pair.create(34312,248));
        // All four shape insert keys map to (36609, -1), and no other entry uses 36609.
        Map.put("InsertShapeGroup", Pair.create(36609,-1));
        Map.put("InsertShapeCombo", Pair.create(36609,-1));
        Map.put("InsertShapeList", Pair.create(36609,-1));
        Map.put("InsertExecuteShapeList", Pair.create(36609,-1));
        // ZoomFit pairs 53347 with -1, while the other zoom keys use 248. ZoomCombo and ZoomDlg
        // hold the identical pair (53324, 248).
        Map.put("ZoomFit", Pair.create(53347,-1));
        Map.put("ZoomCombo", Pair.create(53324,248));
        Map.put("ZoomDec", Pair.create(53327,248));
        Map.put("ZoomInc", Pair.create(53326,248));
        Map.put("ZoomDlg", Pair.create(53324,248));
        // Each view mode key takes its own first value between 53312 and 53349, all with 248.
        Map.put("ViewNormal", Pair.create(53315,248));
        Map.put("ViewOutline", Pair.create(53349,248));
        Map.put("ViewSort", Pair.create(53316,248));
        Map.put("ViewNote", Pair.create(53317,248));
        Map.put("ViewSlideMaster", Pair.create(53312,248));
        Map.put("ViewHandoutMaster", Pair.create(53313,248));
        Map.put("ViewNoteMaster", Pair.create(53314,248));
        // CloseMaster breaks the run of 248 with -1, and GridGuidelineDlg below does the same.
        Map.put("CloseMaster", Pair.create(53318,-1));
        Map.put("ToggleBalloonTip", Pair.create(53331,248));
        Map.put("ToggleGuideline", Pair.create(53332,248));
        Map.put("ToggleShapeGuideline", Pair.create(45618,248));
        Map.put("ToggleRuler", Pair.create(53334,248));
        Map.put("ToggleGrid", Pair.create(45619,248));
        Map.put("GridGuidelineDlg", Pair.create(53328,-1));
        // The three color type keys take 53321, 53322 and 53323 in listing order, all with 248.
        Map.put("ColorType_Color", Pair.create(53321,248));
        Map.put("ColorType_GraysScale", Pair.create(53322,248));
        Map.put("ColorType_BW", Pair.create(53323,248));
        Map.put("ObjectPropertyWs", Pair.create(45514,7));
        // The four screen keys reuse SetupPageDlg's pair (32770, -1), so these five keys cannot be
        // told apart by value.
        Map.put("SetScreenGroup", Pair.create(32770,-1));
        Map.put("SetNormalScreen", Pair.create(32770,-1));
        Map.put("SetNormalScreen16_9", Pair.create(32770,-1));
        Map.put("SetWideScreen", Pair.create(32770,-1));
        // HideBackground pairs 34074 with -1, while BG_HideGraphics at the end of the background
        // section pairs the same 34074 with 248.
        Map.put("HideBackground", Pair.create(34074,-1));
        Map.put("ThemeWs", Pair.create(33978,-1));
        // LayoutWs and ChangeLayoutList in the picture section both hold (34155, -1).
        Map.put("LayoutWs", Pair.create(34155,-1));
        Map.put("ConfigDlg", Pair.create(34816,-1));
        // Together with InsertMemo and DeleteMemo above, the memo keys fill the first values 33488
        // through 33494; all of them except InsertMemo use -1.
        Map.put("EditMemo", Pair.create(33492,-1));
        Map.put("PrevMemo", Pair.create(33490,-1));
        Map.put("NextMemo", Pair.create(33491,-1));
        Map.put("DeleteAllMemo", Pair.create(33494,-1));
        Map.put("ShowAllMemo", Pair.create(33489,-1));
        Map.put("DrawTable", Pair.create(33123,255));
        Map.put("EraseTable", Pair.create(33124,255));
        // The table style, row, column and cell keys use the second value 7, except SelectTable,
        // SelectAllCell, SelectAllColCell, SelectAllRowCell and SelectCell, which use -1.
        Map.put("NoTableStyle", Pair.create(33136,7));
        Map.put("TableStyleGroup", Pair.create(33153,7));
        Map.put("TableStyleList", Pair.create(33153,7));
        Map.put("InsertRowPrev", Pair.create(33145,7));
        Map.put("InsertRowNext", Pair.create(33146,7));
        Map.put("InsertColPrev", Pair.create(33143,7));
        Map.put("InsertColNext", Pair.create(33144,7));
        Map.put("RemoveCol", Pair.create(33147,7));
        Map.put("RemoveRow", Pair.create(33148,7));
        Map.put("AlignCellHorizSpaceEqual", Pair.create(33150,7));
        Map.put("AlignCellVertSpaceEqual", Pair.create(33149,7));
        Map.put("MergeCell", Pair.create(33137,7));
        Map.put("SplitCell", Pair.create(33138,7));
        Map.put("SelectTable", Pair.create(33202,-1));
        // ApplyTableOption and TableOptionHeaderRow hold the same pair (33186, 7).
        Map.put("ApplyTableOption", Pair.create(33186,7));
        Map.put("TableOptionHeaderRow", Pair.create(33186,7));
        Map.put("TableOptionHeaderCol", Pair.create(33187,7));
        Map.put("TableOptionLastRow", Pair.create(33188,7));
        Map.put("TableOptionLastCol", Pair.create(33189,7));
        Map.put("TableOptionLineRow", Pair.create(33190,7));
        Map.put("TableOptionLineCol", Pair.create(33191,7));
        Map.put("SelectAllCell", Pair.create(33183,-1));
        // Eight keys share (33203, 7): the two border keys here and the six table line and pen
        // keys below.
        Map.put("TableBorder", Pair.create(33203,7));
        Map.put("TableBorderList", Pair.create(33203,7));
        Map.put("SelectAllColCell", Pair.create(33172,-1));
        Map.put("SelectAllRowCell", Pair.create(33173,-1));
        Map.put("SelectCell", Pair.create(33171,-1));
        Map.put("TableLineGroup", Pair.create(33203,7));
        Map.put("TableSolidPenGroup", Pair.create(33203,7));
        Map.put("TableSolidPenList", Pair.create(33203,7));
        Map.put("TableDashStyleList", Pair.create(33203,7));
        Map.put("TablePenWidthStyleGroup", Pair.create(33203,7));
        Map.put("TablePenWidthStyleList", Pair.create(33203,7));
        Map.put("TableGuideLine", Pair.create(33199,7));
        Map.put("TableCellMarginGroup", Pair.create(33193,7));
        // TableCellMarginGroup and TableCellMarginNormal share (33193, 7); the other margin keys
        // step through 33194 to 33196.
        Map.put("TableCellMarginNormal", Pair.create(33193,7));
        Map.put("TableCellMarginWide", Pair.create(33194,7));
        Map.put("TableCellMarginNarrow", Pair.create(33195,7));
        Map.put("TableCellMarginNot", Pair.create(33196,7));
        Map.put("TableFillEmptyBrush", Pair.create(33127,7));
        Map.put("TableFillSolidBrushList", Pair.create(33128,7));
        Map.put("TableFillInsertWSImageBrush", Pair.create(33129,7));
        // Every chart and diagram key from ChartList to DiagramDataDlg uses the second value 7,
        // each with a first value no other key in that run shares.
        Map.put("ChartList", Pair.create(45767,7));
        Map.put("ChangeChartRowCol", Pair.create(45768,7));
        Map.put("ChartDataDlg", Pair.create(45801,7));
        Map.put("ChartTitleDlg", Pair.create(45802,7));
        Map.put("HorizChartAxisTitleDlg", Pair.create(45803,7));
        Map.put("VertChartAxisTitleDlg", Pair.create(45804,7));
        Map.put("HorizChartAxis", Pair.create(47618,7));
        Map.put("VertChartAxis", Pair.create(47619,7));
        Map.put("HorizChartAxisTitle", Pair.create(47623,7));
        Map.put("VertChartAxisTitle", Pair.create(47624,7));
        Map.put("NoneChartTitle", Pair.create(47628,7));
        Map.put("TopChartTitle", Pair.create(47629,7));
        Map.put("CenterChartTitle", Pair.create(47630,7));
        Map.put("NoneChartDataLabel", Pair.create(47632,7));
        Map.put("ShowChartDataLabel", Pair.create(47633,7));
        Map.put("HorizChartGrid", Pair.create(47648,7));
        Map.put("VertChartGrid", Pair.create(47649,7));
        Map.put("HorizChartAssistGrid", Pair.create(47650,7));
        Map.put("VertChartAssistGrid", Pair.create(47651,7));
        // The five legend keys take consecutive first values, 47657 to 47661, in listing order.
        Map.put("NoneChartLegend", Pair.create(47657,7));
        Map.put("RightChartLegend", Pair.create(47658,7));
        Map.put("TopChartLegend", Pair.create(47659,7));
        Map.put("LeftChartLegend", Pair.create(47660,7));
        Map.put("BottomChartLegend", Pair.create(47661,7));
        Map.put("ChartLayoutList", Pair.create(45772,7));
        Map.put("ChartColorList", Pair.create(45774,7));
        Map.put("ChartStyleList", Pair.create(45764,7));
        Map.put("DiagramDataDlg", Pair.create(47733,7));
        // Every entry from InsertSlideMaster to CopySelectedSlide has the second value -1.
        Map.put("InsertSlideMaster", Pair.create(34048,-1));
        Map.put("InsertMasterLayout", Pair.create(34050,-1));
        Map.put("InsertMasterLayoutList", Pair.create(34050,-1));
        Map.put("DeleteMaster", Pair.create(34052,-1));
        Map.put("ChangeMasterName", Pair.create(34051,-1));
        Map.put("KeepMaster", Pair.create(34053,-1));
        Map.put("ResetMaster", Pair.create(34093,-1));
        Map.put("MasterLayoutDlg", Pair.create(34054,-1));
        // All nine placeholder creation keys map to (34091, -1), so matching by value cannot tell
        // which of them was meant.
        Map.put("CreatePlaceholder", Pair.create(34091,-1));
        Map.put("CreateContentsPlaceholder", Pair.create(34091,-1));
        Map.put("CreateVertContentsPlaceholder", Pair.create(34091,-1));
        Map.put("CreateBodyPlaceholder", Pair.create(34091,-1));
        Map.put("CreateVertBodyPlaceholder", Pair.create(34091,-1));
        Map.put("CreateTablePlaceholder", Pair.create(34091,-1));
        Map.put("CreatePicturePlaceholder", Pair.create(34091,-1));
        Map.put("CreateMediaPlaceholder", Pair.create(34091,-1));
        Map.put("CreateClipartPlaceholder", Pair.create(34091,-1));
        Map.put("ToggleMasterTitle", Pair.create(34056,-1));
        Map.put("ToggleMasterFooter", Pair.create(34057,-1));
        Map.put("ToggleHeader", Pair.create(34225,-1));
        Map.put("ToggleBottomText", Pair.create(34226,-1));
        Map.put("ToggleDateTime", Pair.create(34228,-1));
        Map.put("TogglePageNum", Pair.create(34227,-1));
        Map.put("HandoutDirectionGroup", Pair.create(34214,-1));
        // NoteDirectionVert and NoteDirectionHoriz below reuse the pairs of HandoutDirectionVert
        // and HandoutDirectionHoriz, (34216, -1) and (34215, -1), so each pair of keys is equal by
        // value.
        Map.put("HandoutDirectionVert", Pair.create(34216,-1));
        Map.put("HandoutDirectionHoriz", Pair.create(34215,-1));
        Map.put("SlideCountGroup", Pair.create(34217,-1));
        // The slide count keys take consecutive first values from 34218 through 34224 in listing
        // order, ending with SlideCountOutline.
        Map.put("SlideCount1", Pair.create(34218,-1));
        Map.put("SlideCount2", Pair.create(34219,-1));
        Map.put("SlideCount3", Pair.create(34220,-1));
        Map.put("SlideCount4", Pair.create(34221,-1));
        Map.put("SlideCount6", Pair.create(34222,-1));
        Map.put("SlideCount9", Pair.create(34223,-1));
        Map.put("SlideCountOutline", Pair.create(34224,-1));
        Map.put("ToggleSlideArea", Pair.create(34229,-1));
        Map.put("ToggleBody", Pair.create(34230,-1));
        Map.put("NoteDirectionGroup", Pair.create(34235,-1));
        Map.put("NoteDirectionVert", Pair.create(34216,-1));
        Map.put("NoteDirectionHoriz", Pair.create(34215,-1));
        Map.put("CopySelectedSlide", Pair.create(34067,-1));
        // The picture keys mix second values. PictureBorderStyleList, PictureGlowList and
        // NoRecolor use 1, while OriginPicture, PictureBorderStyleNone and the recolor, brightness
        // and contrast keys use -1.
        Map.put("OriginPicture", Pair.create(45549,-1));
        Map.put("PictureBorderStyleList", Pair.create(45550,1));
        Map.put("PictureBorderStyleNone", Pair.create(45551,-1));
        // PictureGlowList shares the first value 45461 with the neon effect keys further down,
        // which pair it with 7 rather than 1.
        Map.put("PictureGlowList", Pair.create(45461,1));
        Map.put("NoRecolor", Pair.create(45558,1));
        Map.put("RecolorDefaultList", Pair.create(45552,-1));
        Map.put("RecolorDuotoneList", Pair.create(45555,-1));
        Map.put("NoBrightness", Pair.create(45559,-1));
        // BrightnessList, DarknessList, HighContrastList and LowContrastList share (45557, -1);
        // the image effect keys later pair 45557 with 7.
        Map.put("BrightnessList", Pair.create(45557,-1));
        Map.put("DarknessList", Pair.create(45557,-1));
        Map.put("NoContrast", Pair.create(45560,-1));
        Map.put("HighContrastList", Pair.create(45557,-1));
        Map.put("LowContrastList", Pair.create(45557,-1));
        // Crop pairs 45631 with 1, while PictureChange and PictureCamera further down pair the
        // same 45631 with 7.
        Map.put("Crop", Pair.create(45631,1));
        Map.put("CropToShapeGroup", Pair.create(45437,7));
        Map.put("CropToShapeList", Pair.create(45437,7));
        Map.put("PictureCompressDlg", Pair.create(45546,-1));
        Map.put("ChangeLayoutList", Pair.create(34155,-1));
        // From here to WsShapeEffectButton, the keys use the second value 7. The exceptions are
        // the BG_ and Ws_BG_ keys, which use 40, WsTextDirection and WsTextLineOption, which use
        // 1799, and WsTextNoneBullet, which uses 1863.
        Map.put("WsObjectNoFill", Pair.create(45443,7));
        Map.put("ShapeColorList", Pair.create(45443,7));
        Map.put("WsObjectSolidAlpha", Pair.create(45443,7));
        Map.put("WsObjectGradientPresetCombo", Pair.create(45444,7));
        Map.put("WsGradientPresetList", Pair.create(45444,7));
        Map.put("WsObjectGradientLinearDirection", Pair.create(45444,7));
        Map.put("WsObjectGradientRadialDirection", Pair.create(45444,7));
        Map.put("WsObjectGradientRectangularDirection", Pair.create(45444,7));
        Map.put("WsObjectGradationSlider", Pair.create(45444,7));
        Map.put("WsObjectGradationSliderAdd", Pair.create(45444,7));
        Map.put("WsObjectGradationSliderDelete", Pair.create(45444,7));
        Map.put("WsGradientRotateWithShape", Pair.create(33785,7));
        Map.put("WsHatchForegroundColorButton", Pair.create(45445,7));
        Map.put("WsHatchForegroundColorList", Pair.create(45445,7));
        Map.put("WsHatchForegroundAlpha", Pair.create(45445,7));
        Map.put("WsHatchBackgroundColorButton", Pair.create(45445,7));
        Map.put("WsHatchBackgroundColorList", Pair.create(45445,7));
        Map.put("WsHatchBackgroundAlpha", Pair.create(45445,7));
        Map.put("InsertWSCamera", Pair.create(45447,7));
        Map.put("InsertWSImageBrush", Pair.create(45447,7));
        Map.put("WsObjectTextureListCombo", Pair.create(45446,7));
        Map.put("WsObjectTextureAlpha", Pair.create(45446,7));
        Map.put("WsObjectBackgroundFill", Pair.create(45443,7));
        Map.put("WsObjectNoOutline", Pair.create(45450,7));
        Map.put("OutlineColorList", Pair.create(45589,7));
        Map.put("WsOutlineSolidAlpha", Pair.create(45589,7));
        Map.put("WsOutlineGradientPresetCombo", Pair.create(45589,7));
        Map.put("WsOutlineGradientPresetList", Pair.create(45589,7));
        Map.put("WsOutlineGradientLinearDirection", Pair.create(45589,7));
        Map.put("WsOutlineGradientRadialDirection", Pair.create(45589,7));
        Map.put("WsOutlineGradientRectangularDirection", Pair.create(45589,7));
        Map.put("WsOutlineGradationSlider", Pair.create(45589,7));
        // The outline gradation slider add and delete keys take 45453, the dash style first value,
        // while the other outline gradient keys use 45589.
        Map.put("WsOutlineGradationSliderAdd", Pair.create(45453,7));
        Map.put("WsOutlineGradationSliderDelete", Pair.create(45453,7));
        Map.put("WsOutlinePenWidth", Pair.create(45589,7));
        Map.put("WsOutlineDashStyle", Pair.create(45453,7));
        Map.put("WsOutlineDashTypeList", Pair.create(45453,7));
        Map.put("WsOutlinePenCap", Pair.create(45453,7));
        Map.put("WsOutlinePenJoin", Pair.create(45453,7));
        Map.put("WsOutlineArrowButtons", Pair.create(45454,7));
        Map.put("WsOutlineBeginArrowStyleList", Pair.create(45454,7));
        Map.put("WsOutlineBeginArrowSizeList", Pair.create(45454,7));
        Map.put("WsOutlineEndArrowStyleList", Pair.create(45454,7));
        Map.put("WsOutlineEndArrowSizeList", Pair.create(45454,7));
        Map.put("WsEffectShadowCombo", Pair.create(45458,7));
        Map.put("WsEffectShadowButton", Pair.create(45458,7));
        Map.put("WsEffectReflectionCombo", Pair.create(45460,7));
        Map.put("WsEffectReflectionButton", Pair.create(45460,7));
        Map.put("WsEffectNeonCombo", Pair.create(45461,7));
        Map.put("WsEffectNeonButton", Pair.create(45461,7));
        Map.put("WsEffectSoftEdgeCombo", Pair.create(45463,7));
        Map.put("WsEffectSoftEdgeButton", Pair.create(45463,7));
        Map.put("WsEffectBevelCombo", Pair.create(45470,7));
        Map.put("WsEffectBevelButton", Pair.create(45470,7));
        Map.put("WsDepthSize", Pair.create(45514,7));
        Map.put("WsEffectRotationCombo", Pair.create(45469,7));
        Map.put("Shape3DRotationList", Pair.create(45469,7));
        Map.put("Ws3DRotation", Pair.create(45469,7));
        Map.put("WsEffectShadowCommand", Pair.create(45458,7));
        Map.put("WsEffectReflectionCommand", Pair.create(45460,7));
        Map.put("WsEffectNeonAlphaSpin", Pair.create(45461,7));
        Map.put("WsEffectNeonSize", Pair.create(45461,7));
        Map.put("WsEffectSoftEdgeCommand", Pair.create(45463,7));
        // WsTextNoFill takes 45698, the first value of TextFillColor. Through
        // WsTextOutlinePenWidth, the other text fill and outline keys share (45690, 7), apart from
        // the six hatch keys, which use 45701.
        Map.put("WsTextNoFill", Pair.create(45698,7));
        Map.put("WsTextFillColorList", Pair.create(45690,7));
        Map.put("WsTextFillSolidAlpha", Pair.create(45690,7));
        Map.put("WsTextFillGradientPresetCombo", Pair.create(45690,7));
        Map.put("WsTextFillGradientPresetList", Pair.create(45690,7));
        Map.put("WsTextFillGradientLinearDirection", Pair.create(45690,7));
        Map.put("WsTextFillGradientRadialDirection", Pair.create(45690,7));
        Map.put("WsTextFillGradientRectangularDirection", Pair.create(45690,7));
        Map.put("WsTextFillGradientAngle", Pair.create(45690,7));
        Map.put("WsTextFillGradationSlider", Pair.create(45690,7));
        Map.put("WsTextFillGradationSliderAdd", Pair.create(45690,7));
        Map.put("WsTextFillGradationSliderDelete", Pair.create(45690,7));
        Map.put("WsTextHatchForegroundColorButton", Pair.create(45701,7));
        Map.put("WsTextHatchForegroundColorList", Pair.create(45701,7));
        Map.put("WsTextHatchForegroundAlpha", Pair.create(45701,7));
        Map.put("WsTextHatchBackgroundColorButton", Pair.create(45701,7));
        Map.put("WsTextHatchBackgroundColorList", Pair.create(45701,7));
        Map.put("WsTextHatchBackgroundAlpha", Pair.create(45701,7));
        Map.put("WsTextFillImageFromCamera", Pair.create(45690,7));
        Map.put("WsTextFillImageFromGallery", Pair.create(45690,7));
        Map.put("WsTextFillTextureListCombo", Pair.create(45690,7));
        Map.put("WsTextFillImageAlpha", Pair.create(45690,7));
        Map.put("WsTextFillImageTileMode", Pair.create(45690,7));
        Map.put("WsTextNoOutline", Pair.create(45690,7));
        Map.put("WsTextOutlineColorList", Pair.create(45690,7));
        Map.put("WsTextOutlineSolidAlpha", Pair.create(45690,7));
        Map.put("WsTextOutlineGradientPresetCombo", Pair.create(45690,7));
        Map.put("WsTextOutlineGradientPresetList", Pair.create(45690,7));
        Map.put("WsTextOutlineGradientLinearDirection", Pair.create(45690,7));
        Map.put("WsTextOutlineGradientRadialDirection", Pair.create(45690,7));
        Map.put("WsTextOutlineGradientRectangularDirection", Pair.create(45690,7));
        Map.put("WsTextOutlineGradientAngle", Pair.create(45690,7));
        Map.put("WsTextOutlineGradationSlider", Pair.create(45690,7));
        Map.put("WsTextOutlineGradationSliderAdd", Pair.create(45690,7));
        Map.put("WsTextOutlineGradationSliderDelete", Pair.create(45690,7));
        Map.put("WsTextOutlinePenWidth", Pair.create(45690,7));
        // The text outline dash and pen keys switch to 45713, and each text shadow, reflection and
        // neon group below has its own first value with 7.
        Map.put("WsTextOutlineDashStyle", Pair.create(45713,7));
        Map.put("WsTextOutlineDashTypeList", Pair.create(45713,7));
        Map.put("WsTextOutlinePenCap", Pair.create(45713,7));
        Map.put("WsTextOutlinePenJoin", Pair.create(45713,7));
        Map.put("WsTextEffectShadowCombo", Pair.create(45720,7));
        Map.put("WsTextEffectShadowList", Pair.create(45720,7));
        // The two shadow color keys take 45721, one above the 45720 used by the other text shadow
        // keys.
        Map.put("WsTextEffectShadowColorButton", Pair.create(45721,7));
        Map.put("WsTextEffectShadowColorList", Pair.create(45721,7));
        Map.put("WsTextEffectShadowCommand", Pair.create(45720,7));
        Map.put("WsTextEffectReflectionCombo", Pair.create(45722,7));
        Map.put("WsTextEffectReflectionList", Pair.create(45722,7));
        Map.put("WsTextEffectReflectionCommand", Pair.create(45722,7));
        Map.put("WsTextEffectNeonCombo", Pair.create(45723,7));
        Map.put("WsTextEffectNeonList", Pair.create(45723,7));
        Map.put("WsTextEffectNeonColorButton", Pair.create(45723,7));
        Map.put("WsTextEffectNeonColorList", Pair.create(45723,7));
        Map.put("WsTextEffectNeonCommand", Pair.create(45723,7));
        Map.put("WsGradientAngle", Pair.create(45444,7));
        Map.put("ImageTileMode", Pair.create(45514,7));
        Map.put("ImageRotateWithShape", Pair.create(33785,7));
        Map.put("Transformation", Pair.create(45514,7));
        // The image adjustment keys and their Updater twins share (45557, 7), so each key returns
        // a pair equal to that of its Updater variant.
        Map.put("ImageEffect", Pair.create(45557,7));
        Map.put("ImageEffectUpdater", Pair.create(45557,7));
        Map.put("RecolorDuotoneOwnerDrawList", Pair.create(45555,7));
        Map.put("SharpenSoften", Pair.create(45557,7));
        Map.put("SharpenSoftenUpdater", Pair.create(45557,7));
        Map.put("Saturation", Pair.create(45557,7));
        Map.put("SaturationUpdater", Pair.create(45557,7));
        Map.put("ColorTemperature", Pair.create(45557,7));
        Map.put("ColorTemperatureUpdater", Pair.create(45557,7));
        // All six art effect keys, with and without the Updater suffix, map to (45635, 7).
        Map.put("ArtEffectCombo", Pair.create(45635,7));
        Map.put("ArtEffectComboUpdater", Pair.create(45635,7));
        Map.put("ArtEffectList", Pair.create(45635,7));
        Map.put("ArtEffectListUpdater", Pair.create(45635,7));
        Map.put("ArtEffect", Pair.create(45635,7));
        Map.put("ArtEffectUpdater", Pair.create(45635,7));
        Map.put("PictureCrop", Pair.create(45563,7));
        Map.put("PictureChange", Pair.create(45631,7));
        Map.put("PictureCamera", Pair.create(45631,7));
        // These alignment, margin and text fit keys pair the shared value 33796 with 7, not with
        // the 1799 used by the paragraph keys near the top.
        Map.put("WsAlignmentLeft", Pair.create(33796,7));
        Map.put("WsAlignmentCenter", Pair.create(33796,7));
        Map.put("WsAlignmentRight", Pair.create(33796,7));
        Map.put("WsAlignmentBoth", Pair.create(33796,7));
        Map.put("WsAlignmentDistribution", Pair.create(33796,7));
        Map.put("WsValignmentGroup", Pair.create(33796,7));
        Map.put("WsAlignmentTop", Pair.create(33796,7));
        Map.put("WsAlignmentMid", Pair.create(33796,7));
        Map.put("WsAlignmentBottom", Pair.create(33796,7));
        Map.put("WsAlignmentTopCentered", Pair.create(33796,7));
        Map.put("WsAlignmentMidCentered", Pair.create(33796,7));
        Map.put("WsAlignmentBottomCentered", Pair.create(33796,7));
        Map.put("VerticalDirection", Pair.create(33796,7));
        Map.put("MarginLeftSpin", Pair.create(33796,7));
        Map.put("MarginTopSpin", Pair.create(33796,7));
        Map.put("MarginRightSpin", Pair.create(33796,7));
        Map.put("MarginBottomSpin", Pair.create(33796,7));
        Map.put("WrapTextInShape", Pair.create(33796,7));
        Map.put("FitTextTypeNoAutoFit", Pair.create(33796,7));
        Map.put("FitTextTypeOverflow", Pair.create(33796,7));
        Map.put("FitTextTypeAutoFit", Pair.create(33796,7));
        Map.put("WsOutlineGradientAngle", Pair.create(45589,7));
        Map.put("BevelCommand", Pair.create(45470,7));
        Map.put("WsNoImageEffect", Pair.create(45558,7));
        // The second value 40 appears only in background keys, and always with 34073. It covers
        // Ws_BG_GradientSlider through BG_PictureCrop, plus Ws_BG_GradientPresetList and
        // BG_ApplyAll.
        Map.put("Ws_BG_GradientSlider", Pair.create(34073,40));
        Map.put("BG_EmptyBrushCommand", Pair.create(34073,40));
        Map.put("BG_BrushTypeCommand", Pair.create(34073,40));
        Map.put("BG_ShapeColorList", Pair.create(34073,40));
        Map.put("BG_SolidAlphSpin", Pair.create(34073,40));
        Map.put("Ws_BG_GradationStyleLinear", Pair.create(34073,40));
        Map.put("Ws_BG_GradientDirectionList", Pair.create(34073,40));
        Map.put("Ws_BG_GradientAngle", Pair.create(34073,40));
        Map.put("Ws_BG_GradientPosSpin", Pair.create(34073,40));
        Map.put("Ws_BG_GradientAlphaSpin", Pair.create(34073,40));
        Map.put("Ws_BG_HatchPresetList", Pair.create(34073,40));
        Map.put("Ws_BG_HatchForegroundColorList", Pair.create(34073,40));
        Map.put("Ws_BG_HatchForegroundAlpha", Pair.create(34073,40));
        Map.put("Ws_BG_HatchBackgroundColorList", Pair.create(34073,40));
        Map.put("Ws_BG_HatchBackgroundAlpha", Pair.create(34073,40));
        Map.put("Ws_BG_GrdientBrushColorButton", Pair.create(34073,40));
        Map.put("BG_GradientColorList", Pair.create(34073,40));
        Map.put("BG_ImageTileMode", Pair.create(34073,40));
        Map.put("BG_ImageEffect", Pair.create(34073,40));
        Map.put("BG_RecolorDuotoneOwnerDrawList", Pair.create(34073,40));
        Map.put("BG_PictureCrop", Pair.create(34073,40));
        Map.put("WsTextDirection", Pair.create(33097,1799));
        Map.put("WsTextLineOption", Pair.create(33097,1799));
        // WsTextNoneBullet is the only entry with 1863, and it shares the first value 33797 with
        // the bullet keys near the top.
        Map.put("WsTextNoneBullet", Pair.create(33797,1863));
        Map.put("Ws_BG_GradientPresetList", Pair.create(34073,40));
        Map.put("WsShapeEffectButton", Pair.create(33658,7));
        // ThemeWsList repeats ThemeWs's pair (33978, -1), while ThemeApplyAllCheck takes 33979.
        Map.put("ThemeWsList", Pair.create(33978,-1));
        Map.put("ThemeApplyAllCheck", Pair.create(33979,-1));
        Map.put("ObjectFillGradationSlider", Pair.create(45514,7));
        // The transition keys share (34309, 248), except TransitionPlayButton, which uses 34384
        // with -1.
        Map.put("TransitionList", Pair.create(34309,248));
        Map.put("TransitionDirCombo", Pair.create(34309,248));
        Map.put("TransitionDurSpin", Pair.create(34309,248));
        Map.put("TransitionPreviewCheck", Pair.create(34309,248));
        Map.put("TransitionApplyAllButton", Pair.create(34309,248));
        Map.put("TransitionPlayButton", Pair.create(34384,-1));
        Map.put("TransitionOptionDlg", Pair.create(34309,248));
        Map.put("BG_ApplyAll", Pair.create(34073,40));
        // BG_HideGraphics is the only BG_ key whose second value is not 40.
        Map.put("BG_HideGraphics", Pair.create(34074,248));

        // Every Preview key in this block has the second value 524288, which no other entry uses,
        // and a first value between 53680 and 53718.
        Map.put("PreviewGotoPrevPage", Pair.create(53680, 524288));
        Map.put("PreviewGotoNextPage", Pair.create(53681, 524288));
        // PreviewWhatSlide, the six handout keys and PreviewWhatSlideNote take consecutive first
        // values, 53711 through 53718, in listing order.
        Map.put("PreviewWhatSlide", Pair.create(53711,524288));
        Map.put("PreviewWhatHandout1", Pair.create(53712,524288));
        Map.put("PreviewWhatHandout2", Pair.create(53713,524288));
        Map.put("PreviewWhatHandout3", Pair.create(53714,524288));
        Map.put("PreviewWhatHandout4", Pair.create(53715,524288));
        Map.put("PreviewWhatHandout6", Pair.create(53716,524288));
        Map.put("PreviewWhatHandout9", Pair.create(53717,524288));
        Map.put("PreviewWhatSlideNote", Pair.create(53718,524288));
        Map.put("PreviewLandscape", Pair.create(53686,524288));
        Map.put("PreviewPortrait", Pair.create(53687,524288));
        Map.put("PreviewColorModeAuto", Pair.create(53688,524288));
        Map.put("PreviewColorModeGray", Pair.create(53689,524288));
        Map.put("PreviewColorModeBW", Pair.create(53690,524288));
        // The print option keys are not in numeric order: PreviewPrintHiddenSlides takes 53696,
        // yet PreviewSlideBorders and PreviewScaleToFitPaper after it take 53694 and 53692.
        Map.put("PreviewPrintHiddenSlides", Pair.create(53696,524288));
        Map.put("PreviewSlideBorders", Pair.create(53694,524288));
        Map.put("PreviewScaleToFitPaper", Pair.create(53692,524288));
        Map.put("PreviewPrintMemo", Pair.create(53707,524288));
        Map.put("PreviewPrintInk", Pair.create(53710,524288));
        Map.put("PreviewOrderHorizontal", Pair.create(53697,524288));
        Map.put("PreviewOrderVertical", Pair.create(53698,524288));
        Map.put("PreviewClose", Pair.create(53700,524288));

        // Every outline view key in this last block uses the second value -1.
        Map.put("OutlineRemoveSlide", Pair.create(33057,-1));
        Map.put("Collapse", Pair.create(33028,-1));
        Map.put("CollapseAll", Pair.create(33026,-1));
        Map.put("Expand", Pair.create(33029,-1));
        Map.put("ExpandAll", Pair.create(33027,-1));
        // Promote and Demote carry Outdent's and Indent's first values, 33823 and 33824, but with
        // -1 instead of 1799, so Map.get("Promote").equals(Map.get("Outdent")) is false.
        Map.put("Promote", Pair.create(33823,-1));
        Map.put("Demote", Pair.create(33824,-1));
        Map.put("OutlineMoveUp", Pair.create(33030,-1));
        Map.put("OutlineMoveDown", Pair.create(33031,-1));
        // OutlineShowTextFormatting takes 33056, one below the 33057 of OutlineRemoveSlide at the
        // head of this block.
        Map.put("OutlineShowTextFormatting", Pair.create(33056,-1));
    }
}
