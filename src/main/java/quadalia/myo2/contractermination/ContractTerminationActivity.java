/*
 * Hosts the contract termination screen. createFragment builds a bound fragment from the activity
 * layout with the intent extras, title and tracking name, and registers showCancellationOverview
 * as the result listener. Once the binding is created, the activity calls onResult with index 0,
 * selected false and the binding's bundle.
 */
package quadalia.myo2.contractermination;

import app.base.nav.ArchActivity;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;

import app.viewmodel.AbstractViewModel;

import analytics2.AnalyticsTracker;

import profile.ContractTerminationFragment;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

public class ContractTerminationActivity extends ArchActivity {
  /**
   * The index, selected and extras values are not read. The container is replaced with
   * ContractTerminationFragment on the back stack, executePendingTransactions applies it
   * immediately, and the flyout interaction is tracked.
   */
  private void showCancellationOverview(int index, boolean selected, Bundle extras) {
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    fragmentTransaction.replace(ResourceIds.fragment_container, ContractTerminationFragment.newInstance(), ContractTerminationFragment.TAG);
    fragmentTransaction.addToBackStack(null);
    fragmentTransaction.commit();
    getSupportFragmentManager().executePendingTransactions();
    AnalyticsTracker.getInstance(getApplicationContext())
      .trackCustomInteraction(getTrackScreenname(), "click - cancel contracts", "interaction", "flyout navigation");
  }
  
  @Override
  public void onBackPressed() {
    // Finishes after the default back handling, so back closes the activity instead of only
    // popping the overview fragment.
    super.onBackPressed();
    finish();
  }

  @Override
  public ViewModelFragmentBinding createFragment(ScreenBuilder screenBuilder) {
    return screenBuilder.layout(LayoutIds.o2theme_contract_termination_activity)
      .withExtras(getIntent().getExtras())
      .setTitle(getString(StringResourceIds.kundigugn_title))
      .screenName("contract_cancellation_overview")
      .setResultListener((index, selected, extras) -> showCancellationOverview(index, selected, extras))
      .buildFragment(new ScreenListener<AbstractViewModel>() {
          @Override
          public void onBindingCreated(AbstractViewModel viewModel, ViewDataBinding binding, Bundle bundle) {
            super.onBindingCreated(viewModel, binding, bundle);
            ContractTerminationActivity.this.onResult(0, false, bundle);
          }
        });
  }
}
