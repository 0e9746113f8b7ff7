/*
 * Shows an ActivationInfo's title and subtitle in two TextViews inside a LinearLayout.
 * setViewModel and invalidateAll only set dirty bits and request a rebind; executeBindings then
 * reads both strings once and writes them together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quadalia.myo2.zalnorix.activation.utils.ActivationInfo;

/**
 * Binds a title and subtitle from an ActivationInfo. Bit 0x1 marks the view model as set, and
 * 0x2 marks a full invalidation. Nothing is observed, so onFieldChange always returns false.
 */
public class TitleSubtitleBinding extends SimpleBinding3 {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1 so hasPendingBindings is true before the constructor's invalidateAll narrows it
     * to 0x2.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable ids, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until setViewModel is called, both texts are set to null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        // Only variable id 10 is accepted and cast to ActivationInfo; any other id returns false.
        if (10 == variableId) {
            setViewModel((ActivationInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ActivationInfo ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // The getters are read as plain values, not observed, so a later change inside the
            // same ActivationInfo shows only after setViewModel or invalidateAll runs again.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The pending bits are read and cleared under the lock, so a setViewModel during the
            // pass schedules another one.
            this.dirtyFlags = 0L;
        }
        ActivationInfo viewModel = this.viewModel;
        long viewModelFlags = dirtyFlags & 0x3L;
        String viewModelSubtitle;
        String viewModelTitle;
        // With no view model, both TextViews get null text.
        if (viewModelFlags != 0L && viewModel != null) {
            viewModelSubtitle = viewModel.getSubtitle();
            viewModelTitle = viewModel.getTitle();
        } else {
            viewModelSubtitle = null;
            viewModelTitle = null;
        }
        if (viewModelFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
        }
    }

}
