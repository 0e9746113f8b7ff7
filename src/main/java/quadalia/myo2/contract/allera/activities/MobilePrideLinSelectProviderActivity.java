/*
 * Hosts the provider-picking screen. It builds a fragment bound to a PickProviderViewModel, with a
 * fixed layout, title and screen name, and hands the intent extras on as its arguments. A screen
 * view is logged once the binding exists. On back navigation the view model returns the picked
 * provider before the normal back handling runs.
 */
package quadalia.myo2.contract.allera.activities;

import app.resources.LayoutIds;

import app.resources.StringResourceIds;

import app.base.nav.ArchActivity;

import app.provider.PickProviderViewModel;

import app.screen.binding.ScreenBuilder;

import app.screen.binding.ScreenListener;

import app.screen.binding.ViewModelFragmentBinding;

import analytics2.AnalyticsTracker;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

public class MobilePrideLinSelectProviderActivity extends ArchActivity {
	@Override
	public void onBackPressed() {
		PickProviderViewModel viewModel = (PickProviderViewModel) getViewModel();
		// This runs before super.onBackPressed, so the view model acts while the activity is still
		// alive. The cast assumes getViewModel returns the PickProviderViewModel set up in
		// createFragment.
		viewModel.returnPickedProvider();
		super.onBackPressed();
	}

	@Override
	public ViewModelFragmentBinding createFragment(ScreenBuilder screenBuilder) {
		return screenBuilder.viewModel(PickProviderViewModel.class, 42)
				.layout(LayoutIds.o2theme_mobile_number_porting_provider_selection)
				.setTitle(getString(StringResourceIds.number_portability_form_title))
				.screenName("select_provider")
				.arguments(getIntent().getExtras())
				.buildFragment(new ScreenListener<PickProviderViewModel>() {
					@Override
					public void onBindingCreated(PickProviderViewModel viewModel, ViewDataBinding viewModelBinding, Bundle arguments) {
						super.onBindingCreated(viewModel, viewModelBinding, arguments);
						// Tracking runs after the base listener has handled the binding and uses
						// the application context rather than the activity.
						AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackScreenView(getTrackScreenname());
					}
				});
	}
}
