/*
 * Binds a UsageElementFragment item to a row of views: the root ExtRelativeLayout, a clickable
 * container, titleText and subtitleText declared here, plus the action button and title view held
 * by AbstractButtonTextBinding. setItem stores the item and marks bit 0x20. executeBindings then
 * reads five LiveData values and four plain item values and applies text, visibility, a left
 * drawable and two click commands. Each LiveData sits in its own local slot, 0 to 4, with its own
 * dirty bit, 0x1 to 0x10, so a change reported through onFieldChange reruns only the steps that
 * use that value. Every flag read and write goes through this object's lock.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import app.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.CommandBinder;
import quadalia.myo2.mibevo.elements.UsageElementFragment;
import androidx.core.content.ContextCompat;
import app.resources.DrawableIds;
import subclasses.ExtButton;
import subclasses.ExtRelativeLayout;

public class UsageElementBinding extends AbstractButtonTextBinding
{
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * With no id map, all six views are located by their layout tags.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    // views
    public final ExtRelativeLayout root;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;

    // State
    public long dirtyFlags = -1L;

    public UsageElementBinding(final DataBindingComponent _bindingComponent, final View _root)
    {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    public UsageElementBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings)
    {
        // A local field count of 5 matches the five LiveData slots. The ExtButton at bindings
        // index 5 and the TextView at index 2 go to the superclass; indexes 0, 1, 3 and 4 are kept
        // below.
        super(_bindingComponent, _root, 5, (ExtButton) _bindings[5],
                (TextView) _bindings[2]);

        root = (ExtRelativeLayout) _bindings[0];
        root.setTag(null);
        container = (LinearLayout) _bindings[1];
        container.setTag(null);
        titleText = (TextView) _bindings[3];
        titleText.setTag(null);
        subtitleText = (TextView) _bindings[4];
        subtitleText.setTag(null);
        // The superclass's button and text view get their layout tags cleared too, as the views
        // kept here do above.
        actionButton.setTag(null);
        titleView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(dirtyFlags != 0 )
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // 0x40 marks a full rebind; every mask tested in executeBindings contains it, so the
            // first pass after construction sets every view.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int _localFieldId, final Object _observable, final int _fieldId)
    {
        // Slots follow the updateLiveDataRegistration calls: 0 is getLoaded, 1 is getVvlActive, 2
        // is getVvlHeader, 3 is getDeviceNameLive and 4 is getTariffLabel; an unknown slot returns
        // false and causes no rebind.
        switch(_localFieldId)
        {
            case 0 :
            {
                return onChangeBadgeData((LiveData) _observable, _fieldId);
            }
            case 1 :
            {
                return onChangeDetailData((LiveData) _observable, _fieldId);
            }
            case 2 :
            {
                return onChangeSubtitleData((LiveData) _observable, _fieldId);
            }
            case 3 :
            {
                return onChangeChevronData((MutableLiveData) _observable, _fieldId);
            }
            case 4 :
            {
                return onChangeLabelData((MutableLiveData) _observable, _fieldId);
            }
        }
        return false;
    }

    /**
     * Slot 0 (getLoaded) sets bit 0x1, so only the titleView visibility step reruns; other field
     * ids return false.
     */
    private boolean onChangeBadgeData(final LiveData<Integer> _observable, final int _localFieldId)
    {
        switch(_localFieldId)
        {
            case 0 :
            {
                synchronized(this)
                {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 (getVvlActive) sets bit 0x2, so only the subtitleText visibility step reruns.
     */
    private boolean onChangeDetailData(final LiveData<Integer> _observable, final int _localFieldId)
    {
        switch(_localFieldId)
        {
            case 0 :
            {
                synchronized(this)
                {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 (getVvlHeader) sets bit 0x4, so only the subtitleText text step reruns.
     */
    private boolean onChangeSubtitleData(final LiveData<Integer> _observable, final int _localFieldId)
    {
        switch(_localFieldId)
        {
            case 0 :
            {
                synchronized(this)
                {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 (getDeviceNameLive) sets bit 0x8, so only the titleView text step reruns.
     */
    private boolean onChangeChevronData(final MutableLiveData<String> _observable, final int _localFieldId)
    {
        switch(_localFieldId)
        {
            case 0 :
            {
                synchronized(this)
                {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 (getTariffLabel) sets bit 0x10, so only the titleText text step reruns.
     */
    private boolean onChangeLabelData(final MutableLiveData<String> _observable, final int _localFieldId)
    {
        switch(_localFieldId)
        {
            case 0 :
            {
                synchronized(this)
                {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int _variableId, final Object _variable)
    {
        boolean variableSet = true;

        // Only variable id 42 is accepted; any other id returns false so the caller knows this
        // binding has no such variable.
        if(42 == _variableId)
        {
            setItem((UsageElementFragment) _variable);
        }
        else
        {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the item in the superclass field, marks bit 0x20, notifies property 42 and schedules
     * a rebind; the views are updated later by executeBindings.
     */
    @Override
    public void setItem(final UsageElementFragment _item)
    {
        item = _item;

        synchronized(this)
        {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;

        synchronized(this)
        {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final UsageElementFragment usageElementFragment = item;
        boolean loadingBoolean = false;
        int stateVisibility = 0;
        boolean variableestholdervvlActive = false;
        int variableestholdervvlActiveVisibility = 0;
        ObservableTrigger tariffDetailsClick = null;
        ObservableTrigger itemVvlClick = null;
        boolean detailValue = false;
        int stateVisibility_1 = 0;
        String itemLabel = null;
        boolean variableitemvvlEligible = false;
        Drawable dataItemVvlEligible = null;
        String itemDetail = null;
        String itemSubtitle = null;
        // 0x7f covers the seven bits this class defines. For example, after invalidateAll the
        // flags are 0x40, which lies inside every mask below, so every section runs.
        long dirtyFlagsAnd = dirtyFlags & 0x7f;

        if(dirtyFlagsAnd != 0)
        {
            // 0x61 is the slot 0 bit, the item bit or the full-rebind bit.
            if((dirtyFlags & 0x61L) != 0)
            {
                LiveData labelData = null;

                if(usageElementFragment != null)
                {
                    labelData = usageElementFragment.getLoaded();
                }

                // Registering in slot 0 replaces the previous slot 0 LiveData, so after setItem
                // the old item's getLoaded no longer triggers rebinds here.
                updateLiveDataRegistration(0, labelData);

                // safeUnbox turns a missing LiveData or a null value into false, so the steps
                // below treat them the same as false.
                loadingBoolean = ViewDataBinding.safeUnbox(labelData != null ? (Boolean) labelData.getValue() : null);

                if((dirtyFlags & 0x61L) != 0)
                {
                    if(loadingBoolean)
                    {
                        dirtyFlags |= 0x400L;
                    }
                    else
                    {
                        dirtyFlags |= 0x200L;
                    }
                }


                // For example, getLoaded true gives 0 (VISIBLE) for titleView; false, null or no
                // item gives 8 (GONE).
                if(!loadingBoolean)
                {
                    stateVisibility = 8;
                }
                else
                {
                    stateVisibility = 0;
                }
            }

            if((dirtyFlags & 0x62L) != 0)
            {
                LiveData badgeData = null;

                if(usageElementFragment != null)
                {
                    badgeData = usageElementFragment.getVvlActive();
                }

                updateLiveDataRegistration(1, badgeData);

                // Same rule for getVvlActive: only true shows subtitleText, anything else hides it
                // with 8 (GONE).
                variableestholdervvlActive = ViewDataBinding.safeUnbox(badgeData != null ? (Boolean) badgeData.getValue() : null);

                if((dirtyFlags & 0x62L) != 0)
                {
                    if(variableestholdervvlActive)
                    {
                        dirtyFlags |= 0x1000L;
                    }
                    else
                    {
                        dirtyFlags |= 0x800L;
                    }
                }


                if(!variableestholdervvlActive)
                {
                    variableestholdervvlActiveVisibility = 8;
                }
                else
                {
                    variableestholdervvlActiveVisibility = 0;
                }
            }

            // Plain item values, with no LiveData registration. They are reread only on an item
            // change or a full rebind; a null item leaves both triggers null and both flags false.
            if((dirtyFlags & 0x60L) != 0)
            {
                if(usageElementFragment != null)
                {
                    tariffDetailsClick = usageElementFragment.getTariffDetailsClick();
                    detailValue = usageElementFragment.isPrepaidStub();
                    itemVvlClick = usageElementFragment.getVvlClickHandler();
                    variableitemvvlEligible = usageElementFragment.isVvlEligible();
                }


                if((dirtyFlags & 0x60L) != 0)
                {
                    if(detailValue)
                    {
                        dirtyFlags |= 0x4000L;
                    }
                    else
                    {
                        dirtyFlags |= 0x2000L;
                    }
                }

                if((dirtyFlags & 0x60L) != 0)
                {
                    if(variableitemvvlEligible)
                    {
                        dirtyFlags |= 0x100L;
                    }
                    else
                    {
                        dirtyFlags |= 0x80L;
                    }
                }


                // isPrepaidStub true hides the action button with 8 (GONE); false, including a
                // null item, leaves it at 0 (VISIBLE).
                stateVisibility_1 = detailValue ? 8 : 0;
                if(variableitemvvlEligible)
                {
                    // A drawable is loaded from titleText's context on each pass through this
                    // section; items that are not eligible pass null instead.
                    dataItemVvlEligible = ContextCompat.getDrawable(titleText.getContext(), DrawableIds.chevron_down_default_16);
                }
                else
                {
                    dataItemVvlEligible = null;
                }
            }

            if((dirtyFlags & 0x64L) != 0)
            {
                LiveData detailData = null;

                if(usageElementFragment != null)
                {
                    detailData = usageElementFragment.getVvlHeader();
                }

                updateLiveDataRegistration(2, detailData);

                // The value may still be null before the LiveData has one; the text view then
                // receives null.
                if(detailData != null)
                {
                    itemDetail = (String) detailData.getValue();
                }
            }

            if((dirtyFlags & 0x68L) != 0)
            {
                LiveData subtitleData = null;

                if(usageElementFragment != null)
                {
                    subtitleData = usageElementFragment.getDeviceNameLive();
                }

                updateLiveDataRegistration(3, subtitleData);

                if(subtitleData != null)
                {
                    itemSubtitle = (String) subtitleData.getValue();
                }
            }

            if((dirtyFlags & 0x70L) != 0)
            {
                LiveData labelTextData = null;

                if(usageElementFragment != null)
                {
                    labelTextData = usageElementFragment.getTariffLabel();
                }

                updateLiveDataRegistration(4, labelTextData);

                if(labelTextData != null)
                {
                    itemLabel = (String) labelTextData.getValue();
                }
            }
        }

        // Item-level results are applied together: the container gets getVvlClickHandler's trigger
        // and the action button gets getTariffDetailsClick's, each null when there is no item.
        if((dirtyFlags & 0x60L) != 0)
        {
            CommandBinder.bindLinkCommand(container, itemVvlClick, null, null, null);

            TextViewBindingAdapter.setLeftDrawable(titleText, dataItemVvlEligible);
            this.actionButton.setVisibility(stateVisibility_1);
            CommandBinder.bindLinkCommand(this.actionButton, tariffDetailsClick, null, null, null);
        }

        // For example, a getTariffLabel change gives flags 0x10, which passes only the 0x70
        // checks, so titleText's text is the only view updated.
        if((0x70L & dirtyFlags) != 0)
        {
            TextViewBindingAdapter.setTextIfChanged(titleText, itemLabel);
        }

        if((dirtyFlags & 0x64L) != 0)
        {
            TextViewBindingAdapter.setTextIfChanged(subtitleText, itemDetail);
        }

        // Applies the getVvlActive result, so subtitleText shows only while that value is true.
        if((dirtyFlags & 0x62L) != 0)
        {
            this.subtitleText.setVisibility(variableestholdervvlActiveVisibility);
        }

        if((dirtyFlags & 0x68L) != 0)
        {
            // The device name from slot 3 goes into the superclass's titleView, not into
            // titleText.
            TextViewBindingAdapter.setTextIfChanged(titleView, itemSubtitle);
        }

        if((dirtyFlags & 0x61L) != 0)
        {
            // Applies the getLoaded result to titleView, hiding it until loading reports true.
            this.titleView.setVisibility(stateVisibility);
        }
    }
}
