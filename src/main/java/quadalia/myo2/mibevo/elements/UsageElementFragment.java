/*
 * Backs a start-page usage tile with LiveData state for the current subscription: tariff label,
 * device name or phone number, and a contract countdown with VVL offer state. onLoad marks the
 * tile as loading and observes the repository's subscription data. Each response goes through
 * applyContractResponse, which stores the subscription and remaining days, derives the end date,
 * header, countdown colour and texts, and finally checks for an offer deep link. Click triggers
 * read the same shared LiveData and fields to navigate, log analytics or fire the one-shot event.
 * Texts come from the CMS helper, while colours and fixed strings come from the current Android
 * context, which may be null.
 */
package quadalia.myo2.mibevo.elements;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.base.nav.LiveDataUtils;
import app.deeplink.ServiceItemDeepLinkHandler;
import app.feature.FeatureFlag;
import app.feature.FeatureManager;
import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import androidx.core.content.ContextCompat;
import app.resources.ColorResources;
import app.resources.StringResourceIds;
import app.tariffs.TariffDto;
import app.viewmodel.ViewModelBase;

import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import dialogs.DialogService;

import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.repository.PendingSimCardRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.utils.viewmodel.SingleLiveEvent;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import java9.util.Optional;

public class UsageElementFragment extends ViewModelBase {

    /**
     * Collaborators passed in by the constructor; the anonymous click triggers reach several of
     * them through the static accessors further down.
     */
    public final NavigationHelper navigator;
    public final SubscriptionManager subscriptionState;
    public final MySubscriptionRepository dataRepository;
    public final ActivityTracker contextProvider;
    public final AnalyticsTracker analytics;
    public final FeatureManager featureChecker;
    public final ServiceItemDeepLinkHandler vvlOfferHandler;
    public final AppConfig appConfig;
    public final CMSResourceHelper cmsResources;

    /**
     * Days left for deactivation, taken from the subscription's remaining deactivation duration
     * and set to 0 when that amount is absent; updateCountdownUi and countdownStateLabel both
     * branch on it.
     */
    public final MutableLiveData<Integer> remainingDays = new MutableLiveData<>();
    public final MutableLiveData<Boolean> countdownVisible = LiveDataUtils.createMutableLiveData(false);
    public final MutableLiveData<Boolean> vvlShown = LiveDataUtils.createMutableLiveData(false);
    /**
     * Holds a resolved colour int, not a resource id, and keeps its last value when no context is
     * available.
     */
    public final MutableLiveData<Integer> countdownColor = new MutableLiveData<>();
    public final MutableLiveData<String> remainingDaysText = LiveDataUtils.createMutableLiveData("");
    public final MutableLiveData<SpannableString> reserveCancellationText = LiveDataUtils.createMutableLiveData(new SpannableString(""));
    public final MutableLiveData<SpannableString> vvlButtonText = LiveDataUtils.createMutableLiveData(new SpannableString(""));
    public final SingleLiveEvent eventEmitter = new SingleLiveEvent();
    public PendingSimCardRepository pendingSimCardRepository;
    public DialogService dialogService;
    /**
     * Set only in the updateCountdownUi branch for 60 or fewer days and read by offerClick as the
     * web view title, so it stays empty until that branch runs.
     */
    public String vvlWebTitle = "";

    public UsageElementFragment(NavigationHelper navigator,
                                SubscriptionManager subscriptionState,
                                MySubscriptionRepository dataRepository,
                                ActivityTracker contextProvider,
                                AnalyticsTracker analytics,
                                FeatureManager featureChecker,
                                ServiceItemDeepLinkHandler vvlOfferHandler,
                                AppConfig appConfig,
                                CMSResourceHelper cmsResources) {
        this.navigator = navigator;
        this.subscriptionState = subscriptionState;
        this.dataRepository = dataRepository;
        this.contextProvider = contextProvider;
        this.analytics = analytics;
        this.featureChecker = featureChecker;
        this.vvlOfferHandler = vvlOfferHandler;
        this.appConfig = appConfig;
        this.cmsResources = cmsResources;
    }


    /**
     * toUpperCase without arguments uses the default locale, so the result can differ with the
     * device language; a null header throws NullPointerException.
     */
    public static String upperCaseHeader(String header) {
        return header.toUpperCase();
    }

    public static String upperCaseCountdownText(String header) {
        return header.toUpperCase();
    }

    public static String upperCaseVvlHeader(String header) {
        return header.toUpperCase();
    }

