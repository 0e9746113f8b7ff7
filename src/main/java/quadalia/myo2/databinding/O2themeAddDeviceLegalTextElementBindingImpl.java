/*
 * Shows a LegalTextElement's header and text in two TextViews inside an ExtLinearLayout root.
 * setVariable sends each variable id to the element or parent setter. Setting the element, or
 * calling invalidateAll, marks dirty bits and requests a rebind. executeBindings then reads the
 * header and text once and writes them with TextViewBindingAdapter.setText. The parent context is
 * only stored here.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quadalia.myo2.udp.adddevice.LegalTextViewModel;
import quadalia.myo2.udp.adddevice.list.LegalTextElement;

import subclasses.ExtLinearLayout;

public class O2themeAddDeviceLegalTextElementBindingImpl extends O2themeAddDeviceLegalTextElementBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ExtLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit 1 marks a new element and bit 4 a full invalidation, so mask 5 covers both.
     */
    private long mDirtyFlags;

    public O2themeAddDeviceLegalTextElementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 matches the root and the two text views read from the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private O2themeAddDeviceLegalTextElementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ExtLinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 4 only. For example, executeBindings then sees 4 & 5 = 4 and rewrites both
            // texts.
            this.mDirtyFlags = 4;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 10 goes to the element and id 29 to the parent. Any other id returns false so the
        // caller knows it was not consumed.
        if (10 == variableId) {
            setDataContext((LegalTextElement) variable);
        } else if (29 != variableId) {
            return false;
        } else {
            setParentDataContext((LegalTextViewModel) variable);
        }
        return true;
    }

    @Override
    public void setDataContext(@Nullable LegalTextElement DataContext) {
        this.mDataContext = DataContext;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setParentDataContext(@Nullable LegalTextViewModel ParentDataContext) {
        // Only stores the field. It sets no dirty bit and requests no rebind, and executeBindings
        // does not read it.
        this.mParentDataContext = ParentDataContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String header;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags under the lock keeps bits set during binding for the next pass.
            this.mDirtyFlags = 0;
        }
        LegalTextElement dataContext = this.mDataContext;
        String text = null;
        // When bit 1 or bit 4 is set but the element is null, header and text both stay null,
        // which clears both views.
        if (((5 & dirtyFlags) == 0 || dataContext == null) ? false : true) {
            text = dataContext.getText();
            header = dataContext.getHeader();
        } else {
            header = null;
        }
        if ((dirtyFlags & 5) != 0) {
            // mboundView1 gets the header and mboundView2 the body text.
            TextViewBindingAdapter.setText(this.mboundView1, header);
            TextViewBindingAdapter.setText(this.mboundView2, text);
        }
    }
}
