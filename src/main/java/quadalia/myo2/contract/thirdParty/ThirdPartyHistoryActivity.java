/*
 * Loads the third-party payment history and shows it in a `ThirdPartyHistoryFragment`. It shows an
 * `EmptyStateFragment` instead when the list is null or empty, or when the request fails.
 * Selecting a history entry through `ThirdPartyCommunicator` replaces the container with a detail
 * fragment on the back stack; the other communicator callbacks do nothing here. Reloads run only
 * while the back stack holds at most one entry, and back navigation finishes the activity once the
 * stack is empty.
 */
package quadalia.myo2.contract.thirdParty;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import quadalia.myo2.app_datamodels.contract.thirdparty.ThirdPartyServicePayment;
import quadalia.myo2.app_datamodels.contract.thirdparty.ThirdPartyServicePayments;
import quadalia.myo2.app_datamodels.contract.thirdparty.ServicesEntry;
import app.json.GsonFactory;

import dialogs.AlertLevel;
import dialogs.AlertManager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.sim.GetThirdPartyServicePaymentsRequest;
import quadalia.myo2.dialog.EmptyStateFragment;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.hitogo.alert.view.ViewAlertBuilder;

public class ThirdPartyHistoryActivity
    extends FragmentBackStackActivity
    implements ThirdPartyCommunicator {

  /*
  =======================================================================
  FIELDS
  =======================================================================
  */

  public Gson gson;

  /*
  =======================================================================
  METHODS
  =======================================================================
  */

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.gson = GsonFactory.createGson();
    LayoutInflater inflater =
        (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View rootView = inflater.inflate(LayoutIds.o2theme_third_party_history, null);
    setContentView(rootView);
  }

  @Override public void onUpdateData(boolean refresh) {
    super.onUpdateData(refresh);

    // The reload runs only at back stack depth 0 or 1, so an open detail screen is not disturbed.
    // The stack is cleared first, so the new list or empty state is not layered over the old one.
    if(getSupportFragmentManager().getBackStackEntryCount() == 0
      || getSupportFragmentManager().getBackStackEntryCount() == 1) {
    this.clearFragmentBackStack();
    loadPayments(refresh);
    }
  }

  private void loadPayments(boolean refresh) {
    new GetThirdPartyServicePaymentsRequest(this, true) {
      @Override public void onData(RequestResult resultStatus) {
        ThirdPartyServicePayments thirdPartyPayments = (ThirdPartyServicePayments)resultStatus.getDataModel();

        if(thirdPartyPayments!= null && thirdPartyPayments.getPayments()!=null
          && !thirdPartyPayments.getPayments().isEmpty()){
          // The payments are copied into an `ArrayList` because `newInstance` takes that type.
          ArrayList<ThirdPartyServicePayment> serviceContracts = new ArrayList<>(thirdPartyPayments.getPayments());
          FragmentTransaction ft = ThirdPartyHistoryActivity.this.getSupportFragmentManager().beginTransaction();
          ft.add(ResourceIds.fragment_container,ThirdPartyHistoryFragment.newInstance(serviceContracts),ThirdPartyHistoryFragment.TAG);
          ft.addToBackStack(null);
          // `commitAllowingStateLoss` lets the transaction go through even if the activity's state
          // was already saved when the response arrives.
          ft.commitAllowingStateLoss();
        } else {
          showEmptyState();
        }
        // A failed result can still reach `onData`. Generic handling runs after the list or
        // empty-state fragment has been chosen.
        if (resultStatus.isFailed()) {
          // Generic anzeigen
          genericRequestFailedHandling(resultStatus);
        }

      }

      // On failure the empty state is shown first, then a warning alert on top of it.
      @Override public void onFailure(RequestResult resultStatus) {
        showEmptyState();
        showSslErrorAlert(resultStatus);
      }

      @Override public void onCancel(RequestResult resultStatus) {

      }
    }.Execute(refresh);
  }

  public void showEmptyState() {

    FragmentTransaction ft = ThirdPartyHistoryActivity.this.getSupportFragmentManager().beginTransaction();
    ft.add(ResourceIds.fragment_container, new EmptyStateFragment(), EmptyStateFragment.TAG);
    ft.addToBackStack(null);
    ft.commitAllowingStateLoss();
  }

  /**
   * Builds a warning-level view alert with an information title and the SSL error text. The alert
   * is tagged with the request URL.
   */
  public final void showSslErrorAlert(RequestResult reqResult) {
    ViewAlertBuilder builder = AlertManager
        .create(this)
        .asViewAlert();
    builder
        .withAnimations()
        .asLayoutChild()
        .setTitle(StringResourceIds.Alert_Title_Information)
        .addText(StringResourceIds.Alert_SSl_Error)
        .setState(AlertLevel.WARNING)
        .setTag(reqResult.getUrl());
    builder.show();
  }

  /**
   * Replaces the list with a detail fragment for the chosen entry. The previous list stays on the
   * back stack for back navigation.
   */
  @Override public void onHistoryItemSelected(ThirdPartyServicePayment selectedLocking) {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.replace(ResourceIds.fragment_container, ContractThirdPartyDetailFragment.newInstance(selectedLocking),
        ContractThirdPartyDetailFragment.TAG);
    ft.addToBackStack(null);
    ft.commit();
  }

  @Override public void onLoadingChanged(boolean loading) {
  }

  @Override public void onServiceStateChanged(ServicesEntry service, boolean deactivateAll) {

  }

  /**
   * The default back runs first. If that leaves the stack empty, the activity clears its stack and
   * finishes instead of showing an empty container.
   */
  @Override public void onBackPressed() {
    super.onBackPressed();
    if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
      clearFragmentBackStack();
      finish();
    }
  }
}
