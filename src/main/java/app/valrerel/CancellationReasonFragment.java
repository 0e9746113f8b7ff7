/*
 * Lists the possible cancellation reasons as tappable rows and shows a contract summary above
 * them. The reason list is stored as a serializable argument by newInstance. onViewArgumentsReady
 * reads it back, binds the contract details live data to showContractDetails and builds one row
 * per reason, tagging each row with its CancelReason. A tap reads the tag back and passes that
 * reason to the host's communicator. The contract section labels are CMS strings rendered as HTML.
 */
package app.valrerel;

import app.cancellation.CancelReason;
import app.cancellation.CancelReasonList;
import app.feature.FeatureFlag;
import quadalia.myo2.arch.di.util.ViewModelFactoryKotlin;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.support.LayoutHelper;
import app.tariff2.ContractActionPolicy;
import app.tariff2.ContractDetails;
import app.tariff2.ContractDetailsViewModel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.HtmlUtils;

import com.google.gson.Gson;

import java.util.Iterator;

public class CancellationReasonFragment extends BaseNavFragment implements View.OnClickListener{

    public final String screenName = "tariffdetails";
    public static final String TAG = "G2.s";
    /**
     * Host activity, cast in onAttach, which throws if the host does not implement the interface.
     */
    public ReserveCancellationCommunicator communicator;

    /**
     * Possible reasons for cancellation
     */
    public CancelReasonList reasons;

    /**
     * Display container
     */
    public View rootView;

    public LayoutInflater inflater;

    public CMSResourceHelper cmsHelper;

    public Gson gson;

    public ContractActionPolicy contractActionPolicy;

    public ContractDetailsViewModel contractRepository;

    public ViewModelFactoryKotlin viewModelFactory;

    /**
     * Stores the reasons under "REASONS", the key onViewArgumentsReady reads. reasons must be set
     * before populateReasons runs, because it iterates them with no null check.
     */
    public static CancellationReasonFragment newInstance(CancelReasonList reasons){

        CancellationReasonFragment detailsFragment = new CancellationReasonFragment();

        /** Set all display parameters */
        Bundle bundle = new Bundle();
        bundle.putSerializable("REASONS", reasons);
        detailsFragment.setArguments(bundle);

        return detailsFragment;
    }

    public CancellationReasonFragment(){
    }

    @Override
    public void onViewArgumentsReady(Bundle toView, Bundle fromView) {
        super.onViewArgumentsReady(toView,fromView);
        if(toView != null){
            Object target = toView.getSerializable("REASONS");
            if(target instanceof CancelReasonList) reasons = (CancelReasonList) target;
        }
        // Contract details are bound before the rows are built; showContractDetails ignores null
        // values.
        bind(contractRepository.getContractLiveData(),(contract)->showContractDetails(contract));
        // Needs rootView from onCreateView and a non-null reasons list.
        populateReasons();
    }

    private void populateReasons() {

        ViewGroup container = rootView.findViewById(ResourceIds.container);

        // Screen density, used to convert dp to pixels.
        final float scale = getContext().getResources().getDisplayMetrics().density;
        LinearLayout.LayoutParams elevationLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // 10 dp converted to pixels, rounded by adding 0.5 before truncating: at density 2.0 this
        // gives 10*2+0.5 = 20.5, so 20 px; at 1.5 it gives 15.5, so 15 px.
        elevationLayoutParams.setMargins(0, (int) (10 * scale + 0.5f), 0, (int) (10 * scale + 0.5f));

        Iterator<CancelReason> it = reasons.getReasons().iterator();
        while(it.hasNext()) {

            CancelReason reason = it.next();

            /** Populate layout */
            View reasonView = getLayoutInflater().inflate(LayoutIds.o2theme_reserve_cancellation_reason_item, null);
            TextView reasonText = reasonView.findViewById(ResourceIds.text);
            reasonText.setText(reason.getReason());
            reasonView.setOnClickListener(this);
            // All rows share this one LayoutParams instance, so every row gets full width and the
            // same top and bottom margins.
            reasonView.setLayoutParams(elevationLayoutParams);
            // The tag carries the reason so onClick can get it back without looking up an index.
            reasonView.setTag(reason);
            container.addView(reasonView);

            // Dividers go only between rows: with three reasons, one divider follows the first row
            // and one follows the second, with none after the last. Passing container as the root
            // attaches the divider directly.
            if(it.hasNext()) getLayoutInflater().inflate(LayoutIds.o2theme_list_divider, container);

        }
    }

