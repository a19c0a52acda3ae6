/*
 * Holds the word processor's view, page-layout, shape-insertion, formatting-mark and zoom handlers
 * as inner actor classes, each run with the control that triggered it. Most of them get the HWrite
 * activity from the control's context, read page or document state from the native WriteInterface
 * singleton, change it, and then invalidate the editor view or ask the update manager to refresh.
 * Page setup handlers share the static PageSetUpIndex, which the apply-to combo sets. Size and
 * margin edits pass through checkPageSize before changePageInfo. Formatting-mark toggles store
 * their state in default SharedPreferences, and EditingMarkHandler turns that state into a mask.
 * The zoom handlers share pre/post steps from AbstractZoomActor.
 */
package com.lordedor.office.hwrite.editor.hwritelib.actor;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.SparseArray;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.lordedor.androidpc.common.StorageDialogHelper;
import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.Skin;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.RecentList;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.util.DeviceUtil;
import com.lordedor.androidpc.common.utils.IntentUtils;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.PageSizes;
import com.lordedor.office.hwrite.editor.hwritelib.WriteUiManager;
import com.lordedor.office.hwrite.editor.hwritelib.action.FreeDrawAction;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.PageBorderDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.PageSetupDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.ZoomDlg;
import com.lordedor.office.hwrite.editor.hwritelib.utils.WriteAsyncTaskUtils;
import com.rallario.sdk.suitelib.R;
import com.tf.common.util.UnitConverter;
import com.tf.ni.NativeInterface;
import com.tf.ni.Position;
import com.tf.ni.Range;
import com.tf.thinkdroid.common.app.ActionItem.Extras;
import com.tf.thinkdroid.write.ni.Caret;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.CellFormatStatus;
import com.tf.thinkdroid.write.ni.ui.PageInfo;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.util.WriteUtils;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.util.Locale;

/**
 * The inner actors are non-static, so each one needs an enclosing ViewActor instance.
 * InsertShapeListActor reads the connector fields below through that instance, while the static
 * nested helpers use no instance state.
 */
public class ViewActor {
    // apply-to index selected in the page setup workspace
    public static int          PageSetUpIndex        = 0;
    /**
     * Connector shape-type codes that getShapeType returns for category 0 items 4, 5, 7 and 8.
     * They are passed unchanged to insertAutoShape. Because they are mutable instance fields,
     * changing one on an instance changes what that instance's shape list inserts.
     */
    public              int    arrowBentConnector    = 1073741858;
    public              int    doubleArrowBentConnector
                                                     = -1073741790;
    public              int    arrowCurvedConnector  = 1073741862;
    public              int    doubleArrowCurvedConnector
                                                     = -1073741786;


    /**
     * Opens the zoom dialog. Only the no-argument run does anything; the preview and command paths
     * return false without acting.
     */
    public class ZoomDlgActor extends DlgActor {

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run() {
            // Returns true once the dialog has been asked to show, whatever the user then picks in
            // it.
            new ZoomDlg().show(this);
            return true;
        }

    }



    /**
     * Moves the editor into full-screen mode. It first shuts down text input on the view, then
     * performs the actual layout switch on the activity handler after a delay.
     */
    public class FullScreenActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            // The casts assume the control is a Button whose context is the HWrite activity. Any
            // other control throws ClassCastException here.
            final HWrite hWrite = (HWrite) ((Button) icontrol).getContext();
            // The flag is set at once, although setFullScreenMode runs only after the delayed
            // post. During the 500 ms gap the activity already reports full-screen mode.
            hWrite.isFullScreenMode = true;
            final WriteEditorView view = hWrite.getWriteView();

            // The keyboard is hidden and the caret, editing and plain input are disabled, with
            // free-draw mode switched on. This leaves the view in a non-editing state before the
            // layout changes.
            hWrite.hanldeSoftKeyboard(false);
            Caret caret = view.getCaret();
            // getCaret can return null, so stopping and disabling the caret is skipped when none
            // exists.
            if (caret != null) {
                caret.stop();
                caret.setEnabled(false);
            }
            view.setEnabled(false);
            view.setEnabledEdit(false);
            view.setFreedrawMode(true);


