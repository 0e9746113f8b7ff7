/*
 * Lays out a list of comparable value pairs as a grid of condition boxes, four to each inflated
 * row. Each box shows either the A side or, when highlighting upgrades, the B side with changed
 * values marked. ValuesPair holds the two values plus optional extra text for each side and
 * decides whether they differ.
 */
package quadalia.myo2.app_utils.display_utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import quadalia.myo2.R;

import java.util.List;

public class ComparableValuesUtils extends DisplayUtilsBase
{
	//----------------------------------------------------------------------------------------------------------------
	// make comparable display conditions (!?)
	//----------------------------------------------------------------------------------------------------------------
	public static void makeDisplayComparableConditions(ViewGroup conditionsViewGroup, List<ValuesPair> conditions, boolean highlightUpgrades)
	{
		if (conditionsViewGroup == null)
			return;
		
		Context context = conditionsViewGroup.getContext();
		// Old rows are removed first, so repeated calls rebuild the grid instead of appending to
		// it; a null list leaves the group empty.
		conditionsViewGroup.removeAllViews();
		
		if (conditions != null)
		{
			LinearLayout linearLayout = null;
			int count = 0;
			
			LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			for (int idx = 0; idx < conditions.size(); idx++)
			{
				// A new row starts for the first item and after every fourth. With six conditions,
				// rows get items 0-3 and 4-5, and the last two boxes of the second row keep what
				// the row layout shows by default.
				if (linearLayout == null || count >= 4)
				{
					linearLayout = (LinearLayout) layoutInflater.inflate(R.layout.o2theme_conditions_comparable_line, null);
					conditionsViewGroup.addView(linearLayout);
					count = 0;
				}

				ValuesPair cond = conditions.get(idx);
				
				// The row layout must hold at least four children, since count runs from 0 to 3 as
				// the child index.
				View childView			= linearLayout.getChildAt(count);
				View conditionLayout	= childView.findViewById(R.id.condition_layout);
				TextView conditionText	= (TextView) childView.findViewById(R.id.condition_text);
				
				if (highlightUpgrades)
				{
					conditionText.setText(cond.getValueBForDisplay());
					// Only differing pairs get the highlight background and bold text; equal pairs
					// show B in the layout's default style.
					if (cond.areDifferent())
					{
						conditionLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.o2theme_condbox_bg_highlight));
						conditionText.setTypeface(null, Typeface.BOLD);
					}
				}
				else
				{
					conditionText.setText(cond.getValueAForDisplay());
				}
				count++;
			}
		}
	}
	
	
	//----------------------------------------------------------------------------------------------------------------
	// comparable values pair
	//----------------------------------------------------------------------------------------------------------------
	public static class ValuesPair
	{
		private String valueA;
		private String valueB;
		private String extraA;
		private String extraB;
		
		/**
		 * True only when both values are non-empty and unequal, so a pair with either side empty
		 * is never reported as changed.
		 */
		public boolean areDifferent()
		{
			return (isNotEmpty(valueA) && isNotEmpty(valueB) && !valueB.equals(valueA)) ?
					true : false;
		}
		
		@NonNull
		public String getValueAForDisplay()
		{
			// Appends the extra text after a space only when it is non-empty, e.g. value "10 GB"
			// with extra "LTE" gives "10 GB LTE".
			return (isNotEmpty(extraA)) ? valueA + STR_SPACE + extraA : valueA;
		}

		@NonNull
		public String getValueBForDisplay()
		{
			return (isNotEmpty(extraB)) ? valueB + STR_SPACE + extraB : valueB;
		}
		
		/**
		 * Each setter passes its input through safeString and returns this so calls can be
		 * chained.
		 */
		public ValuesPair setExtraA(@Nullable String extra)
		{
			this.extraA = safeString(extra);
			return this;
		}

		public ValuesPair setExtraB(@Nullable String extra)
		{
			this.extraB = safeString(extra);
			return this;
		}
		
		public ValuesPair setValueA(@Nullable String value)
		{
			this.valueA = safeString(value);
			return this;
		}
		
		public ValuesPair setValueB(@Nullable String value)
		{
			this.valueB = safeString(value);
			return this;
		}
	}	
}
