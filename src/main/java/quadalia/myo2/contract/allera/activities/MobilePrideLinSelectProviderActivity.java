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
		// The view model hands back the picked provider before the superclass handles back, while
		// the screen still exists. The cast relies on the PickProviderViewModel set up in
		// createBinding.
		PickProviderViewModel viewModel = (PickProviderViewModel) getViewModel();
		viewModel.returnPickedProvider();
		super.onBackPressed();
	}

	@Override
	public ViewModelFragmentBinding createBinding(ScreenBuilder screenBuilder) {
		// The intent extras become the screen arguments, so the view model sees the values the
		// caller put in the intent.
		return screenBuilder.withViewModel(PickProviderViewModel.class, 42)
				.withLayout(LayoutIds.o2theme_mobile_number_porting_provider_selection)
				.withTitle(getString(StringResourceIds.number_portability_form_title))
				.withScreenName("select_provider")
				.withArguments(getIntent().getExtras())
				.withListener(new ScreenListener<PickProviderViewModel>() {
					@Override
					public void onBound(PickProviderViewModel viewModel, ViewDataBinding viewModelBinding, Bundle arguments) {
						super.onBound(viewModel, viewModelBinding, arguments);
						// Runs after the default binding work, so a screen view is tracked each
						// time the view model is bound.
						AnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackScreenView(getTrackScreenname());
					}
				});
	}
}
