package app.usage3;

import android.text.Spanned;

import quadalia.myo2.utils.HtmlUtils;

/**
 * Cost text of the usage screens: a CMS template with the additional cost filled in.
 */
public class CostTextFormatter {

	/**
	 * Replaces "${price}" in the template with the cost's display price (amount with two decimal
	 * digits and the currency symbol) and reads the result as HTML, like the other CMS texts of the
	 * usage screens. An empty template gives null.
	 */
	public static Spanned format(String template, AdditionalCost additionalCost) {
		return HtmlUtils.toSpanned(template.replace("${price}", additionalCost.getPriceForDisplay()));
	}
}
