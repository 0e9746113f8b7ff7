/*
 * Shows the card activation steps, one at a time, in a single fragment container. createFragment
 * builds the screen on the intent extras plus a screen name, always requiring re-authentication
 * and starting at ACTIVATION. Each result goes to showStep, which maps the code to a fragment and
 * commits right away. Back handling finishes the activity once only one back-stack entry remains.
 */
package quadalia.myo2.contract.cardactivation;

import app.sim.activation.ActivationFragment;
import app.sim.activation.ActivationResult;
import app.sim.activation.SuccessFragment;

import app.base.nav.ArchActivity;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelFragmentBinding;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import quadalia.myo2.login.ReAuthLevel;

/**
 * Diese Activity laesst verschiedene Fragmente anzeigen
 * mit verschiedenen Schritten der Kartenaktivierung.
 */
public class CardActivationActivity extends ArchActivity {

  /**
   * Parses the code with ActivationResult.parse. A code that maps to no listed case commits a
   * transaction without a replace.
   */
  private void showStep(int mappedResult, boolean addToWayPoint, Bundle arguments) {
    ActivationResult result = ActivationResult.parse(mappedResult);
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

    switch (result) {
      case ACTIVATION:
        transaction.replace(ResourceIds.fragment_container, ActivationFragment.newInstance(arguments), ActivationFragment.TAG);
        break;

      case SUCCESS:
        // The controller's screens and the fragment back stack are cleared before the success
        // screen is placed. This keeps earlier activation entries from staying reachable behind
        // it.
        getController().closeAll();

        clearFragmentBackStack();
        transaction.replace(ResourceIds.fragment_container, SuccessFragment.newInstance(arguments), SuccessFragment.TAG);
        break;

      default:
        break;
    }

    if (addToWayPoint) {
      transaction.addToBackStack(null);
    }

    // execute the transaction
    transaction.commit();

    // Runs the commit at once, so the back-stack count read in onBackPressed already includes this
    // step.
    getSupportFragmentManager().executePendingTransactions();

  }

  @Override
  public void onBackPressed() {
    // With exactly one entry the activity finishes instead of popping it. With none or several the
    // default handling runs.
    if(getSupportFragmentManager().getBackStackEntryCount() == 1) {
      // only one fragment is on backstack
      finish();
    }
    else {
      super.onBackPressed();
    }
  }

  @Override
  public ViewModelFragmentBinding createFragment(ScreenBuilder builder) {
    // An empty Bundle stands in when the intent has no extras, so the screen name can always be
    // added under "SCREEN_NAME_KEY".
    Bundle bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
    bundle.putString("SCREEN_NAME_KEY", getTrackScreenname());
    return builder.layout(LayoutIds.o2theme_card_activation)
            .arguments(bundle)
            .setReAuthLevel(ReAuthLevel.ALWAYS)
            .setIndex(ActivationResult.ACTIVATION)
            .setResultListener((result, addToBackStack, args) -> showStep(result, addToBackStack, args))
            .buildFragment();
  }
}
