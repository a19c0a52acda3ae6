/*
 * Holds the view updaters for a word processor's file and dictionary menus. Each nested class
 * implements IUpdater, and its updateView sets the enabled, checked or visible state of the
 * control it is given. Most of them cast the control to Button and its context to the editor
 * activity, then read document-session flags, preferences, native document data or print-preview
 * state. Several have empty bodies and leave their control unchanged. The language updaters share
 * a base class that reads the stored dictionary language, and the non-empty ones mark their button
 * checked when it matches their language.
 */
package com.lordedor.office.hwrite.editor.hwritelib.updater;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.util.DeviceUtil;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.common.widget.wiktionary.IDicContentHelper;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.util.WriteMaintainEncodingUtils;
import com.tf.thinkdroid.write.ni.view.WritePrintPreviewView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;
import com.tf.thinkdroid.write.ni.viewer.DocumentSessionManager;

import java.lang.reflect.Field;

public class FileActor
{

    // ///////////////////
    // FILE MENU
    public class NewUpdater implements IUpdater
    {
        /**
         * Empty body, so the control keeps whatever state it already has; the same holds for the
         * other empty updaters below.
         */
        public void updateView(IControl take, int uType)
        {
        }
    }

    public class OpenDlgUpdater implements IUpdater
    {
        public void updateView(IControl take, int uType)
        {
        }
    }

    public class SaveDlgUpdater implements IUpdater
    {
        public void updateView(IControl take, int uType)
        {
        }
    }

    public class SaveAsDlgUpdater implements IUpdater
    {
        public void updateView(IControl take, int uType)
        {
        }
    }

    public class SendFileDlgUpdater implements IUpdater
    {
        /**
         * The context must be an HWrite, because of the cast.
         */
        public void updateView(IControl take, int uType)
        {
            Button control = (Button) take;

            HWrite editor = (HWrite) control.getContext();

            DocumentSessionManager dsm = editor.getDocumentSessionManager();

            // Enabled only when the session reports the file as none of new, template, online,
            // backup or cached; any one of these flags disables the control.
            if ((dsm.isNewFile() == false) && (dsm.isTemplateFile() == false)
                && (dsm.isOnlineFile() == false) && (dsm.isBackupFile() == false)
                && (dsm.isCachedFile() == false))
            {
                control.setEnabled(true);
            }
            else
            {
                control.setEnabled(false);
            }
        }
    }

    public class PrintDlgUpdater implements IUpdater
    {
        public void updateView(IControl take, int uType)
        {
            Button control = (Button) take;

            // This updater only ever disables the control. Outside a container it leaves the
            // control's enabled state unchanged.
            if (DeviceUtil.isRunningInContainer(control.getContext()))
                control.setEnabled(false);
        }
    }

    public class DocPasswordDlgUpdater implements IUpdater
    {
        public void updateView(IControl take, int uType)
        {
            Button control = (Button) take;
            AbstractWriteActivity activity = (AbstractWriteActivity) control.getContext();
            DocumentSessionManager mgr = activity.getDocumentSessionManager();

            // Enabled only for session file types 3, 7, 10 and 13; every other type disables the
            // control.
            if ((mgr.getFileType() == 3)
                || (mgr.getFileType() == 7)
                || (mgr.getFileType() == 10)
                || (mgr.getFileType() == 13)

            )
            {
                control.setEnabled(true);
            }
            else
            {
                control.setEnabled(false);
                return;
            }
        }
    }

    public class SetupPageDlgUpdater extends FreeDrawCheckUpdater implements
        IUpdater
    {
        /**
         * Reads the activity through getViewContext rather than a Button cast, so any IControl
         * works here. The control is disabled in free-draw mode and whenever the active document's
         * story type is 3, 4 or 5.
         */
        public void updateView(IControl take, int uType)
        {
            HWrite activity = (HWrite) take.getViewContext();
            WriteInterface wi = (WriteInterface) NativeInterface
                .getInstance();
            int storyType = wi.getStoryType(activity.getDocId());

            // story types 4 and 3: header / footer, 5: text box
            boolean header = (storyType == 4 ||
                storyType == 3);
            boolean textbox = (storyType == 5);

            take.setControlEnabled(!isFreeDrawMode(take)
                && !header && !textbox);
        }
    }

