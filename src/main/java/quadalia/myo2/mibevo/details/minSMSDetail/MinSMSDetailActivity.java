/*
 * Shows the minutes/SMS detail screen, backed by a UsageDetailsViewModel. Once the binding is
 * created, the activity takes its title from the view model's details title and records a screen
 * view.
 */
package quadalia.myo2.mibevo.details.minSMSDetail;

import app.base.nav.ArchActivity;

import app.resources.LayoutIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import analytics2.AnalyticsTracker;
import app.mibevo.UsageDetailsViewModel;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.utils.StringUtils;

public class MinSMSDetailActivity extends ArchActivity {

    public static String titleFor(MinSMSDetailActivity activity) {
        return activity.buildTitle();
    }

    /**
     * Returns an empty string rather than null, both when no view model is available and when the
     * view model has no title.
     */
    public final String buildTitle() {
        if (getViewModel() != null) {
            // The cast assumes the view model is the UsageDetailsViewModel requested in
            // createFragment; any other type would throw ClassCastException.
            var vm = (UsageDetailsViewModel) getViewModel();
            return StringUtils.nullToEmpty(vm.getDetailsTitle());
        }

        return "";
    }

    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder builder) {
        return builder.viewModel(UsageDetailsViewModel.class, 42).layout(LayoutIds.o2theme_min_sms_details)
                .arguments(getIntent().getExtras()).refreshMode(RefreshMode.REFRESH_DISABLED)
                .buildFragment(new ScreenListener<UsageDetailsViewModel>() {
                    @Override
                    public void onBindingCreated(UsageDetailsViewModel viewModel, ViewDataBinding binding, Bundle bundle) {
                        super.onBindingCreated(viewModel, binding, bundle);
                        // The title is set here, after super.onBindingCreated, rather than in the
                        // builder chain. The screen view is then tracked under
                        // getTrackScreenname().
                        setTitle(titleFor(MinSMSDetailActivity.this));
                        AnalyticsTracker.getInstance(MinSMSDetailActivity.this.getApplicationContext()).trackScreenView(getTrackScreenname());
                    }
                });
    }

}
