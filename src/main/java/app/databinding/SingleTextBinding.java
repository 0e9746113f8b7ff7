/*
 * Binds a single text view to a LegalDocumentsViewModel held in the base's addDeviceStatus field,
 * turning its click handler into the text view's link command. Two variables are accepted: id 10
 * through setDeviceModel, which sets dirty bit 0x1, and id 29 through setItem, which stores the
 * model and sets 0x2. invalidateAll uses 0x4. executeBindings takes the bits under the lock and
 * rebinds the command when any of them is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import quadalia.myo2.udp.adddevice.AddDeviceItem;
import customer.LegalDocumentsViewModel;

/**
 * Layout with a single text view.
 */
public class SingleTextBinding extends BaseAddDeviceBinding
{
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = null;


    public final TextView textView;

    public long dirtyFlags = -1L;


    /**
     * Constructor.
     */
    public SingleTextBinding(DataBindingComponent component, View view)
    {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, includes, viewIds));
    }

    /**
     * Constructor.
     */
    public SingleTextBinding(DataBindingComponent component,
                             View view, Object[] bindings)
    {
        // No observed fields, because the variables are plain objects, not LiveData.
        super(component, view, 0);
        textView = (TextView)bindings[0];
        textView.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    /**
     * Has been changed before and needs now to be updated.
     */
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return dirtyFlags != 0;
        }
    }

    /**
     * Data binding.
     */
    @Override
    public void executeBindings()
    {
        long flags;
        synchronized (this)
        {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        final LegalDocumentsViewModel item = addDeviceStatus;
        // 0x7 covers all three bits, so any setter call or an invalidate refreshes the command.
        final long itemFlags = flags & 0x7;

        // Null when no model is set.
        final ObservableTrigger clickTrigger = (itemFlags != 0) && (item != null) ?
            item.getClickHandler() : null;

        if (itemFlags != 0)
        {
            CommandBinder.bindLinkCommand(textView, clickTrigger, null, null, null);
        }

        // 5 is 0x1 | 0x4: device model set or full invalidate. Example: after setItem alone flags
        // is 0x2, so the command is rebound but this step is skipped.
        if ((flags & 5) != 0)
        {
            ViewBindings.setHtmlTextWithLinks(textView, null, false);
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 0x4 falls in both masks, so the first pass runs both steps.
            dirtyFlags = 4;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object data)
    {
        // Unknown ids return false; both known ids return true.
        if (10 == variableId)
        {
            setDeviceModel((AddDeviceItem)data);
        }
        else if (29 == variableId)
        {
            setItem((LegalDocumentsViewModel)data);
        }
        else
        {
            return false;
        }

        return true;
    }

    public void setDeviceModel(AddDeviceItem item)
    {
        synchronized (this)
        {
            dirtyFlags |= 0x1;
        }

        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setItem(LegalDocumentsViewModel item)
    {
        this.addDeviceStatus = item;
        synchronized (this)
        {
            // Bit 0x2 falls only in the 0x7 mask, so a new item rebinds the command without
            // touching the text.
            dirtyFlags |= 0x2;
        }

        notifyPropertyChanged(29);
        super.requestRebind();
    }
}
