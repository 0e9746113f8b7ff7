/*
 * Shows a status text whose look depends on a StatusColor exposed as an extra drawable state. The
 * constructor inflates the layout first so that applyAttributes can write the text into the found
 * text view. It then maps the status attribute to a constant through its ordinal.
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

public class StatusIndicator extends LinearLayout {

    public StatusColor status;
    public TextView   textView;

    public StatusIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateView();
        applyAttributes(context, attrs);
    }

    public final void inflateView() {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View container = inflater.inflate(LayoutIds.status_indicator, this, false);
        textView = container.findViewById(ResourceIds.status_text);
        // Inflated without attaching and then added here, so this LinearLayout holds the inflated
        // layout as its child.
        addView(container);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        final TypedArray attributes = context.obtainStyledAttributes(attrs, OfferGroup.StatusIndicator);
        try {
            setText(attributes.getString(OfferGroup.StatusIndicator_text));
            // The XML integer is an ordinal into StatusColor.values(), and without the attribute
            // the first constant is used. The attribute's enum values must follow the declaration
            // order.
            setStatus(StatusColor.values()[attributes.getInt(OfferGroup.StatusIndicator_status, 0)]);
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
        // Two extra slots are reserved, and one of them receives the merged status attribute;
        // mergeDrawableStates requires that spare room.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 2);
        if (status != null) {
            return mergeDrawableStates(drawableState, new int[]{status.getAttr()});
        } else {
            return drawableState;
        }
    }

    public void setStatus(StatusColor status) {
        this.status = status;
        // Makes onCreateDrawableState run again so drawables can pick up the new status. A null
        // status leaves only the base states.
        refreshDrawableState();
    }

    public void setText(CharSequence text) {
        // The text view exists from construction onward, since inflateView runs before any
        // attribute is applied.
        textView.setText(text);
    }

}
