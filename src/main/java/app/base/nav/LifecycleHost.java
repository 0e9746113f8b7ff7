/*
 * Lifecycle owner driven by hand: callers move its LifecycleRegistry through create, resume, pause
 * and destroy, and LiveData bound through the LiveDataBinder defaults is observed against that
 * state.
 */
package app.base.nav;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class LifecycleHost implements LifecycleOwner, LiveDataBinder {
    public LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public boolean created;

    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    public boolean isResumed() {
        return Lifecycle.State.RESUMED.equals(getLifecycle().getCurrentState());
    }

    @NonNull
    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    public void destroy() {
        // A registry still at INITIALIZED is first moved to CREATED, so it passes through that
        // state before ON_DESTROY.
        if(Lifecycle.State.INITIALIZED.equals(getLifecycle().getCurrentState())) {
            getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    public void resume() {
        // The created flag makes the first resume create the host too; later resumes go straight
        // to ON_START and ON_RESUME.
        if(!created) {
            create();
        }
        getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_START);
        getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    public void pause() {
        getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    public void create() {
        created = true;
        getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }
}
