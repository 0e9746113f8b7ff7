/*
 * Two @Bindable fields hold the list item and the overview view model it belongs to. Each has its
 * own abstract setter, so they can be supplied independently; a concrete subclass implements both.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.contract.pin_puk_view.SyleRoOverviewViewModel;
import quadalia.myo2.contract.pin_puk_view.api.SimCardListItem;

/**
 * Binding for o2theme_syle_ro_item: one SIM card list item and its parent overview view model.
 */
public abstract class O2themeSyleRoItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected SimCardListItem mDataContext;
    /**
     * Kept apart from the item so the row can reach the overview screen's view model as well as
     * its own data.
     */
    @Bindable
    protected SyleRoOverviewViewModel mParentDataContext;

    /**
     * Passes the binding component, root view and count of local observable fields unchanged to
     * ViewDataBinding.
     */
    protected O2themeSyleRoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDataContext(@Nullable SimCardListItem dataContext);

    public abstract void setParentDataContext(@Nullable SyleRoOverviewViewModel parentDataContext);
}
