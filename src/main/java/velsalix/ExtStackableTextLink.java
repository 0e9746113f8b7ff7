/*
 * A link styled as a list row, with a title, an optional subline, a leading icon, a trailing
 * chevron and a divider. The constructor reads the XML attributes into fields first, then inflates
 * the row layout and looks up its child views. onFinishInflate then pushes every stored value
 * through its setter. Most setters store the value and update the matching view when that view
 * exists, and each getter returns the view's current value in preference to the stored field.
 */
package velsalix;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StyleIds;
import app.resources.OfferGroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import quadalia.myo2.utils.StringUtils;

import androidx.core.content.ContextCompat;

public class ExtStackableTextLink extends LinearLayout {

    public TextView titleView;
    public TextView sublineView;
    public ImageView iconView;
    public LinearLayout textContainer;
    public ImageView itemImageView;
    public View dividerView;

    public CharSequence text;
    public CharSequence subline;
    public int textColor;
    public int textAppearance;
    public Drawable drawable;
    public Drawable chevronDrawable;
    public boolean dividerVisible;
    public boolean chevronVisible;
    public int gravity;

    public ExtStackableTextLink(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        inflateLayout();
    }

    public final void inflateLayout() {
        String inflater = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(inflater);
        // attachToRoot is false and the row is added below. Any id missing from the layout leaves
        // its field null, which is why the setters check for null.
        LinearLayout layout = (LinearLayout) li.inflate(LayoutIds.o2theme_generic_list_item, this, false);
        dividerView = layout.findViewById(ResourceIds.generic_list_item_divider);
        titleView = layout.findViewById(ResourceIds.item_title);
        sublineView = layout.findViewById(ResourceIds.subline);
        iconView = layout.findViewById(ResourceIds.generic_list_item_icon);
        itemImageView = layout.findViewById(ResourceIds.item_image);
        textContainer = layout.findViewById(ResourceIds.generic_list_item_text_container);
        addView(layout);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, OfferGroup.ExtStackableTextLink);
        try {
            text = a.getString(OfferGroup.ExtStackableTextLink_text);
            subline = a.getString(OfferGroup.ExtStackableTextLink_subline);
            drawable = a.getDrawable(OfferGroup.ExtStackableTextLink_drawable);
            chevronDrawable = a.getDrawable(OfferGroup.ExtStackableTextLink_chevronDrawable);
            // The divider and chevron show unless the attributes say otherwise. Text color falls
            // back to color_brand_1, appearance to font_copy_l and gravity to left.
            dividerVisible = a.getBoolean(OfferGroup.ExtStackableTextLink_dividerVisible, true);
            chevronVisible = a.getBoolean(OfferGroup.ExtStackableTextLink_chevronVisible, true);
            textColor = a.getColor(OfferGroup.ExtStackableTextLink_textColor, ContextCompat.getColor(context, ColorResources.color_brand_1));
            textAppearance = a.getResourceId(OfferGroup.ExtStackableTextLink_textAppearance, StyleIds.font_copy_l);
            gravity = a.getInt(OfferGroup.ExtStackableTextLink_gravity, Gravity.LEFT);
            // Without a chevron attribute, the chevron_right_24 drawable from resources is used.
            if (chevronDrawable == null)
                chevronDrawable = ContextCompat.getDrawable(getContext(), DrawableIds.chevron_right_24);
        } finally {
            a.recycle();
        }
    }

    public void setText(CharSequence text) {
        this.text = text;
        if (titleView != null)
            titleView.setText(text);
    }

    public CharSequence getText() {
        if (titleView != null) {
            return titleView.getText();
        } else {
            return text;
        }
    }

    public void setSubline(CharSequence subline) {
        this.subline = subline;
        if (sublineView != null) {
            sublineView.setText(subline);
            // A blank subline, including the empty string from setSubline(0), hides the view with
            // GONE.
            sublineView.setVisibility(StringUtils.isBlank(subline) ? GONE : VISIBLE);
        }
    }

    public void setSubline(int resId) {
        setSubline(resId != 0 ? getContext().getString(resId) : "");
    }

    public CharSequence getSubline() {
        if (sublineView != null) {
            return sublineView.getText();
        } else {
            return subline;
        }
    }

    public void setTextColor(int color) {
        textColor = color;
        if (titleView != null)
            titleView.setTextColor(color);
    }

    /**
     * Returns the color actually shown, which can differ from textColor once an appearance style
     * sets its own color.
     */
    public int getTextColor() {
        if (titleView != null) {
            return titleView.getCurrentTextColor();
        } else {
            return textColor;
        }
    }

    public void setTextAppearance(int appearance) {
        textAppearance = appearance;
        if (titleView != null)
            titleView.setTextAppearance(appearance);
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        if (iconView != null) {
            iconView.setImageDrawable(drawable);
            // A null drawable hides the icon with GONE.
            iconView.setVisibility((drawable != null) ? VISIBLE : GONE);
        }
    }

    public Drawable getDrawable() {
        if (iconView != null) {
            return iconView.getDrawable();
        } else {
            return drawable;
        }
    }

    public void setChevronDrawable(Drawable chevronDrawable) {
        if (itemImageView != null)
            itemImageView.setImageDrawable(chevronDrawable);
        this.chevronDrawable = chevronDrawable;
    }

    public Drawable getChevronDrawable() {
        if (itemImageView != null) {
            return itemImageView.getDrawable();
        } else {
            return chevronDrawable;
        }
    }

    public void setDividerVisible(boolean dividerVisible) {
        this.dividerVisible = dividerVisible;
        if (dividerView != null)
            dividerView.setVisibility(dividerVisible ? VISIBLE : GONE);
    }

    public void setChevronVisible(boolean chevronVisible) {
        if (itemImageView != null)
            itemImageView.setVisibility(chevronVisible ? VISIBLE : GONE);
        this.chevronVisible = chevronVisible;
    }

    /**
     * Applies only to the title and the text container; the layout's own gravity and the gravity
     * field are left unchanged. A call made before inflateLayout has assigned the views does
     * nothing.
     */
    @Override
    public void setGravity(int gravity) {
        if (titleView != null) {
            titleView.setGravity(gravity);
        }
        if (textContainer != null)
            textContainer.setGravity(gravity);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Replays the attribute values now that the views exist. setTextAppearance runs after
        // setTextColor, so a text color defined in the appearance style replaces the attribute
        // color.
        setText(text);
        setSubline(subline);
        setDrawable(drawable);
        setChevronDrawable(chevronDrawable);
        setDividerVisible(dividerVisible);
        setChevronVisible(chevronVisible);
        setTextColor(textColor);
        setTextAppearance(textAppearance);
        setGravity(gravity);
    }

}
