package app.esim;

import androidx.lifecycle.MediatorLiveData;

import quadalia.myo2.esim.util.ESimAlertType;
import quadalia.myo2.udp.common.SimCard;

/**
 * Implemented by the activity that hosts the eSIM replacement flow. Its steps share the current
 * step and the selected SIM through the host and report errors to it.
 */
public interface EsimFlowHost {

    /** The current step of the flow. */
    MediatorLiveData<EsimStep> getStepLiveData();

    /** The SIM card selected for the replacement. */
    MediatorLiveData<SimCard> getSelectedSimLiveData();

    void showError(ESimAlertType errorType);

    void dismissError();
}
