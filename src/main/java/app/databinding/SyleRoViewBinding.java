/*
 * Abstract data-binding base with no views of its own. It passes its constructor arguments to
 * ViewDataBinding and holds two bound values, a SyleRoRequestState and a SyleRoOverviewViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalia.myo2.contract.pin_puk_view.api.SyleRoRequestState;
import sylero.SyleRoOverviewViewModel;

public abstract class SyleRoViewBinding extends ViewDataBinding {

    public SyleRoRequestState mSyleRoApi;
    public SyleRoOverviewViewModel mSyleRoHelper;

    public SyleRoViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
