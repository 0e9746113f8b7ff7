/*
 * Displays a hardware-only postpaid contract: device, contract number, start and end dates,
 * remaining months and amounts, plus links for repair, SIM activation, FAQ and advance payment.
 * Static links are wired once in onCreateView. Data arrives through onUpdateData, which loads the
 * customer, takes the subscription from its account and then requests the billing plan. Only the
 * billing plan callback calls updateLayout, which fills the views from the cached fields and then
 * shows the data block that initLayout hid. The fields currentCustomerData, currentSubscription
 * and currentBillingPlan are shared state: request callbacks write them, and the layout helpers
 * and click handlers read them.
 */
package quadalia.myo2.billingplan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import quadalia.myo2.app_datamodels.billingplan.Billingplan;
import quadalia.myo2.app_datamodels.common.ForbiddenUseCaseEnum;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_datamodels.subscription.EarlyDeactivationStatus;
import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_navigation.RefreshType;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.billing.PostPaidBillingplanRequest;
import quadalia.myo2.app_requests.customer.CustomerRequest;
import quadalia.myo2.billingplan.data.JalveNixPayment;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.help.faq.FAQType;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.date.DateFormatter;

import velsalix.ExtTextLink;

import java.util.Date;

import quadalia.myo2.R;

/**
 * Shows the billing plan summary of a postpaid hardware-only contract together with
 * repair, SIM activation and payment links.
 */
@Deprecated
public class BillingplanSummaryFragmentOld extends BaseNavFragment {

    /**
     * Root view from onCreateView; every findViewById call in this class goes through it, so no
     * helper may run before inflation.
     */
    private View mMainLayout;
    /**
     * Set by the customer request callback and read later by setupPaymentLink and
     * launchPaymentOverview, which only run once it has been loaded.
     */
    private Customer currentCustomerData;
    /**
     * Taken from the customer's account. The billing plan request starts only when it is non-null,
     * so updateLayout can dereference it without a check.
     */
    private Subscription currentSubscription;
    /**
     * May be null after a failed billing plan request. Every reader here checks for null and falls
     * back to no-data text, a hidden summary block or a hidden devices button.
     */
    private Billingplan currentBillingPlan;
    /**
     * Looked up in updateLayout before setUpContractRemainingMonthsTextView runs, which hides it
     * for completed payments.
     */
    private TextView billingPlanSummaryContractEndTV;
    /**
     * Intent extra key under which launchPaymentOverview passes the payment model.
     */
    private static final String PAYMENT = "payment";
    /**
     * Looked up in updateLayout; setupPaymentLink and the completed-status branch both check it
     * for null before use.
     */
    private ExtTextLink mPaymentLink;

