/*
 * Holds an msisdn string plus an observable checked flag for data binding. setChecked returns this
 * so calls can be chained.
 */
package quadalia.myo2.esim.secondFactor;

import androidx.databinding.ObservableBoolean;

public class MsisdnStringItem {
    private String msisdn;

    private final ObservableBoolean isChecked = new ObservableBoolean(false);

    public MsisdnStringItem(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getMsisdn() {
        return msisdn;
    }

    /**
     * Copies only the msisdn string. The new item's checked flag starts false whatever the source
     * item's flag is.
     */
    public MsisdnStringItem(MsisdnStringItem msisdnStringItem) {
        this.msisdn = msisdnStringItem.getMsisdn();
    }

    public ObservableBoolean isChecked() {
        return isChecked;
    }

    public MsisdnStringItem setChecked(boolean checked) {
        isChecked.set(checked);
        return this;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