            Handler handler = hWrite.getHandler();
            Runnable runnable = new Runnable() {
                public void run() {
                    hWrite.setFullScreenMode(true);
                }
            };
            // The runnable goes onto the activity's handler with a 500 ms delay. It therefore runs
            // after this method has already returned true, and it is not cancelled if the activity
            // state changes in the meantime.
            handler.postDelayed(runnable, 500);
            return true;
        }
    }
	/**
	 * Looks up the current selection. In the China sales region it first builds a localized
	 * help-manual URL and may show a network-type confirmation dialog. Everywhere else it opens a
	 * dictionary page for the selected text directly.
	 */
	public class DictionaryActor extends Actor {

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            Context context = ((Button) icontrol).getContext();
            // Stays empty unless the region branch below assigns the locale's language code.
            String lang = "";
            // If the context is not an AbstractWriteActivity, nothing is looked up and the method
            // still returns true.
            if (context instanceof AbstractWriteActivity) {
                HWrite activity = (HWrite) context;
                WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();

                String word = writeInterface.getSelectedText(activity.getDocId());
                // Only one trailing newline is removed. For example, "cat\n" becomes "cat", while
                // "cat\n\n" becomes "cat\n". Other whitespace is left for findDefinitionInWiki to
                // trim.
                if (word.endsWith("\n")) {
                    int len = word.length();
                    word = word.substring(0, len - 1);
                }

                int querylen = word.length();
                // The 200-character limit is checked after the newline strip. Longer selections
                // only show a toast, posted through runOnUiThread, and return true with no lookup.
                if (querylen > 200) {
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            activity.getWriteUIManager().showToastMessage(activity.getString(R.string.msg_too_many_selections));
                        }
                    });
                    return true;
                }

                // The region check decides between the help-manual path with its network prompt
                // and the plain dictionary lookup at the else branch.
                if (DeviceUtil.isChinaSalesRegion()) {
                    Configuration configuration = activity.getResources().getConfiguration();
                    Locale locale = configuration.locale;
                    lang = locale.getLanguage();
                    String mobileURL = "http://help.officesuite.example/manual_m/";
                    String tabletURL = "http://help.officesuite.example/manual/";

                    ISkin iSkin = FrameEngine.getInstance().getSkin();
                    String subURL;
                    // A phone skin picks the mobile manual base. A tablet skin, or no skin at all,
                    // picks the tablet base.
                    if (iSkin != null && iSkin.isPhoneUI()) {
                        subURL = mobileURL;
                    } else {
                        subURL = tabletURL;
                    }

                    String tmpLang = "";
                    String loc = locale.toString();
                    // Seven locales map to lowercase, hyphenated region tags; for example "zh_CN"
                    // gives "zh-cn". Every other locale uses only its language code, so "de_DE"
                    // gives "de" and "pt_PT" gives "pt".
                    if (loc.equals("pt_BR")) {
                        tmpLang = "pt-br";
                    } else if (loc.equals("zh_CN")) {
                        tmpLang = "zh-cn";
                    } else if (loc.equals("es_US")) {
                        tmpLang = "es-us";
                    } else if (loc.equals("zh_HK")) {
                        tmpLang = "zh-hk";
                    } else if (loc.equals("zh_TW")) {
                        tmpLang = "zh-tw";
                    } else if (loc.equals("fa_IR")) {
                        tmpLang = "fa-ir";
                    } else if (loc.equals("ur_PK")) {
                        tmpLang = "ur-pk";
                    } else {
                        tmpLang = lang;
                    }
                    // The final URL is the chosen base, then the locale tag, then the fixed page
                    // path. No encoding is applied, since every part comes from the code or the
                    // locale.
                    String pageURL = tmpLang + "/docs/main.htm";

                    String url = subURL + pageURL;

                    final String tmpURL = url;
                    // The preferences object and editor are final so that the dialog's OK listener
                    // can use them after this method returns.
                    final SharedPreferences preferencesDont = PreferenceManager.getDefaultSharedPreferences(activity);
                    final SharedPreferences.Editor editorDont = preferencesDont.edit();

                    int netIdWLAN = ConnectivityManager.TYPE_WIFI;
                    ConnectivityManager connManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

                    // With no ConnectivityManager, nothing is shown or opened, but the method
                    // still returns true.
                    if (connManager != null) {
                        NetworkInfo netInfoWLAN = connManager.getNetworkInfo(netIdWLAN);

                        String strTitle = "";
                        String strMsg = "";
                        final String donot = activity.getString(R.string.do_not_show_again);

                        // When Wi-Fi is connected, both branches pick the same title and message.
                        // The network-support check only changes the strings used when Wi-Fi is
                        // not connected.
                        if (DeviceUtil.isNetworkUnsupported(activity)) {
                            if (netInfoWLAN != null && netInfoWLAN.isConnected()) {
                                strTitle = activity.getString(R.string.network_connect_WLAN);
                                strMsg = activity.getString(R.string.network_connect_use_WLAN);
                            } else {
                                strTitle = activity.getString(R.string.network_connect_not_use_WLAN);
                                strMsg = activity.getString(R.string.network_connect_not_turned_on_WLAN);
                            }
                        } else {
                            if (netInfoWLAN != null && netInfoWLAN.isConnected()) {
                                strTitle = activity.getString(R.string.network_connect_WLAN);
                                strMsg = activity.getString(R.string.network_connect_use_WLAN);
                            } else {
                                strTitle = activity.getString(R.string.network_connect_mobile_network);
                                strMsg = activity.getString(R.string.network_connect_not_WLAN_use_mobile_network);
                            }
                        }
                        final Uri uri = Uri.parse(tmpURL);

                        // Once the user has stored "do not show again", the help URL opens
                        // directly with no dialog. On this path the dictionary lookup is not
                        // launched.
                        boolean bDontShowAgain = preferencesDont.getBoolean("donot_show_again_to_connect_msg", false);
                        if (bDontShowAgain) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(uri);
                            // tryStartActivity returns false when no activity could be started,
                            // and the activity then shows its failure message box.
                            if (!IntentUtils.tryStartActivity(activity, intent, true)) {
                                activity.showIntentFailMsgBox();
                            }
                        } else {
                            final CheckBox checkBoxDont = new CheckBox(activity);
                            checkBoxDont.setText(donot);
                            // The checkbox starts checked, so pressing OK without touching it
                            // stores true and suppresses the dialog from then on.
                            checkBoxDont.setChecked(true);
                            AlertDialog.Builder builder = null;

                            builder = StorageDialogHelper.createCheckboxDialogBuilder(activity, strTitle, checkBoxDont, strMsg);

                            // On OK the checkbox state is committed first. Then the dictionary
                            // lookup is started, and then the help URL intent, so both are
                            // launched from the same click.
                            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    editorDont.putBoolean("donot_show_again_to_connect_msg", checkBoxDont.isChecked());
                                    editorDont.commit();
                                    findDefinitionInWiki(activity, writeInterface);
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(uri);
                                    if (!IntentUtils.tryStartActivity(activity, intent, true)) {
                                        activity.showIntentFailMsgBox();
                                    }
                                }
                            });
                            // Cancel only closes the dialog. The preference is not written, so the
                            // dialog appears again on the next use.
                            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });
                            builder.show();
                        }
                    }
                } else {
                    // Outside the region, only the dictionary lookup runs, with no network prompt
                    // and no preference check.
                    findDefinitionInWiki(activity, writeInterface);
                }
            }

            return true;
        }

        /**
         * Builds a dictionary URL from the current range rather than from getSelectedText. The
         * text is read as length = end minus start from the start offset, so it may still include
         * whitespace, which is trimmed below.
         */
        private void findDefinitionInWiki(AbstractWriteActivity activity, WriteInterface writeInterface) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Configuration configuration = activity.getResources().getConfiguration();
            Locale locale = configuration.locale;
            String wiki = "http://";
            String lang = locale.getLanguage();
            String domain = "wiktionary.org";

            int mDocID = activity.getDocId();
            Range range = new Range();
            writeInterface.getRange(mDocID, range);
            int startIndex = range.mStart;
            // For example, a range from 10 to 15 reads 5 characters starting at offset 10.
            int length = range.mEnd - startIndex;
            String searchStr = writeInterface.getText(mDocID, startIndex, length);
            Log.d("ViewActor", "ViewActor.findDefinition : searchStr : " + searchStr);

            // The host is the language subdomain of the Wiktionary domain; for example, language
            // "fr" gives a French subdomain followed by the /wiki/ path.
            wiki += (lang + "." + domain + "/wiki/");
            // A null text becomes empty, so the URL ends at the /wiki/ path. Otherwise surrounding
            // whitespace is trimmed.
            if (searchStr == null) {
                searchStr = "";
            } else {
                searchStr = searchStr.trim();
            }
            // Uri.encode percent-escapes reserved characters and spaces, so "ice cream" is
            // appended as "ice%20cream".
            wiki += Uri.encode(searchStr);
            intent.setData(Uri.parse(wiki));

            // The activity is marked hidden before the start attempt. It is not reset here if
            // starting fails and the failure box is shown.
            activity.SetActivityHided(true);
            if (!IntentUtils.tryStartActivity(activity, intent, true)) {
                ((HWrite) activity).showIntentFailMsgBox();
            }
        }
    }

    /**
     * Shares the current selection as plain text through a chooser intent. Selections longer than
     * 80000 characters only produce a toast.
     */
    public class ShareTextActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            Context context = ((Button) icontrol).getContext();
            if (context instanceof AbstractWriteActivity) {
                final HWrite activity = (HWrite) context;
                WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();

                int mDocID = activity.getDocId();
                final String searchStr = writeInterface.getSelectedText(mDocID);
                int querylen = searchStr.length();
                // The limit counts characters of the raw selection, with no trimming, and the
                // method returns true without sharing.
                if (querylen > 80000) {
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            activity.getWriteUIManager().showToastMessage(activity.getString(R.string.msg_too_many_selections));
                        }
                    });
                    return true;
                }

                // The share chooser carries the text as text/plain, with the localized share
                // title. The fourth argument is passed as null.
                Intent intent = IntentUtils.createShareChooser(activity, "text/plain", searchStr, null, activity.getString(R.string.IDS_ShareText));
                // As with the dictionary lookup, the activity is marked hidden before the chooser
                // starts, and this stays set if the start fails.
                activity.SetActivityHided(true);
                if (!IntentUtils.tryStartActivity(activity, intent, true)) {
                    activity.showIntentFailMsgBox();
                }
            }
            return true;
        }
    }


    /**
     * Shared by the five text-direction actors. It applies a text-flow code to whichever object
     * the selection refers to.
     */
    public static class TextDirectionHelper {
        /**
         * Checks the selection in a fixed priority order: first a selected shape containing a
         * textbox, then a table-cell selection, then plain text. The first match is the only one
         * changed.
         */
        public static void checkTextDirectionStatus(IControl rButton, int textFlow) {
            HWrite hWrite = (HWrite) ((Button) rButton).getContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int docId = hWrite.getDocId();
            int selectedType = writeInterface.getSelectionType(hWrite.getDocId());

            // The textbox test comes first, so a shape with a textbox gets the change even if the
            // selection type would also match the table case.
            if (writeInterface.hasTextboxInSelectedShape(docId)) {
                ShapeInfo shapeInfo = new ShapeInfo();
                writeInterface.getSelectedShapeInfo(docId, shapeInfo);
                writeInterface.changeTextBoxTextFlow(docId, textFlow);
            } else if (selectedType == 202 || selectedType == 205 || (selectedType == 206 && writeInterface.canEditTable(hWrite.getDocId()))) {
                CellFormatStatus cellFormStatus = new CellFormatStatus();
                // The current cell format is fetched so that only mTextFlow changes. Every other
                // field is written back exactly as it was read.
                writeInterface.getCellFormatStatus(docId, cellFormStatus);
                cellFormStatus.mTextFlow = textFlow;
                writeInterface.changeTableCellOptions(docId, false, null, cellFormStatus);
            }

            else {
                // Fallback for ordinary text: the flow code is applied to the text selection.
                writeInterface.changeTextFlow(docId, textFlow);
            }
        }
    }

    /**
     * The five text-direction actors differ only in the flow code they pass: horizontal 0,
     * vertical 4, rotate 90 is 1, rotate 270 is 2, and Asian rotate 270 is 3. Each returns false
     * after applying it.
     */
    public class TextDirectionHorizontalActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl rButton) {
            TextDirectionHelper.checkTextDirectionStatus(rButton, 0);
            return false;
        }
    }


    /**
     * Passes flow code 4 through the same selection-priority logic as the other direction actors.
     */
    public class TextDirectionVerticalActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl rButton) {
            TextDirectionHelper.checkTextDirectionStatus(rButton, 4);
            return false;
        }
    }


    /**
     * Passes flow code 1.
     */
    public class TextDirectionRotate90Actor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl rButton) {
            TextDirectionHelper.checkTextDirectionStatus(rButton, 1);
            return false;
        }
    }


    /**
     * Passes flow code 2.
     */
    public class TextDirectionRotate270Actor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl rButton) {
            TextDirectionHelper.checkTextDirectionStatus(rButton, 2);
            return false;
        }
    }


    /**
     * Passes flow code 3.
     */
    public class TextDirectionRotateAsian270Actor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl rButton) {
            TextDirectionHelper.checkTextDirectionStatus(rButton, 3);
            return false;
        }
    }


    /**
     * Opens the custom page setup dialog, with this actor as its argument. It returns false after
     * showing it.
     */
    public class PageMarginCustomDlgActor extends DlgActor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run() {
            new PageSetupDlg().show(this);
            return false;
        }

    }

    /**
     * Opens the page border dialog the same way PageMarginCustomDlgActor opens page setup.
     */
    public class PageBordersDlgActor extends DlgActor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run() {
            new PageBorderDlg().show(this);
            return false;
        }

    }

    /**
     * Flips whether revision comments are shown. The state is kept in the "AllComments"
     * preference, so it carries over across documents and launches.
     */
    public class ShowAndHideCommentsActor extends Actor {

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            HWrite activity = (HWrite) ((Button) icontrol).getContext();
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences((Context) activity);
            // The default is false, so the first press on a fresh install switches comments on.
            boolean commentShow = preferences.getBoolean("AllComments", false);
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            commentShow = !commentShow;
            // The native document is updated before the preference is saved. If commit fails, the
            // view and the stored state can differ until the next toggle.
            writeInterface.setRevisionViewComments(activity.getDocId(), commentShow);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("AllComments", commentShow);
            editor.commit();
            activity.getWriteView().invalidate();
            // The update manager may be absent, in which case only the editor view is invalidated.
            if (activity.getUpdateManager() != null) {
                activity.getUpdateManager().updateView(1);
            }
            return false;
        }
    }




    /**
     * Rejects page settings whose margins leave no room on the page. It returns false after
     * showing a warning, or true if both directions fit. The stored values are converted from unit
     * code 0 into unit code 2, the same unit the spin controls supply.
     */
    private static boolean checkPageSize(PageInfo pageinfo, HWrite hw) {
        float top = UnitConverter.convertUnit(0, pageinfo.marginTop, 2);
        float bottom = UnitConverter.convertUnit(0, pageinfo.marginBottom, 2);
        float pageheight = UnitConverter.convertUnit(0, pageinfo.height, 2);
        float left = UnitConverter.convertUnit(0, pageinfo.marginLeft, 2);
        float right = UnitConverter.convertUnit(0, pageinfo.marginRight, 2);
        float pagewidth = UnitConverter.convertUnit(0, pageinfo.width, 2);
        float topgutter = 0;
        float lrgutter = 0;

        // The gutter adds to the height sum when it is at the top and to the width sum otherwise.
        // It is never counted in both.
        if (pageinfo.gutterAtTop) {
            topgutter = UnitConverter.convertUnit(0, pageinfo.marginGutter, 2);
        } else {
            lrgutter = UnitConverter.convertUnit(0, pageinfo.marginGutter, 2);
        }

        // Uses absolute values, so negative margins still count. Example: top 150 plus bottom 150
        // plus gutter 0 is 300, which is at least a page height of 297, so the height warning is
        // shown and false is returned.
        if ((Math.abs(top) + Math.abs(bottom) + Math.abs(topgutter)) >= pageheight) {

            Resources res = hw.getResources();
            MessageBox.Builder aBuilder = hw.getMsgDialog(MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.WarningType, res.getString(R.string.IDS_TooLargePageHeightMargin));
            // The listener does nothing, so the box only reports the problem; the caller skips
            // changePageInfo because false comes back.
            aBuilder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                @Override
                public void onButtonClick(MessageBoxButton evt, MessageBox.MessageBoxButtonType btnType) {

                }
            });
            aBuilder.show();
            return false;
        }
        // The width test adds a fixed allowance of 12.6 in unit 2. Example: left 100 plus right
        // 100 plus gutter 0 plus 12.6 is 212.6, which is at least 210, so this is rejected, while
        // left 95 and right 95 give 202.6 and pass.
        if ((Math.abs(left) + Math.abs(right) + Math.abs(lrgutter) + 12.6) >= pagewidth) {
            Resources res = hw.getResources();
            MessageBox.Builder aBuilder = hw.getMsgDialog(MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.WarningType, res.getString(R.string.IDS_TooLargePageWidthMargin));
            aBuilder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                @Override
                public void onButtonClick(MessageBoxButton evt, MessageBox.MessageBoxButtonType btnType) {

                }
            });
            aBuilder.show();
            return false;
        }
        return true;
    }

    /**
     * Applies one of four margin presets picked from a list. Unlike the single preset buttons, it
     * always applies to index 0 and skips checkPageSize.
     */
    public class PageMarginListActor extends Actor {
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            List list = (List) icontrol;

            HWrite activity = (HWrite) list.getContext();
            WriteInterface iw = (WriteInterface) NativeInterface.getInstance();
            int docID = activity.getDocId();
            int i = list.getSelectedIndex();

            PageInfo pageInfo = new PageInfo();
            iw.getPageInfo(docID, pageInfo);

            // Presets in unit 2: item 0 sets all four margins to 25.4; item 1 sets all to 12.7;
            // item 2 sets top and bottom to 25.4 with sides 19.1; item 3 sets top and bottom to
            // 25.4 with sides 50.8. Any other index leaves the margins as read, but they are still
            // written back.
            switch (i) {
                case 0:
                {
                    pageInfo.marginTop = UnitConverter.convertUnit(2, 25.4f, 0);
                    pageInfo.marginBottom = UnitConverter.convertUnit(2, 25.4f, 0);
                    pageInfo.marginLeft = UnitConverter.convertUnit(2, 25.4f, 0);
                    pageInfo.marginRight = UnitConverter.convertUnit(2, 25.4f, 0);
                    break;
                }
                case 1:
                {
                    pageInfo.marginTop = UnitConverter.convertUnit(2, 12.7f, 0);
                    pageInfo.marginBottom = UnitConverter.convertUnit(2, 12.7f, 0);
                    pageInfo.marginLeft = UnitConverter.convertUnit(2, 12.7f, 0);
                    pageInfo.marginRight = UnitConverter.convertUnit(2, 12.7f, 0);
                    break;
                }
                case 2:
                {
                    pageInfo.marginTop = UnitConverter.convertUnit(2, 25.4f, 0);
                    pageInfo.marginBottom = UnitConverter.convertUnit(2, 25.4f, 0);
                    pageInfo.marginLeft = UnitConverter.convertUnit(2, 19.1f, 0);
                    pageInfo.marginRight = UnitConverter.convertUnit(2, 19.1f, 0);
                    break;
                }
                case 3:
                {
                    pageInfo.marginTop = UnitConverter.convertUnit(2, 25.4f, 0);
                    pageInfo.marginBottom = UnitConverter.convertUnit(2, 25.4f, 0);
                    pageInfo.marginLeft = UnitConverter.convertUnit(2, 50.8f, 0);
                    pageInfo.marginRight = UnitConverter.convertUnit(2, 50.8f, 0);
                    break;
                }
            }

            // The third argument is always 0 here, so PageSetUpIndex is ignored for this list.
            iw.changePageInfo(docID, pageInfo, 0);
            // The selection is cleared after applying, so the list shows no highlighted item and
            // choosing the same preset again fires once more.
            list.setSelectedIndex(-1);
            return false;
        }
    }

    /**
     * Sets all four margins to 25.4 in unit 2, the same as list item 0. Other page fields are kept
     * as read from getPageInfo.
     */
    public class PageMarginNormalActor extends Actor {
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            HWrite activity = (HWrite) ((Button) icontrol).getContext();
            WriteInterface iw = (WriteInterface) NativeInterface.getInstance();

            int docID = activity.getDocId();
            PageInfo pageInfo = new PageInfo();
            iw.getPageInfo(docID, pageInfo);
            pageInfo.marginTop = UnitConverter.convertUnit(2, 25.4f, 0);
            pageInfo.marginBottom = UnitConverter.convertUnit(2, 25.4f, 0);
            pageInfo.marginLeft = UnitConverter.convertUnit(2, 25.4f, 0);
            pageInfo.marginRight = UnitConverter.convertUnit(2, 25.4f, 0);

            // The apply index is PageSetUpIndex only when the button sits in a workspace item or
            // navigate container, and 0 otherwise. Unlike the spin actors, no checkPageSize call
            // guards this write.
            iw.changePageInfo(docID, pageInfo, (icontrol.getContainerType() == Attribute.ContainerType.WorkspaceItem || icontrol.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) ? PageSetUpIndex : 0);
            return false;
        }
    }

    /**
     * Sets all four margins to 12.7 in unit 2, matching list item 1, with the same apply-index
     * rule as the Normal preset.
     */
    public class PageMarginNarrowActor extends Actor {
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            HWrite activity = (HWrite) ((Button) icontrol).getContext();
            WriteInterface iw = (WriteInterface) NativeInterface.getInstance();

            int docID = activity.getDocId();
            PageInfo pageInfo = new PageInfo();
            iw.getPageInfo(docID, pageInfo);
            pageInfo.marginTop = UnitConverter.convertUnit(2, 12.7f, 0);
            pageInfo.marginBottom = UnitConverter.convertUnit(2, 12.7f, 0);
            pageInfo.marginLeft = UnitConverter.convertUnit(2, 12.7f, 0);
            pageInfo.marginRight = UnitConverter.convertUnit(2, 12.7f, 0);
            iw.changePageInfo(docID, pageInfo, (icontrol.getContainerType() == Attribute.ContainerType.WorkspaceItem || icontrol.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) ? PageSetUpIndex : 0);
            return false;
        }
    }

    /**
     * Top and bottom are 25.4 and left and right are 19.1 in unit 2, matching list item 2.
     */
    public class PageMarginModerateActor extends Actor {
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            HWrite activity = (HWrite) ((Button) icontrol).getContext();
            WriteInterface iw = (WriteInterface) NativeInterface.getInstance();

            int docID = activity.getDocId();
            PageInfo pageInfo = new PageInfo();
            iw.getPageInfo(docID, pageInfo);
            pageInfo.marginTop = UnitConverter.convertUnit(2, 25.4f, 0);
            pageInfo.marginBottom = UnitConverter.convertUnit(2, 25.4f, 0);
            pageInfo.marginLeft = UnitConverter.convertUnit(2, 19.1f, 0);
            pageInfo.marginRight = UnitConverter.convertUnit(2, 19.1f, 0);
            iw.changePageInfo(docID, pageInfo, (icontrol.getContainerType() == Attribute.ContainerType.WorkspaceItem || icontrol.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) ? PageSetUpIndex : 0);
            return false;
        }
    }

    /**
     * Top and bottom are 25.4 and left and right are 50.8 in unit 2, matching list item 3.
     */
    public class PageMarginWideActor extends Actor {
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            HWrite activity = (HWrite) ((Button) icontrol).getContext();
            WriteInterface iw = (WriteInterface) NativeInterface.getInstance();

            int docID = activity.getDocId();
            PageInfo pageInfo = new PageInfo();
            iw.getPageInfo(docID, pageInfo);
            pageInfo.marginTop = UnitConverter.convertUnit(2, 25.4f, 0);
            pageInfo.marginBottom = UnitConverter.convertUnit(2, 25.4f, 0);
            pageInfo.marginLeft = UnitConverter.convertUnit(2, 50.8f, 0);
            pageInfo.marginRight = UnitConverter.convertUnit(2, 50.8f, 0);
            iw.changePageInfo(docID, pageInfo, (icontrol.getContainerType() == Attribute.ContainerType.WorkspaceItem || icontrol.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) ? PageSetUpIndex : 0);
            return false;
        }
    }

    /**
     * Switches the page to landscape. Inside the page setup workspace it rewrites PageInfo itself
     * for the PageSetUpIndex scope; from other containers it asks the native side to change
     * orientation.
     */
    public class LandscapeActor extends Actor {
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            final HWrite activity = (HWrite) ((Button) icontrol).getContext();
            // Uses the activity's WriteInterface, not the NativeInterface singleton that most
            // other actors here cast.
            final WriteInterface iw = activity.getWriteInterface();
            // Trackers are hidden before the layout changes and shown again by the runnable posted
            // at the end.
            activity.getWriteView().setVisibleTrackers(false);
            int docID = activity.getDocId();


            // Only workspace controls go through the manual rotation and PageSetUpIndex. Every
            // other container goes to changePageOrientation.
            if (icontrol.getContainerType() == Attribute.ContainerType.WorkspaceItem || icontrol.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
                int i = PageSetUpIndex;
                PageInfo pageInfo = new PageInfo();
                iw.getPageInfo(docID, pageInfo);
                // The rotation runs only from portrait, so a second landscape press cannot rotate
                // the margins twice.
                if (pageInfo.portrait == true) {
                    pageInfo.portrait = false;
                    float tempMarginRight = pageInfo.marginRight;
                    float tempMarginLeft = pageInfo.marginLeft;
                    float tempMarginTop = pageInfo.marginTop;
                    float tempMarginBottom = pageInfo.marginBottom;
                    float tempHeight = pageInfo.height;
                    float tempWidth = pageInfo.width;

                    // Landscape rotates the margins the opposite way to portrait: old left becomes
                    // top, right becomes bottom, bottom becomes left and top becomes right. Width
                    // and height swap, so 210 x 297 becomes 297 x 210.
                    pageInfo.marginTop = tempMarginLeft;
                    pageInfo.marginBottom = tempMarginRight;
                    pageInfo.marginLeft = tempMarginBottom;
                    pageInfo.marginRight = tempMarginTop;
                    pageInfo.width = tempHeight;
                    pageInfo.height = tempWidth;
                    iw.changePageInfo(docID, pageInfo, i);
                } else {
                    // When the page is already landscape, only the control is refreshed and true
                    // is returned before the tracker restore below.
                    icontrol.getUpdater().updateView(icontrol, 1);
                    return true;
                }
            } else {
                // Here the native side performs the orientation change for the whole page setup.
                // The method is given false for landscape.
                iw.changePageOrientation(docID, false);
            }
            // Reads the current document position and moves to it again, so the view lands on the
            // same spot after relayout.
            final Position position = new Position();
            iw.getPosition(activity, position);
            iw.moveTo(activity, position);

            // Posting to the view's queue runs the tracker restore and redraw after work already
            // queued there, including what the orientation change caused.
            activity.getWriteView().post(new Runnable() {
                public void run() {
                    activity.getWriteView().setVisibleTrackers(true);
                    activity.getWriteView().invalidate();
                }
            });

            return true;
        }
    }

    /**
     * The mirror of LandscapeActor. It uses the same workspace test and tracker handling, but
     * rotates from landscape to portrait.
     */
    public class PortraitActor extends Actor {
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            final HWrite activity = (HWrite) ((Button) icontrol).getContext();
            final WriteInterface iw = activity.getWriteInterface();
            activity.getWriteView().setVisibleTrackers(false);
            int docID = activity.getDocId();

            if (icontrol.getContainerType() == Attribute.ContainerType.WorkspaceItem || icontrol.getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
                int i = PageSetUpIndex;
                PageInfo pageInfo = new PageInfo();
                iw.getPageInfo(docID, pageInfo);
                // When the page is already portrait, only the control is refreshed and true is
                // returned.
                if (pageInfo.portrait == true) {
                    icontrol.getUpdater().updateView(icontrol, 1);
                    return true;
                } else {
                    pageInfo.portrait = true;
                    float tempMarginRight = pageInfo.marginRight;
                    float tempMarginLeft = pageInfo.marginLeft;
                    float tempMarginTop = pageInfo.marginTop;
                    float tempMarginBottom = pageInfo.marginBottom;
                    float tempHeight = pageInfo.height;
                    float tempWidth = pageInfo.width;

                    // Top takes the old right, bottom the old left, left the old top and right the
                    // old bottom, while width and height swap. This undoes the landscape mapping
                    // exactly; for example, landscape's top (the original left) moves back to
                    // left.
                    pageInfo.marginTop = tempMarginRight;
                    pageInfo.marginBottom = tempMarginLeft;
                    pageInfo.marginLeft = tempMarginTop;
                    pageInfo.marginRight = tempMarginBottom;
                    pageInfo.width = tempHeight;
                    pageInfo.height = tempWidth;
                    iw.changePageInfo(docID, pageInfo, i);
                }
            } else {
                // The native orientation change, with true for portrait.
                iw.changePageOrientation(docID, true);
            }

            final Position position = new Position();
            iw.getPosition(activity, position);
            iw.moveTo(activity, position);

            activity.getWriteView().post(new Runnable() {
                public void run() {
                    activity.getWriteView().setVisibleTrackers(true);
                    activity.getWriteView().invalidate();
                }
            });

            return true;
        }
    }

    /**
     * Sets the page width and height from the size chosen in a combo, keeping the current
     * orientation. The result is validated with checkPageSize before it is applied.
     */
    public class PageSizeComboActor extends Actor {
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            Combo c = (Combo) icontrol;
            HWrite activity = (HWrite) c.getContext();

            int docID = activity.getDocId();
            PageInfo pageInfo = new PageInfo();
            WriteInterface iw = (WriteInterface) NativeInterface.getInstance();
            iw.getPageInfo(docID, pageInfo);

            // Sizes come from PageSizes by combo index. A null result, for an index the table
            // lacks, leaves width and height as read, but the remaining steps still run.
            float[] size = PageSizes.getPageSizeMm(c.getSelectedIndex());
            if (size != null) {
                float width, height;
                boolean isPortrait = pageInfo.portrait;

                // Portrait uses the table's first value as the width. Landscape swaps them, so a
                // {210, 297} entry gives width 297 and height 210.
                width = UnitConverter.convertUnit(2, (isPortrait ? size[0] : size[1]), 0);
                height = UnitConverter.convertUnit(2, (isPortrait ? size[1] : size[0]), 0);

                pageInfo.width = width;
                pageInfo.height = height;
            }

            // Scope is PageSetUpIndex for workspace controls and 0 for any other container.
            int index_currentPage = PageSetUpIndex;
            if (icontrol.getContainerType() != Attribute.ContainerType.WorkspaceItem && icontrol.getContainerType() != Attribute.ContainerType.WorkspaceNavigate) {
                index_currentPage = 0;
            }

            // On rejection checkPageSize has already shown a warning, and nothing is written; the
            // view is still invalidated below.
            if (checkPageSize(pageInfo, activity)) {
                iw.changePageInfo(docID, pageInfo, index_currentPage);
            }

            activity.getWriteView().invalidate();
            // Update code 9 is sent only when a size was actually found, while the margin spins
            // send code 1.
            if (size != null && activity.getUpdateManager() != null) {
                activity.getUpdateManager().updateView(9);
            }
            return false;
        }
    }

    /**
     * Applies a new page width from a spin control. It validates first and then refreshes with
     * update code 9.
     */
    public class PageWidthSpinActor extends Actor {
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            Spin s = (Spin) icontrol;
            // Spin controls supply their activity through getViewContext, not the getContext used
            // by buttons and combos.
            HWrite activity = (HWrite) s.getViewContext();

            int docID = activity.getDocId();
            PageInfo pageInfo = new PageInfo();
            WriteInterface iw = (WriteInterface) NativeInterface.getInstance();
            iw.getPageInfo(docID, pageInfo);

            float width;
            // The spin's current value is taken as unit 2 and converted to the stored unit 0, the
            // reverse of checkPageSize's conversion.
            width = UnitConverter.convertUnit(2, (float) s.getCur(), 0);
            pageInfo.width = width;
            int index_currentPage = PageSetUpIndex;
            if (icontrol.getContainerType() != Attribute.ContainerType.WorkspaceItem && icontrol.getContainerType() != Attribute.ContainerType.WorkspaceNavigate) {
                index_currentPage = 0;
            }
            // Validation uses the new width together with the margins as stored. A width too
            // narrow for them is warned about and not applied.
            if (checkPageSize(pageInfo, activity)) {
                iw.changePageInfo(docID, pageInfo, index_currentPage);
            }
            activity.getWriteView().invalidate();
            if (activity.getUpdateManager() != null) {
                activity.getUpdateManager().updateView(9);
            }

            return false;
        }
    }

    /**
     * Same flow as the width spin, applied to page height. The height sum in checkPageSize decides
     * whether it is applied.
     */
    public class PageHeightSpinActor extends Actor {
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            Spin s = (Spin) icontrol;
            HWrite activity = (HWrite) s.getViewContext();

            int docID = activity.getDocId();
            PageInfo pageInfo = new PageInfo();
            WriteInterface iw = (WriteInterface) NativeInterface.getInstance();
            iw.getPageInfo(docID, pageInfo);

            float height;
            height = UnitConverter.convertUnit(2, (float) s.getCur(), 0);
            pageInfo.height = height;

            int index_currentPage = PageSetUpIndex;
            if (icontrol.getContainerType() != Attribute.ContainerType.WorkspaceItem && icontrol.getContainerType() != Attribute.ContainerType.WorkspaceNavigate) {
                index_currentPage = 0;
            }
            if (checkPageSize(pageInfo, activity)) {
                iw.changePageInfo(docID, pageInfo, index_currentPage);
            }

            activity.getWriteView().invalidate();
            if (activity.getUpdateManager() != null) {
                activity.getUpdateManager().updateView(9);
            }

            return false;
        }
    }

    /**
     * Applies a top margin from a spin. It uses the same PageSetUpIndex rule and checkPageSize
     * guard as the size spins, but refreshes with update code 1.
     */
    public class PageMarginTopSpinActor extends Actor {
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            Spin s = (Spin) icontrol;
            HWrite activity = (HWrite) s.getViewContext();
            int docID = activity.getDocId();
            PageInfo pageInfo = new PageInfo();
            WriteInterface iw = (WriteInterface) NativeInterface.getInstance();
            iw.getPageInfo(docID, pageInfo);
            float top;
            // The spin value in unit 2 is converted to unit 0 before it is stored in PageInfo.
            top = UnitConverter.convertUnit(2, (float) s.getCur(), 0);
            pageInfo.marginTop = top;

            int index_currentPage = PageSetUpIndex;
            if (icontrol.getContainerType() != Attribute.ContainerType.WorkspaceItem && icontrol.getContainerType() != Attribute.ContainerType.WorkspaceNavigate)
                index_currentPage = 0;
            if (checkPageSize(pageInfo, activity)) {
                iw.changePageInfo(docID, pageInfo, index_currentPage);
            }

            activity.getWriteView().invalidate();
            if (activity.getUpdateManager() != null) {
                activity.getUpdateManager().updateView(1);
            }

            return false;
        }
    }

    /**
     * Bottom-margin twin of the top spin. The new value joins the height sum in checkPageSize.
     */
    public class PageMarginBottomSpinActor extends Actor {
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            Spin s = (Spin) icontrol;
            HWrite activity = (HWrite) s.getViewContext();

            int docID = activity.getDocId();
            PageInfo pageInfo = new PageInfo();
            WriteInterface iw = (WriteInterface) NativeInterface.getInstance();
            iw.getPageInfo(docID, pageInfo);

            float bottom;
            bottom = UnitConverter.convertUnit(2, (float) s.getCur(), 0);
            pageInfo.marginBottom = bottom;

            int index_currentPage = PageSetUpIndex;
            if (icontrol.getContainerType() != Attribute.ContainerType.WorkspaceItem && icontrol.getContainerType() != Attribute.ContainerType.WorkspaceNavigate)
                index_currentPage = 0;
            if (checkPageSize(pageInfo, activity)) {
                iw.changePageInfo(docID, pageInfo, index_currentPage);
            }

            activity.getWriteView().invalidate();
            if (activity.getUpdateManager() != null) {
                activity.getUpdateManager().updateView(1);
            }

            return false;
        }
    }

    /**
     * Left-margin spin; the new value joins the width sum, including the 12.6 allowance.
     */
    public class PageMarginLeftSpinActor extends Actor {
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            Spin s = (Spin) icontrol;
            HWrite activity = (HWrite) s.getViewContext();

            int docID = activity.getDocId();
            PageInfo pageInfo = new PageInfo();
            WriteInterface iw = (WriteInterface) NativeInterface.getInstance();
            iw.getPageInfo(docID, pageInfo);

            float left;
            left = UnitConverter.convertUnit(2, (float) s.getCur(), 0);
            pageInfo.marginLeft = left;

            int index_currentPage = PageSetUpIndex;
            if (icontrol.getContainerType() != Attribute.ContainerType.WorkspaceItem && icontrol.getContainerType() != Attribute.ContainerType.WorkspaceNavigate)
                index_currentPage = 0;
            if (checkPageSize(pageInfo, activity)) {
                iw.changePageInfo(docID, pageInfo, index_currentPage);
            }

            activity.getWriteView().invalidate();
            if (activity.getUpdateManager() != null) {
                activity.getUpdateManager().updateView(1);
            }

            return false;
        }
    }

    /**
     * Right-margin spin, validated through the width sum in the same way as the left margin.
     */
    public class PageMarginRightSpinActor extends Actor {
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            Spin s = (Spin) icontrol;
            HWrite activity = (HWrite) s.getViewContext();

            int docID = activity.getDocId();
            PageInfo pageInfo = new PageInfo();
            WriteInterface iw = (WriteInterface) NativeInterface.getInstance();
            iw.getPageInfo(docID, pageInfo);

            float right;
            right = UnitConverter.convertUnit(2, (float) s.getCur(), 0);
            pageInfo.marginRight = right;

            int index_currentPage = PageSetUpIndex;
            if (icontrol.getContainerType() != Attribute.ContainerType.WorkspaceItem && icontrol.getContainerType() != Attribute.ContainerType.WorkspaceNavigate)
                index_currentPage = 0;
            if (checkPageSize(pageInfo, activity)) {
                iw.changePageInfo(docID, pageInfo, index_currentPage);
            }

            activity.getWriteView().invalidate();
            if (activity.getUpdateManager() != null) {
                activity.getUpdateManager().updateView(1);
            }

            return false;
        }
    }

    /**
     * Sets the header distance. checkPageSize does not read marginHeader, so the call still
     * validates only the margins and size as stored.
     */
    public class PageMarginHeaderSpinActor extends Actor {
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            Spin s = (Spin) icontrol;
            HWrite activity = (HWrite) s.getViewContext();

            int docID = activity.getDocId();
            PageInfo pageInfo = new PageInfo();
            WriteInterface iw = (WriteInterface) NativeInterface.getInstance();
            iw.getPageInfo(docID, pageInfo);

            float header;
            header = UnitConverter.convertUnit(2, (float) s.getCur(), 0);
            pageInfo.marginHeader = header;


            int index_currentPage = PageSetUpIndex;
            if (icontrol.getContainerType() != Attribute.ContainerType.WorkspaceItem && icontrol.getContainerType() != Attribute.ContainerType.WorkspaceNavigate)
                index_currentPage = 0;
            if (checkPageSize(pageInfo, activity)) {
                iw.changePageInfo(docID, pageInfo, index_currentPage);
            }

            activity.getWriteView().invalidate();
            if (activity.getUpdateManager() != null) {
                activity.getUpdateManager().updateView(1);
            }

            return false;
        }
    }

    /**
     * Sets the footer distance. As with the header, checkPageSize does not look at this field.
     */
    public class PageMarginFooterSpinActor extends Actor {
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            Spin s = (Spin) icontrol;
            HWrite activity = (HWrite) s.getViewContext();

            int docID = activity.getDocId();
            PageInfo pageInfo = new PageInfo();
            WriteInterface iw = (WriteInterface) NativeInterface.getInstance();
            iw.getPageInfo(docID, pageInfo);

            float footer;
            footer = UnitConverter.convertUnit(2, (float) s.getCur(), 0);
            pageInfo.marginFooter = footer;

            int index_currentPage = PageSetUpIndex;
            if (icontrol.getContainerType() != Attribute.ContainerType.WorkspaceItem && icontrol.getContainerType() != Attribute.ContainerType.WorkspaceNavigate)
                index_currentPage = 0;
            if (checkPageSize(pageInfo, activity)) {
                iw.changePageInfo(docID, pageInfo, index_currentPage);
            }

            activity.getWriteView().invalidate();
            if (activity.getUpdateManager() != null) {
                activity.getUpdateManager().updateView(1);
            }

            return false;
        }
    }

    /**
     * Sets the gutter width. checkPageSize adds it to the height sum when gutterAtTop is set, and
     * to the width sum otherwise.
     */
    public class PageMarginGutterSpinActor extends Actor {
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            Spin s = (Spin) icontrol;
            HWrite activity = (HWrite) s.getViewContext();

            int docID = activity.getDocId();
            PageInfo pageInfo = new PageInfo();
            WriteInterface iw = (WriteInterface) NativeInterface.getInstance();
            iw.getPageInfo(docID, pageInfo);

            float gutter;
            gutter = UnitConverter.convertUnit(2, (float) s.getCur(), 0);
            pageInfo.marginGutter = gutter;

            int index_currentPage = PageSetUpIndex;
            if (icontrol.getContainerType() != Attribute.ContainerType.WorkspaceItem && icontrol.getContainerType() != Attribute.ContainerType.WorkspaceNavigate)
                index_currentPage = 0;
            if (checkPageSize(pageInfo, activity)) {
                iw.changePageInfo(docID, pageInfo, index_currentPage);
            }

            activity.getWriteView().invalidate();
            if (activity.getUpdateManager() != null) {
                activity.getUpdateManager().updateView(1);
            }

            return false;
        }
    }

    /**
     * Moves the gutter between top and side, based on the text of the selected combo item.
     */
    public class PageMarginGutterComboActor extends Actor {
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            Combo c = (Combo) icontrol;
            HWrite activity = (HWrite) c.getContext();

            int docID = activity.getDocId();
            PageInfo pageInfo = new PageInfo();
            WriteInterface iw = (WriteInterface) NativeInterface.getInstance();
            iw.getPageInfo(docID, pageInfo);

            String gutter = c.getSelectedItem().toString();
            // Matching uses the localized "Top" string, so any other item text, including one
            // translated differently, sets a side gutter.
            if (gutter.equals(activity.getResources().getString(R.string.IDS_Top))) {
                pageInfo.gutterAtTop = true;
            } else {
                pageInfo.gutterAtTop = false;
            }
            int index_currentPage = PageSetUpIndex;
            if (icontrol.getContainerType() != Attribute.ContainerType.WorkspaceItem && icontrol.getContainerType() != Attribute.ContainerType.WorkspaceNavigate)
                index_currentPage = 0;
            // Moving the gutter can push the other dimension over its limit, so the result is
            // validated before it is applied.
            if (checkPageSize(pageInfo, activity)) {
                iw.changePageInfo(docID, pageInfo, index_currentPage);
            }

            activity.getWriteView().invalidate();
            if (activity.getUpdateManager() != null) {
                activity.getUpdateManager().updateView(1);
            }

            return false;
        }
    }

    /**
     * Stores the scope chosen in the apply-to combo into PageSetUpIndex. Later page setup actors
     * then use that scope.
     */
    public class PageSetUpApplyToComboActor extends Actor {
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context icontrol, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            Combo c = (Combo) icontrol;
            String st = null;
            // With no selection the first item's text is used, so the scope falls back to whatever
            // item 0 maps to.
            if (c.getSelectedItem() == null) {
                st = c.getItem(0).toString();
            } else {
                st = c.getSelectedItem().toString();
            }
            if (st != null)
                PageSetUpIndex = getApplyIndex(c.getContext(), st);
            return false;
        }


        /**
         * Matches the item text against localized labels: whole document 4, this point forward 1,
         * selected text 2, this section 0, selected sections 3. Unmatched text also gives 0.
         */
        private int getApplyIndex(Context context, String st) {
            Resources resource = context.getResources();
            String wholedocument = resource.getString(R.string.IDS_ApplyWholeDocument);
            String forward = resource.getString(R.string.IDS_ApplyThisPointForward);
            String selectedText = resource.getString(R.string.IDS_ApplySelectedText);
            String thissection = resource.getString(R.string.IDS_ApplyThisSection);
            String selectedsection = resource.getString(R.string.IDS_ApplySelectedSections);

            if (st.equals(wholedocument)) {
                return 4;
            } else if (st.equals(forward)) {
                return 1;
            } else if (st.equals(selectedText)) {
                return 2;
            } else if (st.equals(thissection)) {
                return 0;
            } else if (st.equals(selectedsection)) {
                return 3;
            } else {
                return 0;
            }
        }
    }

    /**
     * Shared logic for the page border controls. It merges the current border settings with the
     * one change a control makes, and sends the result in a single changePageBorder call.
     */
    public static class WS_changePageBorderActor {
        /**
         * Change-type codes that the border actors pass to changePageBorderCommand. The switch
         * below casts the control to a different widget for each code.
         */
        public static final int NoneBorderButton = 0;
        public static final int BoxBorderButton = 1;
        public static final int DashStyleList = 2;
        public static final int DashWidthList = 3;
        public static final int DashColorPicker = 4;
        public static final int BorderApplyToCombo = 5;

        /**
         * Private constructor; the class is used only through its static methods.
         */
        private WS_changePageBorderActor() {
        }

        /**
         * Reads the current PageInfo, finds the scope from the workspace apply-to combo, applies
         * the change for type, and writes all border fields back. Each call therefore carries the
         * existing style, size and colour unless type replaces them.
         */
        public static void changePageBorderCommand(IControl icontrol, int docId, int type) {
            Skin skin = (Skin) icontrol.getSkin();
            WriteInterface iw = (WriteInterface) NativeInterface.getInstance();
            PageInfo pageinfo = new PageInfo();

            iw.getPageInfo(docId, pageinfo);

            // A stored colour of 0 is replaced with opaque black in ARGB form, so a border is not
            // drawn transparent.
            if (pageinfo.borderColor == 0) {
                pageinfo.borderColor = 0xFF000000;
            }

            int linestyle = pageinfo.borderStyle;
            int selectedindex = -1;
            // Flag 11 is used whenever a line style other than 0 or -1 is stored; otherwise the
            // flag is 0.
            int borderFlag = (linestyle != 0 && linestyle != -1) ? 11 : 0;
            float borderSize = pageinfo.borderSize;
            int color = pageinfo.borderColor;
            Combo combo;

            // Tool-box and touch skins keep the apply-to combo inside the selected tab of the
            // workspace item, so it is looked up through that tab. Other skins find it directly on
            // the workspace item.
            if (skin.isToolBoxUI() || skin.isTouchUI()) {
                combo = (Combo) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem()
                        .findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_COMBO_PageBorderApplyTo);
            } else {
                combo = (Combo) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem()
                        .findById(R.id.IDC_COMBO_PageBorderApplyTo);
            }

            // Without the combo the index stays -1 and the scope falls to the default case.
            if (combo != null) {
                selectedindex = combo.getSelectedIndex();
            }

            int index_currentPage;
            int index_pagePartOfDoc;
            // Maps combo positions to the pair of native scope arguments: 0 gives (4, 0), 1 gives
            // (3, 0), 2 gives (3, 1), 3 gives (3, 2), and anything else gives (0, 0). The same
            // table is repeated for the apply-to combo below, and the two copies must be changed
            // together.
            switch (selectedindex) {
                case 0: {
                    index_currentPage = 4;
                    index_pagePartOfDoc = 0;
                    break;
                }
                case 1: {
                    index_currentPage = 3;
                    index_pagePartOfDoc = 0;
                    break;
                }
                case 2: {
                    index_currentPage = 3;
                    index_pagePartOfDoc = 1;
                    break;
                }
                case 3: {
                    index_currentPage = 3;
                    index_pagePartOfDoc = 2;
                    break;
                }
                default: {
                    index_currentPage = 0;
                    index_pagePartOfDoc = 0;
                    break;
                }
            }

            switch (type) {
                case NoneBorderButton: {
                    Button button = (Button) icontrol;
                    // None only clears the flag. The stored style, size and colour are still sent.
                    borderFlag = 0;
                    break;
                }

                case BoxBorderButton: {
                    Button button = (Button) icontrol;
                    // Box forces line style 1 with the flag on, keeping the stored size and
                    // colour.
                    linestyle = 1;
                    borderFlag = 11;
                    break;
                }

                case DashStyleList: {
                    List listcommand = (List) icontrol;
                    // Picking a style also resets the width to 0.75 pt; at 20 twips per point that
                    // is 15 twips.
                    linestyle = getStyle(listcommand.getSelectedIndex());
                    borderSize = UnitConverter.pointsToTwips(0.75f);
                    borderFlag = 11;
                    break;
                }

                case DashWidthList: {
                    List listcommand = (List) icontrol;
                    // Widths are looked up against the current line style, because each style has
                    // its own width list. For example, style 3 with item 4 gives 1.5 pt, which is
                    // 30 twips.
                    borderSize = UnitConverter.pointsToTwips(getWidth(listcommand.getSelectedIndex(), linestyle));
                    break;
                }

                case DashColorPicker: {
                    ColorPickerCtrl colorcommand = (ColorPickerCtrl) icontrol;
                    // Only the colour changes; the flag is left as computed from the stored style.
                    color = colorcommand.getColor();
                    break;
                }

                case BorderApplyToCombo: {
                    combo = (Combo) icontrol;

                    // The scope is recomputed from this combo. An index outside 0–3 keeps the
                    // values found in the earlier lookup.
                    selectedindex = combo.getSelectedIndex();
                    switch (selectedindex) {
                        case 0: {
                            index_currentPage = 4;
                            index_pagePartOfDoc = 0;
                            break;
                        }
                        case 1: {
                            index_currentPage = 3;
                            index_pagePartOfDoc = 0;
                            break;
                        }
                        case 2: {
                            index_currentPage = 3;
                            index_pagePartOfDoc = 1;
                            break;
                        }
                        case 3: {
                            index_currentPage = 3;
                            index_pagePartOfDoc = 2;
                            break;
                        }
                    }
                    break;
                }
            }
            // Every field is sent in one call, so a border change never writes only part of the
            // settings. The two zero arguments are passed as constants.
            iw.changePageBorder(docId, index_currentPage, index_pagePartOfDoc, 0, 0, borderFlag, linestyle, borderSize, color);
        }


        /**
         * Maps a style-list position to a native line-style code. Positions outside 0–7 give style
         * 1.
         */
        private static int getStyle(int itemIndex) {
            int shapeCat = 1;
            switch (itemIndex) {
                case 0:
                    shapeCat = 1;
                    break;
                case 1:
                    shapeCat = 4;
                    break;
                case 2:
                    shapeCat = 5;
                    break;
                case 3:
                    shapeCat = 6;
                    break;
                case 4:
                    shapeCat = 7;
                    break;
                case 5:
                    shapeCat = 3;
                    break;
                case 6:
                    shapeCat = 18;
                    break;
                case 7:
                    shapeCat = 19;
                    break;
            }
            return shapeCat;
        }

        /**
         * Picks the width table for the given style: 3, 18 and 19 have their own tables, and every
         * other style uses the default table.
         */
        private static float getWidth(int itemIndex, int shapeCat) {
            float width = -1.0f;

            switch (shapeCat) {
                case 3:
                    width = getWidthDouble(itemIndex);
                    break;

                case 18:
                    width = getWidthWave(itemIndex);
                    break;

                case 19:
                    width = getWidthWavyDouble(itemIndex);
                    break;

                default:
                    width = getWidthDefault(itemIndex);
                    break;
            }

            return width;
        }

        /**
         * Default width table in points: positions 0–8 give 0.25, 0.5, 0.75, 1, 1.5, 2.25, 3, 4.5
         * and 6. For example, position 5 gives 2.25 pt. Any other position gives 0.75.
         */
        private static float getWidthDefault(int itemIndex) {
            float width = 0.75f;

            switch (itemIndex) {
                case 0:
                    width = 0.25f;
                    break;

                case 1:
                    width = 0.50f;
                    break;

                case 2:
                    width = 0.75f;
                    break;

                case 3:
                    width = 1f;
                    break;

                case 4:
                    width = 1.5f;
                    break;

                case 5:
                    width = 2.25f;
                    break;

                case 6:
                    width = 3f;
                    break;

                case 7:
                    width = 4.5f;
                    break;

                case 8:
                    width = 6f;
                    break;

            }

            return width;
        }

        /**
         * Same as the default table but it stops at position 6 (3 pt). Positions 7 and 8 fall back
         * to 0.75.
         */
        private static float getWidthDouble(int itemIndex) {
            float width = 0.75f;

            switch (itemIndex) {
                case 0:
                    width = 0.25f;
                    break;

                case 1:
                    width = 0.50f;
                    break;

                case 2:
                    width = 0.75f;
                    break;

                case 3:
                    width = 1f;
                    break;

                case 4:
                    width = 1.5f;
                    break;

                case 5:
                    width = 2.25f;
                    break;

                case 6:
                    width = 3f;
                    break;

            }

            return width;
        }

        /**
         * Two entries: position 0 gives 0.75 and position 1 gives 1.5. Every other position gives
         * 0.75.
         */
        private static float getWidthWave(int itemIndex) {
            float width = 0.75f;

            switch (itemIndex) {
                case 0:
                    width = 0.75f;
                    break;

                case 1:
                    width = 1.5f;
                    break;
            }
            return width;
        }

        /**
         * Returns 0.75 for every position.
         */
        private static float getWidthWavyDouble(int itemIndex) {
            float width = 0.75f;

            return width;
        }

    }

    /**
     * Routes an apply-to combo change through changePageBorderCommand, which rewrites the border
     * with the new scope.
     */
    public class PageBorderApplyToComboActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            int docID = ((HWrite) ((Combo) icontrol).getContext()).getDocId();
            PageInfo pageInfo = new PageInfo();
            ((WriteInterface) NativeInterface.getInstance()).getPageInfo(docID, pageInfo);
            // The combo control itself is passed on, and changePageBorderCommand reads the new
            // index from it.
            WS_changePageBorderActor.changePageBorderCommand(icontrol, docID, WS_changePageBorderActor.BorderApplyToCombo);
            return false;
        }
    }

    /**
     * Colour picker variant. Its activity comes from getViewContext rather than getContext.
     */
    public class PageBorderColorPickerActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            int docID = ((HWrite) ((ColorPickerCtrl) icontrol).getViewContext()).getDocId();
            PageInfo pageInfo = new PageInfo();
            ((WriteInterface) NativeInterface.getInstance()).getPageInfo(docID, pageInfo);
            WS_changePageBorderActor.changePageBorderCommand(icontrol, docID, WS_changePageBorderActor.DashColorPicker);
            return false;
        }
    }

    /**
     * Width-list variant. The width is chosen against the currently stored line style.
     */
    public class PageBorderPenWidthStyleListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            int docID = ((HWrite) ((List) icontrol).getContext()).getDocId();
            PageInfo pageInfo = new PageInfo();
            ((WriteInterface) NativeInterface.getInstance()).getPageInfo(docID, pageInfo);
            WS_changePageBorderActor.changePageBorderCommand(icontrol, docID, WS_changePageBorderActor.DashWidthList);
            return false;
        }
    }

    /**
     * Style-list variant, which also resets the width to 0.75 pt.
     */
    public class PageBorderLineTypeListActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            int docID = ((HWrite) ((List) icontrol).getContext()).getDocId();
            PageInfo pageInfo = new PageInfo();
            ((WriteInterface) NativeInterface.getInstance()).getPageInfo(docID, pageInfo);
            WS_changePageBorderActor.changePageBorderCommand(icontrol, docID, WS_changePageBorderActor.DashStyleList);
            return false;
        }
    }

    /**
     * Box button variant, which turns on a style-1 border.
     */
    public class PageBorderBoxButtonActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            int docID = ((HWrite) ((Button) icontrol).getContext()).getDocId();
            PageInfo pageInfo = new PageInfo();
            ((WriteInterface) NativeInterface.getInstance()).getPageInfo(docID, pageInfo);
            WS_changePageBorderActor.changePageBorderCommand(icontrol, docID, WS_changePageBorderActor.BoxBorderButton);
            return false;
        }
    }

    /**
     * None button variant, which clears the border flag.
     */
    public class PageBorderNoneButtonActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            int docID = ((HWrite) ((Button) icontrol).getContext()).getDocId();
            PageInfo pageInfo = new PageInfo();
            ((WriteInterface) NativeInterface.getInstance()).getPageInfo(docID, pageInfo);
            WS_changePageBorderActor.changePageBorderCommand(icontrol, docID, WS_changePageBorderActor.NoneBorderButton);
            return false;
        }
    }



    /**
     * Switches the workspace to its second entry (index 1), redraws it, and marks the last menu
     * bar button as selected, when a menu bar and button exist.
     */
    public class ObjectPropertyWsActor extends Actor {
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        public boolean run(Context activity, Command command){
            return false;
        }
        @Override
        public boolean run(IControl icontrol) {
            FrameEngine.getInstance().getFrame().getWorkspace().setSelectIndex(1);
            FrameEngine.getInstance().getFrame().getWorkspace().invalidateView();

            MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
            if (menuBar != null) {
                // getMenuBar is called again here instead of reusing menuBar. The selection is
                // skipped when there is no last button.
                Button button = (Button) FrameEngine.getInstance().getFrame().getMenuBar().getLastMenuBarButton();
                if (button != null) {
                    menuBar.setSelectedControl(button, false);
                }
            }
            return true;
        }
    }

    /**
     * Shows or hides the status bar to match the button's checked state. The engine's status bar
     * records the same state through setToggleShow.
     */
    public class Status_BarActor extends Actor {
        @Override
        public boolean run(IControl icontrol) {
            Button button = (Button) icontrol;
            if (button == null) {
                return false;
            }
            // The checked state is read after the click has changed it, and both the toggle record
            // and the visibility follow it.
            boolean checked = button.getChecked();
            FrameEngine.getInstance().getFrame().getStatusBar().setToggleShow(checked);
            FrameEngine.getInstance().getFrame().showStatusBar(checked);
            return true;
        }
    }

    /**
     * Opens the watermark dialog held by the activity's WriteUiManager.
     */
    public class WaterMarkDlgActor extends DlgActor {

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run() {
        	// The cast assumes the actor's context is an AbstractWriteActivity whose UI manager is
        	// a WriteUiManager.
        	WriteUiManager aWriteUiManager = (WriteUiManager) ((AbstractWriteActivity) getContext()).getWriteUIManager();
            aWriteUiManager.getWatermarkDlg().show(this);
            return false;
        }

    }

    /**
     * Inserts the shape picked in one of the shape lists. Each list is a category, and each item
     * maps to a native shape type. After insertion it updates the tool box and records the choice
     * for the recent-shapes list.
     */
    public class InsertShapeListActor extends Actor {
        /**
         * Sentinels returned by getShapeType. Not-found stops the insert; the others choose free
         * draw or a textbox instead of insertAutoShape. The connector codes are negative too, but
         * none equals these sentinels.
         */
        private final int NOT_FOUND_SHAPE_TYPE      = -111;
        private final int FREE_DRAW                 = -1;
        private final int INSERT_H_TEXTBOX          = -2;
        private final int INSERT_V_TEXTBOX          = -3;
        private SparseArray<Integer> shapeMap;
        /**
         * Maps each shape list's view id to its category 0–8. The category selects the
         * getShapeType table and the hundreds of the recent key.
         */
        public InsertShapeListActor(){
            shapeMap = new SparseArray<Integer>();
            shapeMap.append(R.id.IDC_LineShape, 0);
            shapeMap.append(R.id.IDC_RectShape, 1);
            shapeMap.append(R.id.IDC_BaseShape, 2);
            shapeMap.append(R.id.IDC_BlockArrowShape, 3);
            shapeMap.append(R.id.IDC_MathShape, 4);
            shapeMap.append(R.id.IDC_FlowChartShape, 5);
            shapeMap.append(R.id.IDC_StarShape, 6);
            shapeMap.append(R.id.IDC_CalloutShape, 7);
            shapeMap.append(R.id.IDC_ExecuteButtonShape, 8);
        }

        /**
         * Post-insert work shared by all insert paths: tool box update, recent-list lookup and
         * caching, recent-key storage, and selection reset.
         */
        private void afterInsertShape(HWrite activity, List list, int itemIndex){
            Control control = ListContainer.getParentListContainer(list);
            boolean toRibbon = false;
            // The insert mode is kept only when the list is not in a ToolBox container; a missing
            // container counts as not a tool box.
            if( control == null || control.getContainerType() != Attribute.ContainerType.ToolBox) {
                toRibbon = true;
            }

            Frame frame = FrameEngine.getInstance().getFrame();
            // Keep-insert mode is set before changeToolBox and the status update, and cleared at
            // the end, so it is on only while those calls run.
            frame.getWorkspace().setKeepInsertMode(toRibbon);
            activity.changeToolBox();
            activity.getWriteStatusManager().updateUIStatus(-4444);

            // When no recent list is cached, it is searched for under the parent panel. If the
            // panel's parent is also a LinearPanel, the search starts one level higher, at its
            // first panel. The first child of the found container's body is cached on the list.
            if(list.getRecentList() == null){
                control = ListContainer.getParentListContainer(list);
                if(control != null) {
                    LinearPanel c = (LinearPanel) control.getParentView();
                    if(c != null) {
                        ListContainer lc;
                        if(c.getParentView() instanceof LinearPanel){
                            c = (LinearPanel) c.getParentView();
                            c = (LinearPanel) c.getAt(0);
                            lc = (ListContainer) c.getAt(0);
                        }
                        else {
                            lc = (ListContainer) c.getAt(0);
                        }
                        if(lc != null) {
                            RecentList rl = (RecentList) lc.getBodyPanel().getAt(0);
                            if(rl != null){
                                list.setRecentList(rl);
                            }
                        }
                    }
                }
            }
            if(list.getRecentList() != null){
                // The recent key is (category + 1) × 100 + item index. For example, category 2
                // item 5 gives 305, and category 0 item 9 gives 109.
                int codeIndex = (shapeMap.get(list.getViewId())+1) * 100;
                int key = codeIndex + itemIndex;
                activity.setRecentShapeIndex(key);
            }
            // The list selection is cleared so that choosing the same item again triggers a new
            // insert.
            list.setSelectedIndex(-1);
            frame.getWorkspace().setKeepInsertMode(false);
        }

        /**
         * Returns the native shape type for a category and item position, or NOT_FOUND_SHAPE_TYPE
         * for any combination not listed. Category 8 has no table, so its items are never
         * inserted.
         */
        private int getShapeType(int category, int itemIndex) {
            int shapeType = NOT_FOUND_SHAPE_TYPE;
            switch(category){
                // Category 0 holds line and connector items. Item 9 is the free-draw sentinel, and
                // items 4, 5, 7 and 8 read the instance connector fields.
                case 0:
                    switch (itemIndex) {
                        case 0:
                            shapeType = 20;
                            break;
                        case 1:
                            shapeType = 1073741844;
                            break;
                        case 2:
                            shapeType = -1073741804;
                            break;
                        case 3:
                            shapeType = 34;
                            break;
                        case 4:
                            shapeType = arrowBentConnector;
                            break;
                        case 5:
                            shapeType = doubleArrowBentConnector;
                            break;
                        case 6:
                            shapeType = 38;
                            break;
                        case 7:
                            shapeType = arrowCurvedConnector;
                            break;
                        case 8:
                            shapeType = doubleArrowCurvedConnector;
                            break;
                        case 9:
                            shapeType = FREE_DRAW;
                            break;
                    }
                    break;
                case 1:
                    switch (itemIndex) {
                        case 0:
                            shapeType = 1;
                            break;
                        case 1:
                            shapeType = 2;
                            break;
                        case 2:
                            shapeType = 300;
                            break;
                        case 3:
                            shapeType = 301;
                            break;
                        case 4:
                            shapeType = 302;
                            break;
                        case 5:
                            shapeType = 303;
                            break;
                        case 6:
                            shapeType = 304;
                            break;
                        case 7:
                            shapeType = 305;
                            break;
                        case 8:
                            shapeType = 306;
                            break;
                    }
                    break;
                case 2:
                    switch (itemIndex) {
                        // Category 2 begins with the two textbox sentinels; from item 2 on, native
                        // shape codes are returned.
                        case 0:
                            shapeType = INSERT_H_TEXTBOX;
                            break;
                        case 1:
                            shapeType = INSERT_V_TEXTBOX;
                            break;
                        case 2:
                            shapeType = 3;
                            break;
                        case 3:
                            shapeType = 5;
                            break;
                        case 4:
                            shapeType = 6;
                            break;
                        case 5:
                            shapeType = 7;
                            break;
                        case 6:
                            shapeType = 8;
                            break;
                        case 7:
                            shapeType = 4;
                            break;
                        case 8:
                            shapeType = 56;
                            break;
                        case 9:
                            shapeType = 9;
                            break;
                        case 10:
                            shapeType = 325;
                            break;
                        case 11:
                            shapeType = 10;
                            break;
                        case 12:
                            shapeType = 326;
                            break;
                        case 13:
                            shapeType = 327;
                            break;
                        case 14:
                            shapeType = 332;
                            break;
                        case 15:
                            shapeType = 308;
                            break;
                        case 16:
                            shapeType = 309;
                            break;
                        case 17:
                            shapeType = 310;
                            break;
                        case 18:
                            shapeType = 311;
                            break;
                        case 19:
                            shapeType = 312;
                            break;
                        case 20:
                            shapeType = 313;
                            break;
                        case 21:
                            shapeType = 314;
                            break;
                        case 22:
                            shapeType = 11;
                            break;
                        case 23:
                            shapeType = 21;
                            break;
                        case 24:
                            shapeType = 22;
                            break;
                        case 25:
                            shapeType = 16;
                            break;
                        case 26:
                            shapeType = 84;
                            break;
                        case 27:
                            shapeType = 23;
                            break;
                        case 28:
                            shapeType = 57;
                            break;
                        case 29:
                            shapeType = 95;
                            break;
                        case 30:
                            shapeType = 65;
                            break;
                        case 31:
                            shapeType = 96;
                            break;
                        case 32:
                            shapeType = 74;
                            break;
                        case 33:
                            shapeType = 331;
                            break;
                        case 34:
                            shapeType = 330;
                            break;
                        case 35:
                            shapeType = 336;
                            break;
                        case 36:
                            shapeType = 73;
                            break;
                        case 37:
                            shapeType = 183;
                            break;
                        case 38:
                            shapeType = 184;
                            break;
                        case 39:
                            shapeType = 328;
                            break;
                        case 40:
                            shapeType = 340;
                            break;
                        case 41:
                            shapeType = 342;
                            break;
                        case 42:
                            shapeType = 341;
                            break;
                        case 43:
                            shapeType = 19;
                            break;
                        case 44:
                            shapeType = 185;
                            break;
                        case 45:
                            shapeType = 186;
                            break;
                        case 46:
                            shapeType = 85;
                            break;
                        case 47:
                            shapeType = 86;
                            break;
                        case 48:
                            shapeType = 87;
                            break;
                        case 49:
                            shapeType = 88;
                            break;
                    }
                    break;
                case 3:
                    switch (itemIndex) {
                        case 0:
                            shapeType = 13;
                            break;
                        case 1:
                            shapeType = 66;
                            break;
                        case 2:
                            shapeType = 68;
                            break;
                        case 3:
                            shapeType = 67;
                            break;
                        case 4:
                            shapeType = 69;
                            break;
                        case 5:
                            shapeType = 70;
                            break;
                        case 6:
                            shapeType = 76;
                            break;
                        case 7:
                            shapeType = 182;
                            break;
                        case 8:
                            shapeType = 91;
                            break;
                        case 9:
                            shapeType = 101;
                            break;
                        case 10:
                            shapeType = 89;
                            break;
                        case 11:
                            shapeType = 90;
                            break;
                        case 12:
                            shapeType = 102;
                            break;
                        case 13:
                            shapeType = 103;
                            break;
                        case 14:
                            shapeType = 104;
                            break;
                        case 15:
                            shapeType = 105;
                            break;
                        case 16:
                            shapeType = 93;
                            break;
                        case 17:
                            shapeType = 94;
                            break;
                        case 18:
                            shapeType = 15;
                            break;
                        case 19:
                            shapeType = 55;
                            break;
                        case 20:
                            shapeType = 78;
                            break;
                        case 21:
                            shapeType = 80;
                            break;
                        case 22:
                            shapeType = 77;
                            break;
                        case 23:
                            shapeType = 79;
                            break;
                        case 24:
                            shapeType = 81;
                            break;
                        case 25:
                            shapeType = 82;
                            break;
                        case 26:
                            shapeType = 83;
                            break;
                        case 27:
                            shapeType = 99;
                            break;
                        case 28:
                            shapeType = 335;
                            break;
                        case 29:
                            shapeType = 339;
                            break;
                        case 30:
                            shapeType = 333;
                            break;
                        case 31:
                            shapeType = 334;
                            break;
                    }
                    break;
                case 4:
                    switch (itemIndex) {
                        case 0:
                            shapeType = 315;
                            break;
                        case 1:
                            shapeType = 316;
                            break;
                        case 2:
                            shapeType = 317;
                            break;
                        case 3:
                            shapeType = 318;
                            break;
                        case 4:
                            shapeType = 319;
                            break;
                        case 5:
                            shapeType = 320;
                            break;
                    }
                    break;
                case 5:
                    switch (itemIndex) {
                        case 0:
                            shapeType = 109;
                            break;
                        case 1:
                            shapeType = 176;
                            break;
                        case 2:
                            shapeType = 110;
                            break;
                        case 3:
                            shapeType = 111;
                            break;
                        case 4:
                            shapeType = 112;
                            break;
                        case 5:
                            shapeType = 113;
                            break;
                        case 6:
                            shapeType = 114;
                            break;
                        case 7:
                            shapeType = 115;
                            break;
                        case 8:
                            shapeType = 116;
                            break;
                        case 9:
                            shapeType = 117;
                            break;
                        case 10:
                            shapeType = 118;
                            break;
                        case 11:
                            shapeType = 119;
                            break;
                        case 12:
                            shapeType = 120;
                            break;
                        case 13:
                            shapeType = 177;
                            break;
                        case 14:
                            shapeType = 121;
                            break;
                        case 15:
                            shapeType = 122;
                            break;
                        case 16:
                            shapeType = 123;
                            break;
                        case 17:
                            shapeType = 124;
                            break;
                        case 18:
                            shapeType = 125;
                            break;
                        case 19:
                            shapeType = 126;
                            break;
                        case 20:
                            shapeType = 127;
                            break;
                        case 21:
                            shapeType = 128;
                            break;
                        case 22:
                            shapeType = 130;
                            break;
                        case 23:
                            shapeType = 135;
                            break;
                        case 24:
                            shapeType = 131;
                            break;
                        case 25:
                            shapeType = 132;
                            break;
                        case 26:
                            shapeType = 133;
                            break;
                        case 27:
                            shapeType = 134;
                            break;
                    }
                    break;
                case 6:
                    switch (itemIndex) {
                        case 0:
                            shapeType = 71;
                            break;
                        case 1:
                            shapeType = 72;
                            break;
                        case 2:
                            shapeType = 187;
                            break;
                        case 3:
                            shapeType = 12;
                            break;
                        case 4:
                            shapeType = 321;
                            break;
                        case 5:
                            shapeType = 322;
                            break;
                        case 6:
                            shapeType = 58;
                            break;
                        case 7:
                            shapeType = 323;
                            break;
                        case 8:
                            shapeType = 324;
                            break;
                        case 9:
                            shapeType = 59;
                            break;
                        case 10:
                            shapeType = 92;
                            break;
                        case 11:
                            shapeType = 60;
                            break;
                        case 12:
                            shapeType = 54;
                            break;
                        case 13:
                            shapeType = 53;
                            break;
                        case 14:
                            shapeType = 108;
                            break;
                        case 15:
                            shapeType = 107;
                            break;
                        case 16:
                            shapeType = 97;
                            break;
                        case 17:
                            shapeType = 98;
                            break;
                        case 18:
                            shapeType = 64;
                            break;
                        case 19:
                            shapeType = 188;
                            break;
                    }
                    break;
                case 7:
                    switch (itemIndex) {
                        case 0:
                            shapeType = 61;
                            break;
                        case 1:
                            shapeType = 62;
                            break;
                        case 2:
                            shapeType = 63;
                            break;
                        case 3:
                            shapeType = 106;
                            break;
                        case 4:
                            shapeType = 47;
                            break;
                        case 5:
                            shapeType = 48;
                            break;
                        case 6:
                            shapeType = 49;
                            break;
                        case 7:
                            shapeType = 44;
                            break;
                        case 8:
                            shapeType = 45;
                            break;
                        case 9:
                            shapeType = 46;
                            break;
                        case 10:
                            shapeType = 41;
                            break;
                        case 11:
                            shapeType = 42;
                            break;
                        case 12:
                            shapeType = 43;
                            break;
                        case 13:
                            shapeType = 50;
                            break;
                        case 14:
                            shapeType = 51;
                            break;
                        case 15:
                            shapeType = 52;
                            break;
                    }
                    break;
            }
            return shapeType;
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        /**
         * Maps the list selection to a shape type and inserts it. Textboxes and free draw run
         * synchronously here; other shapes are inserted inside a blocking task. Invalid input
         * returns false.
         */
        @Override
        public boolean run(final IControl icontrol) {
            List list = (List)icontrol;
            Context context = icontrol.getViewContext();
            final HWrite activity = (HWrite) context;
            final WriteInterface iTexte = (WriteInterface)NativeInterface.getInstance();
            // A view id of 0 means the list cannot be found in shapeMap, so the method stops.
            if(icontrol.getViewId() == 0) {
                return  false;
            }

            int category = shapeMap.get(icontrol.getViewId());
            final int itemIndex = list.getSelectedIndex();
            // A cleared selection (-1) returns false, so the reset made by afterInsertShape does
            // not trigger another insert.
            if(category == -1 || itemIndex == -1){
                return false;
            }
            final int shapeType = getShapeType(category, itemIndex);
            if( shapeType == NOT_FOUND_SHAPE_TYPE)
                return false;

            switch(shapeType){
                case INSERT_V_TEXTBOX:
                    // Vertical textboxes pass 4 and horizontal ones pass 0. The keyboard is then
                    // shown and caret handles enabled so typing can start in the new box.
                    iTexte.insertTextbox(activity.getDocType(), activity.getDocId(), 4);
                    activity.showSoftKeyboard();
                    activity.getWriteView().setCaretHandlerVisible(true);
                    break;
                case INSERT_H_TEXTBOX:
                    iTexte.insertTextbox(activity.getDocType(), activity.getDocId(), 0);
                    // Horizontal textboxes use the showSoftKeyboard overload with an empty
                    // callback, while vertical ones use the plain call.
                    activity.showSoftKeyboard(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                    activity.getWriteView().setCaretHandlerVisible(true);
                    break;
                case FREE_DRAW:
                    // Starts free draw through FreeDrawAction with a fixed id and empty extras.
                    // The toolbar and status bar are then hidden.
                    FreeDrawAction freeAction = new FreeDrawAction((AbstractWriteActivity) context, 8888211);
                    freeAction.action(new Extras());
                    if(activity.getUpdateManager() != null) {
                        activity.getUpdateManager().updateView(1);
                    }
                    activity.changeToolBox();
                    Frame frame = FrameEngine.getInstance().getFrame();
                    frame.showToolBar(false);
                    frame.showStatusBar(false);
                    // The workspace is hidden as well, except on the phone skin; with no skin it
                    // is hidden.
                    if (FrameEngine.getInstance().getSkin() != null && !FrameEngine.getInstance().getSkin().isPhoneUI()) {
                        frame.showWorkspace(false);
                    }
                    // The caret is stopped and disabled so it does not draw or blink while
                    // free-drawing.
                    Caret caret = activity.getWriteEditorView().getCaret();
                    caret.stop();
                    caret.setEnabled(false);
                    break;
                default:
                    // The first runnable inserts the shape inside the blocking task; the second
                    // then hides the keyboard and runs the post-insert steps.
                    WriteAsyncTaskUtils.runBlockingTask(activity, null
                            , new Runnable() {
                                @Override
                                public void run() {
                                    int docType = activity.getDocType();
                                    int docId = activity.getDocId();
                                    iTexte.insertAutoShape(docType, docId, shapeType);
                                }
                            },
                            new Runnable() {
                                @Override
                                public void run() {
                                    activity.hanldeSoftKeyboard(false);
                                    afterInsertShape(activity, (List)icontrol, itemIndex);
                                }
                            });
                    // Returns early so afterInsertShape runs only from the task's second runnable,
                    // not twice.
                    return true;
            }
            afterInsertShape(activity, (List)icontrol, itemIndex);

            return true;
        }
    }

    /**
     * Flips the display of table gridlines. The state is stored in the "ToggleGridlineActor"
     * preference.
     */
    public class ToggleGridlineActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            AbstractWriteActivity activity = (AbstractWriteActivity) ((Button) icontrol).getContext();
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            SharedPreferences.Editor editor = preferences.edit();
            // On first use the key is written as false. The read below with default true then sees
            // false, so the first press turns gridlines on.
            if (!preferences.contains("ToggleGridlineActor")) {
                editor.putBoolean("ToggleGridlineActor", false);
                editor.commit();
            }
            boolean showGridLines = !preferences.getBoolean("ToggleGridlineActor", true);
            editor.putBoolean("ToggleGridlineActor", showGridLines);
            editor.commit();
            // The native display is changed before the update manager and view refresh, so both
            // redraw with the new setting.
            activity.getWriteInterface().changeDisplayTableGridLines(activity.getDocType(), activity.getDocId(), showGridLines);
            ((HWrite) activity).getUpdateManager().updateView(1);
            activity.getWriteView().invalidate();
            return false;
        }
    }

    /**
     * Turns all formatting marks on or off together. It writes the three individual mark
     * preferences and the show-all preference to the same value.
     */
    public class ToggleFormatSymbolActor extends Actor {
        private void doToggleFormatSymbol(Context context) {
            HWrite activity = (HWrite) context;
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            SharedPreferences.Editor editor = preferences.edit();
            // The default written here is overwritten by the unconditional put a few lines later.
            if (!preferences.contains("write_pref_key_show_all_marks")) {
                editor.putBoolean("write_pref_key_show_all_marks", false);
            }
            boolean tab = preferences.getBoolean("ToggleTabActor", false);
            boolean space = preferences.getBoolean("ToggleSpaceActor", false);
            boolean paragraph = preferences.getBoolean("ToggleParagraphActor", false);
            // turn all marks off only when every mark is currently shown
            boolean showAll;
            if (tab && space && paragraph) {
                showAll = false;
            } else {
                showAll = true;
            }
            // All four keys get the same value, so the individual toggles stay in step with
            // show-all.
            editor.putBoolean("write_pref_key_show_all_marks", showAll);
            editor.putBoolean("ToggleTabActor", showAll);
            editor.putBoolean("ToggleSpaceActor", showAll);
            editor.putBoolean("ToggleParagraphActor", showAll);
            editor.commit();
            // Mask 95 is passed when marks are shown and 0 when hidden. It differs from the
            // per-mark bits that EditingMarkHandler builds.
            int marks = showAll ? 95 : 0;
            // Pending IME composition is finished before the marks change, and input is restarted
            // afterwards.
            activity.getWriteView().getInputConnection().finishComposingText();
            // The modified flag is read before the display change and set back to that value after
            // it, so showing marks does not change whether the document counts as modified.
            boolean modified = activity.getDocumentSessionManager().isModified();
            activity.getWriteInterface().changeDisplayFormattingMarks(activity.getDocType(), activity.getDocId(), marks);
            activity.getDocumentSessionManager().setModified(modified);
            activity.getInputMethodManager().restartInput(activity.getWriteView());
            activity.getUpdateManager().updateView(1);
            activity.getWriteView().invalidate();
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            doToggleFormatSymbol(((Button) icontrol).getContext());
            return false;
        }

        /**
         * The keyboard or command path does nothing in print preview or free-draw mode. The button
         * path runs without that check.
         */
        @Override
        public boolean run(Context context, Command command) {
            HWrite activity = (HWrite) context;
            if (!activity.isPrintPreviewMode && !activity.getWriteView().isFreedrawMode()) {
                doToggleFormatSymbol(context);
            }
            return false;
        }
    }

    /**
     * Rebuilds the formatting-mark display from the stored toggle preferences. It is called by the
     * tab, space and paragraph toggles after they save their change.
     */
    public class EditingMarkHandler {
        /**
         * Same input handling as the format toggle: composition is finished first, the modified
         * flag is preserved, and input is restarted. It does not refresh the update manager
         * itself; its callers do that.
         */
        public void showEditingMark(Context context) {
            HWrite activity = (HWrite) context;
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            // bit mask of the formatting marks to display
            int marks;
            // Bits: tab 8, space 0x10, paragraph 1, show-all 0x20. For example, tab and paragraph
            // on with show-all off gives 9.
            if (preferences.getBoolean("ToggleTabActor", false)) {
                marks = 8;
            } else {
                marks = 0;
            }
            if (preferences.getBoolean("ToggleSpaceActor", false)) {
                marks |= 0x10;
            }
            if (preferences.getBoolean("ToggleParagraphActor", false)) {
                marks |= 1;
            }
            if (preferences.getBoolean("write_pref_key_show_all_marks", false)) {
                marks |= 0x20;
            }
            NativeInterface writeInterface = activity.getWriteInterface();
            int docType = activity.getDocType();
            int docId = activity.getDocId();
            // Once all three individual marks are on, show-all is stored as true. The mask above
            // was already built from the stored value.
            if (preferences.getBoolean("ToggleTabActor", false)
                    && preferences.getBoolean("ToggleSpaceActor", false)
                    && preferences.getBoolean("ToggleParagraphActor", false)) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("write_pref_key_show_all_marks", true);
                editor.commit();
            }
            activity.getWriteView().getInputConnection().finishComposingText();
            boolean modified = activity.getDocumentSessionManager().isModified();
            writeInterface.changeDisplayFormattingMarks(docType, docId, marks);
            activity.getDocumentSessionManager().setModified(modified);
            activity.getInputMethodManager().restartInput(activity.getWriteView());
        }
    }

    public class ToggleUserDefineNewLineActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            return false;
        }
    }

    public class ToggleHiddenTextActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            return false;
        }
    }

    /**
     * Flips the paragraph-mark preference, clears show-all when it turns off, and reapplies all
     * marks through EditingMarkHandler.
     */
    public class ToggleParagraphActor extends Actor {
        private void doToggleParagraph(Context context) {
            AbstractWriteActivity activity = (AbstractWriteActivity) context;
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            SharedPreferences.Editor editor = preferences.edit();
            // Seeding the key with false makes the toggle below read false and store true, so the
            // first press shows paragraph marks.
            if (!preferences.contains("ToggleParagraphActor")) {
                editor.putBoolean("ToggleParagraphActor", false);
                editor.commit();
            }
            editor.putBoolean("ToggleParagraphActor", !preferences.getBoolean("ToggleParagraphActor", true));
            editor.commit();
            // Turning any single mark off also clears show-all, so show-all never stays set with
            // that mark hidden.
            if (!preferences.getBoolean("ToggleParagraphActor", false)) {
                editor.putBoolean("write_pref_key_show_all_marks", false);
            }
            editor.commit();
            new EditingMarkHandler().showEditingMark(context);
            ((HWrite) activity).getUpdateManager().updateView(1);
            activity.getWriteView().invalidate();
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            doToggleParagraph(((Button) icontrol).getContext());
            return true;
        }

        /**
         * Command path with the same print-preview and free-draw guard as the format toggle.
         */
        @Override
        public boolean run(Context context, Command command) {
            HWrite activity = (HWrite) context;
            if (!activity.isPrintPreviewMode && !activity.getWriteView().isFreedrawMode()) {
                doToggleParagraph(context);
                return true;
            }
            return false;
        }
    }

    /**
     * Space-mark twin of ToggleParagraphActor's flow, run only from the button.
     */
    public class ToggleSpaceActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            Context context = ((Button) icontrol).getContext();
            AbstractWriteActivity activity = (AbstractWriteActivity) context;
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            SharedPreferences.Editor editor = preferences.edit();
            if (!preferences.contains("ToggleSpaceActor")) {
                editor.putBoolean("ToggleSpaceActor", false);
                editor.commit();
            }
            editor.putBoolean("ToggleSpaceActor", !preferences.getBoolean("ToggleSpaceActor", true));
            editor.commit();
            if (!preferences.getBoolean("ToggleSpaceActor", false)) {
                editor.putBoolean("write_pref_key_show_all_marks", false);
            }
            editor.commit();
            new EditingMarkHandler().showEditingMark(context);
            ((HWrite) activity).getUpdateManager().updateView(1);
            activity.getWriteView().invalidate();
            return false;
        }
    }

    /**
     * Tab-mark twin, with the same seed, toggle, show-all clear and reapply steps.
     */
    public class ToggleTabActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            Context context = ((Button) icontrol).getContext();
            AbstractWriteActivity activity = (AbstractWriteActivity) context;
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            SharedPreferences.Editor editor = preferences.edit();
            if (!preferences.contains("ToggleTabActor")) {
                editor.putBoolean("ToggleTabActor", false);
                editor.commit();
            }
            editor.putBoolean("ToggleTabActor", !preferences.getBoolean("ToggleTabActor", true));
            editor.commit();
            if (!preferences.getBoolean("ToggleTabActor", false)) {
                editor.putBoolean("write_pref_key_show_all_marks", false);
            }
            editor.commit();
            new EditingMarkHandler().showEditingMark(context);
            ((HWrite) activity).getUpdateManager().updateView(1);
            activity.getWriteView().invalidate();
            return false;
        }
    }

    /**
     * Fits the page width to the window. It keeps the vertical position and resets the horizontal
     * one.
     */
    public class ZoomWidthActor extends AbstractZoomActor {
        private float cutPoint(float zoom) {
            return (int) (zoom * 100.0f + 0.5f) / 100.0f;
        }

        private void doZoomWidth(Context context) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                NativeInterface iw = (WriteInterface) NativeInterface.getInstance();
                Position position = iw.getPosition(activity);
                // A fresh Position copies only y from the current position, so the view moves back
                // to the horizontal start at the same height.
                Position newPosition = new Position();
                newPosition.y = position.y;
                pre(activity);
                iw.moveTo(activity, newPosition);
                // Zoom -1.0 is passed to the native changeZoom, between pre and post so the
                // trackers and caret are hidden during the change.
                iw.changeZoom(activity, -1.0f);
                post(activity);
                // The zoom-state code is stored after the change; the other zoom actors set their
                // own codes the same way.
                activity.setZoomState(546);
            }
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            doZoomWidth(((Button) icontrol).getContext());
            return true;
        }

        @Override
        public boolean run(Context context, Command command) {
            HWrite activity = (HWrite) context;
            if (!activity.isPrintPreviewMode && !activity.getWriteView().isFreedrawMode()) {
                doZoomWidth(context);
                return true;
            }
            return false;
        }
    }

    /**
     * Zooms so the page fits the window, using ZoomDlg's fit factor.
     */
    public class ZoomFitActor extends AbstractZoomActor {
        private void doZoomFit(Context context) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                changeZoom(activity, ZoomDlg.getFitZoomFactor(activity));
                activity.setZoomState(819);
            }
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            doZoomFit(((Button) icontrol).getContext());
            return true;
        }

        /**
         * The command path applies without the print-preview or free-draw check that the other
         * zoom actors use.
         */
        @Override
        public boolean run(Context context, Command command) {
            doZoomFit(context);
            return true;
        }
    }

    /**
     * Resets zoom to 1.0, centred through changeZoom.
     */
    public class Zoom100Actor extends AbstractZoomActor {
        private void doZoom100(Context context) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                changeZoom(activity, 1.0f);
                activity.setZoomState(273);
            }
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            doZoom100(((Button) icontrol).getContext());
            return true;
        }

        @Override
        public boolean run(Context context, Command command) {
            HWrite activity = (HWrite) context;
            if (!activity.isPrintPreviewMode && !activity.getWriteView().isFreedrawMode()) {
                doZoom100(context);
                return true;
            }
            return false;
        }
    }

    /**
     * Shows an alert whose message is a fixed literal string; no grid setting is read or changed.
     */
    public class GridGuidelineDlgActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            AlertDialog.Builder builder = new AlertDialog.Builder(((Button) icontrol).getContext());
            builder.setMessage("GridGuidelineDlg");
            builder.show();
            return true;
        }
    }

    /**
     * Shows an alert with a fixed literal message; no ruler state is changed.
     */
    public class ToggleRulerActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            AlertDialog.Builder builder = new AlertDialog.Builder(((Button) icontrol).getContext());
            builder.setMessage("ToggleRuler");
            builder.show();
            return true;
        }
    }

    /**
     * Shared zoom steps. pre hides the trackers and stops the caret; post restores them on the
     * view's queue and refreshes.
     */
    public abstract class AbstractZoomActor extends Actor {
        /**
         * pre, the centred zoom change and post run in this order, so the caret and trackers are
         * hidden during the change.
         */
        public void changeZoom(HWrite activity, float zoom) {
            pre(activity);
            WriteUtils.changeZoomOnCenter(activity, zoom);
            post(activity);
        }

        /**
         * Posting defers the restore until work already queued on the view has run, including the
         * redraw from the new zoom.
         */
        public void post(final HWrite activity) {
            activity.getWriteView().post(new Runnable() {
                @Override
                public void run() {
                    activity.getWriteView().setVisibleTrackers(true);
                    activity.getWriteView().getCaret().start();
                    activity.getUpdateManager().updateView(1);
                }
            });
        }

        /**
         * getCaret is not null-checked here, so a zoom actor run with no caret throws.
         */
        public void pre(HWrite activity) {
            activity.getWriteView().setVisibleTrackers(false);
            activity.getWriteView().getCaret().stop();
        }
    }

    /**
     * Applies the zoom chosen in a combo: the dialog, fit page, fit width, or a percentage. Its
     * fit and width helpers copy ZoomFitActor and ZoomWidthActor and must be kept in step with
     * them.
     */
    public class ZoomComboActor extends AbstractZoomActor {
        private void doZoomFit(Context context) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                changeZoom(activity, ZoomDlg.getFitZoomFactor(activity));
                activity.setZoomState(819);
            }
        }

        private void doZoomWidth(Context context) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                NativeInterface iw = (WriteInterface) NativeInterface.getInstance();
                Position position = iw.getPosition(activity);
                Position newPosition = new Position();
                newPosition.y = position.y;
                pre(activity);
                iw.moveTo(activity, newPosition);
                iw.changeZoom(activity, -1.0f);
                post(activity);
                activity.setZoomState(546);
            }
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context activity, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            Combo c = (Combo) icontrol;
            Context context = c.getContext();
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                // Index -1 means nothing is selected, and the method returns true without change.
                if (c.getSelectedIndex() != -1) {
                    String selectedItem = (String) c.getSelectedItem();
                    // Entries are matched by localized label; anything else is parsed as a
                    // percentage.
                    if (selectedItem.equals(context.getString(R.string.IDS_Zoom))) {
                        new ZoomDlg().show(context);
                    } else if (selectedItem.equals(context.getString(R.string.IDS_OnePage))) {
                        doZoomFit(context);
                    } else if (selectedItem.equals(context.getString(R.string.IDS_ZoomWidth))) {
                        doZoomWidth(context);
                    } else {
                        // in right-to-left layouts the percent sign precedes the number
                        int layoutDirection = context.getResources().getConfiguration().getLayoutDirection();
                        // "150%" splits to ["150"], giving parts[0]. In right-to-left layouts
                        // "%150" splits to ["", "150"], giving parts[1]. Text without digits
                        // throws NumberFormatException.
                        String[] parts = selectedItem.split("%");
                        int percent = (layoutDirection == 1 && parts.length > 1) ? Integer.parseInt(parts[1]) : Integer.parseInt(parts[0]);
                        // 150 becomes a factor of 1.5.
                        changeZoom(activity, percent / 100.0f);
                        activity.setZoomState(273);
                    }
                }
            }
            return true;
        }
    }

    /**
     * Lowers zoom by 10 percentage points, with a floor of 0.25.
     */
    public class ZoomDecActor extends AbstractZoomActor {
        private void doZoomDec(Context context) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                float zoom = ((WriteInterface) NativeInterface.getInstance()).getZoom(activity);
                // Zoom is rounded to whole percent and then reduced by 10. For example, 1.0 gives
                // 100 − 10 = 90, that is 0.9, and 0.3 gives 0.2. At 0.25 or below nothing is
                // subtracted.
                if (zoom > 0.25f) {
                    zoom = ((int) (zoom * 100.0f + 0.5f) - 10) / 100.0f;
                }
                // Values at or below 0.25 are clamped, so 0.2 is raised to 0.25.
                changeZoom(activity, zoom <= 0.25f ? 0.25f : zoom);
                activity.setZoomState(273);
            }
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            doZoomDec(((Button) icontrol).getContext());
            return true;
        }

        @Override
        public boolean run(Context context, Command command) {
            HWrite activity = (HWrite) context;
            if (!activity.isPrintPreviewMode && !activity.getWriteView().isFreedrawMode()) {
                doZoomDec(context);
                return true;
            }
            return false;
        }
    }

    /**
     * Raises zoom by 10 percentage points.
     */
    public class ZoomIncActor extends AbstractZoomActor {
        private void doZoomInc(Context context) {
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                float zoom = ((WriteInterface) NativeInterface.getInstance()).getZoom(activity);
                // When the current zoom is 4.0 or more it is set to 4.0. Otherwise it is rounded
                // to whole percent plus 10, so 1.0 gives 110, that is 1.1.
                changeZoom(activity, zoom >= 4.0f ? 4.0f : ((int) (zoom * 100.0f + 0.5f) + 10) / 100.0f);
                activity.setZoomState(273);
            }
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(IControl icontrol) {
            doZoomInc(((Button) icontrol).getContext());
            return true;
        }

        @Override
        public boolean run(Context context, Command command) {
            HWrite activity = (HWrite) context;
            if (!activity.isPrintPreviewMode && !activity.getWriteView().isFreedrawMode()) {
                doZoomInc(context);
                return true;
            }
            return false;
        }
    }
}
