/*
 * Price that also carries a billing period as a unit and a count. The period comes from the
 * constructor or from a cycle through setFromCycleInfo, and getPricePeriodForDisplay turns it into
 * text through a caller-supplied map of unit labels.
 */
package app.subscription.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PeriodicPrice extends Price {

	@SerializedName("factor") private int factor;
	@SerializedName("unit") private PeriodUnit unit;

	public PeriodicPrice(final PeriodUnit aUnit, final int aFactor) {
		unit = aUnit;
		factor = aFactor;
	}

	/**
	 * A unit missing from the map gives an empty string; a factor below 2 gives the bare label,
	 * otherwise the count is prefixed, e.g. WEEKS with factor 3 gives 3 followed by a space and
	 * the WEEKS label.
	 */
	public String getPricePeriodForDisplay(
		final Map<PeriodUnit, String> aPeriodMap) {
		final PeriodUnit unit = getUnit();

		if (aPeriodMap.containsKey(unit)) {
			if (factor < 2) {
				return aPeriodMap.get(unit);
			} else {
				return String.valueOf(factor) + " " + aPeriodMap.get(unit);
			}
		}

		return "";
	}

	public PeriodUnit getUnit() {
		// A null unit reads as NONE, so callers never get null.
		return unit != null ? unit : PeriodUnit.NONE;
	}

	public boolean hasPeriod() {
		return getUnit() != PeriodUnit.NONE && factor > 0;
	}

	/**
	 * A null or non-cycled cycle leaves both fields unchanged. Otherwise factor is copied and the
	 * unit is chosen by cycle type and by whether factor is below 2, e.g. WEEKLY with factor 3
	 * gives WEEKS; cycle types not listed give NONE, which makes hasPeriod false.
	 */
	public void setFromCycleInfo(final Cycle aCycleInfo) {
		if (aCycleInfo != null && !aCycleInfo.isNotCycled()) {
			factor = aCycleInfo.getCycleTypeFactor();
			switch (aCycleInfo.getCycleType()) {
				case DAILY:
				case HOUR24LY:
					if (factor < 2) {
						unit = PeriodUnit.DAY;
					} else {
						unit = PeriodUnit.DAYS;
					}
					break;
				case WEEKLY:
					if (factor < 2) {
						unit = PeriodUnit.WEEK;
					} else {
						unit = PeriodUnit.WEEKS;
					}
					break;

				case MONTHLY:
				case CALENDAR_MONTHLY:
					if (factor < 2) {
						unit = PeriodUnit.MONTH;
					} else {
						unit = PeriodUnit.MONTHS;
					}
					break;

				case YEARLY:
					if (factor < 2) {
						unit = PeriodUnit.YEAR;
					} else {
						unit = PeriodUnit.YEARS;
					}
					break;

				default:
					unit = PeriodUnit.NONE;
					break;
			}
		}
	}
}
