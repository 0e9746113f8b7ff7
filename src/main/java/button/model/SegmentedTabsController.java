/*
 * Mirrors the TabButton children of an ExtSegmentedGroup as tabs in a TabLayout. Depending on
 * TabMode, that layout is taken from the activity view or from the group's parent. setGroup must
 * come first: it stores the group and, in the two tab modes, finds the layout by tabViewId,
 * rebuilds all tabs, installs a selection listener and copies the group's visibility. refresh
 * updates titles and selection in place while tabs and buttons still match one to one, and
 * otherwise rebuilds; detach hides the layout and drops the references.
 */
package button.model;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;

import com.google.android.material.tabs.TabLayout;

import subclasses.ExtSegmentedGroup;
import subclasses.TabButton;

public class SegmentedTabsController {

    public ExtSegmentedGroup group;
    public TabLayout tabLayout;
    public TabMode mode;
    public int tabViewId;
    /**
     * Kept so that a repeated attach or a detach removes the previous listener instead of stacking
     * another one.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    public SegmentedTabsController(TabMode mode, int tabViewId) {
        this.mode = mode;
        this.tabViewId = tabViewId;
    }

    /**
     * Compares only counts. Non-TabButton children and hidden buttons get no tab, so either one
     * makes the counts differ.
     */
    public final boolean isInSync() {
        return tabLayout != null && group != null && tabLayout.getTabCount() == group.getChildCount();
    }

    /**
     * Needs group to be set; this throws NullPointerException before setGroup or after detach.
     */
    public final Context getContext() {
        return group.getContext();
    }

    public final void attachTo(View parentView) {
        if (parentView != null) {
            tabLayout = ((TabLayout) parentView.findViewById(tabViewId));
            if (tabLayout != null) {
                rebuildTabs();
                listenToTabSelection();
                // The layout takes the group's visibility only at attach time; later changes must
                // go through setTabsVisibility.
                setTabsVisibility(group.getVisibility());
            }
        }
    }

    public boolean hasTabs() {
        // True for the two tab modes with a nonzero id, whether or not a TabLayout was actually
        // found.
        return mode != TabMode.SEGMENTED_CONTROL && tabViewId != 0;
    }

    public final boolean isTabsSynced() {
        if (isInSync()) {
            for (int i = 0; i < group.getChildCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                View segmentedButton = group.getChildAt(i);
                // Each tab must hold the very button at the same position as its custom view, and
                // that button must be visible; any mismatch makes syncTabs rebuild.
                if (tab == null || !(segmentedButton instanceof TabButton) || !segmentedButton.equals(tab.getCustomView()) || segmentedButton.getVisibility() != View.VISIBLE) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }


    public void setGroup(ExtSegmentedGroup group) {
        this.group = group;
        switch (mode) {
            case TITLEBAR_TABS:
                attachToTitleBar();
                break;

            case SECTION_TABS:
                attachToSectionTabs();
                break;

            case SEGMENTED_CONTROL:
            // Segmented control mode uses no TabLayout, so any earlier reference is dropped.
            default:
                tabLayout = null;
                break;
        }
    }

    public void addTab(TabButton button, int index) {
        if (hasTabLayout() && button.getVisibility() == View.VISIBLE) {
            // An index outside the current tab range, such as the -1 from rebuildTabs, appends at
            // the end; the button's checked state decides whether the new tab is selected.
            if (index >= 0 && index < tabLayout.getTabCount()) {
                tabLayout.addTab(tabLayout.newTab().setCustomView(button).setText(button.getText()), index, button.isChecked());
            } else {
                tabLayout.addTab(tabLayout.newTab().setCustomView(button).setText(button.getText()), button.isChecked());
            }
        }
    }

    public final void listenToTabSelection() {
        // Removing the old listener first keeps a single listener on the layout when attachTo runs
        // again.
        if (tabSelectedListener != null) {
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selection is passed on as a click on the button shown inside the tab.
                if (tab.getCustomView() instanceof TabButton) {
                    ((TabButton) tab.getCustomView()).performClick();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    public final void rebuildTabs() {
        // Starts from an empty layout so the tab order follows the order of the visible TabButton
        // children in the group.
        tabLayout.removeAllTabs();
        for (int i = 0; i < group.getChildCount(); i++) {
            View segment = group.getChildAt(i);
            if (segment instanceof TabButton) {
                addTab((TabButton)segment, -1);
            }
        }
    }

    public final void attachToSectionTabs() {
        if (getContext() instanceof BaseNavDrawerActivity) {
            // Section tabs are looked up in the group's direct parent, and the cast requires that
            // parent to be a View.
            attachTo(((View) group.getParent()));
        }
    }

    public final void attachToTitleBar() {
        if (getContext() instanceof BaseNavDrawerActivity
                && ((BaseNavDrawerActivity) getContext()).getActivityView() != null) {
            attachTo(((BaseNavDrawerActivity) getContext()).getActivityView());
        }
    }

    public void setTabsVisibility(int visibility) {
        if (hasTabLayout()) {
            tabLayout.setVisibility(visibility);
        }
    }

    public boolean hasTabLayout() {
        return tabLayout != null;
    }

    public void refresh() {
        syncTabs();
    }

    public final void selectCheckedTab() {
        if (isInSync()) {
            for (int i = 0; i < group.getChildCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                View segmentedButton = group.getChildAt(i);
                // Selects only the first checked button whose tab is not yet selected, then stops;
                // tab.select() fires onTabSelected, which clicks that button again.
                if (tab != null && segmentedButton instanceof TabButton && !tab.isSelected() && ((TabButton) segmentedButton).isChecked()) {
                    tab.select();
                    break;
                }
            }
        }
    }

    public final void syncTabs() {
        // Example: three TabButtons with the second one hidden give two tabs; 2 against 3 children
        // fails isInSync, so every refresh rebuilds.
        if (isTabsSynced()) {
            updateTabTitles();
            selectCheckedTab();
        } else {
            rebuildTabs();
        }
    }

    public final void updateTabTitles() {
        if (isInSync()) {
            for (int i = 0; i < group.getChildCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                View segment = group.getChildAt(i);
                if (tab != null && segment instanceof TabButton) {
                    TextView button = (TabButton) segment;
                    if (!button.getText().equals(tab.getText())) {
                        tab.setText(button.getText());
                    }
                }
            }
        }
    }

    public void detach() {
        if (tabLayout != null) {
            // group is cleared only when a TabLayout exists; without one, detach changes nothing.
            this.group = null;
            tabLayout.setVisibility(View.GONE);
            if (tabSelectedListener != null) {
                tabLayout.removeOnTabSelectedListener(tabSelectedListener);
                tabSelectedListener = null;
            }
            tabLayout = null;
        }
    }


}
