/*
 * Shows a list of third-party service payments passed in through the arguments, plus a link that
 * opens the management screen. The list is collapsed to five rows, with a toggle to show all of
 * them. newInstance stores the list, onCreate reads it into historyData, and onCreateView inflates
 * the root, resets the collapsed state and builds the rows through populateHistory. The host
 * activity must implement ThirdPartyCommunicator, and the inner adapter forwards payment taps to
 * it. Every press of the show more/less button rebuilds the whole list from historyData.
 */
package quadalia.myo2.contract.thirdParty;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import quadalia.myo2.app_datamodels.contract.thirdparty.ThirdPartyServiceProvider;
import quadalia.myo2.app_datamodels.contract.thirdparty.ThirdPartyServicePayment;

import quadalia.myo2.app_datamodels.common.Price;

import analytics2.AnalyticsTracker;

import date.DateUtils;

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

import quadalia.myo2.app_navigation.BaseNavFragment;

import velsalix.ExtLayoutList;
import velsalix.ExtTextLink;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import subclasses.ExtButton;

public class ThirdPartyHistoryFragment extends BaseNavFragment {
  public static final String TAG = "quadalia.myo2.contract.thirdParty.s";
  
  /**
   * Per instance, so each fragment reads the list stored by its own onCreate.
   */
  public List historyData;
  
  /**
   * Host activity, set in onAttach and handed to each new adapter so that row taps reach it.
   */
  public ThirdPartyCommunicator communicator;
  
  /**
   * False limits the list to five entries; onCreateView resets it to false and toggleExpanded
   * flips it.
   */
  public boolean expanded;
  
  public LayoutInflater inflater;
  
  /**
   * Assigned in setupShowMoreButton; populateHistory reads it, so it must be set before any list
   * build.
   */
  public ExtButton showMoreLessButton;
  
  public View rootView;
  
