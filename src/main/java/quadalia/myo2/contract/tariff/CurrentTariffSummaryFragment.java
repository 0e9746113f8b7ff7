/*
 * Shows the tariff summary screen and coordinates its child views. A TariffSummaryViewModel is
 * reloaded with the navigation arguments. Its info stream updates the contract-extendable label
 * and the TariffOfferFragment. Its contract stream fills the label, MSISDN, tariff name, multicard
 * area and section fragments, and then applies pending navigation. A collapsible details layout
 * with a chevron toggle can be opened by the user, by a bundle extra, or by a TACO navigation
 * request.
 */
package quadalia.myo2.contract.tariff;

import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;

import app.feature.FeatureFlag;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.tariff2.ContractDetails;
import app.tariff2.TariffSectionFragment;
import app.tariff2.TariffSummaryViewModel;
import analytics2.AnalyticsTracker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import quadalia.myo2.app_datamodels.tariffs.TariffSections;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.NavigationRequest;
import quadalia.myo2.app_navigation.NavigationTarget;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.contract.thirdParty.Background;
import quadalia.myo2.utils.StringUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class CurrentTariffSummaryFragment extends BaseNavFragment {

    public LinearLayout detailsLayout;
    public View vvlDivider;
    public TextView detailsToggle;
    public View rootView;
    /**
     * Updated from each bound contract.
     */
    public boolean isO2Flex = false;

    @Inject
    public SubscriptionManager contractManager;

    @Inject
    public ViewModelFactoryKotlin viewModelFactory;

    @Inject
    public AnalyticsTracker tracker;

    public TariffSummaryViewModel tariffViewModel;

    public TariffOfferFragment offerFragment;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.o2theme_tariff_summary, container, false);
        return rootView;
    }

    @Override
    public void postNavigationAction(NavigationRequest navigationRequest) {
        super.postNavigationAction(navigationRequest);

        NavigationTarget targetDetails = NavigationTarget.TACO;

        if (!navigationRequest.hasDest(targetDetails)) return;
        if (!contractManager.isPostpaidOrBusiness()) return;
        if (!contractManager.isCurrentActive()) return;

        AnalyticsTracker analytics= AnalyticsTracker.getInstance(getHostActivity().getApplicationContext());
        analytics.trackCustomEvent(getTrackingScreenName() + "_withDetails", "open_screen");

        toggleDetails();

        navigationRequest.setDone(targetDetails);
    }

    @Override
    public void onViewArgumentsReady(Bundle args, Bundle savedInstanceState) {
        super.onViewArgumentsReady(args, savedInstanceState);

        detailsLayout = rootView.findViewById(ResourceIds.fragment_layout);

        vvlDivider = rootView.findViewById(ResourceIds.vvl_divider);

        detailsToggle = rootView.findViewById(ResourceIds.tariff_details_toggle);
        detailsToggle.setOnClickListener(this::onDetailsToggleClick);

        TextView textViewExtend = rootView.findViewById(ResourceIds.contract_extendable_tv);

        tariffViewModel = new ViewModelProvider(this, viewModelFactory).get(TariffSummaryViewModel.class);
        // The view model must be reloaded before the bindings below, because they observe its
        // streams.
        tariffViewModel.reloadWith(args);

        // isVvlLayout always returns false, so the offer fragment is always looked up by the
        // non-VVL container id. It may be null, which is why every use of it is checked.
        offerFragment = isVvlLayout() ? (TariffOfferFragment) getChildFragmentManager().findFragmentById(ResourceIds.tariffOfferFragmentVVL) :
                (TariffOfferFragment) getChildFragmentManager().findFragmentById(ResourceIds.tariffOfferFragment);

        bind(tariffViewModel.getInfoLiveData(), bg -> bindContractExtendable(textViewExtend, bg));
        bind(tariffViewModel.getContractLiveData(), this::bindContract);

        textViewExtend.setText(getCmsString("ContractActiveVVLHeader").toUpperCase());
        // An initial visibility, based on the view model's feature and FMS status. It is
        // overwritten each time the info stream calls bindContractExtendable.
        textViewExtend.setVisibility(tariffViewModel.hasFeature() && !contractManager.isCurrentFms() ? View.VISIBLE : View.GONE);

        // The extra opens the details once on creation, by flipping them from their layout
        // default.
        if (getBundle() != null && getBundle().getBoolean("EXTRAS_TOGGLE_TARIFF_DETAILS")) {
            toggleDetails();
        }
    }

    public final boolean isVvlLayout() {
        return false;
    }

    private String getMsisdnForDisplay(ContractDetails contract) {
        // The FMS display number is used only when the subscription is FMS and the FMS homespot
        // feature flag is on. Otherwise the contract's MSISDN is shown, or an empty string for a
        // null contract.
        boolean isFMS = contractManager.isCurrentFms() && featureFlags.isEnabled(FeatureFlag.MA_3294_FMS_HOMESPOT);
        return isFMS ? contractManager.getCurrentSubscription().getGenionFLN() : (contract != null ? contract.getMsisdn() : "");
    }

    /**
     * Null contracts are ignored. Pending navigation is applied last, so that a TACO request
     * toggles details only after the contract data is on screen.
     */
    private void bindContract(ContractDetails contract) {
        if (contract == null) return;

        if (offerFragment != null) {
            offerFragment.updateTariff(contract);
        }

        TextView tariffLabel = rootView.findViewById(ResourceIds.tariff_label);
        String textLabel = getNavData().getCurrentSubscription().getLabel();
        if (!StringUtils.isBlank(textLabel)) {
            tariffLabel.setText(textLabel);
            tariffLabel.setVisibility(View.VISIBLE);
        } else {
            tariffLabel.setVisibility(View.GONE);
        }

        TextView contractMSISDNTV = rootView.findViewById(ResourceIds.contractMSISDNTV);
        contractMSISDNTV.setText(getMsisdnForDisplay(contract));

        TextView contractNameTV = rootView.findViewById(ResourceIds.contractNameTV);
        contractNameTV.setText(contract.getTariffName());
        isO2Flex = contract.isO2Flex();

        bindMultiCards(contract);
        showTariffSections(tariffViewModel.getSections(getHostActivity()));

        applyPendingNavigation();
    }

    public final void onDetailsToggleClick(View view) {
        toggleDetails();
    }

    public final void bindContractExtendable(TextView textViewExtend, Background bg) {
        boolean showExtend = bg.isContractExtendable() && !(contractManager.isCurrentFms());
        textViewExtend.setVisibility(showExtend ? View.VISIBLE : View.GONE);

        if (offerFragment != null) offerFragment.updateThirdParty(bg);
    }

    /**
     * An empty map hides the section container and shows the divider. Otherwise the divider is
     * hidden only while the details are visible.
     */
    public final void showTariffSections(Map sections) {
        if (sections.isEmpty()) {
            if (vvlDivider != null) {
                vvlDivider.setVisibility(View.VISIBLE);
            }
            rootView.findViewById(ResourceIds.tariff_section_container).setVisibility(View.GONE);
            return;
        }
        rootView.findViewById(ResourceIds.tariff_section_container).setVisibility(View.VISIBLE);

        if (vvlDivider != null && detailsLayout.getVisibility() != View.GONE) {
            vvlDivider.setVisibility(View.GONE);
        }

        int index = 0;
        for (Map.Entry entry : (Set<Map.Entry>) sections.entrySet()) {
            // Each entry gets a child tagged with the class's simple name plus a running index.
            // Two sections therefore use the tags TariffSectionFragment0 and
            // TariffSectionFragment1. The index advances even when attachChildFragment returns
            // null.
            TariffSectionFragment child =(TariffSectionFragment) this.attachChildFragment(TariffSectionFragment.class.getSimpleName() + (index++), TariffSectionFragment.class, ResourceIds.tariff_section_container, null, true);
            if (child != null) {
                child.updateSectionsOnUi((String) entry.getKey(), (List) entry.getValue());
            }
        }
    }

    /**
     * Flips visibility based on the current state. The divider takes the opposite state, and the
     * chevron points up while details are shown and down while they are hidden.
     */
    public final void toggleDetails() {
        boolean show = detailsLayout.getVisibility() == View.GONE;
        detailsLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        //only applicable to non VVL layout
        if (vvlDivider != null && !isVvlLayout()) {
            vvlDivider.setVisibility(show ? View.GONE : View.VISIBLE);
        }
        detailsToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, show ? DrawableIds.chevron_up_default_16 : DrawableIds.chevron_down_default_16, 0);
    }

    public final void bindMultiCards(ContractDetails contract) {
        TextView footnoteTV = rootView.findViewById(ResourceIds.pb_footnote);
        TariffSections tariffDetails = contract != null ? contract.getTariffDetails() : null;

        // The container is hidden when there are no tariff details, no multicard section or an
        // empty card list.
        if (tariffDetails == null || !tariffDetails.hasMultiCards() || tariffDetails.getMulticardSection().getSimCards().isEmpty()) {
            rootView.findViewById(ResourceIds.multicard_container).setVisibility(View.GONE);
            return;
        }

        // The footnote appears only when there is more than one card, which is when the multicard
        // fragment can add asterisks to the later prices.
        if (tariffDetails.getMulticardSection().getSimCards().size() > 1) {
            footnoteTV.setText(getCmsString("multiCardPriceFeeText"));
            footnoteTV.setVisibility(View.VISIBLE);
        } else {
            footnoteTV.setVisibility(View.GONE);
        }

        rootView.findViewById(ResourceIds.multicard_container).setVisibility(View.VISIBLE);

        CurrentTariffMulticardFragment multicardFragment = (CurrentTariffMulticardFragment) getChildFragmentManager().findFragmentById(ResourceIds.multicard_fragment);
        if (multicardFragment != null) {
            multicardFragment.updateSimCards(tariffDetails.getMulticardSection().getSimCards());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible guards the open-screen event so that a fragment resumed while hidden is not
        // tracked.
        if (isVisible()) {
            tracker.trackOpenScreen(getTrackingScreenName());
        }
    }


}
