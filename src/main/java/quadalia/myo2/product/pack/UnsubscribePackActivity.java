/*
 * Lets the user end a booked pack that arrives as an extra or from saved state. updateLayout wires
 * a radio choice between removing the pack now and cancelling it later, and wires a button that
 * opens a confirmation dialog. Confirming calls cancelPack, which sends a CancelPackRequest with
 * DELETE or CANCEL depending on the shared removeNow flag. On success a message dialog appears,
 * and its OK signals a pack configuration change and finishes the screen. Failures go either to
 * the base screen's connection, maintenance, authorization and login handlers or to an error
 * dialog whose text is mapped from the response body. Analytics events carrying the pack's service
 * item code are tracked along the way.
 */
package quadalia.myo2.product.pack;

import app.packs.SubscriptionPack;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.support.JsonUtils;
import app.support.LayoutHelper;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import analytics2.AnalyticsTracker;
import date.DateUtils;
import quadalia.myo2.app_datamodels.subscription.SubscriptionKind;
import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.booking.CancelPackRequest;

import org.json.JSONObject;

import subclasses.ExtRadioButton;

public class UnsubscribePackActivity extends FragmentBackStackActivity {
    public View rootView;

    public SubscriptionPack pack;

    /**
     * true means remove immediately. onRadioChanged sets it, onBookClicked reads it to pick the
     * dialog text, and cancelPack reads it to pick the operation.
     */
    public boolean removeNow = true;

