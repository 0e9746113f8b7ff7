/*
 * Keeps one row of a SIM picker list in step with two bound objects. A SimCardPickerListItem
 * supplies the row's label, ICCID, checked mark and divider flag. A SimCardPickerViewModel
 * supplies the selectSimCard command attached to the row's root view. Setters and the observable
 * callback only OR bits into mDirtyFlags and request a rebind; executeBindings later takes the
 * bits under the lock and refreshes only the views whose mask overlaps them. The included divider
 * binding is a child whose invalidation, pending state, lifecycle owner and execution are all
 * driven from here.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import quadalia.myo2.R;

public class O2themeUdpSimLabelSimPickerItemBindingImpl extends O2themeUdpSimLabelSimPickerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all; slot 0, the root LinearLayout, holds one include whose
        // binding lands in slot 4, which is why the constructor reads bindings[4] as the divider
        // binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"o2theme_personal_msisdn_divider"},
            new int[] {4},
            new int[] {R.layout.o2theme_personal_msisdn_divider});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final O2themeVeldeRiaDividerBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final velsalix.ExtCheckedTextView mboundView3;

    public O2themeUdpSimLabelSimPickerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of five entries, indexed as the
        // casts in the private constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private O2themeUdpSimLabelSimPickerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by updateRegistration(0, ...) for the item's
        // checked flag.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (O2themeVeldeRiaDividerBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (velsalix.ExtCheckedTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view can
        // find it.
        setRootTag(root);
        // Runs last because invalidateAll touches mboundView01, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x8 lies in every mask executeBindings tests (0xb, 0xa
                // and 0xe), so one full refresh follows, and the all-ones start value is replaced.
                mDirtyFlags = 8L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the divider counts too, since executeBindings finishes by running it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 feeds the row item and 29 the parent view model; any other id is ignored
        // and reported with false, and a value of the wrong type fails the cast.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.udp.labeling.SimCardPickerListItem) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((quadalia.myo2.udp.labeling.SimCardPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.udp.labeling.SimCardPickerListItem DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x2 lies in masks 0xb, 0xa and 0xe, so a new item refreshes the checkbox, both
            // texts, the divider and the command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable quadalia.myo2.udp.labeling.SimCardPickerViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0xe, so a new parent view model rebinds just the root's
            // command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so both bindings follow one lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot registered for dataContext.isChecked() in executeBindings; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextChecked(androidx.databinding.ObservableBoolean DataContextChecked, int fieldId) {
        // Only field id 0 marks bit 0x1. Example: the callback arrives with id 0, and bit 0x1
        // meets only mask 0xb, so the next pass updates just the checkbox.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean dataContextIsLastItem = false;
        android.text.Spanned dataContextIccid = null;
        quadalia.myo2.arch.view.command.Command ParentDataContextSelectSimCard = null;
        boolean dataContextIsLastItemViewVISIBLEViewGONE = false;
        boolean dataContextChecked = false;
        androidx.databinding.ObservableBoolean dataContextChecked1 = null;
        java.lang.String dataContextLabel = null;
        quadalia.myo2.udp.labeling.SimCardPickerListItem dataContext = mDataContext;
        quadalia.myo2.udp.labeling.SimCardPickerViewModel parentDataContext = mParentDataContext;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                // With no item, or an item whose observable is null, the checked value stays false
                // and the checkbox is cleared.
                if (dataContext != null) {
                    // read dataContext.checked
                    dataContextChecked1 = dataContext.isChecked();
                }
                // Called even when the observable is null, so a previous item's checked observable
                // no longer reports to this row.
                updateRegistration(0, dataContextChecked1);

                if (dataContextChecked1 != null) {
                    // read dataContext.checked.get()
                    dataContextChecked = dataContextChecked1.get();
                }
            }
            // Label, ICCID and the divider flag share mask 0xa; the divider flag is the negation
            // of isLastItem, so a missing item leaves it true and both texts null.
            if ((dirtyFlags & 0xaL) != 0) {
                if (dataContext != null) {
                    // read dataContext.iccid
                    dataContextIccid = dataContext.getIccid();
                    // read dataContext.label
                    dataContextLabel = dataContext.getLabel();
                    // read dataContext.isLastItem()
                    dataContextIsLastItem = dataContext.isLastItem();
                }

                // read !dataContext.isLastItem()
                dataContextIsLastItemViewVISIBLEViewGONE = !dataContextIsLastItem;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null parent leaves the command null, and that null is still handed to
            // ButtonAdapter below.
            if (parentDataContext != null) {
                // read ParentDataContext.selectSimCard
                ParentDataContextSelectSimCard = parentDataContext.getSelectSimCard();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // The row's own item is passed alongside the parent's selectSimCard command.
                quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView0, ParentDataContextSelectSimCard, dataContext, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: for the last item isLastItem is true and setShow(false) goes to the
            // divider; every other row gets true.
            this.mboundView01.setShow(dataContextIsLastItemViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContextLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataContextIccid);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView3.setChecked(dataContextChecked);
        }
        // Runs the include's pending bindings in this same pass, so the setShow value above
        // reaches its views now.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.checked
        flag 1 (0x2L): dataContext
        flag 2 (0x4L): parentDataContext
        flag 3 (0x8L): null
    flag mapping end*/
}
