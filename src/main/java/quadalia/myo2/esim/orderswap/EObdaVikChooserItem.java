/*
 * Represents one selectable entry, identified by its iccid and shown with a label. Its selection
 * is kept both as a plain boolean and as an ObservableBoolean for data binding.
 */
package quadalia.myo2.esim.orderswap;

import androidx.databinding.ObservableBoolean;

public class EObdaVikChooserItem {
    private String iccid;
    private String label;
    private boolean selected;
    private ObservableBoolean checked = new ObservableBoolean(false);

    /**
     * checked is set from selected here, so both start in step.
     */
    EObdaVikChooserItem(String iccid, String label, boolean selected) {
        this.iccid = iccid;
        this.label = label;
        this.selected = selected;
        this.checked.set(selected);
    }

    public ObservableBoolean getChecked() {
        return checked;
    }

    public String getIccid() {
        return iccid;
    }
    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Updates both flags together so bound views see the change. Setting checked directly through
     * getChecked would change only the observable and leave selected as it was.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        getChecked().set(this.selected);
    }
}
