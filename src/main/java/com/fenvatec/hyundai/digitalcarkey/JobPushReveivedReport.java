package com.fenvatec.hyundai.digitalcarkey;

import android.util.Log;

import com.evernote.android.job.Job;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.google.gson.JsonObject;

public class JobPushReveivedReport extends Job {
    public static final String TAG = "";

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Reports the received push to the DKC server; an unreachable server reschedules the job.
     */
    public Result onRunJob(Params params) {
        // Tells the DKC server that this phone received the push (extras: id, category, result).
        JsonObject req = new JsonObject();
        req.addProperty("id", params.getExtras().getString("id", ""));
        req.addProperty("category", params.getExtras().getString("category", ""));
        req.addProperty("result", params.getExtras().getString("result", "received"));
        try {
            return HttpRequest.isSuccess(HttpRequest.post(getContext(), "/dkc/pushReceived", req)) ? Result.SUCCESS
                    : Result.FAILURE;
        } catch (HttpRequest.HttpRequestException e) {
            Log.w("JobPushReveivedReport", "report later: " + e.getMessage());
            return Result.RESCHEDULE;
        }
    }
}
