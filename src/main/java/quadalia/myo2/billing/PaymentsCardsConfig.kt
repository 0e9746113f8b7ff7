/*
 * Payment-card settings read from CMS under CMS_KEY: an on/off switch plus texts for the mobile
 * and myHandy cards.
 */
package quadalia.myo2.billing

data class PaymentsCardsConfig (
    val enabled: Boolean,
    val mobile: PaymentCardText,
    val myHandy: PaymentCardText
) {
    companion object {
        const val CMS_KEY = "myPaymentCards"
    }
}
