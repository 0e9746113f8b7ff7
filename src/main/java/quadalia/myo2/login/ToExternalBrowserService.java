package quadalia.myo2.login;

import app.resources.StringResourceIds;

import dialogs.DialogService;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.arch.services.ActivityTracker;

import javax.inject.Inject;

import org.hitogo.alert.core.Alert;
import org.hitogo.alert.dialog.DialogAlertBuilder;
import org.hitogo.button.text.TextButton;
import org.hitogo.core.HitogoContainer;

import analytics2.AnalyticsTracker;

import analytics3.AppLogger;

/**
 * Use this Service to open urls in an external browser.
 * If no browser is installed and the current Activity is a Hitogo Container, this Service
 * shows an information popUp and handles Tracking for it.
 */
public class ToExternalBrowserService
{

    private static final String EVENT_NAME = "informationPopUp";
    private static final String EVENT_ACTION_SHOW = "show - note";
    /**
     * Prefix for click actions; trackButtonClick appends SUFFIX_OK or SUFFIX_PLAYSTORE, giving
     * "click - ok" or "click - go to playstore".
     */
    private static final String EVENT_ACTION_CLICK = "click - ";
    private static final String EVENT_LABEL = "no browser installed";
    private static final String SUFFIX_PLAYSTORE = "go to playstore";
    private static final String SUFFIX_OK = "ok";
    private final DialogService alertService;
    private final ActivityTracker contextProvider;
    private final AnalyticsTracker gaTracker;

    @Inject
    public ToExternalBrowserService(DialogService alertService,
                                    ActivityTracker contextProvider,
                                    AnalyticsTracker gaTracker) {
        this.alertService = alertService;
        this.contextProvider = contextProvider;
        this.gaTracker = gaTracker;
    }

    /**
     * try to open external browser
     *
     * @param url  must be a non empty String url to be opened in external browser
     */
    public void open(String url) {
        // Checks happen before trimming, so a whitespace-only value such as "   " is logged and
        // rejected here.
        if (url == null || url.trim().isEmpty()) {
            AppLogger.logDebug("urls to open in external browser must not be null or empty");
            return;
        }

        // instanceof is false for null, so a missing current context also returns here.
        if (!(contextProvider.getCurrentContext() instanceof Activity)) {
            AppLogger.logDebug("context is no activity or null, trying to link to external browser");
            return;
        }
        // sanitize url
        url = url.trim();
        // prepend a protocol scheme when missing
        if (!(url.startsWith("http://") || url.startsWith("https://"))) {
            url = "https://" + url;
        }
        // The cast relies on this second getCurrentContext call returning the same Activity that
        // was checked above.
        Activity activity = (Activity) contextProvider.getCurrentContext();

        try
        {
            // Both the text/html type and the BROWSABLE category narrow which activities match;
            // when none match, startActivity throws ActivityNotFoundException.
            activity.startActivity( new Intent( Intent.ACTION_VIEW )
                 .setDataAndType( Uri.parse( url ), "text/html" )
                 .addCategory( Intent.CATEGORY_BROWSABLE ) );
        }
        catch ( ActivityNotFoundException e )
        {
            // Only HitogoContainer activities get the dialog, and the screen name is empty unless
            // the activity is a BaseNavDrawerActivity.
            if ( activity instanceof HitogoContainer )
            {
                handleNoBrowser( activity,
                    activity instanceof BaseNavDrawerActivity ?
                        ((BaseNavDrawerActivity) activity).getTrackScreenname() :
                        "");
            }
            else
            {
                AppLogger.logDebug("No supported browser installed");
            }
        }
    }

    private void handleNoBrowser( Activity activity,
        String screenName) {
        // The show event is tracked before the dialog is built and shown.
        gaTracker.trackEvent(EVENT_NAME,EVENT_ACTION_SHOW,EVENT_LABEL,null,screenName,null);

        DialogAlertBuilder alertBuilder = alertService.create()
                .asDialogAlert()
                .addText(StringResourceIds.open_external_browser_no_supported_browser_hint_text)
                .setTitle(StringResourceIds.open_external_browser_no_supported_browser_hint_title)
                .addButton(getGenericOkButton(screenName));

        // resolveActivity returns null when no installed app handles market: URIs, and the dialog
        // then has only the OK button.
        Intent playStoreIntent = getPlayStoreIntent();
        //check if the play store can handle the intent
        if (playStoreIntent.resolveActivity(activity.getPackageManager()) != null) {
            alertBuilder.addButton(getButtonForPlayStore(activity,playStoreIntent,screenName));

        }
        //create dialog
        Alert alert = alertBuilder.build();
        //show it and return
        alert.show();
    }

    private TextButton getGenericOkButton(String screenname) {
        return alertService.create()
                .asTextButton()
                .addText(StringResourceIds.Generic_Ok)
                .setButtonListener((button, text) -> trackButtonClick(screenname, SUFFIX_OK))
                .build();
    }

    private Intent getPlayStoreIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://search?q=browser&c=apps"));
        return intent;
    }

    private TextButton getButtonForPlayStore(Activity activity, Intent playStoreIntent, String screenname) {
        return alertService.create()
                .asTextButton()
                .addText(StringResourceIds.open_external_browser_no_supported_browser_hint_ok_playStore)
                .setButtonListener((button, text) -> {
                    trackButtonClick(screenname,SUFFIX_PLAYSTORE);
                    // Tracking runs before navigation, so the click is counted even if starting
                    // the store fails.
                    goToPlayStore(activity,playStoreIntent);
                }).build();
    }

    private void goToPlayStore(Activity activity, Intent playStoreIntent) {

        try {
            // Resolution was checked when the button was added, and a failure at click time is
            // only logged.
            activity.startActivity(playStoreIntent);
        } catch (ActivityNotFoundException e) {
            AppLogger.logDebug("check if you can link to play store before using this method");
        }
    }

    private void trackButtonClick(String screenname, String suffix) {
        gaTracker.trackEvent(EVENT_NAME,EVENT_ACTION_CLICK+suffix,EVENT_LABEL,null,screenname,null);
    }
}
