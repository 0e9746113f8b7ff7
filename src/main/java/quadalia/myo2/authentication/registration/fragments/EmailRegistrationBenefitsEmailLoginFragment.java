/*
 * Fragment for the registration step that offers an email login; it only supplies configuration
 * and leaves the work to the ArchFragment base. newInstance stores the given bundle as arguments,
 * and provideFragmentResource passes those same arguments on together with the view model class,
 * layout, tracking name and refresh type.
 */
package quadalia.myo2.authentication.registration.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.arch.util.ArchFragment;
import quadalia.myo2.arch.view.controller.ControllerBuilder;
import quadalia.myo2.arch.view.controller.FragmentResource;

public class EmailRegistrationBenefitsEmailLoginFragment extends ArchFragment<EmailRegistrationBenefitsEmailLoginViewModel>
{
	public static final String TAG = EmailRegistrationBenefitsEmailLoginFragment.class.getSimpleName();

	public static EmailRegistrationBenefitsEmailLoginFragment newInstance(Bundle bundle)
	{
		EmailRegistrationBenefitsEmailLoginFragment fragment = new EmailRegistrationBenefitsEmailLoginFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * The tracked screen name matches SCREEN_NAME in the view model, so screen views and button
	 * clicks are recorded under the same name.
	 */
	@NonNull
	@Override
	public FragmentResource<EmailRegistrationBenefitsEmailLoginViewModel> provideFragmentResource(ControllerBuilder<EmailRegistrationBenefitsEmailLoginViewModel> controllerBuilder)
	{
		return controllerBuilder
			.setViewModelClass(EmailRegistrationBenefitsEmailLoginViewModel.class, 42)
			.setLayoutId(R.layout.o2theme_email_registration_benefits_email_login)
			.setBundle(getArguments())
			.setTrackScreenName("register_step3_setemail")
			.setRefreshType(RefreshType.NONE)
			.buildForFragment();
	}
}
