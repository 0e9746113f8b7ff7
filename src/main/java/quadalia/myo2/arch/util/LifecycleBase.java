/*
 * Gives a plain object a lifecycle by driving a LifecycleRegistry by hand, so LiveData can be
 * observed against it. Only three states are really used: onStart goes straight to RESUMED, onStop
 * drops back to CREATED, and onDestroy ends in DESTROYED. onCreate is private to the flow and is
 * triggered by the first onStart. The binder methods pass this object as the owner to the
 * HasLifecycleBinder helpers.
 */
package quadalia.myo2.arch.util;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import quadalia.myo2.arch.view.viewmodel.Action;

public class LifecycleBase implements LifecycleOwner, HasLifecycleBinder {

	private boolean onCreateCalled;
	/**
	 * Built in the field initializer with this object as its owner, so it exists before any
	 * lifecycle call.
	 */
	private LifecycleRegistry lifecycleRegistry  = new LifecycleRegistry(this);

	protected LifecycleBase() {
	}

	/**
	 * True only between onStart and the next onStop, because those are the calls that enter and
	 * leave RESUMED.
	 */
	public boolean isRunning() {
		return Lifecycle.State.RESUMED.equals(getLifecycle().getCurrentState());
	}

	@CallSuper
	protected void onCreate() {
		onCreateCalled = true;
		getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
	}

	@CallSuper
	public void onDestroy() {
		getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
	}

	@CallSuper
	public void onStart() {
		// The flag ensures ON_CREATE is sent only once. A second onStart after onStop goes
		// straight to ON_START and ON_RESUME.
		if (!onCreateCalled) {
			onCreate();
		}
		getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_START);
		getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
	}

	@CallSuper
	public void onStop() {
		// Mirrors onStart in reverse order, leaving the registry in CREATED, so observers bound
		// through bind stop receiving updates.
		getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
		getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_STOP);
	}

	@NonNull
	@Override
	public LifecycleRegistry getLifecycle() {
		return lifecycleRegistry;
	}

	@Override
	public void bind(LiveData data, Observer observer) {
		HasLifecycleBinder.bindObserver(this, data, observer);
	}

	@Override
	public void bindOnce(LiveData data, Action callback) {
		HasLifecycleBinder.bindCallbackOnce(this, data, callback);
	}

	@NonNull
	@Override
	public LifecycleOwner getLifecycleOwner() {
		return this;
	}

}
