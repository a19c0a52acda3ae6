/*
 * Declares a host-side service contract, grouped by its own section comments. It covers reading
 * culture, strings, colors, metrics, options, paths and asset items, and storing options, recent
 * files and search history. It also covers showing toasts, tooltips, menus, dialogs, message boxes
 * and progress, running commands and shortcuts, and switching OLE frame and in-place modes. The
 * interface holds no state and sets no call order, so all behaviour comes from the implementing
 * class.
 */
package com.lordedor.androidpc.framework.common.officemodule;

import android.graphics.Rect;
import android.graphics.RectF;
import android.renderscript.Int2;

import java.util.ArrayList;

public interface IOfficeFrameworkSiteProxy {
    // Function
    //[Get]
    public String getCulture();
    /**
     * Counts recent entries. getRecentPath takes an int index, and the interface sets no range or
     * failure result for it.
     */
    public int getRecentCount();
    public String getRecentPath(int index);
    /**
     * Takes the same type, subtype and sec triple as addSearchHistory, while removeSearchHistory
     * takes only type and subtype.
     */
    public ArrayList<String> getSearchHistory(String type, String subtype, String sec);
    public String getRecentString(String type, String subtype, String sec);
    public String getString(String id);
    public int getColor(String type);
    public double getDouble(String id);
    public String getFontName(String id);
    public Rect getOleFrameRect();
    public String getOptionString(String id);
    public int getDefaultUnit();
    public int getOleInPlaceToolbarHeight();
    public RectF getMargin(String id);
    public RectF getPadding(String id);
    public RectF getThickness(String id);
    public RectF getCornerRadius(String id);
    public double getOpacity(String id);
    public int getOption(String id);
    public String getPathName(String type);
    public String getImagePathName(String id);
    public String getCursorPathName(String id);
    /**
     * A StringBuffer is mutable, so an implementation can write the shortcut text into func for
     * the caller. The boolean is the only return value.
     */
    public boolean getShortCutString(int nCid, StringBuffer func);
    public String getUxXmlName();
    public boolean isWindowEnabled();
    public boolean isRtlLayout();
    /**
     * Asset items are read by an int index through five parallel getters, one per attribute. This
     * count is the only bound the interface offers for that index.
     */
    public int getAssetItemCount();
    public String getAssetItemTitle(int index);
    public String getAssetItemTags(int index);
    public String getAssetItemThumbnail(int index);
    public String getAssetItemId(int index);
    public String getAssetItemFileName(int index);
    
    public int getListBackgroundColor();
    /**
     * Handles come as plain long values, and the interface gives them no type.
     */
    public long getInPlaceViewHandle();
    /**
     * android.renderscript.Int2 is a pair of int fields, x and y.
     */
    public Int2 getInPlaceViewMinSize();
    public long getCurrentFrameHandle();
    /**
     * As with getShortCutString, the result text can come back through the mutable command buffer.
     */
    public boolean getCommandString(int nType, int nID, StringBuffer command);
    
    //[Set]
    public void setOption(String id, int value);
    public void setOptionString(String id, String value);
    public void addRecentFile(String ULR);
    public void addSearchHistory(String type, String subtype, String sec, String last);
    public void removeSearchHistory(String type, String subtype);
    public void addLastFile(String type, int page, String url, String temp); //마지막 사용한 파일 기록
    /**
     * Takes three key strings and a value, while getRecentString reads with a type, subtype and
     * sec triple.
     */
    public void setRecentString(String mainID, String subID, String id, String value);
    public void delRecentFileList(int index);
    public void setOleZoneHeight(int pos);
    
