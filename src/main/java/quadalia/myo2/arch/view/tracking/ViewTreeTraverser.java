/*
 * Searches a view hierarchy in either direction with a predicate. findViewUpwards follows
 * getParent from the start view and returns the first match, the start view included, or null once
 * the parent is not a View. findViewsDownwards streams the start view and all its descendants,
 * filtered by the predicate.
 */
package quadalia.myo2.arch.view.tracking;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;

import quadalia.myo2.arch.streams.Recursive;
import quadalia.myo2.utils.UnboxUtil;

import java9.util.stream.Stream;
import java9.util.stream.IntStream;

public class ViewTreeTraverser {
    private ViewTreeTraverser() {
    }

    public static @Nullable
    View findViewUpwards(View startView, Function<View, Boolean> matchFunc) {
        View view = startView;
        // The start view is tested first, and the loop stops at the first view whose predicate
        // result unboxes to true.
        while (view != null && !UnboxUtil.safeUnbox(matchFunc.apply(view))) {
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                view = (View) parent;
            } else {
                view = null;
            }
        }
        return view;
    }

    public static @NonNull
    Stream<View> findViewsDownwards(View startView, Function<View, Boolean> matchFunc) {
        return Recursive.streamRecursive(startView, ViewTreeTraverser::streamChildren).filter(matchFunc::apply);
    }

    private static Stream<View> streamChildren(View view) {
        if (!(view instanceof ViewGroup)) {
            return Stream.empty();
        }
        ViewGroup parent = (ViewGroup) view;
        // Views that are not a ViewGroup yield no children, which makes them leaves of the
        // recursion.
        return IntStream.range(0, parent.getChildCount()).mapToObj(parent::getChildAt);
    }

}
