/*
 * Units for a price period, in singular and plural forms, with NONE meaning no period.
 */
package app.subscription.model;

public enum PeriodUnit {
	NONE,
	DAY,
	DAYS,
	WEEK,
	WEEKS,
	MONTH,
	MONTHS,
	YEAR,
	YEARS;
}
