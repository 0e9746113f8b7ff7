/*
 * Shows the final summary of an order for replacement or additional SIM cards and sends that order
 * to the backend. onCreate reads the SIM list, subscription id and per-SIM prices from the
 * activity intent, and onCreateView uses the first SIM to choose between replacement and data-card
 * handling before wiring the views. Each refresh runs a customer request, and its callbacks go
 * through reloadOrRequest into populateBill and updateBillTotals, which fill the bill and the
 * delivery address. The billing button turns the public fields into JSON and posts it. A
 * successful post shows a dialog whose OK button broadcasts ACTION_FINISH and finishes the
 * activity.
 */
package quadalia.myo2.contract.order_sim;

import app.resources.StringResourceIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import app.subscription.model.Price;
import app.subscription.model.ReplacementPrices;
import app.subscription.model.SimCardInfo;

import app.json.GsonFactory;

import app.errors.ErrorResponse;

import app.orders.model.OrderType;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import quadalia.myo2.O2Application;
import quadalia.myo2.app_datamodels.contract.orderSIM.DeliveryAddress;
import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardModel;
import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardOrderRequest;
import quadalia.myo2.app_datamodels.contract.orderSIM.ObdaVikType;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.customer.CustomerRequest;
import quadalia.myo2.app_requests.order.PostOrdersRequest;
import quadalia.myo2.customer.edit_modules.CDEditActivity;
import quadalia.myo2.customer.edit_modules.CustomerEditType;
import quadalia.myo2.login.ReauthData;
import quadalia.myo2.udp.common.SimCardType;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.utils.Preconditions;
import quadalia.myo2.utils.order.OrderTextProvider;
import quadalia.myo2.utils.HtmlUtils;

import com.google.gson.Gson;

import faq2.FaqCategory;

import velsalix.ExtLayoutList;
import velsalix.ExtTextLink;

import java.util.Collections;
import java.util.List;

import java9.util.Optional;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import analytics2.AnalyticsTracker;

import analytics3.AppLogger;

import dialogs.AlertManager;
import dialogs.AlertLevel;

/**
 * this is the final fragment after choosing Multi/ReplaceSIM
 * purpose of this fragment is to show user summary with address and final price of the operation
 * customer is needed to hold user data which is used in final order to backend
 *
 */
public class OrderSIM_FinalFragment extends BaseNavFragment {
    // variables needed for settings up screen - enter price, sim list, type of action
    public List simList;
    /**
     * Raw list of SimCardInfo taken from the EXTRA_PRICES extra and cast inside the price loops.
     * Only replacement orders read it; the multi-SIM adapter gets null instead.
     */
    public List prices;

    /**
     * Set by populateBill: for replacements from the summed per-SIM prices, for additional SIMs
     * from CMS strings.
     */
    public Price singlePrice;
    public Price monthlyPrice;
    public Price shippingPrice;

    /**
     * Set in onCreateView from the type of the first SIM and read by nearly every branch below.
     */
    public boolean replaceSim;
    // flag for data cards
    public boolean dataCard = false;
    /**
     * Comes from the EXTRA_SUBID extra or, failing that, from the current subscription; onCreate
     * requires it to be non-null, and postOrder uses it.
     */
    public String subscriptionId;
    // this is for json for order
    public Gson gson;
    public View rootView;

    // needed for bill in summary
    public LinearLayout billLayout;
    /**
     * Looked up in setupViews inside whichever bill layout matches replaceSim, then given its
     * adapter in populateBill.
     */
    public ExtLayoutList billList;
    /**
     * Filled by the customer request callbacks; null means no customer data has been loaded, which
     * reloadOrRequest treats as a failure.
     */
    public Customer customer;
    public int whatCode;

    /**
     * Opens the contact address editor for the loaded customer, with the OBDAVIK extra flag passed
     * to createIntent.
     */
    private void onChangeAddressClicked(View v) {
        Intent editIntent = CDEditActivity.createIntent(getHostActivity(), CustomerEditType.CONTACT_ADDRESS, customer,
                CustomerEditType.ExtraFlag.EXTRAS_FLAG_OBDAVIK);
        
		startActivity(editIntent);
	}

