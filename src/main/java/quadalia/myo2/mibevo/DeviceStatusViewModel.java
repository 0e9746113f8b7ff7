/*
 * Derives a display status for a SIM card and an optional linked SIM card, and publishes that
 * status, two colors and a status text as LiveData for data binding. onLoad builds the label, the
 * detail LiveData and the subtitle. It then feeds four sources into the MutableLiveData fields:
 * the state itself, and the state mapped through resolveColor, colorForState and
 * resolveStatusText. Each of these calls buildStateSource afresh, so a subclass that overrides it
 * changes state, colors and text together. resolveState turns the main card's contract status into
 * a DeviceStatus or null. A linked card in ORDERED, SHIPPED or ACTIVATION takes precedence in the
 * primary color and the status text.
 */
package quadalia.myo2.mibevo;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.nav.LiveDataUtils;
import velsalix.StatusColor;
import app.resources.StringResourceIds;
import app.subscription.model.ContractStatus;
import quadalia.myo2.app_datamodels.common.SmdpStatus;
import app.viewmodel.ViewModelBase;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.utils.HtmlUtils;

import java.util.EnumSet;
import java.util.Set;
import androidx.databinding.ObservableBoolean;

public abstract class DeviceStatusViewModel extends ViewModelBase
{

  /**
   * Interface für Prädikate, die nach Eigenschaften des Geräts fragen.
   */
  public interface DevicePredicate
  {

    /**
     * Liefert einen booleschen Wert entsprechend der Übereinstimmung des angegebenen Geräts mit dem Prädikat.
     *
     * @param d das zu prüfende Gerät.
     * @return {@code true} bei Übereinstimmung, ansonsten {@code false}
     */
    boolean test(SimCard d);
  }

  /**
   * ACTIVE and SHIPPED count as active. isActiveStatus and the throttle check in
   * UsageDeviceViewModel read this set, and a null status is never contained.
   */
  public final static Set<ContractStatus> activeStatuses = EnumSet.of(ContractStatus.ACTIVE, ContractStatus.SHIPPED);
  public final StringResourceFormatter resources;
  public final DeviceStatusLabels stateFormatter;
  public final SimCard device;
  public final SimCard linkedDevice;

  public Spanned label2;

  public String subtitle;
  public LiveData detailLiveData;

  // LiveData, durch die die UI-Elemente nur noch binden, aber nichts selbst konfigurieren müssen
  public final MutableLiveData stateData = new MutableLiveData();
  /**
   * Receives resolveColor of each state, where a linked card's state wins.
   */
  public final MutableLiveData primaryColorData = new MutableLiveData();
  /**
   * Receives colorForState of each state, which ignores the linked card.
   */
  public final MutableLiveData stateColorData = new MutableLiveData();
  public final MutableLiveData statusTextData = new MutableLiveData();

  /**
   * device must not be null once onLoad or resolveState runs, since both dereference it without a
   * check. linkedDevice may be null, and every use of it checks for that.
   */
  public DeviceStatusViewModel(StringResourceFormatter resources,
                               DeviceStatusLabels stateFormatter,
                               SimCard device,
                               SimCard linkedDevice)
  {
    this.label2 = new SpannableString("");
    this.resources = resources;
    this.stateFormatter = stateFormatter;
    this.device = device;
    this.linkedDevice = linkedDevice;
  }

  /**
   * Maps a state to a color, overriding the enum's own color in some cases. ACTIVATION, BARRED and
   * ORDERED_ESIM become GRAY, both active eSIM states become HINT_BLUE, null also gives HINT_BLUE,
   * and any other state keeps getColor(). Unlike resolveColor, it never looks at the linked card.
   * Example: colorForState(null) returns HINT_BLUE without calling a method on null.
   */
  public static StatusColor colorForState(DeviceStatus state)
  {
    if (state == DeviceStatus.ACTIVATION)
    {
      return StatusColor.GRAY;
    }
    else if (state == DeviceStatus.BARRED)
    {
      return StatusColor.GRAY;
    }
    else if (state == DeviceStatus.ORDERED_ESIM)
    {
      return StatusColor.GRAY;
    }
    else if (state == DeviceStatus.ACTIVE_ESIM_AVAILABLE_OR_DOWNLOADED || state == DeviceStatus.ACTIVE_ESIM_ERROR)
    {
      return StatusColor.HINT_BLUE;
    }
    else if (state != null)
    {
      return state.getColor();
    }
    else
    {
      return StatusColor.HINT_BLUE;
    }
  }

