/*
 * Shows an information screen for the data automatic option and lets the user switch it off.
 * onCreate inflates the layout and hides its content. It then reads the FaqUsageId target from the
 * intent. When a target is set, it fetches an FAQ id from CMS and runs an FAQRequest whose
 * callbacks fill the title, the headline and a price text built from intent extras. Deactivation
 * goes from the button to a confirmation dialog, then a request carrying a JSON status payload,
 * then a success dialog whose OK stores 1 under DATA_AUTOMATIC_DEACTIVATED. That stored flag
 * decides the info text and whether the button shows, both on creation and after success.
 */
package quadalia.myo2.mibevo;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.cms.FAQRequest;
import quadalia.myo2.app_requests.usage.DataAutomaticDeactivationRequest;
import quadalia.myo2.app_datamodels.subscription.PackStatus2;
import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;

import faq2.FaqItem;
import faq2.FaqLoader;
import faq2.FaqUsageId;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import analytics2.AnalyticsTracker;

import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;

import subclasses.ExtButton;

import app.support.NumberFormats;

public class DataAutomaticActivity extends FragmentBackStackActivity {
    /**
     * FAQ entry to look up, read from the "EXTRAS_TARGET" extra. Null means the fallback title and
     * no-details text are shown and no FAQ is loaded.
     */
    public FaqUsageId target;
    public TextView bodyText;
    public ExtButton deactivationButton;
    public TextView infoBox;
    public TextView headlineText;

    /**
     * Holds DATA_AUTOMATIC_DEACTIVATED, where 1 means the option was switched off and 0 is written
     * when the key is missing.
     */
    public AppSettings settingsManager;
    public View rootView;

