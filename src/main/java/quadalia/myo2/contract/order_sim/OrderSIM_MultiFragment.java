package quadalia.myo2.contract.order_sim;

import app.resources.StringResourceIds;

import androidx.core.content.res.ResourcesCompat;

import app.subscription.model.Price;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardModel;
import quadalia.myo2.app_datamodels.contract.orderSIM.SimCardModelList;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.customer.CustomerRequest;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.HtmlUtils;

import com.google.gson.reflect.TypeToken;

import faq2.FaqCategory;

import velsalix.ExtLayoutList;
import velsalix.ExtTextLink;

import java.util.ArrayList;
import java.util.List;

import analytics2.AnalyticsTracker;
import analytics3.AppLogger;
import app.obdavik.SimCardLists;

public class OrderSIM_MultiFragment extends BaseNavFragment
{
	
	/**
	 * These keys are used with getCmsStringOrDefault. The maximum SIM count key is read from the CMS
	 * instead.
	 */
	public static String KEY_ADDITIONAL_SIM_PRICE  = "additionalSimPrice";
	public static String KEY_ADDITIONAL_SIM_MONTHLY_PRICE  = "additionalSimMonthlyPrice";
	public static String KEY_ADDITIONAL_SIM_SHIPPING_COST  = "additionalSimShippingCost";
	public static String KEY_MAX_NR_ADDITIONAL_SIM  = "maxNrAdditionalSim";

	public View rootView;
	public int simCount;
	/**
	 * This list holds one Integer index per selected SIM. The bill adapter fills it.
	 */
	public List billItems;
	public BillItemAdapter billItemAdapter;
	public ExtLayoutList billSimList;
	public Price simPrice;
	public Price simMonthlyPrice;
	public Price shippingCost;
	public SimCardModelList simCardModelList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTrackScreenname("additional_sim_order");

        // A new fragment starts with no selection. initNumberPicker raises the count to 1 once
        // prices are loaded.
        billItems = new ArrayList();
        simCount = 0;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout_ attributes of the root element in the XML are not
        // applied.
        this.rootView = inflater.inflate(LayoutIds.o2theme_sim_order_multi_fragment, null);
        this.billSimList = (ExtLayoutList) this.rootView.findViewById(ResourceIds.bill_sim_list);

        initViews();
        
