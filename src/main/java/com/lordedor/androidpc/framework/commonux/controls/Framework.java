/*
 * Gives UI code one object through which to reach the Engine's services: skin values (colors,
 * numbers, strings, rectangles), localized strings, culture and layout queries, recent-item
 * strings, the default unit and an updater. It also owns two IniManager stores: option values,
 * opened by init from the Engine's option path and released by dispose, and an asset list read by
 * loadAssetInfo. Message boxes go through many overloads of errorMessage, infoMessage,
 * warningMessage and their key-based forms, which all reach showMessageBox. showMessageBox picks a
 * notification or a synchronous box by calling thread and button type. init must run before any
 * method that calls getEngine, and loadAssetInfo before the asset getters.
 */
package com.lordedor.androidpc.framework.commonux.controls;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.renderscript.Int2;

import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.framework.IDisposable;
import com.lordedor.androidpc.framework.commonux.controls.manager.IniManager;
import com.lordedor.office.common.HncInputUI;

import junit.framework.Assert;

public class Framework implements IDisposable {

    /**
     * Set by init and cleared to null by dispose; methods that dereference getEngine() fail while
     * it is null.
     */
    protected Engine mEngine;
    /**
     * Guards dispose so its release steps run at most once.
     */
    private boolean mDisposed = false;
    /**
     * Asset list store; null until loadAssetInfo succeeds, and set back to null by clearAssetInfo.
     */
    private IniManager assetInfo;
    /**
     * Option store opened by init and disposed and nulled by dispose; the option getters and
     * setters assert it is non-null.
     */
    private IniManager mOptionInfo = null;

    /**
     * Style flags for showMessageBox: the low four bits (MB_TYPEMASK) choose the button set and
     * the icon values sit above them, so the two combine with OR. For example MB_ICONWARNING |
     * MB_YESNO is 0x34, and 0x34 & 0x0F gives 4. These are instance fields, not static, so they
     * are read through a Framework object.
     */
    public final int MB_OK = 0, MB_OKCANCEL = 0x01, MB_ABORTRETRYIGNORE = 0x02, MB_YESNOCANCEL = 0x03, MB_YESNO = 0x04, MB_RETRYCANCEL = 0x05,
    MB_YESNOALLCANCEL = 0x06,
    MB_TYPEMASK = 0x0F,
    MB_ICONERROR = 0x10,
    MB_ICONQUESTION = 0x20,
    MB_ICONWARNING = 0x30,
    MB_ICONINFORMATION = 0x40;

    //========================================================================
    // Return values of Framework::MessageBox()
    //========================================================================
    public final int IDOK = 1, IDCANCEL = 2, IDABORT = 3, IDRETRY = 4, IDIGNORE = 5, IDYES = 6, IDNO = 7, IDALL = 8;
    /**
     * Leaves mEngine and mOptionInfo null, so init must be called before the engine-backed and
     * option methods.
     */
    public Framework() {
    }

    /**
     * Releases owned resources through dispose(true); a second call finds mDisposed set and does
     * nothing.
     */
    @Override
    public void dispose() {
        dispose(true);
    }

    public void activeOleInPlaceOK(boolean ok) {
        DebugLog.d("[HanUL Framework]구현해야 함.");
    }

    /**
     * After this the asset getters' assertions fail until loadAssetInfo runs again; the result is
     * always true.
     */
    public boolean clearAssetInfo() {
        assetInfo = null;
        return true;
    }

    public void enableOleInPlaceDialog(boolean enable) {
        DebugLog.d("[HanUL Framework]구현해야 함.");
    }

    public void endOleFrameMode() {
        DebugLog.d("[HanUL Framework]구현해야 함.");
    }

    /**
     * ORs MB_ICONERROR into the caller's style and leaves the type bits as given; e.g. MB_OKCANCEL
     * (0x01) becomes 0x11, which showMessageBox treats as a non-OK type.
     */
    public int errorMessage(String text, String title, int style, long helpContext, int defaultResult, String helpFile) {
        return showMessageBox(text, title, MB_ICONERROR | style, helpContext, defaultResult, helpFile);
    }

