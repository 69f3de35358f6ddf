/*
 * Runs the vehicle search screen. init loads the auto-save flag and recent words from private
 * preferences, copies all stored vehicles, and wires up the text watcher, the search action and
 * the keyboard listener. Each edit calls search, which fills temps with the matching vehicles and
 * then calls refresh to switch between the recent-words panel and the results. The recent-words
 * list object is shared with RecentAdapter, and the listener classes change it in place and then
 * store it as JSON; checks made through SearchListAdapter collect in checkedList, which the select
 * button returns to the caller.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleDataList;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.view.HmaDKTextView;

import d.g.a.SoftKeyboard;

import java.util.ArrayList;

/**
 * Vehicle search screen: the stored vehicles matching the search text, and the recent search words;
 * the mfjava library loads below.
 */
public class SearchListActivity extends BaseActivity {
    public static final int REQUEST_GET_CHECKED_LIST = 0x14AC;
    /**
     * Also names the private preferences file that holds the auto-save flag and the recent words.
     */
    public static final String TAG;

    // Loads the stand-in mfjava library, as the protected build did.
    static {
        // The library loads first. If it is missing,
        // loadLibrary throws UnsatisfiedLinkError and the class cannot be initialized.
        System.loadLibrary("mfjava");
        TAG = SearchListActivity.class.getSimpleName();
    }