    /**
     * The dialog cannot be dismissed without OK. OK goes through onFailureOk, which signals the
     * configuration change and finishes.
     */
    private void showMessageDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg)
            .setCancelable(false)
            .setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK),
                (dialog, id) -> onFailureOk(dialog, id));

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The descriptor is the service item code plus either the Message from the body or the status
     * code. For example, code "X1" with an unparseable body and status 500 gives "X1_(500)".
     */
    private void trackCancelError(int responseCode, String errorMessage, String eventName) {
        String descriptor = pack.getServiceItemCode();
        String message = extractMceMessage(errorMessage);
        if (message != null && message.length() > 0) {
            descriptor += "_(" + message + ")";
        } else {
            descriptor += "_(" + responseCode + ")";
        }

        AnalyticsTracker.getInstance(getActivityContext()).trackCustomEventWithInfo(getTrackScreenname(), eventName, descriptor);
    }

    private void trackEvent(String eventName) {
        AnalyticsTracker.getInstance(getActivityContext()).trackCustomEventWithInfo(getTrackScreenname(), eventName, pack.getServiceItemCode());
    }

    /**
     * Nothing is bound when no pack was loaded.
     */
    private void updateLayout() {
        if (pack != null) {
            bindRadioButtons();
            bindBookButton();

            final TextView title = findViewById(ResourceIds.product_name);
            if (title != null) {
                title.setText(pack.getPackName());
            }

            LayoutHelper.setViewStyleNoAnim(getContentView(), pack);
        }
    }

    /**
     * Signals other parts of the app before closing, so the signal goes out even though this
     * screen is ending.
     */
    private void finishAfterConfigChange() {
        signalAppPackConfigurationChanged();
        finish();
    }

    /**
     * Chooses one of two click event names, depending on whether the pack kind is DATA_SNACK.
     */
    private String getCancelEventName() {
        if (pack.getPackType() == SubscriptionKind.DATA_SNACK) {
            return "btn_clicked_datensnack_abbestellen";
        } else {
            return "btn_clicked_pack_abbestellen";
        }
    }

    /**
     * The delete and cancel handlers behave identically. The request operation comes from
     * removeNow, not from which dialog was confirmed.
     */
    public final void onDeleteConfirmed(DialogInterface dialog, int id) {
        AnalyticsTracker.getInstance(getActivityContext()).trackStandardClick(getTrackScreenname(), "option_details_remove_option_continue_clicked");
        cancelPack(pack.getServiceItemCode());
    }

    public final void onDeleteCancelled(DialogInterface dialog, int id) {
        AnalyticsTracker.getInstance(getActivityContext()).trackStandardClick(getTrackScreenname(), "option_details_remove_option_cancel_clicked");
        finish();
    }

    public final void onCancelConfirmed(DialogInterface dialog, int id) {
        AnalyticsTracker.getInstance(getActivityContext()).trackStandardClick(getTrackScreenname(), "option_details_remove_option_continue_clicked");
        cancelPack(pack.getServiceItemCode());
    }

    public final void onCancelCancelled(DialogInterface dialog, int id) {
        AnalyticsTracker.getInstance(getActivityContext()).trackStandardClick(getTrackScreenname(), "option_details_remove_option_cancel_clicked");
        finish();
    }

    /**
     * Closes the screen only when asked to. showCancelError asks for this only when the body
     * carried a Message.
     */
    public final void onErrorOk(boolean finish, DialogInterface dialog, int id) {
        AnalyticsTracker.getInstance(getActivityContext()).trackStandardClick(getTrackScreenname(), "option_details_remove_option_error_ok_clicked");
        if (finish) {
            finish();
        }
    }

    public final void onFailureOk(DialogInterface dialog, int id) {
        AnalyticsTracker.getInstance(getActivityContext()).trackStandardClick(getTrackScreenname(), "option_details_remove_option_error_ok_clicked");
        finishAfterConfigChange();
    }

    /**
     * Ids other than the two radio buttons leave removeNow unchanged.
     */
    public final void onRadioChanged(RadioGroup group, int checkedId) {
        if (checkedId == ResourceIds.radioNow) {
            removeNow = true;
        } else if (checkedId == ResourceIds.radioLater) {
            removeNow = false;
        }
    }

    /**
     * There are three cases. Removing now shows the delete text with $OPTION$ filled in.
     * Cancelling later with a known date shows the cancel text with $OPTION$ and the formatted
     * $DATUM$ filled in. Cancelling later without a date shows a placeholder text. Whichever
     * dialog appears, OK leads to cancelPack and Cancel finishes.
     */
    public final void onBookClicked(View view) {
        AnalyticsTracker.getInstance(getActivityContext()).trackStandardClick(getTrackScreenname(), getCancelEventName());

        if (removeNow) {
            String deleteConfirmationText = getString(StringResourceIds.TariffPacks_DeletePack_Message)
                .replace("$OPTION$", pack.getPackName());
            showCancelDialog(deleteConfirmationText);
        } else if (pack.getNextPossibleDeactivationDate() != null) {
            String cancelConfirmationText = getString(StringResourceIds.TariffPacks_CancelPack_Message)
                .replace("$OPTION$", pack.getPackName())
                .replace("$DATUM$", DateUtils.formatDate(pack.getNextPossibleDeactivationDate()));
            showDeleteDialog(cancelConfirmationText);
        } else {
            showDeleteDialog(getString(StringResourceIds.TariffPacks_CancelPack_Date_Placeholder));
        }
    }

    /**
     * When the body has a Message, the text comes from getErrorMessage and OK closes the screen.
     * An empty Message still counts as present and gets the default text. Otherwise a generic
     * write-failed text is shown, with the status appended from 400 upward (503 adds "\n(503)"),
     * and the screen stays open.
     */
    public final void showCancelError(int responseCode, String errorMessage) {
        String message;
        boolean finish = false;

        String mceMessage = extractMceMessage(errorMessage);
        if (mceMessage != null) {
            // use mce specified error
            message = getErrorMessage(mceMessage);
            finish = true;
        } else {
            message = getResources().getString(StringResourceIds.DataProvider_MsgWriteDataFailed);

            if (responseCode >= 400) {
                message += "\n(" + responseCode + ")";
            }
        }

        // Copied into a final local so the button lambda can capture it.
        final boolean shouldFinish = finish;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message)
            .setTitle(getString(StringResourceIds.DataProvider_MsgWriteDataFailedTitle))
            .setCancelable(false)
            .setPositiveButton(getResources().getString(StringResourceIds.Generic_MsgButtonOK),
                (dialog, id) -> onErrorOk(shouldFinish, dialog, id));

        AlertDialog alert = builder.create();
        alert.show();
    }

    public final void showDeleteDialog(String question) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(question)
            .setTitle(getString(StringResourceIds.TariffPacks_DeletePack_Message_Title))
            .setCancelable(false)
            .setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK),
                (dialog, id) -> onDeleteConfirmed(dialog, id))
            .setNegativeButton(getString(StringResourceIds.Generic_MsgButtonCancel),
                (dialog, id) -> onDeleteCancelled(dialog, id));
        AlertDialog alert = builder.create();
        alert.show();
    }

    public final void showCancelDialog(String question) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(question)
            .setTitle(getString(StringResourceIds.TariffPacks_DeletePack_Message_Title))
            .setCancelable(false)
            .setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK),
                (dialog, id) -> onCancelConfirmed(dialog, id))
            .setNegativeButton(getString(StringResourceIds.Generic_MsgButtonCancel),
                (dialog, id) -> onCancelCancelled(dialog, id));
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The listener is registered before any setChecked call so that the forced choice below also
     * reaches removeNow. A pack that is not deletable hides "now" and checks "later"; one that is
     * not cancelable hides "later" and checks "now". If neither applies, both are hidden and "now"
     * ends up checked. If either button is missing from the layout, both adjustments are skipped.
     */
    public final void bindRadioButtons() {
        RadioGroup rg = (RadioGroup) findViewById(ResourceIds.radioUnSubscribe);
        ExtRadioButton ntRadiobtn = (ExtRadioButton) findViewById(ResourceIds.radioNow);
        ExtRadioButton lpRadiobtn = (ExtRadioButton) findViewById(ResourceIds.radioLater);

        if (rg != null) {
            rg.setOnCheckedChangeListener((group, checkedId) -> onRadioChanged(group, checkedId));
        }
        if (!pack.getCancelInfo().isDeletable()) {
            if (ntRadiobtn != null && lpRadiobtn != null) {
                ntRadiobtn.setVisibility(View.GONE);
                lpRadiobtn.setChecked(true);
            }
        }

        if (!pack.getCancelInfo().isCancelable()) {
            if (ntRadiobtn != null && lpRadiobtn != null) {
                lpRadiobtn.setVisibility(View.GONE);
                ntRadiobtn.setChecked(true);
            }
        }
    }

    public final void bindBookButton() {
        // Looked up in rootView without a null check, so the layout must contain pack_book_button.
        Button bookButton = rootView.findViewById(ResourceIds.pack_book_button);
        bookButton.setOnClickListener(view -> onBookClicked(view));
    }

    /**
     * Four known codes map to specific texts. Any other string, including an empty one, gets the
     * generic not-possible text.
     */
    public final String getErrorMessage(String errorMsg) {
        String errorText;
        switch (errorMsg) {
            case "MCE_PREPAID_PRODUCT_DEPENDENCY_NOT_FULFILLED":
                errorText = getString(StringResourceIds.TariffPacksAddPack_MsgErrorDependencyNotFullfilled);
                break;
            case "MCE_PREPAID_PACK_PROMOTION_NOT_OFFERED":
                errorText = getString(StringResourceIds.TariffPacksAddPack_MsgErrorNotOffered);
                break;
            case "MCE_PREPAID_SUBSCRIPTION_PENDING_ORDER":
                errorText = getString(StringResourceIds.TariffPacksAddPack_MsgErrorPendingOrder);
                break;
            case "MCE_PREPAID_BALANCE_CHECK_FAILED":
                errorText = getString(StringResourceIds.TariffPacksAddPack_MsgErrorBalanceCheckFailed);
                break;

            default:
                errorText = getString(StringResourceIds.TariffPacksAddPack_MsgErrorNotPossible);
                break;
        }
        return errorText;
    }

    /**
     * Builds a request with callbacks bound to this screen. The DELETE or CANCEL operation is
     * chosen when the request is executed, from the removeNow value at that moment.
     */
    public final void cancelPack(String packCode) {
        CancelPackRequest request = new CancelPackRequest(this, true) {
            @Override
            public void onSuccess(RequestResult result) {
                trackEvent("pack_cancel_success");

                String msg;
                // The success text includes the deactivation date when the pack knows one.
                if (pack.getNextPossibleDeactivationDate() != null) {
                    msg = UnsubscribePackActivity.this.getString(StringResourceIds.TariffPacks_CancelPack_ConfirmationWithDate)
                        .replace("$DATUM$", DateUtils.formatDate(pack.getNextPossibleDeactivationDate()));
                } else {
                    msg = UnsubscribePackActivity.this.getString(StringResourceIds.TariffPacks_CancelPack_Confirmation);
                }

                showMessageDialog(msg);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(int requestId, int responseCode, String errorMessage) {
                // The checks run in this order, so the first matching request id or status wins.
                // Only the final branch tracks pack_cancel_failed and shows the mapped error
                // dialog.
                if (requestId == -111 || requestId == -110) {
                    UnsubscribePackActivity.this.msgConnectionFailed();
                } else if (responseCode == 510) {
                    UnsubscribePackActivity.this.msgMaintenance(errorMessage);
                } else if (requestId == -40) {
                    UnsubscribePackActivity.this.msgNotAuthorized();
                } else if (requestId == -10) {
                    UnsubscribePackActivity.this.checkLogin();
                } else {
                    trackCancelError(responseCode, errorMessage, "pack_cancel_failed");
                    showCancelError(responseCode, errorMessage);
                }
            }
        };

        if (removeNow) {
            request.Execute(packCode, CancelPackRequest.OPERATION.DELETE);
        } else {
            request.Execute(packCode, CancelPackRequest.OPERATION.CANCEL);
        }
    }

    /**
     * Returns null when the body does not parse to a JSON object; otherwise it returns what
     * JsonUtils yields for the "Message" key.
     */
    public final String extractMceMessage(String json) {
        JSONObject error = JsonUtils.parseJsonObject(json);
        return error != null ? JsonUtils.getStringOrNull(error, "Message") : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackScreenname("pack_cancel");
        // check if opened with extras
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            pack = (SubscriptionPack) extras.getSerializable("EXTRAS_PACK_DTO");
        }

        // recreation, restore data
        if (savedInstanceState != null) {
            // Saved state replaces the extra on recreation.
            pack = (SubscriptionPack) savedInstanceState.getSerializable("EXTRAS_PACK_DTO");
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(LayoutIds.o2theme_pack_booked_unsubscribe, null);
        setContentView(rootView);

        updateLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Result code 1 is set here and again in onStop, whatever the outcome of the cancellation.
        setResult(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkLogin();

        // A screen view is tracked on every resume, not only on first display.
        AnalyticsTracker.getInstance(getActivityContext()).trackScreenView(getTrackScreenname());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // remember data model
        outState.putSerializable("EXTRAS_PACK_DTO", pack);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        setResult(1);
    }
}
