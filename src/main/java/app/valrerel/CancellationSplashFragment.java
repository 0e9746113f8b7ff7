/*
 * Shows links for contract extension, tariff change, shop finder and callback before the user goes
 * on with the cancellation. Loading happens in two steps: the subscription is read first, and
 * possible tariffs are fetched only when its contract is not extensible. Both paths end in
 * populateSplash. The view is inflated hidden and becomes visible only once populateSplash has
 * chosen which links to show from contractExtensible, hasPossibleTariffs and hasDeactivationDate.
 * When the termination feature flag is on, populateSplash instead hands off to the cancellation
 * service and the splash stays hidden.
 */
package app.valrerel;

import app.feature.FeatureFlag;
import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.tariff2.PossibleTariffsViewModel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.repository.PossibleTariffsRepository;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.utils.CancellationService;

import java.util.Date;
import java.util.List;

public class CancellationSplashFragment extends BaseNavFragment implements View.OnClickListener {

    public static final String TAG = "G2.w";

    /** Whether the contract can be extended */
    public boolean contractExtensible;

    public ReserveCancellationCommunicator communicator;

    /** Deactivation date for contract */
    public Date deactivationDate;

    /** Whether a deactivation date exists */
    public boolean hasDeactivationDate;

    /** View object */
    public View splashView;

    /** Link to shop */
    public View shopLink;

    /** Link to extension offers */
    public View extensionLink;

    /** Link to change offers */
    public View changeLink;

    /** Link to callback */
    public View callbackLink;

    /** Whether a user has possible tariffs to change */
    public boolean hasPossibleTariffs;

    /** Button to continue */
    public Button continueButton;

    public SubscriptionManager subscriptionManager;

    public NavigationHelper router;

    public LoginUtils loginUtils;

    public MySubscriptionRepository subscriptionRepository;

    public PossibleTariffsViewModel tariffRepository;

    public PossibleTariffsRepository possibleTariffsRepository;

    public CancellationService contractHelper;

    public static CancellationSplashFragment newInstance(){
        return new CancellationSplashFragment();
    }

    @Override
    public void onViewArgumentsReady(Bundle toView, Bundle fromView) {
        super.onViewArgumentsReady(toView, fromView);
        // Starts loading; every subscription response goes to onSubscriptionLoaded.
        bind(subscriptionRepository.readData(subscriptionManager.getTrackingParams(),false),(response)->onSubscriptionLoaded((ApiResponse) response));
    }

    /**
     * A response without data leaves the splash hidden. On the extensible path hasPossibleTariffs
     * keeps its default of false.
     */
    public final void onSubscriptionLoaded(ApiResponse response) {

        /** Retrieve data for subscription */
        if (response.getData() != null) {

            /** Check whether contract is extendible */
            contractExtensible = ((Subscription) response.getData()).isContractExtensible();

            /** Determine deactivation date */
            deactivationDate = ((Subscription) response.getData()).getDeactivationDate();
            // Used later to hide the divider and the continue button and to pick the handover CMS
            // keys.
            hasDeactivationDate = deactivationDate != null;

            if (!contractExtensible) {
                // The second request runs only for contracts that cannot be extended. It passes
                // true as the second readData argument, where the subscription read passes false.
                bind(possibleTariffsRepository.readData(subscriptionManager.getTrackingParams(),true),(tariffsResponse) -> onPossibleTariffsLoaded(tariffsResponse));
            } else {
                populateSplash();
            }
        }
    }

    /**
     * An empty list counts as no tariffs. A failure still shows the splash, with
     * hasPossibleTariffs false. A response with neither data nor failure is ignored.
     */
    private void onPossibleTariffsLoaded(ApiResponse response) {

        if (response.getData() != null) {
            this.hasPossibleTariffs = !((List) response.getData()).isEmpty();
            populateSplash();
        } else if (response.isFailure()) {
            populateSplash();
        }
    }

