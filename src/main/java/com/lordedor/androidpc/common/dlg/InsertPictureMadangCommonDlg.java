/*
 * Builds a clipart picker dialog with two tabs: a basic catalogue under the shared data folder's
 * Clipart/CommonClipart folder and a shared catalogue under its Clipart folder. show loads the
 * layout and wires the listeners. For each tab, makeCategoryList fills the category list from a
 * category.ini, and makeImageList collects the chosen category's picture paths from its
 * madang.ini. Thumbnails come from makeImageIcon on the calling thread for the first basic
 * category, and from a ThumbnailLoadTask in the background otherwise. Selection listeners keep
 * selectImgPath on the chosen picture, and the OK button or the one-click check passes it to the
 * subclass through doIt. Both parsers share the isStart flag and selectLanguage field, so the
 * basic section is copied into basicLanguage before the shared catalogue is parsed.
 */
package com.lordedor.androidpc.common.dlg;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;

import com.lordedor.androidpc.common.DlgActor;
import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.ActorDialogShower;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.androidpc.framework.commonux.controls.manager.PathManager;
import com.rallario.sdk.suitelib.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.StringTokenizer;

public abstract class InsertPictureMadangCommonDlg implements ActorDialogShower {
    /** Decodes and scales the images of a path list in the background and adds them to the target list. */
    public class ThumbnailLoadTask extends AsyncTask<List, Label, Integer> {
        /**
         * List the thumbnails go to; it is set on the worker thread and used again on the UI
         * thread by addLabel.
         */
        public List targetList;
        /**
         * A copy of the shared path list taken when the task starts, so the loop's bounds don't
         * change if the UI thread clears and refills the field for another category.
         */
        public ArrayList<String> pathList;

        public ThumbnailLoadTask() {
        }

        /**
         * Runs on the UI thread through onProgressUpdate and adds only the first label, matching
         * doInBackground's one label per publishProgress call. A cancelled task drops late labels,
         * so an old category's thumbnails don't reach a list already cleared for a new one.
         */
        public void addLabel(Label... labelArr) {
            if (isCancelled()) {
                return;
            }
            this.targetList.addItem(labelArr[0]);
        }

        @Override
        public Integer doInBackground(List... listArr) {
            // The list passed to execute chooses the source: the basic image list reads
            // imgPathList, and any other list reads sharedImgPathList.
            this.targetList = listArr[0];
            if (this.targetList.equals(basicClipartImageList)) {
                this.pathList = new ArrayList<>(imgPathList);
            } else {
                this.pathList = new ArrayList<>(sharedImgPathList);
            }
            Attribute.FrameSize deviceScreenKind = DisplayUtil.getDeviceScreenKind(context);
            // Longest thumbnail edge is 80 dp on Medium or Small screens and 64 dp otherwise, the
            // same rule show uses for bitmapSize.
            int dpToPixel = DialogUtil.dpToPixel(context, (deviceScreenKind == Attribute.FrameSize.Medium || deviceScreenKind == Attribute.FrameSize.Small) ? 80 : 64);
            // isCancelled is checked before each file, so a cancelled task stops decoding at the
            // next picture.
            for (int i = 0; i < this.pathList.size() && !isCancelled(); i++) {
                // A file BitmapFactory can't decode gives null and adds no label.
                Bitmap decodeFile = BitmapFactory.decodeFile(this.pathList.get(i));
                if (decodeFile != null) {
                    int width = decodeFile.getWidth();
                    int height = decodeFile.getHeight();
                    int scaledHeight;
                    int scaledWidth;
                    // keep the aspect ratio, the longer side gets dpToPixel
                    if (width > height) {
                        scaledWidth = dpToPixel;
                        // Example with dpToPixel 160: a 400x200 image becomes 160 wide and
                        // (int)(200 * 0.4) = 80 high; a square image takes the else branch and
                        // becomes 160x160.
                        scaledHeight = (int) (height * ((double) dpToPixel / width));
                    } else {
                        scaledHeight = dpToPixel;
                        scaledWidth = (int) (width * ((double) dpToPixel / height));
                    }
                    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(decodeFile, scaledWidth, scaledHeight, true);
                    // The label is built on the worker thread but only added to the list on the UI
                    // thread through publishProgress.
                    Label label = new Label(context, FrameEngine.getInstance().getSkin());
                    label.setContainerType(Attribute.ContainerType.Dialog);
                    label.setBitmap(createScaledBitmap, 1.0f);
                    publishProgress(label);
                }
            }
            // The Integer result is not read by onPostExecute here, so null is returned.
            return null;
        }

