/*
 * Screen view model for the additional SIM order flow that raises three alerts through
 * AlertService: a booking-error dialog, a maximum-card hint and a missing-price hint. The booking
 * dialog can add a button that records a tracking event and then ends the screen through
 * NavigationService. The missing-price hint takes its title and text from CMS and falls back to
 * string resources, using the cmsResourceHelper and contextProvider that the base class holds.
 */
package quadalia.myo2.additionalsimorder;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Inject;

import lombok.Getter;
import lombok.Setter;

import org.hitogo.alert.dialog.DialogAlertBuilder;
import org.hitogo.button.core.Button;

public class AdditionalObdaVikViewModel extends AdditionalObdaVikBaseViewModel {

    private final AlertService alertService;
    private final GATracker tracker;
    private final NavigationService navigationService;
    /**
     * Lombok generates isESim() and setESim(boolean) for this flag; nothing in this class reads
     * it.
     */
    @Getter
    @Setter
    private boolean isESim;

    /**
     * The context provider, sub selector and CMS helper go to the base class; tracker, alert
     * service and navigation service are kept here for the alerts and their buttons.
     */
    @Inject
    public AdditionalObdaVikViewModel(@NonNull ActivityContextProvider contextProvider,
                                       BaseSubSelector baseSubSelector,
                                       GATracker tracker,
                                       AlertService alertService,
                                       NavigationService navigationService,
                                       CMSResourceHelper cmsResourceHelper) {
        super(contextProvider, baseSubSelector, cmsResourceHelper);
        this.tracker = tracker;
        this.alertService = alertService;
        this.navigationService = navigationService;
    }

    @Override
    protected void processInit(@Nullable Bundle savedState) {
        super.processInit(savedState);
    }

    /**
     * With okAlertAction true the dialog gets two buttons, cancel then OK; with false it gets only
     * OK. Both buttons report a click under getTrackScreenName(), but only cancel finishes the
     * screen.
     */
    public void showBookError(boolean okAlertAction) {

        Button okButton = alertService.create().asTextButton().addText(R.string.add_device_book_error_close)
                .setButtonListener((alert, action) ->
                        tracker.trackButtonClick(getTrackScreenName(), "additional_sim_order_ok_clicked")).build();

        DialogAlertBuilder alertBuilder = alertService.create()
                .asDialogAlert()
                .setTitle(R.string.add_device_book_error_title)
                .addText(R.string.add_device_book_error_text);

        if (okAlertAction) {

            Button cancelButton = alertService.create().asTextButton().addText(R.string.add_device_book_error_cancel_flow)
                    .setButtonListener((alert, action) -> {
                        // Tracking runs before finish(), so the click is recorded even though the
                        // screen then ends.
                        tracker.trackButtonClick(getTrackScreenName(), "additional_sim_order_error_cancel_clicked");
                        navigationService.finish();
                    }).build();
            alertBuilder.addButton(cancelButton, okButton);
        } else {
            alertBuilder.addButton(okButton);
        }
        alertBuilder.show();
    }

    /**
     * Non-dismissible hint placed as a layout child rather than shown as a dialog; unlike the
     * price hint it has no animations.
     */
    void showMaxCardAmountReachedError() {
        alertService.create().asViewAlert()
                .asDismissible(false)
                .setTitle(R.string.Generic_MsgTitleHint)
                .addText(R.string.additional_sim_max_cards_reached_text)
                .setState(AlertLevel.HINT)
                .asLayoutChild()
                .build()
                .show();
    }

    /**
     * Title and text are looked up each time this runs, CMS first and string resources second.
     */
    void showNoPriceInfoError() {
        alertService.create().asViewAlert()
                .withAnimations()
                .asDismissible(false)
                .setTitle(getEeccHeaderTextOrDefault())
                .addText(getEeccPriceInfoErrorAlertTextOrDefault())
                .setState(AlertLevel.HINT)
                .asLayoutChild()
                .build()
                .show();
    }

    private String getEeccHeaderTextOrDefault() {
        String title = cmsResourceHelper.getCMSResourceFromObjectO2Safe("eeccPriceInfoErrorAlert", "header");
        // Only null triggers the fallback; any non-null CMS value, even an empty one, is used as
        // the title.
        if (title != null) {
            return title;
        }
        return contextProvider.getContext().getString(R.string.add_device_device_type_order_call_error_title);
    }

    private String getEeccPriceInfoErrorAlertTextOrDefault() {

        // Same rule as the header: a non-null CMS text wins, and null falls back to the local
        // string.
        String text = cmsResourceHelper.getCMSResourceFromObjectO2Safe("eeccPriceInfoErrorAlert", "text");
        if (text != null) {
            return text;
        }
        return contextProvider.getContext().getString(R.string.add_device_device_type_no_prices_error_text);
    }
}
