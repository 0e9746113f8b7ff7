/*
 * Binds three text views to three LiveData strings of a CustomerAddressViewModel. The three
 * onChange handlers and setViewModel each set one bit in dirtyFlags, and a rebind follows.
 * executeBindings snapshots and clears the bits. For each LiveData slot whose mask matches, it
 * re-registers the slot and reads its current value, then updates only the text views whose mask
 * matches. Bits 0x1, 0x2 and 0x4 stand for the name, zip-city and street slots 0 to 2, 0x8 for a
 * new view model and 0x10 for invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import customer.CustomerAddressViewModel;

public class DetailTextBinding2 extends ViewModelBaseBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no id table, all four views are located by mapBindings without resource-id lookup.
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    // bit set of bindings that still have to be executed
    public long dirtyFlags = -1L;

    public DetailTextBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DetailTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one per observed LiveData, indexed 0 to 2 in both
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[3];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies inside every mask tested in executeBindings, so the next pass re-reads all
            // three LiveData and sets all three texts.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the binding for a rebind. The slot number picks which bit is set,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LiveData) object, fieldId);
            case 1 :
                return onChangeSubtitle((LiveData) object, fieldId);
            case 2 :
                return onChangeValue((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LiveData ViewModeltitle, int fieldId) {
        // Only fieldId 0, the id a LiveData change is reported with, marks the slot dirty; other
        // ids are ignored. The two handlers below follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeSubtitle(LiveData ViewModelsubtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeValue(LiveData ViewModelvalue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((CustomerAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CustomerAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The lock pairs with the snapshot in executeBindings, so a bit set here is either seen by
        // the running pass or kept for the next one.
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Announces a change of variable 42, the same id setVariable accepts.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy then clear under the lock: changes arriving while the views are updated set fresh
        // bits instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CustomerAddressViewModel ModelValue = mViewModel;
        String ViewModeltitleValue;
        String ViewModelsubtitleValue;
        // Starts as null because the street branch below can leave it unassigned. The title and
        // subtitle locals are assigned on every path.
        String ViewModelvalueValue = null;

        // Example: a change in the street LiveData alone gives dirtyFlags 0x4. The masks 0x1f and
        // 0x1c match but 0x19 and 0x1a do not, so only the street slot is re-registered and read,
        // and only subtitleText is set.
        if ((dirtyFlags & 0x1fL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData ModelValueTitle;
                if (ModelValue != null) {
                    ModelValueTitle = ModelValue.getNameData();
                } else {
                    ModelValueTitle = null;
                }
                // Re-registering moves the observer onto the LiveData the view model returns now.
                // Registering null when there is no view model drops the observer for slot 0.
                updateLiveDataRegistration(0, ModelValueTitle);
                if (ModelValueTitle != null) {
                    ViewModeltitleValue = (String) ModelValueTitle.getValue();
                } else {
                    ViewModeltitleValue = null;
                }
            } else {
                ViewModeltitleValue = null;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData ModelValueSubtitle;
                if (ModelValue != null) {
                    ModelValueSubtitle = ModelValue.getZipCityData();
                } else {
                    ModelValueSubtitle = null;
                }
                updateLiveDataRegistration(1, ModelValueSubtitle);
                if (ModelValueSubtitle != null) {
                    ViewModelsubtitleValue = (String) ModelValueSubtitle.getValue();
                } else {
                    ViewModelsubtitleValue = null;
                }
            } else {
                ViewModelsubtitleValue = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData ModelValueValue;
                if (ModelValue != null) {
                    ModelValueValue = ModelValue.getStreetData();
                } else {
                    ModelValueValue = null;
                }
                updateLiveDataRegistration(2, ModelValueValue);
                if (ModelValueValue != null) {
                    ViewModelvalueValue = (String) ModelValueValue.getValue();
                }
            }
        } else {
            ViewModeltitleValue = null;
            ViewModelsubtitleValue = null;
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, ViewModeltitleValue);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // subtitleText shows the street data and valueText the zip and city data. Each setter is
            // guarded by the mask of the LiveData it shows.
            TextViewBindingAdapter.setText(this.subtitleText, ViewModelvalueValue);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, ViewModelsubtitleValue);
        }
    }
}
