/*
 * Keeps one pack-entry row, a PackContainer root with a StatusIndicator inside it, in step with a
 * ProductDetailsViewModel. Setting the view model or calling invalidateAll sets a high dirty bit
 * and requests a rebind. A change notification from one of the observables the model returns sets
 * only that observable's bit, through onFieldChange. executeBindings later takes and clears the
 * dirty bits under the instance lock, re-reads and re-registers only the observables whose bit is
 * set, and pushes the values into the matching view setters. The click listener and the isLoading
 * flag are plain reads, so they refresh only when the model is replaced or everything is
 * invalidated.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.app_datamodels.subscription.SubscriptionCategory;

import velsalix.PresentationType;
import velsalix.StatusColor;

/**
 * Binds a ProductDetailsViewModel to the root PackContainer (view 0) and a StatusIndicator (view 1). Each of
 * the ten observable fields has local field id 0–9 and the dirty bit at the same position. Bit 10
 * (0x400) marks a new dataContext and bit 11 (0x800) a full invalidation.
 */
public class O2themeMultiPackPackEntryBindingImpl extends O2themeMultiPackPackEntryBinding {

    /**
     * No included layouts and no views looked up by id alone, so mapBindings finds just the two
     * tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final velsalix.PackContainer mboundView0;
    /**
     * Slot 1 of the mapped views; it gets the status color and its visibility from the pack status
     * observable and its text from getTitleData.
     */
    @NonNull
    private final velsalix.StatusIndicator mboundView1;

