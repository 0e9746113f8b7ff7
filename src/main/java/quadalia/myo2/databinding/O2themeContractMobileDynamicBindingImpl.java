/*
 * Binds the contract mobile screen's view model to its views. Three toggle buttons stay two-way
 * synced with observable booleans, and a title, a segmented group, a header and a column of link
 * rows show or hide according to observable flags. Changes arrive through setDataContext or
 * onFieldChange, which set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set,
 * adding higher bits to a local copy to decide whether the UDP and SMS flags must still be read
 * for the links column. The three inverse listeners carry checked state from the buttons back into
 * the view model.
 */
package quadalia.myo2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.contract.ContractMobileViewModel;

import velsalix.ExtStackableTextLink;

import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;
import subclasses.ExtSegmentedGroup;
import subclasses.ExtTabLayout;
import subclasses.HeaderLayout;
import subclasses.TabButton;

public class O2themeContractMobileDynamicBindingImpl extends O2themeContractMobileDynamicBinding {

    /**
     * No included layouts are declared, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id go to slots 12–17 of the 18-entry bindings array. mapBindings
        // fills the remaining slots from views tagged in the layout, and the constructor reads
        // both groups by these fixed indices, so the numbers must stay in step with the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.autoLL, 12);
        sViewsWithIds.put(R.id.section_tabs, 13);
        sViewsWithIds.put(R.id.pack_layout, 14);
        sViewsWithIds.put(R.id.vas_packs, 15);
        sViewsWithIds.put(quadalia.myo2.R.id.header, 16);
        sViewsWithIds.put(quadalia.myo2.R.id.faqsLL, 17);
    }
    // views
    @NonNull
    private final ExtStackableTextLink simChooserLink;
    @NonNull
    private final ExtStackableTextLink smsLink;
    @NonNull
    private final TextView cardSelectionTitle;
    @NonNull
    private final ExtSegmentedGroup segmentedGroup;
    @NonNull
    private final ExtLinearLayout linksLayout;
    @NonNull
    private final ExtStackableTextLink roamingPricesLink;
    // listeners
        private InverseBindingListener contractMobileDynamicAllCardsandroidCheckedAttrChanged = new InverseBindingListener() {
            // Runs when the all-cards button's checked state changes and copies it into
            // viewModel.allCardsSelected. Nothing is written while no view model is set or its
            // observable is null. The write notifies local field 4, which marks 0x10 and rebinds;
            // CompoundButtonBindingAdapter.setChecked then finds the button already in that state
            // and leaves it alone.
            @Override
            public void onChange() {
                boolean callbackArg_0 = contractMobileDynamicAllCards.isChecked();
                // localize variables for thread safety
                // viewModel
                ContractMobileViewModel viewModel = mDataContext;
                // viewModel.allCardsSelected
                ObservableBoolean viewModelAllCardsSelected = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.allCardsSelected != null
                boolean viewModelAllCardsSelectedJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelAllCardsSelected = viewModel.getAllCardsSelected();

                    viewModelAllCardsSelectedJavaLangObjectNull = (viewModelAllCardsSelected) != (null);
                    if (viewModelAllCardsSelectedJavaLangObjectNull) {




                        viewModelAllCardsSelected.set(((boolean) (callbackArg_0)));
                    }
                }
            }
        };
        /**
         * Follows the same pattern as the all-cards listener, feeding the data-cards button's
         * state into dataCardsSelected, which is local field 3 with bit 0x8.
         */
        private InverseBindingListener contractMobileDynamicDataCardsandroidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean callbackArg_0 = contractMobileDynamicDataCards.isChecked();
                // localize variables for thread safety
                // viewModel
                ContractMobileViewModel viewModel = mDataContext;
                // viewModel.dataCardsSelected
                ObservableBoolean viewModelDataCardsSelected = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.dataCardsSelected != null
                boolean viewModelDataCardsSelectedJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelDataCardsSelected = viewModel.getDataCardsSelected();

