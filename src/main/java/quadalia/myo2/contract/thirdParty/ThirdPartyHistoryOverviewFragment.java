/*
 * Shows the third party service payments passed in through the fragment arguments, first limited
 * to five rows, with a button that switches between the short list and the full list. newInstance
 * stores the list in a Bundle and onCreate reads it back into historyItems. onCreateView then
 * inflates the layout, and initLayout builds the rows through fillList, which the toggle button
 * calls again after flipping listExtended. Row clicks go to the host Activity, which onAttach
 * requires to implement ThirdPartyCommunicator, and a separate link opens
 * ContractThirdPartyActivity.
 */
package quadalia.myo2.contract.thirdParty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.common.Price;
import quadalia.myo2.app_datamodels.contract.thirdparty.ThirdPartyServicePayment;
import quadalia.myo2.app_datamodels.contract.thirdparty.ThirdPartyServiceProvider;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.Feature;
import quadalia.myo2.app_navigation.BaseNavFragment;
import quadalia.myo2.utils.date.DateFormatter;

import velsalix.ExtLayoutList;
import velsalix.ExtTextLink;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import subclasses.ExtButton;

/**
 * This fragment shows an overview of the third party payment history
 */
public class ThirdPartyHistoryOverviewFragment extends BaseNavFragment {

    /**
     * Lists of up to five items are shown whole and the toggle button is hidden. Longer lists
     * start with their first five items.
     */
    private static final int NUMBER_OF_MAXIMUM_FIRST_SHOWN_ITEMS = 5;

    /**
     * This is the REQUEST TAG
     * used by the fragment container,
     * in order to find this fragment
     *
     * e.g.: findFragmentByTag (...)
     */
    public static final String TAG = ThirdPartyHistoryOverviewFragment.class.getSimpleName();
    /**
     * Bundle key that newInstance writes and onCreate reads, so the two must use the same
     * constant.
     */
    private static final String HISTORY_DATA = "HISTORY_DATA";

    protected LayoutInflater inflater;

    private View mainLayout;
    /**
     * Per instance, so each fragment reads the list stored by its own onCreate.
     */
    private List<ThirdPartyServicePayment> historyItems;
    /**
     * Reset to false in every onCreateView, so a recreated view always starts with the collapsed
     * list.
     */
    private boolean listExtended;
    /**
     * Set in onAttach and handed to every adapter fillList creates. Rows use it to open the detail
     * view.
     */
    private ThirdPartyCommunicator listener;
    private ExtButton showMoreLessButton;

    /**
     * Checks if a item is clickable, based on the information available in the Given service payment object
     *
     * @param servicePayment information, if item is clickable
     * @return true, if item is clickable(Details view contains information)
     */
    private boolean checkForLinkAvailability(ThirdPartyServicePayment servicePayment) {
        // The feature flag decides which field counts. With EECC_THIRD_PARTY enabled only the
        // content provider is checked, otherwise only the service provider, although row titles
        // always use the service provider.
        if (featureManager.isFeatureEnabled(Feature.EECC_THIRD_PARTY)) {
            return servicePayment.getContentProvider() != null;
        } else {
            return servicePayment.getServiceProvider() != null;
        }
    }

