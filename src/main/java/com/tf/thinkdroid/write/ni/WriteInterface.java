/*
 * Declares the Java side of a native word-processing engine. Most methods are native calls whose
 * first argument is an int document address, so every call is tied to one native document. Results
 * come back as return values or through caller-supplied holder objects such as Range, Bounds,
 * ShapeInfo, PageInfo and the format-status types. Native events flow the other way through the
 * two onNativeEvent overloads: they look up the WriteDocument for the incoming docId and call its
 * matching handler. Event 44 is the exception and goes to the empty document before any lookup. A
 * few Java-bodied overrides narrow the inherited document lookups to WriteDocument.
 */
package com.tf.thinkdroid.write.ni;

import android.graphics.Bitmap;

import com.tf.ni.Bounds;
import com.tf.ni.PageHyperlinkInfo;
import com.tf.ni.Position;
import com.tf.ni.Range;
import com.tf.ni.StyleInfo;
import com.tf.thinkdroid.ni.AndroidInterface;
import com.tf.thinkdroid.write.ni.preferences.WriteNativePreferences;
import com.tf.thinkdroid.write.ni.ui.CellFormatStatus;
import com.tf.thinkdroid.write.ni.ui.CommentInfo;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.ui.PageInfo;
import com.tf.thinkdroid.write.ni.ui.ParagraphFormatStatus;
import com.tf.thinkdroid.write.ni.ui.RunFormatStatus;
import com.tf.thinkdroid.write.ni.ui.SelectionPaneItem;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.ui.ShapeTrackerInfo;
import com.tf.thinkdroid.write.ni.ui.TOCInfo;
import com.tf.thinkdroid.write.ni.ui.TableBorderStatus;
import com.tf.thinkdroid.write.ni.ui.TableFormatStatus;
import com.tf.thinkdroid.write.ni.ui.TableTrackerInfo;
import com.tf.thinkdroid.write.ni.ui.TitleParagraphInfo;
import com.tf.thinkdroid.write.ni.util.WaterMarkInfo;

import java.util.ArrayList;

/**
 * The document registry is not declared here. getDocument, getActiveDocument and getEmptyDocument
 * are called on AndroidInterface and only narrowed or used in this class, so lookups by docId
 * depend on the base class having the document registered.
 */
@SuppressWarnings("unused")
public class WriteInterface extends AndroidInterface {
	private static final boolean DEBUG = false;
	private static final String TAG = "WriteInterface";
	
	/**
	 * The Java side never checks the int address before passing it on. Callers must pass an
	 * address the native side recognises, typically the value returned by a WriteDocument's
	 * getDocId, as the layout wrapper near the end does.
	 */
	public native boolean adjustDeleteRange(int docAddr, int startOffset, int endOffset, Range range);

	/**
	 * listClass and listNames are passed as raw strings and are not checked or parsed in Java.
	 */
	public native void applyList(int docAddr, int startOffset, String listClass,
			String listNames);

	public native void applyNumberingLibrary(int docAddr, int selectedItem,
			int focusedItem);

	/**
	 * The four settings are passed positionally after the address: starting-page flag, format
	 * code, first-page flag, then alignment code. Swapping the two ints or the two booleans still
	 * compiles, so match the declared order when calling.
	 */
	public native void applyPageNumber(int docAddr, boolean frompage,
			int pageNumberFormat, boolean showFirstPageNum,
			int pageNumberAlignment);

	/**
	 * flag, type and author are plain ints with no Java-side range check. The int result is
	 * whatever the native call returns.
	 */
	public native int applyRevisions(int docAddr, int flag, int type, int author);

	/**
	 * Each can* query takes only the address, or the address plus a count. Its answer therefore
	 * depends only on state kept natively for that document, not on any Java field of this class.
	 */
	public native boolean canApplyDropCap(int docAddr);

	public native boolean canApplyShading(int docAddr);

	public native boolean canCellsBeMerged(int docAddr);

	public native boolean canCellsBeSplitted(int docAddr);

	public native boolean canDoGroupingShapes(int docAddr);

	public native boolean canDoUngroupingShapes(int docAddr);

	public native boolean canEditTable(int docAddr);

	/**
	 * canInsertCols and canInsertRows take a delta count rather than a position, so the same
	 * current location is asked about with different counts.
	 */
	public native boolean canInsertCols(int docAddr, int deltaCol);

	public native boolean canInsertRows(int docAddr, int deltaRow);

	public native boolean canInsertTable(int docAddr);

	public native boolean canInsertTextbox(int docAddr);

	public native boolean canRedo(int docAddr);

	public native boolean canUndo(int docAddr);

	public native void cancelMoveShapeHandler(int docAddr);

	public native boolean changeAsianCombine(int docAddr, String text_i,
			int option_i, int endBracket_i);

	public native boolean changeCellAlignment(int docAddr, int i);

	/**
	 * num is a float while density and range are ints. The border settings mix units, so a value
	 * meant for one slot is not interchangeable with another.
	 */
	public native boolean changeCellBorder(int docAddr, int cellBorder,
			float num, int density, int range);

