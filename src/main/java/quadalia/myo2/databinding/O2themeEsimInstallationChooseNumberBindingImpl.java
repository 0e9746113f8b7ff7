/*
 * Binds the eSIM number-choice screen to an ESimInstallationViewModel. Two text views show the
 * view model's title and text LiveData, and a list container renders its MSISDN list with one item
 * layout per entry. A button and a text link receive the view model's two commands. Setting the
 * view model, or a change in any of the three observed LiveData values, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed, passing the list binding the values it got on the previous pass,
 * which are kept in the mOld fields.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class O2themeEsimInstallationChooseNumberBindingImpl extends O2themeEsimInstallationChooseNumberBinding {

    /**
     * Both are null: the layout has no included layouts and no views reached only by id, so all
     * six views come from mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
    private final subclasses.ExtButton mboundView4;
    @NonNull
    private final velsalix.ExtTextLink mboundView5;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView3;
    // variables
    private int mOldAndroidLayoutO2themeEsimInstallationChooseNumberItem;
    private java.util.List<quadalia.myo2.esim.secondFactor.MsisdnStringItem> mOldViewModelMsisdnToDisplayGetValue;
    private quadalia.myo2.esim.secondFactor.ESimInstallationViewModel mOldViewModel;

    public O2themeEsimInstallationChooseNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped from the inflated hierarchy, and the array order fixes which index
        // each cast in the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private O2themeEsimInstallationChooseNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData observer slots, matching local field ids 0 to 2 used in
        // onFieldChange and executeBindings; indexes 1 and 2 become the title and single-number
        // text views held by the base class.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.chooseMsisdnTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (subclasses.ExtButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (velsalix.ExtTextLink) bindings[5];
        this.mboundView5.setTag(null);
        this.singleMsisdnText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so all views are filled from the
        // current view model even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; every view mask in executeBindings includes it,
                // so this one bit forces each view to refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is recognised and routed to setViewModel; any other id returns false
        // so the caller knows the variable does not belong to this layout.
        if (42 == variableId) {
            setViewModel((quadalia.myo2.esim.secondFactor.ESimInstallationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quadalia.myo2.esim.secondFactor.ESimInstallationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new view model; every view mask includes it, so swapping the view model
            // refreshes all views and re-registers the three LiveData observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the text, 1 for the
        // title, 2 for the MSISDN list; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectMobileNumberText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectMobileNumberTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMsisdnToDisplay((androidx.lifecycle.MutableLiveData<java.util.List<quadalia.myo2.esim.secondFactor.MsisdnStringItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectMobileNumberText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectMobileNumberText, int fieldId) {
        // Only fieldId 0 sets the text bit 0x1; any other field id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectMobileNumberTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectMobileNumberTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsisdnToDisplay(androidx.lifecycle.MutableLiveData<java.util.List<quadalia.myo2.esim.secondFactor.MsisdnStringItem>> ViewModelMsisdnToDisplay, int fieldId) {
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
        // Flags are copied and cleared under the same lock the setters use, so a change arriving
        // while views are being updated sets a fresh bit and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<quadalia.myo2.esim.secondFactor.MsisdnStringItem> viewModelMsisdnToDisplayGetValue = null;
        quadalia.myo2.arch.view.command.Command viewModelSendSMSCommand = null;
        java.lang.String viewModelSelectMobileNumberTitleGetValue = null;
        quadalia.myo2.arch.view.command.Command viewModelSmsNotPossibleCommand = null;
        java.lang.String viewModelSelectMobileNumberTextGetValue = null;
        quadalia.myo2.esim.secondFactor.ESimInstallationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectMobileNumberText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectMobileNumberTitle = null;
        androidx.lifecycle.LiveData<java.util.List<quadalia.myo2.esim.secondFactor.MsisdnStringItem>> viewModelMsisdnToDisplay = null;

        // 0x1f covers all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the text bit 0x1 plus view model 0x8 plus invalidate 0x10. Re-registering
            // slot 0 moves the observer to whichever LiveData the current view model returns, and
            // a null view model passes null, which drops it and binds the text as null.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.selectMobileNumberText
                    viewModelSelectMobileNumberText = null;
                if (viewModel != null) {
                    viewModelSelectMobileNumberText = viewModel.getSelectMobileNumberText();
                }
                updateLiveDataRegistration(0, viewModelSelectMobileNumberText);


                if (viewModelSelectMobileNumberText != null) {
                    // read viewModel.selectMobileNumberText.getValue()
                    viewModelSelectMobileNumberTextGetValue = viewModelSelectMobileNumberText.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.selectMobileNumberTitle
                    viewModelSelectMobileNumberTitle = null;
                if (viewModel != null) {
                    viewModelSelectMobileNumberTitle = viewModel.getSelectMobileNumberTitle();
                }
                updateLiveDataRegistration(1, viewModelSelectMobileNumberTitle);


                if (viewModelSelectMobileNumberTitle != null) {
                    // read viewModel.selectMobileNumberTitle.getValue()
                    viewModelSelectMobileNumberTitleGetValue = viewModelSelectMobileNumberTitle.getValue();
                }
            }
            // The commands are plain getters, not observed, so they are re-read only when the view
            // model is set or everything is invalidated (0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getSendSMSCommand()
                            viewModelSendSMSCommand = viewModel.getSendSMSCommand();
                            // read viewModel.getSmsNotPossibleCommand()
                            viewModelSmsNotPossibleCommand = viewModel.getSmsNotPossibleCommand();
                        }
            }
            // Example: a new MSISDN list posted alone sets only 0x4, so 0x1c matches here and for
            // the list rebind below, while the text, title and command masks (0x19, 0x1a, 0x18) do
            // not, and only the list container is touched.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.msisdnToDisplay
                    viewModelMsisdnToDisplay = null;
                if (viewModel != null) {
                    viewModelMsisdnToDisplay = viewModel.getMsisdnToDisplay();
                }
                updateLiveDataRegistration(2, viewModelMsisdnToDisplay);


                if (viewModelMsisdnToDisplay != null) {
                    // read viewModel.msisdnToDisplay.getValue()
                    viewModelMsisdnToDisplayGetValue = viewModelMsisdnToDisplay.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chooseMsisdnTitle, viewModelSelectMobileNumberTitleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // bindItems receives the previous list, item layout and view model first, then the new
            // list, the row layout id and the current view model; the nulls and false values are
            // the same on both sides.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView3, mOldViewModelMsisdnToDisplayGetValue, mOldAndroidLayoutO2themeEsimInstallationChooseNumberItem, null, mOldViewModel, false, viewModelMsisdnToDisplayGetValue, quadalia.myo2.R.layout.o2theme_esim_installation_choose_number_item, null, viewModel, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The button gets the send-SMS command and the text link the SMS-not-possible command;
            // a null view model passes null commands to both.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView4, viewModelSendSMSCommand, null, null, null);
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView5, viewModelSmsNotPossibleCommand, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleMsisdnText, viewModelSelectMobileNumberTextGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // Saved only after bindItems has run, so the next list rebind compares against
                // what was actually bound.
                mOldViewModelMsisdnToDisplayGetValue = viewModelMsisdnToDisplayGetValue;
                mOldAndroidLayoutO2themeEsimInstallationChooseNumberItem = quadalia.myo2.R.layout.o2theme_esim_installation_choose_number_item;
                mOldViewModel = viewModel;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
