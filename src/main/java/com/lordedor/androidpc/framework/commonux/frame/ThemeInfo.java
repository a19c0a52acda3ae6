/*
 * Reads and writes theme settings (culture name, right-to-left flag, skin name and UX XML name)
 * through an IniManager built from the given file name. Every key is looked up under the
 * application name, in the "ThemeInfo" section, with the "value" attribute. Each setter locks the
 * manager, writes the value, saves under the application name and then unlocks. dispose releases
 * the manager, and after that every getter and setter fails its assertion because the manager is
 * null.
 */
package com.lordedor.androidpc.framework.commonux.frame;

import com.lordedor.androidpc.framework.IDisposable;
import com.lordedor.androidpc.framework.commonux.controls.manager.IniManager;

import junit.framework.Assert;

public final class ThemeInfo implements IDisposable {

    /**
     * 처리된 상태를 저장합니다.
     */
    private boolean mDisposed = false;

    String mAppName;
    IniManager mIniManager;

    /**
     * The application name picks the block of settings used by every getter and setter; a null
     * name is stored as given.
     */
    public ThemeInfo(String appName, String fileName) {
        mAppName = appName;
        mIniManager = new IniManager(fileName, true);
    }

    @Override
    public void dispose() {
        dispose(true);
    }

    private void dispose(boolean disposing) {
        if (mDisposed) // 두번 해제를 막고, 무한히 불려지지 않도록 조건 검사
            return;

        if (disposing) { // 해제 대상 객체
            if (mIniManager != null) {
                mIniManager.dispose();
                mIniManager = null;
            }
            mAppName = null;
        }

        mDisposed = true;
    }


    /**
     * 로케일 정보
     */
    public String getCultureName() {
        Assert.assertNotNull(mIniManager);
        // If the application has no culture name, or it is empty, the value stored under "Default"
        // is used instead. That value may also be null.
        String result = mIniManager.getValue(mAppName, "ThemeInfo", "CultureName", "value");
        if (result == null || result.isEmpty()) {
            result = mIniManager.getValue("Default", "ThemeInfo", "CultureName", "value");
        }
        return result;
    }

    public void setCultureName(String value) {
        Assert.assertNotNull(mIniManager);
        // Lock, write, save and unlock happen in this order so that the file is written while the
        // lock is still held.
        mIniManager.lock();
        mIniManager.setValue(mAppName, "ThemeInfo", "CultureName", "value", value);
        mIniManager.save(mAppName);
        mIniManager.unlock();
    }

    /**
     * -1 : 값 없음, 0 : false, 1 : true
     */
    public int getIsRtlLayout() {
        Assert.assertNotNull(mIniManager);
        int result = -1;
        String resultStr = mIniManager.getValue(mAppName, "ThemeInfo", "IsRtlLayout", "value");
        // A missing or empty value gives -1. Otherwise the text is compared to "true" ignoring
        // case or to "1", so "True" or "1" gives 1 and "no" gives 0.
        if (resultStr != null && !resultStr.isEmpty()) {
            result = (resultStr.compareToIgnoreCase("true") == 0 || "1".equals(resultStr)) ? 1 : 0;
        }
        return result;
    }

    /**
     * 0 : false, 1 : true
     */
    public void setIsRtlLayout(int value) {
        Assert.assertNotNull(mIniManager);
        // Only 0 and 1 are written, for example 1 is stored as "1". Reading it back gives 1
        // because of the "1" comparison.
        if (0 <= value && 1 >= value) {
            mIniManager.lock();
            mIniManager.setValue(mAppName, "ThemeInfo", "IsRtlLayout", "value", Integer.toString(value));
            mIniManager.save(mAppName);
            mIniManager.unlock();
            return;
        }
        // Any value outside 0..1, such as -1 or 2, reaches this failing assertion, and nothing is
        // written.
        Assert.assertTrue("IsRtlLayout 속성을 null로 설정할 수 없습니다.", false);
    }

    /**
     * 스킨 이름
     */
    public String getSkinName() {
        Assert.assertNotNull(mIniManager);
        // Unlike the culture name, there is no fallback to "Default", so a missing entry comes
        // back as whatever the manager returns.
        return mIniManager.getValue(mAppName, "ThemeInfo", "SkinName", "value");
    }

    public void setSkinName(String value) {
        Assert.assertNotNull(mIniManager);
        mIniManager.lock();
        mIniManager.setValue(mAppName, "ThemeInfo", "SkinName", "value", value);
        mIniManager.save(mAppName);
        mIniManager.unlock();
    }

    /**
     * ux xml 파일 이름
     */
    public String getUxXmlName() {
        Assert.assertNotNull(mIniManager);
        return mIniManager.getValue(mAppName, "ThemeInfo", "UxXmlName", "value");
    }

    public void setUxXmlName(String value) {
        Assert.assertNotNull(mIniManager);
        mIniManager.lock();
        mIniManager.setValue(mAppName, "ThemeInfo", "UxXmlName", "value", value);
        mIniManager.save(mAppName);
        mIniManager.unlock();
    }
}