    // [Show, Hide, ...]
    public void toast(String toastText, boolean isAlert);
    /**
     * Toasts come in three forms: plain text, text placed by a Rect, and a key in place of the
     * text.
     */
    public void toastUsingRect(Rect aRect, String toastText, boolean isAlert);
    public void toastUsingKey(String aKey, boolean isAlert);
    public void showToolTip(int x, int y, String text, String cap, int flag);
    public void showToolTipUsingRect(Rect size, int x, String text, String cap, int flag);
    public void hideToolTip();
    public void showModeless(String dialogID, long p1, long p2);
    /**
     * Unlike showModeless, this takes a third long parameter and returns a boolean.
     */
    public boolean showModal(String dialogID, long p1, long p2, long p3);
    public void hideModeless(String dialogID);
    public void hideModelessAll();
    /**
     * popupMenu is overloaded: one form places the menu by x and y, the other by a Rect plus a
     * handle. trackPopupMenu takes the point form but returns a String.
     */
    public void popupMenu(int x, int y, int menuID, int flag, long owner);
    public void popupMenu(int menuID, Rect size, int flag, long handle, long owner2);
    public void popupPlacementMenu(int placement, int menuID, int left, int top, int flag, long handle);
    public String trackPopupMenu(int x, int y, int menuID, int flag, long owner);
    public void update(int nCid);
    public void startOleFrameMode(boolean isModeless);
    public void endOleFrameMode();
    public boolean isOleFrameMode();
    public void activeOleInPlaceOK(boolean activate);
    public void setFrameOleOutPlace();
    public boolean initializingOleInPlace(boolean isEnable_Init);
    public boolean isEnableInitOleInPlace();
    public boolean isOleInPlaceServerMode();
    public void enableOleInPlaceDialog(boolean isEnable_Init);
    
    // [Command]
    public boolean run(int nCmd, long nPara);
    public boolean execute(int nCmd, long nCmsParam, long nSubCmdIdx);
    public int modify(int nCmd, long nCmsParam, long nSubCmdIdx);
    public boolean processShortCut(long hKey, long hWnd, int nId);
    public boolean runEqEditor(long pEqCtrl, long pEqDoc);
    public void executeCommand(String cmd, String param);
    public boolean setDefaultUnit(int nUnitType);
    public boolean runMathEditor(long hCtr, long hDoc);
    public boolean openOfficeFile(String filePath, int type);
    public boolean openPdfFile(String filePath);
    public boolean getDefault(int hp, long nID, long nParam);
    
    //[Message]
    public int showMessageBox(String lpszText, String lpszCaption, int nType, long nIDHelp, int nIDDefault, String pHelpFile);
    public int errorMessage(String lpszText, String lpszCaption, int nType, long nIDHelp, int nIDDefault, String pHelpFile);
    public int warningMessage(String lpszText, String lpszCaption, int nType, long nIDHelp, int nIDDefault, String pHelpFile);
    public int infoMessage(String lpszText, String lpszCaption, int nType, long nIDHelp, int nIDDefault, String pHelpFile);
    public int showMessageBoxUsingKey(String aKey, String lpszCaption, int nType, long nIDHelp, int nDefaultId, String helpFilePath);
    public int errorMessageUsingKey(String aKey, String lpszCaption, int nType, long nIDHelp, int nDefaultId, String helpFilePath);
    public int warningMessageUsingKey(String aKey, String lpszCaption, int nType, long nIDHelp, int nDefaultId, String helpFilePath);
    public int infoMessageUsingKey(String aKey, String lpszCaption, int nType, long nIDHelp, int nDefaultId, String helpFilePath);
    
    /**
     * Each dialog here returns an int and takes a StringBuffer func, into which an implementation
     * can write a text result.
     */
    public int showHanjaDlg(String keyWord, boolean m_bJustMatchEntireWord, boolean m_bKorean, boolean m_bHanja, boolean m_bOnlyHanjaDic, boolean m_bDetail, boolean m_bSearchedWord, StringBuffer func);
    public int showHanjaBusuDlg(StringBuffer func);
    public int showHanjaMeanDlg(StringBuffer func);
    public int showSymbolDlg(String szFilePath, StringBuffer func);
    public int showJamoDlg(String szFilePath, StringBuffer func);
    
    /**
     * progressDlgUsingKey mirrors this, with a key and caption in place of text and title.
     */
    public boolean progressDlg(int nProgressCount, String lpszText, String lpszTitle, int nDefaultID, long hWnd);
    public boolean progressDlgUsingKey(int nProgressCount, String aKey, String aCaption, int nDefaultID, long hWnd);
    public void gc();
    public void progressStatus(String inText, String inCaption, int inPercent);
    // Cursor
    public void waitCursor(String aResIdentifier);
    public void restoreCursor(String aResIdentifier);
    
    //HADS 애니메이션 관련
    public boolean loadAssetInfo(String hadsPath);
    public boolean clearAssetInfo();
}
