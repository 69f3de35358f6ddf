package d.d.a.a.d;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.welvara.evreza.securestorage.tee.EvreZaInfo;

/**
 * The app's secure storage, as the NFC commands (IauCommand.storage) and the TEE controllers see it: it keeps the
 * account of the digital key this phone presents (vehicle uid, token id, key index, issue state, as EvreZaInfo) in
 * the app's private preferences, as JSON under EvreZaInfo's own keys. Its asynchronous work reports through Callback.
 */
public class SecureStorage {

    /** Outcome of an asynchronous storage operation. */
    public interface Callback {
        void onSuccess();

        void onFailure(d.d.a.a.SecureStorageException e);
    }

    private static final String PREFS = "secureStorage";
    private static final String KEY_ACCOUNT = "account";

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public SecureStorage(Context context) {
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The stored account, or null while no key is stored.
     */
    public synchronized EvreZaInfo getAccount() {
        String json = prefs.getString(KEY_ACCOUNT, null);
        return json == null ? null : gson.fromJson(json, EvreZaInfo.class);
    }

    /**
     * Stores the account (null removes it); commit() so it is on disk before the caller goes on.
     */
    public synchronized void setAccount(EvreZaInfo account) {
        SharedPreferences.Editor editor = prefs.edit();
        if (account == null) {
            editor.remove(KEY_ACCOUNT);
        } else {
            editor.putString(KEY_ACCOUNT, gson.toJson(account));
        }
        editor.commit();
    }
}
