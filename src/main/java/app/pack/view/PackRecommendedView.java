/*
 * Builds the card for a pack offered for booking and decides what a tap on it does. Both public
 * create methods lead to inflateRecommendedView with dailyDataMenu false; the only difference is
 * whether a DisplayGroup is passed for list analytics. inflateRecommendedView picks a layout by
 * SubscriptionCategory, fills in name, volumes and additional info, and styles the card. It then
 * attaches one click listener to both the card and its book button. The listener's target depends
 * on whether the subscription is prepaid or postpaid/business and on the pack kind. Each open
 * method logs analytics and starts a booking-related activity with the pack as an extra.
 * logAddToCartEvent sends a select-item event only for priced packs that come with a list.
 */
package app.pack.view;

import app.feature.FeatureManager;
import app.packs.SubscriptionPack;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.support.LayoutHelper;
import app.support.ServiceChecks;

import analytics2.AnalyticsTracker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import quadalia.myo2.app_datamodels.subscription.DisplayGroup;
import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory;
import quadalia.myo2.app_datamodels.subscription.SubscriptionKind;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.booking.BookingActivity;
import quadalia.myo2.udp.udopack.UdoPackActivity;
import quadalia.myo2.utils.Preconditions;
import quadalia.myo2.utils.StringUtils;

import subclasses.ExtButton;

/**
 * Builds the view for a recommended, bookable pack.<br>
 * For booked packs, see {@link PackBookedView}.
 */
public abstract class PackRecommendedView {

  /**
   * Creates the Recommendation View without product list entry for analytic tracking.
   */
  public static View createRecommendedView(Context context,
                                           ViewGroup parent,
                                           String trackingScreen,
                                           final SubscriptionPack recommPackDto,
                                           final SubscriptionPack currentTariffPackDto,
                                           SubscriptionCategory presentationType,
                                           FeatureManager featureManager) {

    // Passes a null DisplayGroup, so logAddToCartEvent returns at once and cards from this method
    // never send the select-item event.
    return inflateRecommendedView(context,
                                  parent,
                                  trackingScreen,
                                  recommPackDto,
                                  currentTariffPackDto,
                                  presentationType,
                                  false,
                                  featureManager,
                                  null);
  }


  /**
   * Creates the Recommendation View with product list entry for analytic tracking.
   */

  public static View createRecommendedViewWithList(Context context,
                                           ViewGroup parent,
                                           String trackingScreen,
                                           final SubscriptionPack recommPackDto,
                                           final SubscriptionPack currentTariffPackDto,
                                           SubscriptionCategory presentationType,
                                           FeatureManager featureManager,
                                         DisplayGroup displayGroup) {


    // Same as createRecommendedView except that the display group is forwarded, so tapping a
    // priced pack in the prepaid or general-booking paths also logs the select-item event.
    return inflateRecommendedView(context,
            parent,
            trackingScreen,
            recommPackDto,
            currentTariffPackDto,
            presentationType,
            false,
            featureManager,
            displayGroup);
  }


