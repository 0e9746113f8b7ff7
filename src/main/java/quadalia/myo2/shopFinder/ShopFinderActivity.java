/*
 * Runs a shop locator with a map fragment in the top container and, in the bottom container, a
 * button panel, a shop info box or a shop list, resizing the split between the two for each. A
 * device location or a searched address goes through processLocation to fetchShops, whose response
 * fills the map and, while a filter is active, is narrowed by applyFilter before it is stored in
 * shopList. Marker clicks, list taps and button presses arrive through
 * ShopFinderFragmentCommunicator. They either swap the bottom fragment on the back stack or clear
 * the back stack and start another activity, and initFragments rebuilds the fragments when that
 * activity returns.
 */
package quadalia.myo2.shopFinder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.shopFinder.Shop;
import quadalia.myo2.app_datamodels.shopFinder.Shops;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.shopfinder.GetShopsRequest;
import quadalia.myo2.netspeed.MyLocationActivity;
import quadalia.myo2.utils.StringUtils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

@Deprecated
public class ShopFinderActivity extends MyLocationActivity implements ShopFinderFragmentCommunicator
{


	/**
	 * Request code for startActivityForResult, and onActivityResult switches on it.
	 */
	private static final int FILTER_SETTINGS = 3;

	public static final String SHOP = "shop";
	public static final String EXTRA_FILTER_APPLIED = "Filter_Applied";
	public static final String EXTRA_SHOP_LIST = "Shop_List";
	public static final String EXTRA_FILTER_PREMIUM = "Filter_Premium";
	public static final String EXTRA_FILTER_BUSINESS = "Filter_Business";
	public static final String EXTRA_DEVICE_LAT = "Device_Lat";
	public static final String EXTRA_DEVICE_LON = "Device_Lon";
	private static final String RESULT_FILTER = "filter";
	private static final String RESULT_PREMIUM = "premium";
	private static final String RESULT_BUSINESS = "business";

	/**
	 * DETAILS and EMPTY_STATE are request codes too, while BUTTONS, INFOBOX and LIST only select a
	 * container split in layoutContainer.
	 */
	private static final int DETAILS = 5;
	private static final int EMPTY_STATE = 2;
	private static final int BUTTONS = 22;
	private static final int INFOBOX = 21;
	private static final int LIST = 20;
	/**
	 * Fallback centre: the map opens here at zoom 6, and it stands in for the device position
	 * until onLocation has stored one.
	 */
	private static final LatLng LAT_LNG_GERMANY = new LatLng(51.1657, 10.4515);

	/**
	 * Null until a non-null location reaches onLocation, and readers either fall back to
	 * LAT_LNG_GERMANY or pass the null on.
	 */
	private Double currLat;
	private Double currLon;
	private FrameLayout topContainer;
	private FrameLayout bottomContainer;

	/**
	 * Shop from the last marker click, shown by the info box and by details opened from it.
	 */
	private Shop shopData;
	/**
	 * Holds the last fetched list, replaced by its filtered copy while a filter is active, so the
	 * list fragment only receives matching shops.
	 */
	private Shops shopList;
	private boolean filterApplied;
	private boolean isBusinessSelected;
	private boolean isPremiumSelected;
	private ShopFinderButtonBottomFragment buttonFragment;
	private ShopFinderMapFragment mapFragment;
	private ShopFinderShopInfoBoxFragment infoFragment;
	private ShopFinderListFragment listFragment;


	private Shops applyFilter(Shops list)
	{

		// Builds a new Shops instead of editing list, keeping each shop that passes
		// shopShouldBeAddedToList with the current selections.
		Shops filteredList = new Shops();


		for (Shop shop : list.getShops())
		{

			if (shopShouldBeAddedToList(shop))
			{
				filteredList.addShop(shop);
			}

		}


		return filteredList;

	}


	@NonNull
	private Bundle buildBundleToStartShop()
	{

		Bundle bundle = new Bundle();
		// The list fragment gets the whole current list plus the filter selections as its
		// arguments.
		bundle.putSerializable(EXTRA_SHOP_LIST, shopList);
		bundle.putBoolean(EXTRA_FILTER_PREMIUM, isPremiumSelected);
		bundle.putBoolean(EXTRA_FILTER_BUSINESS, isBusinessSelected);
		bundle.putBoolean(EXTRA_FILTER_APPLIED, filterApplied);

		return bundle;

	}