    public CancellationSplashFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ReserveCancellationCommunicator) {
            communicator = (ReserveCancellationCommunicator) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ReserveCancellationCommunicator");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPendingTitle("contract_cancellation_alternative");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        splashView = inflater.inflate(LayoutIds.o2theme_reserve_cancellation_splash_fragment, null);
        // Stays hidden until populateSplash has set up which links are visible.
        splashView.setVisibility(View.GONE);
        return splashView;
    }

    private void populateSplash() {

        TextView headerView = splashView.findViewById(ResourceIds.cancellation_splash_header);
        TextView textView = splashView.findViewById(ResourceIds.text);
        shopLink = splashView.findViewById(ResourceIds.shopLink);
        extensionLink = splashView.findViewById(ResourceIds.extensionLink);
        changeLink = splashView.findViewById(ResourceIds.changeLink);
        callbackLink = splashView.findViewById(ResourceIds.callbackLink);
        TextView subTextView = splashView.findViewById(ResourceIds.sub_text);
        View dividerView = splashView.findViewById(ResourceIds.dividerView);
        continueButton = splashView.findViewById(ResourceIds.continueButton);

        // With the flag on, the cancellation service takes over at once; no text is set, no
        // listeners are attached and splashView stays GONE.
        if (featureFlags.isEnabled(FeatureFlag.MA_CONTRACT_TERMINATION_SR)) {
            contractHelper.reserveCancellation();
            return;
        } else {
            continueButton.setText(getString((StringResourceIds.Reserve_Cancellation_Splash_Button_Continue)));
        }

        TextView footerView = splashView.findViewById(ResourceIds.footer_text);
        headerView.setText(HtmlUtils.toSpanned(getCmsStringFrom("reserveCancellation", "cancel_contract_step1_header")));
        // The active-reservation text is used when there is an extension or a tariff change to
        // offer; otherwise the no-offers text is used.
        textView.setText(HtmlUtils.toSpanned(getCmsStringFrom("reserveCancellation", contractExtensible || hasPossibleTariffs ? "cancelContractReservationActive" : "cancelContractReservationConfirmedNoOffers")));
        subTextView.setText(HtmlUtils.toSpanned(getCmsStringFrom("reserveCancellation", "cancel_contract_step1_sub_text")));
        footerView.setText(HtmlUtils.toSpanned(getCmsStringFrom("reserveCancellation", "cancel_contract_step1_footer")));
        // Example: an extensible contract with a deactivation date shows the extension and
        // callback links and hides the divider and continue. A non-extensible contract with no
        // tariffs and no date shows the callback link, the divider and continue only.
        extensionLink.setVisibility(contractExtensible ? View.VISIBLE : View.GONE);
        changeLink.setVisibility(hasPossibleTariffs && !contractExtensible ? View.VISIBLE : View.GONE);
        // && binds tighter than ||, so this reads hasDeactivationDate || (!contractExtensible &&
        // !hasPossibleTariffs).
        callbackLink.setVisibility(hasDeactivationDate || !contractExtensible && !hasPossibleTariffs ? View.VISIBLE : View.GONE);
        dividerView.setVisibility(hasDeactivationDate ? View.GONE : View.VISIBLE);
        continueButton.setVisibility(hasDeactivationDate ? View.GONE : View.VISIBLE);
        // All five views get the listener, including hidden ones; onClick tells them apart by
        // identity.
        for (View link : new View[] {shopLink, extensionLink, changeLink, callbackLink, continueButton}) link.setOnClickListener(this);
        splashView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onClick(View view) {

        // Continue is tracked and then delegated to communicator.onBackPressed2.
        if (view.equals(continueButton)) {
            AnalyticsTracker.getInstance(getHostActivity()).trackCustomInteraction(getTrackingScreenName(), "click - continue contract cancellation", "interaction", "Zur Vormerkung");
            communicator.onBackPressed2();

        } else if(view.equals(extensionLink)) {
            AnalyticsTracker.getInstance(getHostActivity()).trackCustomInteraction(getTrackingScreenName(), "contract cancellation alternative offer", "interaction", "Zu den Angeboten");
            // The CMS key for the handover target depends on whether a deactivation date exists;
            // the change link below follows the same rule with its own keys.
            loginUtils.startLoginHandover(getCmsString(hasDeactivationDate ? "vvlCancelContractReservationConfirmed" : "vvl_active"));
        } else if(view.equals(changeLink)) {
            loginUtils.startLoginHandover(getCmsString(hasDeactivationDate ? "twCancelContractReservationConfirmed" : "twActive"));
        } else if(view.equals(shopLink)) {
            AnalyticsTracker.getInstance(getHostActivity()).trackCustomInteraction(getTrackingScreenName(), "contract cancellation alternative offer", "interaction", "zum shopfinder");
            router.open(IntentFactory.openShopFinder());
        } else if(view.equals(callbackLink)) {
            AnalyticsTracker.getInstance(getHostActivity()).trackCustomInteraction(getTrackingScreenName(), "contract cancellation alternative offer", "interaction", "Zu den Angeboten");
            router.open(IntentFactory.openCallbackMain());
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // The open-screen event is tracked only while the fragment is visible.
        if(isVisible()) AnalyticsTracker.getInstance(getHostActivity()).trackOpenScreen(getTrackingScreenName());

    }
}
