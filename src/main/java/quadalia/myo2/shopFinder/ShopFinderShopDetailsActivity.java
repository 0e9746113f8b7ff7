/*
 * Shows the details of one shop passed in the launching intent and offers route, call and Facebook
 * actions. onCreate sets the layout, reads the shop and the optional device coordinates from the
 * extras, then fills three sections in order. The first holds name, address, badges and parking;
 * the second holds phone, languages and the call and Facebook buttons; the third holds opening
 * times. The route and Facebook actions hand off to other apps by Intent, and the call opens the
 * dialer only through AlertService.useTelephonyIfAvailable. Back navigation sets result code
 * DETAILS before finishing.
 */
package quadalia.myo2.shopFinder;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import quadalia.myo2.R;
import quadalia.myo2.alerts.AlertService;
import quadalia.myo2.app_datamodels.shopFinder.Shop;
import quadalia.myo2.app_globals.AccountInfoService;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_navigation.BaseBackNavActivity;
import quadalia.myo2.shopFinder.helper.OpeningTimesUtils;
import quadalia.myo2.utils.StringUtils;

import java9.util.Optional;

import subclasses.ExtButton;

public class ShopFinderShopDetailsActivity extends BaseBackNavActivity
{
  /**
   * Extra key for the Serializable Shop shown here; the info box fragment uses the same string as
   * its argument key.
   */
  public static final String SHOP = "shop";
  /**
   * Result code set in onBackPressed.
   */
  private static final int DETAILS = 5;
  /**
   * Keys for the device position, stored as boxed Doubles; getExtrasInfo reads them.
   */
  public static final String EXTRA_DEVICE_LAT = "Device_Lat";
  public static final String EXTRA_DEVICE_LON = "Device_Lon";

  private Shop shopData;
  private AccountInfoService dataProvider;

  /**
   * Full phone number of the latest call attempt, set in the call button's listener.
   */
  private String shopPhoneNumber;
  private Double currLat;
  private Double currLon;

  private void getExtrasInfo()
  {
    // Without extras, all three fields stay null and showRoute shows its no-data toast.
    Bundle extras = getIntent().getExtras();
    if (extras != null)
    {
      // The caller puts the boxed values, which are null before the first location fix. Read
      // as Serializable, an absent or null value stays null (Bundle.getDouble would give 0.0).
      currLat = (Double) extras.getSerializable(EXTRA_DEVICE_LAT);
      currLon = (Double) extras.getSerializable(EXTRA_DEVICE_LON);
      // Each cast throws ClassCastException if a value of another type was stored under the key.
      shopData = (Shop) extras.getSerializable(SHOP);
    }
  }

  private void handleShopCall(String phone)
  {
    // Returns early when StringUtils.isEmpty reports the number empty. If AlertService.getInstance
    // returns null, the Optional is empty and nothing happens.
    if (StringUtils.isEmpty(phone))
    {
      return;
    }

    Optional.ofNullable(AlertService.getInstance()).ifPresent(alertService -> callShopViaService(phone, alertService));
  }