    /**
     * Both keys are resolved through the Engine's string manager before the error box is built.
     */
    public int errorMessageUsingKey(String textKey, String titleKey, int style, long helpContext, int defaultResult, String helpFile) {
        String text = getEngine().getStringManager().getString(textKey);
        String title = getEngine().getStringManager().getString(titleKey);

        return errorMessage(text, title, style, helpContext, defaultResult);
    }

    public void executeCommand(String command, String[] parameter) {
        DebugLog.d("[HanUL Framework]각 앱에서 상속 후 구현 필요함. 구현하실 때 base부분은 호출하지 마세요.");
    }

    /**
     * System.gc only requests a collection; the JVM may ignore it.
     */
    public void gc() {
        System.gc();
    }

    /**
     * Counts AssetFileInfo elements under Common/AssetFileInfos while holding the store's lock.
     * The assertion throws AssertionFailedError when loadAssetInfo has not succeeded or
     * clearAssetInfo has run.
     */
    public int getAssetItemCount() {
        Assert.assertNotNull("LoadAssetInfo 호출 후 사용해야합니다.", assetInfo);

        int result = 0;
        if (assetInfo != null) {
            assetInfo.lock();
            result = assetInfo.getElementCount("Common", "AssetFileInfos", "AssetFileInfo");
            assetInfo.unlock();
        }

        return result;
    }

    /**
     * Reads the FileName attribute of one AssetFileInfo element; index counts the same elements
     * getAssetItemCount counts, and the getters below read Id, Tags, Thumbnail and Title of that
     * element the same way.
     */
    public String getAssetItemFileName(int index) {
        Assert.assertNotNull("LoadAssetInfo 호출 후 사용해야합니다.", assetInfo);

        String result = "";
        if (assetInfo != null) {
            assetInfo.lock();
            result = assetInfo.getValue("Common", "AssetFileInfos", "AssetFileInfo", index, "FileName");
            assetInfo.unlock();
        }

        return result;
    }

    public String getAssetItemId(int index) {
        Assert.assertNotNull("LoadAssetInfo 호출 후 사용해야합니다.", assetInfo);

        String result = "";
        if (assetInfo != null) {
            assetInfo.lock();
            result = assetInfo.getValue("Common", "AssetFileInfos", "AssetFileInfo", index, "Id");
            assetInfo.unlock();
        }

        return result;
    }

    public String getAssetItemTags(int index) {
        Assert.assertNotNull("LoadAssetInfo 호출 후 사용해야합니다.", assetInfo);

        String result = "";
        if (assetInfo != null) {
            assetInfo.lock();
            result = assetInfo.getValue("Common", "AssetFileInfos", "AssetFileInfo", index, "Tags");
            assetInfo.unlock();
        }

        return result;
    }

    public String getAssetItemThumbnail(int index) {
        Assert.assertNotNull("LoadAssetInfo 호출 후 사용해야합니다.", assetInfo);

        String result = "";
        if (assetInfo != null) {
            assetInfo.lock();
            result = assetInfo.getValue("Common", "AssetFileInfos", "AssetFileInfo", index, "Thumbnail");
            assetInfo.unlock();
        }

        return result;
    }

    public String getAssetItemTitle(int index) {
        Assert.assertNotNull("LoadAssetInfo 호출 후 사용해야합니다.", assetInfo);

        String result = "";
        if (assetInfo != null) {
            assetInfo.lock();
            result = assetInfo.getValue("Common", "AssetFileInfos", "AssetFileInfo", index, "Title");
            assetInfo.unlock();
        }

        return result;
    }

    /**
     * A missing key yields opaque black, Color.argb(255,0,0,0) = 0xFF000000, instead of reaching
     * the skin manager's getColor.
     */
    public int getColor(String key) {
        if(getEngine().getSkinManager().getContains(key) == false)
        {
            return Color.argb(255,0,0,0);
        }
        return getEngine().getSkinManager().getColor(key);
    }

    /**
     * Uses the same getDic lookup as getThickness, getMargin and getPadding, so all four return
     * the skin's RectF for the key.
     */
    public RectF getCornerRadius(String key) {
        return getEngine().getSkinManager().getDic(key);
    }

    public String getCulture() {
        return getEngine().getPathManager().getCultureName();
    }

    public long getCurrentFrameHandle() {
        DebugLog.d("[HanUL Framework]구현해야 함.");
        return 0x0;
    }

