/*
 * Binds a FeatureState and an ObservableBoolean to a single TabButton, in both directions. The
 * item's name() becomes the button text, and the observable drives the checked state. After the
 * first full refresh, a listener writes user toggles back into the observable; that change marks
 * bit 0x1 and the state is reapplied. Setters and the observable callback only set dirty bits and
 * request a rebind, and executeBindings consumes the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.feature.FeatureState;
import subclasses.TabButton;

public class TabButtonBinding extends ViewBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final TabButton tabButton;
    /**
     * Bits: 0x1 is the checked observable, 0x2 the tab item and 0x4 a full refresh.
     */
    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TabButtonBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, TabButtonBinding.sIncludes, TabButtonBinding.sViewsWithIds));
    }

    public TabButtonBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent,root, 1);

        // All bits set here are overwritten by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        (this.tabButton = (TabButton)bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both masks, 0x6 and 0x5, and on its own it gates attaching the
            // listener.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeCheckedValue((ObservableBoolean)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (10 == variableId) {
            this.setTabItem((FeatureState)variable);
        } else if(33 == variableId) {
            this.setCheckedLiveData((ObservableBoolean)variable);
        } else {
            return false;
        }
        return true;
    }

    public final boolean onChangeCheckedValue(final ObservableBoolean checkedValue, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setTabItem(final FeatureState item) {
        this.viewModel = item;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setCheckedLiveData(final ObservableBoolean checkedLiveData) {
        // Registers slot 0 before storing the field, so changes to the new observable reach
        // onChangeCheckedValue. Passing null drops the previous registration.
        this.updateRegistration(0, checkedLiveData);
        this.checkedLiveData = checkedLiveData;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FeatureState tabItem = this.viewModel;
        final ObservableBoolean checkedLiveData = this.checkedLiveData;
        String name = null;
        // The text is refreshed for a new item or a full refresh. With a null item the text is set
        // to null.
        final long tabItemDirty = dirtyFlags & 0x6L;
        if (tabItemDirty != 0L && tabItem != null) {
            name = tabItem.name();
        }
        final long checkedDirty = dirtyFlags & 0x5L;
        boolean value = false;


        // A null observable yields false, so the button is shown unchecked.
        if (checkedDirty != 0L && checkedLiveData != null) {
            value = checkedLiveData.get();
        }
        if (checkedDirty != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.tabButton, value);
        }
        if (tabItemDirty != 0L) {
            TextViewBindingAdapter.setText(this.tabButton, name);
        }
        // The listener is attached only on a full refresh, which normally happens once from the
        // constructor.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            CompoundButtonBindingAdapter.setListeners(this.tabButton, null,
                this.checkedListener);
        }
    }


    // Writes the button's checked state back to the bound observable
    public InverseBindingListener checkedListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Runs when the checked state changes. It stores the button's current checked state in
            // the bound observable, and when none is bound the toggle is not recorded.
            boolean isChecked = getTabButton(TabButtonBinding.this).isChecked();
            ObservableBoolean checkedLiveData1 = TabButtonBinding.this.checkedLiveData;
            if (checkedLiveData1 != null) {
                checkedLiveData1.set(isChecked);
            }
        }
    };

    public static TabButton getTabButton(TabButtonBinding binding) {
        return binding.tabButton;
    }
}
