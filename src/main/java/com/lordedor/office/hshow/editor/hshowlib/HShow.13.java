package com.lordedor.office.hshow.editor.hshowlib;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.utils.FileUtils;
import com.lordedor.androidpc.framework.commonux.controls.manager.PathManager;
import com.lordedor.office.api.SlideShowHost;
import com.lordedor.office.common.HardKeyboardChecker;
import com.lordedor.office.common.HncHanjaUtil;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.editor.hshowlib.dlg.AnimationDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.CustomAnimationDlg;
import com.lordedor.office.hshow.layout.HslLayoutManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowEditManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowPlayShowView;
import com.lordedor.office.hshow.slideshow.HslSlideShowPreviewAnimationView;
import com.lordedor.office.hshow.slideshow.HslSlideShowRunShowView;
import com.lordedor.office.hshow.utils.FileTypes;
import com.lordedor.office.hshow.utils.RtlUtils;
import java.io.File;
import java.util.ArrayList;

/**
 * Module activity that also acts as slide show host, audio focus listener and cursor listener.
 * Most queries delegate to mHslApp and answer false while it is null.
 */
public class HShow extends ModuleActivity implements AudioManager.OnAudioFocusChangeListener, HspCursor.CursorListener, SlideShowHost
{
	private CustomAnimationDlg customAnimationDlg = null;
	private AnimationDlg animationDlg = null;

	private HslLayoutManager mLayoutManager;
	private HslSlideShowEditManager mHslSlideShowEditMgr;

	private boolean mSupportDual = false;
	private boolean mIsStartActivity = false;
	private boolean mIsTemplateFile = false;
	private boolean mIsMasterModeChange = false;

	private HslSlideShowRunShowView mHslSlideShowView;
	private HslApp mHslApp;

	private HslSlideShowPreviewAnimationView mHslSlideShowPreviewAnimationView = null;
	private HslSlideShowPlayShowView mHslSlideShowPlayShowView = null;

	/**
	 * False until both the frame engine and its frame exist.
	 */
	public boolean isKeyboardLock()
	{
		boolean isKeyboardLock = false;
		if(null != FrameEngine.getInstance() && null != FrameEngine.getInstance().getFrame())
		{
			isKeyboardLock = FrameEngine.getInstance().getFrame().isKeyboardLock();
		}
		return isKeyboardLock;
	}

