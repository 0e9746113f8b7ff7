/*
 * Binds a PrepaidSimManagementViewModel to a scroll view holding two ExtTextLinks, for ordering
 * and activating a replacement SIM, plus linkView inherited from LinkBinding2. Two LiveData values
 * from the model are observed, third-party settings availability and services status. They drive
 * linkView's visibility and meta text. Every other value is a plain getter, read only when the
 * model is replaced or everything is invalidated. setModel and LiveData changes only mark bits and
 * request a rebind. executeBindings clears the flags and updates each view group whose mask
 * matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import velsalix.ExtTextLink;
import quadalia.myo2.product.tariffpacks.simmanagement.PrepaidSimManagementViewModel;

import subclasses.ExtScrollView;

/**
 * Binds a PrepaidSimManagementViewModel to two links plus linkView from the superclass. Dirty bits: 0x1
 * linkVisibility changed, 0x2 linkMetaText changed, 0x4 model replaced, 0x8 full invalidation.
 */
public class LinkPanelBinding extends LinkBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ExtScrollView scrollContainer;
    @NonNull
    public final ExtTextLink primaryLink;
    @NonNull
    public final ExtTextLink secondaryLink;
    public long mDirtyFlags = -1L;

    public LinkPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LinkPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tagged view 3 goes to the superclass, which exposes it as linkView. The 2 is the number
        // of observable slots, matching the two LiveData registrations.
        super(bindingComponent, root, 2, (ExtTextLink) bindings[3]);
        scrollContainer = (ExtScrollView) bindings[0];
        scrollContainer.setTag(null);
        primaryLink = (ExtTextLink) bindings[1];
        primaryLink.setTag(null);
        secondaryLink = (ExtTextLink) bindings[2];
        secondaryLink.setTag(null);
        // linkView was also found through a binding tag, so its tag is cleared here like the
        // others.
        linkView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the only variable id accepted. Anything else returns false.
        if (10 == variableId) {
            setModel((PrepaidSimManagementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The slot numbers match the registrations in executeBindings: 0 holds the
                // settings-availability LiveData and 1 holds the services-status LiveData.
                return onChangeLinkVisibility((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeLinkMetaText((LiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLinkMetaText(LiveData<String> linkMetaText, int fieldId) {
        // Only fieldId 0, the LiveData value itself, counts as a change. Any other id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLinkVisibility(LiveData<Boolean> visibilityliveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setModel(@Nullable PrepaidSimManagementViewModel linkViewModel) {
        // The model is kept in the superclass field mLinkViewModel, which executeBindings reads.
        this.mLinkViewModel = linkViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrepaidSimManagementViewModel linkViewModel = this.mLinkViewModel;
        int linkViewModelPrimaryViewVisibility = 0;
        int linkViewModelVisibilityVISIBLEGONE = 0;
        int linkViewModelSecondaryViewVisibility = 0;
        String linkViewModelMetaText = null;
        Command modelLinkTrigger = null;
        Command modelSecondaryTrigger = null;
        Command modelPrimaryTrigger = null;
        LiveData<Boolean> visibilityliveData = null;
        LiveData<String> linkViewModelMetaTextLiveData = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd: linkView visibility refreshes on its own LiveData change, a model swap or
            // a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                if (linkViewModel != null) {
                    // read linkViewModel.linkVisibility
                    visibilityliveData = linkViewModel.getThirdPartySettingsAvailable();
                }
                // Slot 0 follows the current model's LiveData. safeUnbox turns a null LiveData or
                // a null value into false, so linkView is then GONE.
                updateLiveDataRegistration(0, visibilityliveData);

                // read linkViewModel.linkVisibility.getValue()
                boolean visibilityliveDataGetValue = ViewDataBinding.safeUnbox(visibilityliveData != null ? visibilityliveData.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (visibilityliveDataGetValue) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read (linkViewModel.linkVisibility.getValue() ? View.VISIBLE : View.GONE)
                linkViewModelVisibilityVISIBLEGONE = visibilityliveDataGetValue ? View.VISIBLE : View.GONE;
            }
            // Mask 0xc: the availability flags and commands are plain getters. A later change
            // inside the model shows only after setModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {
                boolean modelIsPrimaryVisible = false;
                boolean modelIsSecondaryVisible = false;
                if (linkViewModel != null) {
                    // read linkViewModel.isPrimaryVisible
                    modelIsPrimaryVisible = linkViewModel.isOrderReplacementSimAvailable();
                    // read linkViewModel.linkTrigger
                    modelLinkTrigger = linkViewModel.getManageThirdPartyServicesCommand();
                    // read linkViewModel.secondaryTrigger
                    modelSecondaryTrigger = linkViewModel.getActivateReplacementSim();
                    // linkViewModel.linkText is read but not bound
                    linkViewModel.getConfig();
                    // read linkViewModel.primaryTrigger
                    modelPrimaryTrigger = linkViewModel.getOrderReplacementSim();
                    // read linkViewModel.isSecondaryVisible
                    modelIsSecondaryVisible = linkViewModel.isActivateReplacementSimAvailable();
                }
                boolean primaryVisible = ViewDataBinding.safeUnbox(modelIsPrimaryVisible);
                boolean secondaryVisible = ViewDataBinding.safeUnbox(modelIsSecondaryVisible);
                if ((dirtyFlags & 0xcL) != 0) {
                    if (primaryVisible) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (secondaryVisible) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read linkViewModel.isPrimaryVisible ? View.VISIBLE : View.GONE
                linkViewModelPrimaryViewVisibility = primaryVisible ? View.VISIBLE : View.GONE;
                // read linkViewModel.isSecondaryVisible ? View.VISIBLE : View.GONE
                linkViewModelSecondaryViewVisibility = secondaryVisible ? View.VISIBLE : View.GONE;
            }
            // Mask 0xe: the status text refreshes on its own LiveData change, a model swap or a
            // full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                if (linkViewModel != null) {
                    // read linkViewModel.linkMetaText
                    linkViewModelMetaTextLiveData = linkViewModel.getThirdPartyServicesStatus();
                }
                // Slot 1 is re-pointed at the current model's status LiveData, whose changes come
                // back through onFieldChange case 1.
                updateLiveDataRegistration(1, linkViewModelMetaTextLiveData);

                if (linkViewModelMetaTextLiveData != null) {
                    // read linkViewModel.linkMetaText.getValue()
                    linkViewModelMetaText = linkViewModelMetaTextLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.primaryLink.setVisibility(linkViewModelPrimaryViewVisibility);
            // The link text is a fixed string resource, not a model value. It is reset with the
            // 0xc group, and the meta text is cleared to null.
            this.primaryLink.setLinkText(this.primaryLink.getResources().getString(app.resources.StringResourceIds.Cont_Order_SIM_Replace_Link));
            this.primaryLink.setMetaText(null);
            ButtonAdapter.setCommand(this.primaryLink, modelPrimaryTrigger, null, null, null);
            this.secondaryLink.setVisibility(linkViewModelSecondaryViewVisibility);
            this.secondaryLink.setLinkText(this.secondaryLink.getResources().getString(app.resources.StringResourceIds.Cont_SIM_Card_Activation_Replacement_Headline));
            this.secondaryLink.setMetaText(null);
            ButtonAdapter.setCommand(this.secondaryLink, modelSecondaryTrigger, null, null, null);
            // linkView's command belongs to the 0xc group, while its visibility and meta text are
            // handled separately by masks 0xd and 0xe.
            ButtonAdapter.setCommand(this.linkView, modelLinkTrigger, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.linkView.setVisibility(linkViewModelVisibilityVISIBLEGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null LiveData or value leaves linkViewModelMetaText null, so the meta text is
            // cleared.
            this.linkView.setMetaText(linkViewModelMetaText);
        }
    }
}
