/*
 * Routes editor commands and activity results to a native write interface, keyed by integer action
 * ids. performAction maps each id to a helper that passes the hosting activity's document type and
 * id to mNativeInterface. After that it calls updateStatus with the same id, unless the case
 * returns early, and ids it does not handle go to the viewer superclass. Toggle helpers share
 * mFormatStatus: each refreshes it from the native side and reads one flag to decide whether to
 * switch a format on or off. save settles any pending IME composition, decides on online upload,
 * may back up the existing file, and then has the native side write to the activity's temporary
 * save path. Clipboard, undo and redo helpers finish by restarting the caret when the native side
 * still reports one.
 */
package com.tf.thinkdroid.write.ni.action;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ToggleButton;

import com.rallario.sdk.suitelib.R;
import com.tf.ni.HyperlinkInfo;
import com.tf.thinkdroid.common.app.ActionItem;
import com.tf.thinkdroid.common.util.FileUtil;
import com.tf.thinkdroid.common.util.Uploader;
import com.tf.thinkdroid.write.ni.WriteEventHandler;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.edit.WriteInputConnection;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.ui.IWriteContextMenuHandler;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.ui.WriteEditorPreferences;
import com.tf.thinkdroid.write.ni.ui.WriteEditorStatusManager;
import com.tf.thinkdroid.write.ni.ui.WriteEditorUIManager;
import com.tf.thinkdroid.write.ni.util.WriteEditorClipboardUtils;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;
import com.tf.thinkdroid.write.ni.view.WritePrintPreviewView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;
import com.tf.thinkdroid.write.ni.viewer.DocumentSessionManager;
import com.seltatec.io.RoBinary;

import java.io.File;

/**
 * Editor-side action manager that adds editing commands on top of the viewer's action handling. It
 * reaches the document through mWriteActivity and mNativeInterface, which it inherits from the
 * superclass.
 */
public class WriteEditorActionManager extends WriteViewerActionManager {
    /**
     * Debug logging in this class runs only when this flag is set to true.
     */
    private static final boolean DEBUG = false;
    private static final int EDIT_TEXT_MAX_CHAR_NUM = 60;
    private static final String TAG = "WriteEditorActionManager";
    /**
     * Reused buffer holding the text shown in the hyperlink dialog. It is created lazily and
     * cleared on each showHyperlinkDialog call, so one instance serves every dialog opening.
     */
    private StringBuilder mLinkText;
    private File currentImageFile = null;
    protected ActionItem.Extras mExtras = new ActionItem.Extras();
    /**
     * Shared scratch object filled by updateFormatStatus. Every toggle helper refreshes it right
     * before reading it, so a value left over from an earlier action is never used to decide a
     * toggle.
     */
    protected FormatStatus mFormatStatus = new FormatStatus();
    
    public WriteEditorActionManager(AbstractWriteActivity activity, WriteInterface ni) {
        super(activity, ni);
    }

    @Override
    public void applyStyle(int position) {
        // The int position is autoboxed to an Integer and handed to the Object-typed image style
        // helper.
        changeImageStyle(position);
    }

    public void changeChartStyle(Object item) {
    }

    public void changeChartType(Object item) {
    }

    @Override
    public void changeZoom(float zoom) {
        // The superclass applies the zoom change itself.
        super.changeZoom(zoom);
        WriteEditorView view = (WriteEditorView) mWriteActivity.getWriteView();
    }

    /**
     * Identity mapping here. performAction runs every incoming id through this method first, so an
     * override can redirect chart ids before the switch sees them.
     */
    public int convertChartActionID(int actionId) {
        return actionId;
    }

    @Override
    public Intent createPreferenceIntent() {
        // Explicit intent to the editor's preference screen, used in place of the viewer's.
        return new Intent(this.mWriteActivity, WriteEditorPreferences.class);
    }

    public void deleteBackward() {
        // Removes text at the current position through the native side, then hides the selection
        // popup.
        this.mNativeInterface.removeText(mWriteActivity.getDocType(), mWriteActivity.getDocId());
        hideSPopUp();
    }

    public void editChartData() {
    }

