/*
 * Hosts the prepaid replacement SIM order flow in one fragment container. createFragment sets up
 * the screen with the REASON step as its starting index and registers showStep as the result
 * listener. showStep swaps the fragment in the container for the requested step, optionally
 * keeping the previous step on the back stack.
 */
package quadalia.myo2.order.prepaid;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.nav.ArchActivity;

import app.order.cart.ReplacementSimBottomSheet;
import app.order.cart.ShoppingCartBottomSheet;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelFragmentBinding;

import steps.ReplacementStep;

public class PrePaidOrderReplacementSimActivity extends ArchActivity {

  private void showStep(int step, boolean addStep, Bundle args) {
    // step is an ordinal into ReplacementStep.values(); for example, 0 selects the first constant.
    // An out-of-range value throws. For a constant other than REASON or SHOPPING_CART, no fragment
    // is replaced, and the empty transaction is still committed.
    ReplacementStep currentStep = ReplacementStep.values()[step];
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    switch (currentStep) {
      case REASON: {
        ft.replace(ResourceIds.fragment_container, ReplacementSimBottomSheet.newInstance(), ReplacementSimBottomSheet.TAG);
        break;
      }

      case SHOPPING_CART: {
        ft.replace(ResourceIds.fragment_container, ShoppingCartBottomSheet.newInstance(args), ShoppingCartBottomSheet.TAG);
        break;
      }
    }
    // Adding to the back stack lets the back button return to the previous step; without it, the
    // old step is discarded.
    if (addStep) {
      ft.addToBackStack(null);
    }
    ft.commit();
    // Running pending transactions makes the new step's fragment present before showStep returns,
    // instead of at some later point after commit.
    fm.executePendingTransactions();
  }

  @Override
  public ViewModelFragmentBinding createFragment(ScreenBuilder b) {
    return b.layout(LayoutIds.o2theme_prepaid_order_replacement)
            .setTitle(getString(StringResourceIds.order_replacement_sim_title))
            .screenName("replacement_sim_card_order")
            .setIndex(ReplacementStep.REASON)
            .arguments(getIntent().getExtras())
            .setResultListener(this::showStep).buildFragment();
  }

}