	public boolean isLinkToMediaFile()
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isLinkToMediaFile() mHslApp is null");
			return false;
		}

		return mHslApp.isLinkToMediaFile();
	}

	/**
	 * True when the selection itself has Hanja candidates. With isTransHangul, also true when it
	 * converts to a different Hangul string of the same length, every character changed, and that
	 * string has candidates. A null selection gives false.
	 */
	public boolean isLookUpHanja(String a_strSelection, boolean isTransHangul)
	{
		if(null == a_strSelection)
		{
			return false;
		}

		HncHanjaUtil hanjaUtil = new HncHanjaUtil();
		ArrayList<String> strHanjas = hanjaUtil.getHanjaArray(a_strSelection);
		if(null != strHanjas && 0 < strHanjas.size())
		{
			return true;
		}

		if(true == isTransHangul)
		{
			String strHangul = HncHanjaUtil.getHanjaToHangul(a_strSelection);
			if(null == strHangul || true == strHangul.isEmpty() || strHangul.equals(a_strSelection))
			{
				return false;
			}

			// not support 1:N relation
			if(strHangul.length() != a_strSelection.length())
			{
				return false;
			}

			// A single character that maps to itself rejects the whole selection.
			for(int i = 0; i < strHangul.length(); ++i)
			{
				if(strHangul.charAt(i) == a_strSelection.charAt(i))
				{
					return false;
				}
			}

			// only character trans
			strHanjas = hanjaUtil.getHanjaArray(strHangul);
			if(null != strHanjas && 0 < strHanjas.size())
			{
				return true;
			}
		}

		return false;
	}

	public boolean isMasterLayoutObject(int objectID)
	{
		if(null == mHslApp)
		{
			return false;
		}

		return mHslApp.isMasterLayoutObject(objectID);
	}

	public boolean isMasterModeChange()
	{
		return mIsMasterModeChange;
	}

	public boolean isMemoryLow()
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isMemoryLow() mHslApp is null");
			return false;
		}

		return mHslApp.isMemoryLow();
	}

	/**
	 * A missing context, connectivity service or mobile network info all count as not connected.
	 */
	public boolean isMobileConnected()
	{
		Context context = this.getApplicationContext();
		if(null == context)
		{
			return false;
		}

		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if(null == manager)
		{
			return false;
		}

		NetworkInfo mobileNI = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if(null == mobileNI)
		{
			return false;
		}

		return mobileNI.isConnected();
	}

	@Override
	public boolean isModified()
	{
		return mHslApp.DocumentModified();
	}

	public boolean isMultiSelectionMode()
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isMultiSelectionMode() mHslApp is null");
			return false;
		}

		return mHslApp.isMultiSelectionMode();
	}

	public boolean isNetfficeNonPaidUser()
    {
	    return isViewer();
    }

	/**
	 * A null or empty path means a new document. A template opened from a path is also reported as
	 * new.
	 */
	@Override
	public boolean isNewFile()
	{
		String documentPath = getDocumentPathApp();
		if(null != documentPath && true != documentPath.isEmpty())
		{
			if (true == isTemplateFile())
				return true;

			return false;
		}
		return true;
	}

	public boolean isNewFileSavePassword()
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isNewFileSavePassword() mHslApp is null");
			return false;
		}

		return mHslApp.isNewFileSavePassword();
	}

	/**
	 * Finds the first Hanja-convertible run in the text after the current selection and writes its
	 * absolute start and end into hanjaPos, which must have exactly two slots. strSelection is
	 * taken to begin at document position startPos. Both slots are zeroed before any lookup, so a
	 * false return after that point leaves {0, 0}.
	 */
	public boolean isNextToHanjaEnabled(String strSelection, int startPos, int[] hanjaPos)
	{
		String strNext = null;

		if(null == strSelection || true == strSelection.isEmpty() || 0 > startPos)
		{
			return false;
		}

		if(null == hanjaPos || 2 != hanjaPos.length)
		{
			return false;
		}

		hanjaPos[0] = 0;
		hanjaPos[1] = 0;

		int[] selPos = getSelectedTextIndex();
		if(null == selPos || 2 != selPos.length)
		{
			return false;
		}

		if(0 > selPos[0] || 0 > selPos[1] || selPos[0] >= selPos[1])
		{
			return false;
		}

		// selPos[1] - startPos is the selection end relative to strSelection. It must fall
		// strictly inside the string, so a selection ending at or past its last character gives
		// false.
		if(0 > selPos[1] - startPos || strSelection.length() <= selPos[1] - startPos)
		{
			return false;
		}

		strNext = strSelection.substring((selPos[1] - startPos));
		if(null == strNext || true == strNext.isEmpty())
		{
			return false;
		}

		// the text is split into lines at each 0xFFFF mark
		ArrayList<String> strLines = new ArrayList<String>();
		while( true )
		{
			int nPos = strNext.indexOf(65535);
			if(0 > nPos)
			{
				strLines.add(strNext);
				break;
			}

			String strLine = null;
			if(0 == nPos)
			{
				strLine = "";
			}
			else
			{
				strLine = strNext.substring(0, nPos);
			}

			strLines.add(strLine);

			// A mark as the very last character still yields a trailing empty line, so "ab"
			// followed by a mark splits into "ab" and "".
			if((nPos+1) == strNext.length())
			{
				strLines.add("");
				break;
			}
			strNext = strNext.substring(nPos+1, strNext.length());
		}

		int linePos = 0;
		for( int i = 0; i < strLines.size(); ++i )
		{
			String strLine = strLines.get(i);
			// An empty line still advances linePos by one, for the mark that ended it.
			if(null == strLine || true == strLine.isEmpty())
			{
				linePos += 1;
				continue;
			}

			// The earliest start wins, and for each start the longest substring is tried first, so
			// a longer word is preferred over its own prefix.
			for( int j = 0; j < strLine.length(); ++j )
			{
				for( int k = strLine.length(); k > j; --k )
				{
					String strHanja = strLine.substring(j, k);
					// space
					if(true == strHanja.contains(" "))
					{
						continue;
					}

					HncHanjaUtil hanjaUtil = new HncHanjaUtil();
					ArrayList<String> strHanjas = hanjaUtil.getHanjaArray(strHanja);
					if(null != strHanjas && 0 < strHanjas.size())
					{
						// Worked example: with startPos 4 and selection end 10, a one-character
						// match at j = 1 in the second line after a first line "ab" has linePos 3,
						// so hanjaPos becomes {14, 15}.
						hanjaPos[0] = startPos + ((selPos[1] - startPos) + linePos + j);
						hanjaPos[1] = (hanjaPos[0] + (k - j));

						return true;
					}

					// add identify wild card text
					if(1 < strHanja.length())
					{
						// Single characters skip this retry; only runs of two or more are looked
						// up a second time with the identify suffix appended.
						strHanjas = hanjaUtil.getHanjaArray( strHanja + HncHanjaUtil.getIdentifySuffix());
						if(null != strHanjas && 0 < strHanjas.size())
						{
							hanjaPos[0] = startPos + ((selPos[1] - startPos) + linePos + j);
							hanjaPos[1] = (hanjaPos[0] + (k - j));

							return true;
						}
					}
				}
			}

			linePos = linePos + (strLine.length() + 1); // 1 -> line Size: Not include
		}

		// support Hangul -> Hanja
		for( int i = 0; i < strLines.size(); ++i )
		{
			String strLine = strLines.get(i);
			if(null == strLine || true == strLine.isEmpty())
			{
				continue;
			}

			for( int j = 0; j < strLine.length(); ++j )
			{
				for( int k = strLine.length(); k > j; --k )
				{
					String strHanja = strLine.substring(j, k);
					if(true == strHanja.contains(" "))
					{
						continue;
					}

					String strHangul = HncHanjaUtil.getHanjaToHangul(strHanja);
					if(null == strHangul || true == strHangul.isEmpty() || strHangul.equals(strHanja))
					{
						continue;
					}

					// not support 1:N relation
					if(strHangul.length() != strHanja.length())
					{
						continue;
					}

					for(int p = 0; p < strHangul.length(); ++p)
					{
						if(strHangul.charAt(p) == strHanja.charAt(p))
						{
							continue;
						}
					}
				}
			}
		}

		return false;
	}

    /**
     * Matches every model name that begins with "Nexus".
     */
    public boolean isNexus43()
	{
		if(Build.MODEL.startsWith("Nexus"))
		{
			return true;
		}

		return false;
	}

	public boolean isNormalLayout()
	{
		if(null == mLayoutManager)
		{
			return false;
		}

		if(0 == mLayoutManager.getDisplayedChild())
		{
			return true;
		}

		return false;
	}

	public boolean isObjectSelected(int id)
	{
		if(null == mHslApp)
		{
			return false;
		}

		return mHslApp.isObjectSelected(id);
	}

	/**
	 * Either dialog reference being set counts as open.
	 */
	public boolean isOnAnimationDlg()
	{
		if(customAnimationDlg != null || animationDlg != null)
			return true;
		return false;
	}

	public boolean isOneFlashSelected()
	{
		if(null == mHslApp)
		{
			return false;
		}

		return mHslApp.isOneFlashSelected();
	}

	public boolean isOneOleObjectSelected()
	{
		if(null == mHslApp)
		{
			return false;
		}

		return mHslApp.isOneOleObjectSelected();
	}

	public boolean isOneSoundSelected() {

		if (null == mHslApp) {
			return false;
		}

		return mHslApp.isOneSoundSelected();
	}

	public boolean isOneVideoSelected() {

		if (null == mHslApp) {
			return false;
		}

		return mHslApp.isOneVideoSelected();
	}

	public boolean isPanelExpand(int kind)
	{
		if(null == mHslSlideShowEditMgr)
		{
			return false;
		}

		return mHslSlideShowEditMgr.isPanelExpand(kind);
	}

	public boolean isPassWordDoc()
	{
		return mHslApp.isPassWordDoc();
	}

	/**
	 * True only when the file sits directly in the DocTheme folder under the shared data dir.
	 * Files in subfolders, a path without any separator, or an unset shared dir give false.
	 */
	public boolean isPathSharedTheme(String path)
	{
		String dirTheme = PathManager.getSharedDataDir();
		if(null != dirTheme && true != dirTheme.isEmpty())
		{
			dirTheme += File.separator + "DocTheme";

			int filenameIdx = path.lastIndexOf(File.separator);
			if(0 > filenameIdx)
			{
				return false;
			}

			String dir = path.substring(0, filenameIdx);
			if(null != dir && true != dir.isEmpty() && dir.equals(dirTheme))
			{
				return true;
			}
		}

		return false;
	}

	public boolean isPauseShow()
	{
		if(null == mHslSlideShowView)
		{
			return false;
		}

		return mHslSlideShowView.isPauseShow();
	}

	public boolean isPreEnabledAction(int nId)
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isPreEnabledAction() mHslApp is null");
			return false;
		}

		// Id 0 is rejected here without asking mHslApp.
		if(0 == nId)
		{
			return false;
		}

		return mHslApp.isPreEnabledAction(nId);
	}

	public boolean isProgressing()
	{
		if(null != mHslApp)
		{
			return mHslApp.isProgressing();
		}
		return false;
	}

	public boolean isReadDecodeFile(String a_strFilePath)
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isReadDecodeFile() mHslApp is null");
			return false;
		}

		return mHslApp.isDecodeFile(a_strFilePath);
	}

	@Override
	public boolean isReadOnlyMode()
	{
		if(null == mHslApp)
		{
			return false;
		}

		return mHslApp.isReadOnlyMode();
	}

	public boolean isRemoveHyperlink()
	{
		// 34307: delete hyperlink action
		if(false  == isActionEnabledByHslActionId(34307))
		{
			return false;
		}
		return true;
	}

	public boolean isRtlLayout()
	{
		return RtlUtils.isRtlResources(getResources());
	}

	/**
	 * Either the play view or the preview animation view running counts as a preview in progress.
	 */
	public boolean isRunPreviewAnimation()
	{
		if(null != mHslSlideShowPlayShowView && true == mHslSlideShowPlayShowView.isRunning())
		{
			return true;
		}
		if(null != mHslSlideShowPreviewAnimationView && true == mHslSlideShowPreviewAnimationView.isRunning())
		{
			return true;
		}

		return false;
	}

	public boolean isRunShow()
	{
		if(null == mHslSlideShowView)
		{
			return false;
		}

		return mHslSlideShowView.isNowShowing();
	}

	public boolean isRunningThread()
	{
		if(null != mHslApp)
		{
			return mHslApp.isRunRenderThread();
		}
		return false;
	}

	@Override
	public boolean isSecurityDoc()
	{
		if(null != mHslApp)
		{
			return mHslApp.isPassWordDoc();
		}

		return false;
	}

	public boolean isSelectedInk()
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isSelectedInk() mHslApp is null");
			return false;
		}

		return mHslApp.isSelectedInk();
	}

	public boolean isSelectedOLEs()
    {
		if(null == mHslApp)
		{
			Log.d("HShow", "isSelectedOLEs() mHslApp is null");
			return false;
		}

		return mHslApp.isSelectedOLEs();
    }

	public boolean isSelectedOneChart()
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isSelectedOneChart() mHslApp is null");
			return false;
		}

		return mHslApp.isSelectedOneChart();
	}

	public boolean isSelectedOneTable()
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isSelectedOneTable() mHslApp is null");
			return false;
		}

		return mHslApp.isOneTableSelected();
	}

	public boolean isSelectedPictures()
	{
		if(null == mHslApp)
		{
			return false;
		}

		return mHslApp.isSelectedPictures();
	}

	public boolean isSelectedSingleChart() {
	        if (null == mHslApp) {
	            Log.d("HShow", "isSelectedSingleChart() mHslApp is null");
	            return false;
	        }

	        return mHslApp.isSelectedSingleChart();
	}

	public boolean isSepia(HncParameterSet a_oParam)
	{
		if(null == mHslApp)
		{
			return false;
		}

		return mHslApp.isSepia(a_oParam);
	}

	public boolean isSepiaParameterSet(long paramSet)
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isSepiaParameterSet() mHslApp is null");
			return false;
		}

		return mHslApp.isSepiaParameterSet(paramSet);
	}

	@Override
	public boolean isSlideShowHide(int a_nIndex)
	{
		if(null == mHslApp)
		{
			return false;
		}

		return mHslApp.isSlideShowHide(a_nIndex);
	}

	public boolean isStartActivity()
	{
		return mIsStartActivity;
	}

	public boolean isSupportComplexScript(Integer nLangId)
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isSupportComplexScript() mHslApp is null");
			return false;
		}

		return mHslApp.isSupportComplexScript(nLangId);
	}

	public boolean isSupportDual()
	{
		return mSupportDual;
	}

	public boolean isSupportEastAsian(Integer nLangId)
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isSupportEastAsian() mHslApp is null");
			return false;
		}

		return mHslApp.isSupportEastAsian(nLangId);
	}

	public boolean isSupportLatin(Integer nLangId)
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isSupportLatin() mHslApp is null");
			return false;
		}

		return mHslApp.isSupportLatin(nLangId);
	}

	public boolean isTableSytleOptionChecked(int nOption)
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isTableSytleOptionChecked() mHslApp is null");
			return false;
		}

		return mHslApp.isTableSytleOptionChecked(nOption);
	}

    /**
     * Any one source is enough: a theme file path, the local flag, or a URI file marked as a
     * template.
     */
    @Override
	public boolean isTemplateFile()
	{
		return FileTypes.isThemeFile(mFilePath) || true == this.mIsTemplateFile || (null != getUriFile() && getUriFile().isTemplate());
	}

	public boolean isTextEditing()
	{
		if(null != mHslApp)
		{
			return mHslApp.isTextEditing();
		}

		return false;
	}

	public boolean isTransitionEnable()
	{
		// mHslApp is checked first because isTransitionPlaying uses it without a guard; while it
		// is null only the displayed child decides.
		if(null != mHslApp && true == this.isTransitionPlaying())
		{
			return false;
		}

		if(null == mLayoutManager)
		{
			return false;
		}

		int nowIndex = mLayoutManager.getDisplayedChild();

		// Only displayed children 0 and 5 allow transitions, while isNormalLayout accepts child 0
		// alone.
		if(0 == nowIndex || 5 == nowIndex)
		{
			return true;
		}

		return false;
	}

	public boolean isTransitionPlaying()
	{
		return mHslApp.isTransitionPlaying();
	}

	public boolean isUSBHIDKeyboard()
	{
		return !HardKeyboardChecker.isImeShownWithHardKeyboard(this);
	}

	public boolean isUseTimings()
	{
		return mHslApp.isUseTimings();
	}

	public boolean isUserRuler()
	{
		if(null == mHslApp)
		{
			return false;
		}

		return mHslApp.isUseRuler();
	}

	/**
	 * Only a webp extension, in any letter case, is rejected; every other path passes, including
	 * one with no extension.
	 */
	public boolean isVaildPathImage(String imagePath)
	{
		if(null == imagePath)
		{
			return false;
		}

		String strExt = FileUtils.getFileExtension(imagePath);
		if(true == strExt.equalsIgnoreCase("webp"))
		{
			return false;
		}

		return true;
	}

	/**
	 * Resolves the URI to a file path through the MediaStore DATA column and then applies the same
	 * extension rule. A failed query, a result with no columns or an unreadable value gives false,
	 * and the cursor is closed on every exit once the query has returned one.
	 */
	public boolean isVaildUriImage(Uri imageUri)
	{
		String[] projectionData = {MediaStore.Images.Media.DATA};
		String strImageProejection = projectionData[0];
		String imgPath;

		ContentResolver cr = getContentResolver();
		Cursor imageCursor = cr.query(imageUri, projectionData, null, null, null);
		if(null == imageCursor)
		{
			return false;
		}

		imageCursor.moveToFirst();

		if(0 == imageCursor.getColumnCount())
		{
			imageCursor.close();
			return false;
		}

		int imageIdx = imageCursor.getColumnIndex(strImageProejection);
		try
		{
			imgPath = imageCursor.getString(imageIdx);
		}
		catch (Exception e)
		{
			imageCursor.close();
			return false;
		}

		imageCursor.close();
		return isVaildPathImage(imgPath);
	}

	public boolean isVisibleComment()
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isVisibleComment() mHslApp is null");
			return false;
		}

		return mHslApp.isVisibleComment();
	}

	/**
	 * Motion paths count as visible only while one of the animation dialogs is open.
	 */
	public boolean isVisibleMotionPath()
	{
		return isOnAnimationDlg();
	}

	/**
	 * Same rule as isMobileConnected, applied to the Wi-Fi network.
	 */
	public boolean isWifiConnected()
	{
		Context context = this.getApplicationContext();
		if(null == context)
		{
			return false;
		}

		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if(null == manager)
		{
			return false;
		}

		NetworkInfo wifiNI = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if(null == wifiNI)
		{
			return false;
		}

		return wifiNI.isConnected();
	}

	public boolean isWifiOnly() {
		return false;
	}

	public boolean isWriteDecodeFile(String a_strOrgFile, String a_strDecodeFile)
	{
		if(null == mHslApp)
		{
			Log.d("HShow", "isWriteDecodeFile() mHslApp is null");
			return false;
		}

		return mHslApp.isWriteDecodeFile(a_strOrgFile, a_strDecodeFile);
	}

	@Override
	public void launchActivityApp()
	{
		mIsStartActivity = true;
	}
}