  private void setUpFirstContentBox()
  {
    // Views are looked up in the content view, so this must run after setContentView in onCreate.
    TextView shopNameView = (TextView) findViewById(R.id.shop_name);
    TextView shopAddressView = (TextView) findViewById(R.id.shop_address);
    TextView parkingNumberView = (TextView) findViewById(R.id.parking_number);
    LinearLayout shopSpecialsLayout = (LinearLayout) findViewById(R.id.shop_specials_layout);
    LinearLayout parkingLayout = (LinearLayout) findViewById(R.id.parking_layout);
    ImageView businessIcon = (ImageView) findViewById(R.id.business_icon);
    ImageView premiumIcon = (ImageView) findViewById(R.id.premium_icon);
    ExtButton routeBtn = (ExtButton) findViewById(R.id.calculate_route_btn);

    if (routeBtn != null)
    {
      routeBtn.setOnClickListener(v ->
      {
        GATracker.getInstance(getActivityContext()).trackButtonClick(getTrackScreenname(), "shopfinder_shopdetails_routetoshop");
        showRoute();

      });
    }

    if (shopData != null)
    {
      // Set Shop Name
      if (shopNameView != null)
      {
        shopNameView.setText(shopData.getName());
      }

      if (shopAddressView != null && shopData.getContact() != null && shopData.getContact().getAddress() != null)
      {
        // Builds the address as street, comma, zip, space, city; for example street S, zip Z and
        // city C give "S, Z C".
        shopAddressView.setText(
          shopData.getContact().getAddress().getStreet() + ", " +
          shopData.getContact().getAddress().getZip() + " " +
          shopData.getContact().getAddress().getCity()
        );
      }

      if (shopData.getSkills() != null && shopSpecialsLayout != null)
      {
        // With neither skill, the whole specials row is hidden. With exactly one, only the other
        // icon is hidden. With both, both icons stay visible.
        if (shopData.getSkills().isBusiness() || shopData.getSkills().isPremium())
        {
          if (!shopData.getSkills().isBusiness())
          {
            businessIcon.setVisibility(View.GONE);
          }

          if (!shopData.getSkills().isPremium())
          {
            premiumIcon.setVisibility(View.GONE);
          }
        }
        else
        {
          shopSpecialsLayout.setVisibility(View.GONE);
        }
      }

      // Set Parking Number
      if (parkingNumberView != null && shopData.getSkills() != null)
      {
        // A parking quantity of 0 or less hides the parking row instead of showing a number.
        if (shopData.getSkills().getParkingQuantity() > 0)
        {
          parkingNumberView.setText(String.valueOf(shopData.getSkills().getParkingQuantity()));
        }
        else
        {
          parkingLayout.setVisibility(View.GONE);
        }
      }
    }

  }

  private void setUpSecondContentBox()
  {
    TextView phoneNumber = (TextView) findViewById(R.id.phone_number);
    TextView setKnownLanguages = (TextView) findViewById(R.id.languages);
    ExtButton phoneBtn = (ExtButton) findViewById(R.id.shopfinder_phone_button);
    LinearLayout fbLayout = (LinearLayout) findViewById(R.id.fb_layout);
    ExtButton fbBtn = (ExtButton) findViewById(R.id.fb_button);

    if (shopData != null)
    {
      if (phoneNumber != null && shopData.getContact() != null && shopData.getContact().getPhone() != null)
      {
        // Shows the number in its display form; the call button later reads the full number
        // instead.
        phoneNumber.setText(shopData.getContact().getPhone().getNumberWithoutCountryCodeButSpace());
      }

      if (setKnownLanguages != null && shopData.getSkills() != null)
      {
        // The length check guarantees that deleteCharAt has a character to remove. Each language
        // gets a leading space and a trailing comma, with apostrophes turned into spaces, and the
        // last comma is then dropped. For example, {"de","en"} gives " de, en,", then " de, en",
        // which fills the placeholder.
        if (shopData.getSkills().getLanguages() != null && shopData.getSkills().getLanguages().length > 0)
        {
          StringBuilder builder = new StringBuilder();
          for (String s : shopData.getSkills().getLanguages())
          {
            builder.append(" ");
            builder.append(s.replace("'", " "));
            builder.append(",");
          }
          builder.deleteCharAt(builder.length() - 1);
          String message = String.format(
            getResources().getString(R.string.ShopFinder_Details_Languages_Placeholder),
            builder.toString()
          );

          setKnownLanguages.setText(message);
        }
        else
        {
          setKnownLanguages.setText(getResources().getString(R.string.ShopFinder_Details_No_Languages_Placeholder));
        }
      }

      if (phoneBtn != null && shopData.getOpeningInfo() != null)
      {
        // The button is enabled only while the shop reports itself open. The listener is attached
        // in both cases, but a disabled button does not fire it.
        if (shopData.getOpeningInfo().isCurrentlyOpen())
        {
          phoneBtn.setEnabled(true);
        }
        else
        {
          phoneBtn.setEnabled(false);
        }

        phoneBtn.setOnClickListener(
          v ->
          {
            GATracker.getInstance(this)
              .trackButtonClick(getTrackScreenname(), "shopfinder_call_shop_clicked");
            // The number is read when the button is clicked, so the call uses the shop's current
            // contact data.
            shopPhoneNumber = shopData.getContact() != null && shopData.getContact().getPhone() != null
              ? shopData.getContact().getPhone().getFullNumber() : null;
            handleShopCall(shopPhoneNumber);
          }
        );
      }

      // Hide facebook layout button if facebook link doesn't exist.
      if (shopData.getContact() != null && shopData.getContact().getFacebookLink() != null && fbBtn != null)
      {
        // The link is parsed as a URI, and ACTION_VIEW lets the system pick an app that can open
        // it.
        fbBtn.setOnClickListener(b ->
          startActivity(
            new Intent(
              Intent.ACTION_VIEW,
              Uri.parse(shopData.getContact().getFacebookLink())
            )
          )
        );
      }
      else
      {
        // Hidden when there is no contact, no link or no button.
        fbLayout.setVisibility(View.GONE);
      }
    }

  }