    @BindView(R.id.et_vehicle_search)
    public EditText etVehicleSearch;
    @BindView(R.id.tv_result_count)
    public TextView tvResultCount;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.tv_no_result)
    public TextView tvNoResult;
    @BindView(R.id.layout_recent_search)
    public LinearLayout layoutRecentSearch;
    @BindView(R.id.list_view)
    public ListView listView;
    /**
     * Created in init over the same list object as recentWords.
     */
    public RecentAdapter recentAdapter;
    @BindView(R.id.tv_no_search)
    public TextView tvNoSearch;
    @BindView(R.id.btn_auto_save_textview)
    public TextView btnAutoSave;
    @BindView(R.id.btn_all_remove_textview)
    public TextView btnAllRemove;

    /**
     * Shows the temps list; search refills temps and hands it back through setItems.
     */
    public SearchListAdapter adapter;
    public SoftKeyboard softKeyboard;

    /**
     * All stored vehicles, copied once in init; search only reads this list.
     */
    public ArrayList<VehicleInfo> items = new ArrayList<>();
    /**
     * The current matches, cleared and refilled by each search, so the list is empty while the
     * search text is blank.
     */
    public ArrayList<VehicleInfo> temps = new ArrayList<>();

    /**
     * While true, a search sent from the keyboard adds its word to recentWords; init loads the
     * stored value, which defaults to true.
     */
    public boolean isTurnOn = true;
    @BindView(R.id.layout_select)
    public LinearLayout layoutSelect;

    /**
     * Vehicles checked in the results, in tap order; a vehicle's index here plus one is the order
     * number its row shows.
     */
    public ArrayList<VehicleInfo> checkedList = new ArrayList<>();
    /**
     * Unchecks every vehicle: the rows are redrawn without order numbers and the select bar hides.
     */
    public void setAllUnChecked() {
        checkedList.clear();
        adapter.notifyDataSetChanged();
        layoutSelect.setVisibility(View.GONE);
    }

    /**
     * init replaces this with the stored list; after that the list is only changed in place,
     * because the recent adapter holds the same object.
     */
    public ArrayList<String> recentWords = new ArrayList<>();

    public class RecentAdapter extends ArrayAdapter<String> {
        public Context context;
        public int resId;
        public ArrayList<String> items;

        static {
            System.loadLibrary("mfjava");
        }

        public RecentAdapter(Context context, int resource, ArrayList<String> objects) {
            super(context, resource, objects);
            this.context = context;
            this.resId = resource;
            this.items = objects;
        }

        public ArrayList getItems() {
            return items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        /**
         * A recent word: tapping it searches it again, its remove button takes it off the list.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused; only a new row is inflated from resId, without being
            // attached to the parent.
            View view = convertView != null ? convertView
                    : android.view.LayoutInflater.from(context).inflate(resId, parent, false);
            // The holder is kept in the row's tag, so its views are looked up once per row view; a
            // tag of any other type gets a new holder.
            ViewHolder holder = view.getTag() instanceof ViewHolder ? (ViewHolder) view.getTag() : new ViewHolder(view);
            view.setTag(holder);
            holder.tvRecentWord.setText(items.get(position));
            // Both listeners are set again on each bind so that the captured position matches the
            // word now shown.
            view.setOnClickListener(new SearchListActivity$RecentAdapter$1(this, position));
            holder.btnRemove.setOnClickListener(new SearchListActivity$RecentAdapter$2(this, position));
            return view;
        }

        /**
         * Views of one row, bound by ButterKnife through the matching _ViewBinding class when the
         * holder is created.
         */
        public class ViewHolder {
            @BindView(R.id.tv_recent_word)
            public HmaDKTextView tvRecentWord;
            @BindView(R.id.btn_remove)
            public ImageButton btnRemove;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list);
        // Binding has to come before init, which reads the bound views.
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void onDestroy() {
        if (softKeyboard != null) {
            // The null check covers an init that stopped before it created the keyboard watcher.
            softKeyboard.release();
        }
        super.onDestroy();
    }

    /**
     * The stored vehicles to search, the recent words (kept when auto-save is on) and the listeners.
     */
    public void init() {
        // When no flag is stored, auto-save starts on.
        isTurnOn = loadBoolean(true);
        String words = loadString();
        // When no words are stored the list starts empty; otherwise Gson rebuilds the ArrayList of
        // String through the TypeToken subclass.
        recentWords = words == null ? new ArrayList<>()
                : new com.google.gson.Gson().fromJson(words, new SearchListActivity$6(this).getType());
        // The adapter keeps this very list, so a change made through either reference shows in
        // both.
        recentAdapter = new RecentAdapter(this, R.layout.item_recent_search, recentWords);
        listView.setAdapter(recentAdapter);
        // The vehicles are read from storage once here; a later search works only on this copy.
        items = new ArrayList<>(VehicleDataList.getInstance().dao.getAll());
        // The results adapter starts over temps, which is still empty at this point.
        adapter = new SearchListAdapter(this, temps);
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Listeners are added only after both adapters exist, because search and the recent-word
        // handlers use them.
        etVehicleSearch.addTextChangedListener(new SearchListActivity$2(this));
        etVehicleSearch.setOnEditorActionListener(new SearchListActivity$3(this));
        softKeyboard = new SoftKeyboard(getWindow().getDecorView(), new SearchListActivity$1(this));
        refresh();
    }

    /**
     * Derives each panel's visibility from the current state. Any character in the field counts as
     * searching, even a space: for a field holding two spaces, search finds nothing, so the
     * no-result message shows and the recent panel hides.
     */
    private void refresh() {
        boolean searching = etVehicleSearch.getText().length() > 0;
        layoutRecentSearch.setVisibility(searching ? View.GONE : View.VISIBLE);
        tvNoSearch.setVisibility(recentWords.isEmpty() ? View.VISIBLE : View.GONE);
        // While auto-save is on, the label uses the off string, so the button names the action it
        // would take.
        btnAutoSave.setText(isTurnOn ? R.string.search_auto_save_off : R.string.search_auto_save_on);
        recentAdapter.notifyDataSetChanged();
        // The count reads temps, so it shows 0 while the field is blank.
        tvResultCount.setText(String.valueOf(temps.size()));
        tvNoResult.setVisibility(searching && temps.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(searching && !temps.isEmpty() ? View.VISIBLE : View.GONE);
        layoutSelect.setVisibility(checkedList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * The four load and save methods use the preferences file named by TAG; apply writes in the
     * background and does not wait for the write to finish.
     */
    public boolean loadBoolean(boolean defaultValue) {
        return getSharedPreferences(TAG, MODE_PRIVATE).getBoolean("auto_save", defaultValue);
    }

    public String loadString() {
        return getSharedPreferences(TAG, MODE_PRIVATE).getString("recent_words", null);
    }

    public void saveBoolean(boolean value) {
        getSharedPreferences(TAG, MODE_PRIVATE).edit().putBoolean("auto_save", value).apply();
    }

    public void saveString(String value) {
        getSharedPreferences(TAG, MODE_PRIVATE).edit().putString("recent_words", value).apply();
    }

    /**
     * The stored vehicles whose name (the user's, the model's or the plate number) holds the keyword.
     */
    public void search(String keyword) {
        // temps is cleared first, so a blank keyword leaves no results.
        temps.clear();
        // Locale.ROOT keeps the lowering the same in every device language; for example, "  Car A
        // " becomes "car a".
        String key = keyword.trim().toLowerCase(java.util.Locale.ROOT);
        if (!key.isEmpty()) {
            for (VehicleInfo vehicle : items) {
                if (matches(this, vehicle, key)) {
                    temps.add(vehicle);
                }
            }
        }
        // temps is the list the adapter already holds, and setItems still triggers the redraw.
        adapter.setItems(temps);
        refresh();
    }

    /**
     * Whether the vehicle's name (the user's, the model's or the plate number) holds key, given in lower case; the
     * home list's search matches so too.
     */
    public static boolean matches(android.content.Context context, VehicleInfo vehicle, String key) {
        // A null car info only drops the nickname from the checks.
        com.fenvatec.hyundai.digitalcarkey.storage.CarInfoList.CarInfo info = VehicleInfoActivity.getCarInfo(context, vehicle);
        // Names are tried in order and the first match returns, while null names are skipped; for
        // example, key "ab" matches plate "12AB34", because "12ab34" contains "ab".
        for (String name : new String[]{info == null ? null : info.nickName, vehicle.carTitle, vehicle.carName, vehicle.vrn}) {
            if (name != null && name.toLowerCase(java.util.Locale.ROOT).contains(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * btn_back, and any id not tested below, closes the screen without a result.
     */
    @OnClick({R.id.btn_back, R.id.btn_deselect_tv, R.id.btn_select_tv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_deselect_tv) {
            setAllUnChecked();
        } else if (id == R.id.btn_select_tv) {
            // The checked vehicles go back to the caller in tap order, with RESULT_OK, under the
            // key checkedList.
            setResult(RESULT_OK, new android.content.Intent().putExtra("checkedList", checkedList));
            finish();
        } else {
            finish();
        }
    }

    /**
     * Asks before toggling: the message matches the current state, and OK applies the opposite
     * state, while cancel closes the dialog with nothing changed.
     */
    @OnClick(R.id.btn_auto_save_textview)
    public void onAutoSave(View view) {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage(isTurnOn ? R.string.search_auto_save_off_confirm : R.string.search_auto_save_on_confirm)
                .setPositiveButton(R.string.button_ok, new SearchListActivity$4(this, view, !isTurnOn))
                .setNegativeButton(R.string.button_cancel, null)
                .show();
    }

    /**
     * Asks before clearing every recent word; only OK clears them.
     */
    @OnClick(R.id.btn_all_remove_textview)
    public void onAllRemove(View view) {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage(R.string.search_remove_all_confirm)
                .setPositiveButton(R.string.button_ok, new SearchListActivity$5(this))
                .setNegativeButton(R.string.button_cancel, null)
                .show();
    }

}
