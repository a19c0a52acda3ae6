/*
 * Decides when and where an HwpView is autosaved, on top of the shared AutosaveManager.
 * performAutosave returns 1 without saving when setEnable turned it off. Otherwise it saves only
 * when the view exists, the activity is not running an actor, and the view is modified, allowed to
 * autosave and not read-only. The target is getAutosaveFullPath, which prefers the inherited
 * autosaveFile's unsaved path and falls back to the view's own path. context must be an
 * HwpApcActivity, because performAutosave casts it.
 */
package com.lordedor.office.hwp;

import android.content.Context;

import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.office.common.AutosaveApi;
import com.lordedor.office.common.AutosaveManager;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;

import java.io.File;
import java.util.ArrayList;

public class HwpAutosaveManager extends AutosaveManager implements AutosaveApi {

    public boolean bRunning = false;
    public boolean bEnabled = true;
    public Context context;
    public HwpView view;

    public HwpAutosaveManager(Context context, HwpView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public int performAutosave() {

        if (!bEnabled)
        {
            return 1;
        }
        if (view!= null && !((HwpApcActivity)context).isActorRunning()) {
            //자동저장
            int nModified = view.getModified();
            // Only a modified value of exactly 1 triggers a save; 0 or any other value skips it,
            // and the method still returns 0.
            if (view.isAutosaveAllowed() && nModified == 1 && !view.isReadOnlyDoc()) {
                File f = new File(getAutosaveFullPath());
                String fPath = f.getParent();
                File fParent = new File(fPath);
                // The parent folder is created on demand, and the save runs whether or not mkdirs
                // succeeds.
                if (!fParent.exists()) {
                    fParent.mkdirs();
                }
                String filepath = f.getAbsolutePath();
                view.saveToPath(filepath);
                DebugLog.d("saveTest", "doAutosave"+ filepath);

            }
        }

        return 0;
    }

    @Override
    public String getAutosaveDirPath() {
        // The app-private files directory plus a fixed autosave/hwp subfolder; getAutosaveFullPath
        // does not use this value.
        return context.getFilesDir().getAbsolutePath() + "/autosave/hwp";
    }

    @Override
    public String getAutosaveFullPath() {

        String newPath = autosaveFile.getUnsavedPath();
        if (newPath != null) {
            return newPath;
        }
        else {
            return view.getFullPath();
        }
    }

    @Override
    public ArrayList getOpenedAutosaveFileNames() {
        return super.getOpenedAutosaveFileNames();
    }

    @Override
    public void stopAutosave() {
        super.stopAutosave();
        bRunning = true;
    }

    @Override
    public void startAutosave() {
        super.startAutosave();
        bRunning = false;
    }

    public boolean isRunning() {
        return bRunning;
    }

    @Override
    public void setAutosaveFullPath(String path) {
        super.setAutosaveFullPath(path);
    }

    @Override
    public void setEnable(Boolean enable) {
        bEnabled = enable;
    }
}
