/*
 * Shows a two-tab clip-art picker dialog and hands the chosen file path to the subclass through
 * doIt. show loads the layout and wires the tab, category and picture lists. It fills each tab
 * from a category.ini: makeCategoryList reads category names and folders for the device language,
 * makeImageList reads a folder's madang.ini into image paths, and thumbnails come from
 * makeImageIcon on the calling thread or from ImageLoadTask in the background. The path lists,
 * language codes and isStart flag are shared fields, so makeCategoryList must run before
 * makeImageList for a tab, and basicSelectLanguage must be saved before the second
 * makeCategoryList call overwrites selectLanguage.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.ActorDialogShower;
import com.lordedor.androidpc.common.DlgActor;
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

/**
 * common_clipart_dlg.xml
 */
public abstract class WriteInsertPictureMadangDlg extends HWriteDlg implements ActorDialogShower
{
	/**
	 * Share-tab image paths containing any of these names are skipped by makeImageList unless the
	 * device language is "ko"; the test is a substring match on the file name taken from
	 * madang.ini.
	 */
	private static final ArrayList<String> onlyKRSharedFileNames = new ArrayList<String> (Arrays.asList(
			"MAT002", "MAT006", "MAT007", "MAT008", "SCI001", "SCI008"));

	protected DlgActor actor;
	/**
	 * Path of the picture doIt acts on; it is only ever set from a non-empty path list, so it
	 * stays empty when no picture was found.
	 */
	protected String selectImgPath = "";

	private List basicClipartImageList;
	private List shareClipartImageList;
	private Resources res;
	/**
	 * Device language code, with the country added for Chinese, e.g. "zh-TW"; set in show before
	 * either ini file is parsed.
	 */
	private String strLanguage = "";
	/**
	 * Section name picked by the latest makeCategoryList call; makeImageList uses it for the share
	 * tab.
	 */
	private String selectLanguage = "";
	/**
	 * Category index whose pictures are shown; starting at 0 matches the initial selection, so
	 * clicking the first category again does not reload it.
	 */
	private int prevBasicIndex = 0;
	private int prevShareIndex = 0;
	/**
	 * True while a parser is inside the chosen ini section; shared by both parsers, each of which
	 * resets it before reading.
	 */
	private boolean isStart = false;
	/**
	 * Thumbnail edge in pixels: 64 dp on large screens, 80 dp on Medium and Small ones, computed
	 * in show.
	 */
	private int bitmapSize;
	private Context context;

	/**
	 * Parallel lists for the basic tab: category names in row order, their folder paths at the
	 * same index, and the selected category's image paths in thumbnail order.
	 */
	private ArrayList<String> categoryList = new ArrayList<String>();
	private ArrayList<String> categoryPathList = new ArrayList<String>();
	private ArrayList<String> imgPathList = new ArrayList<String>();
	/**
	 * The same three lists for the share tab.
	 */
	private ArrayList<String> sharedCategoryList = new ArrayList<String>();
	private ArrayList<String> sharedCategoryPathList = new ArrayList<String>();
	private ArrayList<String> sharedImgPathList = new ArrayList<String>();

	/**
	 * Background thumbnail loaders, one per tab; the running one is cancelled before its tab's
	 * picture list is rebuilt.
	 */
	private ImageLoadTask task;
	private ImageLoadTask shareTask;
	/**
	 * Language section chosen for the basic tab, kept here because the share-tab parse reassigns
	 * selectLanguage.
	 */
	private String basicSelectLanguage = "";

	/**
	 * Builds and shows the dialog, returning without showing anything when the layout cannot be
	 * loaded. Medium and Small screens use the t_ layout, three picture columns 270 dp wide and 80
	 * dp thumbnails; other screens use 350 dp picture lists and 64 dp thumbnails.
	 */
	@Override
	public void show(com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor actor) {
        context = actor.getContext();

        Attribute.FrameSize frameSize = DisplayUtil.getDeviceScreenKind(context);
        String uxXmlPath = "common_clipart_dlg.xml";
        if(frameSize == Attribute.FrameSize.Medium || frameSize == Attribute.FrameSize.Small) {
        	uxXmlPath = "t_common_clipart_dlg.xml";
        }

		Dialog dlg = Loader.getInstance().loadDialog(context,
					FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, uxXmlPath));

