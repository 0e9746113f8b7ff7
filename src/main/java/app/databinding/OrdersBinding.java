/*
 * Binds an order overview screen to an OrderOverviewViewModel: the open and finished order lists,
 * the tab radio group, greeting texts, a refresh command on two buttons and several panel
 * visibilities. Nine LiveData of the view model are observed in local slots 0 to 8. A change in
 * slot n sets bit 1<<n, setViewModel sets 0x200 and invalidateAll sets 0x400. executeBindings
 * snapshots and clears the bits, re-registers and reads each slot whose bit or 0x600 is set, and
 * calls only the setters whose masks match. The radio group also writes back, through
 * checkedChangeListener, into the selected-tab LiveData.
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

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.utils.StringUtils;
import action.model.ObservableTrigger;
import activation.order.OrderOverviewViewModel;

import java.util.List;

import subclasses.ExtButton;

public class OrdersBinding extends TabLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 15 to 18 are found by these resource ids and handed to the superclass; no other slot
     * index is listed here.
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
    public final LinearLayout rootLayout;
    public final ExtButton mainButton;
    public final RelativeLayout openOrdersContainer;
    public final TextView openOrdersText;
    public final ExtButton faqButton;
    public final TextView headerText;
    public final TextView greetingText;
    public final LinearLayout openOrdersList;
    public final LinearLayout finishedOrdersList;
    public final LinearLayout emptyList;
    // previous values handed to the list containers
    public List activeOrders;
    /**
     * Together with activeOrders, finishedOrders and listViewModel, this holds what was last
     * handed to ExtListContainer.bindItems and is passed back as the old side on the next call.
     * Both lists share this field and listViewModel, so each list stores the order entry layout
     * and the current view model in them.
     */
    public int listItemLayout;
    public OrderOverviewViewModel listViewModel;
    public List finishedOrders;
    // values
    public InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        // Installed on segmentedGroup next to the view model's own tab listener. It reads
        // mViewState at the moment of the tap, so with no view model or a null selected-tab
        // LiveData the checked id is dropped.
        @Override public void onChange() {
            // Writes the checked radio button back into the view model's selected tab.
            int value = segmentedGroup.getCheckedRadioButtonId();

            OrderOverviewViewModel model = mViewState;
            if (model != null) {
                MutableLiveData item = model.getSelectedTabLiveData();

                if (item != null) {
                    // Setting the value notifies the slot 2 observer. The pass that follows calls
                    // setCheckedButton with the same id, which RadioGroupBindingAdapter skips when
                    // that button is already checked, so the write-back does not loop.
                    item.setValue(value);
                }
            }
        }
    };

    // bit set of bindings that still have to be executed
    public long dirtyFlags = -1L;

    public OrdersBinding(DataBindingComponent bindingComponent, View root) {
        // 19 slots, indexes 0 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public OrdersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local field slots, one for each LiveData registered in executeBindings and
        // dispatched by onFieldChange.
        super(bindingComponent, root, 9
            , (subclasses.TabButton) bindings[16]
            , (subclasses.TabButton) bindings[15]
            , (velsalix.ExtTextLink) bindings[17]
            , (velsalix.ExtTextLink) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (subclasses.ExtScrollView) bindings[5]
            , (subclasses.ExtSegmentedGroup) bindings[4]
            );
        // Each view this binding updates, superclass panels included, has its binding tag cleared
        // before the root is linked and the first full pass is scheduled.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mainButton = (subclasses.ExtButton) bindings[10];
        this.mainButton.setTag(null);
        this.openOrdersContainer = (android.widget.RelativeLayout) bindings[11];
        this.openOrdersContainer.setTag(null);
        this.openOrdersText = (android.widget.TextView) bindings[13];
        this.openOrdersText.setTag(null);
        this.faqButton = (subclasses.ExtButton) bindings[14];
        this.faqButton.setTag(null);
        this.headerText = (android.widget.TextView) bindings[2];
        this.headerText.setTag(null);
        this.greetingText = (android.widget.TextView) bindings[3];
        this.greetingText.setTag(null);
        this.openOrdersList = (android.widget.LinearLayout) bindings[7];
        this.openOrdersList.setTag(null);
        this.finishedOrdersList = (android.widget.LinearLayout) bindings[8];
        this.finishedOrdersList.setTag(null);
        this.emptyList = (android.widget.LinearLayout) bindings[9];
        this.emptyList.setTag(null);
        this.firstPanel.setTag(null);
        this.middlePanel.setTag(null);
        this.bottomPanel.setTag(null);
        this.scrollView.setTag(null);
        this.segmentedGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x400 lies in every mask tested in executeBindings, so the first pass fills all
            // views. It is also the only bit that sets the greeting CMS text.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1<<n. Matching the registrations in executeBindings: 0 open orders, 1
        // list visible, 2 selected tab, 3 finished orders, 4 greeting text, 5 greeting text data,
        // 6 empty view, 7 SIM banner, 8 contract header. Unknown slots return false and trigger no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((LiveData) object, fieldId);
            case 1 :
                return onChangeNewCustomer((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeCheckedId((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeOpenOrders((LiveData) object, fieldId);
            case 4 :
                return onChangeLoading((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeOrderCount((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeGreeting((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeEmptyState((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeFaqVisible((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each slot handler accepts only fieldId 0, the id a LiveData change arrives with. It sets its
     * slot's bit under the same lock that executeBindings takes for its snapshot.
     */
    public final boolean onChangeCheckedId(MutableLiveData ViewModelselectedTabLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Slot 5, the greeting text data; its bit drives openOrdersText and firstPanel.
     */
    public final boolean onChangeOrderCount(MutableLiveData ViewModelorderCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Slot 3, the finished orders; its bit rebinds the finished-orders list.
     */
    public final boolean onChangeOpenOrders(LiveData ViewModelopenOrders, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Slot 0, the open orders; its bit rebinds the open-orders list.
     */
    public final boolean onChangeTitle(LiveData ViewModeltitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Slot 4, the greeting text; its bit resets headerText.
     */
    public final boolean onChangeLoading(MutableLiveData ViewModelloading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so bits set by observers during this pass wait for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderOverviewViewModel modelSelectedTab = mViewState;
        int listVisibility;
        String greetingTextValue;
        int greetingTextDataVisibility;
        List openOrdersValue;
        int emptyViewListVisibility;
        String greetingTextDataValue;
        ObservableTrigger refreshCommand;
        RadioGroup.OnCheckedChangeListener tabCheckedListener;
        int containerVisibility;
        int finishedOrdersVisibility;
        int segmentedGroupVisibility;
        int selectedTab;
        List finishedOrdersValue;
        int contractHeaderVisibility;

        // 0x7ff covers all nine slot bits plus 0x200 and 0x400, and each block below tests its
        // slot bit plus 0x600. Example: if only the selected tab changed, dirtyFlags is 0x4. Just
        // the 0x604 block reads a value and only setCheckedButton runs; the other locals get
        // defaults whose setters are skipped.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            if ((dirtyFlags & 0x601L) != 0L) {
                LiveData openOrders;
                // With no view model every LiveData is null. Registering null drops that slot's
                // observer, and the value falls back to null, false or 0.
                if (modelSelectedTab != null) {
                    openOrders = modelSelectedTab.getOpenOrders();
                } else {
                    openOrders = null;
                }
                updateLiveDataRegistration(0, openOrders);
                if (openOrders != null) {
                    openOrdersValue = (List) openOrders.getValue();
                } else {
                    openOrdersValue = null;
                }
            } else {
                openOrdersValue = null;
            }
            long listVisibleFlags = dirtyFlags & 0x602L;
            if (listVisibleFlags != 0L) {
                LiveData listVisible;
                if (modelSelectedTab != null) {
                    listVisible = modelSelectedTab.getListVisible();
                } else {
                    listVisible = null;
                }
                updateLiveDataRegistration(1, listVisible);
                // safeUnbox turns a null Boolean into false, so with no value the list panels are
                // hidden and openOrdersContainer is shown. The two visibilities are always
                // opposite.
                boolean isListVisible = ViewDataBinding.safeUnbox(listVisible != null ? (Boolean) listVisible.getValue() : null);
                if (listVisibleFlags != 0L) {
                    dirtyFlags |= isListVisible ? 20971520L : 10485760L;
                }
                if (isListVisible) {
                    containerVisibility = View.GONE;
                } else {
                    containerVisibility = View.VISIBLE;
                }
                if (isListVisible) {
                    listVisibility = View.VISIBLE;
                } else {
                    listVisibility = View.GONE;
                }
            } else {
                listVisibility = 0;
                containerVisibility = 0;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                LiveData selectedTabLiveData;
                if (modelSelectedTab != null) {
                    selectedTabLiveData = modelSelectedTab.getSelectedTabLiveData();
                } else {
                    selectedTabLiveData = null;
                }
                updateLiveDataRegistration(2, selectedTabLiveData);
                // A null Integer unboxes to 0, which is then passed on as the checked button id.
                selectedTab = ViewDataBinding.safeUnbox(selectedTabLiveData != null ? (Integer) selectedTabLiveData.getValue() : null);
            } else {
                selectedTab = 0;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                LiveData finishedOrdersData;
                if (modelSelectedTab != null) {
                    finishedOrdersData = modelSelectedTab.getFinishedOrders();
                } else {
                    finishedOrdersData = null;
                }
                updateLiveDataRegistration(3, finishedOrdersData);
                if (finishedOrdersData != null) {
                    finishedOrdersValue = (List) finishedOrdersData.getValue();
                } else {
                    finishedOrdersValue = null;
                }
            } else {
                finishedOrdersValue = null;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                LiveData greetingTextData;
                if (modelSelectedTab != null) {
                    greetingTextData = modelSelectedTab.getGreetingText();
                } else {
                    greetingTextData = null;
                }
                updateLiveDataRegistration(4, greetingTextData);
                if (greetingTextData != null) {
                    greetingTextValue = (String) greetingTextData.getValue();
                } else {
                    greetingTextValue = null;
                }
            } else {
                greetingTextValue = null;
            }
            long greetingTextDataFlags = dirtyFlags & 0x620L;
            if (greetingTextDataFlags != 0L) {
                LiveData greetingTextData;
                if (modelSelectedTab != null) {
                    greetingTextData = modelSelectedTab.getGreetingTextData();
                } else {
                    greetingTextData = null;
                }
                updateLiveDataRegistration(5, greetingTextData);
                if (greetingTextData != null) {
                    greetingTextDataValue = (String) greetingTextData.getValue();
                } else {
                    greetingTextDataValue = null;
                }
                // firstPanel is shown only when StringUtils.isNotEmpty accepts the slot 5 text,
                // and the same text goes into openOrdersText.
                boolean hasGreetingTextData = StringUtils.isNotEmpty(greetingTextDataValue);
                if (greetingTextDataFlags != 0L) {
                    dirtyFlags |= hasGreetingTextData ? 1048576L : 524288L;
                }
                if (!hasGreetingTextData) {
                    greetingTextDataVisibility = View.GONE;
                } else {
                    greetingTextDataVisibility = View.VISIBLE;
                }
            } else {
                greetingTextDataValue = null;
                greetingTextDataVisibility = 0;
            }
            // The refresh command and tab listener come from plain getters, not LiveData. They are
            // fetched only when the view model changes or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0L && modelSelectedTab != null) {
                refreshCommand = modelSelectedTab.getRefreshClickListener();
                tabCheckedListener = modelSelectedTab.getTabCheckedListener();
            } else {
                refreshCommand = null;
                tabCheckedListener = null;
            }
            long emptyViewFlags = dirtyFlags & 0x640L;
            if (emptyViewFlags != 0L) {
                LiveData emptyView;
                if (modelSelectedTab != null) {
                    emptyView = modelSelectedTab.getShowEmptyView();
                } else {
                    emptyView = null;
                }
                updateLiveDataRegistration(6, emptyView);
                // One flag drives three views: true shows openOrdersList and emptyList and hides
                // finishedOrdersList, and false does the reverse.
                boolean showEmptyView = ViewDataBinding.safeUnbox(emptyView != null ? (Boolean) emptyView.getValue() : null);
                if (emptyViewFlags != 0L) {
                    dirtyFlags |= showEmptyView ? 69632L : 34816L;
                }
                if (showEmptyView) {
                    emptyViewListVisibility = View.VISIBLE;
                } else {
                    emptyViewListVisibility = View.GONE;
                }
                if (showEmptyView) {
                    finishedOrdersVisibility = View.GONE;
                } else {
                    finishedOrdersVisibility = View.VISIBLE;
                }
            } else {
                finishedOrdersVisibility = 0;
                emptyViewListVisibility = 0;
            }
            long simBannerFlags = dirtyFlags & 0x680L;
            if (simBannerFlags != 0L) {
                LiveData simBanner;
                if (modelSelectedTab != null) {
                    simBanner = modelSelectedTab.getShowSimBanner();
                } else {
                    simBanner = null;
                }
                updateLiveDataRegistration(7, simBanner);
                // segmentedGroup stays hidden unless slot 7 holds true; a null value counts as
                // false.
                boolean showSimBanner = ViewDataBinding.safeUnbox(simBanner != null ? (Boolean) simBanner.getValue() : null);
                if (simBannerFlags != 0L) {
                    dirtyFlags |= showSimBanner ? 16384L : 8192L;
                }
                if (!showSimBanner) {
                    segmentedGroupVisibility = View.GONE;
                } else {
                    segmentedGroupVisibility = View.VISIBLE;
                }
            } else {
                segmentedGroupVisibility = 0;
            }
            long contractHeaderFlags = dirtyFlags & 0x700L;
            if (contractHeaderFlags != 0L) {
                LiveData contractHeaderVisible;
                if (modelSelectedTab != null) {
                    contractHeaderVisible = modelSelectedTab.getContractHeaderVisible();
                } else {
                    contractHeaderVisible = null;
                }
                updateLiveDataRegistration(8, contractHeaderVisible);
                boolean showContractHeader = ViewDataBinding.safeUnbox(contractHeaderVisible != null ? (Boolean) contractHeaderVisible.getValue() : null);
                if (contractHeaderFlags != 0L) {
                    dirtyFlags |= showContractHeader ? 262144L : 131072L;
                }
                // bottomPanel is shown only when slot 8 holds true.
                contractHeaderVisibility = showContractHeader ? View.VISIBLE : View.GONE;
            } else {
                contractHeaderVisibility = 0;
            }
        } else {
            // Every setter mask below lies within 0x7ff. When none of those bits is set, no setter
            // runs and these defaults are never shown.
            openOrdersValue = null;
            emptyViewListVisibility = 0;
            finishedOrdersVisibility = 0;
            containerVisibility = 0;
            listVisibility = 0;
            greetingTextDataValue = null;
            greetingTextValue = null;
            refreshCommand = null;
            greetingTextDataVisibility = 0;
            tabCheckedListener = null;
            selectedTab = 0;
            contractHeaderVisibility = 0;
            finishedOrdersValue = null;
            segmentedGroupVisibility = 0;
        }
        // mainButton and faqButton share the refresh command. The view model's tab listener and
        // the inverse checkedChangeListener are installed together, so a tap reaches both.
        if ((dirtyFlags & 0x600L) != 0L) {
            CommandBinder.bindLinkCommand(this.mainButton, refreshCommand, null, null, null);
            CommandBinder.bindLinkCommand(this.faqButton, refreshCommand, null, null, null);
            RadioGroupBindingAdapter.setListeners(this.segmentedGroup, tabCheckedListener, checkedChangeListener);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            this.openOrdersContainer.setVisibility(containerVisibility);
            this.middlePanel.setVisibility(listVisibility);
            this.scrollView.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            TextViewBindingAdapter.setText(this.openOrdersText, greetingTextDataValue);
            this.firstPanel.setVisibility(greetingTextDataVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            TextViewBindingAdapter.setText(this.headerText, greetingTextValue);
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            // Depends on no variable, so only an invalidateAll pass sets it; a new view model
            // leaves it unchanged.
            ViewBindings.setCmsText(this.greetingText, "zalnoRixOrderActivityGreetingTextNewCustomer");
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            this.openOrdersList.setVisibility(emptyViewListVisibility);
            this.finishedOrdersList.setVisibility(finishedOrdersVisibility);
            this.emptyList.setVisibility(emptyViewListVisibility);
        }
        // Each list is rebound with two sides. The old side is the values stored on the previous
        // pass. The new side is the fresh LiveData value, the order entry layout and the view
        // model.
        long openOrdersFlags = dirtyFlags & 0x601L;
        if (openOrdersFlags != 0L) {
            ExtListContainer.bindItems(this.openOrdersList, this.activeOrders, this.listItemLayout, null, this.listViewModel, false,
                    openOrdersValue, LayoutIds.o2theme_order_list_entry, null, modelSelectedTab, false);
        }
        long finishedOrdersFlags = dirtyFlags & 0x608L;
        if (finishedOrdersFlags != 0L) {
            ExtListContainer.bindItems(this.finishedOrdersList, this.finishedOrders, this.listItemLayout, null, this.listViewModel, false,
                    finishedOrdersValue, LayoutIds.o2theme_order_list_entry, null, modelSelectedTab, false);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            this.bottomPanel.setVisibility(contractHeaderVisibility);
        }
        // Runs after setListeners in the same pass, so a changed id reaches the listeners just
        // installed.
        if ((dirtyFlags & 0x604L) != 0L) {
            RadioGroupBindingAdapter.setCheckedButton(this.segmentedGroup, selectedTab);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            this.segmentedGroup.setVisibility(segmentedGroupVisibility);
        }
        // Stored only after both lists are bound, so each bindItems call above saw the previous
        // pass's values rather than the ones just computed.
        if (openOrdersFlags != 0L) {
            this.activeOrders = openOrdersValue;
            this.listItemLayout = LayoutIds.o2theme_order_list_entry;
            this.listViewModel = modelSelectedTab;
        }
        if (finishedOrdersFlags != 0L) {
            this.finishedOrders = finishedOrdersValue;
            this.listItemLayout = LayoutIds.o2theme_order_list_entry;
            this.listViewModel = modelSelectedTab;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, the same id setViewModel announces.
        if (10 == variableId) {
            setViewModel((OrderOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(OrderOverviewViewModel ViewModel) {
        this.mViewState = ViewModel;
        synchronized(this) {
            // 0x200 is in every mask except the greeting CMS text's. A new view model therefore
            // re-registers all nine slots and updates every other view.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Slot 8, the contract header flag; its bit updates bottomPanel visibility.
     */
    public final boolean onChangeFaqVisible(MutableLiveData ViewModelfaqVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        return true;
    }
    /**
     * Slot 6, the empty-view flag; its bit updates openOrdersList, finishedOrdersList and
     * emptyList.
     */
    public final boolean onChangeGreeting(MutableLiveData ViewModelgreeting, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }
    /**
     * Slot 1, the list-visible flag; its bit updates openOrdersContainer, middlePanel and
     * scrollView.
     */
    public final boolean onChangeNewCustomer(MutableLiveData ViewModelnewCustomer, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Slot 7, the SIM banner flag; its bit updates segmentedGroup visibility.
     */
    public final boolean onChangeEmptyState(MutableLiveData ViewModelemptyState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        return true;
    }
}
