/*
 * Renders an offer card. Attribute values are read into fields, and inflateView builds the card
 * layout, finds its views and replays every setter so the fields reach the views. Each setter
 * stores its value and touches views only once inflated is true, so values set earlier are kept
 * and applied later. The presentation type drives a drawable state, the card background, the
 * header colour and visibility, and the main button appearance. After inflation, the first child
 * passed to addView goes into the card's first content area and all later ones into the second;
 * this is how children declared in XML are placed.
 */
package velsalix;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.OfferGroup;

import button.model.ButtonAppearance;

import velsalix.PresentationType;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import quadalia.myo2.utils.StringUtils;

import subclasses.ExtButton;
import androidx.core.content.ContextCompat;

public class PackContainer extends LinearLayout {

    /**
     * False until the card layout has been added. It decides whether setters touch views and where
     * addView puts children.
     */
    public boolean     inflated;
    public LinearLayout packLayout;

    public        ExtButton      button;
    public        ExtButton      chevronButton;
    public        ImageView      descriptionIcon;
    public        ImageView      descriptionSubIcon;
    public        LinearLayout   headerHolder;
    public        TextView       headerView;
    public        TextView       packNameView;
    public        TextView       priceView;
    public        TextView       pricePeriodView;
    public        TextView       priceInfoView;
    public        TextView       descriptionView;
    public        TextView       descriptionSubView;
    public        ViewGroup      contentContainer;
    public        ViewGroup      contentContainer2;
    /**
     * Boxed, but set from a boolean attribute before inflation, so the unboxing in inflateView
     * sees a value.
     */
    public        Boolean        buttonIsChevron;
    public        String         buttonText;
    public        String         description;
    public        String         descriptionSub;
    public        String         headerText;
    public        String         packName;
    /**
     * Read from an ordinal attribute and consulted by the drawable state, background, header and
     * button switches.
     */
    public        PresentationType     presentationType;
    public        String         priceText;
    public        String         pricePeriod;
    public        String         priceInfo;
    /**
     * Switches addView from the first content area to the second once a child has been placed.
     */
    public        boolean contentAdded = false;

    /**
     * Each variant routes through getContentContainer and then marks content as added. Before
     * inflation, children go straight to this LinearLayout.
     */
    @Override
    public void addView(View child) {
        if (inflated) {
            getContentContainer().addView(child);
            contentAdded = true;
        } else {
            super.addView(child);
        }
    }

    @Override
    public void addView(View child, int index) {
        if (inflated) {
            getContentContainer().addView(child, index);
            contentAdded = true;
        } else {
            super.addView(child, index);
        }
    }

