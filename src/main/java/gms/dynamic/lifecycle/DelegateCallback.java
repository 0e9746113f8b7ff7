/*
 * Bridge handed to DynamicFragmentDelegate.initialize. When a LifecycleDelegate arrives, it
 * installs it, replays queued actions in enqueue order, then empties the queue and drops the
 * merged saved-state bundle.
 */
package gms.dynamic.lifecycle;

public final class DelegateCallback implements BaseRenameBinding {
    public final DynamicFragmentDelegate owner;

    public DelegateCallback(DynamicFragmentDelegate delegate) {
        this.owner = delegate;
    }

    @Override
    public final void onDelegateReady(LifecycleDelegate lifecycleFragmentDelegate) {
        // Set first so every replayed action, and any later enqueue, reaches the delegate directly
        // instead of being queued again.
        DynamicFragmentDelegate.setDelegate(owner, lifecycleFragmentDelegate);
        for (Object obj : DynamicFragmentDelegate.getPendingActions(owner)) {
            ((PendingAction)obj).apply(DynamicFragmentDelegate.peekDelegate(owner));
        }
        DynamicFragmentDelegate.getPendingActions(owner).clear();
        DynamicFragmentDelegate.clearSavedState(owner, null);
    }

}
