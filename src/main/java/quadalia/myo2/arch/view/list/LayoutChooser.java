package quadalia.myo2.arch.view.list;

import androidx.annotation.LayoutRes;

@java9.lang.FunctionalInterface
public interface LayoutChooser<T> {
    /**
     * Returns the layout resource id for the item at this position.
     */
    @LayoutRes
    int chooseLayout(T dataContext, int position, int viewHolderCount);
}
