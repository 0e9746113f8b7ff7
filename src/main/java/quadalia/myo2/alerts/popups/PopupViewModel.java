/*
 * Exposes four raw MutableLiveData fields that the popup's observers share, and an @Inject
 * no-argument constructor so the injector can create it.
 */
package quadalia.myo2.alerts.popups;

import app.viewmodel.ViewModelBase;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

public final class PopupViewModel extends ViewModelBase {
    public final MutableLiveData popupVisibility = new MutableLiveData<>();
    public final MutableLiveData popupMessage = new MutableLiveData<>();
    public final MutableLiveData popupAction = new MutableLiveData<>();
    public final MutableLiveData popupDismissal = new MutableLiveData<>();

    @Inject
    public PopupViewModel() {
    }
}
