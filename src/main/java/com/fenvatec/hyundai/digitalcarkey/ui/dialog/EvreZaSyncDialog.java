package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.RequestCodeCollection;
import com.fenvatec.hyundai.digitalcarkey.bluetooth.BleScannerService;
import com.fenvatec.hyundai.digitalcarkey.controller.EvreZaController;
import com.fenvatec.hyundai.digitalcarkey.network.DKCWrapper;
import com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.VehicleInfoDao;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

import common.UiThreadExecutor;

import eporwjyzuu.Loader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Dialog-styled activity that syncs this phone's keys with the DKC server, partly on the executors held below.
 */
public class EvreZaSyncDialog extends BaseActivity {

    private static String TAG;
    /**
     * These three fields are public and mutable, so any class in the package can change them
     * between lifecycle calls.
     */
    public String[] targets;
    public String resetVin;
    public boolean isShared;
    /**
     * No initializer, so it reads 0 until assigned.
     */
    public static int REQUEST_CODE_DIGITAL_KEY_SYNC;
    private UiThreadExecutor uiThreadExecutor;
    private ListeningExecutorService listeningExecutorService;
    private ScheduledExecutorService executorService;

    static {
        System.loadLibrary("eporwjyzuu");
        Loader.l(-1887252062);
        // Kept after loadLibrary and Loader.l, as in the protected build; it sets the static fields.
        initStatics();
    }

    private static Object[] buildState() {
        return new Object[0];
    }

    private static void initStatics() {
        TAG = EvreZaSyncDialog.class.getSimpleName();
        REQUEST_CODE_DIGITAL_KEY_SYNC = RequestCodeCollection.REQ_CODE_DK_SYNC;
    }

    private static void applyState(Object target, Object state) {
        EvreZaSyncDialog dialog = (EvreZaSyncDialog) target;
        dialog.uiThreadExecutor = ((BaseActivity) dialog).uiThreadExecutor;
        dialog.listeningExecutorService = ((BaseActivity) dialog).listeningExecutorService;
        dialog.executorService = ((BaseActivity) dialog).executorService;
    }

    // The $eporwjyzuu hooks run before and after the superclass constructor
    public EvreZaSyncDialog() {
        // The pre-hook must run before super(), which Java only permits inside the this(...)
        // argument.
        this(buildState());
    }

    private EvreZaSyncDialog(Object[] state) {
        super();
        applyState(this, state);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_evreza_sync);
        // resetVin: a vehicle whose keys its owner reset, which goes whatever the server lists; isShared: the sync
        // comes from a share that changed.
        resetVin = getIntent().getStringExtra("resetVin");
        isShared = getIntent().getBooleanExtra("isShared", false);
        showProgress(true);
        Futures.addCallback(listeningExecutorService.submit(new EvreZaSyncCallable(this)), new EvreZaSyncCallback(this),
                uiThreadExecutor);
    }

    public static boolean reqVerifyCarInfo(EvreZaSyncDialog parent) {
        return parent.reqVerifyCarInfo();
    }

    private void bleDisconnect(Activity parent) {
        parent.stopService(new Intent(parent, BleScannerService.class));
    }
    private boolean reqVerifyCarInfo() {
        // The server names the vehicles of this phone whose key it no longer lists.
        JsonObject invalidCarInfo = DKCWrapper.reqInvalidCarInfo(this,
                DatabaseHolder.getInstance().getDatabase().vehicleInfoDao().getAll());
        if (invalidCarInfo == null) {
            return false;
        }
        processVerifyCarInfo(invalidCarInfo);
        return true;
    }

    @Override
    public void onBackPressed() {
        // The sync runs to its end; back does nothing meanwhile.
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void processVerifyCarInfo(@NonNull JsonObject jsonObject) {
        List<String> removed = new ArrayList<>();
        JsonElement vins = jsonObject.get("carVinList");
        if (vins != null && vins.isJsonArray()) {
            for (JsonElement vin : vins.getAsJsonArray()) {
                removed.add(vin.getAsString());
            }
        }
        if (resetVin != null && !removed.contains(resetVin)) {
            removed.add(resetVin);
        }
        VehicleInfoDao dao = DatabaseHolder.getInstance().getDatabase().vehicleInfoDao();
        List<String> forgotten = new ArrayList<>();
        for (String vin : removed) {
            VehicleInfo vehicle = dao.getVehicleInfo(vin);
            if (vehicle != null) {
                EvreZaController.forget(this, vehicle);
                forgotten.add(vin);
            }
        }
        if (!forgotten.isEmpty()) {
            bleDisconnect(this);
        }
        // The VINs forgotten here, for the screen that started the sync.
        targets = forgotten.toArray(new String[0]);
    }
    public void showProgress(boolean bool) {
        showProgressDialog(bool);
    }

}