    private void fillList(List<ThirdPartyServicePayment> items) {
        // An empty history leaves the list view untouched, and the button stays in the GONE state
        // that initLayout gave it.
        if (items.isEmpty()) {
            return;
        }

        ExtLayoutList listView = (ExtLayoutList) mainLayout.findViewById(R.id.third_party_viewer_select_list);

        // Old rows are cleared so that a rebuild after a toggle replaces the list instead of
        // adding to it.
        if (listView.getChildCount() > 0) {
            listView.removeAllViews();
        }

        listView.setDivider(R.layout.o2theme_list_divider);
        listView.setDividerOnLastItem();
        listView.setSingleSelectable(true);

        List<ThirdPartyServicePayment> items2Display;

        // Example: with 5 items all 5 are shown and the button is gone. With 8 items the collapsed
        // list shows 5 under "show more", and the extended list shows all 8 under "show less".
        if (items.size() <= NUMBER_OF_MAXIMUM_FIRST_SHOWN_ITEMS) {
            items2Display = items;

            showMoreLessButton.setVisibility(View.GONE);
        } else {
            showMoreLessButton.setVisibility(View.VISIBLE);

            if (listExtended) {
                items2Display = items;

                showMoreLessButton.setText(getString(R.string.Generic_ShowLess));
            } else {
                // This branch only runs when there are more than five items, so the sublist always
                // holds exactly the first five. The sublist is a view backed by items.
                items2Display = items.subList(0, Math.min(NUMBER_OF_MAXIMUM_FIRST_SHOWN_ITEMS, items.size()));

                showMoreLessButton.setText(getString(R.string.Generic_ShowMore));
            }
        }

        // A new adapter is created on every fill, so each row is built again from the current
        // subset.
        listView.setAdapter(new HistoryItemAdapter(this.getActivityContext(), R.layout.o2theme_third_party_history_item,
                items2Display, listener));
    }

    /**
     * Submethod for initializing the layout
     */
    private void initLayout() {
        showMoreLessButton = mainLayout.findViewById(R.id.showMoreLessButton);
        // Hidden until fillList decides from the list size whether it is needed.
        showMoreLessButton.setVisibility(View.GONE);

        showMoreLessButton.setOnClickListener(view -> {
            // Flips between the short and the full list, then rebuilds the rows from the same
            // historyItems.
            listExtended = !listExtended;

            fillList(historyItems);
        });

        fillList(historyItems);
    }

    /**
     * Submethod for initializing the link to the third party management screen
     */
    private void initThirdPartyLink() {
        ExtTextLink thirdPartyManagement = mainLayout.findViewById(R.id.third_party_management);
        // The link is optional in the layout. Without it, no management entry is offered.
        if (thirdPartyManagement != null) {
            thirdPartyManagement.setLinkText(getString(R.string.Cont_SIM_Third_Party_Management_Link));
            thirdPartyManagement.setMetaVisible(false);
            thirdPartyManagement.setStatusVisible(false);

            thirdPartyManagement.setOnClickListener(v -> {
                Intent contractOverviewIntent = new Intent(getActivity(), ContractThirdPartyActivity.class);
                startActivity(contractOverviewIntent);
            });
        }
    }

