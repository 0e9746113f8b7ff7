/*
 * Declares the entry screen of the flow. createBinding, called from ArchFragment.onCreate, names
 * the view model class, layout, title, screen name and refresh mode. Its listener records a screen
 * view whenever the bound layout is created. newInstance attaches the arguments bundle before the
 * fragment is shown.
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
import androidx.fragment.app.Fragment;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.RefreshMode;

/**
 * Entry screen of the number portability flow.
 */
public class AlleRaEntryFragment extends ArchFragment<AlleRaViewModel> {

    public static final String TAG = "P2.a";

    /**
     * Method replacing the Object instantiation
     *
     * @param arguments Arguments to pass to the fragment
     * @return AlleRaEntryFragment instance
     */
    public static Fragment newInstance(Bundle arguments) {
        Fragment fragment = new AlleRaEntryFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        // getString needs the fragment attached to a context, which holds when
        // ArchFragment.onCreate calls this; unlike the form screen, no arguments are passed to the
        // builder.
        return builder
                .viewModel(AlleRaViewModel.class, 42)
                .layout(LayoutIds.o2theme_number_portability_entry)
                .setTitle(this.getString(StringResourceIds.number_portability_entry_title))
                .screenName("call_number_to_o2")
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .build(new ScreenListener<AlleRaViewModel>() {
                    @Override
                    public void onBindingCreated(AlleRaViewModel viewModel, ViewDataBinding binding, Bundle args) {
                        // The base callback runs first; the screen view is then tracked on every
                        // onCreateView that finds a data binding, so recreating the view tracks it
                        // again.
                        super.onBindingCreated(viewModel, binding, args);
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(AlleRaEntryFragment.this.getContext());
                        tracker.trackScreenView(AlleRaEntryFragment.this.getTrackingScreenName());
                    }
                });
    }
}
