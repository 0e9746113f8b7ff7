/*
 * Hosts the login e-mail flow. It builds a fragment bound to LoginEmailViewModel and swaps step
 * fragments into a container whenever the view model reports a step through the result listener.
 * The intent extra "set_email_after_registration" selects registration mode or change mode. The
 * mode then decides the title, the reauth level, whether the framework reloads, where the view
 * model loads, and what back does on the first screen. reAuthManager must be set before
 * createFragment runs, because needsReAuth reads it.
 */
package quadalia.myo2.customer.login_email.view;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.base.nav.ArchActivity;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import app.emailchange.EmailChangeCallback;
import app.emailchange.EmailChangeStep;

import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.arch.services.ReauthChecker;
import quadalia.myo2.customer.login_email.viewmodel.LoginEmailViewModel;
import quadalia.myo2.login.ReAuthLevel;

import emailchange.SetEmailConfirmationFragment;
import emailchange.SetEmailFragment;
import emailchange.SetEmailSuccessFragment;
import emailchange.SetEmailValidateFragment;

public class SetEmailActivity extends ArchActivity
        implements EmailChangeCallback
{
    /**
     * Must be non-null whenever createFragment or onBindingResumed runs, since needsReAuth
     * dereferences it.
     */
    public ReauthChecker reAuthManager;

    @Override
    public boolean isSubmitEnabled() {
        // The mode flag, which is false when the extra is absent, so a plain launch runs the
        // change flow.
        return getIntent().getBooleanExtra(
                "set_email_after_registration", false);
    }

    @Override
    public void onBackPressed() {
        // On the first screen: after registration the view model continues, otherwise the activity closes
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            // A null view model falls through to finish even in registration mode.
            if (isSubmitEnabled() && getViewModel() != null) {
                ((LoginEmailViewModel) getViewModel()).continueLogin();
            } else {
                finish();
            }
        } else {
            // With more than one entry, back pops to the previous step fragment added by showStep
            // with navBack set.
            super.onBackPressed();
        }
    }

    @Override
    public void onEmailEntered(String email) {
        // With no view model nothing happens, and the back stack is kept.
        if (getViewModel() != null) {
            ((LoginEmailViewModel) getViewModel()).requestPasswordCheck(email);
            // Clearing the back stack after requesting the password check means back can no longer
            // return to the entry steps.
            clearFragmentBackStack();
        }
    }

    /**
     * The result listener sends each step the view model reports to showStep. The reauth level
     * means registration never asks for reauthentication, while the change flow asks at level
     * ALWAYS, which is the same level needsReAuth checks.
     */
    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder builder) {
        // setReload is true when registering or when reauth is pending. onBindingResumed loads
        // only in the remaining case, so the two conditions must stay in step.
        return builder.viewModel(LoginEmailViewModel.class, 42)
                .layout(LayoutIds.o2theme_activity_base_layout_with_alert_container)
                .withExtras(getIntent().getExtras())
                .setReload(isSubmitEnabled() || needsReAuth())
                .setReAuthLevel(isSubmitEnabled() ? ReAuthLevel.NEVER : ReAuthLevel.ALWAYS)
                .setTitle(getTitleText())
                .screenName("customerdata_change_login_email")
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .setResultListener(SetEmailActivity.this::showStep)
                .buildFragment(new ScreenListener<LoginEmailViewModel>() {

                    @Override
                    public void onBindingCreated(
                            LoginEmailViewModel vm,
                            ViewDataBinding binding,
                            Bundle savedInstanceState) {

                        super.onBindingCreated(vm, binding, savedInstanceState);

                        // Saved state is restored here only in registration mode; in change mode
                        // it reaches the view model through load in onBindingResumed instead.
                        if (isSubmitEnabled() && vm != null) {
                            vm.restoreState(savedInstanceState);
                        }
                    }

                    @Override
                    public void onBindingResumed(
                            LoginEmailViewModel vm,
                            ViewDataBinding binding,
                            Bundle savedInstanceState) {

                        super.onBindingResumed(vm, binding, savedInstanceState);

                        // This mirrors setReload being false: the change flow loads here when no
                        // reauth is needed.
                        if (!isSubmitEnabled() && !needsReAuth() && vm != null) {
                            vm.load(false, savedInstanceState);
                        }
                    }
                });
    }

    private String getTitleText() {
        // The title is chosen by mode: the registration title when submit is enabled, otherwise
        // the login e-mail title.
        return isSubmitEnabled()
                ? getString(StringResourceIds.NewLoginReg_Title_Register)
                : getString(StringResourceIds.CustData_ItemEMailLoginTitle);
    }

    private void showStep(int step, boolean navBack, Bundle data) {
        // Turns the integer step from the result listener back into an EmailChangeStep.
        EmailChangeStep s = EmailChangeStep.parse(step);
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();

        // Each step replaces whatever sits in the container and uses the fragment's TAG. A step
        // outside these four adds no fragment, but the transaction is still committed.
        switch (s) {
            case EDIT_EMAIL:
                t.replace(
                        ResourceIds.fragment_container,
                        SetEmailFragment.newInstance(data),
                        SetEmailFragment.TAG);
                break;
            case SUCCESS:
                t.replace(
                        ResourceIds.fragment_container,
                        SetEmailSuccessFragment.newInstance(data),
                        SetEmailSuccessFragment.TAG);
                break;
            case CONFIRM:
                t.replace(
                        ResourceIds.fragment_container,
                        SetEmailConfirmationFragment.newInstance(data),
                        SetEmailConfirmationFragment.TAG);
                break;
            case VALIDATION:
                t.replace(
                        ResourceIds.fragment_container,
                        SetEmailValidateFragment.newInstance(data),
                        SetEmailValidateFragment.TAG);
                break;
        }

        // With navBack, the replaced step stays reachable through back, and onBackPressed then
        // sees a count above one. Without it, the step is replaced with no history.
        if (navBack) {
            t.addToBackStack(null);
        }

        // commitAllowingStateLoss lets a step that arrives after the activity state was saved
        // still be applied, but that change is not kept in the saved state.
        t.commitAllowingStateLoss();

        // Runs the transaction at once, so the fragment and the back stack count that
        // onBackPressed reads are current when showStep returns.
        getSupportFragmentManager().executePendingTransactions();
    }

    private boolean needsReAuth() {
        return reAuthManager.isReauthRequired(ReAuthLevel.ALWAYS);
    }
}
