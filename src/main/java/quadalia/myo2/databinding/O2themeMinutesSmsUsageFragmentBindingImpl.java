/*
 * Keeps the fragment's views in step with MinutesSmsUsageViewModel through one long of dirty bits.
 * The minutes, SMS and visibility LiveData are watched in local field slots 0 to 2 and mark bits
 * 0x1, 0x2 and 0x4; a new view model marks 0x8 and invalidateAll marks 0x10. Each change sets its
 * bit and requests a rebind. executeBindings then takes the bits and rereads only the values whose
 * masks match. It re-registers each LiveData it rereads and finally writes texts, visibility and
 * the click commands.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds MinutesSmsUsageViewModel to the fragment. Used minutes and used SMS become the texts of
 * the two buttons, a LiveData Boolean drives the visibility of the root, and the details command
 * is attached to both buttons.
 */
public class O2themeMinutesSmsUsageFragmentBindingImpl extends O2themeMinutesSmsUsageFragmentBinding  {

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
    private final Button mboundView1;
    @NonNull
    private final Button mboundView2;

    public O2themeMinutesSmsUsageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout and the two buttons, in the order of the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private O2themeMinutesSmsUsageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, used as slots 0, 1 and 2 by updateLiveDataRegistration and
        // dispatched in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Bit 0x10 lies inside every mask that executeBindings checks, so the first pass writes
        // all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only id 42, the view model, is accepted; any other id returns false.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.mibevo.elements.MinutesSmsUsageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.mibevo.elements.MinutesSmsUsageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in all four masks 0x18, 0x19, 0x1a and 0x1c, so a new model rereads
            // every value and re-registers all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData was registered under; any other slot returns
        // false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsedMinutes((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeViewModelUsedSms((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeViewModelFragmentShouldBeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsedMinutes(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelUsedMinutes, int fieldId) {
        // fieldId 0 means the whole value changed, which is how a LiveData update arrives; only
        // then is bit 0x1 set and true returned to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsedSms(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelUsedSms, int fieldId) {
        // Same as for minutes, but marks the SMS bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFragmentShouldBeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFragmentShouldBeVisible, int fieldId) {
        // Same again, marking the visibility bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a LiveData update during this pass
        // sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelFragmentShouldBeVisibleInt0 = 0;
        boolean viewModelFragmentShouldBeVisibleInt0AndroidxDatabindingViewDataBindingSafeUnboxViewModelFragmentShouldBeVisible = false;
        action.model.ObservableTrigger viewModelToDetailsCommand = null;
        quadalia.myo2.mibevo.elements.MinutesSmsUsageViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelFragmentShouldBeVisible = null;
        android.text.Spanned viewModelUsedMinutesGetValue = null;
        android.text.Spanned viewModelUsedSmsGetValue = null;
        androidx.lifecycle.MutableLiveData<android.text.Spanned> viewModelUsedSms = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFragmentShouldBeVisible1 = null;
        androidx.lifecycle.MutableLiveData<android.text.Spanned> viewModelUsedMinutes = null;

        // 0x1f covers the five change bits 0 to 4; bits 0x20 and 0x40 are only set during this
        // pass.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The command is not a LiveData, so only a new model or invalidateAll (0x18) fetches
            // it again.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toDetailsCommand
                        viewModelToDetailsCommand = viewModel.getDetailsClickListener();
                    }
            }
            // Example: the minutes LiveData posts a value, and onFieldChange sets 0x1. Then 0x1 &
            // 0x19 is nonzero, so minutes are reread, while 0x1 & 0x1a is zero, so the SMS text is
            // untouched.
            if ((dirtyFlags & 0x19L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.usedMinutes
                        viewModelUsedMinutes = viewModel.getMinutesCountText();
                    }
                    // Runs even with null, so slot 0 moves from the old model's LiveData to the
                    // new one or is released.
                    updateLiveDataRegistration(0, viewModelUsedMinutes);


                    // A LiveData with no value yet leaves the text null, and the button is
                    // cleared.
                    if (viewModelUsedMinutes != null) {
                        // read viewModel.usedMinutes.getValue()
                        viewModelUsedMinutesGetValue = viewModelUsedMinutes.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.usedSms
                        viewModelUsedSms = viewModel.getSmsCountText();
                    }
                    // Slot 1 tracks the SMS LiveData in the same way.
                    updateLiveDataRegistration(1, viewModelUsedSms);


                    if (viewModelUsedSms != null) {
                        // read viewModel.usedSms.getValue()
                        viewModelUsedSmsGetValue = viewModelUsedSms.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.fragmentShouldBeVisible
                        viewModelFragmentShouldBeVisible1 = viewModel.getUsageVisible();
                    }
                    // Slot 2 tracks the visibility LiveData.
                    updateLiveDataRegistration(2, viewModelFragmentShouldBeVisible1);


                    if (viewModelFragmentShouldBeVisible1 != null) {
                        // read viewModel.fragmentShouldBeVisible.getValue()
                        viewModelFragmentShouldBeVisible = viewModelFragmentShouldBeVisible1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fragmentShouldBeVisible.getValue())
                    viewModelFragmentShouldBeVisibleInt0AndroidxDatabindingViewDataBindingSafeUnboxViewModelFragmentShouldBeVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFragmentShouldBeVisible);
                // safeUnbox turns null into false, so a null model, a missing LiveData or an unset
                // value all lead to GONE.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelFragmentShouldBeVisibleInt0AndroidxDatabindingViewDataBindingSafeUnboxViewModelFragmentShouldBeVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fragmentShouldBeVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelFragmentShouldBeVisibleInt0 = ((viewModelFragmentShouldBeVisibleInt0AndroidxDatabindingViewDataBindingSafeUnboxViewModelFragmentShouldBeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // GONE takes the whole fragment root out of layout instead of only hiding it.
            this.mboundView0.setVisibility(viewModelFragmentShouldBeVisibleInt0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A Spanned is set as is, so its styling spans reach the button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUsedMinutesGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both buttons share one command object and differ only in the string passed,
            // "MINUTES" or "SMS"; the last two arguments are null.
            app.ui.binding.CommandBinder.bindLinkCommand(this.mboundView1, viewModelToDetailsCommand, "MINUTES", null, null);
            app.ui.binding.CommandBinder.bindLinkCommand(this.mboundView2, viewModelToDetailsCommand, "SMS", null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Written only when the SMS value or the model changed, or after invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUsedSmsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.usedMinutes
        flag 1 (0x2L): viewModel.usedSms
        flag 2 (0x4L): viewModel.fragmentShouldBeVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fragmentShouldBeVisible.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fragmentShouldBeVisible.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
