/*
 * View model for the high-bill screen. onLoad combines three sources (FAQ invoice reasons, the
 * invoice account and the billing event) into combinedData, a LiveData holding whether an invoice
 * anomaly should be shown. While evaluating, it publishes the billing event, a success flag and
 * two texts through its own LiveData fields. Two triggers handle clicks: one reloads the invoice
 * reasons and navigates to a FAQ entry or the anomaly screen, the other opens subscription
 * switching. combinedData stays null until onLoad runs.
 */
package quadalia.myo2.billing;

import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import app.operation.ClassOperation;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.nav.LiveDataUtils;

import billing.BillingEvent;

import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo;
import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.HighBillRepository;
import quadalia.myo2.arch.repository.InvoicesRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;

import app.faq.FaqCategory;

import app.invoice.Invoice;
import app.invoice.InvoiceAccount;

import invoice.InvoiceReasonRepository;

import java.util.List;

import java9.util.Optional;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import app.viewmodel.ViewModelBase;

public class HighBillViewModel extends ViewModelBase {

    /**
     * Used when the CMS has no value: an absolute rise of 10 in the total, or a relative rise of 5
     * percent.
     */
    public static final Double DEFAULT_VALUE_THRESHOLD = 10d;
    public static final Double DEFAULT_PERCENT_THRESHOLD = 5d;

    public final InvoicesRepository invoiceRepository;
    public final HighBillRepository dataRepository;
    public final CMSResourceHelper resourceHelper;
    public final SubscriptionManager subscriptionManager;
    public final NavigationHelper navigationHelper;
    public final InvoiceReasonRepository billDataSource;
    public final ActivityTracker activityTracker;

    /**
     * Set in onLoad to whether the subscription manager reports hardware subscriptions.
     */
    public MutableLiveData<Boolean> headerData = new MutableLiveData<>();
    public LiveData combinedData;

    public final MutableLiveData<Boolean> successData = LiveDataUtils.createMutableLiveData(false);
    public final MutableLiveData<String> billDeltaText = new MutableLiveData<>();
    public final MutableLiveData<String> detailButtonText = new MutableLiveData<>();
    public final MutableLiveData<BillingEvent> highBillResultData = new MutableLiveData<>();
    /**
     * The most recent billing event received. It is kept alongside the LiveData copy in
     * highBillResultData.
     */
    public BillingEvent highBillResult;

    public HighBillViewModel(InvoicesRepository invoiceRepository, HighBillRepository dataRepository, CMSResourceHelper resourceHelper, SubscriptionManager subscriptionManager, NavigationHelper navigationHelper, InvoiceReasonRepository billDataSource, ActivityTracker activityTracker ) {
        this.invoiceRepository = invoiceRepository;
        this.dataRepository = dataRepository;
        this.resourceHelper = resourceHelper;
        this.subscriptionManager = subscriptionManager;
        this.navigationHelper = navigationHelper;
        this.billDataSource = billDataSource;
        this.activityTracker = activityTracker;
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        // evaluateInvoices combines the three sources in this order: reasons, invoice account,
        // billing event. Both repositories are read with the same tracking parameters and false
        // flag.
        combinedData = combine3(billDataSource.loadInvoiceReasons(),
                                invoiceRepository.readData(subscriptionManager.getTrackingParams(), false),
                                dataRepository.readData(subscriptionManager.getTrackingParams(), false),
                                this::evaluateInvoices);
        headerData.setValue(subscriptionManager.hasHardwareSubscriptions());
    }

    public LiveData getCombinedData() {
        return combinedData;
    }

    public String getText(String group, String item) {
        return resourceHelper.getStringField(group, item);
    }

    public MutableLiveData<String> getBillDeltaData() {
        return billDeltaText;
    }

    public MutableLiveData<String> getDetailButtonData() {
        return detailButtonText;
    }

    public MutableLiveData<BillingEvent> getHighBillResultData() {
        return highBillResultData;
    }

    public LiveData getHeaderData() { return headerData; }

    public final void updateHighBillResult(BillingEvent data) {
        if (data != null && data.getResult() != null) {
            // Success is true only for a result of "success", in any case.
            successData.setValue(data.getResult().equalsIgnoreCase("success"));
            if (data.getBillDelta() != null)
                billDeltaText.setValue(getText("highbill", "bill_delta").replace("{billDelta}", String.format("%.2f", data.getBillDelta()).replace(".", ",")));
            // Set whenever a result is present, even if there is no delta.
            detailButtonText.setValue(getText("highbill", "detail_button"));
        }
    }

    public MutableLiveData<Boolean> getSuccessData() {
        return successData;
    }

