package com.lordedor.office.hwrite.editor.hwritelib.actor;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lordedor.androidpc.common.app.InduceEditorMenu;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.MessageBox.Builder;
import com.lordedor.androidpc.common.control.container.MessageBox.Builder.OnButtonClickListener;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxButtonType;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.androidpc.common.utils.HncMimeTypeMapper;
import com.lordedor.androidpc.common.utils.FileUtils;
import com.lordedor.androidpc.common.utils.IntentUtils;
import com.lordedor.androidpc.common.utils.StorageLabels;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.AboutDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.DocInfoDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.DocumentPasswordDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.FileBrowserDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.PageSetupDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.PasswordChangeAndDeleteDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.PrintDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.SaveAsDlg;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.HyperlinkInfo;
import com.tf.ni.NativeInterface;
import com.tf.ni.Range;
import com.tf.thinkdroid.common.util.FileUtil;
import com.tf.thinkdroid.common.widget.wiktionary.IDicContentHelper;
import com.tf.thinkdroid.write.ni.Caret;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.util.WriteMaintainEncodingUtils;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;
import com.tf.thinkdroid.write.ni.view.WritePrintPreviewView;
import com.tf.thinkdroid.write.ni.view.WriteView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;
import com.tf.thinkdroid.write.ni.viewer.DocumentSessionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class FileActor {

    private static final int MODULE_HWRITE = 1;
    public static final String PRE_SAVE_PATH = "write_pre_save_path";

    public static boolean doSaveAs(AbstractWriteActivity activity, String[] types, int inputFileType) {
        return doSaveAs(activity, types, inputFileType, null);
    }

    private static String getSuffix(String filename) {
        return filename.substring(filename.lastIndexOf(".") + 1);
    }

    public static boolean needsSaveAs(HWrite hwrite) {
        DocumentSessionManager docSessionManager = hwrite.getDocumentSessionManager();
        boolean doSaveAs = docSessionManager.shouldShowSaveAsDialog() || hwrite.isRestoreFile() || hwrite.checkOutOfMemory();
        String documentPath = docSessionManager.getDocumentFilePath();
        File checkFile = new File(documentPath);
        boolean isFileExist = checkFile.isFile();
        if (!isFileExist) {
            doSaveAs = true;
        }

        if(hwrite.canNotSaveOriginFile(documentPath)){
            doSaveAs = true;
        }

        DebugLog.d("OriginSyncDiag", "hword save gate" +
                " : doSaveAs=" + doSaveAs +
                " shouldShowSaveAsDialog=" + docSessionManager.shouldShowSaveAsDialog() +  
                " restoreFile=" + hwrite.isRestoreFile() + 
                " originIsFile=" + checkFile.isFile() +
                " thirdPartyTemp=" + hwrite.isThirdPartyTempFile() +
                " path=" + documentPath);

        return doSaveAs;
    }

    public static boolean doSaveAs(AbstractWriteActivity activity, String[] types, int inputFileType, String dialogTitle) {

        DocumentSessionManager docSessionManager = ((HWrite)activity).getDocumentSessionManager();

        String filename = docSessionManager.getFilename();

        if(((HWrite) activity).getUriFile() != null && ((HWrite) activity).getUriFile().isContentUri()){
                String newFileName = StorageLabels.Companion.getFileDisplayName((HWrite) activity, activity.getUriFile().getPath());
                if(newFileName != null)
                    filename = newFileName;
        }

        if (docSessionManager.isNewFile() || docSessionManager.isTemplateFile()) {
            String title = ((HWrite) activity).getWriteInterface().getTextInBody(((HWrite) activity).getDocId(), 0, 100);
            Range range = new Range();
            ((HWrite) activity).getWriteInterface().getRange(((HWrite) activity).getDocId(), range);
            ((HWrite) activity).getWriteInterface().setRange(((HWrite) activity).getDocId(), 0, 0);
            HyperlinkInfo hInfo = ((HWrite) activity).getWriteInterface().getHyperlinkInfo(((HWrite) activity).getDocType(), ((HWrite) activity).getDocId(), true);
            if (hInfo.type != 0) {
                title = hInfo.text;
            }
            ((HWrite) activity).getWriteInterface().setRange(((HWrite) activity).getDocId(), range.mStart, range.mEnd);

            if (title.length() > 0) {
                String tempTitle = "";
                int idx = title.indexOf('\n');
                if (idx != -1) {
                    tempTitle = title.substring(0, idx);
                } else {
                    tempTitle = title;
                }

                if (tempTitle.startsWith(" ")) {
                    tempTitle = tempTitle.replaceFirst("[ ]+", "");
                }

                char invalidChar[] = {'\\', '/', ':', '*', '?', '"', '<', '>', '|',
                        '\t', '.', '\u0002'};
                int firstInvalidCharIdx = -1;
                int InvalidCharsNum = invalidChar.length;
                for (int i = 0; i < InvalidCharsNum; i++) {
                    int curIdx = tempTitle.indexOf(invalidChar[i]);
                    if (curIdx != -1 && (firstInvalidCharIdx == -1 || curIdx < firstInvalidCharIdx)) {
                        firstInvalidCharIdx = curIdx;
                    }
                }

                if (firstInvalidCharIdx > -1) {
                    filename = tempTitle.substring(0, firstInvalidCharIdx);
                } else {
                    filename = tempTitle;
                }

                if (filename.length() <= 0) {
                    String baseName = activity.getResources().getString(R.string.document_name);
                    filename = baseName.substring(0, baseName.lastIndexOf('.'))+((HWrite) activity).getCurNewFileId()+"."+types[0];
                }
            }
        }

        String ext = types[0];
        int docFileType = docSessionManager.getFileType();

        boolean isPDF = false;
        int fileType;
        if (types[0].equals("pdf")) {
            isPDF = true;
            fileType = 0;
        } else {
            switch (docFileType) {
                case 2:
                case 6:
                    fileType = 0;
                    break;
                case 0:
                    fileType = 2;
                    break;
                default:
                    fileType = 1;
                    break;
            }
        }
        if (filename.lastIndexOf(".") != -1) {
            filename = filename.substring(0, filename.lastIndexOf("."));
        }
        if (dialogTitle == null) dialogTitle = activity.getResources().getString(R.string.IDS_SaveAsDlg);
        ((HWrite) activity).SetActivityHided(true);
        int saveFlags = 0;
        if( isPDF) {
            saveFlags = saveFlags + 8;
        }

        return activity.launchSaveAs(filename, new ArrayList<>(Arrays.asList(types)), fileType, saveFlags);
    }

    public class InduceEditorActor extends Actor {
        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            if(context == null) return false;
            HWrite activity = (HWrite) context;
            InduceEditorMenu menu = InduceEditorMenu.INSTANCE;
            menu.openMarketPage(activity);
            return true;
        }
    }


    public class DebugDialogsActor extends Actor {
        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            Context context = list.getContext();
            Loader loader = Loader.getInstance();
            loader.loadDialog(context, FrameEngine.getInstance().getStringManager()
                    .getRawIdByUxXmlPath(context, (list.getItem(list.getSelectedIndex())) + ".xml"))
                    .showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
            return false;
        }
    }

    public class InitEncodingActor extends Actor {
        @Override
        public boolean run(IControl control) {
            Button button = (Button) control;
            initEncoding((AbstractWriteActivity) button.getContext());
            return false;
        }

        @Override
        public boolean run(Context context, Command cmd) {
            initEncoding((AbstractWriteActivity) context);
            return false;
        }

        private void initEncoding(AbstractWriteActivity activity) {
            if(activity == null) return;
            DocumentSessionManager docSessionManager = activity.getDocumentSessionManager();

            WriteMaintainEncodingUtils.initEncodingFile(docSessionManager.getStaticBaseDir());
            String message = activity.getString(R.string.encoding_initailize_complete);
            activity.getWriteUIManager().showToastMessage(message);

            // updateView
            FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView(MODULE_HWRITE);
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }
    }

    public class DictionaryLanguage extends Actor {
        private DictionaryLanguage() {
        }

        public void changeLanguage(Context context, IDicContentHelper.Languages language) {
            if (language != null) {
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences((AbstractWriteActivity) context);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("write_pref_key_dictionary_language", language.toString());
                editor.commit();
            }
        }
    }

    public class DictionaryLanguageENActor extends DictionaryLanguage {
        @Override
        public boolean run(IControl control) {
            changeLanguage(control.getViewContext(), IDicContentHelper.Languages.ENGLISH);
            return true;
        }
        @Override
        public boolean run(Context context, Command cmd) {
            return false;
        }
        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }
    }

    public class DictionaryLanguageKOActor extends DictionaryLanguage {
        @Override
        public boolean run(IControl control) {
            changeLanguage(control.getViewContext(), IDicContentHelper.Languages.KOREAN);
            return true;
        }
        @Override
        public boolean run(Context context, Command cmd) {
            return false;
        }
        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }
    }

    public class DictionaryLanguageJAActor extends DictionaryLanguage {
        @Override
        public boolean run(IControl control) {
            changeLanguage(control.getViewContext(), IDicContentHelper.Languages.JAPANESE);
            return true;
        }
        @Override
        public boolean run(Context context, Command cmd) {
            return false;
        }
        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }
    }

    public class DictionaryLanguageCHActor extends DictionaryLanguage {
        @Override
        public boolean run(IControl control) {
            changeLanguage(control.getViewContext(), IDicContentHelper.Languages.CHINESE);
            return true;
        }
        @Override
        public boolean run(Context context, Command cmd) {
            return false;
        }
        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }
    }

    public class DictionaryLanguageSPActor extends DictionaryLanguage {
        @Override
        public boolean run(IControl control) {
            changeLanguage(control.getViewContext(), IDicContentHelper.Languages.SPANISH);
            return true;
        }
        @Override
        public boolean run(Context context, Command cmd) {
            return false;
        }
        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }
    }

    public class DictionaryLanguageFRActor extends DictionaryLanguage {
        @Override
        public boolean run(IControl control) {
            changeLanguage(control.getViewContext(), IDicContentHelper.Languages.FRENCH);
            return true;
        }
        @Override
        public boolean run(Context context, Command cmd) {
            return false;
        }
        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }
    }

    public class DictionaryLanguagePOActor extends DictionaryLanguage {
        @Override
        public boolean run(IControl control) {
            changeLanguage(control.getViewContext(), IDicContentHelper.Languages.PORTUGUESE);
            return true;
        }
        @Override
        public boolean run(Context context, Command cmd) {
            return false;
        }
        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }
    }

    public class NetfficeEditActor extends Actor {
        @Override
        public boolean run(IControl control) {
            Context viewContext = control.getViewContext();
            if(!(viewContext instanceof ModuleActivity)) return false;
            return true;
        }

        @Override
        public boolean run(Context context, Command cmd) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }
    }


    public class ContentsActor extends Actor {
        @Override
        public boolean run(IControl control) {
            HWrite  hWrite = (HWrite)((Button) control).getContext();
            AlertDialog.Builder message = new AlertDialog.Builder(hWrite);
            message.setMessage("Wi-Fi가 아닌 환경에서 다운로드하면 데이터 이용료가 부과될 수 있습니다. " +
                    "계속할까요? (다운로드/취소)");
            message.setPositiveButton(hWrite.getString(R.string.yes),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent web = new Intent(Intent.ACTION_VIEW);
                            String country = hWrite.getResources().getConfiguration().locale.
                                    getLanguage();
                            String url = "http://help.office-vendor.example/apc/hwrite/userguide_"+country+".docx";
                            web.setData(Uri.parse(url));
                            if (IntentUtils.tryStartActivity(hWrite, web, true) == false) {
                                hWrite.showIntentFailMsgBox();
                            }
                        }
                    });
            message.setNegativeButton(hWrite.getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            message.create().show();
            return true;
        }
        @Override
        public boolean run(Context context, Command cmd) {
            return false;
        }
        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

    }


    public class HWriteAboutDlgActor extends DlgActor {
        @Override
        public boolean run() {
            new AboutDlg().show(this);
            return false;
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }
    }

    public class HomePageDlgActor extends Actor{
        @Override
        public boolean run(IControl control) {
            HWrite activity = (HWrite) control.getViewContext();
            Locale curLocale = activity.getResources().getConfiguration().locale;
            String url = activity.getResources().getString(R.string.IDS_HOME_URL);
            activity.launchUrlHandler(url);
            return true;
        }

        @Override
        public boolean run(Context context, Command cmd) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
           return false;
        }
    }

    public class PreviewCloseActor extends Actor {
        @Override
        public boolean run(IControl control) {
            HWrite  hWrite = (HWrite)((Button) control).getContext();

            hWrite.isPrintPreviewMode = false;

            final WriteEditorView writeEditView = hWrite.getWriteView();
            writeEditView.setFreedrawMode(false);
            hWrite.changeToolBox();
            hWrite.getUpdateManager().updateView(1);
            final Frame frame = FrameEngine.getInstance().getFrame();
            frame.showToolBar(true);
            FrameEngine.getInstance().getFrameListener().showStatusBar(true);
            frame.showWorkspace(true);

            Caret caret = hWrite.getWriteEditorView().getCaret();
            caret.setEnabled(true);
            caret.start();

            frame.getMenuBar().setFileMenuMode(false);

            if (hWrite.isEditor())
                writeEditView.setEnabledEdit(true);
            writeEditView.setEnabled(true);

            WritePrintPreviewView writePrintPreview = (WritePrintPreviewView)hWrite.findViewById(R.id.write_print_preview_view);
            writePrintPreview.setVisibility(View.GONE);
            writePrintPreview.destory();
            return false;
        }

        @Override
        public boolean run(Context context, Command cmd) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }
    }


    public class PreviewNextPageActor extends Actor {
        @Override
        public boolean run(IControl control) {
            HWrite  hWrite = (HWrite)((Button) control).getContext();
            WritePrintPreviewView writePrintPreview = (WritePrintPreviewView)hWrite.findViewById(R.id.write_print_preview_view);
            if(writePrintPreview.goNextPage())
                hWrite.getUpdateManager().updateView(1);
            return false;
        }


        @Override
        public boolean run(Context context, Command cmd) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }
    }

    public class PreviewPrevPageActor extends Actor {
        @Override
        public boolean run(IControl control) {
            HWrite  hWrite = (HWrite)((Button) control).getContext();
            WritePrintPreviewView writePrintPreview = (WritePrintPreviewView)hWrite.findViewById(R.id.write_print_preview_view);
            if(writePrintPreview.goPrevPage())
                hWrite.getUpdateManager().updateView(1);
            return false;
        }

        @Override
        public boolean run(Context context, Command cmd) {
            return false;
        }


        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }
    }

    public class PreviewActor extends Actor {
        @Override
        public boolean run(IControl control) {
            AbstractWriteActivity  hWrite = (AbstractWriteActivity)((Button) control).getContext();
            activePrintPreview(hWrite);
            return true;
        }

        @Override
        public boolean run(Context context, Command cmd) {
            return false;
        }

        private void activePrintPreview(AbstractWriteActivity act) {
            final AbstractWriteActivity activity = act;
            final HWrite hWrite = (HWrite)activity;

            activity.isPrintPreviewMode = true;
            final WriteView writeView = activity.getWriteView();
            if(writeView == null)
                return;
            if (hWrite.isEditor()) {
                activity.hanldeSoftKeyboard(false);
                Caret caret = writeView.getCaret();
                if (caret != null) {
                    caret.stop();
                    caret.setEnabled(false);
                }
            }
            writeView.setEnabled(false);
            if (hWrite.isEditor())
                ((WriteEditorView)writeView).setEnabledEdit(false);
            writeView.setFreedrawMode(true);

            Frame frame = FrameEngine.getInstance().getFrame();

            frame.showToolBar(false);
            frame.showStatusBar(false);
            if (!frame.getSkin().isPhoneUI()) {
                frame.showWorkspace(false);
            } else {
                // if workspace is display, should close it.
                MenuBar menuBar = frame.getMenuBar();
                if (menuBar != null && menuBar.isFileMenuMode()) {
                    menuBar.setFileMenuMode(false);
                    if (menuBar.getFileMenuButton().getControlEnabled()) {
                        frame.getFrameListener().closeWorkspace();
                    }
                }
            }

            hWrite.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hWrite.changeToolBox();
                    hWrite.getUpdateManager().updateView(1);
                }
            },100);

        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }
    }


    public class OptionActor extends Actor {
        @Override
        public boolean run(IControl control) {
            Context context = ((Button) control).getContext();
            AlertDialog.Builder dlgBuilder =  new AlertDialog.Builder(context);
            dlgBuilder.setMessage("OptionDlg");
            dlgBuilder.show();
            return true;
        }

        @Override
        public boolean run(Context context, Command cmd) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }
    }


    public class CloseDocumentActor extends Actor{

        private void runImpl(Context activity) {
            if (!(activity instanceof  HWrite))return;
            HWrite hWrite = (HWrite)activity;
            hWrite.finish();
        }

        @Override
        public boolean run(IControl control) {
            runImpl(((Button) control).getContext());
            return true;
        }

        @Override
        public boolean run(Context context, Command cmd) {
            runImpl(context);
            return false;
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }
    }

    public class ExitActor extends Actor{

        @Override
        public boolean run(IControl control) {
            Context activity = ((Button) control).getContext();
            if (!(activity instanceof  HWrite))return true;
            HWrite hWrite = (HWrite)activity;
            hWrite.finish();
            return true;
        }

        @Override
        public boolean run(Context context, Command cmd) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }
    }


    public class SendFileDlgActor extends Actor{

        @Override
        public boolean run(IControl control) {

            if (((Button) control).getContext() instanceof AbstractWriteActivity) {
                final AbstractWriteActivity activity = (AbstractWriteActivity) ((Button) control).getContext();
                AlertDialog.Builder dlg = new AlertDialog.Builder(activity);

                String[] items = new String [2];
                items[0] = activity.getString(R.string.document_share_dlg_original);
                items[1] = activity.getString(R.string.document_share_dlg_image);

                dlg.setTitle(activity.getString(R.string.document_share_dlg_title));

                dlg.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (0 == which) {
                            activity.sendDocument(activity);
                        } else {
                            activity.sendDocumentImage(activity);
                        }
                    }
                });

                dlg.show();
            }
            return true;
        }

        @Override
        public boolean run(Context context, Command cmd) {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }
    }

    public class PrintDlgActor extends DlgActor {
        @Override
        public boolean run() {
            new PrintDlg().show(this);
            return true;
        }

        @Override
        public boolean run(Context context, Command cmd) {
            HWrite hwrite = (HWrite)context;
            if( hwrite.getWriteView().isEnabled() == false && hwrite.isPrintPreviewMode ==  false)
                return false;
            super.run(context, cmd);
            return run();
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }
    }

    public class SetupPageDlgActor extends DlgActor{
        @Override
        public boolean run() {
            new PageSetupDlg().show(this);
            return false;
        }

        @Override
        public boolean run(Context context, Command cmd) {
            HWrite hwrite = (HWrite)context;
            if( hwrite.isPrintPreviewMode ==  true || hwrite.getWriteView().isFreedrawMode() == true)
                return false;
            super.run(context, cmd);
            return run();
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }
    }

    public class DocPasswordDlgActor extends  DlgActor{
        @Override
        public boolean run() {
            HWrite hwrite = (HWrite)getContext();

            boolean isOpenPassword =
                    (hwrite.getOpenPasswordDialog().getPassword() != null) ? true: false;

            boolean isWritePassword =
                    (hwrite.getWritePasswordDialog().getPassword() != null) ? true: false;

            if( isOpenPassword && isWritePassword) {
                new PasswordChangeAndDeleteDlg().show(this);
            } else {
                new DocumentPasswordDlg().show(this);
            }
            return true;
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }
    }

    public class DocInfoDlgActor extends DlgActor{

        @Override
        public boolean run() {
            new DocInfoDlg().show(this);
            return true;
        }

        @Override
        public boolean run(Context context, Command cmd) {
            HWrite hwrite = (HWrite)context;
            if( hwrite.isPrintPreviewMode ==  true || hwrite.getWriteView().isFreedrawMode() == true)
                return false;
            super.run(context, cmd);
            return run();
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }
    }

    public class SaveAsPDFDlgActor extends DlgActor{

        @Override
        public boolean run(IControl control) {
            HWrite context = (HWrite)control.getViewContext();
            if (FileActor.doSaveAs(context,new String[]{"pdf"}, 0,
                    context.getString(R.string.IDS_SaveAsPDFDlg)) == false)
                super.run(control);
            return true;
        }

        @Override
        public boolean run() {
            new SaveAsDlg().show(this);
            return true;
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }
    }


    public class SaveAsDlgActor extends DlgActor{
        private void doSaveAsDlg(Context activity) {
            final HWrite hwrite = (HWrite)activity;
            hwrite.setCaretState(false);

            if (FileActor.doSaveAs(hwrite, new String[]{"doc", "docx", "txt", "pdf"}, 1) == false)
                run();
        }

        @Override
        public boolean run(IControl control) {
            Context context = control.getViewContext();
            doSaveAsDlg(context);
            return true;
        }

        @Override
        public boolean run() {
            new SaveAsDlg().show(this);
            return true;
        }

        @Override
        public boolean run(Context context, Command cmd) {
            HWrite hwrite = (HWrite)context;

            if( hwrite.isPrintPreviewMode ==  true || hwrite.getWriteView().isFreedrawMode() == true)
                return false;

            super.run(context, cmd);
            doSaveAsDlg(context);
            return true;
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }
    }


    public class SaveDlgActor extends DlgActor{
        int filterType = -1;

        private void saveDcoumentImpl(Context activity) {
            final HWrite hwrite = (HWrite)activity;
            final WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            final DocumentSessionManager docSession =  hwrite.getDocumentSessionManager();
            // 9999026 marks a save prompt that is still waiting for an answer
            if (docSession.isSaving() || hwrite.getAsyncStatus(9999026)) {
                Log.d("#### saveDocument", "@@@@@@@@@@@@@@@@@@@@----------------- save is pending");
                return;
            }
            String filePath = docSession.getRawFilePath();
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(hwrite);
            boolean isBackupOnSave = sp.getBoolean("write_pref_key_create_backup", false);
            // make backup
            String backupFileName = null;
            if (isBackupOnSave) {
                int idx = filePath.lastIndexOf(".");
                backupFileName = (idx >= 0) ?
                        filePath.substring(0, idx) + ".wbk" : filePath + ".wbk";
            }
            if (backupFileName != null && ! filePath.isEmpty() && ! filePath.equals(backupFileName)) {
                // copy the current file to the backup file
                File bFile = new File(backupFileName);
                try {
                    FileUtil.copyFile(new File(filePath), bFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    hwrite.showSaveFailMsgBox(filePath, 1, e);
                    return;
                }
            }


            String ext = FileUtils.getFileExtension(filePath);

            ext = (ext != null) ? ext.toLowerCase() : "";
            hwrite.onPreSave(filePath);
            if (ext.equals("docx")) {
                filterType = 161;
            } else if (ext.equals("doc")) {
                filterType = 151;
            } else if (ext.equals("txt")) {
                filterType = 182;
            } else if (ext.equals("word")) {
                filterType = 211;
            } else {
                return;
            }

            hwrite.updateAuthorInfo();

            int docPathType = docSession.getFileType();
            boolean isTemplateFile = (docPathType == 6)
                    ? true : false;

            if (ext.equals("doc") || ext.equals("txt")) {
                String messageString = "";
                if (ext.equals("doc")) {
                    messageString = hwrite.getString(R.string.IDS_WarningToSaveDocFormat);
                } else {
                    messageString = hwrite.getString(R.string.IDS_WarningToSaveTxtFormat);
                }

                Builder msgDlg = hwrite.getMsgDialog(MessageBox.MessageBoxCategory.UserDefinedCategory, MessageBox.MessageBoxIconType.QuestionType,
                        messageString);
                if (msgDlg != null) {
                    MessageBoxButton positiveButton = msgDlg.newButton(MessageBox.MessageBoxButtonType.PositiveType, hwrite.getString(R.string.save));
                    MessageBoxButton negativeButton = msgDlg.newButton(MessageBox.MessageBoxButtonType.NegativeType, hwrite.getString(R.string.cancel));
                    msgDlg.setButtons(positiveButton, negativeButton);
                    final DocumentSessionManager dsm = docSession;

                    msgDlg.setOnButtonClickListener(new OnButtonClickListener() {
                                                        @Override
                                                        public void onButtonClick(
                                                                MessageBoxButton button,
                                                                MessageBoxButtonType buttonType) {
                                                            HWrite hwrite = (HWrite)FrameEngine.getInstance().getFrameActivity();
                                                            hwrite.setAsyncStatus(9999026, false);
                                                            if (buttonType == MessageBoxButtonType.PositiveType) {
                                                                dsm.setSaving(true);
                                                                nativeInterface.save(hwrite.getDocType(), hwrite.getDocId(), hwrite.getTempSaveFilePath(), filterType, false);

                                                                String curEncodingType = hwrite.getEncoding();
                                                                if (curEncodingType != null && ! curEncodingType.equals("UTF-8")) {
                                                                    WriteMaintainEncodingUtils.initEncodingFile(dsm.getStaticBaseDir());
                                                                }
                                                            }
                                                        }
                                                    });
                    if(!hwrite.isFinishing() && !hwrite.isDestroyed()) {
                        hwrite.setAsyncStatus(9999026, true);
                        msgDlg.show();
                    }
                }
            } else if (isTemplateFile) {
                Builder msgDlg = hwrite.showSaveMsgDialog();
                if (msgDlg != null) {
                    final DocumentSessionManager dsm = docSession;
                    msgDlg.setOnButtonClickListener(new OnButtonClickListener() {
                        @Override
                        public void onButtonClick(
                                MessageBoxButton button,
                                MessageBoxButtonType buttonType) {
                            HWrite hwrite = (HWrite)FrameEngine.getInstance().getFrameActivity();
                            hwrite.setAsyncStatus(9999026, false);
                            if (buttonType == MessageBoxButtonType.PositiveType) {
                                dsm.setSaving(true);
                                nativeInterface.save(hwrite.getDocType(), hwrite.getDocId(), hwrite.getTempSaveFilePath(), filterType, false);
                            }
                        }
                    });
                }
            } else {
                docSession.setSaving(true);
                nativeInterface.save(hwrite.getDocType(), hwrite.getDocId(), hwrite.getTempSaveFilePath(), filterType, false);
            }
        }
        private void saveDocument(Context activity) {
            final HWrite hwrite = (HWrite)activity;
            saveDcoumentImpl(activity);
        }

        private void showExternalMemoryWarningMsg(final HWrite activity) {
            Builder builder = activity.getMsgDialog(MessageBox.MessageBoxCategory.OkCancelCategory, MessageBox.MessageBoxIconType.WarningType, activity.getString(R.string.IDS_MessageBoxTitle), activity.getString(R.string.IDS_External_Memory_Warning));
            builder.setOnButtonClickListener(new OnButtonClickListener() {
                @Override
                public void onButtonClick(MessageBoxButton button, MessageBoxButtonType buttonType) {
                    if (buttonType == MessageBoxButtonType.PositiveType) {
                        saveDocument(activity);
                    }
                }
            });
            builder.show();
        }

        private void showReadOnlyModeMsg(final HWrite activity) {
            DocumentSessionManager docSession = activity.getDocumentSessionManager();
            Resources r = activity.getResources();
            String message = String.format(r.getString(R.string.IDS_NotifySaveReadonly), docSession.getFilename());
            Builder builder = activity.getMsgDialog(MessageBox.MessageBoxCategory.OkCancelCategory,  MessageBox.MessageBoxIconType.WarningType, message);

            builder.setOnButtonClickListener(new OnButtonClickListener() {
                @Override
                public void onButtonClick(MessageBoxButton button, MessageBoxButtonType buttonType) {
                    if (buttonType == MessageBoxButtonType.PositiveType) {
                        doSaveAs(activity, new String[]{"doc", "docx", "txt", "pdf"}, 1);
                    }
                }
            });
            builder.show();
        }

        @Override
        public boolean run() {
            Context activity =  getContext();
            if (! (activity instanceof  AbstractWriteActivity) ) return true;
            HWrite hwrite = (HWrite) activity;

            boolean doSaveAs = FileActor.needsSaveAs(hwrite);

            if (hwrite.isReadOnlyMode()) {
                showReadOnlyModeMsg(hwrite);
            } else if (doSaveAs) {
                if (FileActor.doSaveAs(hwrite, new String[]{"doc", "docx", "txt", "pdf"}, 1) == false) {
                    new SaveAsDlg().show(this);
                }
            } else {
                if (! hwrite.isExternalMemoryAvailable()) {
                    showExternalMemoryWarningMsg(hwrite);
                } else {
                    saveDocument(activity);
                }
            }
            return true;
        }

        @Override
        public boolean run(Context context, Command cmd) {
            HWrite hwrite = (HWrite)context;

            if( hwrite.isPrintPreviewMode ==  true || hwrite.getWriteView().isFreedrawMode() == true)
                return false;
            super.run(context, cmd);
            run();
            return false;
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }
    }


    public class OpenDlgActor extends DlgActor {
        private Runnable mRunnable;
        private void doOpenDlg(Context activity) {
            final HWrite hwrite = (HWrite)activity;

            hwrite.setCaretState(false);

            if (mRunnable == null) {
                mRunnable = new Runnable() {
                    public void run() {
                        Intent intent = new Intent("com.lordedor.intent.action.FILE_CHOOSER");
                        intent.putExtra("office_app_object", hwrite.getOfficeApp());
                        intent.setPackage(hwrite.getPackageName());

                        intent.putExtra("exportables", new String[] { "doc", "docx", "txt", "rtf", "dot", "dotx", "hwdt" } );
                        intent.putExtra("hidden_exportables", new String[] { "wbk" } );
                        intent.putExtra("module_code", MODULE_HWRITE);
                        intent.putExtra("document_name", "document");
                        intent.putExtra("delivery_user_data", (Parcelable) hwrite.getUserData());
                        hwrite.SetActivityHided(true);

                        if (hwrite.launchOpenDialog(intent) == false)
                            doOpenTempDlg();
                    }
                };
            }

            hwrite.showSaveAsAlertDialog(mRunnable);

        }

        private void doOpenTempDlg() {
            new FileBrowserDlg().show(this);
        }



        @Override
        public boolean run() {
            Context activity = getContext();
            doOpenDlg(activity);
            return true;
        }

        @Override
        public boolean run(Context context, Command cmd) {
            HWrite hwrite = (HWrite)context;
            if( hwrite.isPrintPreviewMode ==  true || hwrite.getWriteView().isFreedrawMode() == true)
                return false;
            super.run(context, cmd);
            doOpenDlg(context);
            return true;
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }
    }


    public class TemplateDlgActor extends Actor{
        private Runnable mRunnable;
        private void doTemplateDlg(Context activity) {
            final HWrite hwrite = (HWrite)activity;
            if (mRunnable == null) {
                mRunnable = new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent("com.lordedor.intent.action.TEMPLATE");
                        intent.putExtra("office_app_object", hwrite.getOfficeApp());
                        intent.setPackage(hwrite.getPackageName());
                        hwrite.SetActivityHided(true);
                        if (hwrite.launchTemplateDialog(intent) == false)
                            Toast.makeText(hwrite, "APC Launcher NotFound! ", Toast.LENGTH_SHORT).show();

                    }
                };
            }
            hwrite.showSaveAsAlertDialog(mRunnable);
        }

        @Override
        public boolean run(IControl control) {
            Button button = (Button) control;
            doTemplateDlg(button.getContext());
            return true;
        }

        @Override
        public boolean run(Context context, Command cmd) {
            HWrite hwrite = (HWrite)context;
            if( hwrite.isPrintPreviewMode ==  true || hwrite.getWriteView().isFreedrawMode() == true)
                return false;
            doTemplateDlg(context);
            return true;
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }
    }


    public class NewActor extends Actor {
        private Runnable mRunnable;
        private void runImpl(Context activity) {
            final HWrite hwrite = (HWrite)activity;
            if (mRunnable == null) {
                mRunnable = new Runnable() {
                    public void run() {
                        hwrite.getWriteEditorView().getCaret().stop();
                        String newFileExt = HncMimeTypeMapper.getInstance().getMimeType("docx");
                        hwrite.reOpenedDocinActivityNewDoc(newFileExt);
                        hwrite.openDocument(null);
                        hwrite.getBulletTplcList().clear();
                        hwrite.getNumberingTplcList().clear();
                    }
                };
            }
            if (hwrite.isShowSoftKeyboard()) {
                hwrite.setSotfKeyboardHeight(AndroidUtils.getScreenMetrics(hwrite)[1]
                        - FrameEngine.getInstance().getFrame().getHeight());
            }
            hwrite.showSaveAsAlertDialog(mRunnable);
        }

        @Override
        public boolean run(IControl control) {
            Context activity =  ((Button) control).getContext();
            DocumentSessionManager docSession = ((HWrite)activity).getDocumentSessionManager();
            boolean isModifed = docSession.isModified();

            if (docSession.isNewFile() == false || isModifed == true) {
                runImpl(activity);
            }
            return true;
        }

        @Override
        public boolean run(Context context, Command cmd) {
            HWrite hwrite = (HWrite)context;
            if( hwrite.isPrintPreviewMode ==  true || hwrite.getWriteView().isFreedrawMode() == true)
                return false;
            DocumentSessionManager docSession = hwrite.getDocumentSessionManager();
            boolean isModifed = docSession.isModified();

            if (docSession.isNewFile() == false || isModifed == true) {
                runImpl((HWrite)context);
            }


            return false;
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }
    }
}