	/**
	 * Tracks the click, then builds the JSON from the current fields and posts it; the outcome
	 * arrives later in the PostOrdersRequest callbacks.
	 */
	private void onBillingClicked(View v) {

        AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackStandardClick(getTrackingScreenName(), "payable_to_order_clicked");

        // send json data with simlist and all that good stuff

        String orderJson = buildOrderJson();

        postOrder(orderJson);


    }


	/**
	 * Runs after every customer request callback and decides by the customer field, not by the
	 * what code. A customer from an earlier successful load therefore still rebuilds the bill.
	 */
	private void reloadOrRequest(int what) {

        // this condition means that we are back again on page - we need to repopulate the data

        if (customer != null) {

    		populateBill();
    	} else {

    		handleRequestFailed(what);
    	}
	}
	
	/**
	 * Called from onCreateView and again from postSilentRefresh. It hides the data layout each
	 * time, so the summary stays hidden until populateBill shows it again.
	 */
	public void setupViews() {

		if (replaceSim == true) {

			billList = (ExtLayoutList) rootView.findViewById(ResourceIds.o2theme_order_sim_bill_replace).findViewById(ResourceIds.bill_sim_list);
			setPendingTitle("replacement_sim_card_order");
			
		} else {

			billList = (ExtLayoutList) rootView.findViewById(ResourceIds.multi_sim_bill_layout).findViewById(ResourceIds.bill_sim_list);
			if(getActivity() != null){
				getActivity().setTitle(HtmlUtils.toSpanned("<small>" + getString(StringResourceIds.Cont_SIM_Multi_Name) + "</small>"));
			}
			setPendingTitle("additional_sim_order");

		}
		
		setupFaqLink();

        Button btn = (Button) rootView.findViewById(ResourceIds.billingBtn);
        // click to order
        btn.setOnClickListener((v) -> onBillingClicked(v));

        LinearLayout addressBtn = (LinearLayout) rootView.findViewById(ResourceIds.change_address_btn);
        // possibility to change address
        addressBtn.setOnClickListener((v) -> onChangeAddressClicked(v));

		// data part is not visible from beginning
        rootView.findViewById(ResourceIds.data_layout).setVisibility(View.GONE);

	}
	
	/**
	 * Returns an empty string when there is no contact address, so the street TextView gets blank
	 * text instead of null.
	 */
	private String getStreetText() {
		
		if (customer.getContactAddress() != null) {
			
			return customer.getContactAddress().getStreetWithHouseNumber();
		}
		
		return "";
	}
	
	/**
	 * Same fallback as getStreetText, for the zip and city line.
	 */
	private String getCityText() {
		
		if (customer.getContactAddress() != null) {
			
			return customer.getContactAddress().getZipWithCity();
		}
		
		return "";
	}

    /**
     * Quantity is always the size of the SIM list. The delivery address is added only when both
     * customer and contact address exist, otherwise the request carries none. Only replacement
     * orders attach the SIM objects; for example, two additional SIMs give quantity 2, the NEW_SIM
     * action and no SIM list.
     */
    private String buildOrderJson() {

        // construct gson for delivery address and simcard stuff and for more values
        // we want to put this to final order object
        SimCardOrderRequest mObdaVikRequest = new SimCardOrderRequest();
        mObdaVikRequest.setQuantity(simList.size());
        // set type of order (easy part)
        OrderType orderType = dataCard ? OrderType.UDP_DATA_CARD : OrderType.SIM_CARD_ORDER;
        mObdaVikRequest.setOrderType(orderType);

        // set data for address
        if(customer != null && customer.getContactAddress() != null) {

            DeliveryAddress address = new DeliveryAddress();
            address.setCity(customer.getContactAddress().getCity());
            address.setFirstName(customer.getCustomerFirstName());
            address.setLastName(customer.getCustomerLastName());
            address.setHouseNumber(customer.getContactAddress().getHouseNumber());

            address.setStreet(customer.getContactAddress().getStreet());
            address.setZip(customer.getContactAddress().getZip());
            mObdaVikRequest.setDeliveryAddress(address);
        }

        if (replaceSim) {
            mObdaVikRequest.setSimCardOrderActionType(ObdaVikType.REPLACE_SIM.getValue());
            mObdaVikRequest.addSimcards(simList);
        } else {
            // this is case to set for NEW-SIM
            mObdaVikRequest.setSimCardOrderActionType(ObdaVikType.NEW_SIM.getValue());
        }

        return gson.toJson(mObdaVikRequest);
    }

