/*
 * Shows the intro text for one third-party service and a single-choice list with enable at
 * position 0 and disable at position 1. The list is preselected from the service's barred state.
 * The change button stays disabled while the selection equals the initial one, and each change
 * reports a pending-changes flag to the host through `ThirdPartyCommunicator.onLoadingChanged`.
 * Pressing the button asks the host to send a payload that flips this service's barred flag, then
 * clears the flag. The service is passed under "selection" by `newInstance` and read in
 * `onCreate`.
 */
package quadalia.myo2.contract.thirdParty;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_datamodels.contract.thirdparty.ServicesEntry;

import quadalia.myo2.app_navigation.BaseNavFragment;

import velsalix.ExtCheckedTextView;
import velsalix.ExtLayoutList;

import java.util.ArrayList;

import subclasses.ExtButton;

/**
 * This fragment displays an introduction for a special third party service and gives the user an
 * option to choose whether the service should be locked or not.
 * <p>
 * For performing the service lock/unlocking the communicator is asked to send the update data to
 * the server.
 */
public class ThirdPartyDetailFragment extends BaseNavFragment {

  /*
  =====================================================================
  FIELDS
  =====================================================================
  */

  public static final String TAG = "quadalia.myo2.contract.thirdParty.c";

  /**
   * Read from the arguments in `onCreate`. `onResume`, `showServiceIntro` and `setupSelectionList`
   * all dereference it.
   */
  public ServicesEntry service;

  /**
   * Holds -1 until `setupSelectionList` records the preselected position. `onSelectionChanged`
   * compares against it.
   */
  public int initialSelection;

  public ExtButton changeButton;

  public ExtLayoutList selectionList;

  public TextView introText;

  /**
   * Set in `onAttach` from the host activity.
   */
  public ThirdPartyCommunicator communicator;

  /*
  =====================================================================
  METHODS
  =====================================================================
  */

  public static ThirdPartyDetailFragment newInstance(ServicesEntry selectedService) {
    ThirdPartyDetailFragment fragment = new ThirdPartyDetailFragment();
    Bundle bundle = new Bundle();
    // The "selection" key must match the one read back in `onCreate`.
    bundle.putSerializable("selection", selectedService);

    fragment.setArguments(bundle);

    return fragment;
  }

  @Override public void onAttach(Context activity) {
    super.onAttach(activity);
    // A host that does not implement `ThirdPartyCommunicator` fails immediately instead of at the
    // first callback.
    if (activity instanceof ThirdPartyCommunicator) {
      this.communicator = (ThirdPartyCommunicator) activity;
    } else {
      throw new RuntimeException(activity.toString()
          + " must implement ThirdPartyCommunicator");
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    service =
        (ServicesEntry) getArguments().getSerializable("selection");
    this.setPendingTitle("third_party");
  }
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
    View rootView = inflater.inflate(LayoutIds.o2theme_contract_third_party_detail, null);

    introText = (TextView) rootView.findViewById(ResourceIds.details_intro);
    selectionList = (ExtLayoutList) rootView.findViewById(ResourceIds.selection_list);
    changeButton = (ExtButton) rootView.findViewById(ResourceIds.change_button);
    // The button is disabled and the initial selection reset before the list is set up, so every
    // new view starts with no pending change.
    changeButton.setEnabled(false);
    initialSelection = -1;

    showServiceIntro();
    setupSelectionList();

    // LISTENERS
    selectionList.setOnItemSelectedListener(this::onSelectionChanged);
    changeButton.setOnClickListener(this::onUpdateClicked);

    return rootView;
  }

  @Override public void onStart() {
    super.onStart();
    ensureViewState();
  }

  @Override public void onResume() {
    super.onResume();
    // The screen title is the service type's value.
    this.getActivity().setTitle(service.getServiceType().getValue());
    AnalyticsTracker.getInstance(getHostActivity()).trackTeaserView(getTrackingScreenName(),
        service.getServiceType().name());
  }

  /**
   * Service types without a case leave the intro text at the layout's default.
   */
  public void showServiceIntro() {
    switch (service.getServiceType()) {
    case ABO:
      introText.setText(getResources().getString(StringResourceIds.Cont_SIM_Third_Party_Detail_Text_Abo));
      break;
    case APPS:
      introText.setText(getResources().getString(StringResourceIds.Cont_SIM_Third_Party_Detail_Text_Apps));
      break;
    case ADULT:
      introText.setText(getResources().getString(StringResourceIds.Cont_SIM_Third_Party_Detail_Text_Shady));
      break;
    case TICKETING:
      introText.setText(getResources().getString(StringResourceIds.Cont_SIM_Third_Party_Detail_Text_Tickets));
      break;
    case INFORMATION:
      introText.setText(getResources().getString(StringResourceIds.Cont_SIM_Third_Party_Detail_Text_Info));
      break;
    case SPENDE:
      introText
          .setText(getResources().getString(StringResourceIds.Cont_SIM_Third_Party_Detail_Text_Donate));
      break;
    default:
      break;
    }
  }

