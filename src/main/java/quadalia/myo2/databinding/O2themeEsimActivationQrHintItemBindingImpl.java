/*
 * Binds one QR-profile hint item to its row layout: the hint text goes to one TextView, the index
 * to qrCodeHint, and the item's last-item flag and index emptiness choose the visibility of a
 * LinearLayout and of qrCodeHint. setDataContext and invalidateAll record bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes and clears those bits
 * and pushes the item's values onto the views in one pass. The item is read only through its
 * getters, so later changes inside it show only after setDataContext or invalidateAll is called
 * again.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quadalia.myo2.esim.orderactivation.ESimQRProfileHintItem;
import quadalia.myo2.utils.StringUtils;

public class O2themeEsimActivationQrHintItemBindingImpl extends O2themeEsimActivationQrHintItemBinding  {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;

    public O2themeEsimActivationQrHintItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped because the layout's bound views sit at indexes 0 to 3; slot 1
        // becomes the superclass's qrCodeHint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private O2themeEsimActivationQrHintItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is reset to null once the view has been mapped, and setRootTag
        // then marks the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.qrCodeHint.setTag(null);
        setRootTag(root);
        // Starting with everything dirty makes the first executeBindings fill all views even if
        // setDataContext is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already passes the 0x3 test in
                // executeBindings, so a pending 0x1 bit would add nothing.
                mDirtyFlags = 0x2L;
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
        // Only variable id 10, the same id setDataContext announces through notifyPropertyChanged,
        // is accepted; any other id leaves the binding unchanged and returns false.
        if (10 == variableId) {
            setDataContext((ESimQRProfileHintItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable ESimQRProfileHintItem DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
                // Setting bit 0x1 under the lock before requesting a rebind lets several setter
                // calls made before the pending rebind runs collapse into one executeBindings
                // pass.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are registered
        // and there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step, so a setter running during binding
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        String dataContextHintText = null;
        int dataContextLastItemHintVisibility = 0;
        int dataContextIndexIsEmptyQrCodeVisibility = 0;
        boolean dataContextLastItemHintValue = false;
        String dataContextIndex = null;
        boolean dataContextIndexIsEmpty = false;

        ESimQRProfileHintItem dataContext = mDataContext;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep their defaults: null hint text and index, and
                // lastItem false.
                if (dataContext != null) {
                    // read dataContext.hintText
                    dataContextHintText = dataContext.getHintText();
                    // read dataContext.index
                    dataContextIndex = dataContext.getIndex();
                    // read dataContext.lastItem
                    dataContextLastItemHintValue = dataContext.isLastItem();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(dataContextLastItemHintValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                        // read dataContext.Index.isEmpty

                        dataContextIndexIsEmpty = StringUtils.isEmpty(dataContextIndex);

                // Example: an item with lastItem true yields View.GONE for mboundView3; false,
                // including the null-item case, yields View.VISIBLE.
                if (dataContextLastItemHintValue) {
                    dataContextLastItemHintVisibility = View.GONE;
                } else {
                    dataContextLastItemHintVisibility = View.VISIBLE;
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(dataContextIndexIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                        // read dataContext.Index.isEmpty ? View.GONE : View.VISIBLE
                        dataContextIndexIsEmptyQrCodeVisibility = ((dataContextIndexIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataContextHintText);
            this.mboundView3.setVisibility(dataContextLastItemHintVisibility);
            TextViewBindingAdapter.setText(this.qrCodeHint, dataContextIndex);
            this.qrCodeHint.setVisibility(dataContextIndexIsEmptyQrCodeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext
        flag 1 (0x2L): null
        flag 2 (0x4L): dataContext.Index.isEmpty ? View.GONE : View.VISIBLE
        flag 3 (0x8L): dataContext.Index.isEmpty ? View.GONE : View.VISIBLE
        flag 4 (0x10L): dataContext.lastItem ? View.GONE : View.VISIBLE
        flag 5 (0x20L): dataContext.lastItem ? View.GONE : View.VISIBLE
    flag mapping end*/
}
