/*
 * Binds a UsageMonitorViewModel to a container and a value text through two observed LiveData: a
 * Boolean that shows or hides the container and a String shown in the text view. setUsage marks
 * both paths dirty; an emission from either LiveData marks only its own path, and executeBindings
 * re-reads and writes just the paths whose bits are set.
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
import androidx.lifecycle.LiveData;

import quadalia.myo2.mibevo.UsageMonitorViewModel;
import quadalia.myo2.utils.ViewVisibilityKt;

import app.resources.ResourceIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UnitUsageBinding extends UsageRowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The view with id unitTV has no binding tag, so this map makes mapBindings place it in slot
     * 2, from where it goes to the superclass as the first TextView.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ResourceIds.unitTV, 2);
    }

    // bit 0: visible data, bit 1: text data, bit 2: usage, bit 3: full rebind
    public long dirtyFlags = -1;

    public UnitUsageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    public UnitUsageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Two local field slots are reserved for the LiveData registered in executeBindings; only
        // the views in slots 0 and 1 have tags to clear, since slot 2 was found by id.
        super(bindingComponent, root, 2
                , (TextView) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.container.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit, included in both masks 0xd and 0xe.
            dirtyFlags = 0x8L;
        }
        requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the visibility LiveData and slot 1 the text LiveData, matching the ids passed
        // to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeVisibleData((LiveData) object, fieldId);
            case 1:
                return onChangeTextData((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setUsage((UsageMonitorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUsage(@Nullable UsageMonitorViewModel Usage) {
        this.usageModel = Usage;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public final boolean onChangeVisibleData(LiveData livedata, int fieldId) {
        // Only fieldId 0 marks the path dirty and returns true; other ids return false and change
        // nothing.
        switch (fieldId) {
            case 0 -> {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTextData(LiveData livedata, int fieldId) {
        switch (fieldId) {
            case 0 -> {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        String convertedString = null;
        long dirtyFlags = 0;
        LiveData textData = null;
        LiveData visibleData = null;
        boolean cvmInliner = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UsageMonitorViewModel usageModel = this.usageModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is visible data, usage or full rebind. Example: if only the text LiveData emits,
            // dirtyFlags is 0x2; 0x2 & 0xd is zero, so the container keeps its visibility and only
            // the text is re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                if (usageModel != null) {
                    // read usage.usageVisible
                    visibleData = usageModel.getUsageVisible();
                } else {
                    visibleData = null;
                }
                // Registering slot 0 with the current LiveData moves the observer there, and a
                // null model passes null, dropping it; the value read next must be a Boolean or
                // null, and null, a missing LiveData or a null model all give false, so the
                // container is set not visible.
                updateLiveDataRegistration(0, visibleData);

                // read usage.usageVisible.getValue()
                cvmInliner = safeUnbox(visibleData != null ? (Boolean) visibleData.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (usageModel != null) {
                    // read usage.usageText
                    textData = usageModel.getUsageText();
                } else {
                    textData = null;
                }
                updateLiveDataRegistration(1, textData);

                // The text LiveData's value is cast to String; a null LiveData leaves
                // convertedString null, and the text view is written with null.
                if (textData != null) {
                    // read usage.usageText.getValue()
                    convertedString = (String) textData.getValue();
                }
            }


        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewVisibilityKt.setVisible(this.container, cvmInliner);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.valueText, convertedString);
        }
    }
}
