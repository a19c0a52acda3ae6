/*
 * Builds, owns and tears down the set of managers behind the UI framework. A constructor chain
 * creates the managers and passes most of them this engine; Framework, RecentManager,
 * ContextMenuManager and LivePreviewManager depend on flags, and setters can swap managers later.
 * init then takes the folder paths and a FrameSite, fills PathManager first and initialises the
 * other managers in a fixed order. exit saves the log and disposes, and dispose releases every
 * manager and the FrameSite once, leaving the manager getters returning null. getDefaultUnit reads
 * the stored unit and falls back to one chosen by culture.
 */
package com.lordedor.androidpc.framework.commonux.controls;

import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.framework.IDisposable;
import com.lordedor.androidpc.framework.commonux.controls.manager.ActorManager;
import com.lordedor.androidpc.framework.commonux.controls.manager.CompatManager;
import com.lordedor.androidpc.framework.commonux.controls.manager.ContextMenuManager;
import com.lordedor.androidpc.framework.commonux.controls.manager.DlgManager;
import com.lordedor.androidpc.framework.commonux.controls.manager.FloatingPopupManager;
import com.lordedor.androidpc.framework.commonux.controls.manager.FrameSite;
import com.lordedor.androidpc.framework.commonux.controls.manager.ImageManager;
import com.lordedor.androidpc.framework.commonux.controls.manager.LivePreviewManager;
import com.lordedor.androidpc.framework.commonux.controls.manager.LogManager;
import com.lordedor.androidpc.framework.commonux.controls.manager.PathManager;
import com.lordedor.androidpc.framework.commonux.controls.manager.RecentManager;
import com.lordedor.androidpc.framework.commonux.controls.manager.SkinManager;
import com.lordedor.androidpc.framework.commonux.controls.manager.StringManager;
import com.lordedor.androidpc.framework.commonux.controls.manager.UpdaterManager;

import junit.framework.Assert;

public class Engine implements IDisposable {
    /**
     * Set only by init and disposed by this engine's dispose, so the engine takes ownership of the
     * FrameSite it is given.
     */
    private FrameSite mFrameSite;

    /**
     * Unlike the other managers, it is created at field initialisation whatever the constructor
     * flags are. getDefaultUnit reads its culture name when there is no Framework.
     */
    private PathManager mPathManager = new PathManager();

    // Framework(Core)
    private Framework mFramework;

    // Recent Manager
    private RecentManager mRecentManager;

    // String, Image, Skin Manager
    private StringManager mStringManager;
    private ImageManager mImageManager;
    private SkinManager mSkinManager;
    /**
     * Protected rather than private, so subclasses and classes in this package can reach it
     * directly.
     */
    protected DlgManager mDlgManager;
    private UpdaterManager mUpdaterManager;

    // Actor Manager(related Command)
    private ActorManager mActorManager;

    // ContextMenu Manager
    private ContextMenuManager mContextMenuManager;

    // LivePreview Manager
    private LivePreviewManager mLivePreviewManager;

    // Compatibility Manager
    private CompatManager mCompatManager;

    // FloatingPupup Manager
    private FloatingPopupManager mFloatingPopupManager;

    // Log Manager
    private LogManager mLogManager;

	/**
	 * Only stored and returned here; dispose resets it to 0.
	 */
	private long mOwner;
	private boolean mActiveXMode;
	/**
	 * Set by dispose and never cleared, so a disposed engine stays disposed.
	 */
	private boolean mDisposed = false;

	/**
	 * Chains through the overloads with every flag true, so all optional managers are created.
	 */
	public Engine() {
        this(true);
    }
	
	private void unregisterEvent() {
    }

    @Override
    public void dispose() {
    	dispose(true);
    }

    /**
     * The log is saved before dispose because dispose disposes the LogManager and nulls the field.
     * After that, the null check would skip the save.
     */
    public void exit() {
        if (mLogManager != null)
            mLogManager.saveLog();

        unregisterEvent();

    	dispose();
    }

	public ActorManager getActorManager() {
		return mActorManager;
	}

	public CompatManager getCompatManager() {
		return mCompatManager;
	}

	public ContextMenuManager getContextMenuManager() {
		return mContextMenuManager;
	}

