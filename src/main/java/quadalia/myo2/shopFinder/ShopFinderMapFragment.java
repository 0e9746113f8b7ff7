/*
 * Shows shops on a Google map inside a retained fragment and passes user actions to the hosting
 * activity, which must implement ShopFinderFragmentCommunicator. onCreateView inflates the layout,
 * requests the map asynchronously and wires the search field. onMapReady stores the map and hands
 * it to the activity. Callers then supply state through setCurrentLocation, setNewAddress and
 * setShopList, and call addMapDetails once the map exists; it draws one marker per shop, centres
 * the camera and installs the map listeners. Marker ids are mapped to their Shop in mShopDataHash,
 * so a marker tap can pass that shop back to the activity.
 */
package quadalia.myo2.shopFinder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.shopFinder.Shop;
import quadalia.myo2.app_datamodels.shopFinder.Shops;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseNavFragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;

import subclasses.ExtEditText;

@Deprecated
public class ShopFinderMapFragment extends BaseNavFragment implements OnMapReadyCallback
{
  /**
   * Camera zoom that addShopsToMap uses when it centres the map.
   */
  private static final int ZOOM_LEVEL = 12;

  /**
   * Icon for a shop marker that is not selected, shared by every marker that addShopMarkers adds;
   * it is loaded in onCreate and again in onActivityCreated.
   */
  private BitmapDescriptor bubbleIcon = null;

  public static final String TAG = ShopFinderMapFragment.class.getSimpleName();

  // Main Layout and Google Maps Attributes
  private View mMainLayout;
  private SupportMapFragment mMapFragment;
  /**
   * Null until onMapReady runs. addMapDetails and the search button check for null, but clearMap,
   * addShopsToMap and setCurrentLocation dereference it, so they need the map to be ready first.
   */
  private GoogleMap mMap;
  /**
   * Hosting activity, set in onAttach and cleared in onDetach; it receives searches, marker and
   * map taps, and relocate requests.
   */
  ShopFinderFragmentCommunicator listener;

  // Position data Attributes
  private Double currLat;
  /**
   * Last device position from setCurrentLocation, null until then. Each coordinate falls back to
   * the centre of Germany on its own in addShopsToMap.
   */
  private Double currLon;
  /**
   * Text last given to setNewAddress; setUpSearchField puts it back into the field when the back
   * stack is empty and both coordinates are known.
   */
  private String address;
  /**
   * Fallback point, used as the camera centre when there is no position and as the marker position
   * for a shop without a location.
   */
  private static final LatLng LAT_LNG_GERMANY = new LatLng(51.1657, 10.4515);

  //Marker Attributes
  private Marker mSelectedMarker;
  /**
   * Maps Marker.getId() to the shop that marker shows; addShopMarkers rebuilds it and onDetach
   * empties it.
   */
  HashMap<String,Shop> mShopDataHash;

  // Shop Data Attribute
  Shops shopList;

