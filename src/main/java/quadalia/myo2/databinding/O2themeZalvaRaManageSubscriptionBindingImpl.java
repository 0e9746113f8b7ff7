/*
 * Binds a ChooseSubscriptionViewModel's subscription list into an ExtListContainer inside a
 * LinearLayout, using the manage-subscription-entry layout for each item. setViewModel stores the
 * model and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings takes and clears the flags under the lock. When either bit is set it reads
 * getSubscriptions and passes the old and new list, item layout and parent model to
 * ExtListContainer.bindItems. It then records the new values as the old ones for the next pass.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.subscription.SubscriptionType;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.help.zalvara.fragments.ChooseSubscriptionViewModel;

import java.util.List;

public class O2themeZalvaRaManageSubscriptionBindingImpl extends O2themeZalvaRaManageSubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id-only views, the two-slot array holds just the root at index 0 and the list
        // container at index 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ExtListContainer mboundView1;
    @Nullable
    private ChooseSubscriptionViewModel mOldViewModel;
    private int mOldAndroidLayoutO2themeZalvaRaManageSubscriptionEntry;
    private List<SubscriptionType> mOldViewModelSubscriptions;

    public O2themeZalvaRaManageSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private O2themeZalvaRaManageSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ExtListContainer) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the variable id for viewModel; any other id leaves the binding unchanged and
        // returns false.
        if (42 == variableId) {
            setViewModel((ChooseSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChooseSubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter running during binding
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<SubscriptionType> viewModelSubscriptions = null;
        ChooseSubscriptionViewModel viewModel = mViewModel;

        // Mask 0x3 covers both the viewModel bit and the invalidateAll bit. After the constructor
        // the flags are 0x2, so the list is bound once even with no model; a null model yields a
        // null list.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subscriptions
                    viewModelSubscriptions = viewModel.getSubscriptions();
                }
                        ExtListContainer.bindItems(this.mboundView1, mOldViewModelSubscriptions, mOldAndroidLayoutO2themeZalvaRaManageSubscriptionEntry, null, mOldViewModel, false, viewModelSubscriptions, R.layout.o2theme_contact_strategy_manage_subscription_entry, null, viewModel, false);
                    mOldViewModelSubscriptions = viewModelSubscriptions;
                    mOldAndroidLayoutO2themeZalvaRaManageSubscriptionEntry = R.layout.o2theme_contact_strategy_manage_subscription_entry;
                    mOldViewModel = viewModel;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