    /**
     * Returns the ordinal of the Engine's UnitType, the same integer setDefaultUnit accepts back.
     */
    public int getDefaultUnit() {
        return getEngine().getDefaultUnit().ordinal();
    }

    /**
     * A missing key yields 0, which getOpacity passes on unchanged.
     */
    public double getDouble(String key) {
        if(getEngine().getSkinManager().getContains(key) == false)
        {
            return 0;
        }
        return getEngine().getSkinManager().getDouble(key);
    }

    public Engine getEngine() {
        return mEngine;
    }

    /**
     * Font names and image paths are plain skin strings, so a missing key gives an empty string.
     */
    public String getFontName(String key) {
        return getSkinString(key);
    }

    public String getImagePathName(String key) {
        return getSkinString(key);
    }

    public long getInPlaceViewHandle() {
        DebugLog.d("[HanUL Framework]구현해야 함.");
        return 0;
    }

    public Int2 getInPlaceViewMinSize() {
        DebugLog.d("[HanUL Framework]구현해야 함.");
        return new Int2(0,0);
    }

    public int getListBackgroundColor() {
        if(getEngine().getSkinManager().getContains("B1") == false)
        {
            return Color.argb(255,0,0,0);
        }
        return getEngine().getSkinManager().getColor("B1");
    }

    public RectF getMargin(String key) {
        return getThickness(key);
    }

    public Rect getOleFrameRect() {
        DebugLog.d("[HanUL Framework]구현해야 함.");
        return new Rect(0,0,0,0);
    }

    public int getOleInPlaceToolbarHeight() {
        DebugLog.d("[HanUL Framework]구현해야 함.");
        return 0;
    }

    public double getOpacity(String key) {
        return getDouble(key);
    }

    /**
     * Reads Common/OptionInfo/<key>/value as decimal text: null or empty gives 0, "1" gives 1, and
     * text that is not an integer makes Integer.parseInt throw NumberFormatException.
     */
    public int getOption(String key) {
        Assert.assertNotNull(mOptionInfo);
        // The key goes through onVerifyOption first; it is public, so a subclass can override it
        // to change which names are read.
        if (true == onVerifyOption(key)) {
            String strResult = mOptionInfo.getValue("Common", "OptionInfo", key, "value");
            int nResult = 0;
            if (strResult != null && !strResult.isEmpty() ) {
                nResult = Integer.parseInt(strResult);
            }
            else
                nResult = 0;
            return nResult;
        } else {
            DebugLog.d("알수 없는 키. OfficeFramework.cs 파일에서 onVerifyOption()의 switch 문에 등록해서 사용하세요.");
        }

        return 0;
    }

    /**
     * Same lookup as getOption but returns the stored text itself, with null turned into an empty
     * string.
     */
    public String getOptionString(String key) {
        Assert.assertNotNull(mOptionInfo);
        if (true == onVerifyOption(key)) {
            String strResult = mOptionInfo.getValue("Common", "OptionInfo", key, "value");
            if (strResult == null || strResult.isEmpty() )
                strResult = "";
            return strResult;
        } else {
            DebugLog.d("알수 없는 키. OfficeFramework.cs 파일에서 onVerifyOption()의 switch 문에 등록해서 사용하세요.");
        }

        return "";
    }

    public RectF getPadding(String key) {
        return getThickness(key);
    }

    public String getPathName(String key) {
        Assert.assertNotNull(key);
        DebugLog.d("[HanUL Framework]App에서 재구현해서 써야 함");
        return "";
    }

    /**
     * Reads through the Engine's recent manager; setRecentString writes through it with the same
     * key1/key2 pair.
     */
    public String getRecentString(String key1, String key2, String elementName) {
        return getEngine().getRecentManager().getString(key1,key2,elementName);
    }

    /**
     * A missing key returns an empty string without calling the skin manager's getString.
     */
    public String getSkinString(String key) {
        if(getEngine().getSkinManager().getContains(key) == false)
        {
            return "";
        }
        return getEngine().getSkinManager().getString(key);
    }

    /**
     * Asserts both the key and the string manager, so a missing manager surfaces as
     * AssertionFailedError, not NullPointerException.
     */
    public String getString(String key) {
        Assert.assertNotNull(key);
        Assert.assertNotNull(getEngine().getStringManager());
        return getEngine().getStringManager().getString(key);
    }

