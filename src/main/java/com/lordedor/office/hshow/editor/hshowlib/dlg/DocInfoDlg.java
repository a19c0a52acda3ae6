/*
 * Shows a document information dialog with read-only file facts (type label, folder, size,
 * created, saved and printed dates) and editable title, subject, author, keywords and comments.
 * All values come from the actor's default parameter set, but the type label and folder come from
 * the activity's URI file when one is present. On Chinese locales the date strings are reparsed
 * and reformatted for the device locale. OK writes the five edited strings back under the keys
 * they were read from and executes the actor. Cancel and closing the dialog release the actor.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.androidpc.common.utils.FileIconResolver;
import com.lordedor.androidpc.common.utils.FileUtils;
import com.lordedor.androidpc.common.utils.StorageLabels;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

public class DocInfoDlg extends HslDialog {

    /**
     * Returns the unit letters that the platform's size formatter appends to a one byte value.
     */
    private String getByteUnit(Context context) {
        return parseUnit(Formatter.formatFileSize(context, 1));
    }

    private String getKiloByteUnit(Context context) {
        return parseUnit(Formatter.formatFileSize(context, 1024));
    }

    /**
     * Collects the trailing ASCII letters of a formatted size by walking back from the end until
     * the first other character; "1.00 KB" gives "KB", and a unit written in another script gives
     * an empty string.
     */
    private String parseUnit(String strUnit) {
        StringBuilder unit = new StringBuilder();
        int length = strUnit.length();
        for (int i = length; i > 0; i--) {
            String tmp = strUnit.charAt(i - 1) + "";
            if (tmp.matches("[a-zA-Z]")) {
                unit.insert(0, tmp);
            } else {
                break;
            }
        }

        return unit.toString();
    }

    @Override
    public void show(final HslDlgActor actor) {
        final Context context = actor.getContext();

        HncParameterSet set = actor.getDefault();

        Loader loader = Loader.getInstance();
        Dialog tempDialog = loader.loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hshow_docinfo_dlg.xml"));
        // Stops silently if the layout cannot be loaded; the final copy below is what the
        // listeners capture.
        if (tempDialog == null) {
            return;
        }

        final Dialog dialog = tempDialog;
        final HShow hslActivity = (HShow)(FrameEngine.getInstance().getFrameActivity());
        // Without the activity the method returns before anything is shown.
        if (hslActivity == null) return;

        String filePathName = set.getString(28672);

        StringBuilder builder = new StringBuilder();
        String unitbyte = getKiloByteUnit(context);
        String unitbyte2 = getByteUnit(context);

        // Spells out a single-letter byte unit; any other unit is used as the formatter returned
        // it.
        if(unitbyte2.equalsIgnoreCase("B")) {
            unitbyte2 = "Bytes";
        }
        else if (unitbyte2.equalsIgnoreCase("O") ) { // french unit . Octets
            unitbyte2 = "Octets";
        }

        String filePath2 = "";
        // Stays pptx when the path is empty; otherwise the last dot-separated token of the name
        // wins, so a.b.pptx gives pptx and a name without a dot gives the whole name.
        String extension = "pptx";
        if(!filePathName.isEmpty()) {
            File file = new File(filePathName);

            String fileName = file.getName();
            StringTokenizer st = new StringTokenizer(fileName, ".");
            while(st.hasMoreElements()) {
                extension = st.nextToken();
            }
            filePath2 = file.getParent();

            long length = file.length();
            NumberFormat percentNumberFormat = new DecimalFormat("###,###.##");

            // Kilobytes keep at most two decimals; in a US locale with units KB and Bytes, 1536
            // bytes reads 1.5 KB (1,536 Bytes).
            String result = percentNumberFormat.format(length / 1024.0F);
            builder.append(result);
            builder.append(" " + unitbyte + " (");
            builder.append(percentNumberFormat.format(length)).append(" " + unitbyte2 + ")");
        }

        String strTitle = set.getString(28674);
        String strSubject = set.getString(28675);
        String strAuthor = set.getString(28676);
        String strKeywords = set.getString(28677);
        String strComments = set.getString(28678);

        // Dates arrive as strings and are shown unchanged outside Chinese locales.
        String strCreateDate = set.getString(28682);
        String strLastSaveDate = set.getString(28683);

        Locale locale = context.getResources().getConfiguration().locale;

        // Chinese date strings use 上午 and 下午 for AM and PM, which the US parser below cannot read,
        // so each such token is swapped and the parts are rejoined with spaces.
        if(locale.getLanguage().contains("zh")){
            StringTokenizer st = new StringTokenizer(strCreateDate," ");
            String tempCreateDate = "";
            while(st.hasMoreElements()) {
                String s = st.nextToken();
                if(s.equals("上午"))
                    s = "AM";
                else if(s.equals("下午")) {
                    s = "PM";
                }
                tempCreateDate += s + " ";
            }

            st = new StringTokenizer(strLastSaveDate," ");
            String tempLastSaveDate = "";
            while(st.hasMoreElements()) {
                String s = st.nextToken();
                if(s.equals("上午"))
                    s = "AM";
                else if(s.equals("下午"))
                    s = "PM";
                tempLastSaveDate += s + " ";
            }

            Date originalCreateDate = null;
            Date originalLastSaveDate = null;
            // parse ignores the trailing space left by the join; with PM, a time of 2:05:07 parses
            // as 14:05:07.
            SimpleDateFormat sdf = new SimpleDateFormat("M/d/yyyy a h:mm:ss", Locale.US);
            try {
                if(!tempCreateDate.equals("")) {
                    originalCreateDate = sdf.parse(tempCreateDate);
                }
                if(!tempLastSaveDate.equals("")) {
                    originalLastSaveDate = sdf.parse(tempLastSaveDate);
                }
                // Only reached when both parses succeed; if one throws, sdf stays the US formatter
                // and any date already parsed is shown in US form.
                sdf = new SimpleDateFormat("M/d/yyyy a h:mm:ss", locale);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // An empty or unparsable date keeps its original string.
            if(originalCreateDate != null) {
                strCreateDate = sdf.format(originalCreateDate);
            }
            if(originalLastSaveDate != null) {
                strLastSaveDate = sdf.format(originalLastSaveDate);
            }

        }
        String strPrintDate = set.getString(28684);

        // Each control is looked up by an id resolved from its string key and marked as belonging
        // to a dialog.
        Tab tab = (Tab) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_DOCINFO_SHEET_CAPTION}"));
        tab.setContainerType(Attribute.ContainerType.Dialog);

        Label staticImage = (Label) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_1}"));
        staticImage.setContainerType(Attribute.ContainerType.Dialog);
        String extentionName = extension;
        // With a URI file, the caption becomes the string resource chosen from that file's
        // extension and path instead of the raw extension.
        if(hslActivity.getUriFile() != null) {
            String filePathNameTemp =  hslActivity.getUriFile().getFilePath();
            String ext = FileUtils.getFileExtension(hslActivity.getUriFile().getName());
            int resId = FileIconResolver.Companion.getInstance().resolveIconRes(ext, filePathNameTemp);
            extentionName = context.getResources().getString(resId);
        }
        staticImage.setCaption(extentionName);

        Edit staticPath = (Edit) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_2}"));
        staticPath.setContainerType(Attribute.ContainerType.Dialog);
        // With a URI file, the folder shown is replaced by a full path built from its content URI.
        if(hslActivity.getUriFile() != null) {
            Uri uri = hslActivity.getUriFile().getContentUri();
            filePath2 = StorageLabels.Companion.getFullPath(context, uri, true);
        }
        staticPath.setText(filePath2);

        Edit staticBytes = (Edit) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_3}"));
        staticBytes.setContainerType(Attribute.ContainerType.Dialog);
        // Empty when the parameter set gave no file path.
        staticBytes.setText(builder.toString());

        Label staticCreateDate = (Label) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_8}"));
        staticCreateDate.setContainerType(Attribute.ContainerType.Dialog);
        staticCreateDate.setCaption(strCreateDate);

        Label staticLastChangeDate = (Label) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_14}"));
        staticLastChangeDate.setContainerType(Attribute.ContainerType.Dialog);
        staticLastChangeDate.setCaption(strLastSaveDate);

        Label staticPrintDate = (Label) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_DOCINFO_PAGE1_IDC_STATIC_13}"));
        staticPrintDate.setContainerType(Attribute.ContainerType.Dialog);
        staticPrintDate.setCaption(strPrintDate);

        final Edit edtTitle = (Edit) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_IDC_STATIC}"));
        edtTitle.setContainerType(Attribute.ContainerType.Dialog);
        edtTitle.setText(strTitle);

        final Edit edtSubject = (Edit) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_IDC_STATIC_1}"));
        edtSubject.setContainerType(Attribute.ContainerType.Dialog);
        edtSubject.setText(strSubject);

        final Edit edtAuthor = (Edit) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_IDC_STATIC_2}"));
        edtAuthor.setContainerType(Attribute.ContainerType.Dialog);
        edtAuthor.setText(strAuthor);

        final Edit edtKeywords = (Edit) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_IDC_STATIC_3}"));
        edtKeywords.setContainerType(Attribute.ContainerType.Dialog);
        edtKeywords.setText(strKeywords);

        final Edit edtComments = (Edit) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_DOCINFO_PAGE2_IDC_STATIC_4}"));
        edtComments.setContainerType(Attribute.ContainerType.Dialog);
        edtComments.setText(strComments);

        // The two buttons use fixed resource ids rather than string keys.
        Button buttonOk = (Button) dialog.findById(R.id.IDC_Ok);
        buttonOk.setContainerType(Attribute.ContainerType.Dialog);

        Button buttonCancle = (Button) dialog.findById(R.id.IDC_Cancel);
        buttonCancle.setContainerType(Attribute.ContainerType.Dialog);

        // Read-only documents still show the five properties but lock them against editing.
        if(hslActivity.isReadOnlyMode()){
            edtTitle.setEditable(false);
            edtSubject.setEditable(false);
            edtAuthor.setEditable(false);
            edtKeywords.setEditable(false);
            edtComments.setEditable(false);
        }
        tab.setSelectListener(new Tab.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged(Tab tab, int prevIndex, int newIndex) {
                // Moving to the first tab hides the keypad; moving to the second puts focus on the
                // title edit.
                switch(newIndex) {
                    case 0:
                    {
                        DialogUtil.hideKeypad(context, edtTitle);
                        break;
                    }
                    case 1:
                    {
                        edtTitle.requestFocus();
                        break;
                    }
                }
            }
        });

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String STRTitle = edtTitle.getEditText();
                String STRSubject = edtSubject.getEditText();
                String STRAuthor = edtAuthor.getEditText();
                String STRKeywords = edtKeywords.getEditText();
                String STRComments = edtComments.getEditText();
                // Writes the edited values under the same keys they were read from before
                // executing the actor.
                HncParameterSet set = actor.getDefault();
                set.setString(28674, STRTitle);
                set.setString(28675, STRSubject);
                set.setString(28676, STRAuthor);
                set.setString(28677, STRKeywords);
                set.setString(28678, STRComments);

                actor.execute(set);
                DialogUtil.hideKeypad(context, edtTitle);
                dialog.dismiss();
            }
        });

        buttonCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.hideKeypad(context, edtTitle);
                // Cancel releases the actor without executing it.
                actor.release();
                dialog.dismiss();
            }
        });

        dialog.setDialogListener(new Dialog.IDialogListener() {
            @Override
            public boolean onClickOwnCloseButton(Dialog dialog) {
                return false;
            }

            @Override
            public void onCloseDialog(Dialog dialog) {
                // On close the keypad is hidden and the actor released, as in Cancel.
                DialogUtil.hideKeypad(context, edtTitle);
                actor.release();
            }
        });
        // Centred on the frame with no offset.
        dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    }
}