    @Override
    public void addView(View child, int width, int height) {
        if (inflated) {
            getContentContainer().addView(child, width, height);
            contentAdded = true;
        } else {
            super.addView(child, width, height);
        }

    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (inflated) {
            getContentContainer().addView(child, params);
            contentAdded = true;
        } else {
            super.addView(child, params);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (inflated) {
            getContentContainer().addView(child, index, params);
            contentAdded = true;
        } else {
            super.addView(child, index, params);
        }
    }

    public PackContainer(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
        inflateView();
    }

    public Boolean getButtonIsChevron() {
        return buttonIsChevron;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionSub() {
        return descriptionSub;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getPackName() {
        return packName;
    }

    public PresentationType getPresentationType() {
        return presentationType;
    }

    public String getPriceInfo() {
        return priceInfo;
    }

    public String getPricePeriod() {
        return pricePeriod;
    }

    public String getPriceText() {
        return priceText;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Reserves one extra slot for the presentation-type state merged in below;
        // mergeDrawableStates needs that room in the array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (presentationType != null) {
            // Adds the type's getAttr value as a state, so selectors on this view can match it.
            return mergeDrawableStates(drawableState, new int[]{presentationType.getAttr()});
        }
        return drawableState;
    }

    /**
     * Shows exactly one of the two buttons. Both get the same text and click listener, so
     * switching needs no rewiring.
     */
    public void setButtonIsChevron(boolean buttonIsChevron) {
        this.buttonIsChevron = buttonIsChevron;
        if (inflated) {
            if (buttonIsChevron) {
                button.setVisibility(GONE);
                chevronButton.setVisibility(VISIBLE);
            } else {
                button.setVisibility(VISIBLE);
                chevronButton.setVisibility(GONE);
            }
        }
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        if (inflated) {
            button.setText(buttonText);
            chevronButton.setText(buttonText);
        }
    }

    public void setDescription(String description) {
        this.description = description;
        if (inflated) {
            descriptionView.setText(description);
            // Blank text hides both the description and its icon.
            descriptionView.setVisibility(StringUtils.isBlank(description) ? GONE : VISIBLE);
            descriptionIcon.setVisibility(StringUtils.isBlank(description) ? GONE : VISIBLE);
        }
    }

    public void setDescriptionSub(String descriptionSub) {
        this.descriptionSub = descriptionSub;
        if (inflated) {
            descriptionSubView.setText(descriptionSub);
            // Same rule as the description: blank text hides the sub view and its icon.
            descriptionSubView.setVisibility(StringUtils.isBlank(descriptionSub) ? GONE : VISIBLE);
            descriptionSubIcon.setVisibility(StringUtils.isBlank(descriptionSub) ? GONE : VISIBLE);
        }
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
        if (inflated) {
            headerView.setText(headerText);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Forwards to both buttons so whichever is visible reacts. The card view itself gets no
        // listener, and calls before inflation throw.
        if (inflated) {
            button.setOnClickListener(listener);
            chevronButton.setOnClickListener(listener);
        } else {
            throw new IllegalStateException("Cannot setOnClickListener() before inflation has finished.");
        }
    }

    public void setPackName(String packName) {
        this.packName = packName;
        if (inflated) {
            packNameView.setText(packName);
        }
    }

    public void setPresentationType(PresentationType presentationType) {
        this.presentationType = presentationType;
        // The drawable state is refreshed even before inflation, since onCreateDrawableState reads
        // only the field.
        refreshDrawableState();
        if (inflated) {
            applyBackground();
            headerView.setVisibility(isHeaderVisible() ? VISIBLE : GONE);
            // Only the main button's appearance follows the type; the chevron button keeps its
            // inflated appearance.
            button.setButtonAppearance(getButtonAppearance());
        }
    }

    public void setPriceInfo(String priceInfo) {
        this.priceInfo = priceInfo;
        if (inflated) {
            priceInfoView.setText(priceInfo);
            priceInfoView.setVisibility(StringUtils.isBlank(priceInfo) ? GONE : VISIBLE);
        }
    }

    public void setPricePeriod(String pricePeriod) {
        this.pricePeriod = pricePeriod;
        if (inflated) {
            pricePeriodView.setText(pricePeriod);
            pricePeriodView.setVisibility(StringUtils.isBlank(pricePeriod) ? GONE : VISIBLE);
        }
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
        if (inflated) {
            priceView.setText(priceText);
        }
    }

    private ButtonAppearance getButtonAppearance() {
        // Example: a RECOMMENDATION card gets a HIGHLIGHT button and, per isHeaderVisible, no
        // header.
        switch (presentationType) {
            case ALTERNATIVE:
            case RECOMMENDATION:
                return ButtonAppearance.HIGHLIGHT;
            case SHORT_TERM:
                return ButtonAppearance.SHORT_TERM;
            case STANDARD:
            default:
                return ButtonAppearance.DISCREET;
        }
    }

    // the first child added after inflation goes into the first container, all later ones into the second
    private ViewGroup getContentContainer() {
        // Example: children A, B and C added after inflation go to contentContainer,
        // contentContainer2 and contentContainer2.
        return contentAdded ? contentContainer2 : contentContainer;
    }

    public final boolean isHeaderVisible() {
        // Only SHORT_TERM and STANDARD cards show a header. The header text view and its holder
        // both follow this result.
        switch (presentationType) {
            case SHORT_TERM:
            case STANDARD:
                return true;
        }
        return false;
    }

    public final void inflateView() {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
        );
        // Inflated without attaching, so addView can add it while inflated is false and place it
        // directly under this view.
        packLayout = (LinearLayout) inflater.inflate(LayoutIds.o2theme_pack, this, false);

        contentContainer = packLayout.findViewById(ResourceIds.pack_card_content_container);
        contentContainer2 = packLayout.findViewById(ResourceIds.pack_card_content_container_2);
        headerHolder = packLayout.findViewById(ResourceIds.pack_card_header_holder);
        headerView = packLayout.findViewById(ResourceIds.pack_card_header);
        packNameView = packLayout.findViewById(ResourceIds.pack_card_pack_name);
        priceView = packLayout.findViewById(ResourceIds.pack_card_price);
        pricePeriodView = packLayout.findViewById(ResourceIds.pack_card_price_period);
        priceInfoView = packLayout.findViewById(ResourceIds.pack_card_price_info);
        descriptionView = packLayout.findViewById(ResourceIds.pack_card_description);
        descriptionIcon = packLayout.findViewById(ResourceIds.pack_card_description_icon);
        descriptionSubView = packLayout.findViewById(ResourceIds.pack_card_description_sub);
        descriptionSubIcon = packLayout.findViewById(ResourceIds.pack_card_description_sub_icon);
        button = packLayout.findViewById(ResourceIds.pack_card_button);
        chevronButton = packLayout.findViewById(ResourceIds.pack_card_button_chevron);

        addView(packLayout);
        // Set after the card is added. From here on, addView goes to the content areas and setters
        // update views.
        inflated = true;

        // Replays the attribute values now that the views exist. setPresentationType runs last and
        // sets the background, header and button appearance.
        setHeaderText(headerText);
        setPackName(packName);
        setPriceText(priceText);
        setPricePeriod(pricePeriod);
        setPriceInfo(priceInfo);
        setButtonText(buttonText);
        setButtonIsChevron(buttonIsChevron);
        setDescription(description);
        setDescriptionSub(descriptionSub);
        setPresentationType(presentationType);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        final TypedArray attributes = context.obtainStyledAttributes(attrs, OfferGroup.PackContainer);
        try {
            headerText = attributes.getString(OfferGroup.PackContainer_headerText);
            packName = attributes.getString(OfferGroup.PackContainer_packName);
            priceText = attributes.getString(OfferGroup.PackContainer_priceText);
            pricePeriod = attributes.getString(OfferGroup.PackContainer_pricePeriod);
            priceInfo = attributes.getString(OfferGroup.PackContainer_priceInfo);
            buttonText = attributes.getString(OfferGroup.PackContainer_buttonText);
            description = attributes.getString(OfferGroup.PackContainer_description);
            descriptionSub = attributes.getString(OfferGroup.PackContainer_descriptionSub);
            buttonIsChevron = attributes.getBoolean(OfferGroup.PackContainer_buttonIsChevron, false);
            // The XML integer is used as an ordinal of PresentationType, so enum values in the attribute
            // definition must follow the declaration order. Without the attribute the first
            // constant is used, and an out-of-range value throws ArrayIndexOutOfBoundsException.
            presentationType = PresentationType.values()[attributes.getInt(OfferGroup.PackContainer_presentationType, 0)];
        } finally {
            attributes.recycle();
        }
    }

    public final void applyBackground() {
        // Each type picks a card shape and header colour. Constants not listed fall to the default
        // shape with color_brand_1.
        switch (presentationType) {
            case STANDARD:
                packLayout.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.o2theme_pack_booked_shape));
                headerHolder.setBackgroundColor(ContextCompat.getColor(getContext(), ColorResources.color_neutral_2));
                break;
            case RECOMMENDATION:
                packLayout.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.o2theme_pack_recomm_shape));
                headerHolder.setBackgroundColor(ContextCompat.getColor(getContext(), ColorResources.color_brand_2));
                break;
            case SHORT_TERM:
                packLayout.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.o2theme_pack_shortterm_shape));
                headerHolder.setBackgroundColor(ContextCompat.getColor(getContext(), ColorResources.color_brand_3));
                break;
            case ALTERNATIVE:
                packLayout.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.o2theme_pack_alternative_shape));
                headerHolder.setBackgroundColor(ContextCompat.getColor(getContext(), ColorResources.color_brand_1));
                break;
            default:
                packLayout.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.o2theme_pack_standard_shape));
                headerHolder.setBackgroundColor(ContextCompat.getColor(getContext(), ColorResources.color_brand_1));
                break;
        }
        // The header holder's visibility is set here, while setPresentationType sets the header
        // text view's own visibility.
        headerHolder.setVisibility(isHeaderVisible() ? VISIBLE : GONE);
    }

}