    /**
     * loadFaq sets it back to false before each request, and the FAQ onFailure callback uses
     * compareAndSet, so only the first failure of a run shows a message.
     */
    public volatile AtomicBoolean failureHandled = new AtomicBoolean(false); // if success/failure callback should only trigger once this must be used!

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackScreenname("data_automatic_info");
        settingsManager = AppSettings.getInstance(this);
        LayoutInflater inflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflator.inflate(LayoutIds.o2theme_dataautomatic, null);
        setContentView(rootView);
        headlineText = (TextView) findViewById(ResourceIds.dataAutomaticHeadlineTV);
        bodyText = (TextView) findViewById(ResourceIds.dataAutomaticTextTV);
        deactivationButton = (ExtButton) findViewById(ResourceIds.deactivationButton);
        infoBox = (TextView) findViewById(ResourceIds.deactivationInfo);
        // The content is hidden here, before loadTarget may show the fallback. The
        // FAQ callbacks make it visible again.
        setLayoutVisibility(View.INVISIBLE);
        // loadTarget must run before loadFaq, which does nothing while target is null.
        loadTarget();
        loadFaq();
        // refreshDeactivationInfo runs before bindDeactivationButton, so the flag key has been
        // written by the time the button reads it.
        refreshDeactivationInfo();
        bindDeactivationButton();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Tracked on every resume, so returning to the screen counts as another view.
        AnalyticsTracker.getInstance(this).trackScreenView("data_automatic_info");
    }

    /**
     * Seeds the flag with 0 when it is absent, then shows the deactivated text only for exactly 1;
     * any other stored value gets the default text.
     */
    public final void refreshDeactivationInfo() {
        if (!settingsManager.contains(FieldDefinitions.DATA_AUTOMATIC_DEACTIVATED)) {
            settingsManager.putInt(FieldDefinitions.DATA_AUTOMATIC_DEACTIVATED, 0);
        }
        if (settingsManager.getInt(FieldDefinitions.DATA_AUTOMATIC_DEACTIVATED) == 1) {
            infoBox.setText(StringResourceIds.DataAutomatic_Deactivation_InfoBox);
        } else {
            infoBox.setText(StringResourceIds.DataAutomatic_Deactivation_InfoBox_Default);
        }
    }

    /**
     * The button is GONE when the flag is 1, so an option already switched off cannot be requested
     * again from this screen; otherwise it is VISIBLE and a click opens the confirmation dialog.
     */
    public final void bindDeactivationButton() {
        deactivationButton.setVisibility(settingsManager.getInt(FieldDefinitions.DATA_AUTOMATIC_DEACTIVATED) == 1 ? View.GONE : View.VISIBLE);
        deactivationButton.setOnClickListener(v -> onDeactivationClicked(v));
    }

    /**
     * Records the click, then asks for confirmation; nothing is sent until the positive button is
     * pressed.
     */
    public final void onDeactivationClicked(View v) {
        AnalyticsTracker.getInstance(getActivityContext()).trackCustomEvent(getTrackScreenname(), "data_automatic_deactivation_clicked");
        showDeactivationDialog(
                this,
                getString(StringResourceIds.DataAutomatic_Dialog_Title),
                getString(StringResourceIds.DataAutomatic_Dialog_Message)
        );
    }

    /**
     * The dialog is not cancelable, so back or outside taps do not close it. Only Cancel, which
     * just dismisses, or Deactivate, which starts the request, end it.
     */
    public final void showDeactivationDialog(Context context, String title, String text) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(context);

        builder
                .setMessage(text)
                .setTitle(title)
                .setCancelable(false)
                .setNegativeButton(context.getResources()
                        .getString(StringResourceIds.Generic_MsgButtonCancel), (dialog, which) -> onCancelDeactivation(dialog, which))
                .setPositiveButton(context.getResources()
                        .getString(StringResourceIds.DataAutomatic_Dialog_Button_Deactivate), (dialog, which) -> onConfirmDeactivation(dialog, which));

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void onCancelDeactivation(DialogInterface dialog, int which) {
        AnalyticsTracker.getInstance(getActivityContext()).trackCustomEvent(getTrackScreenname(), "data_automatic_deactivation_cancel_clicked");
        dialog.dismiss();
    }

    /**
     * Sends the payload as a JSON string. The stored flag is not changed here; it changes only
     * after the success dialog is confirmed.
     */
    private void onConfirmDeactivation(DialogInterface dialog, int which) {
        AnalyticsTracker.getInstance(getActivityContext()).trackCustomEvent(getTrackScreenname(), "data_automatic_deactivation_confirmed_clicked");
        requestDeactivation(buildDeactivationPayload().toString());
    }

    /**
     * Builds {"status": PackStatus2.DISABLED}. A JSONException from put is rethrown unchecked, so
     * callers need no checked handling.
     */
    public final JSONObject buildDeactivationPayload() {
        JSONObject resultAction = new JSONObject();
        try {
            resultAction.put("status", PackStatus2.DISABLED);
        } catch (Exception ex) {
            throw new RuntimeException("Cannot create Write Data", ex);
        }
        return resultAction;
    }

    /**
     * Success shows the success dialog. Failure shows a fixed failure dialog whatever the status,
     * error id or message. Cancel does nothing. On failure or cancel, the button and the flag stay
     * as they were.
     */
    public final void requestDeactivation(String data) {
        new DataAutomaticDeactivationRequest(this, true) {
            @Override
            public void onCancel() {
                // ignoring
            }

            @Override
            public void onSuccess(RequestResult rr) {
                DataAutomaticActivity.this.showSuccessDialog(DataAutomaticActivity.this,
                        DataAutomaticActivity.this.getString(StringResourceIds.DataAutomatic_Deactivation_Success_Title),
                        DataAutomaticActivity.this.getString(StringResourceIds.DataAutomatic_Deactivation_Success_Message));
            }

            @Override
            public void onFailure(int status, int errorId, String msg) {
                DataAutomaticActivity.this.showFailureDialog(DataAutomaticActivity.this,
                        DataAutomaticActivity.this.getString(StringResourceIds.DataAutomatic_Deactivation_Failed_Title),
                        DataAutomaticActivity.this.getString(StringResourceIds.DataAutomatic_Deactivation_Failed_Message));
            }
        }.Execute(data);
    }

    /**
     * OK listener of the failure dialog; it only closes the dialog.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }


    /**
     * With no extras or no "EXTRAS_TARGET" entry, target stays null and the app name title plus
     * the no-details text are shown at once, which also makes the content visible again.
     */
    public final void loadTarget() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            target = (FaqUsageId) extras.getSerializable("EXTRAS_TARGET");
        }
        if (target == null) {
            // default FALL BACK
            showAppNameTitle();
            showNoDetails();
        }
    }

    public final void showAppNameTitle() {
        setTitle(StringResourceIds.UM_DetailsApp_Name);
        setLayoutVisibility(View.VISIBLE);
    }

    /**
     * Hides the body, so only the no-details headline remains.
     */
    public final void showNoDetails() {
        headlineText.setText(getResources().getString(StringResourceIds.UM_Details_NoDetails));
        bodyText.setVisibility(View.GONE);
        setLayoutVisibility(View.VISIBLE);
    }


    /**
     * Each run resets failureHandled first. A null target skips everything, because loadTarget
     * already showed the fallback. An empty CMS id for "faq-usagemonitor" shows the same fallback
     * without sending a request.
     */
    private void loadFaq() {
        failureHandled.set(false);
        if (target != null) {
            String faqid = CMSResourceHelper.getInstance(this).getString("faq-usagemonitor");
            if (StringUtils.isNotEmpty(faqid)) {
                FAQRequest faqrq = createFaqRequest(faqid);
                faqrq.Execute();
            } else {
                showAppNameTitle();
                showNoDetails();
            }
        }
    }

    /**
     * onData searches the returned JSON for the entry matching target and shows either the details
     * or the fallback. onFailure reports at most once per loadFaq run: statuses -111 and -110 get
     * the connection message, and all others get msgNoService with the error code. Cancelling
     * closes the activity.
     */
    public final FAQRequest createFaqRequest(String faqid) {
        return new FAQRequest(this, faqid, true) {
            @Override
            public void onData(int iIgnored, int iIgnored2, String sKeyAndValuePairsJSON) {
                FaqItem faq = FaqLoader.findFaqByType(sKeyAndValuePairsJSON, DataAutomaticActivity.this.target);
                if (faq != null) {
                    showDataAutomaticTitle();
                    showDetailsText(faq);
                } else {
                    showAppNameTitle();
                    showNoDetails();
                }
            }

            @Override
            public void onFailure(int status, int errorcode, String msg) {
                // make sure this is only called once
                if (failureHandled.compareAndSet(false, true)) {
                    if (status == -111 || status == -110) {
                        msgConnectionFailed();
                    } else {
                        msgNoService(errorcode);
                    }
                }
            }

            @Override
            public void onCancel() {
                DataAutomaticActivity.this.finish();
            }
        };
    }

    public final void showDataAutomaticTitle() {
        setTitle(StringResourceIds.UM_Details_DataautomaticTitle);
        setLayoutVisibility(View.VISIBLE);
    }

    /**
     * The FAQ question is set as the headline first, but showPriceDetails replaces it when CMS
     * supplies an "info_dataautomatic" question. The content is made visible even for a null item.
     */
    public final void showDetailsText(final FaqItem details) {
        if (details != null) {
            headlineText.setText(details.getQuestion());
            showPriceDetails();
        }
        setLayoutVisibility(View.VISIBLE);
    }

    public final void showPriceDetails() {
        Intent in = getIntent();

        // Missing extras fall back to price 2.0, 3 times and 100.0 MB; with these defaults the
        // price prints as "2".
        double automaticPrice = in.getDoubleExtra("price", 2.0);
        int automaticTimes = in.getIntExtra("times", 3);
        double automaticDataVolumeMB = in.getDoubleExtra("dataVolumeMB", 100.0);

        // pretty print
        String sAutomaticPrice;
        // Whole prices print without decimals: 5.0 gives "5". Other prices go through
        // TWO_DECIMAL_FORMAT, and any '.' becomes ','.
        if (automaticPrice % 1.0 == 0.0) {
            // integer price
            sAutomaticPrice = String.valueOf((int) automaticPrice);
        } else {
            // price with cents:
            sAutomaticPrice = NumberFormats.TWO_DECIMAL_FORMAT.format(automaticPrice).replace(".", ",");
        }

        String headlin = CMSResourceHelper.getInstance(this).getStringField("info_dataautomatic", "question");
        String info = CMSResourceHelper.getInstance(this).getStringField("info_dataautomatic", "answer");

        // A missing CMS question leaves the headline set by showDetailsText in place, and a
        // missing answer leaves the body text unchanged.
        if (headlin != null) {
            headlineText.setText(headlin);
        }
        if (info != null) {
            // With default extras, the CMS text "$_TIMES x $_AMOUNT MB for $_PRICE" becomes "3 x
            // 100 MB for 2".
            info = info.replace("$_TIMES", String.valueOf(automaticTimes));
            // The volume is truncated rather than rounded, so 150.7 MB gives "150".
            info = info.replace("$_AMOUNT", String.valueOf((int) automaticDataVolumeMB));
            info = info.replace("$_PRICE", sAutomaticPrice);
            bodyText.setText(info);
        }
    }

    /**
     * Toggles the inner dataAutomatic_layout, not rootView itself, so the activity frame stays
     * visible.
     */
    public final void setLayoutVisibility(int visibility) {
        rootView.findViewById(ResourceIds.dataAutomatic_layout).setVisibility(visibility);
    }

    /**
     * The dialog is not cancelable. The deactivated state is stored only when OK is pressed,
     * through onSuccessDialogOk.
     */
    public final void showSuccessDialog(Context context, String title, String text) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(context);

        builder
                .setMessage(text)
                .setTitle(title)
                .setCancelable(false)
                .setPositiveButton(context.getResources()
                        .getString(StringResourceIds.Generic_MsgButtonOK), (dialog, which) -> onSuccessDialogOk(dialog, which));

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public final void onSuccessDialogOk(DialogInterface dialog, int which) {
        showDeactivatedState();
        dialog.dismiss();
    }

    /**
     * Writes 1 to the flag and updates the views the same way refreshDeactivationInfo and
     * bindDeactivationButton will the next time the screen is created.
     */
    public final void showDeactivatedState() {
        settingsManager.putInt(FieldDefinitions.DATA_AUTOMATIC_DEACTIVATED, 1);
        infoBox.setText(StringResourceIds.DataAutomatic_Deactivation_InfoBox);
        deactivationButton.setVisibility(View.GONE);
    }

    public final void showFailureDialog(Context context, String title, String text) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(context);

        builder
                .setMessage(text)
                .setTitle(title)
                .setCancelable(false)
                .setPositiveButton(context.getResources()
                        .getString(StringResourceIds.Generic_MsgButtonOK), (dialog, which) -> dismissDialog(dialog, which));

        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
