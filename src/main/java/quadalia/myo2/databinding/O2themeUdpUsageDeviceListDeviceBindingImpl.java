/*
 * Concrete binding for one device row in a usage device list. It pushes values from a
 * DeviceViewModelBase (dataContext) and a DeviceList (parentDataContext) into a label, a subline,
 * a link text, a status indicator and a clickable cell. Setters and LiveData or ObservableBoolean
 * callbacks OR bits into mDirtyFlags under the object's lock and then request a rebind.
 * executeBindings takes a snapshot of the flags and reads only the inputs whose bits are set. It
 * then writes only the views that depend on those inputs. Observed fields use local slots 0 to 4,
 * shared by onFieldChange and the update…Registration calls.
 */
package quadalia.myo2.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.udp.base.DeviceList;
import quadalia.myo2.mibevo.DeviceViewModelBase;
import quadalia.myo2.utils.StringUtils;

import velsalix.StatusColor;
import velsalix.StatusIndicator;

public class O2themeUdpUsageDeviceListDeviceBindingImpl extends O2themeUdpUsageDeviceListDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map, so mapBindings finds all five views through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final StatusIndicator mboundView4;

    public O2themeUdpUsageDeviceListDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 5 slots, indexed 0 to 4 below; slot 0 is the LinearLayout passed to the base
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private O2themeUdpUsageDeviceListDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the number of observed-field slots, not views: slots 0 to 3 hold LiveData
        // and slot 4 holds the ObservableBoolean.
        super(bindingComponent, root, 5
            , (velsalix.StatusText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.entryPointText.setTag(null);
        this.mboundView4 = (velsalix.StatusIndicator) bindings[4];
        this.mboundView4.setTag(null);
        this.simDescriptionText.setTag(null);
        this.simcardCellButton.setTag(null);
        this.simcardItemLabel.setTag(null);
        setRootTag(root);
        // Sets flag 0x80, which every mask in executeBindings includes, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of 0xa0, 0xa1, 0xa2, 0xa4, 0xa8, 0xb2 and 0xe0, so a full
                // invalidate re-runs every read and write block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 and 29 are the generated ids for the dataContext and parentDataContext variables; any
        // other id returns false so that the caller knows it was not handled.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.mibevo.DeviceViewModelBase) variable);
        }
        else if (29 == variableId) {
            setParentDataContext((quadalia.myo2.udp.base.DeviceList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.mibevo.DeviceViewModelBase DataContext) {
        // Setting a new model marks 0x20. This re-runs every dataContext read and moves each
        // observer slot onto the new model's LiveData objects.
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setParentDataContext(@Nullable quadalia.myo2.udp.base.DeviceList ParentDataContext) {
        // Only the select command depends on this, through mask 0xe0.
        this.mParentDataContext = ParentDataContext;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration or
        // updateRegistration, so each case has to match the slot used when that field was
        // registered.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextLinkColor((androidx.lifecycle.MutableLiveData<velsalix.StatusColor>) object, fieldId);
            case 1 :
                return onChangeDataContextStatusText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataContextLinkText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataContextStatusColor((androidx.lifecycle.MutableLiveData<velsalix.StatusColor>) object, fieldId);
            case 4 :
                return onChangeDataContextIsThrottledStatus((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextLinkColor(androidx.lifecycle.MutableLiveData<velsalix.StatusColor> DataContextLinkColor, int fieldId) {
        // fieldId 0 means the whole observable changed. The bit set here re-runs only the blocks
        // whose masks include it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextStatusText(androidx.lifecycle.MutableLiveData<java.lang.String> DataContextStatusText, int fieldId) {
        // Bit 0x2 feeds both the text (mask 0xa2) and the status visibility (mask 0xb2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextLinkText(androidx.lifecycle.LiveData<java.lang.String> DataContextLinkText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextStatusColor(androidx.lifecycle.MutableLiveData<velsalix.StatusColor> DataContextStatusColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextIsThrottledStatus(ObservableBoolean DataContextIsThrottledStatus, int fieldId) {
        // Bit 0x10 matches only mask 0xb2, so a throttle change re-evaluates status visibility
        // without re-reading colours or texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags while holding the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final DeviceViewModelBase dataContext = mDataContext;
        DeviceList parentDataContext = mParentDataContext;
        LiveData<StatusColor> dataContextLinkColor = null;
        StatusColor dataContextLinkColorValue = null;
        LiveData<String> dataContextStatusText = null;
        String dataContextStatusTextValue = null;
        LiveData<String> dataContextLinkText = null;
        String dataContextLinkTextValue = null;
        LiveData<StatusColor> dataContextStatusColor = null;
        StatusColor dataContextStatusColorValue = null;
        ObservableBoolean dataContextIsThrottledStatus = null;
        boolean dataContextIsThrottledStatusGet = false;
        Spanned dataContextSubline = null;
        Spanned dataContextDeviceName = null;
        boolean hasSubline = false;
        int sublineVisibility = 0;
        int linkTextVisibility = 0;
        boolean statusTextEmpty = false;
        boolean throttledOrStatusTextEmpty = true;
        int statusVisibility = 0;
        Command dataContextSelectCommand = null;

        // 0xff covers bits 0 to 7, which are all the inputs that come from dataContext or the
        // invalidate bit.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xa0L) != 0) {
                // Subline and device name are read once per pass and not observed, so a change to
                // them shows only after dataContext is set again or the binding is invalidated.
                if (dataContext != null) {
                    // read dataContext.subline
                    dataContextSubline = dataContext.getSubline();
                    // read dataContext.deviceName
                    dataContextDeviceName = dataContext.getDeviceName();
                }
                // A null dataContext leaves the subline null, which counts as empty and hides the
                // subline; for example, no model gives GONE.
                hasSubline = !StringUtils.isEmpty(dataContextSubline);
                if (hasSubline) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
                sublineVisibility = hasSubline ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (dataContext != null) {
                    // read dataContext.linkColor
                    dataContextLinkColor = dataContext.getLinkColor();
                }
                // Moves observer slot 0 onto the current linkColor LiveData, so later value
                // changes reach case 0 of onFieldChange.
                updateLiveDataRegistration(0, dataContextLinkColor);

                if (dataContextLinkColor != null) {
                    // read dataContext.linkColor.getValue()
                    dataContextLinkColorValue = dataContextLinkColor.getValue();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (dataContext != null) {
                    // read dataContext.statusText
                    dataContextStatusText = dataContext.getStatusText();
                }
                // Slot 1 must stay the statusText slot because the not-throttled branch below
                // registers the same LiveData in slot 1 again.
                updateLiveDataRegistration(1, dataContextStatusText);

                if (dataContextStatusText != null) {
                    // read dataContext.statusText.getValue()
                    dataContextStatusTextValue = dataContextStatusText.getValue();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                if (dataContext != null) {
                    // read dataContext.linkText
                    dataContextLinkText = dataContext.getLinkText();
                }
                updateLiveDataRegistration(2, dataContextLinkText);

                if (dataContextLinkText != null) {
                    // read dataContext.linkText.getValue()
                    dataContextLinkTextValue = dataContextLinkText.getValue();
                }
                // Only null hides the link. An empty string still gives VISIBLE with empty text.
                if (dataContextLinkTextValue != null) {
                    dirtyFlags |= 0x800L;
                    linkTextVisibility = View.VISIBLE;
                }
                else {
                    dirtyFlags |= 0x400L;
                    linkTextVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                if (dataContext != null) {
                    // read dataContext.statusColor
                    dataContextStatusColor = dataContext.getStatusColor();
                }
                updateLiveDataRegistration(3, dataContextStatusColor);

                if (dataContextStatusColor != null) {
                    // read dataContext.statusColor.getValue()
                    dataContextStatusColorValue = dataContextStatusColor.getValue();
                }
            }
            // Mask 0xb2 includes the statusText bit 0x2 as well as the throttle bit 0x10, because
            // both decide status visibility.
            if ((dirtyFlags & 0xb2L) != 0) {
                if (dataContext != null) {
                    // read dataContext.isThrottledStatus
                    dataContextIsThrottledStatus = dataContext.isThrottledStatus();
                }
                updateRegistration(4, dataContextIsThrottledStatus);

                if (dataContextIsThrottledStatus != null) {
                    // read dataContext.isThrottledStatus.get()
                    dataContextIsThrottledStatusGet = dataContextIsThrottledStatus.get();
                }
                // Not throttled sets 0x4000, and that bit makes the block below fetch the status
                // text.
                if (dataContextIsThrottledStatusGet) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        // The command is read only when the parent is present; with a null parent it stays null
        // and is still passed to the button.
        if (((dirtyFlags & 0xe0L) != 0) && (parentDataContext) != null) {
            // read parentDataContext.selectCommand
            dataContextSelectCommand = parentDataContext.getSelectCommand();
        }

        // the status text only matters when the device is not throttled
        if ((dirtyFlags & 0x4000L) != 0) {
            // Reads statusText again because the 0xa2 block may have been skipped. For example, if
            // only the throttle bit 0x10 changed, 0xb2 matches but 0xa2 does not.
            if (dataContext != null) {
                dataContextStatusText = dataContext.getStatusText();
            }
            updateLiveDataRegistration(1, dataContextStatusText);

            if (dataContextStatusText != null) {
                dataContextStatusTextValue = dataContextStatusText.getValue();
            }
            statusTextEmpty = StringUtils.isEmpty(dataContextStatusTextValue);
        }

        if ((dirtyFlags & 0xb2L) != 0) {
            // For example, throttled gives GONE whatever the text. Not throttled with "" gives
            // GONE, and not throttled with "2 GB" gives VISIBLE. When throttled, statusTextEmpty
            // keeps its false default, but the result does not depend on it.
            throttledOrStatusTextEmpty = dataContextIsThrottledStatusGet ? true : statusTextEmpty;
            if (throttledOrStatusTextEmpty) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
            statusVisibility = throttledOrStatusTextEmpty ? View.GONE : View.VISIBLE;
        }

        // Each write below uses the same mask as the read that produced its value, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0xa4L) != 0) {
            this.entryPointText.setText(dataContextLinkTextValue);
            this.entryPointText.setVisibility(linkTextVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Passes the LiveData's current value, which is null before anything has been posted
            // or when the model is null.
            this.entryPointText.setStatus(dataContextLinkColorValue);
        }
        if ((dirtyFlags & 0xb2L) != 0) {
            // The status indicator is slot 4 of the bindings array, kept in this class rather than
            // in the base class.
            this.mboundView4.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.mboundView4.setStatus(dataContextStatusColorValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // The text is written even while the indicator is hidden, so it is already current
            // when visibility turns back on.
            this.mboundView4.setText(dataContextStatusTextValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // TextViewBindingAdapter.setText receives the Spanned value directly, so any styling
            // spans reach the view.
            TextViewBindingAdapter.setText(this.simDescriptionText, dataContextSubline);
            this.simDescriptionText.setVisibility(sublineVisibility);
            TextViewBindingAdapter.setText(this.simcardItemLabel, dataContextDeviceName);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Passes the parent's select command with the row's own dataContext, so each row hands
            // its own model along with the shared command.
            ButtonAdapter.setCommand(this.simcardCellButton, dataContextSelectCommand, dataContext, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.linkColor
        flag 1 (0x2L): dataContext.statusText
        flag 2 (0x4L): dataContext.linkText
        flag 3 (0x8L): dataContext.statusColor
        flag 4 (0x10L): dataContext.isThrottledStatus
        flag 5 (0x20L): dataContext
        flag 6 (0x40L): parentDataContext
        flag 7 (0x80L): null
        flag 8 (0x100L): throttled or status text empty ? GONE : VISIBLE
        flag 9 (0x200L): throttled or status text empty ? GONE : VISIBLE
        flag 10 (0x400L): dataContext.linkText.getValue() != null ? VISIBLE :  GONE
        flag 11 (0x800L): dataContext.linkText.getValue() != null ? VISIBLE :  GONE
        flag 12 (0x1000L): !StringUtils.isEmpty(dataContext.subline) ? VISIBLE :  GONE
        flag 13 (0x2000L): !StringUtils.isEmpty(dataContext.subline) ? VISIBLE :  GONE
        flag 14 (0x4000L): dataContext.isThrottledStatus.get() ? true : StringUtils.isEmpty(dataContext.statusText.getValue())
        flag 15 (0x8000L): dataContext.isThrottledStatus.get() ? true : StringUtils.isEmpty(dataContext.statusText.getValue())
    flag mapping end*/
}
