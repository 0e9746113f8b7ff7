/*
 * Connects a TalroVioViewModel's observable fields to the views of an expandable pack section: a
 * title, a subtitle, an item list, a continue button and a collapsible section. Change callbacks
 * and setViewModel only OR bits into dirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, rereads just the fields whose bits are set, re-registers their
 * observables and pushes the values to the views. The expanded state flows both ways:
 * sectionExpandListener copies user toggles back into the same ObservableBoolean that
 * executeBindings reads. The list binding keeps the previously bound list, layout and owner so the
 * next pass can hand them over together with the new ones.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import action.model.ObservableTrigger;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.ui.binding.CommandBinder;
import app.talrovio.TalroVioViewModel;

import quadalia.myo2.arch.view.list.ExtListContainer;

import velsalix.CollapsibleSection;

import subclasses.ExtButton;
import subclasses.ExtScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

/**
 * Binds a TalroVioViewModel to this section. Dirty bits: 0x1 packageItems, 0x2 subtitle, 0x4
 * expanded, 0x8 disabled, 0x10 title, 0x20 visible, 0x40 view model replaced, 0x80 full rebind.
 */
public class AddDeviceUdoPackSectionBinding extends LinearLayoutBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the pack_conditions id to slot 7 of the mapped view array; the constructor passes that
     * entry to the superclass as a LinearLayout instead of keeping it in a field here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.pack_conditions, 7);
    }

    public final ExtScrollView scrollView;
    public final LinearLayout sectionContainer;
    public final TextView titleText;
    public final ExtListContainer listContainer;
    public final ExtButton button;
    public final CollapsibleSection collapsibleSection;
    public final TextView subtitleText;
    /**
     * Values given to the previous bindItems call; executeBindings replaces them after each list
     * rebind.
     */
    public ObservableList oldListModel;
    public TalroVioViewModel oldListOwner;
    public int oldListLayout;
    /**
     * Attached to the section only during a full rebind and not again when the view model changes,
     * so it reads this.viewModel at call time instead of capturing one.
     */
    public InverseBindingListener sectionExpandListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the section's expanded state back into the view model
            boolean expanded = getCollapsibleSection(AddDeviceUdoPackSectionBinding.this).getExpanded();
            TalroVioViewModel viewModel = AddDeviceUdoPackSectionBinding.this.viewModel;
            ObservableBoolean viewModelExpandedField = null;
            boolean viewModelJavaLangObjectNull = false;

            // With no view model, or with a null expanded field, the toggle is dropped and nothing
            // is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelExpandedField = viewModel.getFootnotesExpanded();

                if ((viewModelExpandedField) != null) {
                    ((viewModelExpandedField)).set(expanded);
                }
            }
        }
    };
    public static CollapsibleSection getCollapsibleSection(AddDeviceUdoPackSectionBinding binding){ return  binding.collapsibleSection; }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x80
     * before any binding pass runs.
     */
    public long dirtyFlags = -1;

    public AddDeviceUdoPackSectionBinding(DataBindingComponent p_1,
                                          View p_2) {
        // Eight views are mapped: slots 0 to 6 come from layout tags and become fields here, and
        // slot 7 comes from the id map above.
        this(p_1, p_2, ViewDataBinding.mapBindings(p_1, p_2, 8, sIncludes, sViewsWithIds));
    }

    public AddDeviceUdoPackSectionBinding(DataBindingComponent p_1,
                                          View p_2,
                                          Object[] p_3) {
        // The 6 is the number of observable slots, matching ids 0 to 5 used by updateRegistration
        // and dispatched in onFieldChange.
        super(p_1, p_2, 6
                , (LinearLayout) p_3[7]
        );
        this.scrollView = (ExtScrollView) p_3[0];
        // Each tag is cleared once mapBindings has used it to find the view.
        this.scrollView.setTag(null);
        this.sectionContainer = (LinearLayout) p_3[1];
        this.sectionContainer.setTag(null);
        this.titleText = (TextView) p_3[2];
        this.titleText.setTag(null);
        this.listContainer = (ExtListContainer) p_3[3];
        this.listContainer.setTag(null);
        this.button = (ExtButton) p_3[4];
        this.button.setTag(null);
        this.collapsibleSection = (CollapsibleSection) p_3[5];
        this.collapsibleSection.setTag(null);
        this.subtitleText = (TextView) p_3[6];
        this.subtitleText.setTag(null);
        setRootTag(p_2);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of dirtyFlags takes.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives while views are
        // updated sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TalroVioViewModel viewModel = this.viewModel;
        ObservableList packageItems = null;
        java.lang.String subtitleField = null;
        boolean expandedField = false;
        ObservableTrigger continueCommand = null;
        java.lang.String titleField = null;
        int visibleViewModelIsVisibleDescriptionTitleLayoutVisibileGoneViewModelDescrip = 0;
        boolean enabledBooleanFalseTrue = false;

        // 0xff covers all eight bits; with none set, no value is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Every field mask includes 0xc0, so a field is reread for its own bit, a replaced
            // view model or a full rebind. For example, after setViewModel sets 0x40, 0x40 & 0xc1
            // is nonzero and the list is fetched from the new view model.
            if ((dirtyFlags & 0xc1L) != 0) {

                packageItems = viewModel != null ? viewModel.getItems() : null;
                // Registering on each read moves slot 0's listener from any previous list to this
                // one; a null list just clears the slot.
                updateRegistration(0, packageItems);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                ObservableField viewModelSubtitleField = viewModel != null ? viewModel.getSubText() : null;
                updateRegistration(1, viewModelSubtitleField);
                // A missing view model or field leaves subtitleField null, and that null is what
                // the subtitle view receives.
                if ((viewModelSubtitleField) != null) {
                    subtitleField = (java.lang.String) (viewModelSubtitleField).get();
                }

            }
            if ((dirtyFlags & 0xc4L) != 0) {

                ObservableBoolean viewModelExpandedField = viewModel != null ? viewModel.getFootnotesExpanded() : null;
                updateRegistration(2, viewModelExpandedField);

                // A missing view model or field leaves expandedField false, so the section is
                // collapsed.
                if ((viewModelExpandedField) != null) {
                    expandedField = (viewModelExpandedField).get();
                }
            }
            // The continue command is not observable, so it has no slot and is fetched again only
            // when the view model is replaced or all bindings are invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {
                continueCommand = viewModel != null ? viewModel.getContinueCallback() : null;
            }

            // Example: with a null view model the field is null, the fallback is false and the
            // negation enables the button.
            if ((dirtyFlags & 0xc8L) != 0) {
                // Registered in slot 3, so a change here sets bit 0x8 and re-evaluates only the
                // button's enabled state.
                ObservableBoolean viewModelDisabledField = viewModel != null ? viewModel.getDetailsVisible() : null;
                updateRegistration(3, viewModelDisabledField);
                // the button is enabled while the flag is false
                enabledBooleanFalseTrue = !(viewModelDisabledField != null ? viewModelDisabledField.get() : false);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                ObservableField viewModelTitleField = viewModel != null ? viewModel.getPackName() : null;
                updateRegistration(4, viewModelTitleField);
                if ((viewModelTitleField) != null) {
                    titleField = (java.lang.String) (viewModelTitleField).get();
                }

            }
            if ((dirtyFlags & 0xe0L) != 0) {

                ObservableBoolean viewModelVisibleField = viewModel != null ? viewModel.getFootnotesVisible() : null;
                updateRegistration(5, viewModelVisibleField);

                boolean viewModelGetVisible = false;
                if ((viewModelVisibleField) != null) {
                    viewModelGetVisible = (viewModelVisibleField).get();
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModelGetVisible) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // A missing field counts as false, so the section becomes GONE and takes no space.
                visibleViewModelIsVisibleDescriptionTitleLayoutVisibileGoneViewModelDescrip = viewModelGetVisible ? View.VISIBLE : View.GONE;
            }
        }

        // The view updates below use the same masks as the reads above, so each view is touched
        // only when its value was recomputed in this pass.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleField);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Receives the old list, layout and owner saved at the end of the previous pass next
            // to the new ones, so it must run before those fields are overwritten below.
            ExtListContainer.bindItems(this.listContainer, this.oldListModel, this.oldListLayout, null, this.oldListOwner, false, packageItems, LayoutIds.o2theme_add_device_udo_pack_section, null, viewModel, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.button.setEnabled(enabledBooleanFalseTrue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            CommandBinder.bindLinkCommand(this.button, continueCommand, null, null, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.collapsibleSection.setVisibility(visibleViewModelIsVisibleDescriptionTitleLayoutVisibileGoneViewModelDescrip);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.collapsibleSection.setExpanded(expandedField);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only when bit 0x80 is set, that is after construction or a later invalidateAll,
            // because the listener object never changes.
            CollapsibleSection.bindExpandedListener(this.collapsibleSection, null, this.sectionExpandListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleField);
        }
        // Saved after bindItems so the next pass can supply them as the previous values; a null
        // list is stored as well.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.oldListModel = packageItems;
            this.oldListLayout = LayoutIds.o2theme_add_device_udo_pack_section;
            this.oldListOwner = viewModel;
        }
    }

    @Override
    public boolean onFieldChange(int p_1, Object p_2, int p_3) {
        // Slot numbers match the updateRegistration calls above: 0 list, 1 subtitle, 2 expanded, 3
        // the getDetailsVisible flag, 4 title, 5 visibility.
        switch (p_1) {
            case 0: {
                return onChangePackageItems((ObservableList) p_2, p_3);
            }
            case 1: {
                return onChangeSubtitleField((ObservableField) p_2, p_3);
            }
            case 2: {
                return onChangeExpandedField((ObservableBoolean) p_2, p_3);
            }
            case 3: {
                return onChangeDisabledField((ObservableBoolean) p_2, p_3);
            }
            case 4: {
                return onChangeTitleField((ObservableField) p_2, p_3);
            }
            case 5: {
                return onChangeVisibleField((ObservableBoolean) p_2, p_3);
            }
        }
        return false;
    }

    private boolean onChangePackageItems(ObservableList PackageItems, int fieldId) {
        // Only fieldId 0 counts as a change; any other id sets no bit and returns false, and the
        // other handlers below follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Returning true tells the caller that this binding needs a rebind.
            return true;
        }
        return false;
    }

    public final boolean onChangeSubtitleField(ObservableField SubtitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeExpandedField(ObservableBoolean ExpandedField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDisabledField(ObservableBoolean DisabledField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleField(ObservableField TitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVisibleField(ObservableBoolean VisibleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int p_1, Object p_2) {
        boolean variableSet = true;
        // Only variable id 42 is accepted; for any other id nothing is stored and false is
        // returned.
        if (42 == p_1) {
            setViewModel((TalroVioViewModel) p_2);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The view model is stored before bit 0x40 is set so the scheduled pass reads it; observables
     * are registered in executeBindings, not here.
     */
    public void setViewModel(TalroVioViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x80 alone passes every mask in executeBindings,
            // so all views are refreshed and the expand listener is attached.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }
}
