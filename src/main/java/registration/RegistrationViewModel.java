/*
 * Holds the state of the registration login-name step and the services its action handler uses.
 * Bound fields (login name, loading, error text, SMS label, another-account flag) live next to
 * plain fields for the bundle-restored name, token, network identification and tariff-link choice.
 * onLoad attaches property callbacks, loads the CMS label, adopts the current activity as listener
 * when it is a RegistrationView, then restores the saved bundle. The static accessors give
 * RegistrationActionHandler access to each field and service, and the instance getters serve the
 * layout binding.
 */
package registration;

import app.navigation.NavigationHelper;

import app.viewmodel.ResponseCallback;
import app.viewmodel.ViewModelBase;

import action.model.ObservableTrigger;

import button.model.ValidationState;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import analytics2.AnalyticsTracker;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.repository.LoginAccountRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.arch.services.UriParser;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.DefaultValues;
import quadalia.myo2.utils.StringUtils;

import registration.presenter.RegistrationView;

import subclasses.FloatLabelInput;

import validation.ErrorMessageMapper;

public class RegistrationViewModel extends ViewModelBase {
    public final ActivityTracker activityTracker;
    public final AppConfig appConfig;
    public final AnalyticsTracker tracker;
    public final CMSResourceHelper cmsResourceHelper;
    public final StringResourceFormatter resourceProvider;
    public final ConnectionService connectionService;
    public final LoginAccountRepository repository;
    public final ErrorMessageMapper errorMapper;
    public final JsonParser jsonParser;
    public final NavigationHelper navigator;
    public final UriParser uriFactory;
    /**
     * Raw field holding a Boolean; set true by the login-name callback once the name reaches 6
     * characters, and set false by each error path in the handler.
     */
    public final ObservableField loading = new ObservableField<>(false);
    /**
     * Raw field; the handler casts its value to String, and a non-String value makes those casts
     * throw.
     */
    public final ObservableField loginName = new ObservableField<>("");
    public final ObservableField smsTokenLabel = new ObservableField<>();
    public final ObservableField errorText = new ObservableField("");
    /**
     * Any login-name edit resets it to false; while it is true, the continue action posts the
     * registration directly.
     */
    public final ObservableBoolean hasAnotherLoginAccount = new ObservableBoolean(false);
    /**
     * Raw live data, set to true only when a posted registration reports an invalid MSISDN.
     */
    public MutableLiveData invalidMsisdn = new MutableLiveData();
    public RegistrationView listener;
    /**
     * bundleLoginName, token and networkIdentified come from the saved bundle. applyNetworkLogin
     * later overwrites the token and the flag, and execute compares bundleLoginName with the
     * current name.
     */
    public String bundleLoginName = null;
    public String token = null;
    public boolean networkIdentified = false;
    /**
     * Chooses which CMS link the forgot-password trigger opens; only the business-customer
     * rejection sets it false.
     */
    public boolean showWrongTariffLink = true;
    /**
     * This is created with `this` before the constructor body assigns the services, so the handler
     * must not touch them until construction ends.
     */
    public final ObservableTrigger actionHandler = new RegistrationActionHandler(this);
    public ObservableTrigger forgotPasswordHandler = new ObservableTrigger() {
        @Override
        public void execute(Object params) {
            String text;
            if (RegistrationViewModel.this.showWrongTariffLink) {
                text = "pwForgotAuthWrongTariffLink";
            } else {
                text = "pwForgotAuthBusinessLink";
            }
            openLink(text, "register_step1");
        }

        public final void openLink(String key, String trackingLabel) {
            // A missing CMS entry makes the parser receive an empty string rather than null.
            String url = RegistrationViewModel.this.cmsResourceHelper.getString(key);
            
            Uri uri;
            if (url != null) {
                uri = RegistrationViewModel.this.uriFactory.parseUri(url);
            } else {
                uri = RegistrationViewModel.this.uriFactory.parseUri("");
            }
            
            RegistrationViewModel.this.navigator.launchUriAndTrack("android.intent.action.VIEW", uri, trackingLabel);
        }
    };

    /**
     * By length alone, computeResult returns EMPTY or FILLED; ERROR reaches the input only through
     * update calls from the handler and the another-account callback.
     */
    public final FloatLabelInput.ExternalValidator validator = new FloatLabelInput.ExternalValidator() {
        @Override
        public ValidationState computeResult(CharSequence text) {
            if (text.length() == 0) {
                return ValidationState.EMPTY;
            } else if (text.length() > 0) {
                return ValidationState.FILLED;
            } else {
                return ValidationState.ERROR;
            }
        }

        @Override
        public String computeMessage(CharSequence text, ValidationState state) {
            if (ValidationState.ERROR.equals(state)) {
                // For the ERROR state, the text given is returned as the message; every other
                // state yields no message.
                return text.toString();
            }
            return null;
        }
    };

