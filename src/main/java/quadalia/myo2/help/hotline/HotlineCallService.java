/*
 * Looks up the hotline phone number for the current subscription and lets the user call it, either
 * by opening the dialer at once or after a confirmation alert, depending on a feature flag.
 * getCallHotlineCommand combines the number from fetchHotlineNumber with the closed flag from the
 * load service into a command. When executed, the command passes a known number on, or shows a
 * no-data alert. In showHotlineAlert both branches can reach openPhoneApp, which records a
 * tracking event and hands the number to handleCall to start the dial intent. getCMSHotlineMsisdn
 * is a separate lookup of a configured number by subscription type.
 */
package quadalia.myo2.help.hotline;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import email.HotlineInfo;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.Feature;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.HotlineRepository;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.arch.util.FunctionUtil;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.command.DelegateCommand;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.utils.StringUtils;

import java9.util.Optional;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HotlineCallService {

	/**
	 * Tracking label recorded when the user dismisses the hotline alert with its negative button.
	 */
	public static final String HOME_HOTLINE_CALL_CANCEL = "home_hotline_call_cancel";

	/**
	 * Tracking label recorded every time openPhoneApp runs, whether it is reached by direct
	 * dialing or by the alert's positive button.
	 */
	public static final String HOME_HOTLINE_CALL_LINKOUT = "home_hotline_call_linkout";

	private final ActivityContextProvider activityContextProvider;

	private final CMSResourceHelper cms;

	private final AlertService alertService;

	private final TextAccessor textAccessor;

	private final GATracker tracker;

	private final BaseSubSelector baseSubSelector;

	private final HotlineRepository hotlineRepository;

	private final HotlineLoadService hotlineLoadService;

	private final FeatureManager featureManager;

	@Inject
	public HotlineCallService(ActivityContextProvider activityContextProvider, CMSResourceHelper cms, AlertService alertService, TextAccessor textAccessor, GATracker tracker, BaseSubSelector baseSubSelector, HotlineRepository hotlineRepository, HotlineLoadService hotlineLoadService, FeatureManager featureManager) {
		this.activityContextProvider = activityContextProvider;
		this.cms = cms;
		this.alertService = alertService;
		this.textAccessor = textAccessor;
		this.tracker = tracker;
		this.baseSubSelector = baseSubSelector;
		this.hotlineRepository = hotlineRepository;
		this.hotlineLoadService = hotlineLoadService;
		this.featureManager = featureManager;
	}

	/**
	 * Reads hotline info for the currently selected subscription and maps each response to its
	 * number without country code. A missing response or an unsuccessful one maps to null, which
	 * the command later treats as no data.
	 */
	@NonNull
	private LiveData<String> fetchHotlineNumber() {
		ApiParameter holder = baseSubSelector.getCurrentSubscriptionIdHolder();
		LiveData<ApiResponse<HotlineInfo>> responseLiveData = hotlineRepository.readData(holder, true);
		return FunctionUtil.bind(responseLiveData, response -> {
			if (response == null) {
				return null;
			}
			if (response.isSuccessful()) {
				return response.getBody().getHotlinePhoneNumber().getNumberWithoutCountryCode();
			}
			return null;
		});
	}

	/**
	 * Empty numbers are dropped silently. Dialing only happens inside the callback given to
	 * useTelephonyIfAvailable, so no intent is built when that service does not run it.
	 */
	private void handleCall(final String number) {
		if (StringUtils.isEmpty(number)) {
			return;
		}
		alertService.useTelephonyIfAvailable(() -> {
			// The URI is built by formatting a string resource with the number, so its scheme
			// comes from that resource. ACTION_DIAL opens the dialer with the number filled in; it
			// does not place the call.
			final Uri hotlineDialNumberUri = Uri.parse(textAccessor.getText(R.string.generic_call_hotline_show_number_text, number));
			final Intent dial = new Intent(Intent.ACTION_DIAL, hotlineDialNumberUri);
			activityContextProvider.getContext().startActivity(dial);
		});
	}


	private void showHotlineAlertFromForward(String title, String message, String trackingId, String number) {
		showHotlineAlert(number, title, message, trackingId);
	}

	private void openPhoneApp(String trackingId, String displayNumber) {
		tracker.trackButtonClick(trackingId, HOME_HOTLINE_CALL_LINKOUT);
		handleCall(displayNumber);
	}

	/**
	 * Checks subscription kinds in a fixed order: postpaid mobile, then prepaid mobile, then
	 * postpaid JalveNix. The first match picks the CMS key, and any other subscription gets null.
	 */
	public String getCMSHotlineMsisdn() {
		final String hotlineMsisdn;
		if (baseSubSelector.isCurrentSubscriptionPostpaidMobile()) {
			hotlineMsisdn = cms.getCMSResource("hotline_postpaid_mobile");
		}
		else if (baseSubSelector.isCurrentSubscriptionPrepaidMobile()) {
			hotlineMsisdn = cms.getCMSResource("hotline_prepaid_mobile");
		}
		else if (baseSubSelector.isCurrentSubscriptionPostpaidJalveNix()) {
			hotlineMsisdn = cms.getCMSResource("hotline_postpaid_jalvenix");
		}
		else {
			hotlineMsisdn = null;
		}
		return hotlineMsisdn;
	}

	/**
	 * Passing null title and text makes the alert fall back to its default strings.
	 */
	public Command<Object> getCallHotlineCommand(String trackingId) {
		return getCallHotlineCommand(trackingId, null, null);
	}

	public void showHotlineAlert(String number, String trackingId) {
		showHotlineAlert(number, null, null, trackingId);
	}

	public void showHotlineNoDataAlert() {
		new AlertDialog.Builder(activityContextProvider.getContext())
			.setMessage(textAccessor.getText(R.string.HelpContact_No_Data_Message))
			.setTitle(textAccessor.getText(R.string.HelpContact_Hotline_Alert_Title))
			.setCancelable(true)
			.setNegativeButton(textAccessor.getText(R.string.Generic_MsgButtonOK), (dialog, which) -> {
			}).show();
	}

	/**
	 * The number and the closed flag are obtained once, when the command is built, and execution
	 * reads their latest values. The command can run only while the closed flag is exactly FALSE,
	 * so both TRUE and a not-yet-known null disable it. On execution a present number goes to a
	 * ChoiceCallbackFinder built with the title, text and tracking id, and a null number shows the
	 * no-data alert instead.
	 */
	public Command<Object> getCallHotlineCommand(String trackingId, String dialogTitle, String dialogText) {
		LiveData<Boolean> closedLiveData = hotlineLoadService.getClosedFlag();

		final LiveData<String> hotlineNumberLiveData = fetchHotlineNumber();

		return new DelegateCommand<>(o -> Optional.ofNullable(hotlineNumberLiveData.getValue())
			.ifPresentOrElse(
				new ChoiceCallbackFinder(this, dialogTitle, dialogText,
					trackingId),
				this::showHotlineNoDataAlert
			),
			o -> Boolean.FALSE.equals(closedLiveData.getValue()))
			.dependsOn(hotlineNumberLiveData, closedLiveData);
	}

	// Either dials directly or first shows an alert with the number
	public void showHotlineAlert(String number, String title, String message, String trackingId) {
		StringUtils.isNotEmpty(number);
		// With this flag on, the alert is skipped and the dialer opens at once, so title and
		// message are ignored.
		if (featureManager.isFeatureEnabled(Feature.MA_2361_REMOVE_TARIFF_HOTLINE_BUTTON)) {
			openPhoneApp(trackingId, number);
		}
		else {
			// A null or empty title or message falls back to a default string. For example, a null
			// message with number 12345 gives the default message, a blank line, then 12345.
			String alertTitle = (!StringUtils.isNotEmpty(title) ? textAccessor.getText(R.string.HelpContact_Hotline_Alert_Title) : title);
			String alertMessage = (!StringUtils.isNotEmpty(message) ? textAccessor.getText(R.string.HelpContact_Hotline_Alert_Message) : message) + "\n\n" + number;

			new AlertDialog.Builder(activityContextProvider.getContext())
				.setMessage(alertMessage)
				.setTitle(alertTitle)
				.setCancelable(true)
				.setPositiveButton(textAccessor.getText(R.string.HelpContact_Hotline_Alert_Button_Text), (dialog, which) -> openPhoneApp(trackingId, number))
				.setNegativeButton(HtmlUtils.makeStringBold(textAccessor.getText(R.string.Generic_MsgButtonCancel)), (dialog, which) -> {
					// The cancel button only records the event; AlertDialog dismisses itself when
					// any of its buttons is clicked.
					tracker.trackButtonClick(trackingId, HOME_HOTLINE_CALL_CANCEL);
				}).show();
		}
	}

	/**
	 * Takes the number last and reorders the arguments for showHotlineAlert, which expects it
	 * first. All four are Strings, so mixing up the two orders still compiles but would put dialog
	 * text where the dialed number belongs.
	 */
	public void forwardHotlineAlert(String title, String message, String trackingId, String number) {
		showHotlineAlertFromForward(title, message, trackingId, number);
	}

}
