package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import a.d_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;

import common.UiThreadExecutor;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Shows notices in an expandable list, paged by LIST_COUNT.
 */
public class NoticeActivity extends BaseActivity {
  static {
    System.loadLibrary("mfjava");
  }

  @BindView(R.id.lv_notification_list)
  public ExpandableListView lvNotiList;

  @BindView(R.id.tv_no_data)
  public TextView tvNoData;

  public NoticeAdapter adapter;

  public ScheduledExecutorService executorService;

  public ListeningExecutorService listeningExecutorService;

  public UiThreadExecutor uiThreadExecutor;

  public ArrayList<NoticeInfo> arrNoticeInfo;

  public final int LIST_COUNT;

  public int pageCnt;

  public int totalPageCnt;

  public int totalCnt;

  public int listCnt;

  public NoticeActivity() {
    String name = d_2.get("72");
    // The list page size is picked from a runtime flag
    int get = d_2.get(93);
    // With flag 0 the page size is 10, with a positive flag it is 87, and with a negative one it
    // is 206.
    int listCount = get >= 0 ? (get != 0 ? 87 : 10) : 206;
    executorService = d.a.a.a.CommonUtils.newScheduledExecutor(name, listCount);
    // The Guava decorator forwards to the same executor, so shutting down either one stops both.
    listeningExecutorService = MoreExecutors.listeningDecorator(executorService);
    uiThreadExecutor = new UiThreadExecutor();
    arrNoticeInfo = new ArrayList<>();
    // Final, so the page size chosen here holds for the life of the activity.
    LIST_COUNT = listCount;
    // All paging counters start at zero before any page is loaded.
    pageCnt = 0;
    totalPageCnt = 0;
    totalCnt = 0;
    listCnt = 0;
  }

