/*
 * Binds a ConsentSettingsEditorViewModel to the consent editor screen: a master switch, a header,
 * a details markup view, a list container of consent items, a footer markup view and a save
 * button. Setting the view model, or a change in either of its two observed LiveData values
 * (isAnyGranted and currentGroup), ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views tied to them. The
 * switch shows the negation of isAnyGranted, and its inverse listener writes the negated checked
 * state back. Group details text and footer pass through ConsentMarkupParser before display.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.customer.coms.nativefrontend.ConsentMarkupParser;
import quadalia.myo2.customer.coms.nativefrontend.data.ConsentGroup;
import quadalia.myo2.customer.coms.nativefrontend.data.ConsentGroupDetails;
import quadalia.myo2.customer.coms.nativefrontend.data.ConsentItem;
import quadalia.myo2.customer.coms.nativefrontend.edit.ConsentSettingsEditorViewModel;

import velsalix.MarkupView;

import java.util.List;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;
import subclasses.ExtSwitch;
import subclasses.HeaderLayout;

public class O2themeConsentSettingsEditorBindingImpl extends O2themeConsentSettingsEditorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ExtScrollView mboundView0;
    @NonNull
    private final HeaderLayout mboundView1;
    @NonNull
    private final MarkupView mboundView2;
    @NonNull
    private final ExtListContainer mboundView3;
    @NonNull
    private final ExtLinearLayout mboundView4;
    @NonNull
    private final MarkupView mboundView5;
    @NonNull
    private final ExtButton mboundView7;
    // old vars for List DataContext.currentGroup.NotDeprecatedItems
    private int mOldAndroidLayoutO2themeConsentSettingsEditorItem;
    private List<ConsentItem> mOldDataContextCurrentGroupNotDeprecatedItems;
    // old vars for List DataContext.currentGroup.getValue()
    private ConsentGroup mOldDataContextCurrentGroupGetValue;
    /**
     * Pending-change bits: 0x1 isAnyGranted changed, 0x2 currentGroup changed, 0x4 view model
     * replaced, 0x8 full invalidation. Starting at -1 sets every bit, so nothing counts as bound
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    public O2themeConsentSettingsEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 8 bound views into an array whose indices match the
        // casts in the private constructor; index 6 is the master switch handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private O2themeConsentSettingsEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observation slots: slot 0 holds isAnyGranted and slot 1 holds
        // currentGroup, the same ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2, (ExtSwitch) bindings[6]);
        this.consentSettingsEditorMasterToggle.setTag(null);
        this.mboundView0 = (ExtScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (HeaderLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MarkupView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ExtListContainer) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ExtLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MarkupView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ExtButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8, which every mask in executeBindings contains, so the first pass fills
        // every view and attaches the switch listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x8 alone selects every branch that the other
            // bits could select.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A bit from a change that arrives before the next pass also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the DataContext variable id; any other id leaves the binding untouched and reports
        // false.
        if (10 == variableId) {
            setDataContext((ConsentSettingsEditorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataContext(@Nullable ConsentSettingsEditorViewModel DataContext) {
        // Only the view model's LiveData members are observed; they are registered inside
        // executeBindings. Bit 0x4 falls in every data mask, so a new view model refreshes all
        // views except the listener setup.
        this.mDataContext = DataContext;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeDataContextIsAnyGranted((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeDataContextCurrentGroup((LiveData<ConsentGroup>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataContextIsAnyGranted(MutableLiveData<Boolean> DataContextIsAnyGranted, int fieldId) {
        // fieldId 0 means the LiveData value changed. Bit 0x1 is only in mask 0xd, so just the
        // switch's checked state is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataContextCurrentGroup(LiveData<ConsentGroup> DataContextCurrentGroup, int fieldId) {
        // Bit 0x2 is only in mask 0xe, so header visibility, details, list and footer refresh, but
        // the title, switch label and save command do not.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change made while binding runs sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsentSettingsEditorViewModel dataContext = this.mDataContext;
        boolean dataContextIsAnyGrantedNot = false;
        List<ConsentItem> dataContextCurrentGroupNotDeprecatedItems = null;
        ConsentGroup dataContextCurrentGroupGetValue = null;
        Command<Object> dataContextSave = null;
        ConsentGroupDetails dataContextCurrentGroupGetValueGetDetails = null;
        String dataContextRevokeAllText = null;
        String dataContextEditorTitle = null;
        MutableLiveData<Boolean> dataContextIsAnyGranted = null;
        LiveData<ConsentGroup> dataContextCurrentGroup = null;
        String dataContextCurrentGroupGetValueGetDetailsGetFooter = null;
        String dataContextCurrentGroupGetValueGetDetailsGetText = null;
        boolean dataContextCurrentGroupGetValueNull = false;
        boolean dataContextCurrentGroupGetValueGetDetailsGetTextNotNull = false;
        int dataContextCurrentGroupGetValueViewGONEViewVISIBLE = 0;
        int dataContextCurrentGroupGetValueGetDetailsGetTextViewVISIBLEViewGONE = 0;
        String parsedDetailsText = null;
        String parsedDetailsFooter = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (dataContext != null) {
                    // read DataContext.isAnyGranted
                    dataContextIsAnyGranted = dataContext.getIsAnyGranted();
                }
                // Re-points slot 0 at the current view model's LiveData, or at nothing when there
                // is no view model, so an old view model's value stops driving this screen.
                updateLiveDataRegistration(0, dataContextIsAnyGranted);

                // read !(DataContext.isAnyGranted.getValue())
                dataContextIsAnyGrantedNot = !ViewDataBinding.safeUnbox(dataContextIsAnyGranted != null
                        ? dataContextIsAnyGranted.getValue() : null);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (dataContext != null) {
                    // read DataContext.RevokeAllText
                    dataContextRevokeAllText = dataContext.getRevokeAllText();
                    // read DataContext.Save
                    dataContextSave = dataContext.getSave();
                    // read DataContext.EditorTitle
                    dataContextEditorTitle = dataContext.getEditorTitle();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (dataContext != null) {
                    // read DataContext.currentGroup
                    dataContextCurrentGroup = dataContext.getCurrentGroup();
                }
                // Same re-pointing for slot 1; the group value below is read from the LiveData
                // that is now observed.
                updateLiveDataRegistration(1, dataContextCurrentGroup);

                if (dataContextCurrentGroup != null) {
                    // read DataContext.currentGroup.getValue()
                    dataContextCurrentGroupGetValue = dataContextCurrentGroup.getValue();
                }

                if (dataContextCurrentGroupGetValue != null) {
                    // read DataContext.currentGroup.getValue().NotDeprecatedItems
                    dataContextCurrentGroupNotDeprecatedItems = dataContextCurrentGroupGetValue.getNotDeprecatedItems();
                    // read DataContext.currentGroup.getValue().Details
                    dataContextCurrentGroupGetValueGetDetails = dataContextCurrentGroupGetValue.getDetails();
                }
                // read DataContext.currentGroup.getValue() == null
                dataContextCurrentGroupGetValueNull = dataContextCurrentGroupGetValue == null;
                if (dataContextCurrentGroupGetValueNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
                // Example: no current group gives a null details object, so the header is GONE,
                // the details text is null and hidden, and the list receives null items.
                dataContextCurrentGroupGetValueViewGONEViewVISIBLE = dataContextCurrentGroupGetValueNull ? View.GONE : View.VISIBLE;

                if (dataContextCurrentGroupGetValueGetDetails != null) {
                    // read DataContext.currentGroup.getValue().Details.Footer
                    dataContextCurrentGroupGetValueGetDetailsGetFooter = dataContextCurrentGroupGetValueGetDetails.getFooter();
                    // read DataContext.currentGroup.getValue().Details.Text
                    dataContextCurrentGroupGetValueGetDetailsGetText = dataContextCurrentGroupGetValueGetDetails.getText();
                }
                // read ConsentMarkupParser.parse(DataContext.currentGroup.getValue().Details.Footer)
                parsedDetailsFooter = ConsentMarkupParser.parse(dataContextCurrentGroupGetValueGetDetailsGetFooter);
                // read DataContext.currentGroup.getValue().Details.Text != null
                dataContextCurrentGroupGetValueGetDetailsGetTextNotNull = dataContextCurrentGroupGetValueGetDetailsGetText != null;
                // read ConsentMarkupParser.parse(DataContext.currentGroup.getValue().Details.Text)
                parsedDetailsText = ConsentMarkupParser.parse(dataContextCurrentGroupGetValueGetDetailsGetText);
                // The details view is shown only when the text is non-null; the footer view has no
                // visibility binding and only gets its text set.
                if (dataContextCurrentGroupGetValueGetDetailsGetTextNotNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
                dataContextCurrentGroupGetValueGetDetailsGetTextViewVISIBLEViewGONE =
                        dataContextCurrentGroupGetValueGetDetailsGetTextNotNull ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Checked is the inverse of isAnyGranted: with isAnyGranted true the switch is
            // unchecked.
            CompoundButtonBindingAdapter.setChecked(this.consentSettingsEditorMasterToggle, dataContextIsAnyGrantedNot);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The switch's label is the view model's RevokeAllText, refreshed on bit 0x4 or 0x8
            // only.
            TextViewBindingAdapter.setText(this.consentSettingsEditorMasterToggle, dataContextRevokeAllText);
            this.mboundView1.setText(dataContextEditorTitle);
            // Binds the view model's Save command to the button; the remaining three arguments are
            // passed as null.
            ButtonAdapter.setCommand(this.mboundView7, dataContextSave, null, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The inverse listener is attached only on a full invalidation, that is the first pass
            // or a later invalidateAll, not on each data change.
            CompoundButtonBindingAdapter.setListeners(this.consentSettingsEditorMasterToggle, null, consentSettingsEditorMasterToggleandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setVisibility(dataContextCurrentGroupGetValueViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(dataContextCurrentGroupGetValueGetDetailsGetTextViewVISIBLEViewGONE);
            this.mboundView2.setText(parsedDetailsText);
            // bindItems receives the items, item layout and parent group saved at the end of the
            // previous pass together with the new ones; each item uses the
            // o2theme_consent_settings_editor_item layout and the current group is passed as
            // parent.
            ExtListContainer.bindItems(this.mboundView3, mOldDataContextCurrentGroupNotDeprecatedItems, mOldAndroidLayoutO2themeConsentSettingsEditorItem, null, mOldDataContextCurrentGroupGetValue, false, dataContextCurrentGroupNotDeprecatedItems, R.layout.o2theme_consent_settings_editor_item, null, dataContextCurrentGroupGetValue, false);
            this.mboundView5.setText(parsedDetailsFooter);
        }
        if ((dirtyFlags & 0xeL) != 0)
        {
            {
                // Saving the new values must come after bindItems so the next pass hands them over
                // as the previous values.
                mOldDataContextCurrentGroupNotDeprecatedItems = dataContextCurrentGroupNotDeprecatedItems;
            }
            {
                mOldAndroidLayoutO2themeConsentSettingsEditorItem = R.layout.o2theme_consent_settings_editor_item;
            }
            {
                mOldDataContextCurrentGroupGetValue = dataContextCurrentGroupGetValue;
            }
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener consentSettingsEditorMasterToggleandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of !(DataContext.isAnyGranted.getValue())
            //         is consentSettingsEditorMasterToggle.isChecked()
            boolean consentSettingsEditorMasterToggleCheckedStateValue = consentSettingsEditorMasterToggle.isChecked();
            ConsentSettingsEditorViewModel dataContext = mDataContext;
            // Without a view model or its LiveData the toggle is not written anywhere.
            if (dataContext != null) {
                MutableLiveData<Boolean> dataContextIsAnyGranted = dataContext.getIsAnyGranted();
                if (dataContextIsAnyGranted != null) {
                    // The new value reaches this binding through slot 0, sets bit 0x1 and rebinds
                    // the switch to the same checked state.
                    dataContextIsAnyGranted.setValue(!consentSettingsEditorMasterToggleCheckedStateValue);
                }
            }
        }
    };
}
