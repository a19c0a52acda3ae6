/*
 * Sets up the install for the full archive set: three font archives in the first stage and three
 * other archives in the second, including the expansion ones. createInstallTask narrows both lists
 * to what needs installing, stamps install dates and builds a SharedUnpackTask. computeTotalSize
 * then sums only the first-stage list.
 */
package com.lordedor.androidpc.common.shared.suite.dialog;

import android.content.Context;

import com.lordedor.androidpc.common.shared.suite.SharedSuiteUtils;
import com.lordedor.androidpc.common.shared.suite.helper.SharedDataManager;
import com.lordedor.androidpc.common.shared.suite.tasks.SharedUnpackTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class AllInOneSharedUnpackFragment extends AbstractUnPackFragment {

    public static final String[] FIRST_ARCHIVES = {
            "APC_Shared_FontInfo.7z",
            "APC_Shared_DefaultFonts.7z",
            "APC_Shared_ExFonts.7z"
    };

    public static final String[] SECOND_ARCHIVES = {
            "APC_Shared_DefaultOther.7z",
            "APC_Shared_ExOther.7z",
            "APC_Shared_AppData.7z"
    };

    public ArrayList firstArchives = new ArrayList(Arrays.asList(FIRST_ARCHIVES));
    public ArrayList secondArchives = new ArrayList(Arrays.asList(SECOND_ARCHIVES));
    public long assetSizeSum;

    /**
     * Sums the asset sizes of the filtered first-stage archives only. With a user id, each size is
     * read through a shared context, and an archive is skipped when that context is null. On
     * IOException the result is 0.
     */
    @Override
    public long computeTotalSize() {
        long totalSize = 0;

        try {
            for (Object archiveName : firstArchives) {
                if (hasUserId()) {
                    Context sharedContext = SharedSuiteUtils.createSharedContext(appContext, userId);
                    if (sharedContext != null) {
                        assetSizeSum += SharedSuiteUtils.getAssetSize(sharedContext, (String) archiveName);
                    }
                } else {
                    assetSizeSum += SharedSuiteUtils.getAssetSize(appContext, (String) archiveName);
                }
            }

            totalSize = assetSizeSum;

        } catch (IOException e) {
            e.printStackTrace();
        }

        return totalSize;
    }

    @Override
    public SharedUnpackTask createInstallTask(SharedDataManager dataManager) {
        // Replaces the fields with the filtered lists, which computeTotalSize iterates afterwards.
        firstArchives = filterNeedInstall(firstArchives);
        secondArchives = filterNeedInstall(secondArchives);

        ArrayList allArchives = new ArrayList();
        allArchives.addAll(firstArchives);
        allArchives.addAll(secondArchives);
        // Filtering comes first so that only archives about to be unpacked get a new install date.
        recordInstallDates(allArchives);

        SharedUnpackTask installTask = new SharedUnpackTask(appContext, 90,
                firstArchives, secondArchives);
        installTask.setSharedDataManager(dataManager);

        // The user id is passed as the task's password only when one is set.
        if (hasUserId()) installTask.setPassword(userId);

        return installTask;
    }
}
