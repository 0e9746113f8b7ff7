/*
 * Pushes a SimCardPickerViewModel into a title TextView, an ExtListContainer of rows, and a
 * button's text and command. Changes arrive in three ways: setDataContext sets bit 0x8, observer
 * callbacks on the two LiveData values (button text 0x1, title 0x4) and the ObservableField list
 * (0x2) set their bits, and invalidateAll sets 0x10. executeBindings snapshots and clears the
 * flags, reads only the properties whose masks match, re-registers observers and writes to the
 * views. The previous list, item layout and view model are kept for the next bindItems call.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.udp.labeling.SimCardPickerListItem;
import quadalia.myo2.udp.labeling.SimCardPickerViewModel;

import java.util.List;

public class O2themeUdpSimLabelSimPickerBindingImpl extends O2themeUdpSimLabelSimPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id map is needed because all four views are found by their binding tags during
        // mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final subclasses.ExtLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final quadalia.myo2.arch.view.list.ExtListContainer mboundView2;
    @NonNull
    private final subclasses.ExtButton mboundView3;
    // variables
    private SimCardPickerViewModel mOldDataContext;
    private List<SimCardPickerListItem> mOldDataContextSelectableSimCardsGet;
    /**
     * These three hold the "new" arguments of the last bindItems call so the next call receives
     * them as the "old" ones; before the first pass they are null, null and 0.
     */
    private int mOldAndroidLayoutO2themeUdpSimLabelSimPickerItem;

    public O2themeUdpSimLabelSimPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout, title, list container and button land in bindings[0] to
        // bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private O2themeUdpSimLabelSimPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 button text, 1 list, 2 title, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (subclasses.ExtLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (subclasses.ExtButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x19, 0x18, 0x1a, 0x1c) contains 0x10, so a full
                // invalidation rebinds all views.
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
        // 10 is the id this class sends to notifyPropertyChanged for dataContext; any other id
        // returns false, telling the caller the variable is not part of this layout.
        if (10 == variableId) {
            setDataContext((SimCardPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable SimCardPickerViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // 0x8 is also in every mask, so a new view model makes the next pass re-read every
            // property and move every observer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration; true tells the base that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextRenameThisButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataContextSelectableSimCards((androidx.databinding.ObservableField<java.util.List<quadalia.myo2.udp.labeling.SimCardPickerListItem>>) object, fieldId);
            case 2 :
                return onChangeDataContextSimPickerTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextRenameThisButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> DataContextRenameThisButtonText, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextSelectableSimCards(androidx.databinding.ObservableField<java.util.List<quadalia.myo2.udp.labeling.SimCardPickerListItem>> DataContextSelectableSimCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextSimPickerTitle(androidx.lifecycle.MutableLiveData<java.lang.String> DataContextSimPickerTitle, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives while the views are
        // being written sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> dataContextRenameThisButtonText = null;
        java.lang.String dataContextRenameThisButtonTextGet = null;
        androidx.databinding.ObservableField<java.util.List<quadalia.myo2.udp.labeling.SimCardPickerListItem>> dataContextSelectableSimCards = null;
        quadalia.myo2.arch.view.command.Command dataContextRenameThisClick = null;
        java.util.List<quadalia.myo2.udp.labeling.SimCardPickerListItem> dataContextSelectableSimCardsGet = null;
        SimCardPickerViewModel dataContext = mDataContext;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataContextSimPickerTitle = null;
        java.lang.String dataContextSimPickerTitleGet = null;

        // 0x1f is the union of all five bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1 together. Example: a new button text sets only 0x1, which
            // matches this mask but not 0x18, 0x1a or 0x1c, so only the button text is re-read and
            // set.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (dataContext != null) {
                        // read dataContext.renameThisButtonText
                        dataContextRenameThisButtonText = dataContext.getRenameThisButtonText();
                    }
                    // Registering even a null value moves slot 0 off any LiveData from a previous
                    // view model; later changes go to onChangeDataContextRenameThisButtonText.
                    updateLiveDataRegistration(0, dataContextRenameThisButtonText);


                    if (dataContextRenameThisButtonText != null) {
                        // read dataContext.renameThisButtonText.getValue()
                        dataContextRenameThisButtonTextGet = dataContextRenameThisButtonText.getValue();
                    }
            }
            // 0x18 has no field bit because the command is read without being observed; it changes
            // only on a new view model or a full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (dataContext != null) {
                        // read dataContext.renameThisClick
                        dataContextRenameThisClick = dataContext.getRenameThisClick();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (dataContext != null) {
                        // read dataContext.selectableSimCards
                        dataContextSelectableSimCards = dataContext.getSelectableSimCards();
                    }
                    // Slot 1 routes later list changes to onChangeDataContextSelectableSimCards.
                    updateRegistration(1, dataContextSelectableSimCards);


                    if (dataContextSelectableSimCards != null) {
                        // read dataContext.selectableSimCards.get()
                        dataContextSelectableSimCardsGet = dataContextSelectableSimCards.get();
                    }
            }
            // 0x1c adds the title bit 0x4 to the view-model and full-invalidation bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (dataContext != null) {
                        // read dataContext.simPickerTitle
                        dataContextSimPickerTitle = dataContext.getSimPickerTitle();
                    }
                    updateLiveDataRegistration(2, dataContextSimPickerTitle);


                    if (dataContextSimPickerTitle != null) {
                        // read dataContext.simPickerTitle.getValue()
                        dataContextSimPickerTitleGet = dataContextSimPickerTitle.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // The title is null here when the view model, its LiveData or the LiveData's value is
            // null, and that null is passed on to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataContextSimPickerTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The old list, layout and view model come first, then the new ones, so the container
            // can compare the last binding with this one. On the first pass the old values are
            // null, 0 and null.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView2, mOldDataContextSelectableSimCardsGet, mOldAndroidLayoutO2themeUdpSimLabelSimPickerItem, null, mOldDataContext, false, dataContextSelectableSimCardsGet, R.layout.o2theme_udp_sim_label_sim_picker_item, null, dataContext, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataContextRenameThisButtonTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Text and command both target the same button, mboundView3.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView3, dataContextRenameThisClick, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // Saved only when a list bit fired, exactly when bindItems ran, so the next
                // bindItems call gets these as its old arguments.
                mOldDataContextSelectableSimCardsGet = dataContextSelectableSimCardsGet;
                mOldAndroidLayoutO2themeUdpSimLabelSimPickerItem = R.layout.o2theme_udp_sim_label_sim_picker_item;
                mOldDataContext = dataContext;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