  /**
   * True when the payment has a content provider; the adapter makes a row clickable only in that
   * case.
   */
  public final boolean hasContentProvider(ThirdPartyServicePayment contract) {
    boolean bool;
    if (contract.getContentProvider() != null) {
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
  
  /**
   * Rebuilds the rows from entries. An empty list returns at once, leaving earlier rows and button
   * state unchanged. Five or fewer entries hide the button and show everything; more entries show
   * the button, and the list is cut to five unless expanded. Example: 8 entries collapsed show
   * entries 0 to 4 with the show-more text, and expanded show all 8 with the show-less text.
   */
  public final void populateHistory(List entries) {
    if (entries.isEmpty())
      return; 
    ExtLayoutList extLayoutList = (ExtLayoutList)this.rootView.findViewById(ResourceIds.third_party_viewer_select_list);
    // Clears old rows so that a rebuild after a toggle replaces them rather than adding to them.
    if (extLayoutList.getChildCount() > 0)
      extLayoutList.removeAllViews(); 
    extLayoutList.setDivider(LayoutIds.o2theme_list_divider);
    extLayoutList.freeze();
    extLayoutList.setSingleSelectable(true);
    List list = entries;
    if (entries.size() <= 5) {
      // 8 is View.GONE and 0 is View.VISIBLE.
      this.showMoreLessButton.setVisibility(8);
    } else {
      this.showMoreLessButton.setVisibility(0);
      if (this.expanded) {
        this.showMoreLessButton.setText(getString(StringResourceIds.Generic_ShowLess));
      } else {
        // Collapsed: only the first five entries are shown
        this.showMoreLessButton.setText(getString(StringResourceIds.Generic_ShowMore));
        list = entries.subList(0, Math.min(5, entries.size()));
      } 
    } 
    // The adapter gets the possibly shortened list, so the positions it uses index into that list.
    ThirdPartyHistoryAdapter thirdPartyHistoryAdapter = new ThirdPartyHistoryAdapter(getHostActivity(), LayoutIds.o2theme_third_party_history_item, list, this.communicator);
    extLayoutList.setAdapter(thirdPartyHistoryAdapter);
  }
  
  /**
   * Sets up the management link only if the layout contains it; a tap goes through openManagement.
   */
  public final void setupManagementLink() {
    ExtTextLink extTextLink = (ExtTextLink)this.rootView.findViewById(ResourceIds.third_party_management);
    if (extTextLink != null) {
      extTextLink
        .setLinkText(getString(StringResourceIds.Cont_SIM_Third_Party_Management_Link));
      extTextLink.setMetaVisible(false);
      extTextLink.setStatusVisible(false);
      extTextLink.setOnClickListener(view -> openManagement(view));
    } 
  }
  
  /**
   * Starts the button hidden and wires it to toggleExpanded, then does the first list build now
   * that the button exists.
   */
  private void setupShowMoreButton() {
    this.showMoreLessButton = (ExtButton)this.rootView.findViewById(ResourceIds.showMoreLessButton);
    this.showMoreLessButton.setVisibility(8);
    this.showMoreLessButton.setOnClickListener(view -> toggleExpanded(view));
    populateHistory(historyData);
  }
  
  /**
   * Each press flips the state and rebuilds from the full historyData, not from the shown sublist.
   */
  private void toggleExpanded(View view) {
    this.expanded = !this.expanded;
    populateHistory(historyData);
  }
  
  /**
   * Stores the list under HISTORY_DATA, the key onCreate reads; the bundle needs a Serializable
   * value, hence ArrayList.
   */
  public static ThirdPartyHistoryFragment newInstance(ArrayList history) {
    ThirdPartyHistoryFragment fragment = new ThirdPartyHistoryFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("HISTORY_DATA", history);
    fragment.setArguments(bundle);
    return fragment;
  }
  
  /**
   * The clicked view is not read; the parameter only fits the click listener's shape.
   */
  public final void openManagement(View view) {
    Intent intent = new Intent(getActivity(), ContractThirdPartyActivity.class);
    startActivity(intent);
  }
  
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Fails fast when the host lacks the interface, so later code can call communicator without a
    // null check.
    if (context instanceof ThirdPartyCommunicator) {
      this.communicator = (ThirdPartyCommunicator)context;
      return;
    } 
    throw new RuntimeException(context.toString() + " must implement ThirdPartyCommunicator");
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Assumes creation through newInstance; without arguments getArguments returns null and this
    // line throws.
    historyData = (ArrayList)getArguments().getSerializable("HISTORY_DATA");
    this.inflater = (LayoutInflater)getHostActivity().getSystemService("layout_inflater");
    setPendingTitle("used_third_party_services");
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
    this.rootView = layoutInflater.inflate(LayoutIds.o2theme_third_party_history_overview, null);
    // Reset here so a recreated view always starts collapsed, even when the fragment instance
    // survives.
    this.expanded = false;
    setupShowMoreButton();
    setupManagementLink();
    return this.rootView;
  }
  
  @Override
  public void onResume() {
    super.onResume();
    // The screen view is tracked only while the fragment is visible, but the title is set on every
    // resume.
    if (isVisible())
      AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackScreenView(getTrackingScreenName()); 
    getActivity().setTitle(getResources().getString(StringResourceIds.Cont_SIM_Third_Party_Link_In_Invoices));
  }

  /**
   * Builds one row per payment: a title, price, recurring label and payment time, each hidden when
   * absent. Only payments that have a content provider get a tap handler.
   */
  public class ThirdPartyHistoryAdapter extends ArrayAdapter {
    public ThirdPartyCommunicator communicator;
    public Context context;
    public SimpleDateFormat dateFormat;
    public int itemLayoutRes;
    public List items;
    
    public ThirdPartyHistoryAdapter(Context context, int itemLayoutRes, List items, ThirdPartyCommunicator communicator) {
      super(context, itemLayoutRes, items);
      this.context = context;
      this.itemLayoutRes = itemLayoutRes;
      this.items = items;
      this.communicator = communicator;
      // The pattern joins the localized date and time formats with " - " and appends the time word
      // in single quotes, so SimpleDateFormat prints that word literally instead of reading it as
      // pattern letters.
      this.dateFormat = new SimpleDateFormat(ThirdPartyHistoryFragment.this.getString(StringResourceIds.DataProvider_FriendlyShortDateFormat) + " - " + ThirdPartyHistoryFragment.this.getString(StringResourceIds.DataProvider_FriendlyTimeFormat) + " '" + ThirdPartyHistoryFragment.this.getString(StringResourceIds.Generic_Time) + "'");
    }
    
    /**
     * Logs the click, then hands the payment at this position in items to the host.
     */
    public final void onPaymentClicked(int position, View view) {
      AnalyticsTracker.getInstance(ThirdPartyHistoryFragment.this.getHostActivity().getApplicationContext()).trackStandardClick(ThirdPartyHistoryFragment.this.getTrackingScreenName(), "third_party_pay_details_clicked");
      this.communicator.onHistoryItemSelected((ThirdPartyServicePayment)this.items.get(position));
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // Builds a row only when no view is passed in and the item exists; otherwise returns
      // convertView as given.
      if (convertView == null && this.items != null && this.items.get(position) != null) {
        convertView = ((Activity)this.context).getLayoutInflater().inflate(this.itemLayoutRes, parent, false);
        LinearLayout linearLayout = (LinearLayout)convertView.findViewById(ResourceIds.history_item);
        TextView textView1 = (TextView)convertView.findViewById(ResourceIds.item_title);
        ImageView imageView = (ImageView)convertView.findViewById(ResourceIds.chevron);
        ThirdPartyServiceProvider contentProvider = ((ThirdPartyServicePayment)this.items.get(position)).getServiceProvider();
        String title;
        // Uses the service provider's name when present, otherwise a placeholder string.
        if (contentProvider != null && contentProvider.getName() != null) {
          title = contentProvider.getName();
        } else {
          title = ThirdPartyHistoryFragment.this.getResources().getString(StringResourceIds.Third_Party_Payment_ServiceProvider_Placeholder);
        } 
        // A service name is appended after a slash, e.g. provider "A" and service "B" give "A /
        // B".
        if (((ThirdPartyServicePayment)this.items.get(position)).getServiceName() != null)
          title = title + " / " + ((ThirdPartyServicePayment)this.items.get(position)).getServiceName(); 
        textView1.setText(title);
        TextView textView3 = (TextView)convertView.findViewById(ResourceIds.item_description);
        // The description field is always hidden for these rows.
        textView3.setVisibility(8);
        TextView textView2 = (TextView)convertView.findViewById(ResourceIds.item_price);
        Price price = ((ThirdPartyServicePayment)this.items.get(position)).getAmount();
        if (price != null) {
          textView2.setText(price.getPriceForDisplay());
        } else {
          textView2.setVisibility(8);
        } 
        textView2 = (TextView)convertView.findViewById(ResourceIds.item_type);
        // Recurring payments show the subscription label; others hide the field.
        if (((ThirdPartyServicePayment)this.items.get(position)).isRecurring()) {
          textView2.setText(ThirdPartyHistoryFragment.this.getString(StringResourceIds.Cont_Third_Party_Overview_Abo));
        } else {
          textView2.setVisibility(8);
        } 
        textView2 = (TextView)convertView.findViewById(ResourceIds.item_date);
        if (((ThirdPartyServicePayment)this.items.get(position)).getPaidAt() != null) {
          textView2.setText(DateUtils.formatUsing(((ThirdPartyServicePayment)this.items.get(position)).getPaidAt(), this.dateFormat));
        } else {
          // Without a payment time the whole row is hidden, not only the date field.
          convertView.setVisibility(8);
        } 
        // Rows without a content provider are disabled, and their chevron is set INVISIBLE (4),
        // which keeps its space so the layout stays aligned.
        if (ThirdPartyHistoryFragment.this.hasContentProvider((ThirdPartyServicePayment)this.items.get(position))) {
          linearLayout.setOnClickListener(clickedView -> onPaymentClicked(position, clickedView));
        } else {
          linearLayout.setEnabled(false);
          imageView.setVisibility(4);
        } 
        // The tag keeps the payment object on the row view.
        convertView.setTag(this.items.get(position));
      } 
      return convertView;
    }
  }
}