        @Override
        public void onProgressUpdate(Label... labelArr) {
            addLabel(labelArr);
        }
    }

    /**
     * Tells makeImageList which language field picks the madang.ini section, and whether the
     * Korean-only filter applies.
     */
    public enum ImageCategory {
        basic,
        share
    }

    // shared clipart files that are only listed for Korean
    private static final ArrayList<String> onlyKRSharedFileNames = new ArrayList<>(Arrays.asList("MAT002", "MAT006", "MAT007", "MAT008", "SCI001", "SCI008"));
    /**
     * Set by show; the cancel button releases it.
     */
    protected DlgActor actor;
    /**
     * Thumbnail list of the basic tab; ThumbnailLoadTask compares its argument with this field to
     * choose its path list.
     */
    private List basicClipartImageList;
    /**
     * Longest thumbnail edge in pixels used by makeImageIcon, set in show before any thumbnail is
     * made.
     */
    private int bitmapSize;
    private Context context;
    /**
     * Picture paths of the loaded basic category, looked up by the basic image list's selected
     * index.
     */
    private ArrayList<String> imgPathList = new ArrayList<>();
    private Resources res;
    private List shareClipartImageList;
    /**
     * Background loader for the basic tab; stays null until the user picks another basic category,
     * because show loads the first one synchronously.
     */
    private ThumbnailLoadTask task;
    /**
     * Background loader for the shared tab, created in show whenever shared categories were found.
     */
    private ThumbnailLoadTask shareTask;
    /**
     * Path that doIt should insert; it stays empty until a picture path is picked.
     */
    protected String selectImgPath = "";
    /**
     * Device language code matched against ini section names; for "zh" the country is appended,
     * for example "zh-TW".
     */
    private String strLanguage = "";
    /**
     * Section chosen by the most recent makeCategoryList call. For the shared catalogue,
     * makeImageList only reads entries from a section with exactly this name.
     */
    private String selectLanguage = "";
    /**
     * Section chosen for the basic catalogue's category.ini, read by makeImageList for the basic
     * tab.
     */
    private String basicLanguage = "";
    /**
     * Category names in the same order as the items added to the category list.
     */
    private ArrayList<String> categoryList = new ArrayList<>();
    /**
     * Category folder paths, parallel to the names.
     */
    private ArrayList<String> categoryPathList = new ArrayList<>();
    /**
     * Category currently loaded in the basic tab; 0 because show loads the first category.
     */
    private int prevBasicIndex = 0;
    private int prevShareIndex = 0;
    /**
     * Shared by both parsers: true while the reader is inside a section whose entries should be
     * kept.
     */
    private boolean isStart = false;
    private ArrayList<String> sharedCategoryList = new ArrayList<>();
    private ArrayList<String> sharedCategoryPathList = new ArrayList<>();
    private ArrayList<String> sharedImgPathList = new ArrayList<>();

