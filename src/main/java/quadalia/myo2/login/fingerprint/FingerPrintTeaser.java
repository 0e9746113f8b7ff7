/*
 * Shows a fingerprint teaser as a dialog alert from the alert library. onCheck rejects parameters
 * that have no title, no text or fewer than two buttons, so onCreateDialog can read the title, the
 * first text entry and buttons 0 and 1 without further checks. onCreateDialog inflates the layout
 * and binds OK to button 0, Cancel to button 1 and an optional close icon to the close button. It
 * also adds a legal footnote from the CMS. Each of these controls runs its button's listener and
 * then closes the alert unless it is already closing, and the lifecycle hooks show and dismiss the
 * dialog that was built.
 */
package quadalia.myo2.login.fingerprint;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.HtmlUtils;

import java.security.InvalidParameterException;

import org.hitogo.alert.core.AlertImpl;
import org.hitogo.alert.dialog.DialogAlert;
import org.hitogo.alert.dialog.DialogAlertParams;

public class FingerPrintTeaser extends AlertImpl<DialogAlertParams> implements DialogAlert {

    @Override
    public void onCheck(DialogAlertParams params) {
        super.onCheck(params);

        if (params.getTitle() == null) {
            throw new InvalidParameterException("You need to add a title to this alert.");
        }
        if (params.getTextMap().size() == 0) {
            throw new InvalidParameterException("You need to add a text to this alert.");
        }
        // Only indices 0 and 1 are wired below, so any further buttons pass this check but are
        // never shown.
        if (params.getButtons().size() < 2) {
            throw new InvalidParameterException("You need to add at least 2 button (OK/Cancel) to this alert.");
        }
    }

    @Override
    public Dialog onCreateDialog(LayoutInflater inflater, Context context, DialogAlertParams params) {

        LinearLayout layoutv2 = (LinearLayout) inflater.inflate(LayoutIds.o2theme_alert_fingerprint_teaser, null);

        TextView titleView = (TextView) layoutv2.findViewById(ResourceIds.alert_subtitle);
        titleView.setText(HtmlUtils.toSpanned(params.getTitle()));

        TextView textView = (TextView) layoutv2.findViewById(ResourceIds.alert_text);
        // Only the first entry of the text map is displayed, and the non-empty check in onCheck
        // keeps valueAt(0) in range.
        textView.setText(HtmlUtils.toSpanned(params.getTextMap().valueAt(0)));

        Button okButton = (Button) layoutv2.findViewById(ResourceIds.alert_button_ok);
        okButton.setOnClickListener(view -> {
            params.getButtons().get(0).getParams().getListener().onClick(FingerPrintTeaser.this, params.getButtons().get(0).getParams());
            // The listener may already have closed the alert, so close() runs only when it has
            // not.
            if (!isClosing()) {
                close();
            }
        });

        Button cancelButton = (Button) layoutv2.findViewById(ResourceIds.alert_button_cancel);
        cancelButton.setOnClickListener(view -> {
            params.getButtons().get(1).getParams().getListener().onClick(FingerPrintTeaser.this, params.getButtons().get(1).getParams());
            if (!isClosing()) {
                close();
            }
        });

        View closeIcon = layoutv2.findViewById(ResourceIds.alert_close);
        // Without a close button the icon is hidden, and below, the dialog cannot be cancelled
        // with the back key.
        if (params.getCloseButton() != null) {
            closeIcon.setOnClickListener(view -> {
                params.getCloseButton().getParams().getListener().onClick(this, params.getCloseButton().getParams());
                if (!isClosing()) {
                    close();
                }
            });
            closeIcon.setVisibility(View.VISIBLE);
        }
        else {
            closeIcon.setVisibility(View.GONE);
        }

        TextView footText = (TextView) layoutv2.findViewById(ResourceIds.alert_footnote);
        footText.setText(CMSResourceHelper.getInstance(context).getString("popUpBiometricLegalNote"));


        // Back-key cancel is allowed only when a close button exists, and cancelling runs that
        // button's listener the same way as tapping the close icon.
        return createDialog(layoutv2, params.getCloseButton() != null, dialog -> {
            if (params.getCloseButton() != null) {
                params.getCloseButton().getParams().getListener().onClick(FingerPrintTeaser.this, params.getCloseButton().getParams());
                if (!isClosing()) {
                    close();
                }
            }
        });
    }

    /**
     * Builds the dialog around the given layout.
     *
     * @param layout     - Custom View shown in the dialog
     * @param cancelable- dismiss dialog with back key
     */
    private Dialog createDialog(View layout, boolean cancelable, DialogInterface.OnCancelListener
            onCancelListener) {

        // Built with the alert's own getContext() rather than the context passed to
        // onCreateDialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setView(layout)
                .setCancelable(cancelable)
                .setOnCancelListener(onCancelListener);


        AlertDialog dialog = builder.create();

        return dialog;
    }

    @Override
    public void onCloseDefault(Context context) {
        super.onCloseDefault(context);
        getDialog().dismiss();

    }

    @Override
    public void onShowDefault(Context context) {
        super.onShowDefault(context);
        getDialog().show();
    }
}
