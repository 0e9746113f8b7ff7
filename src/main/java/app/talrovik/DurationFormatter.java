/*
 * Turns a DurationValue into its amount followed by a localized day, week, month or year label. An
 * amount of exactly 1 gets the singular string, and larger amounts get the plural.
 */
package app.talrovik;

import app.resources.StringResourceIds;

import app.subscription.model.DurationValue;

import android.content.Context;

/**
 * Helper to format the duration
 */
public abstract class DurationFormatter extends ConditionsBase {

    public static String formatDuration(final Context context, final DurationValue duration) {
        // Null, invalid and non-positive durations fall through to the empty string, as does any
        // unit the switch does not list.
        if (duration != null && duration.isValid() && duration.getAmount().intValue() > 0) {
            int amount = duration.getAmount();

            // Amount 3 with unit WEEK gives "3 " plus the weeks string, while amount 1 gives "1 "
            // plus the week string. The guard above keeps amount at 1 or more, so each singular
            // branch only sees 1.
            switch (duration.getUnit()) {
                case DAY: {
                    if (amount > 1) {
                        return String.valueOf(amount) + " " + context.getResources().getString(StringResourceIds.Generic_DurationDays);
                    } else {
                        return String.valueOf(amount) + " " + context.getResources().getString(StringResourceIds.Generic_DurationDay);
                    }
                }

                case WEEK: {
                    if (amount > 1) {
                        return String.valueOf(amount) + " " + context.getResources().getString(StringResourceIds.Generic_DurationWeeks);
                    } else {
                        return String.valueOf(amount) + " " + context.getResources().getString(StringResourceIds.Generic_DurationWeek);
                    }
                }

                case MONTH: {
                    if (amount > 1) {
                        return String.valueOf(amount) + " " + context.getResources().getString(StringResourceIds.Generic_DurationMonths);
                    } else {
                        return String.valueOf(amount) + " " + context.getResources().getString(StringResourceIds.Generic_DurationMonth);
                    }
                }

                case YEAR: {
                    if (amount > 1) {
                        return String.valueOf(amount) + " " + context.getResources().getString(StringResourceIds.Generic_DurationYears);
                    } else {
                        return String.valueOf(amount) + " " + context.getResources().getString(StringResourceIds.Generic_DurationYear);
                    }
                }
            }
        }

        return "";
    }

}