	public native boolean changeCellShadeColor(int docAddr, int backgrond);

	public native void changeColumnProperties(int docAddr, int columnIdx,
			boolean equal_i, int width_i, boolean applyNextToAll);

	public native void changeColumns(int docAddr, int columnNumber_i);

	public native void changeColumnsSeperater(int docAddr, boolean separator_i);

	public native boolean changeHeaderFooterOption(int docAddr, int view_i,
			boolean toggle_i);

	public native boolean changeNotes(int docAddr);

	public native void changePage(int docAddr, int pageNum);

	/**
	 * changePageBorder takes nine positional values after the address, two of them type codes of
	 * the same int type. Keep the declared order, because a swapped pair of ints compiles without
	 * complaint.
	 */
	public native boolean changePageBorder(int docAddr, int type, int type2,
			int pageNumber, int lineStyle, int lineColor, int lineWeight,
			float effect, int range);

	public native void changePageInFreeDrawMode(int docAddr, int pageNumber);

	public native void changePageInfo(int docAddr, PageInfo pageInfo_i,
			int mask_i);

	/**
	 * The margins go in the order top, left, bottom, right, then header, footer and gutter. This
	 * is not the top, right, bottom, left order many layout APIs use, and all seven are floats, so
	 * a misordered call compiles silently.
	 */
	public native boolean changePageMargin(int docAddr, float top, float left, float bottom,
			float right, float header, float footer, float gutter);

	public native boolean changePageOrientation(int docAddr, boolean islandscape);

	public native boolean changePageSize(int docAddr, float width, float height);

	public native void changeParagraphDropCap(int docAddr, int dropcap_i);

	public native void changeParagraphFormat(int docAddr, ParagraphFormatStatus dataModel);

	public native void changeParagraphOutlineLevel(int docAddr, int outlineLevel);

	public native boolean changeParagraphShading(int docAddr, int backgrond);

	public native void changeParagraphStyle(int docAddr, String styleID);

	public native boolean changeRangeForInputOnShape(int docAddr);

	public native void changeRunFormat(int docAddr, RunFormatStatus status);

	/**
	 * changeShapeBounds takes both the old and the new ShapeInfo for the same shapeID, so callers
	 * must keep a copy of the state from before the edit rather than reuse one mutated object for
	 * both arguments.
	 */
	public native boolean changeShapeBounds(int docAddr, int shapeID, ShapeInfo oldInfo, ShapeInfo newInfo,
			boolean changeAspectRatio, boolean changeChildren,
			boolean changeIndent);

	public native void changeShapeCropMode(int docAddr);

	public native boolean changeShapeGrouping(int docAddr);

	public native boolean changeShapeInlinePosition(int docAddr, int inlineValue, ShapeInfo shapeInfo,
			ShapeInfo oldShapeInfo);

	/**
	 * changeShapeRotation has exactly the same parameter list as changeShapeBounds. The two can be
	 * swapped without any compile error, so check which one is wanted.
	 */
	public native boolean changeShapeRotation(int docAddr, int shapeID, ShapeInfo oldInfo, ShapeInfo newInfo,
	    boolean changeAspectRatio, boolean changeChildren, boolean changeIndent);

	public native boolean changeShapeUngrouping(int docAddr);

	public native boolean changeShapeWrapType(int docAddr, int wrapType);

	public native boolean changeShapeZIndex(int docAddr, int z_order);

	public native boolean changeTableBounds(int docAddr, float activeCol, float distance, boolean includingIndent);

	public native boolean changeTableCellOptions(int docAddr, boolean applyToWholeTable, TableFormatStatus dataModel, CellFormatStatus cellformatstatus);

	public native void changeTableDirection(int docAddr, boolean isLTR);

	public native boolean changeTableProperties(int docAddr, TableFormatStatus dataModel);

	public native boolean changeTableShading(int docAddr, int backgrond, boolean applyToWholeTable);

	public native boolean changeTableStyle(int docAddr, String styleName);

	public native boolean changeTableStyleOption(int docAddr, int changedIdx);

	public native void changeTextBoxTextFlow(int docAddr, int textBoxLayout_i);

	public native void changeTextBoxVAlign(int docAddr, int textVAlign_i);

	public native boolean changeTextFlow(int docAddr, int textFlow);

	public native boolean changeTextShading(int docAddr, int backgrond);

	public native void changeTrackChangeDisplayOption(int docAddr, int option_i);

	public native void checkAllAuthor(int docAddr, boolean all);

	public native void checkAuthor(int docAddr, String username, boolean check);

	/**
	 * The check* hit tests take float screen-space x and y and return int or boolean codes. The
	 * meaning of those codes is defined on the native side, not here.
	 */
	public native int checkSelectionType(int docAddr, float x, float y);

	public native boolean checkShape(int docAddr, float x, float y, ShapeInfo shapeinfo);

	public native int checkShapeHandle(int docAddr, float x, float y, boolean isTabletPC_i);

