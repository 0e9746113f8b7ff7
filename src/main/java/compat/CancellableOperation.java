/*
 * Tracks a one-shot cancellation reported to an optional listener and to a CancellationSignal
 * created on demand. All fields are guarded by this object's monitor. cancel snapshots the
 * listener and signal under the lock, then calls them outside it with running set, and setListener
 * waits on that flag.
 */
package compat;

import android.os.CancellationSignal;

public final class CancellableOperation {
   public Object signal;
   public CancelListener listener;
   public boolean cancelled;
   public boolean running;

   public void cancel() {
      Object signalToCancel = null;
      CancelListener listenerToCancel = null;
      synchronized (this) {
         if (this.cancelled) {
            return;
         }
         this.cancelled = true;
         this.running = true;
         listenerToCancel = this.listener;
         signalToCancel = this.signal;
      }

      try {
         if (listenerToCancel != null) {
            listenerToCancel.onCancel();
         }

         if (signalToCancel != null) {
            SignalCompat.cancelSignal(signalToCancel);
         }
      } finally {
         synchronized (this) {
            // Cleared even if a callback throws; notifyAll wakes threads parked in
            // waitWhileRunning.
            this.running = false;
            this.notifyAll();
         }
      }
   }

   public Object getSignal() {
      synchronized (this) {
         if (this.signal == null) {
            // A signal created after cancel is cancelled at once, so late callers still see the
            // cancellation.
            this.signal = SignalCompat.createSignal();
            if (this.cancelled) {
               SignalCompat.cancelSignal(this.signal);
            }
         }

         return this.signal;
      }
   }

   public void setListener(CancelListener listener) {
      synchronized (this) {
         // Waits until a running cancel finishes its callbacks, so the listener is not swapped
         // midway.
         this.waitWhileRunning();
         if (this.listener == listener) {
            return;
         }

         this.listener = listener;
         if (!this.cancelled || listener == null) {
            return;
         }
      }

      // Already cancelled: notify the new listener outside the lock
      listener.onCancel();
   }

   /**
    * Must be called while holding this object's monitor, since wait requires it; interruptions are
    * swallowed and the loop keeps waiting.
    */
   public final void waitWhileRunning() {
      while (this.running) {
         try {
            this.wait();
         } catch (InterruptedException e) {
         }
      }

   }

   public interface CancelListener {
      void onCancel();
   }

   public abstract static class SignalCompat {
      public static CancellationSignal createSignal() {
         return new CancellationSignal();
      }

      public static void cancelSignal(Object signal) {
         ((CancellationSignal)signal).cancel();
      }
   }
}
