/*
 * Contract for the activity that hosts the add-device fragments, which cast their activity to it:
 * it shares step, confirmation, consent, eSIM, plastic and loading state as MediatorLiveData, and
 * takes error reports and refresh requests.
 */
package quadalia.myo2.udp.adddevice;

import app.adddevice.AddDeviceStep;
import app.screen.binding.ResultListener;

import androidx.lifecycle.MediatorLiveData;

public interface AddDeviceHost extends ResultListener {
    MediatorLiveData<Boolean> getConfirmationLiveData();

    MediatorLiveData<AddDeviceStep> getSimTypeLiveData();

    void showError(AddDeviceError multiError);

    MediatorLiveData<Boolean> getLegalConsentLiveData();

    MediatorLiveData<Boolean> getEsimSelectedLiveData();

    MediatorLiveData<Boolean> getEsimAvailableLiveData();

    MediatorLiveData<Boolean> getPlasticAvailableLiveData();

    MediatorLiveData<Boolean> getLoadingStateLiveData();

    boolean isSimAvailable();

    void refreshData();
}
