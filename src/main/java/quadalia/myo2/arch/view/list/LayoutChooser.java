package quadalia.myo2.arch.view.list;

import androidx.annotation.LayoutRes;

@java9.lang.FunctionalInterface
public interface LayoutChooser<T> extends app.view.list.ItemPositionFinder {
    /**
     * Returns the layout resource id for the item at this position.
     */
    @LayoutRes
    int chooseLayout(T dataContext, int position, int viewHolderCount);

    /** The list containers ask for the layout of an item under this name. */
    @Override
    @SuppressWarnings("unchecked")
    default int findPosition(Object item, int index, int count) {
        return chooseLayout((T) item, index, count);
    }
}
