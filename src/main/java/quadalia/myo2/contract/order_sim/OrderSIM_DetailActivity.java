/*
 * Shows the multi-SIM detail page from CMS values: a one-off price, a monthly price for an
 * additional SIM, and two tariff lists rendered as bullet text. If either price string is empty,
 * the whole view is hidden and generic request-failure handling runs instead. The layout is filled
 * once in onCreate. Each resume re-checks login and sets the small-text title again.
 */
package quadalia.myo2.contract.order_sim;

import app.resources.LayoutIds;

import app.resources.ResourceIds;

import app.resources.StringResourceIds;

import app.subscription.model.Price;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import analytics3.AppLogger;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.HtmlUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class OrderSIM_DetailActivity extends FragmentBackStackActivity {
	
	public View rootView;
	
	/**
	 * These are the CMS lookup keys that initLayout uses for the two prices and the two tariff
	 * lists.
	 */
	public static String additionalSimPriceKey = "additionalSimPrice";
	public static String additionalSimMonthlyPriceKey = "additionalSimMonthlyPrice";
	public static String firstSimFreeTariffsKey = "firstSimFreeTarifs";
	public static String secondSimFreeTariffsKey = "secondSimFreeTarifs";


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // rootView must be assigned before initLayout, which finds every child view through it.
        View view = rootView = factory.inflate(LayoutIds.o2theme_sim_order_detail_view, null);

		setContentView(view);
        
        initLayout();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		checkLogin();
		
		// The title is set again on every resume, not only at creation.
		setTitle(HtmlUtils.toSpanned("<small>" + getString(StringResourceIds.Cont_SIM_Multi_Name) + "</small>"));
	}


	public void initLayout() {
		// Missing values default to the empty string, which the check below treats as absent.
		String additionalSimPrice = getCMSString(additionalSimPriceKey, "");
		String additionalSimMonthlyPrice = getCMSString(additionalSimMonthlyPriceKey, "");
		JSONArray firstSimFreeTariffs;
		JSONArray secondSimFreeTariffs;

		// Both prices must be present, and the tariff lists are read only in this branch. For
		// example, a monthly price of "" sends control to the else branch even when the one-off
		// price is set.
		if (!additionalSimPrice.isEmpty() && !additionalSimMonthlyPrice.isEmpty()) {
			TextView tvPrice = (TextView) rootView.findViewById(ResourceIds.TV_price);
			TextView tvPriceMonthly = (TextView) rootView.findViewById(ResourceIds.TV_price_monthly);
			TextView tvList1 = (TextView) rootView.findViewById(ResourceIds.detail_list1_tv);
			TextView tvList2 = (TextView) rootView.findViewById(ResourceIds.detail_list2_tv);
			
			// Price.fromString parses the CMS text, and getPriceForDisplay supplies the formatted
			// value for the resource string's placeholder.
			tvPrice.setText(getString(StringResourceIds.Cont_Order_SIM_Detail_price, Price.fromString(additionalSimPrice).getPriceForDisplay()));
			tvPriceMonthly.setText(getString(StringResourceIds.Cont_Order_SIM_Detail_price_monthly, Price.fromString(additionalSimMonthlyPrice).getPriceForDisplay()));
			
			// A null array here is handled by appendBulletList, which then leaves the text view as
			// it was.
			firstSimFreeTariffs = CMSResourceHelper.getInstance(this).getJsonArray(firstSimFreeTariffsKey);
			secondSimFreeTariffs = CMSResourceHelper.getInstance(this).getJsonArray(secondSimFreeTariffsKey);
			
			appendBulletList(tvList1, firstSimFreeTariffs);
			appendBulletList(tvList2, secondSimFreeTariffs);
		}
		else {
	    	// The whole page is hidden before failure handling runs with the argument 0.
	    	rootView.setVisibility(View.GONE);
	    	genericRequestFailedHandling(0);
	    }
		
	}
	
	public final void appendBulletList(TextView tv, JSONArray list) { 
		// A null list returns early and leaves the view's existing text.
		if (list == null) {return;}
		StringBuilder sb = new StringBuilder("");
		
		// Each element becomes a bullet (U+2022), a space, its value and a newline. For ["A","B"]
		// the result is "• A\n• B\n", with a trailing newline.
		for (int i = 0; i < list.length(); i++) {
			try {
				sb.append("\u2022");
				sb.append(" ").append(list.get(i)).append("\n");
			} catch (JSONException e) {
				// The exception is logged and the loop moves on. By then the bullet and space for
				// that element are already in the buffer.
				AppLogger.logException(e);
			}
		}
		
		// Replaces whatever text the view held. An empty array sets an empty string.
		tv.setText(sb.toString());

	}

}
