/*
 * Deferred inflate step. apply replays the stored activity and both bundles into the owner's
 * current LifecycleDelegate and ignores its own argument. Level 0 is below each threshold
 * DynamicFragmentDelegate passes to discardActionsFrom (1, 2, 4, 5), so trimming stops at it.
 */
package gms.dynamic.lifecycle;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityInflateAction implements PendingAction {

    public final DynamicFragmentDelegate owner;
    public final Activity activity;
    public final Bundle savedState;
    public final Bundle outState;


    public ActivityInflateAction(DynamicFragmentDelegate owner, Activity activity, Bundle savedState, Bundle outState) {
        this.owner = owner;
        this.activity = activity;
        this.savedState = savedState;
        this.outState = outState;
    }

    @Override
    public void apply(LifecycleDelegate lifecycleDelegate) {
        DynamicFragmentDelegate.peekDelegate(owner).onInflate(activity, savedState, outState);
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