  /**
   * Position 0 holds the enable text and position 1 the disable text. A preselection is made only
   * when the list has none: an open service selects 0 and a barred service selects 1. That
   * position becomes `initialSelection`.
   */
  private void setupSelectionList() {

    selectionList.setDivider(LayoutIds.o2theme_list_divider);
    selectionList.setSingleSelectable(true);

    ArrayList<String> info_list = new ArrayList<>();
    info_list.add(getResources().getString(StringResourceIds.Cont_SIM_Third_Party_Detail_Enable));
    info_list.add(getResources().getString(StringResourceIds.Cont_SIM_Third_Party_Detail_Disable));
    SelectionAdapter adapter =
        new SelectionAdapter(getHostActivity(), LayoutIds.o2theme_selection_list_select_item,
            info_list);
    selectionList.setAdapter(adapter);

    if (selectionList.hasSelection() == false) {
      if (service.isBarred() == false) {
        selectionList.setSelection(0);
        initialSelection = selectionList.getSelection();
      } else {
        selectionList.setSelection(1);
        initialSelection = selectionList.getSelection();
      }
    }
  }

  /**
   * Example: a barred service starts at 1. Choosing 0 enables the button and reports true;
   * choosing 1 again disables it and reports false. Position 0 and position 1 each send their own
   * analytics event.
   */
  public final void onSelectionChanged(View v, int posiiton) {
    if (selectionList.getSelection() == initialSelection) {
      changeButton.setEnabled(false);
      communicator.onLoadingChanged(false);
    } else {
      changeButton.setEnabled(true);
      communicator.onLoadingChanged(true);
    }
    if (this.selectionList.getSelection() == 0) {
      AnalyticsTracker.getInstance(getHostActivity().getApplicationContext())
          .trackStandardClick(getTrackingScreenName(), "permit_on");
    } else if (this.selectionList.getSelection() == 1) {
      AnalyticsTracker.getInstance(getHostActivity().getApplicationContext())
          .trackStandardClick(getTrackingScreenName(), "lock_off");
    }
  }

  public final void onUpdateClicked(View v) {
    AnalyticsTracker.getInstance(getHostActivity().getApplicationContext()).trackStandardClick(
        getTrackingScreenName(), "update_clicked");
    selectionList.getSelection();
    // Passing a non-null service with false makes the host build the single-service payload. That
    // payload flips the service's current barred flag; the list position itself is not sent.
    communicator.onServiceStateChanged(service, false);
    // Clearing the pending flag means a later back press from this screen no longer asks to
    // discard.
    communicator.onLoadingChanged(false);
  }

  /*
  ======================================================================
  PRIVATE CLASSES
  ======================================================================
  */

  public class SelectionAdapter extends ArrayAdapter {

    /*
    =================================================================
    FIELDS
    =================================================================
    */

    public int itemLayout;

    /**
     * Must be an `Activity`, because `getView` casts it to reach the layout inflater.
     */
    public Context context;

    public ArrayList items;

    /*
    =================================================================
    METHODS
    =================================================================
    */

    public SelectionAdapter(Context context, int itemLayout, ArrayList items) {
      super(context, itemLayout, items);
      this.itemLayout = itemLayout;
      this.context = context;
      this.items = items;
    }

    /**
     * A view is inflated and labelled only when `convertView` is null. A recycled view is returned
     * unchanged.
     */
    @Override public View getView(int position, View convertView, ViewGroup parent) {

      View view = convertView;

      if (view == null && this.items != null && this.items.get(position) != null) {
        // Get the view from the layout.
        view = ((Activity) context).getLayoutInflater().inflate(itemLayout, parent, false);

        // Get the checked text view.
        TextView checkedTextView = (ExtCheckedTextView) view.findViewById(ResourceIds.checked_text);

        // The text is set only when the layout contains the checked text view.
        if (checkedTextView != null) {
          checkedTextView.setText((CharSequence) this.items.get(position));
        }
      }

      return view;
    }

  }

}
