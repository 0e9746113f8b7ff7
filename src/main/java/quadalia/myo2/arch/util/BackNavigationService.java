package quadalia.myo2.arch.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.arch.view.viewmodel.Action;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;

import java.util.List;

import java9.util.Optional;

import javax.inject.Inject;

/**
 * Merges the back-press answers of the view model and its fragments into one
 * BackNavigationBehavior.
 */
public class BackNavigationService {

	@Inject
	public BackNavigationService() {
	}

	/**
	 * Determines the BackNavigationBehavior on back press. If the view model returns a behavior other than
	 * NOT_SET, that behavior wins. Otherwise the {@link HasBackPressBehavior}s in the list are combined.
	 * <p>
	 * Logic:
	 * <ol>
	 *     <li>BackNavigationBehavior.NOT_SET is the start value</li>
	 *     <li>loops through the List</li>
	 *     <ol> compares the accumulated value with each element's value and if one returns
	 *         <li>NOT_SET then this "behavior" is ignored</li>
	 *         <li>GO_BACK and the other returns GO_BACK the resulting value will be GO_BACK</li>
	 *         <li>GO_BACK or FINISH and the other returns FINISH or GO_BACK (but not both GO_BACK) the resulting
	 *         value will be FINISH</li>
	 *         <li>otherwise DO_NOT_GO_BACK if either returns DO_NOT_GO_BACK</li>
	 *         <li>otherwise DISPLAY_DIALOG if it was accumulated, else the new value is set</li>
	 *     </ol>
	 * </ol>
	 */
	public BackNavigationBehavior determineBackBehavior(@NonNull final ViewModelBase viewModel, @NonNull final boolean isFragment,
			@NonNull final List<HasBackPressBehavior> fragments) {

		// A null view model is treated as NOT_SET despite the annotation.
		final BackNavigationBehavior viewModelBehavior = Optional.ofNullable(viewModel)
				.map(vm -> vm.onBackPressed(isFragment))
				.orElse(BackNavigationBehavior.NOT_SET);

		if (viewModelBehavior != BackNavigationBehavior.NOT_SET) {
			/*
				Fragments are still notified of the back press; their results are ignored
			*/
			foldLeft(fragments, ArchFragment.class, HasBackPressBehavior::onBackPressed);
			return viewModelBehavior;
		} else {
			return foldLeft(fragments, BackNavigationBehavior.NOT_SET, HasBackPressBehavior.class,
					this::determineBackPressBehavior);
		}
	}

	/**
	 * This merge depends on order. GO_BACK then FINISH gives FINISH, and FINISH then
	 * DISPLAY_DIALOG gives DISPLAY_DIALOG. DISPLAY_DIALOG then FINISH stays DISPLAY_DIALOG. Every
	 * fragment's onBackPressed is called even once the result is fixed.
	 */
	public BackNavigationBehavior determineBackPressBehavior(final BackNavigationBehavior accumulatedBehaviour,
	                                                         final HasBackPressBehavior fragment) {
		BackNavigationBehavior result;

		final BackNavigationBehavior behavior = fragment.onBackPressed();

		if (accumulatedBehaviour == BackNavigationBehavior.NOT_SET) {
			result = behavior;
		} else if (behavior == BackNavigationBehavior.NOT_SET) {
			result = accumulatedBehaviour;
		} else if ((accumulatedBehaviour == BackNavigationBehavior.GO_BACK) && (behavior == BackNavigationBehavior.GO_BACK)) {
			result = BackNavigationBehavior.GO_BACK;
		} else if (((accumulatedBehaviour == BackNavigationBehavior.FINISH) || (accumulatedBehaviour == BackNavigationBehavior.GO_BACK))
				&& ((behavior == BackNavigationBehavior.FINISH) || (behavior == BackNavigationBehavior.GO_BACK))) {
			result = BackNavigationBehavior.FINISH;
		} else if ((accumulatedBehaviour == BackNavigationBehavior.DO_NOT_GO_BACK) || (behavior == BackNavigationBehavior.DO_NOT_GO_BACK)) {
			result = BackNavigationBehavior.DO_NOT_GO_BACK;
		} else if (accumulatedBehaviour == BackNavigationBehavior.DISPLAY_DIALOG) {
			result = BackNavigationBehavior.DISPLAY_DIALOG;
		} else {
			result = behavior;
		}
		return result;
	}

	/**
	 * A variant run only for side effects: op runs on each item of type F, and the folded result
	 * is discarded.
	 */
	public <S, F extends S> void foldLeft(@NonNull final List<S> list, @NonNull final Class<F> type, @NonNull final Action<F> op) {
		foldLeft(list, null, type, (dummy, item) -> {
			op.apply(item);
			return null;
		});
	}

	/**
	 * Items that are not instances of type are skipped. An empty list, or one with no matches,
	 * returns zero unchanged.
	 */
	public <S, F extends S, R> R foldLeft(@NonNull final List<S> list, @Nullable R zero, @NonNull final Class<F> type, @NonNull final FunctionUtil.TwoParameterFunction<R, F, R> op) {
		for (final S item : list)
			if (type.isInstance(item))
				zero = op.apply(zero, type.cast(item));
		return zero;
	}

}
