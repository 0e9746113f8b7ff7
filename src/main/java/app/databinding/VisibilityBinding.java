/*
 * Shows or hides the root LinearLayout from a single boolean. setActive stores the value in an
 * inherited field and sets bit 1. executeBindings turns it into VISIBLE or GONE whenever bit 1 or
 * the full-refresh bit 2 is set. No observable slots are registered, so only setActive,
 * setVariable or invalidateAll change the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VisibilityBinding extends FlagBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mRoot;

    /**
     * Starting at -1 sets every bit, so the first executeBindings applies the initial value of
     * active.
     */
    public long mDirtyFlags = -1L;

    public VisibilityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public VisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes the 0x3 mask, so a full refresh re-applies the current visibility.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Variable id 35 must carry a non-null Boolean, since it is unboxed into setActive's
        // boolean parameter.
        if (35 == variableId) {
            setActive((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean activeGetJavaLangBooleanGetBoolean = this.active;
        int activeVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {



            if ((dirtyFlags & 0x3L) != 0) {
                if (activeGetJavaLangBooleanGetBoolean) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Example: active false gives GONE, so the layout also takes no space; active true
            // gives VISIBLE.
            activeVisibility = ((activeGetJavaLangBooleanGetBoolean) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mRoot.setVisibility(activeVisibility);
        }
    }

}