  /**
   * Always returns a non-null view. It is a GONE placeholder for categories without a layout, and
   * a GONE card when the subscription is neither prepaid nor postpaid/business.
   */
  public static View inflateRecommendedView(Context context,
                                      ViewGroup parent,
                                      String trackingScreen,
                                      final SubscriptionPack recommPackDto,
                                      final SubscriptionPack currentTariffPackDto,
                                      SubscriptionCategory presentationType,
                                      boolean dailyDataMenu,
                                      FeatureManager featureManager,
                                      DisplayGroup itemList) {

    Preconditions.notNullWithMessage(recommPackDto, "Must have recommPackDto!");

    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View recommPackLayout;

    // Five categories each map to their own layout. Any other value returns an empty GONE view at
    // once, skipping all binding and listeners. Because this is a switch on an enum, a null
    // presentationType throws NullPointerException here.
    switch (presentationType) {
      case STANDARD:
        recommPackLayout = inflater.inflate(LayoutIds.o2theme_pack_recomm_standard, parent, false);
        break;
      case HOME:
        recommPackLayout = inflater.inflate(LayoutIds.o2theme_pack_recomm_home, parent, false);
        break;
      case SHORTTERM:
        recommPackLayout = inflater.inflate(LayoutIds.o2theme_pack_recomm_shortterm, parent, false);
        break;
      case RECOMMENDATION:
        recommPackLayout = inflater.inflate(LayoutIds.o2theme_pack_recomm_recommendation, parent, false);
        break;
      case ALTERNATIVE:
        recommPackLayout = inflater.inflate(LayoutIds.o2theme_pack_recomm_alternative, parent, false);
        break;
      default:
        View emptyView = new View(context);
        emptyView.setVisibility(View.GONE);
        return emptyView;
    }

    // Of these lookups only the header is null-checked later. The others are used directly, so
    // every recommendation layout must define them.
    TextView tvPackName = recommPackLayout.findViewById(ResourceIds.product_name);
    TextView tvPackDescriptionMain = recommPackLayout.findViewById(ResourceIds.pack_description_main);
    ImageView ivPackDescriptionMain = recommPackLayout.findViewById(ResourceIds.pack_description_main_icon);
    TextView tvPackDescriptionSub = recommPackLayout.findViewById(ResourceIds.pack_description_sub);
    ImageView ivPackDescriptionSub = recommPackLayout.findViewById(ResourceIds.pack_description_sub_icon);
    ExtButton bPackBook = recommPackLayout.findViewById(ResourceIds.pack_book_button);
    TextView tvPackHeader = recommPackLayout.findViewById(ResourceIds.pack_header);
    ImageView ivPackClose = recommPackLayout.findViewById(ResourceIds.pack_close);


    // Only SHORTTERM cards show a header, with the data-snack title. Other categories hide it, and
    // layouts with no header skip this block.
    if (tvPackHeader!= null){
      if (presentationType == SubscriptionCategory.SHORTTERM){
        tvPackHeader.setText(context.getString(StringResourceIds.DataSnack_RecommTitle));

      } else {
        tvPackHeader.setVisibility(View.GONE);
      }
    }

    tvPackName.setText(recommPackDto.getPackName());



    // An empty formatted volume string skips both the '+' prefix and the main description line.
    String volumes = LayoutHelper.formatAll(context, recommPackDto.getVolumes());
    // add leading '+' for ADDITIONAL packs
    if (recommPackDto.isAdditional() && StringUtils.isNotEmpty(volumes)) {
      volumes = "+" + volumes;
    }

    // add volumes line if not empty and if pack has no additional info
    if (StringUtils.isNotEmpty(volumes)
        && !recommPackDto.hasAdditionalInfo()) {
      // Example: an additional pack formatting to "2 GB" shows "+2 GB". Unlike the booked card,
      // active unlimited packs are not excluded here; only additional info hides this line.
      tvPackDescriptionMain.setText(volumes);
    } else {
      tvPackDescriptionMain.setVisibility(View.GONE);
      ivPackDescriptionMain.setVisibility(View.GONE);
    }

    // set additional info
    if (recommPackDto.hasAdditionalInfo()) {
      // This line needs additional info and the main line needs none, so at most one description
      // line is ever visible.
      tvPackDescriptionSub.setText(recommPackDto.getAdditionalInfo());
    } else {
      tvPackDescriptionSub.setVisibility(View.GONE);
      ivPackDescriptionSub.setVisibility(View.GONE);
    }


    // The last flag is true only for SHORTTERM cards, so short-term cards get their own styling.
    LayoutHelper.applyViewStyleFull(recommPackLayout, recommPackDto, false, (presentationType == SubscriptionCategory.SHORTTERM));



      // Routing order: prepaid subscriptions always go to BookingActivity. Postpaid or business
      // subscriptions go to the UDO pack screen, data-snack booking or general booking, checked in
      // that order. In every case one listener goes on both the button and the whole card, so
      // either tap does the same thing.
      if (SubscriptionManager.getInstance(context).isPrepaidMobile()) { // prepaid tariff
        // book : show booking activity
        View.OnClickListener clickListener = (v) -> openBookingActivity(context,
                                                                        trackingScreen,
                                                                        recommPackDto,
                                                                        itemList,
                                                                        presentationType,
                                                                        v);
        bPackBook.setOnClickListener(clickListener);
        recommPackLayout.setOnClickListener(clickListener);
      } else if (SubscriptionManager.getInstance(context).isPostpaidOrBusiness()) {

        // The UDO check runs first, so a UDO pack whose type is also DATA_SNACK opens
        // UdoPackActivity.
        if (ServiceChecks.isUdoRcService(recommPackDto)) {
          View.OnClickListener clickListener = (v) -> openUdoPack(context, trackingScreen, recommPackDto, v);
          bPackBook.setOnClickListener(clickListener);
          recommPackLayout.setOnClickListener(clickListener);
        } else if (recommPackDto.getPackType() == SubscriptionKind.DATA_SNACK) {
          View.OnClickListener clickListener =
              (v) -> openBookPackForDataSnack(context, trackingScreen, recommPackDto, presentationType, v);
          bPackBook.setOnClickListener(clickListener);
          recommPackLayout.setOnClickListener(clickListener);
        } else {
          // Only this path forwards currentTariffPackDto, which the booking screen receives with a
          // flag that says whether to show a comparison.
          View.OnClickListener clickListener = (v) -> openBookPackForRecommendation(context,
                                                                                    trackingScreen,
                                                                                    recommPackDto,
                                                                                    itemList,
                                                                                    currentTariffPackDto,
                                                                                    presentationType,
                                                                                    v);
          bPackBook.setOnClickListener(clickListener);
          recommPackLayout.setOnClickListener(clickListener);
        }
      } else {
        // The card is still returned but hidden, with no listener on the card or the button.
        recommPackLayout.setVisibility(View.GONE);
      }


      return recommPackLayout;
  }


