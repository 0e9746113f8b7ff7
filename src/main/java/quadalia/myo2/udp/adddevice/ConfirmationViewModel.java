/*
 * Runs the confirmation screen at the end of the device-adding flow. On init, and only when the
 * selected subscription is active, it vibrates, picks the confirmation detail text from the eSIM
 * and UDO flags, and sets the subtitle and hardware-shop entry from CMS resources. It also starts
 * an asynchronous load that may fill in a data upsell entry. The view reads state through getters
 * over ObservableField, MutableLiveData and plain fields, and reacts through three Command fields.
 * The upsell load and the pack-offer command share the usageAggregator field: the load stores it,
 * and goToPackActivity can only run once it holds a subscription with bookable data offers.
 */
package quadalia.myo2.udp.adddevice;

import android.os.Bundle;
import android.text.Spanned;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_datamodels.subscription.OfferType;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageKeys;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.repository.SubscriptionRepository;
import quadalia.myo2.arch.repository.UsageMonitorRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.FunctionProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.hapticfeedback.HapticFeedbackService;
import quadalia.myo2.hapticfeedback.HapticFeedbackType;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.mibevo.BaseMobileUsageFragment;
import quadalia.myo2.mibevo.UsageAggregator;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.order.ConfirmationDetail;
import quadalia.myo2.utils.order.ConfirmationDetailsHelper;

import java.util.List;

import javax.inject.Inject;

public class ConfirmationViewModel extends AddDeviceViewModelBase {

  private final GATracker tracker;
  private final NavigationService navigationService;
  private final DataStorage dataStorage;
  /**
   * Not final: it stays null until processInit runs with an active subscription.
   */
  private List<ConfirmationDetail> confirmationDetails;
  private final HapticFeedbackService hapticFeedbackService;
  private final FunctionProvider functionProvider;
  private final SubscriptionRepository subscriptionRepository;
  private final UsageMonitorRepository usageMonitorRepository;
  private final LoginUtils loginUtils;
  private final TextAccessor textAccessor;
  private final ConfirmationDetailsHelper confirmationDetailsHelper;
  private final ObservableField<String> subtitle = new ObservableField<>();
  /**
   * Stays false unless prepareHwShopLink runs and finds all three hardware-shop strings non-empty.
   */
  private boolean showHwShopEntryLink;
  /**
   * These empty defaults are what the getters return when processInit skips its body for an
   * inactive subscription.
   */
  private String hwShopEntryTitle = "";
  private String hwShopEntryText = "";
  private String hwShopUrl = "";

  // upselling
  private final ObservableField<String> upsellEntryTitle = new ObservableField<>();
  private final ObservableField<String> upsellEntryText = new ObservableField<>();
  private final MutableLiveData<Boolean> showUpsellEntry = new MutableLiveData<>();
  /**
   * Starts null, so goToPackActivity.canExecute is false until the upsell lambda stores an
   * aggregator.
   */
  private final ObservableField<UsageAggregator> usageAggregator = new ObservableField<>(null);
  /**
   * Mirrors the eSIM flag read in processInit.
   */
  private MutableLiveData<Boolean> hideCheckMark = new MutableLiveData<>();
  private MutableLiveData<Spanned> esimInfoHint = new MutableLiveData<>();

  @Inject
  public ConfirmationViewModel(
      final GATracker tracker,
      final ActivityContextProvider activityContextProvider,
      final BaseSubSelector baseSubSelector,
      final CMSResourceHelper cmsResourceHelper,
      final DataStorage dataStorage,
      final FunctionProvider functionProvider,
      final HapticFeedbackService hapticFeedbackService,
      final NavigationService navigationService,
      final LoginUtils loginUtils,
      final SubscriptionRepository subscriptionRepository,
      final UsageMonitorRepository usageMonitorRepository,
      final TextAccessor textAccessor,
      final ConfirmationDetailsHelper confirmationDetailsHelper) {
    super(activityContextProvider, baseSubSelector, cmsResourceHelper);
    this.tracker = tracker;
    this.dataStorage = dataStorage;
    this.functionProvider = functionProvider;
    this.hapticFeedbackService = hapticFeedbackService;
    this.navigationService = navigationService;
    this.loginUtils = loginUtils;
    this.subscriptionRepository = subscriptionRepository;
    this.usageMonitorRepository = usageMonitorRepository;
    this.textAccessor = textAccessor;
    this.confirmationDetailsHelper = confirmationDetailsHelper;
  }

