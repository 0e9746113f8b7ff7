/*
 * Backs the registration login form. LiveData fields hold the login name, the password and the
 * save-login switch, and doLogin hands the entered credentials to LoginUtils once both are filled
 * in. processInit may pre-fill the login name from the Bundle, then binds the switch so that each
 * change is tracked and copied into LoginData, and finally turns it on. The other two handlers
 * only navigate, to the login screen or to forgotten-password with the current login name.
 */
package quadalia.myo2.authentication.registration.fragments.dsl;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.UnboxUtil;

import javax.inject.Inject;

public class EmailRegistrationDslLoginScreenViewModel extends ViewModelBase {

    private final MutableLiveData<Boolean> saveLoginPassword = new MutableLiveData<>();
    private final MutableLiveData<String> loginName = new MutableLiveData<>();
    private final MutableLiveData<String> passwordInput = new MutableLiveData<>();

    private final GATracker gaTracker;
    private final LoginData loginData;
    private final LoginUtils loginUtils;
    private final NavigationService navigationService;

    private final Command<Object> doLogin = new Command<Object>() {
        @Override
        public boolean canExecute(final Object param) {
            // Both fields must be filled before login can run; the password goes through the blank
            // check and the login name through the empty check.
            return !StringUtils.isBlank(passwordInput.getValue())
                    && StringUtils.isNotEmpty(loginName.getValue());
        }

        @Override
        public void execute(final Object param) {
            gaTracker.trackButtonClick(EmailRegistrationDslLoginScreenViewModel.this.getTrackScreenName(), getTrackScreenName() + "_continue_with_login");
            loginUtils.continueWithLogin(loginName.getValue(), passwordInput.getValue());
        }
    }.dependsOn(passwordInput, loginName);

    private final Command goToLogin = new Command() {

        @Override
        public void execute(Object o) {
            navigationService.navigate(NavigationTargets.toLogin());
        }
    };

    private final View.OnClickListener goToForgottenPassword = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The login name is passed on as it stands, and may be null if nothing was typed or
            // restored.
            navigationService.navigate(NavigationTargets.toForgottenPassword(loginName.getValue()));
        }
    };

    @Inject
    public EmailRegistrationDslLoginScreenViewModel(final GATracker gaTracker,
                                                    final LoginData loginData, final LoginUtils loginUtils,
                                                    final NavigationService navigationService) {
        this.gaTracker = gaTracker;
        this.loginData = loginData;
        this.loginUtils = loginUtils;
        this.navigationService = navigationService;
    }

    /**
     * Maps the switch value to a tracking suffix: true gives "_save_login_on" and false gives
     * "_save_login_off".
     */
    private String getButtonNameForToggleTracking(final Boolean newValue) {
        return UnboxUtil.safeUnbox(newValue) ? "_save_login_on" : "_save_login_off";
    }

    public Command<Object> getDoLogin() {
        return doLogin;
    }

    public View.OnClickListener getGoToForgottenPassword() {
        return this.goToForgottenPassword;
    }

    public Command getGoToLogin() {
        return goToLogin;
    }

    public MutableLiveData<String> getLoginName() {
        return loginName;
    }

    public MutableLiveData<String> getPasswordInput() {
        return passwordInput;
    }

    public MutableLiveData<Boolean> getSaveLoginPassword() {
        return saveLoginPassword;
    }

    @Override
    protected void processInit(@Nullable Bundle savedInstanceState) {
        super.processInit(savedInstanceState);

        // Only the login name is restored from the Bundle, passed through nullToEmpty; the
        // password always starts unset.
        if (savedInstanceState != null){
            loginName.setValue(StringUtils.nullToEmpty(savedInstanceState.getString("loginName")));
        }

        // The observer is bound before the initial value is set, so the value set below goes
        // through it like a user change and is both tracked and written to LoginData.
        bind(saveLoginPassword, isSaveLoginPasswordActive -> {
            gaTracker.trackButtonClick(getTrackScreenName(), getTrackScreenName() + getButtonNameForToggleTracking(isSaveLoginPasswordActive));
            loginData.setSaveLoginPassword(UnboxUtil.safeUnbox(isSaveLoginPasswordActive));
        });
        // Turns the switch on each time processInit runs, regardless of any earlier choice.
        saveLoginPassword.setValue(true);
    }
}
