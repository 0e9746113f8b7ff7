/*
 * Deferred lifecycle step; getLevel ranks it for tail trimming by discardActionsFrom.
 */
package gms.dynamic.lifecycle;

public interface PendingAction {

    abstract void apply(LifecycleDelegate lifecycleFragmentDelegate);

    abstract int getLevel();

}