    /**
     * Only stores the services; none is used until onLoad or a trigger runs.
     */
    public RegistrationViewModel(LoginAccountRepository repository, JsonParser jsonParser, ActivityTracker activityTracker, AppConfig appConfig, AnalyticsTracker tracker, StringResourceFormatter resourceProvider, ConnectionService connectionService, ErrorMessageMapper errorMapper, CMSResourceHelper cmsResourceHelper, NavigationHelper navigator, UriParser uriFactory) {
        this.activityTracker = activityTracker;
        this.appConfig = appConfig;
        this.tracker = tracker;
        this.cmsResourceHelper = cmsResourceHelper;
        this.resourceProvider = resourceProvider;
        this.repository = repository;
        this.connectionService = connectionService;
        this.errorMapper = errorMapper;
        this.jsonParser = jsonParser;
        this.navigator = navigator;
        this.uriFactory = uriFactory;
    }

    public static NavigationHelper getNavigator(RegistrationViewModel viewModel) {
        return viewModel.navigator;
    }

    public static ObservableField getErrorText(RegistrationViewModel viewModel) {
        return viewModel.errorText;
    }

    public static ObservableField getLoginName(RegistrationViewModel viewModel) {
        return viewModel.loginName;
    }

    public static AnalyticsTracker getTracker(RegistrationViewModel viewModel) {
        return viewModel.tracker;
    }

    public static AppConfig getAppConfig(RegistrationViewModel viewModel) {
        return viewModel.appConfig;
    }

    public static boolean isShowWrongTariffLink(RegistrationViewModel viewModel) {
        return viewModel.showWrongTariffLink;
    }

    /**
     * Like the other static setters, this returns the value it stored.
     */
    public static boolean setShowWrongTariffLink(RegistrationViewModel viewModel, boolean show) {
        viewModel.showWrongTariffLink = show;
        return show;
    }

    public static CMSResourceHelper getCmsResourceHelper(RegistrationViewModel viewModel) {
        return viewModel.cmsResourceHelper;
    }

    public static FloatLabelInput.ExternalValidator getValidator(RegistrationViewModel viewModel) {
        return viewModel.validator;
    }

    public static StringResourceFormatter getResourceProvider(RegistrationViewModel viewModel) {
        return viewModel.resourceProvider;
    }

    public static ObservableField getLoadingState(RegistrationViewModel viewModel) {
        return viewModel.loading;
    }

    public static RegistrationView getListener(RegistrationViewModel viewModel) {
        return viewModel.listener;
    }

    /**
     * Plain observer. observeResponse below registers a ResponseCallback through observeOnce
     * instead.
     */
    public static void observeLiveData(RegistrationViewModel viewModel, LiveData data, Observer observer) {
        viewModel.observeAndTrack(data, observer);
    }

    public static ConnectionService getConnectionService(RegistrationViewModel viewModel) {
        return viewModel.connectionService;
    }

    public static JsonParser getJsonParser(RegistrationViewModel viewModel) {
        return viewModel.jsonParser;
    }

    public static String getBundleLoginName(RegistrationViewModel viewModel) {
        return viewModel.bundleLoginName;
    }

    public static ErrorMessageMapper getErrorMapper(RegistrationViewModel viewModel) {
        return viewModel.errorMapper;
    }

    public static boolean isLoginAccountResponse(RegistrationViewModel viewModel, ApiResponse response) {
        // Both this pair and the register pair below delegate to the same base-class checks, so
        // lookup and registration replies are classified identically.
        return viewModel.isResponseValid(response);
    }

    public static boolean isLoginAccountErrorResponse(RegistrationViewModel viewModel, ApiResponse response) {
        return viewModel.isResponseError(response);
    }

    public static ActivityTracker getActivityTracker(RegistrationViewModel viewModel) {
        return viewModel.activityTracker;
    }

    public static boolean isRegisterResponse(RegistrationViewModel viewModel, ApiResponse response) {
        return viewModel.isResponseValid(response);
    }

    public static boolean isRegisterErrorResponse(RegistrationViewModel viewModel, ApiResponse response) {
        return viewModel.isResponseError(response);
    }

    public static UriParser getUriFactory(RegistrationViewModel viewModel) {
        return viewModel.uriFactory;
    }

