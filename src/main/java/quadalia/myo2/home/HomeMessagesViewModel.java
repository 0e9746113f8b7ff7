/*
 * Runs the one-off checks of the home screen when it initialises. It clears open alerts, loads the
 * customer for the current subscription, and, on a complete successful response, handles a
 * pack-offer or tariff-offer deeplink carried by the hosting activity's intent. Independently of
 * that response, it shows or retires a timed waiting hint kept under the UDO entry, and shows a
 * one-time hint built from a value stored at login under the email entry. Intent extras, stored
 * values and CMS texts are read through the injected services. Dialogs are shown on whatever
 * context the context provider returns at that moment.
 */
package quadalia.myo2.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import quadalia.myo2.app_datamodels.common.ForbiddenUseCaseEnum;
import app.subscription.model.SubscriptionPack;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.subscription.OfferType;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.Box7CacheProvider;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageKeys;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.tariff.TariffOfferService;
import quadalia.myo2.deeplink.PackDeeplinkService;
import quadalia.myo2.login.ToExternalBrowserService;
import quadalia.myo2.product.pack.PackOfferActivity;
import quadalia.myo2.utils.CustomerCACSHelper;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

import java.util.Objects;

import javax.inject.Inject;

import org.hitogo.alert.view.ViewAlertBuilder;
import org.hitogo.button.core.Button;

public class HomeMessagesViewModel extends ViewModelBase {

    /**
     * Tag the waiting hint is shown under, so both branches of checkForUdoProcess can close it
     * again by the same tag.
     */
    private static final String UDO_HINT_ALERT = "UDO_HINT_ALERT";

    private final CustomerRepository customerRepository;
    private final DataStorage dataStorage;
    private final AlertService alertService;
    private final CMSResourceHelper cmsResourceHelper;
    private final Box7CacheProvider box7CacheProvider;
    private final BaseSubSelector baseSubSelector;
    private final ActivityContextProvider contextProvider;
    private final GATracker gaTracker;
    private final TextAccessor textAccessor;
    private final NavigationService navigationService;
    private final TariffOfferService tariffOfferService;
    private final PackDeeplinkService packDeeplinkService;
    private final ToExternalBrowserService toExternalBrowserService;


    /**
     * The generated factory passes its arguments to this constructor by position, in exactly this
     * parameter order.
     */
    @Inject
    public HomeMessagesViewModel(
            final DataStorage dataStorage,
            final AlertService alertService,
            final CMSResourceHelper cmsResourceHelper,
            final Box7CacheProvider box7CacheProvider,
            final BaseSubSelector baseSubSelector,
            final ActivityContextProvider contextProvider,
            final GATracker gaTracker,
            final TextAccessor textAccessor,
            final NavigationService navigationService,
            final CustomerRepository customerRepository,
            final TariffOfferService tariffOfferService,
            final PackDeeplinkService packDeeplinkService,
            final ToExternalBrowserService toExternalBrowserService) {
        this.customerRepository = customerRepository;
        this.dataStorage = dataStorage;
        this.alertService = alertService;
        this.cmsResourceHelper = cmsResourceHelper;
        this.box7CacheProvider = box7CacheProvider;
        this.baseSubSelector = baseSubSelector;
        this.contextProvider = contextProvider;
        this.gaTracker = gaTracker;
        this.textAccessor = textAccessor;
        this.navigationService = navigationService;
        this.tariffOfferService = tariffOfferService;
        this.packDeeplinkService = packDeeplinkService;
        this.toExternalBrowserService = toExternalBrowserService;

    }

