/*
 * Hosts the SIM card cancellation flow. createFragment builds the screen with showStep as its
 * result listener, and showStep swaps either the detail fragment or the confirmation fragment into
 * the container. Binding the view model requires entryPage and then requests the SIM_DETAIL step
 * through onResult. backEnabled, exposed as the success LiveData, decides whether Back leaves the
 * flow for the chooser or home screen or behaves normally.
 */
package quadalia.myo2.udp.cancellation;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;

import app.viewmodel.AbstractViewModel;
import app.viewmodel.ViewModelBase;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MediatorLiveData;

import quadalia.myo2.home.HomeActivity;
import quadalia.myo2.udp.chooser.SimCardChooserActivity;
import quadalia.myo2.udp.common.SimCardActivity;
import quadalia.myo2.udp.common.SimCardProvider;
import quadalia.myo2.udp.common.SimCardScreen;

public class SimCardCancellationActivity extends SimCardActivity implements SimCardProvider, CancellationHost
{
  /**
   * Read by onBackPressed through getSuccessLiveData. A missing value counts as false.
   */
  public MediatorLiveData backEnabled = new MediatorLiveData<>();

  private void showStep(int step, boolean enter, Bundle args)
  {
    // The int step is mapped through CancellationStep.parse. Any step other than SIM_DETAIL or
    // CONFIRMATION commits an empty transaction.
    CancellationStep currentStep = CancellationStep.parse(step);
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

    switch (currentStep)
    {
      case SIM_DETAIL:
        transaction.replace(ResourceIds.cancellation_fragment_container, SimCardCancellationDetailFragment.newInstance());
        break;
      case CONFIRMATION:
        transaction.replace(ResourceIds.cancellation_fragment_container, ConfirmationFragment.newInstance());
        // Clears the fragment back stack when the confirmation step replaces the detail step.
        clearFragmentBackStack();
        break;
      default:
        break;
    }
    transaction.commit();
    // Runs the committed transaction immediately, so the new fragment is attached before showStep
    // returns.
    getSupportFragmentManager().executePendingTransactions();
  }

  @Override
  public MediatorLiveData getSuccessLiveData()
  {
    return backEnabled;
  }

  @Override
  public void onBackPressed()
  {
    // Only a non-null true value reroutes Back. For example, after success with entryPage
    // SIM_CHOOSER it opens SimCardChooserActivity, any other entry page opens HomeActivity, and in
    // both cases this activity then finishes.
    if (getSuccessLiveData() != null && getSuccessLiveData().getValue() != null && (boolean) getSuccessLiveData().getValue())
    {
      Intent intent;
      if (SimCardScreen.SIM_CHOOSER.equals(entryPage))
      {
        intent = new Intent(this, SimCardChooserActivity.class);
      }
      else
      {
        intent = new Intent(this, HomeActivity.class);
      }

      startActivity(intent);
      finish();
    }
    else
    {
      super.onBackPressed();
    }
  }

  @Override
  public ViewModelFragmentBinding createFragment(ScreenBuilder b2)
  {
    return b2
        .layout(LayoutIds.o2theme_udp_sim_cancellation)
        .setTitle(getString(StringResourceIds.udp_sim_cancellation_title))
        .setResultListener(this::showStep)
        .buildFragment(new ScreenListener() {
            @Override
            public void onBindingCreated(ViewModelBase vmb, ViewDataBinding vdb, Bundle savedInstance)
            {
              bindViewModel((AbstractViewModel) vmb, vdb, savedInstance);
            }

            public void bindViewModel(AbstractViewModel vm, ViewDataBinding vdb, Bundle savedInstance)
            {
              super.onBindingCreated(vm, vdb, savedInstance);

              // entryPage must be set before binding; otherwise binding fails with
              // PARAM_ENTRY_PAGE and the first step is never requested.
              if (SimCardCancellationActivity.this.entryPage == null)
              {
                throw new IllegalArgumentException("PARAM_ENTRY_PAGE");
              }

              SimCardCancellationActivity.this.onResult(CancellationStep.SIM_DETAIL.ordinal(), false, null);
            }
          });
  }
}
