/*
 * Builds the card for a recommended pack. It picks a layout for the presentation category, fills
 * in the header, name, volume and info lines and the price, and then wires one click handler. That
 * handler depends on the current subscription type and, for postpaid, on the offer type. Each
 * handler logs a tracker event and starts a booking or offer screen that carries the recommended
 * DTO. Unknown categories, and subscriptions that are neither prepaid nor postpaid, produce a
 * hidden view.
 */
package quadalia.myo2.product.creator;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory;
import quadalia.myo2.app_datamodels.subscription.SubscriptionKind;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_utils.ContentDisplayUtils;
import quadalia.myo2.app_utils.UdoUtils;
import quadalia.myo2.booking.BookPackActivity;
import quadalia.myo2.product.model.PackDto;
import quadalia.myo2.udp.udopack.UdoPackActivity;
import quadalia.myo2.utils.IntentExtKt;
import quadalia.myo2.utils.StringUtils;
import org.apache.commons.lang3.Validate;

import subclasses.ExtButton;

public class RecommViewCreator {

    /**
     * Convenience overload that delegates with isSimOnlyDiscount set to false.
     */
    public static View createOffer(@NonNull Context theContext, @NonNull ViewGroup theParent, final @Nullable String theGATrackScreenName,
                                   final @NonNull PackDto theRecommPackDto, @Nullable PackDto theCurrentPackDto, final @NonNull SubscriptionCategory thePresentationtype, FeatureManager theFeatureManager) {
        return RecommViewCreator.createOffer(theContext, theParent, theGATrackScreenName, theRecommPackDto, theCurrentPackDto, thePresentationtype, false, theFeatureManager);
    }

    public static View createOffer(@NonNull Context theContext, @NonNull ViewGroup theParent, final @Nullable String theGATrackScreenName,
                                   final @NonNull PackDto theRecommPackDto, @Nullable final PackDto theCurrentPackDto, final @NonNull SubscriptionCategory thePresentationtype, final boolean isSimOnlyDiscount, FeatureManager theFeatureManager) {
        Validate.notNull(theRecommPackDto, "Must have recommPackDto!");

        LayoutInflater inflater = (LayoutInflater) theContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view;
        // Each known category maps to its own layout. The default branch returns a bare GONE view
        // at once, skipping all filling and listeners, so callers still get a non-null view to
        // add.
        switch (thePresentationtype) {
            case STANDARD:
                view = inflater.inflate(R.layout.o2theme_pack_recomm_standard, theParent, false);
                break;
            case HOME:
                view = inflater.inflate(R.layout.o2theme_pack_recomm_home, theParent, false);
                break;
            case SHORTTERM:
                view = inflater.inflate(R.layout.o2theme_pack_recomm_shortterm, theParent, false);
                break;
            case RECOMMENDATION:
                view = inflater.inflate(R.layout.o2theme_pack_recomm_recommendation, theParent, false);
                break;
            case ALTERNATIVE:
                view = inflater.inflate(R.layout.o2theme_pack_recomm_alternative, theParent, false);
                break;
            default:
                view = new View(theContext);
                view.setVisibility(View.GONE);
                return view;
        }

        TextView productNameView = view.findViewById(quadalia.myo2.R.id.product_name);
        TextView descriptionMainView = view.findViewById(quadalia.myo2.R.id.pack_description_main);
        ImageView descriptionMainIconView = view.findViewById(quadalia.myo2.R.id.pack_description_main_icon);
        TextView descriptionSubView = view.findViewById(quadalia.myo2.R.id.pack_description_sub);
        ImageView descriptionSubIconView = view.findViewById(quadalia.myo2.R.id.pack_description_sub_icon);
        ExtButton bookButton = view.findViewById(quadalia.myo2.R.id.pack_book_button);
        TextView headerTextView = view.findViewById(quadalia.myo2.R.id.pack_header);
        ImageView deleteViewForShortTermOffer = view.findViewById(R.id.pack_close);

        // The header exists only in some layouts. It shows the data snack title for SHORTTERM and
        // is hidden for every other category.
        if (headerTextView != null) {
            if (thePresentationtype == SubscriptionCategory.SHORTTERM) {
                headerTextView.setText(theContext.getString(R.string.DataSnack_RecommTitle));
            } else {
                headerTextView.setVisibility(View.GONE);
            }
        }

        productNameView.setText(theRecommPackDto.getPackName());

        String volumesText = ContentDisplayUtils.makeDisplayVolumes(theContext, theRecommPackDto.getVolumes());
        // Same plus-sign rule as the booked-pack card, for example "500 MB" becomes "+500 MB", and
        // it is never applied to empty text.
        if (theRecommPackDto.isAdditional() && StringUtils.isNotEmpty(volumesText)) {
            volumesText = "+" + volumesText;
        }

        // Unlike the booked-pack card, there is no active or unlimited check here. Volume text is
        // shown whenever it is non-empty and the pack has no additional info.
        if (StringUtils.isNotEmpty(volumesText) && !theRecommPackDto.hasAdditionalInfo()) {
            descriptionMainView.setText(volumesText);
        } else {
            descriptionMainView.setVisibility(View.GONE);
            descriptionMainIconView.setVisibility(View.GONE);
        }

        if (theRecommPackDto.hasAdditionalInfo()) {
            descriptionSubView.setText(theRecommPackDto.getAdditionalInfo());
        } else {
            descriptionSubView.setVisibility(View.GONE);
            descriptionSubIconView.setVisibility(View.GONE);
        }


        // The price is filled with the SIM-only discount flag and a flag that is true only for the
        // short-term category.
        ContentDisplayUtils.setPriceValues(view, theRecommPackDto, isSimOnlyDiscount, thePresentationtype == SubscriptionCategory.SHORTTERM);


        // Prepaid is tested first, so if a subscription reports both types, the prepaid path wins.
        // Its booking intent comes from the helper, which gets the feature manager and
        // BookPackActivity as the activity class.
        if (BaseSubSelector.getInstance(theContext).isCurrentSubscriptionPrepaidMobile()) {
            View.OnClickListener gatrackClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GATracker.getInstance(theContext.getApplicationContext()).trackButtonClick(theGATrackScreenName, "show_recommended_pack_info");
                    Intent bookPackIntent = IntentExtKt.useRightActivityIntentForBooking(theContext, theFeatureManager, BookPackActivity.class);
                    bookPackIntent.putExtra("EXTRAS_BOOKABLE_PACK_DTO", theRecommPackDto);
                    bookPackIntent.putExtra("EXTRAS_PRESENTATION_TYPE", thePresentationtype);
                    theContext.startActivity(bookPackIntent);
                }
            };

