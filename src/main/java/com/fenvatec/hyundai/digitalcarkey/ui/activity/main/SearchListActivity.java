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
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.view.HmaDKTextView;

import d.g.a.SoftKeyboard;

import java.util.ArrayList;

/**
 * Vehicle search screen. The Java side declares fields and native entry points, and the body of
 * every native method comes from the mfjava library loaded below.
 */
public class SearchListActivity extends BaseActivity {
    /**
     * Request code 0x14AC, which is 5292 in decimal. Whoever matches the result must use this same
     * constant.
     */
    public static final int REQUEST_GET_CHECKED_LIST = 0x14AC;
    public static final String TAG;

    // Method bodies are implemented in the native mfjava library.
    static {
        // The library must be loaded before any native method here runs. If it is missing,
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
    public RecentAdapter recentAdapter;
    @BindView(R.id.tv_no_search)
    public TextView tvNoSearch;
    @BindView(R.id.btn_auto_save_textview)
    public TextView btnAutoSave;
    @BindView(R.id.btn_all_remove_textview)
    public TextView btnAllRemove;

    public SearchListAdapter adapter;
    public SoftKeyboard softKeyboard;

    public ArrayList<VehicleInfo> items = new ArrayList<>();
    public ArrayList<VehicleInfo> temps = new ArrayList<>();

    public boolean isTurnOn = true;
    @BindView(R.id.layout_select)
    public LinearLayout layoutSelect;

    /**
     * The selection list starts empty rather than null.
     */
    public ArrayList<VehicleInfo> checkedList = new ArrayList<>();
    public native void setAllUnChecked();

    public ArrayList<String> recentWords = new ArrayList<>();

    public class RecentAdapter extends ArrayAdapter<String> {
        public Context context;
        public int resId;
        public ArrayList<String> items;

        static {
            System.loadLibrary("mfjava");
        }

        /**
         * ArrayAdapter keeps the list it is given, not a copy. items and the adapter's backing
         * list are therefore the same object.
         */
        public RecentAdapter(Context context, int resource, ArrayList<String> objects) {
            super(context, resource, objects);
            this.context = context;
            this.resId = resource;
            this.items = objects;
        }

        public native ArrayList getItems();

        @Override
        public native int getCount();

        @Override
        public native View getView(int position, View convertView, ViewGroup parent);

        /**
         * Both ids must exist in the row layout, or ButterKnife throws while binding the holder.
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
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onDestroy();

    public native void init();

    private native void refresh();

    public native boolean loadBoolean(boolean defaultValue);

    public native String loadString();

    public native void saveBoolean(boolean value);

    public native void saveString(String value);

    public native void search(String keyword);

    /**
     * One handler serves three buttons, so it has to branch on the clicked view's id.
     */
    @OnClick({R.id.btn_back, R.id.btn_deselect_tv, R.id.btn_select_tv})
    public native void onClick(View view);

    @OnClick(R.id.btn_auto_save_textview)
    public native void onAutoSave(View view);

    @OnClick(R.id.btn_all_remove_textview)
    public native void onAllRemove(View view);
}
