/*
 * Binds a checkbox and a text view to the view model both ways. Two observables are watched:
 * schufaText, which fills the text view, and schufaCheckboxClicked, which drives the checked
 * state. When the user ticks the box, the inverse listener writes the new state back into
 * schufaCheckboxClicked. Observable changes arrive in onFieldChange, which marks bits in
 * mDirtyFlags, and executeBindings then refreshes only the views those bits select. setViewModel
 * also re-registers the observers on the new model's fields.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.udp.adddevice.MyDataViewModel;

public class O2themeAddDeviceMyDataSchufaTextBindingImpl extends O2themeAddDeviceMyDataSchufaTextBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final subclasses.ExtCheckBox mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the checked state changes. It copies isChecked into
        // viewModel.schufaCheckboxClicked and drops the value if the view model or that field is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.schufaCheckboxClicked.get()
            //         is viewModel.schufaCheckboxClicked.set((boolean) callbackArg_0.get())
            boolean callbackArg_0 = mboundView1.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            quadalia.myo2.udp.adddevice.MyDataViewModel viewModel = mViewModel;
            // viewModel.schufaCheckboxClicked
            androidx.databinding.ObservableBoolean viewModelSchufaCheckboxClicked = null;
            // viewModel.schufaCheckboxClicked != null
            boolean viewModelSchufaCheckboxClickedJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSchufaCheckboxClicked = viewModel.getSchufaCheckboxClicked();

                viewModelSchufaCheckboxClickedJavaLangObjectNull = (viewModelSchufaCheckboxClicked) != (null);
                if (viewModelSchufaCheckboxClickedJavaLangObjectNull) {




                    // The set notifies this binding through local field 1, which marks bit 0x2.
                    // The following setChecked finds the box already matching, so the box is not
                    // changed again.
                    viewModelSchufaCheckboxClicked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public O2themeAddDeviceMyDataSchufaTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: the root LinearLayout, the checkbox and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private O2themeAddDeviceMyDataSchufaTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is viewModel.schufaText and 1 is
        // viewModel.schufaCheckboxClicked, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (subclasses.ExtCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the constant bit, and it passes every mask in executeBindings. A full
                // invalidation therefore re-reads everything and reinstalls the checkbox listener.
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
        // variable id 42 is viewModel
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((MyDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xc, 0xd and 0xe. A new view model therefore re-reads its
            // command, its text field and its checkbox field, and re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSchufaText((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeViewModelSchufaCheckboxClicked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSchufaText(androidx.databinding.ObservableField<android.text.Spanned> ViewModelSchufaText, int fieldId) {
        // fieldId 0 is the whole-object notification an ObservableField sends on set. Other ids
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSchufaCheckboxClicked(androidx.databinding.ObservableBoolean ViewModelSchufaCheckboxClicked, int fieldId) {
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
        android.text.Spanned viewModelSchufaTextGet = null;
        boolean viewModelSchufaCheckboxClickedGet = false;
        Command viewModelSchufaTextClick = null;
        quadalia.myo2.udp.adddevice.MyDataViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelSchufaCheckboxClicked = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelSchufaText = null;

        // Each bit selects its own part of the work. For example, a schufaText change sets 0x1: it
        // passes 0xd, so only the text is re-read, and it fails 0xc and 0xe.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.schufaTextClick
                            viewModelSchufaTextClick = viewModel.getSchufaTextClick();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.schufaText
                            viewModelSchufaText = viewModel.getSchufaText();
                        }
                        // This registers even when the field is null, so the observer on a
                        // previous view model's field is dropped.
                        updateRegistration(0, viewModelSchufaText);


                        if (viewModelSchufaText != null) {
                            // read viewModel.schufaText.get()
                            viewModelSchufaTextGet = viewModelSchufaText.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.schufaCheckboxClicked
                            viewModelSchufaCheckboxClicked = viewModel.getSchufaCheckboxClicked();
                        }
                        updateRegistration(1, viewModelSchufaCheckboxClicked);


                        if (viewModelSchufaCheckboxClicked != null) {
                            // read viewModel.schufaCheckboxClicked.get()
                            viewModelSchufaCheckboxClickedGet = viewModelSchufaCheckboxClicked.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter changes the box only when the value differs, which stops the inverse
            // listener from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelSchufaCheckboxClickedGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full invalidation. With a null OnCheckedChangeListener, the
            // inverse listener is the only callback on the box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSchufaTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The command is null whenever the view model is null.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView2, viewModelSchufaTextClick, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.schufaText
        flag 1 (0x2L): viewModel.schufaCheckboxClicked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
