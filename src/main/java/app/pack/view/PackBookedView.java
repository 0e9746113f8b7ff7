/*
 * Builds the card for a pack the customer already has and wires its chevron to the pack details
 * screen. createBookedPackView inflates the booked-pack layout and fills the title, name, volume
 * line and additional-info line from the SubscriptionPack. It then applies styling and sets the
 * status one of two ways: a non-bookable multi pack gets a bound state list, and any other pack
 * gets its status text, icon and chevron label set one by one. The chevron's listener comes from
 * createDetailsClickListener. That listener calls openPackDetails, which logs an analytics click
 * and then starts PackDetailsActivity with the pack attached.
 */
package app.pack.view;

import app.feature.FeatureManager;
import app.talrovik.TalroVikHelper;
import app.packs.SubscriptionPack;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;
import app.support.LayoutHelper;

import analytics2.AnalyticsTracker;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import quadalia.myo2.app_datamodels.subscription.PackStatus;
import quadalia.myo2.app_datamodels.subscription.SubscriptionKind;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.pack.PackDetailsActivity;
import quadalia.myo2.utils.Preconditions;
import quadalia.myo2.utils.StringUtils;

import subclasses.ExtButton;

/**
 * Builds the view for a booked pack; clicking it opens the pack details.<br>
 * For bookable packs, see {@link PackRecommendedView}.
 */
public abstract class PackBookedView {

  public static View createBookedPackView(final Context context,
                                          final ViewGroup parent,
                                          String trackingScreen,
                                          final SubscriptionPack packDto,
                                          FeatureManager featureManager) {
    Preconditions.notNullWithMessage(packDto, "Must have packDto!");

    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View packLayout;

    // Inflated with attachToRoot false, so parent only supplies layout parameters and the caller
    // must add the returned view itself.
    packLayout = inflater.inflate(LayoutIds.o2theme_pack_booked, parent, false);

    TextView tvPackBookedTitle = packLayout.findViewById(ResourceIds.pack_booked_title);
    TextView tvPackName = packLayout.findViewById(ResourceIds.product_name);
    TextView tvPackDescriptionMain = packLayout.findViewById(ResourceIds.pack_description_main);
    ImageView ivPackDescriptionMain = packLayout.findViewById(ResourceIds.pack_description_main_icon);
    TextView tvPackDescriptionSub = packLayout.findViewById(ResourceIds.pack_description_sub);
    ImageView ivPackDescriptionSub = packLayout.findViewById(ResourceIds.pack_description_sub_icon);
    ExtButton bPackBook = packLayout.findViewById(ResourceIds.pack_book_button);
    ExtButton bPackBookChevron = packLayout.findViewById(ResourceIds.pack_book_button_chevron);
    TextView productStateTV;
    ImageView productStateIV;
    // The state text and icon are written only when the inflated layout contains them, as the null
    // checks further down show.
    productStateTV = packLayout.findViewById(ResourceIds.product_state_text);
    productStateIV = packLayout.findViewById(ResourceIds.product_state_image);
    CMSResourceHelper cmsrh = CMSResourceHelper.getInstance(context);

    // The two header checks run in sequence, so a pack that is both multi and daily-unlimited ends
    // with the daily header. If neither applies, the title keeps the layout's own text.
    if (packDto.isMultiPack()) {
      tvPackBookedTitle.setText(cmsrh.getString("multiPackDataHeader"));
    }
    if (packDto.isDailyUnlimitedDataPack()) {
      tvPackBookedTitle.setText(cmsrh.getString("dailyPacksBookedPackHeader"));
    }

    tvPackName.setText(packDto.getPackName());

    // When the formatted volume string is empty, both the '+' prefix and the main description line
    // are skipped.
    String volumes = LayoutHelper.formatAll(context, packDto.getVolumes());
    // add leading '+' for ADDITIONAL packs
    if (packDto.isAdditional() && StringUtils.isNotEmpty(volumes)) {
      volumes = "+" + volumes;
    }

    // add volumes line if not empty, if pack is not both active and unlimited, and has no additionalInfo
    if (StringUtils.isNotEmpty(volumes)
        && !(packDto.isActive() && packDto.isUnlimited())
        && !packDto.hasAdditionalInfo()) {
      // Example: an additional pack whose volumes format to "1 GB" shows "+1 GB". An active
      // unlimited pack, or any pack with additional info, hides this line and its icon instead.
      tvPackDescriptionMain.setText(volumes);
    } else {
      tvPackDescriptionMain.setVisibility(View.GONE);
      ivPackDescriptionMain.setVisibility(View.GONE);
    }

    // The main line above requires no additional info and this line requires some, so at most one
    // of the two description lines is visible.
    if (packDto.hasAdditionalInfo()) {
      tvPackDescriptionSub.setText(packDto.getAdditionalInfo());
    } else {
      tvPackDescriptionSub.setVisibility(View.GONE);
      ivPackDescriptionSub.setVisibility(View.GONE);
    }


    LayoutHelper.setViewStyleNoAnim(packLayout, packDto);

    // Template for the state-change date, which TalroVikHelper fills in to produce the status
    // text.
    String packstate = context.getResources().getString(StringResourceIds.TariffPacks_PackStateDate);

    // The status is computed once and used both for the multi-pack branch test and for the icon.
    PackStatus pstate = TalroVikHelper.getPackStatus(packDto);
    String changeDateStatusString = TalroVikHelper.getStateChangedText(packstate, packDto);


    // multi packs that are not bookable get their pack states bound as a whole
    if (packDto.isMultiPack()&&!pstate.equals(PackStatus.BOOKABLE)) {
      // In this branch the individual status text, icon and chevron label below are not set.
      TalroVikHelper.bindPackStateList(packLayout, packDto, context);

    } else {
      if (productStateTV!= null) {
        TalroVikHelper.applyPackStatusText(productStateTV, changeDateStatusString, packDto, cmsrh, context);
      }

      if (productStateIV!= null) {
        TalroVikHelper.applyPackStateIcon(productStateIV, packDto, pstate, context);
      }

      if (bPackBookChevron!= null) {
        TalroVikHelper.applyBookButtonText(bPackBookChevron, packDto, cmsrh, context);

      }

    }

    // The listener captures context, tracking screen and pack. It is attached only to the chevron.
    View.OnClickListener detailsClickListener = createDetailsClickListener(context, trackingScreen, packDto);

    // The book button is hidden and the chevron is made visible whichever branch ran above, so the
    // chevron is the only way into the details.
    bPackBook.setVisibility(View.GONE);
    bPackBookChevron.setVisibility(View.VISIBLE);
    bPackBookChevron.setOnClickListener(detailsClickListener);


    return packLayout;
  }

