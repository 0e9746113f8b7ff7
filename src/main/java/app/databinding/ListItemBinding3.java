/*
 * Binds a SEPA details view model. The address goes to titleView and the detail rows are expanded
 * into itemsContainer. The mandate id LiveData (slot 0) goes to valueView and the footer LiveData
 * (slot 1) to footerView, and two fixed CMS keys fill hintView and subtitleView. Dirty bits 0x1
 * and 0x2 come from the slots, 0x4 from setViewModel and 0x8 from invalidateAll. The items and
 * layoutRes fields keep the previously bound list and row layout so that bindItems receives both
 * the old and the new pair.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.ViewBindings;
import app.resources.LayoutIds;

import quadalia.myo2.arch.view.list.ExtListContainer;

import zalnorix.sepa.SepaDetailsViewModel;

import java.util.LinkedList;

import subclasses.ExtLinearLayout;

public class ListItemBinding3 extends ViewModelBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final ExtLinearLayout container;
    public final TextView titleView;
    public final TextView valueView;
    public final TextView hintView;
    public final TextView subtitleView;
    public final LinearLayout itemsContainer;
    public final TextView footerView;
    /**
     * Hold what the previous pass gave bindItems. They stay null and 0 until the first pass with a
     * 0xc bit.
     */
    public LinkedList items;
    public int layoutRes;
    // Bits 0x1-0x2: live data fields, 0x4: view model, 0x8: full rebind
    public long dirtyFlags = -1;

    public ListItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 7 tagged views, which are read back by index in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ListItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, matching the mandate id and footer LiveData.
        super(bindingComponent, root, 2);
        this.container = (ExtLinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.valueView = (TextView) bindings[2];
        this.valueView.setTag(null);
        this.hintView = (TextView) bindings[3];
        this.hintView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.itemsContainer = (LinearLayout) bindings[5];
        this.itemsContainer.setTag(null);
        this.footerView = (TextView) bindings[6];
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is contained in the masks 0xc, 0xd, 0xe and 0x8, so a full rebind runs every
            // branch, including the fixed CMS texts.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the mandate id and slot 1 the footer. Any other index returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTitleLiveData((MutableLiveData) object, fieldId);
            case 1:
                return onChangeValueLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 selects the 0xd branches, so only valueView is refreshed.
     */
    public final boolean onChangeTitleLiveData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 selects the 0xe branches, so only footerView is refreshed.
     */
    public final boolean onChangeValueLiveData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 42 is accepted. Other ids return false.
        if (42 == variableId) {
            setViewModel((SepaDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SepaDetailsViewModel ViewModel) {
        // Bit 0x4 selects the masks 0xc, 0xd and 0xe but not 0x8, so the fixed CMS texts are not
        // rewritten.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String titleRightText = null;
        LinkedList itemsValue = null;
        String footerText = null;
        String titleText = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData titleRightTextLiveData = null;
        SepaDetailsViewModel ViewModel = this.viewModel;

        // 0xf spans all four bits, so with no bit set nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // The address and detail rows are plain values that are not observed. They refresh
                // only on setViewModel or invalidateAll.
                if (ViewModel != null) {
                    titleText = ViewModel.getAddress();
                    itemsValue = ViewModel.getDetailRows();
                }
            }

            if ((dirtyFlags & 0xdL) != 0) {
                if (ViewModel != null) {
                    titleRightTextLiveData = ViewModel.getMandateIdLiveData();
                }

                // Registering slot 0, even with null, moves the observer off any previous
                // mandate-id LiveData.
                updateLiveDataRegistration(0, titleRightTextLiveData);
                if (titleRightTextLiveData != null) {
                    titleRightText = (String) titleRightTextLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                LiveData footerTextLiveData = null;
                if (ViewModel != null) {
                    footerTextLiveData = ViewModel.getFooterLiveData();
                }

                // Slot 1 follows the same rule for the footer LiveData.
                updateLiveDataRegistration(1, footerTextLiveData);
                if (footerTextLiveData != null) {
                    footerText = (String) footerTextLiveData.getValue();
                }
            }
        }

        if ((0xcL & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.titleView, titleText);
            // bindItems gets the previous items and layout before the new rows and layout. On the
            // first pass the previous pair is null and 0.
            ExtListContainer.bindItems(this.itemsContainer, this.items, this.layoutRes, null, null, false, itemsValue, LayoutIds.o2theme_early_selfcare_simple_horizontal_two_string_layout, null, null, false);
        }

        if ((0xdL & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.valueView, titleRightText);
        }

        if ((0x8L & dirtyFlags) != 0) {
            // Both keys are fixed, so they are applied only on a full rebind.
            ViewBindings.setCmsText(this.hintView, "esc_sepa_explanation");
            ViewBindings.setCmsHtmlText(this.subtitleView, "esc_sepa_hint");
        }

        if ((0xeL & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.footerView, footerText);
        }

        // Remember the bound items and layout for the next diff
        if ((0xcL & dirtyFlags) != 0) {
            // Must run after bindItems, so that call still sees the previous pair. The next pass
            // then compares against these rows.
            this.items = itemsValue;
            this.layoutRes = LayoutIds.o2theme_early_selfcare_simple_horizontal_two_string_layout;
        }
    }

}
