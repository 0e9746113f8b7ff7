/*
 * Renders one CustomerType option as a checkable text whose label is the option's value. The
 * option is checked, and drawn with the bold text style instead of the regular one, when it equals
 * the current value of the view model's customer-type LiveData. The view model's customer-type
 * command is bound to the text with the option as its argument. Setters and the LiveData observer
 * only set bits in mDirtyFlags and request a rebind; executeBindings consumes those bits and
 * updates only the properties whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import app.portability.PrideLinFormViewModel;
import app.resources.StyleIds;
import app.ui.binding.CommandBinder;
import velsalix.ExtCheckedTextView;
import porting.model.CustomerType;

public class CheckedItemBinding extends TwoModelBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ExtCheckedTextView checkedText;
    /**
     * Bits: 1 = customer-type LiveData changed, 2 = selection set, 4 = view model set, 8 = full
     * refresh. Masks below combine them; for example, 10 = selection or refresh, and 14 =
     * selection, view model or refresh.
     */
    public long mDirtyFlags;

    public CheckedItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public CheckedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for the customer-type LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        this.checkedText = (ExtCheckedTextView) bindings[0];
        this.checkedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object iobservable, int state) {
        switch (index) {
            case 0:
                // Slot 0 is the only observed field, and its change events are routed to
                // onChangeDataLiveData.
                return onChangeDataLiveData((MutableLiveData) iobservable, state);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 10 carries the option shown by this row and id 29 the view model; any other
        // id is rejected with false.
        if (10 == variableId) {
            setSelection((CustomerType) variable);
        } else if (29 != variableId) {
            return false;
        } else {
            setViewModel((PrideLinFormViewModel) variable);
        }
        return true;
    }

    public final boolean onChangeDataLiveData(MutableLiveData dataLiveData, int fieldId) {
        // Only field id 0 marks bit 1; returning true tells the framework a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public void setSelection(CustomerType selection) {
        this.firstModel = selection;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setViewModel(PrideLinFormViewModel viewModel) {
        this.secondModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean checked;
        int customerTypeDataViewModelFont0;
        int customerTypeDataViewModelFont1;
        String firstModelValue;
        ObservableTrigger customerTypeDataViewModelCustomerTypeCommand;
        long j;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CustomerType firstModel2 = this.firstModel;
        PrideLinFormViewModel viewModel = this.secondModel;
        if ((dirtyFlags & 15) == 0) {
            checked = false;
            firstModelValue = null;
            customerTypeDataViewModelCustomerTypeCommand = null;
        } else {
            if ((dirtyFlags & 10) == 0 || firstModel2 == null) {
                firstModelValue = null;
            } else {
                firstModelValue = firstModel2.getValue();
            }
            if ((dirtyFlags & 14) == 0 || viewModel == null) {
                customerTypeDataViewModelCustomerTypeCommand = null;
            } else {
                customerTypeDataViewModelCustomerTypeCommand = viewModel.getCustomerTypeCommand();
            }
            LiveData customerTypeData = null;
            if (viewModel != null) {
                customerTypeData = viewModel.getCustomerTypeData();
            }
            // Registering on every pass moves the observer to the current view model's LiveData,
            // or drops it when the view model is null, so later value changes arrive through slot
            // 0.
            updateLiveDataRegistration(0, customerTypeData);
            CustomerType customerTypeDataViewModelGetValue = null;
            if (customerTypeData != null) {
                customerTypeDataViewModelGetValue = (CustomerType) customerTypeData.getValue();
            }
            boolean methodValue = false;
            if (firstModel2 != null) {
                // Example: selection X with the LiveData holding X gives checked true. A null
                // selection, or a different or null LiveData value, gives false.
                methodValue = firstModel2.equals(customerTypeDataViewModelGetValue);
            }
            if ((dirtyFlags & 15) != 0) {
                if (methodValue) {
                    j = dirtyFlags | 32;
                } else {
                    j = dirtyFlags | 16;
                }
                dirtyFlags = j;
            }
            checked = methodValue;
        }
        long j2 = dirtyFlags & 32;
        if (j2 != 0) {
            customerTypeDataViewModelFont0 = StyleIds.font_copy_l_bold;
        } else {
            customerTypeDataViewModelFont0 = 0;
        }
        long j3 = dirtyFlags & 16;
        if (j3 != 0) {
            customerTypeDataViewModelFont1 = StyleIds.font_copy_l;
        } else {
            customerTypeDataViewModelFont1 = 0;
        }
        long j4 = dirtyFlags & 15;
        // Picks bold when checked and regular otherwise; exactly one of bits 32 and 16 was set
        // above, so exactly one candidate font is non-zero here.
        if (j4 != 0) {
            if (!checked) {
                customerTypeDataViewModelFont0 = customerTypeDataViewModelFont1;
            }
            customerTypeDataViewModelFont1 = customerTypeDataViewModelFont0;
        } else {
            customerTypeDataViewModelFont1 = 0;
        }
        if (j4 != 0) {
            this.checkedText.setChecked(checked);
            // TextView.setTextAppearance(int) exists only from API 23, so older devices get the
            // checked state but keep their font.
            if (getBuildSdkInt() >= 23) {
                this.checkedText.setTextAppearance(customerTypeDataViewModelFont1);
            }
        }
        if ((dirtyFlags & 10) != 0) {
            this.checkedText.setText(firstModelValue);
        }
        if ((dirtyFlags & 14) != 0) {
            // The option is passed as the third argument, so the bound command receives the row's
            // own CustomerType.
            CommandBinder.bindLinkCommand(this.checkedText, customerTypeDataViewModelCustomerTypeCommand, firstModel2, null, null);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
