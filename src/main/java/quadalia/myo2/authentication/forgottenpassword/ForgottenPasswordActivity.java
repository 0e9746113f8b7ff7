/*
 * Hosts the password-reset pages in one fragment container and switches between them by page
 * index. createFragment builds the screen with ForgottenPasswordDialogs as its view model, routes
 * results from that screen to showPage, and on binding creation opens either the email reset page
 * or the login-name check page depending on the isEmailFlow extra. The ForgottenPasswordView
 * callbacks set backPressInterceptEnabled, which onBackPressed reads to choose between an abort
 * dialog and plain navigation. The dialogs call back into showLoading and setSubmitEnabled, so the
 * activity and its view model drive each other.
 */
package quadalia.myo2.authentication.forgottenpassword;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import app.base.nav.ArchActivity;
import app.forgotpassword.ForgottenPasswordView;
import app.login.reset.ResetPage;
import app.navigation.IntentFactory;
import app.password.reset.CheckLoginNameFragment;
import app.password.reset.PasswordResetFragment;
import app.password.reset.PasswordResetFragment2;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;

import quadalia.myo2.app_requests.login.data.FactorType;

public class ForgottenPasswordActivity extends ArchActivity implements ForgottenPasswordView
{
	/**
	 * When true, a back press opens an abort dialog instead of navigating; it is set through
	 * setSubmitEnabled.
	 */
	public boolean backPressInterceptEnabled;
	/**
	 * Read from the binding bundle in onBindingCreated; it selects the start page and which abort
	 * dialog text and target is used.
	 */
	public boolean isEmailFlow;

	/**
	 * Supplies the MAIN tracking key used as the screen name in createFragment.
	 */
	public PasswordFlowKeys passwordFlowKeys;

	/**
	 * pageIndex is a ResetPage ordinal, and an index outside the enum range throws
	 * ArrayIndexOutOfBoundsException from values(). Example: ResetPage.EMAIL_RESET_PAGE.ordinal()
	 * maps back to EMAIL_RESET_PAGE, which clears the back stack and then shows
	 * PasswordResetFragment2.
	 */
	private void showPage(final int pageIndex, boolean addToBackStack, Bundle arguments)
	{
		final ResetPage resetPage = ResetPage.values()[pageIndex];
		final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

		switch(resetPage)
		{
			case CHECK_LOGIN_PAGE:
				transaction.replace(ResourceIds.fragment_container, CheckLoginNameFragment.createWithArguments(arguments),
						CheckLoginNameFragment.TAG);
				break;
			case RESET_TYPE_PAGE:
				transaction.replace(ResourceIds.fragment_container, PasswordResetFragment.newInstance(arguments), PasswordResetFragment.TAG);
				break;
			case RESET_PASSWORD_PAGE:
				transaction.replace(ResourceIds.fragment_container, PasswordResetFragment2.newInstanceWithArgs(arguments), PasswordResetFragment2.TAG);
				break;
			case EMAIL_RESET_PAGE:
				// Only the email page runs clearFragmentBackStack before its replace;
				// RESET_PASSWORD_PAGE shows the same fragment without it.
				clearFragmentBackStack();
				transaction.replace(ResourceIds.fragment_container, PasswordResetFragment2.newInstanceWithArgs(arguments), PasswordResetFragment2.TAG);
				break;
			// Any other ResetPage value returns before commit, so the opened transaction is
			// dropped and the current page stays.
			default:
				return;
		}

		if (addToBackStack)
		{
			transaction.addToBackStack(null);
		}

		transaction.commit();
		// Runs the commit at once, so the new fragment is attached before showPage returns.
		getSupportFragmentManager().executePendingTransactions();
	}

	@Override
	public void showLoading()
	{
		// Opens the login screen through navigationService and finishes this activity;
		// ForgottenPasswordDialogs calls it when the user leaves toward login.
		navigationService.open(IntentFactory.openLogin());
		finish();
	}

	@Override
	public void showMessage(String message, boolean showLogin)
	{
		// The view model is cast to ForgottenPasswordDialogs, the class given to viewModel in
		// createFragment; with no view model the message is not shown.
		if (getViewModel() != null)
		{
			((ForgottenPasswordDialogs) getViewModel()).showMessageDialog(this, message, showLogin);
		}
	}

	@Override
	public void hideLoading()
	{
		hideKeyboard();
	}

	@Override
	public void setSubmitEnabled(boolean enable)
	{
		// Enabling submit also arms the back-press abort dialog; onLeaveClicked sets it false
		// before calling onBackPressed so that press goes through.
		backPressInterceptEnabled = enable;
	}

	public String getHeaderTitle()
	{
		return getString(StringResourceIds.forgotten_password_title);
	}

	@Override
	public void onBackPressed()
	{
		// Order of checks: an armed intercept with a view model shows the abort dialog and does
		// not navigate; otherwise a single back-stack entry finishes the activity, because popping
		// it would leave the container without its first page; more entries pop normally.
		int backStackCount = getSupportFragmentManager().getBackStackEntryCount();

		if (backPressInterceptEnabled && getViewModel() != null)
		{
			// The email flow passes showLogin true, so Leave goes to login; other flows pass
			// false, so Leave disarms the intercept and repeats the back press.
			if (isEmailFlow)
			{
				((ForgottenPasswordDialogs) getViewModel())
						.showAbortDialog(this, StringResourceIds.forgotten_password_email_flow_back_press_text, true);
			}
			else
			{
				((ForgottenPasswordDialogs) getViewModel())
						.showAbortDialog(this, StringResourceIds.forgotten_password_general_back_press_text, false);
			}
		}
		else if (backStackCount == 1)
		{
			finish();
		}
		else
		{
			super.onBackPressed();
		}
	}

	@Override
	public ViewModelFragmentBinding createFragment(ScreenBuilder screenBuilder)
	{
		// passwordFlowKeys.getKey is called while building, so passwordFlowKeys must be non-null
		// by the time the screen is created.
		return screenBuilder.layout(LayoutIds.o2theme_forgotten_password).viewModel(ForgottenPasswordDialogs.class, 10)
				.setTitle(getHeaderTitle()).screenName(passwordFlowKeys.getKey(PasswordFlowKeys.FlowKey.MAIN))
				.arguments(getIntent().getExtras())
				.setResultListener(this::showPage)
				.buildFragment(new ScreenListener<ForgottenPasswordDialogs>()
		{
			@Override
			public void onBindingCreated(ForgottenPasswordDialogs viewModel, ViewDataBinding viewDataBinding, Bundle bundle)
			{
				super.onBindingCreated(viewModel, viewDataBinding, bundle);

				if (bundle != null)
				{
					// The flag changes only when a bundle is present; with a null bundle
					// isEmailFlow keeps its previous value.
					isEmailFlow = bundle.getBoolean("isEmailFlow", false);
					if (isEmailFlow)
					{
						// The email flow forces the authentication factor to EMAIL in the same
						// bundle that is then handed to the first page.
						bundle.putSerializable("authenticationFactor", FactorType.EMAIL);
					}
				}

				if (isEmailFlow)
				{
					// The email start page gets no back-stack entry, while the login-name check
					// page does, which gives onBackPressed the single entry it finishes on.
					ForgottenPasswordActivity.this.showPage(ResetPage.EMAIL_RESET_PAGE.ordinal(), false, bundle);
				}
				else
				{
					ForgottenPasswordActivity.this.showPage(ResetPage.CHECK_LOGIN_PAGE.ordinal(), true, bundle);
				}
			}
		});
	}
}
