/*
 * Builds and shows warning alerts for the eSIM replacement flow, and keeps a handle on the one
 * alert that can later be closed. showPriceDataError always shows an alert with the generic error
 * title and text, whatever code is passed. Only a PRICE_DATA_ERROR alert is remembered in
 * activeAlert, so dismissAlert closes just that kind and then clears the handle.
 */
package app.providers;

import androidx.lifecycle.MediatorLiveData;

import quadalia.myo2.esim.util.ESimAlertType;
import app.resources.StringResourceIds;
import app.viewmodel.ViewModelBase;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;

import dialogs.AlertLevel;
import dialogs.DialogService;

import org.hitogo.alert.view.ViewAlert;
import org.hitogo.alert.view.ViewAlertBuilder;

/** Shows the error alerts that can occur during the eSIM replacement flow. */
public class EsimErrorAlertViewModel extends ViewModelBase {

    private final DialogService alertFactory;
    private final StringResourceFormatter resourceProvider;
    /**
     * Holds the last shown price-data alert until dismissAlert closes it. It is null when none is
     * open, which makes a second dismissAlert call do nothing.
     */
    private ViewAlert activeAlert = null;

    private final MediatorLiveData alertVisibility = new MediatorLiveData();
    private final MediatorLiveData alertEvents = new MediatorLiveData();

    public EsimErrorAlertViewModel(DialogService alertFactory,
                           CMSResourceHelper cmsHelper,
                           StringResourceFormatter resourceHelper) {
        this.alertFactory = alertFactory;
        this.cmsHelper = cmsHelper;
        this.resourceProvider = resourceHelper;
    }

    public void dismissAlert() {
        if (activeAlert != null) {
            activeAlert.close();
            activeAlert = null;
        }
    }

    public MediatorLiveData getAlertVisibility() {
        return alertVisibility;
    }
    public MediatorLiveData getAlertEvents() {
        return alertEvents;
    }

    private final CMSResourceHelper cmsHelper;
    public void showPriceDataError(ESimAlertType code) {
        ViewAlert alert;
        String title =
                resourceProvider.getString(StringResourceIds.esim_generic_error_title);
        String text =
                resourceProvider.getString(StringResourceIds.esim_generic_error_text);

        alert = (ViewAlert) ((ViewAlertBuilder) alertFactory.create()
                .asViewAlert()
                .withAnimations()
                .setTitle(title)
                .addText(text)
                .asLayoutChild()
                .setState(AlertLevel.WARNING))
                .build();

        // Alerts for any other code are still shown below but are not stored, so they stay open
        // after dismissAlert.
        if (ESimAlertType.PRICE_DATA_ERROR.equals(code)) {
            activeAlert = alert;
        }
        alert.show();
    }
}
