/*
 * Binds a header with a title set through ViewBindings.setCmsText with a fixed key and a text view
 * filled from the view model's app text. setViewModel sets bit 1 and invalidateAll sets bit 2.
 * executeBindings refreshes the app text for either bit but sets the title only on bit 2, since
 * the title does not depend on the view model.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import quadalia.myo2.esim.orderactivation.ESimFindAppViewModel;

public class OrderActivationHeaderBinding extends OrderActivationBinding6  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout headerLayout;
    public final TextView titleText;
    public final TextView amountText;
    public long mDirtyFlags = -1;

    public OrderActivationHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: header layout, title text and amount text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public OrderActivationHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Zero observable slots: getAppText is read once per pass and never observed.
        super(bindingComponent, root, 0);
        this.headerLayout = (LinearLayout) objects[0];
        this.headerLayout.setTag(null);
        this.titleText = (TextView) objects[1];
        this.titleText.setTag(null);
        this.amountText = (TextView) objects[2];
        this.amountText.setTag(null);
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
        // Only variable id 42 is accepted; other ids return false.
        if (42 == variableId) {
            setViewModel((ESimFindAppViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ESimFindAppViewModel viewModel) {
        this.orderActivationViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(42);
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
        ESimFindAppViewModel viewModel = this.orderActivationViewModel;

        Spanned appTextValue = null;
        // Mask 3 covers both bits. For example, a later setViewModel leaves flags at 1, so 1 & 3
        // refreshes the app text while 1 & 2 is zero and the title is not set again.
        long dirtyFlagsFilter = dirtyFlags & 3L;
        if (dirtyFlagsFilter != 0) { // 当dirty flags被设置时更新
            if (viewModel != null) {
                appTextValue = viewModel.getAppText();
            }
        }

        if ((dirtyFlags & 2L) != 0) {
            ViewBindings.setCmsText(this.titleText, "esimSwapFindAppHeader");
        }

        // 从被修改的绑定表达式中设置view的变量
        if (dirtyFlagsFilter != 0) {
            // Called directly on the view rather than through the binding adapter; a null view
            // model passes null, which empties the text.
            this.amountText.setText(appTextValue);
        }

    }

}
