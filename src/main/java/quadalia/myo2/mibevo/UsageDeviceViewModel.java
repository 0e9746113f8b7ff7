/*
 * Adds data-volume throttling to the device status model. buildStateSource is overridden to
 * combine the base state with the usage share, the main data pack and the unlimited-volume flag.
 * resolveThrottleState then turns a null base state into THROTTLED or THROTTLED_SOON. Because the
 * base class derives state, colors and status text from buildStateSource, all of them see these
 * states. buildDetailLiveData combines a volume source with the same state to pick the usage text.
 * After that, onLoad binds throttleVisible, which getBindingSource exposes, to whether the state
 * is a throttle state.
 */
package quadalia.myo2.mibevo;

import android.os.Bundle;
import android.text.SpannableStringBuilder;

import androidx.lifecycle.LiveData;

import app.subscription.packs.SubscriptionPackRepository;
import app.resources.StringResourceIds;
import app.subscription.model.SubscriptionPack;
import app.usage3.VolumeUsage;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.StringUtils;

import java.util.EnumSet;
import java.util.Set;
import androidx.databinding.ObservableBoolean;

public class UsageDeviceViewModel extends DeviceStatusViewModel
{

  // Basis-Zustände, die hinsichtlich der Drosselung relevant sind
  public static final Set<DeviceStatus> throttledStatuses = EnumSet.of(
     DeviceStatus.THROTTLED_SOON,
     DeviceStatus.THROTTLED);

  public final VolumeFormatter usageFormatter;
  public final UsageLiveData usageRepository;

  /**
   * Chooses the mobile volume source over the roaming one. It is also a precondition for the
   * throttle states and for blanking the usage text of unlimited contracts.
   */
  public final boolean throttlingEnabled;

  /**
   * Emits the usage share as a Double, which resolveThrottleState compares with 0.80 and 1.
   */
  public final LiveData usageSource;
  public final SubscriptionPackRepository subscriptionPackRepository;

  public final ObservableBoolean throttleVisible = new ObservableBoolean();

  public final CMSResourceHelper resourceHelper;

  public UsageDeviceViewModel(SimCard device,
                              SimCard linkedDevice,
                              boolean throttlingEnabled,
                              LiveData usageSource,
                              UsageLiveData usageRepository,
                              StringResourceFormatter resources,
                              VolumeFormatter usageFormatter,
                              DeviceStatusLabels stateFormatter,
                              CMSResourceHelper resourceHelper,
                              SubscriptionPackRepository subscriptionPackRepository)
  {
    super(resources, stateFormatter, device, linkedDevice);
    this.throttlingEnabled = throttlingEnabled;
    this.usageSource = usageSource;
    this.usageRepository = usageRepository;
    this.usageFormatter = usageFormatter;
    this.resourceHelper = resourceHelper;
    this.subscriptionPackRepository = subscriptionPackRepository;
  }

  /**
   * Joins the MSISDN of a multi-card SIM with the CMS unlimited text, which is added only for
   * unlimited usage with throttling on. The separator appears only when both are present. Example:
   * a multi-card SIM with an MSISDN and unlimited usage gives the MSISDN, " ∙ " and the text. A
   * non-multi-card SIM with unlimited usage gives the text alone, and otherwise the result is
   * empty.
   */
  @Override
  public String getSubtitle()
  {
    SpannableStringBuilder subtitle = new SpannableStringBuilder();

    if (getDevice().getSimCardType().isMultiCardType() && getDevice().getMsisdn() != null)
    {
      subtitle.append(getDevice().getMsisdn());
    }

    if (getDevice().isUnlimitedUsage() && DefaultValues.isTrue(throttlingEnabled))
    {
      if (subtitle.length() > 0)
      {
        subtitle.append(" \u2219 ");
      }

      subtitle.append(resourceHelper.getString("usageMonitorDeviceUnlimited"));
    }

    return subtitle.toString();
  }

  @Override
  public ObservableBoolean getBindingSource()
  {
    return throttleVisible;
  }

  @Override
  public void onLoad(Bundle savedInstanceState)
  {
    super.onLoad(savedInstanceState);

    bindThrottleStatus();
  }

  @Override
  public LiveData buildDetailLiveData()
  {
    // The lambda's casts follow the source order: volume response, state, unlimited flag.
    return combine3(createUsageSource(),
                    buildStateSource(),
                    subscriptionPackRepository.getUnlimitedVolumeStatus(),
                    (given0, given1, given2) -> formatUsageText((ApiResponse<DataVolume>) given0, (DeviceStatus) given1, (Boolean) given2));
  }

  @Override
  public LiveData buildStateSource()
  {
    // The casts follow the argument order. The first value is the base resolveState result, which
    // resolveThrottleState returns unchanged when it is not null.
    return combineFour(super.buildStateSource(),
                    usageSource,
                    subscriptionPackRepository.getMainDataPack(),
                    subscriptionPackRepository.getUnlimitedVolumeStatus(),
                    (given0, given1, given2, given3) -> resolveThrottleState((DeviceStatus) given0,
                                                                             (Double) given1,
                                                                             (ApiResponse<SubscriptionPack>) given2,
                                                                             (Boolean) given3));
  }

  public final void bindThrottleStatus()
  {
    bindBooleanMapped(buildStateSource(), throttleVisible, given -> isThrottledState((DeviceStatus) given));
  }

