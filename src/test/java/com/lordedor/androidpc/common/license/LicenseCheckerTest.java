package com.lordedor.androidpc.common.license;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The licence check stays in force: with no product id, and with one the native check cannot verify, it refuses. */
@RunWith(RobolectricTestRunner.class)
public class LicenseCheckerTest {

    @Test
    public void theLicenceIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        LicenseChecker checker = new LicenseChecker(app);
        assertFalse(checker.isValid());
        checker.preferences.edit().putString("license_product_id", "ABCD-1234").commit();
        assertFalse(checker.isValid());
    }
}
