/*
 * Shows the teaser offers attached to the cancellation reason chosen earlier, with a button to
 * continue the cancellation. The reason comes in through the newInstance arguments, and
 * onViewArgumentsReady then loads the cancellation info. Teasers are shown only when that info has
 * possible reasons and a contact number and no recent reserved cancellation is flagged. Tapping a
 * teaser image opens its URL in a web bridge or, when the termination feature flag is on, hands
 * off to the cancellation service. Continue finishes the cancellation through the host's
 * communicator.
 */
package app.valrerel;

import app.cancellation.CancelReason;
import app.cancellation.CancelTeaser;
import app.cancellation.CancellationInfo;
import app.feature.FeatureFlag;
import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import analytics2.AnalyticsTracker;
import analytics3.AppLogger;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.ReserveCancellationRepository;
import quadalia.myo2.banner.utils.BannerImageManager;
import quadalia.myo2.utils.CancellationService;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class TeaserTerminationFragment extends BaseNavFragment implements View.OnClickListener {

    public static final String TAG = "G2.p";
    public ReserveCancellationCommunicator communicator;

    /** Cancellation reason selected */
    public CancelReason reason;

    public View rootView;
    public Button continueButton;

    public CancellationInfo overview;

    public LayoutInflater inflater;

    public BannerImageManager bannerHelper;

    public SubscriptionManager subscriptionManager;

    public NavigationHelper router;

    public ReserveCancellationRepository offerRepository;

    public CancellationService cancellationService;

    /**
     * Stores the reason under "REASON", the key onViewArgumentsReady reads back.
     */
    public static TeaserTerminationFragment newInstance(CancelReason reason) {

        TeaserTerminationFragment detailsFragment = new TeaserTerminationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("REASON", reason);
        detailsFragment.setArguments(bundle);

        return detailsFragment;

    }

    @Override
    public void onViewArgumentsReady(Bundle toView, Bundle fromView) {
        super.onViewArgumentsReady(toView, fromView);
        if (toView != null) {
            Object target = toView.getSerializable("REASON");
            if (target instanceof CancelReason) reason = (CancelReason) target;
        }

        // Each cancellation info response goes to onOverviewLoaded.
        bind(offerRepository.readData(subscriptionManager.getTrackingParams(), false), this::onOverviewLoaded);
    }

    /**
     * All three checks must pass. Otherwise nothing is shown, and the continue button never gets
     * its listener, because showTeasers attaches it.
     */
    private void onOverviewLoaded(ApiResponse response) {

        if(response.getData() != null){
            this.overview = (CancellationInfo) response.getData();

            if (overview.getPossibleReasons() != null && overview.getContactNumber() != null) {
                if (!overview.isDidReserveCancellationInLastDays()) {
                    showTeasers();
                }
            }
        }
    }

    public TeaserTerminationFragment() {
    }

    public final void onTeaserClicked(CancelTeaser teaser, View view) {
        // An empty content description falls back to a fixed tracking label.
        AnalyticsTracker.getInstance(getHostActivity()).trackCustomInteraction( getTrackingScreenName(), "click - offer teaser","interaction", TextUtils.isEmpty(teaser.getContentDescription())?"Top Tarife die Sie interessieren könnten": teaser.getContentDescription());
        WebBridgeConfig config = new WebBridgeConfig();
        // With the flag on, the cancellation service takes over and no web bridge is opened.
        if (featureFlags.isEnabled(FeatureFlag.MA_CONTRACT_TERMINATION_SR)) {
            cancellationService.reserveCancellation();
        } else {
            config.setTitle(getResources().getString(StringResourceIds.Reserve_Cancellation_Title));
            config.setUrl(teaser.getClickUrl());
            router.open(IntentFactory.openWebBridgeBrowser(config));
        }
    }

    /**
     * Needs a non-null reason and the rootView and inflater from onCreateView; it runs only after
     * the overview checks pass.
     */
    public final void showTeasers() {

        ViewGroup container = rootView.findViewById(ResourceIds.container);

        continueButton = rootView.findViewById(ResourceIds.continueButton);
        continueButton.setOnClickListener(this);

        TextView headerView = rootView.findViewById(ResourceIds.tv_teaser_header);

        // header
        headerView.setText(reason.getHeadline());

        // One row per teaser, shown in the order getTeasers returns.
        for (final CancelTeaser teaser : reason.getTeasers()) {
            final View view = inflater.inflate(LayoutIds.o2theme_reserve_cancellation_overview_teaser_termination_item, null);
            // Any exception while tracking, loading the image or wiring the click is logged at
            // debug level. The row is still added, possibly without an image or click handler.
            try {
                AnalyticsTracker.getInstance(getHostActivity()).trackDisplay( getTrackingScreenName(), "display - offer impression","interaction",TextUtils.isEmpty(teaser.getContentDescription())?"Top Tarife die Sie interessieren könnten": teaser.getContentDescription());
                final ImageLoader loader = ImageLoader.getInstance();
                ImageLoaderConfiguration useDefaults = ImageLoaderConfiguration.createDefault(getHostActivity());
                // The loader is initialised before each displayImage call, so the singleton has a
                // configuration when the image loads.
                loader.init(useDefaults);
                ImageView imageView = view.findViewById(ResourceIds.img_teaser);
                loader.displayImage(teaser.getImagePath(), imageView, null, null);

                // The click handler goes on the image, not the whole row.
                imageView.setOnClickListener((view1) -> onTeaserClicked(teaser, view1));

            } catch (Exception ex) {
                AppLogger.logDebug(ex.getMessage());
            }
            container.addView(view);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ReserveCancellationCommunicator) {
            communicator = (ReserveCancellationCommunicator) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ReserveCancellationCommunicator");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        this.inflater = inflater;
        rootView = inflater.inflate(LayoutIds.o2theme_reserve_cancellation_overview_teaser_termination_fragment, null);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        if (view.equals(continueButton)) {
            // Tracked with the button's current text as the label.
            AnalyticsTracker.getInstance(getHostActivity()).trackCustomInteraction(getTrackingScreenName(), "click - continue contract cancellation", "interaction", continueButton.getText().toString());
            communicator.onFinishCancellation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracks on every resume, with no visibility check.
        AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackOpenScreen(getTrackingScreenName());
    }
}
