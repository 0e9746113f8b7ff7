/*
 * Rebuilds the automatic-pack area of the national usage screen when the flag is true. It clears
 * the holder, then inflates row layouts and fills each row with up to three item views. Each item
 * view is bound through the fragment's helper.
 */
package quadalia.myo2.mibevo

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.resources.LayoutIds

class AutomaticUsageListBuilder(
    private val automaticHolder: LinearLayout,
    private val usageAggregator: UsageMonitorModel,
    private val fragment: MobileUsageNationalFragment,
) : (Boolean) -> Unit {
    override fun invoke(displayedFirst: Boolean) {
        if (displayedFirst) {
            val automaticPacks: List<UsageMonitorModel.UsageEntry> = usageAggregator.dataAutomaticUsages
            var line: View? = null
            var cnt = 0
            // Clearing first means repeated calls with true replace the rows instead of appending
            // to them; an empty pack list leaves the holder empty.
            automaticHolder.removeAllViews()
            for (p in automaticPacks) {
                // Automatic packs are laid out three per row.
                if (line == null || cnt >= 3) {
                    // Example: five packs give two rows, the first holding three items and the
                    // second two, because cnt is reset to 0 each time a new row is added.
                    line = MobileUsageNationalFragment.getLayoutInflaterOf(fragment)!!.inflate(
                        LayoutIds.o2theme_mibevo_additional_item_line, null
                    )
                    automaticHolder.addView(line)
                    cnt = 0
                }
                val item =
                    MobileUsageNationalFragment.getLayoutInflaterOf(fragment)!!
                        .inflate(LayoutIds.o2theme_usage_mobile_national_additional, null)
                MobileUsageNationalFragment.bindAdditionalItem(
                    fragment, item, p, usageAggregator,
                    true
                )
                (line as ViewGroup?)!!.addView(item)
                cnt++
            }
        }
    }
}
