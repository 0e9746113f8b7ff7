/*
 * Backs the SIM labelling screen. It proposes the device name as the label, checks the typed label
 * against a CMS length limit and a URL-encoded CMS regex, and allows saving only a valid label
 * that differs from the card's current one. The label lives in labelText, which the validator, the
 * submit trigger and hasLabelChanged all read. Configuration loads in the constructor and the
 * saved ActivationData in onLoad, and SimLabelSubmitAction reaches this state through the static
 * accessors.
 */
package zalnorix.activation;

import android.os.Bundle;
import android.provider.Settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import analytics2.AnalyticsTracker;
import analytics3.AppLogger;
import app.navigation.NavigationHelper;
import app.viewmodel.ResponseCallback;
import button.model.ValidationState;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.SimCardsRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.zalnorix.activation.utils.ActivationData;
import quadalia.myo2.utils.StringUtils;

import dialogs.DialogService;

import zalnorix.activation.vm.BaseActivationFragment;

import subclasses.FloatLabelInput;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Pattern;

public class SimLabelPresenter extends BaseActivationFragment {


    public final MutableLiveData<String> labelText = new MutableLiveData<>();
    /**
     * Must stay below labelText in declaration order, since field initializers run top to bottom
     * and bindLiveData receives labelText here.
     */
    public final ObservableTrigger labelAction = new SimLabelSubmitAction(this).bindLiveData(labelText);
    public final FloatLabelInput.ExternalValidator labelValidator = new FloatLabelInput.ExternalValidator() {
        @Override
        public String computeMessage(CharSequence input, ValidationState state) {
            // Reads labelHint and invalidHint at call time, so it uses the values loadConfig set.
            // A WARNING whose length is valid yields an empty message.
            String str = "";
            if (state.equals(ValidationState.WARNING) && !isLengthValid(input.toString())) {
                str = labelHint;
            } else if (state.equals(ValidationState.ERROR)) {
                str = invalidHint;
            }
            return str;
        }

        @Override
        public ValidationState computeResult(CharSequence input) {
            // Checks run in the order empty, length, pattern. Example: "   " is not empty but is
            // blank, so isLengthValid fails and the result is WARNING, not ERROR.
            ValidationState validationState;
            if (StringUtils.isEmpty(input)) {
                validationState = ValidationState.EMPTY;
            } else if (!isLengthValid(input.toString())) {
                validationState = ValidationState.WARNING;
            }
            else if (!matchesPattern(input.toString())) {
                validationState = ValidationState.ERROR;
            } else {
                validationState = ValidationState.FILLED;
            }
            return validationState;
        }
    };

    public final CMSResourceHelper cmsHelper;
    public final DialogService alertFactory;

    public final SimCardsRepository simCardsRepository;
    /**
     * Null until onLoad finds it in the bundle; hasLabelChanged dereferences it, so it must be set
     * before the submit state is checked.
     */
    public ActivationData persistentModel;
    public Pattern labelPattern;
    /**
     * Inclusive upper bound read from CMS, with "20" passed as the default.
     */
    public int maxLength;
    public String labelHint;
    public String invalidHint;

    public SimLabelPresenter(AnalyticsTracker analyticsTracker, NavigationHelper navigator,
                             SubscriptionManager subscriptionManager, ActivityTracker activityTracker, SimCardsRepository simCardsRepository,
                             CMSResourceHelper cmsHelper, DialogService alertFactory) {
        super(analyticsTracker, navigator, subscriptionManager, activityTracker);

        this.simCardsRepository = simCardsRepository;
        this.cmsHelper = cmsHelper;
        this.alertFactory = alertFactory;
        // Runs after the field initializers, so the limit, pattern and hints are set by the time
        // the constructor returns.
        loadConfig();
    }

    public static AnalyticsTracker getRouter(SimLabelPresenter presenter) {
        return presenter.analyticsTracker;
    }

    public static MutableLiveData<String> getLabelTextLive(SimLabelPresenter presenter) {
        return presenter.labelText;
    }

    public static boolean isLabelSaved(SimLabelPresenter presenter, ApiResponse response) {
        return presenter.isResponseValid(response);
    }

    public static AnalyticsTracker getRouterForSaved(SimLabelPresenter presenter) {
        return presenter.analyticsTracker;
    }

    public static NavigationHelper getTrackerForSave(SimLabelPresenter presenter) {
        return presenter.navigator;
    }

    public static boolean isLabelSaveFailed(SimLabelPresenter presenter, ApiResponse response) {
        return presenter.isResponseError(response);
    }