	/**
	 * setup FAQ link - depending on the context it can be replacing sim or adding additional one
	 *
	 */
	public final void setupFaqLink() {

		int cmsFaqStringRes;
		FaqCategory faqCat;
		String logEvent;
		
		ExtTextLink faqLink = (ExtTextLink)rootView.findViewById(ResourceIds.linkText);

		if (replaceSim) {
			
			cmsFaqStringRes = StringResourceIds.Cont_Order_SIM_REPLACE_FAQ;
			faqCat = FaqCategory.REPLACE_SIM;
			logEvent = "replacement_sim_help_clicked";
		} else {
			
			cmsFaqStringRes = StringResourceIds.Cont_Order_SIM_MULTI_FAQ;
			faqCat = FaqCategory.MULTI_SIM;
			logEvent = "additional_sim_help_clicked";			
		}
		
		// The FAQ string, the category and the analytics event are picked together, so the link
		// text, its target and its tracking always match the same flow.
		configureFaqView(faqLink, cmsFaqStringRes, faqCat, logEvent, getTrackingScreenName());	
	}
	
	/**
	 * populate the view with data
	 * for replace sim use custom layout, for multisim use the default one
	 *
	 */
	private void populateBill() {

        // Replacement prices come from the per-SIM price list; additional-SIM prices come from CMS
        // values.
        if(replaceSim) {

            singlePrice = sumReplacementPrices();
            monthlyPrice = sumRecurringReplacementPrices();
            shippingPrice = maxShippingCost();

        } else {
            String additionalSimPrice = getCmsStringOrDefault("additionalSimPrice", "");
            String additionalSimMonthlyPrice = getCmsStringOrDefault("additionalSimMonthlyPrice", "");

            // Both CMS prices are required. If either is missing, the failure handler runs with
            // what code 0 and the method returns before the data layout is shown.
            if (additionalSimPrice.isEmpty() || additionalSimMonthlyPrice.isEmpty()) {
                handleRequestFailed(0);
                return;
            }

            singlePrice = Price.fromString(additionalSimPrice);
            monthlyPrice = Price.fromString(additionalSimMonthlyPrice);
            shippingPrice = Price.fromString(getCmsStringOrDefault("additionalSimShippingCost", ""));
        }

        SimBillAdapter adapter;

		if (replaceSim == true) {
			rootView.findViewById(ResourceIds.multi_sim_bill_layout).setVisibility(View.GONE);
			rootView.findViewById(ResourceIds.replace_sim_bill_layout).setVisibility(View.VISIBLE);

            // The replacement adapter gets the price list so each row can find its own prices by
            // ICCID. The multi-SIM adapter below gets null, because its rows show the shared unit
            // prices.
            adapter = new SimBillAdapter(getContext(), LayoutIds.o2theme_order_sim_bill_item, simList, prices, replaceSim);
			billLayout = (LinearLayout)rootView.findViewById(ResourceIds.replace_sim_bill_layout);

            TextView shipping = (TextView) rootView.findViewById(ResourceIds.o2theme_order_sim_bill_replace).findViewById(ResourceIds.tv_shipping);
            shipping.setText(shippingPrice.getPriceForDisplay());
		} else {
			rootView.findViewById(ResourceIds.multi_sim_bill_layout).setVisibility(View.VISIBLE);
			rootView.findViewById(ResourceIds.replace_sim_bill_layout).setVisibility(View.GONE);

			adapter = new SimBillAdapter(getContext(), LayoutIds.o2theme_order_sim_bill_multi_item, simList, null, replaceSim);
			billLayout = (LinearLayout)rootView.findViewById(ResourceIds.multi_sim_bill_layout);
			// The details button exists and is wired only in the multi-SIM layout.
			billLayout.findViewById(ResourceIds.detailBtn).setOnClickListener((v) -> onDetailsClicked(v));

            TextView shipping = (TextView) rootView.findViewById(ResourceIds.tv_shipping);
            shipping.setText(getString(StringResourceIds.Cont_Order_SIM_price_with_currency, shippingPrice.getPriceForDisplay()));
        }

		billList.setAdapter(adapter);

		// The summary becomes visible only once the adapter is set, which undoes the hiding done
		// in setupViews.
		rootView.findViewById(ResourceIds.data_layout).setVisibility(View.VISIBLE);

		TextView name = (TextView)rootView.findViewById(ResourceIds.sim_order_address_name_tv);
        // findViewById returns null when the inflated layout has no such view, so each address
        // line is filled only if its view exists.
        if(name != null) {
            name.setText(customer.getCustomerName());
        }

		TextView street = (TextView)rootView.findViewById(ResourceIds.sim_order_address_street_tv);
        if(street != null) {
            street.setText(getStreetText());
        }

		TextView city = (TextView)rootView.findViewById(ResourceIds.sim_order_address_city_tv);
        if(city != null) {
            city.setText(getCityText());
        }

		// Must come after the price fields above are assigned, because updateBillTotals reads
		// singlePrice, monthlyPrice and shippingPrice.
		updateBillTotals();
	}