    /**
     * mapBindings walks root for the 2 tagged views and hands the resulting array to the private
     * constructor.
     */
    public O2themeMultiPackPackEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private O2themeMultiPackPackEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable slots; onFieldChange and updateRegistration address
        // them by ids 0 to 9.
        super(bindingComponent, root, 10
            );
        this.mboundView0 = (velsalix.PackContainer) bindings[0];
        // The tag only served mapBindings to locate the view, so it is cleared once the view is
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (velsalix.StatusIndicator) bindings[1];
        this.mboundView1.setTag(null);
        // Storing this binding on the root lets the view be mapped back to its binding later.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before any model bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing: 0x800 is part of every section mask
                // in executeBindings, so all views are rewritten whatever other bits were pending.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has at least one view to update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, telling the caller this layout has no such variable.
        boolean variableSet = true;
        // 10 is the variable id of dataContext
        if (10 == variableId) {
            // A non-null variable that is not a ProductDetailsViewModel throws ClassCastException here.
            setDataContext((quadalia.myo2.product.ProductDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.product.ProductDetailsViewModel DataContext) {
        // The field is written before the dirty bit so the rebind that follows reads the new
        // model.
        this.mDataContext = DataContext;
        synchronized(this) {
            // 0x400 is in every section mask, so all ten observables are re-read and re-registered
            // against the new model, and the unobserved click listener and isLoading value are
            // read again too.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 10 changed; requestRebind then schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot that executeBindings passed to updateRegistration for that
        // observable. Ids outside 0 to 9 return false and mark nothing. A true return makes the
        // base class request a rebind, so only whole-value changes of a registered observable
        // trigger one.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextVolume((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataContextPackStatus((androidx.databinding.ObservableField<quadalia.myo2.app_datamodels.subscription.PackStatus>) object, fieldId);
            case 2 :
                return onChangeDataContextVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataContextAdditionalInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataContextPackStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataContextPricePeriod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataContextPresentationType((androidx.databinding.ObservableField<quadalia.myo2.app_datamodels.subscription.SubscriptionCategory>) object, fieldId);
            case 7 :
                return onChangeDataContextFrontendName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDataContextPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeDataContextHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeDataContextVolume(androidx.databinding.ObservableField<java.lang.String> DataContextVolume, int fieldId) {
        // Notifications that carry a specific property id are ignored. Example: the observable
        // from getValidityData fires with fieldId 0, bit 0x1 is set, and the next pass re-reads it
        // and calls setDescription only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextPackStatus(androidx.databinding.ObservableField<quadalia.myo2.app_datamodels.subscription.PackStatus> DataContextPackStatus, int fieldId) {
        // Bit 0x2 later updates both the indicator's color and its visibility, since both derive
        // from the one pack status value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextVisible(androidx.databinding.ObservableBoolean DataContextVisible, int fieldId) {
        // Bit 0x4 leads to the root container's visibility being recomputed from getLoadedState.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextAdditionalInfo(androidx.databinding.ObservableField<java.lang.String> DataContextAdditionalInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextPackStatusText(androidx.databinding.ObservableField<java.lang.String> DataContextPackStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextPricePeriod(androidx.databinding.ObservableField<java.lang.String> DataContextPricePeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextPresentationType(androidx.databinding.ObservableField<quadalia.myo2.app_datamodels.subscription.SubscriptionCategory> DataContextPresentationType, int fieldId) {
        // Bit 0x40 makes the next pass call PresentationType.from on the new category and pass the
        // result to setPresentationType.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextFrontendName(androidx.databinding.ObservableField<java.lang.String> DataContextFrontendName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextPriceText(androidx.databinding.ObservableField<java.lang.String> DataContextPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextHeader(androidx.databinding.ObservableField<java.lang.String> DataContextHeader, int fieldId) {
        // Bit 0x200 falls in the 0xe00 mask, so only setHeaderText runs for this change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a notification that arrives while the views are being
        // updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A section whose bits are clear neither reads nor writes, so its locals keep these
        // defaults; with a null dataContext the defaults are what the views receive, for example
        // null text and GONE visibility.
        java.lang.String dataContextVolumeGet = null;
        quadalia.myo2.app_datamodels.subscription.PackStatus dataContextPackStatusGet = null;
        boolean dataContextPackStatusGetNotNull = false;
        StatusColor dataContextPackStatusColor = null;
        java.lang.String dataContextPriceTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataContextPriceText = null;
        java.lang.String dataContextHeaderGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataContextHeader = null;
        androidx.databinding.ObservableBoolean dataContextVisible = null;
        boolean dataContextVisibleGet = false;
        int dataContextVisibleGetViewVISIBLEViewGONE = 0;
        int visibilityContainerVisibilityInt = 0;
        int visibilityContainerVisibilityInt2 = 0;
        androidx.databinding.ObservableField<java.lang.String> dataContextVolume = null;
        java.lang.String dataContextPackStatusTextGet = null;
        java.lang.String dataContextFrontendNameGet = null;
        androidx.databinding.ObservableField<quadalia.myo2.app_datamodels.subscription.PackStatus> dataContextPackStatus = null;
        boolean buttonButtonIsChevron = false;
        androidx.databinding.ObservableField<java.lang.String> dataContextAdditionalInfo = null;
        java.lang.String dataContextPricePeriodGet = null;
        androidx.databinding.ObservableField<quadalia.myo2.app_datamodels.subscription.SubscriptionCategory> dataContextPresentationType = null;
        SubscriptionCategory dataContextPresentationTypeGet = null;
        PresentationType dataContextPresentationTypeFrom = null;
        action.model.ObservableTrigger detailCommand = null;
        androidx.databinding.ObservableField<java.lang.String> dataContextPricePeriod = null;
        java.lang.String dataContextAdditionalInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataContextFrontendName = null;
        androidx.databinding.ObservableField<java.lang.String> dataContextPackStatusText = null;
        velsalix.StatusColor statusColor = null;
        velsalix.PresentationType presentationType = null;

        // Read once so the whole pass works on one model even if setDataContext runs meanwhile.
        quadalia.myo2.product.ProductDetailsViewModel dataContext = mDataContext;

        // 0xfff covers the ten field bits plus the dataContext and invalidateAll bits; it guards
        // only the reads, while each setter below tests its own mask.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is the field's own bit plus 0xc00, for example 0xc01 = 0x1 | 0x400 |
            // 0x800, so a value is re-read when its observable fired, the model was replaced, or
            // everything was invalidated. If only priceText fired, dirtyFlags is 0x100 and 0x100 &
            // 0xc01 is 0, so this section is skipped.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.volume
                        dataContextVolume = dataContext.getValidityData();
                    }
                    // Moves the slot-0 listener to the current observable, or drops it when the
                    // model or its observable is null, so a replaced model no longer drives this
                    // row.
                    updateRegistration(0, dataContextVolume);


                    if (dataContextVolume != null) {
                        // read dataContext.volume.get()
                        dataContextVolumeGet = dataContextVolume.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.packStatus
                        dataContextPackStatus = dataContext.getPackStatusData();
                    }
                    // Same re-registration for slot 1; the value read here feeds both the status
                    // color and the indicator's visibility.
                    updateRegistration(1, dataContextPackStatus);


                    // A null observable or null status leaves dataContextPackStatusGetNotNull
                    // false, so the indicator later gets GONE; StatusColor.from is still called
                    // with the null value.
                    if (dataContextPackStatus != null) {
                        // read dataContext.packStatus.get()
                        dataContextPackStatusGet = dataContextPackStatus.get();
                    }


                    // read dataContext.packStatus.get() != null
                    dataContextPackStatusGetNotNull = dataContextPackStatusGet != null;
                    if((dirtyFlags & 0xc02L) != 0) {
                        if(dataContextPackStatusGetNotNull) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // read velsalix.StatusColor.from((quadalia.myo2.app_datamodels.subscription.PackStatus)dataContext.packStatus.get())
                    dataContextPackStatusColor = StatusColor.from(dataContextPackStatusGet);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    // The visibility source is whatever observable getLoadedState returns.
                    if (dataContext != null) {
                        // read dataContext.visible
                        dataContextVisible = dataContext.getLoadedState();
                    }
                    updateRegistration(2, dataContextVisible);


                    // A null observable leaves the flag false, which maps to GONE, so the whole
                    // row hides.
                    if (dataContextVisible != null) {
                        // read dataContext.visible.get()
                        dataContextVisibleGet = dataContextVisible.get();
                    }
                if((dirtyFlags & 0xc04L) != 0) {
                    if(dataContextVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read dataContext.visible.get() ? View.VISIBLE : View.GONE
                    dataContextVisibleGetViewVISIBLEViewGONE = ((dataContextVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.additionalInfo
                        dataContextAdditionalInfo = dataContext.getAdditionalInfoData();
                    }
                    // Slot 3 holds the observable from getAdditionalInfoData; its value goes to
                    // setDescriptionSub.
                    updateRegistration(3, dataContextAdditionalInfo);


                    if (dataContextAdditionalInfo != null) {
                        // read dataContext.additionalInfo.get()
                        dataContextAdditionalInfoGet = dataContextAdditionalInfo.get();
                    }
            }
            // 0xc00 has no field bit: getClickListener and isLoading are read without observing
            // them, so later changes to them show up only after setDataContext or invalidateAll.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.detailCommand
                        detailCommand = dataContext.getClickListener();
                        // read dataContext.buttonIsChevron
                        buttonButtonIsChevron = dataContext.isLoading();
                    }
                if((dirtyFlags & 0xc00L) != 0) {
                    if(buttonButtonIsChevron) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.packStatusText
                        dataContextPackStatusText = dataContext.getTitleData();
                    }
                    updateRegistration(4, dataContextPackStatusText);


                    if (dataContextPackStatusText != null) {
                        // read dataContext.packStatusText.get()
                        dataContextPackStatusTextGet = dataContextPackStatusText.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.pricePeriod
                        dataContextPricePeriod = dataContext.getSubPriceData();
                    }
                    // Slot 5 holds the getSubPriceData observable, whose value goes to
                    // setPricePeriod.
                    updateRegistration(5, dataContextPricePeriod);


                    if (dataContextPricePeriod != null) {
                        // read dataContext.pricePeriod.get()
                        dataContextPricePeriodGet = dataContextPricePeriod.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.presentationType
                        dataContextPresentationType = dataContext.getPresentationTypeData();
                    }
                    // As with the pack status, PresentationType.from is called even when the
                    // observable or its value is null.
                    updateRegistration(6, dataContextPresentationType);


                    if (dataContextPresentationType != null) {
                        // read dataContext.presentationType.get()
                        dataContextPresentationTypeGet = dataContextPresentationType.get();
                    }


                    // read velsalix.PresentationType.from((quadalia.myo2.app_datamodels.subscription.SubscriptionCategory)dataContext.presentationType.get())
                    dataContextPresentationTypeFrom = PresentationType.from(dataContextPresentationTypeGet);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.frontendName
                        dataContextFrontendName = dataContext.getFrontendNameData();
                    }
                    // Slot 7 holds the getFrontendNameData observable, shown through setPackName.
                    updateRegistration(7, dataContextFrontendName);


                    if (dataContextFrontendName != null) {
                        // read dataContext.frontendName.get()
                        dataContextFrontendNameGet = dataContextFrontendName.get();
                    }
            }
            // 0xd00 is bit 8 (0x100) plus 0xc00.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.priceText
                        dataContextPriceText = dataContext.getPriceData();
                    }
                    updateRegistration(8, dataContextPriceText);


                    if (dataContextPriceText != null) {
                        // read dataContext.priceText.get()
                        dataContextPriceTextGet = dataContextPriceText.get();
                    }
            }
            // 0xe00 is bit 9 (0x200) plus 0xc00; the header text comes from getInfoTextData.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.header
                        dataContextHeader = dataContext.getInfoTextData();
                    }
                    updateRegistration(9, dataContextHeader);


                    if (dataContextHeader != null) {
                        // read dataContext.header.get()
                        dataContextHeaderGet = dataContextHeader.get();
                    }
            }
        }
            // Derived values are copied into the setter variables under the same masks as their
            // reads, so a value is handed on only when its section ran in this pass.
            if ((dirtyFlags & 0xc02L) != 0) {

                        statusColor = dataContextPackStatusColor;
                        // Example: getPackStatusData().get() returns null, so the indicator is set
                        // to GONE; any non-null status makes it VISIBLE.
                        visibilityContainerVisibilityInt = (dataContextPackStatusGetNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                        presentationType = dataContextPresentationTypeFrom;
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                        visibilityContainerVisibilityInt2 = (dataContextVisibleGetViewVISIBLEViewGONE);
            }


        // Each setter is guarded by the mask of the value it writes, so views whose inputs did not
        // change are not touched.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.mboundView0.setDescription(dataContextVolumeGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Color and visibility come from the same pack status read, so one change to that
            // observable updates both together.
            this.mboundView1.setStatus(statusColor);
            this.mboundView1.setVisibility(visibilityContainerVisibilityInt);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // This hides or shows the whole row, not only the indicator.
            this.mboundView0.setVisibility(visibilityContainerVisibilityInt2);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.mboundView0.setDescriptionSub(dataContextAdditionalInfoGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.mboundView1.setText(dataContextPackStatusTextGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.mboundView0.setPricePeriod(dataContextPricePeriodGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.mboundView0.setPresentationType(presentationType);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.mboundView0.setPackName(dataContextFrontendNameGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.mboundView0.setPriceText(dataContextPriceTextGet);
        }
        // Runs only when the model is replaced or everything is invalidated, because neither the
        // chevron flag from isLoading nor the command from getClickListener is observed.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.mboundView0.setButtonIsChevron(buttonButtonIsChevron);
            // The click listener is bound as the container's command with the three remaining
            // arguments null; a null dataContext passes a null command.
            app.ui.binding.CommandBinder.bindLinkCommand(this.mboundView0, detailCommand, null, null, null);
        }
        // Header text is the last write of the pass and depends only on bit 9 or a full refresh.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.mboundView0.setHeaderText(dataContextHeaderGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataContext.volume
        flag 1 (0x2L): dataContext.packStatus
        flag 2 (0x4L): dataContext.visible
        flag 3 (0x8L): dataContext.additionalInfo
        flag 4 (0x10L): dataContext.packStatusText
        flag 5 (0x20L): dataContext.pricePeriod
        flag 6 (0x40L): dataContext.presentationType
        flag 7 (0x80L): dataContext.frontendName
        flag 8 (0x100L): dataContext.priceText
        flag 9 (0x200L): dataContext.header
        flag 10 (0x400L): dataContext
        flag 11 (0x800L): invalidateAll
        flag 12 (0x1000L): dataContext.visible.get() is false
        flag 13 (0x2000L): dataContext.visible.get() is true
        flag 14 (0x4000L): dataContext.packStatus.get() is null
        flag 15 (0x8000L): dataContext.packStatus.get() is not null
        flag 16 (0x10000L): dataContext.buttonIsChevron is false
        flag 17 (0x20000L): dataContext.buttonIsChevron is true
    flag mapping end*/
}
