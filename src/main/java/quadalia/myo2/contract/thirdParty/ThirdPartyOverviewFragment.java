/*
 * Shows the third-party service list, built by the host `ContractThirdPartyActivity`, plus a
 * switch that bars or unbars all services at once. The `ThirdPartyService` arrives under
 * `ARG_SERVICE`, and the switch is set from it before its listener is attached. Toggling the
 * switch calls `onServiceStateChanged` with a null service, so the host builds an all-services
 * payload. A registered `RDMProvider` requests the `Subscription` model and, when data arrives,
 * shows or hides a multi-SIM info text taken from CMS strings.
 */
package quadalia.myo2.contract.thirdParty;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_datamodels.contract.thirdparty.ThirdPartyService;

import model.RequestModel;

import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_requests._base.RDMProvider;
import quadalia.myo2.app_requests._base.RDMResult;
import quadalia.myo2.cms.CMSResourceHelper;

import java.util.ArrayList;
import java.util.List;

import subclasses.ExtSwitch;

/**
 * This fragment displays a switch on top and below that a list containing all third party services.
 * <p>
 * The {@link ThirdPartyService} to show are expected as argument set in the opening
 * activity/fragment using the tag {@link #ARG_SERVICE}.
 * <p>
 * Changes of the switch are sent back via the communicator set in {@link #onAttach(Context)},
 * which is asked to send the update data to the server.
 */
public class ThirdPartyOverviewFragment extends BaseNavFragment {

  /*
  =========================================================================
  FIELDS
  =========================================================================
  */

  public static final String ARG_SERVICE = "service";

  public static final String TAG = "quadalia.myo2.contract.thirdParty.e";

  /**
   * The whole ThirdPartyService object, read from ARG_SERVICE in onCreate.
   */
  public ThirdPartyService service;

  public ExtSwitch disableAllSwitch;

  /**
   * Set from the provider result in `showMultiSimInfo`.
   */
  public Subscription subscription;
  /**
   * Created in `registerDataModels` during `onCreate`; `onRefresh` relies on it.
   */
  public RDMProvider dataProvider;

  public View rootView;

  public ThirdPartyCommunicator communicator;

  /*
  =========================================================================
  METHODS
  =========================================================================
  */

  public static ThirdPartyOverviewFragment newInstance(ThirdPartyService settings) {
    ThirdPartyOverviewFragment fragment = new ThirdPartyOverviewFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable(ThirdPartyOverviewFragment.ARG_SERVICE, settings);

    fragment.setArguments(bundle);

    return fragment;
  }

  @Override public void onAttach(Context activity) {
    super.onAttach(activity);

    // The host must implement `ThirdPartyCommunicator`, or attaching fails at once.
    if (activity instanceof ThirdPartyCommunicator) {
      communicator = (ThirdPartyCommunicator) activity;
    } else {
      throw new RuntimeException(activity.toString()
          + " must implement OnStatusChangedListener");
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Read before the data models are registered. `setupServiceList` and `syncSwitchState` depend
    // on it.
    service = (ThirdPartyService) getArguments().getSerializable(ThirdPartyOverviewFragment.ARG_SERVICE);
    registerDataModels();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = inflater.inflate(LayoutIds.o2theme_contract_third_party_overview, null);

    setupServiceList();

    return rootView;
  }

  @Override public void onResume() {
    super.onResume();
    this.getActivity().setTitle(getResources().getString(StringResourceIds.ContApp_Third_Party_Name));
  }

  @Override
  public void onRefresh(boolean resetExternal) {
    super.onRefresh(resetExternal);
    // Forwards the refresh to the provider with the reset flag and the current refreshing state.
    dataProvider.requestModels(resetExternal, isRefreshing());
  }

  /**
   * Does nothing when the result has no data model. When the data is stale, an empty UDP SIM card
   * list shows the "NoDataCard" text and any other list shows the "WithDataCard" text. When the
   * data is not stale, the text is hidden.
   */
  private void showMultiSimInfo(RDMResult result) {
    if(result.getDataModel()!=null) {
      subscription =
          (Subscription) result.getDataModel();
      TextView multiSimInfoText = (TextView) rootView.findViewById(ResourceIds.multiSimInfoTV);

      if (isDataStale()) {
        if (subscription != null && subscription.getSubTypeModel().getUdpSimCards().isEmpty()) {
          multiSimInfoText.setText(CMSResourceHelper.getInstance(getHostActivity()).getString(
              "thirdPartyInfoTextNoDataCard"));
        } else {
          multiSimInfoText.setText(CMSResourceHelper.getInstance(getHostActivity()).getString(
              "thirdPartyInfoTextWithDataCard"));
        }
      } else {
        multiSimInfoText.setVisibility(View.GONE);
      }
    }
  }

  /**
   * The host must be a `ContractThirdPartyActivity` because of the cast below. The items container
   * is emptied first, so re-creating the view does not duplicate the service rows.
   */
  private void setupServiceList() {

    LinearLayout serviceFrame = (LinearLayout) rootView.findViewById(ResourceIds.services_layout);
    LinearLayout itemsFrame = (LinearLayout) rootView.findViewById(ResourceIds.service_items_layout);
    disableAllSwitch = (ExtSwitch) rootView.findViewById(ResourceIds.disable_all_switch);

    serviceFrame.setVisibility(View.GONE);
    itemsFrame.removeAllViews();

    serviceFrame.setVisibility(View.VISIBLE);
    ((ContractThirdPartyActivity) getActivity()).addServiceViews(itemsFrame);

    // The switch is synced before its listener is attached, so setting the initial state does not
    // trigger an update request.
    syncSwitchState();

    disableAllSwitch.setOnCheckedChangeListener(this::onDisableAllChanged);
  }

  /**
   * The switch ends checked only when every service is barred. The first open service unchecks it
   * and stops the loop. For example, [barred, open] sets true, then false. An empty list leaves
   * the switch untouched.
   */
  public final void syncSwitchState() {
    for (int i = 0; i < service.getServices().size(); i++) {
      if (service.getServices().get(i).isBarred() == false) {
        disableAllSwitch.setChecked(false);
        break;
      } else {
        disableAllSwitch.setChecked(true);
      }
    }
  }
  /**
   * Both branches pass `isChecked`. Checked makes the host bar all open services; unchecked makes
   * it unbar all barred ones. Only the analytics event differs between the branches.
   */
  private void onDisableAllChanged(CompoundButton v, boolean isChecked) {

    if (isChecked) {
      AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackStandardClick(getTrackingScreenName(),
          "lock_all_services");
      communicator.onServiceStateChanged(null, isChecked);
    } else {
      AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackStandardClick(getTrackingScreenName(),
          "unlock_all_services");
      communicator.onServiceStateChanged(null, isChecked);
    }
  }

  /**
   * Registers a `Subscription` request marked for predelivery and manual-only refresh. `onData`
   * sends subscription results to `showMultiSimInfo` and any failed result to
   * `handleRequestResultFailure`.
   */
  private void registerDataModels() {
    List<RequestModel> models = new ArrayList<>();
    models.add(new Subscription().setPredeliver(true)
        .setOnlyManualRefreshable(true));
    dataProvider = new RDMProvider(this) {

      @Override
      public void onData(RDMResult resultStatus) {
        if(resultStatus.isFor(Subscription.class)){
          showMultiSimInfo(resultStatus);
        }
        if (resultStatus.isFailed()) {
          handleRequestResultFailure(resultStatus.getRequestResult());
        }
      }
    }.registerModels(models);
  }
}
