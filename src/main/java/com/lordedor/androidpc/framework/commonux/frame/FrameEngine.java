/*
 * Builds and wires the frame layer. The constructor creates the frame, command and data-source
 * managers and the UX XML loader, each with a back reference to this engine, and can also create a
 * control Engine. `init` works out the theme, skin and culture names, builds a FrameSite over the
 * loader and managers, initializes the control engine with it, initializes the managers, and
 * applies option-driven command switches. The static `create` hands out one shared instance with a
 * reference count. The managers of that instance are torn down only when the count reaches zero.
 */
package com.lordedor.androidpc.framework.commonux.frame;

import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.frame.data.SystemConfig;
import com.lordedor.androidpc.framework.IDisposable;
import com.lordedor.androidpc.framework.commonux.controls.Engine;
import com.lordedor.androidpc.framework.commonux.controls.manager.FrameSite;
import com.lordedor.androidpc.framework.commonux.controls.manager.PathManager;
import com.lordedor.androidpc.framework.commonux.frame.Loader.UxXmlLoader;

import junit.framework.AssertionFailedError;
import junit.framework.Assert;

public class FrameEngine implements IDisposable
{
	private FrameManager mFrameManager;
	private CommandManager mCommandManager;
	private DataSourceManager mDataSourceManager;
	private UxXmlLoader mUxXmlLoader;

	private Engine mControlEngine;
	private boolean mIsInitialized;

	private boolean mDisposed = false;

	//region ----------------------
	private static FrameEngine instance;
	/**
	 * Counts `create(boolean)` calls not yet balanced by `dispose`. It is changed only under the
	 * class lock, taken by the synchronized `create` and by `dispose`.
	 */
	private static int ref;

	/**
	 * The theme-info XML path is built from the theme id alone; the display name is stored as
	 * given.
	 */
	public static ThemeInfo CreateThemeInfo(String sThemeName, String sThemeId)
	{
		PathManager.getDefaultThemeInfoPath();
		String sThemeInfo_XmlPath = PathManager.getThemeInfoPath(sThemeId);

		return new ThemeInfo(sThemeName, sThemeInfo_XmlPath);
	}

	public static boolean IsRequiredReboot()
	{
		DebugLog.d("[HanUL Framework]" + "구현해야 함.");

		return false;
	}

	/**
	 * `withControlEngine` only matters on the first call, because later calls return the existing
	 * instance unchanged. Each call raises `ref`, so each needs its own `dispose`. Example: two
	 * `create` calls and one `dispose` leave `ref` at 1, and the managers stay alive.
	 */
	public synchronized static FrameEngine create(boolean withControlEngine)
	{
		if( instance == null)
		{
			instance = new FrameEngine(withControlEngine);
		}

		ref++;
		return instance;
	}

	// Derives the culture name from the system locale, e.g. "ko_KR" -> "ko-KR".
	public static String getRealCultureName(String sCultureName, ThemeInfo themeInfo, String sThemeName, String sThemeId, String sUxXmlName, String sOptionInfoPath)
	{
		String realCultureName = null;

		// Only the system locale is read; none of the parameters, including `sCultureName`, affect
		// the result. An `AssertionFailedError` raised here yields "", which `init` accepts
		// because it rejects only null.
		try
		{
			realCultureName = SystemConfig.locale.toString();

			realCultureName = realCultureName.replace('_', '-');
		}
		catch (AssertionFailedError e)
		{
			realCultureName = "";
		}

		return realCultureName;
	}
	//endregion

	public FrameEngine()
	{
		this(true);
	}

	/**
	 * Without a control engine, `setControlEngine` must supply one before `init`, which asserts it
	 * is present.
	 */
	public FrameEngine(boolean withControlEngine)
	{
		if (withControlEngine)
			mControlEngine = new Engine();

		mFrameManager = new FrameManager(this);
		mCommandManager = new CommandManager(this);
		mDataSourceManager = new DataSourceManager(this);
		mUxXmlLoader = new UxXmlLoader(this);
	}

