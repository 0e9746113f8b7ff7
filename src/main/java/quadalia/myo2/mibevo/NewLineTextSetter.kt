/*
 * When the banner is shown, picks a string from the CMS "buckets" group that matches the usage
 * model's tariff case. The string is stored in the shared reference, so the holder of that
 * reference also sees the chosen text. It is then pushed to the view model as banner text.
 */
package quadalia.myo2.mibevo

import kotlin.jvm.internal.Ref

class NewLineTextSetter(
    private val usageAggregator: UsageMonitorModel,
    private val newLineText: Ref.ObjectRef<String>,
    private val fragment: MobileUsageNationalFragment,
) : (Boolean) -> Unit {
    override fun invoke(displayedBanner: Boolean) {
        // With false, neither the reference nor the banner text changes.
        if (displayedBanner) {
            // These checks are independent ifs, not else-ifs, so when several cases are true the
            // last match wins. For example, a model flagged as both PayGo and GENUINE ends with
            // bucket_2_newline_case3.
            if (usageAggregator.isPayGoNationalCase && usageAggregator.isLegacyTariff) {
                newLineText.element =
                    MobileUsageNationalFragment.getCmsResourceHelper(fragment).getStringField(
                        "buckets",
                        "bucket_1_newline_legacy"
                    )
            }
            if (usageAggregator.isPayGoNationalCase && !usageAggregator.isLegacyTariff) {
                newLineText.element =
                    MobileUsageNationalFragment.getCmsResourceHelper(fragment).getStringField(
                        "buckets",
                        "bucket_1_newline_balerion"
                    )
            }
            if (usageAggregator.isNATIONAL_INCL_EU_EUPLUSCase) {
                newLineText.element =
                    MobileUsageNationalFragment.getCmsResourceHelper(fragment).getStringField(
                        "buckets",
                        "bucket_2_newline_case1"
                    )
            }
            if (usageAggregator.isUNLTD_GER_WITH_FUP_AND_LTD_EU_EUPLUSCase && usageAggregator.isLegacyTariff) {
                newLineText.element =
                    MobileUsageNationalFragment.getCmsResourceHelper(fragment).getStringField(
                        "buckets",
                        "bucket_2_newline_case2_legacy"
                    )
            }
            if (usageAggregator.isUNLTD_GER_WITH_FUP_AND_LTD_EU_EUPLUSCase && !usageAggregator.isLegacyTariff) {
                newLineText.element =
                    MobileUsageNationalFragment.getCmsResourceHelper(fragment).getStringField(
                        "buckets",
                        "bucket_2_newline_case2_balerion"
                    )
            }
            if (usageAggregator.isGENUINE_UNLTD_GER_AND_EU_EUPLUSCase) {
                newLineText.element =
                    MobileUsageNationalFragment.getCmsResourceHelper(fragment).getStringField(
                        "buckets",
                        "bucket_2_newline_case3"
                    )
            }
            // If no case matched, the reference keeps whatever it held before, and that earlier
            // value is still sent to the view model.
            MobileUsageNationalFragment.accessViewModel(fragment)
                .setBannerText(newLineText.element)
        }
    }
}
