/*
 * Hosts the third-party service lock screens and keeps the loaded `ThirdPartyService` in the
 * shared `settings` field, which its fragments read through the host. `loadSettings` fetches the
 * settings and pushes the overview fragment once services exist. Fragments report back through
 * `ThirdPartyCommunicator`: a state change builds a payload shaped
 * `{"serviceTypes":[{"serviceType":..,"isBarred":..}]}` and sends it with
 * `PutThirdPartySettingRequest`, but only when the array is non-empty. A successful update
 * replaces `settings` from the response, clears the back stack while running, re-adds the overview
 * and writes the new settings into `LiveDataCacheManager`. `hasChanges`, set from the fragments'
 * `onLoadingChanged`, decides whether going back from the detail screen asks to discard.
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

import androidx.fragment.app.FragmentTransaction;

import analytics2.AnalyticsTracker;
import analytics2.DurationConstants;

import quadalia.myo2.app_datamodels.contract.thirdparty.ThirdPartyServicePayment;
import quadalia.myo2.app_datamodels.contract.thirdparty.ServicesEntry;
import quadalia.myo2.app_datamodels.contract.thirdparty.ThirdPartyService;
import app.json.GsonFactory;
import app.support.AppInfo;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.app_requests.sim.GetThirdPartySettingsRequest;
import quadalia.myo2.app_requests.sim.PutThirdPartySettingRequest;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseStatus;
import quadalia.myo2.arch.api.util.CacheParams;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Container for the fragments of this feature. Only common code resides here.
 * <p>
 * The communication between this activity and the fragments is handled via {@link
 * ThirdPartyCommunicator}.
 */