	public native int checkShapeHandleType(int docAddr, float x, float y, boolean isMultiMode_i, boolean isTabletPC_i);

	public native int checkTableHandler(int docAddr, float x, float y);

	public native void clearShapeHandler(int docAddr);

	/**
	 * decrypt takes no document address, so it is not tied to any open document. It returns a
	 * plain Object, which callers must cast to whatever type they expect.
	 */
	public native Object decrypt(String password, String salt, String iv, String encryptedData);

	public native void deleteBookmark(int docAddr, String name);

	public native boolean deleteColumn(int docAddr);

	public native void deleteComment(int docAddr, int index);

	public native boolean deleteRow(int docAddr);

	public native boolean deleteTable(int docAddr);

	public native boolean distributeTableColumns(int docAddr);

	public native boolean distributeTableRows(int docAddr);

	/**
	 * The draw* methods all take a caller-supplied Bitmap. The caller therefore owns the bitmap's
	 * allocation, size and recycling, and the Java side passes the width and height values
	 * separately from the bitmap itself.
	 */
	public native boolean drawActiveShape(int docAddr, Bitmap bmp, int activeAreaType_i, float figureWidth_i, float figureHeight_i, float extent_width, float extent_height);

	public native boolean drawFrame(int docAddr, Bitmap bmp, float originWidth_i, float originHeight_i, float screenExtentWidth_i,
			float screenExtentHeight_i, float zoom_i, float padding_i,
			float lineSlope_i, float effectiveCellWidth_i, float minTableColumnWidth_i);

	/**
	 * drawMathPresetEquation and drawMathPresetSymbol share the shape index, size, Bounds, Bitmap
	 * signature, and each also takes a Bounds holder besides the bitmap.
	 */
	public native boolean drawMathPresetEquation(int docAddr, int equationIndex_i, int newWidth, int newHeight, Bounds mathBounds, Bitmap bitmap);

	public native boolean drawMathPresetSymbol(int docAddr, int presetIndex, int newWidth, int newHeight, Bounds bounds, Bitmap bitmap);

	public native boolean drawPage(int docAddr, Bitmap bmp, int pageNumber, float extentWidth, float extentHeight);

	public native void drawPreviewList(int docAddr, Bitmap bitmap, int itemType, int width_i, boolean highlight_i);

	public native void drawPreviewTable(int docAddr, String totalStyleName, int bgColor, int gridColor, Bitmap bitmap);

	public native boolean drawShape(int docAddr, Bitmap bm, int cropIndex, float x, float y);

	public native boolean drawShapeGradient(int docAddr, int gradient, boolean both, int size_i, Bitmap bitmap);

	public native void enableHeaderFooter(int docAddr, boolean animate, boolean ppt);

	public native void find(int docAddr, String findWord_i, boolean MatchCase_i, boolean WholeWord_i, int direction_i);

	public native boolean findHyperlinkFormatAndInsert(int docAddr, int endAddr_i);

	public native int getActiveShapeHandleType(int docAddr);

	public native ShapeInfo getActiveShapeInfo(int docAddr);

	public native boolean getAdjustedCaretLoaction(int docAddr, float x, float y, boolean isMultiMode_i, Bounds bounds);

	public native int getAuthorColor(int docAddr, String name);

	public native String[] getAuthorNames(int docAddr);

	/**
	 * This returns void, so any bounds produced can reach the caller only through the ArrayList
	 * passed in. A fresh or cleared list should be passed if old entries must not mix with new
	 * ones.
	 */
	public native void getBalloonHelpBoundsListInScreen(int docAddr, ArrayList<Bounds> boundsList, boolean isPrint);

	public native int getBalloonHelpViewBackgroundColor(int docAddr);

	public native String[] getBookmarkNames(int docAddr, boolean isAll, boolean isMenu_i);

	public native int getBottomBevelIndex(int docAddr);

	public native float getBrightness(int docAddr);

	public native int[] getBulletedNumberingList(int docAddr);

	/**
	 * getCellFormatStatus is void as well, so the passed CellFormatStatus is the only channel for
	 * its result. The caller must supply a non-null instance.
	 */
	public native void getCellFormatStatus(int docAddr, CellFormatStatus status);

	/**
	 * Two Range holders are passed alongside the String result, one for attributes and one for the
	 * paragraph, so a single call can hand back three values.
	 */
	public native String getChangableHanjaText(int docAddr, int hanjaKind, Range attributeRange, Range paraRange);

	public native int[] getChangeColumnApplyToList(int docAddr);

	/**
	 * getChar returns a Java char, which is one UTF-16 code unit. A character outside the Basic
	 * Multilingual Plane would need two calls at consecutive offsets to be seen whole.
	 */
	public native char getChar(int docAddr, int offset);

	public native int getCharSizeOnCaret(int docAddr, boolean multiMode);

	public native int getChartAxis(int docAddr, int type, Object obj);

	public native int getChartColorIndex(int docAddr);

	public native int getChartDataLabel(int docAddr, int label, Object obj);

