/*
 * Shows one booked pack and lets the user reset it, top it up or unsubscribe from it, and open the
 * pack's app or web pages. onCreate reads the pack from the intent extras and inflates the layout,
 * then init loads the customer asynchronously. updateLayout binds the views only when that load
 * succeeds, because the unsubscribe and warning checks read the customer's account. Button clicks
 * start BookPackRequest or CancelPackRequest, or open a separate unsubscribe screen for prepaid
 * customers. The request callbacks lead to dialogs whose buttons finish the activity. The pack,
 * customer and rootView fields hold the state that the binding, tracking and dialog methods share.
 */
package quadalia.myo2.product.pack;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import dialogs.AlertLevel;
import dialogs.AlertManager;
import dialogs.DialogService;

import app.navigation.IntentFactory;

import quadalia.myo2.product.pack.PackMessageHandler;
import app.pack.LinkType;

import app.packs.SubscriptionPack;

import app.subscription.model.ManagementAction;
import app.subscription.model.SubText;

import app.errors.ErrorResponse;
import app.errors.MceErrorCode;

import app.feature.FeatureFlag;

import app.talrovik.TalroVikHelper;

import app.support.JsonUtils;
import app.support.LayoutHelper;

import app.usage3.WorldZone;

import analytics2.AnalyticsTracker;

import date.DateUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.subscription.PackStatus;
import quadalia.myo2.app_datamodels.subscription.SubscriptionKind;
import quadalia.myo2.app_datamodels.subscription.PackFamily;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.booking.BookPackRequest;
import quadalia.myo2.app_requests.booking.CancelPackRequest;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseReviser;
import quadalia.myo2.arch.services.LegalDocumentsService;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

import velsalix.CollapsibleSection;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import org.hitogo.alert.core.Alert;
import org.hitogo.alert.view.ViewAlertBuilder;
import org.hitogo.button.text.TextButtonBuilder;
import org.hitogo.core.HitogoContainer;
import org.json.JSONObject;

public class PackDetailsActivity extends FragmentBackStackActivity {

    /**
     * Injected service that is passed to the legal-links binding and opens pricing from the price
     * link.
     */
    @Inject public LegalDocumentsService packService;
    /**
     * Builds the technical-error dialog alert and its OK button.
     */
    @Inject public DialogService alertFactory;
    /**
     * Supplies the CMS strings and JSON objects used for status texts, button labels, warnings and
     * error messages.
     */
    @Inject public CMSResourceHelper cmsResources;

    /**
     * Inflated in onCreate, hidden when the customer load fails, and made visible at the end of
     * updateLayout.
     */
    public View rootView;
    /**
     * Set from the EXTRAS_PACK_DTO extra and stays null when the intent has no extras;
     * updateLayout checks for null, while the click, tracking and dialog methods expect it to be
     * set.
     */
    public SubscriptionPack pack;
    /**
     * Filled by onCustomerLoaded2 before updateLayout runs; isDeletePackForbidden and
     * isUnsubscribable read its account.
     */
    public Customer customer;

    /**
     * Request code for the unsubscribe screen, matched again in onActivityResult.
     */
    public static final Integer unsubscribeRequestCode = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // This screen name is reused as the tracking key for screen views, clicks and the custom
        // events below.
        setTrackScreenname("show_booked_pack_info");

        // get pack from bundle
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // If the key is absent, getSerializable gives null and pack stays null.
            pack = (SubscriptionPack) extras.getSerializable("EXTRAS_PACK_DTO");
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and kept in rootView, so later lookups go through either
        // rootView or the activity's findViewById.
        rootView = inflater.inflate(LayoutIds.o2theme_pack_booked_details, null);
        setContentView(rootView);