    public final boolean isInvoiceAnomaly(Invoice lastInvoice, Invoice invoiceBeforeLast) {
        //Anomaly occurs by percentual ascent
        double percentValue = resourceHelper.getDouble("InvoiceAnomalyThresholdPercentage", DEFAULT_PERCENT_THRESHOLD);
        double fixedValue = resourceHelper.getDouble("InvoiceAnomalyThresholdValue", DEFAULT_VALUE_THRESHOLD);
        // A ratio of totals minus 1. For example, 21 after 20 gives 0.05, which meets a 5 percent
        // threshold (5 / 100 = 0.05).
        double percentDelta = ( lastInvoice.getTotalSum() / invoiceBeforeLast.getTotalSum() ) - 1;
        boolean overPercentThreshold = percentDelta >= (percentValue / 100);

        //Anomaly occurs by fixed ascent in amount of money
        double delta = lastInvoice.getTotalSum() - invoiceBeforeLast.getTotalSum();
        // For example, 400 after 390 rises only about 2.6 percent, but the delta of 10 meets the
        // default fixed threshold.
        boolean overDeltaThreshold = delta >= fixedValue;

        //Anomaly is detected by any of above
        return overPercentThreshold || overDeltaThreshold;
    }

    public final Boolean evaluateInvoices(ApiResponse<List<FaqCategory>> faqData, ApiResponse<InvoiceAccount> invoiceData, ApiResponse<BillingEvent> billingEventData){
        // An anomaly can only be reported when all three responses are usable and carry data.
        if ( faqData != null && faqData.isUsable() && faqData.getData() != null && invoiceData != null && invoiceData.isUsable() && invoiceData.getData() != null && billingEventData != null && billingEventData.isUsable() && billingEventData.getData() != null) {
            Optional<Invoice> lastInvoice = Optional.ofNullable(invoiceData.getData().getLatestInvoice());
            Optional<Invoice> invoiceBeforeLast = invoiceData.getData().getPreviousInvoice();
            highBillResult = billingEventData.getData();
            highBillResultData.setValue(highBillResult);
            updateHighBillResult(highBillResult);
            // Also needs both invoices and at least one FAQ category. An empty FAQ list means
            // false even when the threshold is met.
            return (lastInvoice.isPresent() && invoiceBeforeLast.isPresent()) &&
                    isInvoiceAnomaly(lastInvoice.get(), invoiceBeforeLast.get()) && !(faqData.getData().isEmpty());
        }else if (billingEventData != null && billingEventData.isUsable() && billingEventData.getData() != null){
            highBillResult = billingEventData.getData();
            highBillResultData.setValue(highBillResult);
            updateHighBillResult(highBillResult);
        }
        //invoice and account call or faq don't present anomaly
        return Boolean.FALSE;
    }

    public ObservableTrigger getRatePlanClickListener(){
        return ratePlanClickListener;
    }

    // Opens the FAQ entry directly if there is exactly one, else the invoice anomaly screen
    public class InvoiceDataObserver extends ObservableTrigger {

        @Override
        public void execute(final Object item) {
            // Each click loads the invoice reasons again and navigates from that response.
            observeData(billDataSource.loadInvoiceReasons(), response -> {
                publishInvoiceSummary((ApiResponse<List<FaqCategory>>) response);
            });
        }

        private void publishInvoiceSummary(ApiResponse<List<FaqCategory>> faqData) {
            if ( faqData.isUsable() && faqData.getData() != null ) {
                final NavigationHelper navigationHelper = HighBillViewModel.this.navigationHelper;
                // Exactly one category opens that FAQ entry directly. Zero or several open the
                // anomaly screen.
                ClassOperation destination = faqData.getData().size() == 1
                        ? IntentFactory.openDynamicFaq(faqData.getData().get(0), true)
                        : IntentFactory.openInvoiceAnomaly();
                navigationHelper.open(destination);
            }
        }
    }

    /**
     * Initialised with the instance, so the trigger is ready once the view model is constructed.
     */
    public final ObservableTrigger invoiceObserver = new InvoiceDataObserver();

    // Shows the subscription switcher if there are several hardware subscriptions, else switches to the only one
    public final ObservableTrigger ratePlanClickListener = new ObservableTrigger() {
        @Override
        public void execute ( final Object item ) {
            // Clicks are ignored, and not tracked, unless the current context is a
            // BaseNavDrawerActivity.
            if (activityTracker.getCurrentContext() instanceof BaseNavDrawerActivity){
                AnalyticsTracker.getInstance(activityTracker.getCurrentContext()).trackStandardClick(getScreenName(),"btn_clicked_Zum_Ratenplan");
                final BaseNavDrawerActivity activity = (BaseNavDrawerActivity) activityTracker.getCurrentContext();
                // More than one hardware subscription opens the switcher. Otherwise the first
                // entry is switched to.
                if(subscriptionManager.getHardwareSubscriptions().size()>1){
                    subscriptionManager.showSubscriptionSwitcher(activity);
                }else {
                    subscriptionManager.switchToSubscription(activity, (SubscriptionInfo) subscriptionManager.getHardwareSubscriptions().get(0));
                }
            }
        }
    };

}
