/*
 * Writes the value, unit and title of a Roaming state into the value, amount and note text views
 * of the usageDetail section of the fragment binding.
 */
package quadalia.myo2.mibevo

import app.databinding.UsageDetailBinding3

class UsageSummaryBinder(private val fragment: MobileUsageNationalFragment) :
    (UsageMonitorViewModel.Roaming) -> Unit {
    override fun invoke(roamingData: UsageMonitorViewModel.Roaming) {
        val binding: UsageDetailBinding3 =
            MobileUsageNationalFragment.getBindingOf(fragment).usageDetail
        binding.valueText.text = roamingData.value
        binding.amountText.text = roamingData.unit
        binding.noteText.text = roamingData.title
    }
}
