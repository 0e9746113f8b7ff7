/*
 * Binds a selection dialog to a ResultDispatcher. setSelectionModel stores the dispatcher in the
 * inherited viewModel field and sets bit 1. executeBindings then reads its item list and hands it
 * to ExtListContainer.bindItems, which fills the list box using one fixed item layout. No
 * observable slots are registered, so the list is read again only when the dispatcher is set again
 * or the whole binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.list.ExtListContainer;
import app.dialog3.ResultDispatcher;
import app.resources.LayoutIds;

import java.util.List;

public class SelectionDialogBinding extends BaseViewModelBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mTitleContainer;
    public final LinearLayout mListBox;

    /**
     * Keep the list, layout and dispatcher from the previous bind; they are passed to bindItems as
     * the old values and replaced afterwards.
     */
    public List mItems;
    public int mItemLayout;
    public ResultDispatcher mSelectionModel;


    public long mDirtyFlags = -1L;

    public SelectionDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public SelectionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 
        );
        this.mTitleContainer = (android.widget.LinearLayout) bindings[0];
        this.mTitleContainer.setTag(null);
        this.mListBox = (android.widget.LinearLayout) bindings[1];
        this.mListBox.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; every check in executeBindings uses 0x3, so bit 2 and
            // bit 1 take the same path.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so no field change ever applies here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        if (10 == variableId) {
            setSelectionModel((ResultDispatcher) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setSelectionModel(ResultDispatcher selectionModel) {
        this.viewModel = selectionModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.util.List selectionModelGetList = null;
        ResultDispatcher selectionModel = this.viewModel;
        // A null dispatcher gives a null list, which is passed on to bindItems unchanged.
        if ((dirtyFlags & 0x3L) != 0) {


            selectionModelGetList = (selectionModel) != (null) ? selectionModel.getItems() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ExtListContainer.bindItems(this.mListBox, mItems, mItemLayout, null, mSelectionModel, false, selectionModelGetList, LayoutIds.o2theme_selection_dialog_item, null, selectionModel, false);
        }
        // Runs after bindItems so that call still saw the previous values.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mItems = selectionModelGetList;
            this.mItemLayout = LayoutIds.o2theme_selection_dialog_item;
            mSelectionModel = selectionModel;
        }
    }

}
