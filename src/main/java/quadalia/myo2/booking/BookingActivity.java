/*
 * Runs a two-step booking flow in one fragment container. The first fragment is built from the
 * intent extras at the BOOKING step. Each step result then calls showStep, which swaps in the
 * fragment for the requested step.
 */
package quadalia.myo2.booking;

import app.base.nav.ArchActivity;
import app.booking.BookPackStep;
import app.order.cart.ReplacementSimCartFragment;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelFragmentBinding;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.product.ProductDetailsFragment;

public class BookingActivity extends ArchActivity {

    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder screen) {
        return screen.layout(LayoutIds.o2theme_booking_activity)
                .screenName("booking")
                .setIndex(BookPackStep.BOOKING) // first step
                .arguments(getIntent().getExtras())  // bundle to build the first fragment from
                .refreshMode(RefreshMode.REFRESH_DISABLED) // no refresh
                .setResultListener(  (index, forward,bundle) -> showStep(index, forward, bundle)) // step transition
                .buildFragment();
    }

    // step transition function
    private void showStep(int stepIndex, boolean forward,Bundle bundle){
        // The step index is the enum ordinal, so an index outside the declared steps throws.
        BookPackStep bookPackStep = BookPackStep.values()[stepIndex];
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (bookPackStep){
            case BOOKING:
                transaction.replace(ResourceIds.fragment_container, ProductDetailsFragment.Companion.newInstance(bundle),"PrePaidShoppingCartFragment");
                break;
            case CONFIRMATION:
                transaction.replace(ResourceIds.fragment_container, ReplacementSimCartFragment.newInstance(bundle),ReplacementSimCartFragment.TAG);
                break;
        }
        // Only forward moves are recorded on the back stack, so Back returns to the previous step.
        // Backward moves replace the fragment without a record.
        if (forward) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
        // Runs the commit immediately, so the new step's fragment is attached before showStep
        // returns.
        getSupportFragmentManager().executePendingTransactions();
    }
}