    public class PreviewUpdater extends FreeDrawCheckUpdater implements IUpdater
    {
        public void updateView(IControl take, int uType)
        {
            Button control = (Button) take;

            boolean freeDrawMode = isFreeDrawMode(take);

            AbstractWriteActivity activity = (AbstractWriteActivity) control
                .getContext();

            boolean previewMode = activity.isPrintPreviewMode;

            // The restriction check runs first, and its early returns skip the toggle and checked
            // updates. A result of 1 disables the button, 0 disables and hides it, and any other
            // value falls through to normal handling.
            int previewResult = activity.isRestrictCommandbyType("Preview");
            if (previewResult == 1)
            {
                control.setEnabled(false);
                return;
            }
            else if (previewResult == 0)
            {
                control.setEnabled(false);
                control.setVisibility(View.GONE);
                return;
            }

            // Switches the button to toggle mode, then shows preview mode as its checked state. It
            // is enabled only when neither free-draw nor preview mode is active.
            if (control.getToggle() == false)
            {
                control.setToggle(true);
            }

            control.setChecked(previewMode);

            control.setEnabled(!freeDrawMode && !previewMode);
        }

    }

    public class PreviewNextPageUpdater implements IUpdater
    {
        public void updateView(IControl take, int uType)
        {
            Button control = (Button) take;

            HWrite activity = (HWrite) control.getContext();

            // Outside print preview this returns at once, so the button keeps its last state.
            if (activity.isPrintPreviewMode == false)
            {
                return;
            }

            // The total page count comes from the native active document, and the current index
            // comes from the preview view looked up by resource id.
            int totalPageCount = ((WriteInterface) NativeInterface
                .getInstance()).getActiveDocument().getTotalPageCount();
            WritePrintPreviewView ppview = (WritePrintPreviewView) activity
                .findViewById(R.id.write_print_preview_view);
            int curPageIndex = ppview.getCurPreviewPageIndex();
            boolean enabled = true;
            // Example: with 5 pages the last index is 4, so curPageIndex 4 disables the button and
            // indexes 0 to 3 enable it. A single-page document always disables it.
            if ((totalPageCount == 1)
                || ((totalPageCount - 1) == curPageIndex))
            {
                enabled = false;
            }
            control.setEnabled(enabled);
            System.out
                .println("PreviewNextPageUpdater() - curPageIndex: " + curPageIndex);
        }
    }

    public class PreviewPrevPageUpdater implements IUpdater
    {
        public void updateView(IControl take, int uType)
        {
            Button control = (Button) take;

            HWrite activity = (HWrite) control.getContext();

            if (activity.isPrintPreviewMode == false)
            {
                return;
            }

            int totalPageCount = ((WriteInterface) NativeInterface
                .getInstance()).getActiveDocument().getTotalPageCount();
            WritePrintPreviewView ppview = (WritePrintPreviewView) activity
                .findViewById(R.id.write_print_preview_view);
            int curPageIndex = ppview.getCurPreviewPageIndex();
            boolean enabled = true;
            // Disabled for a single-page document, at index 0, or at index -1. With 5 pages, index
            // 2 leaves it enabled.
            if ((totalPageCount == 1)
                || (curPageIndex == -1)
                || (curPageIndex == 0))
            {
                enabled = false;
            }
            control.setEnabled(enabled);
            System.out
                .println("PreviewPrevPageUpdater() - curPageIndex: " + curPageIndex);
        }
    }

    /**
     * Base class for the language updaters. Its private constructor can still be called from the
     * sibling nested subclasses, because they share the same top-level class.
     */
    public class DictionaryLanguage
    {
        private DictionaryLanguage()
        {
        }

        /**
         * Returns the stored "write_pref_key_dictionary_language" value, or the IDS_English string
         * resource when none is stored. The context must be an AbstractWriteActivity because of
         * the cast.
         */
        public String getDictionaryLanguage(Context context)
        {
            Resources res = context.getResources();
            SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences((AbstractWriteActivity) context);
            return sp
                .getString(
                    "write_pref_key_dictionary_language",
                    res.getString(R.string.IDS_English));
        }
    }

    public class DictionaryLanguageKOUpdater extends DictionaryLanguage
        implements IUpdater
    {
        /**
         * Checked when the stored language equals Languages.KOREAN.toString(); the English,
         * Spanish, French, Portuguese and Chinese updaters below follow the same pattern. Since
         * the default value comes from a string resource, English matches by default only if that
         * resource text equals ENGLISH.toString().
         */
        public void updateView(IControl take, int uType)
        {
            Button control = (Button) take;
            if (control.getToggle() == false)
            {
                control.setToggle(true);
            }
            control
                .setChecked(getDictionaryLanguage(control.getContext())
                    .equals(IDicContentHelper.Languages.KOREAN.toString()));
        }
    }

    public class DictionaryLanguageENUpdater extends DictionaryLanguage
        implements IUpdater
    {
        public void updateView(IControl take, int uType)
        {
            Button control = (Button) take;
            if (control.getToggle() == false)
            {
                control.setToggle(true);
            }
            control
                .setChecked(getDictionaryLanguage(control.getContext())
                    .equals(IDicContentHelper.Languages.ENGLISH.toString()));
        }
    }