            // The same listener is put on the button and on the whole card, so a tap anywhere on
            // the card starts booking.
            bookButton.setOnClickListener(gatrackClickListener);
            view.setOnClickListener(gatrackClickListener);
        } else if (BaseSubSelector.getInstance(theContext).isCurrentSubscriptionPostpaid()) {
            // For postpaid, offers recognised by UdoUtils go to UdoPackActivity under
            // "udoPackObjectKey", data snack packs go to booking without a current pack, and all
            // other packs go to booking with comparison data.
            if (UdoUtils.isUdoOffer(theRecommPackDto)) {
                View.OnClickListener gatrackClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GATracker.getInstance(theContext.getApplicationContext()).trackButtonClick(theGATrackScreenName, "udo_offer_add_clicked");
                        Intent offerIntent = new Intent(theContext, UdoPackActivity.class);
                        offerIntent.putExtra("udoPackObjectKey", theRecommPackDto);
                        theContext.startActivity(offerIntent);
                    }
                };

                bookButton.setOnClickListener(gatrackClickListener);
                view.setOnClickListener(gatrackClickListener);
            } else if (theRecommPackDto.getPackType() == SubscriptionKind.DATA_SNACK) {
                View.OnClickListener gatrackClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GATracker.getInstance(theContext.getApplicationContext()).trackButtonClick(theGATrackScreenName, "show_datasnac_pack_info");
                        // No current pack or comparison flag is sent for data snacks, only the
                        // bookable pack and the presentation type.
                        Intent bookPackIntent = new Intent(theContext.getApplicationContext(), BookPackActivity.class);
                        bookPackIntent.putExtra("EXTRAS_BOOKABLE_PACK_DTO", theRecommPackDto);
                        bookPackIntent.putExtra("EXTRAS_PRESENTATION_TYPE", thePresentationtype);
                        theContext.startActivity(bookPackIntent);
                    }
                };
                bookButton.setOnClickListener(gatrackClickListener);
                view.setOnClickListener(gatrackClickListener);
            } else {
                View.OnClickListener gatrackClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GATracker.getInstance(theContext.getApplicationContext()).trackButtonClick(theGATrackScreenName, "show_recommended_pack_info");
                        Intent bookPackIntent = new Intent(theContext.getApplicationContext(), BookPackActivity.class);
                        bookPackIntent.putExtra("EXTRAS_BOOKABLE_PACK_DTO", theRecommPackDto);
                        bookPackIntent.putExtra("EXTRAS_CURRENT_PACK_DTO", theCurrentPackDto);
                        // Comparison is requested only when a current pack exists and both it and
                        // the recommendation are changeable bookable data packs. For example, with
                        // a null current pack the flag is false and the current-pack extra is
                        // null.
                        bookPackIntent.putExtra("EXTRAS_DISPLAY_COMPARED",
                                theCurrentPackDto != null && theCurrentPackDto.isChangeableBookableDataPack()
                                        && theRecommPackDto.isChangeableBookableDataPack());
                        bookPackIntent.putExtra("EXTRAS_PRESENTATION_TYPE", thePresentationtype);
                        theContext.startActivity(bookPackIntent);
                    }
                };
                bookButton.setOnClickListener(gatrackClickListener);
                view.setOnClickListener(gatrackClickListener);
            }
        } else {
            // For a subscription that is neither prepaid nor postpaid, the filled card is hidden
            // and gets no click listener.
            view.setVisibility(View.GONE);
        }
        return view;
    }
}
