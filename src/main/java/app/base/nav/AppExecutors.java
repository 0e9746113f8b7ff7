/*
 * Pairs a background executor for disk work with one that runs tasks on the main thread; the
 * no-argument constructor builds both itself, and the other constructor takes them from the
 * caller.
 */
package app.base.nav;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {
    public final Executor diskIoExecutor;
    public final Executor mainThreadExecutor;

    public AppExecutors(Executor diskIo, Executor mainThread) {
        diskIoExecutor = diskIo;
        mainThreadExecutor = mainThread;
    }

    public AppExecutors() {
        this(Executors.newSingleThreadExecutor(), new MainThreadExecutor());
    }

    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    public Executor getDiskIoExecutor() {
        return diskIoExecutor;
    }

    public static class MainThreadExecutor implements Executor {
        public Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // post queues the command on the main looper's message queue, so it runs later even
            // when execute is itself called on the main thread.
            mainThreadHandler.post(command);
        }
    }
}