    public BillingplanSummaryFragmentOld() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Allows both threshold-based and manual refreshes of this screen's data.
        setRefreshing(RefreshType.REFRESH_BY_TRESHOLD, RefreshType.REFRESH_MANUAL_ALLOWED);
    }

    @Override
    public void onUpdateData(boolean refresh) {
        super.onUpdateData(refresh);
        // Each update restarts the customer-then-billing-plan request chain, and the refresh flag
        // is passed down to both requests.
        ReadData(refresh);
    }

    // -------------------------------------------------------------------------------------------
    // Layout handling
    // -------------------------------------------------------------------------------------------
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMainLayout = inflater.inflate(quadalia.myo2.R.layout.o2theme_billingplan_summary, container, false);

        // Links are configured right after inflation because they depend only on CMS resources,
        // not on loaded data.
        configureLinks();
        // Hides the data block until updateLayout has data to show.
        initLayout();

        return mMainLayout;
    }

    @Override
    public void onSubscriptionChanged() {
        super.onSubscriptionChanged();

        // Hides the data block again, so values from the previous subscription stay hidden until
        // updateLayout runs again.
        initLayout();
    }


    /**
     * Wires the static links from CMS values. The repair header shows when at least one repair URL
     * is configured, and each repair link shows only for its own non-empty URL. For example, a
     * status URL alone gives the header plus the status link, with the order link gone. It then
     * sets up the SIM activation link and the FAQ block.
     */
    private void configureLinks() {
        final TextView repairTitle = (TextView) mMainLayout.findViewById(R.id.repairTitleTV);
        final ExtTextLink repairOrderLink = (ExtTextLink) mMainLayout.findViewById(R.id.repairOrderLL);
        final ExtTextLink repairStatusLink = (ExtTextLink) mMainLayout.findViewById(R.id.repairStatusLL);

        final String createOrderUrl = CMSResourceHelper.getInstance(getActivityContext()).getCMSResource("myHandyRepairCreateOrderUrl");
        final String repairStatusUrl = CMSResourceHelper.getInstance(getActivityContext()).getCMSResource("myHandyRepairStatusUrl");

        if (StringUtils.isNotEmpty(createOrderUrl) || StringUtils.isNotEmpty(repairStatusUrl)) {
            repairTitle.setVisibility(View.VISIBLE);
            if (StringUtils.isNotEmpty(createOrderUrl)) {
                repairOrderLink.setLinkText(getString(quadalia.myo2.R.string.Billingplan_RepairOrder_Title));
                // Tracks the click before opening the CMS URL in a browser.
                repairOrderLink.setOnClickListener(v -> {
                    GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "start_the_repair_order_clicked");
                    launchBrowser(createOrderUrl, getTrackScreenname());
                });
                repairOrderLink.setVisibility(View.VISIBLE);
            } else {
                repairOrderLink.setVisibility(View.GONE);
            }
            if (StringUtils.isNotEmpty(repairStatusUrl)) {
                repairStatusLink.setLinkText(getString(quadalia.myo2.R.string.Billingplan_RepairStatus_Title));
                repairStatusLink.setOnClickListener(view -> {
                    GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "repair_tracing_clicked");
                    launchBrowser(repairStatusUrl, getTrackScreenname());
                });
                repairStatusLink.setVisibility(View.VISIBLE);
            } else {
                repairStatusLink.setVisibility(View.GONE);
            }

        } else {
            // With neither URL configured, the whole repair section is hidden.
            repairTitle.setVisibility(View.GONE);
            repairOrderLink.setVisibility(View.GONE);
            repairStatusLink.setVisibility(View.GONE);
        }

        initZalviLiaLink();
        // Binds the FAQ block to the hardware contract FAQ category and its tracking names.
        configureFaq(mMainLayout.findViewById(R.id.faqsLL), quadalia.myo2.R.string.Cont_JalveNixContract_Questions,
                FAQType.CONTRACT_MYHANDY, "contract_myhandy_help_clicked", "contract_myhandy_help");
    }

    private void initLayout() {
        final View dataLayout = mMainLayout.findViewById(R.id.data_layout);
        dataLayout.setVisibility(View.GONE);
    }

    private void initZalviLiaLink() {
        LinearLayout activateSimLL = mMainLayout.findViewById(R.id.activateSimLL);
        // The activation block hides when the portal link is missing or empty. The header and link
        // text below are still set; they just stay invisible.
        activateSimLL.setVisibility(getCMSString("prepaidZalviLiaPortalLink", "").isEmpty() ? View.GONE : View.VISIBLE);

        TextView activateSimTitle = mMainLayout.findViewById(R.id.activate_new_sim_header);
        activateSimTitle.setText(getCMSString("prepaidZalviLiaPortalHeader"));

        ExtTextLink actrivateSimLink = mMainLayout.findViewById(R.id.activate_new_sim_link);
        actrivateSimLink.setLinkText(getCMSString("prepaidZalviLiaPortalSubtext"));

        // Opens the same CMS link that controls the block's visibility above.
        actrivateSimLink.setOnClickListener(view -> openPrepaidActivationSite());
    }


    /**
     * Copies device, contract, IMEI, status and customer fields into a payment model and starts
     * the payment activity with it under PAYMENT. It is reachable only through the click handler
     * that setupPaymentLink installs, so the subscription and customer data are loaded by then.
     */
    private void launchPaymentOverview() {
        final Intent intent = new Intent(getActivityContext(), JalveNixPaymentActivity.class);
        JalveNixPayment mJalveNixPayment = new JalveNixPayment();

        mJalveNixPayment.setModelName(currentSubscription.getDeviceName());
        mJalveNixPayment.setContractNumber(currentSubscription.getContractNumber());
        Date purchaseDate = currentSubscription.getPurchaseDate();
        // A missing purchase date becomes an empty start date instead of being passed to the
        // formatter.
        String formattedPurchaseDate = "";

        if (purchaseDate != null) {
            formattedPurchaseDate = DateFormatter.formatToDaysMonthsYears(purchaseDate);

        }
        mJalveNixPayment.setIMEI(currentSubscription.getImei());
        mJalveNixPayment.setContractStartDate(formattedPurchaseDate);
        mJalveNixPayment.setStatus(currentSubscription.getContractTerminationStatus());
        mJalveNixPayment.setEmail(currentCustomerData.getEmail());
        mJalveNixPayment.setCustomerId(currentCustomerData.getCustomerId());

        intent.putExtra(PAYMENT, mJalveNixPayment);
        startActivity(intent);
    }

    private void openPrepaidActivationSite() {
        Uri webPage = Uri.parse(getCMSString("prepaidZalviLiaPortalLink"));
        Intent intent = new Intent(Intent.ACTION_VIEW, webPage);
        startActivity(intent);
    }

    /**
     * Checks if we can read data from the core.
     * The current subscription has to be a postpaid hardware-only one.
     *
     * @return true if we can read data, false otherwise
     */
    private boolean CanReadData() {
        // For any other subscription type both requests are skipped, so the data block stays
        // hidden.
        return getSubSelector().isCurrentSubscriptionPostpaidJalveNix();
    }


    // -------------------------------------------------------------------------------------------
    // Request handling
    // -------------------------------------------------------------------------------------------

    private void ReadData(boolean refresh) {

        if (!CanReadData())
            return;

        // Getting the customer data, then the billing plan (HW only)
        new CustomerRequest(getActivityContext(), true) {
            @Override
            protected void onData(RequestResult result) {

                // A null customer or a missing account starts no billing plan request; only the
                // failure check below reacts then.
                currentCustomerData = (Customer) result.getDataModel();
                if ((currentCustomerData != null) && (currentCustomerData.getAccount() != null)) {
                    // Get current Subscription from the customer
                    currentSubscription = currentCustomerData.getAccount().getSubscription();
                    // The follow-up request runs only when a subscription exists, which
                    // updateLayout relies on. Without one, the fixed code 204 goes to the generic
                    // failure handling.
                    if (currentSubscription != null) {
                        // getting subscription successful
                        readPostPaidBillingplanRequest(refresh);
                    } else {
                        // subscription failed
                        genericRequestFailedHandling(204);
                    }
                }

                // This check comes after the data branch, so a failed result that still carries a
                // customer both starts the follow-up request and reports the failure.
                if (result.isFailed()) {
                    genericRequestFailedHandling(result);
                }
            }


            @Override
            protected void onCancel(RequestResult result) {
                // A cancelled customer request shows the layout with the fixed code -105 instead
                // of going through the generic failure handling.
                showLayout(mMainLayout, -105);
            }

            @Override
            protected void onFailure(RequestResult result) {
                genericRequestFailedHandling(result);
            }
        }.Execute(refresh);
    }

    private void readPostPaidBillingplanRequest(boolean refresh) {
        final PostPaidBillingplanRequest request = new PostPaidBillingplanRequest(getActivityContext(), true) {
            @Override
            public void onData(RequestResult result) {
                // Stored even when null, so the layout helpers fall back to their no-data states.
                currentBillingPlan = (Billingplan) result.getDataModel();
                // The layout is refreshed before failure handling, so subscription details still
                // show when plan data is partial or missing.
                updateLayout();

                if (result.isFailed()) {
                    // No failure handling while the subscription is migrated
                    if(!BaseSubSelector.getInstance(getActivityContext()).isMigrated()) {
                        genericRequestFailedHandling(result);
                    }
                }
            }

            @Override
            public void onFailure(RequestResult result) {
                genericRequestFailedHandling(result);
                // Unlike onData, a hard failure also passes the request's result code to
                // showLayout.
                showLayout(mMainLayout, result.getWhat());
            }

            @Override
            public void onCancel(RequestResult result) {
            }
        };
        request.Execute(refresh);

    }

    /**
     * Picks the remaining-contract text. A positive remaining count fills %MONTHS% in its
     * template, so 5 gives the text with 5, while 0 or less gives the paid-off text. The
     * termination status then overrides it: completed, created and in-progress clear it, cancelled
     * replaces it, and failed keeps it. An empty result, or no status at all, hides the view.
     */
    private void setUpContractRemainingMonthsTextView() {
        final TextView billingPlanSummaryContractRemainingMonthsTV = (TextView) mMainLayout.findViewById(R.id.billingPlanSummaryContractRemainingMonthsTV);
        final LinearLayout linearLayout = (LinearLayout) mMainLayout.findViewById(R.id.state_layout);
        String textSummaryRemainingContract = "";

        if (null != currentSubscription.getContractTerminationStatus()) {

            if (currentBillingPlan != null)
                textSummaryRemainingContract = currentBillingPlan.getRemainingMonths() > 0 ? getString(quadalia.myo2.R.string.Cont_JalveNixBillingplanSummaryContractRemainingMonths)
                        .replace("%MONTHS%", Integer.toString(currentBillingPlan.getRemainingMonths())) : getString(quadalia.myo2.R.string.Cont_JalveNixBillingplanSummaryContractPaid);

            switch (currentSubscription.getContractTerminationStatus()) {
                case SUCCESSFUL_COMPLETED:
                    textSummaryRemainingContract = "";
                    if (linearLayout != null) {

                        // A completed payment shows a success state row with the plan end date, or
                        // an empty date when the plan or its end date is missing.
                        String endDate = currentBillingPlan != null && currentBillingPlan.getEndDate() != null ? DateFormatter.formatToDaysMonthsYears(currentBillingPlan.getEndDate()) : "";
                        linearLayout.setVisibility(View.VISIBLE);
                        final ImageView state_img = (ImageView) mMainLayout.findViewById(R.id.state_image);
                        state_img.setImageResource(quadalia.myo2.R.drawable.o2theme_pack_state_active_circle);
                        final TextView state_text = (TextView) mMainLayout.findViewById(R.id.state_text);
                        state_text.setText(String.format(getString(quadalia.myo2.R.string.Cont_JalveNixBillingplanSummaryPaymentInProgress), endDate));
                        state_text.setTextColor(ContextCompat.getColor(getActivityContext(), quadalia.myo2.R.color.color_success));
                    }

                    // After a completed payment the contract end line is hidden, and the advance
                    // payment link is disabled rather than hidden.
                    billingPlanSummaryContractEndTV.setVisibility(View.GONE);

                    if (mPaymentLink != null) {
                        mPaymentLink.setDisabled(getActivityContext());
                    }
                    break;
                case CREATED:
                case SUBMITTED_INPROGRESS:
                    textSummaryRemainingContract = "";
                    break;
                case CANCELLED:
                    textSummaryRemainingContract = getString(quadalia.myo2.R.string.Cont_JalveNixBillingplanSummaryPaymentCancelled);
                    break;
                case FAILED:
                    // Failed keeps the remaining-months text and adds a warning state row.
                    if (linearLayout != null) {
                        linearLayout.setVisibility(View.VISIBLE);
                        final ImageView state_img = (ImageView) mMainLayout.findViewById(R.id.state_image);
                        state_img.setImageResource(quadalia.myo2.R.drawable.o2theme_pack_state_inactive_circle);
                        final TextView state_text = (TextView) mMainLayout.findViewById(R.id.state_text);
                        state_text.setText(getString(quadalia.myo2.R.string.Cont_JalveNixBillingplanSummaryPaymentNotAvailable));
                        state_text.setTextColor(ContextCompat.getColor(getActivityContext(), quadalia.myo2.R.color.color_warning));
                    }
                default:
                    break;
            }

            if (StringUtils.isNotEmpty(textSummaryRemainingContract)) {
                billingPlanSummaryContractRemainingMonthsTV.setText(textSummaryRemainingContract);
            } else {
                billingPlanSummaryContractRemainingMonthsTV.setVisibility(View.GONE);
            }
        } else {
            billingPlanSummaryContractRemainingMonthsTV.setVisibility(View.GONE);
        }
    }

    private void setupNewestDevicesButton() {
        final Button billingPlanSummaryNewestDevices = (Button) mMainLayout.findViewById(R.id.billingPlanSummaryNewestDevicesButton);

        // The shop button shows when fewer than 3 months remain: 2 or 0 shows it, 3 hides it.
        // Without a billing plan it stays hidden.
        if (currentBillingPlan != null && currentBillingPlan.getRemainingMonths() < 3) {
            billingPlanSummaryNewestDevices.setVisibility(View.VISIBLE);
            billingPlanSummaryNewestDevices.setOnClickListener(v -> {
                GATracker.getInstance(getContext()).trackButtonClick(getTrackScreenname(), "linkout_hardware_shop_clicked");
                String url = CMSResourceHelper.getInstance(getActivityContext()).getCMSResource("handy_shop");
                // An empty shop URL shows a hint instead of launching a browser.
                if (StringUtils.isNotEmpty(url)) {
                    launchBrowser(url, "start_web_hardware_shop");
                } else {
                    showHint(getString(quadalia.myo2.R.string.NoTargetForLaunchBrowserIsGiven));
                }
            });
        } else {
            billingPlanSummaryNewestDevices.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the advance payment link when the CMS flag is off (it defaults to on), when the
     * account forbids early redemption or the customer forbids data updates, or when deactivation
     * isn't possible. Otherwise it sets the link text and click handler. Nothing changes if the
     * link view or the account is missing.
     */
    private void setupPaymentLink() {

        if (mPaymentLink != null && currentCustomerData.getAccount() != null) {
            boolean isPaymentEnabledInCms = getCMSFlag("myHandyAdvancePaymentEnabled", true);
            boolean isPaymentForbiddenInCore = currentCustomerData.getAccount().hasForbiddenUseCase(ForbiddenUseCaseEnum.ACCOUNT_EARLY_REDEMPTION) ||
                    currentCustomerData.hasForbiddenUseCase(ForbiddenUseCaseEnum.CUSTOMER_UPDATE_DATA);
            // This reduces to: early deactivation is allowed, or the status is not
            // NO_EARLY_DEACTIVATION_ENTRY. Not allowed with that status gives false; not allowed
            // with any other status gives true; allowed skips the status check entirely.
            boolean isDeactivationPossible = !(!currentSubscription.getSubTypeModel().isEarlyDeactivationAllowed() &&
                    (currentSubscription.getSubTypeModel().isEarlyDeactivationAllowed() ||
                            currentSubscription.getSubTypeModel().getContractTerminationStatus().equals(EarlyDeactivationStatus.NO_EARLY_DEACTIVATION_ENTRY)));

            if (!isPaymentEnabledInCms || isPaymentForbiddenInCore || !isDeactivationPossible) {
                mPaymentLink.setVisibility(View.GONE);
            } else {
                mPaymentLink.setLinkText(getString(quadalia.myo2.R.string.Billingplan_MyHandy_Payment_Name));
                mPaymentLink.setOnClickListener(v -> launchPaymentOverview());
            }
        }
    }

    /**
     * Fills every data view from the cached subscription and billing plan, then reveals the data
     * block. Its only caller is the billing plan callback, which starts only after
     * currentSubscription was found non-null.
     */
    private void updateLayout() {

        // Request callbacks can arrive after the fragment stopped running; then no views are
        // touched.
        if (!isRunning())
            return;

        final TextView billingPlanSummaryDeviceNameTV = (TextView) mMainLayout.findViewById(R.id.billingPlanSummaryDeviceNameTV);
        // Must be assigned before setupPaymentLink and setUpContractRemainingMonthsTextView, which
        // both read it.
        mPaymentLink = (ExtTextLink) mMainLayout.findViewById(R.id.payment_in_advance);

        billingPlanSummaryDeviceNameTV.setText(currentSubscription.getDeviceName());

        final TextView billingPlanSummaryTV = (TextView) mMainLayout.findViewById(R.id.billingPlanSummaryContractNumberTV);
        // Template placeholders are filled by plain string replacement, so %NUMBER% becomes the
        // contract number.
        final String contractNumber = getString(quadalia.myo2.R.string.Cont_JalveNixBillingplanSummaryContractNumber).replace("%NUMBER%", currentSubscription.getContractNumber());
        billingPlanSummaryTV.setText(contractNumber);

        final TextView billingPlanSummaryStartTV = (TextView) mMainLayout.findViewById(R.id.billingPlanSummaryContractStartTV);
        String purchaseDate = "";
        if (currentSubscription.getPurchaseDate() != null) {
            purchaseDate = DateFormatter.formatToDaysMonthsYears(currentSubscription.getPurchaseDate());
        }
        final String billingPlanSummaryContractStart = getString(quadalia.myo2.R.string.Cont_JalveNixBillingplanSummaryContractStart).replace("%DATE%", purchaseDate);
        billingPlanSummaryStartTV.setText(billingPlanSummaryContractStart);

        // Assigned here because setUpContractRemainingMonthsTextView, called below, hides it for
        // completed payments.
        billingPlanSummaryContractEndTV = (TextView) mMainLayout.findViewById(R.id.billingPlanSummaryContractEndTV);
        // Without a plan or an end date, the generic no-data text goes in place of a date.
        String contractEndDate = (currentBillingPlan != null && currentBillingPlan.getEndDate() != null) ? DateFormatter.formatToDaysMonthsYears(currentBillingPlan.getEndDate()) : getString(quadalia.myo2.R.string.Generic_NoDataAvailable);
        final String billingPlanSummaryContractEnd = getString(quadalia.myo2.R.string.Cont_JalveNixBillingplanSummaryContractEnd).replace("%DATE%", contractEndDate);
        billingPlanSummaryContractEndTV.setText(billingPlanSummaryContractEnd);

        // These helpers read mPaymentLink and billingPlanSummaryContractEndTV, so they must stay
        // after the lookups above.
        setupPaymentLink();
        setUpContractRemainingMonthsTextView();
        setupNewestDevicesButton();

        final View billingPlanSummaryLL = mMainLayout.findViewById(R.id.billingPlanSummaryLL);
        if (currentBillingPlan != null) {
            final TextView billingPlanSummaryTotalAmountTV = (TextView) mMainLayout.findViewById(R.id.billingPlanSummaryTotalAmountTV);
            billingPlanSummaryTotalAmountTV.setText(currentBillingPlan.getTotalAmountForDisplay());

            final TextView billingPlanSummaryTotalPriceMonthlyRateTV = (TextView) mMainLayout.findViewById(R.id.billingPlanSummaryTotalPriceMonthlyRateTV);
            // A completed payment shows the completed text in place of the monthly fee.
            if (currentSubscription.getContractTerminationStatus() != null && currentSubscription.getContractTerminationStatus().equals(EarlyDeactivationStatus.SUCCESSFUL_COMPLETED)) {

                billingPlanSummaryTotalPriceMonthlyRateTV.setText(getString(quadalia.myo2.R.string.Cont_JalveNixBillingplanSummaryMonthlyRate_Completed));

            } else {
                billingPlanSummaryTotalPriceMonthlyRateTV.setText(currentBillingPlan.getMonthlyFeeForDisplay());
            }


            final TextView billingPlanSummaryOpenBalanceTV = (TextView) mMainLayout.findViewById(R.id.billingPlanSummaryOpenBalanceTV);
            billingPlanSummaryOpenBalanceTV.setText(currentBillingPlan.getOpenBalanceForDisplay());


            final Button billingPlanSummaryToBillingPlanButton = (Button) mMainLayout.findViewById(R.id.billingPlanSummaryToBillingPlanButton);
            // Passes the whole billing plan to the detail activity under extrasBillingplan.
            billingPlanSummaryToBillingPlanButton.setOnClickListener(v -> {
                final Intent intent = new Intent(getActivityContext().getApplicationContext(),
                        BillingplanMainActivity.class);
                intent.putExtra("extrasBillingplan", currentBillingPlan);
                startActivity(intent);

            });

            billingPlanSummaryLL.setVisibility(View.VISIBLE);
        } else {
            // Without a plan, the amounts block is hidden while the subscription details above
            // stay visible.
            billingPlanSummaryLL.setVisibility(View.GONE);
        }

        final View dataLayout = mMainLayout.findViewById(R.id.data_layout);
        dataLayout.setVisibility(View.VISIBLE);
    }

}
