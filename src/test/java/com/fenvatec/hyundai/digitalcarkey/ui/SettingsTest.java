/*
 * Checks the version comparison that decides whether an update is offered. Also checks that the
 * notices screen asks a DkcServer for its first page and shows its no-data view when the server
 * has no notices.
 */
package com.fenvatec.hyundai.digitalcarkey.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.fenvatec.hyundai.digitalcarkey.DkcFixture;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.NoticeActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.main.VersionInfoActivity;

import dkcserver.DkcServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void onlyANewerServerVersionIsAnUpdate() {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the installed version name through the package manager's shadow, so hasUpdate
        // compares the server version against 1.9.0.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.9.0";
        // Parts compare as numbers: 1.10 is newer than 1.9.0, 1.9 is not newer, 1.8.9 is older,
        // and a null server version is no update.
        assertTrue(VersionInfoActivity.hasUpdate(app, "1.10"));
        assertFalse(VersionInfoActivity.hasUpdate(app, "1.9"));
        assertFalse(VersionInfoActivity.hasUpdate(app, "1.8.9"));
        assertFalse(VersionInfoActivity.hasUpdate(app, null));
    }

    @Test
    public void noticesScreenAsksTheServerAndSaysWhenThereAreNone() throws Exception {
        DkcServer server = DkcFixture.start(RuntimeEnvironment.getApplication());
        try {
            NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class).setup().get();
            // Waits up to 500 rounds of 10 ms, about 5 seconds, until pageCnt leaves 0.
            for (int i = 0; i < 500 && notices.pageCnt == 0; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            // After the first page loads pageCnt is 1, totalPageCnt stays 0, and tvNoData is
            // visible.
            assertEquals(1, notices.pageCnt);
            assertEquals(0, notices.totalPageCnt);
            assertEquals(View.VISIBLE, notices.tvNoData.getVisibility());
        } finally {
            server.stop();
        }
    }
}
