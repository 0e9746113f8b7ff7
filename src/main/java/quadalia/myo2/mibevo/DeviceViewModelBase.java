/*
 * Base view model for a SIM card model, with an optional swap device. It derives a display status
 * from the main device's contract status and eSIM state, then maps that status to a status colour,
 * a link colour and a status text. processInit must run before the LiveData getters hold anything.
 * It parses the device label, asks subclasses for link text and subline, and binds each derived
 * LiveData into a final MutableLiveData field. The swap device affects clickability, status colour
 * and status text. Subclasses supply link text, subline and the throttling flag.
 */
package quadalia.myo2.mibevo;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import app.subscription.model.ContractStatus;
import quadalia.myo2.app_datamodels.common.SmdpStatus;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.util.LiveDataUtil;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.utils.HtmlUtils;

import velsalix.StatusColor;

import java.util.EnumSet;
import java.util.Set;

public abstract class DeviceViewModelBase extends ViewModelBase {
    /**
     * Space-padded bullet character (U+2219) for joining text fragments.
     */
    protected static final String SEPARATOR = " \u2219 ";
    protected static final Set<ContractStatus> CLICKABLE_STATES = EnumSet.of(ContractStatus.ACTIVE, ContractStatus.SHIPPED);
    protected final TextAccessor textAccessor;
    private final DeviceDisplayStatusLocalizer localizer;

    /**
     * Null until processInit assigns the subclass's LiveData.
     */
    private LiveData<String> linkText;

    /**
     * Starts as an empty span so it is non-null before processInit replaces it with the parsed
     * device label.
     */
    private Spanned deviceName = new SpannableString("");
    private final MutableLiveData<DeviceDisplayStatus> status = new MutableLiveData<>();
    private final MutableLiveData<StatusColor> statusColor = new MutableLiveData<>();
    private final MutableLiveData<StatusColor> linkColor = new MutableLiveData<>();
    private final MutableLiveData<String> statusText = new MutableLiveData<>();

    private final UnifiedSimCardModel device;
    private final UnifiedSimCardModel swapDevice;

    private String subline;

    public DeviceViewModelBase(TextAccessor textAccessor,
                               DeviceDisplayStatusLocalizer localizer,
                               UnifiedSimCardModel device,
                               UnifiedSimCardModel swapDevice) {
        this.textAccessor = textAccessor;
        this.localizer = localizer;

        this.device = device;
        this.swapDevice = swapDevice;
    }

    public UnifiedSimCardModel getDevice() {
        return device;
    }

    public Spanned getDeviceName() {
        return deviceName;
    }

    public MutableLiveData<StatusColor> getLinkColor() {
        return linkColor;
    }

    public LiveData<String> getLinkText() {
        return linkText;
    }

    public MutableLiveData<DeviceDisplayStatus> getStatus() {
        return status;
    }

    public MutableLiveData<StatusColor> getStatusColor() {
        return statusColor;
    }

    @NonNull
    protected LiveData<DeviceDisplayStatus> getStatusLiveData() {
        // Each call computes the status once from the current device fields and hands that value
        // to LiveDataUtil.liveDataOf.
        return LiveDataUtil.liveDataOf(getDeviceDisplayStatusLiveDataImpl());
    }

    public MutableLiveData<String> getStatusText() {
        return statusText;
    }

    /**
     * Converts the stored HTML subline anew on every call.
     */
    public Spanned getSubline() {
        return HtmlUtils.toSpanned(subline);
    }

    public UnifiedSimCardModel getSwapDevice() {
        return swapDevice;
    }

