/*
 * Screen whose segmented control switches between a send fragment and a history fragment, with an
 * empty-state fragment shown in place of an empty history. onCreate inflates the layout and looks
 * up the three fragments that the display methods below depend on. onUpdateData then loads the
 * free SMS counts and redisplays whichever segment is checked. The fragments report send, delete,
 * resend and redirect actions back through the AppSmsFragmentComController callbacks. On each
 * resume the screen may show a non-dismissible hint, driven by CMS config and the current
 * subscription's packs, that can link to booking an alternative pack.
 */
package quadalia.myo2.app2sms;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import dialogs.AlertLevel;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.storage.Box7CacheProvider;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageKeys;
import quadalia.myo2.app_navigation.BaseNavActivity;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.app_requests.sms.FreeSMSRequest;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.deeplink.PackDeeplinkService;
import quadalia.myo2.dialog.EmptyStateFragment;

import java.util.List;
import java.util.Objects;

import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import org.hitogo.alert.view.ViewAlertBuilder;

import subclasses.ExtSegmentedGroup;

public class AppSmsActivity extends BaseNavActivity implements AppSmsFragmentComController {

    @Inject
    protected AlertService alertService;
    @Inject
    protected CustomerRepository customerRepository;
    @Inject
    protected BaseSubSelector baseSubSelector;
    @Inject
    protected PackDeeplinkService packDeeplinkService;

    private AppSmsHistoryFragment historyFragment;
    private ExtSegmentedGroup mSegmentedGroup;
    private AppSmsSendFragment sendFragment;
    private EmptyStateFragment emptyStateFragment;

    /**
     * Clears both fields first, then fills only the values given; a null destination, as passed by
     * onRedirectSMS, leaves the number field empty.
     */
    private void refillSMS(String destinationNumber, String body) {
        sendFragment.clearTextFields();

        if (destinationNumber != null) {

            sendFragment.setDestination(destinationNumber);
        }
        if (body != null) {
            sendFragment.setBody(body);
        }
    }

    /**
     * Maps the checked radio button id to a fragment; any other id leaves the display unchanged.
     */
    private void showContent(int checkedItem) {
        switch (checkedItem) {
            case R.id.smsHistory:
                showHistoryFragment();
                break;
            case R.id.smsSend:
                showSendFragment();
                break;

        }
    }

    /**
     * Acts only when the CMS config exists and enables the hint. With alternative packs
     * configured, it reads the customer for the current subscription, marking failures as handled
     * by the caller. It then picks the text from the subscription's hasNotBookedPacks and
     * hasBookablePack checks: already booked, available with a booking button, or not available.
     * Without alternative packs it shows the not-available text at once.
     */
    private void showDeactivationHint() {

        final App2SmsOutphaseConfig config = cmsResourceHelper.getCMSObject(App2SmsOutphaseConfig.CMS_KEY, App2SmsOutphaseConfig.class);
        if (config != null && config.isShowDeactivationHint()) {
            List<String> alternativePacks = config.getAlternativePacks();
            final ViewAlertBuilder onlinePortalLinkAlert = alertService.create()//
                    .asViewAlert()//
                    .asDismissible(false)
                    .setTitle(R.string.Generic_MsgTitleHint)
                    .setState(AlertLevel.HINT)
                    .asLayoutChild();


            if (alternativePacks != null && !alternativePacks.isEmpty()) {

                bindOnce(customerRepository//
                        .readData(baseSubSelector.getCurrentSubscriptionIdHolder()//
                                .setValue(ApiParameterKeys.FAILURE_SELF_HANDLED, true), true), //
                        response -> {
                            if (response.isSuccessful()) {
                                Subscription subscription = ((Customer) Objects.requireNonNull(response.getBody())).getSubscription();
                                if (subscription.hasNotBookedPacks(alternativePacks)) {
                                    if (subscription.hasBookablePack(alternativePacks)) {
                                        // Takes the first alternative pack that
                                        // SubscriptionPackFilter accepts for this subscription;
                                        // the button's deep link opens booking for that pack.
                                        String packName = StreamSupport.stream(alternativePacks).filter(new SubscriptionPackFilter(subscription)).findFirst().get();
                                        onlinePortalLinkAlert.addButton(alertService.create()//
                                                .asViewButton()
                                                .addText(R.string.app2sms_hint_button_text)//
                                                .setButtonListener((a, b) -> packDeeplinkService.tryNavigateToPackBooking(packName, AppSmsActivity.this))//
                                                .setView(R.id.button_link)
                                                .build());
                                        onlinePortalLinkAlert.addText(config.getHintText(App2SmsOutphaseConfig.HINT_TEXT_PACK_AVAILABLE));
                                    } else {
                                        onlinePortalLinkAlert.addText(config.getHintText(App2SmsOutphaseConfig.HINT_TEXT_PACK_NOT_AVAILABLE));
                                    }
                                } else {
                                    onlinePortalLinkAlert.addText(config.getHintText(App2SmsOutphaseConfig.HINT_TEXT_PACK_ALREADY_BOOKED));
                                }
                            }
                            // The alert is built and shown once the response arrives, whether or
                            // not it succeeded; on failure no text is added here.
                            onlinePortalLinkAlert.build().show();
                        });
            } else {
                onlinePortalLinkAlert.addText(config.getHintText(App2SmsOutphaseConfig.HINT_TEXT_PACK_NOT_AVAILABLE));
                onlinePortalLinkAlert.build().show();
            }
        }

    }

