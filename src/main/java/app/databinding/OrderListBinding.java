/*
 * Binds an order overview screen to OrderOverviewViewModel: nine LiveData values from the view
 * model drive two order lists, a tab group, greeting texts and several visibility switches. A
 * change to any observed LiveData reaches onFieldChange, which sets one bit in mDirtyFlags and
 * returns true. setViewModel sets its own bit, and invalidateAll sets a bit that means rebind
 * everything. executeBindings then takes and clears those bits, re-reads only the values whose
 * bits are set, and writes only the matching views. The selected tab is two-way:
 * checkedChangeListener writes the checked radio button back into the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;

import activation.order.OrderOverviewViewModel;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;

import quadalia.myo2.arch.view.list.ExtListContainer;

import quadalia.myo2.utils.StringUtils;

import velsalix.ExtTextLink;

import java.util.List;

import subclasses.ExtButton;
import subclasses.ExtScrollView;
import subclasses.ExtSegmentedGroup;
import subclasses.TabButton;

public class OrderListBinding extends TabsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view IDs to the fixed indexes 15 to 18 of the bindings array, which are the
     * indexes the second constructor reads those views from.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.open_orders, 15);
        sViewsWithIds.put(ResourceIds.finished_orders, 16);
        sViewsWithIds.put(ResourceIds.order_faq, 17);
        sViewsWithIds.put(ResourceIds.order_faq_empty, 18);
    }
    // views
    public final LinearLayout orderListLayout;
    public final ExtButton openOrdersButton;
    public final LinearLayout openOrdersContainer;
    public final LinearLayout orderFaqContainer;
    public final TextView finishedOrdersTitle;
    public final ExtButton orderFaqButton;

    public final TextView orderFaqEmptyText;

    public final TextView greetingText;
    public final LinearLayout finishedOrdersContainer;
    public final RelativeLayout finishedOrdersLayout;
    // Writes the checked tab of the segmented group back to the view model.
    public InverseBindingListener checkedChangeListener = new InverseBindingListener() {


        // Runs when the checked radio button changes; it does nothing while no view model is set
        // or its selected-tab LiveData is null.
        @Override
        public void onChange() {
            int checkedId = segmentedGroup.getCheckedRadioButtonId();
            OrderOverviewViewModel currentViewModel = viewModel;

            if (currentViewModel != null) {
                MutableLiveData tabId = currentViewModel.getSelectedTabLiveData();
                if (tabId != null) {
                    // If this LiveData is registered in slot 2, writing it fires
                    // onChangeSelectedTab, which sets bit 0x4 and schedules a rebind that puts the
                    // same checked id back on the group.
                    tabId.setValue(checkedId);
                }
            }
        }
    };

    // data holders
    public List orders;
    /**
     * Layout id last passed to ExtListContainer.bindItems; both lists share it, and it is stored
     * after each pass so the next pass hands it back as the previous value.
     */
    public int listLayoutId;
    /**
     * View model last handed to bindItems for either list, passed as the previous value on the
     * next pass.
     */
    public OrderOverviewViewModel listViewModel;
    /**
     * Finished-order list bound in the last pass; it plays the same role for
     * finishedOrdersContainer that orders plays for openOrdersContainer.
     */
    public List finishedOrders;
    // Dirty flag.
    public long mDirtyFlags = -1L;

    public OrderListBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is the size of the bindings array, indexes 0 to 18, which matches the highest index
        // the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public OrderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData slots this binding observes, the slot ids 0 to 8 that
        // onFieldChange handles and executeBindings registers.
        super(bindingComponent, root, 9,
            (TabButton) bindings[16],
            (TabButton) bindings[15],
            (ExtTextLink) bindings[17],
            (ExtTextLink) bindings[18],
            (LinearLayout) bindings[12],
            (RelativeLayout) bindings[6],
            (LinearLayout) bindings[1],
            (ExtScrollView) bindings[5],
            (ExtSegmentedGroup) bindings[4]
            );
        // Each view is taken from its fixed index and has its tag cleared, so the tag it carried
        // does not stay on the view.
        this.orderListLayout = (LinearLayout) bindings[0];
        this.orderListLayout.setTag(null);
        this.openOrdersButton = (ExtButton) bindings[10];
        this.openOrdersButton.setTag(null);
        this.finishedOrdersLayout = (RelativeLayout) bindings[11];
        this.finishedOrdersLayout.setTag(null);
        this.finishedOrdersTitle = (TextView) bindings[13];
        this.finishedOrdersTitle.setTag(null);
        this.orderFaqButton = (ExtButton) bindings[14];
        this.orderFaqButton.setTag(null);
        this.orderFaqEmptyText = (TextView) bindings[2];
        this.orderFaqEmptyText.setTag(null);
        this.greetingText = (TextView) bindings[3];
        this.greetingText.setTag(null);

        this.openOrdersContainer = (LinearLayout) bindings[7];
        this.openOrdersContainer.setTag(null);
        this.finishedOrdersContainer = (LinearLayout) bindings[8];
        this.finishedOrdersContainer.setTag(null);
        this.orderFaqContainer = (LinearLayout) bindings[9];
        this.orderFaqContainer.setTag(null);
        // These views are superclass fields filled in by the super call above, and their tags are
        // cleared the same way.
        firstContainer.setTag(null);
        relativeContainer.setTag(null);
        contentContainer.setTag(null);
        scrollView.setTag(null);
        segmentedGroup.setTag(null);


        setRootTag(root);
        // Sets the 0x400 bit so the first executeBindings computes and writes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this because LiveData callbacks and setters set bits while executeBindings
        // reads and clears them.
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
            // Replaces the flags rather than ORing into them: 0x400 is part of every mask
            // executeBindings tests, so it alone forces every block to run, and it alone triggers
            // the fixed greeting text.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: slot n
        // sets bit 1<<n, from 0x1 for slot 0 up to 0x100 for slot 8. Returning true makes the
        // caller schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeOpenOrdersFlag((LiveData) object, fieldId);
            case 1 :
                return onChangeLoadingFlag((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeSelectedTab((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeFinishedFlag((LiveData) object, fieldId);
            case 4 :
                return onChangeGreetingFlag((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeOrdersFlag((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeEmptyFlag((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeVisibleFlag((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeFaqFlag((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOpenOrdersFlag(LiveData OpenOrdersFlag, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData observer reports; any other id is
        // ignored, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds getContentVisible(); bit 0x2 drives the content and no-content visibilities.
     */
    private boolean onChangeLoadingFlag(MutableLiveData LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedTab(MutableLiveData SelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFinishedFlag(LiveData FinishedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGreetingFlag(MutableLiveData GreetingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is registered to getGreetingTextData() in executeBindings, so this bit, 0x20, reruns
     * the greeting-data block that sets finishedOrdersTitle and firstContainer.
     */
    private boolean onChangeOrdersFlag(MutableLiveData OrdersFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds getOpenOrdersTabSelected(); bit 0x40 switches between the open and finished
     * containers.
     */
    private boolean onChangeEmptyFlag(MutableLiveData EmptyFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibleFlag(MutableLiveData VisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFaqFlag(MutableLiveData FaqFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 10, the view model, is accepted; returning false tells the caller
            // that the id matches no variable of this layout.
            if (10 == variableId) {
                setViewModel((OrderOverviewViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(OrderOverviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x200 is in every mask, so a new view model makes executeBindings re-read all
            // its LiveData and move every slot to the new instances.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that property id 10 changed, the same id that
        // setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during binding sets
            // fresh bits and is handled in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every value below keeps its default: lists and strings stay null
        // and flags are false through safeUnbox. For example, content is then GONE and
        // finishedOrdersLayout is VISIBLE.
        OrderOverviewViewModel currentViewModel = viewModel;
        int contentVisibility = 0;
        String greetingTextValue = null;
        int greetingTextDataVisibility = 0;
        List openOrderList = null;
        int openOrdersVisibility = 0;
        String greetingTextDataValue = null;
        ObservableTrigger refreshCommand = null;
        RadioGroup.OnCheckedChangeListener tabCheckedListener = null;
        int noContentVisibility = 0;
        int finishedOrdersVisibility = 0;
        int tabsVisibility = 0;
        int selectedTab = 0;
        List finishedOrderList = null;
        int contractHeaderVisibility = 0;
        // 0x7ff covers every bit from 0x1 to 0x400; each mask below is 0x600 (new view model or
        // full rebind) plus the one slot bit whose value it reads.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData openOrdersData = currentViewModel != null ? currentViewModel.getOpenOrders() : null;
                // Moves slot 0's observer to the current LiveData; with null the slot is just
                // unregistered, so a replaced view model's data no longer triggers rebinds.
                updateLiveDataRegistration(0, openOrdersData);
                openOrderList = openOrdersData != null ? (List) openOrdersData.getValue() : null;
            }
            long contentFlags = dirtyFlags & 0x602L;
            if (contentFlags != 0) {
                LiveData contentVisibleData = currentViewModel != null ? currentViewModel.getContentVisible() : null;
                updateLiveDataRegistration(1, contentVisibleData);
                boolean contentVisible = ViewDataBinding.safeUnbox(contentVisibleData != null ? (Boolean) contentVisibleData.getValue() : null);
                if (contentFlags != 0) {
                    dirtyFlags |= contentVisible ? 20971520L : 10485760L;
                }
                // One flag gives two opposite visibilities: contentVisible true makes the content
                // views VISIBLE and finishedOrdersLayout GONE, and false does the reverse.
                noContentVisibility = contentVisible ? View.GONE : View.VISIBLE;
                contentVisibility = contentVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData selectedTabData = currentViewModel != null ? currentViewModel.getSelectedTabLiveData() : null;
                updateLiveDataRegistration(2, selectedTabData);
                selectedTab = ViewDataBinding.safeUnbox(selectedTabData != null ? (Integer) selectedTabData.getValue() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData finishedOrdersData = currentViewModel != null ? currentViewModel.getFinishedOrders() : null;
                updateLiveDataRegistration(3, finishedOrdersData);
                finishedOrderList = finishedOrdersData != null ? (List) finishedOrdersData.getValue() : null;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData greetingTextData = currentViewModel != null ? currentViewModel.getGreetingText() : null;
                updateLiveDataRegistration(4, greetingTextData);
                greetingTextValue = greetingTextData != null ? (String) greetingTextData.getValue() : null;
            }
            long greetingTextDataFlags = dirtyFlags & 0x620L;
            if (greetingTextDataFlags != 0) {
                LiveData greetingTextDataData = currentViewModel != null ? currentViewModel.getGreetingTextData() : null;
                updateLiveDataRegistration(5, greetingTextDataData);
                greetingTextDataValue = greetingTextDataData != null ? (String) greetingTextDataData.getValue() : null;
                // Any non-empty greeting data shows firstContainer; null or empty hides it.
                boolean hasGreetingTextData = StringUtils.isNotEmpty(greetingTextDataValue);
                if (greetingTextDataFlags != 0) {
                    dirtyFlags |= hasGreetingTextData ? 1048576L : 524288L;
                }
                greetingTextDataVisibility = hasGreetingTextData ? View.VISIBLE : View.GONE;
            }
            // The refresh command and tab listener are plain getters, not LiveData, so they are
            // re-read only when the view model changes or on a full rebind.
            if ((dirtyFlags & 0x600L) != 0 && currentViewModel != null) {
                refreshCommand = currentViewModel.getRefreshClickListener();
                tabCheckedListener = currentViewModel.getTabCheckedListener();
            }
            // Example: if only the tab LiveData changes, dirtyFlags is 0x40, so only the 0x7ff and
            // 0x640 tests match and only the three container visibilities are recomputed and
            // written.
            long openOrdersTabFlags = dirtyFlags & 0x640L;
            if (openOrdersTabFlags != 0) {
                LiveData openOrdersTabData = currentViewModel != null ? currentViewModel.getOpenOrdersTabSelected() : null;
                updateLiveDataRegistration(6, openOrdersTabData);
                boolean openOrdersTabSelected = ViewDataBinding.safeUnbox(openOrdersTabData != null ? (Boolean) openOrdersTabData.getValue() : null);
                if (openOrdersTabFlags != 0) {
                    dirtyFlags |= openOrdersTabSelected ? 69632L : 34816L;
                }
                // Only one of the two order containers is visible at a time: true shows open
                // orders and hides finished ones, and false does the reverse.
                openOrdersVisibility = openOrdersTabSelected ? View.VISIBLE : View.GONE;
                finishedOrdersVisibility = openOrdersTabSelected ? View.GONE : View.VISIBLE;
            }
            long tabsFlags = dirtyFlags & 0x680L;
            if (tabsFlags != 0) {
                LiveData tabsVisibleData = currentViewModel != null ? currentViewModel.getTabsVisible() : null;
                updateLiveDataRegistration(7, tabsVisibleData);
                boolean tabsVisible = ViewDataBinding.safeUnbox(tabsVisibleData != null ? (Boolean) tabsVisibleData.getValue() : null);
                if (tabsFlags != 0) {
                    dirtyFlags |= tabsVisible ? 16384L : 8192L;
                }
                tabsVisibility = tabsVisible ? View.VISIBLE : View.GONE;
            }
            long contractHeaderFlags = dirtyFlags & 0x700L;
            if (contractHeaderFlags != 0) {
                LiveData contractHeaderData = currentViewModel != null ? currentViewModel.getContractHeaderVisible() : null;
                updateLiveDataRegistration(8, contractHeaderData);
                boolean showContractHeader = ViewDataBinding.safeUnbox(contractHeaderData != null ? (Boolean) contractHeaderData.getValue() : null);
                if (contractHeaderFlags != 0) {
                    dirtyFlags |= showContractHeader ? 262144L : 131072L;
                }
                contractHeaderVisibility = showContractHeader ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Both buttons get the same refresh command.
            CommandBinder.bindLinkCommand(this.openOrdersButton, refreshCommand, null, null, null);
            CommandBinder.bindLinkCommand(this.orderFaqButton, refreshCommand, null, null, null);
            // Installs the view model's listener together with checkedChangeListener, which copies
            // the user's choice into the selected-tab LiveData.
            RadioGroupBindingAdapter.setListeners(segmentedGroup, tabCheckedListener, checkedChangeListener);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.finishedOrdersLayout.setVisibility(noContentVisibility);
            this.relativeContainer.setVisibility(contentVisibility);
            this.scrollView.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.finishedOrdersTitle, greetingTextDataValue);
            this.firstContainer.setVisibility(greetingTextDataVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.orderFaqEmptyText, greetingTextValue);
        }
        // Runs only on a full rebind, because this text comes from a fixed key with no LiveData
        // behind it.
        if ((dirtyFlags & 0x400L) != 0) {
            ViewBindings.setCmsText(this.greetingText, "zalnoRixOrderActivityGreetingTextNewCustomer");
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.openOrdersContainer.setVisibility(openOrdersVisibility);
            this.finishedOrdersContainer.setVisibility(finishedOrdersVisibility);
            // The FAQ container uses openOrdersVisibility, so it shows and hides together with
            // openOrdersContainer.
            this.orderFaqContainer.setVisibility(openOrdersVisibility);
        }
        long openOrdersFlags = dirtyFlags & 0x601L;
        if (openOrdersFlags != 0) {
            // Passes the previously bound list, layout id and view model before the new ones. The
            // fields still hold the last pass's values at this point because they are updated only
            // at the end of this method.
            ExtListContainer.bindItems(this.openOrdersContainer, orders, listLayoutId, null, this.listViewModel, false, openOrderList, LayoutIds.o2theme_order_list_entry, null, currentViewModel, false);
        }
        long finishedOrdersFlags = dirtyFlags & 0x608L;
        if (finishedOrdersFlags != 0) {
            ExtListContainer.bindItems(this.finishedOrdersContainer, finishedOrders, listLayoutId, null, this.listViewModel, false, finishedOrderList, LayoutIds.o2theme_order_list_entry, null, currentViewModel, false);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.contentContainer.setVisibility(contractHeaderVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Sets the view model's selected tab id on the group; with no view model this id is 0.
            RadioGroupBindingAdapter.setCheckedButton(this.segmentedGroup, selectedTab);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.segmentedGroup.setVisibility(tabsVisibility);
        }
        // Remember what was bound so the list container can diff on the next pass.
        if (openOrdersFlags != 0) {
            // These fields are updated after bindItems so that call received the old values;
            // listLayoutId and listViewModel are shared by both lists and get the same values from
            // either branch.
            orders = openOrderList;
            listLayoutId = LayoutIds.o2theme_order_list_entry;
            this.listViewModel = currentViewModel;
        }
        if (finishedOrdersFlags != 0) {
            finishedOrders = finishedOrderList;
            listLayoutId = LayoutIds.o2theme_order_list_entry;
            this.listViewModel = currentViewModel;
        }
    }
}
