/*
 * Binds a pack view model to a scroll view holding a title text, a subtitle text and an
 * ExtListContainer of display groups. setDataContext sets a dirty bit and requests a rebind.
 * executeBindings then reads getTitle3, getSubtitle and getDisplayGroups2 and pushes all three to
 * the views together. Nothing inside the view model is observed, so changed values appear only
 * after another rebind is requested, as setDataContext and invalidateAll do. The group list goes
 * to ExtListContainer.bindItems together with the list and layout stored from the previous pass.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.list.ExtListContainer;

public class O2themeMultiPackBindingImpl extends O2themeMultiPackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final subclasses.ExtScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final ExtListContainer mboundView4;

    // old value fields
    private java.util.List<app.packs2.PackDetailViewModel> mOldDataContextDisplayGroups;
    /**
     * These hold the previous pass's list and item layout id, passed back to bindItems as the old
     * side. They are null and 0 before the first bind and afterwards hold the display-group entry
     * layout.
     */
    private int mOldAndroidLayoutO2themeMultiPackDisplayGroupEntry;

    public O2themeMultiPackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views are mapped, indexed as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private O2themeMultiPackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @Nullable Object[] bindings) {
        // Zero local field slots are reserved, since nothing observable inside the view model is
        // tracked.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (subclasses.ExtScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ExtListContainer) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone marks a full rebind; every block in executeBindings tests 0x3, so
                // everything refreshes.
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
        // Only variable id 10 is accepted; any other returns false.
        if (10 == variableId) {
            setDataContext((app.packs2.MultiPackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable app.packs2.MultiPackViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, the switch is empty and every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence dataContextSubTitle = null;
        java.lang.CharSequence dataContextTitle = null;
        java.util.List<app.packs2.PackDetailViewModel> dataContextDisplayGroups = null;
        app.packs2.MultiPackViewModel dataContext = mDataContext;
        // Either bit runs the same path, so a new view model and a full rebind do identical work.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves title, subtitle and groups null, so both texts are set
                // to null and bindItems receives a null list.
                if (dataContext != null) {
                    // read dataContext.displayGroups
                    dataContextDisplayGroups = dataContext.getDisplayGroups2();
                    // read dataContext.subTitle
                    dataContextSubTitle = dataContext.getSubtitle();
                    // read dataContext.title
                    dataContextTitle = dataContext.getTitle3();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataContextTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataContextSubTitle);
            // Null goes where the provider lists pass a view model, so no parent object
            // accompanies the rows.
            ExtListContainer.bindItems(this.mboundView4, mOldDataContextDisplayGroups, mOldAndroidLayoutO2themeMultiPackDisplayGroupEntry, null,
                    null, false, dataContextDisplayGroups, R.layout.o2theme_multi_pack_display_group_entry, null,
                    null, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // These are stored after bindItems so the next call compares against this pass's list.
            this.mOldDataContextDisplayGroups = dataContextDisplayGroups;
            this.mOldAndroidLayoutO2themeMultiPackDisplayGroupEntry = R.layout.o2theme_multi_pack_display_group_entry;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext
        flag 1 (0x2L): null
    flag mapping end
    */
}
