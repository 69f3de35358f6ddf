/*
 * Sets up performance monitoring when constructed. It stores a debug flag read from the app
 * context and hands the context to k8.a_2's resolver. It registers the j8.a_2 singleton for
 * activity lifecycle callbacks and adds an AppStateListener to it. When installationsApi is
 * non-null, it also gets or creates the shared AppStartTrace, registers that trace once, and runs
 * an AppStartTrace.b_2 task on the given executor. Gauge collection is started last in every case.
 */
package app.perf.init;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.lifecycle.v_2;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import common.TraceClock;

import core.InstallationsApi;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import perfutil.ContextUtil;

import tracing.TraceDispatcher;

public final class PerfInitializer {
    public PerfInitializer(v6.e_2 app, @Nullable InstallationsApi installationsApi, Executor executor) {
        app.a();
        Context applicationContext = app.a;
        k8.a_2 resolver = k8.a_2.e();

        k8.a_2.d.b = ContextUtil.readDebugFlag(applicationContext);
        resolver.c.b(applicationContext);

        j8.a_2 monitor = j8.a_2.a();
        synchronized (monitor) {
            // a1 is set only after a successful registration. If the application context is not an
            // Application, nothing is marked and a later construction tries again. The lock keeps
            // two constructions from both registering.
            if (!monitor.a1) {
                Context applicationContext2 = applicationContext.getApplicationContext();
                if (applicationContext2 instanceof Application) {
                    ((Application)applicationContext2).registerActivityLifecycleCallbacks(monitor);

                    monitor.a1 = true;
                }
            }
        }

        AppStateListener listener = new AppStateListener();

        // Each construction appends a fresh listener, so building this twice leaves two listeners
        // in monitor.j.
        synchronized (monitor.j) {
            monitor.j.add(listener);
        }

        if (installationsApi != null) {
            // Reuse the shared start trace, creating it once if needed
            AppStartTrace trace0;
            if (AppStartTrace.H1 != null) {
                trace0 = AppStartTrace.H1;
            } else {
                TraceDispatcher dispatcher = TraceDispatcher.instance;

                TraceClock clock = new TraceClock();
                // Double-checked creation: the lock-free test skips locking once H1 exists, and
                // the repeat test under the class lock lets only one thread build it.
                if (AppStartTrace.H1 == null) {
                    synchronized (AppStartTrace.class) {
                        if (AppStartTrace.H1 == null) {
                            AppStartTrace.H1 = new AppStartTrace(dispatcher, clock, k8.a_2.e(), new ThreadPoolExecutor(0, 1, AppStartTrace.G1 + 10L, TimeUnit.SECONDS, new LinkedBlockingQueue()));
                        }
                    }
                }

                trace0 = AppStartTrace.H1;
            }

            synchronized (trace0) {
                if (!trace0.b) {
                    v_2.p.i.a(trace0);

                    Context applicationContext3 = applicationContext.getApplicationContext();
                    if (applicationContext3 instanceof Application) {
                        ((Application)applicationContext3).registerActivityLifecycleCallbacks(trace0);

                        boolean v3;
                        // E1 stays true once set. Otherwise it takes the result of
                        // AppStartTrace.d; for example, E1 false with d returning true gives true.
                        if (!trace0.E1 && !AppStartTrace.d(applicationContext3)) {
                            v3 = false;
                        } else {
                            v3 = true;
                        }

                        trace0.E1 = v3;
                        trace0.b = true;
                        trace0.i = applicationContext3;
                    }
                }
            }

            executor.execute(new AppStartTrace.b_2(trace0));
        }

        SessionManager.getInstance().initializeGaugeCollection();
    }
}