  @Override
  public void onLoad(Bundle savedInstanceState)
  {
    super.onLoad(savedInstanceState);

    label2 = resources.toSpanned(getDevice().getLabel());

    detailLiveData = buildDetailLiveData();

    subtitle = getSubtitle();

    // Each builder below calls buildStateSource again, so the four fields follow separate sources
    // of the same state and are filled through setValue.
    observeAndTrack(buildStateSource(), stateData::setValue);
    observeAndTrack(buildPrimaryColors(), primaryColorData::setValue);
    observeAndTrack(buildStateColors(), stateColorData::setValue);
    observeAndTrack(buildStatusTexts(), statusTextData::setValue);
  }

  public abstract ObservableBoolean getBindingSource();

  public LiveData getDetailLiveData()
  {
    return detailLiveData;
  }

  public abstract String getSubtitle();

  /**
   * Tests device first and only then linkedDevice, skipping null cards, so the predicate never
   * receives null. With both cards null the result is false.
   */
  public final boolean matchesDevice(DevicePredicate predicate)
  {
    if (device != null && predicate.test(device))
    {
      return true;
    }
    else if (linkedDevice != null && predicate.test(linkedDevice))
    {
      return true;
    }

    return false;
  }

  public MutableLiveData getStateData()
  {
    return stateData;
  }

  public Spanned getLabel2()
  {
    return label2;
  }

  public MutableLiveData getPrimaryColorData()
  {
    return primaryColorData;
  }

  public MutableLiveData getStateColorData()
  {
    return stateColorData;
  }

  public MutableLiveData getStatusTextData()
  {
    return statusTextData;
  }

  public Spanned getFormattedSubtitle()
  {
    return HtmlUtils.toSpanned(subtitle);
  }

  public abstract LiveData buildDetailLiveData();

  public LiveData buildStateSource()
  {
    return LiveDataUtils.createLiveData(resolveState());
  }

  public SimCard getDevice()
  {
    return device;
  }

  public SimCard getLinkedDevice()
  {
    return linkedDevice;
  }

  /**
   * Only ORDERED, SHIPPED and ACTIVATION of the linked card map to a DeviceStatus. Any other
   * status, a null status or no linked card give null, which callers read as no override. Example:
   * a linked card in SHIPPED yields DeviceStatus.SHIPPED, so resolveColor returns SHIPPED's color
   * whatever the main card's state.
   */
  public DeviceStatus getLinkedState()
  {
    final SimCard linked = linkedDevice;

    if (linked != null && linked.getStatus() != null)
    {
      switch (linked.getStatus())
      {
        case ORDERED:
          return DeviceStatus.ORDERED;
        case SHIPPED:
          return DeviceStatus.SHIPPED;
        case ACTIVATION:
          return DeviceStatus.ACTIVATION;
        default:
          return null;
      }
    }
    else
    {
      return null;
    }
  }

  public boolean hasActiveStatus()
  {
    SimCard device = getDevice();
    SimCard linkedDevice = getLinkedDevice();
    return isActiveStatus(device) || (linkedDevice != null && isActiveStatus(linkedDevice));
  }

  public final boolean isActiveStatus(SimCard device)
  {
    return activeStatuses.contains(device.getStatus());
  }

  public final LiveData buildPrimaryColors()
  {
    return mapLiveData(buildStateSource(), given -> resolveColor((DeviceStatus) given));
  }

  /**
   * Priority: a linked override state first, then HINT_BLUE for a null state, else the state's own
   * color. Example: main state ACTIVE_ESIM_ERROR with the linked card ORDERED gives ORDERED's
   * color.
   */
  public final StatusColor resolveColor(DeviceStatus currentState)
  {
    DeviceStatus linkedState = getLinkedState();

    if (linkedState != null)
    {
      return linkedState.getColor();
    }
    else if (currentState == null)
    {
      return StatusColor.HINT_BLUE;
    }
    else
    {
      return currentState.getColor();
    }
  }

