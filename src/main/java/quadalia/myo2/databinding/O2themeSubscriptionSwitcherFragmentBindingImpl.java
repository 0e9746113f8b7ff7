/*
 * Keeps the subscription switcher views in step with a SwitcherViewModel through one dirty-flag
 * bitmask. setDataContext, invalidateAll and the four list-change callbacks only set bits and
 * request a rebind. executeBindings later takes and clears the bits, reads just the model values
 * those bits call for, re-registers listeners on the four observable lists, and writes texts,
 * visibilities and list items. Each list owns one observer slot and one bit, so a change in one
 * list rebinds only that list and its header, while a new view model or a full invalidation
 * rebinds everything.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

/**
 * Binds SwitcherViewModel to four subscription lists (mobile, hardware-only, DSL and
 * coax) and to the SIM activation block. Each list has a header that is hidden while its list is
 * empty.
 */
public class O2themeSubscriptionSwitcherFragmentBindingImpl extends O2themeSubscriptionSwitcherFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final subclasses.HeaderLayout mboundView1;
    @NonNull
    private final subclasses.HeaderLayout mboundView3;
    @NonNull
    private final subclasses.HeaderLayout mboundView5;
    @NonNull
    private final subclasses.HeaderLayout mboundView7;
    /**
     * Layout resource last handed to ExtListContainer.bindItems. It is shared by all four lists,
     * stays 0 until the first bind pass, and is passed as the previous layout on later passes.
     */
    private int mOldAndroidLayoutO2themeSubscriptionListEntry;
    /**
     * Each mOld list holds the list last bound into its container, so bindItems receives the
     * previous list and the new one together.
     */
    private ObservableList<quadalia.myo2.udp.switcher.SubscriptionEntryViewModel> mOldDataContextCoaxSubscriptions;
    private ObservableList<quadalia.myo2.udp.switcher.SubscriptionEntryViewModel> mOldDataContextDslSubscriptions;
    private ObservableList<quadalia.myo2.udp.switcher.SubscriptionEntryViewModel> mOldDataContextJalveNixSubscriptions;
    private ObservableList<quadalia.myo2.udp.switcher.SubscriptionEntryViewModel> mOldDataContextMobileSubscriptions;

    public O2themeSubscriptionSwitcherFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 12 tagged views: index 0 is the root, 1, 3, 5 and 7 are headers, 2, 4,
        // 6 and 8 are list containers, and 9 to 11 form the SIM activation block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private O2themeSubscriptionSwitcherFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves observer slots 0 to 3, which updateRegistration uses for the coax,
        // JalveNix, mobile and DSL lists. Index 4 goes to the Myhandy container, which later
        // receives the JalveNix list.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[10]
            , (velsalix.ExtTextLink) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (quadalia.myo2.arch.view.list.ExtListContainer) bindings[8]
            , (quadalia.myo2.arch.view.list.ExtListContainer) bindings[6]
            , (quadalia.myo2.arch.view.list.ExtListContainer) bindings[2]
            , (quadalia.myo2.arch.view.list.ExtListContainer) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.activateNewSimHeader.setTag(null);
        this.activateNewSimLink.setTag(null);
        this.activateSimLL.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (subclasses.HeaderLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (subclasses.HeaderLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (subclasses.HeaderLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (subclasses.HeaderLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.udpSubscriptionSwitcherCoaxList.setTag(null);
        this.udpSubscriptionSwitcherDslList.setTag(null);
        this.udpSubscriptionSwitcherMobileList.setTag(null);
        this.udpSubscriptionSwitcherMyhandyList.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because a rebind writes to those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with bit 0x20. That bit is part of every
                // section mask from 0x30 to 0x38, so one full invalidation rebinds every text,
                // visibility and list.
                mDirtyFlags = 0x20L;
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
        // Only property id 10 is accepted, the same id setDataContext passes to
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (10 == variableId) {
            setDataContext((quadalia.myo2.udp.switcher.SwitcherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.udp.switcher.SwitcherViewModel DataContext) {
        // Storing the model reads none of its values. Its texts and lists are fetched in
        // executeBindings once bit 0x10 is seen, and a null model is accepted and leads to null
        // texts and null lists.
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 coax, 1 JalveNix, 2 mobile, 3
        // DSL. Returning true tells the base class a rebind is needed; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextCoaxSubscriptions((androidx.databinding.ObservableList<quadalia.myo2.udp.switcher.SubscriptionEntryViewModel>) object, fieldId);
            case 1 :
                return onChangeDataContextJalveNixSubscriptions((androidx.databinding.ObservableList<quadalia.myo2.udp.switcher.SubscriptionEntryViewModel>) object, fieldId);
            case 2 :
                return onChangeDataContextMobileSubscriptions((androidx.databinding.ObservableList<quadalia.myo2.udp.switcher.SubscriptionEntryViewModel>) object, fieldId);
            case 3 :
                return onChangeDataContextDslSubscriptions((androidx.databinding.ObservableList<quadalia.myo2.udp.switcher.SubscriptionEntryViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContextCoaxSubscriptions(androidx.databinding.ObservableList<quadalia.myo2.udp.switcher.SubscriptionEntryViewModel> DataContextCoaxSubscriptions, int fieldId) {
        // Only fieldId 0 sets the coax bit 0x1 and requests a rebind; other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextJalveNixSubscriptions(androidx.databinding.ObservableList<quadalia.myo2.udp.switcher.SubscriptionEntryViewModel> DataContextJalveNixSubscriptions, int fieldId) {
        // Same rule as the coax callback, but it sets bit 0x2, which the mask 0x32 reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextMobileSubscriptions(androidx.databinding.ObservableList<quadalia.myo2.udp.switcher.SubscriptionEntryViewModel> DataContextMobileSubscriptions, int fieldId) {
        // Same rule, but it sets bit 0x4, which the mask 0x34 reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataContextDslSubscriptions(androidx.databinding.ObservableList<quadalia.myo2.udp.switcher.SubscriptionEntryViewModel> DataContextDslSubscriptions, int fieldId) {
        // Same rule, but it sets bit 0x8, which the mask 0x38 reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives while views
        // are being written sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as false, 0 and null. With a null model every empty check stays false, so
        // each header becomes VISIBLE and each container is bound to a null list.
        int dataContextDslSubscriptionsEmptyViewGONE = 0;
        int dataContextActivateSimVisible = 0;
        boolean dataContextDslSubscriptionsEmpty = false;
        androidx.databinding.ObservableList<quadalia.myo2.udp.switcher.SubscriptionEntryViewModel> dataContextCoaxSubscriptions = null;
        boolean dataContextCoaxSubscriptionsEmpty = false;
        int dataContextCoaxSubscriptionsEmptyViewGONE = 0;
        androidx.databinding.ObservableList<quadalia.myo2.udp.switcher.SubscriptionEntryViewModel> dataContextJalveNixSubscriptions2 = null;
        java.lang.String dataContextFixedLineHeaderText = null;
        java.lang.String dataContextActivateSimHeaderText2 = null;
        boolean dataContextMobileSubscriptionsEmpty = false;
        int dataContextJalveNixSubscriptionsEmptyViewGONE = 0;
        quadalia.myo2.udp.switcher.SwitcherViewModel dataContext = mDataContext;
        int dataContextMobileSubscriptionsEmptyViewGONE = 0;
        java.lang.String dataContextFixedLineHeaderText2 = null;
        androidx.databinding.ObservableList<quadalia.myo2.udp.switcher.SubscriptionEntryViewModel> dataContextMobileSubscriptions2 = null;
        androidx.databinding.ObservableList<quadalia.myo2.udp.switcher.SubscriptionEntryViewModel> dataContextDslSubscriptions2 = null;
        boolean dataContextJalveNixSubscriptionsEmpty = false;
        java.lang.String dataContextActivateSimLinkText2 = null;
        action.model.ObservableTrigger dataContextZalviLiaCommand = null;

        // 0x3f is the union of the six request bits; if none is set, no model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 combines the coax bit with the model bit 0x10 and the full bit 0x20.
            // Example: a removal from the coax list sets 0x1. Then 0x1 & 0x31 is nonzero, while
            // 0x1 & 0x30, 0x32, 0x34 and 0x38 are all zero, so only the coax header and container
            // are rebound.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.coaxSubscriptions
                        dataContextCoaxSubscriptions = dataContext.getCoaxSubscriptions();
                    }
                    // Re-registering on every pass moves the slot 0 listener to whatever list the
                    // model now returns, so a replaced list is observed instead of the old one.
                    updateRegistration(0, dataContextCoaxSubscriptions);


                    if (dataContextCoaxSubscriptions != null) {
                        // read dataContext.coaxSubscriptions.empty
                        dataContextCoaxSubscriptionsEmpty = dataContextCoaxSubscriptions.isEmpty();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(dataContextCoaxSubscriptionsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read dataContext.coaxSubscriptions.empty ? View.GONE : View.VISIBLE
                    dataContextCoaxSubscriptionsEmptyViewGONE = ((dataContextCoaxSubscriptionsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The texts, the SIM block visibility and the link command depend on no list, so they
            // refresh only for a new model or a full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {

                    // Both header strings come from getFixedLineHeadline: the result for false
                    // goes to the header at index 5 and the result for true to the header at index
                    // 7.
                    if (dataContext != null) {
                        // read dataContext.fixedLineHeaderText(false)
                        dataContextFixedLineHeaderText2 = dataContext.getFixedLineHeadline(false);
                        // read dataContext.activateSimVisible
                        dataContextActivateSimVisible = dataContext.getPortalLinkVisibility();
                        // read dataContext.activateSimLinkText
                        dataContextActivateSimLinkText2 = dataContext.getPortalSubtext();
                        // read dataContext.fixedLineHeaderText(true)
                        dataContextFixedLineHeaderText = dataContext.getFixedLineHeadline(true);
                        // read dataContext.activateSimHeaderText
                        dataContextActivateSimHeaderText2 = dataContext.getPortalHeader();
                        // read dataContext.zalviLiaCommand
                        dataContextZalviLiaCommand = dataContext.getActivationPortalListener();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.jalveNixSubscriptions
                        dataContextJalveNixSubscriptions2 = dataContext.getFixedSubscriptions();
                    }
                    // Slot 1 follows the list from getFixedSubscriptions, which fills the Myhandy
                    // container and drives the header at index 3.
                    updateRegistration(1, dataContextJalveNixSubscriptions2);


                    if (dataContextJalveNixSubscriptions2 != null) {
                        // read dataContext.jalveNixSubscriptions.empty
                        dataContextJalveNixSubscriptionsEmpty = dataContextJalveNixSubscriptions2.isEmpty();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(dataContextJalveNixSubscriptionsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read dataContext.jalveNixSubscriptions.empty ? View.GONE : View.VISIBLE
                    dataContextJalveNixSubscriptionsEmptyViewGONE = ((dataContextJalveNixSubscriptionsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.mobileSubscriptions
                        dataContextMobileSubscriptions2 = dataContext.getMobileSubscriptions();
                    }
                    // Slot 2 follows the mobile list, whose empty state hides or shows the header
                    // at index 1.
                    updateRegistration(2, dataContextMobileSubscriptions2);


                    if (dataContextMobileSubscriptions2 != null) {
                        // read dataContext.mobileSubscriptions.empty
                        dataContextMobileSubscriptionsEmpty = dataContextMobileSubscriptions2.isEmpty();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(dataContextMobileSubscriptionsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read dataContext.mobileSubscriptions.empty ? View.GONE : View.VISIBLE
                    dataContextMobileSubscriptionsEmptyViewGONE = ((dataContextMobileSubscriptionsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (dataContext != null) {
                        // read dataContext.dslSubscriptions
                        dataContextDslSubscriptions2 = dataContext.getDslSubscriptions();
                    }
                    // Slot 3 follows the DSL list; its empty state sets the visibility of the
                    // header at index 5, which also shows the text computed with false.
                    updateRegistration(3, dataContextDslSubscriptions2);


                    if (dataContextDslSubscriptions2 != null) {
                        // read dataContext.dslSubscriptions.empty
                        dataContextDslSubscriptionsEmpty = dataContextDslSubscriptions2.isEmpty();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(dataContextDslSubscriptionsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read dataContext.dslSubscriptions.empty ? View.GONE : View.VISIBLE
                    dataContextDslSubscriptionsEmptyViewGONE = ((dataContextDslSubscriptionsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // View writes start only after every value needed for this pass has been read.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activateNewSimHeader, dataContextActivateSimHeaderText2);
            this.activateNewSimLink.setLinkText(dataContextActivateSimLinkText2);
            // Binds the command returned by getActivationPortalListener to the link, or null when
            // no model is set; the three null arguments are passed unchanged.
            app.ui.binding.CommandBinder.bindLinkCommand(this.activateNewSimLink, dataContextZalviLiaCommand, null, null, null);
            // getPortalLinkVisibility already returns a visibility constant, so the model decides
            // whether the whole SIM block is shown.
            this.activateSimLL.setVisibility(dataContextActivateSimVisible);
            this.mboundView5.setText(dataContextFixedLineHeaderText2);
            this.mboundView7.setText(dataContextFixedLineHeaderText);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView1.setVisibility(dataContextMobileSubscriptionsEmptyViewGONE);
            // bindItems receives the container, the previous list and layout, then the new list
            // and the entry layout. On the first pass the previous list is null and the previous
            // layout is 0.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.udpSubscriptionSwitcherMobileList, mOldDataContextMobileSubscriptions, mOldAndroidLayoutO2themeSubscriptionListEntry, null, null, false, dataContextMobileSubscriptions2, quadalia.myo2.R.layout.o2theme_subscription_list_entry, null, null, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView3.setVisibility(dataContextJalveNixSubscriptionsEmptyViewGONE);
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.udpSubscriptionSwitcherMyhandyList, mOldDataContextJalveNixSubscriptions, mOldAndroidLayoutO2themeSubscriptionListEntry, null, null, false, dataContextJalveNixSubscriptions2, quadalia.myo2.R.layout.o2theme_subscription_list_entry, null, null, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView5.setVisibility(dataContextDslSubscriptionsEmptyViewGONE);
            // The header at index 5 gets its visibility here from the DSL list, and its text in
            // the 0x30 section.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.udpSubscriptionSwitcherDslList, mOldDataContextDslSubscriptions, mOldAndroidLayoutO2themeSubscriptionListEntry, null, null, false, dataContextDslSubscriptions2, quadalia.myo2.R.layout.o2theme_subscription_list_entry, null, null, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView7.setVisibility(dataContextCoaxSubscriptionsEmptyViewGONE);
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.udpSubscriptionSwitcherCoaxList, mOldDataContextCoaxSubscriptions, mOldAndroidLayoutO2themeSubscriptionListEntry, null, null, false, dataContextCoaxSubscriptions, quadalia.myo2.R.layout.o2theme_subscription_list_entry, null, null, false);
        }
        // remember the bound lists only after all containers were bound
        if ((dirtyFlags & 0x31L) != 0) {
            // Each old list is updated only under its own mask, so a list that was not rebound
            // stays paired with what its container still shows.
            mOldDataContextCoaxSubscriptions = dataContextCoaxSubscriptions;
            // Every section writes the same layout id, so the shared field is correct whichever
            // sections ran.
            mOldAndroidLayoutO2themeSubscriptionListEntry = quadalia.myo2.R.layout.o2theme_subscription_list_entry;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            mOldDataContextDslSubscriptions = dataContextDslSubscriptions2;
            mOldAndroidLayoutO2themeSubscriptionListEntry = quadalia.myo2.R.layout.o2theme_subscription_list_entry;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            mOldDataContextMobileSubscriptions = dataContextMobileSubscriptions2;
            mOldAndroidLayoutO2themeSubscriptionListEntry = quadalia.myo2.R.layout.o2theme_subscription_list_entry;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            mOldDataContextJalveNixSubscriptions = dataContextJalveNixSubscriptions2;
            mOldAndroidLayoutO2themeSubscriptionListEntry = quadalia.myo2.R.layout.o2theme_subscription_list_entry;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