        // Starts the customer load; the views are only filled in its callback.
        init();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // pack object
        outState.putSerializable("EXTRAS_PACK_DTO", pack);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {

        super.onResume();
        // Called on every resume, not only after the first creation.
        checkLogin();

        AnalyticsTracker.getInstance(getApplicationContext()).trackScreenView(getTrackScreenname());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // leave the details page when the unsubscribe screen returns canceled
        if (requestCode == unsubscribeRequestCode.intValue() && resultCode == RESULT_CANCELED) {
            // A RESULT_OK return keeps the page open; only a cancel from the unsubscribe screen
            // closes it.
            finish();
        }
    }

    private void init() {

        // read customer data and take action once its loaded
        bind(this.customerRepository.readData(getSubSelector().getTrackingParams(), false), this::onCustomerLoaded2);
    }

    //
    // ** UI layer **
    //

    private void updateLayout() {

        boolean isPostpaid = isPostpaid();
        // The postpaid state is passed into the consumer-rights binding on rootView.
        TalroVikHelper.bindConsumerRights(rootView, isPostpaid, getActivityContext(), cmsResources, getTrackScreenname(), true);

        TalroVikHelper.bindLegalLinks(rootView, this, packService, getTrackScreenname(), true,
                                    "DISABLED");

        // default to booking button and adjust later
        bindBookButton();

        // Without a pack, every pack-specific step is skipped, but the legal sections above and
        // the final visibility change still run.
        if (pack != null) {

            // add sub-texts as expandable element (max one)
            this.updateSubTexts();

            // Product name
            TextView productName = this.findViewById(ResourceIds.product_name);
            if (productName != null)
                productName.setText(pack.getPackName());

            // The status text combines a date string built from the pack's state change with the
            // pack itself, and the icon uses the status computed from the same pack.
            PackStatus packStatus = TalroVikHelper.getPackStatus(pack);
            TextView packStatusText = getContentView().findViewById(ResourceIds.product_state_text);
            final String stateChangedText = TalroVikHelper.getStateChangedText(getResources().getString(StringResourceIds.TariffPacks_PackStateDate), pack);
            TalroVikHelper.applyPackStatusText(packStatusText, stateChangedText, pack, cmsResources, getActivityContext());
            ImageView packStatusImage = getContentView().findViewById(ResourceIds.product_state_image);
            TalroVikHelper.applyPackStateIcon(packStatusImage, pack, packStatus, getActivityContext());

            LayoutHelper.setViewStyle(getContentView(), pack);

            LinearLayout details = this.findViewById(ResourceIds.product_details_holder);
            if (details != null) {
                // Packs with zone conditions show their conditions as group text, and all other
                // packs as a styled group, both starting at index 0.
                if (this.pack.hasZoneConditions()) {
                    LayoutHelper.setGroupText(details, this.pack.getConditions(), 0, getTrackScreenname());
                }
                else {
                    LayoutHelper.setGroupStyle(details, pack.getConditions(), 0, true);
                }
            }

            // Price link
            TextView priceLink = (TextView) rootView.findViewById(ResourceIds.price_link);
            final SubscriptionManager subscriptionManager = SubscriptionManager.getInstance(this);
            // Shown only for prepaid mobile subscriptions whose pack covers WZ_1; a click opens
            // pricing through packService, and every other case hides the link.
            if (subscriptionManager.isPrepaidMobile() && pack.getWorldZones().hasWZ(WorldZone.WZ_1)) {
                priceLink.setText(HtmlUtils.toSpanned(getResources().getString(StringResourceIds.TariffPacks_PacklegalLink4_Title)));
                priceLink.setOnClickListener(v -> onLegalLinkClick(v));
            }
            // in all other cases: hide
            else {
                priceLink.setVisibility(View.GONE);
            }

            // Looked up again here, after bindBookButton has already attached its click listener.
            Button bookButton = (Button) this.findViewById(ResourceIds.pack_book_button);

            // The to-app and change-options buttons are bound only when the pack reports buttons;
            // otherwise they keep their layout defaults.
            if (pack.packHasButtons()) {
                bindToAppButton();
                bindChangeOptionsButton();
            }

            // A pack that can be topped up swaps the book button for the reset button. The feature
            // flag decides whether that button opens the top-up screen or sends a reset request
            // under the CMS label.
            if (pack.canBookTopup()) {
                Button resetButton = (Button) this.findViewById(ResourceIds.pack_book_button_reset);
                resetButton.setVisibility(View.VISIBLE);
                bookButton.setVisibility(View.GONE);

                if(featureManager.isEnabled(FeatureFlag.SR_420737_FLEX_TOPUP)) {
                    resetButton.setText(getString(StringResourceIds.topup_title));
                    resetButton.setOnClickListener(v -> onTopupClick(v));
                } else {
                    resetButton.setText(cmsResources.getString("topupBookingResetInclusiveVolume"));
                    resetButton.setOnClickListener(v -> onTopupResetClick(v));
                }

            } else if (bookButton != null) {

                // Checked in order: an unsubscribable pack outside the family checked by
                // isFamilyMondiaPack shows the deactivation button. Otherwise, if the account
                // forbids deleting packs, a warning appears and the button stays but is disabled;
                // any other pack hides it. Example: canUnsubscribe true with deletion forbidden
                // makes isUnsubscribable false, so the disabled-button branch runs.
                if (this.isUnsubscribable() && this.isFamilyMondiaPack() == false) {
                    bookButton.setVisibility(View.VISIBLE);
                    bindBookButton();
                }
                else if (this.isDeletePackForbidden()) {
                    showCacsWarning();
                    bookButton.setEnabled(false);
                }
                else {
                    bookButton.setVisibility(View.GONE);
                }
            }

            View legalLinksHeadline = rootView.findViewById(ResourceIds.legal_links_headline);
            View legalLinksBooked = rootView.findViewById(ResourceIds.legal_links_pack_booked);
            if (legalLinksHeadline != null) {
                // The legal-links headline is hidden whenever a pack is present.
                legalLinksHeadline.setVisibility(View.GONE);
            }
        }

        // Reached with or without a pack; the page is only hidden when the customer load fails.
        rootView.setVisibility(View.VISIBLE);
    }

