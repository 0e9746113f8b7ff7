/*
 * Fills a single TextView from one LegalCloudItem and its parent LegalCloudViewModel. The item's
 * name is rendered through CommonAdapter.setHtml. The parent's legalClick command is wired through
 * ButtonAdapter.setCommand and passed the item's URL. Each setter stores its variable, sets its
 * own dirty bit and requests a rebind. executeBindings clears the bits under the lock and touches
 * only the parts that those bits affect, so a change to the parent alone never redoes the HTML
 * text.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.adapter.CommonAdapter;

public class O2themeLegalCloudModuleItemBindingImpl extends O2themeLegalCloudModuleItemBinding {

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
    private final android.widget.TextView mboundView0;

    public O2themeLegalCloudModuleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view is collected: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private O2themeLegalCloudModuleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone means invalidate all, and both mask checks in executeBindings
                // include it.
                mDirtyFlags = 0x4L;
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
            // Id 10 takes the item and id 29 takes the parent view model; any other id returns
            // false.
            if (10 == variableId) {
                setDataContext((quadalia.myo2.udp.adddevice.LegalCloudItem) variable);
        }
        else if (29 == variableId) {
                setParentDataContext((quadalia.myo2.utils.sectionviewmodels.LegalCloudViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.udp.adddevice.LegalCloudItem DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; it is ORed so that a pending parent change is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable quadalia.myo2.utils.sectionviewmodels.LegalCloudViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            // Bit 0x2 marks the parent as changed, which affects only the command binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalia.myo2.udp.adddevice.LegalCloudItem dataContext = mDataContext;
        quadalia.myo2.arch.view.command.Command parentDataContextLegalClick = null;
        java.lang.String dataContextUrl = null;
        java.lang.String dataContextName = null;
        quadalia.myo2.utils.sectionviewmodels.LegalCloudViewModel parentDataContext = mParentDataContext;

        // Mask 0x7 covers the item, the parent and invalidate all. Each value is read only when
        // its owner is non-null and otherwise stays null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (dataContext != null) {
                    // read dataContext.url
                    dataContextUrl = dataContext.getUrl();
                }
                if (parentDataContext != null) {
                    // read parentDataContext.legalClick
                    parentDataContextLegalClick = parentDataContext.getLegalClick();
                }
                // The name feeds only the HTML text, so it is read only for the item or
                // invalidate-all bits. For example, after setParentDataContext alone the flags are
                // 0x2, so 0x2 & 0x5 is 0 and the name and HTML are skipped, while 0x2 & 0x7 still
                // rebinds the command.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (dataContext != null) {
                        // read dataContext.name
                        dataContextName = dataContext.getName();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The command pairs the parent's legalClick with this item's URL, so it is rebound
            // when either object changes.
            ButtonAdapter.setCommand(this.mboundView0, parentDataContextLegalClick, dataContextUrl, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CommonAdapter.setHtml(this.mboundView0, dataContextName, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext
        flag 1 (0x2L): parentDataContext
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
