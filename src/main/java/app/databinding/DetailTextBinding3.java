/*
 * Binds two strings and a Boolean to a LinearLayout with two text views: firstText fills
 * labelView, secondText fills valueView, and flag decides whether the container is shown. Each
 * setter stores its value, ORs in its own bit (secondText 0x1, flag 0x2, firstText 0x4) and
 * requests a rebind. executeBindings then updates only the views whose mask meets the collected
 * bits, and the invalidate-all bit 0x8 lies in every mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DetailTextBinding3 extends CredentialFormBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView valueView;

    public DetailTextBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the LinearLayout root, slot 1 labelView and slot 2 valueView; the superclass
     * receives no views.
     */
    public DetailTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        this.valueView = (TextView) bindings[2];
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 4, 23 and 3 map to secondText, flag and firstText; any other id returns
        // false, and a value of the wrong type throws ClassCastException on the cast.
        if (4 == variableId) {
            
            setSecondText((String) variable);
        }
        else if (23 == variableId) {
            
            setFlag((Boolean) variable);
        }
        else if (3 == variableId) {
            
            setFirstText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstText(@Nullable String FirstText) {
        // Variable 3 is stored in firstText, which executeBindings writes to labelView under mask
        // 0xc.
        this.firstText = FirstText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSecondText(@Nullable String SecondText) {
        // Variable 4 is stored in secondText, which executeBindings writes to valueView under mask
        // 0x9.
        this.secondText = SecondText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFlag(@Nullable Boolean Flag) {
        // Bit 0x2 makes executeBindings recompute the container's visibility.
        this.flag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstText = this.firstText;
        java.lang.Boolean flag = this.flag;
        java.lang.String secondText = this.secondText;
        // Mask 0xa is the flag bit 0x2 plus the invalidate-all bit 0x8.
        long flagDirtyFlags = dirtyFlags & 0xal;
        int flagViewVISIBLEViewGONE = 0;
    
        if (flagDirtyFlags != 0) {
            // safeUnbox turns a null flag into false, so a flag that was never set or is set to
            // null hides the container. Example: setFlag(null) marks 0x2, 0x2 & 0xa is nonzero,
            // flagValue is false and visibility becomes View.GONE.
            boolean flagValue = ViewDataBinding.safeUnbox(flag);
            if (flagDirtyFlags != 0) {
                if(flagValue) {
                        dirtyFlags |= 0x20l;
                }
                else {
                        dirtyFlags |= 0x10l;
                }
            }
            // The value stays 0, which is View.VISIBLE, when the flag is true; only a false or
            // null flag switches it to View.GONE.
            if (!flagValue) {
                flagViewVISIBLEViewGONE = View.GONE;
            }
        }
        // 0x9 splits into the secondText bit 0x1 and 0x8, so valueView is rewritten only after
        // setSecondText or a full invalidation.
        long secondTextDirtyFlags = dirtyFlags & 0x9l;
        if ((dirtyFlags & 0xal) != 0) {

            this.container.setVisibility(flagViewVISIBLEViewGONE);
        }
        // 0xc splits into the firstText bit 0x4 and 0x8, so a change to flag or secondText alone
        // leaves labelView as it is.
        if ((dirtyFlags & 0xcl) != 0) {

            TextViewBindingAdapter.setText(this.labelView, firstText);
        }
        if (secondTextDirtyFlags != 0) {

            TextViewBindingAdapter.setText(this.valueView, secondText);
        }
    }
}
