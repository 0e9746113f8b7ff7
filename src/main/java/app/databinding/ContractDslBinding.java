/*
 * Binds a contract screen from a ContractSimViewModel. Plain getters supply the titles, link text,
 * three link commands, the link layout's visibility and two item lists. Two LiveData sources
 * control secondLink's visibility and linkText's text. Dirty bits are 0x1 for the second-link
 * LiveData, 0x2 for the address LiveData, 0x4 for the view model and 0x8 for a full invalidate.
 * The getter values are not observed, so they refresh only under mask 0xc, when the model is set
 * or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import action.model.ObservableTrigger;
import app.contract.di.ContractSimViewModel;
import app.ui.binding.CommandBinder;
import quadalia.myo2.arch.view.list.ExtListContainer;

import velsalix.ExtTextLink;

import java.util.List;

import app.resources.LayoutIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ContractDslBinding extends LinkListBaseBinding {

    /**
     * No includes and no id-only views: all ten slots filled by mapBindings come from tagged
     * views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // values last passed to the list bindings
    public List services;
    public int servicesLayoutId;
    public ContractSimViewModel currentViewModel;
    public List addresses;
    public int addressLayoutId;
    public long dirtyFlags = -1L;
    public final LinearLayout topLayout;
    public final LinearLayout middleLayout;
    public final TextView titleText3;
    public final TextView linkText;
    public final LinearLayout bottomLayout;

    public ContractDslBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ContractDslBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable ids are used: 0 for the second-link LiveData and 1 for the address
        // LiveData.
        super(bindingComponent, root, 2
                , (TextView) bindings[8]
                , (ExtTextLink) bindings[9]
                , (LinearLayout) bindings[7]
                , (ExtTextLink) bindings[2]
                , (ExtTextLink) bindings[3]
        );
        this.titleText.setTag(null);
        this.firstLink.setTag(null);
        this.linkLayout.setTag(null);
        this.secondLink.setTag(null);
        this.thirdLink.setTag(null);
        this.topLayout = (LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.middleLayout = (LinearLayout) bindings[1];
        this.middleLayout.setTag(null);
        this.titleText3 = (TextView) bindings[4];
        this.titleText3.setTag(null);
        this.linkText = (TextView) bindings[5];
        this.linkText.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[6];
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x8 is set. Every mask below contains it, so one full pass refreshes all
            // views.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the second-link flag LiveData and local id 1 is the address-text LiveData.
        // Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeShowSecondLinkLiveData((LiveData) object, fieldId);
            case 1:
                return onChangeLinkLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only binding variable id 10 is accepted. Other ids return false.
        if (10 == variableId) {
            setViewModel((ContractSimViewModel) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    public final boolean onChangeLinkLiveData(LiveData stringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeShowSecondLinkLiveData(LiveData booleanLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(ContractSimViewModel ViewModel) {
        // The model is not observed as a whole. Its plain getter values are read again only after
        // this setter or invalidateAll.
        this.model = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Executes pending data bindings when the data goes dirty
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContractSimViewModel viewModel = this.model;
        int linkLayoutVisibility = 0;
        int secondLinkVisibility = 0;
        ObservableTrigger secondLinkCommand = null;
        String firstLinkText = null;
        ObservableTrigger thirdLinkCommand = null;
        String linkTextValue = null;
        String title = null;
        ObservableTrigger firstLinkCommand = null;
        List serviceList = null;
        String secondTitle = null;
        List addressList = null;
        if ((0xfL & dirtyFlags) != 0L) {
            // All nine getter values are read together. Without a model they keep their defaults,
            // and those defaults are still written under mask 0xc.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                secondLinkCommand = viewModel.getYoungPeopleAction();
                linkLayoutVisibility = viewModel.getPrepaidLinkVisibility();
                firstLinkText = viewModel.getPrepaidSubtext();
                addressList = viewModel.getDslAddressLinks();
                thirdLinkCommand = viewModel.getTerminationAction();
                secondTitle = viewModel.getFixedNetAddressTitle();
                title = viewModel.getPrepaidHeader();
                firstLinkCommand = viewModel.getPrepaidPortalAction();
                serviceList = viewModel.getServiceLinks();
            }
            long secondLinkFlags = dirtyFlags & 0xdL;
            // 0xd covers the second-link LiveData, the model and invalidate.
            if (secondLinkFlags != 0L) {
                LiveData showSecondLinkData;
                if (viewModel != null) {
                    showSecondLinkData = viewModel.getYoungPeopleEnabledLive();
                } else {
                    showSecondLinkData = null;
                }
                updateLiveDataRegistration(0, showSecondLinkData);
                // safeUnbox turns a missing model or an unset value into false.
                // secondLinkVisibility starts at 0 (VISIBLE) and becomes GONE only when the result
                // is false, so with no model secondLink is GONE.
                boolean showSecondLink = ViewDataBinding.safeUnbox(showSecondLinkData != null ? (Boolean) showSecondLinkData.getValue() : null);
                if (secondLinkFlags != 0L) {
                    dirtyFlags |= showSecondLink ? 32L : 16L;
                }
                if (!showSecondLink) {
                    secondLinkVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData linkTextData;
                if (viewModel != null) {
                    linkTextData = viewModel.getDslAddressLive();
                } else {
                    linkTextData = null;
                }
                // Moves the observer to the current model's address LiveData, or removes it when
                // there is no model.
                updateLiveDataRegistration(1, linkTextData);
                if (linkTextData != null) {
                    linkTextValue = (String) linkTextData.getValue();
                }
            }
        }
        long viewModelFlags = 0xcL & dirtyFlags;
        if (viewModelFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            this.firstLink.setLinkText(firstLinkText);
            // Each link command is bound with null for the other three arguments.
            CommandBinder.bindLinkCommand(this.firstLink, firstLinkCommand, null, null, null);
            this.linkLayout.setVisibility(linkLayoutVisibility);
            CommandBinder.bindLinkCommand(this.secondLink, secondLinkCommand, null, null, null);
            CommandBinder.bindLinkCommand(this.thirdLink, thirdLinkCommand, null, null, null);
            // middleLayout gets the service links with the services entry layout. bottomLayout
            // gets the address links with the address link layout. Both calls pass the same
            // previous model.
            ExtListContainer.bindItems(this.middleLayout, this.services, this.servicesLayoutId, null, this.currentViewModel, false,
                    serviceList, LayoutIds.o2theme_contract_dsl_services_entry, null, viewModel, false);
            TextViewBindingAdapter.setText(this.titleText3, secondTitle);
            ExtListContainer.bindItems(this.bottomLayout, this.addresses, this.addressLayoutId, null, this.currentViewModel, false,
                    addressList, LayoutIds.o2theme_contract_dsl_address_link, null, viewModel, false);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // Mask 0xd: written only when the second-link LiveData, the model or the full
            // invalidate is dirty.
            this.secondLink.setVisibility(secondLinkVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // The text comes only from the address LiveData. With no model it is set to null.
            TextViewBindingAdapter.setText(this.linkText, linkTextValue);
        }
        // The remembered values are updated only after both bindItems calls. If currentViewModel
        // changed between them, the address list would receive the new model as its previous one.
        if (viewModelFlags != 0L) {
            this.services = serviceList;
            this.servicesLayoutId = LayoutIds.o2theme_contract_dsl_services_entry;
            this.addresses = addressList;
            this.addressLayoutId = LayoutIds.o2theme_contract_dsl_address_link;
            this.currentViewModel = viewModel;
        }
    }
}
