/*
 * Robolectric tests for three vehicle screens: the profile viewer showing what the home screen
 * stored after a gallery pick and a profile answer, the vehicle info screen saving a nickname, and
 * the vehicle order screen saving an order, marking a main vehicle and putting a search pick
 * first. The DatabaseHolder singleton is cleared before every test, and every DAO call goes
 * through getInstance afterwards. The profile test alone needs the DkcServer; it starts the server
 * signed in and stops it in finally, so the server stops even when an assertion fails.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvatec.hyundai.digitalcarkey.DkcFixture;
import com.fenvatec.hyundai.digitalcarkey.RequestCodeCollection;

import com.fenvatec.hyundai.digitalcarkey.storage.CarInfoList;
import com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder;
import com.fenvatec.hyundai.digitalcarkey.storage.HmaDKDataStorage;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.VehicleInfoDao;

import dkcserver.DkcServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import sun.misc.Unsafe;

@RunWith(RobolectricTestRunner.class)
public class VehicleScreensTest {

    /**
     * The Robolectric application, used as the context for the fixture server, the cache file and
     * HmaDKDataStorage.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void freshDatabase() {
        DatabaseHolder.singletonInstance = null;
    }

    /**
     * Builds a row keyed by vin with uid "UID" plus vin, so "VIN1" gets uid "UIDVIN1". The
     * nickname test names that uid in its CarInfo, and order goes into sortOder.
     */
    private static VehicleInfo vehicle(String vin, int order) {
        VehicleInfo vehicle = new VehicleInfo();
        vehicle.vin = vin;
        vehicle.uid = "UID" + vin;
        vehicle.carName = "Model " + vin;
        vehicle.sortOder = order;
        return vehicle;
    }

    @Test
    public void profileViewerShowsThePictureAndTheProfileTheHomeScreenKept() throws Exception {
        DkcServer server = DkcFixture.startSignedIn(app);
        try {
            // The activity is built but not set up, so none of its lifecycle runs and context has
            // to be assigned by hand for the handlers called below.
            DefaultMainActivity home = Robolectric.buildActivity(DefaultMainActivity.class).get();
            home.context = app;
            // The drawer header's binding is blocked by hidden values (README): its holder is made without it.
            Field unsafe = Unsafe.class.getDeclaredField("theUnsafe");
            unsafe.setAccessible(true);
            DefaultMainActivity.HeaderViewHolder header = (DefaultMainActivity.HeaderViewHolder)
                    ((Unsafe) unsafe.get(null)).allocateInstance(DefaultMainActivity.HeaderViewHolder.class);
            // The holder's three views are plain widgets on the home activity, enough for the
            // result handlers to write into.
            header.ivProfileImage = new ImageView(home);
            header.tvUserName = new TextView(home);
            header.tvUserEmail = new TextView(home);
            home.headerViewHolder = header;
            // A 4x4 ARGB PNG in the cache directory is the picture returned as the gallery result,
            // and its bytes are compared with the viewer's profile file at the end.
            File picked = new File(app.getCacheDir(), "picked.png");
            try (FileOutputStream out = new FileOutputStream(picked)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            home.onActivityResult(RequestCodeCollection.REQ_CODE_GET_IMAGE_FROM_GALLERY, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(picked)));
            // The fixture's answer to requestUserProfile for the signed-in email goes straight to
            // onSuccess of the DefaultMainActivity$9 callback, which keeps the profile the viewer
            // later reads.
            new DefaultMainActivity$9(home).onSuccess(home.requestUserProfile(DkcFixture.EMAIL));
            // Shutting down and then waiting up to 10 seconds lets the tasks already handed to
            // executorService finish before the viewer opens; a false from awaitTermination fails
            // the test.
            home.executorService.shutdown();
            assertTrue(home.executorService.awaitTermination(10, TimeUnit.SECONDS));

            ProfileViewerActivity viewer = Robolectric.buildActivity(ProfileViewerActivity.class,
                    new Intent(app, ProfileViewerActivity.class)).setup().get();
            // hasProfileImage and getProfileFile are static helpers that take the viewer; the file
            // must hold exactly the picked PNG's bytes.
            assertTrue(ProfileViewerActivity.hasProfileImage(viewer));
            assertArrayEquals(Files.readAllBytes(picked.toPath()),
                    Files.readAllBytes(ProfileViewerActivity.getProfileFile(viewer).toPath()));
            assertEquals("Test Driver", viewer.tvProfileName.getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void savingAVehiclesNewNameKeepsItInItsRecordAndClosesTheScreen() {
        // The save task finds this record through its uid UIDVIN1 and writes nickName into
        // carTitle, which the assertion then reads back by vin.
        DatabaseHolder.getInstance().getDatabase().vehicleInfoDao().add(vehicle("VIN1", 1));
        VehicleInfoActivity screen = Robolectric.buildActivity(VehicleInfoActivity.class).get();
        CarInfoList.CarInfo name = new CarInfoList.CarInfo();
        name.uId = "UIDVIN1";
        name.nickName = "Family car";
        // run() executes on the test thread, and idling the main looper afterwards runs what the
        // task posted there before the asserts look at the screen.
        new VehicleSaveTask(screen, name).run();
        ShadowLooper.idleMainLooper();
        assertEquals("Family car", DatabaseHolder.getInstance().getDatabase().vehicleInfoDao().getVehicleInfo("VIN1").carTitle);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theOrderShownIsSavedAndTheChosenMainVehicleIsMarked() {
        VehicleInfoDao dao = DatabaseHolder.getInstance().getDatabase().vehicleInfoDao();
        // setup() runs the lifecycle so that the fragment is attached; it is the first fragment in
        // the support manager.
        VehicleOrderActivity order = Robolectric.buildActivity(VehicleOrderActivity.class).setup().get();
        VehicleOrderActivity.VehicleOrderFragment fragment =
                (VehicleOrderActivity.VehicleOrderFragment) order.getSupportFragmentManager().getFragments().get(0);
        dao.add(vehicle("VIN1", 1));
        dao.add(vehicle("VIN2", 2));
        // The rows are added after setup, so vehicleInfoList is filled by hand from getAll().
        fragment.vehicleInfoList = new ArrayList<>(dao.getAll()); // the rows themselves stop at their binding

        // saveVehicleOrder gets VIN2 then VIN1, and getAll() returning VIN2 first shows the new
        // order reached the database.
        VehicleOrderActivity.VehicleOrderFragment.saveVehicleOrder(fragment, new ArrayList<>(List.of(dao.getVehicleInfo("VIN2"),
                dao.getVehicleInfo("VIN1"))));
        assertEquals("VIN2", dao.getAll().get(0).vin);

        // reqMainVehicle on the list's second entry returns true; only that entry's record is
        // marked main, the first entry's is not, and HmaDKDataStorage's mainVehicleInfo names the
        // same vin.
        assertTrue(fragment.reqMainVehicle(fragment.vehicleInfoList.get(1)));
        assertTrue(dao.getVehicleInfo(fragment.vehicleInfoList.get(1).vin).isMainVehicle);
        assertFalse(dao.getVehicleInfo(fragment.vehicleInfoList.get(0).vin).isMainVehicle);
        assertEquals(fragment.vehicleInfoList.get(1).vin, HmaDKDataStorage.getInstance(app).mainVehicleInfo.vin);

        // The search's pick comes first and stays so (the stored order has VIN1 first).
        fragment.adapter.items = fragment.vehicleInfoList;
        // The adapter shares the fragment's list so the search result reorders it, and clicking
        // the search bar starts the search screen for a result.
        fragment.onClick(order.findViewById(com.fenvatec.hyundai.digitalcarkey.R.id.search_bar));
        Intent search = shadowOf(order).getNextStartedActivityForResult().intent;
        // The search result carries the picked rows as a list extra under "checkedList";
        // receiveResult routes it through the activity to the fragment.
        shadowOf(order).receiveResult(search, android.app.Activity.RESULT_OK,
                new Intent().putExtra("checkedList", new ArrayList<>(List.of(dao.getVehicleInfo("VIN2")))));
        assertEquals("VIN2", fragment.adapter.items.get(0).vin);
    }
}
