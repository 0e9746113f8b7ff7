package quadalia.myo2.arch.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread, e.g. the auto relogin before a network call. The tasks run one
 * at a time in submission order.
 */
public class AppExecutor {

    private final Executor workerThread;

    public AppExecutor() {
        this.workerThread = Executors.newSingleThreadExecutor();
    }

    public Executor workerThread() {
        return workerThread;
    }
}
