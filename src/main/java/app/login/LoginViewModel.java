/*
 * Login screen view model in which LiveData hold the login name, password and save-login switch.
 * The login trigger reads both text fields to decide whether it is enabled. onLoad seeds the login
 * name from the bundle, registers an observer on the switch that tracks each change and writes it
 * to LoginData, and then sets the switch to true. The anonymous triggers and the click listener
 * reach the instance through static accessors and forward to LoginUtils or the NavigationHelper.
 */
package app.login;

import action.model.ObservableTrigger;
import analytics2.AnalyticsTracker;
import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import app.viewmodel.ViewModelBase;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.login.LoginUtils;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.StringUtils;

public class LoginViewModel extends ViewModelBase {
    public final MutableLiveData saveLoginEnabled = new MutableLiveData<>();
    public final MutableLiveData loginNameLiveData = new MutableLiveData<>();
    public final MutableLiveData passwordLiveData = new MutableLiveData<>();

    public final AnalyticsTracker tracker;
    public final LoginData loginData;
    public final LoginUtils loginUtils;
    public final NavigationHelper navigator;

    public LoginViewModel(AnalyticsTracker tracker_, LoginData loginData_, LoginUtils loginUtils_, NavigationHelper navigationHelper) {
        super();

        this.tracker = tracker_;
        this.loginData = loginData_;
        this.loginUtils = loginUtils_;
        this.navigator = navigationHelper;
    }

    @Override
    public void onLoad(Bundle arg) {
        super.onLoad(arg);

        // With no bundle, the login name stays unset. With a bundle, it is set even when
        // "loginName" is missing, after passing through nullToEmpty.
        if (arg != null) {
            this.loginNameLiveData.setValue(StringUtils.nullToEmpty(arg.getString("loginName")));
        }

        // The observer is registered before the first setValue, so the value set on the next line
        // goes through the same tracking and LoginData update as a user change.
        observeAndTrack(saveLoginEnabled, (Observer<Boolean>) this::onSaveLoginChanged);
        saveLoginEnabled.setValue(true);
    }

    public final void onSaveLoginChanged(Boolean value) {
        // Label example: for a screen title "login" and value true, the action is
        // "login_save_login_on". Otherwise it ends in "_save_login_off".
        tracker.trackStandardClick(getScreenTitle(), getScreenTitle() + saveLoginSuffix(value));
        loginData.setSaveLoginPassword(DefaultValues.isTrue(value));
    }

    public final String saveLoginSuffix(Boolean value) {
        return DefaultValues.isTrue(value) ? "_save_login_on" : "_save_login_off";
    }

    /**
     * These field initializers read passwordLiveData and loginNameLiveData, which are declared
     * above and therefore already set. Moving those declarations below would hand null to
     * bindLiveData.
     */
    public final ObservableTrigger loginAction = new ObservableTrigger() {
        @Override
        public boolean isEnabled(Object param) {
            // The password is checked with isBlank and the login name with isNotEmpty, so the two
            // fields follow different emptiness rules.
            return !StringUtils.isBlank((CharSequence) getPasswordLiveData(LoginViewModel.this).getValue()) && StringUtils.isNotEmpty((CharSequence) getLoginNameLiveData(LoginViewModel.this).getValue());
        }

        @Override
        public void execute(Object param) {
            getTracker(LoginViewModel.this).trackStandardClick(getScreenTitle(), getScreenTitle() + "_continue_with_login");
            getLoginUtils(LoginViewModel.this).continueWithLogin((String) getLoginNameLiveData(LoginViewModel.this).getValue(), (String) getPasswordLiveData(LoginViewModel.this).getValue());
        }
    }.bindLiveData(passwordLiveData, loginNameLiveData);

    public final ObservableTrigger helpAction = new ObservableTrigger() {
        @Override
        public void execute(Object param) {
            getNavigator(LoginViewModel.this).open(IntentFactory.openLogin());
        }
    };

    /**
     * Opens the forgotten-password intent with the current login name, which is whatever the
     * LiveData holds at click time and may be null before onLoad.
     */
    public final View.OnClickListener registerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getNavigator(LoginViewModel.this).open(IntentFactory.openForgottenPassword((String) getLoginNameLiveData(LoginViewModel.this).getValue()));
        }
    };

    public ObservableTrigger getLoginAction() {
        return loginAction;
    }

    public View.OnClickListener getRegisterClickListener() {
        return registerClickListener;
    }

    public ObservableTrigger getHelpAction() {
        return helpAction;
    }

    public MutableLiveData getLoginNameData() {
        return loginNameLiveData;
    }

    public MutableLiveData getPasswordData() {
        return passwordLiveData;
    }

    public MutableLiveData getSaveLoginData() {
        return saveLoginEnabled;
    }

    /**
     * Plain field reads used by the anonymous triggers and the listener, which pass
     * LoginViewModel.this explicitly.
     */
    public static MutableLiveData getPasswordLiveData(LoginViewModel arg) {
        return arg.passwordLiveData;
    }

    public static MutableLiveData getLoginNameLiveData(LoginViewModel arg) {
        return arg.loginNameLiveData;
    }

    public static AnalyticsTracker getTracker(LoginViewModel arg) {
        return arg.tracker;
    }

    public static LoginUtils getLoginUtils(LoginViewModel arg) { return arg.loginUtils;}

    public static NavigationHelper getNavigator(LoginViewModel loginViewModel) {
        return loginViewModel.navigator;
    }
}
