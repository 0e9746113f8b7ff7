/*
 * Shows the phone-number selection screen for a hotline call. newInstance stores the arguments.
 * createBinding inflates the layout, binds a HotlineSelectNumberViewModel, forwards the same
 * arguments to it and disables refresh. Once the binding exists, the listener runs the inherited
 * binding setup and then records a screen view, which needs the tracker injected beforehand.
 */
package app.hotline.call;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelActivityBinding;
import app.viewmodel.ViewModelBase;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.RefreshMode;

public class HotlineSelectNumberFragment extends ArchFragment<HotlineSelectNumberViewModel> {
    public static final String TAG = "l4.f";
    /**
     * Set by HotlineSelectNumberFragmentMembersInjector.injectTracker, and it must be non-null
     * before the binding is created because the listener uses it.
     */
    public AnalyticsTracker tracker;

    public static HotlineSelectNumberFragment newInstance(Bundle args) {
        HotlineSelectNumberFragment fragment = new HotlineSelectNumberFragment();
        fragment.setArguments(args);
        // View-state monitoring is turned off for every instance made here.
        fragment.setViewStateMonitoringEnabled(false);
        return fragment;
    }

    @Override
    public ViewModelActivityBinding createBinding(ScreenBuilder builder) {
        // 10 is the binding variable id of the view model
        return builder.layout(LayoutIds.o2theme_hotline_select_number_fragment)
                      .viewModel(HotlineSelectNumberViewModel.class, 10)
                      .arguments(getArguments())
                      .refreshMode(RefreshMode.REFRESH_DISABLED)
                      .build(new ScreenListener() {
                          @Override
                          public void onBindingCreated(final ViewModelBase viewModel, final ViewDataBinding binding, final Bundle bundle) {
                              // The cast relies on the builder creating the class passed to
                              // viewModel().
                              onBoundNumber((HotlineSelectNumberViewModel) viewModel, binding, bundle);
                          }

                          public void onBoundNumber(HotlineSelectNumberViewModel viewModel, ViewDataBinding binding, Bundle savedState) {
                              // The inherited setup runs first, so the screen view is recorded
                              // only after it returns.
                              super.onBindingCreated(viewModel, binding, savedState);
                              tracker.trackScreenView("hotline_call_select_phone_number");
                          }
                      });
    }
}
