/*
 * Handles the reply for one page of notices on the NoticeActivity. On success it counts the page,
 * recomputes the page total, appends and re-sorts the notices and refreshes the list. On failure
 * it shows a toast and leaves pageCnt unchanged, so pageCnt counts only pages that loaded.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.view.View;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.utils.Toast;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.concurrent.ExecutionException;

import com.google.common.util.concurrent.ListenableFuture;

public class NoticeActivity$2 implements Runnable {
  static {
    System.loadLibrary("mfjava");
  }

  public final NoticeActivity this$0;

  public final ListenableFuture val$f;

  public NoticeActivity$2(NoticeActivity activity, ListenableFuture future) {
    this$0 = activity;
    val$f = future;
  }

  @Override
  public void run() {
    this$0.showProgressDialog(false);
    JsonObject result;
    try {
      // get waits if the future is not done; an interrupt or a failed request becomes null and
      // takes the failure branch.
      result = (JsonObject) val$f.get();
    } catch (InterruptedException | ExecutionException e) {
      result = null;
    }
    if (result == null || !HttpRequest.isSuccess(result)) {
      Toast.showToastLong(this$0, this$0.getString(R.string.notice_load_failed));
      return;
    }
    this$0.pageCnt++;
    JsonElement total = result.get("totalCnt");
    this$0.totalCnt = total == null || total.isJsonNull() ? 0 : total.getAsInt();
    // Ceiling division: totalCnt 25 with LIST_COUNT 10 gives (25 + 9) / 10 = 3 pages, and a
    // missing totalCnt gives 0 pages.
    this$0.totalPageCnt = (this$0.totalCnt + this$0.LIST_COUNT - 1) / this$0.LIST_COUNT;
    JsonElement list = result.get("noticeList");
    // A missing or non-array noticeList adds nothing, but the page is still counted.
    if (list != null && list.isJsonArray()) {
      for (JsonElement notice : list.getAsJsonArray()) {
        this$0.arrNoticeInfo.add(this$0.new NoticeInfo(notice.getAsJsonObject()));
      }
    }
    // Newest first, over all pages loaded.
    this$0.arrNoticeInfo.sort(Comparator.comparing((NoticeActivity.NoticeInfo info) -> info.frstRgstPot,
        Comparator.nullsFirst(Comparator.<String>naturalOrder())).reversed());
    // The sort above compares frstRgstPot as strings; nullsFirst reversed puts notices without it
    // last.
    this$0.adapter.notifyDataSetChanged();
    this$0.tvNoData.setVisibility(this$0.arrNoticeInfo.isEmpty() ? View.VISIBLE : View.GONE);
    // Only the first successful page installs the listener, so later pages keep the same instance
    // and its previousGroup.
    if (this$0.pageCnt == 1) {
      // One notice open at a time.
      this$0.lvNotiList.setOnGroupExpandListener(new NoticeActivity$2$1(this));
    }
  }

}