    /**
     * Add collapsible section for subtextes (if one exists).
     */
    private void updateSubTexts() {

        // Only the first sub-text is used. An empty list hides the whole section; a blank first
        // text also hides it, but its listener and text are still set.
        CollapsibleSection collapsibleSection = (CollapsibleSection) findViewById(ResourceIds.pack_collapsible_section);

        if (!this.pack.getSubTextConfiguration().getSubTexts().isEmpty()) {
            String collapsibleText = ((SubText) this.pack.getSubTextConfiguration().getSubTexts().get(0)).getText();
            // add listener to header view
            collapsibleSection.setOnClickListener(v -> PackDetailsActivity.toggleSection(collapsibleSection, v));
            collapsibleSection.setVisibility(StringUtils.isBlank(collapsibleText) ? View.GONE : View.VISIBLE);
            TextView collapsibleTextView = (TextView) this.findViewById(ResourceIds.pack_collapsible_tv);
            collapsibleTextView.setText(collapsibleText);
        }
        else {
            collapsibleSection.setVisibility(View.GONE);
        }
    }

    public final void showCacsWarning() {

        // Title and text come from the default entry of the CMS cacsStates object. A missing
        // object gives empty strings; a missing key gives null.
        JSONObject warningJson = this.cmsResources.getCMSResourceObjectFrom("cacsStates", "default");
        String title = warningJson != null ? JsonUtils.getStringOrNull(warningJson, "title") : "";
        String message = warningJson != null ? JsonUtils.getStringOrNull(warningJson, "text") : "";

        // The activity context is cast to HitogoContainer, so the alert can only be built when the
        // activity is one; it is shown as a layout child tagged CACS_WARNING through
        // showDelayed(1000).
        ViewAlertBuilder warningBuilder = AlertManager.create((HitogoContainer) this.getActivityContext()).asViewAlert();
        ((ViewAlertBuilder) warningBuilder
                .withAnimations()
                .setTitle(title)
                .addText(message)
                .asLayoutChild()
                .setTag("CACS_WARNING"))
                .setState(AlertLevel.WARNING);

        warningBuilder.showDelayed(1000);
    }

