/*
 * Builds the online-cancellation popup from its arguments bundle and ties the dialog's lifetime to
 * the alert framework's show and close calls. onCreateDialog inflates a custom layout, renders the
 * subtitle, popup text and opening time as HTML, labels the button with the number and wraps
 * everything in a cancelable AlertDialog. onShowDefault and onCloseDefault then show and dismiss
 * that dialog. Both the button and cancelling go through close(), guarded by isClosing, so
 * dismissal always happens in onCloseDefault.
 */
package profile;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import dialogs.DialogService;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import quadalia.myo2.utils.HtmlUtils;

import org.hitogo.alert.core.AlertImpl;
import org.hitogo.alert.dialog.DialogAlert;
import org.hitogo.alert.dialog.DialogAlertParams;

/**
 * Alert class the fragment passes to asDialogAlert for the online-cancellation popup: the bundle's
 * subtitle, popupText and openingTime, and a button with the number that opens the dialer with it.
 */
public class CancellationDialog extends AlertImpl<DialogAlertParams> implements DialogAlert {

    @Override
    protected Dialog onCreateDialog(LayoutInflater inflater, Context context, DialogAlertParams params) {
        // The keys read here must match the ones the caller puts into the bundle. A missing key
        // makes getString return null.
        Bundle data = params.getArguments();
        LinearLayout layout = (LinearLayout) inflater.inflate(LayoutIds.kundigung_popup_layout, null);

        ((TextView) layout.findViewById(ResourceIds.alert_subtitle)).setText(HtmlUtils.toSpanned(data.getString("subtitle")));
        ((TextView) layout.findViewById(ResourceIds.popupTextView)).setText(HtmlUtils.toSpanned(data.getString("popupText")));
        ((TextView) layout.findViewById(ResourceIds.openingTimeTV)).setText(HtmlUtils.toSpanned(data.getString("openingTime")));

        Button numberButton = (Button) layout.findViewById(ResourceIds.numberTV);
        numberButton.setText(data.getString("number"));
        // Dials as the termination screen's phone rows do: the dialer only where the phone is
        // supported, with the number filled in.
        numberButton.setOnClickListener(view -> {
            DialogService.getInstance().runIfPhoneSupported(() ->
                    getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getString("number")))));
            // The dialog closes after the dial attempt whether or not the phone is supported. The
            // isClosing check avoids a second close when one is already under way.
            if (!isClosing()) {
                close();
            }
        });

        return new AlertDialog.Builder(getContext())
                .setView(layout)
                .setCancelable(true)
                .setOnCancelListener(dialog -> {
                    if (!isClosing()) {
                        close();
                    }
                })
                .create();
    }

    @Override
    protected void onCloseDefault(Context context) {
        super.onCloseDefault(context);
        getDialog().dismiss();
    }

    @Override
    protected void onShowDefault(Context context) {
        super.onShowDefault(context);
        getDialog().show();
    }
}
