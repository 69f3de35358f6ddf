package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.gson.JsonObject;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import com.fenvatec.hyundai.digitalcarkey.storage.HmaDKDataStorage;
import com.fenvatec.hyundai.digitalcarkey.utils.VehicleProtocolHelper;

import eporwjyzuu.Loader;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DkRegisterActivity extends BaseActivity { // 차키 등록 Activity
   public HmaDKDataStorage dataStorage;
   public Context context;
   public VehicleProtocolHelper helper;
   public String vin;
   public String uid;
   public boolean isRegistering;
   public boolean changeMainVehicle;

   @BindView(R.id.sub_title_bar)
   public RelativeLayout subTitleBar;
   @BindView(R.id.tv_page_title)
   public TextView tvPageTitle;
   @BindView(R.id.btn_back_imagebutton)
   public ImageButton btnBack;

   @BindView(R.id.layout_dk_register_1)
   public LinearLayout rlKeyRegister01;
   @BindView(R.id.layout_dk_register_2)
   public LinearLayout rlKeyRegister02;
   @BindView(R.id.layout_dk_register_3)
   public LinearLayout rlKeyRegister03;
   @BindView(R.id.layout_dk_register_4)
   public LinearLayout rlKeyRegister04;
   @BindView(R.id.layout_dk_register_failed)
   public LinearLayout rlKeyRegisterError;

   @BindView(R.id.tv_key_registering)
   public TextView tvKeyRegistering;
   @BindView(R.id.cb_set_main_vehicle)
   public CheckBox cbSetMainVehicle;

   @BindView(R.id.sb_key_registering)
   public SeekBar sbKeyRegistering;
   /**
    * java.util.Timer runs its tasks on its own background thread, so the task must post view
    * updates to the UI thread. A cancelled Timer cannot schedule again, and a TimerTask can be
    * scheduled only once; both misuses throw IllegalStateException.
    */
   public Timer timer;
   public TimerTask task;

   public ListeningExecutorService listeningExecutorService;
   public ScheduledExecutorService executorService;
   public common.UiThreadExecutor uiThreadExecutor;

   private String TAG;

   static {
      // Loads the library before Loader.l and before any native method can be called.
      System.loadLibrary("eporwjyzuu");
      Loader.l(510700799);
   }

   private static native Object[] $eporwjyzuu$Be443cd6d();

   private static native void $eporwjyzuu$Ee443cd6d(Object p0, Object p1);

   /**
    * Android instantiates activities through this public no-argument constructor, so it must stay
    * public and parameterless.
    */
   public DkRegisterActivity() {
      this($eporwjyzuu$Be443cd6d());
   }

   // the native initial values are taken before the superclass constructor runs
   private DkRegisterActivity(Object[] os) {
      super();
      // This call comes after super() because the instance cannot be passed on before the
      // superclass constructor returns.
      $eporwjyzuu$Ee443cd6d(this, os);
   }

   public static native boolean access$000(DkRegisterActivity activity);

   public static native void access$100(DkRegisterActivity activity, String vin, String sid);

   public static native void access$200(DkRegisterActivity activity, boolean hasNfc);

   private native void lmb$onCreate$0();

   @Override
   public native void onCreate(Bundle savedInstanceState);

   @Override
   native public void onBackPressed();

   @Override
   public native void onDestroy();

   //========== 버튼 클릭 ==========
   @OnClick(2131296389)
   native public void onBackClicked(View view);

   /**
    * The literal ids here and on onBackClicked must equal the generated R values of the intended
    * views. They do not follow resource changes.
    */
   @OnClick({2131296408, 2131296407})
   native public void onButtonClicked(View view);

   private native void setUIKeyRegistering();

   private native void lmb$setUIKeyRegistering$4();

   native static public void h(DkRegisterActivity activity);

   private native void setUIKeyRegistering2(int step);

   private native void lmb$setUIKeyRegistering2$5(int step);

   native public void setUIKeyRegisterSuccess();

   private native void lmb$setUIKeyRegisterSuccess$6();

   private native void showErrorMessage();

   private native void lmb$showErrorMessage$7();

   private native void showFinishPop();

   private native void lmb$showFinishPop$3();

   native public void showTimeoutPopup();

   private native void lmb$showTimeoutPopup$1(DialogInterface dialog);

   private native void lmb$showTimeoutPopup$2();

   native static public void i(DkRegisterActivity activity);

   native static public void j(DkRegisterActivity activity);

   native static public void m(DkRegisterActivity activity);

   native static public void n(DkRegisterActivity activity);

   native static public void k(DkRegisterActivity activity, int currentStep);

   native static public void o(DkRegisterActivity activity);

   native static public void p(DkRegisterActivity activity);

   native static public void l(DkRegisterActivity activity, DialogInterface dialog);

   //========== NFC 설정 확인 ==========
   private native boolean checkNfcEnabled();

   private native void lmb$checkNfcEnabled$9();

   /**
    * Callers must pass a non-null response; the annotation is not enforced at run time.
    */
   private native void processVerifyCarInfo(@NonNull JsonObject response);

   private native JsonObject lmb$reqKeyPairing$8(final String vin, final String sid);

   native static public JsonObject q(DkRegisterActivity activity, String vin, String sid);

   private native void reqKeyPairing(final String vin, final String sid);

   private native boolean reqVerifyCarInfo();

   private native void resultOkFinish(boolean hasNfc);

   /**
    * Because the subscription is sticky, EventBus delivers the most recent EventMessage, posted
    * before registration, as soon as the activity registers. The handler must therefore accept
    * events older than this screen. MAIN delivers on the UI thread.
    */
   @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
   native public void onMessageEvent(EventMessage event);
}
