/*
 * Final step of reserving a cancellation: it posts the reservation with the chosen reason, then
 * shows a success or failure layout. That layout is filled from CMS texts and the contract's
 * details, with service contact data and offer teasers. onViewArgumentsReady either calls
 * loadCancellation, which hides the container and hands the result to onCancelResponse, or, for a
 * reservation made in recent days, binds the stored state directly. Contract details arrive
 * through ContractDetailsViewModel's live data, and bindFinishedView renders them and reveals the
 * container. onCreateView must run first, because every path uses the layouts it looks up.
 */
package app.valrerel;

import app.cancellation.BaseRenameBinding;

import android.content.Intent;
import app.operation.ClassOperation;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.cancellation.CancelReason;
import app.cancellation.CancelTeaser;
import app.cancellation.CancellationInfo;
import app.feature.FeatureManager;
import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import app.params.ParamKey;
import app.params.ParamSet;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.tariff2.ContractDetails;
import app.tariff2.ContractDetailsViewModel;
import analytics2.AnalyticsTracker;
import analytics3.AppLogger;
import quadalia.myo2.app_datamodels.subscription.SubscriptionType;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.ReserveCancellationRepository2;
import quadalia.myo2.utils.CancellationService;
import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import dialogs.DialogService;

import date.DateUtils;

import java.util.Date;

import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;

public class ReserveCancellationFinishFragment extends BaseNavFragment {
    public static final String TAG = "G2.E";

    public ReserveCancellationRepository2 repository;

    public SubscriptionManager subscriptionManager;

    public CancellationService cancellationService;

    /**
     * Supplies the contract live data that bindFinishedView renders.
     */
    public ContractDetailsViewModel contractProvider;

    public FeatureManager featureManager;

    public DialogService dialogService;

    public NavigationHelper webNavigator;

    public ViewModelFactoryKotlin viewModelFactory;

    public LinearLayout failedContainer;
    public LinearLayout successContainer;
    public LinearLayout teaserContainer;
    public LinearLayout successDateContainer;
    public LinearLayout hintContainer;

    public View rootView;
    public View container;
    public View phoneButtonView;

    /**
     * configModel and reasonModel come from the arguments bundle written by newInstance.
     */
    public CancellationInfo configModel;
    public CancelReason reasonModel;
    /**
     * Kept from onCreateView so that showTeasers can inflate teaser items.
     */
    public LayoutInflater layoutInflater;
    public Button backButton;

    /**
     * Copies the id and reason text of the selected CancelReason into a BaseRenameBinding, which
     * becomes the request data model next to the current subscription id. reasonModel must be set.
     */
    private ParamSet buildCancelRequest() {
        BaseRenameBinding binding = new BaseRenameBinding();
        binding.setId(this.reasonModel.getId());
        binding.setReason(this.reasonModel.getReason());

        return ParamSet.builder()
                .putString(ParamKey.SUBSCRIPTION_ID, subscriptionManager.getCurrentSubscriptionId())
                .setDataModel(binding);
    }

    /**
     * Adds one inflated item per success teaser to teaserContainer, in list order; a null teaser
     * list adds nothing. Each item records an impression, loads its image and opens the teaser URL
     * on tap.
     */
    private void showTeasers() {
        if (configModel.getSuccessTeasers() != null) {
            for (CancelTeaser teaser: configModel.getSuccessTeasers()) {
                // A final copy, so the click lambda captures this iteration's teaser.
                final CancelTeaser t = teaser;
                final View teaserView = layoutInflater.inflate(LayoutIds.o2theme_reserve_cancellation_overview_teaser_termination_item, null);

                // Any exception while tracking or loading the image is only logged. The item is
                // still added below, possibly without its image or click listener.
                try {
                    // An empty content description falls back to a fixed label, the same one that
                    // onTeaserClick uses.
                    AnalyticsTracker.getInstance(getHostActivity()).trackDisplay(
                            getTrackingScreenName(),
                            "display - offer impression",
                            "interaction",
                            TextUtils.isEmpty(t.getContentDescription()) ? "Top Tarife die Sie interessieren k\u00f6nnten" : t.getContentDescription());
                    final ImageLoader imageLoader = ImageLoader.getInstance();
                    // ImageLoader is initialised with a default configuration for every item
                    // before the image path is displayed.
                    final ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(getHostActivity());
                    imageLoader.init(config);

                    final ImageView teaserImageView = (ImageView) teaserView.findViewById(ResourceIds.img_teaser);
                    String imagePath = t.getImagePath();
                    imageLoader.displayImage(imagePath, teaserImageView, null, null);

                    teaserImageView.setOnClickListener(v -> onTeaserClick(t, v));
                } catch(Exception e) {
                    AppLogger.logDebugError(e.getMessage(), e);
                }

                teaserContainer.addView(teaserView);
            }
        }
    }