    public void insertChart(Object item) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // handleSpecificResultCode returns false in this class, so control always reaches the
        // switch below.
        if (handleSpecificResultCode(requestCode, resultCode, data)) {
            return;
        }
        switch (requestCode) {
            // Request code 8888207 has the same value as the action id that calls runCamera in
            // performAction, so a result arrives here under its launching id.
            case 8888207:
                insertPictureFromCamera(resultCode, data);
                // Camera and gallery results return before updateStatus. Only the auto-shape and
                // chart-data results fall through to the status refresh at the end.
                return;
            case 8888208:
                insertPictureFromGallery(resultCode, data);
                return;
            case 8888213:
                insertAutoShape(resultCode, data);
                break;
            case 8888223:
                this.editChartData(resultCode, data);
                break;
            default:
                // Request codes this class does not know go to the viewer superclass, which
                // handles its own status updates.
                super.onActivityResult(requestCode, resultCode, data);
                return;
        }
        // Refreshes the UI state for the request code that was just handled, for example after an
        // auto-shape insert.
        updateStatus(requestCode);
    }

    @Override
    public void performAction(int actionId, Object item) {
        // The id is remapped before dispatch, so every case below, and the final updateStatus,
        // sees the converted id.
        actionId = convertChartActionID(actionId);
        switch (actionId) {
            // Actions that only need a status update here.
            case 8888000:
            case 8888001:
            case 8888002:
            case 8888003:
            case 8888005:
            case 8888007:
            case 8888008:
            case 8888009:
            case 8888010:
            case 8888011:
            case 8888012:
            case 8888013:
            case 8888016:
            case 8888018:
            case 8888020:
            case 8888021:
            case 8888025:
            case 8888026:
            case 8888027:
            case 8888028:
            case 8888031:
            case 8888032:
            case 8888033:
            case 8888034:
            case 8888035:
            case 8888037:
            case 8888038:
            case 8888041:
            case 8888053:
            case 8888058:
            case 8888060:
            case 8888061:
            case 8888063:
            case 8888067:
            case 8888069:
            case 8888075:
            case 8888086:
            case 8888087:
            case 8888100:
            case 8888101:
            case 8888104:
            case 8888146:
            case 8888147:
            case 8888148:
            case 8888156:
            case 8888213:
            case 8888225:
            case 8888230:
            case 8888231:
            case 8888232:
            case 8888245:
            case 8888246:
            case 8888247:
            case 8888248:
            case 8888249:
                // These ids do no work of their own here. Breaking out of the switch still runs
                // updateStatus(actionId) at the end.
                break;
            case 8888017:
            case 8888214:
                // Both ids share the same delete path.
                deleteBackward();
                break;
            case 8888019:
                showSoftInput();
                break;
            case 8888022:
                copyContents();
                break;
            case 8888023:
                cutContents();
                break;
            case 8888024:
                pasteContents();
                break;
            case 8888029:
                undo();
                break;
            case 8888030:
                redo();
                break;
            case 8888036:
                selectWord();
                break;
            case 8888039:
            case 8888040:
                // The action id itself tells selectTable whether to select the whole table or a
                // single cell.
                selectTable(actionId);
                break;
            case 8888042:
                // The item must be a String holding a number such as "12.5". Float.parseFloat
                // throws NumberFormatException on any other text, so callers must pass a parsable
                // value.
                if ((item != null) && (item instanceof String)) {
                    String fontSize = (String) item;
                    changeFontSize(Float.parseFloat(fontSize));
                }
                break;
            case 8888043:
                increaseFontSize();
                break;
            case 8888044:
                decreaseFontSize();
                break;
            case 8888045:
                changeBold();
                break;
            case 8888046:
                changeItalic();
                break;
            case 8888047:
                changeSuperscript();
                break;
            case 8888048:
                changeSubscript();
                break;
            case 8888049:
                if ((item != null) && (item instanceof Integer)) {
                    // An item equal to 1 marks automatic color. The same Integer is still passed
                    // as the color value, so an item of 1 produces isAutoColor true with color 1.
                    boolean isAutoColor = (((Integer) item).intValue() == 1);
                    changeFontColor(isAutoColor, (Integer) item);
                }
                break;
            case 8888050:
                changeAllCaps();
                break;
            case 8888051:
                changeSmallCaps();
                break;
            case 8888052:
                changeStrike();
                break;
            case 8888054:
                changeOutline();
                break;
            case 8888055:
                changeShadow();
                break;
            case 8888056:
                changeEmboss();
                break;
            case 8888057:
                changeEngrave();
                break;
            case 8888059:
                if ((item != null) && (item instanceof String)) {
                    String fontName = (String) item;
                    changeFontName(fontName);
                }
                break;
            case 8888062:
                changeParagraphAlign(1);
                break;
            case 8888064:
                changeParagraphAlign(3);
                break;
            case 8888065:
                // The boolean picks one of the two paragraph directions: true here and false in
                // the next case.
                this.mNativeInterface.changeParagraphDirection(mWriteActivity.getDocType(), mWriteActivity.getDocId(), true);
                break;
            case 8888066:
                this.mNativeInterface.changeParagraphDirection(mWriteActivity.getDocType(), mWriteActivity.getDocId(), false);
                break;
            case 8888068:
                // The second argument selects the list kind for the native side. Several ids share
                // a value, for example 8888068 and 8888074 both pass 0.
                this.mNativeInterface.applyList(mWriteActivity.getDocId(), 0, null, null);
                break;
            case 8888070:
                this.mNativeInterface.applyList(mWriteActivity.getDocId(), 1, null, null);
                break;
            case 8888071:
                this.mNativeInterface.applyList(mWriteActivity.getDocId(), 4, null, null);
                break;
            case 8888072:
                this.mNativeInterface.applyList(mWriteActivity.getDocId(), 2, null, null);
                break;
            case 8888073:
                // The item must be a String array with at least two elements. The first two
                // entries are passed as the two text arguments of the custom list.
                this.mNativeInterface.applyList(mWriteActivity.getDocId(), -16, ((String[]) item)[0], ((String[]) item)[1]);
                break;
            case 8888074:
                this.mNativeInterface.applyList(mWriteActivity.getDocId(), 0, null, null);
                break;
            case 8888076:
                this.mNativeInterface.applyList(mWriteActivity.getDocId(), 1, null, null);
                break;
            case 8888077:
                this.mNativeInterface.applyList(mWriteActivity.getDocId(), 2, null, null);
                break;
            case 8888078:
                this.mNativeInterface.applyList(mWriteActivity.getDocId(), 3, null, null);
                break;
            case 8888079:
                this.mNativeInterface.applyList(mWriteActivity.getDocId(), 4, null, null);
                break;
            case 8888080:
                this.mNativeInterface.applyList(mWriteActivity.getDocId(), 5, null, null);
                break;
            case 8888081:
                this.mNativeInterface.applyList(mWriteActivity.getDocId(), 7, null, null);
                break;
            case 8888082:
                this.mNativeInterface.applyList(mWriteActivity.getDocId(), 6, null, null);
                break;
            case 8888083:
                this.mNativeInterface.applyList(mWriteActivity.getDocId(), -3, null, null);
                break;
            case 8888084:
                this.mNativeInterface.applyList(mWriteActivity.getDocId(), -2, null, null);
                break;
            case 8888085:
                this.mNativeInterface.applyList(mWriteActivity.getDocId(), 8, null, null);
                break;
            case 8888088:
                this.mNativeInterface.indent(mWriteActivity.getDocType(), mWriteActivity.getDocId());
                break;
            case 8888089:
                this.mNativeInterface.outdent(mWriteActivity.getDocType(), mWriteActivity.getDocId());
                break;
            case 8888090:
                // The first argument is the line spacing value and the second is the spacing rule.
                // All fixed presets here pass rule 0.
                changeParagraphSpacingLine(240, 0);
                break;
            case 8888091:
                changeParagraphSpacingLine(360, 0);
                break;
            case 8888092:
                changeParagraphSpacingLine(480, 0);
                break;
            case 8888093:
                changeParagraphSpacingLine(720, 0);
                break;
            case 8888094:
                // Only null is checked here, so a non-null item must be a String, or the cast
                // throws ClassCastException.
                if ((item != null)) {
                    changeStyles((String) item);
                }
                break;
            case 8888095:
                // Cases 8888095 to 8888099 map to column counts 1 to 5 in order.
                changeColumns(1);
                break;
            case 8888096:
                changeColumns(2);
                break;
            case 8888097:
                changeColumns(3);
                break;
            case 8888098:
                changeColumns(4);
                break;
            case 8888099:
                changeColumns(5);
                break;
            case 8888102:
                insertFootnote();
                break;
            case 8888103:
                insertEndnote();
                break;
            case 8888105:
                if ((item != null) && (item instanceof Integer)) {
                    int color = ((Integer) item).intValue();
                    // An item equal to 1 selects color type 1 and any other value selects type 0.
                    // The underline style is taken from the current format, as worked through in
                    // changeUnderline(int, int).
                    if (color == 1) {
                        changeUnderline(1, color);
                    } else {
                        changeUnderline(0, color);
                    }
                }
                break;
            case 8888106:
                doToggleUnderline();
                break;
            case 8888107:
                // Cases 8888107 to 8888124 map in order to underline styles 0 to 17, and keep the
                // current underline color.
                changeUnderline(0);
                break;
            case 8888108:
                changeUnderline(1);
                break;
            case 8888109:
                changeUnderline(2);
                break;
            case 8888110:
                changeUnderline(3);
                break;
            case 8888111:
                changeUnderline(4);
                break;
            case 8888112:
                changeUnderline(5);
                break;
            case 8888113:
                changeUnderline(6);
                break;
            case 8888114:
                changeUnderline(7);
                break;
            case 8888115:
                changeUnderline(8);
                break;
            case 8888116:
                changeUnderline(9);
                break;
            case 8888117:
                changeUnderline(10);
                break;
            case 8888118:
                changeUnderline(11);
                break;
            case 8888119:
                changeUnderline(12);
                break;
            case 8888120:
                changeUnderline(13);
                break;
            case 8888121:
                changeUnderline(14);
                break;
            case 8888122:
                changeUnderline(15);
                break;
            case 8888123:
                changeUnderline(16);
                break;
            case 8888124:
                changeUnderline(17);
                break;
            case 8888125:
                // Arguments are the line style index, the dash type index and the line end length.
                // The native call gets an extra trailing 0 added in changeShapeLineStyle.
                changeShapeLineStyle(0, 2, 2);
                break;
            case 8888126:
                changeShapeLineStyle(5, 0, 2);
                break;
            case 8888127:
                changeShapeLineStyle(2, 2, 2);
                break;
            case 8888128:
                changeShapeLineStyle(6, 2, 2);
                break;
            case 8888129:
                changeShapeLineStyle(8, 2, 2);
                break;
            case 8888130:
                changeShapeLineStyle(7, 2, 2);
                break;
            case 8888131:
                changeShapeLineStyle(9, 2, 2);
                break;
            case 8888132:
                changeShapeLineStyle(10, 2, 2);
                break;
            case 8888133:
                // Arguments are the begin and end arrowhead kinds. For example 8888140 passes
                // begin 3 and end 5.
                changeShapeLineEnd(0, 0);
                break;
            case 8888134:
                changeShapeLineEnd(0, 1);
                break;
            case 8888135:
                changeShapeLineEnd(1, 0);
                break;
            case 8888136:
                changeShapeLineEnd(1, 1);
                break;
            case 8888137:
                changeShapeLineEnd(0, 5);
                break;
            case 8888138:
                changeShapeLineEnd(5, 0);
                break;
            case 8888139:
                changeShapeLineEnd(5, 5);
                break;
            case 8888140:
                changeShapeLineEnd(3, 5);
                break;
            case 8888141:
                changeShapeLineEnd(4, 5);
                break;
            case 8888142:
                changeShapeLineEnd(3, 3);
                break;
            case 8888143:
                changeShapeLineEnd(4, 4);
                break;
            case 8888144:
                // The item must be a non-null Integer, because unboxing a null throws
                // NullPointerException. The same holds for the line color case below.
                changeShapeFillColor(((Integer) item).intValue());
                break;
            case 8888145:
                changeShapeLineColor(((Integer) item).intValue());
                break;
            case 8888149:
                // The item must be a String that Float.parseFloat can read. The two following
                // cases pass the fixed values -1 and -2 instead.
                changeShapeLineWidth(Float.parseFloat((String) item));
                break;
            case 8888150:
                changeShapeLineWidth(-1);
                break;
            case 8888151:
                changeShapeLineWidth(-2);
                break;
            case 8888152:
                // A null item returns at once, so updateStatus is skipped for this id.
                if (item == null) {
                    return;
                }
                changeShapeStyle(item);
                break;
            case 8888153:
                changeImageStyle(item);
                break;
            case 8888154:
                // The item must be an int array with at least two elements.
                insertTable((int[]) item);
                break;
            case 8888155:
                deleteTable();
                break;
            case 8888157:
            case 8888159:
            case 8888160:
            case 8888161:
            case 8888162:
            case 8888163:
            case 8888164:
            case 8888165:
            case 8888166:
            case 8888167:
            case 8888168:
            case 8888169:
            case 8888170:
            case 8888171:
            case 8888172:
            case 8888173:
            case 8888174:
            case 8888175:
            case 8888176:
            case 8888177:
            case 8888178:
                // The action id itself selects which cell property changeCellFormat applies.
                changeCellFormat(actionId, item);
                break;
            case 8888179:
            case 8888180:
            case 8888181:
            case 8888182:
            case 8888183:
            case 8888184:
            case 8888185:
            case 8888186:
                changeCellBorder(actionId);
                break;
            case 8888191:
            case 8888192:
            case 8888193:
            case 8888194:
            case 8888195:
            case 8888196:
                // changeTblLook turns each id into one table style option bit.
                changeTblLook(actionId);
                break;
            case 8888197:
                mergeCells();
                break;
            case 8888198:
                splitCells();
                break;
            case 8888199:
            case 8888200:
            case 8888201:
            case 8888202:
                // The id chooses above, below, left or right insertion inside insertRowAOrColumn.
                insertRowAOrColumn(actionId);
                break;
            case 8888203:
            case 8888204:
                deleteRowOrColumn(actionId);
                break;
            case 8888205:
                this.mNativeInterface.changeTableDirection(mWriteActivity.getDocId(), true);
                break;
            case 8888206:
                this.mNativeInterface.changeTableDirection(mWriteActivity.getDocId(), false);
                break;
            case 8888207:
                runCamera();
                // Cases 8888207 to 8888211 return without updateStatus. Their work finishes later,
                // for example in onActivityResult for camera and gallery.
                return;
            case 8888208:
                showGallery();
                return;
            case 8888209:
                // The item must be an ActionItem.Extras whose "thinkdroid.action.intent" extra
                // holds the picture intent. The result is treated as Activity.RESULT_OK, with no
                // activity round trip.
                this.insertPictureFromGallery(Activity.RESULT_OK, (Intent) ((ActionItem.Extras) item).getExtra("thinkdroid.action.intent"));
                return;
            case 8888210:
                showScribblePadActivity();
                return;
            case 8888211:
                insertShapeWithFreeDrawing();
                return;
            case 8888215:
                showHyperlinkDialog();
                break;
            case 8888216:
                mNativeInterface.deleteHyperlink(mWriteActivity.getDocType(), mWriteActivity.getDocId());
                break;
            case 8888217:
                drawShape();
                break;
            case 8888218:
                this.insertChart(null);
                break;
            case 8888219:
                // 8888218 always passes null to insertChart, while 8888219 calls it only when an
                // item is present.
                if (item != null) {
                    this.insertChart(item);
                }
                break;
            case 8888220:
                this.changeChartType(item);
                break;
            case 8888221:
                this.changeChartStyle(item);
                break;
            case 8888223:
                this.editChartData();
                break;
            case 8888224:
                this.switchChartRowColumn();
                break;
            case 8888226:
                // These two ids reuse list kinds 2 and 1, the same values as other list cases
                // above.
                mNativeInterface.applyList(mWriteActivity.getDocId(), 2, null, null);
                break;
            case 8888227:
                mNativeInterface.applyList(mWriteActivity.getDocId(), 1, null, null);
                break;
            case 8888233:
                addTextInShape();
                break;
            case 8888234:
                editTextInShape();
                break;
            case 8888235:
                insertTextbox();
                break;
            case 8888236:
                insertVerticalTextbox();
                break;
            case 8888237:
                handleRecognizeView();
                break;
            case 8888238:
                showResizeDialog();
                break;
            case 8888239:
                this.copyFormat();
                break;
            case 8888240:
                this.pasteFormat();
                break;
            case 8888241:
                showPageSetupMenu();
                break;
            case 8888243:
                // true and false pick the two page orientations.
                mNativeInterface.changePageOrientation(mWriteActivity.getDocId(), true);
                break;
            case 8888244:
                mNativeInterface.changePageOrientation(mWriteActivity.getDocId(), false);
                break;
            case 8888257:
                runPictureCrop();
                break;
            case 8888258:
            case 8888259:
                showMemoDialog(actionId);
                break;
            case 8888260:
                // Same spacing path as 8888090 to 8888093, with value 276 and rule 0.
                changeParagraphSpacingLine(276, 0);
                break;
            case 9999061:
                // Ids 9999061 and 9999062 turn print preview on and off.
                activePrintPreview(true);
                break;
            case 9999062:
                activePrintPreview(false);
                break;
            default:
                // Unhandled ids go to the viewer superclass, which does its own status update, so
                // this class returns here.
                super.performAction(actionId, item);
                return;
        }
        // Runs for every case that ends with break, using the converted id.
        updateStatus(actionId);
    }

    @Override
    public void save(String path, boolean saveAs, int saveOption, boolean isUploadOnline) {
        WriteEditorView view = (WriteEditorView) mWriteActivity.getWriteView();
        WriteInputConnection mInputConnection = view.getInputConnection();
        // Text still being composed by the input method is committed before saving, so the saved
        // document includes it. The restart then keeps the IME in step with the committed text.
        if (mInputConnection.isComposing()) {
            if (DEBUG) Log.d(TAG, "reset composing string while saving.");
            mInputConnection.finishComposingText();
            mWriteActivity.getInputMethodManager().restartInput(view);
        }

        DocumentSessionManager sessionManager = mWriteActivity.getDocumentSessionManager();
        // An online file saved in place is always uploaded, whatever the caller asked. A save-as
        // keeps the caller's choice.
        if (sessionManager.isOnlineFile() && !saveAs) {
            isUploadOnline = true;
        }
        // The session records the final upload decision before either save path runs.
        sessionManager.setSaveOnline(isUploadOnline);

        if (!sessionManager.isModified()) {
            if (DEBUG) Log.d(TAG, "document is not modified, just delegate");
            // An unmodified document goes to the superclass with the upload flag as adjusted
            // above. No backup or native save is done here.
            super.save(path, saveAs, saveOption, isUploadOnline);
        } else {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mWriteActivity.getApplicationContext());
            // A backup is made only for a plain save of an existing local file that is not a
            // template, and only when the "write_pref_key_create_backup" preference is on. The
            // preference defaults to false.
            if (!saveAs && !sessionManager.isNewFile() && !sessionManager.isOnlineFile() && !sessionManager.isTemplateFile()
                    && sharedPreferences.getBoolean("write_pref_key_create_backup", false)) {
                RoBinary roFile = null;
                // A failed backup is logged and does not stop the save. The finally block closes
                // the RoBinary whenever it was opened.
                try {
                    roFile = RoBinary.fromPath(path);
                    FileUtil.backupFile(roFile, path);
                } catch (Exception e) {
                    Log.e(TAG, "failed to create backup copy.", e);
                } finally {
                    if (roFile != null) {
                        roFile.close();
                    }
                }
            }

            if (isUploadOnline) {
                // The extras go onto the activity's own launching intent, so they stay on it after
                // this call. The upload directory is copied from its "selected_dir" extra.
                Intent intent = mWriteActivity.getIntent();
                intent.putExtra("savedFilePath", path);
                intent.putExtra("destFileDirForUpload", intent.getStringExtra("selected_dir"));

                // The upload is started before onPreSave and the native save below.
                Uploader.start(mWriteActivity, intent);
            }

            mWriteActivity.onPreSave(path);
            // The native side writes to the activity's temporary save path, not to path. path only
            // reaches onPreSave and the backup step.
            mNativeInterface.save(mWriteActivity.getDocType(), mWriteActivity.getDocId(), mWriteActivity.getTempSaveFilePath(), saveOption, false);
        }
    }

    public void switchChartRowColumn() {
    }

    public void editChartData(int resultCode, Intent data) {
    }

    /**
     * Shrinks the given width/height pair so that neither side exceeds 800, keeping the aspect ratio.
     */
    public static void scale(int[] size) {
        // size must have at least two elements: width at index 0 and height at index 1. The array
        // is changed in place.
        int width = size[0];
        // When both sides are at most 800 the array is left unchanged. For example 640x480 stays
        // 640x480.
        if (width <= 800 && size[1] <= 800) {
            return;
        }
        int height = size[1];
        // The longer side becomes 800 and the other is scaled by the same ratio. For example
        // 1600x900 becomes 800 and round(900*800/1600), which is 450.
        if (width > height) {
            size[0] = 800;
            size[1] = Math.round((float) height * 800 / width);
            return;
        }
        // A square or taller size takes this branch. For example 600x1200 becomes width
        // round(600*800/1200), which is 400, with height 800, and 1000x1000 becomes 800x800.
        size[1] = 800;
        size[0] = Math.round((float) width * 800 / height);
    }

    private void activePrintPreview(boolean isActive) {
        if (DEBUG) Log.d(TAG, "activePrintPreview-WriteEditor->activate : " + isActive);

        // When selecting print, we should not show keyboard.
        View view = mWriteActivity.findViewById(R.id.write_control_soft_keyboard);
        // The soft keyboard control is disabled while preview is active and enabled again when it
        // ends.
        view.setEnabled(!isActive);
        WriteEditorUIManager uiMgr = (WriteEditorUIManager) mWriteActivity.getWriteUIManager();
        WritePrintPreviewView ppView = (WritePrintPreviewView) mWriteActivity.findViewById(R.id.write_print_preview_view);
        // On activation the preview views are set up before the view is shown. The keyboard is
        // then closed, and the activity flag is set before the preview is marked active.
        if (isActive) {
            ppView.initViews(mWriteActivity, true);
            ppView.setVisibility(View.VISIBLE);
            mWriteActivity.hanldeSoftKeyboard(false);
            mWriteActivity.isPrintPreviewMode = true;
            ppView.setActive(true);
        } else {
            // On deactivation the preview is hidden and the flag cleared before the view is torn
            // down.
            ppView.setVisibility(View.GONE);
            mWriteActivity.isPrintPreviewMode = false;
            ppView.destory();
        }

    }

    private void addTextInShape() {
        AbstractWriteActivity sdkActivity = this.mWriteActivity;
        // After the native side enters shape text editing, the activity is told a position is
        // selected, and the keyboard and caret handle are shown so the user can type at once.
        mNativeInterface.addTextInShape(sdkActivity.getDocType(), sdkActivity.getDocId());
        sdkActivity.onPositionSelected();
        sdkActivity.showSoftKeyboard();
        getWriteView().setCaretHandlerVisible(true);
    }

    private void changeAllCaps() {
        mNativeInterface.updateFormatStatus(mWriteActivity.getDocId(), mFormatStatus);
        // Toggle rule shared by the format helpers: a flag equal to 1 turns the format off, and
        // any other value turns it on. For example allCaps 1 gives enable false, and allCaps 0
        // gives true.
        boolean enable = mFormatStatus.allCaps != 1 ? true : false;
        mNativeInterface.changeAllCaps(mWriteActivity.getDocType(), mWriteActivity.getDocId(), enable);
    }

    private void changeBold() {
        mNativeInterface.updateFormatStatus(mWriteActivity.getDocId(), mFormatStatus);
        // bold 1 switches bold off. Any other status value, including one that is not 0, switches
        // it on.
        boolean enable = mFormatStatus.bold != 1 ? true : false;
        mNativeInterface.changeBold(mWriteActivity.getDocType(), mWriteActivity.getDocId(), enable);
    }

    private void changeCellBorder(int resId) {
    }

    private void changeCellFormat(int resId, Object item) {
        int DocId = mWriteActivity.getDocId();
        // Only the shade color branch reaches the native side. The item is unboxed as an Integer,
        // so it must not be null.
        if (resId == 8888157) {
            mNativeInterface.changeCellShadeColor(DocId, (Integer) item);
        } else if (resId == 8888159) {
            // 8888159 returns without changing anything.
            return;
        } else {
            switch (resId) {
            case 8888160:
            case 8888161:
            case 8888162:
                if (item != null) {
                    float defaultCellMargin = Float.valueOf(String.valueOf(item));
                }
                break;
            default:
                int style = convertBorderStyleActionIdToUiValue(resId);
                break;
            }
        }
    }

    private void changeColumns(int columns) {
        // Cases 8888095 to 8888099 call this with counts 1 to 5.
        mNativeInterface.changeColumns(mWriteActivity.getDocId(), columns);
    }

    private void changeEmboss() {
        mNativeInterface.updateFormatStatus(mWriteActivity.getDocId(), mFormatStatus);
        // Same toggle rule, reading the emboss flag.
        boolean enable = mFormatStatus.emboss != 1 ? true : false;
        mNativeInterface.changeEmboss(mWriteActivity.getDocType(), mWriteActivity.getDocId(), enable);
    }

    private void changeEngrave() {
        mNativeInterface.updateFormatStatus(mWriteActivity.getDocId(), mFormatStatus);
        // The engrave action reads and writes the imprint flag on the native side.
        boolean enable = mFormatStatus.imprint != 1 ? true : false;
        mNativeInterface.changeImprint(mWriteActivity.getDocType(), mWriteActivity.getDocId(), enable);
    }

    private void changeFontColor(boolean isAutoColor, Integer fontColor) {
        // After the color change, the status manager's underline color is refreshed, because that
        // display follows the font color.
        mNativeInterface.changeFontColor(mWriteActivity.getDocType(), mWriteActivity.getDocId(), isAutoColor, fontColor);
        WriteEditorStatusManager writeEditorStatusManager = (WriteEditorStatusManager) mWriteActivity.getWriteStatusManager();
        writeEditorStatusManager.updateUnderlineColor();
    }

    private void changeFontName(String fontName) {
        mNativeInterface.changeFontName(mWriteActivity.getDocType(), mWriteActivity.getDocId(), fontName);
    }

    private void changeFontSize(float pt) {
        mNativeInterface.changeFontSize(mWriteActivity.getDocType(), mWriteActivity.getDocId(), pt);
    }

    private void changeImageStyle(Object item) {
    }

    private void changeItalic() {
        mNativeInterface.updateFormatStatus(mWriteActivity.getDocId(), mFormatStatus);
        // Same toggle rule, reading the italic flag.
        boolean enable = mFormatStatus.italic != 1 ? true : false;
        mNativeInterface.changeItalic(mWriteActivity.getDocType(), mWriteActivity.getDocId(), enable);
    }

    private void changeOutline() {
        mNativeInterface.updateFormatStatus(mWriteActivity.getDocId(), mFormatStatus);
        // Same toggle rule, reading the outline flag.
        boolean enable = mFormatStatus.outline != 1 ? true : false;
        mNativeInterface.changeOutline(mWriteActivity.getDocType(), mWriteActivity.getDocId(), enable);
    }

    private void changeParagraphAlign(int alignType) {
        // performAction passes align types 1 and 3.
        mNativeInterface.changeParagraphAlign(mWriteActivity.getDocType(), mWriteActivity.getDocId(), alignType);
    }

    private void changeParagraphSpacingLine(int lineSpacing, int rule) {
        mNativeInterface.changeParagraphSpacingLine(mWriteActivity.getDocType(), mWriteActivity.getDocId(), lineSpacing, rule);
    }

    private void changeShadow() {
        mNativeInterface.updateFormatStatus(mWriteActivity.getDocId(), mFormatStatus);
        // Same toggle rule, reading the shadow flag.
        boolean enable = mFormatStatus.shadow != 1 ? true : false;
        mNativeInterface.changeShadow(mWriteActivity.getDocType(), mWriteActivity.getDocId(), enable);
    }

    private void changeShapeFillColor(int color) {
        mNativeInterface.changeShapeFillColor(mWriteActivity.getDocType(), mWriteActivity.getDocId(), color);
    }

    private void changeShapeLineColor(int color) {
        mNativeInterface.changeShapeLineColor(mWriteActivity.getDocType(), mWriteActivity.getDocId(), color);
    }

    private void changeShapeLineEnd(int beginEnd, int endEnd) {
        // Both arrowhead kinds are passed in a single native call.
        mNativeInterface.changeShapeLineEnd(mWriteActivity.getDocType(), mWriteActivity.getDocId(), beginEnd, endEnd);
    }

    private void changeShapeLineStyle(int lineStyleIndex, int lineDashTypeIndex, int lineEndLength) {
        // A fixed trailing 0 is added to the three values chosen in performAction.
        mNativeInterface.changeShapeLineStyle(mWriteActivity.getDocType(), mWriteActivity.getDocId(),
                lineStyleIndex, lineDashTypeIndex, lineEndLength, 0);
    }

    private void changeShapeLineWidth(float width) {
        mNativeInterface.changeShapeLineWidth(mWriteActivity.getDocType(), mWriteActivity.getDocId(), width);
    }

    private void changeShapeStyle(Object item) {
    }

    private void changeSmallCaps() {
        mNativeInterface.updateFormatStatus(mWriteActivity.getDocId(), mFormatStatus);
        // Same toggle rule, reading the smallCaps flag.
        boolean enable = mFormatStatus.smallCaps != 1 ? true : false;
        mNativeInterface.changeSmallCaps(mWriteActivity.getDocType(), mWriteActivity.getDocId(), enable);

    }

    private void changeStrike() {
        mNativeInterface.updateFormatStatus(mWriteActivity.getDocId(), mFormatStatus);
        // Same toggle rule, reading the strike flag.
        boolean enable = mFormatStatus.strike != 1 ? true : false;
        mNativeInterface.changeStrike(mWriteActivity.getDocType(), mWriteActivity.getDocId(), enable);
    }

    private void changeStyles(String styleName) {
        mNativeInterface.changeParagraphStyle(mWriteActivity.getDocId(), styleName);
    }

    private void changeSubscript() {
        mNativeInterface.updateFormatStatus(mWriteActivity.getDocId(), mFormatStatus);
        // Subscript is vertAlign 2. A current value of 2 gives 0, which clears it, and any other
        // value gives 2. For example superscript (1) switches straight to subscript.
        boolean enable = mFormatStatus.vertAlign != 2 ? true : false;
        int value = 0;
        if (enable) {
            value = 2;
        }
        mNativeInterface.changeVertAlign(mWriteActivity.getDocType(), mWriteActivity.getDocId(), value);
    }

    private void changeSuperscript() {
        mNativeInterface.updateFormatStatus(mWriteActivity.getDocId(), mFormatStatus);
        // Mirror of changeSubscript with value 1. A current vertAlign of 1 gives 0, and any other
        // value, including subscript 2, gives 1.
        boolean enable = mFormatStatus.vertAlign == 1 ? false : true;
        int value = 0;
        if (enable) {
            value = 1;
        }
        mNativeInterface.changeVertAlign(mWriteActivity.getDocType(), mWriteActivity.getDocId(), value);
    }

    private void changeTblLook(int actionId) {
        // Each id maps to a different single-bit option value, from 32 up to 1024.
        int option = 0;
        switch (actionId) {
            case 8888191:
                option = 32;
                break;
            case 8888192:
                option = 128;
                break;
            case 8888193:
                option = 64;
                break;
            case 8888194:
                option = 256;
                break;
            case 8888195:
                option = 512;
                break;
            case 8888196:
                option = 1024;
                break;
        }
        // An id outside the six cases leaves option at 0, and no native call is made.
        if (option != 0) {
            mNativeInterface.changeTableStyleOption(mWriteActivity.getDocId(), option);
        }
    }

    private void changeUnderline(int underlineStyle) {
        // The status is refreshed first, so the underline color flag and value read below match
        // the current selection. Only the style changes.
        mNativeInterface.updateFormatStatus(mWriteActivity.getDocId(), mFormatStatus);
        changeUnderline(underlineStyle, mFormatStatus.underlineColorFlag, mFormatStatus.underlineColorValue);
    }

    private void changeUnderline(int underlineStyle, int underlineColor, int color) {
        mNativeInterface.changeUnderline(mWriteActivity.getDocType(), mWriteActivity.getDocId(), underlineStyle, underlineColor, color);
    }

    private void changeUnderline(int underlineColorType, int underlineColor) {
        mNativeInterface.updateFormatStatus(mWriteActivity.getDocId(), mFormatStatus);
        // Reuses the current underline style and changes only the color. A style of -1 or 0 is
        // replaced by 2, so coloring text with no underline also underlines it with style 2.
        int underlineStyle = mFormatStatus.underlineType;
        if (underlineStyle == -1 || underlineStyle == 0) {
            underlineStyle = 2;
        }
        changeUnderline(underlineStyle, underlineColorType, underlineColor);
    }

    private int convertBorderStyleActionIdToUiValue(int actionId) {
        return -1;
    }

    private void confirmHyperlink() {
    }

    private void copyContents() {
        AbstractWriteActivity sdkActivity = this.mWriteActivity;
        // Copies the current selection on the native side for the active document.
        mNativeInterface.copyContents(sdkActivity.getDocType(), sdkActivity.getDocId());
    }

    private void copyFormat() {
        AbstractWriteActivity sdkActivity = this.mWriteActivity;
        mNativeInterface.copyFormat(sdkActivity.getDocType(), sdkActivity.getDocId());
    }

    private void cutContents() {
        AbstractWriteActivity sdkActivity = this.mWriteActivity;
        mNativeInterface.cutContents(sdkActivity.getDocType(), sdkActivity.getDocId());
        // Cutting can move or remove the selection, so the caret is checked and restarted if
        // needed.
        validateCaret();
    }

    private void decreaseFontSize() {
        // Passes a fixed step argument of 1, while increaseFontSize passes 320.
        mNativeInterface.decreaseFontSize(mWriteActivity.getDocType(), mWriteActivity.getDocId(), 1);
    }

    private void deleteRowOrColumn(int resId) {
        // Only ids 8888203 and 8888204 delete anything here. After either one the native side is
        // asked whether the table can still be edited.
        if (resId == 8888203) {
            mNativeInterface.deleteRow(mWriteActivity.getDocId());
        } else if (resId == 8888204) {
            mNativeInterface.deleteColumn(mWriteActivity.getDocId());
        }
        mNativeInterface.canEditTable(mWriteActivity.getDocId());
    }

    private void deleteTable() {
        mNativeInterface.deleteTable(mWriteActivity.getDocId());
        // After the table is removed, the selection popup is hidden.
        hideSPopUp();
    }

    private void doToggleUnderline() {
        mNativeInterface.updateFormatStatus(mWriteActivity.getDocId(), mFormatStatus);
        // An underline flag of 1 removes the underline and keeps the color. Any other value
        // applies style 2 with color flag -1 and a fixed color value.
        if (mFormatStatus.underline == 1) {
            changeUnderline(0);
        } else {
            changeUnderline(2, -1, 267386880);
        }
    }

    private void drawShape() {
        WriteEditorView we = (WriteEditorView) mWriteActivity.getWriteView();
        ShapeInfo shapeInfo = new ShapeInfo();
        mNativeInterface.updateSelectedShapeInfo(mWriteActivity.getDocId(), shapeInfo);
        // The bitmap covers the shape size plus its extents. The sums are cut to int, and
        // Bitmap.createBitmap throws IllegalArgumentException if either result is 0 or less.
        float w = shapeInfo.mW + shapeInfo.mExtentW;
        float h = shapeInfo.mH + shapeInfo.mExtentH;
        Bitmap bitmap = Bitmap.createBitmap((int) w, (int) h, Bitmap.Config.ARGB_8888);
        // The native side draws the selected shape, identified by shapeInfo.mId, into the new
        // bitmap.
        mNativeInterface.drawShape(mWriteActivity.getDocId(), bitmap, shapeInfo.mId, w, h);
    }

    private void editTextInShape() {
        AbstractWriteActivity sdkActivity = this.mWriteActivity;
        // Same follow-up steps as addTextInShape, after the native side enters editing for
        // existing shape text.
        mNativeInterface.editTextInShape(sdkActivity.getDocType(), sdkActivity.getDocId());
        sdkActivity.onPositionSelected();
        sdkActivity.showSoftKeyboard();
        getWriteView().setCaretHandlerVisible(true);
    }

    private WriteEditorView getWriteView() {
        // Casts the activity's view to the editor view. Callers need its caret and scroll methods.
        return (WriteEditorView) mWriteActivity.getWriteView();
    }

    private void handleRecognizeView() {
        ToggleButton gestureButton = (ToggleButton) mWriteActivity.findViewById(R.id.write_gesture_button);
        // Acts only when the gesture button exists and is visible. The recognize view then mirrors
        // the button's checked state. INVISIBLE keeps its layout space, while GONE would not.
        if (gestureButton != null && gestureButton.getVisibility() == View.VISIBLE) {
            View view = mWriteActivity.findViewById(R.id.recognize_view);
            if (view != null) {
                if (gestureButton.isChecked()) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    private boolean handleSpecificResultCode(int requestCode, int resultCode, Intent intent) {
        // Always false in this class, so onActivityResult never stops at this step.
        return false;
    }

    private void hideKeyboard() {
        AbstractWriteActivity activity = this.mWriteActivity;
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's window token closes the keyboard no matter which view holds focus.
        inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    private void hideSPopUp() {

    }

    private void increaseFontSize() {
        // Passes a fixed step argument of 320 to the native side.
        mNativeInterface.increaseFontSize(mWriteActivity.getDocType(), mWriteActivity.getDocId(), 320);
    }

    private void initHyperlinkDialog(Activity activity, String address, String text, boolean hasLink, boolean hasField, boolean canDelete) {
    }

    private void initMemoDialog(Activity activity) {
    }

    private void insertAutoShape(int resultCode, Intent data) {
    }

    private void insertEndnote() {
        // An endnote is inserted only when the caret is in the body and not inside a table. In any
        // other place the call does nothing.
        if (mNativeInterface.isCaretInBody(mWriteActivity.getDocId())) {
            if (!mNativeInterface.isCaretInTable(mWriteActivity.getDocId())) {
                mNativeInterface.insertEndnote(mWriteActivity.getDocId());
            }
        }
    }

    private void insertFootnote() {
        // Same placement rule as insertEndnote: body text outside tables only.
        if (mNativeInterface.isCaretInBody(mWriteActivity.getDocId())) {
            if (!mNativeInterface.isCaretInTable(mWriteActivity.getDocId())) {
                mNativeInterface.insertFootnote(mWriteActivity.getDocId());
            }
        }
    }

    private void insertPicture(RoBinary filepath) {
    }

    private void insertPictureFromCamera(int resultCode, Intent intent) {
    }

    private void insertPictureFromGallery(int resultCode, Intent intent) {
    }

    private void insertRowAOrColumn(int resId) {
        // Each of the four ids picks one insertion side, and any other id does nothing.
        switch (resId) {
        case 8888199:
            mNativeInterface.insertRowAbove(mWriteActivity.getDocId());
            break;
        case 8888200:
            mNativeInterface.insertRowBelow(mWriteActivity.getDocId());
            break;
        case 8888201:
            mNativeInterface.insertColumnLeft(mWriteActivity.getDocId());
            break;
        case 8888202:
            mNativeInterface.insertColumnRight(mWriteActivity.getDocId());
            break;
        }
    }

    private void insertShapeWithFreeDrawing() {
    }

    private void insertTable(int[] tableSize) {
        // The first two elements of tableSize are passed as the two size arguments.
        mNativeInterface.insertTable(mWriteActivity.getDocId(), tableSize[0], tableSize[1]);
    }

    private void insertTextbox() {
        // Mode 0 gives the horizontal text box. insertVerticalTextbox passes 4. The keyboard and
        // caret handle are shown so typing can start right away.
        mNativeInterface.insertTextbox(mWriteActivity.getDocType(), mWriteActivity.getDocId(), 0);
        mWriteActivity.showSoftKeyboard();
        getWriteView().setCaretHandlerVisible(true);
    }

    private void insertVerticalTextbox() {
        // Same as insertTextbox, with mode 4.
        mNativeInterface.insertTextbox(mWriteActivity.getDocType(), mWriteActivity.getDocId(), 4);
        mWriteActivity.showSoftKeyboard();
        getWriteView().setCaretHandlerVisible(true);
    }

    private void keyboardCheckShowSPopup() {
        WriteEditorStatusManager statusMgr = (WriteEditorStatusManager) mWriteActivity.getWriteStatusManager();
        // The activity must implement IKeyboardStatusSPopup, or the cast throws
        // ClassCastException. If the keyboard is showing it is closed and the flag is set through
        // setKeyboardIsClosedOpenSpopup, and otherwise the insert menu is shown at once.
        if (((IKeyboardStatusSPopup) mWriteActivity).getShowingKeyboard()) {
            hideKeyboard();
            ((IKeyboardStatusSPopup) mWriteActivity).setKeyboardIsClosedOpenSpopup(true);
        } else {
            statusMgr.showSPopUpInsertMenu();
        }
    }

    private void mergeCells() {
        mNativeInterface.mergeCells(mWriteActivity.getDocId());
    }

    private void pasteContents() {
        AbstractWriteActivity activity = this.mWriteActivity;
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // With a primary clip present, the label decides the source. A label that isInternalKey
        // matches for this document id pastes from the native buffer, and any other clip goes
        // through WriteEditorClipboardUtils.
        if (clipboardManager.hasPrimaryClip()) {
            ClipData clipData = clipboardManager.getPrimaryClip();
            ClipDescription desc = clipData.getDescription();
            CharSequence label = desc.getLabel();
            if (WriteEditorClipboardUtils.isInternalKey(label, activity.getDocId())) {
                // Copied inside this document.
                mNativeInterface.pasteContents(activity.getDocType(), activity.getDocId(), 0, null);
            } else {
                WriteEditorClipboardUtils.pasteFromClipboard(activity, clipData);
            }
        } else {
            // With no primary clip at all, the native buffer is pasted.
            mNativeInterface.pasteContents(activity.getDocType(), activity.getDocId(), 0, null);
        }
        // Every paste path ends with a caret check, since pasting moves the insertion point.
        validateCaret();
    }

    private void pasteFormat() {
        AbstractWriteActivity sdkActivity = this.mWriteActivity;
        // Applies the format captured by copyFormat to the current selection, then checks the
        // caret.
        mNativeInterface.pasteFormat(sdkActivity.getDocType(), sdkActivity.getDocId());
        validateCaret();
    }

    private void redo() {
        AbstractWriteActivity sdkActivity = this.mWriteActivity;
        // Scrolling is stopped before redo, so the view does not keep moving while the document
        // changes. The native call gets -1 and true.
        getWriteView().stopScroll();
        mNativeInterface.redo(sdkActivity.getDocType(), sdkActivity.getDocId(), -1, true);
        validateCaret();
    }

    private void runCamera() {
    }

    private void runPictureCrop() {
    }

    private void selectTable(int menuId) {
        int DocId = mWriteActivity.getDocId();
        switch (menuId) {
        case 8888039:
            // Selects using coordinates 0, 0 and the true flag. The 8888040 case selects a cell
            // the same way.
            mNativeInterface.selectTable(DocId, 0.0f, 0.0f, true);
            break;
        case 8888040:
            mNativeInterface.selectCell(DocId, 0.0f, 0.0f, true);
            break;
        }
    }

    private void selectWord() {
        // The word is selected first. Without a context menu handler the method returns before the
        // menu update and redraw.
        mNativeInterface.selectWord(mWriteActivity.getDocType(), mWriteActivity.getDocId());
        IWriteContextMenuHandler cm = mWriteActivity.getWriteUIManager().getContextMenuHandler();
        if (cm == null) {
            return;
        }
        // notify the selection of word to context menu handler.
        HyperlinkInfo info = mNativeInterface.getHyperlinkInfo(mWriteActivity.getDocType(), mWriteActivity.getDocId(), false);
        // Hyperlink menu items stay available when there is no link (type 0) or exactly one.
        // Otherwise they are excluded.
        if (info.type == 0
                || info.isSingle()) {
            cm.setExceptHyperlinkMenuItem(false);
        } else {
            cm.setExceptHyperlinkMenuItem(true);
        }

        // The context menu is shown for the new selection, and the view is redrawn so the
        // highlight appears.
        cm.showContextMenuOnTextSelection(1, WriteEventHandler.SelectionState.ON_LEFT);

        // redraw WriteView
        mWriteActivity.getWriteView().invalidate();
    }

    private void showGallery() {
    }

    private void showHyperlinkDialog() {
        // Creates the buffer on first use and empties it on later calls. The buffer is cleared
        // even when the method returns early below.
        if (mLinkText == null) {
            mLinkText = new StringBuilder();
        } else if (mLinkText.length() > 0) {
            mLinkText.delete(0, mLinkText.length());
        }
        HyperlinkInfo info = mNativeInterface.getHyperlinkInfo(mWriteActivity.getDocType(), mWriteActivity.getDocId(), true);
        boolean hasLink;
        // The native query passes true, unlike selectWord, which passes false.
        boolean isSimpleResult = !info.isResultComplex();
        String address = null;
        String text;
        // Type 0 means no link, so the address stays null and only the text is used.
        if (info.type == 0) {
            hasLink = false;
            text = info.text;
        } else {
            address = info.data;
            // A selection that does not cover exactly one link stops here, before any dialog
            // setup.
            if (!info.isSingle()) {
                return;
            }
            hasLink = true;
            text = info.text;
        }
        if (text != null) {
            mLinkText.append(text);
        }
        // The hasField argument gets the negated complex-result flag, while canDelete gets the
        // flag itself.
        initHyperlinkDialog(mWriteActivity, address, text, hasLink, isSimpleResult, info.isResultComplex());
        View background = mWriteActivity.getWriteView();
        // The keyboard is hidden only when the write view has focus, so the dialog is not covered.
        if (background.isFocused()) {
            InputMethodManager manager = (InputMethodManager) mWriteActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(background.getWindowToken(), 0);
        }
    }

    private void showMemoDialog(int actionId) {
        // Sets up the memo dialog, then hides the keyboard if the write view has focus, the same
        // way as showHyperlinkDialog. The action id is not read here.
        initMemoDialog(mWriteActivity);
        View background = mWriteActivity.getWriteView();
        if (background.isFocused()) {
            InputMethodManager manager = (InputMethodManager) mWriteActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(background.getWindowToken(), 0);
        }

    }

    private void showPageSetupMenu() {
    }

    private void showResizeDialog() {
    }

    private void showScribblePadActivity() {
    }

    private void showSizeDialog(RoBinary path) {
    }

    private void showSoftInput() {
        // Lets the activity toggle the soft input rather than forcing it open.
        mWriteActivity.toggleSoftInput();
    }

    private void splitCells() {
    }

    private void toggleNewSPopup() {
        WriteEditorUIManager uiMgr = (WriteEditorUIManager) mWriteActivity.getWriteUIManager();
        boolean val1 = uiMgr.isShowNewSPopup();
        boolean val2 = uiMgr.isSelectedNewSPopup();
        WriteEditorView wv = (WriteEditorView) mWriteActivity.getWriteView();

        // Any composing text is committed first, and the caret restarted if it stopped, before the
        // popup state changes.
        if (wv.getInputConnection().isComposing()) {
            wv.getInputConnection().finishComposingText();
            if (!wv.getCaret().isActive()) {
                wv.getCaret().start();
            }
        }
        // When the popup is selected and already shown, this call hides it. In every other state
        // it runs the keyboard check and marks the popup as shown.
        if (val2) {
            if (val1) {
                uiMgr.setShowNewSPopup(false);
            } else {
                this.keyboardCheckShowSPopup();
                uiMgr.setShowNewSPopup(true);
            }
        } else {
            this.keyboardCheckShowSPopup();
            uiMgr.setShowNewSPopup(true);
        }
    }

    private void undo() {
        AbstractWriteActivity sdkActivity = this.mWriteActivity;
        getWriteView().stopScroll();
        // Same sequence as redo: stop scrolling, call the native undo with -1 and true, then check
        // the caret.
        mNativeInterface.undo(sdkActivity.getDocType(), sdkActivity.getDocId(), -1, true);
        validateCaret();
    }

    private void validateCaret() {
        AbstractWriteActivity sdkActivity = this.mWriteActivity;
        // The caret is restarted only when the native side still reports one and the view's caret
        // is not already running. Calling this twice does nothing extra.
        if (mNativeInterface.hasCaret(sdkActivity.getDocId())) {
            WriteEditorView writeView = (WriteEditorView) sdkActivity.getWriteView();
            if (!writeView.getCaret().isActive()) {
                writeView.getCaret().start();
            }
        }
    }

    /**
     * Inner action bound to one document id and native interface. It builds its ActionItem with
     * the outer manager's activity and 0.
     */
    public class SplitCellsAction extends ActionItem {
        private int mDocId;
        private WriteInterface mNi;

        public SplitCellsAction(int docId, WriteInterface ni) {
            super(WriteEditorActionManager.this.mWriteActivity, 0);
            mDocId = docId;
            mNi = ni;
        }

        @Override
        public void doIt(ActionItem.Extras extras) {
        }
    }
}
