package com.lordedor.office.hshow.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.lordedor.office.hshow.HslApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The editor's view modes as HShow builds them: one HslLayoutManager over the engine's HslApp,
 * createLayouts, then the calls HShow makes when the engine starts a page (startProgressing ->
 * switchToLayoutPage). The engine's natives return their defaults.
 */
@RunWith(RobolectricTestRunner.class)
public class HslLayoutManagerTest {

    HslLayoutManager manager;

    @Before
    public void layouts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = new HslLayoutManager(activity, new HslApp(), activity.getFragmentManager());
        manager.createLayouts();
    }

    @Test
    public void eachModeAnswersWithItsActionStateCode() {
        // child index: normal, slide master, note master, note, handout master, sorter,
        // print preview, outline
        int[] codes = {1, 4, 6, 3, 5, 2, 7, 8};
        assertEquals(8, manager.getChildCount());
        for (int child = 0; child < codes.length; child++) {
            manager.setDisplayedChild(child);
            assertEquals("child " + child, codes[child], manager.switchToLayoutPage(0));
        }
    }

    @Test
    public void destroyedLayoutsAnswerNothing() {
        manager.destroyLayouts();
        manager.setDisplayedChild(0);
        assertFalse(manager.isCurrentLayoutReady());
        assertFalse(manager.onCurrentTouchDown(null, 10, 10));
        assertEquals(null, manager.getLayoutViewAt(0));
    }
}
