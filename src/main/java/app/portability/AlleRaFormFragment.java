/*
 * Declares the provider data form screen through the same ArchFragment path as the entry screen.
 * It also passes its own arguments bundle to the builder, and its listener tracks a screen view
 * each time the bound layout is created.
 */
package app.portability;

import app.resources.LayoutIds;
import app.resources.StringResourceIds;

import app.base.nav.ArchFragment;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.RefreshMode;

/**
 * Provider data form of the number portability flow.
 */
public class AlleRaFormFragment extends ArchFragment<PrideLinFormViewModel> {

    public static final String TAG = "P2.d";

    /**
     * The bundle set here is what createBinding later reads through getArguments.
     */
    public static AlleRaFormFragment newInstance(Bundle arguments) {
        AlleRaFormFragment fragment = new AlleRaFormFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        // Passing the fragment's own arguments lets ArchFragment.onCreate set them back and hands
        // them to listener callbacks as args.
        return builder
                .viewModel(PrideLinFormViewModel.class, 42)
                .layout(LayoutIds.o2theme_mobile_number_porting_provider_data)
                .screenName("form_number_to_o2")
                .arguments(this.getArguments())
                .setTitle(this.getString(StringResourceIds.number_portability_form_title))
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .build(new ScreenListener<PrideLinFormViewModel>() {
                    @Override
                    public void onBindingCreated(PrideLinFormViewModel viewModel, ViewDataBinding binding, Bundle args) {
                        // Tracking follows the base callback and repeats each time the view is
                        // created with a data binding.
                        super.onBindingCreated(viewModel, binding, args);
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(AlleRaFormFragment.this.getContext());
                        tracker.trackScreenView(AlleRaFormFragment.this.getTrackingScreenName());
                    }
                });
    }
}
