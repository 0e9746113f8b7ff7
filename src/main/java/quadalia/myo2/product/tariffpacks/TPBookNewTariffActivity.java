/*
 * Shows a prepaid tariff's details and books a change to it. onCreate takes the TariffDto from
 * saved state or intent extras, inflates the layout and, if a tariff is present, fills in the
 * name, conditions, consumer-rights switch, legal document links and book button. A book tap,
 * allowed only when any visible consumer-rights switch is on, sends a PrePaidChangeTariffRequest
 * from the current tariff id to the new one. On success the change is tracked and a dialog opens
 * whose OK signals the configuration change and finishes. Failures lead to connection,
 * maintenance, authorization or login handling, or to an error dialog.
 */
package quadalia.myo2.product.tariffpacks;

import app.resources.StringResourceIds;

import app.tariffs.TariffDto;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import app.support.JsonUtils;
import app.support.LayoutHelper;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.booking.PrePaidChangeTariffRequest;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.order.OrderTextProvider;

import org.json.JSONObject;

import subclasses.ExtSwitch;

/**
 * shows detail page of a prepaid tariff
 */
public class TPBookNewTariffActivity extends FragmentBackStackActivity {
    private View rootView;
    private TariffDto tariff;
    /**
     * Mirrors the switch state and starts false, so booking is blocked until the user turns the
     * switch on.
     */
    private boolean consumerRightsChecked = false;
    /**
     * Set from a CMS flag in setupConsumerRights; when false the switch is hidden and
     * onBookClicked ignores consumerRightsChecked.
     */
    private boolean consumerRightsVisible = true;

