package quadalia.myo2.mibevo

import databinding.CanvasAreaUsageMonV2MobileChartBinding

class UsageDetailBinder(private val fragment: MobileUsageNationalFragment) :
    (UsageMonitorViewModel.UnlimitedData) -> Unit {
    /**
     * Binds button text, value and unit to the mobile chart's button, first text and second text
     * views.
     */
    override fun invoke(unlimitedData: UsageMonitorViewModel.UnlimitedData) {
        val binding: CanvasAreaUsageMonV2MobileChartBinding =
            MobileUsageNationalFragment.getBindingOf(fragment).mobileChart
        binding.mButton.text = unlimitedData.buttonText
        binding.mFirstText.text = unlimitedData.value
        binding.mSecondText.text = unlimitedData.unit
    }
}