    public RectF getThickness(String key) {
        return getEngine().getSkinManager().getDic(key);
    }

    public String getUxXmlName() {
        return getEngine().getPathManager().getUxXmlName();
    }

    public void hideToolTip() {
        DebugLog.d("[HanUL Framework]구현해야 함.");
    }

    /**
     * Adds MB_ICONINFORMATION (0x40) to the style, so a style of 0 becomes 0x40 and still has
     * MB_OK type bits.
     */
    public int infoMessage(String text, String title, int style, long helpContext, int defaultResult, String helpFile) {
        return showMessageBox(text, title, MB_ICONINFORMATION| style, helpContext, defaultResult, helpFile);
    }

    public int infoMessageUsingKey(String textKey, String titleKey, int style, long helpContext, int defaultResult, String helpFile) {
        String text = getEngine().getStringManager().getString(textKey);
        String title = getEngine().getStringManager().getString(titleKey);

        return infoMessage(text, title, style, helpContext, defaultResult);
    }

    /**
     * The parameter shadows the field, hence this.mEngine for the assignment.
     */
    public void init(Engine mEngine) {
        DebugLog.d("[HanUL Framework]OptionInfo 관련 사용자 파일 생성 로직. OptionInfo 구현해야할지 여부 미 확인.");
        Assert.assertNotNull(mEngine);
        this.mEngine = mEngine;
        // Built after mEngine is assigned because getEngine() supplies the option file path.
        mOptionInfo = new IniManager(getEngine().getPathManager().getOptionInfoPath(), true);
    }

    public boolean initializingOleInPlace(boolean flag) {
        DebugLog.d("[HanUL Framework]구현해야 함.");
        return false;
    }

    public boolean isDisposed() {
        return mDisposed;
    }

    public boolean isEnUS() {
        return getEngine().getPathManager().isEnUS();
    }

    public boolean isEnableInitOleInPlace() {
        DebugLog.d("[HanUL Framework]구현해야 함.");
        return false;
    }

    public boolean isKoKR() {
        return getEngine().getPathManager().isKoKR();
    }

    public boolean isOleFrameMode() {
        DebugLog.d("[HanUL Framework]구현해야 함.");
        return false;
    }

    public boolean isOleInPlaceServerMode() {
        DebugLog.d("[HanUL Framework]구현해야 함.");
        return false;
    }

    /**
     * Any nonzero stored integer counts as true; e.g. "2" gives true, while an empty value gives 0
     * and so false.
     */
    public boolean isOption(String key) {
        int optionint = getOption(key);
        return optionint != 0 ? true : false;
    }

    public boolean isRtlLayout() {
        return getEngine().getFrameSite().isRtlLayout();
    }

    public boolean isWindowEnabled() {
        DebugLog.d("[HanUL Framework]구현해야 함.");
        return true;
    }

