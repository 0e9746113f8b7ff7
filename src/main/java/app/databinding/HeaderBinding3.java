/*
 * Fills a header block from an error view model: a title, a SIM card label, the ICCID text, and an
 * action link with the error description and a retry command. It also sets the header text from an
 * entry-date LiveData. setHeaderItem stores the model and sets bit 0x2, the entry-date LiveData
 * sits in observable slot 0 and sets bit 0x1 when it emits, and bit 0x4 is full invalidation.
 * executeBindings reads the model's plain properties only for 0x2 or 0x4. It re-reads the entry
 * date on any bit, because both a new model and a new date value change it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.binding.CommandBinder;
import quadalia.myo2.udp.common.SimCard;
import esim.error.ESimProfileErrorViewModel;
import velsalix.ExtTextLink;
import subclasses.HeaderLayout;
import action.model.ObservableTrigger;

public class HeaderBinding3 extends ModelBinding {
    public long dirtyFlags;

    public final HeaderLayout header;

    public final LinearLayout container;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView actionView;

    public final ExtTextLink actionLink;

    public HeaderBinding3(final DataBindingComponent bindingComponent,
                          final View root) {
        // Six views are mapped: the header layout as root at index 0, then the container, three
        // text views and the link.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HeaderBinding3(final DataBindingComponent bindingComponent,
                          final View root,
                          final Object[] bindings) {
        // One observable slot is reserved, used for the entry-date LiveData.
        super(bindingComponent, root, 1);

        // initialize
        this.dirtyFlags = -1L;
        this.header = (HeaderLayout) bindings[0];
        this.header.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.actionView = (TextView) bindings[4];
        this.actionView.setTag(null);
        this.actionLink = (ExtTextLink) bindings[5];
        this.actionLink.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 belongs to both masks 0x7 and 0x6, so a full invalidation refreshes every
            // view.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(final int localFieldId,
                                 final Object object,
                                 final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataChanged((LiveData<java.lang.String>) object
                        , fieldId);
        }
        return false;
    }
    /**
     * A value emitted by the observed LiveData arrives here with field id 0 and sets bit 0x1. Only
     * the header-text update, under mask 0x7, reacts to that bit.
     */
    public final boolean onDataChanged(LiveData<String> data1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setHeaderItem((ESimProfileErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setHeaderItem(ESimProfileErrorViewModel HeaderItem) {
        this.mModel = HeaderItem;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ESimProfileErrorViewModel headerItem = null;
        java.lang.String dataGetLiveData = null;
        ObservableTrigger headerItemRetryAction = null;
        java.lang.String headerItemIccidText = null;
        LiveData<java.lang.String> headerItemEntryDate = null;
        java.lang.String headerItemErrorDescription = null;
        java.lang.String headerItemSimCardLabel = null;
        java.lang.String headerItemErrorTitle = null;
        SimCard headerItemSimCard = null;

        headerItem = this.mModel;

        // Trace: when the date LiveData emits, the flags are 0x1. Since 0x1 & 0x6 is 0, the title,
        // label, ICCID and link keep their values, while the entry date is re-read and pushed into
        // the header.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (headerItem != null) {
                    // read headerItem.retryAction
                    headerItemRetryAction = headerItem.getRetryAction();
                    // read headerItem.iccidText
                    headerItemIccidText = headerItem.getIccidText();
                    // read headerItem.errorDescription
                    headerItemErrorDescription = headerItem.getErrorDescription();
                    // read headerItem.simCard
                    headerItemSimCard = headerItem.getSimCard();
                    // read headerItem.errorTitle
                    headerItemErrorTitle = headerItem.getErrorTitle();
                }

                // A model without a SIM card leaves the subtitle label null instead of failing.
                if(headerItemSimCard != null) {
                    // read headerItem.simCard.label
                    headerItemSimCardLabel = headerItemSimCard.getLabel();

                }
            }


                if (headerItem != null) {
                    // read headerItem.entryDate
                    headerItemEntryDate = headerItem.getEntryDate();
                }


                // Points slot 0 at the current model's LiveData and drops the previous one, so
                // switching models stops updates from the old date. A null model or date leaves
                // nothing observed.
                updateLiveDataRegistration(0, headerItemEntryDate);


                // getValue returns the current value at once, so a LiveData that has not emitted
                // yet gives a null header text until it does.
                if (headerItemEntryDate != null) {
                    // read headerItem.entryDate.getValue()
                    dataGetLiveData = headerItemEntryDate.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.header.setText(dataGetLiveData);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.titleView, headerItemErrorTitle);
            TextViewBindingAdapter.setTextIfChanged(this.subtitleView, headerItemSimCardLabel);
            TextViewBindingAdapter.setTextIfChanged(this.actionView, headerItemIccidText);
            this.actionLink.setLinkText(headerItemErrorDescription);
            // The retry command is bound with no extra arguments and is bound again whenever the
            // model is replaced.
            CommandBinder.bindButtonCommand(this.actionLink, headerItemRetryAction, null, null);
        }
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

}
