/*
 * Contract the host context must meet: the view models cast it to this type to read the SIM card
 * and activation source and to show errors.
 */
package quadalia.myo2.esim.orderactivation;

import quadalia.myo2.esim.util.ESimAlertType;

import androidx.lifecycle.MediatorLiveData;

import app.screen.binding.ResultListener;

import quadalia.myo2.udp.common.SimCard;

public interface EZalviLiaNavigator extends ResultListener {
    void showError(ESimAlertType status);

    void closeFlow();

    SimCard getSimProfile();

    MediatorLiveData getActivationInfoSource();
}