  //Autocomplete Attributes
  private ExtEditText autoCompleteView;
  private ImageButton autoCompleteClearButton;
  private ImageButton searchButton;

  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    bubbleIcon = BitmapDescriptorFactory.fromResource(R.drawable.o2theme_shop_marker_inactive);
  }

  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);

    // Fails at attach time, so later listener calls need no type check.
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
    setTrackScreenname("shopfinder_map");

    // Keeps this instance, and with it shopList, the position and the address, across
    // configuration changes.
    setRetainInstance(true);
    // Initialises the Maps SDK before BitmapDescriptorFactory is used on the next line.
    MapsInitializer.initialize(getActivityContext());

    bubbleIcon = BitmapDescriptorFactory.fromResource(R.drawable.o2theme_shop_marker_inactive);

    mShopDataHash = new HashMap<>();
    shopList = null;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    /* Get main layout, then Map and set it up */
    mMainLayout = inflater.inflate(R.layout.o2theme_shopfinder_mapfragment, container, false);
    // The map is a child fragment declared in the inflated layout. getMapAsync calls onMapReady
    // later, so mMap is still null when this method returns.
    mMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
    mMapFragment.getMapAsync(this);

    // Get references of search views and set up the search field.
    setUpSearchField();

    return mMainLayout;
  }

  @Override
  public void onDetach()
  {
    mShopDataHash.clear();
    listener = null;
    super.onDetach();
  }

  @Override
  public void onMapReady(GoogleMap googleMap)
  {
    mMap = googleMap;
    // listener can be null here if the map becomes ready after onDetach.
    if (listener != null)
    {
      listener.onMapReady(mMapFragment, mMap);
    }
  }

  /**
   * Must run after mMainLayout is inflated, because every view is looked up in it.
   */
  private void setUpSearchField()
  {
    autoCompleteClearButton = (ImageButton) mMainLayout.findViewById(R.id.autocomplete_clear);
    searchButton = (ImageButton) mMainLayout.findViewById(R.id.search_button);

    autoCompleteView = (ExtEditText) mMainLayout.findViewById(R.id.autocomplete_places);
    autoCompleteView.setSelectAllOnFocus(true);

    // The field is reset only when the back stack is empty. It then shows the stored address if
    // both coordinates are known, and is emptied otherwise.
    if (getActivityContext().getSupportFragmentManager().getBackStackEntryCount() < 1)
    {
      if (currLat != null && currLon != null)
      {
        autoCompleteView.setText(address);
      }
      else
      {
        autoCompleteView.setText("");
      }
    }

    // The keyboard's search action starts an address search without clearing the map. Other
    // actions return false, so the default handling runs.
    TextView.OnEditorActionListener fetchLocationAction = (v, actionId, event) ->
    {
      boolean handled = false;
      if (actionId == EditorInfo.IME_ACTION_SEARCH)
      {
        hideKeyboard();
        listener.onSearchAddress(autoCompleteView.getText().toString());
        handled = true;
      }
      return handled;
    };

    autoCompleteView.setOnEditorActionListener(fetchLocationAction);

    searchButton.setOnClickListener(v ->
    {

      // Unlike the keyboard action, the button removes existing markers first. The null check is
      // there because the map may not be ready yet.
      if (mMap != null)
      {
        clearMap();
      }
      hideKeyboard();
      listener.onSearchAddress(autoCompleteView.getText().toString());
    });

    autoCompleteView.addTextChangedListener(new TextWatcher()
    {
      @Override
      public void afterTextChanged(Editable s)
      {
        // Keeps both buttons in step with the text. An empty field hides the clear button and
        // disables search; any text shows the clear button and enables search.
        if (s.length() > 0)
        {
          autoCompleteClearButton.setVisibility(View.VISIBLE);
          searchButton.setEnabled(true);
        }
        else
        {
          autoCompleteClearButton.setVisibility(View.GONE);
          searchButton.setEnabled(false);
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after)
      {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count)
      {}
    });

    // Setting empty text triggers afterTextChanged, which then hides this button and disables
    // search.
    autoCompleteClearButton.setOnClickListener(v -> autoCompleteView.setText(""));

  }

  /**
   * Without mMap it only shows a toast. With it, it draws the markers, centres the camera and
   * installs the three listeners, replacing any listeners set by an earlier call.
   */
  public void addMapDetails()
  {
    if (mMap != null)
    {
      addShopsToMap();

      mMap.setOnMyLocationButtonClickListener(() ->
      {
        listener.onRelocateMe();
        // Returning false lets the map still run its default my-location behaviour after the
        // activity is told.
        return false;
      });

      mMap.setOnMarkerClickListener(marker ->
      {
        //Change to inactive image previous clicked shop.
        if (mSelectedMarker != null)
        {
          // Only one marker is shown as active at a time: the previous one is set back to the
          // inactive icon before the tapped marker is stored.
          mSelectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.o2theme_shop_marker_inactive));
        }

        mSelectedMarker = marker;

        // A marker missing from mShopDataHash is still stored as selected, but it keeps its icon
        // and triggers no callback.
        if (mShopDataHash.containsKey(marker.getId()))
        {
          Shop selectedShop = mShopDataHash.get(marker.getId());

          if (selectedShop != null)
          {
            // Change to active image of clicked shop.
            mSelectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.o2theme_shop_marker_active));
            listener.onMarkerClickPassData(selectedShop);
          }

        }
        // Returning false keeps the map's default marker-click behaviour.
        return false;
      });

      mMap.setOnMapClickListener(lng ->
      {
        listener.onMapClickCallback();
        // A tap on the map resets the icon, but mSelectedMarker stays set until the next marker
        // tap.
        deselectMarker();
      });
    }
    else
    {
      Toast.makeText(getActivity(), "Error - Map was null!!", Toast.LENGTH_SHORT).show();
    }

  }

  /**
   * The camera target is the first shop's location if it has one, otherwise the device position,
   * otherwise Germany's centre. Example: with currLat 48.1, currLon 11.5 and an empty shop list,
   * firstShop is null, addShopMarkers shows the empty-list toast, and the camera moves to (48.1,
   * 11.5) at zoom 12.
   */
  public void addShopsToMap()
  {
    double shopLatitude = currLat != null ? currLat : LAT_LNG_GERMANY.latitude;
    double shopLongitude = currLon != null ? currLon : LAT_LNG_GERMANY.longitude;

    Shop firstShop = shopList != null && shopList.isNotEmpty() ? shopList.getShops().get(0) : null;

    if (firstShop != null && firstShop.getLocation() != null)
    {
      shopLatitude = firstShop.getLocation().getLatitude();
      shopLongitude = firstShop.getLocation().getLongitude();
    }

    addShopMarkers();
    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(shopLatitude, shopLongitude), ZOOM_LEVEL));
  }

  /**
   * Removes every marker from the map but leaves mShopDataHash and mSelectedMarker unchanged; it
   * needs mMap to be set.
   */
  public void clearMap()
  {
    mMap.clear();
  }

  public void deselectMarker()
  {
    if (mSelectedMarker != null)
    {
      mSelectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.o2theme_shop_marker_inactive));
    }

  }

  /**
   * Fine or coarse location must be granted before the my-location layer is enabled. The
   * lint suppression relies on that check.
   */
  @SuppressLint("MissingPermission")
  public void setCurrentLocation(Double currentLat, Double currentLon)
  {
    // The my-location layer is turned on only when fine or coarse location permission is granted.
    // The position is stored in either case.
    if (ContextCompat.checkSelfPermission(getActivityContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ||
        ContextCompat.checkSelfPermission(getActivityContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
    {

      mMap.setMyLocationEnabled(true);

      View locationButton = null;
      // Looks up child views of the map fragment by fixed numeric ids. The view with id 1 is used
      // only to reach its parent, and the views with ids 2 and 4 are found in that parent.
      if (mMapFragment.getView() != null && mMapFragment.getView().findViewById(Integer.parseInt("1")) != null)
      {
        locationButton = ((View) mMapFragment.getView().findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));

        // The cast needs the parent to be a RelativeLayout.
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();

        // Move to the bottom of the parent
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // ALIGN_PARENT_TOP is cleared first because a view aligned to both top and bottom would
        // stretch instead of moving. setMargins takes left, top, right, bottom, so this gives 30
        // px on the right and 30 px at the bottom.
        rlp.setMargins(0, 0, 30, 30);

        locationButton = ((View) mMapFragment.getView().findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("4"));

        rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();

        // Move to the bottom of the parent
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // The second view gets only the 30 px bottom margin and no right margin.
        rlp.setMargins(0, 0, 0, 30);

      }

    }


    // Stored after the permission branch, so addShopsToMap and setUpSearchField see the new
    // position even when no permission is granted.
    this.currLat = currentLat;
    this.currLon = currentLon;
  }

  public void setNewAddress(String address)
  {
    this.address = address;
    // Needs onCreateView to have run. The new text also fires afterTextChanged, which updates the
    // clear and search buttons.
    autoCompleteView.setText(address);

  }

  @Override
  public void onResume()
  {
    super.onResume();
    GATracker.getInstance(getActivityContext()).trackScreenView(getTrackScreenname());
  }

  public void setShopList(Shops shopList)
  {
    // Only stores the list. The markers change on the next call to addShopsToMap or addMapDetails.
    this.shopList = shopList;
  }

  private void addShopMarkers()
  {

    // With no map or no shops, only the toast is shown, and the existing markers and hash stay as
    // they are.
    if (mMap != null && shopList != null && shopList.isNotEmpty())
    {
      // The map and the hash are cleared together so that marker ids and shops stay matched.
      clearMap();
      mShopDataHash.clear();

      for (int i = 0; i < shopList.getShops().size(); i++)
      {
        Shop shopReference = shopList.getShops().get(i);

        MarkerOptions markerOptions = new MarkerOptions();

        // A shop without a location still gets a marker, placed at Germany's centre.
        LatLng shopPosition = shopReference.getLocation() != null
                              ? new LatLng(shopReference.getLocation().getLatitude(),
                                           shopReference.getLocation().getLongitude())
                              : LAT_LNG_GERMANY;

        markerOptions.position(shopPosition);
        markerOptions.icon(bubbleIcon);

        Marker marker = mMap.addMarker(markerOptions);

        // Marker ids come from the map, so this key is what the click listener uses to find the
        // shop.
        mShopDataHash.put(marker.getId(), shopReference);

      }
    }
    else
    {
      Toast.makeText(getContext(), R.string.ShopFinder_Empty_Shops_List_Message, Toast.LENGTH_SHORT).show();
    }
  }

}
