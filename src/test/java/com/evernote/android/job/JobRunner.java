package com.evernote.android.job;

import android.content.Context;

import com.evernote.android.job.util.support.PersistableBundleCompat;

/**
 * Runs a job as android-job's executor does (context, request with its extras, runJob), for tests: the jobs' own
 * tags are blank (hidden), and android-job refuses a request with a blank tag.
 */
public final class JobRunner {

    private JobRunner() {
    }

    public static Job.Result run(Job job, Context context, PersistableBundleCompat extras) {
        JobManager.create(context);
        JobRequest request = new JobRequest.Builder("test").setExtras(extras).startNow().build();
        return job.setContext(context).setRequest(request, null).runJob();
    }
}
