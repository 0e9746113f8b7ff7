/*
 * Builds an inline hint box by inflating a layout with title, message and divider views and then
 * applying XML attributes through the public setters. The constructor must inflate before it
 * applies attributes, because each setter writes straight into the views found during inflation.
 * When their attributes are absent, the whole box and the divider both start hidden.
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

/**
 * Inline hint box with a title, a message and an optional divider, configured from XML attributes.
 */
public class HintContainer extends LinearLayout {

    public LinearLayout container;
    public TextView     titleView;
    public TextView     messageView;
    public View         dividerView;

    public HintContainer(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateLayout();
        applyAttributes(context, attrs);
    }

    public final void inflateLayout() {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated without attaching, so the addView call below places it under this
        // layout. A missing inflater leaves every view field null.
        container = inflater != null ? (LinearLayout) inflater.inflate(LayoutIds.o2theme_inline_hint_container, this, false) : null;
        titleView = container != null ? container.findViewById(ResourceIds.hint_container_title) : null;
        messageView = container != null ? container.findViewById(ResourceIds.hint_container_message) : null;
        dividerView = container != null ? container.findViewById(ResourceIds.hint_container_divider) : null;

        // Clears any text the layout itself supplies, so a hint without title or message
        // attributes shows none.
        if (titleView != null) {
            titleView.setText("");
        }
        if (messageView != null) {
            messageView.setText("");
        }
        addView(container);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        final TypedArray attributes = context.obtainStyledAttributes(attrs, OfferGroup.HintContainer);
        try {
            // getString returns null for an absent attribute, and TextView shows null as empty
            // text.
            setHintTitle(attributes.getString(OfferGroup.HintContainer_hintTitle));
            setHintMessage(attributes.getString(OfferGroup.HintContainer_hintMessage));
            setHintIsVisible(attributes.getBoolean(OfferGroup.HintContainer_hintIsVisible, false));
            setHintDividerVisible(attributes.getBoolean(OfferGroup.HintContainer_hintDividerVisible, false));
        } finally {
            attributes.recycle();
        }
    }

    public CharSequence getHintTitle() {
        return titleView.getText();
    }

    public CharSequence gethintMessage() {
        return messageView.getText();
    }

    public void setHintDividerVisible(boolean visible) {
        dividerView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setHintIsVisible(boolean visible) {
        // Toggles the inflated container, not this view itself.
        container.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setHintMessage(CharSequence text) {
        messageView.setText(text);
    }

    public void setHintTitle(CharSequence text) {
        titleView.setText(text);
    }

}
