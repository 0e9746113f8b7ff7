/*
 * Implements the QR code fragment binding by mapping a container, two text views, a list container
 * and the link, then filling them from OrderQRCodeViewModel. Two LiveData values, the
 * letter-received text and the item list, are watched in local field slots 0 and 1, so their
 * changes set dirty bits through onFieldChange, while setViewModel and invalidateAll set the other
 * bits. executeBindings takes the flags, reads only what each mask needs, updates the views and
 * remembers the bound list, layout and view model for the next bindItems call.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;

public class O2themeOrderQrCodeFragmentBindingImpl extends O2themeOrderQrCodeFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView3;
    /**
     * These hold the previous arguments passed to ExtListContainer.bindItems, kept so the next
     * call receives both old and new values. They start at the default zero or null before the
     * first bind.
     */
    private int mOldAndroidLayoutO2themeOrderQrCodeItem;
    private quadalia.myo2.esim.secondFactor.OrderQRCodeViewModel mOldViewModel;
    private java.util.List<quadalia.myo2.esim.secondFactor.OrderQRCodeItem> mOldViewModelItemsGetValue;

    public O2themeOrderQrCodeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views; slot 4 is the link handed to the superclass and slots 0 to 3 become
        // the private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private O2themeOrderQrCodeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches letterReceivedText and slot 1 watches items.
        super(bindingComponent, root, 2
            , (velsalix.ExtTextLink) bindings[4]
            );
        this.letterReceivedLink.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone marks a full rebind, the only case that sets the fixed CMS texts.
                mDirtyFlags = 0x8L;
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
        // Only variable id 42 is accepted; other ids return false, and a value of another type
        // fails the cast.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.esim.secondFactor.OrderQRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.esim.secondFactor.OrderQRCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLetterReceivedText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.lifecycle.MutableLiveData<java.util.List<quadalia.myo2.esim.secondFactor.OrderQRCodeItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLetterReceivedText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLetterReceivedText, int fieldId) {
        // Only field id 0 dirties the binding; returning true lets the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData<java.util.List<quadalia.myo2.esim.secondFactor.OrderQRCodeItem>> ViewModelItems, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLetterReceivedTextGet = null;
        java.util.List<quadalia.myo2.esim.secondFactor.OrderQRCodeItem> viewModelItemsGet = null;
        quadalia.myo2.arch.view.command.Command viewModelLetterReceived = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLetterReceivedText = null;
        quadalia.myo2.esim.secondFactor.OrderQRCodeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<quadalia.myo2.esim.secondFactor.OrderQRCodeItem>> viewModelItems = null;

        // Mask 0xf: any set bit means some value must be read from the view model.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers the text, the view model and a full rebind, because a new view model
            // must also move the LiveData registration.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.letterReceivedText
                        viewModelLetterReceivedText = viewModel.getLetterReceivedText();
                    }
                    // Registers on the current LiveData, replacing whatever was in slot 0 before;
                    // with a null view model the value here is null and nothing is observed.
                    updateLiveDataRegistration(0, viewModelLetterReceivedText);


                    if (viewModelLetterReceivedText != null) {
                        // read viewModel.letterReceivedText.getValue()
                        viewModelLetterReceivedTextGet = viewModelLetterReceivedText.getValue();
                    }
            }
            // The command is a plain field, not LiveData, so only a new view model or a full
            // rebind (0xc) reads it again.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.letterReceived
                        viewModelLetterReceived = viewModel.letterReceived;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    updateLiveDataRegistration(1, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGet = viewModelItems.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.letterReceivedLink.setLinkText(viewModelLetterReceivedTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.letterReceivedLink, viewModelLetterReceived, null, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // These texts depend on no variable, so they are set only on a full rebind with fixed
            // keys.
            quadalia.myo2.arch.view.adapter.CommonAdapter.setCmsText(this.mboundView1, "sfaSMSReceptionNotPossibleHeader");
            quadalia.myo2.arch.view.adapter.CommonAdapter.setCmsText(this.mboundView2, "sfaSMSReceptionNotPossibleDescription");
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Passes the previous list, layout and view model beside the new ones; on the first
            // pass the old values are null, 0 and null.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView3, mOldViewModelItemsGetValue,
                mOldAndroidLayoutO2themeOrderQrCodeItem, null,
                mOldViewModel, false, viewModelItemsGet, R.layout.o2theme_order_qr_code_item, null, viewModel,
                 false);
        }
        // Stored only after bindItems runs, so that call still sees the earlier values.
        if ((dirtyFlags & 0xeL) != 0) {
                this.mOldViewModelItemsGetValue = viewModelItemsGet;
                this.mOldAndroidLayoutO2themeOrderQrCodeItem = R.layout.o2theme_order_qr_code_item;
                this.mOldViewModel = viewModel;
        }
    }
    // 0x1L: letterReceivedText, 0x2L: items, 0x4L: viewModel, 0x8L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
