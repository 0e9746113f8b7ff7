/*
 * Default methods that observe LiveData for a lifecycle owner supplied by the implementor. bind
 * attaches a plain observer to that owner; bindOnce does too but detaches once a response that is
 * not pending arrives. The multiBindOnce variants use observeForever on two or three sources and
 * re-run a combining function on each change until it returns true. Those observers are tied to no
 * lifecycle, so they are released only when the function reports done.
 */
package app.base.nav;

import app.viewmodel.ResponseCallback;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import quadalia.myo2.arch.api.util.ApiResponse;

public interface LiveDataBinder {
   LifecycleOwner getLifecycleOwner();

   default <T> void bind(LiveData<? extends T> liveData, Observer<T> observer) {
      liveData.observe(getLifecycleOwner(), observer);
   }

   default <T extends ApiResponse> void bindOnce(LiveData liveData, ResponseCallback<T> callback2) {
      Observer observer = new Observer<ApiResponse>() {
         @Override
         public void onChanged(@Nullable ApiResponse value) {
            // A null value is ignored and keeps the observer attached; a pending response is
            // delivered and keeps it attached; the first non-pending one is delivered after
            // removal, so the callback sees it once.
            if (value != null) {
               if (!value.isPending()) {
                  liveData.removeObserver(this);
               }
               onResponse(value);
            }
         }

         private void onResponse(@Nullable ApiResponse response) {
            callback2.apply((T) response);
         }
      };
      liveData.observe(getLifecycleOwner(), observer);
   }

   default void multiBindOnce(LiveData sourceA, LiveData sourceB, LiveDataMediators.TwoSourceFunction onSourcesChanged) {
      // One-element array so the anonymous observer can both read and set the done flag, which a
      // captured local variable cannot allow.
      final boolean[] alreadyDone = new boolean[1];

      Observer observer = new Observer() {
         @Override
         public synchronized void onChanged(@Nullable Object ignored) {
            // Turns calls that arrive after completion into no-ops; sourceB is not registered
            // when sourceA completes during its own observeForever.
            if (alreadyDone[0]) {
               return;
            }
            // The function gets the current values of both sources whichever one fired, so either
            // may be null, and it must return a non-null Boolean for this cast to succeed.
            boolean done = (boolean)onSourcesChanged.apply(sourceA.getValue(), sourceB.getValue());
            if (done) {
               sourceA.removeObserver(this);
               sourceB.removeObserver(this);
               alreadyDone[0] = true;
            }
         }
      };

      sourceA.observeForever(observer);
      if (!alreadyDone[0]) {
         sourceB.observeForever(observer);
      }
   }

   /**
    * Observes the three sources until the function returns 'true', then stops observing them.
    */
   default void multiBindOnce(LiveData sourceA, LiveData sourceB, LiveData sourceC, LiveDataMediators.ThreeSourceFunction onSourcesChanged) {
      final boolean[] alreadyDone = new boolean[1];

      Observer observer = new Observer() {
         @Override
         public synchronized void onChanged(@Nullable Object ignored) {
            if (alreadyDone[0]) {
               return;
            }
            boolean done = (boolean)onSourcesChanged.apply(sourceA.getValue(), sourceB.getValue(), sourceC.getValue());
            if (done) {
               sourceA.removeObserver(this);
               sourceB.removeObserver(this);
               sourceC.removeObserver(this);
               alreadyDone[0] = true;
            }
         }
      };

      sourceA.observeForever(observer);
      if (!alreadyDone[0]) {
         sourceB.observeForever(observer);
      }
      if (!alreadyDone[0]) {
         sourceC.observeForever(observer);
      }
   }
}
