/*
 * Runs a multi-step registration flow inside one activity. createFragment binds a
 * RegistrationPresenter screen whose result listener passes each step number to showStep, which
 * puts the matching fragment into the single container. The boolean extra
 * "is_pkk_registration_flow" sets the title, the reload flag and the starting index. The
 * RegistrationView callbacks send presenter outcomes back as presenter dialogs or as a finished
 * result. The back button hands finishing to the presenter once no steps are left on the back
 * stack.
 */
package quadalia.myo2.authentication.registration;

import app.base.nav.ArchActivity;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import analytics2.AnalyticsTracker;

import app.login.LoginFragment;
import app.login.RegistrationStep1Fragment;
import app.login.RegistrationTokenExpiredFragment;
import app.login.screen.LoginScreen;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelFragmentBinding;

import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.app_requests.login.data.RegistrationStatus;
import quadalia.myo2.utils.StringUtils;

import registration.ActivationCodeFragment;
import registration.EmailRegistrationFragment;
import registration.EmailRegistrationVerifiedFragment;
import registration.RegisterEmailConfirmFragment;
import registration.RegisterEmailSetupFragment;

import registration.presenter.RegistrationPresenter;
import registration.presenter.RegistrationView;

import register.otp.MsisdnChooserFragment;
import register.otp.OtpRegistrationFragment;