    public static AnalyticsTracker getRouterForFailed(SimLabelPresenter presenter) {
        return presenter.analyticsTracker;
    }

    public static boolean isValidLength(SimLabelPresenter presenter, String text) {
        return presenter.isLengthValid(text);
    }

    public static boolean isPatternMatch(SimLabelPresenter presenter, String text) {
        return presenter.matchesPattern(text);
    }

    public static String getLabelHint(SimLabelPresenter presenter) {
        return presenter.labelHint;
    }

    public static String getInvalidHint(SimLabelPresenter presenter) {
        return presenter.invalidHint;
    }

    public static SimCardsRepository getSimCardsRepository(SimLabelPresenter presenter) {
        return presenter.simCardsRepository;
    }

    public static void observeLiveData(SimLabelPresenter presenter, LiveData data, ResponseCallback<ApiResponse> callback) {
        presenter.observeOnce(data, callback);
    }

    public static ActivationData getSimCardModel(SimLabelPresenter presenter) {
        return presenter.persistentModel;
    }

    public static NavigationHelper getTrackerForNotNow(SimLabelPresenter presenter) {
        return presenter.navigator;
    }

    public static DialogService getAlertFactory(SimLabelPresenter presenter) {
        return presenter.alertFactory;
    }

    public static CMSResourceHelper getCmsHelper(SimLabelPresenter presenter) {
        return presenter.cmsHelper;
    }

    /**
     * Serves as the submit trigger's enabled check.
     */
    public static boolean canSubmit(SimLabelPresenter presenter) {
        return presenter.hasLabelChanged();
    }

    public static NavigationHelper getTrackerForCancel(SimLabelPresenter presenter) {
        return presenter.navigator;
    }

    @Override
    public void onLoad(Bundle bundle) {
        super.onLoad(bundle);
        if (bundle != null) {
            persistentModel = (ActivationData) bundle.getSerializable("esc_persistent_model");
        }
        // the device name is proposed as the default label
        String label = Settings.Global.getString(activityTracker.getCurrentContext().getContentResolver(), "device_name");
        // Settings.Global.getString returns null when the setting is absent; labelText then holds
        // null and hasLabelChanged is false.
        labelText.setValue(label);
    }

    public MutableLiveData<String> getLabelText() {
        return labelText;
    }

    public final Pattern createLabelPattern() {
        String regex = cmsHelper.getString("multicardLabellingRegex");
        Pattern pattern = null;
        // The CMS regex is URL-decoded as UTF-8 before compiling. A blank value, a bad escape or
        // an invalid regex (both IllegalArgumentException) falls back to ".*", which accepts any
        // single-line label.
        if (!StringUtils.isBlank(regex)) {
            try {
                pattern = Pattern.compile(URLDecoder.decode(regex, "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                AppLogger.logException(e);
            }

        }
        return pattern == null ? Pattern.compile(".*") : pattern;
    }

    public ObservableTrigger getLabelAction() {
        return labelAction;
    }

    public FloatLabelInput.ExternalValidator getLabelValidator() {
        return labelValidator;
    }

    public final void loadConfig() {
        // Integer.parseInt throws NumberFormatException when the CMS value is not a plain integer,
        // which makes construction fail.
        maxLength = Integer.parseInt(this.cmsHelper.getStringOrDefault("SimLabelMaxLength", "20"));
        labelPattern = createLabelPattern();
        labelHint = this.cmsHelper.getString("simNameValidationLengthHint");
        invalidHint = this.cmsHelper.getString("simNameValidationInvalidCharacterHint");
    }


    public final boolean hasLabelChanged() {
        // All must hold: a card exists, a label is set, it differs from the card's label, and it
        // passes the pattern and length checks. Example: card label "Phone" with input "Phone"
        // gives false.
        return persistentModel.getSimCard() != null &&
                labelText.getValue() != null &&
                !labelText.getValue().equals(persistentModel.getSimCard()
                        .getLabel()) &&
                matchesPattern(labelText.getValue()) &&
                isLengthValid(labelText.getValue());
    }

    public final boolean matchesPattern(String text) {
        // matches() requires the whole label to fit the regex, not only a substring.
        return labelPattern.matcher(text).matches();
    }

    public final boolean isLengthValid(String text) {
        // Example: with maxLength 20, a 20-character label passes and a 21-character one fails; a
        // blank label fails at any length.
        return !StringUtils.isBlank(text) && text.length() <= maxLength;
    }
}
