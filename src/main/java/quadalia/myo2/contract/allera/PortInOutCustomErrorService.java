/*
 * Shows an error dialog when a mobile number porting lookup fails, after logging a tracking event.
 * The one public method reads the error body from an API response and converts it to an
 * ErrorModel. It then asks the CMS helper for text under "portOutInfoNoFoundReason", passing the
 * model's message with it. If that lookup gives nothing, a generic no-service text is shown
 * instead. The caller supplies a Runnable that runs when the user taps OK.
 */
package quadalia.myo2.contract.allera;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_datamodels._errors.ErrorModel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.services.TextAccessor;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.hitogo.alert.core.Alert;
import org.hitogo.button.core.Button;
import org.hitogo.button.text.TextButtonBuilder;

@Singleton
public class PortInOutCustomErrorService {

	private final CMSResourceHelper cmsResourceHelper;
	private final AlertService alertService;
	private final JsonConverter jsonConverter;
	private final TextAccessor textAccessor;
	private final GATracker tracker;
	private final ActivityContextProvider activityContextProvider;

	@Inject
	public PortInOutCustomErrorService(
			CMSResourceHelper cmsResourceHelper,
			AlertService alertService,
			JsonConverter jsonConverter,
			TextAccessor textAccessor,
			GATracker tracker, ActivityContextProvider activityContextProvider) {
		this.cmsResourceHelper = cmsResourceHelper;
		this.alertService = alertService;
		this.jsonConverter = jsonConverter;
		this.textAccessor = textAccessor;
		this.tracker = tracker;
		this.activityContextProvider = activityContextProvider;
	}

	/**
	 * Expects apiResponse.getData() to hold the JSON as a String; any other data type fails at the
	 * cast with a ClassCastException. onOkClicked must be non-null, because the button listener
	 * calls run on it directly.
	 */
	public void showNotFoundAlert(ApiResponse<?> apiResponse, Runnable onOkClicked) {
		// The tracking label depends on the current screen: "mnp_port_out_declaration" inside
		// AlleRaActivity, "contract" everywhere else.
		tracker.trackEvent("informationPopUp", "show - mobile number porting failure", null, null, activityContextProvider.getContext() instanceof AlleRaActivity ? "mnp_port_out_declaration" : "contract");
		// When the conversion returns null, an empty string goes to the CMS lookup in place of the
		// message, so no NullPointerException occurs.
		ErrorModel errorModel = jsonConverter.convertJsonToObject((String) apiResponse.getData(), ErrorModel.class);
		// nullToEmpty turns a missing CMS entry into "", which the isEmpty check below replaces
		// with the fallback text.
		String message = StringUtils.nullToEmpty(cmsResourceHelper
				.getCMSResourceFrom("portOutInfoNoFoundReason", errorModel != null ? errorModel.getMessage(): ""));

		// The OK button is built before the dialog because the dialog needs it. Its listener
		// ignores the alert and event arguments and only runs the caller's callback.
		Button<Alert> button = alertService.create().asTextButton()
				.addText(R.string.Generic_Ok)
				.setButtonListener((alert, buttonEvent) -> onOkClicked.run())
				.build();

		alertService.create().asDialogAlert()
				.addText(StringUtils.isEmpty(message) ? textAccessor.getText(R.string.DataProvider_NoService_Text) : message)
				.addButton(button)
				.show();
	}
}
