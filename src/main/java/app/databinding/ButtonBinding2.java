/*
 * Binds a UsageMonitorViewModel to two linear layouts and a button. Each of the three views is
 * shown only while its Boolean LiveData is true, and a button click calls the model's showDialog.
 * dirtyFlags holds five bits: 0x1, 0x2 and 0x4 for the auto-data-pack, warning and loading
 * LiveData, 0x8 for a new view model and 0x10 for a full invalidate. The setters and the LiveData
 * callbacks reached through onFieldChange set these bits under the object lock. executeBindings
 * takes and clears the bits, then re-reads only the values whose mask matches. The constructor
 * ends with invalidateAll, so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import quadalia.myo2.mibevo.UsageMonitorViewModel;
import quadalia.myo2.utils.ViewVisibilityKt;
import listeners.ClickAdapter;
import subclasses.ExtButton;

public class ButtonBinding2 extends BaseUsageBinding implements ClickAdapter.ClickHandler
{
    /**
     * Both are null because the layout has no included layouts and no id-mapped views, so all
     * three views are located through their binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = null;


    public final View.OnClickListener clickListener;

    /**
     * Starts with all bits set; invalidateAll in the constructor replaces it with 0x10 before any
     * binding pass runs.
     */
    public long dirtyFlags = -1L;


    /**
     * Constructor.
     */
    public ButtonBinding2(DataBindingComponent component, View view)
    {
        // Maps the three views into an array indexed the way the other constructor expects: slots
        // 0 and 2 are layouts, slot 1 is the button.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includes, viewIds));
    }

    /**
     * Constructor.
     */
    public ButtonBinding2(DataBindingComponent component, View view, Object[] bindings)
    {
        super(component, view, 3,
             (LinearLayout)bindings[2], (LinearLayout)bindings[0], (ExtButton)bindings[1]);
        // The base constructor has already stored the views as layout1, layout2 and button; their
        // binding tags are cleared now that mapping is done.
        layout1.setTag(null);
        layout2.setTag(null);
        button.setTag(null);
        setRootTag(view);
        // Uses listener id 1 with this binding as handler; it is attached to the button only in a
        // pass that carries bit 0x10.
        clickListener = new ClickAdapter(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return dirtyFlags != 0;
        }
    }

    /**
     * Event handler (implementation of interface ClickHandler).
     */
    @Override
    public final void onItemClick(int itemPosition, View view)
    {
        // Copied to a local so a concurrent setUsageModel cannot swap the model between the null
        // check and the call; with no model the click does nothing.
        UsageMonitorViewModel usageMonitorViewModel = usageModel;
        if (usageMonitorViewModel != null)
        {
            usageMonitorViewModel.showDialog();
        }
    }

    /**
     * Data binding.
     */
    @Override
    public void executeBindings()
    {
        long rebinds;
        boolean upsell;
        boolean warning;
        boolean loading;

        synchronized (this)
        {
            // Snapshot and clear happen in one locked step, so bits set while this pass runs stay
            // for the next pass instead of being lost.
            rebinds = dirtyFlags;
            dirtyFlags = 0;
        }

        UsageMonitorViewModel viewModel = usageModel;

        // 0x1f covers every bit; with none set, all three flags stay false and no view is touched
        // below.
        if ((rebinds & 0x1fL) != 0)
        {
            boolean autodata;
            LiveData liveData = null;

            // 0x19 means invalidate, new model or auto-data-pack change.
            // updateLiveDataRegistration moves the field-0 observer to the model's current
            // LiveData, and safeUnbox turns a null model, LiveData or value into false.
            if ((rebinds & 0x19L) != 0)
            {
                liveData = (viewModel != null) ? viewModel.getAutoDataPack() : null;
                updateLiveDataRegistration(0, liveData);

                autodata = ViewDataBinding.safeUnbox((liveData != null) ? (Boolean)liveData.getValue() : null);
                upsell = autodata;
            }
            else
            {
                upsell = false;
            }


            // 0x1a adds bit 0x2. Example: only the warning LiveData fires, so rebinds is 0x2; this
            // branch runs, the 0x19 and 0x1c branches are skipped, and below only layout2 changes
            // visibility.
            if ((rebinds & 0x1aL) != 0)
            {
                liveData = (viewModel != null) ? viewModel.getWarningVisible() : null;
                updateLiveDataRegistration(1, liveData);

                warning = ViewDataBinding.safeUnbox((liveData != null) ? (Boolean)liveData.getValue() : null);
            }
            else
            {
                warning = false;
            }

            // 0x1c covers the loading flag, which is observed as local field 2.
            if ((rebinds & 0x1cL) != 0)
            {
                liveData = (viewModel != null) ? viewModel.getLoadingFlag() : null;
                updateLiveDataRegistration(2, liveData);
                loading = ViewDataBinding.safeUnbox((liveData != null) ? (Boolean)liveData.getValue() : null);
            }
            else
            {
                loading = false;
            }
        }
        else
        {
            upsell = false;
            warning = false;
            loading = false;
        }

        if ((rebinds & 0x1cL) != 0)
        {
            ViewVisibilityKt.setVisible(layout1, loading);
        }

        if ((rebinds & 0x1aL) != 0)
        {
            ViewVisibilityKt.setVisible(layout2, warning);
        }

        // Only a full invalidate (0x10) attaches the listener, so it is set after construction and
        // not on every data change.
        if ((rebinds & 0x10L) != 0)
        {
            button.setOnClickListener(clickListener);
        }

        if ((rebinds & 0x19L) != 0)
        {
            ViewVisibilityKt.setVisible(button, upsell);
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Sets only the invalidate bit. Every mask in executeBindings includes 0x10, so the
            // next pass re-reads all three LiveData and reattaches the listener.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Local field ids match the updateLiveDataRegistration slots: 0 is the auto data pack, 1
        // the warning and 2 loading. Unknown ids return false, so no rebind follows.
        switch (localFieldId)
        {
        case 0 :
            return onFirstFlagChanged((LiveData)object, fieldId);
        case 1 :
            return onSecondFlagChanged((LiveData)object, fieldId);
        case 2 :
            return onThirdFlagChanged((LiveData)object, fieldId);
        }
        return false;
    }

    /**
     * Value (visibility) has been changed.
     *
     * @param liveData Observable
     * @param fieldId The index
     */
    public final boolean onFirstFlagChanged(LiveData liveData, int fieldId)
    {
        // Only fieldId 0, the id a LiveData value change arrives with, sets a bit; returning true
        // makes the base schedule a rebind.
        switch (fieldId)
        {
        case 0 :
        {
            synchronized (this)
            {
                dirtyFlags |= 0x1;
            }

            return true;
        }
        }
        return false;
    }

    /**
     * Value (visibility) has been changed.
     *
     * @param liveData Observable
     * @param fieldId The index
     */
    public final boolean onSecondFlagChanged(LiveData liveData, int fieldId)
    {
        switch (fieldId)
        {
        case 0 :
        {
            synchronized (this)
            {
                // Bit 0x2 selects the 0x1a mask, so only the warning value and layout2 are
                // refreshed.
                dirtyFlags |= 0x2;
            }

            return true;
        }
        }
        return false;
    }

    /**
     * Value (visibility) has been changed.
     *
     * @param liveData Observable
     * @param fieldId The index
     */
    public final boolean onThirdFlagChanged(LiveData liveData, int fieldId)
    {
        switch (fieldId) {
        case 0:
        {
            synchronized (this)
            {
                // Bit 0x4 selects the 0x1c mask, so only the loading value and layout1 are
                // refreshed.
                dirtyFlags |= 0x4;
            }

            return true;
        }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object data)
    {
        boolean idh = false;
        // Variable id 10 is the only one accepted; any other id returns false.
        if (10 == variableId)
        {
            setUsageModel((UsageMonitorViewModel)data);
            idh = true;
        }
        return idh;
    }

    @Override
    public void setUsageModel(UsageMonitorViewModel usageModel)
    {
        this.usageModel = usageModel;
        synchronized (this)
        {
            // Bit 0x8 is part of all three masks, so a new model re-reads and re-registers all
            // three LiveData.
            dirtyFlags |= 0x8;
        }

        // notifyPropertyChanged reports id 10 to observers of this binding, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
