/*
 * Binds a PasswordResetTypeViewModel to the password-reset-type screen: instruction text and its
 * visibility, a header label, a list of channel rows, an info box with a title and text, and the
 * start button's enabled state and command. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes all pending bits at once and
 * refreshes only the views whose mask matches. A change in LiveData slot n comes back through
 * onFieldChange as bit 1<<n. Bit 0x40 (new view model) refreshes every view except the header
 * label; bit 0x80 (full invalidation) refreshes all of them.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

/**
 * mViewModel, pkkNumberInfoBox and startFlowBtn are inherited from
 * O2themeForgottenPasswordPasswordResetTypeBinding; this class writes all of them.
 */
public class O2themeForgottenPasswordPasswordResetTypeBindingImpl extends O2themeForgottenPasswordPasswordResetTypeBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id, so mapBindings collects just the views tagged for binding.
     */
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
    /**
     * Shows the instruction text, and is GONE whenever that text is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Its label comes from a string resource and is set only on full invalidation.
     */
    @NonNull
    private final subclasses.HeaderLayout mboundView2;
    /**
     * Holds one row per channel type, each using the item layout bound by
     * O2themeForgottenPasswordPasswordResetTypeItemBinding.
     */
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView3;
    /**
     * Shows the info box title; mboundView7 below shows the info box body text.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    private int mOldAndroidLayoutO2themeForgottenPasswordPasswordResetTypeItem;
    /**
     * These hold the values last passed to bindItems, so the next call gets both the previous and
     * the new list, layout and view model. They start as null or 0 and change only in passes that
     * rebind the list.
     */
    private quadalia.myo2.authentication.forgottenpassword.fragments.PasswordResetTypeViewModel mOldViewModel;
    private java.util.List<quadalia.myo2.authentication.forgottenpassword.fragments.PasswordResetTypeItem> mOldViewModelChannelTypesGetValue;

    public O2themeForgottenPasswordPasswordResetTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-slot array; slots 4 and 5 go to the superclass
        // fields and the rest go to the fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private O2themeForgottenPasswordPasswordResetTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData slots, numbered 0 to 5 as in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[5]
            , (subclasses.ExtButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (subclasses.HeaderLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Clears the same lookup tags on the two views held by the superclass.
        this.pkkNumberInfoBox.setTag(null);
        this.startFlowBtn.setTag(null);
        // Associates this binding with the root view so that bind and getBinding can find it
        // later.
        setRootTag(root);
        // Sets 0x80 so the first executeBindings writes every view, including the header label
        // that no other bit refreshes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because each apply mask includes 0x80, so any other
                // bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a view-model or LiveData bit that no pass has
            // consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 42 is the same id that setViewModel sends to notifyPropertyChanged. Any other id returns
        // false and leaves the binding unchanged.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.authentication.forgottenpassword.fragments.PasswordResetTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.authentication.forgottenpassword.fragments.PasswordResetTypeViewModel ViewModel) {
        // executeBindings reads this field once into a local, so each pass works with one view
        // model even if it is replaced in the middle of the pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in every apply mask except the header's plain 0x80 check.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        // requestRebind schedules a pass instead of running one now, so several setter calls in a
        // row end in a single executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. For example, slot 3
        // (pkkNumberInfoText) sets 0x8, which matches only the 0xc8 blocks, so only mboundView7's
        // text is written again.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPkkNumberInfo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelChannelTypes((androidx.lifecycle.MutableLiveData<java.util.List<quadalia.myo2.authentication.forgottenpassword.fragments.PasswordResetTypeItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelInstructionText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPkkNumberInfoText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedTypeAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPkkNumberInfoTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slots mark nothing and trigger no rebind.
        return false;
    }
    private boolean onChangeViewModelShowPkkNumberInfo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPkkNumberInfo, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true makes the base class request a rebind;
        // returning false does not. The five handlers below follow the same pattern for bits 0x2
        // to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelTypes(androidx.lifecycle.MutableLiveData<java.util.List<quadalia.myo2.authentication.forgottenpassword.fragments.PasswordResetTypeItem>> ViewModelChannelTypes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstructionText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInstructionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPkkNumberInfoText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPkkNumberInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTypeAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectedTypeAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPkkNumberInfoTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPkkNumberInfoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change that arrives during this
            // pass sets fresh bits and causes another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPkkNumberInfoTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelectedTypeAvailable = null;
        java.lang.String viewModelPkkNumberInfoTextGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<quadalia.myo2.authentication.forgottenpassword.fragments.PasswordResetTypeItem>> viewModelChannelTypes = null;
        int ViewModelPkkNumberInfoBoxAndroidVisibleGone = 0;
        java.lang.String viewModelInstructionTextGetValue = null;
        int ViewModelHaveInstructionsAndroidVisibleGone = 0;
        // If the view model is null, every LiveData local below stays null: the texts are set to
        // null, both visibility checks and the button state follow their empty cases, and the
        // command passed on is null.
        quadalia.myo2.authentication.forgottenpassword.fragments.PasswordResetTypeViewModel viewModel = mViewModel;
        quadalia.myo2.arch.view.command.Command viewModelStartFlow = null;
        java.lang.Boolean viewModelShowPkkNumberInfoGetValue = null;
        java.util.List<quadalia.myo2.authentication.forgottenpassword.fragments.PasswordResetTypeItem> viewModelChannelTypesGetValue = null;
        boolean viewModelInstructionTextIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPkkNumberInfoTitle = null;
        java.lang.Boolean viewModelSelectedTypeAvailableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPkkNumberInfo = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowPkkNumberInfoGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedTypeAvailableGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPkkNumberInfoText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInstructionText = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Runs when showPkkNumberInfo changed (0x1), when the view model was replaced (0x40),
            // or on full invalidation (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showPkkNumberInfo
                        viewModelShowPkkNumberInfo = viewModel.getShowPkkNumberInfo();
                    }
                    // Registering again on each pass moves the slot-0 observer to the current
                    // LiveData. Passing null, as happens with no view model, drops the earlier
                    // observer.
                    updateLiveDataRegistration(0, viewModelShowPkkNumberInfo);


                    // A null LiveData or a null value leaves the Boolean null. safeUnbox turns
                    // that into false, so pkkNumberInfoBox becomes GONE.
                    if (viewModelShowPkkNumberInfo != null) {
                        // read viewModel.showPkkNumberInfo.getValue()
                        viewModelShowPkkNumberInfoGetValue = viewModelShowPkkNumberInfo.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPkkNumberInfo.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowPkkNumberInfoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPkkNumberInfoGetValue);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowPkkNumberInfoGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPkkNumberInfo.getValue()) ? View.VISIBLE : View.GONE
                    ViewModelPkkNumberInfoBoxAndroidVisibleGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowPkkNumberInfoGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc2 covers channelTypes (0x2), a new view model or full invalidation. This slot
            // registers on slot 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.channelTypes
                        viewModelChannelTypes = viewModel.getChannelTypes();
                    }
                    updateLiveDataRegistration(1, viewModelChannelTypes);


                    if (viewModelChannelTypes != null) {
                        // read viewModel.channelTypes.getValue()
                        viewModelChannelTypesGetValue = viewModelChannelTypes.getValue();
                    }
            }
            // 0xc4 covers instructionText (0x4); slot 2.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.instructionText
                        viewModelInstructionText = viewModel.getInstructionText();
                    }
                    updateLiveDataRegistration(2, viewModelInstructionText);


                    // mboundView1 is GONE when StringUtils.isEmpty reports this value empty and
                    // VISIBLE otherwise. The same value is also set as its text.
                    if (viewModelInstructionText != null) {
                        // read viewModel.instructionText.getValue()
                        viewModelInstructionTextGetValue = viewModelInstructionText.getValue();
                    }


                    // read quadalia.myo2.utils.StringUtils.isEmpty(viewModel.instructionText.getValue())
                    viewModelInstructionTextIsEmpty = quadalia.myo2.utils.StringUtils.isEmpty(viewModelInstructionTextGetValue);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelInstructionTextIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read quadalia.myo2.utils.StringUtils.isEmpty(viewModel.instructionText.getValue()) ? View.GONE : View.VISIBLE
                    ViewModelHaveInstructionsAndroidVisibleGone = ((viewModelInstructionTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xc8 covers pkkNumberInfoText (0x8); slot 3.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pkkNumberInfoText
                        viewModelPkkNumberInfoText = viewModel.getPkkNumberInfoText();
                    }
                    updateLiveDataRegistration(3, viewModelPkkNumberInfoText);


                    if (viewModelPkkNumberInfoText != null) {
                        // read viewModel.pkkNumberInfoText.getValue()
                        viewModelPkkNumberInfoTextGetValue = viewModelPkkNumberInfoText.getValue();
                    }
            }
            // startFlow is read through a plain getter, not LiveData, so it is read again only
            // when the view model is replaced or on full invalidation (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.startFlow
                        viewModelStartFlow = viewModel.getStartFlow();
                    }
                }
            // 0xd0 covers selectedTypeAvailable (0x10); slot 4. A null value unboxes to false,
            // which leaves startFlowBtn disabled.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedTypeAvailable
                        viewModelSelectedTypeAvailable = viewModel.getSelectedTypeAvailable();
                    }
                    updateLiveDataRegistration(4, viewModelSelectedTypeAvailable);


                    if (viewModelSelectedTypeAvailable != null) {
                        // read viewModel.selectedTypeAvailable.getValue()
                        viewModelSelectedTypeAvailableGetValue = viewModelSelectedTypeAvailable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedTypeAvailable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedTypeAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedTypeAvailableGetValue);
            }
            // 0xe0 covers pkkNumberInfoTitle (0x20); slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pkkNumberInfoTitle
                        viewModelPkkNumberInfoTitle = viewModel.getPkkNumberInfoTitle();
                    }
                    updateLiveDataRegistration(5, viewModelPkkNumberInfoTitle);


                    if (viewModelPkkNumberInfoTitle != null) {
                        // read viewModel.pkkNumberInfoTitle.getValue()
                        viewModelPkkNumberInfoTitleGetValue = viewModelPkkNumberInfoTitle.getValue();
                    }
            }
        }
        // Each apply mask below matches one read mask above, so a view is written only from a
        // local that was filled in this same pass.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelInstructionTextGetValue);
            this.mboundView1.setVisibility(ViewModelHaveInstructionsAndroidVisibleGone);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on full invalidation, because this text depends on nothing in the view
            // model.
            this.mboundView2.setText(this.mboundView2.getResources().getString(R.string.forgotten_password_reset_type_channel_label));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Passes the previous list, row layout and view model first, then the new ones.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView3, this.mOldViewModelChannelTypesGetValue, this.mOldAndroidLayoutO2themeForgottenPasswordPasswordResetTypeItem, null, this.mOldViewModel, false, viewModelChannelTypesGetValue, R.layout.o2theme_forgotten_password_password_reset_type_item, null, viewModel, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPkkNumberInfoTitleGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPkkNumberInfoTextGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // pkkNumberInfoBox is the superclass view taken from bindings[5]; its visibility was
            // computed in the 0xc1 block.
            this.pkkNumberInfoBox.setVisibility(ViewModelPkkNumberInfoBoxAndroidVisibleGone);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Enabled only when selectedTypeAvailable holds true.
            this.startFlowBtn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedTypeAvailableGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Hands the startFlow command to ButtonAdapter for startFlowBtn.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.startFlowBtn, viewModelStartFlow, null, null, null);
        }
        // Saves the values just bound so the next list pass can pass them as old values. This runs
        // after bindItems so that call still received the previous values.
        if ((dirtyFlags & 0xc2L) != 0) {

                this.mOldViewModelChannelTypesGetValue = viewModelChannelTypesGetValue;
                this.mOldAndroidLayoutO2themeForgottenPasswordPasswordResetTypeItem = R.layout.o2theme_forgotten_password_password_reset_type_item;
                this.mOldViewModel = viewModel;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPkkNumberInfo
        flag 1 (0x2L): viewModel.channelTypes
        flag 2 (0x4L): viewModel.instructionText
        flag 3 (0x8L): viewModel.pkkNumberInfoText
        flag 4 (0x10L): viewModel.selectedTypeAvailable
        flag 5 (0x20L): viewModel.pkkNumberInfoTitle
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.showPkkNumberInfo.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showPkkNumberInfo.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): quadalia.myo2.utils.StringUtils.isEmpty(viewModel.instructionText.getValue()) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): quadalia.myo2.utils.StringUtils.isEmpty(viewModel.instructionText.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
