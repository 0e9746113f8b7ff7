/*
 * Concrete binding for the SIM card choice. It shows a description built from a subtitle, two
 * ExtTwoLineButton options, an info text and a price, all read from AddDeviceDetailsViewModel, and
 * it writes button changes back into the model's isPhone value. Four observables of the model sit
 * in local slots 0 to 3, and each one's change callback sets one dirty bit: 0x1 price, 0x2 info,
 * 0x4 isPhone, 0x8 subtitle. setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings
 * takes the collected bits, rereads and re-registers each affected observable, then pushes the
 * values into the views. Both buttons are driven by the one isPhone value: the first is checked
 * when it is true, the second when it is false.
 */
package quadalia.myo2.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.udp.adddevice.AddDeviceDetailsViewModel;

import velsalix.ExtTwoLineButton;

public class O2themeAddDeviceSimCardBindingImpl extends O2themeAddDeviceSimCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ExtTwoLineButton mboundView2;
    @NonNull
    private final ExtTwoLineButton mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2checkedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.isPhone follows the checked state of mboundView2
            boolean callbackArg_0 = mboundView2.getChecked();
            // The model is read when the callback fires, so a button change made while no model is
            // set is dropped.
            AddDeviceDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelIsPhone = viewModel.getIsPhone();
                if (viewModelIsPhone != null) {
                    CommonAdapter.boxBoolean(callbackArg_0);

                    // When isPhone is being observed, this write sets bit 0x4, and the next pass
                    // re-checks both buttons so the other button takes the opposite state.
                    viewModelIsPhone.setValue(CommonAdapter.boxBoolean(callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener mboundView3checkedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.isPhone is the inverse of the checked state of mboundView3
            boolean callbackArg_0 = mboundView3.getChecked();
            AddDeviceDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelIsPhone = viewModel.getIsPhone();
                if (viewModelIsPhone != null) {
                    CommonAdapter.boxBoolean(!(callbackArg_0));

                    // The value is negated here: checking the second button stores false and
                    // unchecking it stores true.
                    viewModelIsPhone.setValue(CommonAdapter.boxBoolean(!(callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public O2themeAddDeviceSimCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: index 0 is the root LinearLayout and indices 1 to 5 are the bound
        // children, matching the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private O2themeAddDeviceSimCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves the four observable slots that executeBindings fills with updateRegistration
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ExtTwoLineButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ExtTwoLineButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every read mask and is also the only bit that attaches the
                // button listeners, so a full refresh rebuilds everything.
                mDirtyFlags = 0x20L;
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
        // Id 42 selects the view model; any other id is refused with false.
        if (42 == variableId) {
            setViewModel((AddDeviceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddDeviceDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four read masks, so a new model causes every observable to be reread
            // and re-registered on the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed when the observable was registered in
        // executeBindings, and each case casts to the type stored in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriceText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelInfoText((ObservableField<Spanned>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPhone((MediatorLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPriceText(ObservableField<String> ViewModelPriceText, int fieldId) {
        // Only fieldId 0, which reports a change of the whole value, marks the price dirty;
        // notifications for other property ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoText(ObservableField<Spanned> ViewModelInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPhone(MediatorLiveData<Boolean> ViewModelIsPhone, int fieldId) {
        // Bit 0x4 drives the checked state of both buttons rather than a text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        // Bit 0x8 causes the description in mboundView1 to be formatted again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        AddDeviceDetailsViewModel viewModel = mViewModel;
        String viewModelPriceTextGet = null;
        Spanned viewModelInfoTextGet = null;
        boolean viewModelIsPhoneGetValue = false;
        boolean viewModelIsPhoneGetValueNot = false;
        String viewModelSubtitleGetResourcesGetString = null;

        // 0x3f is the union of all six bits, so when none is set no model value is read at all.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the price bit 0x1 plus 0x10 and 0x20. For example, a price change alone
            // gives flags 0x1, and 0x1 & 0x31 = 0x1, so only this read and the mboundView5 update
            // run.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelPriceText = null;
                if (viewModel != null) {
                    viewModelPriceText = viewModel.getPriceText();
                }
                // Registering null when there is no model removes the listener from the previously
                // tracked field, so an old model can no longer mark this binding dirty.
                updateRegistration(0, viewModelPriceText);

                if (viewModelPriceText != null) {
                    viewModelPriceTextGet = viewModelPriceText.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<Spanned> viewModelInfoText = null;
                if (viewModel != null) {
                    viewModelInfoText = viewModel.getInfoText();
                }
                updateRegistration(1, viewModelInfoText);

                if (viewModelInfoText != null) {
                    viewModelInfoTextGet = viewModelInfoText.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> viewModelIsPhone = null;
                if (viewModel != null) {
                    viewModelIsPhone = viewModel.getIsPhone();
                }
                // Changes to the LiveData are delivered only while a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(2, viewModelIsPhone);

                // A missing model or LiveData passes null to CommonAdapter.unBoxBoolean; the
                // negated result feeds the second button.
                viewModelIsPhoneGetValue = CommonAdapter.unBoxBoolean(viewModelIsPhone != null ? viewModelIsPhone.getValue() : null);
                viewModelIsPhoneGetValueNot = !viewModelIsPhoneGetValue;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getDeviceTypeName();
                }
                updateRegistration(3, viewModelSubtitle);

                String viewModelSubtitleGet = viewModelSubtitle != null ? viewModelSubtitle.get() : null;
                // The device type name from getDeviceTypeName becomes the format argument of
                // add_device_sim_card_desc, resolved with mboundView1's resources.
                viewModelSubtitleGetResourcesGetString = this.mboundView1.getResources().getString(R.string.add_device_sim_card_desc, viewModelSubtitleGet);
            }
        }

        // Each view update uses the same mask as its read above, so a view is written only when
        // its value was just fetched.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSubtitleGetResourcesGetString);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView2.setChecked(viewModelIsPhoneGetValue);
            this.mboundView3.setChecked(viewModelIsPhoneGetValueNot);
        }
        // The listeners are attached only on a full refresh; setting a model or changing a field
        // never reinstalls them.
        if ((dirtyFlags & 0x20L) != 0) {
            ExtTwoLineButton.setOnCheckedChangeListener(this.mboundView2, null, mboundView2checkedAttrChanged);
            ExtTwoLineButton.setOnCheckedChangeListener(this.mboundView3, null, mboundView3checkedAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelInfoTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelPriceTextGet);
        }
    }
}