	/**
	 * For replacements, the one-time sum plus the highest shipping cost goes into the sum line and
	 * the button. For example, prices 10 and 5 with shipping 3 and 4 give 15 plus 4, so 19. A
	 * non-positive amount hides the replacement bill view and shows the free-replacement info
	 * instead.
	 */
	public final void updateBillTotals() {
		if (replaceSim) {
			Price sum = sumReplacementPrices();

            Price shipping = maxShippingCost();
            sum.add(shipping);

            Price one = sum;

            if (one.getAmount() > 0) {
                TextView sumTv = (TextView) billLayout.findViewById(ResourceIds.sim_order_sum_tv);
                sumTv.setText(getString(StringResourceIds.Cont_Order_SIM_Bill_Item_Price_Once, one.getPriceForDisplay()));
            } else{
                // case when replacement is free
                billLayout.findViewById(ResourceIds.o2theme_order_sim_bill_replace).setVisibility(View.GONE);
                TextView textView = (TextView) billLayout.findViewById(ResourceIds.replace_sim_free_info);
                textView.setText(HtmlUtils.toSpanned(getString(StringResourceIds.Cont_Order_SIM_Bill_Sum_Free_Info)));
                textView.setVisibility(View.VISIBLE);
            }

            // monthly price
            TextView monthPrice = (TextView) billLayout.findViewById(ResourceIds.sim_order_sum_monthly_tv);
            Price recurring = new Price(monthlyPrice);
            monthPrice.setText(getString(StringResourceIds.Cont_Order_SIM_Bill_Sum_Price_Monthly, recurring.getPriceForDisplay()));

            TextView total = (TextView) rootView.findViewById(ResourceIds.billingBtn);

            total.setText(OrderTextProvider.create(getContext())
                    .getOrderTextForItems(sum));
		} else {

            TextView sum = (TextView) billLayout.findViewById(ResourceIds.sim_order_sum_tv);
            Price both = new Price(singlePrice).multiply(simList.size()).add(shippingPrice);
            sum.setText(getString(StringResourceIds.Cont_Order_SIM_Bill_Sum_Price, both.getPriceForDisplay()));

            TextView monthPrice = (TextView) billLayout.findViewById(ResourceIds.sim_order_sum_monthly_tv);
            Price recurring = new Price(monthlyPrice).multiply(simList.size());
            monthPrice.setText(getString(StringResourceIds.Cont_Order_SIM_Bill_Sum_Price_Monthly, recurring.getPriceForDisplay()));

            TextView total = (TextView) rootView.findViewById(ResourceIds.billingBtn);

            total.setText(OrderTextProvider.create(getContext())
                         .getOrderTextForItems(singlePrice, monthlyPrice, shippingPrice));
		}
	}

