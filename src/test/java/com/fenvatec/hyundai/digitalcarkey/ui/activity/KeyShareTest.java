/*
 * Shares a phone key, lists a vehicle's keys, revokes a shared key and searches contacts, with a
 * signed-in user and a DkcServer from DkcFixture.startSignedIn for each test. shareScreen builds a
 * KeyShareActivity whose create is expected to throw, and the share and revoke requests then run
 * by calling the screens' task classes directly with a PIN token. keyList reads the vehicle's keys
 * back through DKCWrapper, so each step's effect on a key's status can be checked. Contacts serves
 * ContactSearchActivity a fixed set of rows.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import a.d_2;

import com.fenvatec.hyundai.digitalcarkey.DkcFixture;
import com.fenvatec.hyundai.digitalcarkey.controller.EvreZaController;
import com.fenvatec.hyundai.digitalcarkey.network.DKCWrapper;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.network.exception.DkcException;
import com.fenvatec.hyundai.digitalcarkey.storage.Contact;
import com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder;
import com.fenvatec.hyundai.digitalcarkey.storage.EvreZaPermission;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyStatus;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.google.gson.JsonObject;

import dkcserver.DkcServer;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Sharing a key, the contacts, and revoking a shared key, against the DKC stand-in server. KeyShareActivity's and
 * DkDetailInfoActivity's ViewBindings stop at a hidden value, so their requests run through the screens' own tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyShareTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private DkcServer server;

    @Before
    public void startServer() throws Exception {
        server = DkcFixture.startSignedIn(app);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The share screen for the fixture's vehicle, as far as its onCreate gets (to the blocked binding). */
    private KeyShareActivity shareScreen() {
        VehicleInfo car = new VehicleInfo();
        car.vin = DkcFixture.VIN;
        car.uid = DkcFixture.CAR_UID;
        // The vehicle row is stored before the screen is built, with the same uid the intent's
        // vehicleUid extra carries.
        DatabaseHolder.getInstance().getDatabase().vehicleInfoDao().add(car);
        Intent intent = new Intent(app, KeyShareActivity.class).putExtra("vehicleUid", DkcFixture.CAR_UID);
        org.robolectric.android.controller.ActivityController<KeyShareActivity> controller =
                Robolectric.buildActivity(KeyShareActivity.class, intent);
        // create must throw; get() still returns the activity object, whose executors and tasks
        // the tests use.
        assertThrows(RuntimeException.class, controller::create);
        return controller.get();
    }

    private static PhoneKeyInfo keyFor(String name, String phone) {
        PhoneKeyInfo key = new PhoneKeyInfo();
        // Every key grants NFC_DOOR and RKE_DOOR over a one-day window; only the recipient's name
        // and number vary.
        key.permissions = EnumSet.of(EvreZaPermission.NFC_DOOR, EvreZaPermission.RKE_DOOR);
        key.permitFromDate = "20300101090000";
        key.permitToDate = "20300102090000";
        key.nomineeName = name;
        key.nomineeHP = phone;
        return key;
    }

    /** The vehicle's keys as the app lists them (DKCWrapper, as the contacts and the home screen ask). */
    private List<PhoneKeyInfo> keyList(KeyShareActivity screen) throws InterruptedException {
        List<PhoneKeyInfo> keys = new ArrayList<>();
        AtomicBoolean done = new AtomicBoolean();
        // Runs on the screen's listening executor and UI executor, and the callback sets done
        // after the list has been filled into keys.
        DKCWrapper.reqPhoneKeyList(DKCWrapper.ReqCode.CONTACT_SEARCH_ACTIVITY, app, screen.listeningExecutorService,
                screen.uiThreadExecutor, null, keys, DkcFixture.VIN, () -> done.set(true));
        // Up to 200 rounds of 25 ms, about 5 seconds, idling the main looper so the UI-executor
        // callback can run.
        for (int n = 0; n < 200 && !done.get(); n++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.get());
        return keys;
    }

    @Test
    public void aShareIsListedAndOneWithoutRecipientIsNeverSent() throws Exception {
        KeyShareActivity screen = shareScreen();
        // The owner's own phone key (made at the first /dkc/carKey) is not among the shared ones.
        assertTrue(HttpRequest.isSuccess(EvreZaController.reqCarKey(app,
                DatabaseHolder.getInstance().getDatabase().vehicleInfoDao().getVehicleInfo(DkcFixture.VIN))));
        // The key slot to share: the vehicle has no spare one, so a new one.
        KeyShareActivity.setShareableKey(screen, KeyShareActivity.fetchShareableKey(screen));
        // The token is taken once and used for the successful share.
        String token = DkcFixture.passPin();

        // An empty recipient name, or an empty number, makes the share task throw DkcException.
        // The token is null in both calls.
        KeyShareActivity.setShareableKey(screen, keyFor("", "01099998888"));
        assertThrows(DkcException.class, () -> new KeyShareActivity$5(screen, null).call());
        KeyShareActivity.setShareableKey(screen, keyFor("Kim", ""));
        assertThrows(DkcException.class, () -> new KeyShareActivity$5(screen, null).call());
        // Neither refused share shows up in the server's list.
        assertTrue(keyList(screen).isEmpty());

        KeyShareActivity.setShareableKey(screen, keyFor("Kim", "01099998888"));
        // With both fields and the token the share succeeds, and the list holds exactly one key in
        // SHARING state with the same permission set.
        assertTrue(HttpRequest.isSuccess(new KeyShareActivity$5(screen, token).call()));
        List<PhoneKeyInfo> keys = keyList(screen);
        assertEquals(1, keys.size());
        assertEquals("Kim", keys.get(0).nomineeName);
        assertEquals(PhoneKeyStatus.SHARING, keys.get(0).status);
        assertEquals(EnumSet.of(EvreZaPermission.NFC_DOOR, EvreZaPermission.RKE_DOOR), keys.get(0).permissions);
    }

    @Test
    public void revokingASharedKeyNeedsThePinAndDeletesIt() throws Exception {
        KeyShareActivity screen = shareScreen();
        String token = DkcFixture.passPin();
        KeyShareActivity.setShareableKey(screen, keyFor("Kim", "01099998888"));
        // The share answer's phoneKey object supplies the tokenID that the revoke task is given.
        JsonObject shared = new KeyShareActivity$5(screen, token).call().getAsJsonObject("phoneKey");
        PhoneKeyInfo key = keyFor("Kim", "01099998888");
        key.tokenID = HttpRequest.getString(shared, d_2.get("34"));

        // Only constructed, not set up: the revoke task needs just the activity instance.
        DkDetailInfoActivity detail = Robolectric.buildActivity(DkDetailInfoActivity.class).get();
        // Without the control token of a passed PIN check the server refuses.
        assertThrows(IllegalStateException.class, () -> new DkDetailInfoActivity$1(detail, null, DkcFixture.CAR_UID, key).call());
        // The refused revoke leaves the key in SHARING.
        assertEquals(PhoneKeyStatus.SHARING, keyList(screen).get(0).status);
        // With the token the task returns a key equal to the one it was given.
        assertEquals(key, new DkDetailInfoActivity$1(detail, token, DkcFixture.CAR_UID, key).call());
        // Being deleted ("C") until the car has removed it.
        assertEquals(PhoneKeyStatus.DELETING, keyList(screen).get(0).status);
        PhoneKeyInfo unknown = keyFor("Lee", "01077776666");
        unknown.tokenID = "none";
        // A tokenID the server does not know makes the revoke task throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new DkDetailInfoActivity$1(detail, token, DkcFixture.CAR_UID, unknown).call());
    }

    /** The phone's contacts: two with a number, one of them with an e-mail. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Rows follow the caller's projection. The phone URI gets two rows of five values, and
            // any other URI gets one row of two values whose first value matches the second
            // contact's id.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                cursor.addRow(new Object[]{"1", "Kim Minji", "010-9999-8888", 2, 0L});
                cursor.addRow(new Object[]{"2", "Lee Jun", "010-7777-6666", 2, 0L});
            } else {
                cursor.addRow(new Object[]{"2", "jun@example.com"});
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void theContactSearchFindsAContactByNameOrNumber() {
        // Registers Contacts under ContactsContract.AUTHORITY, so the screen's contacts queries
        // reach it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        ContactSearchActivity search = Robolectric.buildActivity(ContactSearchActivity.class).get();
        // loadContactsOn must report success before any search.
        assertTrue(ContactSearchActivity.loadContactsOn(search));
        // A lowercase part of the first contact's name finds only that contact, so the match
        // ignores case.
        search.search("kim");
        assertEquals(1, search.temps.size());
        Contact kim = search.temps.get(0);
        assertEquals("010-9999-8888", kim.number);
        // Part of the second contact's number, with a space where the dash is, still finds it, and
        // that contact carries the e-mail from the second query.
        search.search("7777 66");
        assertEquals("jun@example.com", search.temps.get(0).email);
        search.search("Park");
        assertTrue(search.temps.isEmpty());
        // An unmatched name gives no results, and an empty query lists both contacts.
        search.search("");
        assertEquals(2, search.temps.size());
    }
}