	@Override
	public void dispose()
	{
		synchronized (FrameEngine.class)
		{
			dispose(true);
		}
	}

	/**
	 * Returns a new engine that is not shared, and leaves `instance` and `ref` alone.
	 */
	public FrameEngine create()
	{
		return new FrameEngine();
	}

	public CommandManager getCommandManager()
	{
		return mCommandManager;
	}

	public Engine getControlEngine()
	{
		return mControlEngine;
	}

	public DataSourceManager getDataSourceManager()
	{
		return mDataSourceManager;
	}

	public FrameManager getFrameManager()
	{
		return mFrameManager;
	}

	public boolean getIsInitialized()
	{
		return mIsInitialized;
	}

	public UxXmlLoader getUxXmlLoader()
	{
		return mUxXmlLoader;
	}

	/**
	 * Each shorter overload passes null for the next parameter. For the UX XML and skin names,
	 * null means the value is taken from the theme info.
	 */
	public boolean init(String sAppName, String sThemeId, String sThemeName)
	{
		return init(sAppName, sThemeId, sThemeName, null);
	}

	public boolean init(String sAppName, String sThemeId, String sThemeName, String sUxXmlName)
	{
		return init(sAppName, sThemeId, sThemeName, sUxXmlName, null);
	}

	public boolean init(String sAppName, String sThemeId, String sThemeName, String sUxXmlName, String sSkinName)
	{
		return init(sAppName, sThemeId, sThemeName, sUxXmlName, sSkinName, null);
	}

	public boolean init(String sAppName, String sThemeId, String sThemeName, String sUxXmlName, String sSkinName, String sCultureName)
	{
		return init(sAppName, sThemeId, sThemeName, sUxXmlName, sSkinName, sCultureName, null);
	}

