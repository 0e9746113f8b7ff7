/*
 * Maps price period units to localised labels and writes a PriceDetails object into the price
 * views found inside a given container. setDetailsPriceValues shows or hides the whole price block
 * depending on whether a price exists, then delegates to setPriceValues. setPriceValues fills the
 * price, period and info text views, each only if the container has it.
 */
package quadalia.myo2.app_utils.display_utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import quadalia.myo2.R;
import app.subscription.model.PeriodUnit;
import app.subscription.model.PriceDetails;

import java.util.HashMap;
import java.util.Map;

public class PriceUtils extends DisplayUtilsBase
{
	//----------------------------------------------------------------------------------------------------------------
	// MAKE PRICE PERIOD MAP - get the labels according to the Price Period
	//----------------------------------------------------------------------------------------------------------------
	public static Map<PeriodUnit, String> makePricePeriodMap(@NonNull Context context)
	{
		// A new map is built on each call with one label for each of the nine listed period units;
		// a unit not listed here gives null from get.
		Map<PeriodUnit, String> spmap = new HashMap<PeriodUnit, String>();
		
		spmap.put(PeriodUnit.NONE, 	context.getString(R.string.TariffPacks_PriceInfoNone));
		spmap.put(PeriodUnit.DAY, 		context.getString(R.string.TariffPacks_PriceInfoDaily));
		spmap.put(PeriodUnit.DAYS, 	context.getString(R.string.TariffPacks_PriceInfoDays));
		spmap.put(PeriodUnit.WEEK, 	context.getString(R.string.TariffPacks_PriceInfoWeekly));
		spmap.put(PeriodUnit.WEEKS,	context.getString(R.string.TariffPacks_PriceInfoWeeks));
		spmap.put(PeriodUnit.MONTH, 	context.getString(R.string.TariffPacks_PriceInfoMonthly));
		spmap.put(PeriodUnit.MONTHS, 	context.getString(R.string.TariffPacks_PriceInfoMonths));
		spmap.put(PeriodUnit.YEAR, 	context.getString(R.string.TariffPacks_PriceInfoYearly));
		spmap.put(PeriodUnit.YEARS, 	context.getString(R.string.TariffPacks_PriceInfoYears));
		
		return spmap;
	}

	//----------------------------------------------------------------------------------------------------------------
	// PRICE VALUES: SHOW PRICE VALUES - according to the parent-container view display and value settings
	//----------------------------------------------------------------------------------------------------------------
	public static void setDetailsPriceValues(@NonNull View view, @NonNull PriceDetails priceValues, boolean isOfferPrice, boolean highlight)
	{
		View v = view.findViewById(quadalia.myo2.R.id.product_price_layout);
		// Without a product_price_layout in the container nothing changes, not even the individual
		// price views.
		if (v != null)
		{
			if (priceValues.hasPrice())
			{
				v.setVisibility(View.VISIBLE);
				setPriceValues(view, priceValues, isOfferPrice, highlight);
			}
			else
				v.setVisibility(View.GONE);
		}
	}
	
	public static void setPriceValues(@NonNull View view, @NonNull PriceDetails priceValues, boolean isOfferPrice, boolean highlight)
	{
		TextView tv = (TextView) view.findViewById(R.id.price);
		if (tv != null)
		{
			if (priceValues.hasPrice())
			{
				if (isOfferPrice)
					tv.setText(view.getContext().getString(R.string.Generic_OfferPricePrefix) + STR_SPACE + priceValues.getPrice());
				else
					tv.setText(priceValues.getPrice());
			}
			else
				tv.setText(STR_EMPTY);
			
			// highlight only ever sets the brand colour; with false the current colour is left
			// unchanged, so a reused view keeps an earlier highlight.
			if (highlight)
				tv.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_brand_2));
		}

		tv = (TextView) view.findViewById(R.id.price_period);
		if (tv != null)
		{
			if (priceValues.hasPricePeriod())
			{
				tv.setText(priceValues.getPricePeriod());
				tv.setVisibility(View.VISIBLE);
			}
			else
				tv.setVisibility(View.GONE);

			if (highlight)
				tv.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_brand_2));
		}
		
		tv = (TextView) view.findViewById(R.id.price_info);
		if (tv != null)
		{
			if (priceValues.hasPriceInfo())
			{
				tv.setText(priceValues.getPriceInfo());
				tv.setVisibility(View.VISIBLE);
			}
			else
				tv.setVisibility(View.GONE);

			if (highlight)
				tv.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_brand_2));
		}
	}
}