    @Override
    protected void processInit(@Nullable final Bundle bundle) {
        super.processInit(bundle);

        // Clears every alert first, so hints left from an earlier screen do not stack with the
        // ones this method may add.
        alertService.closeAll();

        bind(
                customerRepository.readData(baseSubSelector.getCurrentSubscriptionIdHolder(), false),
                (ApiResponse<Customer> response) -> {
                    // Loading states and failed responses stop here, so the deeplink handlers
                    // below only see a complete success.
                    if (!isCompleteSuccessResponse(response)) {
                        return;
                    }
                    // Built only for its effect with the ACCOUNT_ADD_DEVICE use case, and the
                    // instance is not kept; requireNonNull fails fast if a successful response has
                    // no body.
                    new CustomerCACSHelper(
                            contextProvider.getContext(),
                            Objects.requireNonNull(response.getBody()),
                            ForbiddenUseCaseEnum.ACCOUNT_ADD_DEVICE
                    );
                    // The pack-offer check runs before the redirect, and both read the same
                    // intent, so one launch can reach both handlers.
                    checkForPackOfferDeeplink(response);
                    redirectDeeplink(response);

                });
        // These two checks do not wait for the customer response; they run right after the
        // subscription is set up.
        checkForUdoProcess();
        checkoutForEmailRegistration();
    }

    /**
     * Returns silently when the response, its body or its subscription is missing; otherwise the
     * pack deeplink service decides, and the fallback handed to it opens tariff details.
     */
    private void checkAndTryToRedirectToPackDetails(ApiResponse<Customer> response) {
        if (response == null || response.getBody() == null || response.getBody().getSubscription() == null) return;
        Subscription subscription = response.getBody().getSubscription();
        packDeeplinkService.tryNavigateToPackDetails(subscription, contextProvider.getContext(),
                () -> {
                    navigationService.navigate(NavigationTargets.toTariffDetails());
                });
    }

    /**
     * Acts only when hosted by a BaseNavDrawerActivity. PackOfferActivity opens only for a
     * HomeActivity host with a non-loading response, a non-empty offer id, a bookable pack and a
     * non-null DATA display group. Every other case goes to showLinkNotSupportedDialog, which does
     * nothing when the id is null.
     */
    private void checkForPackOfferDeeplink(ApiResponse<Customer> response) {
        if (!(contextProvider.getContext() instanceof BaseNavDrawerActivity)) {
            return;
        }
        final BaseNavDrawerActivity baseNavDrawerActivity = (BaseNavDrawerActivity) contextProvider.getContext();
        final String offerId = baseNavDrawerActivity.getIntent().getStringExtra("PACK_OFFER_ACTIVITY_DEEPLINK");
        // With offerId "p?pack=77", isBookableOption looks up pack "77". The && chain stops at the
        // first false term, so that lookup runs only for a non-empty id on a non-loading response.
        if ((baseNavDrawerActivity instanceof HomeActivity)
                && !response.isLoading()
                && offerId != null
                && !"".equals(offerId)
                && isBookableOption(response, offerId)) {
            if (isCompleteSuccessResponse(response) && (response.getBody()).getSubscription().getOfferInfoOptionsBookable(OfferType.DATA) != null) {
                // Passes the DATA display group, the subscription and the raw offer id, and sets
                // GO_BACK_TO_ACTIVITY_BEFORE_DEEPLINK_CLICK to true.
                baseNavDrawerActivity.startActivity(new Intent(baseNavDrawerActivity, PackOfferActivity.class)
                        .putExtra("EXTRA_DISPLAYGROUP", response.getBody().getSubscription().getOfferInfoOptionsBookable(OfferType.DATA))
                        .putExtra("EXTRA_SUBSCRIPTION", response.getBody().getSubscription())
                        .putExtra("PACK_OFFER_ACTIVITY_DEEPLINK", offerId)
                        .putExtra("GO_BACK_TO_ACTIVITY_BEFORE_DEEPLINK_CLICK", true));
            } else {
                showLinkNotSupportedDialog(offerId);
            }
        } else {
            showLinkNotSupportedDialog(offerId);
        }
    }

    /**
     * Takes the text between "pack=" and the next "&": "x?pack=123&y=1" gives "123". Without
     * "pack=", indexing [1] throws and false is returned, so the caller shows the dialog once.
     */
    private boolean isBookableOption(ApiResponse<Customer> response, final String offerId) {
        // The empty start value exists only for definite assignment; every path that reaches the
        // lookup has replaced it.
        String packId = "";
        try {
            String[] parts = offerId.split("pack=");
            packId = parts[1].split("&")[0];
        } catch (Exception e) {
            return false;
        }
        // Reads the body and subscription without null checks, so callers must pass a response
        // that has both.
        final SubscriptionPack offerForPackId = response.getBody().getSubscription().getOfferForPackId(packId);
        return offerForPackId != null && offerForPackId.isBookable();
    }

