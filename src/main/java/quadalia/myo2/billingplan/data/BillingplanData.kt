/*
 * Holds the display values of a billing plan summary in one Serializable data class. It can be
 * built from a charge overview or from a customer plus an invoice. Both secondary constructors
 * fill the same fields, and both keep the customer.
 */
package quadalia.myo2.billingplan.data

import app.billing.Invoice
import quadalia.myo2.app_datamodels.customer.Customer
import quadalia.myo2.app_datamodels.payments.JalveNixOverviewCharge
import quadalia.myo2.app_datamodels.subscription.EarlyDeactivationStatus
import java.io.Serializable
import java.util.Date

data class BillingplanData(val deviceName: String, val contractNumber: String, val purchaseDate: Date?, val endDate: Date?,
                           val totalAmount: String, val contractTerminationStatus: EarlyDeactivationStatus?, val monthlyCharge: String, val openBalance: String?,
                           val customerData: Customer, val remainingMonth: Int) : Serializable {
    /**
     * Charge path: a missing article name becomes an empty string. remainingMonth is total minus
     * current charge number, e.g. 24 charges with the 10th current gives 14.
     */
    constructor(customerData: Customer, jalveNixOverviewCharge: JalveNixOverviewCharge) :
            this(jalveNixOverviewCharge.articleName ?: "", jalveNixOverviewCharge.details.contractId, jalveNixOverviewCharge.details.contractStartDate, jalveNixOverviewCharge.details.contractEndDate,
                    jalveNixOverviewCharge.details.totalAmount.priceForDisplay, jalveNixOverviewCharge.details.contractTerminationStatus, jalveNixOverviewCharge.chargeAmount.priceForDisplay,
                    jalveNixOverviewCharge.details.openBalance.priceForDisplay, customerData, jalveNixOverviewCharge.totalNumberOfCharges - jalveNixOverviewCharge.currentChargeNumber)

    /**
     * Invoice path: device name, contract number, purchase date and termination status come from
     * the customer's subscription. They fall back to an empty string or null when the account or
     * subscription is absent. End date, amounts and remaining months come from the invoice.
     */
    constructor(customerData: Customer, billingplan: Invoice) :
            this(customerData.account?.subscription?.deviceName ?: "", customerData.account?.subscription?.contractNumber ?: "", customerData.account?.subscription?.purchaseDate, billingplan.endDate,
                    billingplan.totalAmountForDisplay, customerData.account?.subscription?.contractTerminationStatus, billingplan.monthlyFeeForDisplay, billingplan.openBalanceForDisplay,
                    customerData, billingplan.remainingMonths)
}
