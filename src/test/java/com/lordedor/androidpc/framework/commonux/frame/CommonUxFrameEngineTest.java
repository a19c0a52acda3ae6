package com.lordedor.androidpc.framework.commonux.frame;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import junit.framework.AssertionFailedError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The commonux engine as an editor's HclApp reaches it: one shared instance, whose init refuses an
 * engine without an application name (the framework's junit assertions are its argument checks).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommonUxFrameEngineTest {

    @Test
    public void initWithoutAppNameIsRefused() {
        FrameEngine engine = FrameEngine.create(true);
        try {
            assertSame(engine, FrameEngine.create(true));
            assertNotNull(engine.getControlEngine());
            engine.init("", "touch_theme", "Touch");
            fail("init accepted an empty application name");
        } catch (AssertionFailedError expected) {
            // the framework's own argument check
        } finally {
            engine.dispose();
            engine.dispose();
        }
    }

    @Test
    public void wordStringsAnswerAKeyNoBundleHolds() {
        // Word has no neo-sort or empty-fill bundle of its own; the lookup goes on to the common ones.
        assertNull(new com.lordedor.androidpc.common.util.StringBundleProvider("hword").getString("IDS_NoSuchString"));
    }
}
