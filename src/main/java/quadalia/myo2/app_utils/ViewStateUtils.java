/*
 * Captures the state of the supported widgets in a view tree as a ViewStateCollection and later
 * compares it with the tree or restores it. Views are visited in depth-first pre-order, and
 * subtrees rooted at a SegmentedGroup are skipped. Matching is by position: the k-th saved state
 * pairs with the k-th supported, non-excluded view of a later walk, so the tree and the exclusions
 * must match those used at capture. Restoring runs as a chain of posted steps, one view per step.
 */
package quadalia.myo2.app_utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.app_utils.viewstate.AdapterViewViewState;
import quadalia.myo2.app_utils.viewstate.CompoundButtonViewState;
import quadalia.myo2.app_utils.viewstate.EditTextViewState;
import quadalia.myo2.app_utils.viewstate.ExtDatePickerViewState;
import quadalia.myo2.app_utils.viewstate.ExtLayoutListViewState;
import quadalia.myo2.app_utils.viewstate.ViewState;
import quadalia.myo2.app_utils.viewstate.ViewStateCollection;

import velsalix.ExtLayoutList;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import subclasses.ExtDatePicker;

/**
 * Util class to save, restore and compare the state of {@link View}s
 */
public class ViewStateUtils {
    private ViewStateUtils() {
    }

    /**
     * Tests types in a fixed order, and the first match wins. Unsupported views and null give
     * null, and such views never take a slot in a collection.
     */
    @Nullable
    private static ViewState getSingleViewState(@Nullable View view) {
        if (view instanceof AdapterView) {
            return new AdapterViewViewState<>((AdapterView) view);
        }
        if (view instanceof CompoundButton) {
            return new CompoundButtonViewState((CompoundButton) view);
        }
        if (view instanceof EditText) {
            return new EditTextViewState((EditText) view);
        }
        if (view instanceof ExtLayoutList) {
            return new ExtLayoutListViewState((ExtLayoutList) view);
        }
        if (view instanceof ExtDatePicker) {
            return new ExtDatePickerViewState((ExtDatePicker) view);
        }
        return null;
    }

    /**
     * Pre-order list with the root first: a LinearLayout holding an EditText and a CheckBox gives
     * [layout, edittext, checkbox]. A SegmentedGroup, even as root, yields nothing, and its
     * children are never visited.
     */
    @NonNull
    private static List<View> findAllViewsRecursive(@Nullable View rootView) {
        List<View> viewList = new ArrayList<>();
        if (rootView == null) {
            return viewList;
        }
        if (rootView instanceof SegmentedGroup) {
            return viewList;
        }
        viewList.add(rootView);
        if (rootView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) rootView;
            for (int i = 0, viewGroupChildCount = viewGroup.getChildCount(); i < viewGroupChildCount; i++) {
                viewList.addAll(findAllViewsRecursive(viewGroup.getChildAt(i)));
            }
        }
        return viewList;
    }

    @NonNull
    public static ViewStateCollection getViewState(@Nullable View view) {
        return getViewState(view, Collections.emptySet());
    }

    @NonNull
    public static ViewStateCollection getViewState(@Nullable View view, @NonNull Set<Integer> exclusions) {
        List<ViewState> viewStates = new ArrayList<>();
        for (View singleChildView : findAllViewsRecursive(view)) {
            // Exclusion works by view id, so views without an id are never excluded.
            if (singleChildView.getId() == View.NO_ID || !exclusions.contains(singleChildView.getId())) {
                ViewState singleViewState = getSingleViewState(singleChildView);
                if (singleViewState != null) {
                    viewStates.add(singleViewState);
                }
            }
        }
        return new ViewStateCollection(viewStates);
    }

    public static boolean hasChanged(@Nullable View view, @Nullable ViewStateCollection compareState) {
        return hasChanged(view, compareState, Collections.emptySet());
    }

    public static boolean hasChanged(@Nullable View view,
                                     @Nullable ViewStateCollection compareState,
                                     @NonNull Set<Integer> exclusions) {
        // A missing or empty saved state counts as unchanged.
        if (compareState == null || compareState.getStates().isEmpty()) {
            return false;
        }
        int compareStateIndex = 0;
        for (View singleChildView : findAllViewsRecursive(view)) {
            if (singleChildView.getId() == View.NO_ID || !exclusions.contains(singleChildView.getId())) {
                // Unsupported views are skipped without using an index, mirroring how getViewState
                // built the collection.
                if (getSingleViewState(singleChildView) == null) {
                    continue;
                }
                // Relies on the current tree having no more supported views than when the state
                // was captured.
                ViewState singleCompareState = compareState.getStates().get(compareStateIndex);
                if (singleCompareState.hasChanged(singleChildView)) {
                    return true;
                }
                compareStateIndex++;
            }
        }
        return false;
    }

    public static void restoreViewState(@Nullable View view, @Nullable ViewStateCollection viewState) {
        restoreViewState(view, viewState, Collections.emptySet());
    }

    public static void restoreViewState(@Nullable View view,
                                        @Nullable ViewStateCollection viewState,
                                        @NonNull Set<Integer> exclusions) {
        if (viewState == null || viewState.getStates().isEmpty()) {
            return;
        }
        // restores one view at a time, each following one posted to the previous view
        final Iterator<View> viewIterator = findAllViewsRecursive(view).iterator();
        if (viewIterator.hasNext()) {
            // Starts at saved state index 0 with the first view of the walk.
            restoreSingleViewStateAndScheduleNext(viewState, exclusions, 0, viewIterator);
        }
    }

    private static void scheduleNext(@NonNull ViewStateCollection viewState,
                                     @NonNull Set<Integer> exclusions,
                                     int compareStateIndex,
                                     Iterator<View> viewIterator,
                                     View singleChildView) {
        if (viewIterator.hasNext()) {
            // Posting runs the next step in a later turn of the view's message queue, after the
            // current restore has returned. The chain ends when the iterator is exhausted.
            singleChildView.post(() -> restoreSingleViewStateAndScheduleNext(viewState, exclusions, compareStateIndex, viewIterator));
        }
    }

    private static void restoreSingleViewStateAndScheduleNext(@NonNull ViewStateCollection viewState,
                                                              @NonNull Set<Integer> exclusions,
                                                              int compareStateIndex,
                                                              Iterator<View> viewIterator) {
        View singleChildView = viewIterator.next();
        // Excluded and unsupported views are passed over without using a saved state index.
        if (singleChildView.getId() != View.NO_ID && exclusions.contains(singleChildView.getId())) {
            scheduleNext(viewState, exclusions, compareStateIndex, viewIterator, singleChildView);
            return;
        }
        if (getSingleViewState(singleChildView) == null) {
            scheduleNext(viewState, exclusions, compareStateIndex, viewIterator, singleChildView);
            return;
        }
        // Once every saved state has been used, the chain stops and the remaining views are left
        // as they are.
        if (compareStateIndex >= viewState.getStates().size()) {
            return;
        }
        ViewState singleCompareState = viewState.getStates().get(compareStateIndex);
        singleCompareState.restore(singleChildView);
        // The index advances only after a state has actually been restored.
        scheduleNext(viewState, exclusions, compareStateIndex + 1, viewIterator, singleChildView);
    }
}
