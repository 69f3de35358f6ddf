/*
 * Lets the user pick one phone contact as a key recipient. init runs loadContacts on a worker,
 * which reads every phone row and then each contact's first e-mail, sorts them by name and fills
 * items. Back on the UI thread, showLoadedContacts filters items into temps through search. If a
 * vehicle was passed, it also asks for that vehicle's shared phone keys so the adapter can mark
 * contacts who already hold one. checkedList keeps at most one pick, which goes back as intent
 * extras on select.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.gson.JsonElement;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.network.DKCWrapper;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.storage.Contact;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.main.SearchListActivity;

import eporwjyzuu.Loader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;

public class ContactSearchActivity extends SearchListActivity {
   /**
    * Set from the "vehicleInfo" extra; when it is null, no shared-key lookup is made.
    */
   public VehicleInfo vehicleInfo;

   /**
    * Orders JSON objects by one string field, ignoring case; both elements must be JSON objects,
    * or getAsJsonObject throws.
    */
   public class HmaDKKeyComparator implements Comparator<JsonElement> {
      static {
         Loader.l(1270902090);
      }

      @Override
      public int compare(JsonElement var1, JsonElement var2) {
         // By the recipient's name, as PhoneKeyInfo names the field.
         String name = a.d_2.get("30");
         return HttpRequest.getString(var1.getAsJsonObject(), name).compareToIgnoreCase(HttpRequest.getString(var2.getAsJsonObject(), name));
      }
   }

   /**
    * Shows temps, so every change to temps has to be followed by notifyDataSetChanged.
    */
   private ContactSearchAdapter adapter;
   /**
    * The full sorted contact list, replaced by loadContacts; search only reads it.
    */
   public ArrayList<Contact> items;
   /**
    * Holds at most one contact, because setSelected clears it before adding.
    */
   private ArrayList<Contact> checkedList;
   /**
    * The filtered view of items that each search rebuilds; the adapter holds this same list
    * object, so it is cleared and refilled in place.
    */
   public ArrayList<Contact> temps;

   /**
    * Runs on listeningExecutorService. It makes one Contact per phone row, so a person with two
    * numbers appears twice. It returns true whenever it completes, which only signals that loading
    * is done.
    */
   private Boolean loadContacts() {
      // The phone's contacts with a number (and an e-mail where the contact has one), by name.
      ArrayList<Contact> contacts = new ArrayList<>();
      try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                  ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE,
                  ContactsContract.CommonDataKinds.Phone.PHOTO_ID}, null, null, null)) {
         // A null cursor simply yields no rows.
         while (cursor != null && cursor.moveToNext()) {
            Contact contact = new Contact();
            contact.contactId = cursor.getString(0);
            contact.name = cursor.getString(1);
            contact.number = cursor.getString(2);
            contact.numberType = String.valueOf(cursor.getInt(3));
            contact.photoId = cursor.getLong(4);
            contacts.add(contact);
         }
      }
      try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
            new String[]{ContactsContract.CommonDataKinds.Email.CONTACT_ID, ContactsContract.CommonDataKinds.Email.ADDRESS},
            null, null, null)) {
         // Each e-mail row is checked against every contact, so a person with two phone rows gets
         // the e-mail on both. The email == null check keeps the first e-mail found for each
         // contact.
         while (cursor != null && cursor.moveToNext()) {
            for (Contact contact : contacts) {
               if (contact.email == null && cursor.getString(0).equals(contact.contactId)) {
                  contact.email = cursor.getString(1);
               }
            }
         }
      }
      // String.valueOf turns a null name into "null", so a contact without a name sorts as if it
      // were named that.
      contacts.sort((c1, c2) -> String.valueOf(c1.name).compareToIgnoreCase(String.valueOf(c2.name)));
      // items is filled here on the worker; the UI reads it only after the future's listener calls
      // search.
      items.clear();
      items.addAll(contacts);
      return true;
   }
   private ListeningExecutorService listeningExecutorService;
   private ScheduledExecutorService executorService;
   /**
    * Static, so it holds the count from the latest refreshAdapter of any instance and outlives the
    * activity.
    */
   private static int SIZE_SHARED_KEY_LIST; // 공유된 key 목록 수
   private common.UiThreadExecutor uiThreadExecutor;
   private String TAG;

   static {
      System.loadLibrary("eporwjyzuu");
      Loader.l(1465546814);
      initStatics();
   }

   private static Object[] buildState() {
      return new Object[0];
   }

   private static void initStatics() {
      SIZE_SHARED_KEY_LIST = 0;
   }

   /**
    * Creates the three lists during construction, so init and search do not meet a null list; the
    * executors are whatever BaseActivity's fields hold at that moment.
    */
   private static void applyState(Object p0, Object p1) {
      ContactSearchActivity activity = (ContactSearchActivity) p0;
      activity.TAG = ContactSearchActivity.class.getSimpleName();
      activity.items = new ArrayList<>();
      activity.checkedList = new ArrayList<>();
      activity.temps = new ArrayList<>();
      activity.listeningExecutorService = ((BaseActivity) activity).listeningExecutorService;
      activity.executorService = ((BaseActivity) activity).executorService;
      activity.uiThreadExecutor = ((BaseActivity) activity).uiThreadExecutor;
   }

   public ContactSearchActivity() {
      this(buildState());
   }

   // the initial values are taken before the superclass constructor runs
   private ContactSearchActivity(Object[] os) {
      super();
      applyState(this, os);
   }

   @Override
   public void init() {
      // The adapter gets temps itself, and search later changes that list in place.
      adapter = new ContactSearchAdapter(this, temps);
      recyclerView.setLayoutManager(new LinearLayoutManager(this));
      recyclerView.setAdapter(adapter);
      // The contacts are read on a worker; then the vehicle's shared keys mark the contacts who hold one.
      showProgressDialog(true);
      ListenableFuture<Boolean> future = listeningExecutorService.submit(() -> loadContactsOn(this));
      future.addListener(() -> showLoadedContactsOn(this, future), uiThreadExecutor);
   }

   private void showLoadedContacts(ListenableFuture var1) {
      showProgressDialog(false);
      // Applies whatever text is already in the search box, including text typed while the
      // contacts were loading.
      search(etVehicleSearch.getText().toString());
      if (vehicleInfo != null) {
         getPhoneKeyList(vehicleInfo);
      }
   }

   @Override
   public void onCreate(@Nullable Bundle var1) {
      // The vehicle whose shares are shown; SearchListActivity sets up the screen and calls init().
      vehicleInfo = (VehicleInfo) getIntent().getSerializableExtra("vehicleInfo");
      super.onCreate(var1);
   }

   @Override
   public void onDestroy() {
      // The adapter has its own executor, which is stopped here; adapter is null if init never
      // ran.
      if (adapter != null) {
         adapter.executorService.shutdownNow();
      }
      super.onDestroy();
   }

   //==========  Button Click ==========
   @Override
   public void onClick(View var1) {
      int id = var1.getId();
      // The select button returns the pick; any other click clears the selection.
      if (id == R.id.btn_back) {
         finish();
      } else if (id == R.id.btn_select_tv) {
         // The contact picked goes back to KeyShareActivity as the recipient.
         ArrayList<Contact> selected = getSelectedList();
         if (selected.isEmpty()) {
            return;
         }
         // The first item of a copy that holds at most one.
         Contact contact = selected.get(0);
         // loadContacts does not fill firstName or lastName, so those extras carry whatever
         // Contact starts them with.
         setResult(RESULT_OK, new Intent().putExtra("name", contact.name).putExtra("number", contact.number)
               .putExtra("firstName", contact.firstName).putExtra("lastName", contact.lastName)
               .putExtra("email", contact.email));
         finish();
      } else {
         setAllUnChecked();
      }
   }

   //========== Item Checked View ==========
   public int isSelected(Contact var1) {
      // indexOf uses Contact.equals; the result is -1 when the contact is not picked and 0 when it
      // is the pick.
      return checkedList.indexOf(var1);
   }

   public void setSelected(Contact var1) {
      // One recipient: a new pick replaces the last.
      checkedList.clear();
      checkedList.add(var1);
      layoutSelect.setVisibility(View.VISIBLE);
      adapter.notifyDataSetChanged();
   }

   @Override
   public void setAllUnChecked() {
      checkedList.clear();
      layoutSelect.setVisibility(View.GONE);
      adapter.notifyDataSetChanged();
   }

   @Override
   public boolean loadBoolean(boolean var1) {
      // Kept in a preferences file named after this class, which every instance shares.
      return prefs().getBoolean("auto_save", var1);
   }

   @Override
   public void saveBoolean(boolean var1) {
      prefs().edit().putBoolean("auto_save", var1).apply();
   }

   @Override
   public String loadString() {
      return prefs().getString("recent_words", "");
   }

   @Override
   public void saveString(String var1) {
      prefs().edit().putString("recent_words", var1).apply();
   }

   /**
    * Example: typing "010-12" gives the digits "01012", which match the number "010-1234-5678"
    * once its dashes are stripped; an empty or null word shows every contact.
    */
   @Override
   public void search(String var1) {
      // A contact matches when its name holds the word (any case) or its number holds the word's digits.
      String word = var1 == null ? "" : var1.trim().toLowerCase(Locale.ROOT);
      String digits = word.replaceAll("[^0-9]", "");
      temps.clear();
      for (Contact contact : items) {
         if (word.isEmpty() || (contact.name != null && contact.name.toLowerCase(Locale.ROOT).contains(word))
               || (!digits.isEmpty() && contact.number != null && contact.number.replaceAll("[^0-9]", "").contains(digits))) {
            temps.add(contact);
         }
      }
      // adapter and tvResultCount can still be null if search runs before init or view binding;
      // temps is rebuilt either way.
      if (adapter != null) {
         adapter.notifyDataSetChanged();
      }
      if (tvResultCount != null) {
         tvResultCount.setText(String.valueOf(temps.size()));
         tvNoResult.setVisibility(temps.isEmpty() ? View.VISIBLE : View.GONE);
      }
   }

   //========== SELECTED Contact LIST ==========
   private ArrayList<Contact> getSelectedList() {
      // A copy, so the caller can read it while checkedList changes.
      return new ArrayList<>(checkedList);
   }

   private SharedPreferences prefs() {
      return getSharedPreferences(ContactSearchActivity.class.getSimpleName(), MODE_PRIVATE);
   }

   /**
    * reqPhoneKeyList gets the empty list and the callback, and the callback hands that same list
    * to the adapter.
    */
   private void getPhoneKeyList(@NonNull VehicleInfo vehicleInfo) {
      List<PhoneKeyInfo> phoneKeys = new ArrayList<>();
      DKCWrapper.reqPhoneKeyList(DKCWrapper.ReqCode.CONTACT_SEARCH_ACTIVITY, this, listeningExecutorService, uiThreadExecutor,
            null, phoneKeys, vehicleInfo.vin, () -> markSharedContactsOn(this, phoneKeys));
   }

   private void markSharedContacts(List phoneKeys) {
      refreshAdapter(phoneKeys);
   }

   /**
    * Static bridges for the worker task, the future listener and the key-list callback.
    */
   static public void showLoadedContactsOn(ContactSearchActivity activity, ListenableFuture future) {
      activity.showLoadedContacts(future);
   }

   private void refreshAdapter(List<PhoneKeyInfo> phoneKeys) {
      // The static count is overwritten by every refresh.
      SIZE_SHARED_KEY_LIST = phoneKeys.size();
      adapter.phoneKeyInfoList = phoneKeys;
      adapter.notifyDataSetChanged();
   }

   static public Boolean loadContactsOn(ContactSearchActivity activity) {
      return activity.loadContacts();
   }

   static public void markSharedContactsOn(ContactSearchActivity activity, List phoneKeys) {
      activity.markSharedContacts(phoneKeys);
   }
}
