package app.perf.init;

import logging.PerfLogger;

/**
 * Fetches the performance component once the app state monitor calls back.
 */
public final class AppStateListener implements j8.a_2.a_3 {
    /**
     * Called by the monitor; fetches the PerfService component from the default app.
     */
    @Override
    public final void a() {
        PerfLogger appState = PerfService.logger;
        PerfService session = v6.e_2.c().b(PerfService.class);
    }
}
