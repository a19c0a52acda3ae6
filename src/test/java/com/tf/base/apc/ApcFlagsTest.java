/*
 * Checks that product flags are loaded as static fields from the app's resources, and how
 * ResourceConfig reads an integer with a minimum and a string with a default.
 */
package com.tf.base.apc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Product flags come from the app's resources, read through the application context. */
@RunWith(RobolectricTestRunner.class)
public class ApcFlagsTest {

    @Test
    public void flagsAreReadFromTheAppResources() {
        assertEquals("EDITOR", ApcFlags.productType);
        assertEquals("touch_theme", ApcFlags.defaultOfficeTheme);
        assertEquals(33, ApcFlags.enableUsbDisplaySdkVersion);
        assertTrue(ApcFlags.containHwp);
        assertFalse(ApcFlags.showAdvertisementEnable);
    }

    @Test
    public void aResourceBelowTheMinimumIsRaisedButAMissingKeyKeepsItsDefault() {
        // The arguments are resource name, default and minimum; the stored value is below 5, so 5
        // is returned.
        assertEquals(5, ResourceConfig.getIntWithMin("document_multi_instance_limit", 1, 5));
        // With no such resource the default 1 comes back as is, even though it is below the
        // minimum of 5.
        assertEquals(1, ResourceConfig.getIntWithMin("no_such_integer", 1, 5));
        // Here the default is what comes back for branding_appname.
        assertEquals("fallback", ResourceConfig.getStringOrDefault("branding_appname", "fallback"));
    }
}