  @Override
  protected void processInit(@Nullable final Bundle arguments) {
    super.processInit(arguments);
    // Every step below sits behind this check. An inactive subscription leaves all fields at their
    // defaults, including a null confirmationDetails and a false showHwShopEntryLink.
    if (baseSubSelector.isCurrentSubscriptionActive()) {
      // Set to false synchronously so the value is defined before the asynchronous load below
      // reports a result.
      this.showUpsellEntry.setValue(false);
      // Both missing arguments and a missing key yield false, so the non-eSIM branch is the
      // default.
      final boolean isESim = arguments != null && arguments.getBoolean("isESIm");

      hapticFeedbackService.vibrate(HapticFeedbackType.SUCCESS_CONFIRMATION);

      // Started before the details are chosen; its result arrives later through bind. Passing the
      // UDO flag makes UDO flows always end in the lambda's false branch.
      getUsageAggregatorAndPrepareUpsellEntry(getCommunicator().isUdoFlow());
      hideCheckMark.setValue(isESim);
      // Only the eSIM branch sets esimInfoHint, from HTML parsed out of a CMS string. For example,
      // eSIM true with a non-UDO flow selects "addDeviceEObdaVikConfirmationDetails", and eSIM
      // false with a UDO flow selects "addDeviceOrderConfirmationWithTalroVio".
      if (isESim) {
        esimInfoHint.setValue(
            textAccessor.parseHtml(
                cmsResourceHelper.getCMSResource("addDeviceEObdaVikConfirmationText")));
        confirmationDetails =
            confirmationDetailsHelper.getTextOnlyConfirmationDetails(
                getCommunicator().isUdoFlow()
                    ? "addDeviceEObdaVikConfirmationWithTalroVio"
                    : "addDeviceEObdaVikConfirmationDetails");
      } else {
        confirmationDetails =
            confirmationDetailsHelper.getTextOnlyConfirmationDetails(
                getCommunicator().isUdoFlow()
                    ? "addDeviceOrderConfirmationWithTalroVio"
                    : "addDeviceOrderConfirmationDetails");
      }
      // Records the current time in milliseconds under UDO_ENTRY for the current subscription,
      // only in the UDO flow.
      if (getCommunicator().isUdoFlow())
        dataStorage.putSubscriptionLong(StorageKeys.UDO_ENTRY, System.currentTimeMillis());
      final String subtitleString =
          getCommunicator().isUdoFlow()
              ? cmsResourceHelper.getCMSResource("addDeviceOrderConfirmationWithUdoTitle")
              : cmsResourceHelper.getCMSResource("addDeviceOrderConfirmationTitle");
      subtitle.set(subtitleString);
      prepareHwShopLink();
    }
  }

