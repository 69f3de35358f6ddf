package com.talnobex.components.thpagent.listener;

import com.talnobex.components.thpagent.event.Outcome;

/**
 * Told, on the main thread, how a personalization of a TA ended.
 */
public interface PersonalizeTAListener {

    void onPersonalizeTACompleted(Outcome outcome);
}
