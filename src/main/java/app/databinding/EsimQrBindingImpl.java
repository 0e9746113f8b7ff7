/*
 * Binds the QR code step of an eSIM activation screen to an ESimQRProfileViewModel. It sets a hint
 * text from a fixed key, a list of hint items, two command buttons and the enabled state of the
 * second button, which follows the view model's qrCodeReady LiveData. setViewModel sets bit 0x2, a
 * change of the LiveData sets bit 0x1 and invalidateAll sets bit 0x4. executeBindings snapshots
 * these bits and updates only the views whose masks match, while mOldItems and mOldItemLayout
 * carry the last bound list and layout into the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public class EsimQrBindingImpl extends EsimQrBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the QR image is found by id, at index 5, while indices 0 to 4 come from binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.esim_activation_qr_code_image, 5);
    }
    // views
    public final android.widget.LinearLayout root;
    public final android.widget.TextView hintText;
    public final android.widget.LinearLayout listContainer;
    public final subclasses.ExtButton firstButton;
    public final subclasses.ExtButton secondButton;

    public EsimQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public EsimQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, and slot 0 is the qrCodeReady LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.hintText = (android.widget.TextView) bindings[1];
        this.hintText.setTag(null);
        this.listContainer = (android.widget.LinearLayout) bindings[2];
        this.listContainer.setTag(null);
        this.firstButton = (subclasses.ExtButton) bindings[3];
        this.firstButton.setTag(null);
        this.secondButton = (subclasses.ExtButton) bindings[4];
        this.secondButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted; other ids return false.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.esim.orderactivation.ESimQRProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(quadalia.myo2.esim.orderactivation.ESimQRProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQrCodeReady((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelQrCodeReady(androidx.lifecycle.MutableLiveData ViewModelQrCodeReady, int fieldId) {
        // A fieldId of 0 marks a new LiveData value, and returning true makes the framework
        // schedule a rebind with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        androidx.lifecycle.LiveData viewModelQrCodeReady = null;
        action.model.ObservableTrigger viewModelScanFinishedCommand = null;
        java.lang.Boolean viewModelQrCodeReadyGetValue = null;
        boolean viewModelQrCodeReadyGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelQrCodeReadyGetValue = false;
        action.model.ObservableTrigger viewModelCodeScanNotPossibleCommand = null;
        java.util.List viewModelHints = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalia.myo2.esim.orderactivation.ESimQRProfileViewModel viewModel = mViewModel;
        // Example: when qrCodeReady changes to true, dirtyFlags is 0x1. Since 0x1 & 0x6 is zero,
        // the commands and hint list are not reread, but the LiveData is read again and the second
        // button becomes enabled.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getScanFinishedCommand()
                            viewModelScanFinishedCommand = viewModel.getScanFinishedCommand();
                        }
                }
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getCodeScanNotPossibleCommand()
                            viewModelCodeScanNotPossibleCommand = viewModel.getCodeScanNotPossibleCommand();
                        }
                }
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getHints()
                            viewModelHints = viewModel.getHints();
                        }
                }

                        // This read has no inner mask, so it runs for any of the three bits, which
                        // keeps the LiveData registration and the button in step with the current
                        // view model.
                        if (viewModel != null) {
                            // read viewModel.qrCodeReady
                            viewModelQrCodeReady = viewModel.getQrCodeReady();
                        }
                    // Registering with a null LiveData drops an observer left on a previous view
                    // model's LiveData.
                    updateLiveDataRegistration(0, viewModelQrCodeReady);

                    if (viewModelQrCodeReady != null) {
                        // read viewModel.qrCodeReady.getValue()
                        viewModelQrCodeReadyGetValue = (java.lang.Boolean) viewModelQrCodeReady.getValue();
                    }

                        // read ViewDataBinding.safeUnbox(viewModel.qrCodeReady.getValue())
                        viewModelQrCodeReadyGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelQrCodeReadyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQrCodeReadyGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This is set only on a full rebind, since the key is constant and needs no view
            // model.
            app.ui.binding.ViewBindings.setCmsText(this.hintText, "eZalviLiaTitle");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The old list and layout are passed in before they are replaced below, so bindItems
            // receives what was bound on the previous pass; the hint list and both commands are
            // rebound only when the view model changes or on a full rebind.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.listContainer, this.mOldItems, this.mOldItemLayout, null, null, false, viewModelHints, LayoutIds.o2theme_esim_activation_qr_hint_item, null, null, false);
            app.ui.binding.CommandBinder.bindLinkCommand(this.firstButton, viewModelCodeScanNotPossibleCommand, null, null, null);
            app.ui.binding.CommandBinder.bindLinkCommand(this.secondButton, viewModelScanFinishedCommand, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.secondButton.setEnabled(viewModelQrCodeReadyGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelQrCodeReadyGetValue);
        }
        // These are updated after bindItems has run, so the next pass hands this pass's values to
        // bindItems as the previous ones.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mOldItems = viewModelHints;
            this.mOldItemLayout = LayoutIds.o2theme_esim_activation_qr_hint_item;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * This holds the layout resource id last used for the hint items, and it is 0 until the first
     * pass that has bit 0x6 set.
     */
    public int mOldItemLayout;
    public java.util.List mOldItems;
}