  /**
   * Feeds the subscription read and the usage-monitor read (both called with false) into the
   * function from functionProvider to get an aggregator, and passes showUpsellEntry to bind with
   * the lambda. The lambda returns true only when the flow is not UDO, the aggregator is non-null,
   * shouldShowUpsellButton holds for the NATIONAL tab, and both CMS strings are non-empty. For
   * example, a present title with an empty text returns false and leaves all three upsell fields
   * untouched.
   */
  private void getUsageAggregatorAndPrepareUpsellEntry(final boolean isUdoFlow) {
    bind(
        multiBind(
            subscriptionRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false),
            usageMonitorRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false),
            functionProvider
                .provideFunctionToBuildUsageAggregatorFromSubscriptionAndUsageMonitorCall()),
        showUpsellEntry,
        (usageAggregator) -> {
          if (!isUdoFlow
              && usageAggregator != null
              && usageAggregator.shouldShowUpsellButton(
                  BaseMobileUsageFragment.ActiveTabType.NATIONAL, false)) {
            final String entryTitle =
                cmsResourceHelper.getCMSResource("addDeviceDataVolumeTitle");
            final String entryText =
                cmsResourceHelper.getCMSResource("addDeviceDataVolumeText");
            if (!StringUtils.isEmpty(entryTitle) && !StringUtils.isEmpty(entryText)) {
              // The lambda parameter shadows the field, so the field is reached through this.
              this.usageAggregator.set(usageAggregator);
              this.upsellEntryTitle.set(entryTitle);
              this.upsellEntryText.set(entryText);
            } else return false;
          } else return false;
          return true;
        });
  }

  /**
   * The link is enabled only when URL, title and text are all non-empty. An empty URL disables it
   * even if the title and text exist.
   */
  private void prepareHwShopLink() {
    this.hwShopEntryTitle =
        cmsResourceHelper.getCMSResource("addDeviceHWShopTitle");
    this.hwShopEntryText = cmsResourceHelper.getCMSResource("addDeviceHWShopText");
    this.hwShopUrl = cmsResourceHelper.getCMSResource("addDeviceHWShopURL");
    this.showHwShopEntryLink =
        StringUtils.isNotEmpty(hwShopUrl)
            && StringUtils.isNotEmpty(hwShopEntryTitle)
            && StringUtils.isNotEmpty(hwShopEntryText);
  }

  public List<ConfirmationDetail> getConfirmationDetails() {
    return confirmationDetails;
  }

  public MutableLiveData<Spanned> getEsimInfoHint() {
    return esimInfoHint;
  }

  /**
   * The command fields are initialised during construction, so these getters never return null,
   * even though the fields are declared further down.
   */
  public Command<String> getFinishButtonClick() {
    return finishButtonClick;
  }

  public Command<Object> getGoToPackActivity() {
    return goToPackActivity;
  }

  public MutableLiveData<Boolean> getHideCheckMark() {
    return hideCheckMark;
  }

  public String getHwShopEntryText() {
    return hwShopEntryText;
  }

  public String getHwShopEntryTitle() {
    return hwShopEntryTitle;
  }

  public Command<String> getOpenHardwareShop() {
    return openHardwareShop;
  }

  public boolean getShowHwShopEntryLink() {
    return showHwShopEntryLink;
  }

  public MutableLiveData<Boolean> getShowUpsellEntry() {
    return showUpsellEntry;
  }

  public ObservableField<String> getSubtitle() {
    return subtitle;
  }

  public ObservableField<String> getUpsellEntryText() {
    return upsellEntryText;
  }

  public ObservableField<String> getUpsellEntryTitle() {
    return upsellEntryTitle;
  }

  private final Command<String> finishButtonClick =
      new Command<String>() {
        @Override
        public void execute(final String commandParam) {
          // Tracks the click before finishing, because the tracker call uses this screen's name.
          tracker.trackButtonClick(getTrackScreenName(), "continue_clicked");
          navigationService.finish();
        }
      };

  private final Command<String> openHardwareShop =
      new Command<String>() {
        @Override
        public void execute(final String commandParam) {
          // Reads hwShopUrl when executed, so it uses the value from prepareHwShopLink, or the
          // empty default if processInit skipped.
          loginUtils.startLoginHandover(hwShopUrl);
        }
      };

  private final Command<Object> goToPackActivity =
      new Command<Object>() {

        static final String BUTTON_NAME = "increase_data_clicked";

        // Walks the chain aggregator, then subscription, then bookable DATA offers, and stops at
        // the first null.
        @Override
        public boolean canExecute(@Nullable final Object commandParam) {
          return usageAggregator.get() != null
              && usageAggregator.get().getSubscription() != null
              && usageAggregator
                      .get()
                      .getSubscription()
                      .getOfferInfoOptionsBookable(OfferType.DATA)
                  != null;
        }

        // Repeats the same chain without null checks, so it must run only when canExecute has
        // returned true.
        @Override
        public void execute(final Object commandParam) {
          tracker.trackButtonClick(getTrackScreenName(), BUTTON_NAME);
          navigationService.navigate(
              NavigationTargets.toPackOffer(
                  usageAggregator
                      .get()
                      .getSubscription()
                      .getOfferInfoOptionsBookable(OfferType.DATA),
                  usageAggregator.get().getSubscription()));
        }
      };
}
