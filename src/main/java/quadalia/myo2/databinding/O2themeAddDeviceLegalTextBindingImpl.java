/*
 * Binds a LegalTextViewModel to a LinearLayout root holding an ExtListContainer, filling the
 * container with one legal text element row per list entry. setDataContext and invalidateAll set
 * dirty bits and request a rebind. executeBindings later clears the bits and, when either bit is
 * set, hands ExtListContainer.bindItems both the previous and the new list, row layout and
 * context. It then stores the new values as the previous ones for the next pass.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.udp.adddevice.LegalTextViewModel;
import quadalia.myo2.udp.adddevice.list.LegalTextElement;

import java.util.List;

public class O2themeAddDeviceLegalTextBindingImpl extends O2themeAddDeviceLegalTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ExtListContainer mboundView1;
    /**
     * Bit 1 marks a new data context and bit 2 a full invalidation, so mask 3 covers both.
     */
    private long mDirtyFlags;
    /**
     * The previous values are kept so bindItems can compare old and new inputs.
     */
    private LegalTextViewModel mOldDataContext;
    private List<LegalTextElement> mOldDataContextLegalTextList;
    private int mOldAndroidLayoutO2themeAddDeviceLegalTextElement;

    public O2themeAddDeviceLegalTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 is the number of tagged views that mapBindings collects into the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private O2themeAddDeviceLegalTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Starts with all bits set, and invalidateAll right after narrows them to 2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers used to find the views, leaving the views free for
        // other uses.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ExtListContainer) bindings[1];
        this.mboundView1.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
        // Only variable id 10 is handled, the same id that setDataContext reports through
        // notifyPropertyChanged.
        if (10 != variableId) {
            return false;
        }
        setDataContext((LegalTextViewModel) variable);
        return true;
    }

    @Override
    public void setDataContext(@Nullable LegalTextViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized (this) {
            // OR-ing keeps a pending invalidation bit. For example, flags of 2 become 3, and both
            // cases still take the bind branch.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a setter running during binding
            // sets new bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LegalTextViewModel dataContext = this.mDataContext;
        // With a null context the list is null, and bindItems still receives the old list so it
        // can act on the change.
        List<LegalTextElement> legalTextList = (((dirtyFlags & 3) == 0 || dataContext == null) ? null : dataContext.getLegalTextList());
        if ((dirtyFlags & 3) != 0) {
            ExtListContainer.bindItems(this.mboundView1, this.mOldDataContextLegalTextList, this.mOldAndroidLayoutO2themeAddDeviceLegalTextElement, null, this.mOldDataContext, false, legalTextList, R.layout.o2theme_add_device_legal_text_element, null, dataContext, false);
        }
        if ((dirtyFlags & 3) != 0) {
            // Runs only after bindItems, so the comparison above used the values from the last
            // pass.
            this.mOldDataContextLegalTextList = legalTextList;
            this.mOldAndroidLayoutO2themeAddDeviceLegalTextElement = R.layout.o2theme_add_device_legal_text_element;
            this.mOldDataContext = dataContext;
        }
    }
}
