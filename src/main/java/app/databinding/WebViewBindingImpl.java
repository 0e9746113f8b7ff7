/*
 * Binds a layout whose only bound view is a WebView and which has no variables or observables.
 * invalidateAll sets the single dirty bit and requests a rebind, and executeBindings only clears
 * that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebViewBindingImpl extends WebViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public long mDirtyFlags;

    public WebViewBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // There is one slot, index 0, which is passed to the base class as its WebView.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public WebViewBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (WebView) bindings[0]);
        // The value -1 is replaced by 1 almost at once, when invalidateAll runs at the end of the
        // constructor.
        mDirtyFlags = -1;
        webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no observable reaches this method.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Accepts every variable id and discards the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
