package com.lordedor.androidpc.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.lordedor.androidpc.common.api.OfficeAPI;
import com.lordedor.androidpc.common.room.OpenedDocRepository;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppTask;

/** openeddoc.db: an editor's row counts while its task lives, and is cleared once the task is gone. */
@RunWith(RobolectricTestRunner.class)
public class OpenedDocManagerTest {

    private static final String URI = "content://com.example.hancomdocs.files/docs/a.hwp";

    private void setLiveTask(Context context, int taskId) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (taskId < 0) {
            shadowOf(am).setAppTasks(Collections.emptyList());
            return;
        }
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.taskId = taskId;
        info.persistentId = taskId;
        shadowOf(task).setTaskInfo(info);
        shadowOf(am).setAppTasks(Collections.singletonList(task));
    }

    @Test
    public void anOpenDocumentIsFoundWhileItsTaskLivesAndClearedAfter() {
        Application app = RuntimeEnvironment.getApplication();
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        OpenedDocManager.addOpenedDocument(editor, OpenedDocManager.DOCMODE.GENERAL_DOCUMENT, Uri.parse(URI), "application/hwp", "/a.hwp", "a.hwp");

        setLiveTask(app, editor.getTaskId());
        assertTrue(OfficeAPI.INSTANCE.isOpenedDoc(app, URI, "application/hwp"));
        assertEquals(1, OfficeAPI.INSTANCE.getOpendDocCount(app, new com.lordedor.androidpc.common.api.OfficeApp.Hwp() {
            { setAppTopClassName(Activity.class.getName()); }
        }));

        setLiveTask(app, -1);
        OfficeAPI.INSTANCE.clearInvalidOpenedDocData(app);
        assertFalse(OfficeAPI.INSTANCE.isOpenedDoc(app, URI, "application/hwp"));
        assertTrue(new OpenedDocRepository(app).getAll().isEmpty());
    }

    @Test
    public void closingTheEditorRemovesItsRow() {
        Application app = RuntimeEnvironment.getApplication();
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        OpenedDocManager.addOpenedDocument(editor, OpenedDocManager.DOCMODE.GENERAL_DOCUMENT, Uri.parse(URI), "application/hwp", "/a.hwp", "a.hwp");
        OpenedDocManager.removeOpenedDocument(editor);
        setLiveTask(app, editor.getTaskId());
        assertFalse(OfficeAPI.INSTANCE.isOpenedDoc(app, URI, "application/hwp"));
    }
}
