/*
 * Combines navigation results from a view model and a list of fragments. resolveResult asks the
 * view model first and returns any result other than NOT_SET at once. Otherwise foldMatching walks
 * the list and mergeResults reduces the view states of the ViewStateHolder elements pairwise,
 * starting from NOT_SET.
 */
package app.base.nav;

import app.viewmodel.ResponseCallback;
import app.viewmodel.ViewModelBase;

import java.util.List;

import java9.util.Optional;

/**
 * Resolves a single NavResult from an optional ViewModel plus a list of
 * fragments. A result set by the ViewModel wins; otherwise the view states
 * of all matching fragments are merged.
 */
public class NavResultResolver {

    public NavResult mergeResults(NavResult acc, ViewStateHolder fragment) {
        NavResult vs = fragment.getViewState();
        // NOT_SET on either side yields the other; GO_BACK with FINISH gives FINISH,
        // DO_NOT_GO_BACK beats the remaining cases, and a DISPLAY_DIALOG accumulator is kept.
        // Example: GO_BACK then FINISH gives FINISH; GO_BACK then DISPLAY_DIALOG falls through to
        // vs and gives DISPLAY_DIALOG.
        if (acc == NavResult.NOT_SET) return vs;
        if (vs == NavResult.NOT_SET) return acc;
        if (acc == NavResult.GO_BACK && vs == NavResult.GO_BACK) return NavResult.GO_BACK;
        if ((acc == NavResult.FINISH || acc == NavResult.GO_BACK)
                && (vs == NavResult.FINISH || vs == NavResult.GO_BACK)) return NavResult.FINISH;
        if (acc == NavResult.DO_NOT_GO_BACK || vs == NavResult.DO_NOT_GO_BACK) return NavResult.DO_NOT_GO_BACK;
        if (acc == NavResult.DISPLAY_DIALOG) return NavResult.DISPLAY_DIALOG;
        return vs;
    }

    public NavResult resolveResult(ViewModelBase viewModel, boolean backStack, List fragments) {
        NavResult fromVm = Optional.ofNullable(viewModel)
                .map(vm -> NavResultResolver.evaluateNavigation(backStack, vm))
                .orElse(NavResult.NOT_SET);
        if (fromVm != NavResult.NOT_SET) {
            // The view states of the ArchFragment elements are still read here, though the view
            // model's result is what gets returned.
            forEachMatching(fragments, ArchFragment.class, element -> ((ViewStateHolder) element).getViewState());
            return fromVm;
        }
        // An empty list, or one with no ViewStateHolder, returns NOT_SET.
        return foldMatching(fragments, NavResult.NOT_SET, ViewStateHolder.class,
                (acc, fragment) -> mergeResults((NavResult) acc, (ViewStateHolder) fragment));
    }

    public static Object applyConsumer(ResponseCallback callback, Object acc, Object obj) {
        callback.apply(obj);
        return null;
    }

    // Calls the consumer for every element that is an instance of classOf
    public void forEachMatching(List fragments, Class<?> classOf, ResponseCallback consumer) {
        // The combine step returns null, so the accumulator stays null and only the consumer's
        // side effect matters.
        foldMatching(fragments, null, classOf, (acc, element) -> applyConsumer(consumer, acc, element));
    }

    public <R> R foldMatching(List fragments, R identity, Class<?> classOf,
                               LiveDataMediators.TwoSourceFunction combine) {
        for (Object minion : fragments) {
            // Elements that are not instances of classOf are skipped and leave the accumulator
            // unchanged.
            if (classOf.isInstance(minion)) {
                identity = (R) combine.apply(identity, minion);
            }
        }
        return identity;
    }

    // Reads the navigation result from the ViewModel
    public static NavResult evaluateNavigation(boolean dialogMode, ViewModelBase viewModel) {
        // The backStack flag from resolveResult arrives here as dialogMode.
        return viewModel.getDialogMode(dialogMode);
    }
}