	public native boolean getChartElementCheckStatus(int docAddr, int index);

	public native boolean getChartElementEnableStatus(int docAddr, int index);

	public native int[] getChartFormIndexes(int docAddr);

	public native void getChartLegend(int docAddr, Object obj);

	public native int getChartStyleIndex(int docAddr);

	public native int getChartTypeChangeDisable(int docAddr, int data, int series);

	public native int getChartTypeIndex(int docAddr);

	public native String getClipContents(int docAddr, int flavor);

	public native int getCommentIndex(int docAddr);

	public native boolean getCommentInfo(int docAddr, int index, CommentInfo commentInfo);

	public native String[] getCommentNames(int docAddr);

	public native float getContainerLayoutHeight(int docAddr);

	public native float getContainerLayoutWidth(int docAddr);

	public native void getContentLayoutBounds(int docAddr, Bounds bounds);

	public native float getContrast(int docAddr);

	/**
	 * The parameter here is named docAddress rather than docAddr, but it is the same int document
	 * address used by every other method.
	 */
	public native int getCurNumberingLibraryIndex(int docAddress, int start, int end);

	public native int getCurrentPage(int docAddr);

	/**
	 * getCurrentPageRange, getInformedRange, getRange and getWordRange are void and write into the
	 * given Range. Reusing one Range across these calls overwrites the earlier result.
	 */
	public native void getCurrentPageRange(int docAddr, Range r);

	public native int getCurrentStyleIndex(int docAddr);

	public native boolean getCurrentTOCInfo(int docAddr, TOCInfo tocInfo);

	public native int getCurrentViewPage(int docAddr, boolean scrolling_i);

	public native String getDocInfo(int docAddr, int type);

	public native int getDuotoneIndex(int docAddr);

	public native int getFindTotalCount(int docAddr);

	public native float getFittedZoomAtScreen(int docAddr);

	public native int getFontIndex(int docAddr, String fontName_i);

	public native int getGradientAngle(int docAddr, boolean both);

	public native int getGradientIndex(int docAddr, int angle, boolean both);

	public native int getGradientType(int docAddr, boolean both);

	public native boolean getHeaderFooterOptionStatus(int docAddr, int optionStatusKind_i);

	public native float getImageSourceRectangle(int docAddr, int boundIndex);

	public native void getInformedRange(int docAddr, Range range);

	public native int getKindOfGroupShape(int docAddr, int shapeID);

	/**
	 * Unlike the void Range getters, getLayoutBounds and getMathBounds return a boolean next to
	 * their Bounds holder. The holder's content should be read only together with that flag.
	 */
	public native boolean getLayoutBounds(int docAddr, Bounds bounds);

	public native int getLineContentWidth(int docAddr, int layoutOffset);

	/**
	 * getLineRange takes both a line index and an offset plus the ensureRect flag, and writes its
	 * answer into the Range argument since it returns nothing.
	 */
	public native void getLineRange(int docAddr, int lineIdx_i, int offset_i, boolean ensureRect, Range range);

	public native boolean getMathBounds(int docAddr, Bounds bounds);

	public native int[] getMultiLevelNumberingList(int docAddr);

	public native int[] getNumberedNumberingList(int docAddr);

	public native int getOverTextState(int docAddr, float x, float y);

	public native boolean getPageBounds(int docAddr, int pageIndex, Bounds pageBounds);

	public native void getPageBoundsListInScreen(int docAddr, ArrayList<Bounds> boundsList, boolean isPrint);

	public native boolean getPageInfo(int docAddr, PageInfo pageInfo_i);

	public native boolean getParagraphFormatStatus(int docAddr, ParagraphFormatStatus dataModel);

	public native void getRange(int docAddr, Range range);

	public native boolean getRunFormatStatus(int docAddr, RunFormatStatus status);

	/**
	 * The list-returning methods from here on hand back a new ArrayList created on the native
	 * side. The void methods above, by contrast, fill a list the caller passes in.
	 */
	public native ArrayList<ShapeInfo> getSelectedHandlerShapeInfoList(int docAddr);

	public native String getSelectedOleExt(int docAddr, boolean isDirectly);

	public native void getSelectedShapeInfo(int docAddr, ShapeInfo shapeinfo);

	public native ArrayList<ShapeInfo> getSelectedShapeList(int docAddr);

	public native String getSelectedText(int docAddr);

	public native ArrayList<SelectionPaneItem> getSelectionPaneInfo(int docAddr);

	public native int getSelectionType(int docAddr);

	public native int getShapeFillGradientStopPresetIndex(int docAddr, int index);

	public native int getShapeGradientAngle(int docAddr, int index, boolean flip);

	public native int getShapeGradientIndex(int docAddr, int index, boolean flip);

	public native int getShapeGradientType(int docAddr, int index, boolean flip);

	public native Position getShapeHandlerMovedPoint(int docAddr);

	public native float getShapeImageSourceRectangle(int docAddr, int index, int type);

	public native int getShapePresetStyleIndex(int docAddr, int index);

