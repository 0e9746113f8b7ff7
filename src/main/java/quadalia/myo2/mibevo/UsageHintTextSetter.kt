/*
 * When the hint is shown, sets the view model title to HTML-derived text. A pack-exchange hint
 * with the SIM total usage is used if the counter was reset in this bill cycle. Otherwise an
 * additional-usage text is used, if the model asks for it.
 */
package quadalia.myo2.mibevo

import android.text.Spanned
import app.resources.StringResourceIds
import quadalia.myo2.utils.HtmlUtils

class UsageHintTextSetter(
    private val usageAggregator: UsageMonitorModel,
    private val fragment: MobileUsageNationalFragment,
) : (Boolean) -> Unit {
    override fun invoke(displayedHint: Boolean) {
        if (displayedHint) {
            // The reset case takes priority; when neither condition holds, the title is not set at
            // all.
            if (usageAggregator.isCounterResetInCurrentBillCycle) {
                // This resource is a format pattern filled by String.format, whereas the other
                // branch replaces the literal $USAGE$ token.
                val txt =
                    String.format(
                        fragment.getString(StringResourceIds.UM_pack_exchange_hint_text),
                        usageAggregator.getSimcardTotalUsageWithUnit()
                    )
                val spanned: Spanned = HtmlUtils.toSpanned(txt)
                MobileUsageNationalFragment.accessViewModel(fragment).setTitleText(spanned)
            } else if (usageAggregator.shouldShowUsageAdditional()) {
                MobileUsageNationalFragment.accessViewModel(fragment).setTitleText(
                    HtmlUtils.toSpanned(
                        fragment.getString(StringResourceIds.UM_MibevoAdditionalUsage)
                            .replace(
                                "\$USAGE\$",
                                usageAggregator.getDisplayUsageAdditionalWithUnit()
                            )
                    ))
            }
        }
    }
}
