/*
 * One choosable phone number whose observable selected flag starts false and is toggled by the
 * selection logic; setSelected returns the item so calls can be chained.
 */
package app.esim.secondfactor;

import androidx.databinding.ObservableBoolean;

public class SelectableSimItem {

    public final ObservableBoolean selectedState = new ObservableBoolean(false);
    public String msisdn;

    public SelectableSimItem(String msisdn) {

        this.msisdn = msisdn;
    }

    public SelectableSimItem setSelected(boolean isSelected) {
        selectedState.set(isSelected);
        return this;
    }

    public ObservableBoolean getSelectedState() {
        return selectedState;
    }

    public String getMsisdn() {
        return msisdn;
    }
}
