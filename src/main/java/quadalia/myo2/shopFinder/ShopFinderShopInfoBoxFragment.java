/*
 * Shows a compact box for one shop with its name, address, distance and open state, and reports a
 * tap on the box to the hosting activity. The shop arrives as a Serializable argument under SHOP
 * and is read in onCreate. onCreateView inflates the layout, finds the four text views and fills
 * them before returning. The host must implement ShopFinderFragmentCommunicator, which onAttach
 * checks.
 */
package quadalia.myo2.shopFinder;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.shopFinder.Shop;
import quadalia.myo2.app_navigation.BaseNavFragment;

@Deprecated
public class ShopFinderShopInfoBoxFragment extends BaseNavFragment
{

  public static final String SHOP = "shop";
  public static final String TAG = ShopFinderShopInfoBoxFragment.class.getSimpleName();

  private Shop shopData;
  private TextView shopNameView;
  private TextView shopAddressView;
  private TextView openingHoursView;
  private TextView distanceView;

  private ShopFinderFragmentCommunicator listener;

  /**
   * Nothing here is null-checked. The shop needs contact, address, location and opening info, and
   * onCreateView must have found all four views first.
   */
  private void initInfoBox()
  {
    // Set Shop Name in TextView.
    shopNameView.setText(shopData.getName());

    // Set Shop Street, Zip and City property.
    shopAddressView.setText(
      shopData.getContact().getAddress().getStreet() +
      ", " +
      shopData.getContact().getAddress().getZip() +
      " " +
      shopData.getContact().getAddress().getCity()
    );

    // Set Distance Display Name in TextView.
    String distanceName = shopData.getLocation().getDistanceDisplayName();
    distanceView.setText(distanceName);

    // An open shop shows its short opening info in the "until" placeholder; a closed shop shows a
    // fixed text.
    if (shopData.getOpeningInfo().isCurrentlyOpen()) {
      openingHoursView.setText(String.format(getActivityContext().getResources().getString(R.string.ShopFinder_Opening_Hours_Until), shopData.getOpeningInfo().getOpeningShortInfo()));
    } else {
      openingHoursView.setText(getActivityContext().getResources().getString(R.string.ShopFinder_Opening_Hours_Closed_Now));
    }
  }

  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    if (activity instanceof ShopFinderFragmentCommunicator)
    {
      listener = (ShopFinderFragmentCommunicator) activity;
    }
    else
    {
      throw new ClassCastException(activity.toString() + " must implement ShopFinderFragmentCommunicator");
    }

  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The arguments must hold the shop under SHOP by the time the fragment is created.
    shopData = (Shop) getArguments().getSerializable(SHOP);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
  {
    View v = inflater.inflate(R.layout.o2theme_shopfinder_shopinfoboxfragment, container, false);

    // Get views of fragment.
    shopNameView = (TextView) v.findViewById(R.id.shop_name);
    shopAddressView = (TextView) v.findViewById(R.id.shop_address);
    openingHoursView = (TextView) v.findViewById(R.id.opening_hours);
    distanceView = (TextView) v.findViewById(R.id.distance);

    // Initialize Info Box data.
    initInfoBox();

    // Set Info Box Click Action.
    v.setOnClickListener(g -> {
      // The callback takes no arguments, so no shop is passed with the tap.
      listener.onInfoBoxClick();
    });

    return v;
  }

  @Override
  public void onDetach()
  {
    listener = null;
    super.onDetach();
  }

}
