/*
 * Keeps the list container view that a subclass constructor passes in, after ViewDataBinding has
 * taken the root and local field count. No variables or dirty flags live here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.list.ExtListContainer;

/**
 * Base with one list container and no variables.
 */
public abstract class ListContainerBinding2 extends ViewDataBinding {
    // views
    public final ExtListContainer listContainer;

    public ListContainerBinding2(Object bindingComponent, View root, int localFieldCount
            , ExtListContainer listContainer) {
        super(bindingComponent, root, localFieldCount);
        this.listContainer = listContainer;
    }
}
