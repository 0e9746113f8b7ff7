/*
 * Binds an order QR code list item to two inputs: an item object and a parent view model. The item
 * supplies the header text, the subline text and the icon. The root layout gets a click command
 * from the parent together with the item's navigation tag. Each setter stores its input, sets one
 * dirty bit and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock, then pushes only the values whose masks match. invalidateAll sets bit 0x4, which
 * falls inside both masks, so every view is refreshed.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class O2themeOrderQrCodeItemBindingImpl extends O2themeOrderQrCodeItemBinding {

    // No included layouts, so mapBindings has nothing to look up for includes.
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the chevron is located by its view id, at slot 4 of the bindings array. The other
        // views are located by their binding tags, which the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_qr_code_chevron, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView headerView;
    @NonNull
    private final android.widget.TextView sublineView;

    public O2themeOrderQrCodeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size: root 0, icon 1, header 2, subline 3, chevron 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private O2themeOrderQrCodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. The chevron (slot 4) and the icon (slot 1) become the
        // public ImageView fields of the superclass.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerView = (android.widget.TextView) bindings[2];
        this.headerView.setTag(null);
        this.sublineView = (android.widget.TextView) bindings[3];
        this.sublineView.setTag(null);
        this.orderQrCodeIcon.setTag(null);
        // After the root is linked to this binding, invalidateAll schedules the first pass, so the
        // views are filled even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment replaces the initial all-ones value with the single
                // full-refresh bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 10 and 29 are accepted; any other id returns false and changes nothing. A
        // variable of the wrong type throws ClassCastException at the cast.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.esim.secondFactor.OrderQRCodeItem) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((quadalia.myo2.esim.secondFactor.OrderQRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.esim.secondFactor.OrderQRCodeItem DataContext) {
        // The field is stored before the bit is set, so a pass that sees bit 0x1 also sees the new
        // item.
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable quadalia.myo2.esim.secondFactor.OrderQRCodeViewModel ParentDataContext) {
        // Parent changes set bit 0x2. This bit only reaches the root click command in
        // executeBindings.
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared in one locked step. A setter that runs during
        // binding then sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalia.myo2.esim.secondFactor.OrderQRCodeItem dataContext = mDataContext;
        quadalia.myo2.esim.secondFactor.OrderQRCodeViewModel parentDataContext = mParentDataContext;
        java.lang.String headerTextDataContextGetHeaderText = null;
        android.graphics.drawable.Drawable dataContextIconRessource = null;
        java.lang.String navigationTag = null;
        quadalia.myo2.arch.view.command.Command parentDataContextGetNavigateTo = null;
        java.lang.String sublineTextDataContextGetSublineText = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Item values are read only for bits 0x1 or 0x4. For example, a parent-only change
            // gives 0x2 & 0x5 = 0, which skips these reads and leaves the text and icon as they
            // were.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (dataContext != null) {
                        // read dataContext.iconRessource
                        dataContextIconRessource = dataContext.getIconRessource();
                        // read dataContext.sublineText()
                        sublineTextDataContextGetSublineText = dataContext.getSublineText();
                        // read dataContext.headerText
                        headerTextDataContextGetHeaderText = dataContext.getHeaderText();
                    }
            }
                    // The navigation tag and the command are read on every pass, because the
                    // root's click handling depends on both inputs.
                    if (dataContext != null) {
                        // read dataContext.navigationTag
                        navigationTag = dataContext.getNavigationTag();
                    }
                    if (parentDataContext != null) {
                        // read parentDataContext.navigateTo
                        parentDataContextGetNavigateTo = parentDataContext.getNavigateTo();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null item or null parent passes a null tag or null command to setCommand.
            quadalia.myo2.arch.view.adapter.ButtonAdapter.setCommand(this.rootLayout, parentDataContextGetNavigateTo, navigationTag, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The header text, subline text and icon drawable all come from the same item
            // snapshot, so they change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerView, headerTextDataContextGetHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sublineView, sublineTextDataContextGetSublineText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.orderQrCodeIcon, dataContextIconRessource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext
        flag 1 (0x2L): parentDataContext
        flag 2 (0x4L): null
    flag mapping end*/
}
