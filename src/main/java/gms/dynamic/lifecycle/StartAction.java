/*
 * Queued by startAsync; replays onStart on the owner's delegate. At level 4 it is trimmed by
 * resume(), stop() and stopAsync(), but not by pause().
 */
package gms.dynamic.lifecycle;

public final class StartAction implements PendingAction {

    public final DynamicFragmentDelegate owner;


    public StartAction(DynamicFragmentDelegate owner) {
        this.owner = owner;

    }

    @Override
    public void apply(LifecycleDelegate lifecycleDelegate) {
        DynamicFragmentDelegate.peekDelegate(owner).onStart();
    }

    @Override
    public int getLevel() {
        return 4;
    }
}
