/*
 * Binds one stackable text link to a service item and an add-device view model. The divider shows
 * unless the row is expanded, the icon comes from the item's drawable LiveData and the text is the
 * item's title. The link runs the view model's add-device trigger with the item's subtitle as
 * argument. Setters and LiveData changes each set a dirty bit; executeBindings snapshots and
 * clears them under the lock and updates only the properties whose masks match.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import quadalia.myo2.udp.adddevice.AddDeviceViewModel;
import app.service.ServiceItem;

import velsalix.ExtStackableTextLink;

public class StackableTextLinkBinding4 extends AddDeviceBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ExtStackableTextLink textLink;

    /**
     * Bits: 1 item drawable LiveData, 2 expanded, 4 item, 8 view model, 16 invalidate-all; -1
     * marks everything. Local slot 0 observes that LiveData.
     */
    public long dirtyFlags = -1L;

    public StackableTextLinkBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public StackableTextLinkBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);

        this.textLink = (ExtStackableTextLink) bindings[0];
        this.textLink.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return setLiveData((LiveData) object, fieldId);
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 22 accepts a nullable Boolean; a null value later unboxes to false, so the divider
        // shows.
        if (22 == variableId) {
            setExpanded((Boolean) variable);
        } else
        if (10 == variableId) {
            setItem((ServiceItem) variable);
        } else
        if (29 == variableId) {
            setViewModel((AddDeviceViewModel) variable);
        } else
        {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Only property id 0 from the LiveData sets bit 1; any other id is ignored and reports no
     * change.
     */
    public final boolean setLiveData(LiveData liveDataR8, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    public void setItem(ServiceItem value) {
        this.item = value;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setExpanded(Boolean value) {
        this.expanded = value;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setViewModel(AddDeviceViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean expanded = this.expanded;
        ServiceItem item = this.item;
        AddDeviceViewModel viewModel = this.viewModel;

        //noinspection SimplifiableConditionalExpression
        boolean coveredWidth = ((dirtyFlags & 18L) != 0L) ? !ViewDataBinding.safeUnbox(expanded) : false;

        LiveData drawableItem = null;

        Drawable drawable = null;
        String title = null;
        String labeldrawable = null;
        ObservableTrigger labelTrigger = null;
        // Mask 29 covers every bit that needs item data, and the inner masks narrow it, so a
        // drawable change (bit 1) re-reads only the drawable and skips the title and the command.
        if ((dirtyFlags & 29L) != 0L) {
            if ((dirtyFlags & 21L) != 0L) {
                if (item != null) {
                    drawableItem = item.getData();
                }

                // Registering even a null LiveData drops observation of a previous item's
                // drawable, so an old item stops triggering rebinds; the value must be a Drawable
                // or null.
                updateLiveDataRegistration(/*drawable*/0, drawableItem);

                Object dynamicItem = drawableItem != null ? drawableItem.getValue() : null;
                drawable = (Drawable) dynamicItem;
            }
            // The subtitle is read under mask 28, which includes the view-model bit, because it is
            // the argument paired with the view model's trigger.
            if ((dirtyFlags & 28L) != 0L) {
                if (item != null) {
                    title = item.getSubtitle();
                }
            }
            if ((dirtyFlags & 20L) != 0L) {
                if (item != null) {
                    labeldrawable = item.getTitle();
                }
            }
        }
        if ((dirtyFlags & 28L) != 0L) {
            if (viewModel != null) {
                labelTrigger = viewModel.getAddDeviceListener();
            }
        }

        if ((dirtyFlags & 18L) != 0L) {
            this.textLink.setDividerVisible(coveredWidth);
        }
        if ((dirtyFlags & 21L) != 0L) {
            this.textLink.setDrawable(drawable);
        }
        if ((dirtyFlags & 20L) != 0L) {
            this.textLink.setText(labeldrawable);
        }
        if ((dirtyFlags & 28L) != 0L) {
            // Rebinds the link command with the view model's trigger and the item's subtitle as
            // its argument; either one is null when its source is unset.
            CommandBinder.bindLinkCommand(this.textLink, labelTrigger, title, null, null);
        }
    }
}
