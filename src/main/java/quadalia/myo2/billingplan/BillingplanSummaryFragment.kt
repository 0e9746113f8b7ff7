/*
 * Shows a summary of a device installment contract and builds its links from CMS values.
 * createBinding sets up the view model with threshold and manual refresh and the host activity's
 * extras. onViewCreated binds the view, sets up the CMS-driven links and subscribes to three
 * LiveData streams. onRefresh asks the view model to load contract data, and each result is drawn
 * by updateLayout and its helpers. Two event streams open the billing plan and payment screens.
 * The binding must be assigned before any link setup or observer runs, because every helper reads
 * it.
 */
package quadalia.myo2.billingplan

import analytics2.AnalyticsTracker
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.nav.ArchFragment
import app.billing.Invoice
import quadalia.myo2.app_datamodels.subscription.EarlyDeactivationStatus
import quadalia.myo2.app_navigation.RefreshMode
import quadalia.myo2.cms.CMSResourceHelper
import quadalia.myo2.utils.EventObserver
import androidx.core.content.ContextCompat
import quadalia.myo2.billingplan.data.BillingplanData
import app.model2.ContractInfo
import app.databinding.BillingPlanBinding
import date.formatDate
import faq2.FaqCategory
import resources.ColorIds
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResourceIds
import app.screen.binding.ScreenBuilder
import app.screen.binding.ViewModelActivityBinding
import app.subscription.model.ManagementAction

class BillingplanSummaryFragment : ArchFragment<BillingPlanViewModel>() {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BillingPlanBinding

    /**
     * Extras come from the hosting activity's intent and are null when the fragment has no
     * activity or the intent is missing.
     */
    override fun createBinding(builder: ScreenBuilder): ViewModelActivityBinding =
        builder.viewModel(
            BillingPlanViewModel::class.java,
            10
        )
            .refreshMode(RefreshMode.REFRESH_BY_TRESHOLD, RefreshMode.REFRESH_MANUAL_ALLOWED)
            .layout(LayoutIds.o2theme_billingplan_summary)
            .withExtras(activity?.takeIf { it.intent != null }?.intent?.extras)
            .build()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The non-null assertion throws if the view is not a data-binding layout; this must run
        // before setupRepairLinks and the observers, which all use binding.
        binding = DataBindingUtil.bind(view)!!

        setupRepairLinks()

