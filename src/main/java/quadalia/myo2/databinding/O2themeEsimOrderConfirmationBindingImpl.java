/*
 * Concrete confirmation binding that copies the view model's hint, further-steps title, detail
 * list and orders-button command into the layout's views. setViewModel and invalidateAll each set
 * a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, reads the model's getters once and pushes the values into the button, two
 * text views and the list container. It then records the list, template and model it used so the
 * next pass can give the list container both old and new values.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.esim.orderswap.ESimConfirmationViewModel;
import quadalia.myo2.utils.order.ConfirmationDetail;

import java.util.List;

import subclasses.ExtButton;

public class O2themeEsimOrderConfirmationBindingImpl extends O2themeEsimOrderConfirmationBinding  {

    /**
     * The layout has no included layouts and no views that are located only by id, so both lookup
     * tables stay null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ExtListContainer mboundView4;
    // values from the previous binding pass
    private ESimConfirmationViewModel mOldViewModel;
    /**
     * Previous list handed to bindItems as its old value; null before the first pass.
     */
    private List<ConfirmationDetail> mOldViewModelConfirmationDetailList;
    private int mOldAndroidLayoutO2themeConfirmationDetailTemplate;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public O2themeEsimOrderConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array with the layout's views: slots 0 to 4 become the
        // private view fields and slot 5 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private O2themeEsimOrderConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ExtButton) bindings[5]
            );
        this.finishedOrders.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ExtListContainer) bindings[4];
        this.mboundView4.setTag(null);
        // Associates the root view with this binding once every view has been captured.
        setRootTag(root);
        // Schedules a first pass even with no model set; all values are then null and the views
        // are filled with nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, and 0x2 falls inside the 0x3 mask, so the next pass
                // rebinds every view.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the id of the viewModel variable
        if (42 == variableId) {
            setViewModel((ESimConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ESimConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model; after invalidateAll (0x2) followed by setViewModel the
            // flags are 0x3, and a single pass covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel during this pass sets fresh
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFurtherStepsTitle = null;
        java.util.List<quadalia.myo2.utils.order.ConfirmationDetail> viewModelConfirmationDetailList = null;
        java.lang.String viewModelConfirmationHint = null;
        quadalia.myo2.arch.view.command.Command<java.lang.String> viewModelToOrdersButtonClick = null;
        quadalia.myo2.esim.orderswap.ESimConfirmationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model none of the getters is called, and the views below receive
                // null text, a null command and a null list.
                if (viewModel != null) {
                    // read viewModel.furtherStepsTitle
                    viewModelFurtherStepsTitle = viewModel.getFurtherStepsTitle();
                    // read viewModel.confirmationDetailList
                    viewModelConfirmationDetailList = viewModel.getConfirmationDetailList();
                    // read viewModel.confirmationHint
                    viewModelConfirmationHint = viewModel.getConfirmationHint();
                    // read viewModel.toOrdersButtonClick
                    viewModelToOrdersButtonClick = viewModel.getToOrdersButtonClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ButtonAdapter.setCommand(this.finishedOrders, viewModelToOrdersButtonClick, null, null, null);
            quadalia.myo2.arch.view.adapter.CommonAdapter.setHtml(this.mboundView2, viewModelConfirmationHint, false);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelFurtherStepsTitle);
            // Passes the previous list, template and model alongside the new ones, so bindItems
            // can compare this pass with the last.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.mboundView4, mOldViewModelConfirmationDetailList, mOldAndroidLayoutO2themeConfirmationDetailTemplate, null, mOldViewModel, false, viewModelConfirmationDetailList, R.layout.o2theme_confirmation_detail_template, null, viewModel, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Saved only after binding, so the next pass's old values are exactly what this
                // pass bound.
                mOldViewModelConfirmationDetailList = viewModelConfirmationDetailList;
                mOldAndroidLayoutO2themeConfirmationDetailTemplate = R.layout.o2theme_confirmation_detail_template;
                mOldViewModel = viewModel;
        }
    }
}
