/*
 * Base screen for mobile usage data. In onCreate it sets refresh modes and registers a provider
 * for the Subscription and MibeVo models. onRefresh asks that provider for data, but only while
 * the nav data marks the screen as mobile and currently active. Once both models have arrived in a
 * round, the abstract onUpdateLayout is called, and subclasses draw their views there. Subclasses
 * can use the helpers for data minutes, the minutes/SMS block and the upsell button. The
 * minutes/SMS block keeps its expanded state in DataStorage, so the state lasts between visits.
 */
package quadalia.myo2.mibevo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import model.RequestModel;
import quadalia.myo2.app_datamodels.customer.AccountsEntry;
import quadalia.myo2.app_datamodels.subscription.OfferType;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.mibevo.MibeVo;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageKeys;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.app_requests._base.RDMProvider;
import quadalia.myo2.app_requests._base.RDMResult;
import quadalia.myo2.app_utils.DecimalFormats;
import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.logging.L;
import quadalia.myo2.product.model.PackDto;
import quadalia.myo2.product.pack.PackDetailsActivity;
import quadalia.myo2.product.pack.PackOfferActivity;
import app.usage2.UsageDetailType;
import quadalia.myo2.mibevo.details.minSMSDetail.MinSMSDetailActivity;

import velsalix.UsageVisualizer;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.hitogo.alert.core.Alert;

import subclasses.ExtSwitch;

public abstract class BaseMobileUsageFragment extends BaseNavFragment {

    /**
     * Assigned in initRDM, which onCreate calls, so onRefresh must not run before onCreate.
     */
    private RDMProvider rdmProvider;

    /**
     * Maps a usage tab to the offer types used to look up bookable offers: NATIONAL gives DATA
     * only, and INTERNATIONAL gives both roaming types.
     */
    public enum ActiveTabType {
        NATIONAL(new OfferType[]{OfferType.DATA}),
        INTERNATIONAL(new OfferType[]{OfferType.ROAMING_DATA_CARD, OfferType.ROAMING});

        private final OfferType[] offerDisplayGroupType;

        ActiveTabType(OfferType[] offerDisplayGroupType) {
            this.offerDisplayGroupType = offerDisplayGroupType;
        }

        public OfferType[] getOfferDisplayGroupType() {
            return offerDisplayGroupType;
        }
    }

    /**
     * Read back by provideMinSmsLayout to restore the toggle; saveMinSmsExpandState writes the
     * same key.
     */
    private boolean getMinSmsExpandState() {
        return DataStorage.getInstance(getActivityContext()).parseBoolean(StorageKeys.MIN_SMS_EXPAND_STATE);
    }

