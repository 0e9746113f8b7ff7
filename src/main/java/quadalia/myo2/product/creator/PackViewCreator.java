/*
 * Builds the card for one booked pack from a PackDto. It inflates the layout and fills in the
 * title, name, volume and info lines and the price. The state text, state image and button label
 * come from ProductUtils. It then attaches a click handler that records a tracker event and opens
 * the pack details screen. Everything is static and stateless, so each call builds a fresh view
 * from its arguments only.
 */
package quadalia.myo2.product.creator;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.subscription.PackStatus;
import quadalia.myo2.app_datamodels.subscription.SubscriptionKind;
import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.app_globals.features.FeatureManager;
import quadalia.myo2.app_utils.ContentDisplayUtils;
import quadalia.myo2.app_utils.display_utils.ProductUtils;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.product.model.PackDto;
import quadalia.myo2.product.multipack.MultiPackActivity;
import quadalia.myo2.product.pack.PackDetailsActivity;
import quadalia.myo2.utils.StringUtils;
import org.apache.commons.lang3.Validate;

import org.jetbrains.annotations.NotNull;

import subclasses.ExtButton;

public class PackViewCreator {
    public static View create(@NonNull Context theContext, @Nullable ViewGroup theParent, final @Nullable String theGATrackScreenName, final @NonNull PackDto thePackDto, FeatureManager theFeatureManager) {
        // Fails fast with the given message before anything is inflated, so the DTO is non-null
        // for the rest of the method.
        Validate.notNull(thePackDto, "Must have packDto!");

        LayoutInflater inflater = (LayoutInflater) theContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing the parent with attachToRoot false gives the root correct layout params, but the
        // caller must add the returned view itself.
        View view = inflater.inflate(R.layout.o2theme_pack_booked, theParent, false);
        TextView bookedTitleView = (TextView) view.findViewById(quadalia.myo2.R.id.pack_booked_title);
        TextView productNameView = (TextView) view.findViewById(quadalia.myo2.R.id.product_name);
        TextView descriptionMainView = (TextView) view.findViewById(quadalia.myo2.R.id.pack_description_main);
        ImageView descriptionMainIconView = (ImageView) view.findViewById(quadalia.myo2.R.id.pack_description_main_icon);
        TextView descriptionSubView = (TextView) view.findViewById(quadalia.myo2.R.id.pack_description_sub);
        ImageView descriptionSubIconView = (ImageView) view.findViewById(quadalia.myo2.R.id.pack_description_sub_icon);
        Button bookButton = (ExtButton) view.findViewById(quadalia.myo2.R.id.pack_book_button);
        ExtButton bookButtonChevron = view.findViewById(quadalia.myo2.R.id.pack_book_button_chevron);
        TextView textState = view.findViewById(quadalia.myo2.R.id.product_state_text);
        ImageView imageState = view.findViewById(quadalia.myo2.R.id.product_state_image);
        CMSResourceHelper theResourceHelper = CMSResourceHelper.getInstance(theContext);

        // Both header checks run in turn, so a pack that is both multi and daily unlimited ends up
        // with the daily header; a pack that is neither keeps the layout's default title.
        if (thePackDto.isMultiPack()) {
            bookedTitleView.setText(theResourceHelper.getCMSResource("multiPackDataHeader"));
        }
        if (thePackDto.isDailyUnlimitedDataPack()) {
            bookedTitleView.setText(theResourceHelper.getCMSResource("dailyPacksBookedPackHeader"));
        }
        productNameView.setText(thePackDto.getPackName());

        String volumesText = ContentDisplayUtils.makeDisplayVolumes(theContext, thePackDto.getVolumes());
        // The plus sign is added only to non-empty text, for example "1 GB" becomes "+1 GB" for an
        // additional pack; empty text stays empty so the main line is hidden below.
        if (thePackDto.isAdditional() && StringUtils.isNotEmpty(volumesText)) {
            volumesText = "+" + volumesText;
        }

        // The volume line is shown only when there is volume text, there is no additional info,
        // and the pack is not both active and unlimited; an active unlimited pack hides it, while
        // an inactive unlimited one still shows it.
        if (StringUtils.isNotEmpty(volumesText) &&
                (!thePackDto.isActive() || !thePackDto.isUnlimited()) && !thePackDto.hasAdditionalInfo()) {
            descriptionMainView.setText(volumesText);
        } else {
            descriptionMainView.setVisibility(View.GONE);
            descriptionMainIconView.setVisibility(View.GONE);
        }

        // Additional info takes over from the volume line: when present, it fills the sub line and
        // the check above has already hidden the main line.
        if (thePackDto.hasAdditionalInfo()) {
            descriptionSubView.setText(thePackDto.getAdditionalInfo());
        } else {
            descriptionSubView.setVisibility(View.GONE);
            descriptionSubIconView.setVisibility(View.GONE);
        }

        ContentDisplayUtils.setPriceValues(view, thePackDto);

        final String packStatusFormat = theContext.getResources().getString(R.string.TariffPacks_PackStateDate);
        PackStatus packStatus = ProductUtils.mapPackStatus(thePackDto);
        // The state date string is built by inserting the activation or deactivation date into the
        // TariffPacks_PackStateDate format.
        String formatedActivationDate = ProductUtils.useActivationOrDeactivationDate(packStatusFormat, thePackDto);

        // A multi pack that is not bookable hands its whole state area to handleMultiPack.
        // Otherwise each state view is filled separately, and only if the inflated layout contains
        // it.
        if (thePackDto.isMultiPack() && !packStatus.equals(PackStatus.BOOKABLE)) {
            ProductUtils.handleMultiPack(view, thePackDto, theContext);
        } else {
            if (textState != null) {
                ProductUtils.setTextState(textState, formatedActivationDate, thePackDto, theResourceHelper, theContext);
            }
            if (imageState != null) {
                ProductUtils.setPackImageState(imageState, thePackDto, packStatus, theContext);
            }
            if (bookButtonChevron != null) {
                ProductUtils.setButtonText(bookButtonChevron, thePackDto, theResourceHelper, theContext);
            }
        }

        View.OnClickListener gatrackClickListener = getOnClickListener(theContext, theGATrackScreenName, thePackDto);

        // The plain book button is always hidden and the chevron button always shown, so the
        // chevron is the only control that opens the details.
        bookButton.setVisibility(View.GONE);
        bookButtonChevron.setVisibility(View.VISIBLE);
        bookButtonChevron.setOnClickListener(gatrackClickListener);
        return view;
    }

    @NotNull
    private static View.OnClickListener getOnClickListener(final @NonNull Context theContext, @Nullable final String theGATrackScreenName, final @NonNull PackDto thePackDto) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (thePackDto.getPackType() == SubscriptionKind.DATA_SNACK) {
                    GATracker.getInstance(theContext.getApplicationContext()).trackButtonClick(theGATrackScreenName, "show_datasnac_pack_info");
                } else {
                    GATracker.getInstance(theContext.getApplicationContext()).trackButtonClick(theGATrackScreenName, "show_booked_pack_info");
                }
                Intent detailIntent = new Intent(theContext.getApplicationContext(), PackDetailsActivity.class);
                detailIntent.putExtra("EXTRAS_PACK_DTO", thePackDto);
                theContext.startActivity(detailIntent);
            }
        };
    }

    /**
     * Starts MultiPackActivity with the DTO passed under the "EXTRA_PACK" extra.
     */
    private static void openMultiPack(Context mContext, PackDto dto, View view) {
        Intent myIntent = new Intent(mContext, MultiPackActivity.class);
        myIntent.putExtra("EXTRA_PACK", dto);
        mContext.startActivity(myIntent);
    }
}