	public native ArrayList<ShapeTrackerInfo> getShapeTrackerInfoList(int docAddr);

	public native int getStoryLength(int docAddr);

	public native int getStoryType(int docAddr);

	public native ArrayList<StyleInfo> getStyleList(int docAddr);

	/**
	 * getTableBorderStatus returns its own TableBorderStatus object, whereas getTableFormatStatus
	 * just below fills a caller-supplied TableFormatStatus. The two table queries use opposite
	 * result styles.
	 */
	public native TableBorderStatus getTableBorderStatus(int docAddr);

	public native void getTableFormatStatus(int docAddr, TableFormatStatus dataModel);

	public native void getTableHandlerBoundsList(int docAddr, int handlerType_i, ArrayList<Bounds> boundsList);

	public native TableTrackerInfo getTableTrackerInfos(int docAddr);

	/**
	 * getText and getTextInBody both take an int start and end. The second names its parameters
	 * startOffset and endOffset, but both take the same kind of int pair.
	 */
	public native String getText(int docAddr, int start, int end);

	public native String getTextInBody(int docAddr, int startOffset, int endOffset);

	public native int[] getThemeColors(int docAddr);

	public native int getTopBevelIndex(int docAddr);

	public native int getTotalPageCount(int docAddr);

	public native int getTrackChangeDisplayOption(int docAddr);

	public native ArrayList<Bounds> getVisibleBodyFindAreas(int docAddr);

	public native ArrayList<Bounds> getVisibleHeaderFooterFindAreas(int docAddr);

	/**
	 * getVisibleLineArea is the only getVisible* call that takes positions. The other getVisible*
	 * methods return areas based on the document's current native state alone.
	 */
	public native ArrayList<Bounds> getVisibleLineArea(int docAddr, int startPosition_i, int endPosition_i);

	public native ArrayList<Bounds> getVisibleShapeSelectionAreas(int docAddr);

	public native ArrayList<Bounds> getVisibleTableSelectionAreas(int docAddr);

	public native ArrayList<Bounds> getVisibleTextComposingLine(int docAddr);

	public native ArrayList<Bounds> getVisibleTextSelectionAreas(int docAddr);

	public native void getWaterMarkInfo(int docAddr, WaterMarkInfo waterMarkInfo);

	public native void getWhitespaceRange(int docAddr, int startOffset, int endOffset, Range range);

	public native void getWordRange(int docAddr, Range range);

	/**
	 * getWritePreference returns a WriteNativePreferences object, and setWritePreference below
	 * takes one back together with a toPrint flag, so the two form a read-modify-write pair.
	 */
	public native WriteNativePreferences getWritePreference(int docAddr);

	public native void goToBookmark(int docAddr, String bookmark);

	public native void goToFindRange(int docAddr);

	public native void goToFindStartRange(int docAddr);

	/**
	 * gotoRange names its ints start and end, while setRange further down takes the same two ints
	 * as i and j. Both take a pair of int positions.
	 */
	public native void gotoRange(int docAddr, int start, int end);

	public native boolean hasCaret(int docAddr);

	public native boolean hasClipContents(int docAddr);

	public native boolean hasClipFormat(int docAddr);

	public native boolean hasSelection(int docAddr);

	public native boolean hasTextboxInSelectedShape(int docAddr);

	public native void hideAllShape(int docAddr);

	public native void hideShape(int docAddr, int shapeId, boolean textPrint);

	public native void insertBookmark(int docAddr, String s);

	public native void insertBookmarkHyperlink(int docAddr, boolean insertNewLine, String link, String margin);

	public native boolean insertColumnBreak(int docAddr);

	public native boolean insertColumnLeft(int docAddr);

	public native boolean insertColumnRight(int docAddr);

	public native void insertComment(int docAddr, String title, String author, String comment_i, boolean isAnnotation_i);

	public native boolean insertEndnote(int docAddr);

	public native boolean insertEvenPageSectionBreak(int docAddr);

	public native boolean insertFootnote(int docAddr);

	public native void insertMathPresetEquation(int docAddr, int equationIndex_i);

	public native void insertMathPresetSymbol(int docAddr, int presetIndex);

	public native void insertNewNumbering(int docAddr, String name);

	public native boolean insertNextPageSectionBreak(int docAddr);

	public native boolean insertOddPageSectionBreak(int docAddr);

	/**
	 * insertOleData takes fourteen positional arguments after the address, including six Strings
	 * and four booleans. Adjacent parameters of the same type can be swapped silently, so callers
	 * should follow the declared order exactly.
	 */
	public native void insertOleData(int docAddr, String method, int dataCount, String path, int pictureWidth, int pictureHeight,
	    boolean isInline, String westSentence, String formulaNative, String packageClassId,
	    String ext, boolean isForMicrosoftWord, boolean isExcel, boolean lockApsectRatio);

	public native boolean insertPageBreak(int docAddr);

	public native boolean insertPageBreakFromKeypad(int docAddr);