	/**
	 * The app name, theme id and theme name must be non-empty, and every collaborator must exist.
	 * Failures surface as assertion errors; the method returns true on every path that returns.
	 */
	public boolean init(String sAppName, String sThemeId, String sThemeName, String sUxXmlName, String sSkinName, String sCultureName, String sOption)
	{
		Assert.assertTrue(sAppName != null && !sAppName.isEmpty());
		Assert.assertTrue(sThemeId != null && !sThemeId.isEmpty());
		Assert.assertTrue(sThemeName != null && !sThemeName.isEmpty());
		Assert.assertNotNull(mFrameManager);
		Assert.assertNotNull(mCommandManager);
		Assert.assertNotNull(mDataSourceManager);
		Assert.assertNotNull(mUxXmlLoader);
		Assert.assertNotNull(mControlEngine);

		ThemeInfo themeInfo = CreateThemeInfo(sThemeName, sThemeId);

		String sOptionInfoPath = String.format("%s/optionInfo.xml", getControlEngine().getPathManager().getBinDir());
		String sRealUxXmlName = null;
		// An explicit non-null argument wins, even an empty one. Null falls back to the theme's
		// value when that value is non-empty, and otherwise stays null. Example: null with a theme
		// value of "main" gives "main". The skin name below follows the same rule.
		if (sUxXmlName == null
			&& themeInfo.getUxXmlName() != null
			&& !themeInfo.getUxXmlName().isEmpty())
		{
			sRealUxXmlName = themeInfo.getUxXmlName();
		}
		else
		{
			sRealUxXmlName = sUxXmlName;
		}
		String sRealSkinName = null;
		if (sSkinName == null
			&& themeInfo.getSkinName() != null
			&& !themeInfo.getSkinName().isEmpty())
		{
			sRealSkinName = themeInfo.getSkinName();
		}
		else
		{
			sRealSkinName = sSkinName;
		}
		String sRealCultureName = getRealCultureName(sCultureName, themeInfo, sThemeName, sThemeId, null, sOptionInfoPath);
		if (sRealCultureName == null)
			Assert.assertTrue("CultureName을 구하지 못했습니다.", false);

		// The control engine must be initialized with the site before `mFrameManager.init`. That
		// call reads the control engine's path, context-menu and dialog managers, and initializes
		// shortcuts from it.
		FrameSite frameSite = new FrameSite();
		frameSite.init(mUxXmlLoader, mFrameManager, mCommandManager);

		mControlEngine.init(sAppName, sThemeId, sThemeName, sRealUxXmlName, sRealSkinName, sRealCultureName, sOption, frameSite);

		mFrameManager.init(themeInfo, mUxXmlLoader, mControlEngine.getPathManager(), mControlEngine.getContextMenuManager(), mControlEngine.getDlgManager());
		mCommandManager.init();
		mDataSourceManager.init();

		// These switches come after `mCommandManager.init()`, so they apply to an initialized
		// command manager.
		if (mControlEngine.getFramework().isOption("DisableAIService"))
		{
			mCommandManager.setIsCustom("OfficeTalkWorkspace", false);
		}

		if (mControlEngine.getFramework().isOption("DisableOnlineService"))
		{
			mCommandManager.setIsCustom("NetfficeButton", false);
			mCommandManager.setIsCustom("SaveNetfficeDlg", false);
			mCommandManager.setIsCustom("LoadNetfficeDlg", false);
			mCommandManager.setIsCustom("LogInNetffice", false);
			mCommandManager.setIsCustom("SNSAccountDlg", false);
			mCommandManager.setIsCustom("SNSServiceButton", false);
			mCommandManager.setIsCustom("UploadTwitterDlg", false);
			mCommandManager.setIsCustom("UploadFacebookDlg", false);
			mCommandManager.setIsCustom("LordedorAssetDlg", false);
			mCommandManager.setIsCustom("SmartTools", false);
			mCommandManager.setIsCustom("CommunicatorWorkspace", false);
			mCommandManager.setIsCustom("SendButton", false);
			mCommandManager.setIsCustom("SendMailFileDlg", false);
			mCommandManager.setIsCustom("SendBrowserDlg", false);
			mCommandManager.setIsCustom("SendToTalkafe", false);
			mCommandManager.setIsCustom("UserFeedbackDlg", false);
			mCommandManager.setIsCustom("Online", false);

			mCommandManager.setIsCustom("WebQnADlg", false);
		}

		mIsInitialized = true;
		return true;
	}

	/**
	 * Replaces the reference without disposing any engine held before.
	 */
	public void setControlEngine(Engine value)
	{
		mControlEngine = value;
	}

	/**
	 * The control engine is disposed before the count check, so this runs on every `dispose` call,
	 * not just the last one.
	 */
	private void dispose(boolean disposing)
	{
		if (mDisposed)
			return;

		if (mControlEngine != null)
			mControlEngine.dispose();

		// For the shared instance, a count still above zero means other holders remain, so the
		// managers stay alive. Instances that are not shared skip this check.
		if (this == instance && --ref != 0)
			return;

		if (disposing)
		{
			if (mUxXmlLoader != null)
			{
				mUxXmlLoader.dispose();
				mUxXmlLoader = null;
			}

			if (mDataSourceManager != null)
			{
				mDataSourceManager.dispose();
				mDataSourceManager = null;
			}

			if (mCommandManager != null)
			{
				mCommandManager.dispose();
				mCommandManager = null;
			}

			if (mFrameManager != null)
			{
				mFrameManager.dispose();
				mFrameManager = null;
			}

			if (mControlEngine != null)
			{
				mControlEngine.dispose();
				mControlEngine = null;
			}

			mIsInitialized = false;
		}

		// Clearing the static slot lets the next `create` build a fresh instance.
		if (this == instance)
			instance = null;

		mDisposed = true;
	}
}
