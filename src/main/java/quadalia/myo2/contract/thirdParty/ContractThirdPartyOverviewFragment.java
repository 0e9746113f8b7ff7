/*
 * Shows the third-party services from a ThirdPartyService argument, a switch that locks or unlocks
 * all services at once, and an info text chosen from CMS based on subscription data. onCreate
 * reads the argument and registers a Subscription request with an RDMProvider; onUpdateData
 * triggers the request, and onData routes subscription results into handleSubscriptionResult. The
 * service rows are filled by the hosting ContractThirdPartyActivity, and switch changes go to the
 * host through ThirdPartyCommunicator.onChangeCommitted with a null entry and the switch state.
 */
package quadalia.myo2.contract.thirdParty;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import model.RequestModel;
import quadalia.myo2.app_datamodels.contract.thirdparty.ServicesEntry;
import quadalia.myo2.app_datamodels.contract.thirdparty.ThirdPartyService;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RDMProvider;
import quadalia.myo2.app_requests._base.RDMResult;
import quadalia.myo2.cms.CMSResourceHelper;

import java.util.ArrayList;
import java.util.List;

import subclasses.ExtSwitch;

public class ContractThirdPartyOverviewFragment extends BaseNavFragment {
    private View mainLayout;
    private ExtSwitch switcher;
    private Subscription subscription;
    /**
     * Bundle key for the serialized ThirdPartyService; newInstance writes it and onCreate reads
     * it.
     */
    public static final String TP_SERVICE = "service";
    public static final String TAG = ContractThirdPartyOverviewFragment.class
            .getSimpleName();
    private ThirdPartyService serviceArray;
    private ThirdPartyCommunicator listener;
    private RDMProvider rdmProvider;

    /**
     * Public no-argument constructor so the system can recreate the fragment; its data comes from
     * the arguments set in newInstance.
     */
    public ContractThirdPartyOverviewFragment() {
    }

    public static ContractThirdPartyOverviewFragment newInstance(ThirdPartyService serviceArray) {
        ContractThirdPartyOverviewFragment fragment = new ContractThirdPartyOverviewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(TP_SERVICE, serviceArray);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ThirdPartyCommunicator) {
            listener = (ThirdPartyCommunicator) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnStatusChangedListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceArray = (ThirdPartyService) getArguments().getSerializable(
                TP_SERVICE);
        // Registers the RDMProvider here, before onUpdateData can request data through it.
        initRDM();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mainLayout = inflater.inflate(
                R.layout.o2theme_contract_third_party_overview, null);

        initLayout();

        return mainLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(getResources().getString(R.string.ContApp_Third_Party_Name));
    }

    @Override
    public void onUpdateData(boolean refreshPage) {
        super.onUpdateData(refreshPage);
        rdmProvider.requestModels(refreshPage, isManualRefresh());
    }

    private void initLayout() {
        LinearLayout servicesLayout = (LinearLayout) mainLayout
                .findViewById(R.id.services_layout);

        LinearLayout serviceItems = (LinearLayout) mainLayout
                .findViewById(R.id.service_items_layout);
        switcher = (ExtSwitch) mainLayout.findViewById(R.id.disable_all_switch);
        servicesLayout.setVisibility(View.GONE);
        // Cleared before the host adds rows, so setting up the layout again does not stack
        // duplicate service items.
        serviceItems.removeAllViews();
        servicesLayout.setVisibility(View.VISIBLE);
        ((ContractThirdPartyActivity) getActivity()).addServices(serviceItems);
        // Runs before the listener is attached, so applying the initial state does not trigger
        // onChangeCommitted.
        setInitialSwitcherState();
        switcher.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checked means lock all: the tracked label is lock_all_services and true is
            // committed, while unchecked tracks unlock_all_services and commits false.
            if (isChecked) {
                GATracker.getInstance(getActivityContext().getApplicationContext()).trackButtonClick(getTrackScreenname(), "lock_all_services");

                listener.onChangeCommitted(null, isChecked);
            } else {
                GATracker.getInstance(getActivityContext().getApplicationContext()).trackButtonClick(getTrackScreenname(), "unlock_all_services");
                listener.onChangeCommitted(null, isChecked);
            }
        });

    }

    private void handleSubscriptionResult(@NonNull RDMResult moduleResult) {
        // Results without a data model are ignored, leaving the info text as the layout defines
        // it.
        if (moduleResult.getDataModel() != null) {
            subscription = (Subscription) moduleResult.getDataModel();
            TextView infoTv = (TextView) mainLayout.findViewById(R.id.multiSimInfoTV);
            // When this check fails, the info text is hidden.
            if (isPostpaidMobile()) {
                // A non-empty getUdpSimCards() list selects the thirdPartyInfoTextWithDataCard
                // text, and an empty one selects thirdPartyInfoTextNoDataCard.
                if (subscription == null || !subscription.getSubTypeModel().getUdpSimCards().isEmpty()) {
                    infoTv.setText(CMSResourceHelper.getInstance(getActivityContext())
                            .getCMSResource("thirdPartyInfoTextWithDataCard"));
                } else {
                    infoTv.setText(CMSResourceHelper.getInstance(getActivityContext())
                            .getCMSResource("thirdPartyInfoTextNoDataCard"));
                }
            } else {
                infoTv.setVisibility(View.GONE);
            }
        }
    }

    private void initRDM() {
        List<RequestModel> requestableDataModels = new ArrayList<>();
        requestableDataModels.add(
                new Subscription().setPredeliver(true).setOnlyManualRefreshable(true));
        rdmProvider =
                new RDMProvider(this) {
                    @Override
                    protected void onData(@NonNull RDMResult moduleResult) {
                        // Only Subscription results update the view, but the generic failure
                        // handling runs for any failed result, whatever its type.
                        if (moduleResult.isFor(Subscription.class)) {
                            handleSubscriptionResult(moduleResult);
                        }

                        if (moduleResult.isFailed()) {
                            genericRequestFailedHandling(moduleResult.getRequestResult());
                        }
                    }
                }.registerModels(requestableDataModels);
    }

    private void setInitialSwitcherState() {
        // Trace: the first unbarred entry unchecks the switch and stops the loop, so the switch
        // ends checked only when every entry is barred. For example, barred then unbarred sets
        // true and then false. With an empty list the loop does nothing and the switch keeps its
        // layout state.
        for (int i = 0; i < serviceArray.getServices().size(); i++) {
            if (!((ServicesEntry) serviceArray.getServices().get(i)).isBarred()) {

                switcher.setChecked(false);

                break;
            }

            switcher.setChecked(true);

        }
    }
}