    /**
     * To display a dialog with an error message
     */
    private void showWriteError(int httpResultCode, String errorMessage) {

        String message = null;
        boolean finishAfterwards;

        // If the error body holds an MCE message, a mapped text is shown and the screen closes
        // after OK; otherwise a generic text is shown and the screen stays open. For example, a
        // body that is not JSON with code 500 gives the generic text followed by a new line and
        // (500).
        String mcemsg = extractMceMessage(errorMessage);

        if (mcemsg != null) {
            message = mapErrorMessage(mcemsg);
            finishAfterwards = true;
        } else {
            message = this.getResources()
                    .getString(StringResourceIds.DataProvider_MsgWriteDataFailed);
            // Codes below 400 are not added to the message.
            if (httpResultCode >= 400) {
                message = message + "\n(" + httpResultCode + ")";
            }
            finishAfterwards = false;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be cancelled, so the user must press OK, and that button decides
        // whether the screen finishes.
        builder.setMessage(message)
                .setTitle(this.getString(StringResourceIds.DataProvider_MsgWriteDataFailedTitle))
                .setCancelable(false)
                .setPositiveButton(this.getResources().getString(
                        StringResourceIds.Generic_MsgButtonOK),
                                    (DialogInterface.OnClickListener) (dialog, id) ->
                                    onErrorDialogOk(finishAfterwards, dialog, id));
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * translate MCE Error messages into more pleasant ones for customer
     */
    private String mapErrorMessage(String mcemsg) {
        String message;
        // Two known codes get their own texts; any other MCE code gets the generic not-possible
        // text.
        switch (mcemsg) {
            case "MCE_PREPAID_TARIFF_NOT_ALLOWED":
                message = this.getString(StringResourceIds.TariffPacksTariffChange_MsgErrorNotAllowed);
                break;
            case "MCE_MSISDN_NOT_ACTIVE":
                message = this.getString(StringResourceIds.TariffPacksTariffChange_MsgErrorNotActive);
                break;
            default:
                message = this.getString(StringResourceIds.TariffPacksTariffChange_MsgErrorNotPossible);
                break;
        }
        return message;
    }

    /**
     * try to fish MCE specific message out of json error
     *
     * @return MCE message or null
     */
    private String extractMceMessage(String result) {
        String mcemsg = null;
        // Returns null both when the body is not a JSON object and when it has no Message string.
        JSONObject jsonObject = JsonUtils.parseJsonObject(result);
        if (jsonObject != null) {
            mcemsg = JsonUtils.getStringOrNull(jsonObject, "Message");
        }
        return mcemsg;
    }

    /**
     * With a null tariff none of the setup runs, so the book button gets no click listener and no
     * request can be sent.
     */
    private void updateLayout() {

        if (tariff != null) {

            setupConsumerRights();
            setupLegalLinks();
            setupButton();

            TextView txtView = (TextView) findViewById(ResourceIds.tariff_name);
            if (txtView != null) {
                txtView.setText(tariff.getTariffName());
            }

            LayoutHelper.setViewStyleNoAnim(getContentView(), tariff);
            LinearLayout holder = (LinearLayout) findViewById(
                    ResourceIds.tariff_details_holder);

            LayoutHelper.setGroupStyle(holder, tariff.getConditions(), 0, false);
        }
    }

    /**
     * Reached only from the success dialog's OK button; it signals the pack configuration change,
     * then finishes.
     */
    private void finishWithSuccess() {
        signalAppPackConfigurationChanged();
        finish();
    }

    private void onConsumerRightsToggled(CompoundButton btn, boolean isChecked) {
        consumerRightsChecked = isChecked;
    }

    /**
     * Opens the terms PDF. The URL and filename come from the legalDocuments_prepaid_mobile CMS
     * group, and a missing filename falls back to a fixed PDF name. The next three document
     * handlers work the same way, each with its own keys and default filename.
     */
    private void onAgbClicked(View v) {
        String urlAGBProperty = getCMSStringFrom("legalDocuments_prepaid_mobile",
                "agbURL");
        String urlFilenameProperty =
                getCMSStringFrom("legalDocuments_prepaid_mobile",
                "agbFilename");
        if (urlFilenameProperty == null) {
            urlFilenameProperty = "AGB.pdf";
        }
        showPDFDoc(urlAGBProperty, urlFilenameProperty, "show_legal_hint");
    }

    private void onRevocationClicked(View v) {
        String urlRevProperty = getCMSStringFrom("legalDocuments_prepaid_mobile",
                "revocationURL");
        String urlFilenameProperty =
                getCMSStringFrom("legalDocuments_prepaid_mobile", "revocationFilename");
        if (urlFilenameProperty == null) {
            urlFilenameProperty = "Widerrufserklaerung.pdf";
        }
        showPDFDoc(urlRevProperty, urlFilenameProperty, "show_legal_hint");
    }

    private void onServiceDescriptionClicked(View v) {
        String urlSDProperty = getCMSStringFrom("legalDocuments_prepaid_mobile",
                "serviceDescriptionURL");
        String urlFilenameProperty =
                getCMSStringFrom("legalDocuments_prepaid_mobile", "serviceDescriptionFilename");
        if (urlFilenameProperty == null) {
            urlFilenameProperty = "Leistungsbeschreibung.pdf";
        }
        showPDFDoc(urlSDProperty, urlFilenameProperty, "show_legal_hint");
    }


    private void onPriceListClicked(View v) {
        String urlSDProperty =
                getCMSStringFrom("legalDocuments_prepaid_mobile", "priceListURL");
        String urlFilenameProperty =
                getCMSStringFrom("legalDocuments_prepaid_mobile", "priceListFilename");
        if (urlFilenameProperty == null) {
            urlFilenameProperty = "Preisuebersicht.pdf";
        }
        showPDFDoc(urlSDProperty, urlFilenameProperty, "show_legal_hint");
    }

    /**
     * Unlike the PDF links, this opens a browser at the URL captured when link five was set up.
     */
    private void onInfoSheetClicked(String url, View v) {
        AnalyticsTracker.getInstance(getActivityContext()).trackStandardClick(getTrackScreenname(),
                "product_information_sheets_clicked");
        launchBrowser(url, getTrackScreenname());
    }

    /**
     * Puts the booked tariff's name in place of the $TARIFFNAME$ placeholder in the success text.
     */
    private void showSuccessDialogBody() {
        String text = getString(StringResourceIds.TariffPacksTariffChange_MsgSuccess).replace(
                "$TARIFFNAME$", tariff.getTariffName());

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(text)
                .setTitle(getString(
                        StringResourceIds.TariffPacksTariffChange_MsgSuccessTitle))
                .setCancelable(false)
                .setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK),
                        (DialogInterface.OnClickListener) (dialog, id) ->
                                onSuccessDialogOk(dialog, id));
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void setupButton() {
        Button button_book = (Button) rootView.findViewById(ResourceIds.tariff_button);
        // The button label depends on whether the tariff has a free price.
        button_book.setText(OrderTextProvider.create(this).getOrderText(tariff.isFreePrice()));
        button_book.setOnClickListener(this::onBookClicked);
    }

    private void setupConsumerRights() {
        View book_switch = rootView.findViewById(ResourceIds.tariff_book_switch_layout);
        // The CMS flag defaults to true, so the switch is shown unless the CMS turns it off. An
        // empty CMS text falls back to the bundled check-box text.
        consumerRightsVisible = getCMSFlag("checkbox_consumerrights_prepaid", true);
        String consumerRightText = getCMSString("checkboxinfo_consumerrights_prepaid");
        if (StringUtils.isEmpty(consumerRightText)) {
            consumerRightText =
                    this.getResources().getString(StringResourceIds.TariffPacks_PackCheckBoxText);
        }

        if (consumerRightsVisible) {
            book_switch.setVisibility(View.VISIBLE);
            ExtSwitch button = (ExtSwitch) rootView.findViewById(ResourceIds.tariff_book_switch);
            TextView text = (TextView) rootView.findViewById(ResourceIds.tariff_book_switch_text);
            text.setText(consumerRightText);
            button.setOnCheckedChangeListener(this::onConsumerRightsToggled);
        } else {
            book_switch.setVisibility(View.GONE);
        }
    }

    /**
     * Links one to four are always shown. Link five appears only when the CMS holds a non-empty
     * product info URL and is hidden otherwise.
     */
    private void setupLegalLinks() {
        TextView legalLink1 =
                (TextView) rootView.findViewById(ResourceIds.tariff_book_legalLink1);
        legalLink1.setText(Html.fromHtml(
                this.getResources().getString(StringResourceIds.TariffPacks_PacklegalLink1_Title)));
        legalLink1.setOnClickListener(this::onAgbClicked);
        TextView legalLink2 =
                (TextView) rootView.findViewById(ResourceIds.tariff_book_legalLink2);
        legalLink2.setText(Html.fromHtml(
                this.getResources().getString(StringResourceIds.TariffPacks_PacklegalLink2_Title)));
        legalLink2.setOnClickListener(this::onRevocationClicked);
        TextView legalLink3 =
                (TextView) rootView.findViewById(ResourceIds.tariff_book_legalLink3);
        legalLink3.setText(Html.fromHtml(
                this.getResources().getString(StringResourceIds.TariffPacks_PacklegalLink3_Title)));
        legalLink3.setOnClickListener(this::onServiceDescriptionClicked);
        TextView legalLink4 =
                (TextView) rootView.findViewById(ResourceIds.tariff_book_legalLink4);
        legalLink4.setText(Html.fromHtml(
                this.getResources().getString(StringResourceIds.TariffPacks_PacklegalLink4_Title)));
        legalLink4.setOnClickListener(this::onPriceListClicked);
        TextView legalLink5 =
                (TextView) rootView.findViewById(ResourceIds.tariff_book_legalLink5);
        String url = getCMSString("legalBookableTariffPrepaidProductInfoLink");
        if (StringUtils.isNotEmpty(url)) {
            legalLink5.setText(Html.fromHtml(
                    this.getResources()
                            .getString(StringResourceIds.TariffPacks_PacklegalLink5_Title)));
            legalLink5.setOnClickListener(v -> onInfoSheetClicked(url, v));
            legalLink5.setVisibility(View.VISIBLE);
        } else {
            legalLink5.setVisibility(View.GONE);
        }
    }

    /**
     * execute the tariff change request for the selected tariff.
     */
    private void executeBooking() {

        // Failures are checked in order: the two connection error codes, then result code 510,
        // then error code -40, then -10. Only a failure that matches none of these is tracked and
        // shown through showWriteError. A cancel does nothing.
        PrePaidChangeTariffRequest request = new PrePaidChangeTariffRequest(this, true) {

            @Override
            public void onFailure(int errorCode, int resultCode, String msg) {
                if (errorCode == -111 ||
                        errorCode == -110) {
                    TPBookNewTariffActivity.this.msgConnectionFailed();
                } else if (resultCode == 510) {
                    TPBookNewTariffActivity.this.msgMaintenance(msg);
                } else if (errorCode == -40) {
                    TPBookNewTariffActivity.this.msgNotAuthorized();
                } else if (errorCode == -10) {
                    TPBookNewTariffActivity.this.checkLogin();
                } else {
                    trackSubstitutionFailure(resultCode, msg);
                    showWriteError(resultCode, msg);
                }
            }

            @Override
            public void onSuccess(RequestResult result) {
                trackSubstitutionSuccess();
                showSuccessDialogBody();
            }

            @Override
            public void onCancel() {

            }

        };
        // Requests the change from the tariff's current id to its target id.
        request.Execute(tariff.getCurrentTariffId(), tariff.getTariffId());
    }

    /**
     * send some tracking for failed tariff substitution
     */
    private void trackSubstitutionFailure(int resultCode, String msg) {

        // The tracking value joins the tariff name with the MCE message, or with the result code
        // when there is none. For example, a name T with MCE_MSISDN_NOT_ACTIVE gives
        // T_(MCE_MSISDN_NOT_ACTIVE), and no message with code 500 gives T_(500).
        String from = tariff.getTariffName() + "_";

        String trackingValue;
        String mcemsg = extractMceMessage(msg);
        if (mcemsg != null && mcemsg.length() > 0) {
            trackingValue = from + "(" + mcemsg + ")";
        } else {
            trackingValue = from + "(" + resultCode + ")";
        }

        AnalyticsTracker.getInstance(getActivityContext()).
                trackCustomEventWithInfo("show_current_change_tariff_info",
                        "tariffbooker_tariff_substitution_failed", trackingValue);
    }

    /**
     * send some tracking for successful tariff substitution
     */
    private void trackSubstitutionSuccess() {
        String to = tariff.getTariffName();
        AnalyticsTracker.getInstance(getActivityContext())
                .trackCustomEventWithInfo("show_current_change_tariff_info",
                                          "tariffbooker_tariff_substitution_success",
                                          to);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackScreenname("show_possible_change_tariff_info");

        Bundle bund = getIntent().getExtras();
        if (bund != null) {
            tariff = (TariffDto) bund.getSerializable("tariffdetails");
        }
        // Saved state is read after the intent extras, so a restored tariff replaces the one from
        // the intent.
        if (savedInstanceState != null) {
            tariff = (TariffDto) savedInstanceState.getSerializable("tariffdetails");
        }
        LayoutInflater inflater =
                (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and kept in rootView, which the setup methods search for their
        // views.
        rootView = inflater.inflate(LayoutIds.o2theme_tariffspacks_book_new_tariff, null);
        setContentView(rootView);
        updateLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login is checked on every resume, before the screen view is tracked.
        checkLogin();
        AnalyticsTracker.getInstance(getActivityContext())
                .trackScreenView(getTrackScreenname());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // Stores the tariff under the key onCreate reads, so it survives the activity being
        // recreated.
        outState.putSerializable("tariffdetails", tariff);

        super.onSaveInstanceState(outState);
    }

    private void onErrorDialogOk(boolean finishAfterwards, DialogInterface dialog, int id) {
        // Only the MCE error path passes true.
        if (finishAfterwards) {
            finish();
        }
    }

    private void onSuccessDialogOk(DialogInterface dialog, int id) {
        finishWithSuccess();
    }

    /**
     * Tracks the tap, then sends the tariff change request unless the visible consumer-rights
     * switch is still off.
     */
    public void onBookClicked(View v) {
        if (consumerRightsVisible && !consumerRightsChecked) {
            return;
        }
        AnalyticsTracker.getInstance(getActivityContext()).trackStandardClick(getTrackScreenname(),
                "start_pack_booking");
        executeBooking();
    }
}
