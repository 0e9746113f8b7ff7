package app.analytics;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import tracking.ParamFormatter;

import common.Checks;

/**
 * Builder to create a hit in the e-commerce promotion context.
 */
public class PromotionHitBuilder {

	private Map params;

	public PromotionHitBuilder()
	{
		params = new HashMap();
	}

	/**
	 * Sets the campaign details for a promotion.
	 */
	public PromotionHitBuilder setCampaign(String campaign)
	{
		putParam("cr", campaign);
		return this;
	}

	/**
	 * Sets the promotion id.
	 */
	public PromotionHitBuilder setId(String id)
	{
		putParam("id", id);
		return this;
	}

	/**
	 * Sets the promotion name.
	 */
	public PromotionHitBuilder setName(String name)
	{
		putParam("nm", name);
		return this;
	}

	/**
	 * Sets the position of the promotion.
	 */
	public PromotionHitBuilder setPosition(String position)
	{
		// Takes the position as a string, where ProductHitBuilder takes an int.
		putParam("ps", position);
		return this;
	}

	/**
	 * Prefixes each key in params with given prefix.
	 */
	public final Map prefixKeys(String prefix)
	{
		// Returns a new map; for example, prefix "promo1" turns "nm" into "promo1nm".
		Map result = new HashMap();
		for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
			result.put(prefix.concat(String.valueOf(entry.getKey())), entry.getValue());
		}

		return result;
	}

	/**
	 * Setting a key again overwrites it; null values are kept.
	 */
	private void putParam(String name, String value)
	{
		Checks.checkNotNull(name, "Name should be non-null");
		params.put(name, value);
	}

	@Override
	public String toString()
	{
		return ParamFormatter.format(params);
	}
}