    /**
     * Shows nothing for a null id. Back presses cannot dismiss the dialog, so the user either
     * opens the id in the external browser or cancels.
     */
    private void showLinkNotSupportedDialog(final String offerId) {
        if (offerId != null) {
            new AlertDialog.Builder(contextProvider.getContext())
                    .setTitle(R.string.app_links_error_title)
                    .setMessage(R.string.app_links_error_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.generic_to_webview_button, (dialog, which) -> {
                        toExternalBrowserService.open(offerId);
                    })
                    .setNegativeButton(R.string.Generic_MsgButtonCancel, (dialog, which) -> {
                        dialog.cancel();
                    })
                    .show();
        }
    }

    private void checkForUdoProcess() {
        // The hint applies only while UDP is off and an activation time is stored; otherwise any
        // shown hint and the stored time are both dropped.
        if (!baseSubSelector.isUdpEnabled() && dataStorage.hasSubscriptionValue(StorageKeys.UDO_ENTRY)) {
            final long activationTime = dataStorage.readSubscriptionLong(StorageKeys.UDO_ENTRY);
            final long currentTime = System.currentTimeMillis();
            // The CMS value is a count of minutes and must parse as a long. For example, "30"
            // allows 30 * 60 * 1000 = 1,800,000 ms: an entry stored 600,000 ms ago shows the hint
            // after 1000 ms, and one stored 2,000,000 ms ago is cleared.
            if ((currentTime - activationTime) < Long.parseLong(cmsResourceHelper.getCMSResource("udoWaitingForActivationRefreshTime")) * 60 * 1000) {
                final String title = cmsResourceHelper.getCMSResource("udoWaitingForActivationTitle");
                final String text = cmsResourceHelper.getCMSResource("udoWaitingForActivationText");
                // Without both CMS texts no hint is shown, but the entry stays stored for the next
                // check.
                if (title != null && text != null) {
                    alertService
                            .create()
                            .asViewAlert()
                            .setTitle(title)
                            .addText(text)
                            .asLayoutChild()
                            .withAnimations()
                            .setState(AlertLevel.HINT)
                            .setPriority(5)
                            .setTag(UDO_HINT_ALERT)
                            .showDelayed(1000);
                }
            } else {
                // The entry is removed and the subscriptions cache invalidated before
                // refresh(true) is called, so the forced refresh follows the invalidation.
                alertService.closeByTag(UDO_HINT_ALERT);
                dataStorage.removeSubscriptionValue(StorageKeys.UDO_ENTRY);
                box7CacheProvider.invalidateSubscriptionsCache();
                refresh(true);
            }
        } else {
            alertService.closeByTag(UDO_HINT_ALERT);
            dataStorage.removeSubscriptionValue(StorageKeys.UDO_ENTRY);
        }
    }

    /**
     * Needs a BaseNavDrawerActivity host whose intent has extras. Pack-details navigation wins
     * when the pack service asks for it; the tariff-offer handler runs only otherwise, and only if
     * the TARIFF_OFFER_DEEPLINK_KEY extra is present.
     */
    private void redirectDeeplink(ApiResponse<Customer> response) {
        if (contextProvider.getContext() == null || !(contextProvider.getContext() instanceof BaseNavDrawerActivity)) {
            return;
        }
        final BaseNavDrawerActivity baseNavDrawerActivity = (BaseNavDrawerActivity) contextProvider.getContext();
        Bundle extras = baseNavDrawerActivity.getIntent().getExtras();
        if (extras == null) {
            return;
        }
        if (packDeeplinkService.shouldNavigateToPackDetails(contextProvider.getContext()))
            checkAndTryToRedirectToPackDetails(response);
        else if (extras.containsKey("TARIFF_OFFER_DEEPLINK_KEY")) {
            checkForTariffOfferDeeplink(response);
        }
    }

