package dkcserver;

import a.d_2;

import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.network.dkc.data.DKC_E_Type;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the DKC server's paths of the settings and help screens; part of the DKC stand-in server (DkcServer).
 * <ul>
 * <li>/dkc/appVersion {os, appVersion}: latestVersion, minVersion and storeUrl (DkcState), as /dkc/intro gives
 * them (VersionInfoActivity).</li>
 * <li>/dkc/noticeList {pageNo (from 1), listCount}: totalCnt and noticeList, that page of table("notices")
 * ({noticeId, category, title, content, registerDate, viewCount}), newest registerDate first. Each notice is sent
 * under the names the app reads through the value lookup (NoticeActivity.NoticeInfo), named here by the same
 * lookup calls.</li>
 * <li>The terms and the privacy policy that ServiceAgreementActivity opens are the files "/terms" and "/privacy"
 * of DkcState.files, served to a GET.</li>
 * </ul>
 */
public class SettingsApi {

    static void register(DkcServer server) {
        DkcState state = server.state;
        server.handle("/dkc/appVersion", (request, user) -> {
            JsonObject answer = DkcServer.result(DKC_E_Type.SUCCESS);
            answer.addProperty("latestVersion", state.latestVersion);
            answer.addProperty("minVersion", state.minVersion);
            answer.addProperty("storeUrl", state.storeUrl);
            return answer;
        });
        server.handle("/dkc/noticeList", (request, user) -> {
            List<JsonObject> notices = new ArrayList<>(state.table("notices"));
            notices.sort(Comparator.comparing((JsonObject n) -> HttpRequest.getString(n, "registerDate")).reversed());
            int count = Math.max(1, request.has("listCount") ? request.get("listCount").getAsInt() : notices.size());
            int page = Math.max(1, request.has("pageNo") ? request.get("pageNo").getAsInt() : 1);
            JsonArray list = new JsonArray();
            for (int n = (page - 1) * count; n < Math.min(notices.size(), page * count); n++) {
                JsonObject notice = notices.get(n);
                JsonObject sent = new JsonObject();
                sent.addProperty(d_2.get("324"), HttpRequest.getString(notice, "noticeId"));
                sent.addProperty(d_2.get("325"), HttpRequest.getString(notice, "registerDate"));
                sent.addProperty(d_2.get("326"), HttpRequest.getString(notice, "viewCount"));
                sent.addProperty(d_2.get("327"), HttpRequest.getString(notice, "title"));
                sent.addProperty(d_2.get("328"), HttpRequest.getString(notice, "category"));
                sent.addProperty(d_2.get("329"), HttpRequest.getString(notice, "content"));
                list.add(sent);
            }
            JsonObject answer = DkcServer.result(DKC_E_Type.SUCCESS);
            answer.addProperty("totalCnt", notices.size());
            answer.add("noticeList", list);
            return answer;
        });
    }
}
