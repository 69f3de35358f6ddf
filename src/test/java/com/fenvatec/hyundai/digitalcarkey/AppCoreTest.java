/*
 * Checks in Robolectric how HmaDKApplication reports background and foreground as activities start
 * and stop, that HmaDKForeGroundService posts a notification titled with the app name and stops
 * itself on its stop intent, and that a boot broadcast starts that service only after a key
 * account has been stored. Each test drives the app through Robolectric controllers and shadows
 * and reads static flags on the application and service classes. The boot test also sets state on
 * the DeviceIdProvider singleton and idles the main looper so each broadcast is handled before its
 * effect is checked.
 */
package com.fenvatec.hyundai.digitalcarkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import com.welvara.evreza.securestorage.tee.EvreZaInfo;

import evreza.tee.storage.DeviceIdProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppCoreTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void applicationTracksBackgroundAndForegroundAcrossActivities() {
        HmaDKApplication application = HmaDKApplication.getDkApplication();
        // With no activity shown yet, the application counts as in the background.
        assertEquals(HmaDKApplication.AppStatus.BACKGROUND, application.getAppStatus());

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        // The first visible activity counts as a return to the foreground; a second one counts as
        // plain foreground.
        assertEquals(HmaDKApplication.AppStatus.RETURNED_TO_FOREGROUND, application.getAppStatus());
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(HmaDKApplication.AppStatus.FOREGROUND, application.getAppStatus());

        // Stopping one of the two activities keeps the app in the foreground; only stopping both
        // moves it to the background.
        first.pause().stop();
        assertFalse(HmaDKApplication.isBackground);
        second.pause().stop();
        assertEquals(HmaDKApplication.AppStatus.BACKGROUND, application.getAppStatus());
        assertTrue(HmaDKApplication.isBackground);

        second.start();
        assertTrue(application.isReturnedForground());
    }

    @Test
    public void foregroundServiceShowsItsNotificationAndStopsOnItsStopAction() {
        HmaDKForeGroundService.startHmaDKForegroundService(app);
        Intent start = shadowOf(app).getNextStartedService();
        // The start command uses start id 1 and the stop command below uses 2, both delivered to
        // the same service instance.
        ServiceController<HmaDKForeGroundService> service =
                Robolectric.buildService(HmaDKForeGroundService.class, start).create().startCommand(0, 1);
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals(app.getString(R.string.app_name), shadowOf(notification).getContentTitle());
        assertTrue(HmaDKForeGroundService.isRunning);

        HmaDKForeGroundService.stopHmaDKForegroundService(app);
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertFalse(HmaDKForeGroundService.isRunning);
    }

    @Test
    public void bootCompletedReInitialisesTheKeyThroughItsCallback() {
        // The key's trusted application was installed and set up before the reboot.
        DeviceIdProvider.getInstance().installState = DeviceIdProvider.InstallState.INSTALLED;
        DeviceIdProvider.getInstance().finishSetup(app);

        // Without a digital key on the phone there is nothing to serve after the reboot.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Delivers the broadcast and runs what the receiver posts before the check.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedService());

        // Storing an account is the only change before the second boot, so it alone makes the
        // service start.
        new d.d.a.a.d.SecureStorage(app).setAccount(new EvreZaInfo("uid", false));
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(HmaDKForeGroundService.ACTION_START_FOREGROUND_SERVICE, started.getAction());
    }
}
