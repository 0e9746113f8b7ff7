/*
 * Keeps a contact form's views in step with a ContactFormViewModel by tracking pending changes in
 * one long bit mask. Each observed LiveData or ObservableField is registered under a slot from 0
 * to 28. When a source changes, onFieldChange sends its slot to a handler that sets bit (1 <<
 * slot); setViewModel sets bit 30 and invalidateAll sets bit 31. executeBindings takes and clears
 * the mask under the object lock, re-reads only the sources whose own bit or bit 30 or 31 is set,
 * then writes those values into the views. Six text inputs and the spinner also write user edits
 * back into the view model through InverseBindingListener instances.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;

import app.ui.binding.CommandBinder;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.view.list.ListSelectionHelper;
import app.databinding.adapters.TextViewBindingAdapter;

import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.help.contactform.ContactFormViewModel;
import quadalia.myo2.utils.StringUtils;

import java.util.List;

import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;
import subclasses.ExtRecyclerView;
import subclasses.ExtSpinner;
import subclasses.FloatLabelInput;

/**
 * Inherits the view fields filled by the super constructor and the contactFormViewModel and
 * contactFormHandler fields that this class reads and writes.
 */
public class ContactFormFragmentBinding extends ContactFormBinding {

    /**
     * No included layouts are mapped, so mapBindings finds only views declared in this layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views with no binding expression to their index in the array built by
     * mapBindings; the constructor reads indices 21 to 24 from here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 21 to 24 follow the tagged views at 0 to 20, which is why the first constructor
        // asks mapBindings for exactly 25 entries.
        sViewsWithIds.put(ResourceIds.add_row_image_upload, 21);
        sViewsWithIds.put(ResourceIds.simcard_add_cell_button, 22);
        sViewsWithIds.put(ResourceIds.simcard_add_cell_button_image, 23);
        sViewsWithIds.put(ResourceIds.tv_data_protection_notice, 24);
    }

    // views
    public final ExtScrollView scrollView;
    public final TextView subtitleLabel;
    // values
    public List simCards;
    /**
     * Layout id last passed to ExtListContainer.bindItems. It is written together with simCards at
     * the end of executeBindings, and both are passed back as the old values the next time the
     * view model changes.
     */
    public int simSelectionId;
    // Inverse Binding Event Handlers