    /**
     * Records the tap on the service number, then dials only when DialogService reports phone
     * support.
     */
    private void callServiceNumber() {
        AnalyticsTracker.getInstance(getHostActivity()).trackCustomInteraction(
                getTrackingScreenName(),
                "click - service telephone number",
                "interaction",
                "contract cancellation success");
        dialogService.runIfPhoneSupported(() -> dialServiceNumber());
    }

    private void dialServiceNumber() {
        Uri uri = null;

        // DSL subscriptions use their own CMS number key. Every star is stripped before the tel:
        // URI is built, so 0800*12*34 becomes 08001234.
        if (subscriptionManager.getSubscriptionType() == SubscriptionType.DSL) {
            uri = Uri.parse("tel:" + getCmsStringFrom("reserveCancellation", "contractStateContactNumberDSL").replace("*", ""));
        } else {
            uri = Uri.parse("tel:" + getCmsStringFrom("reserveCancellation", "contractStateContactNumber").replace("*", ""));
        }

        if (uri != null) {
            // ACTION_DIAL opens the dialer prefilled; the user still places the call.
            Intent in = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(in);
        }
    }

    private void onCallClick(View view) {
        callServiceNumber();
    }

    /**
     * Finishes the whole host activity rather than stepping back one screen.
     */
    private void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Stores both models under CONFIG_MODEL and REASON, the keys onViewArgumentsReady reads back.
     */
    public static ReserveCancellationFinishFragment newInstance(CancellationInfo configModel, CancelReason reasonModel) {
        ReserveCancellationFinishFragment fragment = new ReserveCancellationFinishFragment();
        Bundle args = new Bundle();
        args.putSerializable("CONFIG_MODEL", configModel);
        args.putSerializable("REASON", reasonModel);

        fragment.setArguments(args);
        return fragment;
    }

    private void loadCancellation() {
        // INVISIBLE keeps the layout size while the request runs, and bindFinishedView makes the
        // container visible again.
        container.setVisibility(View.INVISIBLE);
        bind(
                repository.postData(buildCancelRequest()),
                response -> onCancelResponse(response));
    }