    public final MutableLiveData<Subscription> subscription = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loaded = new MutableLiveData<>();
    public final MutableLiveData<String> vvlHeader = new MutableLiveData<>();
    public final MutableLiveData<String> cancellationPeriodTag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> vvlActive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> homespotFlag = new MutableLiveData<>();
    public final MutableLiveData<Date> contractEndDate = new MutableLiveData<>();
    public final MutableLiveData<String> tariffLabel = new MutableLiveData<>("");
    public final MutableLiveData<String> deviceName = new MutableLiveData<>();

    /**
     * Runs for every response the repository emits. Order matters here: remainingDays is set
     * before updateCountdownUi reads it, and contractEndDate before updateVvlHeader checks the
     * period. Because updateCountdownUi runs after updateVvlHeader, its enableVvl call for more
     * than 60 days sets vvlActive to true even when the period check gave false.
     */
    private void applyContractResponse(ApiResponse response) {
        if (!isResponseValid(response)) {
            return;
        }

        final Subscription data = (Subscription) response.getData();
        subscription.setValue(data);

        // Example: a duration amount of 45 gives remainingDays 45; a missing duration or amount
        // gives 0, which later hides the countdown.
        if (data.getRemainingDeactivationDuration() != null && data.getRemainingDeactivationDuration().getAmount() != null) {
            remainingDays.setValue(data.getRemainingDeactivationDuration().getAmount());
        } else {
            remainingDays.setValue(0);
        }

        // The end date and VVL header are updated only for subscriptions that are neither DSL nor
        // JalveNix, not served from cache and not flagged as flex; in every other case
        // contractEndDate keeps its earlier value.
        if (!isSpecialSubscription() && isConnected() && !data.isO2Flex()) {
            contractEndDate.setValue(data.getCurrentContractEndDate());
            updateVvlHeader();
        }

        updateCountdownUi();

        // The subscription label wins, and the tariff frontend name is used only when the label is
        // null.
        if (data.getLabel() != null) {
            tariffLabel.setValue(data.getLabel());
        } else {
            tariffLabel.setValue(data.getTariffFrontendName());
        }

        // Non-JalveNix subscriptions show the formatted phone number. JalveNix ones show the
        // device name cut to 22 characters plus an ellipsis, so a 30-character name becomes 25
        // characters.
        if (!subscriptionState.isJalveNix()) {
            deviceName.setValue(getPhoneNumberDisplay(data.getPhoneNumberWithSpace()));
        } else {
            if (data.getDeviceName().length() > 22) {
                deviceName.setValue(data.getDeviceName().substring(0, 22) + "...");
            } else {
                deviceName.setValue(data.getDeviceName());
            }
        }

        // The offer check runs last, after all tile state is set, since its fallback opens the
        // offer page.
        loaded.setValue(Boolean.TRUE);
        loading.setValue(Boolean.FALSE);
        showVvlOffer(response);
    }

    /**
     * Logs the details click, then opens prepaid tariff details built from the current
     * subscription value, or the contract tariff details for any other subscription.
     */
    public final ObservableTrigger tariffDetailsClick = new ObservableTrigger() {
        @Override
        public void execute(Object v) {
            getAnalytics(UsageElementFragment.this).trackStandardClick(getScreenName(), "startpage_my_tariff_details_clicked");
            if (getSubscriptionState(UsageElementFragment.this).isPrepaid()) {
                TariffDto tariff = new TariffDto.TariffBuilder(getContextProvider(UsageElementFragment.this).getCurrentContext())
                        .fromSubscription((Subscription) getSubscriptionLive(UsageElementFragment.this).getValue());
                getNavigator(UsageElementFragment.this).open(IntentFactory.openTpTariffDetails(tariff));
            } else {
                getNavigator(UsageElementFragment.this).open(IntentFactory.openContractWithTariffDetails());
            }
        }
    }.bindLiveData(subscription);

    /**
     * The web view URL is the CMS text stored under vvl_active. The title is vvlWebTitle, and the
     * analytics event carries the current countdown state label.
     */
    public final ObservableTrigger offerClick = new ObservableTrigger() {
        @Override
        public void execute(Object v) {

            getAnalytics(UsageElementFragment.this).trackCustomInteraction(
                    getScreenName(), "click - show offer", "interaction", getCountdownStateLabel(UsageElementFragment.this));
            getNavigator(UsageElementFragment.this).open(IntentFactory.openWebBridgeBrowser(
                    new WebBridgeConfig().setTitle(getWebTitle(UsageElementFragment.this)).setUrl(getLocalizedText(UsageElementFragment.this, "vvl_active"))));
        }

    };


