/*
 * Holds the header and sub-header text shown on one payment card.
 */
package quadalia.myo2.billing

data class PaymentCardText(
    val header: String,
    val subHeader: String
)
