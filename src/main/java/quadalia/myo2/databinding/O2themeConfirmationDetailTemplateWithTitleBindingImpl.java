/*
 * Binds a ConfirmationDetail to a row made of one image and two text views, and hides each text
 * view when its string is empty. setDataContext and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, reads
 * drawableRes, title and text once, and writes them to the views. Both settable bits pass through
 * the same 0x3 check, so the image and both texts are always rewritten together.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.utils.StringUtils;

public class O2themeConfirmationDetailTemplateWithTitleBindingImpl extends O2themeConfirmationDetailTemplateWithTitleBinding {

    /**
     * Both are null because the layout has no included layouts and no views found by id, so
     * mapBindings locates all four views through their binding tags alone.
     */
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
    private final android.widget.TextView mboundView3;

    public O2themeConfirmationDetailTemplateWithTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: index 0 is the root LinearLayout, index 1 the
        // image, and indexes 2 and 3 the title and text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private O2themeConfirmationDetailTemplateWithTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable property is watched, and onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view is taken from the mapped array, and its binding tag is cleared once the field
        // holds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first executeBindings
        // reads every value even when no data context has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1; 0x2 on its own already
                // forces the full 0x3 branch.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, the same id that setDataContext notifies. A value of
        // another type throws ClassCastException on the cast, and any other id returns false.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.utils.order.ConfirmationDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.utils.order.ConfirmationDetail DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // Marks only the data context bit; the views are written later, in executeBindings.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during the view
            // writes sets fresh bits for a later pass, rather than being wiped out by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalia.myo2.utils.order.ConfirmationDetail dataContext = mDataContext;
        java.lang.String dataContextTitle = null;
        boolean dataContextTextIsEmpty = false;
        int dataContextDrawableRes = 0;
        int dataContextTextIsEmptyMboundView3Gone = 0;
        int dataContextTitleIsEmptyMboundView2Gone = 0;
        java.lang.String dataContextText = null;
        boolean dataContextTitleIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null data context the defaults stay in place: image resource 0, and null
                // title and text, which are still passed to StringUtils.isEmpty.
                if (dataContext != null) {
                    // read dataContext.drawableRes
                    dataContextDrawableRes = dataContext.getDrawableRes();
                    // read dataContext.text
                    dataContextText = dataContext.getText();
                    // read dataContext.title
                    dataContextTitle = dataContext.getTitle();
                }


                // read StringUtils.isEmpty(dataContext.text)
                dataContextTextIsEmpty = StringUtils.isEmpty(dataContextText);
                // read StringUtils.isEmpty(dataContext.title)
                dataContextTitleIsEmpty = StringUtils.isEmpty(dataContextTitle);
        // These branch bits mark only the local copy and are not read again in this method.
        if((dirtyFlags & 0x3L) != 0) {
            if(dataContextTextIsEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(dataContextTitleIsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


                // read StringUtils.isEmpty(dataContext.text) ? View.GONE : View.VISIBLE
                dataContextTextIsEmptyMboundView3Gone = ((dataContextTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read StringUtils.isEmpty(dataContext.title) ? View.GONE : View.VISIBLE
                dataContextTitleIsEmptyMboundView2Gone = ((dataContextTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: text reported non-empty and title reported empty sets bits 0x4 and 0x20,
            // makes the text view VISIBLE and the title view GONE, and still writes the empty
            // title into it.
            quadalia.myo2.arch.view.adapter.CommonAdapter.setImageResource(this.mboundView1, dataContextDrawableRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataContextTitle);
            this.mboundView2.setVisibility(dataContextTitleIsEmptyMboundView2Gone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataContextText);
            this.mboundView3.setVisibility(dataContextTextIsEmptyMboundView3Gone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: dataContext
        0x2L: invalidate all
        0x4L / 0x8L: text not empty / empty
        0x10L / 0x20L: title not empty / empty
    flag mapping end*/
}
