package app.usage3;

import quadalia.myo2.app_datamodels.common.Price;

/**
 * The "additionalCosts" entry of a volume usage: costs charged beyond the fair use volume, read as
 * a price (amount, currency, priceInfo, priceText). Gson creates it; the usage screens only pass it
 * on to their cost text.
 */
public class AdditionalCost extends Price {
}
