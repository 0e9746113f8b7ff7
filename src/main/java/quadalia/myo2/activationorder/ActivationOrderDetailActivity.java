/*
 * Shows one activation order that the caller passes as a serializable PARAM_ORDER extra. rootView
 * is inflated and set as the content view before any bind method runs, because each one looks up
 * its views through rootView. The bind methods fill in the name, the entry date, the id and the
 * status, and hide a section when its data is absent. Taps open the delivery documents screen,
 * with the same extra key, or the shipment tracking URL in a browser.
 */
package quadalia.myo2.activationorder;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import app.orders.model.Order;
import app.orders.model.OrderCategory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.utils.HtmlUtils;
import quadalia.myo2.utils.StringUtils;

import date.DateUtils;

import faq2.FaqCategory;

import java.text.DateFormat;

import subclasses.ExtLinearLayout;

/**
 * Activity showing details about an activation order.
 * 
 * 
 */
public class ActivationOrderDetailActivity extends FragmentBackStackActivity {

	public View rootView;
    public final DateFormat dateFormat = DateFormat.getDateInstance();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set before configureFaq, which reads the screen name back for tracking.
		setTrackScreenname("order_details");

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		rootView = inflater.inflate(LayoutIds.o2theme_activation_order_details, null);
		setContentView(rootView);
		
		View faqLink = rootView.findViewById(ResourceIds.faqLink);
		configureFaq(faqLink, StringResourceIds.activation_order_faq, FaqCategory.ACTIVATION_ORDER, "orders_help_clicked", getTrackScreenname());


		setRefreshing(RefreshMode.REFRESH_DISABLED);

		Order order = (Order) getIntent().getSerializableExtra("PARAM_ORDER");

		// Without the extra, the layout is shown unbound.
		if (order != null) {
			bindOrder(order);
		}
		

	}

	public final void bindOrder(Order order) {
		bindFrontendName(order);
		bindOrderDetails(order);
		bindStatus(order);
	}

	public final void bindFrontendName(Order order) {

		TextView activationOrderDetailsOrderFrontendName = rootView.findViewById(ResourceIds.activation_order_details_order_frontend_name);
		activationOrderDetailsOrderFrontendName.setText(HtmlUtils.toSpanned(order.getFrontendName()));

	}

	public final void bindOrderDetails(final Order order) {

		LinearLayout dateLayout = rootView.findViewById(ResourceIds.order_date_layout);
		// An order with no entry date hides the whole date row instead of showing an empty value.
		if (order.getEntryDate() != null) {
			((TextView) rootView.findViewById(ResourceIds.activation_order_details_order_data_date)).setText(DateUtils.formatUsing(order.getEntryDate(), dateFormat));
		} else {
			dateLayout.setVisibility(View.GONE);
		}

		((TextView) rootView.findViewById(ResourceIds.activation_order_details_order_data_id)).setText(order.getOrderId());

		LinearLayout layout = rootView.findViewById(ResourceIds.documents_layout);

        // An empty document list hides the documents section; otherwise a tap on the documents row
        // opens the documents screen for this order.
        if (order.getDeliveryDocuments().isEmpty()) {
            layout.setVisibility(View.GONE);
        } else {
            rootView.findViewById(ResourceIds.activation_order_details_order_delivery_documents).setOnClickListener(view -> onDocumentsClicked(order, view));
        }

	}

	/**
	 * The order is forwarded under the same PARAM_ORDER key that the documents screen reads.
	 */
	public final void onDocumentsClicked(Order order, View v) {
		AnalyticsTracker.getInstance(getApplicationContext()).trackStandardClick(getTrackScreenname(), "view_delivery_documents_clicked");
		// open activationorderdeliverydocuments activity.
		Intent intent = new Intent(this, ActivationOrderDeliveryDocumentsActivity.class);
		intent.putExtra("PARAM_ORDER", order);
		startActivity(intent);
	}

  public final void onTrackingClicked(Order order, View view) {
    AnalyticsTracker.getInstance(getApplicationContext()).trackStandardClick(getTrackScreenname(), "shipment_tracking_clicked");
    String trackingUrl = order.getShipmentTrackingUrl();

    launchBrowser(trackingUrl, null);
  }

  public final void bindStatus(final Order order) {
		// The current state supplies both the status text and the category, so it has to be
		// non-null.
		String orderStatusText = order.getCurrentState().getFrontendName();
		OrderCategory state = order.getCurrentState().getCategory();

		ExtLinearLayout activationOrderDetailsStatus = rootView.findViewById(ResourceIds.activation_order_details_status);
		// The category's validation result sets the visual state of the status layout.
		activationOrderDetailsStatus.setValidationResult(state.getValidationResult());

		((TextView) rootView.findViewById(ResourceIds.activation_order_details_status_status_text)).setText(orderStatusText);


		LinearLayout layout = rootView.findViewById(ResourceIds.delivery_state_layout);
		// When StringUtils.isEmpty reports the tracking number as empty, the whole delivery-state
		// section is hidden; otherwise the number is shown and a tap opens the tracking URL.
		if (StringUtils.isEmpty(order.getShipmentTrackingNumber())) {
		    layout.setVisibility(View.GONE);
        } else {
            ((TextView) rootView.findViewById(ResourceIds.activation_order_details_status_tracking_number)).setText(order.getShipmentTrackingNumber());

            rootView.findViewById(ResourceIds.activation_order_details_status_tracking).setOnClickListener(v -> onTrackingClicked(order, v));
        }
	}
}