	public native boolean insertPictureWaterMark(int docAddr, String pictureName_i, int scale_i, boolean wasOut_i);

	public native boolean insertRowAbove(int docAddr);

	public native boolean insertRowBelow(int docAddr);

	public native boolean insertSamePageSectionBreak(int docAddr);

	/**
	 * insertTOC and updateTOC take different flag sets. The page-number choice is the first flag
	 * here but the only flag in updateTOC, so the two calls are not interchangeable.
	 */
	public native void insertTOC(int docAddr, boolean withPageNum_i, boolean rightAlign_i, int numberLevel_i, boolean hyperlink_i, int tabLeaderId_i);

	public native void insertTable(int docAddr, int rowCount, int colCount);

	public native boolean insertTextWaterMark(int docAddr, String name, String font, int size_i, int color_i, boolean transparent, boolean rotate);

	/**
	 * insertTitleHyperlink and updateTitleHyperlink have identical parameter lists, offset, width,
	 * new-line flag, link and margin, so the only difference between them is which native entry
	 * point is reached.
	 */
	public native void insertTitleHyperlink(int docAddr, int offset, int width_i, boolean insertNewLine_i, String link_i, String margin_i);

	public native boolean is3DShape(int docAddress);

	public native boolean isActiveBoundsRendering(int docAddr);

	public native boolean isAllFindItemVisited(int docAddr);

	public native boolean isBalloonHelpInPage(int docAddr);

	public native boolean isBiLevel(int docAddr);

	public native boolean isCaretInBody(int docAddr);

	public native boolean isCaretInNote(int docAddr);

	public native boolean isCaretInTable(int docAddr);

	public native boolean isCheckedAuthor(int docAddr, String name);

	public native boolean isComment(int docAddr);

	public native boolean isContained3DShape(int docAddr);

	public native boolean isDontcareBrightness(int docAddr);

	public native boolean isDontcareContrast(int docAddr);

	public native boolean isDontcareImageSourceRectangle(int docAddr, int boundIndex);

	public native boolean isFindInfoChanged(int docAddr, String findWord_i, boolean matchCase_i, boolean wholeWord_i, int direction_i);

	public native boolean isGrayscale(int docAddr);

	public native boolean isHeaderFooterMode(int docAddr);

	public native boolean isImageEffectsNone(int docAddr);

	public native boolean isInEmptyMathContainer(int docAddr);

	public native boolean isInFirstFindItem(int docAddr);

	public native boolean isInLastFindItem(int docAddr);

	public native boolean isInMathContainer(int docAddr);

	public native boolean isIncludeRevisions(int docAddr);

	public native boolean isModificableForSelectedText(int docAddr);

	public native boolean isOnlyMathSelection(int docAddr);

	public native boolean isRevisionViewComments(int docAddr);

	public native boolean isRevisionViewFormatting(int docAddr);

	public native boolean isRevisionViewInkAnnotation(int docAddr);

	public native boolean isRevisionViewInsDel(int docAddr);

	public native boolean isRevisionViewMarkup(int docAddr);

	public native boolean isSepia(int docAddr);

	public native boolean isShapeCropMode(int docAddr);

	public native boolean isShapeHandlerContain(int docAddr, int handlerType_i);

	public native boolean isShapeHandlerEmpty(int docAddr);

	public native boolean isShapeHandlerInline(int docAddr);

	public native boolean isShapeHandlerMoving(int docAddr);

	public native boolean isShapeHandlerMultiSelected(int docAddr);

	public native boolean isShapeSelected(int docAddr, int shapeId, int selectionType);

	public native boolean isTOCEntryExist(int docAddr);

	public native boolean isTOCExist(int docAddr, boolean inDocBegin);

	public native boolean isTracking(int docAddr);

	public native boolean isYContainedSelection(int docAddr);

	public native void keyPressedShapeHandler(int docAddr, int key_i, boolean multiMode_i);

	public native void keyReleasedShapeHandler(int docAddr, int key_i, boolean isMultiMode_i);

	/**
	 * This native layout takes the raw address. The Java overload further down forwards a
	 * WriteDocument's id here, so both paths end in this same call.
	 */
	public native void layout(int docAddr, boolean isRecalulateDirty, int mode);

	public native ArrayList<PageHyperlinkInfo> makePageHyperlinkInfo(int docAddr, int page, String ext);

	public native ArrayList<TitleParagraphInfo> makeTitleParagraphInfo(int docAddress);

	public native boolean mergeCells(int docAddr);

	/**
	 * modelToScreen works on a Bounds in place, while screenToModel takes float x and y and writes
	 * into a Range. Converting one way and back therefore needs two different holder types.
	 */
	public native boolean modelToScreen(int docAddr, boolean containByFixedRate_i, Bounds bounds);

	public native void modifyComment(int docAddr, int index, String comment);

	public native int moveSelection(int docAddr, float x, float y, int keyCode);

	public native boolean moveSelectionHandler(int docAddr, float x, float y, int keyCode_i, boolean isMultiMode_i);

	public native void moveToDotOrMark(int docAddr, boolean isEnd);