    /**
     * Uses the id when it is non-empty and otherwise the frontend name. For example, an empty id
     * with frontend name "X" yields "X". The parameter is the fully qualified pack-entry type, not
     * the imported SubscriptionPack.
     */
    public static String resolveItemId(app.subscription.model.SubscriptionPack packEntry) {
      return  StringUtils.isEmpty(packEntry.getId())? packEntry.getFrontendName() : packEntry.getId();
    }

    /**
     * Same fallback as for items: the list id if present, otherwise the list's frontend name.
     */
    public static String resolveListId(DisplayGroup listGroup){
      return StringUtils.isEmpty(listGroup.getId())? listGroup.getFrontendName() : listGroup.getId();
    }


  /**
   * Order of work: the select-item event (when it applies), then the standard click, then
   * BookingActivity with the pack and presentation type. This intent is built on the given
   * context, whereas the BookPackActivity paths use the application context.
   */
  public static void openBookingActivity(Context context, String trackingScreen, SubscriptionPack recommPackDto, DisplayGroup itemList, SubscriptionCategory presentationType,View v) {
    logAddToCartEvent(context, trackingScreen, recommPackDto, itemList);
    AnalyticsTracker.getInstance(context.getApplicationContext()).trackStandardClick(trackingScreen, "show_recommended_pack_info");
    Intent intent = new Intent(context, BookingActivity.class);
    intent.putExtra("EXTRAS_BOOKABLE_PACK_DTO", recommPackDto);
    intent.putExtra("EXTRAS_PRESENTATION_TYPE", presentationType);
    context.startActivity(intent);
  }

