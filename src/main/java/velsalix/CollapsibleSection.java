/*
 * Inflates a caption, toggle and body layout as its one direct child, then routes every later
 * addView into the body, so XML children land there. The expanded flag comes from an attribute,
 * and setExpanded changes it afterwards. applyExpanded keeps body visibility, toggle rotation and
 * drawable state in line with that flag. getExpanded, setExpanded and the stored
 * InverseBindingListener form a two-way data binding on expanded.
 */
package velsalix;

import app.resources.LayoutIds;
import app.resources.OfferGroup;
import app.resources.ResourceIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/**
 * Section with a caption and a body that is shown only while expanded. Children declared in XML
 * end up in the body. While expanded the view carries the state_expanded drawable state, and the
 * toggle is turned upside down. The screen decides what toggles it (setExpanded).
 */
public class CollapsibleSection extends LinearLayout {

    public ViewGroup body;
    public TextView caption;
    public View toggle;

    public boolean expanded;
    public boolean inflated;
    public InverseBindingListener expandedChangedListener;

    public CollapsibleSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        String text = null;
        final TypedArray attributes = context.obtainStyledAttributes(attrs, OfferGroup.CollapsibleSection);
        try {
            expanded = attributes.getBoolean(OfferGroup.CollapsibleSection_expanded, false);
            text = attributes.getString(OfferGroup.CollapsibleSection_text);
        } finally {
            attributes.recycle();
        }

        // Inflated without attaching, so the layout's own params are kept and passed on when it is
        // added below.
        final View content = LayoutInflater.from(context).inflate(LayoutIds.collapsible_section, this, false);
        caption = content.findViewById(ResourceIds.collapsible_section_caption);
        toggle = content.findViewById(ResourceIds.collapsible_section_toggle);
        body = content.findViewById(ResourceIds.collapsible_section_body);
        // Added through super while inflated is still false. If the layout has no body view,
        // inflated stays false and XML children sit beside the content in this LinearLayout.
        super.addView(content, -1, content.getLayoutParams());
        // From here on, views added from XML go into the body.
        inflated = body != null;

        if (caption != null) {
            caption.setText(text);
            // A missing text attribute hides the caption entirely.
            caption.setVisibility(text == null ? GONE : VISIBLE);
        }
        // Called directly because setExpanded would return early, since the field already holds
        // the attribute value. No listener is bound yet anyway.
        applyExpanded();
    }

    /**
     * Binds the listener that hears every change of the expanded state.
     */
    public static void bindExpandedListener(CollapsibleSection view, InverseBindingListener oldListener,
                                            InverseBindingListener listener) {
        // Only the newest listener is kept; there is at most one.
        view.expandedChangedListener = listener;
    }

    public static void setOnExpandedChangedListener(CollapsibleSection view, InverseBindingListener oldListener,
                                                    InverseBindingListener listener) {
        bindExpandedListener(view, oldListener, listener);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (inflated) {
            // Index and params apply within the body, not within this view.
            body.addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public boolean getExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        // An unchanged value neither redraws nor notifies the listener, which stops a two-way
        // binding from echoing its own write back forever.
        if (expanded == this.expanded) {
            return;
        }
        this.expanded = expanded;
        applyExpanded();
        if (expandedChangedListener != null) {
            expandedChangedListener.onChange();
        }
    }

    private void applyExpanded() {
        if (body != null) {
            body.setVisibility(expanded ? VISIBLE : GONE);
        }
        if (toggle != null) {
            // A 180 degree turn flips the toggle while expanded.
            toggle.setRotation(expanded ? 180f : 0f);
        }
        // Makes onCreateDrawableState run again, so state_expanded is added or dropped.
        refreshDrawableState();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved because mergeDrawableStates needs room for the added state.
        final int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (expanded) {
            mergeDrawableStates(state, new int[]{OfferGroup.CollapsibleSection[OfferGroup.CollapsibleSection_state_expanded]});
        }
        return state;
    }
}
