package app.analytics;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import tracking.ParamFormatter;
import tracking.ParamKeys;

import common.Checks;

/**
 * Builder to create a hit in the e-commerce product context.
 */
public class ProductHitBuilder {

	/**
	 * Maps short parameter names to string values; numeric setters store the result of toString.
	 */
	private Map params;

	public ProductHitBuilder()
	{
		params = new HashMap();
	}

	/**
	 * Sets the brand of a product.
	 */
	public ProductHitBuilder setBrand(String brand)
	{
		putParam("br", brand);
		return this;
	}

	/**
	 * Sets the category of a product.
	 */
	public ProductHitBuilder setCategory(String category)
	{
		putParam("ca", category);
		return this;
	}

	/**
	 * Sets the coupon code of a product.
	 */
	public ProductHitBuilder setCouponCode(String coupon)
	{
		putParam("cc", coupon);
		return this;
	}

	/**
	 * Sets a custom dimension for a product.
	 *
	 * @param index index of the dimension.
	 * @param value the value.
	 */
	public ProductHitBuilder setCustomDimension(int index, String value)
	{
		putParam(ParamKeys.customDimension(index), value);
		return this;
	}

	/**
	 * Sets a custom metric for a product.
	 *
	 * @param index index of a metric.
	 * @param value a value for the metric.
	 */
	public ProductHitBuilder setCustomMetric(int index, int value)
	{
		putParam(ParamKeys.customMetric(index), Integer.toString(value));
		return this;
	}

	/**
	 * Sets the ID for the product.
	 */
	public ProductHitBuilder setProductId(String productId)
	{
		putParam("id", productId);
		return this;
	}

	/**
	 * Sets the name of a product.
	 */
	public ProductHitBuilder setProductName(String name)
	{
		putParam("nm", name);
		return this;
	}

	/**
	 * Sets the position of the product in a list or promotion.
	 *
	 * @param position position of the product.
	 */
	public ProductHitBuilder setPosition(int position)
	{
		putParam("ps", Integer.toString(position));
		return this;
	}

	/**
	 * Sets the price of a product.
	 */
	public ProductHitBuilder setPrice(double price)
	{
		// Double.toString turns 9.99 into "9.99", 10 into "10.0" and 1e7 into "1.0E7".
		putParam("pr", Double.toString(price));
		return this;
	}

	/**
	 * Sets the quantity of an item.
	 */
	public ProductHitBuilder setQuantity(int quantity)
	{
		putParam("qt", Integer.toString(quantity));
		return this;
	}

	/**
	 * Sets the variant of a product.
	 */
	public ProductHitBuilder setVariant(String variant)
	{
		putParam("va", variant);
		return this;
	}

	/**
	 * Prefixes each key in params with given prefix.
	 */
	public final Map prefixKeys(String prefix)
	{
		// Returns a new map and leaves the builder's own keys unprefixed. For example, prefix
		// "pr1" turns "id" into "pr1id". The values are the same objects.
		Map result = new HashMap();
		for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
			result.put(prefix.concat(String.valueOf(entry.getKey())), entry.getValue());
		}

		return result;
	}

	/**
	 * Setting a key again overwrites the earlier value. Only the name is checked, so a null value
	 * is stored as is.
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
