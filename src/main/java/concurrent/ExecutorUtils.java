/*
 * Runs work off the main thread and brings results back to it. newPriorityExecutor builds a pool
 * of at most one thread, and each of its threads sets its own Android priority when it starts.
 * executeAsync runs a Callable on any Executor through CallbackTask, which posts the result to the
 * Handler from MainThread.getHandler(). submitWithTimeout instead blocks the caller until a result
 * arrives or the limit passes, and turns each failure into a RuntimeException or an
 * InterruptedException.
 */
package concurrent;

import android.os.Handler;
import android.os.Process;

import function.ResultCallback;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ExecutorUtils {
  /**
   * Core size 0, maximum 1 and an unbounded deque mean tasks run one at a time in submission
   * order. keepAliveTime must be positive, because allowCoreThreadTimeOut(true) throws
   * IllegalArgumentException for zero or less.
   */
  public static ThreadPoolExecutor newPriorityExecutor(String name, int priority, int keepAliveTime) {
    ThreadFactory threadFactory = new PriorityThreadFactory(name, priority);
    ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, keepAliveTime, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(), threadFactory);
    executor.allowCoreThreadTimeOut(true);
    return executor;
  }

  /**
   * The callback runs on the handler's thread, not the executor's, and receives null when the task
   * throws.
   */
  public static void executeAsync(Executor executor, Callable task, ResultCallback resultCallback) {
    Handler handler = MainThread.getHandler();
    executor.execute(new CallbackTask(handler, task, resultCallback));
  }

  /**
   * A task failure comes back as a RuntimeException that wraps the ExecutionException. A timeout
   * after timeoutMillis comes back as an InterruptedException with the message "timeout", so
   * callers cannot tell it from a real interrupt except by that message.
   */
  public static Object submitWithTimeout(ExecutorService es, Callable callable, int timeoutMillis) throws InterruptedException {
    Future future = es.submit(callable);

    try {
      return future.get((long)timeoutMillis, TimeUnit.MILLISECONDS);
    } catch (ExecutionException e) {
      throw new RuntimeException(e);
    } catch (InterruptedException e) {
      throw e;
    } catch (TimeoutException e) {
      throw new InterruptedException("timeout");
    }
  }


  /**
   * Calls the Callable on whatever thread runs it, then hands the outcome to the handler.
   */
  public static class CallbackTask implements Runnable {
    public Callable callable;
    public ResultCallback callback;
    public Handler handler;

    public CallbackTask(Handler handler, Callable callable, ResultCallback callback) {
      this.callable = callable;
      this.callback = callback;
      this.handler = handler;
    }

    public void run() {
      Object result = null;

      try {
        result = this.callable.call();
      } catch (Exception e) {
        // a failed call is delivered as a null result
      }

      // The fields are public and mutable, so copying them into finals fixes what the posted
      // Runnable sees, even if the fields change before it runs.
      final ResultCallback callback = this.callback;
      final Object finalResult = result;

      this.handler.post(new Runnable() {
        public void run() {
          callback.accept(finalResult);
        }
      });
    }
  }

  /**
   * Every thread it creates shares one name and one priority.
   */
  public static class PriorityThreadFactory implements ThreadFactory {
    public String threadName;
    public int priority;

    public PriorityThreadFactory(String threadName, int priority) {
      this.threadName = threadName;
      this.priority = priority;
    }

    public Thread newThread(Runnable r) {
      return new PriorityThreadFactory.PriorityThread(r, this.threadName, this.priority);
    }

    public static class PriorityThread extends Thread {
      public final int priority;

      public PriorityThread(Runnable runnable, String name, int priority) {
        super(runnable, name);
        this.priority = priority;
      }

      /**
       * Process.setThreadPriority applies to the calling thread, so it must run here on the new
       * thread rather than in the constructor, which runs on the creating thread.
       */
      public void run() {
        Process.setThreadPriority(this.priority);
        super.run();
      }
    }
  }
}
