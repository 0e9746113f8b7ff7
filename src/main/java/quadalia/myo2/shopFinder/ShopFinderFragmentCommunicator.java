package quadalia.myo2.shopFinder;

import quadalia.myo2.app_datamodels.shopFinder.Shop;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

/**
 * Implemented by the activity that hosts the shop finder's fragments; each fragment hands its
 * clicks and the map's events to it.
 */
public interface ShopFinderFragmentCommunicator
{
	void onFilterButtonClick();

	void onInfoBoxClick();

	void onListButtonClick();

	void onMapClickCallback();

	void onMapReady(SupportMapFragment mapFragment, GoogleMap googleMap);

	void onMarkerClickPassData(Shop data);

	void onRelocateMe();

	void onSearchAddress(String address);

	void onShopItemClick(Shop shop);
}
