package com.fenvatec.hyundai.digitalcarkey;

import android.content.Context;
import android.util.Log;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;

/**
 * The app's job creator: android-job asks it for the job of a scheduled request's tag.
 */
public class HmaDKJobCreator implements JobCreator {

    private static JobManager registeredWith;

    @Override
    public Job create(String tag) {
        if (JobPushReveivedReport.TAG.equals(tag)) {
            return new JobPushReveivedReport();
        }
        if (JobDeleteKey.TAG.equals(tag)) {
            return new JobDeleteKey();
        }
        return null;
    }

    /**
     * Schedules the job of tag to run now, once the network is there, with extras; false when it could not be
     * scheduled.
     */
    public static synchronized boolean schedule(Context context, String tag, PersistableBundleCompat extras) {
        try {
            JobRequest request = new JobRequest.Builder(tag).setExtras(extras).startNow().build();
            JobManager manager = JobManager.create(context.getApplicationContext());
            if (registeredWith != manager) {
                manager.addJobCreator(new HmaDKJobCreator());
                registeredWith = manager;
            }
            request.schedule();
            return true;
        } catch (RuntimeException e) {
            Log.e("HmaDKJobCreator", "job " + tag + " not scheduled", e);
            return false;
        }
    }
}
