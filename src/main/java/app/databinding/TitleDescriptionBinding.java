/*
 * Shows a title and description pair and hides the whole container unless both strings are
 * non-empty. setSecondText marks bit 1, setFirstText marks bit 2, and invalidateAll replaces the
 * flags with bit 4. executeBindings recomputes visibility when any of these is set and rewrites
 * only the text view whose string changed.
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

public class TitleDescriptionBinding extends StringPairBinding {

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout container;
    public final TextView descriptionView;
    public final TextView titleView;

    public TitleDescriptionBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TitleDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.descriptionView = (TextView) bindings[1];
        this.descriptionView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFirstText(final String firstText) {
        this.firstText = firstText;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setSecondText(final String secondText) {
        this.secondText = secondText;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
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
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setSecondText((String) variable);
        } else if (14 == variableId) {
            setFirstText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String secondText = this.secondText;
        String firstText = this.firstText;
        // Mask 7 means any of the three pending bits. Bits 8 to 64 set below go only into the
        // local copy and record which branch of the visibility check was taken.
        long textDirtyFlags = dirtyFlags & 7;
        int containerVisibility = 0;
        boolean secondTextIsNotEmpty;
        if (textDirtyFlags != 0) {
            secondTextIsNotEmpty = StringUtils.isNotEmpty(secondText);
            if (textDirtyFlags != 0) {
                if (secondTextIsNotEmpty) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
        } else {
            secondTextIsNotEmpty = false;
        }
        // the first text is only checked when the second one is not empty
        boolean firstTextIsNotEmpty;
        // Bit 16 is set only when the second text is non-empty, so firstText is tested only in
        // that case, short-circuiting the "and" of both checks.
        if ((dirtyFlags & 16) != 0) {
            firstTextIsNotEmpty = StringUtils.isNotEmpty(firstText);
        } else {
            firstTextIsNotEmpty = false;
        }
        long visibilityDirtyFlags = dirtyFlags & 7;
        if (visibilityDirtyFlags != 0) {
            // Example: second "Title" and first "" give secondTextIsNotEmpty true and
            // firstTextIsNotEmpty false, so containerVisibility becomes 8 (View.GONE). With both
            // strings non-empty it stays 0 (View.VISIBLE).
            if (!secondTextIsNotEmpty) {
                firstTextIsNotEmpty = false;
            }
            if (visibilityDirtyFlags != 0) {
                dirtyFlags |= firstTextIsNotEmpty ? 64 : 32;
            }
            if (!firstTextIsNotEmpty) {
                containerVisibility = 8;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            this.container.setVisibility(containerVisibility);
        }
        // Mask 6 is bit 2 or the full-refresh bit, so a change to the second text alone leaves the
        // description untouched.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, firstText);
        }
        // Mask 5 is bit 1 or the full-refresh bit; the title view shows secondText while the
        // description view shows firstText.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.titleView, secondText);
        }
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

}