    /**
     * Builds <directoryPath>/assetFileInfo.xml, e.g. "/sdcard/app" gives
     * "/sdcard/app/assetFileInfo.xml", and opens it as an IniManager. If the constructor throws,
     * false is returned and assetInfo keeps its previous value because the assignment never runs.
     */
    public boolean loadAssetInfo(String directoryPath) {
        try {
            String assetInfoPath = String.format("%s/assetFileInfo.xml", directoryPath);
            assetInfo = new IniManager(assetInfoPath);
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Lists the option names the option getters and setters expect; a name outside the list is
     * reported through DebugLog.
     */
    public boolean onVerifyOption(String searchKey) {
        Assert.assertNotNull(searchKey);
        boolean bResult = true;
        switch(searchKey) {
            case "EnableExceptionLog":
            case "EnableBugBoard":
            case "ExceptionLogUploadUrl":
            case "DisableWebHelp":
            case "DisableOnlineService":
            case "EnableLog":
            case "LogUploadUrl":
            case "LightSize":
            case "EnableLogServer":
            case "ErrorReportQAMode":
            case "LogServerBlockedDate":
            case "DisableContextHelp":
            case "DisableDialogHelp":
            case "DisableCheckUpdaterProcess":
            case "PreInstall":
            case "TFOffice":
            {
                break;
            }
            default:
                DebugLog.d("알수 없는 키. OfficeFramework.cs 파일에서 onVerifyOption()의 switch 문에 등록해서 사용하세요.");
                break;
        }
        return bResult;
    }

    public void popupMenu(int menuId, int x, int y, int horzAlignment, long viewHandle) {
        DebugLog.d("[HanUL Framework]구현해야 함.");
    }

    public void popupPlacementMenu(int menuId, int x, int y, int horzAlignment, int placement, long viewHandle) {
        DebugLog.d("[HanUL Framework]구현해야 함.");
    }

    public boolean progressDlg(int state, String message, String title, int progress, long viewHandle) {
        DebugLog.d("[HanUL Framework]구현해야 함.");
        return false;
    }

    public boolean progressDlgUsingKey(int state, String messageKey, String titleKey, int progress, long viewHandle) {
        DebugLog.d("[HanUL Framework]구현해야 함.");
        return false;
    }

    public void progressStatus(String message, String title, int progress) {
        DebugLog.d("[HanUL Framework]구현해야 함.");
    }

    public void restoreCursor(String cursorName) {
        DebugLog.d("[HanUL Framework]구현해야 함.");
    }

    /**
     * Maps an ordinal back to its UnitType by scanning values(); an ordinal with no match, such as
     * -1 or one past the last constant, leaves the Engine's unit unchanged and returns false.
     */
    public boolean setDefaultUnit(int unitType) {
        UnitType retType = null;
        for(UnitType unit : UnitType.values()) {
            if(unit.ordinal() == unitType) {
                retType = unit;
                break;
            }
        }
        if(retType != null) {
            getEngine().setDefaultUnit(retType);
        }
        else
            return false;
        return true;
    }

    public void setFrameOleOutPlace() {
        DebugLog.d("[HanUL Framework]구현해야 함.");
    }

    public void setOleZoneHeight(int height) {
        DebugLog.d("[HanUL Framework]구현해야 함.");
    }

    /**
     * Stores value as decimal text, e.g. 5 as "5", which getOption parses back; the key must be
     * non-null and non-empty.
     */
    public void setOption(String key, int value) {
        Assert.assertNotNull(mOptionInfo);
        Assert.assertTrue(key != null && !key.isEmpty());
        if (true == onVerifyOption(key)) {
            mOptionInfo.setValue("Common", "OptionInfo", key, "value", Integer.toString(value));
        } else {
            DebugLog.d("알수 없는 키. OfficeFramework.cs 파일에서 onVerifyOption()의 switch 문에 등록해서 사용하세요.");
        }
    }

    /**
     * Forwards with isDefault false.
     */
    public void setOptionString(String key, String strTargetString) {
        setOptionString(key,strTargetString,false);
    }

    public void setRecentString(String key1, String key2, String strCurrentString, String strTargetElementName) {
        getEngine().getRecentManager().setString(key1,key2,strCurrentString,strTargetElementName);
    }

    public int showHanjaBusuDlg(String text) {
        DebugLog.d("[HanUL Framework]Common Layer에서는 사용할 수 없습니다. Office Layer에서 재구현하여 사용해야 합니다.");
        return -1;
    }

    public int showHanjaDlg(String text, boolean convertWord, boolean convertChar, boolean showReading, boolean showMeaning, boolean useDictionary, boolean modal, String format) {
        DebugLog.d("[HanUL Framework]Common Layer에서는 사용할 수 없습니다. Office Layer에서 재구현하여 사용해야 합니다.");
        return -1;
    }

    public int showHanjaMeanDlg(String text) {
        DebugLog.d("[HanUL Framework]Common Layer에서는 사용할 수 없습니다. Office Layer에서 재구현하여 사용해야 합니다.");
        return -1;
    }

    public int showJamoDlg(String text, String fontName) {
        DebugLog.d("[HanUL Framework]Common Layer에서는 사용할 수 없습니다. Office Layer에서 재구현하여 사용해야 합니다.");
        return -1;
    }

    public int showMessageBox(String text, String title, int style, long helpContext, int defaultResult, String helpFile) {
        // No box is shown and IDCANCEL is returned when the FrameEngine has no activity or the
        // activity has no main looper.
        if (FrameEngine.getInstance().getFrameActivity() != null
                && FrameEngine.getInstance().getFrameActivity().getMainLooper() != null) {
            // Comparing thread ids tells whether the caller runs on the activity's main thread.
            long currentThreadID = Thread.currentThread().getId();
            long mainThreadID = FrameEngine.getInstance().getFrameActivity().getMainLooper().getThread().getId();

            if (currentThreadID == mainThreadID) // 같은 스래드
            {
                // On the main thread only MB_OK-type styles show a box, as a notification answered
                // with IDOK; any other type returns IDCANCEL without showing one. E.g.
                // MB_ICONERROR alone is 0x10, type bits 0, so it shows.
                if((style & MB_TYPEMASK) == MB_OK) {
                    HncInputUI.showNotifyMessageBox(title, text, style);
                    return IDOK;
                }
                else {
                    return IDCANCEL;
                }
            } else { // 다른 스래드
                // Off the main thread, MB_OK types still use the notification and return IDOK,
                // while other types go to showSyncMessageBox, whose value is returned as the
                // result.
                if((style & MB_TYPEMASK) == MB_OK) {
                    HncInputUI.showNotifyMessageBox(title, text, style);
                    return IDOK;
                }
                else {
                    return HncInputUI.showSyncMessageBox(title, text, style);
                }
            }
        } else {
            return IDCANCEL;
        }
    }

    /**
     * Resolves text and title keys through the string manager, then shows the box with the given
     * style.
     */
    public int showMessageBoxUsingKey(String textKey, String titleKey, int style, long helpContext, int defaultResult, String helpFile) {
        String text = getEngine().getStringManager().getString(textKey);
        String title = getEngine().getStringManager().getString(titleKey);

        return showMessageBox(text, title, style, helpContext, defaultResult);
    }

    public int showSymbolDlg(String text, String fontName) {
        DebugLog.d("[HanUL Framework]Common Layer에서는 사용할 수 없습니다. Office Layer에서 재구현하여 사용해야 합니다.");
        return -1;
    }

    public void showToolTip(int x, int y, String title, String description, int delay) {
        DebugLog.d("[HanUL Framework]구현해야 함.");
    }

    public void showToolTipUsingRect(Rect rect, int alignment, String title, String description, int delay) {
        DebugLog.d("[HanUL Framework]구현해야 함.");
    }

    public void startOleFrameMode(boolean enable) {
        DebugLog.d("[HanUL Framework]구현해야 함.");
    }

    public void toast(String message, boolean longDuration) {
        if (getEngine().getFrameSite().getCurrentFrame() != null) {
            DebugLog.d("[HanUL Framework]구현해야 함.");
        }
    }

    /**
     * Resolves the key first, then passes the text to toast(String, boolean).
     */
    public void toastUsingKey(String messageKey, boolean longDuration) {
        String str = getEngine().getStringManager().getString(messageKey);
        toast(str,longDuration);
    }

    public void toastUsingRect(Rect rect, String message, boolean longDuration) {
        DebugLog.d("[HanUL Framework]구현해야 함.");
    }

    public String trackPopupMenu(int menuId, int x, int y, int horzAlignment, long viewHandle) {
        DebugLog.d("[HanUL Framework]구현해야 함.");
        return "";
    }

    /**
     * Asserts the Engine and its updater manager exist, then passes updateType to the manager
     * unchanged.
     */
    public void update(int updateType) {
        Assert.assertNotNull(getEngine());
        Assert.assertNotNull(getEngine().getUpdaterManager());
        getEngine().getUpdaterManager().update(updateType);
    }

    public void waitCursor(String cursorName) {
        DebugLog.d("[HanUL Framework]구현해야 함.");
    }

    /**
     * Adds MB_ICONWARNING (0x30) to the style; e.g. MB_YESNO becomes 0x34.
     */
    public int warningMessage(String text, String title, int style, long helpContext, int defaultResult, String helpFile) {
        return showMessageBox(text, title, MB_ICONWARNING | style, helpContext, defaultResult, helpFile);
    }

    public int warningMessageUsingKey(String textKey, String titleKey, int style, long helpContext, int defaultResult, String helpFile) {
        String text = getEngine().getStringManager().getString(textKey);
        String title = getEngine().getStringManager().getString(titleKey);

        return warningMessage(text, title, style, helpContext, defaultResult);
    }

    /**
     * When isDisposing is true, disposes and drops the option store and drops the Engine;
     * mDisposed is set either way, so later calls return at once.
     */
    private void dispose(boolean isDisposing) {
        if(mDisposed) {
            return;
        }

        if (isDisposing) {
            if (mOptionInfo != null) {
                mOptionInfo.dispose();
                mOptionInfo = null;
            }

            mEngine = null;
        }

        mDisposed = true;
    }
    /**
     * The overloads below fill omitted arguments step by step: helpFile "", defaultResult 0,
     * helpContext 0L, style 0, title "". E.g. errorMessage("x") ends in showMessageBox("x", "",
     * 0x10, 0L, 0, ""), whose type bits are 0, so it shows a notification and returns IDOK when a
     * frame activity with a main looper exists.
     */
    public int errorMessage(String text, String title, int style, long helpContext, int defaultResult) {
        return errorMessage(text, title, style, helpContext, defaultResult, "");
    }
    public void executeCommand(String command, String parameter) {
        DebugLog.d("[HanUL Framework]각 앱에서 상속 후 구현 필요함. 구현하실 때 base부분은 호출하지 마세요.");
    }
    public int infoMessage(String text, String title, int style, long helpContext, int defaultResult) {
        return infoMessage(text, title, style, helpContext, defaultResult, "");
    }
    public void popupMenu(int menuId, Rect rectIn, int horzAlignment, long viewHandle, long parentHandle) {
        DebugLog.d("[HanUL Framework]구현해야 함.");
    }
    /**
     * isDefault is passed through to IniManager.setValue; the key must be non-empty and the value
     * non-null, or an assertion fails.
     */
    public void setOptionString(String key, String strTargetString, boolean isDefault) {
        Assert.assertNotNull(mOptionInfo);
        Assert.assertTrue(key != null && !key.isEmpty());
        Assert.assertNotNull(strTargetString);
        if (true == onVerifyOption(key)) {
            mOptionInfo.setValue("Common", "OptionInfo", key, "value", strTargetString, isDefault);
        } else {
            DebugLog.d("알수 없는 키. OfficeFramework.cs 파일에서 onVerifyOption()의 switch 문에 등록해서 사용하세요.");
        }
    }
    /**
     * Uses the short duration (longDuration false).
     */
    public void toastUsingKey(String messageKey) {
        toastUsingKey(messageKey,false);
    }
    public int warningMessage(String text, String title, int style, long helpContext, int defaultResult) {
        return warningMessage(text, title, style, helpContext,  defaultResult, "");
    }
    /**
     * Fills defaultResult with 0 and continues down the errorMessage chain.
     */
    public int errorMessage(String text, String title, int style, long helpContext) {
        return errorMessage(text, title, style, helpContext, 0);
    }
    public int infoMessage(String text, String title, int style, long helpContext) {
        return infoMessage(text, title, style, helpContext, 0);
    }
    /**
     * Uses the short duration (longDuration false).
     */
    public void toast(String message) {
        toast(message,false);
    }
    public int warningMessage(String text, String title, int style, long helpContext) {
        return warningMessage(text, title, style, helpContext, 0);
    }
    public int errorMessage(String text, String title, int style) {
        return errorMessage(text,title,style,0L);
    }
    public int errorMessageUsingKey(String textKey,  String titleKey, int style,  long helpContext, int defaultResult) {
        return errorMessageUsingKey(textKey,titleKey,style,helpContext,defaultResult, "");
    }
    /**
     * Fills helpContext with 0L; the style still gets MB_ICONINFORMATION added further down the
     * chain.
     */
    public int infoMessage(String text, String title, int style) {
        return infoMessage(text, title, style, 0L);
    }
    public int infoMessageUsingKey(String textKey, String titleKey, int style,  long helpContext,  int defaultResult) {
        return infoMessageUsingKey(textKey, titleKey, style, helpContext, defaultResult, "");
    }
    public int showMessageBoxUsingKey(String textKey, String titleKey, int style,  long helpContext, int defaultResult) {
        return showMessageBoxUsingKey(textKey, titleKey, style, helpContext, defaultResult, "");
    }
    public int warningMessage( String text, String title, int style) {
        return warningMessage(text,title,style,0L);
    }
    public int warningMessageUsingKey(String textKey, String titleKey, int style,  long helpContext, int defaultResult) {
        return warningMessageUsingKey(textKey, titleKey, style, helpContext, defaultResult, "");
    }
    public int errorMessage(String text, String title) {
        return errorMessage(text, title,0);
    }
    public int errorMessageUsingKey(String textKey, String titleKey, int style,  long helpContext) {
        return errorMessageUsingKey(textKey,titleKey,style,helpContext,0);
    }
    public int infoMessage(String text, String title) {
        return infoMessage(text,title,0);
    }
    public int infoMessageUsingKey(String textKey, String titleKey, int style,  long helpContext) {
        return infoMessageUsingKey(textKey, titleKey,style, helpContext, 0);
    }
    public int showMessageBoxUsingKey(String textKey, String titleKey, int style, long helpContext) {
        return showMessageBoxUsingKey(textKey, titleKey, style, helpContext, 0);
    }
    public int warningMessage(String text, String title) {
        return warningMessage(text, title,0);
    }
    public int warningMessageUsingKey(String textKey, String titleKey, int style,  long helpContext) {
        return warningMessageUsingKey(textKey, titleKey, style, helpContext, 0);
    }
    /**
     * Passes an empty title, then style 0, so the final style is MB_ICONERROR alone.
     */
    public int errorMessage(String text) {
        return errorMessage(text, "");
    }
    public int errorMessageUsingKey(String textKey, String titleKey, int style) {
        return errorMessageUsingKey(textKey, titleKey, style, 0L);
    }
    public int infoMessage(String text) {
        return infoMessage(text, "");
    }
    public int infoMessageUsingKey(String textKey, String titleKey, int style) {
        return infoMessageUsingKey(textKey, titleKey, style, 0L);
    }
    /**
     * Fills helpContext with 0L before the string lookups happen in the six-argument form.
     */
    public int showMessageBoxUsingKey(String textKey, String titleKey, int style) {
        return showMessageBoxUsingKey(textKey, titleKey, style, 0L);
    }
    public int warningMessage(String text) {
        return warningMessage(text, "");
    }
    public int warningMessageUsingKey(String textKey, String titleKey, int style) {
        return warningMessageUsingKey(textKey, titleKey, style, 0L);
    }
    public int errorMessageUsingKey(String textKey, String titleKey) {
        return errorMessageUsingKey(textKey, titleKey, 0);
    }
    public int infoMessageUsingKey(String textKey, String titleKey) {
        return infoMessageUsingKey(textKey, titleKey, 0);
    }
    /**
     * The shorter showMessageBox overloads pass through here, which supplies the empty helpFile.
     */
    public int showMessageBox(String text, String title,int style, long helpContext, int defaultResult) {
        return showMessageBox(text,title,style,helpContext,defaultResult,"");
    }
    public int showMessageBoxUsingKey(String textKey, String titleKey) {
        return showMessageBoxUsingKey(textKey, titleKey, 0);
    }
    public int warningMessageUsingKey(String textKey, String titleKey) {
        return warningMessageUsingKey(textKey, titleKey, 0);
    }
    public int errorMessageUsingKey(String textKey) {
        return errorMessageUsingKey(textKey, "");
    }
    public int infoMessageUsingKey(String textKey) {
        return infoMessageUsingKey(textKey,"");
    }
    public int showMessageBox(String text, String title,int style, long helpContext) {
        return showMessageBox(text,title,style,helpContext,0);
    }
    /**
     * Passes an empty title key, then style 0, so the box resolves to an MB_OK-type notification.
     */
    public int showMessageBoxUsingKey(String textKey) {
        return showMessageBoxUsingKey(textKey,"");
    }
    public int warningMessageUsingKey(String textKey) {
        return warningMessageUsingKey(textKey,  "");
    }
    public int showMessageBox(String text, String title, int style) {
        return showMessageBox( text,  title, style, 0L);
    }
    /**
     * Style 0 means MB_OK type with no icon, so on a thread with a frame activity it shows a
     * notification and returns IDOK.
     */
    public int showMessageBox(String text, String title) {
        return showMessageBox( text,  title, 0 );
    }
    /**
     * Shortest form: adds an empty title and then follows the same defaults as
     * showMessageBox(text, title).
     */
    public int showMessageBox(String text) {
        return showMessageBox( text, "");
    }
}
