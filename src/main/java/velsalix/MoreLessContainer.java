/*
 * Wraps its children in a collapsible section. An inflated layout supplies a content area plus
 * more and less buttons, and the buttons switch the expanded state: expanded shows the content
 * with the less button, collapsed shows only the more button. After inflation every addView
 * variant forwards into the content area, so children declared inside this view in XML, which the
 * inflater adds after the constructor, end up there. Expansion changes are reported to registered
 * listeners, and a static binding helper lets data binding attach one listener per view and
 * receive two-way updates.
 */
package velsalix;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.OfferGroup;

import model.PackClass;

import androidx.databinding.adapters.ListenerUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.InverseBindingListener;

import quadalia.myo2.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import androidx.transition.Fade;
import androidx.transition.TransitionManager;

public class MoreLessContainer extends LinearLayout {

    public ViewGroup contentContainer;
    public View      moreButton;
    public View      lessButton;

    /**
     * Holds the attribute value until inflateContent applies it, and the current state after that.
     * Only a change of this value triggers listeners.
     */
    public boolean expanded;
    /**
     * Set right after the inflated layout is added, so that one addView call still goes to this
     * LinearLayout.
     */
    public boolean inflated;

    public final List<PackClass> listeners = new ArrayList<>();

    // once inflated, children are placed into the content container
    @Override
    public void addView(View child) {
        if (inflated) {
            contentContainer.addView(child);
        } else {
            super.addView(child);
        }
    }

    @Override
    public void addView(View child, int index) {
        if (inflated) {
            contentContainer.addView(child, index);
        } else {
            super.addView(child, index);
        }
    }

    @Override
    public void addView(View child, int width, int height) {
        if (inflated) {
            contentContainer.addView(child, width, height);
        } else {
            super.addView(child, width, height);
        }

    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (inflated) {
            contentContainer.addView(child, params);
        } else {
            super.addView(child, params);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (inflated) {
            contentContainer.addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public MoreLessContainer(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
        inflateContent();
    }

    public static void bindExpandedChangedListener(final MoreLessContainer view, PackClass listener, final InverseBindingListener binding) {
        // With no binding listener, the given listener is registered as is. Otherwise a wrapper
        // calls it and then notifies the binding, so the bound expanded value is read back.
        PackClass updateBinding = binding == null ? listener : (v, expanded) -> notifyExpandedChanged(listener, binding, v, expanded);
        // Whatever ListenerUtil.trackListener returns for this id is treated as the previously bound listener and
        // unregistered, so rebinding does not stack callbacks.
        PackClass oldBinding = (PackClass) ListenerUtil.trackListener(view, updateBinding, ResourceIds.more_less_container_expanded_changed_listener);
        if (oldBinding != null) {
            view.removeExpandedChangedListener(oldBinding);
        }
        if (updateBinding != null) {
            view.addExpandedChangedListener(updateBinding);
        }
    }

    /**
     * Called by the wrapper built when a binding listener is present. The optional listener runs
     * before the binding is told of the change.
     */
    public static void notifyExpandedChanged(PackClass listener, InverseBindingListener binding, View more, boolean expanded) {
        if (listener != null) {
            listener.onExpandedChanged(more, expanded);
        }
        binding.onChange();
    }

    public void addExpandedChangedListener(PackClass listener) {
        // Null listeners are rejected through Preconditions.notNull. Duplicates are kept, and each
        // entry is called on every change.
        Preconditions.notNull(listener);
        listeners.add(listener);
    }

    public final void inflateContent() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup container = (LinearLayout) inflater.inflate(LayoutIds.more_less_container, this, false);

        contentContainer = container.findViewById(ResourceIds.more_less_container_content_container);
        moreButton = container.findViewById(ResourceIds.more_less_container_more_button);
        moreButton.setOnClickListener(this::onMoreClicked);
        lessButton = container.findViewById(ResourceIds.more_less_container_less_button);
        lessButton.setOnClickListener(this::onLessClicked);

        // Runs while inflated is still false, so the layout lands in this LinearLayout rather than
        // in its own content area.
        addView(container);
        inflated = true;

        // Syncs button and content visibility with the attribute value. Because the value equals
        // the field, no listener is called. Example: expanded="true" in XML hides the more button
        // and shows the less button and the content.
        setExpanded(expanded);
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean isExpanded() {
        return expanded;
    }

    public final void onMoreClicked(View view) {
        setExpanded(true);
    }

    public final void onLessClicked(View view) {
        setExpanded(false);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        final TypedArray attributes = context.obtainStyledAttributes(attrs, OfferGroup.MoreLessContainer);
        try {
            expanded = attributes.getBoolean(OfferGroup.MoreLessContainer_expanded, false);
        } finally {
            attributes.recycle();
        }
    }

    public void removeExpandedChangedListener(PackClass listener) {
        // Removes one matching registration; a listener that was never added is ignored.
        listeners.remove(listener);
    }

    public void setExpanded(boolean expanded) {
        // Animates the visibility changes below, using Fade in its fade-in mode.
        TransitionManager.beginDelayedTransition(this, new Fade(1));
        if (inflated) {
            moreButton.setVisibility(expanded ? GONE : VISIBLE);
            lessButton.setVisibility(expanded ? VISIBLE : GONE);
            contentContainer.setVisibility(expanded ? VISIBLE : GONE);
        }
        // Visibility is always applied above, but listeners hear only real changes, so repeated
        // calls with the same value notify nobody.
        if (expanded == this.expanded) {
            return;
        }

        this.expanded = expanded;
        for (PackClass listener : listeners) {
            listener.onExpandedChanged(this, this.expanded);
        }
    }

}
