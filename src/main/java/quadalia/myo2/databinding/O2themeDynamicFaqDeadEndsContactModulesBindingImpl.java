/*
 * Binds the list held in FaqDeadEndsViewModel.viewModels into a LinearLayout through
 * ExtListContainer.bindItems. Each item uses the contact-module holder layout, and the view model
 * is passed as the parent context. After each pass the list, layout id and view model are saved,
 * so the next bindItems call gets both the previous and the new values. The dirty bits are 0x1 for
 * the LiveData value, 0x2 for the view model and 0x4 for a full invalidation.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class O2themeDynamicFaqDeadEndsContactModulesBindingImpl extends O2themeDynamicFaqDeadEndsContactModulesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout itemsContainer;
    // old value
    private java.util.List<quadalia.myo2.help.zalvara.modules.ContactModuleViewModel> mOldViewModelViewModelsgetValue;
    /**
     * Stays 0 until the first pass stores the holder layout id.
     */
    private int mOldLayoutId;
    private quadalia.myo2.faq.faqdeadends.FaqDeadEndsViewModel mOldViewModel;

    public O2themeDynamicFaqDeadEndsContactModulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 sizes the bindings array for the single LinearLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private O2themeDynamicFaqDeadEndsContactModulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.itemsContainer = (android.widget.LinearLayout) bindings[0];
        this.itemsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits inside the 0x7 mask used in executeBindings, so invalidation rebinds
                // everything.
                mDirtyFlags = 0x4L;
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
        // Only variable id 42 is accepted, and any other id returns false.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.faq.faqdeadends.FaqDeadEndsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.faq.faqdeadends.FaqDeadEndsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the viewModels LiveData, and no other slot is registered.
                return onChangeViewModelViewModels((androidx.lifecycle.MutableLiveData<java.util.List<quadalia.myo2.help.zalvara.modules.ContactModuleViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewModels(androidx.lifecycle.MutableLiveData<java.util.List<quadalia.myo2.help.zalvara.modules.ContactModuleViewModel>> ViewModelViewModels, int fieldId) {
        // Field id 0 signals that a new list was set, which marks bit 0x1. Other ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        quadalia.myo2.faq.faqdeadends.FaqDeadEndsViewModel viewModel = mViewModel;
        // viewModel.viewModels
        androidx.lifecycle.MutableLiveData<java.util.List<quadalia.myo2.help.zalvara.modules.ContactModuleViewModel>> viewModelViewModels = null;
        // viewModel.viewModels.getValue()
        java.util.List<quadalia.myo2.help.zalvara.modules.ContactModuleViewModel> viewModelViewModelsGetValue = null;

        // Every bit lies inside 0x7, so any change rereads the LiveData and its current list.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.viewModels

                    viewModelViewModels = ((viewModel != null) ? viewModel.getViewModels() : null);
                    // A null view model registers null here, which stops observing the previous
                    // list LiveData.
                    updateLiveDataRegistration(0, viewModelViewModels);


                    if (viewModelViewModels != null) {
                        // read viewModel.viewModels.getValue()
                        viewModelViewModelsGetValue = viewModelViewModels.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The saved previous list, layout and parent come first, then the new ones. The same
            // null and false arguments are passed in both positions.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.itemsContainer, mOldViewModelViewModelsgetValue, mOldLayoutId, null, mOldViewModel, false, viewModelViewModelsGetValue, quadalia.myo2.R.layout.o2theme_dynamic_faq_dead_ends_contact_module_holder, null, viewModel, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

        // Saved only after bindItems has run, so the next pass receives this pass's values as the
        // old ones. Saving them earlier would make old and new identical.
        mOldViewModelViewModelsgetValue = viewModelViewModelsGetValue;

        mOldLayoutId = quadalia.myo2.R.layout.o2theme_dynamic_faq_dead_ends_contact_module_holder;

        mOldViewModel = viewModel;

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModels
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