	private void clearBackStack()
	{

		// Popping with a null name and POP_BACK_STACK_INCLUSIVE undoes every entry, including the
		// initFragments one that added the map and the buttons, so both containers end up empty.
		// That is why each onActivityResult case calls initFragments again.
		if (getSupportFragmentManager().getBackStackEntryCount() > 0)
		{
			getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}

	}


	private void commitAndExecuteFragment(Fragment fragment, String tag, String backstackName)
	{
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.bottom_container, fragment, tag);
		transaction.addToBackStack(backstackName);
		transaction.commit();
		// Runs the transaction at once so the new fragment is in place before the caller resizes
		// the containers and before later back-stack counts are read.
		getSupportFragmentManager().executePendingTransactions();
	}


	private void fetchShops(@NonNull Location location)
	{

		GetShopsRequest request = new GetShopsRequest(this, true, location.getLatitude(), location.getLongitude())

		{
			@Override
			public void onData(RequestResult result)
			{

				shopList = (Shops) result.getDataModel();

				if (shopList != null)
				{

					if (shopList.isNotEmpty())
					{

						if (!filterApplied)
						{
							mapFragment.setShopList(shopList);
						}

						else
						{

							// The map gets the filtered shops, and shopList is replaced by the
							// same selection, so later list and bundle reads see only matching
							// shops.
							mapFragment.setShopList(applyFilter(shopList));
							shopList = applyFilter(shopList);

						}

						// An open list fragment is only refreshed for a filtered result, and
						// unfiltered fetches leave it as it was.
						if ((listFragment != null) && listFragment.isAdded() && filterApplied)
						{
							listFragment.updateList(shopList);
						}

					}

					else
					{
						showNoResultsDialog();
					}

					// Runs for empty and non-empty results alike, but not when the response
					// carried no list.
					mapFragment.addMapDetails();

				}

			}


			@Override
			public void onCancel(RequestResult result)
			{
			}


			@Override
			public void onFailure(RequestResult result)
			{
				genericRequestFailedHandling(result);
			}

		};

		request.Execute(true);

	}


	private int getScreenHeight()
	{

		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);

		return size.y;

	}


	private void initFragments()
	{

		mapFragment = new ShopFinderMapFragment();
		buttonFragment = new ShopFinderButtonBottomFragment();

		FragmentTransaction mapFragmentTransaction = getSupportFragmentManager().beginTransaction();
		// Map and buttons are added in one transaction that is recorded on the back stack under
		// the button fragment's tag. onBackPressed resolves this base entry to the button layout,
		// and when it is the only entry left, a back press finishes the activity.
		mapFragmentTransaction.addToBackStack(ShopFinderButtonBottomFragment.TAG);
		mapFragmentTransaction.add(R.id.top_container, mapFragment, ShopFinderMapFragment.TAG);
		mapFragmentTransaction.add(R.id.bottom_container, buttonFragment, ShopFinderButtonBottomFragment.TAG);
		mapFragmentTransaction.commit();

		layoutContainer(BUTTONS);

	}


	private void layoutContainer(int type)
	{

		// Does nothing until onCreate has found both containers.
		if (topContainer == null || bottomContainer == null)
		{
			return;
		}

		int screenHeight = getScreenHeight();

		switch (type)
		{

			case BUTTONS:
			{
				// Heights use integer division: an 800 px screen splits 600/200, and any other
				// height, say 1000 px, splits 800/200.
				if (screenHeight == 800)
				{
					topContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenHeight * 3 / 4));
					bottomContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenHeight / 4));
				}
				else
				{
					topContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenHeight * 4 / 5));
					bottomContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenHeight / 5));
				}
				break;
			}

			case INFOBOX:
			{
				// For 1000 px this gives 720 to the map and 280 to the info box.
				topContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenHeight * 18 / 25));
				bottomContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenHeight * 7 / 25));
				break;
			}

			case LIST:
			{
				// For 1000 px this gives 250 to the map and 750 to the list.
				topContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenHeight / 4));
				bottomContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenHeight * 3 / 4));
				break;
			}

		}

	}


	private void processLocation(Location location)
	{

		if (location != null)
		{
			fetchShops(location);
		}

	}


	@Override
	public String onHDGeocode(String pAddress)
	{
		return null;
	}


	@Override
	public String onHDReverseGeocode(float pLat, float pLon)
	{
		return null;
	}


	/**
	 * Since matchSelectionAndShopSkills is a plain AND, the four cases together only pass a shop
	 * whose premium flag equals isPremiumSelected and whose business flag equals
	 * isBusinessSelected. Example: with premium selected and business not, a premium shop that is
	 * also a business shop fails A (business not selected), B (shop is business), and C and D
	 * (premium selected), so it is dropped.
	 */
	private boolean shopShouldBeAddedToList(@NonNull Shop shop)
	{

		// region FILTERS


		// A : Premium and Business both = true
		if (matchSelectionAndShopSkills(isPremiumSelected, shop.isPremiumShop())
				&& matchSelectionAndShopSkills(isBusinessSelected, shop.isBuisnessShop()))
		{
			return true;
		}

		// B : Premium = true and Business = false
		if (matchSelectionAndShopSkills(isPremiumSelected, shop.isPremiumShop())
				&& matchSelectionAndShopSkills(!isBusinessSelected, !shop.isBuisnessShop()))
		{
			return true;
		}

		// C : Premium = false and Business = true
		if (matchSelectionAndShopSkills(!isPremiumSelected, !shop.isPremiumShop())
				&& matchSelectionAndShopSkills(isBusinessSelected, shop.isBuisnessShop()))
		{
			return true;
		}

		// D : Premium and Business both = false
		return matchSelectionAndShopSkills(!isPremiumSelected, !shop.isPremiumShop())
				&& matchSelectionAndShopSkills(!isBusinessSelected, !shop.isBuisnessShop());


		// endregion

	}


	private boolean matchSelectionAndShopSkills(boolean selected, boolean required)
	{
		return selected && required;
	}


	private void showNoResultsDialog()
	{

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// The dialog can't be cancelled, so only its OK button closes it.
		builder.setTitle(R.string.ShopFinder_Empty_Shops_List_Title)
				.setMessage(R.string.ShopFinder_Empty_Shops_List_Message)
				.setCancelable(false)
				.setPositiveButton("OK", (dialog, id) -> dialog.dismiss());

		builder.create().show();

	}


	private void startEmptyStateActivity()
	{
		clearBackStack();
		startActivityForResult(new Intent(this, ShopFinderEmptyActivity.class), EMPTY_STATE);
	}


	private void startInfoBoxFragment()
	{
		infoFragment = new ShopFinderShopInfoBoxFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable(SHOP, shopData);
		infoFragment.setArguments(bundle);
		commitAndExecuteFragment(infoFragment, ShopFinderShopInfoBoxFragment.TAG, ShopFinderShopInfoBoxFragment.TAG);
		layoutContainer(INFOBOX);
	}


	private void startShopDetailsActivity(Shop shop)
	{

		clearBackStack();

		Intent intent = new Intent(this, ShopFinderShopDetailsActivity.class);
		// A null shop, as sent by onInfoBoxClick, means the last marker's shopData is shown.
		if (shop == null)
		{
			intent.putExtra(SHOP, shopData);
		}
		else
		{
			intent.putExtra(SHOP, shop);
		}
		// currLat and currLon are Double, so they go through the Serializable overload of putExtra
		// and may arrive as null.
		intent.putExtra(EXTRA_DEVICE_LAT, currLat);
		intent.putExtra(EXTRA_DEVICE_LON, currLon);
		startActivityForResult(intent, DETAILS);

	}


	private void startShopFilterActivity()
	{

		clearBackStack();
		Intent intent = new Intent(this, ShopFinderFilterActivity.class);
		// Current selections are passed under the same keys that onActivityResult reads back.
		intent.putExtra(RESULT_PREMIUM, isPremiumSelected);
		intent.putExtra(RESULT_BUSINESS, isBusinessSelected);

		startActivityForResult(intent, FILTER_SETTINGS);

	}


	private void startShopListFragment()
	{
		listFragment = new ShopFinderListFragment();
		listFragment.setArguments(buildBundleToStartShop());
		commitAndExecuteFragment(listFragment, ShopFinderListFragment.TAG, ShopFinderListFragment.TAG);
		layoutContainer(LIST);
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{

		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode)
		{

			case FILTER_SETTINGS:
			{

				// Rebuilds the map and buttons that clearBackStack removed before the filter
				// screen opened.
				initFragments();

				// Without result data, the previous selections stay in effect.
				if (data != null)
				{
					isPremiumSelected = data.getBooleanExtra(RESULT_PREMIUM, false);
					isBusinessSelected = data.getBooleanExtra(RESULT_BUSINESS, false);
					filterApplied = data.getBooleanExtra(RESULT_FILTER, false);
				}

				if (filterApplied)
				{

					// Fetches again around the last device position, or around the Germany centre
					// if none is stored yet, so the new map fragment gets the filtered shops.
					Location location = new Location("");

					location.setLatitude(currLat != null ? currLat : LAT_LNG_GERMANY.latitude);
					location.setLongitude(currLon != null ? currLon : LAT_LNG_GERMANY.longitude);

					processLocation(location);

				}


				break;
			}


			case EMPTY_STATE:
			{

				initFragments();

				break;
			}


			case DETAILS:
			{

				initFragments();
				layoutContainer(BUTTONS);

				break;
			}

		}

	}


	@Override
	public void onAddress(String address)
	{

		if (StringUtils.isNotEmpty(address))
		{
			mapFragment.setNewAddress(address);
		}

		else
		{
			Toast.makeText(getActivityContext(), getResources().getString(R.string.NetspeedAddressSearchFailedText), Toast.LENGTH_SHORT).show();
		}

	}


	@Override
	public void onBackPressed()
	{

		// More entries than the base one means a bottom fragment can be popped, and otherwise back
		// leaves the activity.
		if (getSupportFragmentManager().getBackStackEntryCount() > 1)
		{

			// popBackStack is asynchronous, so the count read next still includes the entry being
			// popped, and count - 2 is the entry that becomes the top. Example: with [base, info
			// box] the count stays 2 and the index is 0. That entry's name is the button tag, so
			// the layout returns to BUTTONS.
			getSupportFragmentManager().popBackStack();

			int newIndex = (getSupportFragmentManager().getBackStackEntryCount() - 2) < 0 ? 0 : getSupportFragmentManager().getBackStackEntryCount() - 2;

			String tag = getSupportFragmentManager().getBackStackEntryAt(newIndex).getName();

			// Entry names equal fragment tags, so the name finds the fragment about to be shown.
			// Any other result falls through to the default back handling.
			Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(tag);

			if (currentFragment instanceof ShopFinderButtonBottomFragment)
			{
				layoutContainer(BUTTONS);
			}

			else if (currentFragment instanceof ShopFinderShopInfoBoxFragment)
			{
				layoutContainer(INFOBOX);
			}

			else if (currentFragment instanceof ShopFinderListFragment)
			{
				layoutContainer(LIST);
			}

			else
			{
				super.onBackPressed();
			}

		}

		else
		{
			super.onBackPressed();
			finish();
		}

		// Runs on every back press, so a selected marker is cleared whatever was popped.
		if (mapFragment != null)
		{
			mapFragment.deselectMarker();
		}

	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(R.layout.o2theme_shopfinder, null);

		setContentView(v);

		buttonFragment = (ShopFinderButtonBottomFragment) getSupportFragmentManager().findFragmentByTag(ShopFinderButtonBottomFragment.TAG);
		// After recreation, fragments kept by the manager are found by tag. initFragments runs
		// only on a fresh start.
		mapFragment = (ShopFinderMapFragment) getSupportFragmentManager().findFragmentByTag(ShopFinderMapFragment.TAG);
		listFragment = (ShopFinderListFragment) getSupportFragmentManager().findFragmentByTag(ShopFinderListFragment.TAG);
		infoFragment = (ShopFinderShopInfoBoxFragment) getSupportFragmentManager().findFragmentByTag(ShopFinderShopInfoBoxFragment.TAG);

		topContainer = findViewById(R.id.top_container);
		bottomContainer = findViewById(R.id.bottom_container);

		// Filter selections aren't read from savedInstanceState, so every creation starts
		// unfiltered.
		isPremiumSelected = false;
		isBusinessSelected = false;
		filterApplied = false;

		if (savedInstanceState == null)
		{
			initFragments();
		}
		else
		{
			// After recreation, the fragment already in the bottom container decides the split.
			Fragment bottomFragment = getSupportFragmentManager().findFragmentById(R.id.bottom_container);
			layoutContainer(bottomFragment instanceof ShopFinderListFragment ? LIST : bottomFragment instanceof ShopFinderShopInfoBoxFragment ? INFOBOX : BUTTONS);
		}

	}


	@Override
	public void onFilterButtonClick()
	{
		startShopFilterActivity();
	}


	@Override
	public void onInfoBoxClick()
	{
		startShopDetailsActivity(null);
	}


	@Override
	public void onListButtonClick()
	{

		// A missing list and an empty list both lead to the empty-state screen.
		if (shopList != null)
		{

			if (shopList.isNotEmpty())
			{
				startShopListFragment();
			}

			else
			{
				startEmptyStateActivity();
			}

		}

		else
		{
			startEmptyStateActivity();
		}

	}


	@Override
	public void onLocation(Location location)
	{

		if (location != null)
		{

			currLat = location.getLatitude();
			currLon = location.getLongitude();

			// The stored position is reused for refetching after a filter change, for shop details
			// and for relocating.
			mapFragment.setCurrentLocation(location.getLatitude(), location.getLongitude());
			processLocation(location);

			getAddressFromLatLon(location.getLatitude(), location.getLongitude(), false);

		}

		else
		{
			Toast.makeText(getActivityContext(), getResources().getString(R.string.NetspeedLocationFailedText), Toast.LENGTH_SHORT).show();
		}

	}


	@Override
	public void onLocationFromName(Location location, String address)
	{

		if (location != null)
		{
			processLocation(location);
			mapFragment.setNewAddress(address);
		}

		else
		{
			Toast.makeText(getActivityContext(), getResources().getString(R.string.NetspeedAddressSearchFailedText), Toast.LENGTH_SHORT).show();
		}

	}


	@Override
	public void onMapClickCallback()
	{
		// Restores the buttons only when another fragment occupies the bottom container. The entry
		// is named after the button fragment so that onBackPressed can resolve it.
		if (buttonFragment != null && !buttonFragment.isVisible())
		{
			buttonFragment = new ShopFinderButtonBottomFragment();
			commitAndExecuteFragment(buttonFragment, ShopFinderButtonBottomFragment.TAG, ShopFinderButtonBottomFragment.TAG);
			layoutContainer(BUTTONS);
		}
	}


	@Override
	public void onMapReady(SupportMapFragment mapFragment, GoogleMap googleMap)
	{
		hideProgress();
		// Starts on the Germany centre at zoom 6 before auto-location is tried.
		googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LAT_LNG_GERMANY, 6.0f));
		checkAndStartAutoLocate();
	}


	@Override
	public void onMarkerClickPassData(Shop data)
	{
		shopData = data;
		startInfoBoxFragment();
	}


	@Override
	public void onPause()
	{
		super.onPause();
		hideProgress();
		onProgressCancel();
	}


	@Override
	public void onRelocateMe()
	{
		getAddressFromLatLon(
				currLat != null ? currLat : LAT_LNG_GERMANY.latitude,
				currLon != null ? currLon : LAT_LNG_GERMANY.longitude,
				false
		);
	}


	@Override
	public void onSearchAddress(String address)
	{

		if (mapFragment != null)
		{

			// Blank addresses are ignored, and searches need a map fragment to exist.
			if (StringUtils.isNotEmpty(address))
			{
				getLocationFromName(address, false);
			}

		}

	}


	@Override
	public void onShopItemClick(Shop shop)
	{
		startShopDetailsActivity(shop);
	}


	@Override
	public void onStart()
	{
		super.onStart();

		// onMapReady hides this progress again.
		if (mapFragment == null)
		{
			showProgress(null, getString(R.string.ShopFinder_Init_Status));
		}

	}

}
