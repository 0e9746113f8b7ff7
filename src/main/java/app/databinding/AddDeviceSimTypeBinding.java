/*
 * Binds the SIM-type choice screen to an AddDeviceSimTypeViewModel: two ExtTwoLineButtons act as a
 * pair of exclusive options driven by the single esimSelected LiveData, while text views show
 * CMS-keyed titles and two price LiveData strings. Setters and LiveData callbacks only OR bits
 * into mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits and
 * refreshes just the views whose masks overlap them. User toggles flow back through the two
 * inverse listeners, which write esimSelected, so the next pass re-derives both buttons' checked
 * states from that one value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.ViewBindings;
import quadalia.myo2.udp.adddevice.AddDeviceSimTypeViewModel;
import velsalix.ExtTwoLineButton;
import subclasses.ExtScrollView;

public class AddDeviceSimTypeBinding extends AddDeviceBaseBinding4 {

    /**
     * There are no included layouts and no id-only views, so every view comes from the tagged
     * bindings array built by mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ExtTwoLineButton firstButton;
    @NonNull
    public final ExtScrollView mboundView0;
    @NonNull
    public final TextView mboundView1;
    @Nullable
    public final TextView mboundView3;
    @Nullable
    public final TextView mboundView5;
    // Inverse Binding Event Handlers
    public InverseBindingListener mSwitchChecked1Listener = new InverseBindingListener() {
        // Called through the listener registered on firstButton in executeBindings; firstButton
        // shows the plastic option, so its state is inverted before storing, e.g. checking
        // firstButton writes esimSelected = false.
        @Override
        public void onChange() {
            // Inverse of viewModel.esimSelected
            boolean SwitchChecked1 = firstButton.getChecked();
            // viewModel
            AddDeviceSimTypeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelEsimSelectedJavaLangObjectNull = false;

            viewModelEsimSelectedJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEsimSelectedJavaLangObjectNull) {
                // viewModel.esimSelected
                MutableLiveData<Boolean> viewModelEsimSelected = viewModel.getEsimSelected();
                // getEsimSelected may return null, and the write is then skipped rather than
                // failing, just as it is for a null view model.
                if ((viewModelEsimSelected) != (null)) {
                    // viewModel.esimSelected.setValue(boolean)
                    viewModelEsimSelected.setValue(!SwitchChecked1);
                }
            }
        }
    };
    /**
     * Mirror of the first listener for secondButton, the eSIM option: its checked state is stored
     * unchanged, so checking it writes esimSelected = true.
     */
    public InverseBindingListener mSwitchChecked2Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.esimSelected
            boolean SwitchChecked2 = secondButton.getChecked();
            // viewModel
            AddDeviceSimTypeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelEsimSelectedJavaLangObjectNull = false;

            viewModelEsimSelectedJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEsimSelectedJavaLangObjectNull) {
                // viewModel.esimSelected
                MutableLiveData<Boolean> viewModelEsimSelected = viewModel.getEsimSelected();
                if ((viewModelEsimSelected) != (null)) {
                    // viewModel.esimSelected.setValue(boolean)
                    viewModelEsimSelected.setValue(SwitchChecked2);
                }
            }
        }
    };
    @NonNull
    public final ExtTwoLineButton secondButton;
    @NonNull
    public final TextView mboundView4;

    /**
     * Inflation entry point: mapBindings collects the 7 views of the root into an array whose
     * indices the next constructor reads.
     */
    public AddDeviceSimTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the local field count, one observer slot each for the esimSelected, priceLive
     * and priceText LiveData used by updateLiveDataRegistration.
     */
    public AddDeviceSimTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (ExtScrollView) bindings[0];
        // The root keeps a string tag while the other six views have their tags cleared;
        // setRootTag then links this binding to the root view.
        this.mboundView0.setTag("add_device_choose_sim_type");
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[2];
        this.mboundView3.setTag(null);
        this.firstButton = (ExtTwoLineButton) bindings[3];
        this.firstButton.setTag(null);
        this.secondButton = (ExtTwoLineButton) bindings[4];
        this.secondButton.setTag(null);
        this.mboundView4 = (TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[6];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first executeBindings sets the static texts, the
        // listeners and all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask, including the all-ones field initializer, rather than OR-ing:
                // 0x10 alone is enough because every mask tested in executeBindings contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; reading under the lock keeps this
            // consistent with setters called on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42, the view model, is accepted; any other id returns false so the
        // caller knows it was not set here.
        if (42 == variableId) {
            setViewModel((AddDeviceSimTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AddDeviceSimTypeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 reruns every view-model-dependent section: checked states (0x19), labels
            // (0x18) and both prices (0x1a, 0x1c).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is esimSelected, 1
        // priceLive, 2 priceText; returning true lets ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondChecked(((MutableLiveData<Boolean>) object), fieldId);
            case 1 :
                return onChangeTitle(((MutableLiveData<String>) object), fieldId);
            case 2 :
                return onChangeFirstChecked(((MutableLiveData<String>) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeSecondChecked(MutableLiveData<Boolean> SecondChecked, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, marks the binding dirty; the bit set
        // here selects which sections of executeBindings rerun.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(MutableLiveData<String> Title, int fieldId) {
        // Slot 1 holds priceLive, so bit 0x2 refreshes the text of mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFirstChecked(MutableLiveData<String> FirstChecked, int fieldId) {
        // Slot 2 holds priceText, so bit 0x4 refreshes the text of mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving while views are being updated set
        // fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddDeviceSimTypeViewModel viewModel = mViewModel;
        LiveData<Boolean> esimSelected = null;
        Boolean esimSelectedValue = null;
        LiveData<String> priceLive = null;
        LiveData<String> priceText = null;
        String priceLiveValue = null;
        String priceTextValue = null;
        String esimLabel = null;
        String esimSublabel = null;
        String plasticLabel = null;
        String plasticSublabel = null;
        boolean esimChecked = false;
        boolean plasticChecked = false;

        // 0x1f is the union of all five flags; nothing is read from the view model when none is
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Runs on full invalidation, on a new view model or on an esimSelected change.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.esimSelected
                    esimSelected = viewModel.getEsimSelected();
                }
                // Points observer slot 0 at the current LiveData, dropping the old one when the
                // view model changed or became null.
                updateLiveDataRegistration(0, esimSelected);


                if (esimSelected != null) {
                    // read viewModel.esimSelected.getValue()
                    esimSelectedValue = esimSelected.getValue();
                }
                // safeUnbox turns a null value into false, so with no selection esimChecked is
                // false and plasticChecked is true, leaving firstButton checked.
                esimChecked = ViewDataBinding.safeUnbox(esimSelectedValue);
                plasticChecked = ViewDataBinding.safeUnbox(!esimChecked);
            }
            // Labels are read but not observed, so they refresh only on 0x10 or 0x8; a null view
            // model leaves all four null.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                esimLabel = viewModel.getEsimLabel();
                esimSublabel = viewModel.getEsimSublabel();
                plasticLabel = viewModel.getPlasticLabel();
                plasticSublabel = viewModel.getPlasticSublabel();
            }
            // priceLive uses observer slot 1 and flag 0x2; with a null model or LiveData its value
            // stays null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceLive
                        priceLive = viewModel.getPriceLive();
                    }
                    updateLiveDataRegistration(1, priceLive);


                    if (priceLive != null) {
                        // read viewModel.priceLive.getValue()
                        priceLiveValue = priceLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceText
                        priceText = viewModel.getPriceText();
                    }
                    updateLiveDataRegistration(2, priceText);


                    if (priceText != null) {
                        // read viewModel.priceText.getValue()
                        priceTextValue = priceText.getValue();
                    }
            }
        }
        // Static content, the CMS texts looked up by key and the inverse listeners, is applied
        // only after invalidateAll, since no other setter sets 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewBindings.setCmsText(this.mboundView1, "addDeviceSimTechnologyTitle");
            ViewBindings.setCmsText(this.mboundView3, "addDeviceSimTechnologyText");
            ExtTwoLineButton.setOnCheckedChangeListener(this.firstButton, null, mSwitchChecked1Listener);
            ExtTwoLineButton.setOnCheckedChangeListener(this.secondButton, null, mSwitchChecked2Listener);
        }
        // The buttons always receive opposite states, e.g. esimSelected true leaves firstButton
        // unchecked and secondButton checked.
        if ((dirtyFlags & 0x19L) != 0) {

            this.firstButton.setChecked(plasticChecked);
            this.secondButton.setChecked(esimChecked);
        }
        // Each button's main text gets the label and its hint gets the sublabel.
        if ((dirtyFlags & 0x18L) != 0) {

            this.firstButton.setText(plasticLabel);
            this.firstButton.setHint(plasticSublabel);
            this.secondButton.setText(esimLabel);
            this.secondButton.setHint(esimSublabel);
        }
        // The price views use setTextIfChanged; their values stay null when the view model or the
        // LiveData is missing.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setTextIfChanged(this.mboundView4, priceTextValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setTextIfChanged(this.mboundView5, priceLiveValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.esimSelected
        flag 1 (0x2L): viewModel.priceLive
        flag 2 (0x4L): viewModel.priceText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
