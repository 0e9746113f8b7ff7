/*
 * Shows the PIN, PUK and activation code of the SIM card held in a SyleRoViewModel's selected-card
 * LiveData in three text views. Setting the view model or a change in that LiveData sets a bit in
 * dirtyFlags and requests a rebind. executeBindings then reads the card once and writes all three
 * texts together. A single LiveData observer slot, id 0, is used.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.esim.SyleRoViewModel;
import app.resources.ResourceIds;
import subclasses.ExtScrollView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PukActivationBinding extends ImageItemBinding  {

    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the image view is mapped by resource id, to slot 5 of the six-element array built by
     * mapBindings; slots 0 to 4 hold the views cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.esim_pin_puk_activation_code_image, 5);
    }
    // views
    public final ExtScrollView scrollView;
    public final LinearLayout mboundView0;
    public final TextView pinText;
    public final TextView pukText;
    public final TextView activationCodeText;

    /**
     * Bit 0x1 marks a change in the card LiveData, 0x2 a new view model and 0x4 a full refresh;
     * the starting -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    
    public PukActivationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PukActivationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of LiveData observer slots, matching the single slot
        // used by updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5])
        ;
        this.scrollView = (ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.pinText = (android.widget.TextView) bindings[2];
        this.pinText.setTag(null);
        this.pukText = (android.widget.TextView) bindings[3];
        this.pukText.setTag(null);
        this.activationCodeText = (android.widget.TextView) bindings[4];
        this.activationCodeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the selected-card LiveData registered in executeBindings.
                return onChangeDataLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDataLiveData(LiveData DataLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 is the only variable this layout accepts; any other id returns false.
        if (10 == variableId) {
            setViewModel((SyleRoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SyleRoViewModel ViewModel) {
        // The view model is stored in the superclass field imageModel, which executeBindings reads
        // back.
        this.imageModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and then clearing under the lock keeps a change that arrives mid-bind as a
            // new dirty bit for the next pass.
            this.dirtyFlags = 0;
        }
        quadalia.myo2.udp.common.SyleRoSimCard oldViewModelGetDataValue1 = null;
        java.lang.String oldViewModelGetDataValue1Pin = null;
        java.lang.String oldViewModelGetDataValue1Puk = null;
        java.lang.String oldViewModelGetDataValue1ActivationCode = null;
        androidx.lifecycle.LiveData<quadalia.myo2.udp.common.SyleRoSimCard> viewModelData = null;
        app.esim.SyleRoViewModel viewModel = imageModel;

        // 0x7 covers every bit, so any change at all rereads the card; for example, a LiveData
        // update sets 0x1 and rebinds all three texts.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getData()
                    viewModelData = viewModel.getSelectedSimCardData();
                }
                // Registering slot 0 on the current view model's LiveData routes its later changes
                // back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.getData().getValue()
                    oldViewModelGetDataValue1 = viewModelData.getValue();
                }


                // If the view model, its LiveData or the card value is null, the three strings
                // stay null and are still written to the views below.
                if (oldViewModelGetDataValue1 != null) {
                    // read viewModel.getData().getValue().pin
                    oldViewModelGetDataValue1Pin = oldViewModelGetDataValue1.getPin();
                    // read viewModel.getData().getValue().puk
                    oldViewModelGetDataValue1Puk = oldViewModelGetDataValue1.getPuk();
                    // read viewModel.getData().getValue().activationCode
                    oldViewModelGetDataValue1ActivationCode = oldViewModelGetDataValue1.getActivationCode();
                }
        }
        // The same mask as above ensures the texts are written in every pass that read the card,
        // including one where the card is absent.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.pinText, oldViewModelGetDataValue1Pin);
            TextViewBindingAdapter.setText(this.pukText, oldViewModelGetDataValue1Puk);
            TextViewBindingAdapter.setText(this.activationCodeText, oldViewModelGetDataValue1ActivationCode);
        }
    }
}