        // Each contract data emission redraws the whole summary; the observers are tied to
        // viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel?.contractData?.observe(viewLifecycleOwner, {
            updateLayout(it)
        })

        // The emitted Invoice comes from the loadBillingPlan request that secondaryButton
        // triggers.
        viewModel?.billingPlanLiveData?.observe(viewLifecycleOwner, EventObserver {
            openBillingPlanScreen(it)
        })

        viewModel?.modelLiveData?.observe(viewLifecycleOwner, EventObserver {
            openPaymentScreen(it)
        })
    }

    /**
     * The status header shows when at least one of the two repair URLs is non-empty, and each link
     * shows only for its own URL. For example, an order URL with an empty status URL leaves
     * statusText and fifthLink visible and sixthLink gone.
     */
    private fun setupRepairLinks() {
        val repairOrderUrl = getCMSString("myHandyRepairCreateOrderUrl")
        val repairStatusUrl = getCMSString("myHandyRepairStatusUrl")
        if (repairOrderUrl.isNotEmpty() || repairStatusUrl.isNotEmpty()) {
            binding.statusText.visibility = View.VISIBLE

            if (repairOrderUrl.isNotEmpty()) {
                binding.fifthLink.setLinkText(getString(StringResourceIds.Billingplan_RepairOrder_Title))
                binding.fifthLink.setOnClickListener {
                    // This link tracks through the view model, while the repair status link calls
                    // AnalyticsTracker directly.
                    viewModel?.trackClick(getTrackScreenname(), "start_the_repair_order_clicked")
                    launchBrowser(
                        repairOrderUrl,
                        getTrackScreenname()
                    )
                }
                binding.fifthLink.visibility = View.VISIBLE
            } else
                binding.fifthLink.visibility = View.GONE

            if (repairStatusUrl.isNotEmpty()) {
                binding.sixthLink.setLinkText(getString(StringResourceIds.Billingplan_RepairStatus_Title))
                binding.sixthLink.setOnClickListener {
                    AnalyticsTracker.getInstance(getSafeContext())
                        .trackStandardClick(getTrackScreenname(), "repair_tracing_clicked")
                    launchBrowser(
                        repairStatusUrl,
                        getTrackScreenname()
                    )
                }
                binding.sixthLink.visibility = View.VISIBLE
            } else
                binding.sixthLink.visibility = View.GONE
        } else {
            binding.statusText.visibility = View.GONE
            binding.fifthLink.visibility = View.GONE
            binding.sixthLink.visibility = View.GONE
        }

        // Prepaid and FAQ links are set up whatever the repair URLs contain.
        setupPrepaidSimLinks()

        setupFaqLink(
            binding.firstLink,
            StringResourceIds.Cont_JalveNixContract_Questions,
            FaqCategory.CONTRACT_MYHANDY,
            "contract_myhandy_help_clicked",
            "contract_myhandy_help"
        )
    }

    /**
     * Only the container's visibility depends on the link URL; the header and link texts are
     * assigned even when the container is hidden.
     */
    private fun setupPrepaidSimLinks() {
        val url = getCMSString("prepaidZalviLiaPortalLink")
        val context = binding.contentLayout
        context.visibility = if (url.isEmpty()) View.GONE else View.VISIBLE

        binding.headerText.text = getCMSString("prepaidZalviLiaPortalHeader")

        binding.termsLink.setLinkText(getCMSString("prepaidZalviLiaPortalSubtext"))
        binding.termsLink.setOnClickListener {
            openPrepaidZalviLiaPortal()
        }
    }

    /**
     * The URL is read again at click time, so the intent uses the CMS value current when the link
     * is tapped, not the one checked during setup.
     */
    private fun openPrepaidZalviLiaPortal() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(getCMSString("prepaidZalviLiaPortalLink"))
            )
        )
    }

    override fun onRefresh(refresh: Boolean) {
        super.onRefresh(refresh)

        // Loading is skipped until the fragment is ready; super.onRefresh still runs first.
        if (!isReady()) {
            return
        }

        viewModel?.loadContractData(refresh)
    }

    private fun updateLayout(billingplanData: BillingplanData) {
        binding.footerText.text = billingplanData.deviceName
        binding.priceDescriptionText.text = getString(StringResourceIds.Cont_JalveNixBillingplanSummaryContractNumber, billingplanData.contractNumber)
        binding.totalText.text = getString(StringResourceIds.Cont_JalveNixBillingplanSummaryContractStart, billingplanData.purchaseDate.formatDate())

        // With a billing plan, a missing end date still fills the end-date template, using the
        // generic no-data text. Without a plan, the end-date line is hidden.
        if (billingplanData.isBillingPlanAvailable) {
            val endDate = billingplanData.endDate
            if (endDate != null)
                binding.priceText.text = getString(StringResourceIds.Cont_JalveNixBillingplanSummaryContractEnd,
                    endDate.formatDate()
                )
            else
                binding.priceText.text = getString(StringResourceIds.Cont_JalveNixBillingplanSummaryContractEnd, getString(StringResourceIds.Generic_NoDataAvailable))
        } else {
            binding.priceText.visibility = View.GONE
        }
        // Order matters: updateContractStatus runs after the payment link is set up and after
        // priceText is filled, because a completed termination hides priceText and disables
        // fourthLink again.
        updateMyHandyPaymentLink(billingplanData)
        updateContractStatus(billingplanData)
        updateHardwareShopButton(billingplanData)

        binding.noticeText.text = billingplanData.totalAmount

        // A completed termination replaces the monthly charge with the completed text; any other
        // status, including null, shows monthlyCharge.
        if (
            billingplanData.contractTerminationStatus != null &&
            billingplanData.contractTerminationStatus == EarlyDeactivationStatus.SUCCESSFUL_COMPLETED
        ) {
            binding.detailText.text = getString(StringResourceIds.Cont_JalveNixBillingplanSummaryMonthlyRate_Completed)
        } else
            binding.detailText.text = billingplanData.monthlyCharge
        // A null open balance falls back to Invoice's zero price display.
        billingplanData.openBalance?.let {
            binding.summaryText.text = it
        } ?: run {
            binding.summaryText.text = Invoice.getPriceForDisplayWithZero()
        }
        binding.secondaryButton.setOnClickListener {
            viewModel?.loadBillingPlan()
        }

        binding.bottomLayout.visibility = View.VISIBLE

        if (billingplanData.isBillingPlanAvailable)
            binding.optionsLayout.visibility = View.VISIBLE
        else
            binding.optionsLayout.visibility = View.GONE
    }

    /**
     * The link shows only if the CMS flag is on, neither forbidden use case applies, and early
     * termination is not blocked. Otherwise fourthLink is hidden.
     */
    private fun updateMyHandyPaymentLink(billingplanData: BillingplanData) {
        val myHandyAdvancePaymentEnabled = getCMSBoolean("myHandyAdvancePaymentEnabled", true)

        // The non-null assertion on account throws if the customer data has no account.
        val hasRestrictedAccounts =
            billingplanData.customerData.account!!.hasForbiddenUseCase(ManagementAction.ACCOUNT_EARLY_REDEMPTION) ||
                    billingplanData.customerData.hasForbiddenUseCase(ManagementAction.CUSTOMER_UPDATE_DATA)

        // Termination counts as blocked only when the subscription type disallows early
        // deactivation and no deactivation entry exists. For example, a disallowed type with
        // status CANCELLED still keeps the link.
        val isTerminateDisabled =
            !billingplanData.customerData.subscription!!.subTypeModel.isEarlyDeactivationAllowed() &&
                    billingplanData.contractTerminationStatus == EarlyDeactivationStatus.NO_EARLY_DEACTIVATION_ENTRY

        if (myHandyAdvancePaymentEnabled && !hasRestrictedAccounts && !isTerminateDisabled) {
            binding.fourthLink.setLinkText(getString(StringResourceIds.Billingplan_MyHandy_Payment_Name))
            binding.fourthLink.setOnClickListener { viewModel?.publishModel() }
        } else {
            binding.fourthLink.visibility = View.GONE
        }
    }

    /**
     * The shop button shows only with a billing plan and fewer than three remaining months: 2
     * shows it, while 3 or more hides it.
     */
    private fun updateHardwareShopButton(billingplanData: BillingplanData) {
        if (billingplanData.isBillingPlanAvailable && billingplanData.remainingMonth < 3) {
            binding.primaryButton.visibility = View.VISIBLE

            binding.primaryButton.setOnClickListener {
                AnalyticsTracker.getInstance(context)
                    .trackStandardClick(getTrackScreenname(), "linkout_hardware_shop_clicked")

                // A null or empty handy_shop value shows an error message instead of opening a
                // browser.
                CMSResourceHelper.getInstance(getSafeContext())
                    .getString("handy_shop")
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { shopUrl -> launchBrowser(shopUrl, "start_web_hardware_shop") }
                    ?: run {
                        showMessage(getString(StringResourceIds.NoTargetForLaunchBrowserIsGiven))
                    }
            }
        } else {
            binding.primaryButton.visibility = View.GONE
        }
    }

    /**
     * Without a termination status, the remaining-months line is always hidden. With a status, the
     * base text is the month count when remainingMonth is above 0, or the paid text otherwise, and
     * only when a plan exists. The status then changes that text or adds an icon line.
     */
    private fun updateContractStatus(billingplanData: BillingplanData) {
        if (billingplanData.contractTerminationStatus != null) {
            var remainingMonthsString = ""

            if (billingplanData.isBillingPlanAvailable) {
                remainingMonthsString = if (billingplanData.remainingMonth > 0)
                    getString(
                        StringResourceIds.Cont_JalveNixBillingplanSummaryContractRemainingMonths, billingplanData.remainingMonth)
                else
                    getString(StringResourceIds.Cont_JalveNixBillingplanSummaryContractPaid)
            }

            when (billingplanData.contractTerminationStatus) {
                EarlyDeactivationStatus.CANCELLED -> remainingMonthsString =
                    getString(StringResourceIds.Cont_JalveNixBillingplanSummaryPaymentCancelled)
                // FAILED keeps the base remaining-months text and adds a warning icon and text, so
                // for example 5 remaining months stay visible beside the warning.
                EarlyDeactivationStatus.FAILED -> {
                    binding.iconLayout.visibility = View.VISIBLE
                    binding.iconImage.setImageResource(DrawableIds.o2theme_pack_state_inactive_circle)
                    binding.iconText.text =
                        getString(StringResourceIds.Cont_JalveNixBillingplanSummaryPaymentNotAvailable)
                    binding.iconText.setTextColor(
                        ContextCompat.getColor(
                            getSafeContext(),
                            ColorIds.color_warning
                        )
                    )
                }
                EarlyDeactivationStatus.SUBMITTED_INPROGRESS, EarlyDeactivationStatus.CREATED -> {
                    // A running termination hides the remaining months text
                    remainingMonthsString = ""
                }
                // A completed termination clears the month text, shows a success icon with the end
                // date, hides the end-date line and disables the payment link.
                EarlyDeactivationStatus.SUCCESSFUL_COMPLETED -> {
                    remainingMonthsString = ""
                    binding.iconLayout.visibility = View.VISIBLE
                    // A null end date leaves the icon text empty.
                    billingplanData.endDate?.let {
                        val paymentEndDate = String.format(
                            getString(StringResourceIds.Cont_JalveNixBillingplanSummaryPaymentInProgress),
                            it.formatDate()
                        )
                        binding.iconText.text = paymentEndDate
                    } ?: run {
                        binding.iconText.text = ""
                    }
                    binding.iconImage.setImageResource(DrawableIds.o2theme_pack_state_active_circle)
                    binding.iconText.setTextColor(
                        ContextCompat.getColor(
                            getSafeContext(),
                            ColorIds.color_success
                        )
                    )
                    binding.priceText.visibility = View.GONE
                    binding.fourthLink.setDisabled(requireContext())
                }
                else -> {
                }
            }

            // An empty string from any branch above hides the line.
            if (remainingMonthsString.isNotEmpty()) {
                binding.remainingMonthsText.text = remainingMonthsString
                binding.remainingMonthsText.visibility = View.VISIBLE
            } else {
                binding.remainingMonthsText.visibility = View.GONE
            }
        } else {
            binding.remainingMonthsText.visibility = View.GONE
        }
    }

    private fun openBillingPlanScreen(billingPlan: Invoice) {
        // Uses the application context to build the intent and passes the invoice under the extra
        // key extrasBillingplan.
        val intent = Intent(getSafeContext().applicationContext, BillingplanMainActivity::class.java)
        intent.putExtra("extrasBillingplan", billingPlan)
        startActivity(intent)
    }

    private fun openPaymentScreen(billingPlanPayment: ContractInfo) {
        // requireContext throws if the fragment is no longer attached when the payment event
        // arrives.
        startActivity(
            Intent(requireContext(), JalveNixPaymentActivity::class.java)
                .putExtra("payment", billingPlanPayment)
        )
    }

    companion object
}