    /**
     * Fires the one-shot event only when isVvlEligible holds; otherwise the click does nothing.
     */
    public final ObservableTrigger vvlClick = new ObservableTrigger() {
        @Override
        public void execute(Object v) {

            if (isVvlEligible()) {
                getEmitter(UsageElementFragment.this).call();
            }

        }
    };

    /**
     * These static accessors let the anonymous trigger classes above read the instance's fields
     * and private helpers.
     */
    public static String getCountdownStateLabel(UsageElementFragment usageElementFragment) {
        return usageElementFragment.countdownStateLabel();
    }

    public static String getWebTitle(UsageElementFragment usageElementFragment) {
        return usageElementFragment.vvlWebTitle;
    }

    public static SubscriptionManager getSubscriptionState(UsageElementFragment usageElementFragment) {
        return usageElementFragment.subscriptionState;
    }

    public static MutableLiveData getSubscriptionLive(UsageElementFragment usageElementFragment) {
        return usageElementFragment.subscription;
    }

    public static ActivityTracker getContextProvider(UsageElementFragment usageElementFragment) {
        return usageElementFragment.contextProvider;
    }

    public static NavigationHelper getNavigator(UsageElementFragment usageElementFragment) {
        return usageElementFragment.navigator;
    }

    public static String getLocalizedText(UsageElementFragment usageElementFragment, String key) {
        return usageElementFragment.localize(key);
    }

    public static SingleLiveEvent getEmitter(UsageElementFragment usageElementFragment) {
        return usageElementFragment.eventEmitter;
    }

    public static AnalyticsTracker getAnalytics(UsageElementFragment usageElementFragment) {
        return usageElementFragment.analytics;
    }


    /**
     * Acts only when the response has data and the handler reports a service item code for the
     * current context. It passes the subscription, that context and openOfferPage as the fallback
     * action.
     */
    private void showVvlOffer(ApiResponse response) {
        final Context context = contextProvider.getCurrentContext();

        if (response != null && response.getData() != null) {
            if (vvlOfferHandler.hasServiceItemCode(context)) {
                Subscription data = (Subscription) response.getData();

                vvlOfferHandler.handleDeepLinkOrFallback(data, context, () -> openOfferPage());
            }
        }
    }

    /**
     * A null key returns an empty string without asking the CMS.
     */
    private String localize(String key) {
        return key != null ? cmsResources.getText(key) : "";
    }

    /**
     * Example: 45 remaining days gives medium (orange), 60 or more gives high (green), and 30 or
     * fewer, including 0, gives low (red). A null context or null remaining days gives unlimited
     * (green).
     */
    private String countdownStateLabel() {
        if (contextProvider.getCurrentContext() == null) {
            return "countdown - unlimited (green)";
        } else if (remainingDays != null && remainingDays.getValue() != null) {
            if (remainingDays.getValue() >= 60) {
                return "countdown - high (green)";
            } else if (remainingDays.getValue() < 60 && remainingDays.getValue() > 30) {
                return "countdown - medium (orange)";
            } else {
                return "countdown - low (red)";
            }
        } else {
            return "countdown - unlimited (green)";
        }
    }

    public MutableLiveData getDeviceNameLive() {
        return deviceName;
    }

    public ObservableTrigger getVvlClickHandler() {
        return vvlClick;
    }

    public SingleLiveEvent getEventEmitter() {
        return eventEmitter;
    }

    public MutableLiveData getVvlShown() {
        return vvlShown;
    }

    public LiveData getLoading() {
        return loading;
    }

    public MutableLiveData getTariffLabel() {
        // When the label is null or empty, tariffLabel is filled with the current label. Observers
        // still see later updates to tariffLabel.
        if (tariffLabel.getValue() == null || tariffLabel.getValue().isEmpty()) {
            tariffLabel.setValue(subscriptionState.getCurrentLabel());
        }
        return tariffLabel;
    }

    public ObservableTrigger getTariffDetailsClick() {
        return tariffDetailsClick;
    }

    public LiveData getVvlActive() {
        return vvlActive;
    }

    public MutableLiveData getCountdownVisible() {
        return countdownVisible;
    }


    public boolean isVvlEligible() {
        return subscriptionState.hasMultipleSubscriptions();
    }

