/*
 * Drives the hotline number selection screen from a HotlineSelectNumberViewModel, and writes the
 * number typed into the input back into the view model. setViewModel and the three LiveData
 * listeners each OR a bit into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the flags under the lock and refreshes only the views whose inputs changed. Bit 0x8 marks
 * a new view model and 0x10 a full invalidation. Bits 0x1, 0x2 and 0x4 mark the LiveData
 * registered in slots 0, 1 and 2.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.CommandBinder;
import quadalia.myo2.arch.view.list.ExtListContainer;
import action.model.ObservableTrigger;
import app.hotline.call.HotlineSelectNumberViewModel;
import app.resources.LayoutIds;

import java.util.List;

import subclasses.ExtButton;
import subclasses.FloatLabelInput;

/**
 * Databinding for the hotline number selection layout.
 */
public class HotlineSelectNumberBinding extends DataModelBinding {
    /**
     * Constructor.
     * @param bindingComponent Binding component
     * @param root Root view
     */
    public HotlineSelectNumberBinding(final DataBindingComponent bindingComponent, final View root) {
        // Ten views are mapped by index: 0 scroll view, 1 title, 2 subtitle, 3 container, 4 label,
        // 5 list, 6 list layout, 7 input, 8 button and 9 footer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
    }
    public HotlineSelectNumberBinding(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // Reserves three local field slots for the LiveData registered in executeBindings.
        super(bindingComponent, root, 3);
        this.scrollView = (subclasses.ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.subtitle = (TextView) bindings[2];
        this.subtitle.setTag(null);
        this.container = (LinearLayout) bindings[3];
        this.container.setTag(null);
        this.label = (TextView) bindings[4];
        this.label.setTag(null);
        this.list = (ExtListContainer) bindings[5];
        this.list.setTag(null);
        this.listLayout = (LinearLayout) bindings[6];
        this.listLayout.setTag(null);
        this.input = (FloatLabelInput) bindings[7];
        this.input.setTag(null);
        this.button = (ExtButton) bindings[8];
        this.button.setTag(null);
        this.footer = (TextView) bindings[9];
        this.footer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final subclasses.ExtScrollView scrollView;
    public final TextView title;
    public final TextView subtitle;
    public final LinearLayout container;
    public final TextView label;
    public final ExtListContainer list;
    public final LinearLayout listLayout;
    public final FloatLabelInput input;
    public final ExtButton button;
    public final TextView footer;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x10.
     */
    public long mDirtyFlags = -1L;

    public static FloatLabelInput getInput(HotlineSelectNumberBinding binding) {
        return binding.input;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, but every mask tested in executeBindings includes 0x10. A full
            // invalidation therefore refreshes every view, and it is also the only bit that
            // installs the text watcher.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: slot 0 holds hotlineLoadData,
        // slot 1 numberInputLive and slot 2 canCallLive. Any other slot is ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeTextLiveData((LiveData<java.lang.String>) data, fieldId);
        case 1 :
            return onChangeErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) data, fieldId);
        case 2 :
            return onChangeEnabledLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) data, fieldId);
        }
        return false;
    }
    private boolean onChangeTextLiveData(LiveData<java.lang.String> TextLiveData, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false, so no rebind is
        // requested. Bit 0x1 leads to a refresh of the footer text.
        switch (fieldId) {
        case 0: {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }
    public final boolean onChangeErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ErrorLiveData, int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized (this) {
                // Bit 0x2 leads to a refresh of the input text from numberInputLive.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        }
        return false;
    }
    public final boolean onChangeEnabledLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EnabledLiveData, int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized (this) {
                // Bit 0x4 leads to a refresh of the list layout's visibility from canCallLive.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 10 is the only id accepted; any other id returns false and leaves the
        // binding unchanged.
        if (10 == variableId) {
            setViewModel((HotlineSelectNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setViewModel(HotlineSelectNumberViewModel Model) {
        this.dataModel = Model;
        synchronized (this) {
            // Bit 0x8 is in every mask that reads from the view model. Replacing the view model
            // therefore refreshes all bound views and re-registers all three LiveData slots, but
            // it does not reinstall the text watcher.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // rest of this method sets fresh bits and leads to another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotlineSelectNumberViewModel viewModel = dataModel;
        java.lang.String inputTextLiveDataValue = null;
        int containerVisibilityVm5PhoneNumbersIsNotEmptyContainerVisibilityVm5PhoneNumbersIsEmptyInt8Int0 = 0;
        boolean phoneNumbersIsEmpty = false;
        java.util.List viewModelPhoneNumbers = null;
        LiveData<java.lang.Boolean> viewModelCanCallLive = null;
        int ListLayoutVisibilityVm5CanCallLiveGetValueListLayoutVisibilityVm5CanCallLiveGetValueInt0Int8 = 0;
        boolean CanCallLiveGetValue = false;
        MutableLiveData<java.lang.String> viewModelNumberInputLive = null;
        ObservableTrigger viewModelCallNowCallback = null;
        java.lang.String NextButtonLabel = null;
        Spanned labelValue = null;
        java.lang.String viewModelHotlineLoadDataGetValue = null;
        LiveData<java.lang.String> viewModelHotlineLoadData = null;
        Spanned SelectNumberHeader = null;
        Spanned NumberSwitchText = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 matches a full invalidation, a new view model or a hotlineLoadData change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hotlineLoadData
                        viewModelHotlineLoadData = viewModel.getHotlineLoadData();
                    }
                    // Called even when the value is null, so slot 0 follows whatever the current
                    // view model returns.
                    updateLiveDataRegistration(0, viewModelHotlineLoadData);


                    if (viewModelHotlineLoadData != null) {
                        // read viewModel.hotlineLoadData.getValue()
                        viewModelHotlineLoadDataGetValue = viewModelHotlineLoadData.getValue();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextButtonLabel
                        NextButtonLabel = viewModel.getNextButtonLabel();
                        // read viewModel.selectNumberListTitle
                        labelValue = viewModel.getSelectNumberListTitle();
                        // read viewModel.callNowCallback
                        viewModelCallNowCallback = viewModel.getCallNowCallback();
                        // read viewModel.selectNumberHeader
                        SelectNumberHeader = viewModel.getSelectNumberHeader();
                        // read viewModel.numberSwitchText
                        NumberSwitchText = viewModel.getNumberSwitchText();
                        // read viewModel.phoneNumbers
                        viewModelPhoneNumbers = viewModel.getPhoneNumbers();
                    }


                    // A null phone number list leaves phoneNumbersIsEmpty false, so the container
                    // stays visible. Only an empty, non-null list hides it.
                    if (viewModelPhoneNumbers != null) {
                        // read viewModel.phoneNumbers.isEmpty()
                        phoneNumbersIsEmpty = viewModelPhoneNumbers.isEmpty();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    // Bits 0x40 and 0x20 record, in the local copy only, which branch of the
                    // visibility expression was taken. They are not written back to mDirtyFlags.
                    if(phoneNumbersIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.phoneNumbers.isEmpty() ? View.GONE : View.VISIBLE
                    containerVisibilityVm5PhoneNumbersIsNotEmptyContainerVisibilityVm5PhoneNumbersIsEmptyInt8Int0 = ((phoneNumbersIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberInputLive
                        viewModelNumberInputLive = viewModel.getNumberInputLive();
                    }
                    updateLiveDataRegistration(1, viewModelNumberInputLive);


                    if (viewModelNumberInputLive != null) {
                        // read viewModel.numberInputLive.getValue()
                        inputTextLiveDataValue = viewModelNumberInputLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canCallLive
                        viewModelCanCallLive = viewModel.getCanCallLive();
                    }
                    updateLiveDataRegistration(2, viewModelCanCallLive);


                    if (viewModelCanCallLive != null) {
                        // read viewModel.canCallLive.getValue()
                        CanCallLiveGetValue = safeUnbox(viewModelCanCallLive.getValue());
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(CanCallLiveGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.canCallLive.getValue() ? View.VISIBLE : View.GONE
                    ListLayoutVisibilityVm5CanCallLiveGetValueListLayoutVisibilityVm5CanCallLiveGetValueInt0Int8 = ((CanCallLiveGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The title, subtitle, label, list, button text and command depend only on plain getters
        // of the view model. They refresh on 0x8 or 0x10 and never on a LiveData change.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.title, SelectNumberHeader);
            TextViewBindingAdapter.setText(this.subtitle, NumberSwitchText);
            this.container.setVisibility(containerVisibilityVm5PhoneNumbersIsNotEmptyContainerVisibilityVm5PhoneNumbersIsEmptyInt8Int0);
            TextViewBindingAdapter.setText(this.label, labelValue);
            // Receives the list, layout id and view model stored by the previous pass together
            // with the new ones. The stored fields are replaced only at the end of this method.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.list, mList, mResId, null, mViewModel, false, viewModelPhoneNumbers, LayoutIds.o2theme_hotline_select_number_entry, null, viewModel, false);
            TextViewBindingAdapter.setText(this.button, NextButtonLabel);
            CommandBinder.bindLinkCommand(this.button, viewModelCallNowCallback, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.listLayout.setVisibility(ListLayoutVisibilityVm5CanCallLiveGetValueListLayoutVisibilityVm5CanCallLiveGetValueInt0Int8);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // When mTextWatcher writes numberInputLive, slot 1 sets bit 0x2, and this line then
            // sets the same text back into the input.
            this.input.setText(inputTextLiveDataValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is attached only on a full invalidation, not on every view model change.
            subclasses.FloatLabelInput.setTextWatcher(this.input, null, mTextWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.footer, viewModelHotlineLoadDataGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // These values are stored after the bind above, so the next pass hands them to
                // bindItems as the previous values.
                mList = viewModelPhoneNumbers;
                mResId = LayoutIds.o2theme_hotline_select_number_entry;
                mViewModel = viewModel;
        }
    }
    // writes the typed number back into the view model
    public InverseBindingListener mTextWatcher = (new InverseBindingListener()  {
        @Override
        public void onChange() {
            // Reads the current input text through the static getter. If there is no view model or
            // numberInputLive is null, the text is dropped.
            java.lang.String textInputGetText = HotlineSelectNumberBinding.getInput(HotlineSelectNumberBinding.this).getText();
            HotlineSelectNumberViewModel viewModel = dataModel;

            if ((viewModel) != (null)) {

                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNumberInputLive = viewModel.getNumberInputLive();

                if ((viewModelNumberInputLive) != (null)) {
                    viewModelNumberInputLive.setValue(((java.lang.String) (textInputGetText)));
                }
            }
        }
    });
    public List mList;
    public int mResId;
    public HotlineSelectNumberViewModel mViewModel;

}
