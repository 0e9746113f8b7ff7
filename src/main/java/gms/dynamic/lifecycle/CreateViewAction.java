/*
 * Deferred view-creation step at level 2. When applied, it replaces whatever the placeholder
 * FrameLayout holds with the view that the owner's delegate creates. The frame that
 * DynamicFragmentDelegate.onCreateView returned early therefore ends up hosting the real content.
 */
package gms.dynamic.lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class CreateViewAction implements PendingAction {

    public final DynamicFragmentDelegate owner;
    public final FrameLayout container;
    public final LayoutInflater inflater;
    public final ViewGroup parent;
    public final Bundle savedState;

    public CreateViewAction(DynamicFragmentDelegate owner, FrameLayout container, LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        this.owner = owner;
        this.container = container;
        this.inflater = inflater;
        this.parent = parent;
        this.savedState = savedState;
    }


    @Override
    public void apply(LifecycleDelegate lifecycleDelegate) {
        // Clears the error view that onCreateView adds while no delegate exists; without this both
        // views would be stacked in the same frame.
        container.removeAllViews();
        container.addView(DynamicFragmentDelegate.peekDelegate(owner).onCreateView(inflater, parent, savedState));
    }

    @Override
    public int getLevel() {
        return 2;
    }
}