    /**
     * Updates the VVL header from the CMS and sets vvlActive when the contract end date
     * lies within the cancellation period taken from the CMS.
     */
    public final void updateVvlHeader() {

        // A null CMS text leaves vvlHeader unchanged; any other text is uppercased before it is
        // stored.
        Optional.ofNullable(localize("ContractActiveVVLHeader"))
                .map(header -> upperCaseVvlHeader(header))
                .ifPresent(uppercaseHeader -> vvlHeader.setValue(uppercaseHeader));

        // The tag must be stored before isVvlWithinPeriod runs, because that method reads
        // cancellationPeriodTag instead of taking it as an argument.
        Optional.ofNullable(localize("cancellationPeriodTagging"))
                .ifPresent(period -> cancellationPeriodTag.setValue(period));

        vvlActive.setValue(isVvlWithinPeriod());

    }

    /**
     * Used to skip the contract end date and VVL header for DSL and JalveNix subscriptions.
     */
    public final boolean isSpecialSubscription() {
        return subscriptionState.isDsl() || subscriptionState.isJalveNix();
    }


    public boolean isNotSpecialSubscription() {
        return !isSpecialSubscription();
    }

    public boolean isHomespot() {
        return subscriptionState.isJalveNix();
    }

    // The login type is read, but the result is always true.
    public boolean isPrepaidStub() {
        if (LoginData.getInstance(contextProvider.getCurrentContext()).isLoginPrePaid()) {
            return true;
        } else return true;
    }

    /**
     * Unlike isPrepaidStub, this returns the login type exactly as read.
     */
    public boolean isPrepaidLogin() {
        return LoginData.getInstance(contextProvider.getCurrentContext()).isLoginPrePaid();
    }


    /**
     * Returns false when the end date or period tag is missing or the tag is empty. The tag is
     * parsed as a whole number of days, and a non-numeric tag throws NumberFormatException.
     */
    public final boolean isVvlWithinPeriod() {
        Date currentDate = Calendar.getInstance().getTime();
        boolean shouldShow = false;

        if (contractEndDate.getValue() == null || (cancellationPeriodTag.getValue() == null || cancellationPeriodTag.getValue().isEmpty())) {
            return shouldShow;
        }

        // The difference is absolute, so an end date that has already passed counts like one the
        // same distance ahead. TimeUnit truncates to whole days: 45 days and 20 hours gives 45,
        // and with a tag of 60 the result is true.
        long diff = Math.abs(contractEndDate.getValue().getTime() - currentDate.getTime());
        long daysLeft = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        if (daysLeft <= Integer.parseInt(cancellationPeriodTag.getValue())) {
            shouldShow = true;
        }

        return shouldShow;
    }

    /**
     * Treats the data as live only when the app config has caching disabled.
     */
    public boolean isConnected() {
        return !appConfig.isCacheEnabled();
    }

    public final void openOfferPage() {
        navigator.open(IntentFactory.openTariffPacks());
    }

    /**
     * Resets loaded and shows loading before observing, so the tile starts in a loading state;
     * each response the repository emits is passed to applyContractResponse.
     */
    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        loaded.setValue(Boolean.FALSE);
        showLoading();

        homespotFlag.setValue(isHomespot());

