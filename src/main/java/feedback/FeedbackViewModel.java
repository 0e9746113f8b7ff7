/*
 * Holds the state of a feedback form and submits it. The constructor captures login status, app
 * version and device details. onLoad fills email, type, message and popup flag from the arguments,
 * reads the username only when no subscription was current, and starts a date value that may not
 * move past the model's creation time. Submission tracks a click, posts a request built from this
 * state, and on a usable response shows the result dialog, also marking the rate prompt done after
 * a 200 on a popup-opened form.
 */
package feedback;

import app.base.nav.LiveDataUtils;
import app.viewmodel.ViewModelBase;
import app.feedback.FeedbackRepository;
import app.feedback.FeedbackRequest;
import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.params.ParamSet;
import action.model.FilteredTrigger;
import action.model.ObservableTrigger;
import analytics2.AnalyticsTracker;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.DeviceInfo;

import quadalia.myo2.help.feedback.FeedbackType;
import quadalia.myo2.help.feedback.FeedbackDialogService;

import java.util.Date;

public class FeedbackViewModel extends ViewModelBase {
    public final SubscriptionManager subscriptionManager;
    public final FeedbackRepository feedbackService;
    public final FeedbackDialogService feedbackDialogService;
    public final AppSettings appSettings;
    public final AnalyticsTracker trackingService;
    /**
     * Fixed once at construction, so for the whole life of the model it decides whether onLoad
     * reads the username argument.
     */
    public final boolean loggedIn;
    public String email;
    public FeedbackType feedbackType;
    public String message;
    public String username;
    public boolean openedByPopup;
    public LiveData liveData;

    public String appVersion;
    public String deviceName;
    public String osVersion;
    /**
     * Creation time of the model, used by onDateChanged as the latest date allowed in dateTime.
     */
    public final Date date = new Date();
    public final MutableLiveData dateTime = new MutableLiveData<>();

    public FeedbackViewModel(SubscriptionManager subscriptionManager, FeedbackRepository feedbackService, AppConfig appConfig, DeviceInfo deviceInfo, FeedbackDialogService feedbackDialogService, AppSettings appSettings, AnalyticsTracker trackingService) {
        this.subscriptionManager = subscriptionManager;
        this.feedbackService = feedbackService;
        this.feedbackDialogService = feedbackDialogService;
        this.appSettings = appSettings;
        this.trackingService = trackingService;
        this.loggedIn = subscriptionManager.hasCurrentSubscription();
        this.appVersion = appConfig.getVersion();
        this.deviceName = deviceInfo.getModel();
        this.osVersion = deviceInfo.getOsVersion();
    }

    /**
     * When this trigger reaches onCompleted, the value it carries is ignored and the form is
     * submitted.
     */
    public final ObservableTrigger viewModelCallback = new FilteredTrigger(o -> FeedbackViewModel.this.onCompleted(o));
    private void onCompleted(Object o) {
        submitFeedback();
    }

    @Override
    public void onLoad(Bundle arg) {
        super.onLoad(arg);
        // With a null bundle the form fields keep their defaults: null strings, a null type and a
        // false popup flag.
        if (arg != null) {
            email = arg.getString("EMAIL");
            feedbackType = (FeedbackType) arg.getSerializable("FEEDBACK_TYPE");
            message = arg.getString("MESSAGE");
            openedByPopup = arg.getBoolean("OPENED_BY_POPUP", false);
            if (!loggedIn) {
                username = arg.getString("USERNAME");
            }
        }

        this.liveData = LiveDataUtils.createLiveData(subscriptionManager.getPhoneNumber());
        // Starts at the current time, which is at or after the creation date, so once the observer
        // below sees it, onDateChanged resets it to the creation date if any time has passed.
        this.dateTime.setValue(new Date());
        observeAndTrack(dateTime, (Observer<Date>) FeedbackViewModel.this::onDateChanged);
    }

    // Keeps the selected date from going past the creation date
    public final void onDateChanged(Date date) {
        // Example: for a model created at 10:00, choosing 10:05 resets dateTime to 10:00, while
        // choosing 9:30 or exactly 10:00 keeps it, since after is strict.
        if (date.after(this.date)) {
            dateTime.setValue(this.date);
        }
    }

    public final ParamSet createRequest() {
        // The phone number comes from the current subscription only when one exists and is null
        // otherwise; the date is whatever dateTime holds at the moment of the call.
        return ParamSet.builder().setDataModel(new FeedbackRequest()
                .setMessageType(feedbackType.getId().name())
                .setMessage(message)
                .setEmail(email)
                .setUsername(username)
                .setPhoneNumber(subscriptionManager.hasCurrentSubscription() ? subscriptionManager.getCurrentSubscription().getPhoneNumber() : null)
                .setSubscriptionType(subscriptionManager.getSubscriptionType())
                .setAppVersion(appVersion)
                .setDeviceName(deviceName)
                .setOsVersion(osVersion)
                .setDateTime((Date) dateTime.getValue()));
    }

    public String getAppVersion() {
        return appVersion;
    }

    public MutableLiveData getDateTime() {
        return dateTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Date getDate() {
        return date;
    }

    public LiveData getLiveData() {
        return liveData;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public ObservableTrigger getViewModelCallback() {
        return viewModelCallback;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public final void onResponse(ApiResponse response) {
        // A response that is not usable is dropped without showing any dialog.
        if (response.isUsable()) {
            // Only a 200 on a popup-opened form records the rate prompt as done; other usable
            // responses still reach the dialog below.
            if (response.getHttpStatusCode() == 200 && openedByPopup) {
                appSettings.putValue(FieldDefinitions.RATE_ME_STATUS, "rate_me_done");
            }
            feedbackDialogService.displayFeedbackDialog(response, "feedback_details");
        }
    }

    public final void submitFeedback() {
        // The click is tracked before the request is built and posted, so it is recorded even if
        // building or posting throws.
        trackingService.trackStandardClick("feedback_details", "feedback_details_submit");
        observeOnce(feedbackService.postData(createRequest()), response -> FeedbackViewModel.this.onResponse((ApiResponse) response));
    }
}