                    viewModelDataCardsSelectedJavaLangObjectNull = (viewModelDataCardsSelected) != (null);
                    if (viewModelDataCardsSelectedJavaLangObjectNull) {




                        viewModelDataCardsSelected.set(((boolean) (callbackArg_0)));
                    }
                }
            }
        };
        /**
         * Follows the same pattern for the multi-cards button and multiCardsSelected, which is
         * local field 2 with bit 0x4.
         */
        private InverseBindingListener contractMobileDynamicMultiCardsandroidCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean callbackArg_0 = contractMobileDynamicMultiCards.isChecked();
                // localize variables for thread safety
                // viewModel
                ContractMobileViewModel viewModel = mDataContext;
                // viewModel.multiCardsSelected
                ObservableBoolean viewModelMultiCardsSelected = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.multiCardsSelected != null
                boolean viewModelMultiCardsSelectedJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMultiCardsSelected = viewModel.getMultiCardsSelected();

                    viewModelMultiCardsSelectedJavaLangObjectNull = (viewModelMultiCardsSelected) != (null);
                    if (viewModelMultiCardsSelectedJavaLangObjectNull) {




                        viewModelMultiCardsSelected.set(((boolean) (callbackArg_0)));
                    }
                }
            }
        };

    /**
     * Bits 0x1 to 0x40 stand for the seven observed values in local field order: showAppSMSLink,
     * cardSelectionEnabled, multi, data and all cards, isUdpEnabled and isRoamingPricesVisible.
     * 0x80 marks a new view model and 0x100 a full invalidation. Bits from 0x200 up appear only in
     * the local copy inside executeBindings. The all-ones start makes hasPendingBindings true
     * until the constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks the inflated tree once with mapBindings to collect 18 views, found either by binding
     * tag or by the ids above, and hands the array to the private constructor.
     */
    public O2themeContractMobileDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private O2themeContractMobileDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local observable fields and matches ids 0–6 in onFieldChange. The view
        // arguments are cast from fixed array slots, so a changed layout needs these indices
        // updated.
        super(bindingComponent, root, 7
            , (View) bindings[12]
            , (TextView) bindings[2]
            , (TabButton) bindings[5]
            , (TabButton) bindings[7]
            , (TabButton) bindings[6]
            , (LinearLayout) bindings[1]
            , (ExtStackableTextLink) bindings[17]
            , (HeaderLayout) bindings[16]
            , (LinearLayout) bindings[14]
            , (ExtScrollView) bindings[0]
            , (ExtTabLayout) bindings[13]
            , (LinearLayout) bindings[15]
            );
        // Clears the tags that mapBindings used to find bound views. The all-cards button instead
        // receives a string tag in place of its binding tag.
        this.bookedPacksHeaderTv.setTag(null);
        this.contractMobileDynamicAllCards.setTag("packs_show_all_clicked");
        this.contractMobileDynamicDataCards.setTag(null);
        this.contractMobileDynamicMultiCards.setTag(null);
        this.dataLayout.setTag(null);
        this.simChooserLink = (ExtStackableTextLink) bindings[10];
        this.simChooserLink.setTag(null);
        this.smsLink = (ExtStackableTextLink) bindings[11];
        this.smsLink.setTag(null);
        this.cardSelectionTitle = (TextView) bindings[3];
        this.cardSelectionTitle.setTag(null);
        this.segmentedGroup = (ExtSegmentedGroup) bindings[4];
        this.segmentedGroup.setTag(null);
        this.linksLayout = (ExtLinearLayout) bindings[8];
        this.linksLayout.setTag(null);
        this.roamingPricesLink = (ExtStackableTextLink) bindings[9];
        this.roamingPricesLink.setTag(null);
        this.scrollView.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll replaces the all-ones
        // initial flags with 0x100 and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 alone is enough because every mask guarding a
                // view update in executeBindings includes it, so all views are refreshed and the
                // inverse listeners are attached.
                mDirtyFlags = 0x100L;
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

    /**
     * Only variable id 10 is accepted, and it is routed through setDataContext. The cast throws
     * ClassCastException for a non-null object that is not a ContractMobileViewModel. Any other id
     * returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setDataContext((ContractMobileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable ContractMobileViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextShowAppSMSLink((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataContextCardSelectionEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataContextMultiCardsSelected((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataContextDataCardsSelected((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataContextAllCardsSelected((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeDataContextIsUdpEnabled((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeDataContextIsRoamingPricesVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-value notification an ObservableBoolean sends from set(). Only then
     * is bit 0x1 marked and true returned; other field ids are ignored.
     */
    private boolean onChangeDataContextShowAppSMSLink(ObservableBoolean DataContextShowAppSMSLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2. cardSelectionEnabled drives the title, segmented group and header visibility.
     */
    private boolean onChangeDataContextCardSelectionEnabled(ObservableBoolean DataContextCardSelectionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4. Only the multi-cards button's checked state reads it.
     */
    private boolean onChangeDataContextMultiCardsSelected(ObservableBoolean DataContextMultiCardsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8. Only the data-cards button's checked state reads it.
     */
    private boolean onChangeDataContextDataCardsSelected(ObservableBoolean DataContextDataCardsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10 for the all-cards button's checked state.
     */
    private boolean onChangeDataContextAllCardsSelected(ObservableBoolean DataContextAllCardsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20. The UDP flag affects the sim chooser link, the SMS link's divider and the links
     * column.
     */
    private boolean onChangeDataContextIsUdpEnabled(ObservableBoolean DataContextIsUdpEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x40 for the roaming LiveData, which affects the roaming link, the sim chooser divider
     * and the links column.
     */
    private boolean onChangeDataContextIsRoamingPricesVisible(MutableLiveData<Boolean> DataContextIsRoamingPricesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.isUdpEnabled
        ObservableBoolean viewModelIsUdpEnabled = null;
        // viewModel.isUdpEnabled.get()
        boolean viewModelIsUdpEnabledGet = false;
        // viewModel.isRoamingPricesVisible ? View.VISIBLE : View.GONE
        int viewModelIsRoamingPricesVisibleViewVISIBLEViewGONE = 0;
        // viewModel.simChooserCommand
        Command<Object> viewModelSimChooserCommand = null;
        // viewModel.isRoamingPricesVisible
        LiveData<Boolean> viewModelIsRoamingPricesVisible = null;
        // viewModel.isRoamingPricesVisible.getValue()
        Boolean viewModelIsRoamingPricesVisibleGetValue = null;
        // safeUnbox(viewModel.isRoamingPricesVisible.getValue())
        boolean roamingPricesVisible = false;
        // viewModel.smsCommand
        Command<Object> viewModelSmsCommand = null;
        // cardSelectionEnabled ? View.VISIBLE : View.GONE
        int cardSelectionTitleVisibility = 0;
        // cardSelectionEnabled ? View.GONE : View.VISIBLE
        int bookedPacksHeaderVisibility = 0;
        // viewModel.multiCardsSelected
        ObservableBoolean viewModelMultiCardsSelected = null;
        // viewModel.allCardsSelected
        ObservableBoolean viewModelAllCardsSelected = null;
        // viewModel.showAppSMSLink
        ObservableBoolean viewModelShowAppSMSLink = null;
        // viewModel
        ContractMobileViewModel viewModel = mDataContext;
        // roaming prices or UDP link shown
        boolean roamingAndUdpVisible = false;
        // any of the links shown
        boolean anyLinkVisible = false;
        // viewModel.dataCardsSelected
        ObservableBoolean viewModelDataCardsSelected = null;
        // viewModel.cardSelectionEnabled
        ObservableBoolean viewModelCardSelectionEnabled = null;
        // viewModel.roamingPricesCommand
        Command<Object> viewModelRoamingPricesCommand = null;
        // viewModel.showAppSMSLink.get()
        boolean viewModelShowAppSMSLinkGet = false;
        // linksLayoutVisibility
        int linksLayoutVisibility = 0;
        // viewModel.allCardsSelected.get()
        boolean viewModelAllCardsSelectedGet = false;
        // viewModel.multiCardsSelected.get()
        boolean viewModelMultiCardsSelectedGet = false;
        // viewModel.dataCardsSelected.get()
        boolean viewModelDataCardsSelectedGet = false;
        // viewModel.cardSelectionEnabled.get()
        boolean viewModelCardSelectionEnabledGet = false;
        // smsLinkVisibility
        int smsLinkVisibility = 0;
        // viewModel.isUdpEnabled.get() ? View.VISIBLE : View.GONE
        int simChooserLinkVisibility = 0;

        // 0x1ff covers every source bit, from the seven observables through the model swap and
        // full invalidation.
        if (((dirtyFlags & 0x1ffL) != 0)) {
            // Commands are re-read only when the view model is replaced or everything is
            // invalidated; a change to one of its observables leaves them alone.
            if (((dirtyFlags & 0x180L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.roamingPricesCommand
                    viewModelRoamingPricesCommand = viewModel.getRoamingPricesCommand();
                    // read viewModel.simChooserCommand
                    viewModelSimChooserCommand = viewModel.getSimChooserCommand();
                    // read viewModel.smsCommand
                    viewModelSmsCommand = viewModel.getSmsCommand();
                }
            }
            if (((dirtyFlags & 0x181L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.showAppSMSLink
                    viewModelShowAppSMSLink = viewModel.getShowAppSMSLink();
                }

                // Registering local field 0 on the current observable, or on null after the model
                // is cleared, makes later set() calls reach onFieldChange. Registering a different
                // object drops the listener on the previous one.
                updateRegistration(0, viewModelShowAppSMSLink);


                if (viewModelShowAppSMSLink != null) {
                    // read viewModel.showAppSMSLink.get()
                    viewModelShowAppSMSLinkGet = viewModelShowAppSMSLink.get();
                }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelShowAppSMSLinkGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if (viewModelShowAppSMSLinkGet) {
                    smsLinkVisibility = android.view.View.VISIBLE;
                } else {
                    smsLinkVisibility = android.view.View.GONE;
                }
            }
            if (((dirtyFlags & 0x182L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.cardSelectionEnabled
                    viewModelCardSelectionEnabled = viewModel.getCardSelectionEnabled();
                }

                updateRegistration(1, viewModelCardSelectionEnabled);


                if (viewModelCardSelectionEnabled != null) {
                    // read viewModel.cardSelectionEnabled.get()
                    viewModelCardSelectionEnabledGet = viewModelCardSelectionEnabled.get();
                }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelCardSelectionEnabledGet) {
                            dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x80000L;
                    }
                }
                // One flag drives two opposite visibilities. When it is true, the title and
                // segmented group show and the booked packs header is gone. The reverse applies
                // when it is false, and also with no model or observable, since the read value
                // then stays false.
                if (viewModelCardSelectionEnabledGet) {
                    cardSelectionTitleVisibility = android.view.View.VISIBLE;
                    bookedPacksHeaderVisibility = android.view.View.GONE;
                } else {
                    cardSelectionTitleVisibility = android.view.View.GONE;
                    bookedPacksHeaderVisibility = android.view.View.VISIBLE;
                }
            }
            if (((dirtyFlags & 0x184L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.multiCardsSelected
                    viewModelMultiCardsSelected = viewModel.getMultiCardsSelected();
                }

                updateRegistration(2, viewModelMultiCardsSelected);


                if (viewModelMultiCardsSelected != null) {
                    // read viewModel.multiCardsSelected.get()
                    viewModelMultiCardsSelectedGet = viewModelMultiCardsSelected.get();
                }
            }
            if (((dirtyFlags & 0x188L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.dataCardsSelected
                    viewModelDataCardsSelected = viewModel.getDataCardsSelected();
                }

                updateRegistration(3, viewModelDataCardsSelected);


                if (viewModelDataCardsSelected != null) {
                    // read viewModel.dataCardsSelected.get()
                    viewModelDataCardsSelectedGet = viewModelDataCardsSelected.get();
                }
            }
            if (((dirtyFlags & 0x190L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.allCardsSelected
                    viewModelAllCardsSelected = viewModel.getAllCardsSelected();
                }

                updateRegistration(4, viewModelAllCardsSelected);


                if (viewModelAllCardsSelected != null) {
                    // read viewModel.allCardsSelected.get()
                    viewModelAllCardsSelectedGet = viewModelAllCardsSelected.get();
                }
            }
            if (((dirtyFlags & 0x1a0L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.isUdpEnabled
                    viewModelIsUdpEnabled = viewModel.getIsUdpEnabled();
                }

                updateRegistration(5, viewModelIsUdpEnabled);


                if (viewModelIsUdpEnabled != null) {
                    // read viewModel.isUdpEnabled.get()
                    viewModelIsUdpEnabledGet = viewModelIsUdpEnabled.get();
                }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelIsUdpEnabledGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if (viewModelIsUdpEnabledGet) {
                    simChooserLinkVisibility = android.view.View.VISIBLE;
                } else {
                    simChooserLinkVisibility = android.view.View.GONE;
                }
            }
            // Also entered for SMS (0x1) and UDP (0x20) changes, because the links column needs
            // the roaming value too. For example, with dirty 0x20 the LiveData is read again, but
            // the roaming link itself is left untouched since 0x1c0 does not match.
            if (((dirtyFlags & 0x1e1L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.isRoamingPricesVisible
                    viewModelIsRoamingPricesVisible = viewModel.getIsRoamingPricesVisible();
                }

                // LiveData uses its own registration call. safeUnbox then turns a null model,
                // LiveData or value into false.
                updateLiveDataRegistration(6, viewModelIsRoamingPricesVisible);


                if (viewModelIsRoamingPricesVisible != null) {
                    // read viewModel.isRoamingPricesVisible.getValue()
                    viewModelIsRoamingPricesVisibleGetValue = viewModelIsRoamingPricesVisible.getValue();
                }

                    // read safeUnbox(viewModel.isRoamingPricesVisible.getValue())
                    roamingPricesVisible = ViewDataBinding.safeUnbox(viewModelIsRoamingPricesVisibleGetValue);
                if((dirtyFlags & 0x1e1L) != 0) {
                    // 0x200 records that roaming prices are hidden, which makes the block below
                    // fetch the UDP flag even when its own bit 0x20 was not dirty.
                    if(roamingPricesVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(roamingPricesVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // The roaming link's visibility and the sim chooser divider depend only on
                // roaming, the model and full invalidation.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if (roamingPricesVisible) {
                        viewModelIsRoamingPricesVisibleViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    } else {
                        viewModelIsRoamingPricesVisibleViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                }
            }
        }

        // UDP state is only needed when roaming prices are hidden
        if ((dirtyFlags & 0x200L) != 0) {

            // Reached, for example, when only roaming changed to false (dirty 0x40): the 0x1a0
            // block was skipped, so UDP is read here. Registering the same observable again keeps
            // its existing listener.
            if (viewModel != null) {
                // read viewModel.isUdpEnabled
                viewModelIsUdpEnabled = viewModel.getIsUdpEnabled();
            }

            updateRegistration(5, viewModelIsUdpEnabled);


            if (viewModelIsUdpEnabled != null) {
                // read viewModel.isUdpEnabled.get()
                viewModelIsUdpEnabledGet = viewModelIsUdpEnabled.get();
            }
            if((dirtyFlags & 0x1a0L) != 0) {
                if(viewModelIsUdpEnabledGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // With roaming visible, the UDP flag is not consulted. For example, roaming false and UDP
        // true give true, set 0x10000 and skip the SMS read below.
        if (((dirtyFlags & 0x1e1L) != 0)) {

                // read roamingPricesVisible || viewModel.isUdpEnabled.get()
            if (roamingPricesVisible) {
                roamingAndUdpVisible = true;
            } else {
                roamingAndUdpVisible = viewModelIsUdpEnabledGet;
            }
        // 0x8000, meaning neither roaming nor UDP is shown, is the only bit that gates the SMS
        // read below.
        if((dirtyFlags & 0x1e1L) != 0) {
            if(roamingAndUdpVisible) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        }
        // SMS link state is only needed when neither roaming prices nor UDP are shown
        if ((dirtyFlags & 0x8000L) != 0) {

            // As with UDP, this re-reads showAppSMSLink even when its own bit 0x1 was clean, for
            // example after a roaming or UDP change.
            if (viewModel != null) {
                // read viewModel.showAppSMSLink
                viewModelShowAppSMSLink = viewModel.getShowAppSMSLink();
            }

            updateRegistration(0, viewModelShowAppSMSLink);


            if (viewModelShowAppSMSLink != null) {
                // read viewModel.showAppSMSLink.get()
                viewModelShowAppSMSLinkGet = viewModelShowAppSMSLink.get();
            }
            if((dirtyFlags & 0x181L) != 0) {
                if(viewModelShowAppSMSLinkGet) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // For example, roaming false, UDP false and SMS true make anyLinkVisible true, so the
        // links column shows with only the SMS row inside. With all three false, or no model, the
        // column is gone.
        if ((dirtyFlags & 0x1e1L) != 0) {
            if (roamingAndUdpVisible) {
                anyLinkVisible = true;
            } else {
                anyLinkVisible = viewModelShowAppSMSLinkGet;
            }
        if((dirtyFlags & 0x1e1L) != 0) {
            if(anyLinkVisible) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
            if (anyLinkVisible) {
                linksLayoutVisibility = android.view.View.VISIBLE;
            } else {
                linksLayoutVisibility = android.view.View.GONE;
            }
        }
    // Only the card selection flag feeds these three views; the segmented group shares the title's
    // visibility.
    if ((dirtyFlags & 0x182L) != 0) {
            this.bookedPacksHeaderTv.setVisibility(bookedPacksHeaderVisibility);
            this.cardSelectionTitle.setVisibility(cardSelectionTitleVisibility);
            this.segmentedGroup.setVisibility(cardSelectionTitleVisibility);
    }
    if ((dirtyFlags & 0x190L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.contractMobileDynamicAllCards, viewModelAllCardsSelectedGet);
    }
    // Listeners are attached only on full invalidation (0x100), at least once from the
    // constructor. A later model swap (0x80) keeps the same listeners, which read mDataContext
    // when they fire.
    if ((dirtyFlags & 0x100L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.contractMobileDynamicAllCards, (CompoundButton.OnCheckedChangeListener) null, this.contractMobileDynamicAllCardsandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.contractMobileDynamicDataCards, (CompoundButton.OnCheckedChangeListener) null, this.contractMobileDynamicDataCardsandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.contractMobileDynamicMultiCards, (CompoundButton.OnCheckedChangeListener) null, this.contractMobileDynamicMultiCardsandroidCheckedAttrChanged);
    }
    if ((dirtyFlags & 0x188L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.contractMobileDynamicDataCards, viewModelDataCardsSelectedGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.contractMobileDynamicMultiCards, viewModelMultiCardsSelectedGet);
    }
    // The UDP flag sets both the sim chooser's visibility and the SMS link's divider.
    if ((dirtyFlags & 0x1a0L) != 0) {
            this.simChooserLink.setVisibility(simChooserLinkVisibility);
            this.smsLink.setDividerVisible(viewModelIsUdpEnabledGet);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
            this.simChooserLink.setDividerVisible(roamingPricesVisible);
            this.roamingPricesLink.setVisibility(viewModelIsRoamingPricesVisibleViewVISIBLEViewGONE);
    }
    // Each link gets the model's command, with the remaining three ButtonAdapter arguments left
    // null. After the model is cleared, the commands passed are null.
    if ((dirtyFlags & 0x180L) != 0) {
            ButtonAdapter.setCommand(this.simChooserLink, viewModelSimChooserCommand, null, null, null);
            ButtonAdapter.setCommand(this.smsLink, viewModelSmsCommand, null, null, null);
            ButtonAdapter.setCommand(this.roamingPricesLink, viewModelRoamingPricesCommand, null, null, null);
    }
    if ((dirtyFlags & 0x181L) != 0) {
            this.smsLink.setVisibility(smsLinkVisibility);
    }
    // Uses the same mask under which linksLayoutVisibility was computed, and the bits added during
    // the pass all lie outside it, so the value applied here is always the one just computed.
    if ((dirtyFlags & 0x1e1L) != 0) {
            this.linksLayout.setVisibility(linksLayoutVisibility);
    }
    }
}
