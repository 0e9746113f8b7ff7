/*
 * Holds a PersonalSubscription and a fixed enabled flag, plus an observable loading flag that
 * starts false. Only loading can change, and setLoading returns this same instance so calls can be
 * chained.
 */
package app.velderia.state;

import androidx.databinding.ObservableBoolean;

import quadalia.myo2.authentication.veldeRia.api.PersonalSubscription;

@SuppressWarnings("WeakerAccess")
public class VeldeRiaState {

    public final PersonalSubscription api;
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final boolean enabled;

    public VeldeRiaState(PersonalSubscription api, boolean enabled) {
        this.api = api;
        this.enabled = enabled;
    }

    public PersonalSubscription getApi() {
        return api;
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public VeldeRiaState setLoading(boolean loading) {
        this.loading.set(loading);
        return this;
    }
}
