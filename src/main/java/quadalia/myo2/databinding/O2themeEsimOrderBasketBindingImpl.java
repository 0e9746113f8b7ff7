/*
 * Binds the basket screen, where a scroll view wraps a linear layout that holds a list container
 * of basket sections, a value-added-tax text view and an included legal-links binding. Besides the
 * view model variable, it observes two members of the model under their own dirty bits: the
 * value-added-tax LiveData and the legal URLs ObservableField. executeBindings reads only the
 * parts whose bits are set and passes the legal URLs and the model down to the included binding.
 * It also rebinds the section list with the previous values for comparison, and lastly runs the
 * included binding's pending work in the same pass.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.esim.orderswap.ESimBasketSection;
import quadalia.myo2.esim.orderswap.EObdaVikBasketViewModel;

import java.util.List;

public class O2themeEsimOrderBasketBindingImpl extends O2themeEsimOrderBasketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view array has five slots. The legal-cloud layout is included inside view 1, the
        // linear layout, and its binding is placed at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"o2theme_esim_legal_cloud"},
            new int[] {4},
            new int[] {quadalia.myo2.R.layout.o2theme_esim_legal_cloud});
        sViewsWithIds = null;
    }
    @NonNull
    private final subclasses.ExtScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final quadalia.myo2.databinding.O2themeEsimLegalCloudBinding mboundView11;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The previous list inputs are kept so that bindItems receives the old items, layout and
     * parent next to the new ones.
     */
    private List<ESimBasketSection> mOldViewModelSectionItems;
    private int mOldAndroidLayoutO2themeEsimOrderBasketSection;
    private EObdaVikBasketViewModel mOldViewModel;

    public O2themeEsimOrderBasketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private O2themeEsimOrderBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: slot 0 for the value-added-tax LiveData and
        // slot 1 for the legal URLs field.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (subclasses.ExtScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Index 4 holds the child binding rather than a view. setContainedBinding ties it to this
        // binding, so a rebind the child requests is routed through here.
        this.mboundView11 = (quadalia.myo2.databinding.O2themeEsimLegalCloudBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x8 passes every mask in executeBindings (0xd, 0xe and
                // 0xc), so all parts are read again. The included binding is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending while the included binding has unfinished work.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((quadalia.myo2.esim.orderswap.EObdaVikBasketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.esim.orderswap.EObdaVikBasketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both follow one lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateLiveDataRegistration and updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValueAddedTax((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeViewModelLegalUrls((androidx.databinding.ObservableField<quadalia.myo2.udp.adddevice.cms.CMSLegalUrls>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValueAddedTax(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelValueAddedTax, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData update reports. It marks bit 0x1 and
        // returns true, which tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLegalUrls(androidx.databinding.ObservableField<quadalia.myo2.udp.adddevice.cms.CMSLegalUrls> ViewModelLegalUrls, int fieldId) {
        // Marks bit 0x2 for a whole-value change; any other fieldId returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes arriving during this pass
        // set new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<ESimBasketSection> viewModelSectionItems = null;
        quadalia.myo2.esim.orderswap.EObdaVikBasketViewModel ViewModel = mViewModel;
        android.text.Spanned viewModelValueAddedTaxGetValue = null;
        quadalia.myo2.udp.adddevice.cms.CMSLegalUrls viewModelLegalUrlsGet = null;
        androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelValueAddedTax = null;
        androidx.databinding.ObservableField<quadalia.myo2.udp.adddevice.cms.CMSLegalUrls> ViewModelLegalUrls = null;

        // 0xf is every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers the tax, the model and a full refresh. For example, a tax update
            // sets 0x1 and passes here, but 0x1 & 0xe and 0x1 & 0xc are both 0, so the legal URLs
            // and the list are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.valueAddedTax
                        ViewModelValueAddedTax = ViewModel.getValueAddedTax();
                    }
                    // Moves the slot-0 observer to the model's current LiveData, or drops it when
                    // there is none. Replacing the model therefore stops updates from the old
                    // LiveData.
                    updateLiveDataRegistration(0, ViewModelValueAddedTax);


                if (ViewModelValueAddedTax != null) {
                    // read viewModel.valueAddedTax.getValue()
                    viewModelValueAddedTaxGetValue = ViewModelValueAddedTax.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.legalUrls
                        ViewModelLegalUrls = ViewModel.getLegalUrls();
                    }
                    // Does the same for slot 1 with the legal URLs field.
                    updateRegistration(1, ViewModelLegalUrls);


                // A null model or field leaves the value null, and it is passed on as null.
                if (ViewModelLegalUrls != null) {
                    // read viewModel.legalUrls.get()
                    viewModelLegalUrlsGet = ViewModelLegalUrls.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {



                if (ViewModel != null) {
                    // read viewModel.sectionItems
                    viewModelSectionItems = ViewModel.getSectionItems();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The child receives the current URL value, not the field itself. Changes to the field
            // are caught here through slot 1 and pushed down.
            this.mboundView11.setLegalUrls(viewModelLegalUrlsGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView11.setViewModel(ViewModel);
            // The previous items, layout and model are passed alongside the new ones. The stored
            // old values are replaced only after this call.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView2, mOldViewModelSectionItems, mOldAndroidLayoutO2themeEsimOrderBasketSection, null, mOldViewModel, false, viewModelSectionItems, quadalia.myo2.R.layout.o2theme_esim_order_basket_section, null, ViewModel, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelValueAddedTaxGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // These are stored after bindItems, so the next call compares against what was bound
            // in this pass.
            mOldViewModelSectionItems = viewModelSectionItems;
            mOldAndroidLayoutO2themeEsimOrderBasketSection = quadalia.myo2.R.layout.o2theme_esim_order_basket_section;
            mOldViewModel = ViewModel;
        }
        // Runs the included binding after its variables were set above, so it shows the new values
        // in this same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.valueAddedTax
        flag 1 (0x2L): viewModel.legalUrls
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
