/*
 * Displays a status text with an optional chevron, where a StatusColor is added to the drawable
 * state so the styling can follow it. The layout is inflated in the constructor before attributes
 * are applied, because the text and chevron setters write into views found during inflation.
 */
package velsalix;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.OfferGroup;


import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StatusText extends LinearLayout {

    public StatusColor status;
    public View       chevronView;
    public TextView   textView;

    public StatusText(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateView();
        applyAttributes(context, attrs);
    }

    public final void inflateView() {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View container = inflater.inflate(LayoutIds.status_text, this, false);
        textView = container.findViewById(ResourceIds.status_and_volume_entry_text);
        chevronView = container.findViewById(ResourceIds.status_text_chevron);
        addView(container);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        final TypedArray attributes = context.obtainStyledAttributes(attrs, OfferGroup.StatusText);
        try {
            setText(attributes.getString(OfferGroup.StatusText_text));
            // The XML integer is an ordinal into StatusColor.values(), defaulting to the first
            // constant. The attribute's enum values must follow the declaration order.
            setStatus(StatusColor.values()[attributes.getInt(OfferGroup.StatusText_status, 0)]);
            // The chevron is shown unless the attribute disables it.
            setChevronVisible(attributes.getBoolean(OfferGroup.StatusText_chevronVisible, true));
        } finally {
            attributes.recycle();
        }
        refreshDrawableState();
    }

    public StatusColor getStatus() {
        return status;
    }

    public CharSequence getText() {
        return textView.getText();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Reserves two extra slots, one of which holds the merged status attribute.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 2);
        if (status != null) {
            return mergeDrawableStates(drawableState, new int[]{status.getAttr()});
        } else {
            return drawableState;
        }
    }

    public void setChevronVisible(boolean visible) {
        // Hiding uses INVISIBLE rather than GONE, so the chevron keeps its space and the text does
        // not shift.
        chevronView.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setStatus(StatusColor status) {
        this.status = status;
        // A null status drops the extra state on this refresh, leaving only the base states.
        refreshDrawableState();
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

}