	public UnitType getDefaultUnit() {
		// getRecentManager is used without a null check, so this needs a RecentManager, from the
		// constructor flag or from setRecentManager. It also fails after dispose, which nulls that
		// field.
		UnitType result = getRecentManager().getDefaultUnit();
		if (result == null) {	// 값이 없을 경우 Culture 값에 따라 Millimeter, Inch, Centimeter를 결정
			// A Framework's culture takes priority over PathManager's. A null culture string would
			// make the switch throw NullPointerException.
			String culture = getFramework() != null ? getFramework().getCulture() : getPathManager().getCultureName();
			switch (culture) {
				case "zh-CN":
				case "fa-IR":
				case "de-DE":
				case "es-ES":
				case "pt-PT":
				case "ar-SA":
				case "ru-RU":
				case "zh-TW":
					result = UnitType.Centimeter; 
					break;

				// Example: with no stored unit, "en-US" gives Inch and "de-DE" gives Centimeter.
				// An unlisted culture such as "fr-FR" falls to default and gives Milimeter.
				case "en-US":
					result = UnitType.Inch; 
					break;

				// These two labels share the default branch, so they give the same Milimeter as
				// any unlisted culture.
				case "ko-KR":
				case "ja-JP":
				default:
					result = UnitType.Milimeter; 
					break;
			}
		}
		return result;
	}

	public DlgManager getDlgManager() {
		return mDlgManager;
	}

	public FloatingPopupManager getFloatingPopupManager() {
		return mFloatingPopupManager;
	}

	public FrameSite getFrameSite() {
		return mFrameSite;
	}

	public Framework getFramework() {
		return mFramework;
	}

	public ImageManager getImageManager() {
		return mImageManager;
	}

	public LivePreviewManager getLivePreviewManager() {
		return mLivePreviewManager;
	}

	public LogManager getLogManager() {
		return mLogManager;
	}

	public long getOwner() {
		return mOwner;
	}

	public PathManager getPathManager() {
		return mPathManager;
	}

	public RecentManager getRecentManager() {
		return mRecentManager;
	}

	public SkinManager getSkinManager() {
		return mSkinManager;
	}

	public StringManager getStringManager() {
		return mStringManager;
	}

	public UpdaterManager getUpdaterManager() {
		return mUpdaterManager;
	}

	/**
	 * Expects an undisposed engine, because dispose nulls the managers called here. Only the bin
	 * and user paths are asserted; the other paths reach PathManager unchecked. RecentManager,
	 * LogManager, StringManager, ImageManager, DlgManager, FloatingPopupManager and SkinManager
	 * are initialised without null checks. When the constructor flag left RecentManager out, one
	 * must first be supplied through setRecentManager.
	 */
	public void init(String strBinPath, String strResPath, String strUserPath, String strTempPath, String strFontsPath, String strThemesPath, String strHangulPath, FrameSite frameSite) {
		// junit's Assert.assertNotNull throws AssertionFailedError on null, which stops init
		// before any field is set.
		Assert.assertNotNull(strBinPath);

		Assert.assertNotNull(strUserPath);

		// Stored before any manager's init runs, so a manager that reads the engine's FrameSite
		// during init already sees it.
		mFrameSite = frameSite;

		// Paths are filled first, so every later init call finds them already set in PathManager.
		mPathManager.init(strBinPath, strResPath, strUserPath, strTempPath, strFontsPath, strThemesPath, strHangulPath);

		// Framework(Core) 초기화
		if(mFramework != null)
		mFramework.init(this);

		// 최근 문서 초기화
		mRecentManager.init(this);

		// Log Manager 초기화
		mLogManager.init();

		// String, Image, ContextMenu, Dialog, FloatingPopup, Skin Manager 초기화
		mStringManager.init();
		mImageManager.init();

		// Null-checked because the constructor flag can leave this manager out. LivePreviewManager
		// is not initialised here at all.
		if(mContextMenuManager != null)
			mContextMenuManager.init();

		mDlgManager.init();
		mFloatingPopupManager.init();
		mSkinManager.init();
	}

	public boolean isActiveXMode() {
		return mActiveXMode;
	}

	public boolean isDisposed() {
		return mDisposed;
	}

	/**
	 * Only writes a debug log entry; no listener is called, whatever the property name.
	 */
	public void onNotifyPropertyChanged(String propertyName) {
	    DebugLog.d("[HanUL Framework]propertyName에 맞는 속성 변경을 알리는 Listener 구현 필요.");
	}

	/**
	 * Only stored and read here; dispose resets it to false.
	 */
	public void setActiveXMode(boolean value) {
		mActiveXMode = value;
	}

	/**
	 * Setters replace the reference without disposing the old manager. dispose releases whatever
	 * is held when it runs.
	 */
	public void setCompatManager(CompatManager value) {
		mCompatManager = value;
	}

	public void setContextMenuManager(ContextMenuManager value) {
		mContextMenuManager = value;
	}

	/**
	 * Stores the unit in RecentManager, so later getDefaultUnit calls return it instead of the
	 * culture fallback. It then signals "DefaultUnit".
	 */
	public void setDefaultUnit(UnitType value) {
		getRecentManager().setDefaultUnit(value);

		onNotifyPropertyChanged("DefaultUnit");
	}

