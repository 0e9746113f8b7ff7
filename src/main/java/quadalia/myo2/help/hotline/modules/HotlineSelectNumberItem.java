/*
 * Holds one selectable phone-number row: a display label, an optional MSISDN and an observable
 * checked flag that a view model flips as the user picks rows. The setters return the same item so
 * calls can be chained.
 */
package quadalia.myo2.help.hotline.modules;

import androidx.databinding.ObservableBoolean;

import quadalia.myo2.utils.StringUtils;

public class HotlineSelectNumberItem {

    /**
     * Starts unchecked and is final, so a binding that observes it keeps the same instance while
     * only its value changes.
     */
    private final ObservableBoolean isChecked = new ObservableBoolean(false);

    private String label;
    private String msisdn;

    public HotlineSelectNumberItem(String label, String msisdn) {
        this.label = label;
        this.msisdn = msisdn;
    }

    public String getLabel() {
        return label;
    }

    public String getMsisdn() {
        return msisdn;
    }

    /**
     * False for a null or empty MSISDN; this is how the free-entry row, built with a null MSISDN,
     * is told apart from rows with a real number.
     */
    public boolean hasMsisdn() {
        return StringUtils.isNotEmpty(msisdn);
    }

    public ObservableBoolean isChecked() {
        return isChecked;
    }

    public HotlineSelectNumberItem setChecked(boolean checked) {
        isChecked.set(checked);

        return this;
    }

    public HotlineSelectNumberItem setLabel(String label) {
        this.label = label;

        return this;
    }

    public HotlineSelectNumberItem setMsisdn(String msisdn) {
        this.msisdn = msisdn;

        return this;
    }

    /**
     * Copies only the label and MSISDN; the copy has its own flag, which starts unchecked whatever
     * the source's state is.
     */
    public HotlineSelectNumberItem(HotlineSelectNumberItem item) {
        label = item.getLabel();
        msisdn = item.getMsisdn();
    }
}