public class EmailRegistrationActivity extends ArchActivity implements RegistrationView {

    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder screenBuilder) {
        // The result listener is how the presenter drives navigation: every step it reports goes
        // through showStep. The index is the DSL_REGISTRATION ordinal in the pkk flow and -1
        // otherwise.
        return screenBuilder.viewModel(RegistrationPresenter.class, 42)
            .layout(LayoutIds.o2theme_email_registration_activity)
            .refreshMode(RefreshMode.REFRESH_DISABLED)
            .arguments(getIntent().getExtras())
            .setReload(isPkkRegistrationFlow())
            .setTitle(getScreenTitle())
            .setIndex(isPkkRegistrationFlow() ? LoginScreen.DSL_REGISTRATION.ordinal() : -1)
            .setResultListener((step, addToBackStack, arguments) -> showStep(step, addToBackStack, arguments))
            .buildFragment();
    }

    public final String getScreenTitle() {
        // In the pkk flow the app name fills the format argument of the DSL title string. Other
        // launches get the fixed register title.
        return isPkkRegistrationFlow()
            ? String.format(
                getString(StringResourceIds.dsl_registration_flow_title),
                getString(StringResourceIds.app_name)
            )
            : getString(StringResourceIds.NewLoginReg_Title_Register);
    }

    public final boolean isPkkRegistrationFlow() {
        // The extra defaults to false when it is absent, so a plain launch gets the register
        // title, no reload and index -1.
        return getIntent().getBooleanExtra("is_pkk_registration_flow", false);
    }

    /**
     * Each case replaces whatever fragment is in fragment_container, so only one step is shown at
     * a time. A parsed screen with no case adds no fragment, but the transaction is still
     * committed, and it is still put on the back stack when addToBackStack is set.
     */
    private void showStep(int step, boolean addToBackStack, Bundle arguments) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (LoginScreen.parse(step)) {
            case NUMBER_INPUT: {
                transaction.replace(ResourceIds.fragment_container, EmailRegistrationFragment.newInstance(arguments), EmailRegistrationFragment.TAG);
                break;
            }
            case OTP_MSISDN_CHOOSER: {
                transaction.replace(ResourceIds.fragment_container, MsisdnChooserFragment.newInstance(arguments), MsisdnChooserFragment.TAG);
                break;
            }
            case OTP_INPUT: {
                transaction.replace(ResourceIds.fragment_container, OtpRegistrationFragment.newInstance(arguments), OtpRegistrationFragment.TAG);
                break;
            }
            case NEW_PASSWORD: {
                transaction.replace(ResourceIds.fragment_container, ActivationCodeFragment.newInstance(arguments), ActivationCodeFragment.TAG);
                break;
            }
            case CONFIRMATION: {
                transaction.replace(ResourceIds.fragment_container, RegisterEmailConfirmFragment.newInstance(arguments), RegisterEmailConfirmFragment.TAG);
                break;
            }
            case VERIFIED: {
                transaction.replace(ResourceIds.fragment_container, EmailRegistrationVerifiedFragment.newInstance(arguments), EmailRegistrationVerifiedFragment.TAG);
                break;
            }
            case ERROR_SCREEN: {
                transaction.replace(ResourceIds.fragment_container, RegistrationTokenExpiredFragment.newInstance(arguments), RegistrationTokenExpiredFragment.TAG);
                break;
            }
            case BENEFITS_EMAIL_LOGIN: {
                transaction.replace(ResourceIds.fragment_container, RegisterEmailSetupFragment.newInstance(arguments), RegisterEmailSetupFragment.TAG);
                break;
            }
            case DSL_REGISTRATION: {
                transaction.replace(ResourceIds.fragment_container, RegistrationStep1Fragment.newInstance(arguments), RegistrationStep1Fragment.TAG);
                break;
            }
            case REGISTRATION_LOGIN_SCREEN: {
                transaction.replace(ResourceIds.fragment_container, LoginFragment.newInstance(arguments), LoginFragment.TAG);
                break;
            }
        }
        // Only recorded steps can be undone with the back button. Replacements that are not
        // recorded leave the back stack count unchanged, which onBackPressed relies on.
        if (addToBackStack)
            transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * With no view model the default back handling runs, even when the back stack is empty.
     */
    @Override
    public void onBackPressed() {
        // Without back stack entries the presenter finishes the flow with a result
        // instead of the activity being closed directly.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0 && getViewModel() != null) {
            ((RegistrationPresenter) getViewModel()).finishWithResult(null, null);
        } else
            super.onBackPressed();
    }

    @Override
    public void onRegistrationStatus(String code, RegistrationStatus registrationStatus) {
        // A null code becomes "" so the equals check and the dialog argument never see null. For
        // example, NOT_ALLOWED with "invalid_brand" shows the wrong-app dialog, NOT_ALLOWED with
        // null shows registration failed, and REGISTERED shows the already-registered dialog with
        // the code. Any other status does nothing.
        String errorCode = StringUtils.nullToEmpty(code);
        if (getViewModel() != null) {
            if (registrationStatus == RegistrationStatus.NOT_ALLOWED) {
                if (errorCode.equals("invalid_brand")) {
                    ((RegistrationPresenter) getViewModel()).showWrongAppDialog();
                } else {
                    ((RegistrationPresenter) getViewModel()).showRegistrationFailed(this);
                }
            } else if (registrationStatus == RegistrationStatus.REGISTERED) {
                ((RegistrationPresenter) getViewModel()).showAlreadyRegisteredDialog(errorCode);
            }
        }
    }

    @Override
    public void showAlreadyRegistered(String loginName) {
        // The click is tracked under the current screen name before the activity finishes.
        AnalyticsTracker.getInstance(getApplicationContext()).trackStandardClick(getTrackScreenname(), "login_password_forgotten");
        final Bundle arguments = new Bundle();

        arguments.putString("loginName", loginName);
        // The keyboard is hidden before finishing so it does not stay open over the next screen.
        hideKeyboard();
        // Returns result code 11 to the caller, with the login name under the "loginName" key.
        navigationService.setResultAndFinish(11, arguments);
    }

    @Override
    public void showMessage(String title, String message, boolean closeScreenAfterwards) {
        // The message is dropped without a dialog when no view model is attached.
        if (getViewModel() != null) {
            ((RegistrationPresenter) getViewModel()).showDialog(this, title, message, closeScreenAfterwards);
        }
    }
}
