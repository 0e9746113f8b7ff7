/*
 * Shows a shop list passed in through fragment arguments, with a header summarising the active
 * filters, and forwards row taps to the host activity. onAttach requires the activity to implement
 * ShopFinderFragmentCommunicator and keeps it as listener until onDetach. onCreateView inflates
 * the layout and reads the arguments through getExtras. handleList then builds the RecyclerView
 * and the filter header, but only when the list is non-empty. updateList later swaps in a new
 * Shops and refreshes the adapter if one exists.
 */
package quadalia.myo2.shopFinder;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import quadalia.myo2.R;
import quadalia.myo2.app2sms.AppSMSDividerItemDecoration;
import quadalia.myo2.app_datamodels.shopFinder.Shop;
import quadalia.myo2.app_datamodels.shopFinder.Shops;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;

@Deprecated
public class ShopFinderListFragment extends BaseNavFragment {

    public static final String TAG = ShopFinderListFragment.class.getSimpleName();
    /**
     * Argument keys read by getExtras: a Serializable Shops and three booleans, and each boolean
     * reads as false when absent.
     */
    public static final String EXTRA_SHOP_LIST = "Shop_List";
    public static final String EXTRA_FILTER_PREMIUM = "Filter_Premium";
    public static final String EXTRA_FILTER_BUSINESS = "Filter_Business";
    public static final String EXTRA_FILTER_APPLIED = "Filter_Applied";

    private View mainLayout;
    private RecyclerView recyclerView;
    private Shops shopList;
    private ShopFinderListAdapter adapter;

    /**
     * Set in onAttach and cleared in onDetach; row taps call it directly, so they assume the
     * fragment is attached.
     */
    ShopFinderFragmentCommunicator listener;

    private boolean isPremiumSelected;
    private boolean isBusinessSelected;
    private boolean filterApplied;

    private void getExtras() {
        // Arguments must be present and hold a Shops under EXTRA_SHOP_LIST, because handleList
        // calls isNotEmpty on it without a check.
        Bundle bundle = getArguments();
        shopList = (Shops) bundle.getSerializable(EXTRA_SHOP_LIST);
        isPremiumSelected = bundle.getBoolean(EXTRA_FILTER_PREMIUM);
        isBusinessSelected = bundle.getBoolean(EXTRA_FILTER_BUSINESS);
        filterApplied = bundle.getBoolean(EXTRA_FILTER_APPLIED);
    }

    private void handleList() {
        // With an empty list neither the adapter nor the filter header is set up, so adapter stays
        // null.
        if (shopList.isNotEmpty()) {
            setUpShopList();
            setUpFilterView();
        }
    }

    private void setUpFilterView() {
        TextView filterNamesView = mainLayout.findViewById(R.id.filter_names);
        TextView filterNumberView = mainLayout.findViewById(R.id.filter_selected);
        if (filterApplied) {
            // If a filter is applied but neither flag is set, both text views are left as
            // inflated.
            if (isPremiumSelected || isBusinessSelected) {
                StringBuilder selectedFilters = new StringBuilder();
                int count = 0;
                if (isPremiumSelected) {
                    selectedFilters.append(getString(R.string.ShopFinder_List_Item_Premium_Label));
                    count++;
                }
                if (isBusinessSelected) {
                    // Example: both flags on gives the premium label, a comma and space, the
                    // business label, and count 2; business alone gives only its label and count
                    // 1.
                    if (isPremiumSelected) {
                        selectedFilters.append(", ");
                    }
                    selectedFilters.append(getString(R.string.ShopFinder_List_Item_Business_Label));
                    count++;
                }
                filterNamesView.setText(String.format(getString(R.string.ShopFinder_Filter_Names_Selected), selectedFilters.toString()));
                filterNumberView.setText(String.format(getString(R.string.ShopFinder_Filter_Number_Selected), count));
            }
        } else {
            // With no filter applied, the names are cleared and the count shows 0.
            filterNamesView.setText("");
            filterNumberView.setText(String.format(getString(R.string.ShopFinder_Filter_Number_Selected), 0));
        }
    }

    private void setUpShopList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));

        adapter = new ShopFinderListAdapter(getActivityContext(), shopList);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(false);

        recyclerView.addItemDecoration(new AppSMSDividerItemDecoration(getActivityContext()));
        // Taps are mapped to adapter positions; the shop is looked up in this fragment's shopList
        // field, which updateList replaces with the latest list.
        recyclerView.addOnItemTouchListener(new OnListItemClickListener(getActivityContext(), recyclerView, new OnListItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (shopList != null && shopList.isNotEmpty()) {
                    listener.onShopItemClick(shopList.getShops().get(position));
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // set up fragment communication ...
        if (!(activity instanceof ShopFinderFragmentCommunicator)) {
            // Throws at attach time, so a host that does not implement the interface fails
            // immediately rather than on the first tap.
            throw new ClassCastException(activity.toString() + " must implement ShopFinderFragmentCommunicator");
        }
        listener = (ShopFinderFragmentCommunicator) activity;
    }

    @Override
    public void onCreate(Bundle iSavedInstanceState) {
        super.onCreate(iSavedInstanceState);
        setTrackScreenname("shopfinder_list");
    }

    @Override
    public View onCreateView(LayoutInflater iInflater, ViewGroup iContainer, Bundle iSavedInstanceState) {
        mainLayout = iInflater.inflate(R.layout.o2theme_shopfinder_listfragment, iContainer, false);
        recyclerView = mainLayout.findViewById(R.id.shopList);
        // Reset before getExtras, which then sets it from the arguments.
        filterApplied = false;
        getExtras();
        handleList();

        return mainLayout;
    }

    @Override
    public void onDetach() {
        // Cleared so the fragment does not keep a reference to the activity after detaching.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //Tracking
        GATracker.getInstance(getActivityContext()).trackScreenView(getTrackScreenname());

    }

    /**
     * newList is always stored for tap lookups, but the shown rows refresh only when an adapter
     * exists, which happens only if the list was non-empty when the view was created.
     */
    public void updateList(Shops newList) {
        shopList = newList;
        if (adapter != null) {
            adapter.addItems(newList);
            adapter.notifyDataSetChanged();
        }
    }
}
