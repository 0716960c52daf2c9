/*
 * Checks that AppInstallChecker.isVersionChanged(installed, offered) is true only when the offered
 * name is higher, comparing number by number.
 */
package com.dalsaria.lib.update.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppInstallCheckerTest {

    @Test
    public void aReleaseNameIsNewerByItsNumbersPartByPart() {
        assertTrue(AppInstallChecker.isVersionChanged("1.0.9", "1.0.10"));
        assertTrue(AppInstallChecker.isVersionChanged("1.0", "1.0.1"));
        // Expected true because 3 beats 2 in the second part; the letters after 2 must not change
        // that.
        assertTrue(AppInstallChecker.isVersionChanged("1.2beta", "1.3"));

        // A missing trailing part compares as 0, so an offered 1.0.0 is not newer than an
        // installed 1.0.
        assertFalse(AppInstallChecker.isVersionChanged("1.0", "1.0.0"));
        assertFalse(AppInstallChecker.isVersionChanged("1.0.10", "1.0.9"));
        assertFalse(AppInstallChecker.isVersionChanged("1.0.0", "")); // record without a name
    }
}
