/*
 * Single-method callback interface that receives the ViewGroup it should act on.
 */
package quadalia.myo2.arch.view.list;

import android.view.ViewGroup;

public interface NotifyAfterListUpdate {
    void onAfterListUpdate(ViewGroup viewGroup);
}