    private void bindFinishedView(ContractDetails contract) {
        // A null contract emission is ignored, so the container keeps its current visibility until
        // a non-null contract arrives.
        if(contract == null) {
            return;
        }

        phoneButtonView = (View) rootView.findViewById(ResourceIds.telefonView);
        backButton = (Button) rootView.findViewById(ResourceIds.backButton);

        ((TextView)rootView.findViewById(ResourceIds.tvHeaderTop)).setText(getCmsStringFrom("reserveCancellation", "EECCContractStateReservedCancel"));
        ((TextView)rootView.findViewById(ResourceIds.tvContractCancelPeroidTitle)).setText(HtmlUtils.toSpanned(getCmsStringFrom("reserveCancellation", "cancel_contract_step6_success_ocf_date")));
        ((TextView)rootView.findViewById(ResourceIds.tvContractNoticePeriodTitle)).setText(HtmlUtils.toSpanned(getCmsStringFrom("reserveCancellation", "cancel_contract_step6_success_cancellation_reason")));

        ((TextView)rootView.findViewById(ResourceIds.tvWeiterHeader)).setText(HtmlUtils.toSpanned(getCmsStringFrom("reserveCancellation", "cancel_contract_step6_success_subheader")));
        TextView tvWeiterDescription = (TextView)rootView.findViewById(ResourceIds.tvWeiterDescription);
        tvWeiterDescription.setText(HtmlUtils.toSpanned(getCmsStringFrom("reserveCancellation", "cancel_contract_step6_success_text")));

        ((TextView)rootView.findViewById(ResourceIds.tvHinweisHeader)).setText(HtmlUtils.toSpanned(getCmsStringFrom("reserveCancellation", "cancel_contract_step6_success_notice_Hint")));
        ((TextView)rootView.findViewById(ResourceIds.tvHinweisDescription)).setText(HtmlUtils.toSpanned(getCmsStringFrom("reserveCancellation", "cancel_contract_step6_success_notice")));

        ((TextView)rootView.findViewById(ResourceIds.tvCallTitle)).setText(HtmlUtils.toSpanned(getCmsStringFrom("reserveCancellation", "cancel_contract_step6_success_contact_subheader")));
        ((TextView)rootView.findViewById(ResourceIds.tvSuccessFootnote)).setText(HtmlUtils.toSpanned(getCmsStringFrom("reserveCancellation", "cancel_contract_step6_success_footnote")));

        ((TextView)rootView.findViewById(ResourceIds.tvEntschuldigungTitle)).setText(HtmlUtils.toSpanned(getCmsStringFrom("reserveCancellation", "cancel_contract_step6_error_header")));
        ((TextView)rootView.findViewById(ResourceIds.tvErrorCellDescription)).setText(HtmlUtils.toSpanned(getCmsStringFrom("reserveCancellation", "cancel_contract_step6_error_text")));
        ((TextView)rootView.findViewById(ResourceIds.tvErrorCellOpeninghourDescription)).setText(HtmlUtils.toSpanned(getCmsStringFrom("reserveCancellation", "cancel_contract_step6_success_openinghours")));

        ((TextView)rootView.findViewById(ResourceIds.contractMSISDNTV)).setText(contract.getMsisdn());

        // DSL and other subscriptions show different CMS contact numbers and opening hours,
        // matching the choice made in dialServiceNumber.
        if (subscriptionManager.getSubscriptionType() == SubscriptionType.DSL) {
            ((TextView)rootView.findViewById(ResourceIds.numberView)).setText(HtmlUtils.toSpanned(getCmsStringFrom("reserveCancellation", "contractStateContactNumberDSL")));
            ((TextView)rootView.findViewById(ResourceIds.openTimesView)).setText(HtmlUtils.toSpanned(getCmsStringFrom("reserveCancellation", "contractStateContactOpeningHoursDSL")));
        } else {
            ((TextView)rootView.findViewById(ResourceIds.numberView)).setText(HtmlUtils.toSpanned(getCmsStringFrom("reserveCancellation", "contractStateContactNumber")));
            ((TextView)rootView.findViewById(ResourceIds.openTimesView)).setText(HtmlUtils.toSpanned(getCmsStringFrom("reserveCancellation", "contractStateContactOpeningHours")));
        }

        TextView tvMinContractPeroid = (TextView)rootView.findViewById(ResourceIds.tv_min_contract_peroid);
        // Left unchanged when no reservation date is known.
        if(configModel.getReserveCancellationDate() != null) {
            tvMinContractPeroid.setText(DateUtils.formatDate(configModel.getReserveCancellationDate()));
        }

        TextView tvContractCancellationPeriod = (TextView)rootView.findViewById(ResourceIds.contractCancellationPeriodTV);
        // For a reservation from recent days, the reason is looked up by cancelledReasonID among
        // the possible reasons, and the last match wins. After a fresh request the date is set but
        // the recent flag is still false, so the text of the selected reasonModel is used.
        if(configModel.getReserveCancellationDate() != null && configModel.isDidReserveCancellationInLastDays()) {
            for (CancelReason reason : configModel.getPossibleReasons().getReasons()) {
                if (configModel.getCancelledReasonID().equals(reason.getId())) {
                    tvContractCancellationPeriod.setText(reason.getReason());
                }
            }
        } else {
            tvContractCancellationPeriod.setText(reasonModel.getReason());
        }

        /****LISTENERS*****/
        phoneButtonView.setOnClickListener(v -> onCallClick(v));
        backButton.setOnClickListener(v -> onBackClick(v));

        // Shown only at the end, after all texts are set.
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewArgumentsReady(Bundle arguments, Bundle savedInstanceState) {
        super.onViewArgumentsReady(arguments, savedInstanceState);
        // Resets to the success layout before any result is known; onCancelResponse switches to
        // the failure layout if needed.
        failedContainer.setVisibility(View.GONE);
        successContainer.setVisibility(View.VISIBLE);

        // Each argument is used only when it is present with the expected type.
        if (arguments != null && arguments.getSerializable("CONFIG_MODEL") instanceof CancellationInfo) {
            configModel = (CancellationInfo) arguments.getSerializable("CONFIG_MODEL");
        }

        if (arguments != null && arguments.getSerializable("REASON") instanceof CancelReason) {
            reasonModel = (CancelReason) arguments.getSerializable("REASON");
        }

        // Posts the reservation only when configModel exists and no reservation was made in recent
        // days. Otherwise, including when configModel is missing, the stored state is bound and
        // teasers are shown without a request.
        if (configModel != null && !configModel.isDidReserveCancellationInLastDays()) {
            loadCancellation();
        } else {
            bind(contractProvider.getContractLiveData(), contract -> bindFinishedView(contract));
            showTeasers();
        }
    }

    /**
     * Tracks the tap with the teaser's description or the fallback label. It then opens the
     * teaser's click URL in the web bridge browser, titled with the cancellation title string.
     */
    public final void onTeaserClick(CancelTeaser t, View view) {
        AnalyticsTracker.getInstance(getHostActivity()).trackCustomInteraction(
                getTrackingScreenName(),
                "click - offer teaser",
                "interaction",
                TextUtils.isEmpty(t.getContentDescription()) ? "Top Tarife die Sie interessieren k\u00f6nnten" : t.getContentDescription());

        final WebBridgeConfig config = new WebBridgeConfig();
        config.setTitle(getResources().getString(StringResourceIds.Reserve_Cancellation_Title));
        config.setUrl(t.getClickUrl());
        ClassOperation i = IntentFactory.openWebBridgeBrowser(config);
        webNavigator.open(i);
    }

    public final void onCancelResponse(ApiResponse response) {
        // A usable response tracks the screen and shows the success layout without its date and
        // hint sections. It then stamps now as the reservation date and binds contract details and
        // teasers.
        if(response.isUsable()) {
            AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackOpenScreen(getTrackingScreenName());
            failedContainer.setVisibility(View.GONE);
            successContainer.setVisibility(View.VISIBLE);
            successDateContainer.setVisibility(View.GONE);
            hintContainer.setVisibility(View.GONE);
            configModel.setReserveCancellationDate(new Date());
            bind(contractProvider.getContractLiveData(), contract -> bindFinishedView(contract));
            showTeasers();
        } else if (response.isFailure()) {
            AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackOpenScreen(getTrackingScreenName() + "_error");
            failedContainer.setVisibility(View.VISIBLE);
            successContainer.setVisibility(View.GONE);
            bind(contractProvider.getContractLiveData(), contract -> bindFinishedView(contract));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Looks up every container used later; onViewArgumentsReady and the response handlers
        // assume these fields are set.
        this.layoutInflater = inflater;
        this.rootView = inflater.inflate(LayoutIds.o2theme_reserve_cancellation_teaser_finish_fragment, null);
        this.container = this.rootView.findViewById(ResourceIds.container);
        this.failedContainer = (LinearLayout) this.rootView.findViewById(ResourceIds.container_failed);
        this.successContainer = (LinearLayout) this.rootView.findViewById(ResourceIds.container_success);
        this.teaserContainer = (LinearLayout) this.rootView.findViewById(ResourceIds.container_teaser);
        this.successDateContainer = (LinearLayout) rootView.findViewById(ResourceIds.successDateContainerLL);
        this.hintContainer = (LinearLayout) rootView.findViewById(ResourceIds.hinweisContainerLl);

        return rootView;
    }
}
