/*
 * Binds a packs overview layout, with three tab buttons, two text links and header views, to a
 * ContractMobileViewModel in both directions. executeBindings reads five ObservableBoolean
 * properties and a Boolean LiveData from the model, registers each one in its own observable slot
 * from 0 to 5, and writes check states and visibilities into the views. The three
 * InverseBindingListener fields work the other way: they copy a tab button's checked state back
 * into one of the model's ObservableBooleans when the user toggles it. Each callback only ORs a
 * bit into dirtyFlags and requests a rebind. executeBindings then recomputes only the groups whose
 * mask overlaps those bits, and each mask includes 0x40 (model replaced) and 0x80 (full
 * invalidate).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import app.ui.binding.CommandBinder;
import action.model.ObservableTrigger;
import quadalia.myo2.contract.ContractMobileViewModel;

import velsalix.ExtStackableTextLink;

import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;
import subclasses.ExtSegmentedGroup;
import subclasses.ExtTabLayout;
import subclasses.HeaderLayout;
import subclasses.TabButton;

public class PacksOverviewBinding extends BaseTabsBinding {

    // fields

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Views without binding tags are found by these resource ids and placed at indices 12 to 16 of
     * the bindings array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.autoLL, 12);
        VIEWS_WITH_IDS.put(R.id.section_tabs, 13);
        VIEWS_WITH_IDS.put(R.id.pack_layout, 14);
        VIEWS_WITH_IDS.put(R.id.vas_packs, 15);
        VIEWS_WITH_IDS.put(R.id.header, 16);
    }

    // listener & invalidator

    public androidx.databinding.InverseBindingListener firstCheckListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked;
            isChecked = tabButton1.isChecked();
            ContractMobileViewModel viewModel = tabsModel;
            // With no model, or no loading observable, the user's toggle is not stored anywhere.
            if(viewModel == null) return;
            androidx.databinding.ObservableBoolean state = viewModel.getLoading();
            if(state == null) return;
            state.set(isChecked);
        }
    };
    /**
     * Same pattern for tabButton2 and the dataCardOnly flag, which is read back under mask 0xc1.
     */
    public androidx.databinding.InverseBindingListener secondCheckListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked;
            isChecked = tabButton2.isChecked();
            ContractMobileViewModel viewModel = tabsModel;
            if(viewModel == null) return;
            androidx.databinding.ObservableBoolean state = viewModel.getDataCardOnly();
            if(state == null) return;
            state.set(isChecked);
        }
    };
    /**
     * Same pattern for tabButton3 and the roamingOnly flag, which is read back under mask 0xd0.
     */
    public androidx.databinding.InverseBindingListener thirdCheckListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked;
            isChecked = tabButton3.isChecked();
            ContractMobileViewModel viewModel = tabsModel;
            if(viewModel == null) return;
            androidx.databinding.ObservableBoolean state = viewModel.getRoamingOnly();
            if(state == null) return;
            state.set(isChecked);
        }
    };

    /**
     * Bits 0x1 to 0x20 mark changes in observable slots 0 to 5 (dataCardOnly, showHeader, loading,
     * vasEnabled, roamingOnly, subscription LiveData), 0x40 marks a new model and 0x80 a full
     * invalidate.
     */
    public long dirtyFlags = -1;
    public final ExtStackableTextLink linkView;
    public final TextView titleText;
    public final ExtSegmentedGroup segmentedGroup;
    public final ExtLinearLayout contentLayout;
    public final ExtStackableTextLink secondLink;

    // initialization

    public PacksOverviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seventeen entries, indices 0 to 16: 0 to 11 come from binding tags and 12 to 16 from the
        // resource ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS));
    }

    public PacksOverviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, 0 to 5, matching the ids that onFieldChange dispatches.
        super(bindingComponent, root, 6
                , (View) bindings[12]
                , (TextView) bindings[2]
                , (TabButton) bindings[5]
                , (TabButton) bindings[7]
                , (TabButton) bindings[6]
                , (LinearLayout) bindings[1]
                , (ExtStackableTextLink) bindings[11]
                , (HeaderLayout) bindings[16]
                , (LinearLayout) bindings[14]
                , (ExtScrollView) bindings[0]
                , (ExtTabLayout) bindings[13]
                , (LinearLayout) bindings[15]);
        this.linkView = (ExtStackableTextLink) bindings[10];
        this.linkView.setTag(null);
        this.textLink.setTag(null);
        this.contentLayout = (ExtLinearLayout) bindings[8];
        this.contentLayout.setTag(null);
        this.segmentedGroup = (ExtSegmentedGroup) bindings[4];
        this.segmentedGroup.setTag(null);
        this.secondLink = (ExtStackableTextLink) bindings[9];
        this.secondLink.setTag(null);
        // tabButton1 keeps a string tag instead of having it cleared, so code that reads this
        // view's tag gets that value.
        this.tabButton1.setTag("packs_show_all_clicked");
        this.tabButton2.setTag(null);
        this.tabButton3.setTag(null);
        this.tabContainer.setTag(null);
        this.scrollView.setTag(null);
        this.title.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        // The full-invalidate bit 0x80 passes every mask, so the first pass reads and registers
        // all six observables and attaches the three check listeners.
        invalidateAll();
    }

    // private impl

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 alone covers every block, including the listener setup that only this bit
            // triggers.
            dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids follow the registration calls in executeBindings: 0 dataCardOnly, 1
        // showHeader, 2 loading, 3 vasEnabled, 4 roamingOnly, 5 the subscription LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeObservable0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeObservable1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeObservable2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeObservable3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeObservable4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeLiveData5((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted and routed to setContract; other ids return false.
        if (10 == variableId) {
            setContract((ContractMobileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * fieldId 0 is reported when the ObservableBoolean's value changes. Bit 0x1 reruns the
     * dataCardOnly block and tabButton2's check state.
     */
    public final boolean onChangeObservable0(androidx.databinding.ObservableBoolean Observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 reruns the showHeader block and the three header visibilities.
     */
    public final boolean onChangeObservable1(androidx.databinding.ObservableBoolean Observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 reruns the loading block and tabButton1's check state.
     */
    public final boolean onChangeObservable2(androidx.databinding.ObservableBoolean Observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 reruns the subscription block, which drives the textLink divider and linkView's
     * visibility.
     */
    public final boolean onChangeLiveData5(MutableLiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 reruns the roamingOnly block and tabButton3's check state.
     */
    public final boolean onChangeObservable4(androidx.databinding.ObservableBoolean Observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 reruns the vasEnabled block, which drives the visibility of contentLayout and
     * secondLink.
     */
    public final boolean onChangeObservable3(androidx.databinding.ObservableBoolean Observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }


    // public impl

    public void setContract(ContractMobileViewModel contractModel) {
        // The model itself is not registered; only its observable properties are, and only when
        // executeBindings next runs.
        this.tabsModel = contractModel;
        synchronized(this) {
            // 0x40 is in every mask, so replacing the model rereads all six properties and
            // re-registers each slot against the new model's objects.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes made during this pass set new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableTrigger contractModelFirstListenerCommand = null;
        ObservableTrigger contractModelSecondListenerCommand = null;
        boolean dataCardOnlyGet = false;
        ObservableTrigger contractModelFirstListenerCommand1 = null;
        ObservableTrigger contractModelSecondListenerCommand1 = null;
        ContractMobileViewModel contractModel = this.tabsModel;
        boolean loadingGet = false;
        boolean vasEnabledGet = false;
        int contractModelShowHeaderGetContractModelShowHeaderViewGONEContractModelShowHeaderViewVISIBLE = 0;
        boolean subscribed = false;
        androidx.databinding.ObservableBoolean dataCardOnly = null;
        int contractModelShowHeaderGetContractModelShowHeaderViewGONEContractModelShowHeaderViewVISIBLE1 = 0;
        androidx.databinding.ObservableBoolean loading = null;
        androidx.databinding.ObservableBoolean showHeader = null;
        boolean showHeaderGet = false;
        boolean roamingOnlyGet = false;
        androidx.databinding.ObservableBoolean vasEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> subscriptionLiveData = null;
        java.lang.Boolean subscriptionLiveDataGet = null;
        int subscriptionLiveDataGetContractMobileSubscriptionViewGONEContractMobileSubscriptionViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean roamingOnly = null;
        // 0xff covers all eight input bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // The commands depend only on the model reference, so only 0x40 or 0x80 fetches them
            // again.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (contractModel != null) {
                        // read contractModel.getFirstListener()
                        contractModelFirstListenerCommand = contractModel.getFirstListener();
                        // read contractModel.getSecondListener()
                        contractModelSecondListenerCommand = contractModel.getSecondListener();
                    }

                    contractModelFirstListenerCommand1 = contractModelFirstListenerCommand;
                    contractModelSecondListenerCommand1 = contractModelSecondListenerCommand;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (contractModel != null) {
                        // read contractModel.getDataCardOnly()
                        dataCardOnly = contractModel.getDataCardOnly();
                    }
                    // Registering null, as happens with a null model, drops slot 0's earlier
                    // observation.
                    updateRegistration(0, dataCardOnly);


                    // Without an observable the value stays false, which unchecks tabButton2.
                    if (dataCardOnly != null) {
                        // read contractModel.getDataCardOnly().get()
                        dataCardOnlyGet = dataCardOnly.get();
                    }
            }
            // Example: showHeader true gives VISIBLE to segmentedGroup and titleText and GONE to
            // title; false swaps the two values.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (contractModel != null) {
                        // read contractModel.getShowHeader()
                        showHeader = contractModel.getShowHeader();
                    }
                    updateRegistration(1, showHeader);


                    if (showHeader != null) {
                        // read contractModel.getShowHeader().get()
                        showHeaderGet = showHeader.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(showHeaderGet) {
                            dirtyFlags |= 0x2800L;
                    }
                    else {
                            dirtyFlags |= 0x1400L;
                    }
                }

                    // read contractModel.getShowHeader().get() ? View.GONE : View.VISIBLE
                    contractModelShowHeaderGetContractModelShowHeaderViewGONEContractModelShowHeaderViewVISIBLE1 = (showHeaderGet) ? View.GONE : View.VISIBLE;
                    // read contractModel.getShowHeader().get() ? View.VISIBLE : View.GONE
                    contractModelShowHeaderGetContractModelShowHeaderViewGONEContractModelShowHeaderViewVISIBLE = (showHeaderGet) ? View.VISIBLE : View.GONE;
            }
            // loadingGet feeds tabButton1's check state and defaults to false when the model or
            // observable is missing.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (contractModel != null) {
                        // read contractModel.getLoading()
                        loading = contractModel.getLoading();
                    }
                    updateRegistration(2, loading);


                    if (loading != null) {
                        // read contractModel.getLoading().get()
                        loadingGet = loading.get();
                    }
            }
            // vasEnabledGet later decides the visibility of contentLayout and secondLink directly.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (contractModel != null) {
                        // read contractModel.getVasEnabled()
                        vasEnabled = contractModel.getVasEnabled();
                    }
                    updateRegistration(3, vasEnabled);


                    if (vasEnabled != null) {
                        // read contractModel.getVasEnabled().get()
                        vasEnabledGet = vasEnabled.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(vasEnabledGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // roamingOnlyGet feeds tabButton3's check state and defaults to false when the model
            // or observable is missing.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (contractModel != null) {
                        // read contractModel.getRoamingOnly()
                        roamingOnly = contractModel.getRoamingOnly();
                    }
                    updateRegistration(4, roamingOnly);


                    if (roamingOnly != null) {
                        // read contractModel.getRoamingOnly().get()
                        roamingOnlyGet = roamingOnly.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (contractModel != null) {
                        // read contractModel.getSubscriptionLiveData()
                        subscriptionLiveData = contractModel.getSubscriptionLiveData();
                    }
                    // Observes the LiveData in slot 5, so its emissions arrive through
                    // onChangeLiveData5.
                    updateLiveDataRegistration(5, subscriptionLiveData);


                    // safeUnbox turns a null value into false, so a missing LiveData, or one
                    // without a value yet, hides linkView and its divider.
                    if (subscriptionLiveData != null) {
                        // read contractModel.getSubscriptionLiveData().getValue()
                        subscriptionLiveDataGet = subscriptionLiveData.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(contractModel.getSubscriptionLiveData().getValue())
                    subscribed = ViewDataBinding.safeUnbox(subscriptionLiveDataGet);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(subscribed) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read ViewDataBinding.safeUnbox(contractModel.getSubscriptionLiveData().getValue()) ? View.VISIBLE : View.GONE
                    subscriptionLiveDataGetContractMobileSubscriptionViewGONEContractMobileSubscriptionViewVISIBLE = (subscribed) ? View.VISIBLE : View.GONE;

            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes the button only when the state
            // differs, so a value that a check listener has just written back does not start a
            // loop.
            CompoundButtonBindingAdapter.setChecked(this.tabButton2, dataCardOnlyGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.tabButton1, loadingGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.tabButton3, roamingOnlyGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners are attached only on a full invalidate. They read tabsModel when they
            // fire, so a new model needs no reattachment.
            CompoundButtonBindingAdapter.setListeners(this.tabButton1, null, firstCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.tabButton2, null, secondCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.tabButton3, null, thirdCheckListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The divider and linkView's visibility share the same subscribed flag.
            this.textLink.setDividerVisible(subscribed);
            this.linkView.setVisibility(subscriptionLiveDataGetContractMobileSubscriptionViewGONEContractMobileSubscriptionViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Uses the copies made in the 0xc0 block; both are null when the model is null.
            CommandBinder.bindLinkCommand(this.linkView, contractModelFirstListenerCommand1, null, null, null);
            CommandBinder.bindLinkCommand(this.secondLink, contractModelSecondListenerCommand1, null, null, null);
        }
        // title and the other two views take opposite visibilities from the same showHeader value.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.segmentedGroup.setVisibility(contractModelShowHeaderGetContractModelShowHeaderViewGONEContractModelShowHeaderViewVISIBLE);
            this.title.setVisibility(contractModelShowHeaderGetContractModelShowHeaderViewGONEContractModelShowHeaderViewVISIBLE1);
            this.titleText.setVisibility(contractModelShowHeaderGetContractModelShowHeaderViewGONEContractModelShowHeaderViewVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // false hides both views; true shows them.
            this.contentLayout.setVisibility(vasEnabledGet ? View.VISIBLE : View.GONE);
            this.secondLink.setVisibility(vasEnabledGet ? View.VISIBLE : View.GONE);

        }
    }
}
