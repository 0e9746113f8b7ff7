/*
 * Lists what add-device pages need from their host activity: shared LiveData for the current page,
 * checkbox states, device and SIM kind, and which price kinds exist, plus alert control and a flow
 * check. Fragments reach it by casting getActivity().
 */
package quadalia.myo2.udp.adddevice;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;

import quadalia.myo2.arch.view.controller.HasFragmentFlow;
import quadalia.myo2.udp.adddevice.navigation.AddDevicePage;

public interface AddDeviceCommunicator extends HasFragmentFlow  {

    MediatorLiveData<AddDevicePage> getPage();

    MediatorLiveData<Boolean> isWithdrawalCheckboxClicked();

    MediatorLiveData<Boolean> isSchufaCheckboxClicked();

    @NonNull
    MediatorLiveData<Boolean> getIsPhone();

    @NonNull
    MediatorLiveData<Boolean> getIsESim();

    @NonNull
    MediatorLiveData<Boolean> hasESimPrices();

    @NonNull
    MediatorLiveData<Boolean> hasPlasticSimPrices();

    void closeAlerts();

    void showAlert(@NonNull AddDeviceError error);

    boolean isUdoFlow();
}
