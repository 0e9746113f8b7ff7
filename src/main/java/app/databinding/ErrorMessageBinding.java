/*
 * Shows a title string in a text view and hides the surrounding container when the title is empty.
 * setTitle stores into the inherited title field, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings handles either bit (mask 0x3) by recomputing the
 * visibility and the text together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quadalia.myo2.utils.StringUtils;

public class ErrorMessageBinding extends TitleBinding2 {
    
    public static final ViewDataBinding.IncludedLayouts BINDING_INCLUDES;
    
    public static final SparseIntArray BINDING_VIEW_IDS;

    public long mDirtyFlags;

    public final LinearLayout messageContainer;

    public ErrorMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, BINDING_INCLUDES, BINDING_VIEW_IDS));
    }

    public ErrorMessageBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // Slot 1, the title TextView, is handed to the superclass, which exposes it as titleView;
        // slot 0 is the container.
        super(bindingComponent, view, 0, (TextView) (objs[1]));
        // -1 marks all bits; invalidateAll below replaces it with 2.
        mDirtyFlags = -1L;

        messageContainer = (LinearLayout) (objs[0]);
        messageContainer.setTag(null);

        titleView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }
    
    static {
        BINDING_INCLUDES = null;
        BINDING_VIEW_IDS = null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit, inside the 0x3 mask in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 15 is the only variable id accepted; any other returns false.
        if (15 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String localTitle) {
        // Writes the inherited title field, which executeBindings reads.
        title = localTitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String localTitle = title;
        int viewGONETitleEmptyRo1 = 0;

        // Example: setTitle("") gives flags 0x1; 0x1 & 0x3 is nonzero, isNotEmpty is false, so the
        // container becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // the message is hidden while the title is empty
            viewGONETitleEmptyRo1 = StringUtils.isNotEmpty(localTitle) ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewGONETitleEmptyRo1 == View.VISIBLE) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.messageContainer.setVisibility(viewGONETitleEmptyRo1);
            // The text is set even when the container is hidden, so the view always holds the
            // latest title.
            TextViewBindingAdapter.setText(this.titleView, localTitle);
        }
    }
}