  public static String stringOf(NoticeActivity activity, JsonElement element) {
    // A member's text; null for an absent or null member.
    return element == null || element.isJsonNull() ? null : element.getAsString();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_notice);
    ButterKnife.bind(this);
    findViewById(R.id.btn_back_imagebutton).setOnClickListener(this::onBackClick);
    adapter = new NoticeAdapter(this, arrNoticeInfo);
    lvNotiList.setAdapter(adapter);
    lvNotiList.setOnScrollListener(new NoticeActivity$1(this));
    loadPage();
  }

  @Override
  public void onDestroy() {
    executorService.shutdown();
    super.onDestroy();
  }

  public void onBackClick(View v) {
    finish();
  }

  public enum NotiCategory {
    NOTI("NOTI", "General Message"),
    EMGR("EMGR", "Urgent Message"),
    ANNC("ANNC", "Critical Message"),
    PUSH("PUSH", "Push Message")
    ;

    public String code;
    public String info;

    NotiCategory(String code, String info) {
      this.code = code;
      this.info = info;
    }

    /**
     * Matching is exact and case-sensitive. A null or unknown code returns null, so callers must
     * handle null.
     */
    public static NotiCategory find(String code) {
      if (code == null) { return null;}

      // values() returns a fresh array on each call.
      for(NotiCategory notiCategory : values()) {
        if (code.equals(notiCategory.getCode())) {
          return notiCategory;
        }
      }

      return null;
    }

    public String getCode() {
      return code;
    }

    public String getInfo() {
      return info;
    }
  }

  public JsonObject nextPageBody() {
    // The next page of LIST_COUNT notices.
    JsonObject body = new JsonObject();
    body.addProperty("pageNo", pageCnt + 1);
    body.addProperty("listCount", LIST_COUNT);
    return body;
  }

  public class NoticeAdapter extends BaseExpandableListAdapter {
    static {
      System.loadLibrary("mfjava");
    }

    public LayoutInflater inflater;
    /**
     * Uses the outer activity when the adapter is built, so the adapter must be created after the
     * activity has a context, not in its constructor.
     */
    public SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(NoticeActivity.this);

    public GroupViewHolder groupViewHolder;
    public ChildViewHolder childViewHolder;

    public ArrayList<NoticeInfo> noticeInfos;

    public NoticeAdapter(Context context, ArrayList<NoticeInfo> arrayList) {
      inflater = LayoutInflater.from(context);
      // Keeps the caller's list itself, not a copy, so later changes to that list show once the
      // list view is refreshed.
      noticeInfos = arrayList;
    }

    @Override
    public int getGroupCount() {
      return noticeInfos.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
      return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
      return noticeInfos.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
      return noticeInfos.get(groupPosition).getDescription();
    }

    @Override
    public long getGroupId(int groupPosition) {
      return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
      return childPosition;
    }

    @Override
    public boolean hasStableIds() {
      return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
      if (convertView == null) {
        convertView = inflater.inflate(R.layout.item_notice_group, parent, false);
        convertView.setTag(new GroupViewHolder(convertView));
      }
      groupViewHolder = (GroupViewHolder) convertView.getTag();
      NoticeInfo info = noticeInfos.get(groupPosition);
      NotiCategory category = NotiCategory.find(info.category);
      groupViewHolder.tvCategory.setText(category == null ? info.category : category.getInfo());
      groupViewHolder.tvTitle.setText(info.title);
      groupViewHolder.tvRegisterDate.setText(info.frstRgstPot);
      groupViewHolder.icListDrop.setSelected(isExpanded);
      // New until its text was opened once.
      groupViewHolder.icNewData.setVisibility(sharedPreferences.getBoolean("notice_read_" + info.seq, false) ? View.GONE : View.VISIBLE);
      return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
      if (convertView == null) {
        convertView = inflater.inflate(R.layout.item_notice_child, parent, false);
        convertView.setTag(new ChildViewHolder(convertView));
      }
      childViewHolder = (ChildViewHolder) convertView.getTag();
      childViewHolder.tvNotiContent.setText(noticeInfos.get(groupPosition).getDescription());
      return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
      return false;
    }

    public class GroupViewHolder {
      @BindView(R.id.layout_title)
      public RelativeLayout layoutTitle;

      @BindView(R.id.tv_category)
      public TextView tvCategory;

      @BindView(R.id.tv_title)
      public TextView tvTitle;

      @BindView(R.id.tv_register_date)
      public TextView tvRegisterDate;

      @BindView(R.id.icon_list_drop)
      public ImageView icListDrop;

      @BindView(R.id.ic_new_data)
      public ImageView icNewData;

      public GroupViewHolder(View view) {
        // Every @BindView id above must exist in the given view, or binding throws.
        ButterKnife.bind(this, view);
      }
    }

    public class ChildViewHolder {
      @BindView(R.id.layout_noti_content)
      public LinearLayout layoutNotiContent;

      @BindView(R.id.tv_noti_content)
      public TextView tvNotiContent;

      public ChildViewHolder(View view) {
        ButterKnife.bind(this, view);
      }
    }

  }

  /**
   * Inner class, so each instance holds the activity; its constructor needs that reference to call
   * stringOf.
   */
  public class NoticeInfo {
    static {
      System.loadLibrary("mfjava");
    }

    public String seq;
    public String frstRgstPot;
    public String viewCnt;
    public String title;
    public String category;
    public String description;
    public String vin;
    public String modelName;
    public String modelYear;

    public NoticeInfo(JsonObject object) {
      // Gson's get returns null for an absent key, and that null is passed on unchanged.
      seq = NoticeActivity.stringOf(NoticeActivity.this, object.get(d_2.get("324")));
      frstRgstPot = NoticeActivity.stringOf(NoticeActivity.this, object.get(d_2.get("325")));
      viewCnt = NoticeActivity.stringOf(NoticeActivity.this, object.get(d_2.get("326")));
      title = NoticeActivity.stringOf(NoticeActivity.this, object.get(d_2.get("327")));
      category = NoticeActivity.stringOf(NoticeActivity.this, object.get(d_2.get("328")));
      description = NoticeActivity.stringOf(NoticeActivity.this, object.get(d_2.get("329")));
      // category must be non-null here or this call throws. vin, modelName and modelYear stay null
      // unless the category matches.
      if (category.equalsIgnoreCase(d_2.get("330"))) {
        vin = NoticeActivity.stringOf(NoticeActivity.this, object.get(d_2.get("41")));
        modelName = NoticeActivity.stringOf(NoticeActivity.this, object.get(d_2.get("331")));
        modelYear = NoticeActivity.stringOf(NoticeActivity.this, object.get(d_2.get("332")));
      }
    }

    public String getViewCnt() {
      return viewCnt;
    }

    public String getDescription() {
      return description;
    }
  }

  /**
   * Asks the DKC server for the next page; NoticeActivity$2 shows it.
   */
  void loadPage() {
    showProgressDialog(true);
    // No further page is asked for until this one is answered.
    totalPageCnt = pageCnt;
    ListenableFuture<JsonObject> page = listeningExecutorService.submit(() -> HttpRequest.post(this, "/dkc/noticeList", nextPageBody()));
    page.addListener(new NoticeActivity$2(this, page), uiThreadExecutor);
  }
}
