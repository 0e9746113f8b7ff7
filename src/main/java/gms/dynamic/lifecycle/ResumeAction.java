/*
 * Queued by resumeAsync; replays onResume on the owner's delegate. Level 5 is the highest, so
 * every discard threshold removes it when it sits at the tail.
 */
package gms.dynamic.lifecycle;

public final class ResumeAction implements PendingAction {

    public final DynamicFragmentDelegate owner;

    public ResumeAction(DynamicFragmentDelegate owner) {
        this.owner = owner;
    }


    @Override
    public void apply(LifecycleDelegate lifecycleDelegate) {
        DynamicFragmentDelegate.peekDelegate(owner).onResume();
    }

    @Override
    public int getLevel() {
        return 5;
    }
}
