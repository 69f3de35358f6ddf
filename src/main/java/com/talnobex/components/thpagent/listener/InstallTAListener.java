package com.talnobex.components.thpagent.listener;

import com.talnobex.components.thpagent.event.Outcome;

/**
 * Told, on the main thread, how an install or update of a TA ended.
 */
public interface InstallTAListener {

    void onInstallTACompleted(Outcome outcome);
}
