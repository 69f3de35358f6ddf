package com.talnobex.components.thpagent.listener;

import com.talnobex.components.thpagent.event.Outcome;

/**
 * Told, on the main thread, how an uninstall of a TA ended.
 */
public interface UninstallTAListener {

    void onUninstallTACompleted(Outcome outcome);
}