  private void setUpThirdContentBox()
  {
    // The table is filled by OpeningTimesUtils. Without opening info, the whole opening times
    // section is hidden.
    LinearLayout openingtimesTable = (LinearLayout) findViewById(R.id.openingTimes_layout);

    if (openingtimesTable != null)
    {
      if (shopData.getOpeningInfo() != null)
      {
        OpeningTimesUtils.setOpeningTimes(openingtimesTable, shopData.getOpeningInfo().getOpeningTimes());
      }
      else
      {
        View openingTimeLayout = findViewById(R.id.layout_shopDetails_times);
        openingTimeLayout.setVisibility(View.GONE);
      }
    }
  }

  private void setUpUI()
  {
    // Must run after getExtrasInfo, since every section reads shopData.
    setUpFirstContentBox();
    setUpSecondContentBox();
    setUpThirdContentBox();
  }

  private void showRoute()
  {
    // Needs both device coordinates and the shop location; otherwise it shows a toast and starts
    // nothing.
    if ((currLat == null) || (currLon == null) || shopData.getLocation() == null)
    {
      Toast.makeText(this, this.getResources().getString(R.string.ShopFinder_Route_No_Data), Toast.LENGTH_SHORT).show();
      return;
    }

    // Builds a directions URL from the device position to the shop. For example, device 52.5,13.4
    // and shop 52.52,13.41 give saddr=52.5,13.4&daddr=52.52,13.41.
    Uri x = Uri.parse(
      "https://maps.google.com/maps?f=d&saddr=" +
      currLat +
      "," +
      currLon +
      "&daddr=" +
      shopData.getLocation().getLatitude() +
      "," +
      shopData.getLocation().getLongitude()
    );
    Intent intent = new Intent(Intent.ACTION_VIEW, x);
    // Opens the maps viewer in its own task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);

  }

  @Override
  public void onBackPressed()
  {
    // The result has to be set before super.onBackPressed, because the activity finishes there and
    // the result is delivered then.
    this.setResult(DETAILS);
    super.onBackPressed();

  }

  @Override
  public void onConfigurationChanged(Configuration newConfig)
  {
    super.onConfigurationChanged(newConfig);

  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setTrackScreenname("shopfinder_shopdetails");
    setContentView(R.layout.o2theme_shopfinder_details);

    dataProvider = AccountInfoService.getInstance(this);

    getExtrasInfo();
    setUpUI();
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
  }

  @Override
  protected void onResume()
  {
    // Records the screen view under the name set in onCreate.
    GATracker.getInstance(getApplicationContext()).trackScreenView(getTrackScreenname());
    super.onResume();
  }

  public void callShopViaService(String number, AlertService alertService)
  {
    // The dial intent starts only from inside the callback passed to useTelephonyIfAvailable.
    // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
    alertService.useTelephonyIfAvailable(() ->
    {
      Uri u = Uri.parse("tel:" + number);
      Intent i = new Intent(Intent.ACTION_DIAL, u);
      startActivity(i);
    });
  }
}
