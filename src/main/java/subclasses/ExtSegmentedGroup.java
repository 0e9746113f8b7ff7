/*
 * Segmented radio group that can drive a separate tab layout through a SegmentedTabsController
 * built from two XML attributes, and that exposes a SelectedItemManager. The controller is created
 * only when both tabsMode and tabLayoutId are present. isTabsReady also requires the controller to
 * have tabs, and isTabsActive additionally requires a tab layout. Child additions, checks,
 * visibility changes, attach and detach reach the controller only when the matching check passes.
 */
package subclasses;

import app.resources.OfferGroup;

import button.model.SegmentedTabsController;
import button.model.TabMode;

import app.view.list.SelectableContainer;

import info.hoang8f.android.segmented.SegmentedGroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import quadalia.myo2.arch.view.list.SelectedItemManager;

public class ExtSegmentedGroup extends SegmentedGroup implements SelectableContainer {

    /**
     * Null when either attribute is missing, so each use is guarded by isTabsReady or
     * isTabsActive.
     */
    public SegmentedTabsController tabsController;
    public final SelectedItemManager itemManager = new SelectedItemManager(this);

    public ExtSegmentedGroup(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {

            final TypedArray a = context.getTheme()
                .obtainStyledAttributes(attrs, OfferGroup.ExtSegmentedControl, 0, 0);

            // With only one of the two attributes set, no controller is created and the group
            // works as a plain segmented group.
            if (a.hasValue(OfferGroup.ExtSegmentedControl_tabsMode) &&
                    a.hasValue(OfferGroup.ExtSegmentedControl_tabLayoutId)) {
                // The mode integer indexes TabMode.values(), so attribute values must follow the
                // enum order; the layout id falls back to 0.
                tabsController = new SegmentedTabsController(
                    TabMode.values()[a.getInt(OfferGroup.ExtSegmentedControl_tabsMode, 0)],
                    a.getResourceId(OfferGroup.ExtSegmentedControl_tabLayoutId, 0));

                if (tabsController.hasTabs()) {
                    tabsController.setGroup(this);
                }
            }
            a.recycle();
        }

    }

    @Override
    public void addView(final View child, final int index) {
        // The framework forwards to the three-argument addView, which calls onChildAdded and
        // registers tab children.
        super.addView(child, index);
    }

    @Override
    public void addView(final View child, final int index, final ViewGroup.LayoutParams params) {
        super.addView(child, index, params);

        onChildAdded(child);
        // The index may be -1 when the child is appended at the end, and it is passed to addTab
        // unchanged.
        if (isTabView(child)) {
            tabsController.addTab((TabButton) child, index);
        } else {
            // updateBackground() runs only for non-tab children.
            updateBackground();
        }
    }

    public final void onChildAdded(final View child) {
        // nothing to do
    }

    @Override
    public void check(final int id) {
        super.check(id);

        // The controller is refreshed after the group's own check so it reflects the new checked
        // id.
        if (isTabsActive()) {
            tabsController.refresh();
        }
    }

    @Override
    public SelectedItemManager getSelectedItemManager() {
        return itemManager;
    }

    /**
     * Counts every visible child, whether it is a tab or not; INVISIBLE and GONE children are
     * excluded.
     */
    public int countVisibleTabs() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() == VISIBLE) {
                count++;
            }
        }
        return count;
    }

    public boolean isTabsReady() {
        return tabsController != null && tabsController.hasTabs();
    }

    public boolean isTabsActive() {
        return isTabsReady() && tabsController.hasTabLayout();
    }

    public final boolean isTabView(final View v) {
        return isTabsActive() && v instanceof TabButton;
    }

    public void notifyTabsChanged() {
        if (isTabsActive()) {
            tabsController.refresh();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Uses isTabsReady rather than isTabsActive, so the controller is relinked on reattach
        // even before a tab layout is available.
        if (isTabsReady()) {
            tabsController.setGroup(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only an active controller is detached; a ready controller without a tab layout is left
        // as is.
        if (isTabsActive()) {
            tabsController.detach();
        }
    }

    @Override
    public void setVisibility(final int visibility) {
        super.setVisibility(visibility);
        if (isTabsActive()) {
            // Passes the same VISIBLE, INVISIBLE or GONE constant on to the tabs.
            tabsController.setTabsVisibility(visibility);
        }
    }
}
