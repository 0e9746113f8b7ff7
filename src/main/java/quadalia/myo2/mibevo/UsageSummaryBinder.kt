package quadalia.myo2.mibevo

import databinding.MobileChartMobileCardBinding

class UsageSummaryBinder(private val fragment: MobileUsageNationalFragment) :
    (UsageMonitorViewModel.RoamingData) -> Unit {
    /**
     * Binds value, unit and title to the mobile card: unit goes to amountText and title to
     * noteText.
     */
    override fun invoke(roamingData: UsageMonitorViewModel.RoamingData) {
        val binding: MobileChartMobileCardBinding =
            MobileUsageNationalFragment.getBindingOf(fragment).mobileCard
        binding.valueText.text = roamingData.value
        binding.amountText.text = roamingData.unit
        binding.noteText.text = roamingData.title
    }
}
