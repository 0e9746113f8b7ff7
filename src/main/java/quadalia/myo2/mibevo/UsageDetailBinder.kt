/*
 * Copies the button text, value and unit of an Unlimited state into the usageSummary section of
 * the fragment binding. Each target view is nullable and is skipped when absent.
 */
package quadalia.myo2.mibevo

import app.databinding.UsageSummaryBaseBinding

class UsageDetailBinder(private val fragment: MobileUsageNationalFragment) :
    (UsageMonitorViewModel.Unlimited) -> Unit {
    override fun invoke(unlimitedData: UsageMonitorViewModel.Unlimited) {
        val binding: UsageSummaryBaseBinding =
            MobileUsageNationalFragment.getBindingOf(fragment).usageSummary
        binding.mButton?.text = unlimitedData.buttonText
        binding.mLabel1?.text = unlimitedData.value
        binding.mLabel2?.text = unlimitedData.unit
    }
}
