/*
 * Shows an order's delivery documents screen: it inflates the layout, turns pull-to-refresh off
 * and wires the FAQ link to the activation-order category with the orders_help_clicked event. The
 * screen name is set first because configureFaq reads it back through getTrackScreenname.
 */
package quadalia.myo2.activationorder;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.orders.model.Order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.app_navigation.RefreshMode;

import faq2.FaqCategory;

import velsalix.ExtTextLink;

/**
 * Activity showing the delivery documents of an order.
 * 
 */
public class ActivationOrderDeliveryDocumentsActivity extends FragmentBackStackActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTrackScreenname("delivery_documents");
		
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(LayoutIds.o2theme_activation_order_delivery_documents, null);

		setContentView(v);

		setRefreshing(RefreshMode.REFRESH_DISABLED);

		ExtTextLink link = v.findViewById(ResourceIds.faqLink);
		configureFaq(link, StringResourceIds.activation_order_faq, FaqCategory.ACTIVATION_ORDER, "orders_help_clicked", getTrackScreenname());

		Order order = (Order) getIntent().getSerializableExtra("PARAM_ORDER");
	}
}