    public static boolean isNetworkIdentified(RegistrationViewModel viewModel) {
        return viewModel.networkIdentified;
    }

    public static boolean setNetworkIdentified(RegistrationViewModel viewModel, boolean identified) {
        viewModel.networkIdentified = identified;
        return identified;
    }

    public static ObservableBoolean getHasAnotherLoginAccount(RegistrationViewModel viewModel) {
        return viewModel.hasAnotherLoginAccount;
    }

    public static LoginAccountRepository getRepository(RegistrationViewModel viewModel) {
        return viewModel.repository;
    }

    /**
     * Registers through observeOnce, unlike observeLiveData above.
     */
    public static void observeResponse(RegistrationViewModel viewModel, LiveData data, ResponseCallback callback) {
        viewModel.observeOnce(data, callback);
    }

    public static String getToken(RegistrationViewModel viewModel) {
        return viewModel.token;
    }

    public static String setToken(RegistrationViewModel viewModel, String token) {
        viewModel.token = token;
        return token;
    }

    /**
     * Instance getters read by the layout binding; they expose the same objects as the static
     * accessors.
     */
    public ObservableTrigger getActionHandler() {
        return actionHandler;
    }

    public ObservableTrigger getForgotPasswordHandler() {
        return forgotPasswordHandler;
    }

    public ObservableBoolean getHasAnotherLoginAccountField() {
        return hasAnotherLoginAccount;
    }

    public ObservableField getLoading() {
        return loading;
    }

    public ObservableField getErrorTextField() {
        return errorText;
    }

    public ObservableField getLoginNameField() {
        return loginName;
    }

    public ObservableField getTokenLabel() {
        return smsTokenLabel;
    }

    /**
     * The external validator is returned under its FloatLabelInput.Validator type for the input
     * view.
     */
    public FloatLabelInput.Validator getInputValidator() {
        return validator;
    }

    @Override
    public void onLoad(Bundle savedBundle) {
        super.onLoad(savedBundle);
        // Callbacks are attached before the bundle is restored, so restoring the login name
        // already fires the name callback.
        bindFieldListeners();
        smsTokenLabel.set(cmsResourceHelper.getString("registrationSmsTokenLabel"));
        // Taken once per load; if the activity changes later, the stale reference is kept until
        // the next onLoad.
        listener = (activityTracker.getCurrentContext() instanceof RegistrationView) ? (RegistrationView) activityTracker.getCurrentContext() : null;
        hasAnotherLoginAccount.set(false);
        restoreFromBundle(savedBundle);
        // This overrides the name callback's result for short restored names. For example, "ab"
        // makes the callback set false, then this sets true.
        if (StringUtils.isNotEmpty((CharSequence) loginName.get())) {
            loading.set(true);
        }
    }

    /**
     * Each call adds new callbacks, so calling it twice would run every reaction twice.
     */
    public final void bindFieldListeners() {
        loginName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int fieldId) {
                // A changed name invalidates any earlier another-account result, so the next
                // continue performs a fresh lookup.
                hasAnotherLoginAccount.set(false);
                try {
                    loading.set(sender instanceof ObservableField && ((String) ((ObservableField) sender).get()).length() >= 6);
                } catch (ClassCastException e) {
                    // A non-String value turns loading off instead of propagating the cast error.
                    loading.set(false);
                }
            }
        });
        hasAnotherLoginAccount.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int fieldId) {
                // Only a change to true acts: the error text is cleared, the in-use warning is
                // shown, and loading is set to true.
                if (DefaultValues.isTrue(((ObservableBoolean) sender).get())) {
                    errorText.set("");
                    validator.update(ValidationState.WARNING, RegistrationViewModel.this.cmsResourceHelper.getString("registrationLoginAlreadyInUseText"));
                    loading.set(true);
                }
            }
        });
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so restoring must run on a
     * thread with one, such as the main thread. Missing keys yield null strings and false
     * booleans.
     */
    public final void restoreFromBundle(Bundle b) {
        if (b != null) {
            bundleLoginName = b.getString("loginName");
            loginName.set(bundleLoginName);
            networkIdentified = b.getBoolean("identified");
            token = b.getString("token");
            // Posted so that the login name change above, which clears this flag, is handled first.
            new Handler().post(() -> restoreHasAnotherLoginAccount(b));
        }
    }

    public final void restoreHasAnotherLoginAccount(Bundle b) {
        // An absent key restores false.
        hasAnotherLoginAccount.set(b.getBoolean("has_another_login_account"));
    }
}