	/**
	 * shows a dialog after successful order
	 *
	 */
	private void showSuccessDialog() {

		String message = getString(StringResourceIds.Cont_Order_SIM_Success_Text);

		// build custom alert dialog with close button

		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		// Not cancelable, so the OK button, which ends the order flow, is the only way to close
		// the dialog.
		builder.setMessage(message)
				.setTitle(getString(StringResourceIds.Cont_Order_SIM_Success_Header))
				.setCancelable(false)
				.setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK), (dialog, which) -> onSuccessDialogOk(dialog, which));
				
		AlertDialog dialog = builder.create();
		dialog.show();
	}

    /**
     * Static with a single parameter so it can serve as the method reference in onSuccessDialogOk.
     */
    public static void sendFinishBroadcast(LocalBroadcastManager notman) {
        notman.sendBroadcast(new Intent("ACTION_FINISH"));
    }

	/**
	 * When the notification manager is null, the broadcast is skipped, but the activity is still
	 * finished.
	 */
	public final void onSuccessDialogOk(DialogInterface dialog, int which) {
        // notify that the order flow has finished
        Optional.ofNullable(O2Application.getCompatNotificationManager())
                .ifPresent(OrderSIM_FinalFragment::sendFinishBroadcast);

        getActivity().finish();
    }

    @Override
    public void postSilentRefresh() {
        super.postSilentRefresh();



        // Rebuilds the views after a silent refresh; this hides the summary again until the next
        // customer load calls populateBill.
        setupViews();
    }

    @Override
	public void onRefresh(boolean manual) {
		super.onRefresh(manual);

		// Each refresh reloads the customer, and the bill is rebuilt only in the request
		// callbacks.
		executeCustomerRequest(manual);
	}

	private void executeCustomerRequest(boolean refresh) {
		CustomerRequest request = createCustomerRequest();

		request.Execute(refresh);
	}

    /**
     * onData stores the what code and the customer, which may be null, rebuilds or fails through
     * reloadOrRequest, and then also reports failed results. onFailure reports the failure first
     * and then goes through reloadOrRequest with whatever customer is already stored.
     */
    public final CustomerRequest createCustomerRequest() {
        return new CustomerRequest(getContext(), true) {

            @Override
            public void onCancel(RequestResult result) {

            }

            @Override
            public void onData(RequestResult result) {

                whatCode = result.getWhat();

                customer = (Customer)result.getDataModel();

                reloadOrRequest(whatCode);

                if (result.isFailed() == true) {

                    handleRequestResultFailure(result);
                }
            }

            @Override
            public void onFailure(RequestResult result) {

                handleRequestResultFailure(result);

                reloadOrRequest(result.getWhat());
            }
        };
    }

    /**
     * Recurring price of all replacement sim cards summed together
     */
    public final Price sumRecurringReplacementPrices() {
        Price monthlyTotal = new Price();

        for (SimCardInfo simCardInfo : (List<SimCardInfo>) prices) {
            if(simCardInfo.getReplacementPrices() != null && simCardInfo.getReplacementPrices().hasValidRecurringReplacementPrice()) {
                monthlyTotal.add(simCardInfo.getReplacementPrices().getRecurringReplacementPrice());
            }
        }

        return monthlyTotal;
    }

    /**
     * One time replacement price of all sim cards summed together
     */
    public final Price sumReplacementPrices() {
        Price total = new Price();

        for (SimCardInfo simCardInfo : (List<SimCardInfo>) prices) {
            if(simCardInfo.getReplacementPrices() != null) {
                total.add(simCardInfo.getReplacementPrices().getReplacementPrice());
            }
        }
        return total;
    }

    /**
     * Highest shipping cost of all sim cards
     */
    public final Price maxShippingCost() {
        Price max = new Price();

        for (SimCardInfo simCardInfo : (List<SimCardInfo>) prices) {
            if(simCardInfo.getReplacementPrices() == null) {
                continue;
            }

            if(max != null && max.isLessThan(simCardInfo.getReplacementPrices().getReplacementShippingCosts())) {
                max = simCardInfo.getReplacementPrices().getReplacementShippingCosts();
            }
        }
        return max;
    }
	/**
	 * posts order to backend, receives response
	 * response can be either ok or not ok - if not echo error from response, if ok - show success text to user
	 * 
	 * there are two special cases where we explicitly show error to user via viewAlert - you have the thing that you want to buy already or pending
	 *
	 */
	public void postOrder(String json) {
		
		PostOrdersRequest request = new PostOrdersRequest(this.getContext(), true, subscriptionId) {

			@Override
			public void onCancel() {

			}

			@Override
			public void onFailure(int what, int code, String msg) {
				
				// The error body is parsed into an ErrorResponse; only the pending-order and
				// already-waiting codes get a hint alert, and every other code goes to the generic
				// failure handler.
				ErrorResponse response = ErrorResponse.fromJson(msg);

                if(!"MCE_SUBSCRIPTION_PENDING_ORDER".equals(response.getMessage()) && !"MCE_SUBSCRIPTION_ALREADY_SIM_WAIT".equals(response.getMessage())){
					
					handleRequestFailed(what, code, msg);
					
				} else {
					
					showErrorAlert(response);
				}
			}

			@Override
			public void onSuccess(RequestResult result) {

				showSuccessDialog();
			}
		};
			
		// The JSON from buildOrderJson is sent as the request body for the stored subscription.
		request.Execute(json);
	}

    /**
	 * returns correct pending order message according to received code
	 *
	 * @return pending message
	 */
	public final String getPendingMessage(String code) {
		
		String message = "";
		
		if ("MCE_SUBSCRIPTION_PENDING_ORDER".equals(code)) {
			
			message = getCmsString("simCardPendingOrderText");
			
		} else if ("MCE_SUBSCRIPTION_ALREADY_SIM_WAIT".equals(code)) {
			
			message = getCmsString("simCardAlreadyWaitText");
		}

		if (StringUtils.isEmpty(message)) {
			message = getString(StringResourceIds.DataProvider_PendingOrder_Text);
		}
		
		return message;
	}
	
	/**
	 * Shows a dismissible hint-level alert inside the layout, delayed by 500 ms, with the message
	 * chosen by getPendingMessage.
	 */
	public final void showErrorAlert(ErrorResponse response) {
		AlertManager.create(this)
				.asViewAlert()
				.asDismissible()
				.asLayoutChild()
				.withAnimations()
				.setState(AlertLevel.HINT)
				.addText(getPendingMessage(response.getMessage()))
				.showDelayed(500L);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 100 with result code 200 does anything, and that is a verbose log
		// line; no data is reloaded here.
		if (requestCode == 100) {
			if (resultCode == 200) {
				AppLogger.logVerbose("Data has been edited");
			}
		}
	}	
	
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// The Gson instance is created first because buildOrderJson relies on it when the order is
		// posted.
		gson = GsonFactory.createGson();
		
		
		// get intent from activity
		Intent intentFromActivity = getActivity().getIntent();
		Bundle extras = intentFromActivity.getExtras();
		if (extras != null) {
			
			this.simList = (List) extras.getSerializable("EXTRA_SIMLIST");
			
			if (extras.containsKey("EXTRA_SUBID")) {
				this.subscriptionId = extras.getString("EXTRA_SUBID");
			}
		    
			if(extras.containsKey("EXTRA_PRICES")) {
                prices = (List) extras.getSerializable("EXTRA_PRICES");

                // A key that is present but holds null becomes an empty list, so the replacement
                // price loops run zero times.
                if (prices == null) {
                    prices = Collections.emptyList();
                }
            }
		}
		
		
		// check for subscription

        if(subscriptionId == null) {
            // With no EXTRA_SUBID extra, the subscription currently selected in
            // SubscriptionManager is used.
            SubscriptionManager subscriptionManager = SubscriptionManager.getInstance(getHostActivity());
            subscriptionId = subscriptionManager.getCurrentSubscriptionId();
        }
		
		// check mandatory components!
		Preconditions.notNullWithMessage(this.simList, "Must have SimList!");
		Preconditions.notNullWithMessage(this.subscriptionId, "Must have subscriptionId!");

		// add refresh types
		addRefreshTypes(RefreshMode.REFRESH_BY_TRESHOLD, RefreshMode.REFRESH_MANUAL_ALLOWED);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// Inflated with a null parent, so layout parameters from a container are not applied to
		// the root view.
		rootView = inflater.inflate(LayoutIds.o2theme_sim_order_final_fragment, null);

		// the first sim of the list decides whether this is a replacement order
		this.replaceSim = ((SimCardModel) simList.get(0)).getType() == ObdaVikType.REPLACE_SIM;

		// Only the first SIM's card type is checked, and buildOrderJson uses the result to choose
		// UDP_DATA_CARD as the order type.
		this.dataCard = ((SimCardModel) simList.get(0)).getSimcardCardType() == SimCardType.DATA_CARD;

		setupViews();
		
		return rootView;
	}
	
	@Override
	public void onResume() {

		super.onResume();

		// Clears the reauth-canceled flag on every resume, while the screen view is tracked only
		// when the fragment is visible.
		ReauthData.getInstance(getContext()).setReauthCanceled(false);

		if (isVisible()) {

            AnalyticsTracker.getInstance(getContext()).trackScreenView(getTrackingScreenName());
		}
	}
	
	/** 
	 * 
	 * this is a small adapter which is used to populate bill list
	 *
	 */
	public class SimBillAdapter extends ArrayAdapter {

		/**
		 * Holds its own copies of the layout, items, prices and replace flag given to the
		 * constructor; the multi-SIM rows also read singlePrice and monthlyPrice from the
		 * enclosing fragment.
		 */
		public int layoutId;
		public List items;
		public List prices;
		public boolean replacing;

		public SimBillAdapter(Context context, int layoutId, List items, List prices, boolean replacing) {
			super(context, layoutId, items);

			this.layoutId = layoutId;
			this.items = items;
			this.prices = prices;
			this.replacing = replacing;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row is reused as it is; a new row is inflated from the layout chosen by
			// populateBill.
			if (convertView == null) {

				convertView = LayoutInflater.from(getContext()).inflate(layoutId, null);
			}

			if (items != null) {

				SimCardModel entry = (SimCardModel)items.get(position);
				
				if (entry != null) {

					if (replacing) {
						TextView priceViewOnce = (TextView) convertView.findViewById(ResourceIds.sim_order_price_tv);
						ReplacementPrices pricing = null;
						// Scans every price entry without stopping, so if two entries share an
						// ICCID the last one wins. With no match, pricing stays null and both
						// price views are hidden.
						for (Object obj : prices) {
                            if(((SimCardInfo)obj).getIccid().equals(entry.getIccid())) {

                                pricing = ((SimCardInfo)obj).getReplacementPrices();
                            }
                        }


						if (pricing != null && pricing.hasValidReplacementPrice()) {
							// The free-price label string is passed to getPriceForDisplay together
							// with the one-time replacement price.
							priceViewOnce.setText(getString(StringResourceIds.Cont_Order_SIM_Bill_Item_Price_Once, pricing.getReplacementPrice().getPriceForDisplay(getString(StringResourceIds.Cont_Order_SIM_Bill_Item_Price_Free))));
						} else {
							priceViewOnce.setVisibility(View.GONE);
						}

						TextView priceViewMonthly = (TextView) convertView.findViewById(ResourceIds.sim_order_price_monthly_tv);
						// The monthly line is shown only when a valid recurring price exists and
						// it is not free.
						if (pricing != null && pricing.hasValidRecurringReplacementPrice() && !pricing.getRecurringReplacementPrice().isFree()) {
							priceViewMonthly.setText(getString(StringResourceIds.Cont_Order_SIM_Bill_Sum_Price_Monthly, pricing.getRecurringReplacementPrice().getPriceForDisplay()));
						} else {
							priceViewMonthly.setVisibility(View.GONE);
						}

					} else {
						TextView priceView = (TextView) convertView.findViewById(ResourceIds.sim_order_price_tv);
						// Every multi-SIM row shows the same unit prices, because the count is
						// applied only in updateBillTotals.
						priceView.setText(getString(StringResourceIds.Cont_Order_SIM_Bill_Item_Price, singlePrice.getPriceForDisplay()));

						TextView priceViewMonthly = (TextView) convertView.findViewById(ResourceIds.sim_order_price_monthly_tv);
						priceViewMonthly.setText(getString(StringResourceIds.Cont_Order_SIM_Bill_Sum_Price_Monthly, monthlyPrice.getPriceForDisplay()));
					}
				}
			}

			return convertView;
		}
	}

	/**
	 * Wired only for the multi-SIM bill; it tracks the click and opens OrderSIM_DetailActivity
	 * with no extras.
	 */
	public final void onDetailsClicked(View v) {

        AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackStandardClick(getTrackingScreenName(), "additional_sim_details_clicked");



        // for multisim only
		Intent detailsIntent = new Intent(getContext(), OrderSIM_DetailActivity.class);
		startActivity(detailsIntent);
	}

}
