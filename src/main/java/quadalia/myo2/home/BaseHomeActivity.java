/*
 * Abstract base for home-screen activities that ties rating prompts, deep-link handling and email
 * verification to the activity lifecycle. onCreate builds the RatingProvider and, when the
 * activity was started by an App Link, opens either a popup or a web page named in the intent
 * extras. onResume later uses that provider and runs the email verification service.
 * provideActivityResource sets the layout, screen tracking and refresh behaviour, and its
 * ControllerLayer passes the bound root view to the onCreated hook that subclasses override.
 */
package quadalia.myo2.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.util.ArchNavActivity;
import quadalia.myo2.arch.view.controller.ActivityResource;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.ControllerLayer;
import quadalia.myo2.arch.view.viewmodel.HasNoViewModel;
import quadalia.myo2.emailverification.EmailVerificationHomeService;
import quadalia.myo2.rating.RatingProvider;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

import javax.inject.Inject;

public abstract class BaseHomeActivity extends ArchNavActivity<HasNoViewModel> {

	@Inject
	EmailVerificationHomeService emailVerificationHomeService;

	/**
	 * Created in onCreate. onResume reads it and depends on onCreate having run first, which the
	 * Android activity lifecycle provides.
	 */
	private RatingProvider mRatingProvider;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// init rating provider
		mRatingProvider = new RatingProvider(this, navigationService);

		Bundle extras = getIntent().getExtras();
		// check if activity was started by App Link (Deep Linking)
		if (extras != null && extras.getBoolean("EXTRA_IS_APP_LINK", false)) {
			// start defined popup
			if (extras.getString("EXTRA_SHOW_POPUP") != null) {
				getPopupController().setDeepLinkPopupId(extras.getString("EXTRA_SHOW_POPUP"));
			}
			// start defined web page
			else if (extras.getSerializable("EXTRA_SHOW_WEBVIEW") != null) {
				// The extra must hold a WebBridgeConfig, or this cast throws ClassCastException.
				navigationService.navigate(NavigationTargets.toNewWebBrowser((WebBridgeConfig) extras.getSerializable("EXTRA_SHOW_WEBVIEW")));
			}

		}



	}

	@Override
	protected void onResume() {
		super.onResume();
		// check if any rating dialog should be shown
		if (checkLogin() && !mRatingProvider.hasOpenedDialogs(this)) {
			mRatingProvider.doRateMeLogic();
		}
		emailVerificationHomeService.execute();
	}


	@Override
	protected void onStart() {
		super.onStart();

	}

	@Override
	@NonNull
	public ActivityResource<HasNoViewModel> provideActivityResource(ControllerBuilder<HasNoViewModel> bindingBuilder) {
		return bindingBuilder
				.setLayoutId(getLayoutId())
				.setTrackScreenName("start_page")
				.setRefreshType(RefreshType.REFRESH_BY_TRESHOLD, RefreshType.REFRESH_MANUAL_ALLOWED)
				.buildForActivity(new ControllerLayer<HasNoViewModel>() {
					@Override
					public void onCreate(@Nullable HasNoViewModel viewModel, @NonNull ViewDataBinding binding, @Nullable Bundle savedInstanceState) {
						super.onCreate(viewModel, binding, savedInstanceState);

						// Runs after the controller's own onCreate, so subclasses receive a root
						// view whose binding is already set up.
						BaseHomeActivity.this.onCreated(binding.getRoot(), savedInstanceState);
					}
				});
	}

	@LayoutRes
	protected abstract int getLayoutId();

	@CallSuper
	protected void onCreated(View activityView, Bundle savedInstanceState) {
	}
}
