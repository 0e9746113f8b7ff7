/*
 * Queued by onCreate with the incoming bundle; when applied it calls the delegate's onCreate with
 * that bundle. At level 1, only resume()'s trim (threshold 1) removes it.
 */
package gms.dynamic.lifecycle;

import android.os.Bundle;

public final class SaveStateAction implements PendingAction {
    public final DynamicFragmentDelegate owner;
    public final Bundle savedState;

    public SaveStateAction(DynamicFragmentDelegate owner, Bundle savedState) {
        this.owner = owner;
        this.savedState = savedState;
    }

    @Override
    public void apply(LifecycleDelegate lifecycleDelegate) {
        DynamicFragmentDelegate.peekDelegate(owner).onCreate(savedState);
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