    /**
     * Add button for external app launch if this is supported
     */
    public final void bindToAppButton() {

        // Does nothing when rootView or the to-app button is missing. Info of type APP launches
        // the app, type EXTERNAL opens a web link through the login handover, and any other type
        // or missing info hides the button.
        if (rootView != null && findViewById(ResourceIds.to_app_button) != null) {
            Button button = (Button) findViewById(ResourceIds.to_app_button);

            if (pack.getToAppButtonInfo() != null) {
                button.setText(pack.getToAppButtonInfo().getTitle());
                button.setVisibility(View.VISIBLE);

                if (pack.getToAppButtonInfo().getButtonType().equals(LinkType.APP)) {
                    bindAppButton(button);
                }
                else if (pack.getToAppButtonInfo().getButtonType().equals(LinkType.EXTERNAL)) {
                    bindWebButton(button);
                }
                else {
                    button.setVisibility(View.GONE);
                }
            }
            else {
                // make sure we have no button if info is missing
                button.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles clicks on the pack details page to try opening the pack's app. If this is not installed, the app's
     * Play Store page will be shown instead.
     */
    public final void bindAppButton(final Button button) {

        // The package name is read once at bind time; the listener keeps that string.
        final String packageName = pack.getToAppButtonInfo().getAppId();
        button.setOnClickListener(v -> openApp(packageName, v) );
    }

    /**
     * Handles clicks on the pack details page direct web link.
     */
    public final void bindWebButton(final Button button) {

        // The web link is captured at bind time and later handed to the login handover on click.
        final String link = pack.getToAppButtonInfo().getWebLink();
        button.setOnClickListener(v -> this.openWebLinkWithLogin(link, v) );
    }

    /**
     * Uses the new ChangeButtonInfo object for web link buttons
     */
    public final void bindChangeOptionsButton() {

        // Uses the same guards as bindToAppButton. Title, web link title and web link are captured
        // at bind time, and a click opens them in the web bridge browser.
        if (rootView != null && findViewById(ResourceIds.change_options_button) != null) {
            Button button = (Button) findViewById(ResourceIds.change_options_button);

            if (pack.getChangeButtonInfo() != null) {
                String buttonText = pack.getChangeButtonInfo().getTitle();
                final String webLinkTitle = pack.getChangeButtonInfo().getWebLinkTitle();
                button.setText(buttonText);
                final String link = pack.getChangeButtonInfo().getWebLink();
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(v -> this.openChangeOptionsWeb(link, webLinkTitle, v));
            }
            else {
                // make sure we have no button if info is missing
                button.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles clicks on the price link.
     */
    private void onLegalLinkClick(final View v) {
        // The clicked view is ignored, so every caller opens pricing the same way.
        packService.openPricing();
    }

    public final boolean isUnsubscribable() {
        // True only when the pack allows unsubscribing and the customer's account does not forbid
        // deleting packs; customer must already be loaded.
        return this.pack.canUnsubscribe() && this.isDeletePackForbidden() == false;
    }

    // registered via listener
    public static void toggleSection(CollapsibleSection collapsibleSection, View v) {
        // Each click flips the section's expanded state.
        collapsibleSection.setExpanded(!collapsibleSection.getExpanded());
    }

    public final void onTopupResetClick(final View v) {
        // tracking
        AnalyticsTracker.getInstance(getActivityContext()).trackStandardClick(getTrackScreenname(), TalroVikHelper.getBookButtonTrackingEvent(this.pack));

        // The click is tracked with the pack's book-button event before the reset request is sent.
        this.requestPackReset();
    }

    private void onTopupClick(final View v) {
        // Used instead of the reset request when the flex top-up flag is on; opens the top-up
        // screen for the current pack.
        navigationService.open(IntentFactory.openTopUp(pack));
    }

    /**
     * This method is only invoked in case of pack reset, not when canceling pack.
     */
    public final void requestPackReset() {

        // Success tracks pack_reset_success and shows the success dialog, whose OK signals a pack
        // configuration change and finishes. Failures are checked in order: the two connection
        // codes, then HTTP 510, then the two other error codes; anything else is tracked and shown
        // as a change-order error dialog.
        new BookPackRequest(this, true, pack) {

            @Override
            public void onSuccess(RequestResult result) {
                trackEvent("pack_reset_success");
                PackDetailsActivity.runBookingSuccess(PackDetailsActivity.this);
            }

            @Override
            public void onFailure(int errorCode, int httpStatusCode, String errorMsg) {

                // general error handler
                if ((errorCode == -111) || (errorCode == -110)) {
                    // The connection codes are checked before the HTTP status, so they win even
                    // when the status is 510.
                    msgConnectionFailed();
                }

                else // API MAINTENANCE
                if (httpStatusCode == 510) {

                    msgMaintenance(errorMsg);
                }

                else if (errorCode == -40) {

                    msgNotAuthorized();
                }

                else if (errorCode == -10) {
                    // This branch only repeats the login check; it shows no dialog and tracks
                    // nothing.
                    runCheckLogin(PackDetailsActivity.this);
                }
                else {
                    // Passes a null event type, unlike the cancel path, which passes
                    // pack_cancel_failed.
                    trackRequestError(httpStatusCode, errorMsg, null);
                    runChangeOrderError(PackDetailsActivity.this, httpStatusCode, errorMsg);
                }
            }

        }.Execute();
    }

    public final void bindBookButton() {
        Button bookButton = rootView.findViewById(ResourceIds.pack_book_button);
        // Only attaches the click handler; updateLayout decides visibility separately.
        bookButton.setOnClickListener(v -> onBookPackClick(v));
    }

    /**
     * Handles clicks on booked pack's deactivation button
     */
    public final void onBookPackClick(final View v) {

        // tracking
        AnalyticsTracker.getInstance(getActivityContext()).trackStandardClick(getTrackScreenname(), getUnsubscribeTrackingKey());

        // show pack booking dialog with bound button listeners
        if (this.isPrepaid()) {
            // Prepaid customers confirm on a separate screen that receives the pack, and its
            // result returns to onActivityResult under unsubscribeRequestCode. Everyone else gets
            // the in-page dialog, whose Unsubscribe button calls cancelPack directly.
            Intent intent = new Intent(this.getActivityContext(), UnsubscribePackActivity.class);
            intent.putExtra("EXTRAS_PACK_DTO", pack);
            startActivityForResult(intent, unsubscribeRequestCode);             // return value gets ok/cancel
        }
        else {
            showUnsubscribeMessage();
        }
    }

    /**
     * Cancel confirmation
     */
    public final void onUnsubscribeClick(DialogInterface dialog, int which) {
        // Cancels by the pack's service item code; the dialog and button index are ignored.
        cancelPack(pack.getServiceItemCode());
    }

    /**
     * Static forwarders that take the activity explicitly; the request callbacks use them to reach
     * checkLogin and the dialog methods.
     */
    public static boolean runCheckLogin(PackDetailsActivity packDetailsActivity) {
        return packDetailsActivity.checkLogin();
    }

    public static void runChangeOrderError(PackDetailsActivity packDetailsActivity, int httpStatusCode, String errorMsg) {
        packDetailsActivity.showChangeOrderError(httpStatusCode, errorMsg);
    }

    public static void runBookingSuccess(PackDetailsActivity packDetailsActivity) {
        packDetailsActivity.showBookingSuccess();
    }

    public static void runUnsubscribeConfirmation(PackDetailsActivity packDetailsActivity) {
        packDetailsActivity.showUnsubscribeConfirmation();
    }

    /**
     * Cancels the pack booking with the given id
     *
     * @param serviceItemCode - the same as bookingId
     */
    public final void cancelPack(String serviceItemCode) {

        // Success tracks pack_cancel_success and shows the confirmation dialog, whose OK finishes
        // the page with a configuration-change signal. A failure is tracked as pack_cancel_failed
        // and passed to the shared generic handler; a cancelled request does nothing.
        new CancelPackRequest(this, true) {

            @Override
            public void onSuccess(RequestResult result) {

                trackEvent("pack_cancel_success");

                PackDetailsActivity.runUnsubscribeConfirmation(PackDetailsActivity.this);
            }

            @Override
            public void onFailure(int errorCode, int httpStatusCode, String errorMsg) {

                trackRequestError(httpStatusCode, errorMsg, "pack_cancel_failed");

                genericRequestFailedHandling(errorCode, httpStatusCode, errorMsg);

            }

            @Override
            public void onCancel() {
            }

        }.Execute(serviceItemCode);
    }

    ////
    //// Tracking methods
    ////

    public void trackRequestError(int statusCode, String errorMsg, String eventType) {

        // Event info is the service item code plus, in parentheses, the Message field of the JSON
        // error body, or the HTTP status when that field is absent or empty. Example: code ABC
        // with Message Limit gives ABC_(Limit); with no usable Message and status 500 it gives
        // ABC_(500).
        String eventInfo = pack.getServiceItemCode();
        String errorTag = null;

        JSONObject errorJson = JsonUtils.parseJsonObject(errorMsg);
        if (errorJson != null) {
            errorTag = JsonUtils.getStringOrNull(errorJson, "Message");
        }

        if ((errorTag != null) && (errorTag.length() > 0)) {
            eventInfo += ("_(" + errorTag + ")");
        } else {
            eventInfo += ("_(" + statusCode + ")");
        }
        AnalyticsTracker.getInstance(getActivityContext()).trackCustomEventWithInfo(getTrackScreenname(), eventType, eventInfo);
    }

    public void trackEvent(final String eventType) {

        // Event info here is only the service item code, with no status or message.
        String eventInfo = pack.getServiceItemCode();

        AnalyticsTracker.getInstance(getActivityContext()).trackCustomEventWithInfo(getTrackScreenname(), eventType, eventInfo);
    }

    ////
    //// View binding methods
    ////

    /**
     * Opens the app with the given package name, or its Play Store page if it is not installed.
     */
    public final void openApp(final String packageName, final View v) {
        // getLaunchIntentForPackage returns null when no launchable app has that package name, and
        // the store details page for the package is then opened as a view intent.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
        startActivity(launchIntent == null
                ? new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                : launchIntent);
    }

    public final void openWebLinkWithLogin(final String url, final View v) {

        // The URL goes to the login handover with a null second argument; the clicked view is
        // unused.
        loginUtils.startLoginHandover(url, null);
    }

    public final void openChangeOptionsWeb(final String url, final String webLinkTitle, final View v) {
        // The web link title of the change-button info becomes the browser's title.
        navigationService.open(IntentFactory.openWebBridgeBrowser(new WebBridgeConfig().setUrl(url).setTitle(webLinkTitle)));
    }

    public final String getUnsubscribeTrackingKey() {
        String result;

        // DATA_SNACK packs get their own tracking key; every other kind shares the generic pack
        // key.
        if (this.pack.getPackType() == SubscriptionKind.DATA_SNACK) {
            result = "btn_clicked_datensnack_abbestellen";
        }
        else {
            result = "btn_clicked_pack_abbestellen";
        }

        return result;
    }

    /**
     * Whether the pack belongs to the mondia pack family.
     */
    public final boolean isFamilyMondiaPack() {
        return (pack.getPackFamily() == PackFamily.FAMILY_MONDIA_PACK);
    }

    public final boolean isDeletePackForbidden() {
        // False when the customer has no account; otherwise asks the account whether the
        // delete-pack action is forbidden. customer must already be set, which onCustomerLoaded2
        // does before updateLayout.
        return customer.getAccount() != null && customer.getAccount().hasForbiddenUseCase(ManagementAction.ACCOUNT_DELETE_PACK);
    }


    //
    //  ** callbacks **
    //

    //
    // data loading
    //

    public final void onCustomerLoaded2(final ApiResponse response) {

        // Only a successful response with data fills customer and builds the layout. Anything else
        // hides the page and shows the technical error, whose OK finishes the activity.
        if (ApiResponseReviser.isSuccessWithData(response) == true) {
            this.customer = (Customer) response.getData();
            updateLayout();
        }
        else {
            this.rootView.setVisibility(View.GONE);
            showTechnicalError();
        }
    }

    //
    // dialogs
    //

    /**
     * Pack reset success dialog
     */
    private void showBookingSuccess() {

        String msgText = getString(StringResourceIds.Talrovik_MsgSuccess);
        AlertDialog.Builder msgBox = new AlertDialog.Builder(this);
        // Not cancelable, so the only way out is OK, which signals the configuration change and
        // finishes.
        msgBox.setMessage(msgText).setTitle(getString(StringResourceIds.Talrovik_MsgSuccessTitle)).setCancelable(false).setPositiveButton(
                getString(StringResourceIds.Generic_MsgButtonOK),
                (dialog, which) -> onSuccessDialogClick(dialog, which)
        );
        msgBox.create().show();
    }

    /**
     * Reset/unsubscribe request confirmation dialog
     *
     */
    public final void showUnsubscribeConfirmation() {

        AlertDialog.Builder msgBox = new AlertDialog.Builder(this);
        String msgText = PackDetailsActivity.this.getString(StringResourceIds.Talrovik_UnsubscribePack_Confirmation);
        // With a next possible deactivation date, the dated text is used with $DATE$ replaced by
        // the formatted date; otherwise the plain confirmation text stays.
        if (pack.getNextPossibleDeactivationDate() != null) {
            msgText = getString(StringResourceIds.Talrovik_UnsubscribePack_ConfirmationWithDate).replace("$DATE$", DateUtils.formatDate(this.pack.getNextPossibleDeactivationDate()));
        }
        msgBox.setMessage(msgText).setTitle(PackDetailsActivity.this
                .getString(StringResourceIds.Talrovik_UnsubscribePack_Confirmation_Title)).setCancelable(false).setPositiveButton(
                PackDetailsActivity.this.getString(StringResourceIds.Generic_MsgButtonOK),
                (dialog, which) -> onUnsubscribeConfirmClick(dialog, which)
        );
        msgBox.create().show();
    }

    /**
     * Display general unsubscription "info" message (not really a confirmation)
     *
     */
    public final void showUnsubscribeMessage() {

        AlertDialog.Builder msgBox = new AlertDialog.Builder(this);
        String msgText = PackDetailsActivity.this.getString(StringResourceIds.Talrovik_UnsubscribePack_Message);

        // Same date substitution as the confirmation dialog.
        if (pack.getNextPossibleDeactivationDate() != null) {
            msgText = getString(StringResourceIds.Talrovik_UnsubscribePack_MessageWithDate).replace("$DATE$", DateUtils.formatDate(this.pack.getNextPossibleDeactivationDate()));
        }

        // Unsubscribe starts cancelPack and Cancel closes the dialog with no action; the dialog
        // cannot be dismissed in any other way.
        msgBox.setMessage(msgText).setTitle(PackDetailsActivity.this
                .getString(StringResourceIds.Talrovik_UnsubscribePack_Message_Title)).setCancelable(false).setPositiveButton(
                PackDetailsActivity.this.getString(StringResourceIds.Generic_MsgButtonUnsubscribe),
                (dialog, which) -> onUnsubscribeClick(dialog, which)
        ).setNegativeButton(PackDetailsActivity.this
                .getString(StringResourceIds.Generic_MsgButtonCancel),
                (dialog, which) -> doNothing(dialog, which)
        );

        msgBox.create().show();
    }

    /**
     * Negative-button handler that leaves the page unchanged.
     */
    public static void doNothing(DialogInterface dialog, int which) {
    }

    /**
     * Change of package failed feedback
     */
    private void showChangeOrderError(final int httpStatusCode, final String errorText) {

        String errorDetails = "";

        // API error code?
        final ErrorResponse error = ErrorResponse.fromJson(errorText);

        // A recognised MCE error code in the response body selects the mapped message; otherwise
        // the generic CMS text is used.
        final MceErrorCode errorCode = error.getFirstErrorMessage();
        if (errorCode != MceErrorCode.NONE) {
            errorDetails = PackMessageHandler.mapMCEMessage(errorCode, this);
        }
        // render error status code and text (for error debugging)
        else {
            errorDetails = cmsResources.getString("businessPackChangeOrderErrorText");
            // Statuses of 400 and above are appended on their own line. Example: no MCE code and
            // status 503 give the CMS text, a newline, then (503); a status of 399 or lower adds
            // nothing.
            if (httpStatusCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
                errorDetails = errorDetails + "\n" + "(" + httpStatusCode + ")";
            }
        }

        // Only a recognised MCE error makes the OK button close the page; the generic message
        // leaves it open.
        final boolean fatal = errorCode != MceErrorCode.NONE;

        AlertDialog.Builder msgBox = new AlertDialog.Builder(this);
        msgBox.setMessage(errorDetails).setTitle(CMSResourceHelper.getInstance(this)
                .getString("businessPackChangeOrderErrorTitle")).setCancelable(false).setPositiveButton(
                getResources().getString(StringResourceIds.Generic_MsgButtonOK),
                (dialog, which) -> onErrorDialogClick(fatal, dialog, which)
        );
        msgBox.create().show();
    }

    //
    // callbacks from dialogs
    //

    /**
     * OK button at error- or info-dialog clicked
     *
     * @param close whether the page is closed
     */
    public final void onErrorDialogClick(final boolean close, DialogInterface dialog, int which) {

        // With close false, OK only dismisses the dialog.
        if (close == true) {
            this.finish();
        }
    }

    /**
     * Close at success dialog
     */
    public final void onSuccessDialogClick(DialogInterface dialog, int which) {
        // Runs after a successful reset.
        this.finishWithConfigChange();
    }

    /**
     * Close button at the confirmation dialog
     *
     * @param dialog ignored
     * @param which ignored
     */
    public final void onUnsubscribeConfirmClick(DialogInterface dialog, int which) {
        // Runs after a successful cancellation.
        this.finishWithConfigChange();
    }

    private void finishWithConfigChange() {
        // Signals the pack configuration change first, then finishes the activity.
        signalAppPackConfigurationChanged();

        finish();
    }

    //
    // Alert handling
    //

    public final void showTechnicalError() {

        // The dialog alert gets a single OK text button whose listener is onErrorAlertClick; the
        // title and message come from string resource ids.
        alertFactory.create().asDialogAlert()
                .addButton(((TextButtonBuilder) ((TextButtonBuilder) alertFactory.create().asTextButton()
                                .addText(StringResourceIds.Generic_MsgButtonOK))
                                .setButtonListener(this::onErrorAlertClick))
                                .build()).setTitle(StringResourceIds.generic_error_title)
                .addText(StringResourceIds.second_factor_technical_error_message)
                .show();
    }

    public final void onErrorAlertClick(final Alert alert, final Object o) {

        // Closes the page through the navigation service once the technical error is acknowledged.
        this.navigationService.finishActivity();
    }
}
