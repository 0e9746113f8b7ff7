/*
 * Binds one ActivationItem to a row. The item's title and subtitle go into two text views as HTML
 * with links. The visibility of the row, the title block and each text depends on whether the item
 * is hidden and whether each text is blank. setItem and invalidateAll only set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears those bits,
 * and it writes to the views only when bit 1 (new item) or bit 2 (full refresh) is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import quadalia.myo2.zalnorix.activation.utils.ActivationItem;
import quadalia.myo2.utils.StringUtils;

public class ActivationItemBinding extends ActivationViewBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout titleLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Pending-change bits: 1 means a new item was set and 2 means everything must be redrawn. A
     * value of 0 means the views already show the current item.
     */
    public long mDirtyFlags;

    public ActivationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[3]
        );
        // Starting fully dirty makes hasPendingBindings report true until the first pass;
        // invalidateAll then replaces this value with bit 2.
        this.mDirtyFlags = -1;
        this.activationView.setTag(null);
        this.titleLayout = (LinearLayout) bindings[0];
        this.titleLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only binding variable id 10 is accepted; any other id returns false, so the caller knows
        // the variable does not belong to this layout.
        if (10 != variableId) {
            return false;
        }
        setItem((ActivationItem) variable);
        return true;
    }

    public void setItem(ActivationItem item) {
        this.activationUtils = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The bits are copied and cleared under the lock, so a setItem arriving during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        ActivationItem item = this.activationUtils;
        String title = null;
        int titleLayoutVisibility = 8;
        String subtitle;
        boolean isTitleBlank;
        boolean isSubtitleBlank;
        int activationViewVisibility;
        int titleTextVisibility;
        int subtitleTextVisibility;
        if ((dirtyFlags & 3) != 0) {
            boolean hidden;
            // A null item is shown as not hidden, with null title and subtitle, so both texts
            // count as blank and the title row collapses.
            if (item != null) {
                title = item.getTitle();
                subtitle = item.getSubtitle();
                hidden = item.isHidden();
            } else {
                subtitle = null;
                hidden = false;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= hidden ? 128 : 64;
            }
            isTitleBlank = StringUtils.isBlank(title);
            isSubtitleBlank = StringUtils.isBlank(subtitle);
            // 8 and 0 are View.GONE and View.VISIBLE; a hidden item removes the whole activation
            // view from layout.
            activationViewVisibility = hidden ? 8 : 0;
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isTitleBlank ? 2560 : 1280;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isSubtitleBlank ? 32 : 16;
            }
            // Example: title "Hi" with a blank subtitle gives titleText VISIBLE and subtitleText
            // GONE, and titleLayout stays VISIBLE because only one text is blank.
            titleTextVisibility = isTitleBlank ? 8 : 0;
            subtitleTextVisibility = isSubtitleBlank ? 8 : 0;
        } else {
            subtitle = null;
            activationViewVisibility = 0;
            isTitleBlank = false;
            isSubtitleBlank = false;
            titleTextVisibility = 0;
            subtitleTextVisibility = 0;
        }
        long activationBind = dirtyFlags & 3;
        if (activationBind != 0) {
            // the title row is hidden only when both texts are blank
            boolean bothBlank = isSubtitleBlank;
            if (!isTitleBlank) {
                bothBlank = false;
            }
            if (activationBind != 0) {
                dirtyFlags |= bothBlank ? 8 : 4;
            }
            if (!bothBlank) {
                titleLayoutVisibility = 0;
            }
        } else {
            // Without bit 1 or 2, nothing below is applied, so this default never reaches a view.
            titleLayoutVisibility = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            this.activationView.setVisibility(activationViewVisibility);
            this.titleLayout.setVisibility(titleLayoutVisibility);
            this.titleText.setVisibility(titleTextVisibility);
            ViewBindings.setHtmlTextWithLinks(this.titleText, title, false);
            this.subtitleText.setVisibility(subtitleTextVisibility);
            ViewBindings.setHtmlTextWithLinks(this.subtitleText, subtitle, false);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