  /**
   * Logs no select-item event. The pack travels under its own extra key instead of
   * EXTRAS_BOOKABLE_PACK_DTO.
   */
  public static void openUdoPack( Context context, String trackingScreen, SubscriptionPack recommPackDto, View v) {
    AnalyticsTracker.getInstance(context.getApplicationContext()).trackStandardClick(trackingScreen, "udo_offer_add_clicked");

    Intent udoIntent = new Intent(context, UdoPackActivity.class);
    udoIntent.putExtra("udoPackObjectKey", recommPackDto);
    context.startActivity(udoIntent);
  }

  /**
   * The data-snack path logs no select-item event and sends neither a current pack nor a
   * comparison flag, only the pack and the presentation type.
   */
  public static void openBookPackForDataSnack(Context context, String trackingScreen, SubscriptionPack recommPackDto, SubscriptionCategory presentationType, View v) {
    AnalyticsTracker.getInstance(context.getApplicationContext()).trackStandardClick(trackingScreen, "show_datasnac_pack_info");
    Intent intent = new Intent(context.getApplicationContext(), BookPackActivity.class);
    intent.putExtra("EXTRAS_BOOKABLE_PACK_DTO", recommPackDto);
    intent.putExtra("EXTRAS_PRESENTATION_TYPE", presentationType);
    context.startActivity(intent);
  }

  public static void openBookPackForRecommendation(Context context,
                                                   String trackingScreen,
                                                   SubscriptionPack recommPackDto,
                                                   DisplayGroup itemList,
                                                   SubscriptionPack currentPack,
                                                   SubscriptionCategory presentationType,
                                                   View v) {
    logAddToCartEvent(context, trackingScreen, recommPackDto, itemList);
    AnalyticsTracker.getInstance(context.getApplicationContext()).trackStandardClick(trackingScreen, "show_recommended_pack_info");
    Intent intent = new Intent(context.getApplicationContext(), BookPackActivity.class);
    intent.putExtra("EXTRAS_BOOKABLE_PACK_DTO", recommPackDto);
    intent.putExtra("EXTRAS_CURRENT_PACK_DTO", currentPack);
    // Comparison is on only when a current pack exists and both packs are changeable bookable data
    // packs. A null currentPack gives false without evaluating the rest.
    intent.putExtra("EXTRAS_DISPLAY_COMPARED", currentPack != null && currentPack.isChangeableBookableDataPack() && recommPackDto.isChangeableBookableDataPack());
    intent.putExtra("EXTRAS_PRESENTATION_TYPE", presentationType);


    context.startActivity(intent);
  }


  public static void logAddToCartEvent(Context context, String trackingScreen, SubscriptionPack recommPackDto, DisplayGroup itemList) {

    // Returns early for packs priced at zero or below and for cards built without a list, such as
    // those from createRecommendedView, so nothing is tracked then.
    if (recommPackDto.getPriceAmount() <= 0.0 || itemList == null){
      return;
    }
    // Whatever index getItemIndex returns for this entry is sent unchanged as "index".
    final int index = itemList.getItemIndex(recommPackDto.getPackEntry());

    // Quantity is fixed at 1, the brand is a constant, and the price is taken straight from the
    // pack's price amount.
    Bundle item =  new Bundle();
    item.putString("item_list_name", itemList.getFrontendName());
    item.putString("item_list_id", resolveListId(itemList));
    item.putInt("index", index);
    item.putString("item_id", resolveItemId(recommPackDto.getPackEntry()));
    item.putString("item_name", recommPackDto.getPackName());
    item.putString("item_brand", "examplebrand");
    item.putDouble("price", recommPackDto.getPriceAmount());
    item.putInt("quantity", 1);
    item.putString("item_category", recommPackDto.getItemPackCategory());


    Bundle itemsParameters = new Bundle();
    // The single item bundle is wrapped in a one-element Parcelable array under "items"; Bundle
    // itself is Parcelable.
    itemsParameters.putParcelableArray("items", new Parcelable[]{item});

    // The select-item event is sent with the same tracking screen as the standard click on this
    // tap.
    AnalyticsTracker.getInstance(context).trackSelectItem(trackingScreen,itemsParameters);

  }

}