    public class DictionaryLanguageSPUpdater extends DictionaryLanguage
        implements IUpdater
    {
        public void updateView(IControl take, int uType)
        {
            Button control = (Button) take;
            if (control.getToggle() == false)
            {
                control.setToggle(true);
            }
            control
                .setChecked(getDictionaryLanguage(control.getContext())
                    .equals(IDicContentHelper.Languages.SPANISH.toString()));
        }
    }

    public class DictionaryLanguageFRUpdater extends DictionaryLanguage
        implements IUpdater
    {
        public void updateView(IControl take, int uType)
        {
            Button control = (Button) take;
            if (control.getToggle() == false)
            {
                control.setToggle(true);
            }
            control
                .setChecked(getDictionaryLanguage(control.getContext())
                    .equals(IDicContentHelper.Languages.FRENCH.toString()));
        }
    }

    public class DictionaryLanguagePOUpdater extends DictionaryLanguage
        implements IUpdater
    {
        public void updateView(IControl take, int uType)
        {
            Button control = (Button) take;
            if (control.getToggle() == false)
            {
                control.setToggle(true);
            }
            control
                .setChecked(getDictionaryLanguage(control.getContext())
                    .equals(IDicContentHelper.Languages.PORTUGUESE.toString()));
        }
    }

    public class DictionaryLanguageJAUpdater extends DictionaryLanguage
        implements IUpdater
    {
        /**
         * Empty body, unlike its siblings: this button's toggle and checked state are never set
         * here.
         */
        public void updateView(IControl take, int uType)
        {
        }
    }

    public class DictionaryLanguageCHUpdater extends DictionaryLanguage
        implements IUpdater
    {
        public void updateView(IControl take, int uType)
        {
            Button control = (Button) take;
            if (control.getToggle() == false)
            {
                control.setToggle(true);
            }
            control.setChecked(getDictionaryLanguage(control.getContext())
                .equals(IDicContentHelper.Languages.CHINESE.toString()));
        }
    }

    public class InduceEditorUpdater implements IUpdater
    {
        public void updateView(IControl take, int uType)
        {
        }
    }

    public class DebugDialogsUpdater implements IUpdater
    {
        public void updateView(IControl take, int uType)
        {
            // Fills the list only while it is empty, so the reflection scan runs once and later
            // refreshes do nothing.
            List contolList = (List) take;
            Context context = contolList.getContext();

            if (contolList.getItemCount() == 0)
            {
                Field[] fields = R.raw.class.getFields();
                for (int i = 0; i < fields.length; i++)
                {
                    String resName = fields[i].getName();
                    // Keeps R.raw field names that contain "dlg" but not "strings_dlg". A name
                    // containing "strings_dlg" is skipped even though it also contains "dlg".
                    if (resName.contains("dlg") == true
                        && resName.contains("strings_dlg") == false)
                    {
                        // Each entry is a Label that uses the list's skin and has the resource
                        // field name as its caption.
                        Label item = new Label(context, take.getSkin());
                        item.setCaption(resName);
                        contolList.addItem(item);
                    }
                }
            }
        }
    }

    public class DebugDialogsBtnUpdater implements IUpdater
    {
        public void updateView(IControl take, int uType)
        {
        }
    }

    public class InitEncodingUpdater implements IUpdater
    {
        public void updateView(IControl take, int uType)
        {
            Button control = (Button) take;
            AbstractWriteActivity activity = (AbstractWriteActivity) control.getContext();
            DocumentSessionManager dm = activity.getDocumentSessionManager();

            // The control is shown only when an encoding file exists under the session's static
            // base directory. It is then enabled only while that file is not yet initialized;
            // otherwise the control is hidden.
            if (WriteMaintainEncodingUtils.existsEncodingFile(dm.getStaticBaseDir()) == true)
            {
                control.setControlVisible(View.VISIBLE);
                control.setControlEnabled(!WriteMaintainEncodingUtils.isInitEncodingFile(dm.getStaticBaseDir()));
            }
            else
            {
                control.setControlVisible(View.GONE);
            }
        }
    }

    public class NetfficeEditUpdater implements IUpdater
    {
        public void updateView(IControl take, int uType)
        {
            Button control = (Button) take;
            AbstractWriteActivity activity = (AbstractWriteActivity) control.getContext();
            if (activity == null)
                return;

            // Whenever an activity is present, the control is hidden and set enabled; no document
            // state is read.
            control.setControlVisible(View.GONE);
            control.setControlEnabled(true);
        }
    }

}
