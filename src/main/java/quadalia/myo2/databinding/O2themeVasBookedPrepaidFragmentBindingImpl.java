/*
 * Keeps the booked prepaid options layout in step with a VASPacksBookingViewModel through the
 * Android data binding library, using three observed LiveData values. setViewModel or a LiveData
 * change sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits under the lock and re-reads only the affected values. It then writes the header text, the
 * intro text, the link button's text, visibility and command, and the root's visibility. Slots 0
 * to 2 given to updateLiveDataRegistration must match the cases in onFieldChange.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.product.pack.VASPacksBookingViewModel;

public class O2themeVasBookedPrepaidFragmentBindingImpl extends O2themeVasBookedPrepaidFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public O2themeVasBookedPrepaidFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root for 4 bound views (indices 0 to 3); index 1 becomes header and index 3
        // becomes vasLinkButton in the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private O2themeVasBookedPrepaidFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of LiveData slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (subclasses.HeaderLayout) bindings[1]
            , (subclasses.ExtButton) bindings[3]
            );
        // Each bound view's tag is cleared once the view is held in a field.
        this.header.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.vasLinkButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x18, 0x19, 0x1a, 0x1c, 0x1f) contains
                // 0x10, so this single bit makes every update run; the assignment also replaces
                // the initial all-ones value.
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
        // Only variable id 42 is accepted and routed to setViewModel; any other id returns false
        // with no change.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.product.pack.VASPacksBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.product.pack.VASPacksBookingViewModel ViewModel) {
        // Null is allowed. The next pass then gives null header, intro and button texts and a null
        // command. The root becomes GONE and vasLinkButton VISIBLE, because both visibility flags
        // default to false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 link button text, 1 header text, 2 intro text; unknown slots return false, so
        // nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoreOptionsButton((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGetTvExtrasHeader((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAdditionalOptionsPPIntroBooked((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoreOptionsButton(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMoreOptionsButton, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, sets the bit; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetTvExtrasHeader(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetTvExtrasHeader, int fieldId) {
        // Bit 0x2 re-runs only the 0x1a block, so just the header text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalOptionsPPIntroBooked(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAdditionalOptionsPPIntroBooked, int fieldId) {
        // Bit 0x4 re-runs only the 0x1c block, which updates mboundView2.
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
        synchronized(this) {
            // Copying and zeroing under the lock lets changes made during the update set new bits
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VASPacksBookingViewModel viewModel = mViewModel;
        int viewModelMoreOptPPLayoutVisibilityViewIsVisible1 = 0;
        LiveData<java.lang.String> viewModelMoreOptionsButton = null;
        java.lang.String viewModelMoreOptionsButtonViewText = null;
        boolean viewModelMoreOptPPLayoutVisibility = false;
        boolean viewModelMoreOptBtnVisibility = false;
        Command<java.lang.Object> viewModelMoreOptionsBtnClickCommand = null;
        int viewModelMoreOptBtnVisibilityViewIsVisible1 = 0;
        LiveData<java.lang.String> viewModelTvExtrasHeader = null;
        java.lang.String viewModelTvExtrasHeaderViewText = null;
        LiveData<java.lang.String> viewModelAdditionalOptionsPPIntroBooked = null;
        java.lang.String viewModelAdditionalOptionsPPIntroBookedViewText = null;

        // 0x1f covers bits 0 to 4, so this runs when any LiveData, the view model or the
        // full-refresh bit is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

                // The command and the two method-based visibilities are re-read only for a new
                // view model or a full refresh (0x18), because no LiveData signals their changes.
                if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMoreOptionsBtnCommand()
                    viewModelMoreOptionsBtnClickCommand = viewModel.getMoreOptionsBtnCommand();
                    // read viewModel.moreOptPPLayoutVisibility()
                    viewModelMoreOptPPLayoutVisibility = viewModel.moreOptPPLayoutVisibility();
                    // read viewModel.moreOptBtnVisibility()
                    viewModelMoreOptBtnVisibility = viewModel.moreOptBtnVisibility();
                }
                // The 0x20/0x40 and 0x80/0x100 bits record which visibility branch applies and are
                // set only in the local copy.
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelMoreOptPPLayoutVisibility) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // The mapping is inverted: moreOptBtnVisibility() returning true hides
                // vasLinkButton (GONE), and false shows it.
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelMoreOptBtnVisibility) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.moreOptPPLayoutVisibility() ? View.VISIBLE : View.GONE
                    viewModelMoreOptPPLayoutVisibilityViewIsVisible1 = ((viewModelMoreOptPPLayoutVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.moreOptBtnVisibility() ? View.GONE : View.VISIBLE
                    viewModelMoreOptBtnVisibilityViewIsVisible1 = ((viewModelMoreOptBtnVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // Each LiveData block registers the LiveData under its slot before reading the
                // value, so later changes reach onFieldChange; a null LiveData leaves the text
                // null.
                if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.moreOptionsButton
                    viewModelMoreOptionsButton = viewModel.getMoreOptionsButton();
                }
                updateLiveDataRegistration(0, viewModelMoreOptionsButton);


                if (viewModelMoreOptionsButton != null) {
                    // read viewModel.moreOptionsButton.getValue()
                    viewModelMoreOptionsButtonViewText = viewModelMoreOptionsButton.getValue();
                }
            }
                if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTvExtrasHeader
                    viewModelTvExtrasHeader = viewModel.getTvExtrasHeader();
                }
                updateLiveDataRegistration(1, viewModelTvExtrasHeader);


                if (viewModelTvExtrasHeader != null) {
                    // read viewModel.getTvExtrasHeader.getValue()
                    viewModelTvExtrasHeaderViewText = viewModelTvExtrasHeader.getValue();
                }
            }
                if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.additionalOptionsPPIntroBooked
                    viewModelAdditionalOptionsPPIntroBooked = viewModel.getAdditionalOptionsPPIntroBooked();
                }
                updateLiveDataRegistration(2, viewModelAdditionalOptionsPPIntroBooked);


                if (viewModelAdditionalOptionsPPIntroBooked != null) {
                    // read viewModel.additionalOptionsPPIntroBooked.getValue()
                    viewModelAdditionalOptionsPPIntroBookedViewText = viewModelAdditionalOptionsPPIntroBooked.getValue();
                }
            }
        }
        // The header is updated through HeaderLayout's own setText, not the TextView adapter.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.header.setText(viewModelTvExtrasHeaderViewText);
        }
        // For example, a moreOptionsButton change alone gives dirty bits 0x1. That passes only the
        // 0x19 test, so vasLinkButton's text changes while its visibility and command stay as they
        // were.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setVisibility(viewModelMoreOptPPLayoutVisibilityViewIsVisible1);
            this.vasLinkButton.setVisibility(viewModelMoreOptBtnVisibilityViewIsVisible1);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.vasLinkButton, viewModelMoreOptionsBtnClickCommand, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAdditionalOptionsPPIntroBookedViewText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vasLinkButton, viewModelMoreOptionsButtonViewText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.moreOptionsButton
        flag 1 (0x2L): viewModel.getTvExtrasHeader
        flag 2 (0x4L): viewModel.additionalOptionsPPIntroBooked
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.moreOptPPLayoutVisibility() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.moreOptPPLayoutVisibility() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.moreOptBtnVisibility() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.moreOptBtnVisibility() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
