/*
 * Binds a SimDetailsViewModel to a tab section. Three ObservableBoolean flags from the model drive
 * a segmented group's visibility, two tab buttons' checked state and two containers' visibility,
 * and the model's offer callback is bound to a text link. Each change is tracked as a bit in
 * mDirtyFlags: setTabsViewModel, invalidateAll and onFieldChange set bits and request a rebind,
 * and executeBindings takes and clears the bits and updates only the views whose masks they hit.
 * Checking a tab writes back to the model through the two InverseBindingListeners, so the tabs and
 * the usage and SIM-details flags stay in step in both directions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import velsalix.ExtTextLink;
import app.ui.binding.CommandBinder;
import quadalia.myo2.R;
import app.usage.SimDetailsViewModel;

import subclasses.ExtScrollView;
import subclasses.ExtSegmentedGroup;
import subclasses.ExtTabLayout;
import subclasses.TabButton;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class SectionTabsBindingImpl extends TabBindingBase
{

    /**
     * The tab layout is the only view reached by id. R.id.section_tabs maps to index 8 of the
     * bindings array, which the constructor hands to the base class. Indexes 0–7 come from tagged
     * views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * This is firstTab's write-back path, which copies its checked state into the model's usage
     * flag. secondTabCheckedListener does the same for secondTab and the SIM-details flag.
     */
    public InverseBindingListener firstTabCheckedListener;
    public InverseBindingListener secondTabCheckedListener;
    /**
     * Pending-work bits are: 1 the offer flag, 2 the SIM-details flag, 4 the usage flag
     * (registration slots 0, 1 and 2), 8 the view model variable, and 16 a full invalidate. Every
     * read and write is under synchronized(this).
     */
    public long mDirtyFlags;
    public final ExtScrollView mboundView0;
    public final LinearLayout mboundView1;
    public final ExtSegmentedGroup mboundView2;
    public final TabButton firstTab;
    public final TabButton secondTab;
    public final LinearLayout firstTabContainer;
    public final LinearLayout mboundView6;
    public final ExtTextLink tabLink;

    static 
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.section_tabs, 8);
    }


    public SectionTabsBindingImpl(DataBindingComponent dataBindingComponent, View root)
    {
        // mapBindings fills a 9-slot array, with slots 0–7 from tagged views and slot 8 from the
        // id map.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 9, sIncludes, sViewsWithIds));
    }


    public SectionTabsBindingImpl(DataBindingComponent dataBindingComponent, 
        View root, Object bindings[])
    {
        // Three local fields match the three ObservableBoolean registrations that executeBindings
        // makes: 0 offer, 1 SIM details, 2 usage.
        super(dataBindingComponent, root, 3, (ExtTabLayout)bindings[8]);
        firstTabCheckedListener = new InverseBindingListener()
        {

            @Override
            public void onChange()
            {
                // If the model or its usage flag is null, the user's check is not stored anywhere.
                boolean checked = getFirstTab(SectionTabsBindingImpl.this).isChecked();
                SimDetailsViewModel DetailsModel = SectionTabsBindingImpl.this.viewModel;
                if(DetailsModel != null)
                {
                    ObservableBoolean BooleanusageFlag = DetailsModel.getUsageFlag();
                    if(BooleanusageFlag != null)
                        BooleanusageFlag.set(checked);
                }
            }

        }
;
        secondTabCheckedListener = new InverseBindingListener()
        {

            @Override
            public void onChange()
            {
                // The same null rule holds here: without a model or SIM-details flag, the checked
                // state is dropped.
                boolean checked = getSecondTab(SectionTabsBindingImpl.this).isChecked();
                SimDetailsViewModel DetailsModel = SectionTabsBindingImpl.this.viewModel;
                if(DetailsModel != null)
                {
                    ObservableBoolean BooleanBooleansimDetailsFlag = DetailsModel.getSimDetailsFlag();
                    if(BooleanBooleansimDetailsFlag != null)
                        BooleanBooleansimDetailsFlag.set(checked);
                }
            }

        }
;
        // The value -1 marks everything dirty only briefly; invalidateAll below replaces it with
        // 16.
        mDirtyFlags = -1L;
        mboundView0 = (ExtScrollView)bindings[0];
        // Each captured view has its tag cleared once it is held in a field.
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout)bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (ExtSegmentedGroup)bindings[2];
        mboundView2.setTag(null);
        firstTab = (TabButton)bindings[3];
        firstTab.setTag(null);
        secondTab = (TabButton)bindings[4];
        secondTab.setTag(null);
        firstTabContainer = (LinearLayout)bindings[5];
        firstTabContainer.setTag(null);
        mboundView6 = (LinearLayout)bindings[6];
        mboundView6.setTag(null);
        tabLink = (ExtTextLink)bindings[7];
        tabLink.setTag(null);
        // This stores the binding on its root view, which is how the library finds a binding from
        // a view.
        setRootTag(root);
        // This schedules the first executeBindings with bit 16, so every view is set and both
        // listeners are attached.
        invalidateAll();
    }


    /**
     * The inverse listeners use these static accessors to reach the tab buttons of a given
     * binding.
     */
    public static TabButton getFirstTab(SectionTabsBindingImpl binding)
    {
        return binding.firstTab;
    }


    public static TabButton getSecondTab(SectionTabsBindingImpl binding)
    {
        return binding.secondTab;
    }


    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // The result stays true from a change until the executeBindings pass that consumes it.
            return mDirtyFlags != 0L;
        }
    }


    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // This assigns rather than ORs the flags. Bit 16 alone is enough because every mask in
            // executeBindings (31, 25, 24, 26, 28, 16) includes it.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        boolean flag;
        // localFieldId is the slot given to updateRegistration: 0 is the offer flag (handled by
        // onFirstTabChanged), 1 the SIM-details flag, and 2 the usage flag. Returning true makes
        // the library schedule a rebind; any other slot returns false.
        switch(localFieldId)
        {
        default:
            flag = false;
            break;

        case 0:
            flag = onFirstTabChanged((ObservableBoolean)object, fieldId);
            break;

        case 1:
            flag = onSecondTabChanged((ObservableBoolean)object, fieldId);
            break;

        case 2:
            flag = onThirdTabChanged((ObservableBoolean)object, fieldId);
            break;
        }
        return flag;
    }


    /**
     * This sets bit 2 only for fieldId 0, which ObservableBoolean.set reports as a whole-object
     * change. Any other fieldId returns false and schedules nothing.
     */
    public final boolean onSecondTabChanged(ObservableBoolean observable, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags |= 2L;
            }
            return true;
        } else
        {
            return false;
        }
    }


    /**
     * Slot 0, the offer flag, sets bit 1.
     */
    public final boolean onFirstTabChanged(ObservableBoolean observable, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags |= 1L;
            }
            return true;
        } else
        {
            return false;
        }
    }


    /**
     * Slot 2, the usage flag, sets bit 4.
     */
    public final boolean onThirdTabChanged(ObservableBoolean observable, int fieldId)
    {
        if(fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags |= 4L;
            }
            return true;
        } else
        {
            return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet;
        // Only variable id 10 is accepted, and other ids return false. Passing a value that is not
        // a SimDetailsViewModel throws ClassCastException at the cast.
        switch(variableId)
        {
        case 10:
            setTabsViewModel((SimDetailsViewModel)variable);
            variableSet = true;
            break;

        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }


    /**
     * Stores the model in the base-class field and marks bit 8 so every model-derived value is
     * recomputed. It then announces property 10 and requests a rebind. The flags themselves are
     * registered later, in executeBindings.
     */
    public void setTabsViewModel(SimDetailsViewModel SimDetailsViewModel)
    {
        viewModel = SimDetailsViewModel;
        synchronized(this)
        {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    @Override
    public void executeBindings()
    {
        // A default is only used on passes that skip the branch computing it, and then the
        // matching view is not touched either.
        int secondTabVisibility = 0;
        ObservableTrigger ObservableTrigger = null;
        boolean secondTabChecked = false;
        int firstTabVisibility = 0;
        boolean firstTabChecked = false;
        long dirtyFlags;
        synchronized(this)
        {
            // The flags are taken and cleared under the lock, so a change arriving mid-bind sets
            // fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SimDetailsViewModel viewModel = this.viewModel;
        boolean offerFlagValue = false;
        int offerVisibility = 0;
        // Each inner mask is 16|8 plus one flag bit, so a model change or full rebind recomputes
        // everything, while a single flag change recomputes only its own value. For example, if
        // the usage flag toggles, dirty is 4; only 4 & 28 is non-zero, so just firstTab's checked
        // state and firstTabContainer's visibility are updated.
        if((dirtyFlags & 31L) != 0L)
        {
            if((dirtyFlags & 25L) != 0L)
            {
                ObservableBoolean offerFlag = null;
                if(viewModel != null)
                    offerFlag = viewModel.getOfferFlag();
                // This points slot 0 at the current flag, or clears it when the flag is null, so
                // later set() calls reach onFieldChange with localFieldId 0.
                updateRegistration(0, offerFlag);
                if(offerFlag != null)
                    offerFlagValue = offerFlag.get();
                if((dirtyFlags & 25L) != 0L)
                    if(offerFlagValue)
                        dirtyFlags |= 64L;
                    else
                        dirtyFlags |= 32L;
                // A false or missing offer flag hides the segmented group (8 is View.GONE).
                if(!offerFlagValue)
                    offerVisibility = 8;
            }
            // The offer callback is read once and not observed, so it is refreshed only on a model
            // change or a full rebind.
            if((dirtyFlags & 24L) != 0L)
                if(viewModel != null)
                    ObservableTrigger = viewModel.getOfferCallback();
            if((dirtyFlags & 26L) != 0L)
            {
                ObservableBoolean simDetailsFlag = null;
                if(viewModel != null)
                    simDetailsFlag = viewModel.getSimDetailsFlag();
                updateRegistration(1, simDetailsFlag);
                if(simDetailsFlag != null)
                    secondTabChecked = simDetailsFlag.get();
                if((dirtyFlags & 26L) != 0L)
                    if(secondTabChecked)
                        dirtyFlags |= 1024L;
                    else
                        dirtyFlags |= 512L;
                // The SIM-details container is visible only while its flag is true. With a null
                // model it is hidden.
                if(secondTabChecked)
                    secondTabVisibility = 0;
                else
                    secondTabVisibility = 8;
            }
            if((dirtyFlags & 28L) != 0L)
            {
                ObservableBoolean usageFlag = null;
                if(viewModel != null)
                    usageFlag = viewModel.getUsageFlag();
                updateRegistration(2, usageFlag);
                if(usageFlag != null)
                    firstTabChecked = usageFlag.get();
                if((dirtyFlags & 28L) != 0L)
                    if(firstTabChecked)
                        dirtyFlags |= 256L;
                    else
                        dirtyFlags |= 128L;
                // The usage container follows the same rule as its flag: shown when true, and GONE
                // when false or missing.
                if(firstTabChecked)
                    firstTabVisibility = 0;
                else
                    firstTabVisibility = 8;
            }
        }
        if((dirtyFlags & 25L) != 0L)
            mboundView2.setVisibility(offerVisibility);
        if((dirtyFlags & 28L) != 0L)
        {
            // setChecked only calls the view when its state differs. This keeps the inverse
            // listener from writing the same value back in a loop.
            CompoundButtonBindingAdapter.setChecked(firstTab, firstTabChecked);
            firstTabContainer.setVisibility(firstTabVisibility);
        }
        // the checked-state listeners are attached only on a full rebind
        if((dirtyFlags & 16L) != 0L)
        {
            // Because the OnCheckedChangeListener is null, a user check only runs the inverse
            // listener.
            CompoundButtonBindingAdapter.setListeners(firstTab, null, firstTabCheckedListener);
            CompoundButtonBindingAdapter.setListeners(secondTab, null, secondTabCheckedListener);
        }
        if((dirtyFlags & 26L) != 0L)
        {
            CompoundButtonBindingAdapter.setChecked(secondTab, secondTabChecked);
            mboundView6.setVisibility(secondTabVisibility);
        }
        if((dirtyFlags & 24L) != 0L)
        {
            // The link is rebound only under mask 24, so toggling any flag never resets its
            // command. With no model, the command is null.
            CommandBinder.bindLinkCommand(tabLink, ObservableTrigger, null, null, null);
        }
    }
}
