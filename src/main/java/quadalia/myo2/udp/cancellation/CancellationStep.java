package quadalia.myo2.udp.cancellation;

/**
 * Enum containing the different steps to remove a SIM card
 */

public enum CancellationStep {

	/**
	 * Ordinals serve as step numbers in onResult, so reordering changes which step a number
	 * selects.
	 */
	SIM_DETAIL,

	CONFIRMATION;
	
	public static  CancellationStep parse(int num) {
		for (CancellationStep step : CancellationStep.values()) {
			if (step.ordinal() == num) {
				return step;
			}
		}
		// Unknown numbers fall back to the first step: parse(1) gives CONFIRMATION, parse(5) gives
		// SIM_DETAIL.
		return SIM_DETAIL;
	}
}
