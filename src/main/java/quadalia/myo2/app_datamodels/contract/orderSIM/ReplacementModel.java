/*
 * Pairs a SIM card with its replacement prices, both fixed at construction with no setters.
 */
package quadalia.myo2.app_datamodels.contract.orderSIM;

import androidx.annotation.NonNull;

import quadalia.myo2.app_datamodels.common.ReplacementPrices;

/**
 * SimCard model with added replacementPrices info.
 * Intended be used for replacements.
 */
public class ReplacementModel
{
	private ReplacementPrices replacementPrices;
	private SimCardModel simCard;

	public ReplacementModel(SimCardModel simCard, ReplacementPrices replacementPrices)
	{
		this.simCard = simCard;
		this.replacementPrices = replacementPrices;
	}

	/**
	 * The NonNull promise holds only if the constructor received non-null arguments, so callers
	 * constructing this must pass both values.
	 */
	public @NonNull ReplacementPrices getReplacementPrices()
	{
		return replacementPrices;
	}

	public @NonNull SimCardModel getSimCard()
	{
		return simCard;
	}
}