    public InverseBindingListener firstInputListener = new InverseBindingListener() {
        // Called when firstNameInput's text changes: copies that text into the view model's
        // cityInput field. This makes firstNameInput two-way bound to cityInput, which
        // executeBindings writes back into firstNameInput.
        @Override
        public void onChange() {
            // Inverse of contactFormViewModel.cityInput.get()
            //         is contactFormViewModel.cityInput.set((java.lang.String) callbackArg_0)
            String callbackArg0 = firstNameInput.getText();
            // localize variables for thread safety
            // contactFormViewModel != null
            boolean contactFormViewModelJavaLangObjectNull = false;
            // contactFormViewModel
            ContactFormViewModel contactFormViewModel = ContactFormFragmentBinding.this.contactFormViewModel;
            // contactFormViewModel.cityInput
            ObservableField contactFormViewModelCityInput = null;
            // contactFormViewModel.cityInput != null
            boolean contactFormViewModelCityInputJavaLangObjectNull = false;
            // contactFormViewModel != null
            contactFormViewModelJavaLangObjectNull = (contactFormViewModel) != (null);
            // With no view model, or a view model whose cityInput is null, the edit is dropped and
            // nothing is stored.
            if (contactFormViewModelJavaLangObjectNull) {


                // The field is looked up on every edit rather than cached, so after setViewModel
                // swaps models the next edit goes to the new model.
                contactFormViewModelCityInput = contactFormViewModel.getCityInput();
                // contactFormViewModel.cityInput != null
                contactFormViewModelCityInputJavaLangObjectNull = (contactFormViewModelCityInput) != (null);
                if (contactFormViewModelCityInputJavaLangObjectNull) {
                    // When the field notifies its observers, the registration at slot 27 turns the
                    // change into bit 0x8000000, so the next executeBindings pass writes the value
                    // back into firstNameInput.
                    contactFormViewModelCityInput.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Copies lastNameInput's text into invoiceNumberInput. That field is registered at slot 26, so
     * a change comes back as bit 0x4000000 and executeBindings writes it into lastNameInput under
     * mask 0xc4000000.
     */
    public InverseBindingListener secondInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contactFormViewModel.invoiceNumberInput.get()
            //         is contactFormViewModel.invoiceNumberInput.set((java.lang.String) callbackArg_0)
            String callbackArg0 = lastNameInput.getText();
            // localize variables for thread safety
            // contactFormViewModel != null
            boolean contactFormViewModelJavaLangObjectNull = false;
            // contactFormViewModel
            ContactFormViewModel contactFormViewModel = ContactFormFragmentBinding.this.contactFormViewModel;
            // contactFormViewModel.invoiceNumberInput
            ObservableField contactFormViewModelInvoiceNumberInput = null;
            // contactFormViewModel.invoiceNumberInput != null
            boolean contactFormViewModelInvoiceNumberInputJavaLangObjectNull = false;
            // contactFormViewModel != null
            contactFormViewModelJavaLangObjectNull = (contactFormViewModel) != (null);
            // A null view model or null invoiceNumberInput drops the edit.
            if (contactFormViewModelJavaLangObjectNull) {


                contactFormViewModelInvoiceNumberInput = contactFormViewModel.getInvoiceNumberInput();
                // contactFormViewModel.invoiceNumberInput != null
                contactFormViewModelInvoiceNumberInputJavaLangObjectNull = (contactFormViewModelInvoiceNumberInput) != (null);
                if (contactFormViewModelInvoiceNumberInputJavaLangObjectNull) {
                    contactFormViewModelInvoiceNumberInput.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Copies emailInput's text into streetNumberInput. That field is registered at slot 8, so a
     * change comes back as bit 0x100 and is written into emailInput under mask 0xc0000100.
     */
    public InverseBindingListener thirdInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contactFormViewModel.streetNumberInput.get()
            //         is contactFormViewModel.streetNumberInput.set((java.lang.String) callbackArg_0)
            String callbackArg0 = emailInput.getText();
            // localize variables for thread safety
            // contactFormViewModel != null
            boolean contactFormViewModelJavaLangObjectNull = false;
            // contactFormViewModel
            ContactFormViewModel contactFormViewModel = ContactFormFragmentBinding.this.contactFormViewModel;
            // contactFormViewModel.streetNumberInput != null
            boolean contactFormViewModelStreetNumberInputJavaLangObjectNull = false;
            // contactFormViewModel.streetNumberInput
            ObservableField contactFormViewModelStreetNumberInput = null;
            // contactFormViewModel != null
            contactFormViewModelJavaLangObjectNull = (contactFormViewModel) != (null);
            // A null view model or null streetNumberInput drops the edit.
            if (contactFormViewModelJavaLangObjectNull) {


                contactFormViewModelStreetNumberInput = contactFormViewModel.getStreetNumberInput();
                // contactFormViewModel.streetNumberInput != null
                contactFormViewModelStreetNumberInputJavaLangObjectNull = (contactFormViewModelStreetNumberInput) != (null);
                if (contactFormViewModelStreetNumberInputJavaLangObjectNull) {
                    contactFormViewModelStreetNumberInput.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Copies phoneInput's text into zipInput. That field is registered at slot 6, so a change
     * comes back as bit 0x40 and is written into phoneInput under mask 0xc0000040.
     */
    public InverseBindingListener fourthInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contactFormViewModel.zipInput.get()
            //         is contactFormViewModel.zipInput.set((java.lang.String) callbackArg_0)
            String callbackArg0 = phoneInput.getText();
            // localize variables for thread safety
            // contactFormViewModel != null
            boolean contactFormViewModelJavaLangObjectNull = false;
            // contactFormViewModel
            ContactFormViewModel contactFormViewModel = ContactFormFragmentBinding.this.contactFormViewModel;
            // contactFormViewModel.zipInput != null
            boolean contactFormViewModelZipInputJavaLangObjectNull = false;
            // contactFormViewModel.zipInput
            ObservableField contactFormViewModelZipInput = null;
            // contactFormViewModel != null
            contactFormViewModelJavaLangObjectNull = (contactFormViewModel) != (null);
            // A null view model or null zipInput drops the edit.
            if (contactFormViewModelJavaLangObjectNull) {


                contactFormViewModelZipInput = contactFormViewModel.getZipInput();
                // contactFormViewModel.zipInput != null
                contactFormViewModelZipInputJavaLangObjectNull = (contactFormViewModelZipInput) != (null);
                if (contactFormViewModelZipInputJavaLangObjectNull) {
                    contactFormViewModelZipInput.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Copies the streetInput view's text into the view model's streetInput field. The field is
     * registered at slot 9, so a change comes back as bit 0x200 and is written into the view under
     * mask 0xc0000200.
     */
    public InverseBindingListener fifthInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contactFormViewModel.streetInput.get()
            //         is contactFormViewModel.streetInput.set((java.lang.String) callbackArg_0)
            String callbackArg0 = streetInput.getText();
            // localize variables for thread safety
            // contactFormViewModel != null
            boolean contactFormViewModelJavaLangObjectNull = false;
            // contactFormViewModel
            ContactFormViewModel contactFormViewModel = ContactFormFragmentBinding.this.contactFormViewModel;
            // contactFormViewModel.streetInput
            ObservableField contactFormViewModelStreetInput = null;
            // contactFormViewModel.streetInput != null
            boolean contactFormViewModelStreetInputJavaLangObjectNull = false;
            // contactFormViewModel != null
            contactFormViewModelJavaLangObjectNull = (contactFormViewModel) != (null);
            // A null view model or null streetInput field drops the edit.
            if (contactFormViewModelJavaLangObjectNull) {


                contactFormViewModelStreetInput = contactFormViewModel.getStreetInput();
                // contactFormViewModel.streetInput != null
                contactFormViewModelStreetInputJavaLangObjectNull = (contactFormViewModelStreetInput) != (null);
                if (contactFormViewModelStreetInputJavaLangObjectNull) {
                    contactFormViewModelStreetInput.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Called when the spinner's selection changes: stores the selected item in simCardInput. That
     * field is registered at slot 24, so a change comes back as bit 0x1000000 and executeBindings
     * reapplies it with ListSelectionHelper.setSelectedItem.
     */
    public InverseBindingListener simSelectionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contactFormViewModel.simCardInput.get()
            //         is contactFormViewModel.simCardInput.set((quadalia.myo2.help.contactform.ContactFormViewModel.SimNumberConfig) callbackArg_0)
            Object callbackArg0 = ListSelectionHelper.getSelectedItem(countrySpinner);
            // localize variables for thread safety
            // contactFormViewModel != null
            boolean contactFormViewModelJavaLangObjectNull = false;
            // contactFormViewModel
            ContactFormViewModel contactFormViewModel = ContactFormFragmentBinding.this.contactFormViewModel;
            // contactFormViewModel.simCardInput != null
            boolean contactFormViewModelSimCardInputJavaLangObjectNull = false;
            // contactFormViewModel.simCardInput
            ObservableField contactFormViewModelSimCardInput = null;
            // contactFormViewModel != null
            contactFormViewModelJavaLangObjectNull = (contactFormViewModel) != (null);
            // A null view model or null simCardInput drops the selection.
            if (contactFormViewModelJavaLangObjectNull) {


                contactFormViewModelSimCardInput = contactFormViewModel.getSimCardInput();
                // contactFormViewModel.simCardInput != null
                contactFormViewModelSimCardInputJavaLangObjectNull = (contactFormViewModelSimCardInput) != (null);
                if (contactFormViewModelSimCardInputJavaLangObjectNull) {
                    // The selected item must be a SimNumberConfig or null; any other item type
                    // makes this cast throw ClassCastException.
                    contactFormViewModelSimCardInput.set(((ContactFormViewModel.SimNumberConfig) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Copies extraInput's text into freeTextField. That field is registered at slot 21, so a
     * change comes back as bit 0x200000 and is written into extraInput under mask 0xc0200000.
     */
    public InverseBindingListener sixthInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contactFormViewModel.freeTextField.get()
            //         is contactFormViewModel.freeTextField.set((java.lang.String) callbackArg_0)
            String callbackArg0 = extraInput.getText();
            // localize variables for thread safety
            // contactFormViewModel != null
            boolean contactFormViewModelJavaLangObjectNull = false;
            // contactFormViewModel
            ContactFormViewModel contactFormViewModel = ContactFormFragmentBinding.this.contactFormViewModel;
            // contactFormViewModel.freeTextField != null
            boolean contactFormViewModelFreeTextFieldJavaLangObjectNull = false;
            // contactFormViewModel.freeTextField
            ObservableField contactFormViewModelFreeTextField = null;
            // contactFormViewModel != null
            contactFormViewModelJavaLangObjectNull = (contactFormViewModel) != (null);
            // A null view model or null freeTextField drops the edit.
            if (contactFormViewModelJavaLangObjectNull) {


                contactFormViewModelFreeTextField = contactFormViewModel.getFreeTextField();
                // contactFormViewModel.freeTextField != null
                contactFormViewModelFreeTextFieldJavaLangObjectNull = (contactFormViewModelFreeTextField) != (null);
                if (contactFormViewModelFreeTextFieldJavaLangObjectNull) {
                    contactFormViewModelFreeTextField.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    /**
     * Pending-change mask, always read and written under synchronized(this). Bits 0 to 28 match
     * registration slots, bit 30 means the view model was replaced and bit 31 means full
     * invalidation. It starts at -1, every bit set, so hasPendingBindings reports true until the
     * constructor's invalidateAll replaces it with 0x80000000.
     */
    public long dirtyFlags = -1;
    /**
     * titleLabel, footerLabel, errorLabel and hintLabel come from binding indices 1, 16, 2 and 5.
     * They get text only through TextViewBindingAdapter.setTextIfChanged in executeBindings;
     * hintLabel also gets its visibility there.
     */
    public final TextView titleLabel;
    public final TextView footerLabel;
    public final TextView errorLabel;
    public final TextView hintLabel;


    /**
     * Walks the root view with mapBindings to fill a 25-entry array: indices 0 to 20 come from the
     * layout's binding tags and 21 to 24 from sViewsWithIds.
     */
    public ContactFormFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view type at that index in the layout, or a ClassCastException is
     * thrown. The 29 passed to super is the number of observable slots, matching the cases 0 to 28
     * in onFieldChange.
     */
    public ContactFormFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 29
                , (ExtRecyclerView) bindings[21]
                , (ExtButton) bindings[20]
                , (FloatLabelInput) bindings[15]
                , (FloatLabelInput) bindings[6]
                , (FloatLabelInput) bindings[13]
                , (FloatLabelInput) bindings[14]
                , (FloatLabelInput) bindings[12]
                , (ExtLinearLayout) bindings[9]
                , (LinearLayout) bindings[22]
                , (ImageView) bindings[23]
                , (TextView) bindings[19]
                , (ExtSpinner) bindings[11]
                , (TextView) bindings[24]
                , (FloatLabelInput) bindings[17]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[18]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
        );
        // Once each tagged view is captured its binding tag is cleared; the views at indices 21 to
        // 24 were found by id, not by tag, and are left alone.
        this.submitButton.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.streetInput.setTag(null);
        this.optionsLayout.setTag(null);
        // These six views are held only in this class, taken from indices 0, 1, 10, 16, 2 and 5.
        this.scrollView = (ExtScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleLabel = (TextView) bindings[1];
        this.titleLabel.setTag(null);
        this.subtitleLabel = (TextView) bindings[10];
        this.subtitleLabel.setTag(null);
        this.footerLabel = (TextView) bindings[16];
        this.footerLabel.setTag(null);
        this.errorLabel = (TextView) bindings[2];
        this.errorLabel.setTag(null);
        this.hintLabel = (TextView) bindings[5];
        this.hintLabel.setTag(null);
        this.titleView.setTag(null);
        this.countrySpinner.setTag(null);
        this.extraInput.setTag(null);
        this.helperView.setTag(null);
        this.detailView1.setTag(null);
        this.detailView2.setTag(null);
        this.detailView3.setTag(null);
        this.detailView4.setTag(null);
        // Stores this binding on the root view so the library can later find the binding from the
        // view.
        setRootTag(root);
        // Must run after every view field is assigned: it sets the mask to 0x80000000 and requests
        // a rebind, so the first executeBindings pass reads every source and attaches the text
        // watchers and the spinner listener.
        invalidateAll();
    }

    /**
     * Slot 21 (freeTextField). Every handler below follows one rule: only fieldId 0, the library's
     * whole-value change id, sets the slot's bit under the lock and returns true, which makes the
     * library request a rebind. Any other fieldId returns false and leaves the mask unchanged.
     */
    private boolean onChangeSimSelectionField(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 25: the simError LiveData, which supplies streetInput's hint under mask 0xc2000000.
     */
    public final boolean onChangeFooterText(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 26: invoiceNumberInput, whose value executeBindings writes into lastNameInput.
     */
    public final boolean onChangeFooterField(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10: the simVisible LiveData, which decides hintLabel's visibility.
     */
    public final boolean onChangeErrorMessage(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18: the rechnungVisible LiveData, which shows or hides lastNameInput.
     */
    public final boolean onChangeEnabledState(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 23: the netzVisible LiveData, which shows or hides firstNameInput, emailInput,
     * phoneInput and streetInput together.
     */
    public final boolean onChangeFirstVisibility(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13: the selectedMode LiveData, which drives the visibility of optionsLayout,
     * detailView3 and detailView4.
     */
    public final boolean onChangeTitleText(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6: zipInput, whose value is written into phoneInput.
     */
    public final boolean onChangeSecondField(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 24: simCardInput, whose value becomes the spinner's selected item.
     */
    public final boolean onChangeThirdField(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7: the attachments LiveData, whose value becomes submitButton's text.
     */
    public final boolean onChangeHintText(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3: the simCardValue LiveData, shown as detailView3's text.
     */
    public final boolean onChangeTitleTextUnit(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9: the view model's streetInput field, written into the streetInput view.
     */
    public final boolean onChangeSecondFieldText(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20: the generalState LiveData, shown as titleLabel's text.
     */
    public final boolean onChangeSimEnabled(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17: the submitEnabled LiveData, which enables or disables submitButton.
     */
    public final boolean onChangeSubtitle(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12: the submitList LiveData, shown as titleView's text.
     */
    public final boolean onChangeHeaderText(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true while any bit is set. It becomes false once executeBindings clears the mask,
     * and stays false until a handler, setViewModel or invalidateAll sets a bit again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, and executeBindings
     * never reads contactFormHandler.
     */
    public void setSimSelection(ContactFormViewModel.SimNumberConfig simSelection) {

        this.contactFormHandler = simSelection;

    }

    /**
     * The model is stored before bit 30 is set, so the pass that sees the bit reads the new model.
     * Every source guard includes 0x40000000, so all 29 registrations move to the new model's
     * sources. The text watchers are not attached again, because that needs bit 31.
     */
    public void setViewModel(ContactFormViewModel viewModel) {
        this.contactFormViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x40000000L;
        }
        // Reports a change of variable id 42, the id setVariable routes here, to observers of this
        // binding before the rebind is requested.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs: pending bits are dropped, but nothing is lost, because every guard
     * in executeBindings includes 0x80000000.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80000000L;
        }
        requestRebind();
    }

    /**
     * The library calls this with the slot a source was registered under. The cast must match the
     * kind registered there: slot 2 is a plain LiveData; slots 6, 8, 9, 21, 24, 26 and 27 are
     * ObservableFields. For example, a change to zipInput arrives as slot 6 and sets bit 0x40. An
     * unknown slot returns false and no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirstLiveData((MutableLiveData) object, fieldId);
            case 1:
                return onChangeFirstText((MutableLiveData) object, fieldId);
            case 2:
                return onChangeDataSource((LiveData) object, fieldId);
            case 3:
                return onChangeTitleTextUnit((MutableLiveData) object, fieldId);
            case 4:
                return onChangeTitleHint((MutableLiveData) object, fieldId);
            case 5:
                return onChangeDataText((MutableLiveData) object, fieldId);
            case 6:
                return onChangeSecondField((ObservableField) object, fieldId);
            case 7:
                return onChangeHintText((MutableLiveData) object, fieldId);
            case 8:
                return onChangeSimNumber((ObservableField) object, fieldId);
            case 9:
                return onChangeSecondFieldText((ObservableField) object, fieldId);
            case 10:
                return onChangeErrorMessage((MutableLiveData) object, fieldId);
            case 11:
                return onChangeFirstHint((MutableLiveData) object, fieldId);
            case 12:
                return onChangeHeaderText((MutableLiveData) object, fieldId);
            case 13:
                return onChangeTitleText((MutableLiveData) object, fieldId);
            case 14:
                return onChangeSecondText((MutableLiveData) object, fieldId);
            case 15:
                return onChangeLayoutState((MutableLiveData) object, fieldId);
            case 16:
                return onChangeSimCards((MutableLiveData) object, fieldId);
            case 17:
                return onChangeSubtitle((MutableLiveData) object, fieldId);
            case 18:
                return onChangeEnabledState((MutableLiveData) object, fieldId);
            case 19:
                return onChangeDividerText((MutableLiveData) object, fieldId);
            case 20:
                return onChangeSimEnabled((MutableLiveData) object, fieldId);
            case 21:
                return onChangeSimSelectionField((ObservableField) object, fieldId);
            case 22:
                return onChangeSimLabel((MutableLiveData) object, fieldId);
            case 23:
                return onChangeFirstVisibility((MutableLiveData) object, fieldId);
            case 24:
                return onChangeThirdField((ObservableField) object, fieldId);
            case 25:
                return onChangeFooterText((MutableLiveData) object, fieldId);
            case 26:
                return onChangeFooterField((ObservableField) object, fieldId);
            case 27:
                return onChangeViewModelField((ObservableField) object, fieldId);
            case 28:
                return onChangeProgressText((MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Routes variable id 10 to setSimSelection and 42 to setViewModel. Any other id returns false
     * so the caller knows the variable is not part of this binding. A value of the wrong type for
     * a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setSimSelection((ContactFormViewModel.SimNumberConfig) variable);
        } else if (42 == variableId) {
            setViewModel((ContactFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeViewModelField(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSimCards(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDataText(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDataSource(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first read every source whose guard mask meets the pending bits, then
     * write those values into views under the same masks. Example: only zipInput changed, so the
     * mask is 0x40; 0x40 & 0xc0000040 is nonzero, so zipInput is re-read and phoneInput.setText
     * runs, while a guard such as 0xc0000001 gives zero and is skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets a bit in the field and is handled by the next pass. Bits added later to the local
        // copy never reach the field.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once. If it is null, every source is null: strings stay null, unboxed booleans
        // become false and the mode becomes 0, so netzVisible false hides four inputs and
        // simVisible false shows hintLabel.
        ContactFormViewModel contactFormViewModel = this.contactFormViewModel;
        String errorMessageValue = null;
        String cityInputValue = null;
        String attachmentsValue = null;
        ObservableTrigger submitAction = null;
        FloatLabelInput.Validator cityValidator = null;
        String generalFormErrorValue = null;
        FloatLabelInput.Validator zipValidator = null;
        boolean submitEnabled = false;
        FloatLabelInput.Validator invoiceValidator = null;
        int netzVisibility = 0;
        ObservableTrigger submitClick = null;
        FloatLabelInput.Validator streetValidator = null;
        FloatLabelInput.Validator freeTextValidator = null;
        String uploadLimitValue = null;
        String freeTextValue = null;
        ContactFormViewModel.SimNumberConfig simCardInputValue = null;
        String submitListValue = null;
        String blockedNoticeValue = null;
        String invoiceErrorValue = null;
        String emailErrorValue = null;
        String generalStateValue = null;
        int modeTwoVisibility = 0;
        String simErrorValue = null;
        String streetInputValue = null;
        List simCardList = null;
        String iccidErrorValue = null;
        String zipInputValue = null;
        String cityErrorValue = null;
        String streetNumberInputValue = null;
        String streetErrorValue = null;
        int rechnungVisibility = 0;
        String invoiceNumberInputValue = null;
        int modeOneVisibility = 0;
        int emailNotEmptyVisibility = 0;
        int emailEmptyVisibility = 0;
        int hintLabelVisibility = 0;
        String simCardValue = null;
        String submitStateValue = null;
        String emailValue = null;
        String privacyNoticeValue = null;

        // This mask covers every bit this class's methods set (0 to 28, 30 and 31). Every write
        // guard below uses a subset of it, so when it fails neither sources nor views are touched.
        if ((dirtyFlags & 0xdfffffffL) != 0) {

            // Validators, the sim card list and both commands are fetched only when the model is
            // replaced or everything is invalidated. They are not observed, so a change to them
            // inside the model reaches the views only after the next setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0xc0000000L) != 0) {

                if (contactFormViewModel != null) {
                    invoiceValidator = contactFormViewModel.getInvoiceValidator();
                    simCardList = contactFormViewModel.getSimCardList();
                    cityValidator = contactFormViewModel.getCityValidator();
                    streetValidator = contactFormViewModel.getStreetValidator();
                    zipValidator = contactFormViewModel.getZipValidator();
                    freeTextValidator = contactFormViewModel.getFreeTextValidator();
                    submitAction = contactFormViewModel.getSubmitAction();
                    submitClick = contactFormViewModel.getSubmitClick();
                }
            }
            // Each block below follows one pattern: fetch the source from the model, register it
            // under its slot, then read its current value. Registering under the same slot
            // replaces the previous source, so a new model's source takes over.
            if ((dirtyFlags & 0xc0000001L) != 0) {
                LiveData cityErrorLiveData = null;
                if (contactFormViewModel != null) {
                    cityErrorLiveData = contactFormViewModel.getCityError();
                }
                // Registering a null source leaves the slot with nothing to observe, and
                // cityErrorValue stays null.
                updateLiveDataRegistration(0, cityErrorLiveData);
                if (cityErrorLiveData != null) {
                    cityErrorValue = (String) cityErrorLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0000002L) != 0) {
                LiveData submitStateLiveData = null;
                if (contactFormViewModel != null) {
                    submitStateLiveData = contactFormViewModel.getSubmitState();
                }
                updateLiveDataRegistration(1, submitStateLiveData);
                if (submitStateLiveData != null) {
                    submitStateValue = (String) submitStateLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0000004L) != 0) {
                LiveData emailLiveData = null;
                if (contactFormViewModel != null) {
                    emailLiveData = contactFormViewModel.getEmailLiveDataValue();
                }
                updateLiveDataRegistration(2, emailLiveData);
                if (emailLiveData != null) {
                    emailValue = (String) emailLiveData.getValue();
                }
                // Both checks come from StringUtils on the same value. Their results pick which
                // email-related views are shown below: when the value is empty helperView shows,
                // otherwise errorLabel and detailView1 show.
                boolean emailEmpty = StringUtils.isEmpty(emailValue);
                boolean emailNotEmpty = StringUtils.isNotEmpty(emailValue);
                if ((dirtyFlags & 0xc0000004L) != 0) {
                    if (emailEmpty) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0xc0000004L) != 0) {
                    if (emailNotEmpty) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // Example: an email value of "x" gives emailEmpty false and emailNotEmpty true, so
                // helperView becomes GONE while errorLabel and detailView1 become VISIBLE.
                emailEmptyVisibility = ((emailEmpty) ? (View.VISIBLE) : (View.GONE));
                emailNotEmptyVisibility = ((emailNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc0000008L) != 0) {
                LiveData simCardValueLiveData = null;
                if (contactFormViewModel != null) {
                    simCardValueLiveData = contactFormViewModel.getSimCardValue();
                }
                updateLiveDataRegistration(3, simCardValueLiveData);
                if (simCardValueLiveData != null) {
                    simCardValue = (String) simCardValueLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0000010L) != 0) {
                LiveData generalFormErrorLiveData = null;
                if (contactFormViewModel != null) {
                    generalFormErrorLiveData = contactFormViewModel.getGeneralFormError();
                }
                updateLiveDataRegistration(4, generalFormErrorLiveData);
                if (generalFormErrorLiveData != null) {
                    generalFormErrorValue = (String) generalFormErrorLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0000020L) != 0) {
                LiveData privacyNoticeLiveData = null;
                if (contactFormViewModel != null) {
                    privacyNoticeLiveData = contactFormViewModel.getPrivacyNotice();
                }
                updateLiveDataRegistration(5, privacyNoticeLiveData);
                if (privacyNoticeLiveData != null) {
                    privacyNoticeValue = (String) privacyNoticeLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0000040L) != 0) {
                ObservableField zipInput = null;
                if (contactFormViewModel != null) {
                    zipInput = contactFormViewModel.getZipInput();
                }
                // ObservableFields use updateRegistration, unlike the LiveData sources; the slot
                // number still maps to the handler in onFieldChange.
                updateRegistration(6, zipInput);
                if (zipInput != null) {
                    zipInputValue = (String) zipInput.get();
                }
            }
            if ((dirtyFlags & 0xc0000080L) != 0) {
                LiveData attachmentsLiveData = null;
                if (contactFormViewModel != null) {
                    attachmentsLiveData = contactFormViewModel.getAttachments();
                }
                updateLiveDataRegistration(7, attachmentsLiveData);
                if (attachmentsLiveData != null) {
                    attachmentsValue = (String) attachmentsLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0000100L) != 0) {
                ObservableField streetNumberInput = null;
                if (contactFormViewModel != null) {
                    streetNumberInput = contactFormViewModel.getStreetNumberInput();
                }
                updateRegistration(8, streetNumberInput);
                if (streetNumberInput != null) {
                    streetNumberInputValue = (String) streetNumberInput.get();
                }
            }
            if ((dirtyFlags & 0xc0000200L) != 0) {
                ObservableField streetInput = null;
                if (contactFormViewModel != null) {
                    streetInput = contactFormViewModel.getStreetInput();
                }
                updateRegistration(9, streetInput);
                if (streetInput != null) {
                    streetInputValue = (String) streetInput.get();
                }
            }
            if ((dirtyFlags & 0xc0000400L) != 0) {
                LiveData simVisibleLiveData = null;
                if (contactFormViewModel != null) {
                    simVisibleLiveData = contactFormViewModel.getSimVisible();
                }
                updateLiveDataRegistration(10, simVisibleLiveData);
                // safeUnbox turns a null LiveData or null value into false.
                boolean simVisible = ViewDataBinding.safeUnbox(simVisibleLiveData != null ? (Boolean) simVisibleLiveData.getValue() : null);
                if ((dirtyFlags & 0xc0000400L) != 0) {
                    if (simVisible) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                // The reverse of the other flags: simVisible true hides hintLabel, and false or
                // null shows it.
                hintLabelVisibility = ((simVisible) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc0000800L) != 0) {
                LiveData emailErrorLiveData = null;
                if (contactFormViewModel != null) {
                    emailErrorLiveData = contactFormViewModel.getEmailError();
                }
                updateLiveDataRegistration(11, emailErrorLiveData);
                if (emailErrorLiveData != null) {
                    emailErrorValue = (String) emailErrorLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0001000L) != 0) {
                LiveData submitListLiveData = null;
                if (contactFormViewModel != null) {
                    submitListLiveData = contactFormViewModel.getSubmitList();
                }
                updateLiveDataRegistration(12, submitListLiveData);
                if (submitListLiveData != null) {
                    submitListValue = (String) submitListLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0002000L) != 0) {
                LiveData selectedModeLiveData = null;
                if (contactFormViewModel != null) {
                    selectedModeLiveData = contactFormViewModel.getSelectedMode();
                }
                updateLiveDataRegistration(13, selectedModeLiveData);
                // A null value unboxes to 0. Trace: 1 makes detailView3 and detailView4 VISIBLE
                // and optionsLayout GONE; 2 does the opposite; 0 or any other number hides all
                // three.
                int selectedMode = ViewDataBinding.safeUnbox(selectedModeLiveData != null ? (Integer) selectedModeLiveData.getValue() : null);
                boolean modeOne = selectedMode == 1;
                boolean modeTwo = selectedMode == 2;
                if ((dirtyFlags & 0xc0002000L) != 0) {
                    if (modeOne) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0xc0002000L) != 0) {
                    if (modeTwo) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                modeOneVisibility = ((modeOne) ? (View.VISIBLE) : (View.GONE));
                modeTwoVisibility = ((modeTwo) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc0004000L) != 0) {
                LiveData uploadLimitLiveData = null;
                if (contactFormViewModel != null) {
                    uploadLimitLiveData = contactFormViewModel.getUploadLimitMessage();
                }
                updateLiveDataRegistration(14, uploadLimitLiveData);
                if (uploadLimitLiveData != null) {
                    uploadLimitValue = (String) uploadLimitLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0008000L) != 0) {
                LiveData iccidErrorLiveData = null;
                if (contactFormViewModel != null) {
                    iccidErrorLiveData = contactFormViewModel.getIccidError();
                }
                updateLiveDataRegistration(15, iccidErrorLiveData);
                if (iccidErrorLiveData != null) {
                    iccidErrorValue = (String) iccidErrorLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0010000L) != 0) {
                LiveData blockedNoticeLiveData = null;
                if (contactFormViewModel != null) {
                    blockedNoticeLiveData = contactFormViewModel.getBlockedNotice();
                }
                updateLiveDataRegistration(16, blockedNoticeLiveData);
                if (blockedNoticeLiveData != null) {
                    blockedNoticeValue = (String) blockedNoticeLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0020000L) != 0) {
                LiveData submitEnabledLiveData = null;
                if (contactFormViewModel != null) {
                    submitEnabledLiveData = contactFormViewModel.getSubmitEnabled();
                }
                updateLiveDataRegistration(17, submitEnabledLiveData);
                // A null value unboxes to false, so submitButton is disabled until the model
                // provides true.
                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledLiveData != null ? (Boolean) submitEnabledLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xc0040000L) != 0) {
                LiveData rechnungVisibleLiveData = null;
                if (contactFormViewModel != null) {
                    rechnungVisibleLiveData = contactFormViewModel.getRechnungVisible();
                }
                updateLiveDataRegistration(18, rechnungVisibleLiveData);
                boolean rechnungVisible = ViewDataBinding.safeUnbox(rechnungVisibleLiveData != null ? (Boolean) rechnungVisibleLiveData.getValue() : null);
                if ((dirtyFlags & 0xc0040000L) != 0) {
                    if (rechnungVisible) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                rechnungVisibility = ((rechnungVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc0080000L) != 0) {
                LiveData invoiceErrorLiveData = null;
                if (contactFormViewModel != null) {
                    invoiceErrorLiveData = contactFormViewModel.getInvoiceError();
                }
                updateLiveDataRegistration(19, invoiceErrorLiveData);
                if (invoiceErrorLiveData != null) {
                    invoiceErrorValue = (String) invoiceErrorLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0100000L) != 0) {
                LiveData generalStateLiveData = null;
                if (contactFormViewModel != null) {
                    generalStateLiveData = contactFormViewModel.getGeneralState();
                }
                updateLiveDataRegistration(20, generalStateLiveData);
                if (generalStateLiveData != null) {
                    generalStateValue = (String) generalStateLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0200000L) != 0) {
                ObservableField freeTextField = null;
                if (contactFormViewModel != null) {
                    freeTextField = contactFormViewModel.getFreeTextField();
                }
                updateRegistration(21, freeTextField);
                if (freeTextField != null) {
                    freeTextValue = (String) freeTextField.get();
                }
            }
            if ((dirtyFlags & 0xc0400000L) != 0) {
                LiveData streetErrorLiveData = null;
                if (contactFormViewModel != null) {
                    streetErrorLiveData = contactFormViewModel.getStreetError();
                }
                updateLiveDataRegistration(22, streetErrorLiveData);
                if (streetErrorLiveData != null) {
                    streetErrorValue = (String) streetErrorLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0800000L) != 0) {
                LiveData netzVisibleLiveData = null;
                if (contactFormViewModel != null) {
                    netzVisibleLiveData = contactFormViewModel.getNetzVisible();
                }
                updateLiveDataRegistration(23, netzVisibleLiveData);
                boolean netzVisible = ViewDataBinding.safeUnbox(netzVisibleLiveData != null ? (Boolean) netzVisibleLiveData.getValue() : null);
                if ((dirtyFlags & 0xc0800000L) != 0) {
                    if (netzVisible) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                netzVisibility = ((netzVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc1000000L) != 0) {
                ObservableField simCardInput = null;
                if (contactFormViewModel != null) {
                    simCardInput = contactFormViewModel.getSimCardInput();
                }
                updateRegistration(24, simCardInput);
                if (simCardInput != null) {
                    // The stored value must be a SimNumberConfig or null, or this cast throws
                    // ClassCastException.
                    simCardInputValue = (ContactFormViewModel.SimNumberConfig) simCardInput.get();
                }
            }
            if ((dirtyFlags & 0xc2000000L) != 0) {
                LiveData simErrorLiveData = null;
                if (contactFormViewModel != null) {
                    simErrorLiveData = contactFormViewModel.getSimError();
                }
                updateLiveDataRegistration(25, simErrorLiveData);
                if (simErrorLiveData != null) {
                    simErrorValue = (String) simErrorLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xc4000000L) != 0) {
                ObservableField invoiceNumberInput = null;
                if (contactFormViewModel != null) {
                    invoiceNumberInput = contactFormViewModel.getInvoiceNumberInput();
                }
                updateRegistration(26, invoiceNumberInput);
                if (invoiceNumberInput != null) {
                    invoiceNumberInputValue = (String) invoiceNumberInput.get();
                }
            }
            if ((dirtyFlags & 0xc8000000L) != 0) {
                ObservableField cityInput = null;
                if (contactFormViewModel != null) {
                    cityInput = contactFormViewModel.getCityInput();
                }
                updateRegistration(27, cityInput);
                if (cityInput != null) {
                    cityInputValue = (String) cityInput.get();
                }
            }
            if ((dirtyFlags & 0xd0000000L) != 0) {
                LiveData errorMessageLiveData = null;
                if (contactFormViewModel != null) {
                    errorMessageLiveData = contactFormViewModel.getErrorMessage();
                }
                updateLiveDataRegistration(28, errorMessageLiveData);
                if (errorMessageLiveData != null) {
                    errorMessageValue = (String) errorMessageLiveData.getValue();
                }
            }
        }
        // The write phase starts here. Each guard repeats the mask of the read block that produced
        // its value, so a view is only touched when its value was recomputed in this pass.
        if ((dirtyFlags & 0xc0020000L) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0xc0000080L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.submitButton, attachmentsValue);
        }
        // Nonzero when the model was replaced (bit 30) or everything was invalidated (bit 31);
        // used twice: once here and once at the end of the method.
        long viewModelChanged = dirtyFlags & 0xc0000000L;
        if (viewModelChanged != 0) {
            // submitButton is bound to submitClick, while helperView and detailView1 below share
            // submitAction.
            CommandBinder.bindLinkCommand(this.submitButton, submitClick, null, null, null);
            // Validators are set in this block, before the text writes that follow.
            this.firstNameInput.setValidator(cityValidator);
            this.lastNameInput.setValidator(invoiceValidator);
            this.phoneInput.setValidator(zipValidator);
            this.streetInput.setValidator(streetValidator);
            // simCards and simSelectionId still hold the previously bound values here
            ExtListContainer.bindItems(this.countrySpinner, simCards, simSelectionId, null, null, false, simCardList, LayoutIds.o2theme_contact_form_sim_selection, null, null, false);
            this.extraInput.setValidator(freeTextValidator);
            CommandBinder.bindLinkCommand(this.helperView, submitAction, null, null, null);
            CommandBinder.bindLinkCommand(this.detailView1, submitAction, null, null, null);
        }
        // One errorMessage value serves as the validation message of firstNameInput, lastNameInput
        // and streetInput together.
        if ((dirtyFlags & 0xd0000000L) != 0) {
            this.firstNameInput.setValidationMessage(errorMessageValue);
            this.lastNameInput.setValidationMessage(errorMessageValue);
            this.streetInput.setValidationMessage(errorMessageValue);
        }
        if ((dirtyFlags & 0xc8000000L) != 0) {
            // Writing text here can fire the text watcher attached below, which sends the same
            // text back into cityInput.
            this.firstNameInput.setText(cityInputValue);
        }
        // netzVisible controls four inputs at once; lastNameInput is left to rechnungVisible.
        if ((dirtyFlags & 0xc0800000L) != 0) {
            this.firstNameInput.setVisibility(netzVisibility);
            this.emailInput.setVisibility(netzVisibility);
            this.phoneInput.setVisibility(netzVisibility);
            this.streetInput.setVisibility(netzVisibility);
        }
        if ((dirtyFlags & 0xc0000010L) != 0) {
            this.firstNameInput.setHint(generalFormErrorValue);
        }
        // Bit 31 is set only by invalidateAll, so watchers are attached on the first pass and
        // after later full invalidations, never after a plain setViewModel.
        if ((dirtyFlags & 0x80000000L) != 0) {
            FloatLabelInput.setTextWatcher(this.firstNameInput, null, firstInputListener);
            FloatLabelInput.setTextWatcher(this.lastNameInput, null, secondInputListener);
            FloatLabelInput.setTextWatcher(this.emailInput, null, thirdInputListener);
            FloatLabelInput.setTextWatcher(this.phoneInput, null, fourthInputListener);
            FloatLabelInput.setTextWatcher(this.streetInput, null, fifthInputListener);
            ListSelectionHelper.attachSelectionListener(this.countrySpinner, null, simSelectionListener);
            FloatLabelInput.setTextWatcher(this.extraInput, null, sixthInputListener);
        }
        if ((dirtyFlags & 0xc4000000L) != 0) {
            this.lastNameInput.setText(invoiceNumberInputValue);
        }
        if ((dirtyFlags & 0xc0040000L) != 0) {
            this.lastNameInput.setVisibility(rechnungVisibility);
        }
        if ((dirtyFlags & 0xc0400000L) != 0) {
            this.lastNameInput.setHint(streetErrorValue);
        }
        if ((dirtyFlags & 0xc0000100L) != 0) {
            this.emailInput.setText(streetNumberInputValue);
        }
        if ((dirtyFlags & 0xc0000001L) != 0) {
            this.emailInput.setHint(cityErrorValue);
        }
        if ((dirtyFlags & 0xc0000040L) != 0) {
            this.phoneInput.setText(zipInputValue);
        }
        if ((dirtyFlags & 0xc0008000L) != 0) {
            this.phoneInput.setHint(iccidErrorValue);
        }
        if ((dirtyFlags & 0xc0000200L) != 0) {
            this.streetInput.setText(streetInputValue);
        }
        if ((dirtyFlags & 0xc2000000L) != 0) {
            this.streetInput.setHint(simErrorValue);
        }
        // optionsLayout follows mode 2 while detailView3 and detailView4 follow mode 1, so the two
        // groups are never shown at the same time.
        if ((dirtyFlags & 0xc0002000L) != 0) {
            this.optionsLayout.setVisibility(modeTwoVisibility);
            this.detailView3.setVisibility(modeOneVisibility);
            this.detailView4.setVisibility(modeOneVisibility);
        }
        if ((dirtyFlags & 0xc0100000L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.titleLabel, generalStateValue);
        }
        if ((dirtyFlags & 0xc0000800L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.subtitleLabel, emailErrorValue);
            TextViewBindingAdapter.setTextIfChanged(this.detailView4, emailErrorValue);
        }
        if ((dirtyFlags & 0xc0080000L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.footerLabel, invoiceErrorValue);
        }
        if ((dirtyFlags & 0xc0000020L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.errorLabel, privacyNoticeValue);
        }
        // errorLabel and detailView1 use the not-empty visibility and helperView the empty one, so
        // helperView swaps places with the other two.
        if ((dirtyFlags & 0xc0000004L) != 0) {
            this.errorLabel.setVisibility(emailNotEmptyVisibility);
            this.helperView.setVisibility(emailEmptyVisibility);
            TextViewBindingAdapter.setTextIfChanged(this.detailView1, emailValue);
            this.detailView1.setVisibility(emailNotEmptyVisibility);
        }
        if ((dirtyFlags & 0xc0010000L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.hintLabel, blockedNoticeValue);
        }
        if ((dirtyFlags & 0xc0000400L) != 0) {
            this.hintLabel.setVisibility(hintLabelVisibility);
        }
        if ((dirtyFlags & 0xc0001000L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.titleView, submitListValue);
        }
        // Runs after bindItems in the view-model block, so when the model is replaced the
        // selection is applied to the new item list.
        if ((dirtyFlags & 0xc1000000L) != 0) {
            ListSelectionHelper.setSelectedItem(this.countrySpinner, simCardInputValue);
        }
        if ((dirtyFlags & 0xc0200000L) != 0) {
            this.extraInput.setText(freeTextValue);
        }
        if ((dirtyFlags & 0xc0000002L) != 0) {
            this.extraInput.setHint(submitStateValue);
        }
        if ((dirtyFlags & 0xc0004000L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.detailView2, uploadLimitValue);
        }
        if ((dirtyFlags & 0xc0000008L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.detailView3, simCardValue);
        }
        // Saves this pass's list and layout id so that the next bindItems call receives them as
        // its old values.
        if (viewModelChanged != 0) {
            this.simCards = simCardList;
            this.simSelectionId = LayoutIds.o2theme_contact_form_sim_selection;
        }
    }

    /**
     * Slot 28: the errorMessage LiveData; guard 0xd0000000 writes it as the validation message of
     * three inputs.
     */
    public final boolean onChangeProgressText(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14: the uploadLimitMessage LiveData, shown as detailView2's text.
     */
    public final boolean onChangeSecondText(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1: the submitState LiveData, used as extraInput's hint.
     */
    public final boolean onChangeFirstText(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19: the invoiceError LiveData, shown as footerLabel's text.
     */
    public final boolean onChangeDividerText(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11: the emailError LiveData, shown in both subtitleLabel and detailView4.
     */
    public final boolean onChangeFirstHint(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8: streetNumberInput, whose value is written into emailInput.
     */
    public final boolean onChangeSimNumber(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4: the generalFormError LiveData, used as firstNameInput's hint.
     */
    public final boolean onChangeTitleHint(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0: the cityError LiveData, used as emailInput's hint.
     */
    public final boolean onChangeFirstLiveData(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22: the streetError LiveData, used as lastNameInput's hint.
     */
    public final boolean onChangeSimLabel(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15: the iccidError LiveData, used as phoneInput's hint.
     */
    public final boolean onChangeLayoutState(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
}
