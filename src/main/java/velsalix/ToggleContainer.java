/*
 * A layout that shows one of two state views, checked or unchecked, flipped by a button, and hosts
 * caller-supplied children inside an inflated template. The constructor inflates the template
 * first and then sets the inflated flag. After that, addView calls are routed: the first child
 * goes to the left container and every later one to the bottom container. Clicking the button
 * calls setChecked, which swaps the state views, notifies every listener, shows or hides the
 * bottom container when handleVisible is set, and refreshes the drawable state. The static
 * bindListener keeps one data-binding listener per view in a view tag.
 */
package velsalix;

import app.resources.AttrResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.OfferGroup;

import controls.CheckedChangeListener;

import app.databinding.adapters.ViewTagBindingAdapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.InverseBindingListener;

import quadalia.myo2.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class ToggleContainer extends LinearLayout {
    public Context context;

    public boolean checked;
    public boolean handleVisible;

    public ViewGroup leftContainer;
    public ViewGroup bottomContainer;
    public View checkedView;
    public View uncheckedView;

    /**
     * setChecked notifies these on every call, including calls from attribute reading and
     * setHandleVisibility, even when the value did not change.
     */
    public final List<CheckedChangeListener> listeners = new ArrayList<>();

    /**
     * Set only after the template is added, so that the template's own addView goes to super
     * instead of being redirected.
     */
    public boolean inflated;
    /**
     * Becomes true after the first redirected child and never resets, which sends every later
     * child to bottomContainer.
     */
    public boolean addedToContainer;

    // After inflation, children are redirected into the inner containers.
    @Override
    public void addView(View child) {
        if (inflated) {
            getContainer().addView(child);

            addedToContainer = true;
        } else {
            super.addView(child);
        }
    }

    @Override
    public void addView(View child, int index) {
        if (inflated) {
            // Same routing as addView(View); the index applies inside the chosen container, not
            // this layout.
            getContainer().addView(child, index);

            addedToContainer = true;
        } else {
            super.addView(child, index);
        }
    }

    @Override
    public void addView(View child, int index, int width) {
        if (inflated) {
            // The two ints pass unchanged to the matching overload of the chosen container.
            getContainer().addView(child, index, width);

            addedToContainer = true;
        } else {
            super.addView(child, index, width);
        }
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (inflated) {
            getContainer().addView(child, params);

            addedToContainer = true;
        } else {
            super.addView(child, params);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (inflated) {
            getContainer().addView(child, index, params);

            addedToContainer = true;
        } else {
            super.addView(child, index, params);
        }
    }

    public ToggleContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Must run before readAttributes, whose setters use checkedView, uncheckedView and
        // bottomContainer, which are assigned here.
        inflateLayout();
        readAttributes(context, attrs);
    }

    public static void notifyCheckedChanged(CheckedChangeListener listener, InverseBindingListener binding, View toggle, boolean checked) {
        if (listener != null) {
            listener.onCheckedChanged(toggle, checked);
        }

        // binding is called without a null check, so this helper relies on bindListener wrapping
        // only when a binding exists.
        binding.onChange();
    }

    // The first added child goes to the left container, later ones to the bottom container.
    private ViewGroup getContainer() {
        return addedToContainer ? bottomContainer : leftContainer;
    }

    public static void bindListener(ToggleContainer toggleContainer, CheckedChangeListener listener, InverseBindingListener binding) {
        // With a binding, the listener is wrapped so the original listener, which may be null,
        // runs first and the binding is notified after it.
        if (binding != null) {
            CheckedChangeListener original = listener;
            listener = (view, checked) -> notifyCheckedChanged(original, binding, view, checked);
        }


        // The new listener goes into the view tag and the previous one comes back, so a repeated
        // bind replaces the old listener instead of adding a second one.
        CheckedChangeListener oldListener = (CheckedChangeListener) ViewTagBindingAdapter.replaceTag(toggleContainer, listener, ResourceIds.toggle_container_checked_changed_listener);

        if (oldListener != null) {
            toggleContainer.removeListener(oldListener);
        }

        if (listener != null) {
            toggleContainer.addListener(listener);
        }
    }

    public void addListener(CheckedChangeListener listener) {
        // Null listeners are rejected here, which is why bindListener checks for null before
        // adding.
        Preconditions.notNull(listener);

        listeners.add(listener);
    }

    public final void inflateLayout() {
        LinearLayout view = (LinearLayout) ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.toggle_container, this, false);

        leftContainer = (ViewGroup) view.findViewById(ResourceIds.toggle_container_left_container);
        checkedView = view.findViewById(ResourceIds.toggle_container_checked);
        uncheckedView = view.findViewById(ResourceIds.toggle_container_unchecked);
        bottomContainer = (ViewGroup) view.findViewById(ResourceIds.toggle_container_bottom_container);

        View button = view.findViewById(ResourceIds.toggle_container_button);
        button.setOnClickListener(this::onToggleClicked);

        // Runs while inflated is still false, so the template itself is added to this layout.
        addView(view);

        inflated = true;
    }

    public boolean isChecked() {
        return checked;
    }

    public final void onToggleClicked(View v) {
        setChecked(!checked);
    }

    public final void readAttributes(Context context, AttributeSet attr) {
        TypedArray a = context.obtainStyledAttributes(attr, OfferGroup.ToggleContainer);
        try {
            // setHandleVisibility comes last and reapplies setChecked, so the bottom container's
            // visibility matches the checked value read first.
            setChecked(a.getBoolean(OfferGroup.ToggleContainer_checked, false));
            setCheckedDrawable(a.getDrawable(OfferGroup.ToggleContainer_checkedDrawable));
            setUncheckedDrawable(a.getDrawable(OfferGroup.ToggleContainer_uncheckedDrawable));
            setHandleVisibility(a.getBoolean(OfferGroup.ToggleContainer_handleVisibility, false));
        } finally {
            a.recycle();
        }
    }

    public void removeListener(CheckedChangeListener listener) {
        listeners.remove(listener);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for state_checked, which is merged only while checked.
        int[] states = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(states, new int[]{AttrResources.state_checked});
        }

        return states;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;

        checkedView.setVisibility(this.checked ? VISIBLE : GONE);
        uncheckedView.setVisibility(this.checked ? GONE : VISIBLE);

        for (CheckedChangeListener listener : listeners) {
            listener.onCheckedChanged(this, this.checked);
        }

        // In the layout editor the bottom container keeps its declared visibility, so its content
        // stays visible there.
        if (handleVisible && !isInEditMode()) {
            bottomContainer.setVisibility(checked ? VISIBLE : GONE);
        }

        // Makes onCreateDrawableState run again, so backgrounds with checked-state selectors
        // update.
        refreshDrawableState();
    }

    public void setCheckedDrawable(Drawable drawable) {
        checkedView.setBackground(drawable);
    }

    public void setHandleVisibility(boolean handleVisible) {
        this.handleVisible = handleVisible;
        // Reapplies the current value so the bottom container follows the new flag at once; this
        // also notifies every listener.
        setChecked(isChecked());
    }

    public void setUncheckedDrawable(Drawable drawable) {
        uncheckedView.setBackground(drawable);
    }
}
