/*
 * Drives the QR-profile screen from an ESimQRProfileViewModel: a fixed CMS text key for the title,
 * a list container filled with hint items, two ExtButtons wired to the view model's commands, and
 * the second button's enabled state taken from a LiveData. Three dirty bits select the work in
 * executeBindings: 0x4 from invalidateAll refreshes everything including the title, 0x2 from
 * setViewModel rereads the commands, hints and LiveData, and 0x1 from a LiveData change only
 * reapplies the enabled state. The LiveData is observed as local field 0, registered in
 * executeBindings and reported back through onFieldChange.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.esim.orderactivation.ESimQRProfileHintItem;
import quadalia.myo2.esim.orderactivation.ESimQRProfileViewModel;

import java.util.List;

import subclasses.ExtButton;

public class O2themeEsimActivationQrProfileBindingImpl extends O2themeEsimActivationQrProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives the QR code image slot 5 in the bindings array, after the views at 0 to 4, which
        // is why mapBindings is given six slots.
        sViewsWithIds.put(R.id.esim_activation_qr_code_image, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ExtButton mboundView3;
    @NonNull
    private final ExtButton mboundView4;
    // values of the last item binding, handed to ExtListContainer for diffing
    private int mOldAndroidLayoutO2themeEsimActivationQrHintItem;
    private List<ESimQRProfileHintItem> mOldViewModelQrCodeHints;

    public O2themeEsimActivationQrProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private O2themeEsimActivationQrProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: slot 0, used for the nextStepButtonEnabled LiveData.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ExtButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ExtButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes every mask used in executeBindings (0x4, 0x6 and 0x7), so this alone
                // causes a full rebind.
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
        // Only variable id 42, the id setViewModel announces, is accepted; other ids return false.
        if (42 == variableId) {
            setViewModel((ESimQRProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ESimQRProfileViewModel ViewModel) {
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
                return onChangeViewModelNextStepButtonEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextStepButtonEnabled(MutableLiveData<Boolean> ViewModelNextStepButtonEnabled, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true so a rebind follows; other field ids leave
        // the flags alone.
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
        MutableLiveData<Boolean> viewModelNextStepButtonEnabled = null;
        Boolean viewModelNextStepButtonEnabledGetValue = null;
        boolean viewModelNextStepButtonEnabledGetValueBoolean = false;
        List<ESimQRProfileHintItem> viewModelQrCodeHints = null;
        ESimQRProfileViewModel viewModel = mViewModel;
        Command<String> viewModelToNextStep = null;
        Command<String> viewModelQrScanNotPossible = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Commands and hints are reread only for a new view model or a full refresh, not
                // when only the LiveData changed.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.toNextStep
                            viewModelToNextStep = viewModel.getToNextStep();
                            // read viewModel.qrScanNotPossible
                            viewModelQrScanNotPossible = viewModel.getQrScanNotPossible();
                            // read viewModel.qrCodeHints
                            viewModelQrCodeHints = viewModel.getQrCodeHints();
                        }
                }


                        // read viewModel != null ? viewModel.nextStepButtonEnabled : null
                        viewModelNextStepButtonEnabled = ((viewModel != null) ? (viewModel.getNextStepButtonEnabled()) : (null));


                // Registering on every pass keeps slot 0 observing the current view model's
                // LiveData, replacing any earlier registration; a null LiveData leaves nothing
                // observed.
                updateLiveDataRegistration(0, viewModelNextStepButtonEnabled);


                if (viewModelNextStepButtonEnabled != null) {
                    // read viewModel.nextStepButtonEnabled.getValue()
                    viewModelNextStepButtonEnabledGetValue = viewModelNextStepButtonEnabled.getValue();
                }


                        // read viewModel.nextStepButtonEnabled.getValue() != null ? viewModel.nextStepButtonEnabled.getValue() : false
                        viewModelNextStepButtonEnabledGetValueBoolean = ViewDataBinding.safeUnbox(viewModelNextStepButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The key is a constant, so it is applied only on a full refresh.
            CommonAdapter.setCmsText(this.mboundView1, "eZalviLiaTitle");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // ExtListContainer receives the previous list and layout beside the new ones; with a
            // null view model the new list is null.
            ExtListContainer.bindItems(this.mboundView2, mOldViewModelQrCodeHints, mOldAndroidLayoutO2themeEsimActivationQrHintItem, null, null, false, viewModelQrCodeHints, R.layout.o2theme_esim_activation_qr_hint_item, null, null, false);
            ButtonAdapter.setCommand(this.mboundView3, viewModelQrScanNotPossible, null, null, null);
            ButtonAdapter.setCommand(this.mboundView4, viewModelToNextStep, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits. Example: dirty 0x1 skips the title, list and command
            // blocks and reaches only this line.
            this.mboundView4.setEnabled(viewModelNextStepButtonEnabledGetValueBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Stored after bindItems so the next call receives the values this pass bound as
                // its old values.
                mOldViewModelQrCodeHints = viewModelQrCodeHints;
                mOldAndroidLayoutO2themeEsimActivationQrHintItem = R.layout.o2theme_esim_activation_qr_hint_item;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nextStepButtonEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
