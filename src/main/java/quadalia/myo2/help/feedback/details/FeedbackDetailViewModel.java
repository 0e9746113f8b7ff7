/*
 * Backs the feedback details screen by collecting navigation values, app and device details and a
 * picked date, then posting them as one Feedback. The constructor captures login state and device
 * info, and processInit reads the bundle and sets up the date clamp. The submit command builds the
 * request from that state, so it relies on processInit having run. A successful post shows the
 * result dialog and, for flows started from the rating popup, records rate-me as done.
 */
package quadalia.myo2.help.feedback.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageKeys;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.services.BuildConfigAccessor;
import quadalia.myo2.arch.services.DeviceInformationService;
import quadalia.myo2.arch.util.LiveDataUtil;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.help.feedback.FeedbackDialogService;
import quadalia.myo2.help.feedback.FeedbackType;
import quadalia.myo2.help.feedback.api.Feedback;
import quadalia.myo2.help.feedback.api.FeedbackRepository;

import java.util.Date;

import javax.inject.Inject;

public class FeedbackDetailViewModel extends ViewModelBase {

	/**
	 * Fixed at construction and never refreshed; it is the upper bound for dateTime.
	 */
	private final Date maxDate = new Date();
	private final MutableLiveData<Date> dateTime = new MutableLiveData<>();
	/**
	 * Ignores the command argument and runs submit().
	 */
	private final Command<Object> submit = new DelegateCommand<>(ignore -> this.submit());
	private final BaseSubSelector baseSubSelector;
	private final FeedbackRepository feedbackRepository;
	private final FeedbackDialogService feedbackDialogService;
	private final DataStorage dataStorage;
	private final GATracker tracker;

	private String email;
	private FeedbackType feedbackType;
	private String message;
	private boolean openedByPopup;
	private String username;
	private LiveData<String> msisdn;
	/**
	 * Read once in the constructor, so a later login change does not alter whether username is
	 * taken from the bundle.
	 */
	private final boolean loggedIn;

	private String appVersion;
	private String deviceModelName;
	private String osVersion;

	@Inject
	public FeedbackDetailViewModel(@NonNull final BaseSubSelector baseSubSelector
		, @NonNull final FeedbackRepository feedbackRepository
		, @NonNull final BuildConfigAccessor buildConfigAccessor
		, @NonNull final DeviceInformationService deviceInformationService
		, @NonNull final FeedbackDialogService feedbackDialogService
		, @NonNull final DataStorage dataStorage
		, @NonNull final GATracker tracker
	) {
		this.baseSubSelector = baseSubSelector;
		this.feedbackRepository = feedbackRepository;
		this.feedbackDialogService = feedbackDialogService;
		this.dataStorage = dataStorage;
		this.tracker = tracker;
		this.loggedIn = baseSubSelector.hasSubscription();

		this.appVersion = buildConfigAccessor.getVersionName();
		this.deviceModelName = deviceInformationService.getDeviceModel();
		this.osVersion = deviceInformationService.getOsReleaseVersion();
	}

	/**
	 * Needs feedbackType from processInit, otherwise getId() throws. Subscription presence is
	 * checked again here, so the phone number reflects the state at submit time and is null
	 * without a subscription. Username is null for logged-in users because processInit skips it.
	 */
	private ApiParameter createPostParameter() {
		return ApiParameter
			.create()
			.setDataModel(
				new Feedback()
					.setMessageType(this.feedbackType.getId().name())
					.setMessage(this.message)
					.setEmail(this.email)
					.setUsername(this.username)
					.setPhoneNumber(
						baseSubSelector.hasSubscription()
							? baseSubSelector.getCurrentSubscription().getPhoneNumber()
							: null
					)
					.setSubscriptionType(
						baseSubSelector.getSubscriptionType()
					)
					.setAppVersion(this.appVersion)
					.setDeviceName(this.deviceModelName)
					.setOsVersion(this.osVersion)
					.setDateTime(this.dateTime.getValue())
			);
	}

	private void submit() {
		tracker.trackButtonClick(FeedbackDetailFragment.TRACK_SCREEN_NAME, "feedback_details_submit");

		// Only successful results are handled; a failed result shows no dialog and writes nothing.
		bindOnce(this.feedbackRepository.postData(createPostParameter()), result -> {
			if (result.isSuccessful()) {
				// The rate-me flag needs both an exact 200 status and a popup-started flow. Any
				// other successful result still shows the dialog.
				if (result.getStatusCode() == 200 && this.openedByPopup) {
					/* Feedback sent from the rating popup -> mark rate-me as done */
					dataStorage.writeValue(StorageKeys.RATE_ME_STATUS, "rate_me_done");
				}
				feedbackDialogService.displayFeedbackDialog(result, FeedbackDetailFragment.TRACK_SCREEN_NAME);
			}
		});
	}

	public String getAppVersion() {
		return appVersion;
	}

	public MutableLiveData<Date> getDateTime() {
		return dateTime;
	}

	public String getDeviceModelName() {
		return deviceModelName;
	}

	public Date getMaxDate() {
		return this.maxDate;
	}

	public LiveData<String> getMsisdn() {
		return msisdn;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public Command<Object> getSubmit() {
		return submit;
	}

	public String getUsername() {
		return username;
	}

	public boolean isLoggedIn() {
		return loggedIn;
	}

	@Override
	protected void processInit(@Nullable Bundle parameters) {
		super.processInit(parameters);
		if (parameters != null) {
			this.email = parameters.getString("EMAIL");
			this.feedbackType = (FeedbackType) parameters.getSerializable("FEEDBACK_TYPE");
			this.message = parameters.getString("MESSAGE");
			// Defaults to false when the key is absent.
			this.openedByPopup = parameters.getBoolean("OPENED_BY_POPUP", false);
			if (!loggedIn) {
				this.username = parameters.getString("USERNAME");
			}
		}
		msisdn = LiveDataUtil.liveDataOf(baseSubSelector.getPhoneNumberWithSpace());
		// This runs after the constructor captured maxDate, so the value is never earlier than
		// maxDate. If it is later by even a millisecond, the clamp below replaces it with maxDate.
		dateTime.setValue(new Date());
		// dates in the future are clamped to now
		bind(dateTime, date -> {
			// Example: with maxDate at 10:00, a picked 12:00 is replaced by 10:00. That new value
			// is not after maxDate, so the next pass leaves it alone.
			if(date.after(maxDate)){
				dateTime.setValue(maxDate);
			}
		});
	}
}
