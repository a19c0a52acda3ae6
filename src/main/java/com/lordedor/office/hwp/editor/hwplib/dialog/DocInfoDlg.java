/*
 * Shows a document-information dialog that lists general file facts and statistics counts, and
 * offers editable summary text. init loads the dialog layout and takes the context and parameter
 * set from actor. getControls binds every control by id, addListener wires the three buttons, and
 * show fills the controls through initControl before displaying the dialog centered on the frame.
 * The parameter set is the shared state: initControl reads numeric keys from it, and the OK button
 * writes the six summary strings back under keys 16384 to 16389 before passing the set to
 * actor.execute. getControls has to run before initControl and addListener, since both dereference
 * the fields it assigns.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.utils.FileIconResolver;
import com.lordedor.androidpc.common.utils.FileUtils;
import com.lordedor.androidpc.common.utils.StorageLabels;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspAccountManager;
import com.lordedor.office.common.HspSharedPreferences;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

public class DocInfoDlg extends HwpDialog {

    /**
     * Number of 100-nanosecond FILETIME ticks in one millisecond; the two conversion helpers
     * divide or multiply by it.
     */
    private static final long FILETIME_ONE_MILLISECOND = 10000L;
    /**
     * Milliseconds between the FILETIME origin and the Unix epoch; subtracting it after scaling
     * maps FILETIME 116444736000000000 to 0 ms.
     */
    private static final long FILETIME_EPOCH_DIFF = 11644473600000L;
    private Button okBtn;
    private Button authorBtn;
    private Button dateBtn;
    private Label genType;
    private Edit genLocation;
    private Label genSize;
    private Label genCreated;
    private Label genModified;
    private Label genAccessedBy;

    private Label genDocVersion;
    private Label genHWPVersion;

    private Label lblCreationTime;
    private Label lblModifiedTime;
    private Label lblLastsavedby;
    private Label lblCharacters;
    private Label lblCharactersExceptSpace;
    private Label lblHanjaChar;
    private Label lblWords;
    private Label lblLines;
    private Label lblParagraphs;
    private Label lblPages;
    private Label lblCopypapers;
    private Label lblEtcetera;

    private Edit editTitle;
    private Edit editSubject;
    private Edit editAutor;
    private Edit editDate;
    private Edit editKeywords;
    private Edit editComments;

    @Override
    public void init() {

        // set may be null, and both initControl and the OK handler check for that before touching
        // it.
        context = actor.getContext();
        set = actor.getDefault();
        // The layout is looked up by its UX XML path, converted to a raw resource id; show checks
        // dialog for null, so a failed load leaves nothing displayed while initControl still runs.
        dialog = Loader.getInstance().loadDialog(context,FrameEngine.getInstance()
                .getStringManager().getRawIdByUxXmlPath(context, "hwp_doc_info_dlg.xml"));
    }

    @Override
    public void getControls() {

        // The OK button is marked as a dialog container control; its click handler is attached in
        // addListener.
        okBtn = (Button) findById(R.id.IDC_Ok);
        okBtn.setContainerType(Attribute.ContainerType.Dialog);

        // The numeric suffixes on the general-page ids do not follow field order: suffix 14 feeds
        // genModified and suffix 13 feeds genAccessedBy.
        genType = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_1}");
        genLocation = (Edit) findById("{Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_2}");
        genSize = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_3}");
        genDocVersion = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_4}");
        genHWPVersion = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_5}");
        genCreated = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_8}");
        genModified = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_14}");
        genAccessedBy = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_DOCINFO_PAGE1_IDC_STATIC_13}");

        lblCreationTime = (Label) findById("{Hwp___Group3___ActionGroup3___IDD_DOCSUMMARY_STATISTICS_IDC_EDIT_DATE_CREATED}");
        lblModifiedTime = (Label) findById("{Hwp___Group3___ActionGroup3___IDD_DOCSUMMARY_STATISTICS_IDC_EDIT_DATE_MODIFIED}");
        lblLastsavedby = (Label) findById("{Hwp___Group3___ActionGroup3___IDD_DOCSUMMARY_STATISTICS_IDC_EDIT_LAST_SAVED_BY}");
        lblCharacters = (Label) findById("{Hwp___Group3___ActionGroup3___IDD_DOCSUMMARY_STATISTICS_IDC_STATIC_CHARACTERS}");
        lblCharactersExceptSpace = (Label) findById("{Hwp___Group3___ActionGroup3___IDD_DOCSUMMARY_STATISTICS_IDC_STATIC_CHARACTERS_EXCEPT_SPACE}");
        lblHanjaChar = (Label) findById("{Hwp___Group3___ActionGroup3___IDD_DOCSUMMARY_STATISTICS_IDC_STATIC_HANJA_CHAR}");
        lblWords = (Label) findById("{Hwp___Group3___ActionGroup3___IDD_DOCSUMMARY_STATISTICS_IDC_STATIC_WORDS}");
        lblLines = (Label) findById("{Hwp___Group3___ActionGroup3___IDD_DOCSUMMARY_STATISTICS_IDC_STATIC_LINES}");
        lblParagraphs = (Label) findById("{Hwp___Group3___ActionGroup3___IDD_DOCSUMMARY_STATISTICS_IDC_STATIC_PARAGRAPHS}");
        lblPages = (Label) findById("{Hwp___Group3___ActionGroup3___IDD_DOCSUMMARY_STATISTICS_IDC_STATIC_PAGES}");
        lblCopypapers = (Label) findById("{Hwp___Group3___ActionGroup3___IDD_DOCSUMMARY_STATISTICS_IDC_STATIC_WONGOJI}");
        lblEtcetera = (Label) findById("{Hwp___Group3___ActionGroup3___IDD_DOCSUMMARY_STATISTICS_IDC_STATIC_OBJECT}");

        editTitle = (Edit) findById("{Hwp___Group3___ActionGroup3___IDD_DOCSUMMARY_SUMMARY_IDC_STATIC_DOC_TITLE}");
        editSubject = (Edit) findById("{Hwp___Group3___ActionGroup3___IDD_DOCSUMMARY_SUMMARY_IDC_STATIC_SUBJECT}");
        editAutor = (Edit) findById("{Hwp___Group3___ActionGroup3___IDD_DOCSUMMARY_SUMMARY_IDC_STATIC_AUTHOR}");
        authorBtn = (Button) findById("{Hwp___Group3___ActionGroup3___IDD_DOCSUMMARY_SUMMARY_IDC_BUTTON_AUTHOR}");
        editDate = (Edit) findById("{Hwp___Group3___ActionGroup3___IDD_DOCSUMMARY_SUMMARY_IDC_STATIC_DATE}");
        dateBtn = (Button) findById("{Hwp___Group3___ActionGroup3___IDD_DOCSUMMARY_SUMMARY_IDC_BUTTON_DATE}");
        editKeywords = (Edit) findById("{Hwp___Group3___ActionGroup3___IDD_DOCSUMMARY_SUMMARY_IDC_STATIC_KEYWORDS}");
        editComments = (Edit) findById("{Hwp___Group3___ActionGroup3___IDD_DOCSUMMARY_SUMMARY_IDC_STATIC_COMMENTS}");

        // In a read-only view, the six summary edits and both fill-in buttons are disabled.
        // genLocation is also an Edit but is left as loaded.
        if (!actor.mActivity.getHwpView().isEditable()) {
            editTitle.setEditable(false);
            editSubject.setEditable(false);
            editAutor.setEditable(false);
            authorBtn.setControlEnabled(false);
            editDate.setEditable(false);
            dateBtn.setControlEnabled(false);
            editKeywords.setEditable(false);
            editComments.setEditable(false);
        }
    }

    /**
     * Returns at once when set is null, so no caption or edit text is filled from the set.
     */
    private void initControl() {

        if (set == null)
            return;

        String str;
        String lastSavedBy = set.getString(16396);

        // FILETIME high/low parts
        int iHighCreated = set.getInt(16391);
        int iLowCreated = set.getInt(16390);

        // Each timestamp is shown only when both halves are nonzero, so a time whose high or low
        // word happens to be 0 is treated as absent.
        int iHighModified = set.getInt(16393);
        int iLowModified = set.getInt(16392);




        // The frame activity supplies the new-file flag, path, intent, URI file and the FILETIME
        // date converter used below.
        HwpApcActivity hwpApcActivity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

        String filePath = "";
        boolean isNewFile = hwpApcActivity.isNewFile();

        // A new document keeps filePath empty, which sends control to the else branch that fills
        // the general date fields with the error string.
        if (!isNewFile) {
            filePath = hwpApcActivity.getFilePath();
        }
        StringBuilder sb = new StringBuilder();
        if (!filePath.isEmpty()) {
            File file = new File(filePath);
            String strName;
            strName = file.getName();
            StringTokenizer tokens = new StringTokenizer(strName, ".");
            while (tokens.hasMoreElements()) {
                tokens.nextToken();
            }
            // For a content URI, a non-empty display name from the resolver replaces the name
            // taken from the File, so strName can differ from the last segment of filePath.
            if (hwpApcActivity.getIntent() != null && hwpApcActivity.getIntent().getData() != null &&
                    hwpApcActivity.getIntent().getData().getScheme().equals("content")) {
                Cursor cursor = hwpApcActivity.getContentResolver().query(hwpApcActivity.getIntent().getData(), null, null, null, null);
                // An empty cursor is skipped, but it is still closed below.
                if (cursor != null && cursor.getCount() != 0) {
                    cursor.moveToFirst();
                    String fileName = "";
                    int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    int dataIndex = cursor.getColumnIndex("_data");
                    if (nameIndex >= 0) {
                        fileName = cursor.getString(nameIndex);
                    }

                    if (fileName == null || fileName.isEmpty()) {
                        // OpenableColumns.DISPLAY_NAME 값을 추출할 수 없을 경우 MediaStore.Audio.Media.DATA로 시도
                        if (dataIndex >= 0) {
                            fileName = cursor.getString(dataIndex);
                        }
                    }

                    // strName is replaced only by a non-empty name, so a failed lookup keeps the
                    // File's own name.
                    if (fileName != null && !fileName.isEmpty()) {
                        strName = fileName;
                    }
                    FileUtils.getFileExtension(strName);
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
            file.getParent();
            long length = file.length();
            // Size caption example: 1536 bytes gives 1.5 from the float division and 1,536 from
            // the formatter, so it reads 1.5 KB (1,536 Byte).
            sb.append(length / 1024F);
            sb.append(" KB (");
            DecimalFormat df = new DecimalFormat("#,###");
            // The grouping separator is forced to a comma with groups of three, and
            // RoundingMode.DOWN is set, so the byte count is grouped the same way in every locale.
            DecimalFormatSymbols dfs = new DecimalFormatSymbols();
            dfs.setGroupingSeparator(',');
            df.setRoundingMode(RoundingMode.DOWN);
            df.setGroupingSize(3);
            df.setDecimalFormatSymbols(dfs);
            sb.append(df.format(Double.parseDouble(Long.toString(length))).toString());
            sb.append(" Byte)");
            // Without a URI file, the type caption is everything after the first dot:
            // report.v2.hwp gives v2.hwp. A name without a dot gives -1, so substring(0) shows the
            // whole name.
            int extIdx = strName.indexOf(".");
            // With a URI file, the type text is instead a string resource that FileIconResolver
            // picks from the extension and the base name.
            if (hwpApcActivity.getUriFile() != null) {
                String fileNameWithoutExtension = hwpApcActivity.getUriFile().getFileNameWithoutExtension();
                String extension = FileUtils.getFileExtension(hwpApcActivity.getUriFile().getName());
                int idRes = FileIconResolver.Companion.getInstance().resolveIconRes(extension, fileNameWithoutExtension);
                String str1;
                str1 = context.getResources().getString(idRes);
                genType.setCaption(str1);
            } else {
                genType.setCaption(strName.substring(extIdx + 1));
            }
            // The location likewise prefers the storage-label path built from the content URI over
            // the raw filePath.
            if (hwpApcActivity.getUriFile() != null) {
                Uri uri = hwpApcActivity.getUriFile().getContentUri();
                String uriString = StorageLabels.Companion.getFullPath(context, uri, true);
                genLocation.setText(uriString);
            } else {
                genLocation.setText(filePath);
            }
            genSize.setCaption(sb.toString());
            if ((iHighCreated != 0) && (iLowCreated != 0)) {

                // The converter takes the low part first, then the high part.
                str = hwpApcActivity.getHwpApp().getDateStringFromFILETIME(iLowCreated, iHighCreated);
                genCreated.setCaption(str);
            }
            if ((iHighModified != 0) && (iLowModified != 0)) {

                str = hwpApcActivity.getHwpApp().getDateStringFromFILETIME(iLowModified, iHighModified);
                genModified.setCaption(str);
            }

            genAccessedBy.setCaption(lastSavedBy);
        } else {
            // On this path genAccessedBy also gets the date-time error text, not the last-saved-by
            // value.
            str = hwpApcActivity.getResources().getString(R.string.Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DATATIME_ERROR);
            genCreated.setCaption(str);

            str = hwpApcActivity.getResources().getString(R.string.Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DATATIME_ERROR);
            genModified.setCaption(str);

            str = hwpApcActivity.getResources().getString(R.string.Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_DATATIME_ERROR);
            genAccessedBy.setCaption(str);
        }

        // Both version captions are filled for new and existing files alike.
        str = set.getString(16404);
        genDocVersion.setCaption(str);



        str = set.getString(16405);
        genHWPVersion.setCaption(str);

        String str2;

        // Statistics come from the set as raw ints; each one except scripts is shown as a plain
        // integer.
        int characters = set.getInt(16397);
        int noSpace = set.getInt(16407);
        int hanjaChars = set.getInt(16406);
        int words = set.getInt(16398);
        int lines = set.getInt(16399);
        int paras = set.getInt(16400);
        int pages = set.getInt(16401);
        int scripts = set.getInt(16402);
        int etc = set.getInt(16403);




        // Same nonzero check as above, this time for the statistics labels, which are filled even
        // for a new file with no path.
        if ((iHighCreated != 0) && (iLowCreated != 0)){

            str2 = hwpApcActivity.getHwpApp().getDateStringFromFILETIME(iLowCreated, iHighCreated);

            lblCreationTime.setCaption(str2);

        }
        if ((iHighModified != 0) && (iLowModified != 0)) {
            str2 = hwpApcActivity.getHwpApp().getDateStringFromFILETIME(iLowModified, iHighModified);

            lblModifiedTime.setCaption(str2);
        }

        // Unlike genAccessedBy, this label shows the set's value even for a new file.
        lblLastsavedby.setCaption(lastSavedBy);

        lblCharacters.setCaption(Integer.toString(characters));
        lblCharactersExceptSpace.setCaption(Integer.toString(noSpace));
        lblHanjaChar.setCaption(Integer.toString(hanjaChars));
        lblWords.setCaption(Integer.toString(words));

        lblLines.setCaption(Integer.toString(lines));
        lblParagraphs.setCaption(Integer.toString(paras));
        lblPages.setCaption(Integer.toString(pages));
        // scripts is held in tenths: 25 is shown as 2.5 and 30 as 3.0.
        lblCopypapers.setCaption(Float.toString(scripts / 10F));
        lblEtcetera.setCaption(Integer.toString(etc));



        String title = set.getString(16384);
        String subject = set.getString(16385);
        String author = set.getString(16386);

        // A missing or empty author falls back to the account user name; HspAccountManager is
        // first initialised with the activity if it has no context yet.
        if (author == null || author.isEmpty()) {
            if (HspAccountManager.GetContext() == null) {
                HspAccountManager.init(hwpApcActivity);
            }

            author = HspAccountManager.getUserName();
        }

        String docDate = set.getString(16387);
        String keywords = set.getString(16388);
        String comments = set.getString(16389);

        // The edits receive the possibly substituted author, so pressing OK stores the account
        // name even when the user changed nothing.
        editTitle.setEditText(title);
        editSubject.setEditText(subject);
        editAutor.setEditText(author);
        editDate.setEditText(docDate);
        editKeywords.setEditText(keywords);
        editComments.setEditText(comments);
        // Keywords and comments are switched to multiline after their text is set.
        editKeywords.setMultiline(true);
        editComments.setMultiline(true);
    }

    @Override
    public void addListener() {

        // Writes all six summary edits back under the same keys initControl read them from, then
        // hands the set to actor.execute. The dialog is dismissed whether or not set exists.
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (set != null) {
                    String newTitle = editTitle.getEditText();
                    set.setString(16384, newTitle);
                    String newSubject = editSubject.getEditText();
                    set.setString(16385, newSubject);
                    String newAuthor = editAutor.getEditText();
                    set.setString(16386, newAuthor);
                    String newDate = editDate.getEditText();
                    set.setString(16387, newDate);
                    String newKey = editKeywords.getEditText();
                    set.setString(16388, newKey);
                    String newComments = editComments.getEditText();
                    set.setString(16389, newComments);
                    actor.execute(set);

                }
                dialog.dismiss();
            }
        });

        authorBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the user name stored under that preference key, defaulting to an empty
                // string; selectAll runs first so the new text replaces the whole field.
                String userName = HspSharedPreferences.getString("Software\\HNC\\Shared\\9.0\\UserInfo\\$UserName", "");
                editAutor.selectAll();
                editAutor.setEditText(userName);
            }
        });

        dateBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Stamps the current time. Locale.KOREAN matches a default locale of language ko
                // with no country, and Locale.KOREA matches ko_KR; any other locale, including ko
                // with another country, gets the month-first pattern.
                Date date = new Date();
                String strDate;
                editDate.selectAll();
                if(Locale.getDefault().equals(Locale.KOREAN) || Locale.getDefault().equals(Locale.KOREA)) {
                    // K is the 0 to 11 hour, so 14:05:09 prints as 2:05:09 plus the afternoon
                    // marker; both patterns take marker text from the default locale.
                    strDate = new SimpleDateFormat("yyyy-MM-dd a K:mm:ss").format(date);
                }else{
                    strDate = new SimpleDateFormat("MM/dd/yyyy K:mm:ss a").format(date);
                }
                editDate.setEditText(strDate);
            }
        });
    }

    @Override
    public void show() {

        // initControl runs on every show, so each opening reloads the controls from set and
        // discards earlier unsaved edits.
        initControl();
        if (dialog != null) {
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }

    // Converts a Windows FILETIME (100 ns ticks since 1601) to Unix epoch milliseconds.
    public static long filetimeToMillis(final long filetime) {
        // Integer division drops sub-millisecond ticks: 116444736000009999 and 116444736000000000
        // both give 0, and any value below that gives a negative result.
        return (filetime / FILETIME_ONE_MILLISECOND) - FILETIME_EPOCH_DIFF;
    }

    // Converts Unix epoch milliseconds to a Windows FILETIME.
    public static long millisToFiletime(final long millis) {
        // This inverts filetimeToMillis exactly only for multiples of 10000; 0 ms gives
        // 116444736000000000. The product wraps past Long.MAX_VALUE once millis exceeds about
        // 9.1e14.
        return (millis + FILETIME_EPOCH_DIFF) * FILETIME_ONE_MILLISECOND;
    }
}