    /**
     * For the current FMS subscription with the homespot flag on, the subscription's GenionFLN is
     * shown. Otherwise the contract's msisdn is shown, or an empty string when details are null.
     */
    public final String getMsisdnForDisplay(ContractDetails details) {
        if(getNavData().isCurrentFms() && featureFlags.isEnabled(FeatureFlag.MA_3294_FMS_HOMESPOT)) {
            return getNavData().getCurrentSubscription().getGenionFLN();
        }
            return details != null ? details.getMsisdn() : "";
    }

    public final void showContractDetails(ContractDetails data) {
        // A null value from the live data leaves the contract section as it was.
        if (data == null)
            return;
        ((TextView) rootView.findViewById(ResourceIds.tv_contract_cancel_title)).setText(HtmlUtils.toSpanned(getCmsStringFrom("reserveCancellation", "cancel_contract_step3_header")));
        ((TextView) rootView.findViewById(ResourceIds.tvContractCancelPeroidTitle)).setText(HtmlUtils.toSpanned(getCmsStringFrom("reserveCancellation", "cancel_contract_step3_end_contract_duration_text")));
        ((TextView) rootView.findViewById(ResourceIds.tvContractNoticePeriodTitle)).setText(HtmlUtils.toSpanned(getCmsStringFrom("reserveCancellation", "cancel_contract_step3_notice_period_text")));
        ((TextView) rootView.findViewById(ResourceIds.tv_reason_title)).setText(HtmlUtils.toSpanned(getCmsStringFrom("reserveCancellation", "cancel_contract_step3_subheader")));
        ((TextView) rootView.findViewById(ResourceIds.contractNameTV)).setText(data.getTariffName());
        ((TextView) rootView.findViewById(ResourceIds.tv_min_contract_peroid)).setText(data.getContractEndInfo());
        ((TextView) rootView.findViewById(ResourceIds.contractMSISDNTV)).setText(getMsisdnForDisplay(data));
        TextView cancellationPeriodView = rootView.findViewById(ResourceIds.contractCancellationPeriodTV);
        // The notice period is filled in only for a contract that is not yet canceled and has a
        // notice period; otherwise the view keeps its current text.
        if(!data.isContractCanceled() && data.getCurrentContractNoticePeriod() != null){
            cancellationPeriodView.setText(LayoutHelper.formatDisplay(getHostActivity(), data.getCurrentContractNoticePeriod()));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The title is queued during attach, before any view exists.
        setPendingTitle("contract_cancellation_reason");

        if (context instanceof ReserveCancellationCommunicator) {
            communicator = (ReserveCancellationCommunicator) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ReserveCancellationCommunicator");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /* Track when user enters screen */
        AnalyticsTracker.getInstance(getHostActivity()).trackOpenScreen(getTrackingScreenName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        this.inflater = inflater;
        rootView = inflater.inflate(LayoutIds.o2theme_reserve_cancellation_reason_fragment, null);
        return rootView;
    }

    @Override
    public void onClick(View view) {

        // Only the reason rows register this listener, so every click is a reason pick; it is
        // tracked with fixed labels whatever the reason.
        AnalyticsTracker.getInstance(getHostActivity()).trackCustomInteraction(getTrackingScreenName(), "contract cancellation reason",
                "interaction", "Rechnung");
        // The tag was set in populateReasons, so the cast holds for every row.
        CancelReason reason = (CancelReason) view.getTag();
            communicator.onReasonSelected(reason);

    }
}
