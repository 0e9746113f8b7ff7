/*
 * Binds a navigation tile and a handler view model onto a row with an icon, a label and a button.
 * The two setters store into the inherited firstViewModel and secondViewModel fields, set bit 0x1
 * or 0x2, and request a rebind. executeBindings copies the tile's icon, title and subtitle when
 * the tile or full invalidation is dirty, and rebinds the button's command when any bit is set. No
 * LiveData is observed, so onFieldChange returns false for every id.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.CommandBinder;
import action.model.ObservableTrigger;
import faq.FaqViewModel;
import faq.NavigationTile;
import subclasses.ExtButton;

public class ButtonRowBinding extends DualViewModelBinding2 {
    
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    
    public static final SparseIntArray VIEW_IDS;

    /**
     * Bits: 0x1 tile set, 0x2 handler set, 0x4 full invalidation. Accessed under
     * synchronized(this).
     */
    public long mDirtyFlags;

    public final LinearLayout rowContainer;

    public final ImageView iconView;

    public final TextView labelView;

    public final ExtButton actionButton;


    public ButtonRowBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: container, icon, label and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    public ButtonRowBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // 0 observable slots, matching the empty switch in onFieldChange.
        super(bindingComponent, view, 0);
        mDirtyFlags = -1L;

        rowContainer = (LinearLayout)objs[0];
        rowContainer.setTag(null);
        iconView = (ImageView)objs[1];
        iconView.setTag(null);
        labelView = (TextView)objs[2];
        labelView.setTag(null);
        actionButton = (ExtButton)objs[3];
        actionButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        INCLUDES = null;
        VIEW_IDS = null;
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
            // 0x4 is the full-invalidation bit, covered by both the 0x5 and 0x7 masks.
            mDirtyFlags = 4L;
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
        // Variable id 10 carries the tile and 29 the handler; any other id returns false.
        if (10 == variableId) {
            setRowItem((NavigationTile) variable);
        }
        else if (29 == variableId) {
            setRowHandler((FaqViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRowItem(NavigationTile localRowItem) {
            this.firstViewModel = localRowItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setRowHandler(FaqViewModel localRowHandler) {
            this.secondViewModel = localRowHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String rowItemSubtitle = null;
        String rowItemTitle = null;
        Drawable rowItemIcon = null;
        NavigationTile rowItem = this.firstViewModel;
        FaqViewModel rowHandler = this.secondViewModel;
        ObservableTrigger rowHandlerServiceClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setRowHandler alone leaves flags at 0x2. Because 0x2 & 0x5 is 0, the icon
            // and texts are not rewritten, while 0x2 & 0x7 is nonzero, so the command below is
            // still rebound.
            if ((dirtyFlags & 0x5L) != 0) {

                if (rowItem != null) {
                    rowItemTitle = rowItem.getTitle();
                    rowItemIcon = rowItem.getIcon();
                    rowItemSubtitle = rowItem.getSubtitle();
                }
            }

            // A null handler yields a null listener, which is then passed to the button binding.
            rowHandlerServiceClickListener = rowHandler != null ? rowHandler.getServiceClickListener() : null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, rowItemIcon);

            TextViewBindingAdapter.setText(this.labelView, rowItemTitle);

            // The tile's subtitle becomes the button's text, and its title goes to the label.
            TextViewBindingAdapter.setText(this.actionButton, rowItemSubtitle);

        }

        if ((dirtyFlags & 0x7L) != 0) {
            // The tile is passed with the listener, so a tile change alone (0x1) also rebinds the
            // command.
            CommandBinder.bindLinkCommand(this.actionButton, rowHandlerServiceClickListener, rowItem, null, null);
        }
    }
}