    private void handleUpsellButtonClick(@NonNull Subscription subscription) {
        GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "increase_data_clicked");
        jumpToPackOfferActivity(subscription, new OfferType[]{OfferType.DATA});
    }

    //Business
    private void handleUpsellButtonClickBusiness(@NonNull UsageAggregator usageAggregator, @NonNull ActiveTabType activeTabType) {
        GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "tbd!");
        if (usageAggregator.businessHasTopupsAndDataUsedOverOrEqualEightyPercent(activeTabType)) {
            jumpToPackDetailsActivity(usageAggregator.getPack(activeTabType));
        } else if (usageAggregator.getSubscription() != null) {
            jumpToPackOfferActivity(usageAggregator.getSubscription(), activeTabType.offerDisplayGroupType);
        }
    }

    private void initRDM() {
        final List<RequestModel> rdms = new ArrayList<>();
        // Both models are requested together; the Subscription is also marked as refreshable only
        // manually.
        rdms.add(new Subscription().setPredeliver(true).setOnlyManualRefreshable(true));
        rdms.add(new MibeVo().setPredeliver(true));
        rdmProvider = new RDMProvider(this) {
            // Latest model of each kind in the current request round; onPrepare clears them before
            // a new round starts.
            private Subscription subscription;
            private MibeVo mibevo;

            @Override
            protected void onData(@NonNull RDMResult result) {
                // Whichever of the two models arrives second triggers the layout. A later result
                // for one model re-renders with the other model kept from earlier in the same
                // round.
                if (result.isFor(Subscription.class)) {
                    subscription = result.getDataModel();
                    if ((null != mibevo) && (null != subscription)) {
                        onUpdateLayout(subscription, mibevo);
                    }
                }
                if (result.isFor(MibeVo.class)) {
                    mibevo = result.getDataModel();
                    if ((null != mibevo) && (null != subscription)) {
                        onUpdateLayout(subscription, mibevo);
                    }
                }
                // A failure is passed on regardless of which model it belongs to, so an error can
                // be reported even after one model has already rendered.
                if (result.isFailed()) {
                    handleRequestResultFailure(result.getRequestResult());
                }

                // Runs on every result once both models are held, including a result that reported
                // failure.
                if ((null != subscription) && (null != mibevo)) {
                    handleEECCAdaptAlert(subscription, mibevo);
                }
            }

            @Override
            protected void onPrepare(@NonNull Vector<RequestModel> changedModels) {
                // Clearing both prevents a new round from rendering a fresh model paired with a
                // stale one from the previous round.
                subscription = null;
                mibevo = null;
            }
        }.registerModels(rdms);
    }

    private void jumpToPackDetailsActivity(@NonNull PackDto pack) {
        final Intent detailsIntent = new Intent(getActivityContext(), PackDetailsActivity.class);
        detailsIntent.putExtra("EXTRAS_PACK_DTO", pack);
        startActivity(detailsIntent);
    }

    private void jumpToPackOfferActivity(@NonNull Subscription subscription, @NonNull OfferType[] types) {
        final Intent offerIntent = new Intent(getActivityContext(), PackOfferActivity.class);
        // The display group is the subscription's bookable offers filtered to the given types; the
        // full subscription goes along as a second extra.
        offerIntent.putExtra("EXTRA_DISPLAYGROUP", subscription.getOfferInfoOptionsBookable(types));
        offerIntent.putExtra("EXTRA_SUBSCRIPTION", subscription);
        startActivity(offerIntent);
    }

    /**
     * The provider calls this only when both models are non-null, even though the subscription
     * parameter allows null.
     */
    abstract protected void onUpdateLayout(@Nullable Subscription subscription, @NonNull MibeVo mibeVo);

    // Alert methods
    protected void handleEECCAdaptAlert(@NonNull Subscription subscription, @NonNull MibeVo mibeVo) {

    }

    private static void saveEeccClosedDecision(DataStorage dataStorage, Alert alert, Object o) {
        L.d("MA-1847 User closed Alert, saving decision");
        dataStorage.putBoolean(StorageKeys.EECC_ALERT_DECISION_SAVED, true);
    }

    private void saveEeccLinkDecisionAndOpenVvl(DataStorage dataStorage, Alert alert, Object o) {
        L.d("MA-1847 User clicked on Alert Link, saving decision");
        dataStorage.putBoolean(StorageKeys.EECC_ALERT_DECISION_SAVED, true);

        Intent intent = new Intent(getContext(), HomeActivity.class);
        intent.putExtra("TARIFF_OFFER_DEEPLINK_KEY", "TARIFF_OFFER_DEEPLINK_VALUE");
        intent.setAction("ACTION_SHOW_VVL");
        getActivityContext().startActivity(intent);
    }

    // End Alert methods

    private void onMinDetailClick(UsageAggregator usageData, View view) {
        navigateToMinSMSDetails(UsageDetailType.DETAILS_NATIONAL_MIN, usageData);
    }

    private void onSmsDetailClick(UsageAggregator usageData, View view) {
        navigateToMinSMSDetails(UsageDetailType.DETAILS_NATIONAL_SMS, usageData);
    }

    private void navigateToMinSMSDetails(UsageDetailType type, UsageAggregator usageAggregator) {
        GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "showVoiceSmsDetailsInfoClicked");

        Intent intent = new Intent(getActivityContext().getApplicationContext(), MinSMSDetailActivity.class);
        intent.putExtra("EXTRAS_DETAILS_TYPE", type);
        intent.putExtra("EXTRAS_USAGE_DATA", usageAggregator);

        startActivity(intent);
    }

    private void saveMinSmsExpandState(boolean status) {
        DataStorage.getInstance(getActivityContext()).putBoolean(StorageKeys.MIN_SMS_EXPAND_STATE, status);
    }

    void configureUpsellButton(@NonNull UsageVisualizer usageVisualizerView, @NonNull UsageAggregator usageAggregator) {
        // Uses the national tab, so the upsell leads to DATA offers.
        configureUpsellButton(usageVisualizerView, usageAggregator, ActiveTabType.NATIONAL);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Allows refresh both by threshold and by manual request.
        addRefreshTypes(RefreshMode.REFRESH_BY_TRESHOLD, RefreshMode.REFRESH_MANUAL_ALLOWED);

        initRDM();
    }

    @Override
    public void onRefresh(boolean ignoreRDTresholds) {
        super.onRefresh(ignoreRDTresholds);

        // When the screen is not mobile or not the active one, the refresh stops after super and
        // requests nothing.
        if (getNavData().isMobile() && getNavData().isCurrentActive()) {
            rdmProvider.requestModels(ignoreRDTresholds, isRefreshing());
        }
    }

    void provideDataMinutesLayout(@Nullable View dataMinutesLayoutHolder, @Nullable UsageAggregator usageAggregator) {
        // Either argument may be null; the holder is then left untouched rather than hidden.
        if ((dataMinutesLayoutHolder == null) || (usageAggregator == null)) {
            return;
        }

        if (usageAggregator.hasDataMinutes()) {
            TextView dataMinutesView = (TextView) dataMinutesLayoutHolder.findViewById(R.id.valueTV);
            // Shows at most one decimal digit, for example 12.5 stays "12.5" and 12.54 shows one
            // digit. The holder is hidden when there are no data minutes.
            dataMinutesView.setText(DecimalFormats.DECIMAL_FORMAT_AT_MOST_ONE_DECIMAL_DIGIT.format(usageAggregator.getDataMinutes()));
            dataMinutesLayoutHolder.setVisibility(View.VISIBLE);
        } else {
            dataMinutesLayoutHolder.setVisibility(View.GONE);
        }
    }

    void provideMinSmsLayout(@Nullable View minSMSHolder, @Nullable UsageAggregator usageAggregator) {
        if (minSMSHolder == null || usageAggregator == null) {
            return;
        }

        final ExtSwitch minSmsToggle = (ExtSwitch) minSMSHolder.findViewById(R.id.minsms_toggle);
        final View subLayout = minSMSHolder.findViewById(R.id.minsms_expandable_layout);
        // The listener is attached before setChecked restores the saved state, so any change made
        // by that call goes through the same show/hide, tracking and save path.
        minSmsToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                subLayout.setVisibility(View.VISIBLE);
                GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "showVoiceSmsDetailsInfoClickedDown");
            } else {
                subLayout.setVisibility(View.GONE);
                GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "showVoiceSmsDetailsInfoClickedUp");
            }
            // Stores every toggle change, so the next layout pass restores it.
            saveMinSmsExpandState(isChecked);
        });

        minSmsToggle.setChecked(getMinSmsExpandState());

        final TextView minSmsInfo = (TextView) minSMSHolder.findViewById(R.id.minsms_info);
        final TextView minText = (TextView) minSMSHolder.findViewById(R.id.min_totalTV);
        final TextView minText2 = (TextView) minSMSHolder.findViewById(R.id.min_totalUnitTV);
        final Button minDetailLink = minSMSHolder.findViewById(R.id.min_detail_link);
        final TextView smsText = (TextView) minSMSHolder.findViewById(R.id.sms_totalTV);
        final TextView smsText2 = (TextView) minSMSHolder.findViewById(R.id.sms_totalUnitTV);
        final Button smsDetailLink = minSMSHolder.findViewById(R.id.sms_detail_link);

        //B2B
        minSmsInfo.setText(getString(R.string.UM_MibevoDetails_MinSmsInfoB2B));
        // Shows only the totals from the aggregator's MibeVo. The two detail links are hidden, so
        // this business variant offers no drill-down.
        minText.setText(String.valueOf(usageAggregator.getMibeVo().getTotalUsedMinutes()));
        minText2.setText(getString(R.string.UM_Measure1_Text_Min));
        smsText.setText(String.valueOf(usageAggregator.getMibeVo().getTotalUsedSMS()));
        smsText2.setText(getString(R.string.UM_Measure2_Text_SMS));
        minDetailLink.setVisibility(View.GONE);
        smsDetailLink.setVisibility(View.GONE);
    }

    /**
     * Helper to configure the upsell button and its onClick handling.
     *
     * @param usageVisualizerView The view which provide the upsell button.
     * @param usageAggregator     the usage data
     * @param activeTabType       the tab whose offers the upsell button leads to
     */
    void configureUpsellButton(@NonNull UsageVisualizer usageVisualizerView, @NonNull UsageAggregator usageAggregator, @NonNull ActiveTabType activeTabType) {
        // Requests AccountsEntry through a separate one-off provider instead of the registered
        // one, and decides about the button only when that model arrives.
        new RDMProvider(this) {
            @Override
            protected void onData(@NonNull RDMResult rdmResult) {
                if (rdmResult.isFor(AccountsEntry.class)) {
                    //Business
                    AccountsEntry entry = rdmResult.getDataModel();
                    // A missing entry or subscription returns early, so the button stays in
                    // whatever state it had before.
                    if (entry == null) {
                        return;
                    }

                    Subscription subscription = entry.getSubscription();
                    if (subscription == null) {
                        return;
                    }

                    // Combines the account's subscription with the MibeVo already held by the
                    // passed aggregator. The passed aggregator's own subscription is not used
                    // here.
                    UsageAggregator tmpUsageAggregator = new UsageAggregator(subscription, usageAggregator.getMibeVo());

                    if (tmpUsageAggregator.shouldShowUpsellButton(activeTabType, true)) {
                        // The click handler captures this combined aggregator, so a click routes
                        // by the account's subscription.
                        usageVisualizerView.setUpsellButtonOnClickListener(view -> handleUpsellButtonClickBusiness(tmpUsageAggregator, activeTabType));
                        usageVisualizerView.setUpsellExpanded(true);
                    } else {
                        usageVisualizerView.setUpsellExpanded(false);
                    }
                }
            }
        }.requestModel(new AccountsEntry(), false);
    }
}