  public final LiveData buildStateColors()
  {
    return mapLiveData(buildStateSource(), given -> colorForState((DeviceStatus) given));
  }

  public final LiveData buildStatusTexts()
  {
    return mapLiveData(buildStateSource(), given -> resolveStatusText((DeviceStatus) given));
  }

  /**
   * Checks the main card's contract status in a fixed order, with the constants on the left of
   * equals, so a null status falls through to null. ORDERED splits by isESim. ACTIVE yields a
   * value only for an eSIM whose SmdpStatus is ERROR, AVAILABLE or DOWNLOADED. Example: an active
   * eSIM with DOWNLOADED gives ACTIVE_ESIM_AVAILABLE_OR_DOWNLOADED, while an active non-eSIM card
   * gives null.
   */
  public final DeviceStatus resolveState()
  {
    if (ContractStatus.DEACTIVATED.equals(device.getStatus()))
    {
      return DeviceStatus.DEACTIVATED;
    }
    else if (ContractStatus.BARRED.equals(device.getStatus()))
    {
      return DeviceStatus.BARRED;
    }

    else if (ContractStatus.ORDERED.equals(device.getStatus()))
    {
      if(device.isESim())
      {
        return DeviceStatus.ORDERED_ESIM;
      }
      else
      {
        return DeviceStatus.ORDERED;
      }
    }
    else if (ContractStatus.SHIPPED.equals(device.getStatus()))
    {
      return DeviceStatus.SHIPPED;
    }
    else if (ContractStatus.ACTIVATION.equals(device.getStatus()))
    {
      return DeviceStatus.ACTIVATION;
    }

    else if (ContractStatus.ACTIVE.equals(device.getStatus()) && device.isESim())
    {
      if (SmdpStatus.ERROR.equals(device.getSmdpStatus()))
      {
        return DeviceStatus.ACTIVE_ESIM_ERROR;
      }
      else if (SmdpStatus.AVAILABLE.equals(device.getSmdpStatus()) ||
               SmdpStatus.DOWNLOADED.equals(device.getSmdpStatus()))
      {
        return DeviceStatus.ACTIVE_ESIM_AVAILABLE_OR_DOWNLOADED;
      }
    }
    // Null means no explicit state; UsageDeviceViewModel fills this gap with its throttle states.
    return null;
  }

  /**
   * Takes the first match in priority order. First come the predicates over either card: barred,
   * activated but not installed, to install, to activate, completed. Then come a linked ordered
   * eSIM, the main card's ordered eSIM and the linked state's label, and only last the given
   * status's label. Example: with no predicate matching, no ordered eSIM and a linked card in
   * ACTIVATION, the text is ACTIVATION's label whatever status is passed.
   */
  public final String resolveStatusText(DeviceStatus status)
  {
    if (matchesDevice(SimCard::isBarred))
    {
      return resources.formatString(StringResourceIds.device_status_barred);
    }
    else if (matchesDevice(SimCard::isESimActivatedNotInstalled))
    {
      return resources.formatString(StringResourceIds.device_status_activated_ready_for_installation);
    }
    else if (matchesDevice(SimCard::isESimToInstall))
    {
      return resources.formatString(StringResourceIds.device_status_ready_for_installation);
    }
    else if (matchesDevice(SimCard::isESimToActivate))
    {
      return resources.formatString(StringResourceIds.device_status_ready);
    }
    else if (matchesDevice(SimCard::isEsimCompleted))
    {
      // A completed eSIM on either card shows no status text, ahead of every later branch.
      return null;
    }
    else if (linkedDevice != null && linkedDevice.isOrderedEsim())
    {
      return resources.formatString(StringResourceIds.device_status_esim_shipped);
    }
    else if (device != null && device.isOrderedEsim())
    {
      return stateFormatter.getDeviceLabel(DeviceStatus.ORDERED_ESIM);
    }
    else if (getLinkedState() != null)
    {
      return stateFormatter.getDeviceLabel(getLinkedState());
    }
    else if (status != null)
    {
      return stateFormatter.getDeviceLabel(status);
    }
    else
    {
      return null;
    }
  }
}
