/*
 * Shows a mobile-number port-out failure alert. It tracks an analytics event and looks up a CMS
 * text based on the server's error message. That text is shown, or the generic no-service string
 * when none comes back, with an OK button that runs the caller's callback. All collaborators come
 * in through the constructor, for example from PortOutErrorDialogFactory.
 */
package allera;

import app.resources.StringResourceIds;

import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.contract.allera.AlleRaActivity;
import quadalia.myo2.utils.StringUtils;

import analytics2.AnalyticsTracker;

import app.errors.ErrorResponse;

import dialogs.DialogService;

import org.hitogo.button.core.Button;

public class PortOutErrorDialog {


    public final CMSResourceHelper cmsHelper;
    public final DialogService alertBuilder;
    public final JsonParser jsonParser;
    public final StringResourceFormatter resourceProvider;
    public final AnalyticsTracker tracker;
    /**
     * Supplies the current context, used only to choose the analytics category.
     */
    public final ActivityTracker activityProvider;


    public PortOutErrorDialog(CMSResourceHelper cmsHelper, 
    					  DialogService alertService,
                          JsonParser jsonParser,
                          StringResourceFormatter resourceProvider,
                          AnalyticsTracker tracker,
                          ActivityTracker activityProvider) {
        this.cmsHelper = cmsHelper;
        this.alertBuilder = alertService;
        this.jsonParser = jsonParser;
        this.resourceProvider = resourceProvider;
        this.tracker = tracker;
        this.activityProvider = activityProvider;

    }

    
    public void showPortOutFailure(ApiResponse apiResponseError, Runnable errorCallback) {

    	String eventTracker = "mnp_port_out_declaration";
    	
        // The event is tracked under "mnp_port_out_declaration" only when shown from
        // AlleRaActivity; anywhere else it is tracked under "contract".
        Object activity = activityProvider.getCurrentContext();

        // Any context other than AlleRaActivity, including a null one, switches the category to
        // "contract".
        if (!(activity instanceof AlleRaActivity)) {
            eventTracker = "contract";
        }
    	
        tracker.trackEvent(
                "informationPopUp",
                "show - mobile number porting failure",
                null,
                null,
                eventTracker,
                null);
        
        
    	// The response tag is read as ErrorResponse JSON; a tag that cannot be parsed gives null
    	// and an empty message below.
    	ErrorResponse errorResponse = jsonParser.fromJsonClassOrNull(apiResponseError.getTag(), ErrorResponse.class);
        // Asks the CMS helper for the "portOutInfoNoFoundReason" field, passing the error message
        // or an empty string.
        String reason = cmsHelper.getStringField("portOutInfoNoFoundReason", errorResponse != null ? errorResponse.getMessage() : "");
        // A null CMS result becomes empty, so the isEmpty test below picks the fallback text.
        reason = StringUtils.nullToEmpty(reason);
        // The OK button is built first and added to the alert below; pressing it runs
        // errorCallback, so the caller must pass one.
        Button button = alertBuilder.create().asTextButton()
        		.addText(StringResourceIds.Generic_Ok)
        		.setButtonListener((alert, value) -> errorCallback.run())
        		.build();

        //we have a specific reason, use it
        alertBuilder.create().asDialogAlert()
        		.addText(!StringUtils.isEmpty(reason) 
        				? reason 
        				: resourceProvider.getString(
        						StringResourceIds.DataProvider_NoService_Text))
        		.addButton(button)
        		.show();

    }
}
