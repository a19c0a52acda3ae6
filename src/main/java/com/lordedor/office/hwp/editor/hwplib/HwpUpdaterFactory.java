/*
 * Creates updaters, preferring the base factory and falling back to an AppActionActor built by
 * reflection from getPackageName().
 */
package com.lordedor.office.hwp.editor.hwplib;

import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.frame.engine.UpdaterFactory;

public class HwpUpdaterFactory extends UpdaterFactory {
    public HwpUpdaterFactory(String lifeCycle) {
        super(lifeCycle);
    }
    /**
     * The base factory is tried only when both names are non-empty; if it yields nothing, the
     * fallback class is instantiated, and any reflection failure is logged and null returned.
     */
    @Override
    public IUpdater create(String fileName, String updaterName) {
        IUpdater updater = null;
        if (fileName != null && !fileName.isEmpty() && updaterName != null && !updaterName.isEmpty())
            updater = super.create(fileName, updaterName);
        if (updater != null)
            return updater;
        try {
            Object object = Class.forName(getPackageName() + "." + "AppActionActor").newInstance();
            if (object != null)
                updater = (IUpdater) object;
        } catch (Exception e) {
            DebugLog.d("Frame", "HwpUpdaterFactory::create Updater 생성하지 못했습니다. Updater 명 : " + updaterName);
        }
        return updater;
    }
}