    /**
     * Reads the UTF-16 "category.ini" of the given folder. Sections are language codes; the section of the
     * current language (or "en" as fallback) holds "name=path" lines.
     */
    private void makeCategoryList(String str, List list, ArrayList<String> nameList, ArrayList<String> pathList) {
        // Reset so lines before the first wanted section header are ignored.
        this.isStart = false;
        // str must end with a separator, because the file name and each category path are appended
        // to it directly.
        File file = new File(str + "category.ini");
        FileInputStream fileInputStream = null;
        // A missing file leaves the list and both name and path lists as they were.
        if (file.exists()) {
            InputStreamReader inputStreamReader = null;
            BufferedReader bufferedReader = null;
            try {
                try {
                    fileInputStream = new FileInputStream(file);
                    // Java's "UTF-16" decoder uses a byte-order mark to pick the byte order.
                    inputStreamReader = new InputStreamReader(fileInputStream, "UTF-16");
                    bufferedReader = new BufferedReader(inputStreamReader);
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        if (readLine.startsWith("[")) {
                            // Drops the first and last characters, so "[en]" gives "en".
                            String section = readLine.substring(1, readLine.length() - 1);
                            // Example with strLanguage "fr" and sections [en] then [fr]: the en
                            // entries are read first, then [fr] clears them and takes over. If
                            // [fr] came first, the later [en] is skipped because nameList is no
                            // longer empty. If nothing matches, the en entries stay as the
                            // fallback.
                            if (section.equals(this.strLanguage) || (section.equals("en") && nameList.size() == 0)) {
                                if (section.equals("en")) {
                                    this.selectLanguage = "en";
                                } else {
                                    list.removeItemAll();
                                    nameList.clear();
                                    pathList.clear();
                                    this.selectLanguage = this.strLanguage;
                                }
                                this.isStart = true;
                                continue;
                            } else if (section.startsWith(this.strLanguage)) {
                                list.removeItemAll();
                                nameList.clear();
                                pathList.clear();
                                this.selectLanguage = section;
                                this.isStart = true;
                                continue;
                            } else {
                                // Any other section stops reading until a wanted header appears.
                                this.isStart = false;
                            }
                        } else if (readLine.equals("")) {
                            // A blank line also ends the current section.
                            this.isStart = false;
                        }
                        if (this.isStart) {
                            // A line such as "Animals=Folder\Animals" gives the name from the
                            // first token and a path from each later token.
                            StringTokenizer stringTokenizer = new StringTokenizer(readLine, "=");
                            int i = 0;
                            while (stringTokenizer.hasMoreElements()) {
                                if (i == 0) {
                                    String categoryName = stringTokenizer.nextToken();
                                    Label label = new Label(this.context, FrameEngine.getInstance().getSkin());
                                    label.setContainerType(Attribute.ContainerType.Dialog);
                                    label.setCaption(categoryName);
                                    list.addItem(label);
                                    nameList.add(categoryName);
                                } else {
                                    String pathToken = stringTokenizer.nextToken();
                                    // only the last part of a backslash separated path is used
                                    StringTokenizer pathTokenizer = new StringTokenizer(pathToken, "\\");
                                    while (pathTokenizer.hasMoreElements()) {
                                        pathToken = pathTokenizer.nextToken();
                                    }
                                    // Continuing the example, the path becomes str + "Animals", a
                                    // folder inside the folder that holds category.ini.
                                    pathList.add(str + pathToken);
                                }
                                i++;
                            }
                        }
                    }
                } catch (IOException e) {
                    // On a read error the trace is printed and the partly filled lists are kept.
                    e.printStackTrace();
                }
                // Closes the streams after a normal read or a caught IOException.
                try {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    if (inputStreamReader != null) {
                        inputStreamReader.close();
                    }
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (Throwable th) {
                try {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    if (inputStreamReader != null) {
                        inputStreamReader.close();
                    }
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                throw th;
            }
        }
    }

    /**
     * Synchronous counterpart of ThumbnailLoadTask.doInBackground with the same scaling. show uses
     * it for the first basic category, so those thumbnails exist when the dialog opens, at the
     * cost of decoding every file on the calling thread.
     */
    private void makeImageIcon(List list, ArrayList<String> pathList) {
        for (int i = 0; i < pathList.size(); i++) {
            Bitmap decodeFile = BitmapFactory.decodeFile(pathList.get(i));
            if (decodeFile != null) {
                int width = decodeFile.getWidth();
                int height = decodeFile.getHeight();
                int scaledWidth;
                int scaledHeight;
                // keep the aspect ratio, the longer side gets bitmapSize
                if (width > height) {
                    scaledWidth = this.bitmapSize;
                    // Example with bitmapSize 128: a 300x150 image becomes 128x64, and a 150x300
                    // image becomes 64x128.
                    scaledHeight = (int) (height * ((double) scaledWidth / width));
                } else {
                    scaledHeight = this.bitmapSize;
                    scaledWidth = (int) (width * ((double) scaledHeight / height));
                }
                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(decodeFile, scaledWidth, scaledHeight, true);
                Label label = new Label(this.context, FrameEngine.getInstance().getSkin());
                label.setContainerType(Attribute.ContainerType.Dialog);
                label.setBitmap(createScaledBitmap, 1.0f);
                list.addItem(label);
            }
        }
    }

    /**
     * Reads the UTF-16 "madang.ini" of the selected category folder and collects the image paths listed in
     * the section of the selected language.
     */
    private void makeImageList(int i, List list, ArrayList<String> categoryPaths, ArrayList<String> imagePaths, ImageCategory imageCategory) {
        // Resets the shared flag so only lines after a matching header are read.
        this.isStart = false;
        // Clears the target list and path list first, so a missing madang.ini leaves both empty;
        // callers add thumbnails afterwards.
        list.removeItemAll();
        imagePaths.clear();
        // i must be a valid index into categoryPaths.
        String str = categoryPaths.get(i);
        // Category paths from makeCategoryList have no trailing separator, hence the "/" here.
        File file = new File(str + "/madang.ini");
        if (file.exists()) {
            FileInputStream fileInputStream = null;
            InputStreamReader inputStreamReader = null;
            BufferedReader bufferedReader = null;
            try {
                try {
                    fileInputStream = new FileInputStream(file);
                    inputStreamReader = new InputStreamReader(fileInputStream, "UTF-16");
                    bufferedReader = new BufferedReader(inputStreamReader);
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        if (readLine.startsWith("[")) {
                            // Only the section matching the language chosen for this catalogue is
                            // read here; there is no "en" fallback.
                            if (readLine.substring(1, readLine.length() - 1).equals(imageCategory == ImageCategory.basic ? this.basicLanguage : this.selectLanguage)) {
                                this.isStart = true;
                                continue;
                            } else {
                                this.isStart = false;
                            }
                        } else if (readLine.equals("")) {
                            this.isStart = false;
                        }
                        if (this.isStart) {
                            StringTokenizer stringTokenizer = new StringTokenizer(readLine, "=");
                            // Keeps only the last "=" token, so "1=pic01.png" gives "pic01.png"; a
                            // line without "=" is used whole.
                            while (stringTokenizer.hasMoreElements()) {
                                readLine = stringTokenizer.nextToken();
                            }
                            boolean onlyKorean = false;
                            // On non-Korean devices, shared entries containing any name from
                            // onlyKRSharedFileNames are dropped. contains matches the name
                            // anywhere in the entry text.
                            if (!"ko".equals(this.strLanguage) && imageCategory == ImageCategory.share) {
                                for (String fileName : onlyKRSharedFileNames) {
                                    if (readLine.contains(fileName)) {
                                        onlyKorean = true;
                                        break;
                                    }
                                }
                            }
                            if (!onlyKorean) {
                                // Full path is the category folder plus "/" plus the entry.
                                imagePaths.add(str + "/" + readLine);
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    if (inputStreamReader != null) {
                        inputStreamReader.close();
                    }
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (Throwable th) {
                try {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    if (inputStreamReader != null) {
                        inputStreamReader.close();
                    }
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                throw th;
            }
        }
    }

    /**
     * Sets up and shows the dialog. Listeners are registered before the lists are filled, because
     * setSelectedIndex calls below may reach them. The language is computed before both
     * makeCategoryList calls, since the parsers compare sections against it.
     */
    @Override
    public void show(IDlgActor iDlgActor) {
        // The actor must be a DlgActor for this cast.
        this.actor = (DlgActor) iDlgActor;
        this.context = this.actor.getContext();
        Attribute.FrameSize deviceScreenKind = DisplayUtil.getDeviceScreenKind(this.context);
        // Layout is chosen by screen kind; if the loader returns null, show ends and nothing is
        // displayed.
        final Dialog loadDialog = Loader.getInstance().loadDialog(this.context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(this.context, (deviceScreenKind == Attribute.FrameSize.Medium || deviceScreenKind == Attribute.FrameSize.Small) ? "t_common_clipart_dlg.xml" : "common_clipart_dlg.xml"));
        if (loadDialog == null) {
            return;
        }
        this.res = this.context.getResources();
        // Same 80 dp or 64 dp rule as ThumbnailLoadTask, so both thumbnail paths give equal sizes.
        this.bitmapSize = DialogUtil.dpToPixel(this.context, (deviceScreenKind == Attribute.FrameSize.Medium || deviceScreenKind == Attribute.FrameSize.Small) ? 80 : 64);
        // 6 dp padding added to each square image cell; with a 64 dp thumbnail a cell is 70 dp on
        // each side in pixels.
        int dpToPixel = DialogUtil.dpToPixel(this.context, 6);
        // Some controls are looked up by id string through the string manager, others by R.id
        // constants.
        Tab tab = (Tab) loadDialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(this.context, "{HShow___HslAction___HslAction___IDD_CLIPART_SHEET_CAPTION}"));
        tab.setContainerType(Attribute.ContainerType.Dialog);
        final List list = (List) loadDialog.findById(R.id.HShow___HslAction___HslAction___IDD_CLIPART_SHEET_BASIC_LIST1);
        list.setContainerType(Attribute.ContainerType.Dialog);
        this.basicClipartImageList = (List) loadDialog.findById(R.id.HShow___HslAction___HslAction___IDD_CLIPART_SHEET_BASIC_LIST2);
        this.basicClipartImageList.setContainerType(Attribute.ContainerType.Dialog);
        final List shareCategoryList = (List) loadDialog.findById(R.id.HShow___HslAction___HslAction___IDD_CLIPART_SHEET_SHARE_LIST1);
        shareCategoryList.setContainerType(Attribute.ContainerType.Dialog);
        this.shareClipartImageList = (List) loadDialog.findById(R.id.HShow___HslAction___HslAction___IDD_CLIPART_SHEET_SHARE_LIST2);
        this.shareClipartImageList.setContainerType(Attribute.ContainerType.Dialog);
        // Image lists are 270 dp wide on Medium or Small screens and 350 dp otherwise.
        if (deviceScreenKind == Attribute.FrameSize.Medium || deviceScreenKind == Attribute.FrameSize.Small) {
            int imageListWidth = DialogUtil.dpToPixel(this.context, 270);
            this.basicClipartImageList.setControlWidth(imageListWidth);
            this.shareClipartImageList.setControlWidth(imageListWidth);
        } else {
            int imageListWidth = DialogUtil.dpToPixel(this.context, 350);
            this.basicClipartImageList.setControlWidth(imageListWidth);
            this.shareClipartImageList.setControlWidth(imageListWidth);
        }
        this.basicClipartImageList.setItemDefaultHeight(this.bitmapSize + dpToPixel);
        this.basicClipartImageList.setItemDefaultWidth(this.bitmapSize + dpToPixel);
        this.shareClipartImageList.setItemDefaultHeight(this.bitmapSize + dpToPixel);
        this.shareClipartImageList.setItemDefaultWidth(this.bitmapSize + dpToPixel);
        final Check check = (Check) loadDialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(this.context, "{HShow___HslAction___HslAction___IDD_CLIPART_SHEET_IDC_CHECK_ONECLICK}"));
        check.setContainerType(Attribute.ContainerType.Dialog);
        Button button = (Button) loadDialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(this.context, "{HShow___HslAction___HslAction___IDD_CLIPART_SHEET_IDOK}"));
        button.setContainerType(Attribute.ContainerType.Dialog);
        Button cancelButton = (Button) loadDialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(this.context, "{HShow___HslAction___HslAction___IDD_CLIPART_SHEET_IDCANCEL}"));
        cancelButton.setContainerType(Attribute.ContainerType.Dialog);
        // When tabs switch, selectImgPath is set to the selected picture of the new tab, so OK
        // inserts from the visible tab. Tab 0 is basic and tab 1 is shared; any other index, or a
        // tab with no selection or no paths, leaves it unchanged.
        tab.setSelectListener(new Tab.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged(Tab source, int oldIndex, int selectedTab) {
                int selectedIndex;
                if (selectedTab != 0) {
                    if (selectedTab == 1 && (selectedIndex = InsertPictureMadangCommonDlg.this.shareClipartImageList.getSelectedIndex()) >= 0 && InsertPictureMadangCommonDlg.this.sharedImgPathList.size() > 0) {
                        InsertPictureMadangCommonDlg.this.selectImgPath = InsertPictureMadangCommonDlg.this.sharedImgPathList.get(selectedIndex);
                        return;
                    }
                    return;
                }
                int basicIndex = InsertPictureMadangCommonDlg.this.basicClipartImageList.getSelectedIndex();
                if (basicIndex < 0 || InsertPictureMadangCommonDlg.this.imgPathList.size() <= 0) {
                    return;
                }
                InsertPictureMadangCommonDlg.this.selectImgPath = InsertPictureMadangCommonDlg.this.imgPathList.get(basicIndex);
            }
        });
        // Category list of the basic tab; it reloads pictures when a different category is
        // selected.
        list.setSelectListener(new List.OnSelectionChangedListener() {
            @Override
            public boolean onSelectionChanged(List source, int index, boolean selected) {
                int selectedIndex;
                // Acts only on a selection (selected is true) of a category different from the one loaded,
                // and only after categories were found.
                if (InsertPictureMadangCommonDlg.this.categoryList.size() > 0 && selected && (selectedIndex = list.getSelectedIndex()) != InsertPictureMadangCommonDlg.this.prevBasicIndex && selectedIndex >= 0) {
                    InsertPictureMadangCommonDlg.this.makeImageList(selectedIndex, InsertPictureMadangCommonDlg.this.basicClipartImageList, InsertPictureMadangCommonDlg.this.categoryPathList, InsertPictureMadangCommonDlg.this.imgPathList, ImageCategory.basic);
                    if (InsertPictureMadangCommonDlg.this.imgPathList.size() > 0) {
                        // Cancels the old loader so its remaining labels are not appended to the
                        // list just cleared by makeImageList.
                        if (InsertPictureMadangCommonDlg.this.task != null) {
                            InsertPictureMadangCommonDlg.this.task.cancel(true);
                        }
                        InsertPictureMadangCommonDlg.this.task = new ThumbnailLoadTask();
                        InsertPictureMadangCommonDlg.this.task.execute(InsertPictureMadangCommonDlg.this.basicClipartImageList);
                        // The first picture is chosen at once, even though its thumbnail may still
                        // be loading.
                        InsertPictureMadangCommonDlg.this.selectImgPath = InsertPictureMadangCommonDlg.this.imgPathList.get(0);
                        InsertPictureMadangCommonDlg.this.basicClipartImageList.setSelectedIndex(0);
                    }
                    // Updated even when the new category has no pictures, so selecting it again
                    // does nothing.
                    InsertPictureMadangCommonDlg.this.prevBasicIndex = selectedIndex;
                    return false;
                }
                return false;
            }

            @Override
            public void onRightClick(List source, int i) {
            }
        });
        // Any selection change updates selectImgPath. With the one-click check on, a selection
        // calls doIt straight away without closing the dialog.
        this.basicClipartImageList.setSelectListener(new List.OnSelectionChangedListener() {
            @Override
            public boolean onSelectionChanged(List source, int index, boolean selected) {
                int selectedIndex = InsertPictureMadangCommonDlg.this.basicClipartImageList.getSelectedIndex();
                if (selectedIndex >= 0 && InsertPictureMadangCommonDlg.this.imgPathList.size() > 0) {
                    InsertPictureMadangCommonDlg.this.selectImgPath = InsertPictureMadangCommonDlg.this.imgPathList.get(selectedIndex);
                    if (selected && check.getControlChecked() == Check.CHECK_ON_STATE) {
                        InsertPictureMadangCommonDlg.this.doIt();
                    }
                }
                return false;
            }

            @Override
            public void onRightClick(List source, int i) {
            }
        });
        shareCategoryList.setSelectListener(new List.OnSelectionChangedListener() {
            @Override
            public boolean onSelectionChanged(List source, int index, boolean selected) {
                int selectedIndex;
                if (InsertPictureMadangCommonDlg.this.sharedCategoryList.size() > 0 && selected && (selectedIndex = shareCategoryList.getSelectedIndex()) != InsertPictureMadangCommonDlg.this.prevShareIndex && selectedIndex >= 0) {
                    InsertPictureMadangCommonDlg.this.makeImageList(selectedIndex, InsertPictureMadangCommonDlg.this.shareClipartImageList, InsertPictureMadangCommonDlg.this.sharedCategoryPathList, InsertPictureMadangCommonDlg.this.sharedImgPathList, ImageCategory.share);
                    if (InsertPictureMadangCommonDlg.this.sharedImgPathList.size() > 0) {
                        // shareTask is non-null here, because show creates it whenever
                        // sharedCategoryList is non-empty, which this branch also requires.
                        InsertPictureMadangCommonDlg.this.shareTask.cancel(true);
                        InsertPictureMadangCommonDlg.this.shareTask = new ThumbnailLoadTask();
                        InsertPictureMadangCommonDlg.this.shareTask.execute(InsertPictureMadangCommonDlg.this.shareClipartImageList);
                        InsertPictureMadangCommonDlg.this.selectImgPath = InsertPictureMadangCommonDlg.this.sharedImgPathList.get(0);
                        InsertPictureMadangCommonDlg.this.shareClipartImageList.setSelectedIndex(0);
                    }
                    InsertPictureMadangCommonDlg.this.prevShareIndex = selectedIndex;
                    return false;
                }
                return false;
            }

            @Override
            public void onRightClick(List source, int i) {
            }
        });
        this.shareClipartImageList.setSelectListener(new List.OnSelectionChangedListener() {
            @Override
            public boolean onSelectionChanged(List source, int index, boolean selected) {
                int selectedIndex = InsertPictureMadangCommonDlg.this.shareClipartImageList.getSelectedIndex();
                if (selectedIndex >= 0 && InsertPictureMadangCommonDlg.this.sharedImgPathList.size() > 0) {
                    InsertPictureMadangCommonDlg.this.selectImgPath = InsertPictureMadangCommonDlg.this.sharedImgPathList.get(selectedIndex);
                    if (selected && check.getControlChecked() == Check.CHECK_ON_STATE) {
                        InsertPictureMadangCommonDlg.this.doIt();
                    }
                }
                return false;
            }

            @Override
            public void onRightClick(List source, int i) {
            }
        });
        // OK calls doIt with whatever selectImgPath holds and then closes the dialog.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InsertPictureMadangCommonDlg.this.doIt();
                loadDialog.dismiss();
            }
        });
        // Cancel releases the actor and closes the dialog without calling doIt.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InsertPictureMadangCommonDlg.this.actor.release();
                loadDialog.dismiss();
            }
        });
        // Example: language "zh" with country "TW" gives "zh-TW", while "fr" stays "fr".
        Locale locale = this.res.getConfiguration().locale;
        this.strLanguage = locale.getLanguage();
        if (this.strLanguage.equals("zh")) {
            this.strLanguage += "-" + locale.getCountry();
        }
        String sharedDataDir = PathManager.getSharedDataDir();
        // Trailing slash is needed because makeCategoryList appends names directly.
        makeCategoryList(sharedDataDir + "/Clipart/CommonClipart/", list, this.categoryList, this.categoryPathList);
        // Saved now, before the next makeCategoryList call overwrites selectLanguage.
        this.basicLanguage = this.selectLanguage;
        if (this.categoryList.size() > 0) {
            makeImageList(0, this.basicClipartImageList, this.categoryPathList, this.imgPathList, ImageCategory.basic);
            // The first category's thumbnails are decoded here on the calling thread, so task
            // stays null until the user changes category.
            makeImageIcon(this.basicClipartImageList, this.imgPathList);
            if (this.imgPathList.size() > 0) {
                this.selectImgPath = this.imgPathList.get(0);
            }
            list.setSelectedIndex(0);
            this.basicClipartImageList.setSelectedIndex(0);
        } else {
            // OK is disabled when no basic categories are found. The shared check below can also
            // disable it, and nothing here enables it again.
            button.setControlEnabled(false);
        }
        // This overwrites selectLanguage; the basic tab keeps its own section in basicLanguage.
        makeCategoryList(sharedDataDir + "/Clipart/", shareCategoryList, this.sharedCategoryList, this.sharedCategoryPathList);
        if (this.sharedCategoryList.size() > 0) {
            // The first shared category loads its thumbnails in the background instead.
            makeImageList(0, this.shareClipartImageList, this.sharedCategoryPathList, this.sharedImgPathList, ImageCategory.share);
            this.shareTask = new ThumbnailLoadTask();
            this.shareTask.execute(this.shareClipartImageList);
            shareCategoryList.setSelectedIndex(0);
            this.shareClipartImageList.setSelectedIndex(0);
        } else {
            button.setControlEnabled(false);
        }
        // Both category lists are measured with a zero size and mode to get their natural widths.
        // Both are then set to the wider one, but at least 150 dp, so the two tabs line up.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        list.measure(makeMeasureSpec, makeMeasureSpec);
        shareCategoryList.measure(makeMeasureSpec, makeMeasureSpec);
        int max = Math.max(Math.max(list.getMeasuredWidth(), shareCategoryList.getMeasuredWidth()), DialogUtil.dpToPixel(this.context, 150));
        if (max != 0) {
            list.setControlWidth(max);
            shareCategoryList.setControlWidth(max);
        }
        // Shows the dialog over the engine's frame at offset 0,0.
        loadDialog.showAtLocation(FrameEngine.getInstance().getFrame(), 17, 0, 0);
    }

    /**
     * Subclass hook that inserts the picture at selectImgPath; called by OK and by one-click
     * selection in either image list.
     */
    public abstract void doIt();
}