	public void setFloatingPopupManager(FloatingPopupManager value) {
		mFloatingPopupManager = value;
	}

	public void setFramework(Framework value) {
		mFramework = value;
	}

	public void setLogManager(LogManager value) {
		mLogManager = value;
	}

	public void setOwner(long value) {
		mOwner = value;
	}

	public void setRecentManager(RecentManager value) {
		mRecentManager = value;
	}

	/**
	 * Each shorter overload passes true for the flags it omits and ends in the four-flag
	 * constructor.
	 */
	public Engine(boolean isCreateFramework) {
    	this(isCreateFramework, true);
    }

    public Engine(boolean bCreateFramework, boolean bCreateRecentManager) {
        this(bCreateFramework, bCreateRecentManager, true);
	}

	public Engine(boolean bCreateFramework, boolean bCreateRecentManager, boolean bCreateContextMenuManager) {
        this(bCreateFramework, bCreateRecentManager, bCreateContextMenuManager, true);
	}
    
	/**
	 * Managers without a flag are always created here. Framework, RecentManager,
	 * ContextMenuManager and LivePreviewManager exist only when their flag is true.
	 */
	public Engine(boolean bCreateFramework, boolean bCreateRecentManager, boolean bContextMenuManager, boolean bCreateLivePreviewManager) {
		// Framework 생성
		if(bCreateFramework)
			mFramework = new Framework();

		// 최근 문서 초기화
		if(bCreateRecentManager)
			mRecentManager = new RecentManager();

		// String, Image, Skin Manager 생성
		mStringManager = new StringManager(this);

		// Most managers receive this engine while it is still being constructed, so managers
		// assigned after them are still null when their constructors run. For example,
		// StringManager sees no ImageManager yet.
		mImageManager = new ImageManager(this);

		// ContextMenu Manager 생성
		if(bContextMenuManager)
			mContextMenuManager = new ContextMenuManager(this);

		mSkinManager = new SkinManager(this);

		// Dialog Manager 생성
		mDlgManager = new DlgManager(this);

        // Actor Manager 생성
		mActorManager = new ActorManager(this);

		// Updater Manager 생성
		mUpdaterManager = new UpdaterManager(this);

        // LivePreview Manager 생성
		if(bCreateLivePreviewManager)
			mLivePreviewManager = new LivePreviewManager();

        // Compatibility Manager 생성
		mCompatManager = new CompatManager();

        // FloatingPopup Manager 생성
		mFloatingPopupManager = new FloatingPopupManager(this);

        // Log Manager 생성
		mLogManager = new LogManager(this);

		mActiveXMode = false;
	}
    
	/**
	 * Returns at once when already disposed, so repeated calls from exit or dispose do nothing.
	 * With disposing false only the flag would be set, and the one shown call passes true.
	 */
	private void dispose(boolean disposing) {
		if (mDisposed)
			return;

		if (disposing) {
			// Each manager is disposed and its field nulled in turn, so the getters return null
			// afterwards.
			if (mPathManager != null) {
				mPathManager.dispose();
				mPathManager = null;
			}

			if (mFramework != null) {
				mFramework.dispose();
				mFramework = null;
			}

			if (mRecentManager != null) {
				mRecentManager.dispose();
				mRecentManager = null;
			}

			if (mStringManager != null) {
				mStringManager.dispose();
				mStringManager = null;
			}

			if (mImageManager != null) {
				mImageManager.dispose();
				mImageManager = null;
			}

			if (mContextMenuManager != null) {
				mContextMenuManager.dispose();
				mContextMenuManager = null;
			}

			if (mSkinManager != null) {
				mSkinManager.dispose();
				mSkinManager = null;
			}

			if (mDlgManager != null) {
				mDlgManager.dispose();
				mDlgManager = null;
			}

			if (mActorManager != null) {
				mActorManager.dispose();
				mActorManager = null;
			}

			if (mUpdaterManager != null) {
				mUpdaterManager.dispose();
				mUpdaterManager = null;
			}

			if (mLivePreviewManager != null) {
				mLivePreviewManager.dispose();
				mLivePreviewManager = null;
			}

			if (mCompatManager != null) {
				mCompatManager.dispose();
				mCompatManager = null;
			}

			if (mFloatingPopupManager != null) {
				mFloatingPopupManager.dispose();
				mFloatingPopupManager = null;
			}

			if (mLogManager != null) {
				mLogManager.dispose();
				mLogManager = null;
			}

			// The FrameSite, which came from init, is released last, after every manager.
			if (mFrameSite != null) {
				mFrameSite.dispose();
				mFrameSite = null;
			}

			mActiveXMode = false;
			mOwner = 0;
		}

		// Set even when disposing is false, which marks the engine done without releasing
		// anything.
		mDisposed = true;
	}
}
