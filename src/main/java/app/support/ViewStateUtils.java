/*
 * Snapshots and restores the values of input views in a view tree. flattenViews lists the tree
 * depth-first, parent before children, and wrapView picks a state holder per view type.
 * captureStates, hasStateChanged and restoreViews all walk that same order and match views to
 * stored states purely by position. The tree must therefore keep the same wrappable views in the
 * same order between capture and later checks. Restoring is spread over successive posted
 * runnables, one view per step.
 */
package app.support;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;

import excluded.StateExcludedView;

import velsalix.ExtLayoutList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import subclasses.ExtDatePicker;

import viewstate.AdapterSelectionState;
import viewstate.CheckedState;
import viewstate.DateState;
import viewstate.ListSelectionState;
import viewstate.TextState;
import viewstate.ViewState;
import viewstate.ViewStates;

public abstract class ViewStateUtils {

  public static List flattenViews(View view) {
    List result = new ArrayList();
    if (view == null) return result;
    // An excluded view hides its whole subtree, children included.
    if (view instanceof StateExcludedView) return result;
    result.add(view);
    if (view instanceof ViewGroup) {
      ViewGroup vg = (ViewGroup) view;
      for (int i = 0; i < vg.getChildCount(); i++) {
        result.addAll(flattenViews(vg.getChildAt(i)));
      }
    }
    return result;
  }

  /**
   * Checks run in this order and the first match wins; unsupported views give null and are neither
   * captured nor counted.
   */
  public static ViewState wrapView(View view) {
    if (view instanceof AdapterView) {
      return new AdapterSelectionState((AdapterView) view);
    }
    if (view instanceof CompoundButton) {
      return new CheckedState((CompoundButton) view);
    }
    if (view instanceof EditText) {
      return new TextState((EditText) view);
    }
    if (view instanceof ExtLayoutList) {
      return new ListSelectionState((ExtLayoutList) view);
    }
    if (view instanceof ExtDatePicker) {
      return new DateState((ExtDatePicker) view);
    }
    return null;
  }

  public static ViewStates captureStates(View root) {
    return captureStates(root, Collections.emptySet());
  }

  public static ViewStates captureStates(final View root, final Set containerIds) {
    ArrayList states = new ArrayList();
    for (View view : (List<View>) flattenViews(root)) {
      // -1 equals View.NO_ID, so views without an id are always included; views whose id is in
      // containerIds are skipped.
      if (view.getId() == -1 || !containerIds.contains(view.getId())) {
        ViewState viewState = wrapView(view);
        if (viewState != null) {
          states.add(viewState);
        }
      }
    }
    return new ViewStates(states);
  }

  public static boolean hasStateChanged(View root, ViewStates viewStates) {
    return hasStateChanged(root, viewStates, Collections.emptySet());
  }

  public static boolean hasStateChanged(
      final View root,
      final ViewStates viewStates,
      final Set containerIds) {
    if (viewStates == null || viewStates.getStates().isEmpty()) {
      // not initialized yet ...
      return false;
    }
    int statePos = 0;
    for (View view : (List<View>) flattenViews(root)) {
      if (view.getId() == -1 || !containerIds.contains(view.getId())) {
        if (wrapView(view) != null) {
          // statePos only advances for wrappable views, keeping it in step with the list that
          // captureStates built.
          ViewState stateWrapper = (ViewState) viewStates.getStates().get(statePos);
          if (stateWrapper.hasChanged(view)) {
            return true;
          }
          statePos++;
        }
      }
    }
    return false;
  }

  public static void restoreViews(
      final ViewStates viewStates,
      final Set containerIds,
      final int initialStatePos,
      final Iterator iter) {
    // Handles exactly one view per call; callers only enter when iter has a next element.
    View view = (View) iter.next();

    int statePos = initialStatePos;

    if (view.getId() == -1 || !containerIds.contains(view.getId())) {
      if (wrapView(view) != null) {
        // Stops the chain once the stored states run out, even if views remain.
        if (statePos >= viewStates.getStates().size()) return;
        ((ViewState) viewStates.getStates().get(statePos)).restore(view);
        statePos++;
      }
    }

    scheduleRestore(viewStates, containerIds, statePos, iter, view);
  }

  public static void scheduleRestore(
      final ViewStates viewStates,
      final Set containerIds,
      final int statePos,
      final Iterator iter,
      final View view) {
    if (iter.hasNext()) {
      // Each next step runs later on the view's message queue rather than recursing directly, so a
      // tree is restored over several passes.
      view.post(() -> restoreNextView(viewStates, containerIds, statePos, iter));
    }
  }

  public static void restoreNextView(
      final ViewStates viewStates,
      final Set containerIds,
      final int statePos,
      final Iterator iter) {
    restoreViews(viewStates, containerIds, statePos, iter);
  }

  public static void restoreStates(View root, ViewStates viewStates, Set containerIds) {
    if (viewStates == null || viewStates.getStates().isEmpty()) {
      // not initialized yet ...
      return;
    }

    List views = flattenViews(root);
    Iterator iter = views.iterator();

    if (iter.hasNext()) {
      restoreViews(viewStates, containerIds, 0, iter);
    }
  }
}
