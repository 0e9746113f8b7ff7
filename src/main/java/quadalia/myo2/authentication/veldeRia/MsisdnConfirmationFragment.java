/*
 * Fragment for the confirmation step, built on PersonalSubscriptionPresenter with refresh
 * disabled. newInstance stores the incoming bundle as the fragment arguments, and createBinding
 * passes those arguments on to the screen it builds.
 */
package quadalia.myo2.authentication.veldeRia;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.base.nav.ArchFragment;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelActivityBinding;

import quadalia.myo2.app_navigation.RefreshMode;

/**
 * Last page of the personal MSISDN flow, shown for VeldeRiaStep.CONFIRMATION.
 */
public class MsisdnConfirmationFragment extends ArchFragment<PersonalSubscriptionPresenter>
{
	/**
	 * Tag used by VeldeRiaActivity when it replaces the container with this fragment.
	 */
	public static final String TAG = "quadalia.myo2.authentication.veldeRia.C";

	/**
	 * The bundle is set as given; VeldeRiaActivity passes the one it received for the CONFIRMATION
	 * step.
	 */
	public static Fragment newInstance(Bundle bundle)
	{
		final Fragment fragment = new MsisdnConfirmationFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public ViewModelActivityBinding createBinding(ScreenBuilder screenBuilder)
	{
		return screenBuilder.layout(LayoutIds.o2theme_personal_subscription_confirmation)
				.viewModel(PersonalSubscriptionPresenter.class, 10)
				.refreshMode(RefreshMode.REFRESH_DISABLED)
				.arguments(getArguments())
				.screenName("TODO")
				.build();
	}
}