  /**
   * Returns a lambda, so tracking and navigation happen at tap time on each click, not when the
   * view is built.
   */
  public static View.OnClickListener createDetailsClickListener(final Context context,
                                                                final String trackingScreen,
                                                                final SubscriptionPack packDto) {
    return (View view) -> openPackDetails(packDto, context, trackingScreen, view);
  }

  /**
   * The click label depends on pack type: DATA_SNACK packs log "show_datasnac_pack_info" and all
   * others log "show_booked_pack_info". The details screen opens only after the tracking call.
   */
  public static void openPackDetails(SubscriptionPack packDto, Context context, String trackingScreen, View view) {
    if (packDto.getPackType() == SubscriptionKind.DATA_SNACK) {
      AnalyticsTracker.getInstance(context.getApplicationContext()).trackStandardClick(trackingScreen,
                                                                                       "show_datasnac_pack_info");
    } else {
      AnalyticsTracker.getInstance(context.getApplicationContext()).trackStandardClick(trackingScreen,
                                                                                       "show_booked_pack_info");
    }

    // The intent is built on the application context but started from the given context. Passing
    // the pack through putExtra requires SubscriptionPack to be Serializable or Parcelable.
    Intent intent = new Intent(context.getApplicationContext(), PackDetailsActivity.class);
    intent.putExtra("EXTRAS_PACK_DTO", packDto);
    context.startActivity(intent);
  }

}
