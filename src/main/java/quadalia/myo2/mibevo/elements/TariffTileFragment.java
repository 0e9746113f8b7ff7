/*
 * Shows the tariff tile and opens the subscription switcher when its view model emits an event.
 * onViewCreated subscribes to the event emitter, and each emission starts
 * SubscriptionSwitcherActivity with a scene transition.
 */
package quadalia.myo2.mibevo.elements;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import app.base.nav.ArchFragment;

import app.resources.LayoutIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import quadalia.myo2.udp.switcher.SubscriptionSwitcherActivity;

public class TariffTileFragment extends ArchFragment<UsageElementFragment> {

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        return builder.viewModel(UsageElementFragment.class, 42)
                .layout(LayoutIds.o2theme_tariff_tile_fragment)
                .build();
    }

    public final void onSubscriptionSwitchRequested(Void data) {
        openSubscriptionSwitcher();
    }

    public final void openSubscriptionSwitcher() {
        Intent intent = new Intent(requireContext(), SubscriptionSwitcherActivity.class);
        // requireContext and requireActivity throw IllegalStateException if the fragment is not
        // attached, so this must run while it is attached.
        Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle();
        startActivity(intent, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        var vm = getViewModel();
        // With no view model, no observer is registered, and switch requests from the tile are not
        // acted on.
        if (vm != null) {
            vm.getEventEmitter().observe(getLifecycleOwner(), (Observer<Void>) this::onSubscriptionSwitchRequested);
        }
    }
}