    /**
     * Swaps the history list for the empty-state view; does nothing if the empty-state fragment
     * was not found.
     */
    private void showEmptyPage() {
        if (emptyStateFragment != null) {
            historyFragment.hide();
            emptyStateFragment.showView();
        }
    }

    /**
     * A history with fewer than one record shows the empty state instead of the list. The keyboard
     * is hidden because the send form is no longer visible.
     */
    private void showHistoryFragment() {
        sendFragment.hide();
        if (historyFragment.getRecordCount() < 1L)
            showEmptyPage();
        else
            historyFragment.show();
        hideKeyboard();
    }

    /**
     * Fetches the free SMS counts, with forceUpdate passed to execute. Valid data stores the total
     * and remaining counts and refreshes the send fragment's counter. The checked segment is
     * redisplayed even when the data is invalid, and a result flagged as failed inside onData
     * still goes through the generic failure handling.
     */
    protected void loadSMSDetails(boolean forceUpdate) {

        new FreeSMSRequest(getActivityContext(), true) {
            @Override
            public void onData(RequestResult result) {
                AppSmsFreeInbound smsIB = new AppSmsFreeInbound();
                smsIB.putJSON(result.getJson());

                if (smsIB.isValid()) {
                    saveTotalSMS(smsIB.getTotalFreeSms());
                    saveFreeSMS(smsIB.getFreeSmsRemain());
                    if (sendFragment != null)
                        sendFragment.refreshSmsCounter();
                }
                showContent(mSegmentedGroup.getCheckedRadioButtonId());

                if (result.isFailed())
                    genericRequestFailedHandling(result);
            }

            @Override
            public void onFailure(RequestResult result) {
                genericRequestFailedHandling(result);
            }
        }.execute(forceUpdate);
    }

    /**
     * Refreshes the history and evicts the cached free-SMS response, so the next load fetches
     * fresh counts.
     */
    @Override
    public void onAfterSend() {
        if (historyFragment != null)
            historyFragment.refreshHistoryList();

        Box7CacheProvider.getInstance(this).evictEntry(RequestUrls.getSMS_FREESMS_CACHEID());
    }

    @Override
    public void onBackPressed() {
        // Unsaved changes bring up a discard prompt instead of leaving the screen.
        if (isViewStateChanged()) {
            askForDiscard();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle icicle) {

        super.onCreate(icicle);

        setTrackScreenname("app2sms_new");
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layView = inflater.inflate(R.layout.o2theme_appsms_new, null);


        mSegmentedGroup = layView.findViewById(R.id.appsmsSegmentedGroup);
        // Each segment change switches the shown fragment through showContent.
        mSegmentedGroup.setOnCheckedChangeListener((radioGroup, index) -> showContent(index));

        sendFragment = (AppSmsSendFragment) getFragment(R.id.smsSendFragment);
        historyFragment = (AppSmsHistoryFragment) getFragment(R.id.smsHistoryFragment);
        emptyStateFragment = (EmptyStateFragment) getFragment(R.id.AppSMSEmptyStateFragment);
        // The empty state starts hidden; showEmptyPage reveals it only when the history has no
        // records.
        emptyStateFragment.hideView();

        setRefreshing(new RefreshType[]{RefreshType.REFRESH_BY_TRESHOLD});

        setContentView(layView);
    }

    @Override
    public void onDeleteSMS(int position, boolean markAsDeleted) {
        // A negative position is ignored. After a deletion the empty state replaces the list once
        // no records remain.
        if (position > -1) {
            GATracker.getInstance(getApplicationContext()).trackButtonClick("my_benefits", "app2sms_delete_sms");
            historyFragment.deleteSMSInDatabase(position, markAsDeleted);

            if (historyFragment.getRecordCount() < 1L)
                showEmptyPage();
        }
    }

    @Override
    public void onRedirectSMS(String SMSbody) {
        returnToSendFragment();
        // SMS is being redirected, destination number stays empty
        refillSMS(null, SMSbody);
    }

    @Override
    public void onResendSMS(String destinationNumber, String SMSbody) {
        returnToSendFragment();
        refillSMS(destinationNumber, SMSbody);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GATracker.getInstance(getApplicationContext()).trackScreenView(getTrackScreenname());
        // Runs on every resume, so the hint check and its customer request repeat each time the
        // screen returns.
        showDeactivationHint();
    }

    @Override
    public void onUpdateData(boolean forceUpdate) {
        super.onUpdateData(forceUpdate);
        // The base refresh is followed by reloading the SMS counts with the same forceUpdate flag.
        loadSMSDetails(forceUpdate);
    }

    /**
     * Selects the send segment and shows the send form, so that content filled in afterwards by
     * resend or redirect is visible.
     */
    public void returnToSendFragment() {
        mSegmentedGroup.check(R.id.smsSend);
        sendFragment.show();
        historyFragment.hide();
    }

    /**
     * Nothing is saved if DataStorage.getInstance returns null.
     */
    public void saveFreeSMS(int freeSmsCount) {
        DataStorage storage = DataStorage.getInstance(this);
        if (storage != null)
            storage.putInt(StorageKeys.FREE_SMS, freeSmsCount);
    }

    public void saveTotalSMS(int totalSms) {
        DataStorage storage = DataStorage.getInstance(this);
        if (storage != null)
            storage.putInt(StorageKeys.TOTAL_SMS, totalSms);
    }

    public void showSendFragment() {
        sendFragment.show();
        historyFragment.hide();
        emptyStateFragment.hideView();
    }

}