        return rootView;
    }


	public void initViews() {
		rootView.findViewById(ResourceIds.detailBtn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
                OrderSIM_MultiFragment.this.onDetailClicked(view);
			}
		});
		
		
		//bottom button
		Button simBilling = (Button) rootView.findViewById(ResourceIds.billingBtn);
		simBilling.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
                OrderSIM_MultiFragment.this.onBillingClicked(view);
			}
		});
		
		// hidden until the prices are loaded
		rootView.findViewById(ResourceIds.data_layout).setVisibility(View.GONE);
	}
    

	@Override
    public void onResume() {
        super.onResume();

        // only interested when the fragment is visible
        if (isVisible()) {
            AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackScreenView(getTrackScreenname());
        }
    }


	@Override
    public void onRefresh(boolean show) {
        super.onRefresh(show);

        // Each load requests the customer again, then rebuilds the page from the result.
        loadCustomer(show);
    }


    /**
     * Navigiert zur Detail Seite von Order Multi-SIM
     * */
    private void onDetailClicked(View view) {
    	AnalyticsTracker.getInstance(getHostActivity().getApplicationContext())
    		.trackStandardClick(getTrackScreenname(), "additional_sim_details_clicked");
    	
    	startActivity(new Intent(this.getContext(), OrderSIM_DetailActivity.class));
    }
    
    
	/**
     * Navigates to the final order page with the selected number of SIM cards.
     * 
     * */
    private void onBillingClicked(View view) {
    	AnalyticsTracker.getInstance(getHostActivity().getApplicationContext())
			.trackStandardClick(getTrackScreenname(), "sim_order_clicked");

		Intent intent = new Intent(getHostActivity(), OrderSIM_FinalActivity.class);

		// The final page receives a SIM list built from the count selected here.
		intent.putExtra("EXTRA_SIMLIST", SimCardLists.createNewSims(simCount));
		// If the final activity is already in the task, the activities above it are closed instead
		// of a second copy being stacked.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
    }
	
     
    /**
     * Returns how many additional SIM cards can still be ordered.
     */
	public final int getRemainingSimCount() {
        // get the max allowed number of additional sims
        int maxNrOfSim = Integer.parseInt(CMSResourceHelper.getInstance(getContext()).getString(KEY_MAX_NR_ADDITIONAL_SIM, "3"));
        
        // subtract the SIM cards the customer already has; without a list one SIM remains
        int actualMaxNrMultiSim = maxNrOfSim - (simCardModelList != null ? simCardModelList.getList().size() : maxNrOfSim - 1);

		// The maximum comes from the CMS value with a default of "3", minus the SIMs the customer
		// already has. For example, a maximum of 3 with 1 existing SIM leaves 2, and 3 existing
		// SIMs leave 0. Without a loaded list the result is always 1. A negative result, such as 4
		// existing SIMs against a maximum of 3, is clamped to 0 here. A CMS value that is not a
		// number makes parseInt throw.
		if (actualMaxNrMultiSim > 0) {
			return actualMaxNrMultiSim;
		}

    	return 0;
	}


    /**
     * Loads the SIM cards of the customer's subscription and then sets up the page.
     *
     * @param imLoading passed on to the request's execution
     */
    public final void loadCustomer(final boolean imLoading) {

        new CustomerRequest(this.getContext(), true) {
            @Override
            public void onData(RequestResult result) {

                // Any exception from the customer chain is logged, showContent is then skipped and
                // a successful result shows the error page. In that case data_layout stays hidden.
                try {
                    Customer customer = (Customer) result.getDataModel();

                    // set the existing SIMs from the customer request and create a SimCardModelList

                    String SimCardsString = getParser()
                            .toJson(customer.getAccount().getSubscription().getSubTypeModel().getSimcardInfos());

                    simCardModelList = new SimCardModelList();
                    // The SIM infos are turned into JSON and read back as SimCardModel objects.
                    // The list is replaced on every load, so the remaining count always reflects
                    // the latest request.
                    simCardModelList.setList(getParser().fromJson(SimCardsString, new TypeToken<ArrayList<SimCardModel>>() {}.getType()));

                    showContent();

                } catch (Exception e) {
                    AppLogger.logErrorWithThrowable("Could not set SimCardModelList from Customer!", e);
                    if (!result.isFailed()) {
                        OrderSIM_MultiFragment.this.handleRequestFailed(0);
                    }
                }

                // This runs after the try block, so a failed result reaches handleRequestResultFailure
                // even if parsing threw first.
                if(result.isFailed()) {
                    OrderSIM_MultiFragment.this.handleRequestResultFailure(result);
                }
            }

            @Override
            public void onCancel(RequestResult result) {
            }

            @Override
            public void onFailure(RequestResult result) {

                OrderSIM_MultiFragment.this.handleRequestResultFailure(result);
            }
        }.Execute(imLoading);
        
    }


    /**
     * Reads the prices and fills the page, or shows the error page if a price is missing.
     */
	private void showContent() {
        String additional_sim_price = getCmsStringOrDefault(KEY_ADDITIONAL_SIM_PRICE, "");
        String additionalSimMonthlyPrice = getCmsStringOrDefault(KEY_ADDITIONAL_SIM_MONTHLY_PRICE, "");

		// Only the one-off and monthly prices are required. The shipping cost is read below
		// without an emptiness check.
		if (additional_sim_price.isEmpty() || additionalSimMonthlyPrice.isEmpty()) {
            // one of the above params was empty --> can't continue
            this.handleRequestFailed(0);

        } else {
            String additionalSimShipingCost  = getCmsStringOrDefault(KEY_ADDITIONAL_SIM_SHIPPING_COST, "");

            this.simPrice = Price.fromString(additional_sim_price);
            this.simMonthlyPrice = Price.fromString(additionalSimMonthlyPrice);
            this.shippingCost = Price.fromString(additionalSimShipingCost);

			int remainingSims = getRemainingSimCount();
			if ( remainingSims > 0) {

                // init & set up the number picker
                initNumberPicker();

                // fill the billing list with a sim adapters and a content
                this.billItemAdapter = new BillItemAdapter(getHostActivity(),
                        LayoutIds.o2theme_order_sim_bill_multi_item,
                        this.billItems,
                        this.simPrice,
                        this.simMonthlyPrice);
                billSimList.setAdapter(this.billItemAdapter);

                // refresh the receipt items with selected sim quantity
				updateBill();

                rootView.findViewById(ResourceIds.data_layout).setVisibility(View.VISIBLE);


                // display further text information with the remaining sims to order
                TextView simDescTextView = (TextView) rootView.findViewById(ResourceIds.sim_order_desc_tv);

                // The placeholder is replaced by the remaining count in bold. The result is then
                // rendered as HTML.
                String obdaVikDesc = getResources().getString(StringResourceIds.Cont_Replace_SIM_Multi_desc)
                        .replace("%1$s", "<b>" + Integer.toString(remainingSims) + "</b>");

                simDescTextView.setText(HtmlUtils.toSpanned(obdaVikDesc));

                // display the actual MSISDN
                String obdaVikMSISDNHeader =
                        getResources().getString(StringResourceIds.Cont_Replace_SIM_Multi_Header).
                        replace("$MSISDN$",SubscriptionManager.getInstance(getHostActivity()).getMobileMsisdn());

                ((TextView) rootView.findViewById(ResourceIds.sim_msisdn_header)).setText(obdaVikMSISDNHeader);

                ((TextView) rootView.findViewById(ResourceIds.tv_shipping)).setText(getString(StringResourceIds.Cont_Order_SIM_price_with_currency, shippingCost.getPriceForDisplay()));

            } else {
				// When nothing can be ordered, the alternative layout replaces the order form.
				rootView.findViewById(ResourceIds.data_layout).setVisibility(View.GONE);
				rootView.findViewById(ResourceIds.data_layout_alt).setVisibility(View.VISIBLE);
			}
            
            // The FAQ link is set up in both branches. initFaqLink picks the link that belongs to
            // the visible layout.
            initFaqLink();
        }
    }



	private void initFaqLink() {

		ExtTextLink faqTextLink;

		// The empty-state link matches data_layout_alt, which is shown when the remaining count is
		// 0.
		if(getRemainingSimCount() == 0)	{
			faqTextLink = (ExtTextLink) rootView.findViewById(ResourceIds.Order_SIM_Multi_FAQ_empty);
		} else {
			faqTextLink = (ExtTextLink) rootView.findViewById(ResourceIds.Order_SIM_Multi_FAQ);
		}

        configureFaqView(faqTextLink,
                StringResourceIds.Cont_Order_SIM_MULTI_FAQ,
                FaqCategory.MULTI_SIM,
                "additional_sim_help_clicked",
                getTrackScreenname());

	}




    /**
     * Sets up the number picker for the count of SIM cards to order.
     */
	public final void initNumberPicker() {

        // select one SIM card if none was selected
        if (simCount == 0 && getRemainingSimCount() > 0) {
            // The count is raised to 1 only when something can be ordered. A count kept from an
            // earlier run of this method is left unchanged.
            simCount = 1;
        }

        TextView numberPicker = (TextView) rootView.findViewById(ResourceIds.numberPickerContent);
        final TextView numberPickerPlus = (TextView) rootView.findViewById(ResourceIds.numberPickerPlus);
        final TextView numberPickerMinus = (TextView) rootView.findViewById(ResourceIds.numberPickerMinus);

        numberPickerPlus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                OrderSIM_MultiFragment.this.onPlusClicked(numberPicker, numberPickerPlus, numberPickerMinus, view);
            }
        });
        numberPickerMinus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                OrderSIM_MultiFragment.this.onMinusClicked(numberPicker, numberPickerMinus, numberPickerPlus,view);
                
            }
        });



        // minus is disabled at one SIM; plus is highlighted while more SIMs are available
        if(simCount == 1)
		{
            // The colors only signal state, and the buttons stay clickable. onPlusClicked and
            // onMinusClicked keep the count between 1 and the remaining SIM count.
            numberPickerMinus.setBackgroundColor(ResourcesCompat.getColor(getResources(), ColorResources.color_neutral_3, null));

            if(simCount < getRemainingSimCount())
			{
                numberPickerPlus.setBackgroundColor(ResourcesCompat.getColor(getResources(), ColorResources.color_brand_2, null));
            }
        }
        

        if(simCount == getRemainingSimCount() && getRemainingSimCount() == 1)
		{
            // both disabled because there are no selectable sims left
            numberPickerPlus.setBackgroundColor(ResourcesCompat.getColor(getResources(), ColorResources.color_neutral_3, null));
            numberPickerMinus.setBackgroundColor(ResourcesCompat.getColor(getResources(), ColorResources.color_neutral_3, null));

        }
        
	    // This runs last, so at the maximum it overrides the highlight set above and plus stays
	    // grey.
	    if(simCount == getRemainingSimCount())
        {
            // change color when no more higher are available
            numberPickerPlus.setBackgroundColor(ResourcesCompat.getColor(getResources(), ColorResources.color_neutral_3, null));
	        
	    }
        
        
        
        // actual value
		numberPicker.setText(Integer.toString(simCount));
		
	}
    
  

	/**
     * Increases the selected SIM card count and updates the button colors.
     * 
     *
     * @param numberPickerContent text view showing the selected count
     * @param plus                Button to increase number of SIM cards to order
     * @param minus               Button to decrease number of SIM cards to order
     * @param view                plus Button - View
     */
    public final void onPlusClicked(TextView numberPickerContent, TextView plus, TextView minus, View view) {

		// Plus never raises the count past the remaining SIM count.
		if(simCount < getRemainingSimCount()) {

            // Increment counter
            simCount++;
			numberPickerContent.setText(Integer.toString(simCount));
			
	    	updateBill();
            }

        // Plus turns grey at the maximum, or whenever only one SIM can be ordered at all.
        if(simCount == getRemainingSimCount() || getRemainingSimCount() == 1)
		{
            plus.setBackgroundColor(ResourcesCompat.getColor(getResources(), ColorResources.color_neutral_3, null));
        }
		else
		{
            plus.setBackgroundColor(ResourcesCompat.getColor(getResources(), ColorResources.color_brand_2, null));
        }
		
        if(simCount == 1)
		{
            minus.setBackgroundColor(ResourcesCompat.getColor(getResources(), ColorResources.color_neutral_3, null));
        }
		else
		{
            minus.setBackgroundColor(ResourcesCompat.getColor(getResources(), ColorResources.color_brand_2, null));
        }
    }



	/**
     * Decreases the selected SIM card count and updates the button colors.
     * 
     * @param numberPickerContent text view showing the selected count
     * @param minus Button to decrease number of SIM cards to order
     * @param plus Button to increase number of SIM cards to order
     * @param view minus Button - View
     */
    public final void onMinusClicked(TextView numberPickerContent, TextView minus, TextView plus, View view) {

        // decrement counter
        if(simCount > 1) {

            // Minus never lowers the count below 1.
            simCount--;
            numberPickerContent.setText(Integer.toString(simCount));

            updateBill();

        }
        
        if(simCount == 1)
		{
            minus.setBackgroundColor(ResourcesCompat.getColor(getResources(), ColorResources.color_neutral_3, null));
        }
		else
		{
            minus.setBackgroundColor(ResourcesCompat.getColor(getResources(), ColorResources.color_brand_2, null));
        }

        // Plus is highlighted again only if the count is below the maximum and more than one SIM
        // is orderable.
        if(simCount != getRemainingSimCount() && getRemainingSimCount() != 1)
		{
            plus.setBackgroundColor(ResourcesCompat.getColor(getResources(), ColorResources.color_brand_2, null));
        }
		else
		{	
			plus.setBackgroundColor(ResourcesCompat.getColor(getResources(), ColorResources.color_neutral_3, null));
        }
        
        
    }


	/**
     * Shows the price lines of one bill item per selected SIM card.
     */
    public class BillItemAdapter extends ArrayAdapter {

        public List items;

        public int layoutId;

        public Price price;
        public Price monthlyPrice;

        /**
         * Constructor
         *
         * @param context      Context
         * @param layoutId     layout of one item
         * @param items        Items as list
         * @param price        price of one SIM card
         * @param monthlyPrice monthly price of one SIM card
         */
        public BillItemAdapter(Context context, int layoutId, List items, Price price, Price monthlyPrice) {

            // The adapter gets the fragment's billItems list itself, so clear and add in
            // updateBill change that list.
            super(context, layoutId, items);

            this.layoutId = layoutId;
            this.items = items;
            this.price = price;
            this.monthlyPrice = monthlyPrice;

        }


		@Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null)
			{
                LayoutInflater inflater = LayoutInflater.from(getContext());

                convertView = inflater.inflate(layoutId, null);
            }

            // The row content does not depend on position. Each row shows the per-SIM price and
            // the monthly price.
            if (items != null && items.get(position) != null)
			{
                TextView priceTextView = (TextView) convertView.findViewById(ResourceIds.sim_order_price_tv);
                // getString here belongs to the enclosing fragment, not the adapter.
                priceTextView.setText(getString(StringResourceIds.Cont_Order_SIM_Bill_Item_Price, this.price.getPriceForDisplay()));

                TextView monthlyPriceTextView = (TextView) convertView.findViewById(ResourceIds.sim_order_price_monthly_tv);
				monthlyPriceTextView
						.setText(getString(StringResourceIds.Cont_Order_SIM_Bill_Sum_Price_Monthly, this.monthlyPrice
                                .getPriceForDisplay()));
            }

            return convertView;
        }
    }



	/*	refreshes the bill items and the summed prices for the selected SIM count */
	public final void updateBill() {
		
		// The adapter exists only after showContent found SIMs to order. Before that, only the sum
		// fields are written.
		if(billItemAdapter != null)
		{
			billItemAdapter.clear();
			for(int i = 0; i < simCount; i++)
			{
				// Each row stands for one SIM, and its value is just the index. Every row shows
				// the same unit prices.
				billItemAdapter.add(i);
			}
			billSimList.setAdapter(billItemAdapter);
		}

	    /* accumulated price */
	    TextView obdaVikSumPriceTextView = (TextView) rootView.findViewById(ResourceIds.sim_order_sum_tv);
		// The one-off total is the unit price times the count, with shipping added once rather
		// than per SIM. For example, 2 SIMs at 10.00 with 5.00 shipping show 25.00.
		obdaVikSumPriceTextView.setText(getString(StringResourceIds.Cont_Order_SIM_Bill_Sum_Price, new Price(this.simPrice).multiply(simCount).add(shippingCost).getPriceForDisplay()));

        // monthly part of price 
        TextView obdaVikSumPriceMonthlyTextView = (TextView) rootView.findViewById(ResourceIds.sim_order_sum_monthly_tv);
		// The monthly total is the monthly price times the count, with no shipping. For example, 2
		// SIMs at 4.99 show 9.98.
		obdaVikSumPriceMonthlyTextView.setText(getString(StringResourceIds.Cont_Order_SIM_Bill_Sum_Price_Monthly,
				new Price(this.simMonthlyPrice).multiply(simCount).getPriceForDisplay()));
	}


    
    
    

}
