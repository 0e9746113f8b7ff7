/*
 * Drives a confirmation screen from one view model set through variable id 42: a title, an eSIM
 * icon and text, a details list, a continue button and two text links. Six model values are
 * observed in slots 0 to 5, three as LiveData and three as ObservableField. A change to any of
 * them sets its own bit in mDirtyFlags; replacing the model sets 0x40 and invalidateAll sets 0x80.
 * executeBindings snapshots and clears the bits, reads and re-registers only the values whose
 * masks match, and writes each view under the same mask. As a result, one changed field updates
 * only the views that depend on it.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resources.LayoutIds;
import app.ui.binding.CommandBinder;
import action.model.ObservableTrigger;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.udp.adddevice.AddDeviceConfirmationViewModel;
import velsalix.ExtTextLink;

import java.util.List;

import subclasses.ExtButton;
import subclasses.ExtScrollView;

public class ConfirmationDetailBinding2 extends AddDeviceBinding {

    /**
     * No included layouts and no views looked up by id alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ExtButton continueButton;
    @NonNull
    public final TextView eSimTextView;
    @NonNull
    public final ImageView eSimIcon;
    @NonNull
    public final ExtScrollView mScrollView;
    @NonNull
    public final ExtListContainer detailsList;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ExtTextLink dataVolumeLink;
    @NonNull
    public final ExtTextLink hwShopLink;
    /**
     * Layout id and list from the previous pass, given to bindItems as the old values; they are 0
     * and null before the first pass.
     */
    public int mItemLayoutId;
    public List mItems;

    /**
     * Bits: 0x1 subscription flag, 0x2 eSIM flag, 0x4 data volume text, 0x8 eSIM confirmation
     * text, 0x10 confirmation title, 0x20 data volume title, 0x40 model replaced, 0x80 full
     * invalidate. Every mask tested in executeBindings includes 0xc0, so a new model or an
     * invalidate refreshes everything. The starting value of -1 is replaced by 0x80 in the
     * constructor.
     */
    public long mDirtyFlags = -1;

    public ConfirmationDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's eight views into an array for the main constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ConfirmationDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6);
        this.mScrollView = (ExtScrollView) bindings[0];
        // Each view's tag is cleared after it is taken from the array.
        this.mScrollView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.eSimIcon = (ImageView) bindings[2];
        this.eSimIcon.setTag(null);
        this.eSimTextView = (TextView) bindings[3];
        this.eSimTextView.setTag(null);
        this.detailsList = (ExtListContainer) bindings[4];
        this.detailsList.setTag(null);
        this.continueButton = (ExtButton) bindings[5];
        this.continueButton.setTag(null);
        this.dataVolumeLink = (ExtTextLink) bindings[6];
        this.dataVolumeLink.setTag(null);
        this.hwShopLink = (ExtTextLink) bindings[7];
        this.hwShopLink.setTag(null);
        setRootTag(root);
        // Sets bit 0x80 so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This layout has no included bindings, so only its own bits count.
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs; since 0x80 is inside every mask, the next pass rewrites
                // all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            final int localFieldId, final Object observable, final int fieldId) {
        // Slots follow the registrations in executeBindings: 0 is the subscription LiveData, 1 the
        // eSIM LiveData, 2 the data volume text, 3 the eSIM confirmation text, 4 the confirmation
        // title and 5 the data volume title. Handler names aside, the bit each handler sets
        // decides which views rerun.
        switch (localFieldId) {
        case 0 :
            return onChangeSubtitleData((MutableLiveData) observable, fieldId);
        case 1 :
            return onChangeTitleData((MutableLiveData) observable, fieldId);
        case 2 :
            return onChangeMetaData((ObservableField) observable, fieldId);
        case 3 :
            return onChangeFlagData((MutableLiveData) observable, fieldId);
        case 4 :
            return onChangeLinkData((ObservableField) observable, fieldId);
        case 5 :
            return onChangeExtraData((ObservableField) observable, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 42 is accepted; other ids return false, and a value of the wrong type fails the
        // cast.
        if (42 == variableId) {
            setConfirmationModel((AddDeviceConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 3, the eSIM confirmation text. Property id 0 sets 0x8, which reruns mask 0xc8 and
     * resets the eSIM text; like every handler here, it ignores other ids.
     */
    public final boolean onChangeFlagData(MutableLiveData LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, the eSIM flag; 0x2 reruns mask 0xc2, which sets the icon and text visibilities.
     */
    public final boolean onChangeTitleData(MutableLiveData LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 0, the subscription flag; 0x1 reruns mask 0xc1, which sets the data volume link
     * visibility.
     */
    public final boolean onChangeSubtitleData(MutableLiveData LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4, the confirmation title; 0x10 reruns mask 0xd0, which sets the title text.
     */
    public final boolean onChangeLinkData(ObservableField link, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, the data volume text; 0x4 reruns mask 0xc4, which sets the data volume link's meta
     * text.
     */
    public final boolean onChangeMetaData(ObservableField metaData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so that changes arriving during the pass set bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final AddDeviceConfirmationViewModel confirmationModel = viewModel;

        Spanned eSimTextViewLiveDataValue = null;
        int eSimIconLiveDataFlagViewGone = 0;
        int eSimIconLiveDataFlagViewVisible = 0;
        java.lang.String detailsHwShopText = null;

        int detailsHwShopVisible = 0;
        boolean hwShopAvailable = false;
        int detailsDataVolumeFlag = 0;

        java.lang.String detailsDataVolumeText = null;
        List confirmationModelConfirmationDetails = null;

        java.lang.String detailsDataVolumeTitle = null;

        java.lang.String detailsHwShopTitle = null;
        ObservableTrigger detailsHwShopLoginListener = null;

        LiveData subscriptionLiveData = null;
        LiveData eSimLiveData = null;
        LiveData eSimConfirmationTextLiveData = null;
        ObservableField dataVolumeTextField = null;
        ObservableField confirmationTitleField = null;
        ObservableField dataVolumeTitleField = null;

        ObservableTrigger detailsDataVolumeIncreaseDataListener = null;
        ObservableTrigger confirmationModelContinueListener = null;
        java.lang.String confirmationModelConfirmationTitle = null;

        boolean subscriptionFlag = false;
        boolean eSimFlag = false;
        // 0xff covers all eight own bits; when none is set, every local value keeps its default.
        if ((dirtyFlags & 0xffL) != 0) {

            // A null model, a null LiveData or a null value all unbox to false, which hides the
            // data volume link; true shows it.
            if ((dirtyFlags & 0xc1L) != 0) {

                        if (confirmationModel != null) {
                            // read confirmationModel.subscriptionLiveData
                            subscriptionLiveData = confirmationModel.getSubscriptionLiveData();
                        }
                        // Registering null when the model is null clears the slot's previous
                        // observer.
                        updateLiveDataRegistration(0, subscriptionLiveData);

                        // read safeUnbox(confirmationModel.subscriptionLiveData.getValue())
                        subscriptionFlag = ViewDataBinding.safeUnbox(subscriptionLiveData != null ? (java.lang.Boolean) subscriptionLiveData.getValue() : null);
                        if((dirtyFlags & 0xc1L) != 0) {
                            if(subscriptionFlag) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                            // read subscriptionFlag ? View.VISIBLE : View.GONE
                            detailsDataVolumeFlag = ((subscriptionFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The two visibilities are always opposite. With eSimFlag true the icon is GONE and
            // the text VISIBLE; false or null hides the text and shows the icon.
            if ((dirtyFlags & 0xc2L) != 0) {

                        if (confirmationModel != null) {
                            // read confirmationModel.eSimLiveData
                            eSimLiveData = confirmationModel.getESimLiveData();
                        }
                        updateLiveDataRegistration(1, eSimLiveData);

                        // read safeUnbox(confirmationModel.eSimLiveData.getValue())
                        eSimFlag = ViewDataBinding.safeUnbox(eSimLiveData != null ? (java.lang.Boolean) eSimLiveData.getValue() : null);
                        if((dirtyFlags & 0xc2L) != 0) {
                            if(eSimFlag) {
                                    dirtyFlags |= 0x8200L;
                            }
                            else {
                                    dirtyFlags |= 0x4100L;
                            }
                        }


                            // read eSimFlag ? View.GONE : View.VISIBLE
                            eSimIconLiveDataFlagViewGone = ((eSimFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                            // read eSimFlag ? View.VISIBLE : View.GONE
                            eSimIconLiveDataFlagViewVisible = ((eSimFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                        if (confirmationModel != null) {
                            // read confirmationModel.dataVolumeText
                            dataVolumeTextField = confirmationModel.getDataVolumeText();
                        }
                        // ObservableField slots use updateRegistration, while LiveData slots use
                        // updateLiveDataRegistration; the value is read with get and cast to
                        // String.
                        updateRegistration(2, dataVolumeTextField);

                        if (dataVolumeTextField != null) {
                            // read confirmationModel.dataVolumeText.get()
                            detailsDataVolumeText = (java.lang.String) dataVolumeTextField.get();
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                        if (confirmationModel != null) {
                            // read confirmationModel.eSimConfirmationText
                            eSimConfirmationTextLiveData = confirmationModel.getESimConfirmationText();
                        }
                        // The confirmation text is read as Spanned, so any styling in it reaches
                        // setText.
                        updateLiveDataRegistration(3, eSimConfirmationTextLiveData);


                        if (eSimConfirmationTextLiveData != null) {
                            // read confirmationModel.eSimConfirmationText.getValue()
                            eSimTextViewLiveDataValue = (Spanned) eSimConfirmationTextLiveData.getValue();
                        }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (confirmationModel != null) {
                            // read confirmationModel.confirmationTitle
                            confirmationTitleField = confirmationModel.getConfirmationTitle();
                        }
                        // The title field is observed in slot 4, so a later set on it sets bit
                        // 0x10.
                        updateRegistration(4, confirmationTitleField);

                        if (confirmationTitleField != null) {
                            // read confirmationModel.confirmationTitle.get()
                            confirmationModelConfirmationTitle = (java.lang.String) confirmationTitleField.get();
                        }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                        if (confirmationModel != null) {
                            // read confirmationModel.dataVolumeTitle
                            dataVolumeTitleField = confirmationModel.getDataVolumeTitle();
                        }
                        // Slot 5 observes the data volume title, whose text goes to the data
                        // volume link.
                        updateRegistration(5, dataVolumeTitleField);


                        if (dataVolumeTitleField != null) {
                            // read confirmationModel.dataVolumeTitle.get()
                            detailsDataVolumeTitle = (java.lang.String) dataVolumeTitleField.get();
                        }
            }
            // These are plain getters and are not observed, so they refresh only when the model is
            // replaced or everything is invalidated. With a null model they stay null or false.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (confirmationModel != null) {
                        // read confirmationModel.hwShopTitle
                        detailsHwShopTitle = confirmationModel.getHwShopTitle();
                        // read confirmationModel.hwShopText
                        detailsHwShopText = confirmationModel.getHwShopText();
                        // read confirmationModel.continueListener
                        confirmationModelContinueListener = confirmationModel.getContinueListener();
                        // read confirmationModel.loginListener
                        detailsHwShopLoginListener = confirmationModel.getLoginListener();
                        // read confirmationModel.increaseDataListener
                        detailsDataVolumeIncreaseDataListener = confirmationModel.getIncreaseDataListener();
                        // read confirmationModel.hwShopAvailable
                        hwShopAvailable = confirmationModel.isHwShopAvailable();
                        // read confirmationModel.confirmationDetails
                        confirmationModelConfirmationDetails = confirmationModel.getConfirmationDetails();
                    }
                    if((dirtyFlags & 0xc0L) != 0) {
                        if(hwShopAvailable) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // read hwShopAvailable ? View.VISIBLE : View.GONE
                    detailsHwShopVisible = hwShopAvailable ? 0 : 8;
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Runs on a title change, a new model or an invalidate.
            TextViewBindingAdapter.setText(this.titleView, confirmationModelConfirmationTitle);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Both visibilities come from the same eSIM flag, so they switch together.
            this.eSimIcon.setVisibility(eSimIconLiveDataFlagViewGone);
            this.eSimTextView.setVisibility(eSimIconLiveDataFlagViewVisible);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Set under its own mask, separately from this view's visibility above, so a text
            // change leaves visibility untouched.
            TextViewBindingAdapter.setText(this.eSimTextView, eSimTextViewLiveDataValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Passes the previous list and layout id alongside the new details list and the fixed
            // item template.
            ExtListContainer.bindItems(this.detailsList, mItems, mItemLayoutId, null, null, false, confirmationModelConfirmationDetails, LayoutIds.o2theme_confirmation_detail_template, null, null, false);
            // The continue button and both links get their listeners with no extra arguments; a
            // null model binds null listeners.
            CommandBinder.bindLinkCommand(this.continueButton, confirmationModelContinueListener, null, null, null);
            CommandBinder.bindLinkCommand(this.dataVolumeLink, detailsDataVolumeIncreaseDataListener, null, null, null);
            // detailsHwShopVisible is 0 or 8, the values of View.VISIBLE and View.GONE. An
            // unavailable shop, or a null model, hides this link.
            this.hwShopLink.setVisibility(detailsHwShopVisible);
            this.hwShopLink.setLinkText(detailsHwShopTitle);
            this.hwShopLink.setMetaText(detailsHwShopText);
            CommandBinder.bindLinkCommand(this.hwShopLink, detailsHwShopLoginListener, null, null, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Each property of the data volume link has its own source and mask, so one change
            // touches only that property.
            this.dataVolumeLink.setVisibility(detailsDataVolumeFlag);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.dataVolumeLink.setLinkText(detailsDataVolumeTitle);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.dataVolumeLink.setMetaText(detailsDataVolumeText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // Stored after bindItems, so the next pass sees these as the previous values.
                mItems = confirmationModelConfirmationDetails;
                mItemLayoutId = LayoutIds.o2theme_confirmation_detail_template;
        }
    }

    /**
     * Slot 5, the data volume title; 0x20 reruns mask 0xe0, which sets the data volume link text.
     */
    public final boolean onChangeExtraData(ObservableField extraData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the model in the inherited viewModel field, sets 0x40 so every model-derived value is
     * read again, then notifies property 42 and requests a rebind.
     */
    public void setConfirmationModel(@Nullable AddDeviceConfirmationViewModel ConfirmationModel) {
        this.viewModel = ConfirmationModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
}
