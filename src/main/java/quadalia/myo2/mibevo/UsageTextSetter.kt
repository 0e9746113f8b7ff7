/*
 * When usage data is available, builds an HTML detail text for the view model from used and total
 * strings chosen by the tariff case. Bucket 2 cases use a template that takes only the used
 * amount. All other cases fill both used and total into the out-of-national estimate template.
 */
package quadalia.myo2.mibevo

import app.resources.StringResourceIds
import android.text.Html as HtmlConverter

class UsageTextSetter(
    private val usageAggregator: UsageMonitorModel,
    private val fragment: MobileUsageNationalFragment,
) : (Boolean) -> Unit {
    override fun invoke(isAvailable: Boolean) {
        if (isAvailable) {
            // Both strings start as a single space, so the placeholders are still replaced when no
            // case flag is set.
            var displayUsage = " "
            var totalDisplayRoaming = " "
            // These are independent ifs, so the last true flag decides both strings. For example,
            // if the PayGo and GENUINE flags were both true, the values from the GENUINE getters
            // are used.
            if (usageAggregator.isPayGoNationalCase) {
                displayUsage = usageAggregator.getDisplayDataForEUOREUPLUSOUTOFNATIONALUsageWithUnit()
                totalDisplayRoaming =
                    usageAggregator.getTotalDisplayDataForEUOREUPLUSOUTOFNATIONALUsageWithUnit()
            }
            if (usageAggregator.isNATIONAL_INCL_EU_EUPLUSCase) {
                displayUsage = usageAggregator.getDisplayDataForNATIONAL_EU_EUPLUS_OUT_FUUsageWithUnit()
                totalDisplayRoaming =
                    usageAggregator.getTotalDisplayDataForNATIONAL_EU_EUPLUS_OUT_FUUsageWithUnit()
            }
            if (usageAggregator.isUNLTD_GER_WITH_FUP_AND_LTD_EU_EUPLUSCase) {
                displayUsage =
                    usageAggregator.getDisplayDataForUNLTD_GER_WITH_FUP_AND_LTD_EU_EUPLUSUsageWithUnit()
                totalDisplayRoaming =
                    usageAggregator.getTotalDisplayDataForUNLTD_GER_WITH_FUP_AND_LTD_EU_EUPLUSUsageWithUnit()
            }
            if (usageAggregator.isGENUINE_UNLTD_GER_AND_EU_EUPLUSCase) {
                displayUsage =
                    usageAggregator.getDisplayDataForGENUINE_UNLTD_GER_AND_EU_EUPLUS_OUT_OF_FUUsageWithUnit()
                totalDisplayRoaming =
                    usageAggregator.getTotalDisplayDataForGENUINE_UNLTD_GER_AND_EU_EUPLUS_OUT_OF_FUUsageWithUnit()
            }
            // This template receives only the $USED$ token; the total string is placed only in the
            // other branch.
            if (usageAggregator.isBucket2Case) {
                val text = fragment.getString(StringResourceIds.UM_MibevoSpecialWSelectROWBottomText)
                    .replace(
                        "\$USED\$",
                        displayUsage
                    )
                // Flag 0 selects the legacy HTML parsing mode, turning markup in the resource text
                // into spans.
                MobileUsageNationalFragment.accessViewModel(fragment).setDetailText(
                    HtmlConverter.fromHtml(text, 0))
            } else {
                val text = fragment.getString(
                    StringResourceIds.UM_MibevoOutOfNationalEstimatedUsage
                )
                    .replace(
                        "\$USED\$",
                        displayUsage
                    )
                    .replace(
                        "\$TOTAL\$",
                        totalDisplayRoaming
                    )
                MobileUsageNationalFragment.accessViewModel(fragment).setDetailText(
                    HtmlConverter.fromHtml(text, 0))
            }
        }
    }
}