	public native void moveToSelectionWordStart(int docAddr);

	public native void movedShapeHandler(int docAddr, float newextent_width, float newextent_height);

	public native boolean positionShapeWithTextWrapping(int docAddress, int autoPositioning, int noPositioning);

	/**
	 * pressedShapeHandler returns an int code, and it takes the tablet and multi-mode flags in the
	 * reverse order from checkShapeHandleType. Check argument order when moving code between the
	 * two.
	 */
	public native int pressedShapeHandler(int docAddr, float x, float y, boolean isTabletPC_i, boolean isMultiMode_i, boolean keepAspect_i);

	public native boolean processSpecialKey(int docAddr, int keyCode, boolean control, boolean shift, boolean alt);

	public native boolean relayoutHeaderFooter(int docAddr, int index_i);

	public native void releasedShapeHandler(int docAddr, float x, float y);

	public native void releasedShapeHandlerWithMultiMode(int docAddr, float x, float y, boolean multiMode_i);

	public native boolean removeScribbleShape(int docAddr, int shapeId, int selectionType, int anchorID_i, boolean selectionInTextRun_i);

	public native void removeSelection(int docAddr);

	/**
	 * removeShape and removeScribbleShape share the same five-argument signature after the
	 * address, so the call chosen alone decides which native removal runs.
	 */
	public native boolean removeShape(int docAddr, int shapeId, int selectionType, int anchorID_i, boolean selectionInTextRun_i);

	public native void removeTOC(int docAddr, boolean withEntry);

	public native boolean removeWaterMark(int docAddr);

	public native void replace(int docAddr, String text, int i);

	public native void replaceAll(int docAddr, String target);

	public native void replaceSelectedWord(int docAddr, String text_i);

	/**
	 * replaceText carries eleven booleans and ints for find options after the offsets and text.
	 * Among them are both matchCase and caseSensitive, and both useRegExp and wildcards, so each
	 * flag must be set by position with care.
	 */
	public native boolean replaceText(int docAddr, int startOffset, int endOffset, String text, int findMode, int findScope, boolean matchCase, boolean wholeWord,
	    boolean highlight, boolean replaceAll, boolean caseSensitive, boolean findEquationSymbol, boolean useRegExp, boolean wildcards);

	public native void resetFindContext(int docAddr);

	public native void resetFindItemVisitedInfo(int docAddr);

	public native boolean resizeTableColumnWidth(int docAddr, float x, float y, boolean fix_column);

	public native boolean resizeTableRowHeight(int docAddr, float x, float y, boolean fix_row);

	public native boolean savePicturePage(int docAddr, String path, int width, float height, float image_width);

	public native boolean saveSelectedOleInfo(int docAddr, String savePath);

	/**
	 * screenToModel writes into the given Range and returns a boolean. Callers should check the
	 * boolean before trusting the Range.
	 */
	public native boolean screenToModel(int docAddr, float x, float y, Range range);

	public native int selectCell(int docAddr, float x, float y, boolean fix);

	public native boolean selectIntersectedShapes(int docAddr, float l, float t, float r, float b);

	public native boolean selectNextWord(int docAddr);

	public native boolean selectShape(int docAddr, float x, float y, boolean multiSelect_i);

	public native boolean selectShapeIntoShapeID(int docAddr, int shapeID, boolean selectInline_i);

	public native void selectTOC(int docAddr, boolean withEntry_i);

	public native int selectTable(int docAddr, float x, float y, boolean leftSide);

	public native void setAuthor(int docAddr, String username);

	public native void setDisplayFormattingMarks(int docAddr, int displayBit);

	public native void setDocInfo(int docAddr, int type, String info);

	public native void setRange(int docAddr, int i, int j);

	public native void setRevisionViewComments(int docAddr, boolean isComments);

	public native void setRevisionViewFormatting(int docAddr, boolean isFormatting);

	public native void setRevisionViewInkAnnotation(int docAddr, boolean isInk);

	public native void setRevisionViewInsDel(int docAddr, boolean isInsDel);

	public native void setRevisionViewMarkup(int docAddr, boolean isMarkup);

	public native void setTracking(int docAddr, boolean record);

	/**
	 * toPrint is passed with the preferences, so the same WriteNativePreferences object can be
	 * applied with either flag value.
	 */
	public native void setWritePreference(int docAddr, WriteNativePreferences nativePreferences, boolean toPrint);

	public native void showAllShape(int docAddr);

	public native boolean splitCells(int docAddr, int splited, int target);

	public native void updateBookmarkHyperlink(int docAddr, boolean val, String newText, String innerItem);

	public native boolean updateFormatStatus(int docAddr, FormatStatus dataModel);

	public native boolean updateHanjaRange(int docAddr, int startOffset, int endOffset, Range changedRange);

	public native void updateSelectedShapeInfo(int docAddr, ShapeInfo shapeInfo);

	public native void updateShapeHandler(int docAddr);

	public native void updateTOC(int docAddr, boolean pageNumber);

