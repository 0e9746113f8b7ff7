/*
 * Data binding for a single ExtStackableTextLink that shows a contact reason's frontend name. It
 * wires the reason view model's listener to the link as its command, with the reason as argument,
 * and toggles the link's divider from a flag. Setters keep their values in fields inherited from
 * ZalvaRaBinding6. executeBindings snapshots and clears the dirty bits before touching only the
 * link properties whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import quadalia.myo2.help.zalvara.api.ContactReason;
import quadalia.myo2.help.zalvara.fragments.ZalvaRaReasonViewModel;
import velsalix.ExtStackableTextLink;

/**
 * Binds one stackable link from a ContactReason, a ZalvaRaReasonViewModel and a Boolean
 * flag. Bits are 0x1 reason, 0x2 view model, 0x4 flag and 0x8 full invalidation.
 */
public class ZalvaRaBinding7 extends ZalvaRaBinding6
{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;
    public final ExtStackableTextLink stackableLink;

    public ZalvaRaBinding7(DataBindingComponent databindingcomponent, View view)
    {
        this(databindingcomponent, view, mapBindings(databindingcomponent, view, 1, sIncludes, sViewsWithIds));
    }

    public ZalvaRaBinding7(DataBindingComponent databindingcomponent, View view, Object aobj[])
    {
        // The single mapped view at index 0 is the link itself. The flags go from -1 to 8 through
        // invalidateAll, so the first pass binds the text, the command and the divider.
        super(databindingcomponent, view, 0);
        mDirtyFlags = -1L;
        stackableLink = (ExtStackableTextLink)aobj[0];
        stackableLink.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj)
    {
        // Ids 10, 29 and 22 select the reason, the view model and the flag. Any other id returns
        // false.
        if (10 == i)
        {
            setContactItem((ContactReason)obj);
        } else
        if (29 == i)
        {
            setFragmentModel((ZalvaRaReasonViewModel)obj);
        } else
        if (22 == i)
        {
            setVisibleFlag((Boolean)obj);
        } else
        {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ContactReason contactreason = mZalvaRa;
        ZalvaRaReasonViewModel contactstrategyreasonviewmodel = mContactFragment;
        Boolean visibleFlag = mEnabled;
        // Mask 0xb covers the reason, view model and invalidation bits, because the command
        // depends on both the listener and the reason.
        long linkFlags = 0xbL & dirtyFlags;
        String frontendName;
        ObservableTrigger reasonListener;
        if (linkFlags != 0L)
        {
            // The name is read only when the reason bit or the invalidation bit is set. When only
            // the view model changed, the name stays null but is not written, because setText
            // needs mask 0x9.
            frontendName = (dirtyFlags & 9L) != 0L && contactreason != null ? contactreason.getFrontendName() : null;
            reasonListener = contactstrategyreasonviewmodel != null ? contactstrategyreasonviewmodel.getReasonListener() : null;
        } else
        {
            reasonListener = null;
            frontendName = null;
        }
        long dividerFlags = 0xcL & dirtyFlags;
        // safeUnbox turns null into false, so the divider is shown for a null or false flag and
        // hidden for true. For example, setVisibleFlag(true) sets bit 0x4, and the next pass calls
        // setDividerVisible(false).
        boolean dividerVisible = dividerFlags != 0L ? !ViewDataBinding.safeUnbox(visibleFlag) : false;
        if (dividerFlags != 0L)
        {
            stackableLink.setDividerVisible(dividerVisible);
        }
        if ((dirtyFlags & 9L) != 0L)
        {
            stackableLink.setText(frontendName);
        }
        if (linkFlags != 0L)
        {
            // The current reason is passed along with the listener, so replacing either one
            // rebinds the command.
            CommandBinder.bindLinkCommand(stackableLink, reasonListener, contactreason, null, null);
        }
    }

    public void setContactItem(ContactReason contactreason)
    {
        mZalvaRa = contactreason;
        synchronized (this)
        {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setFragmentModel(ZalvaRaReasonViewModel contactstrategyreasonviewmodel)
    {
        mContactFragment = contactstrategyreasonviewmodel;
        synchronized (this)
        {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setVisibleFlag(Boolean boolean1)
    {
        mEnabled = boolean1;
        synchronized (this)
        {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

}
