/*
 * Writes the front-end name of the bound FeedbackType into one text view. setViewModel and
 * invalidateAll record a dirty bit under the lock and request a rebind. executeBindings snapshots
 * and clears the bits and rewrites the text when either bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import quadalia.myo2.help.feedback.FeedbackType;

/**
 * Shows the front-end name of the bound FeedbackType in nameText. Bit 1 marks a new option and
 * bit 2 a full rebind.
 */
public class FrontEndNameBinding extends FormBinding3  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final TextView nameText;
    /**
     * Initial -1 keeps hasPendingBindings true until the first pass clears it.
     */
    public long mDirtyFlags = -1;

    public FrontEndNameBinding(DataBindingComponent bindingComponent, View root) {
        // A single slot: the name text view at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public FrontEndNameBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // No observables are registered, so later changes inside the FeedbackType reach the view
        // only through another setViewModel call or invalidateAll.
        super(bindingComponent, root, 0);
        this.nameText = (TextView) objects[0];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 10 returns false and leaves the binding unchanged.
        if (10 == variableId) {
            setViewModel((FeedbackType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(FeedbackType viewModel) {
        this.formViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // 记录所有被修改的绑定表达式的dirty flags.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FeedbackType viewModel = this.formViewModel;
        String viewModelFrontEndName = null;
        long dirtyFlagsFilter = dirtyFlags & 3L;
        if (dirtyFlagsFilter != 0) { // 当dirty flags被设置时更新
            if (viewModel != null) {
                // With no view model the name stays null and the text view is cleared.
                viewModelFrontEndName = viewModel.getFrontEndName();
            }
        }

        // 从被修改的绑定表达式中设置view的变量
        if (dirtyFlagsFilter != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelFrontEndName);
        }

    }

}
