/*
 * Renders condition pairs into a grid of cells. Each Condition holds two value/unit pairs whose
 * setters pass input through sanitize. bindConditions clears a container, inflates a new row for
 * every four conditions and fills the cells index by index. The boolean picks which pair is shown,
 * and only in the second-pair mode does a Condition whose two values differ get the highlight
 * background and bold text.
 */
package app.talrovik;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import androidx.core.content.ContextCompat;

public abstract class ConditionsLayout extends ConditionsBase {

    public static class Condition {
        public String firstValue;
        public String secondValue;
        public String firstUnit;
        public String secondUnit;

        /**
         * True only when both values are non-blank and differ: first "10" with second "20" is
         * highlighted, while "10" with "10" is not.
         */
        public boolean isHighlighted() {
            return isNotBlank(firstValue)
                && isNotBlank(secondValue)
                && !secondValue.equals(firstValue);
        }

        /**
         * Joins value and unit with one space when the unit is non-blank, so "10" and "GB" give
         * "10 GB"; otherwise the bare value is returned.
         */
        public String getFirstText() {
            return isNotBlank(firstUnit)
                ? firstValue + " " + firstUnit
                : firstValue;
        }

        public String getSecondText() {
            return isNotBlank(secondUnit)
                ? secondValue + " " + secondUnit
                : secondValue;
        }

        public Condition setFirstUnit(final String firstUnit) {
            this.firstUnit = sanitize(firstUnit);
            return this;
        }

        public Condition setSecondUnit(final String secondUnit) {
            this.secondUnit = sanitize(secondUnit);
            return this;
        }

        public Condition setFirstValue(final String firstValue) {
            this.firstValue = sanitize(firstValue);
            return this;
        }

        public Condition setSecondValue(final String secondValue) {
            this.secondValue = sanitize(secondValue);
            return this;
        }
    }

    public static void bindConditions(final ViewGroup conditionsContainer, final List conditions, final boolean showUpgradeSpecificValue) {
        if (conditionsContainer == null) {
            return;
        }

        final Context context = conditionsContainer.getContext();
        // The container is cleared before the null check, so a null list leaves it empty rather
        // than showing stale rows.
        conditionsContainer.removeAllViews();

        if (conditions == null) {
            return;
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup currentRow = null;
        int index = 0;

        for (int count = 0; count < conditions.size(); ++count) {
            // each row holds up to four condition cells
            if (currentRow == null || index >= 4) {
                // The row layout's root must be a LinearLayout with at least four children,
                // because cells are fetched by index 0 to 3. Six conditions, for example, give two
                // rows, and the second row uses only cells 0 and 1.
                currentRow = (LinearLayout) inflater.inflate(LayoutIds.o2theme_conditions_comparable_line, null);
                conditionsContainer.addView(currentRow);
                index = 0;
            }

            final Condition condition = (Condition) conditions.get(count);
            final View cell = currentRow.getChildAt(index);
            final View container = cell.findViewById(ResourceIds.condition_layout);
            final TextView conditionLabel = (TextView) cell.findViewById(ResourceIds.condition_text);

            // No reset of background or typeface is needed, because each cell comes from a freshly
            // inflated row.
            if (showUpgradeSpecificValue) {
                conditionLabel.setText(condition.getSecondText());

                if (condition.isHighlighted()) {
                    container.setBackground(ContextCompat.getDrawable(context, DrawableIds.o2theme_condbox_bg_highlight));
                    conditionLabel.setTypeface(null, Typeface.BOLD);
                }
            } else {
                conditionLabel.setText(condition.getFirstText());
            }

            index += 1;
        }
    }

}
