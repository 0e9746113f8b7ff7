/*
 * Serves as the activity's screen view model and turns order errors into alerts. The max-cards and
 * no-prices cases show non-dismissible hint alerts inside the layout. The no-prices title and text
 * come from CMS and fall back to local string resources when CMS returns null. Book errors open a
 * dialog with an OK button, plus a cancel button that finishes the activity when the flow is to be
 * cancelled. Both buttons record their clicks through the tracker.
 */
package quadalia.myo2.additionalsimorder;

import android.os.Bundle;

import app.navigation.NavigationHelper;
import analytics2.AnalyticsTracker;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;
import dialogs.AlertLevel;
import dialogs.DialogService;
import app.resources.StringResourceIds;

import org.hitogo.alert.core.Alert;
import org.hitogo.alert.dialog.DialogAlertBuilder;
import org.hitogo.alert.view.ViewAlert;
import org.hitogo.button.core.Button;

public class ObdaVikErrorAlerts extends AbstractAdditionalObdaVikFragment {

    public final DialogService alertFactory;

    public final NavigationHelper flowNavigator;

    public final AnalyticsTracker tracker;

    public ObdaVikErrorAlerts(ActivityTracker activityTracker,
                               SubscriptionManager subscriptionManager,
                               AnalyticsTracker tracker, DialogService alertFactory, NavigationHelper flowNavigator, CMSResourceHelper resourceHelper) {
        super(activityTracker, subscriptionManager, resourceHelper);
        this.tracker = tracker;
        this.alertFactory = alertFactory;
        this.flowNavigator = flowNavigator;
    }

    @Override
    public void onLoad(Bundle arguments) {
        super.onLoad(arguments);

    }

    /**
     * A null CMS header falls back to a string resource, resolved through the activity tracker's
     * current context.
     */
    public final String getPriceErrorHeader() {
        String scrollerHeaderText = this.cmsResourceHelper.getStringFormatted("eeccPriceInfoErrorAlert", "header");
        if (scrollerHeaderText != null) {
            return scrollerHeaderText;
        } else {
            return this.activityTracker.getCurrentContext().getString(StringResourceIds.add_device_device_type_order_call_error_title);
        }
    }

    /**
     * Uses the same CMS-then-resource fallback as the header.
     */
    public final String getPriceErrorText() {
        String scrollerContentText = this.cmsResourceHelper.getStringFormatted("eeccPriceInfoErrorAlert", "text");
        if (scrollerContentText != null) {
            return scrollerContentText;
        } else {
            return this.activityTracker.getCurrentContext().getString(StringResourceIds.add_device_device_type_no_prices_error_text);
        }
    }

    /**
     * Shown inside the layout and not dismissible, so it stays on screen once shown.
     */
    public void showMaxCardsReached() {

        ViewAlert alert = alertFactory.create().asViewAlert()
                .asDismissible(false)
                .setTitle(StringResourceIds.Generic_MsgTitleHint)
                .addText(StringResourceIds.additional_sim_max_cards_reached_text)
                .setState(AlertLevel.HINT)
                .asLayoutChild()
                .build();

        alert.show();
    }

    /**
     * Same inline, non-dismissible form as the max-cards alert, but animated and with texts from
     * getPriceErrorHeader and getPriceErrorText.
     */
    public void showNoPrices() {

        ViewAlert alert = alertFactory.create().asViewAlert()
                .withAnimations()
                .asDismissible(false)
                .setTitle(getPriceErrorHeader())
                .addText(getPriceErrorText())
                .setState(AlertLevel.HINT)
                .asLayoutChild()
                .build();

        alert.show();
    }

    /**
     * When flowCancellation is true, the cancel button is added ahead of OK. Otherwise the dialog
     * offers OK alone.
     */
    public void showBookError(boolean flowCancellation) {
        Button okButton = alertFactory.create().asTextButton()
                .addText(StringResourceIds.add_device_book_error_close)
                .setButtonListener(this::onOkClicked)
                .build();

        DialogAlertBuilder bookErrorBuilder = alertFactory.create().asDialogAlert()
                .setTitle(StringResourceIds.add_device_book_error_title)
                .addText(StringResourceIds.add_device_book_error_text);

        if (flowCancellation) {
            Button errorCancelButton = alertFactory.create().asTextButton()
                    .addText(StringResourceIds.add_device_book_error_cancel_flow)
                    .setButtonListener(this::onErrorCancelClicked)
                    .build();
            bookErrorBuilder.addButton(errorCancelButton, okButton);
        } else {
            bookErrorBuilder.addButton(okButton);
        }

        bookErrorBuilder.show();
    }

    /**
     * Only records the click; it does not navigate, so the user stays on the current step.
     */
    public final void onOkClicked(Alert alert, Object keyRef) {
        tracker.trackStandardClick(getScreenName(),"additional_sim_order_ok_clicked");
    }

    /**
     * Records the click, then finishes the activity through the navigator, which ends the whole
     * order flow.
     */
    public final void onErrorCancelClicked(Alert alert, Object keyRef) {
        tracker.trackStandardClick(getScreenName(), "additional_sim_order_error_cancel_clicked");
        flowNavigator.finishActivity();
    }
}