    public static ThirdPartyHistoryOverviewFragment newInstance(ArrayList<ThirdPartyServicePayment> data) {
        ThirdPartyHistoryOverviewFragment fragment = new ThirdPartyHistoryOverviewFragment();

        Bundle args = new Bundle();
        // The parameter is an ArrayList because putSerializable needs a Serializable value, and
        // onCreate casts the value back to ArrayList.
        args.putSerializable(HISTORY_DATA, data);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement ThirdPartyCommunicator. Any other host fails fast at attach time
        // instead of later on a row click.
        if (context instanceof ThirdPartyCommunicator) {
            listener = (ThirdPartyCommunicator) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ThirdPartyCommunicator");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Expects arguments set by newInstance. A fragment created without them has no arguments
        // Bundle to read from.
        historyItems = (ArrayList<ThirdPartyServicePayment>) getArguments().getSerializable(HISTORY_DATA);

        inflater = (LayoutInflater) getActivityContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // This screen name is used both for the screen view in onResume and for the detail click
        // events in the adapter.
        setTrackScreenname("used_third_party_services");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters from XML are not applied
        // against the container.
        mainLayout = inflater.inflate(R.layout.o2theme_third_party_history_overview, null);
        listExtended = false;

        initLayout();

        initThirdPartyLink();

        return mainLayout;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The screen view is reported only while the fragment is visible, so resuming a hidden
        // fragment records nothing.
        if (isVisible()) {
            GATracker.getInstance(getActivityContext().getApplicationContext()).trackScreenView(this.getTrackScreenname());
        }

        this.getActivity().setTitle(getResources().getString(R.string.Cont_SIM_Third_Party_Link_In_Invoices));
    }

    private class HistoryItemAdapter extends ArrayAdapter<ThirdPartyServicePayment> {

        private Context context;
        private int layoutResourceId;
        private List<ThirdPartyServicePayment> data;
        private ThirdPartyCommunicator listener;
        private SimpleDateFormat sdf;

        HistoryItemAdapter(Context context, int layoutResourceId, List<ThirdPartyServicePayment> data, ThirdPartyCommunicator listener) {
            super(context, layoutResourceId, data);

            this.context = context;
            this.layoutResourceId = layoutResourceId;
            this.data = data;
            this.listener = listener;

            // Joins the short date format, the time format and a literal quoted suffix into one
            // pattern. The single quotes make SimpleDateFormat print the Generic_Time text as-is.
            // The formatter is built once per adapter.
            sdf = new SimpleDateFormat(getString(R.string.DataProvider_FriendlyShortDateFormat) + " - " +
                    getString(R.string.DataProvider_FriendlyTimeFormat) + " '" +
                    getString(R.string.Generic_Time) + "'");
        }

        @Nullable
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            View row = convertView;

            // A row is built only when no convertView is passed. A passed convertView is returned
            // without rebinding, and when both the convertView and the item are null, null is
            // returned.
            if (row == null && data != null && data.get(position) != null) {

                row = ((Activity) context).getLayoutInflater().inflate(layoutResourceId, parent, false);

                final LinearLayout historyItem = row.findViewById(R.id.history_item);
                final TextView itemTitle = row.findViewById(R.id.item_title);
                ImageView chevron = row.findViewById(R.id.chevron);

                ThirdPartyServiceProvider serviceProvider = data.get(position).getServiceProvider();
                String serviceProviderName = "";

                // Falls back to a placeholder when the service provider or its name is missing.
                if(serviceProvider != null && serviceProvider.getName() != null) {
                    serviceProviderName = serviceProvider.getName();
                } else {
                    serviceProviderName = getResources().getString(R.string.Third_Party_Payment_ServiceProvider_Placeholder);
                }

                // Example: provider "A" with service "B" gives "A / B". Without a service name the
                // title is just "A".
                itemTitle.setText(data.get(position).getServiceName() != null ? serviceProviderName + " / "
                        + data.get(position).getServiceName() : serviceProviderName);

                // description
                final TextView itemDescription = row.findViewById(R.id.item_description);
                itemDescription.setVisibility(View.GONE);

                final TextView itemPrice = row.findViewById(R.id.item_price);
                Price price = data.get(position).getAmount();
                // A payment without an amount hides the price view instead of showing an empty
                // one.
                if (price != null) {
                    itemPrice.setText(price.getPriceForDisplay());
                } else {
                    itemPrice.setVisibility(View.GONE);
                }

                // Payment / abo type
                final TextView itemType = row.findViewById(R.id.item_type);
                // Only recurring payments get the subscription label. Other payments hide the type
                // view.
                if (data.get(position).isRecurring()) {
                    itemType.setText(getString(R.string.Cont_Third_Party_Overview_Abo));
                } else {
                    itemType.setVisibility(View.GONE);
                }

                final TextView itemDate = row.findViewById(R.id.item_date);
                if (data.get(position).getPaidAt() != null) {
                    itemDate.setText(DateFormatter.getFormattedDate(data.get(position).getPaidAt(), sdf));
                } else {
                    itemDate.setVisibility(View.GONE);
                }

                // Clickable rows log a click event and pass the payment to the host. Other rows
                // are disabled, and their chevron is made INVISIBLE so it keeps its space in the
                // layout.
                if (checkForLinkAvailability(data.get(position))) {
                    historyItem.setOnClickListener(view -> {
                        GATracker.getInstance(getActivityContext().getApplicationContext()).trackButtonClick(getTrackScreenname(), "third_party_pay_details_clicked");
                        listener.onShowDetails(data.get(position));
                    });
                } else {
                    historyItem.setEnabled(false);
                    chevron.setVisibility(View.INVISIBLE);
                }

                // The payment is stored as the row's tag, which ties the view to the item it was
                // built from.
                row.setTag(data.get(position));
            }
            return row;
        }

    }
}
