package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.gson.JsonElement;
import com.fenvatec.hyundai.digitalcarkey.storage.Contact;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.main.SearchListActivity;

import eporwjyzuu.Loader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public class ContactSearchActivity extends SearchListActivity {
   public VehicleInfo vehicleInfo;

   /**
    * This is an inner class, not a static one, so each comparator needs an enclosing
    * ContactSearchActivity. compare must be consistent and transitive, or sorting may throw
    * IllegalArgumentException.
    */
   public class HmaDKKeyComparator implements Comparator<JsonElement> {
      static {
         Loader.l(1270902090);
      }

      @Override
      native public int compare(JsonElement var1, JsonElement var2);
   }

   private ContactSearchAdapter adapter;
   public ArrayList<Contact> items;
   private ArrayList<Contact> checkedList;
   public ArrayList<Contact> temps;

   private native Boolean lmb$init$0();
   private ListeningExecutorService listeningExecutorService;
   private ScheduledExecutorService executorService;
   private static int SIZE_SHARED_KEY_LIST; // 공유된 key 목록 수
   private common.UiThreadExecutor uiThreadExecutor;
   private String TAG;

   static {
      System.loadLibrary("eporwjyzuu");
      Loader.l(1465546814);
      $eporwjyzuu$COI();
   }

   private static native Object[] $eporwjyzuu$B947a5c67();

   private static native void $eporwjyzuu$COI();

   private static native void $eporwjyzuu$E947a5c67(Object p0, Object p1);

   /**
    * Android instantiates activities through this public no-argument constructor, so it must stay
    * public and parameterless.
    */
   public ContactSearchActivity() {
      this($eporwjyzuu$B947a5c67());
   }

   // the native initial values are taken before the superclass constructor runs
   private ContactSearchActivity(Object[] os) {
      super();
      // This call comes after super() because the instance cannot be passed on before the
      // superclass constructor returns.
      $eporwjyzuu$E947a5c67(this, os);
   }

   @Override
   native public void init();

   private native void lmb$init$1(ListenableFuture var1);

   /**
    * The bundle is null on a fresh launch and non-null only when saved state is being restored.
    */
   @Override
   native public void onCreate(@Nullable Bundle var1);

   @Override
   native public void onDestroy();

   //==========  Button Click ==========
   @Override
   native public void onClick(View var1);

   //========== Item Checked View ==========
   native public int isSelected(Contact var1);

   native public void setSelected(Contact var1);

   @Override
   native public void setAllUnChecked();

   @Override
   native public boolean loadBoolean(boolean var1);

   @Override
   native public void saveBoolean(boolean var1);

   @Override
   native public String loadString();

   @Override
   native public void saveString(String var1);

   @Override
   native public void search(String var1);

   //========== SELECTED Contact LIST ==========
   private native ArrayList<Contact> getSelectedList();

   /**
    * Callers must pass a non-null VehicleInfo; the annotation is not checked at run time.
    */
   private native void getPhoneKeyList(@NonNull VehicleInfo vehicleInfo);

   private native void lmb$getPhoneKeyList$2(List phoneKeys);

   native static public void j(ContactSearchActivity activity, ListenableFuture future);

   private native void refreshAdapter(List<PhoneKeyInfo> phoneKeys);

   native static public Boolean i(ContactSearchActivity activity);

   native static public void h(ContactSearchActivity activity, List phoneKeys);
}