public class ContractThirdPartyActivity extends FragmentBackStackActivity
    implements ThirdPartyCommunicator {

  /*
  =======================================================================
  FIELDS
  =======================================================================
  */

  public ThirdPartyService settings;

  /**
   * Set to true by the detail fragment while its selection differs from the initial one. It is
   * reset to false after an update is sent, and it is read only in `onBackPressed` at back stack
   * depth 2.
   */
  public boolean hasChanges;
  /*
  =======================================================================
  METHODS
  =======================================================================
  */

  @Override public void onLoadingChanged(boolean loading) {
    // The loading flag is stored as the pending-changes flag.
    this.hasChanges = loading;
  }

   /**
    * Called by the overview fragment with its own items container. It appends one item view per
    * service entry and adds nothing when `settings` is null or has no services.
    */
   public void addServiceViews(ViewGroup container) {
    if (settings != null && settings.hasServices()) {
      for (ServicesEntry service : settings.getServices()) {
        container.addView(ThirdPartyViews.createItemView(getActivityContext(), container, service));
      }
    }
  }

  @Override public void onHistoryItemSelected(ThirdPartyServicePayment selectedContract) {
    // unused here.
  }

  /**
   * Back behaviour depends on back stack depth. At 0 it runs default back, then finishes. At 1
   * (only the overview) it sets result code 1 and finishes. At 2 (detail over overview) it asks to
   * discard when there are changes and pops otherwise. Deeper stacks use default back.
   */
  @Override public void onBackPressed() {
    int count = this.getSupportFragmentManager().getBackStackEntryCount();
    switch(count){
      case 0:
        super.onBackPressed();
        finish();
      break;
      case 1:
        this.setResult(1);
        finish();
        break;
      case 2:
        if (hasChanges) {
          askForDiscard();
        } else {
          super.onBackPressed();
        }
        // The title is reset on both paths, including while the discard prompt is still open.
        this.setTitle(getResources().getString(StringResourceIds.Cont_SIM_Third_Party_Title));
        break;
      default:
        super.onBackPressed();
    }
  }

  /**
   * Used for "deactivate all". It bars every service that is currently open. For example, A (open)
   * and B (barred) give `{"serviceTypes":[{"serviceType":A,"isBarred":true}]}`. When every service
   * is already barred, the array is empty and no request is sent. `settings` must be loaded,
   * because `getServices()` is called on it directly.
   */
  public final JSONObject buildEnablePayload() {
    JSONObject root = new JSONObject();
    JSONArray services = new JSONArray();
    try {
      for (int i = 0; i < settings.getServices().size(); i++) {
        if(!settings.getServices().get(i).isBarred()) {
          JSONObject data = new JSONObject();
          data.put("serviceType",
            settings.getServices().get(i).getServiceType());
          data.put("isBarred", true);
          services.put(data);
        }
      }
      root.put("serviceTypes", services);
    } catch (JSONException jsonException) {
      // `JSONException` is rethrown unchecked, so callers need no try block.
      throw new RuntimeException("Cannot create Write Data", jsonException);
    }
    return root;
  }

  /**
   * This is the inverse of `buildEnablePayload`: it lists every barred service with `isBarred` set
   * to false. The array is empty when nothing is barred.
   */
  public final JSONObject buildDisablePayload() {
    JSONObject root = new JSONObject();
    JSONArray services = new JSONArray();
    try {
      for (int i = 0; i < settings.getServices().size(); i++) {
        if(settings.getServices().get(i).isBarred()) {
          JSONObject data = new JSONObject();
          data.put("serviceType",
            settings.getServices().get(i).getServiceType());
          data.put("isBarred", false);
          services.put(data);
        }
      }
      root.put("serviceTypes", services);
    } catch (JSONException jsonException) {
      throw new RuntimeException("Cannot create Write Data", jsonException);
    }
    return root;
  }

  /**
   * Builds a one-entry payload that flips the given service's current barred flag: barred gives
   * false, open gives true.
   */
  public final JSONObject buildServicePayload(ServicesEntry service) {
    JSONObject root = new JSONObject();
    JSONObject data = new JSONObject();
    JSONArray services = new JSONArray();
    try {
      data.put("serviceType", service.getServiceType());
      if (service.isBarred()) {
        data.put("isBarred", false);
      } else {
        data.put("isBarred", true);
      }
      services.put(data);
      root.put("serviceTypes", services);
    } catch (JSONException jsonException) {
      throw new RuntimeException("Cannot create Write Data", jsonException);
    }
    return root;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LayoutInflater inflater =
      (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View rootView = inflater.inflate(LayoutIds.o2theme_contract_third_party, null);
    setTrackScreenname("lock_third_party_services");
    setRefreshing(RefreshMode.REFRESH_BY_DATA);
    // Each new activity starts with no pending changes.
    hasChanges = false;
    setContentView(rootView);

  }
  @Override public void onResume() {
    super.onResume();
    // A restored activity drops its restored fragments right away instead of keeping them.
    if (isRestored()) {
      clearFragmentBackStackImmediate();
    }
    AnalyticsTracker.getInstance(getActivityContext().getApplicationContext())
        .trackScreenView(getTrackScreenname());
  }

  /**
   * Each data update reloads the settings and passes the refresh flag through.
   */
  @Override public void onUpdateData(boolean refresh) {
    super.onUpdateData(refresh);
    loadSettings(refresh);
  }

  /**
   * Returns true only when `root` holds a non-empty "serviceTypes" array. A null root or a missing
   * key returns false.
   */
  public final boolean hasServiceTypes(JSONObject root) {
    // Check if payload contains service types
    if (root != null) {
      try {
        return root.getJSONArray("serviceTypes").length() > 0;
      } catch (JSONException jsonException) {
        // no service types found
      }
    }

    return false;
  }

  /**
   * A non-null service takes precedence over `deactivateAll`. With a null service, true bars all
   * open services and false unbars all barred ones. Empty payloads are dropped before sending.
   */
  @Override public void onServiceStateChanged(ServicesEntry service, boolean deactivateAll) {
    JSONObject root;
    if (service != null) {
      root = buildServicePayload(service);
    } else if (deactivateAll) {
      root = buildEnablePayload();
    } else {
      root = buildDisablePayload();
    }

    if (hasServiceTypes(root)) {
      sendSettingsUpdate(root.toString());
    }
  }

  public void sendSettingsUpdate(String jsonRequestContent) {
    new PutThirdPartySettingRequest(this, true) {
      @Override
      public void onSuccess(RequestResult result) {
        // The response JSON replaces the previous settings entirely.
        ContractThirdPartyActivity.this.settings = GsonFactory.createGson().fromJson(result.getJson(),
            ThirdPartyService.class);
        if(settings!=null) {
          if(ContractThirdPartyActivity.this.isRunning()) {
            // The back stack is cleared only while running, and `showOverviewFragment` returns
            // early when not running. So a finished or paused host gets no new fragment.
            clearFragmentBackStackImmediate();
          }
            showOverviewFragment();
          // The updated settings are stored under the settings cache id together with the
          // response's time-to-live and refresh values.
          LiveDataCacheManager state = LiveDataCacheManager.getInstance();
          if (state != null) {
            state.update(Box7.getThirdPartySettingsCacheId(), new ApiResponse<>(
                ContractThirdPartyActivity.this.settings,
                result.getWhat(), ApiResponseStatus.SUCCESS, Box7.getThirdPartySettingsUrl(),
                AppInfo.currentTimeMillis(), result.getTimeToLive(), result.getTimeToRefresh()),
                new CacheParams(Box7.getThirdPartySettingsCacheId(),
                    DurationConstants.days1_s, DurationConstants.minutes30_t),
                Box7.getThirdPartySettingsUrl(), ThirdPartyService.class);
          }
        }
      }

      @Override
      public void onCancel() {

      }

      @Override
      public void onFailure(int statuscode, int errorcode, String errormessage) {
        // Failures go to the shared generic handler.
        genericRequestFailedHandling(statuscode, errorcode, errormessage);
      }

    }.Execute(jsonRequestContent);
  }

  public final void loadSettings(boolean refresh) {
    new GetThirdPartySettingsRequest(getActivityContext(), true) {

      @Override
      public void onData(RequestResult resultStatus) {
        // The result's data model replaces `settings` even when the request failed.
        ContractThirdPartyActivity.this.settings= (ThirdPartyService)resultStatus.getDataModel();
        // The overview is shown only when there are services. An empty or null model leaves the
        // container unchanged.
        if(ContractThirdPartyActivity.this.settings!=null && ContractThirdPartyActivity.this.settings.hasServices()) {
          ContractThirdPartyActivity.this.showOverviewFragment();
        }
        // A failed result can still reach `onData`, so the generic failure handling runs after the
        // data step.
        if (resultStatus.isFailed()) {
          // Generic anzeigen
          genericRequestFailedHandling(resultStatus);
        }
      }

      @Override
      public void onFailure(RequestResult resultStatus) {
        genericRequestFailedHandling(resultStatus);
      }

      @Override
      public void onCancel(RequestResult resultStatus) {
      }
    }.execute(refresh);
  }

  /**
   * Tracks the click with the service type name, then replaces the container with the detail
   * fragment on the back stack. From the overview this makes the depth 2, which `onBackPressed`
   * treats as the detail screen. `executePendingTransactions` applies the change at once.
   */
  public void openServiceDetail(ServicesEntry service) {
    AnalyticsTracker.getInstance(getActivityContext().getApplicationContext()).trackStandardClickWithInfo(
        getTrackScreenname(), "third_party_clicked",
        service.getServiceType().name());
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(ResourceIds.fragment_container,
            ThirdPartyDetailFragment.newInstance(service), ThirdPartyDetailFragment.TAG);
    transaction.addToBackStack(null);
    transaction.commit();
    getSupportFragmentManager().executePendingTransactions();
  }

  /**
   * Returns when the activity is not running. The fragment is added only when none with its tag
   * exists, so repeated loads do not stack duplicate overviews. The current `settings` is passed
   * as its argument.
   */
  public final void showOverviewFragment() {
    if(!isRunning()){
      return;
    }
    if (getSupportFragmentManager().findFragmentByTag(ThirdPartyOverviewFragment.TAG) == null) {
      FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
      ft.add(ResourceIds.fragment_container,
          ThirdPartyOverviewFragment.newInstance(settings), ThirdPartyOverviewFragment.TAG);
      ft.addToBackStack(null);
      ft.commit();
    }
  }
}