    /**
     * Only ORDERED, SHIPPED and ACTIVATION of the swap device are mapped. Any other status, or no
     * swap device, gives null, which callers treat as no swap override.
     */
    public DeviceDisplayStatus getLanlaNexDisplayStatus() {
        DeviceDisplayStatus result = null;
        if (swapDevice != null && swapDevice.getStatus() != null) {
            switch (swapDevice.getStatus()) {
                case ORDERED: result = DeviceDisplayStatus.ORDERED;
                    break;
                case SHIPPED: result = DeviceDisplayStatus.SHIPPED;
                    break;
                case ACTIVATION: result = DeviceDisplayStatus.ACTIVATION;
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * Is clickable if either  device status or swap device status is ACTIVE or SHIPPED.
     *
     * @return true if the device or the swap device is in a clickable state, otherwise false
     */
    public boolean isClickable() {
        UnifiedSimCardModel device = getDevice();
        UnifiedSimCardModel deviceSwap = getSwapDevice();

        // The main device is used without a null test, so it must be non-null; the swap device is
        // optional.
        return isClickable(device) || (deviceSwap != null && isClickable(deviceSwap));
    }

    private boolean isClickable(UnifiedSimCardModel device) {
        // A null status is not in the EnumSet, so it counts as not clickable.
        return CLICKABLE_STATES.contains(device.getStatus());
    }

    protected abstract String createSubLineText();

    private interface UnifiedSimCardModelFilter {
        boolean apply(@NonNull UnifiedSimCardModel unifiedSimCardModel);
    }

    /**
     * Looks only at the main device, in this order: DEACTIVATED, BARRED, ORDERED (split by eSIM),
     * SHIPPED, ACTIVATION, then an active eSIM by its SmdpStatus. An active physical SIM gives
     * null. So does an active eSIM with any other SmdpStatus, or any other contract status.
     */
    @Nullable
    private DeviceDisplayStatus getDeviceDisplayStatusLiveDataImpl() {
        if (ContractStatus.DEACTIVATED.equals(device.getStatus())) {
            return DeviceDisplayStatus.DEACTIVATED;
        } else if (ContractStatus.BARRED.equals(device.getStatus())) {
            return DeviceDisplayStatus.BARRED;
        } else if (ContractStatus.ORDERED.equals(device.getStatus())) {
            if (device.isESim()) {
                return DeviceDisplayStatus.ORDERED_ESIM;
            } else {
                return DeviceDisplayStatus.ORDERED;
            }
        } else if (ContractStatus.SHIPPED.equals(device.getStatus())) {
            return DeviceDisplayStatus.SHIPPED;
        } else if (ContractStatus.ACTIVATION.equals(device.getStatus())) {
            return DeviceDisplayStatus.ACTIVATION;
        } else if (ContractStatus.ACTIVE.equals(device.getStatus()) && device.isESim()) {
            if (SmdpStatus.ERROR.equals(device.getSmdpStatus())) {
                return DeviceDisplayStatus.ACTIVE_ESIM_ERROR;
            } else if (SmdpStatus.AVAILABLE.equals(device.getSmdpStatus()) || SmdpStatus.DOWNLOADED.equals(device.getSmdpStatus())) {
                return DeviceDisplayStatus.ACTIVE_ESIM_AVAILABLE_OR_DOWNLOADED;
            }
        }
        return null;
    }

    private boolean applicableForOneDevice(@NonNull UnifiedSimCardModelFilter filter) {
        // && binds tighter than ||, so a null main device simply falls through to the swap device
        // check.
        return device != null && filter.apply(device)
                || (swapDevice != null && filter.apply(swapDevice));
    }

    @NonNull
    private LiveData<StatusColor> getLinkColorLiveData() {
        // ACTIVATION, BARRED and ORDERED_ESIM are grey. Both active-eSIM states and a null status
        // use HINT_BLUE. Every other status uses its own colour.
        return bind(getStatusLiveData(), status -> {
            if (status == DeviceDisplayStatus.ACTIVATION) {
                return StatusColor.GRAY;
            } else if (status == DeviceDisplayStatus.BARRED) {
                return StatusColor.GRAY;
            } else if (status == DeviceDisplayStatus.ORDERED_ESIM) {
                return StatusColor.GRAY;
            } else if (status == DeviceDisplayStatus.ACTIVE_ESIM_AVAILABLE_OR_DOWNLOADED
                    || status == DeviceDisplayStatus.ACTIVE_ESIM_ERROR) {
                return StatusColor.HINT_BLUE;
            } else if (status != null) {
                return status.getColor();
            }
            return StatusColor.HINT_BLUE;
        });
    }

    @NonNull
    private LiveData<StatusColor> getStatusColorLiveData() {
        return bind(getStatusLiveData(), status -> {
            // A swap device in ORDERED, SHIPPED or ACTIVATION overrides the main status colour.
            // For example, a BARRED main device with a SHIPPED swap device shows SHIPPED's colour.
            DeviceDisplayStatus lanlaNexDisplayStatus = getLanlaNexDisplayStatus();
            if (lanlaNexDisplayStatus != null) {
                return lanlaNexDisplayStatus.getColor();
            }
            if (status == null) {
                return StatusColor.HINT_BLUE;
            }
            return status.getColor();
        });
    }

    @NonNull
    private LiveData<String> getStatusTextLiveData() {
        // Checks run in order and the first match wins. Each check tests the main device, then the
        // swap device. The derived status is only the last fallback. For example, a barred swap
        // device shows the barred text even when the main device is ordered.
        return bind(getStatusLiveData(), status -> {
            if (applicableForOneDevice(UnifiedSimCardModel::isBarred)) {
                return textAccessor.getText(R.string.device_status_barred);
            } else if (applicableForOneDevice(UnifiedSimCardModel::isESimActivatedNotInstalled)) {
                return textAccessor.getText(R.string.device_status_activated_ready_for_installation);
            } else if (applicableForOneDevice(UnifiedSimCardModel::isESimToInstall)) {
                return textAccessor.getText(R.string.device_status_ready_for_installation);
            } else if (applicableForOneDevice(UnifiedSimCardModel::isESimToActivate)) {
                return textAccessor.getText(R.string.device_status_ready);
            } else if (applicableForOneDevice(UnifiedSimCardModel::isEsimCompleted)) {
                // Either device having a completed eSIM yields no status text at all.
                return null;
            } else if (swapDevice != null && swapDevice.isOrderedEsim()) {
                return textAccessor.getText(R.string.device_status_esim_shipped);
            } else if (device != null && device.isOrderedEsim()) {
                return localizer.getDeviceText(DeviceDisplayStatus.ORDERED_ESIM);
            } else if (getLanlaNexDisplayStatus() != null) {
                return localizer.getDeviceText(getLanlaNexDisplayStatus());
            } else if (status != null) {
                return localizer.getDeviceText(status);
            }
            return null;
        });
    }

    abstract protected LiveData<String> getLinkTextLiveData();

    @Override
    protected void processInit(@Nullable final Bundle sis) {
        super.processInit(sis);

        // getDevice() is dereferenced here, so a null device makes init fail.
        deviceName = textAccessor.parseHtml(getDevice().getLabel());
        // The subclass hooks run before the status bindings below, so the status MutableLiveData
        // fields may still be empty while they execute.
        linkText = getLinkTextLiveData();
        subline = createSubLineText();
        // Each bind pipes a derived LiveData into the matching exposed MutableLiveData, so
        // observers keep watching the same instances.
        bind(getStatusLiveData(), status::setValue);
        bind(getStatusColorLiveData(), statusColor::setValue);
        bind(getLinkColorLiveData(), linkColor::setValue);
        bind(getStatusTextLiveData(), statusText::setValue);
    }

    abstract public ObservableBoolean isThrottledStatus();
}