		if (dlg == null) {
			return;
		} else {
			setPopupListener(dlg);
		}

        res = context.getResources();

        bitmapSize = DialogUtil.dpToPixel(context, (DisplayUtil.getDeviceScreenKind(context) != Attribute.FrameSize.Medium && DisplayUtil.getDeviceScreenKind(context) != Attribute.FrameSize.Small) ? 64 : 80);
        int margin = DialogUtil.dpToPixel(context, 6);

        Tab tabCap = (Tab)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_CLIPART_SHEET_CAPTION}"));
        tabCap.setContainerType(Attribute.ContainerType.Dialog);
        List basicCategoryImageList = (List) dlg.findById(R.id.HShow___HslAction___HslAction___IDD_CLIPART_SHEET_BASIC_LIST1);
        basicCategoryImageList.setContainerType(Attribute.ContainerType.Dialog);
        basicClipartImageList = (List) dlg.findById(R.id.HShow___HslAction___HslAction___IDD_CLIPART_SHEET_BASIC_LIST2);
        basicClipartImageList.setContainerType(Attribute.ContainerType.Dialog);
        List shareCategoryImageList = (List) dlg.findById(R.id.HShow___HslAction___HslAction___IDD_CLIPART_SHEET_SHARE_LIST1);
        shareCategoryImageList.setContainerType(Attribute.ContainerType.Dialog);
        shareClipartImageList = (List) dlg.findById(R.id.HShow___HslAction___HslAction___IDD_CLIPART_SHEET_SHARE_LIST2);
        shareClipartImageList.setContainerType(Attribute.ContainerType.Dialog);
        if(frameSize == Attribute.FrameSize.Medium || frameSize == Attribute.FrameSize.Small) {
	        int categroyWidth = DialogUtil.dpToPixel(context, 150);
	        int clipartWidth = DialogUtil.dpToPixel(context, 270);
	        basicCategoryImageList.setControlWidth(categroyWidth);
	        basicClipartImageList.setColNum(3);
	        basicClipartImageList.setControlWidth(clipartWidth);
	        shareCategoryImageList.setControlWidth(categroyWidth);
	        shareClipartImageList.setColNum(3);
	        shareClipartImageList.setControlWidth(clipartWidth);
        } else {
	        int categroyWidth = DialogUtil.dpToPixel(context, 150);
	        int clipartWidth = DialogUtil.dpToPixel(context, 350);
	        basicCategoryImageList.setControlWidth(categroyWidth);
	        basicClipartImageList.setControlWidth(clipartWidth);
	        shareCategoryImageList.setControlWidth(categroyWidth);
	        shareClipartImageList.setControlWidth(clipartWidth);
        }
        // Each cell is thumbnail plus margin, e.g. 64 + 6 = 70 dp on a large screen, so a scaled
        // bitmap fits inside its cell.
        basicClipartImageList.setItemDefaultHeight(bitmapSize + margin);
        basicClipartImageList.setItemDefaultWidth(bitmapSize + margin);
        shareClipartImageList.setItemDefaultHeight(bitmapSize + margin);
        shareClipartImageList.setItemDefaultWidth(bitmapSize + margin);

        final Check check = (Check) dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_CLIPART_SHEET_IDC_CHECK_ONECLICK}"));
        check.setContainerType(Attribute.ContainerType.Dialog);

        Button okBtn = (Button) dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_CLIPART_SHEET_IDOK}"));
        okBtn.setContainerType(Attribute.ContainerType.Dialog);
        Button cancelBtn = (Button) dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_CLIPART_SHEET_IDCANCEL}"));
        cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
        final Dialog finalDlg = dlg;

		// Switching tabs re-derives selectImgPath from the shown tab's picture selection, so OK
		// acts on the visible tab whenever it has a selected picture.
		tabCap.setSelectListener(new Tab.OnSelectionChangedListener() {
			@Override
			public void onSelectionChanged(Tab tab, int exPos, int nowPos) {
				switch(nowPos)
				{
				case 0:
					int idx1 = basicClipartImageList.getSelectedIndex();
					if(imgPathList.size() > 0)
					{
						if(idx1 >= 0)
							selectImgPath = imgPathList.get(idx1);
					}
					break;

				case 1:
					int idx2 = shareClipartImageList.getSelectedIndex();
					if(sharedImgPathList.size() > 0)
					{
						if(idx2 >= 0)
							selectImgPath = sharedImgPathList.get(idx2);
					}
					break;
				}
			}
		});

        // Reloads pictures only on a real category change: the same index as before or no
        // selection returns at once. The running loader is cancelled first, then paths are reread,
        // a new loader fills thumbnails in the background, and the first picture becomes the
        // selection.
        basicCategoryImageList.setSelectListener(new List.OnSelectionChangedListener() {
			@Override
			public void onRightClick(List arg0, int arg1) {
			}
			@Override
			public boolean onSelectionChanged(List ctrl, int index, boolean check) {

				if(categoryList.size() > 0 && check)
				{
					int idx = basicCategoryImageList.getSelectedIndex();
					if(idx == prevBasicIndex || idx < 0)
						return false;

					if(task != null)
						task.cancel(true);
					makeImageList(idx, basicClipartImageList, categoryPathList, imgPathList, ImageCategory.basic);

					if(imgPathList.size() > 0)
				    {
						// 이미지 사이즈를 줄여서 로딩한다.
						task = new ImageLoadTask();
					    task.execute(basicClipartImageList);

						selectImgPath = imgPathList.get(0);
						basicClipartImageList.setSelectedIndex(0);
				    }
					// Remembered even when the category has no pictures, so selecting it again is
					// ignored.
					prevBasicIndex = idx;
				}
				return false;
			}
		});

        // Selecting a picture updates selectImgPath; when the event reports checked and the
        // one-click box reads 1, doIt runs at once, and the dialog is not dismissed here.
        basicClipartImageList.setSelectListener(new List.OnSelectionChangedListener() {
			@Override
			public void onRightClick(List arg0, int arg1) {

			}
			@Override
			public boolean onSelectionChanged(List ctrl, int index, boolean checked) {
				int idx = basicClipartImageList.getSelectedIndex();
				if(imgPathList.size() > 0)
				{
					if(idx >= 0)
					{
						selectImgPath = imgPathList.get(idx);
						if(checked)
						{
							if(check.getControlChecked() == 1)
								doIt(context);
						}
					}
				}
				return false;
			}
		});

        // Same flow as the basic category listener, using the share lists, shareTask and
        // prevShareIndex.
        shareCategoryImageList.setSelectListener(new List.OnSelectionChangedListener() {
			@Override
			public void onRightClick(List arg0, int arg1) {
			}
			@Override
			public boolean onSelectionChanged(List ctrl, int index, boolean check) {

				if(sharedCategoryList.size() > 0 && check)
				{
					int idx = shareCategoryImageList.getSelectedIndex();
					if(idx == prevShareIndex || idx < 0)
						return false;

					if(shareTask != null)
						shareTask.cancel(true);
					makeImageList(idx, shareClipartImageList, sharedCategoryPathList, sharedImgPathList, ImageCategory.share);

					if(sharedImgPathList.size() > 0)
				    {
						// 이미지 사이즈를 줄여서 로딩한다.
						shareTask = new ImageLoadTask();
					    shareTask.execute(shareClipartImageList);

						selectImgPath = sharedImgPathList.get(0);
						shareClipartImageList.setSelectedIndex(0);
				    }
					prevShareIndex = idx;
				}
				return false;
			}
		});

        // Share-tab counterpart of the basic picture listener.
        shareClipartImageList.setSelectListener(new List.OnSelectionChangedListener() {
			@Override
			public void onRightClick(List arg0, int arg1) {
			}
			@Override
			public boolean onSelectionChanged(List ctrl, int index, boolean checked) {
				int idx = shareClipartImageList.getSelectedIndex();
				if(sharedImgPathList.size() > 0)
				{
					if(idx >= 0)
					{
						selectImgPath = sharedImgPathList.get(idx);
						if(checked)
						{
							if(check.getControlChecked() == 1)
								doIt(context);
						}
					}
				}
				return false;
			}
		});

		// doIt runs before dismiss, while the dialog and selectImgPath are still in place.
		okBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				doIt(context);
				finalDlg.dismiss();
			}
		});
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finalDlg.dismiss();
			}
		});

        // get language code from locale tag
        Locale tlocale = res.getConfiguration().locale;
        strLanguage = tlocale.getLanguage();
        // Only Chinese keeps the country, so sections such as "zh-CN" and "zh-TW" can be told
        // apart; other languages use the bare code, e.g. "fr".
        if(strLanguage.equals("zh")) {
            strLanguage = strLanguage + "-" + tlocale.getCountry();
        }

        // Basic tab reads CommonClipart/category.ini; folder names in it are resolved against that
        // directory.
        makeCategoryList(PathManager.getSharedDataDir()+"/Clipart/CommonClipart/", basicCategoryImageList,categoryList,categoryPathList);
        // Must follow the basic parse and come before the share parse, which reassigns
        // selectLanguage.
        basicSelectLanguage = selectLanguage;
        if(categoryList.size() > 0)
        {
        	// Basic thumbnails are decoded on this thread by makeImageIcon, which also drops
        	// unreadable files, so imgPathList.get(0) refers to a shown picture.
        	makeImageList(0, basicClipartImageList, categoryPathList, imgPathList, ImageCategory.basic);
			makeImageIcon(basicClipartImageList, imgPathList);

			// Item 0 of the first basic category is selected when at least one image is left.
			if(imgPathList.size() > 0)
				selectImgPath = imgPathList.get(0);
			basicCategoryImageList.setSelectedIndex(0);
			basicClipartImageList.setSelectedIndex(0);
        }
        else
        	okBtn.setControlEnabled(false);

        // Share tab reads Clipart/category.ini and loads its thumbnails through a background task,
        // so its list may still be filling when the dialog appears.
        makeCategoryList(PathManager.getSharedDataDir()+"/Clipart/", shareCategoryImageList, sharedCategoryList, sharedCategoryPathList);
        if(sharedCategoryList.size() > 0)
        {
        	// selectImgPath is not set here, so at first it keeps the basic tab's first picture.
        	makeImageList(0, shareClipartImageList, sharedCategoryPathList, sharedImgPathList, ImageCategory.share);
        	shareTask = new ImageLoadTask();

		    shareTask.execute(shareClipartImageList);

			shareCategoryImageList.setSelectedIndex(0);
			shareClipartImageList.setSelectedIndex(0);
        }
        else
        	okBtn.setControlEnabled(false);

        dlg.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}

	/**
	 * Tells makeImageList which tab it fills: this picks the language field it matches and whether
	 * the onlyKRSharedFileNames filter applies.
	 */
	public enum ImageCategory {
		basic,
		share;
	}

	/**
	 * Reads dirPath/category.ini as UTF-16 and fills catList rows, category names and pathList
	 * folders from the section matching the device language, falling back to "en". A section is
	 * taken when its name equals strLanguage, starts with it (strLanguage "de", header "[de-DE]"),
	 * or is "en" while nothing is collected; a language match clears earlier entries, so with
	 * "[en]" then "[fr]" and strLanguage "fr" only the fr entries remain. A missing file leaves
	 * the lists and selectLanguage unchanged.
	 */
	private void makeCategoryList(String dirPath, List catList, ArrayList<String>category,  ArrayList<String>pathList )
    {
        isStart = false;
        File f = new File(dirPath + "category.ini");

        if (f.exists()) {
            FileInputStream fis = null;
            InputStreamReader isr = null;
            BufferedReader bis = null;
            try {
                fis = new FileInputStream(f);
                isr = new InputStreamReader(fis, "UTF-16");
                bis = new BufferedReader(isr);

                String line = null;
                while ((line = bis.readLine()) != null) {
                    if (line.startsWith("[")) {
                        // Drops the first and last characters, expecting the header to end with
                        // ']'.
                        String group = line.substring(1, line.length() - 1);

                        // The "en" fallback only applies while category is empty, so an "[en]"
                        // after the chosen section adds nothing.
                        if (group.equals(strLanguage) || (group.equals("en") && category.size() == 0)) {
                            if(group.equals("en"))
                            	selectLanguage = "en";
                            else {
                            	catList.removeItemAll();
                            	category.clear();
                            	pathList.clear();
                                selectLanguage = strLanguage;
                            }
                            isStart = true;
                            continue;
                        }
                        if (group.startsWith(strLanguage)) {
                            catList.removeItemAll();
                            category.clear();
                            pathList.clear();
                            selectLanguage = group;
                            isStart = true;
                            continue;
                        } else {
                            isStart = false;
                        }
                    } else if (line.equals("")) {
                        isStart = false;
                    }

                    // only lines inside the selected language section are read
                    if (!isStart) {
                        continue;
                    }

                    // Each entry is Name=folder: the name becomes a row and a category, and only
                    // the text after the last backslash of the value is kept, e.g.
                    // "Animals=Clip\Animals" adds dirPath+"Animals".
                    StringTokenizer actions = new StringTokenizer(line, "=");

                    int nCount = 0;
                    while (actions.hasMoreElements()) {
                        if (nCount == 0) {
                            String tempKey = actions.nextToken();
                            Label tempLabel = new Label(context, FrameEngine.getInstance().getSkin());
                            tempLabel.setContainerType(Attribute.ContainerType.Dialog);
                            tempLabel.setCaption(tempKey);
                            catList.addItem(tempLabel);
                            category.add(tempKey);
                        } else {
                            String tempValue = actions.nextToken();

                            StringTokenizer actions2 = new StringTokenizer(tempValue, "\\");

                            while (actions2.hasMoreElements()) {
                                tempValue = actions2.nextToken();
                            }
                            pathList.add(dirPath+tempValue);
                        }
                        nCount++;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Close errors are only logged; a read error stops parsing but keeps entries
                // already added.
                try {
                    if (fis != null)
                        fis.close();
                    if (isr != null)
                        isr.close();
                    if (bis != null)
                        bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

	/**
	 * Clears listView and pathList, then reads madang.ini from the folder at position index of
	 * catList and adds folder/fileName for each entry in the tab's language section. No thumbnails
	 * are built here; callers follow with makeImageIcon or an ImageLoadTask. An index outside
	 * catList throws, and a missing file leaves both lists empty.
	 */
	private void makeImageList(int index, List listView, ArrayList<String>catList, ArrayList<String>pathList, ImageCategory imgCategory )
	{
	    isStart = false;
	    listView.removeItemAll();
	    pathList.clear();

	    String dirPath = catList.get(index);
	    File f = new File(dirPath + "/madang.ini");

		if(f.exists()) {
			FileInputStream fis = null;
			InputStreamReader isr = null;
			BufferedReader bis = null;
	    	try{
		    	fis = new FileInputStream(f);
		    	isr = new InputStreamReader(fis, "UTF-16");
		        bis = new BufferedReader(isr);

		        String line = null;
				while ((line = bis.readLine()) != null) {

					if (line.startsWith("[")) {
						String group = line.substring(1, line.length() - 1);

						// The section is picked using the language resolved by the
						// makeCategoryList call for the same set.
						if (group.equals(imgCategory == ImageCategory.basic ? basicSelectLanguage : selectLanguage)) {
							isStart = true;
							continue;
						}	else {
							isStart = false;
						}
			        } else if (line.equals("")) {
						isStart = false;
			        }

					// only lines inside the selected language section are read
					if (!isStart) {
						continue;
					}

					StringTokenizer actions = new StringTokenizer(line, "=");

					// The file name is the text after the last '=', e.g. "a=b=pic.png" gives
					// "pic.png"; a line without '=' is taken whole.
					String tempValue = line;

					while (actions.hasMoreElements()) {
						tempValue = actions.nextToken();
					}

				    // true means keep; it turns false only for share images on non-"ko" devices
				    // whose name contains a listed entry.
				    boolean isHiddenImg = true;
					if(!"ko".equals(strLanguage) && imgCategory == ImageCategory.share) {
						for(String tStr: onlyKRSharedFileNames) {
							if(tempValue.contains(tStr)) {
								isHiddenImg = false;
								break;
							}
						}
					}
					if(!isHiddenImg)
						continue;
					pathList.add(dirPath+"/"+tempValue);
				}
	    	} catch(IOException e) {
	    		e.printStackTrace();
	        } finally {
	            try {
	                if (fis != null)
	                    fis.close();
	                if (isr != null)
	                    isr.close();
	                if (bis != null)
	                    bis.close();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
	        }
		}

	}

	/**
	 * Decodes and scales every image on the calling thread. Files that fail to decode are skipped
	 * and removed from pathList, so list rows stay in line with pathList.
	 */
	private void makeImageIcon(List listView, ArrayList<String>pathList)
	{
		for(int k = 0; k < pathList.size(); k++)
		{
			Bitmap bitmap = BitmapFactory.decodeFile(pathList.get(k));
			if(bitmap != null)
			{
				int width = bitmap.getWidth();
				int height = bitmap.getHeight();

				int resizeWidth = bitmapSize;
				int resizeHeight  = bitmapSize;
				// The longer side becomes bitmapSize and the shorter keeps the ratio, e.g. 200x100
				// with bitmapSize 64 gives 64x32; square images take the else branch and become
				// 64x64.
				if(width > height)
					resizeHeight = (int)(height * ((double)resizeWidth/width));
				else
					resizeWidth = (int)(width * ((double)resizeHeight/height));

				bitmap = Bitmap.createScaledBitmap(bitmap, resizeWidth, resizeHeight, true);

				Label items = new Label(context, FrameEngine.getInstance().getSkin());

				items.setContainerType(Attribute.ContainerType.Dialog);
				items.setBitmap(bitmap, 1.0f);

				listView.addItem(items);
			}
			else
				pathList.remove(k--);
		}
	}

	/**
	 * Decodes and scales one tab's thumbnails on a background thread and posts each as a Label,
	 * which onProgressUpdate appends to the tab's list in path order. Cancelling stops the loop
	 * between images and drops labels still waiting to be added.
	 */
	public class ImageLoadTask extends AsyncTask<List, Label, Integer>
	{
		public List targetList;
		public ArrayList imagePaths;

		@Override
		public Integer doInBackground(List... params) {

			return loadImages(params);
		}

		public Integer loadImages(List... params) {

			// The tab is found by comparing with the basic picture list; any other list is treated
			// as the share tab.
			targetList = (List)params[0];
			if(targetList.equals(basicClipartImageList))
				imagePaths = imgPathList;
			else
				imagePaths = sharedImgPathList;

			// 이미지 사이즈를 줄여서 로딩한다.
			int bitmapSize = DialogUtil.dpToPixel(context, (DisplayUtil.getDeviceScreenKind(context) != Attribute.FrameSize.Medium && DisplayUtil.getDeviceScreenKind(context) != Attribute.FrameSize.Small) ? 64 : 80);
			// isCancelled is checked before each decode, so a cancel takes effect after the image
			// in progress.
			for (int k=0; k < imagePaths.size() && !isCancelled(); k++) {
				Bitmap bitmap = BitmapFactory.decodeFile((String)imagePaths.get(k));

				if(bitmap != null)
				{
					int width = bitmap.getWidth();
					int height = bitmap.getHeight();

					int resizeWidth = bitmapSize;
					int resizeHeight  = bitmapSize;
					if(width > height)
						resizeHeight = (int)(height * ((double)resizeWidth/width));
					else
						resizeWidth = (int)(width * ((double)resizeHeight/height));

					bitmap = Bitmap.createScaledBitmap(bitmap, resizeWidth, resizeHeight, true);
					Label items = new Label(context, FrameEngine.getInstance().getSkin());
					items.setContainerType(Attribute.ContainerType.Dialog);
					items.setBitmap(bitmap, 1.0f);

					publishProgress(items);
				}
			}
			// The result is unused; labels reach the list only through progress updates.
			return null;
		}

		@Override
		public void onProgressUpdate(Label... values) {

			addLabel(values);
		}

		public void addLabel(Label... params)
		{
			// Without this check a label posted just before cancel would land in a list already
			// rebuilt for another category.
			if(isCancelled())
	    		return;
			targetList.addItem(params[0]);
		}

	}
	/**
	 * Supplied by the subclass; called when OK is pressed and when a picture is clicked with the
	 * one-click box on, after selectImgPath has been updated.
	 */
	public abstract void doIt(Context context);
}
