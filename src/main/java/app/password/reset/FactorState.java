/*
 * Pairs one second authentication factor with a factor count and a LiveData busy flag. A busy flag
 * passed to the constructor is kept as is, so setBusy writes into the caller's object and the
 * caller sees the change. When null is passed, a new flag starting at false is created instead.
 */
package app.password.reset;

import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_requests.login.data.FactorType;

public class FactorState {

    public FactorType factor;
    public int factorCount;
    public MutableLiveData busyState;


    public FactorState(FactorType factor, int factorCount, MutableLiveData busyState) {
        this.factor = factor;
        this.factorCount = factorCount;

        if (busyState != null) this.busyState = busyState;
        else {
            this.busyState = new MutableLiveData();
            this.busyState.setValue(false);
        }
    }

    public FactorType getFactor() {
        return factor;
    }

    public int getFactorCount() {
        return factorCount;
    }

    /** The factor's label (FactorType.getLabel), shown as the item's text. */
    public int getTextResId() {
        return factor.getLabel();
    }

    public MutableLiveData<Boolean> getBusyState() {
        return busyState;
    }

    public void setBusy(final boolean busy) {
        busyState.setValue(busy);
    }
}
