/*
 * Pairs one subscription SIM with an ICCID formatter and two separate selection values for list
 * display: an observable selectedState that bindings can watch and a plain selected flag. Neither
 * setter updates the other, so a caller that needs both in step must set both.
 */
package app.simlabel;

import android.text.Spanned;

import androidx.databinding.ObservableBoolean;

import quadalia.myo2.app_datamodels.subscription.SimCard;
import quadalia.myo2.udp.common.SimNumberFormatter;
import quadalia.myo2.utils.HtmlUtils;

import java.util.Objects;

/**
 * Wraps a subscription together with a selection state.
 */
public class SimLabelItem {

    public final SimCard subscription;
    public final ObservableBoolean selectedState = new ObservableBoolean(false);
    public final SimNumberFormatter iccidFormatter;

    public boolean selected;

    public SimLabelItem(final SimNumberFormatter iccidFormatter, final SimCard subscription) {
        this.iccidFormatter = iccidFormatter;
        this.subscription = subscription;
    }

    public Spanned getFormattedIccid() {
        // requireNonNull throws a NullPointerException if HtmlUtils returns null, instead of
        // handing null to the view.
        return Objects.requireNonNull(HtmlUtils.toSpanned(iccidFormatter.buildSimNumberText(subscription.getIccid(), false, false)));
    }

    public String getLabel() {
        return subscription.getLabel();
    }

    public SimCard getSubscription() {
        return subscription;
    }

    public ObservableBoolean getSelectedState() {
        return selectedState;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelectedState(final boolean isSelected) {
        selectedState.set(isSelected);
    }

    public void setSelectedFlag(final boolean selected) {
        this.selected = selected;
    }
}