  /**
   * Install wins over activate. An empty string means no pending action, which lets
   * formatUsageText fall through.
   */
  public final String getSimActionText()
  {
    if (getDevice() != null)
    {
      if (getDevice().isESimToInstall())
      {
        return resources.formatString(StringResourceIds.device_list_install);
      }
      else if (getDevice().isESimToActivate())
      {
        return resources.formatString(StringResourceIds.device_list_activate);
      }
    }

    return "";
  }

  /**
   * Each VolumeUsage becomes the sum of its current and throttled usage through toVolume.
   */
  public final LiveData createUsageSource()
  {
    UsageLiveData.VolumeExtractor extractor = usage -> toVolume(usage);

    if (throttlingEnabled)
    {
      return usageRepository.observeMobileVolume(getDevice(), extractor);
    }
    else
    {
      return usageRepository.observeRoamingVolumes(getDevice(), extractor);
    }
  }

  /**
   * False whenever a linked ORDERED, SHIPPED or ACTIVATION state exists, so throttleVisible stays
   * off then. A null state is never in the set.
   */
  public final Boolean isThrottledState(DeviceStatus linkedDeviceState)
  {
    return (getLinkedState() == null && throttledStatuses.contains(linkedDeviceState));
  }

  /**
   * Liefert den für die Datennutzung anzuzeigenden Text.
   *
   * @param volume      die aktuelle Datennutzung oder {@code null}.
   * @param state       der Status des Geräts.
   * @param unlimitData {@code true}, falls es sich um einen Unlimit-Vertrag handelt.
   * @return den anzuzeigenden Text.
   */
  public final String formatUsageText(ApiResponse<DataVolume> volume, DeviceStatus state, Boolean unlimitData)
  {
    // An eSIM without a linked card and with a pending install or activation shows that action
    // instead of a volume.
    if (getDevice() != null && getDevice().isESim() && getLinkedDevice() == null)
    {
      String simActionText = getSimActionText();

      if (StringUtils.isNotEmpty(simActionText))
      {
        return simActionText;
      }
    }

    // A shipped state shows the volume only for an eSIM with a linked card and a usable, non-null
    // volume; otherwise it shows the activate text.
    if (state == DeviceStatus.SHIPPED)
    {
      if (getDevice() != null && getDevice().isESim() && getLinkedDevice() != null && volume != null && volume.isUsable() && volume.getData() != null)
      {
        return usageFormatter.formatVolumeBestUnit(volume.getData(), true);
      }
      else
      {
        return resources.formatString(StringResourceIds.device_list_activate);
      }
    }

    // Unlimited contracts with throttling on show no volume text.
    if (DefaultValues.isTrue(unlimitData) && throttlingEnabled)
    {
      return "";
    }

    // Without a usable volume, the zero volume is formatted instead.
    if (volume != null && volume.isUsable() && volume.getData() != null)
    {
      return usageFormatter.formatVolumeBestUnit(volume.getData(), true);
    }
    else
    {
      return usageFormatter.formatVolume(DataVolume.ZERO);
    }
  }

  /**
   * Liefert den aktuellen DeviceState oder, falls keiner vorliegt, je nach Nutzungsanteil einen drosselnden DeviceState.
   * <p>
   * Fehlen die Vertragsdaten oder ist der Vertrag nicht aktiv, wird {@code null} zurückgeliefert.
   *
   * @param currentState   der aktuelle Status des Devices oder {@code null}.
   * @param usage          der aktuelle Nutzungsanteil oder {@code null}.
   * @param subscription   der mit dem Gerät verbundene Vertrag mit den Leistungen.
   * @param hasPodMetaData {@code true} unterdrückt die Drosselung.
   * @return den anzuzeigenden DeviceState.
   */
  public final DeviceStatus resolveThrottleState(DeviceStatus currentState,
                                                 Double usage,
                                                 ApiResponse<SubscriptionPack> subscription,
                                                 Boolean hasPodMetaData)
  {
    // A non-null base state always wins over throttling.
    if (currentState != null)
    {
      return currentState;
    }
    else
    {
      if (subscription == null || subscription.getData() == null)
      {
        return null;
      }
      // A main pack with no volumes blocks both throttle states.
      boolean b = subscription.getData().getVolumes().isEmpty();
      // Only ACTIVE or SHIPPED contracts can be throttled.
      if (!DeviceStatusViewModel.activeStatuses.contains(getDevice().getStatus()))
      {
        return null;
      }
      else
      {
        // The last argument is the unlimited-volume flag from the fourth combined source, and a
        // null usage counts as 0. Example: with throttling on, the flag false, no unlimited usage
        // and a pack with volumes, usage 1.2 gives THROTTLED, 0.85 gives THROTTLED_SOON and 0.5
        // falls through to null.
        if (throttlingEnabled && !DefaultValues.isTrue(hasPodMetaData) && !getDevice().isUnlimitedUsage() && DefaultValues.doubleOrZero(usage) >= 1 && !b)
        {
          return DeviceStatus.THROTTLED;
        }
        else if (throttlingEnabled && !DefaultValues.isTrue(hasPodMetaData) && !getDevice().isUnlimitedUsage() && DefaultValues.doubleOrZero(usage) >= 0.80 && !b)
        {
          return DeviceStatus.THROTTLED_SOON;
        }
      }
    }

    return null;
  }

  /**
   * Adds throttled to current usage so the shown volume covers both.
   */
  public final DataVolume toVolume(VolumeUsage usage)
  {
    return usageFormatter.sum(usage.getCurrentUsageAsVolume(), usage.getThrottledUsageAsVolume());
  }
}