    /**
     * Builds the navigation step as a Runnable and hands it to the tariff offer service. The
     * service is set up from the response's subscription when a body exists and without one
     * otherwise; that service decides when the Runnable runs.
     */
    private void checkForTariffOfferDeeplink(ApiResponse<Customer> response) {
        Runnable r = () -> {
            String url = "";
            String title = "";
            // VVL is checked before TW, and each picks its canceled-contract CMS key when
            // getIsContractCanceled is true; a VVL contract that was canceled reads
            // "vvlCancelContractReservationConfirmed". If neither applies, url and title stay
            // empty.
            if (tariffOfferService.isVVL()) {
                url = cmsResourceHelper.getCMSResource(tariffOfferService.getIsContractCanceled() ? "vvlCancelContractReservationConfirmed" : "vvl_active");
                title = contextProvider.getContext().getString(R.string.tariff_webview_title_vvl);
            } else if (tariffOfferService.isTW()) {
                url = cmsResourceHelper.getCMSResource(tariffOfferService.getIsContractCanceled() ? "twCancelContractReservationConfirmed" : "twActive");
                title = contextProvider.getContext().getString(R.string.tariff_webview_title_tw);
            }
            // An empty CMS value for the chosen key also ends in the generic error.
            if (StringUtils.isEmpty(url) || StringUtils.isEmpty(title)) {
                openGenericErrorAlert();
            } else {
                WebBridgeConfig config = new WebBridgeConfig()
                        .setTitle(title)
                        .setUrl(url);
                navigationService.navigate(NavigationTargets.toWebBridgeBrowser(config));
            }
        };

        if (response.getBody() != null) {
            tariffOfferService.initWith(response.getBody().getSubscription(), r);
        } else {
            tariffOfferService.init(r);
        }
    }

    /**
     * Cancelable dialog whose OK listener is empty, so the click only closes it.
     */
    private void openGenericErrorAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(contextProvider.getContext());
        builder.setMessage(textAccessor.getText(R.string.Generic_error_text))
                .setTitle(textAccessor.getText(R.string.generic_error_title))
                .setCancelable(true)
                .setPositiveButton(textAccessor.getText(quadalia.myo2.R.string.Generic_MsgButtonOK), (dialog, id) -> {
                });
        builder.show();
    }

    private void checkoutForEmailRegistration() {
        if (!dataStorage.hasLoginValue(StorageKeys.EMAIL_ENTRY)) {
            return;
        }
        final String msisdn = dataStorage.getLoginString(StorageKeys.EMAIL_ENTRY);
        // The value is removed before the empty check, so each stored value produces the hint at
        // most once and an empty value is dropped silently.
        dataStorage.removeLoginValue(StorageKeys.EMAIL_ENTRY);
        if (!StringUtils.isNotEmpty(msisdn)) {
            return;
        }
        // The close button is built up front but attached only for a HomeActivity host. Its
        // listener records the click and, if the host is still a HomeActivity, asks the activity's
        // controller to show the next alert.
        final Button closeButton = alertService
                .create()
                .asCloseButton()
                .setButtonListener((alert, model) -> {
                    gaTracker.trackButtonClick(getTrackScreenName(), "mibevo_main_number_hint_close_clicked");
                    if (contextProvider.getContext() instanceof HomeActivity) {
                        ((BaseNavDrawerActivity) contextProvider.getContext()).getController().showNext(alert);
                    }
                }).build();

        // The text resource is a format string that receives the stored value; this alert uses
        // priority 8, the UDO hint uses 5.
        final ViewAlertBuilder viewAlertBuilder = alertService
                .create()
                .asViewAlert()
                .setTitle(R.string.personal_msisdn_alert_title)
                .addText(String.format(textAccessor.getText(R.string.personal_msisdn_alert_text), msisdn))
                .asLayoutChild()
                .withAnimations()
                .setPriority(8)
                .setState(AlertLevel.HINT);

        // Other hosts get a dismissible alert without the custom close button.
        if (contextProvider.getContext() instanceof HomeActivity) {
            viewAlertBuilder
                    .asDismissible(closeButton);
        } else {
            viewAlertBuilder
                    .asDismissible();
        }
        viewAlertBuilder
                .show();
    }

}
