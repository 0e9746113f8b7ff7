/*
 * Binds an ActivationInfo's title and subtitle to two text views inside a container. Each text
 * view is hidden when its string is blank, and the container is hidden when both are.
 * setActivationInfo and invalidateAll mark dirty bits under the object lock and request a rebind.
 * executeBindings later takes and clears those bits; if bit 0x1 or 0x2 is set, it recomputes every
 * value and writes it to the views. No observable fields are tracked, so changes inside the
 * ActivationInfo reach the views only after setActivationInfo or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import quadalia.myo2.zalnorix.activation.utils.ActivationInfo;
import quadalia.myo2.utils.StringUtils;

public class ActivationInfoBinding extends ActivationBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass. Bit 0x1
     * marks a new ActivationInfo and bit 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout container;

    public final TextView titleText;

    public final TextView detailText;

    public ActivationInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped, in the order container, title and detail, which is how the other
        // constructor reads them back.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivationInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.detailText = (TextView) bindings[2];
        this.detailText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0x2, so the first executeBindings binds
        // everything even if no ActivationInfo is ever set.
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
            // Assigns rather than ORs, so earlier bits are dropped; bit 0x2 alone already makes
            // executeBindings rebind every view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // The constructor declares zero observable fields, so there are no field changes to handle
        // here.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setActivationInfo((ActivationInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivationInfo(ActivationInfo ActivationInfo) {
        // activationState belongs to the base binding. It is written before the dirty bit is set,
        // so the next executeBindings reads the new value.
        this.activationState = ActivationInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivationInfo info = activationState;
        long stateFlags = dirtyFlags & 0x3L;
        String title = null;
        int containerVisibility = View.GONE;
        String detail;
        boolean titleBlank;
        boolean detailBlank;
        int titleVisibility;
        int detailVisibility;

        if (stateFlags != 0) {
            // A null info leaves both strings null, which counts as blank, so both text views and
            // the container end up GONE.
            if (info != null) {
                title = info.getTitle();
                detail = info.getSubtitle();
            } else {
                detail = null;
            }
            titleBlank = StringUtils.isBlank(title);
            detailBlank = StringUtils.isBlank(detail);
            if (stateFlags != 0) {
                dirtyFlags |= titleBlank ? 640L : 320L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= detailBlank ? 32L : 16L;
            }
            titleVisibility = titleBlank ? View.GONE : View.VISIBLE;
            detailVisibility = detailBlank ? View.GONE : View.VISIBLE;
        } else {
            detail = null;
            titleVisibility = 0;
            titleBlank = false;
            detailBlank = false;
            detailVisibility = 0;
        }
        long containerFlags = dirtyFlags & 0x3L;
        if (containerFlags != 0) {
            // The container is hidden only when both texts are blank
            if (!titleBlank) {
                detailBlank = false;
            }
            if (containerFlags != 0) {
                dirtyFlags |= detailBlank ? 8L : 4L;
            }
            // Example: title "Hi" with a blank subtitle gives titleBlank false, which forces
            // detailBlank to false, so the container is VISIBLE and only the detail view is GONE.
            if (!detailBlank) {
                containerVisibility = View.VISIBLE;
            }
        } else {
            containerVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setVisibility(containerVisibility);
            this.titleText.setVisibility(titleVisibility);
            // Visibility and text are written together on each pass, so a blank string still
            // reaches a text view even while that view is hidden.
            ViewBindings.setHtmlTextWithLinks(this.titleText, title, false);
            this.detailText.setVisibility(detailVisibility);
            ViewBindings.setHtmlTextWithLinks(this.detailText, detail, false);
        }
    }
}
