/*
 * Binds one FAQ error row: an icon, an error text and a button whose label is the item's link
 * text, and whose click runs the parent view model's faqErrorItemClick command with the item as
 * its parameter. The two setters mark dirty bits and request a rebind. executeBindings then reads
 * only what those bits cover. Nothing is observed, so the views change only when a setter or
 * invalidateAll runs.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class O2themeDynamicFaqErrorListItemBindingImpl extends O2themeDynamicFaqErrorListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final subclasses.ExtButton mboundView3;

    public O2themeDynamicFaqErrorListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of bound views: the root, the image, the text and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private O2themeDynamicFaqErrorListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (subclasses.ExtButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 means the data context was set, 0x2 means the parent was set,
                // and 0x4 means a full invalidate.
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
        // Id 10 is the data context and id 29 is the parent. Any other id returns false.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.faq.FAQErrorItem) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((quadalia.myo2.faq.DynamicFAQListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.faq.FAQErrorItem DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Bit 0x1 matches masks 0x5 and 0x7, so a new item refreshes the icon, texts and
            // command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable quadalia.myo2.faq.DynamicFAQListViewModel ParentDataContext) {
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            // Bit 0x2 matches only 0x7. Setting just the parent rebinds the button command and
            // leaves the icon and texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock, so a setter called during the pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContextLinkText = null;
        quadalia.myo2.faq.FAQErrorItem dataContext = mDataContext;
        java.lang.String dataContextErrorText = null;
        android.graphics.drawable.Drawable dataContextIcon = null;
        quadalia.myo2.faq.DynamicFAQListViewModel parentDataContext = mParentDataContext;
        quadalia.myo2.arch.view.command.Command parentDataContextFaqErrorItemClick = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The item's fields are read only when the item changed or everything was invalidated.
            // A null item clears the icon and both texts.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.errorText
                        dataContextErrorText = dataContext.getErrorText();
                        // read dataContext.icon
                        dataContextIcon = dataContext.getIcon();
                        // read dataContext.linkText
                        dataContextLinkText = dataContext.getLinkText();
                    }
            }

                // The command is read on any dirty pass. A null parent gives a null command.
                if (parentDataContext != null) {
                    // read parentDataContext.faqErrorItemClick
                    parentDataContextFaqErrorItemClick = parentDataContext.getFaqErrorItemClick();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, dataContextIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataContextErrorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataContextLinkText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // mDataContext is read fresh on every pass, so after only the parent changes, the
            // click still receives the current item as its parameter.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.mboundView3, parentDataContextFaqErrorItemClick, dataContext, null, null);
        }
    }
    /**
     * Starts with every bit set. The constructor then replaces this with 0x4 through
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