	public native void updateTableHandler(int docAddr, float x, float y, boolean fix);

	public native void updateTitleHyperlink(int docAddr, int offset, int width_i, boolean insertNewLine_i, String link_i, String margin_i);


	@Override
	public WriteDocument getActiveDocument() {
	    // Narrows the base class's result by a cast. A null result passes through unchanged, but a
	    // registered document of another class would throw ClassCastException here.
	    return (WriteDocument) super.getActiveDocument();
	}

	@Override
	public WriteDocument getDocument(int docAddr) {
	    // The cast has the same effect as in getActiveDocument: null stays null, so the event
	    // handlers below can test for null, while a non-WriteDocument throws ClassCastException.
	    return (WriteDocument) super.getDocument(docAddr);
	}

	@Override
	public int getDocType() {
	    // Always returns 0, overriding the base class's value for this interface type.
	    return 0;
	}

	public void layout(WriteDocument doc, boolean completely, int mode) {
	    // The parameter named completely is forwarded as the native isRecalulateDirty argument,
	    // and doc must be non-null because getDocId is called on it without a check.
	    layout(doc.getDocId(), completely, mode);
	}

	/**
	 * Dispatches layout events from the native layer to the document they concern.
	 */
	@Override
	public void onNativeEvent(int eventId, int docId, int option1, int option2, int option3) {
	    // Event 44 is handled before the document lookup. It therefore reaches
	    // getEmptyDocument().onDocumentCreated(docId) even when no WriteDocument is yet found for
	    // that docId.
	    if (eventId == 44) {
	        getEmptyDocument().onDocumentCreated(docId);
	        return;
	    }

	    WriteDocument doc = getDocument(docId);
	    // A docId with no registered document ends the dispatch quietly, so late events for a
	    // closed document are dropped rather than throwing.
	    if (doc == null) return;

	    // Only events 18 and 19 are routed by this five-argument overload. Any other id falls out
	    // of the switch and is not passed on to the base class.
	    switch (eventId) {
	        case 18:
	            // The third option becomes a boolean by comparing with 1, so option3 of 1 gives
	            // true while 0 or 2 both give false.
	            doc.onLayouting(option1, option2, option3 == 1);
	            return;
	        case 19:
	            // Here the boolean is derived as option2 != 0, so option2 of 2 gives true and only
	            // 0 gives false. This is a different rule from the == 1 test used for event 18.
	            doc.onLayoutEnded(option1, option2 != 0, option3);
	            return;
	    }
	}

	/**
	 * Dispatches events from the native layer to the document they concern;
	 * unknown events go to the base class.
	 */
	@Override
	public void onNativeEvent(int eventId, int docId, int option1, int option2) {
	    // As in the five-argument overload, event 44 goes to the empty document before any lookup,
	    // so it works without a registered WriteDocument.
	    if (eventId == 44) {
	        getEmptyDocument().onDocumentCreated(docId);
	        return;
	    }

	    WriteDocument doc = getDocument(docId);
	    // Unknown docIds drop the event here, before the switch. That means the default branch's
	    // call to the base class only ever runs for documents that are registered.
	    if (doc == null) return;

	    // The cases are not in numeric order, but each one ends with break, so their order does
	    // not affect which handler runs.
	    switch (eventId) {
	        case 31:
	            doc.onChartCloned(option1, option2);
	            break;
	        case 28:
	            doc.onFindStarted(option1);
	            break;
	        case 29:
	            doc.onFindFinished(option1, option2);
	            break;
	        case 36:
	            doc.onReadyInternalClip(option1, option2);
	            break;
	        case 30:
	            doc.onChartInserted(option1, option2);
	            break;
	        case 17:
	            // Events 17, 20 and 48 pass only option1 on to the handler, so any option2 value
	            // arriving with them is discarded.
	            doc.onLayoutStarted(option1);
	            break;
	        case 20:
	            doc.onPageChanged(option1);
	            break;
	        case 37:
	            doc.onShapeInserted(option1, option2);
	            break;
	        case 39:
	            doc.onShapeGrouped(option1, option2);
	            break;
	        case 40:
	            doc.onShapeUngrouped(option1, option2);
	            break;
	        case 38:
	            doc.onShapeChanged(option1, option2);
	            break;
	        case 1000:
	            // Event 1000 lies far outside the other ids, but it is matched like any other int
	            // and forwards only option1.
	            doc.onRelayoutHeaderFooter(option1);
	            break;
	        case 41:
	            doc.onShapeSelected(option1, option2);
	            break;
	        case 47:
	        	// The case uses tab indentation unlike its neighbours. It behaves the same way and
	        	// passes both options to onReplaceFinished.
	        	doc.onReplaceFinished(option1, option2);
	        	break;
	        case 48:
	            doc.onPasteFailed(option1);
	            break;
	        default:
	            // Ids not matched above are handed to AndroidInterface unchanged, so base-class
	            // events still work through this override.
	            super.onNativeEvent(eventId, docId, option1, option2);
	            break;
	    }
	}

}
