/*
 * Supplies the text that a SIM chooser row shows for one SIM card, on top of the shared device row
 * logic it extends. That text is an action link for eSIMs still waiting to be activated or
 * installed, and a sub line built from the phone number, the unlimited-usage label and the
 * formatted ICCID. The throttled flag it reports is always false. The factory hands it the CMS and
 * ICCID formatting services together with the card.
 */
package quadalia.myo2.udp.chooser;

import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.util.LiveDataUtil;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.IccidFormattingService;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.mibevo.DeviceDisplayStatusLocalizer;
import quadalia.myo2.mibevo.DeviceViewModelBase;

public class SimChooserDeviceViewModel extends DeviceViewModelBase {

    @NonNull
    private final CMSResourceHelper cms;

    @NonNull
    private final IccidFormattingService iccidFormattingService;

    public SimChooserDeviceViewModel(@NonNull final UnifiedSimCardModel device,
                              @Nullable final UnifiedSimCardModel replaceDevice,
                              @NonNull final TextAccessor textAccessor,
                              @NonNull final DeviceDisplayStatusLocalizer localizer,
                              @NonNull final CMSResourceHelper cms,
                              @NonNull final IccidFormattingService iccidFormattingService) {
        super(textAccessor, localizer, device, replaceDevice);
        this.cms = cms;
        this.iccidFormattingService = iccidFormattingService;
    }

    @Override
    @NonNull
    protected LiveData<String> getLinkTextLiveData() {
        // The link stays empty unless the card is an eSIM that needs an action, and a null device
        // also gives an empty link.
        String linkText = "";
        if (getDevice() != null) {
            if (getDevice().isESimToActivate()) {
                linkText = textAccessor.getText(R.string.device_list_activate);
            }
            // This is checked after the activation case, so a card flagged both ways shows the
            // install text.
            if (getDevice().isESimToInstall()) {
                linkText = textAccessor.getText(R.string.device_list_install);
            }
        }
        return LiveDataUtil.liveDataOf(linkText);
    }

    @Override
    protected String createSubLineText() {
        final SpannableStringBuilder sb = new SpannableStringBuilder();
        // The phone number is shown only for multi-card types, so a single card's sub line starts
        // with the unlimited label or with the ICCID.
        if (getDevice().getSimCardType().isMultiCardType() && (getDevice().getMsisdn() != null)) {
            sb.append(getDevice().getMsisdn());
        }
        if (getDevice().isUnlimitedUsage()) {
            // The separator is added only when a number comes before it, giving for example
            // "number ∙ unlimited label".
            if (sb.length() > 0) {
                sb.append(" ∙ ");
            }
            sb.append(cms.getCMSResource("usageMonitorDeviceUnlimited"));
        }
        // The newline is added only if something was written before it. With neither number nor
        // unlimited label, the result starts directly with "<br />" and the formatted ICCID.
        if (sb.length() > 0) {
            sb.append("\n");
        }
        sb.append("<br />").append(this.iccidFormattingService.getFormattedIccIdWithLabel(getDevice().getIccid(), getDevice().isESim(), false));
        return sb.toString();
    }

    @Override
    public ObservableBoolean isThrottledStatus() {
        // Each call returns a new instance, so no two bindings share the flag.
        return new ObservableBoolean(false);
    }


}
