package d.a.a.a;

import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread pools for the screens' background work, and a debug log.
 */
public class CommonUtils {

    /**
     * A pool of threads threads, each named after name and a number.
     */
    public static ScheduledExecutorService newScheduledExecutor(final String name, int threads) {
        final AtomicInteger count = new AtomicInteger();
        return Executors.newScheduledThreadPool(threads, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                return new Thread(runnable, name + "-" + count.incrementAndGet());
            }
        });
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