        observeData(dataRepository.readData(subscriptionState.getTrackingParams(), false), (Observer<ApiResponse>) response -> applyContractResponse(response));
    }

    public final void showLoading() {
        loading.setValue(Boolean.TRUE);
    }

    /**
     * Updates the countdown states for the cancellation of the contract.
     * With more than 60 remaining days the VVL header is shown; otherwise the countdown colour,
     * the remaining days text, the reserve cancellation text and the VVL button text are set.
     */
    public final void updateCountdownUi() {
        // The branches cover more than 90 days, 61 to 90 days and 60 or fewer days; a null value
        // hides the countdown.
        if (remainingDays.getValue() != null) {
            if (remainingDays.getValue() > 90) {
                Optional.ofNullable(localize("ContractActiveVVLHeader")).map(header -> upperCaseHeader(header))
                        .ifPresent(uppercaseHeader -> vvlHeader.setValue(uppercaseHeader));

                enableVvl();
            } else if (remainingDays.getValue() <= 90 && remainingDays.getValue() > 60) {

                // Example: with 75 days, each capital X in the CMS small text becomes 75 before
                // the text is uppercased into vvlHeader; replace swaps every X, not only one
                // placeholder.
                Optional.ofNullable(localizeKey("reserveCancellation", "contractCountdownStartPageSmallText").replace("X", String.valueOf(remainingDays.getValue())))
                        .map(header -> upperCaseCountdownText(header))
                        .ifPresent(uppercaseHeader -> vvlHeader.setValue(uppercaseHeader));
                enableVvl();
            } else if (remainingDays.getValue() <= 60) {

                final Context context = contextProvider.getCurrentContext();
                // Colour by days: exactly 60 is normal, 31 to 59 is warning and 1 to 30 is danger.
                // At 0 or below the countdown is hidden and the colour is left unchanged.
                if (remainingDays.getValue() == 60) {
                    setCountdownColor(context, ColorResources.sg_mapping_contract_duration_variational_text_color_normal);
                } else if (remainingDays.getValue() < 60 && remainingDays.getValue() > 30) {
                    setCountdownColor(context, ColorResources.color_warning);
                } else if (remainingDays.getValue() <= 30 && remainingDays.getValue() > 0) {
                    setCountdownColor(context, ColorResources.color_danger);
                } else {
                    countdownVisible.setValue(Boolean.FALSE);
                }

                // Exactly 1 day uses the singular string; without a context the text keeps its
                // previous value.
                if (context != null && DefaultValues.intOrZero(remainingDays.getValue()) == 1) {
                    remainingDaysText.setValue(context.getString(StringResourceIds.tariff_option_remaining_day));
                } else if (context != null) {
                    remainingDaysText.setValue(context.getString(StringResourceIds.tariff_option_remaining_days));
                }

                // The CMS HTML is converted to spans so its markup shows as styled text.
                reserveCancellationText.setValue(new SpannableString(HtmlUtils.toSpanned(localizeKey("reserveCancellation", "contractCountdownVVLText"))));

                vvlButtonText.setValue(new SpannableString(HtmlUtils.toSpanned(localizeKey("reserveCancellation", "contractCountdownVVLButton"))));

                if (contextProvider.getCurrentContext() != null) {
                    vvlWebTitle = contextProvider.getCurrentContext().getString(StringResourceIds.tariff_webview_title_vvl);
                } else {
                    vvlWebTitle = "";
                }

                // Only positive counts show the countdown; at 0 or below it stays hidden by the
                // colour branch above.
                if (remainingDays.getValue() > 0) {
                    countdownVisible.setValue(Boolean.TRUE);
                }
            } else {
                countdownVisible.setValue(Boolean.FALSE);
            }
        } else {
            countdownVisible.setValue(Boolean.FALSE);
        }
    }

    /**
     * A null context skips the update and keeps the last colour; ContextCompat turns the resource
     * id into a colour int.
     */
    private void setCountdownColor(Context context, int colorRes) {
        if (context != null) {
            countdownColor.setValue(ContextCompat.getColor(context, colorRes));
        }
    }

    /**
     * Nothing in this class sets vvlShown back to false. vvlActive is only recomputed by
     * updateVvlHeader.
     */
    public final void enableVvl() {
        vvlShown.setValue(Boolean.TRUE);
        vvlActive.setValue(Boolean.TRUE);
    }

    public ObservableTrigger getOfferClick() {
        return offerClick;
    }

    public MutableLiveData getVvlButtonText() {
        return vvlButtonText;
    }

    /**
     * A null key or field returns an empty string; otherwise the CMS field value is returned as
     * is.
     */
    public final String localizeKey(String contentKey, String contentField) {
        if (contentKey != null && contentField != null) {
            return cmsResources.getStringField(contentKey, contentField);
        } else {
            return "";
        }
    }

    public LiveData getVvlHeader() {
        return vvlHeader;
    }

    /**
     * For an FMS subscription with the checked feature flag on, the current subscription's
     * GenionFLN is shown instead of the given number. Otherwise a null number becomes an empty
     * string.
     */
    public final String getPhoneNumberDisplay(String phoneNumberWithSpace) {
        if (subscriptionState.isCurrentFms() && featureChecker.isEnabled(FeatureFlag.MA_3294_FMS_HOMESPOT)) {
            return subscriptionState.getCurrentSubscription().getGenionFLN();
        } else {
            return phoneNumberWithSpace == null ? "" : phoneNumberWithSpace;
        }
    }

    public MutableLiveData getRemainingDaysLive() {
        return remainingDays;
    }

    public MutableLiveData getCountdownColor() {
        return countdownColor;
    }

    public MutableLiveData getRemainingDaysText() {
        return remainingDaysText;
    }

    public MutableLiveData getReserveCancellationText() {
        return reserveCancellationText;
    }

    public MutableLiveData getLoaded() {
        return loaded;
    }
}
