package app.view.screentag;

import android.view.View;
import android.view.ViewParent;

import quadalia.myo2.utils.DefaultValues;

import androidx.arch.core.util.Function;

public abstract class ViewFinder {

	/**
	 * Walks up the view hierarchy and returns the first view (starting with the given one) that matches the predicate,
	 * or null if none does.
	 */
	public static View findAncestor(View view, Function predicate) {
		// Stops at the first view the predicate accepts. The walk ends with null at the root, or
		// when a parent is not a View, such as the ViewRootImpl.
		while ((view != null) && !DefaultValues.isTrue((Boolean) predicate.apply(view))) {
			ViewParent parent = view.getParent();
			view = parent instanceof View ? (View) parent : null;
		}
		return view;
	}
}
