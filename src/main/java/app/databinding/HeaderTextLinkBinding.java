/*
 * Binds a ManageSimDetailsViewModel to a header layout and its subline link. The header is visible
 * only while the SIM-card-details LiveData is true, and the link shows the phone-number LiveData
 * and runs the model's third-party click trigger. dirtyFlags bits are 0x1 for the details
 * LiveData, 0x2 for the phone number, 0x4 for a new model and 0x8 for a full invalidate.
 * onFieldChange and setPriceModel set bits under the lock. executeBindings takes the bits and
 * touches only the views whose mask is hit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import velsalix.ExtStackableTextLink;
import app.brivedex.ManageSimDetailsViewModel;
import subclasses.HeaderLayout;

public class HeaderTextLinkBinding extends BaseOverviewBinding
{
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = null;


    public final HeaderLayout headerLayout;
    public final ExtStackableTextLink sublineLink;

    /**
     * Starts with all bits set; invalidateAll in the constructor replaces it with 0x8.
     */
    public long dirtyFlags = -1L;


    /**
     * Constructor.
     */
    public HeaderTextLinkBinding(DataBindingComponent component, View view)
    {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includes, viewIds));
    }

    /**
     * Constructor.
     */
    public HeaderTextLinkBinding(DataBindingComponent component, View view,
                                 Object[] bindings)
    {
        // Two local fields: slot 0 observes the details LiveData and slot 1 the phone number.
        super(component, view, 2);
        // bindings[0] is the root header; both views were found by tag, so their tags are cleared
        // here.
        headerLayout = (HeaderLayout)bindings[0];
        headerLayout.setTag(null);
        sublineLink = (ExtStackableTextLink)bindings[1];
        sublineLink.setTag(null);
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

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Sets only bit 0x8, which belongs to the 0xc, 0xd and 0xe masks, so the next pass
            // refreshes visibility, subline and link command.
            dirtyFlags = 8;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Local field ids follow the registration slots: 0 is the details LiveData and 1 the phone
        // number; other ids return false.
        switch (localFieldId)
        {
            case 0 :
                return onTitleChanged((LiveData)object, fieldId);
            case 1 :
                return onSubtitleChanged((LiveData)object, fieldId);
        }
        return false;
    }

    /**
     * Title has been changed.
     *
     * @param liveData Observable
     * @param fieldId The index
     */
    public final boolean onTitleChanged(LiveData liveData, int fieldId)
    {
        // fieldId 0 is the id a LiveData value change is delivered with; any other id is ignored.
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
     * Subtext has been changed.
     *
     * @param liveData Observable
     * @param fieldId The index
     */
    private boolean onSubtitleChanged(LiveData liveData, int fieldId)
    {
        switch (fieldId)
        {
            case 0 : {
                synchronized (this)
                {
                    dirtyFlags |= 0x2;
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
        // Id 10 stores the model through setPriceModel; other ids return false.
        if (10 == variableId)
        {
            setPriceModel((ManageSimDetailsViewModel)data);
            idh = true;
        }
        return idh;
    }

    public void setPriceModel(ManageSimDetailsViewModel viewModel)
    {
        this.overviewModel = viewModel;
        synchronized (this)
        {
            // 0x4 is in every mask, so a new model re-reads both LiveData and rebinds the click
            // trigger.
            dirtyFlags |= 0x4;
        }

        notifyPropertyChanged(10);
        super.requestRebind();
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
            // Bits are taken and cleared together, so changes during this pass are kept for the
            // next one.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        String subtitle = null;
        int rootVisibility = 0;
        ManageSimDetailsViewModel viewModel = overviewModel;
        LiveData liveData = null;

        final ObservableTrigger clickTrigger;

        if ((flags & 0xfL) != 0)
        {
            // 0xc means new model or full invalidate, so the trigger is fetched only then and not
            // when a LiveData fires; it is null without a model.
            clickTrigger =
                (flags & 0xcL) != 0 && (viewModel != null) ?
                    viewModel.getThirdPartyClick() : null;

            boolean detailsFlag;

            // 0xd means details LiveData changed, new model or invalidate. The slot-0 observer
            // moves to the current LiveData, and a null model, LiveData or value unboxes to false.
            if ((flags & 0xdL) != 0)
            {
                liveData = (viewModel != null) ? viewModel.getSimCardDetails() : null;
                updateLiveDataRegistration(0, liveData);

                detailsFlag = ViewDataBinding.safeUnbox((liveData != null) ? (Boolean)liveData.getValue() : null);
                if ((flags & 0xdL) != 0)
                {
                    if (detailsFlag)
                    {
                        flags |= 0x20L;
                    }
                    else
                    {
                        flags |= 0x10L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE: a true details value shows the header, and
                // otherwise the header is removed from layout.
                rootVisibility = detailsFlag ? 0 : 8;
            }


            if ((flags & 0xeL) != 0)
            {
                liveData = (viewModel != null) ? viewModel.getPhoneNumber() : null;
                updateLiveDataRegistration(1, liveData);

                // A null model or LiveData leaves the subline null.
                subtitle = (liveData != null) ? (String)liveData.getValue() : null;
            }
        }
        else
        {
            clickTrigger = null;
        }

        if ((flags & 0xdL) != 0)
        {
            // Example: the details LiveData goes to false, so flags is 0x1; 0xd matches and the
            // header gets GONE, while the 0xe and 0xc steps are skipped.
            headerLayout.setVisibility(rootVisibility);
        }

        if ((flags & 0xeL) != 0)
        {
            sublineLink.setSubline(subtitle);
        }

        if ((flags & 0xcL) != 0)
        {
            // Passes a null trigger when there is no model.
            CommandBinder.bindLinkCommand(sublineLink, clickTrigger, null, null, null);
        }
    }
}
