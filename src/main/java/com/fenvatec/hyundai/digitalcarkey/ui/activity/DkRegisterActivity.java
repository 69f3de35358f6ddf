/*
 * Guides the user through registering a phone key with a car over NFC in visible steps: intro,
 * waiting for the car's reader, progress, then success or failure. Starting requires NFC to be on;
 * it turns on VehicleProtocolHelper's registration mode and starts a 60-second timer. Sticky
 * EventBus messages drive the rest. DK_REG_START sends the VIN and uid to the server, then $5, $4
 * and $4$1 request and store the key, and $1 checks the car again. DK_REG_ING moves the bar, and
 * DK_REG_END marks the car done. Success needs both carRegistered and paired, in either order.
 */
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

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.NfcSettingDialog;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.NfcTimeoutDialog;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import android.nfc.NfcAdapter;
import butterknife.ButterKnife;
import org.greenrobot.eventbus.EventBus;
import java.util.concurrent.Executors;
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
   /**
    * Set to this in onCreate.
    */
   public Context context;
   public VehicleProtocolHelper helper;
   /**
    * Filled by reqKeyPairing from the car's event. reqVerifyCarInfo may set vin to null when the
    * server lists it as invalid, and uid finds the vehicle to make it the main one.
    */
   public String vin;
   public String uid;
   /**
    * True from setUIKeyRegistering until success, error or timeout; while it is true, back asks
    * before leaving and events are acted on.
    */
   public boolean isRegistering;
   /**
    * Returned as an extra; set only when step 4 is showing and the checkbox is ticked.
    */
   public boolean changeMainVehicle;
   /** The car holds the new key (DK_REG_END); the DKC server paired it (DkRegisterActivity$1). Both say "registered". */
   public boolean carRegistered;
   public boolean paired;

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
    * A new Timer for each attempt. It is cancelled by the first progress step, by an error and in
    * onDestroy, so the popup fires only if none of these comes within the timeout.
    */
   public Timer timer;
   public TimerTask task;

   /**
    * Created in onCreate and shut down in onDestroy; the listening executor has one thread, so
    * server calls run one after another.
    */
   public ListeningExecutorService listeningExecutorService;
   public ScheduledExecutorService executorService;
   public common.UiThreadExecutor uiThreadExecutor;

   /**
    * Comes from buildState's array through applyState.
    */
   private String TAG;

   static {
      // Loads the stand-in library before Loader.l, as the protected build did.
      System.loadLibrary("eporwjyzuu");
      Loader.l(510700799);
   }

   /**
    * TAG is the only value passed through the array; applyState reads index 0.
    */
   private static Object[] buildState() {
      return new Object[]{DkRegisterActivity.class.getSimpleName()};
   }

   private static void applyState(Object p0, Object p1) {
      ((DkRegisterActivity) p0).TAG = (String) ((Object[]) p1)[0];
   }

   /** How long step 2 waits for the car's reader before the timeout popup. */
   private static final long REGISTER_TIMEOUT_MILLIS = 60_000L;

   public DkRegisterActivity() {
      this(buildState());
   }

   // the initial values are taken before the superclass constructor runs
   private DkRegisterActivity(Object[] os) {
      super();
      applyState(this, os);
   }

   /**
    * Static bridges through which the inner classes and lambdas reach the private methods.
    */
   public static boolean verifyCarInfoOn(DkRegisterActivity activity) {
      return activity.reqVerifyCarInfo();
   }

   public static void reqKeyPairingOn(DkRegisterActivity activity, String vin, String sid) {
      activity.reqKeyPairing(vin, sid);
   }

   public static void finishWithResultOn(DkRegisterActivity activity, boolean hasNfc) {
      activity.resultOkFinish(hasNfc);
   }

   private void showIntroStep() {
      // Step 1: what registering does, and its button.
      showStep(rlKeyRegister01);
   }

   /** Shows one step's layout (or the failure's) and hides the others. */
   private void showStep(View step) {
      // Exactly one of the five layouts ends up visible; a view not in the array hides them all.
      for (View layout : new View[]{rlKeyRegister01, rlKeyRegister02, rlKeyRegister03, rlKeyRegister04, rlKeyRegisterError}) {
         layout.setVisibility(layout == step ? View.VISIBLE : View.GONE);
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_dk_register);
      ButterKnife.bind(this);
      context = this;
      dataStorage = HmaDKDataStorage.getInstance(this);
      helper = VehicleProtocolHelper.getInstance();
      // One worker thread: verifyCarInfo, the key request and the final check queue on it in
      // order.
      listeningExecutorService = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
      executorService = Executors.newSingleThreadScheduledExecutor();
      uiThreadExecutor = new common.UiThreadExecutor();
      tvPageTitle.setText(R.string.dk_register_title);
      // A sticky event delivered during registration is ignored, because isRegistering is still
      // false.
      EventBus.getDefault().register(this);
      uiThreadExecutor.execute(() -> showIntroStepOn(this));
   }

   @Override
   public void onBackPressed() {
      // While the car registers the key, leaving asks first.
      if (isRegistering) {
         showFinishPop();
      } else {
         setResult(RESULT_CANCELED);
         finish();
      }
   }

   @Override
   public void onDestroy() {
      // Registration mode is switched off however the screen ends.
      helper.registrationMode = false;
      if (timer != null) {
         timer.cancel();
      }
      EventBus.getDefault().unregister(this);
      // shutdown lets tasks already queued, such as the main-vehicle request, still run after the
      // screen is gone.
      listeningExecutorService.shutdown();
      executorService.shutdown();
      super.onDestroy();
   }

   //========== 버튼 클릭 ==========
   @OnClick(2131296389)
   public void onBackClicked(View view) {
      onBackPressed();
   }

   @OnClick({2131296408, 2131296407})
   public void onButtonClicked(View view) {
      // Step 1's button starts the registration; step 4's (and the failure's) closes the screen.
      if (rlKeyRegister01.getVisibility() == View.VISIBLE) {
         // With NFC off nothing starts; checkNfcEnabled has already posted the settings dialog.
         if (checkNfcEnabled()) {
            setUIKeyRegistering();
         }
      } else {
         // The NFC state goes back to the caller as the hasNfc extra.
         resultOkFinish(checkNfcEnabled());
      }
   }

   private void setUIKeyRegistering() {
      // Step 2: the phone waits for the car's reader (registration mode) until the timeout.
      isRegistering = true;
      // Both flags are reset, so a retry after a failure or timeout starts clean.
      carRegistered = false;
      paired = false;
      helper.registrationMode = true;
      timer = new Timer();
      task = new DkRegisterActivity$3(this);
      // After 60,000 ms with no progress step to cancel it, DkRegisterActivity$3 fires and the
      // timeout popup appears.
      timer.schedule(task, REGISTER_TIMEOUT_MILLIS);
      runOnUiThread(() -> showWaitingStepOn(this));
   }

   private void showWaitingStep() {
      showStep(rlKeyRegister02);
   }

   static public void showWaitingStepOn(DkRegisterActivity activity) {
      activity.showWaitingStep();
   }

   /**
    * Called from the event and server paths; it moves to the UI thread before touching views.
    */
   private void setUIKeyRegistering2(int step) {
      runOnUiThread(() -> showProgressStepOn(this, step));
   }

   private void showProgressStep(int step) {
      // Step 3: the key is being registered; the bar tells how far (of 4 steps).
      if (timer != null) {
         timer.cancel();
      }
      showStep(rlKeyRegister03);
      // Example: step 2 sets the bar to 2 of 4 and puts 2 and 4 into the text; steps 3 and 4 come
      // from $4$1.
      sbKeyRegistering.setMax(4);
      sbKeyRegistering.setProgress(step);
      tvKeyRegistering.setText(getString(R.string.dk_register_progress, step, 4));
   }

   /**
    * Public so that DkRegisterActivity$1 can call it.
    */
   public void setUIKeyRegisterSuccess() {
      runOnUiThread(() -> showSuccessStepOn(this));
   }

   private void showSuccessStep() {
      // Step 4: registered; the user may make it the main vehicle.
      isRegistering = false;
      helper.registrationMode = false;
      showStep(rlKeyRegister04);
   }

   private void showErrorMessage() {
      runOnUiThread(() -> showErrorStepOn(this));
   }

   private void showErrorStep() {
      // The same cleanup as on success, plus cancelling the timer, since an error can arrive
      // before any progress step.
      isRegistering = false;
      helper.registrationMode = false;
      if (timer != null) {
         timer.cancel();
      }
      showStep(rlKeyRegisterError);
   }

   private void showFinishPop() {
      runOnUiThread(() -> askStopRegisteringOn(this));
   }

   private void askStopRegistering() {
      // Leaving mid-registration stops it.
      new androidx.appcompat.app.AlertDialog.Builder(this).setMessage(R.string.dk_register_stop)
              .setPositiveButton(R.string.button_ok, (dialog, which) -> {
                 // The result is cancelled even if the car had finished; finishing runs onDestroy,
                 // which clears registration mode and the timer.
                 setResult(RESULT_CANCELED);
                 finish();
              })
              .setNegativeButton(android.R.string.cancel, null).show();
   }

   public void showTimeoutPopup() {
      runOnUiThread(() -> showTimeoutDialogOn(this));
   }

   private void returnToIntroStep(DialogInterface dialog) {
      // The timeout popup closed: back to step 1.
      showIntroStepOn(this);
   }

   private void showTimeoutDialog() {
      // The car's reader did not answer in time.
      isRegistering = false;
      helper.registrationMode = false;
      // The dialog's own action does nothing; the dismiss listener handles the return to step 1.
      NfcTimeoutDialog dialog = new NfcTimeoutDialog(this, () -> { });
      dialog.setOnDismissListener(d -> returnToIntroStepOn(this, d));
      dialog.show();
   }

   static public void showIntroStepOn(DkRegisterActivity activity) {
      activity.showIntroStep();
   }

   static public void showTimeoutDialogOn(DkRegisterActivity activity) {
      activity.showTimeoutDialog();
   }

   static public void askStopRegisteringOn(DkRegisterActivity activity) {
      activity.askStopRegistering();
   }

   static public void showSuccessStepOn(DkRegisterActivity activity) {
      activity.showSuccessStep();
   }

   static public void showProgressStepOn(DkRegisterActivity activity, int currentStep) {
      activity.showProgressStep(currentStep);
   }

   static public void showErrorStepOn(DkRegisterActivity activity) {
      activity.showErrorStep();
   }

   static public void showNfcSettingDialogOn(DkRegisterActivity activity) {
      activity.showNfcSettingDialog();
   }

   static public void returnToIntroStepOn(DkRegisterActivity activity, DialogInterface dialog) {
      activity.returnToIntroStep(dialog);
   }

   //========== NFC 설정 확인 ==========
   private boolean checkNfcEnabled() {
      // The key is registered over NFC: with NFC off, the NFC settings prompt.
      NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
      // A phone without NFC (a null adapter) is treated like NFC switched off and also gets the
      // settings dialog.
      if (adapter != null && adapter.isEnabled()) {
         return true;
      }
      runOnUiThread(() -> showNfcSettingDialogOn(this));
      return false;
   }

   private void showNfcSettingDialog() {
      new NfcSettingDialog(this).show();
   }

   private void processVerifyCarInfo(@NonNull JsonObject response) {
      // The car is the user's unless the server lists its VIN as invalid.
      JsonElement invalid = response.has("invalidCarInfo") && response.get("invalidCarInfo").isJsonObject()
              ? response.getAsJsonObject("invalidCarInfo").get("carVinList") : null;
      // Example: with carVinList ["V1","V2"] and vin "V2", vin becomes null and reqVerifyCarInfo
      // returns false; any other shape of the field leaves vin as it is.
      if (invalid != null && invalid.isJsonArray()) {
         for (JsonElement bad : invalid.getAsJsonArray()) {
            if (bad.getAsString().equals(vin)) {
               vin = null;
            }
         }
      }
   }

   /**
    * Sends one VIN in carVinList plus the uid as carUid; it runs on the worker, both at pairing
    * and in the final check.
    */
   private JsonObject postVerifyCarInfo(final String vin, final String sid) {
      // The DKC server checks the car the reader belongs to.
      JsonObject req = new JsonObject();
      JsonArray vins = new JsonArray();
      vins.add(vin);
      req.add("carVinList", vins);
      req.addProperty("carUid", sid);
      return HttpRequest.post(this, "/dkc/verifyCarInfo", req);
   }

   static public JsonObject postVerifyCarInfoOn(DkRegisterActivity activity, String vin, String sid) {
      return activity.postVerifyCarInfo(vin, sid);
   }

   private void reqKeyPairing(final String vin, final String sid) {
      // The car's reader gave its VIN and uid: the server checks the car (DkRegisterActivity$5 goes on).
      this.vin = vin;
      this.uid = sid;
      // Shows progress step 1, which also cancels the timeout, before the server is asked.
      setUIKeyRegistering2(1);
      // The callback runs on uiThreadExecutor, so $5 can update views and start $4 without another
      // thread switch.
      Futures.addCallback(listeningExecutorService.submit(() -> postVerifyCarInfoOn(this, vin, sid)), new DkRegisterActivity$5(this),
              uiThreadExecutor);
   }

   /**
    * Runs on the worker inside DkRegisterActivity$1; only HttpRequestException is caught here, and
    * it counts as a failure.
    */
   private boolean reqVerifyCarInfo() {
      // After the key is stored: is the car still the user's (its VIN not listed invalid)?
      try {
         JsonObject response = postVerifyCarInfoOn(this, vin, uid);
         if (!HttpRequest.isSuccess(response)) {
            return false;
         }
         processVerifyCarInfo(response);
         // processVerifyCarInfo nulls vin when the VIN is listed invalid, so null means the check
         // failed.
         return vin != null;
      } catch (HttpRequest.HttpRequestException e) {
         return false;
      }
   }

   private void resultOkFinish(boolean hasNfc) {
      // The registered car becomes the main vehicle when the user asked.
      if (rlKeyRegister04.getVisibility() == View.VISIBLE && cbSetMainVehicle.isChecked()) {
         changeMainVehicle = true;
         // Looked up by uid in the local list. If the car is not there, no server call is made,
         // but changeMainVehicle is still true in the result.
         VehicleInfo vehicle = com.fenvatec.hyundai.digitalcarkey.storage.VehicleDataList.getInstance().getByUid(uid);
         if (vehicle != null) {
            // The DKC server takes it first; on its success the phone keeps it (PanelFrament$8$1) and the cards hear.
            Context app = getApplicationContext();
            // Submitted before finish; the shutdown in onDestroy still lets this queued task run.
            listeningExecutorService.submit(() -> {
               if (HttpRequest.isSuccess(com.fenvatec.hyundai.digitalcarkey.ui.activity.main.PanelFrament$8$1.setMainVehicle(app, vehicle))) {
                  EventBus.getDefault().post(new EventMessage(com.fenvatec.hyundai.digitalcarkey.Event.SET_MARK_MAIN_VEHICLE, vehicle));
               }
            });
         }
      }
      // Example: finishing from step 4 with the box ticked and NFC on returns RESULT_OK with
      // hasNfc true and changeMainVehicle true.
      setResult(rlKeyRegister04.getVisibility() == View.VISIBLE ? RESULT_OK : RESULT_CANCELED,
              new android.content.Intent().putExtra("hasNfc", hasNfc).putExtra("changeMainVehicle", changeMainVehicle));
      finish();
   }

   @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
   public void onMessageEvent(EventMessage event) {
      // The car's registration, as the vehicle layer reports it (sticky: only while registering counts).
      if (!isRegistering) {
         return;
      }
      // The case numbers come from DkRegisterActivity$6: 1 start with the car's VIN and uid, 2 in
      // progress, 3 car done, 4 error.
      switch (DkRegisterActivity$6.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$event$Event[event.getEvent().ordinal()]) {
         case 1:
            VehicleInfo vehicle = event.getVehicleInfo();
            // A start event without vehicle info is ignored, and the timer keeps running.
            if (vehicle != null) {
               reqKeyPairingOn(this, vehicle.vin, vehicle.uid);
            }
            break;
         case 2:
            setUIKeyRegistering2(2);
            break;
         case 3:
            // If the server pairing in $1 already set paired, this completes the registration;
            // otherwise $1 shows step 4 when it finishes.
            carRegistered = true;
            if (paired) {
               setUIKeyRegisterSuccess();
            }
            break;
         case 4:
            showErrorMessage();
            break;
         default:
            break;
      }
   }
}
