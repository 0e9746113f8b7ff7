/*
 * Keeps the hotline load screen's views in step with a HotlineViewModel. The view model's LiveData
 * values choose the texts, colors and visibilities, the day selector's entries and the bar chart
 * data. Each observed LiveData or included binding owns one low bit of mDirtyFlags. setViewModel
 * adds 1024, invalidateAll sets 2048, and executeBindings takes and clears the flags, then runs
 * only the sections whose masks meet them. Two inverse listeners write the user's day and bar
 * selections back into the view model, whose LiveData observers then schedule a new pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import action.model.ObservableTrigger;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.ChartBinder;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.help.hotline.HotlineBarFormatter;
import quadalia.myo2.help.hotline.HotlineViewModel;
import date.DateUtils;
import email.HotlineDate;
import email.HotlineStatus;
import email.HotlineTimeSlot;
import quadalia.myo2.app_datamodels.help.OccupancyLevel;
import app.view.list.ListSelectionHelper;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.util.resources.ResourceUtils;

import java.util.Date;
import java.util.List;

import subclasses.ExtBarChart;
import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;
import subclasses.ExtSegmentedGroup;

/**
 * The superclass holds hotlineViewModel and the two included bindings, firstInclude and
 * secondInclude, which this class binds, invalidates and executes together with its own views.
 */
public class HotlineLoadBinding extends HotlineBinding3 {
    /**
     * Binding table for 17 view slots. Slots 0 to 14 are views of this layout and slots 15 and 16
     * are the root bindings of the two included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The layout included inside slot 2 maps to slot 15, and the one inside slot 14 maps to
        // slot 16. The constructor relies on these numbers when it casts the include bindings.
        sIncludes.setIncludes(2, new String[]{"o2theme_hotline_info"}, new int[]{15}, new int[]{LayoutIds.o2theme_hotline_info});
        sIncludes.setIncludes(14, new String[]{"o2theme_hotline_bestell"}, new int[]{16}, new int[]{LayoutIds.o2theme_hotline_bestell});
        // No views are looked up by id alone, so every view comes from the tag-based table.
        sViewsWithIds = null;
    }

    public final ExtButton callButton;
    public final ExtLinearLayout dayLayout;
    public final ExtBarChart barChart;
    public final ExtSegmentedGroup segmentedGroup;
    public final ExtScrollView scrollView;
    public final LinearLayout bestellLayout;
    public final LinearLayout closedLayout;
    public final LinearLayout contentLayout;
    public final ExtLinearLayout infoLayout;
    public final ExtLinearLayout occupancyLayout;
    public final TextView closedText;
    public final TextView openingTimesText;
    public final TextView otherTimeText;
    public final TextView statusText;
    public final TextView titleText;
    /**
     * Called when the segmented group's selection changes. It pushes the selected item into the
     * view model's selected-day LiveData. That fires the observer registered in slot 4 and
     * schedules a rebind with bit 16.
     */
    public androidx.databinding.InverseBindingListener segmentedGroupListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The selected item is cast to HotlineDate on the way in. Any other non-null type
            // would throw ClassCastException, while null passes through and clears the day.
            Object valueIfChanged = ListSelectionHelper.getSelectedItem(HotlineLoadBinding.this.segmentedGroup);
            HotlineViewModel viewModel = HotlineLoadBinding.this.hotlineViewModel;
            if (viewModel != null) {
                MutableLiveData<HotlineDate> selectedDay = viewModel.getSelectedDay();
                if (selectedDay != null) {
                    selectedDay.setValue((HotlineDate) valueIfChanged);
                }
            }
        }
    };
    /**
     * Mirror of the day listener for the bar chart. It writes the selected item into
     * getSelectedBar(), which is observed in slot 1 (bit 2).
     */
    public androidx.databinding.InverseBindingListener barChartListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            Object valueIfChanged = ListSelectionHelper.getSelectedItem(HotlineLoadBinding.this.barChart);
            HotlineViewModel viewModel = HotlineLoadBinding.this.hotlineViewModel;
            if (viewModel != null) {
                MutableLiveData<HotlineTimeSlot> selectedBar = viewModel.getSelectedBar();
                if (selectedBar != null) {
                    selectedBar.setValue((HotlineTimeSlot) valueIfChanged);
                }
            }
        }
    };
    /**
     * Bits 1 and 8 are the included bindings, and 2, 4, 16, 32, 64, 128, 256 and 512 are the
     * LiveData slots 1, 2 and 4 to 9. Bits from 4096 up are set only inside executeBindings, to
     * record which branch of a condition must be evaluated later in the same pass.
     */
    public long mDirtyFlags;

    /**
     * These hold what the last pass gave ExtListContainer.bindItems for the segmented group, so
     * the next call receives the previously bound values beside the new ones.
     */
    public List mItems;
    public int mItemLayout;
    public HotlineViewModel mItemViewModel;
    public boolean mItemFlag;

    /**
     * Maps the 17 tagged views of the inflated layout, then hands the resulting array to the main
     * constructor.
     */
    public HotlineLoadBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    public HotlineLoadBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindingComponents) {
        // The value 10 is the number of observable local fields, matching onFieldChange cases 0 to
        // 9. Slots 16 and 15 supply the two include bindings.
        super(dataBindingComponent, view, 10, (HotlineBinding) bindingComponents[16], (CartItemBindingBase) bindingComponents[15]);
        // Starts with every bit set. invalidateAll, called at the end, replaces this with exactly
        // 2048.
        this.mDirtyFlags = -1;
        // Registers both includes as children, so their changes and pending state are tied to this
        // binding.
        this.setContainedBinding(this.firstInclude);
        this.setContainedBinding(this.secondInclude);
        this.scrollView = (ExtScrollView) bindingComponents[0];
        // Clears the tag that mapBindings used to find the view, so it is not taken for a binding
        // tag again.
        this.scrollView.setTag((Object) null);
        this.contentLayout = (LinearLayout) bindingComponents[1];
        this.contentLayout.setTag((Object) null);
        this.titleText = (TextView) bindingComponents[10];
        this.titleText.setTag((Object) null);
        this.callButton = (ExtButton) bindingComponents[11];
        this.callButton.setTag((Object) null);
        this.openingTimesText = (TextView) bindingComponents[12];
        this.openingTimesText.setTag((Object) null);
        this.otherTimeText = (TextView) bindingComponents[13];
        this.otherTimeText.setTag((Object) null);
        this.closedLayout = (LinearLayout) bindingComponents[14];
        this.closedLayout.setTag((Object) null);
        this.infoLayout = (ExtLinearLayout) bindingComponents[2];
        this.infoLayout.setTag((Object) null);
        this.dayLayout = (ExtLinearLayout) bindingComponents[3];
        this.dayLayout.setTag((Object) null);
        this.segmentedGroup = (ExtSegmentedGroup) bindingComponents[4];
        this.segmentedGroup.setTag((Object) null);
        this.barChart = (ExtBarChart) bindingComponents[5];
        this.barChart.setTag((Object) null);
        this.occupancyLayout = (ExtLinearLayout) bindingComponents[6];
        this.occupancyLayout.setTag((Object) null);
        this.statusText = (TextView) bindingComponents[7];
        this.statusText.setTag((Object) null);
        this.closedText = (TextView) bindingComponents[8];
        this.closedText.setTag((Object) null);
        this.bestellLayout = (LinearLayout) bindingComponents[9];
        this.bestellLayout.setTag((Object) null);
        setRootTag(view);
        // Schedules the first full pass, so every section runs once before any LiveData has
        // changed.
        invalidateAll();
    }

    /**
     * Each onChange method accepts only fieldId 0, a change of the whole object, marks its bit and
     * returns true. Any other field id is ignored. This one handles slot 6, registered to
     * getOtherTimeText(), and sets 64.
     */
    private boolean onChangeHotlineInfoLive(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Handles slot 9, which executeBindings registers to getOrderHotlineFlag(). Its bit 512
     * refreshes the content and closed layout visibilities.
     */
    private boolean onChangeHotlineOpeningLive(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Handles slot 0, which holds an included HotlineBinding. Bit 1 takes part in no section mask
     * below, so it only makes this binding report pending work.
     */
    public final boolean onChangeIncludedInfo(HotlineBinding hotlineBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles slot 3, the included CartItemBindingBase. Like bit 1, bit 8 selects no section of
     * executeBindings.
     */
    private boolean onChangeIncludedLayout(CartItemBindingBase cartItemBindingBase, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Handles slot 7, registered to getDayData(). Bit 128 recomputes the title and re-reads the
     * selected day.
     */
    public final boolean onChangeOccupancyLive(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Handles slot 8, registered to getCallsData(). Bit 256 refreshes the day selector's entries
     * and the day layout visibility.
     */
    public final boolean onChangeBestellLive(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Handles slot 4, the selected-day LiveData. Bit 16 reaches the title, bar chart, occupancy
     * area, the selection of the segmented group and the bestell layout.
     */
    public final boolean onChangeDateLive(MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Handles slot 2, the pending-call LiveData. Bit 4 affects only statusText and closedText.
     */
    public final boolean onChangeHotlineStatusLive(MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Handles slot 1, the selected-bar LiveData. Bit 2 refreshes the bar selection, the status
     * texts and the occupancy visibility.
     */
    public final boolean onChangeLoadingLive(MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles slot 5, registered to getBarsForDay(). Bit 32 reloads the bar chart data and colors.
     */
    public final boolean onChangeOpenDaysLive(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Own flags are checked under the lock first, then each include. A pending change in either
     * include makes the whole binding pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.secondInclude.hasPendingBindings()) {
            return true;
        }
        else return this.firstInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Bit 2048 is in every section mask, so one full pass
            // recomputes everything and attaches the selection listeners.
            this.mDirtyFlags = 2048;
        }
        // The includes are invalidated too, so a full refresh reaches their views as well.
        this.secondInclude.invalidateAll();
        this.firstInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a LiveData or include change by the local field slot it was registered under to the
     * method that sets that slot's dirty bit. Unknown slots report no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeIncludedInfo((HotlineBinding) object, fieldId);
            case 1:
                return this.onChangeLoadingLive((MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeHotlineStatusLive((MutableLiveData) object, fieldId);
            case 3:
                return this.onChangeIncludedLayout((CartItemBindingBase) object, fieldId);
            case 4:
                return this.onChangeDateLive((MutableLiveData) object, fieldId);
            case 5:
                return this.onChangeOpenDaysLive((LiveData) object, fieldId);
            case 6:
                return this.onChangeHotlineInfoLive((LiveData) object, fieldId);
            case 7:
                return this.onChangeOccupancyLive((LiveData) object, fieldId);
            case 8:
                return this.onChangeBestellLive((LiveData) object, fieldId);
            case 9:
                return this.onChangeHotlineOpeningLive((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes, so LiveData observed inside them follows the same
        // lifecycle as this binding's own registrations.
        super.setLifecycleOwner(lifecycleOwner);
        this.secondInclude.setLifecycleOwner(lifecycleOwner);
        this.firstInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean set = true;
        // Variable id 10 is the view model. Any other id is rejected by returning false, leaving
        // the binding unchanged.
        if (10 == variableId) {
            this.setViewModel((HotlineViewModel) variable);
        }
        else {
            set = false;
        }
        return set;
    }

    /**
     * Reads and resets the flags under the lock, so a change arriving mid-pass sets fresh bits and
     * triggers another pass. It then computes values section by section and applies them to the
     * views in a second stage.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HotlineViewModel viewModel = this.hotlineViewModel;

        boolean isPendingEqualToSelBar;
        boolean isHotlineOpen;
        boolean isPendingCallNull;
        int barColor;
        int orderHotlineFlagValueContentVisibility;
        boolean isSameDay;
        List barDataList;
        LiveData selectedBarLive;
        String otherTimeValue;
        HotlineViewModel commandViewModel;
        int barHighlightColor;
        ObservableTrigger callCommand;
        int closedLayoutVisibility;
        int dayLayoutVisibility;
        List callsData;
        HotlineTimeSlot selectedBar;
        int bestellVisibility;
        HotlineDate hotlineDateValue;
        // 4086 covers every bit from 2 to 2048 except 8. When only the include bits 1 or 8 are
        // dirty, this block is skipped and every value takes its default in the final else.
        if ((dirtyFlags & 4086) != 0) {
            // 3078 is 2 | 4 | 1024 | 2048: the selected bar, the pending call, a new view model or
            // a full invalidation.
            long pendingCallDirty = dirtyFlags & 3078;
            if (pendingCallDirty != 0) {
                LiveData pendingCallLive;
                if (viewModel != null) {
                    selectedBarLive = viewModel.getSelectedBar();
                    pendingCallLive = viewModel.getPendingCall();
                }
                else {
                    selectedBarLive = null;
                    pendingCallLive = null;
                }
                // Registering in slots 1 and 2 routes later changes of these LiveData to
                // onFieldChange cases 1 and 2. A null view model registers null in both slots.
                updateLiveDataRegistration(1, selectedBarLive);
                updateLiveDataRegistration(2, pendingCallLive);
                if (selectedBarLive != null) {
                    selectedBar = (HotlineTimeSlot) selectedBarLive.getValue();
                }
                else {
                    selectedBar = null;
                }
                HotlineTimeSlot pendingCall;
                if (pendingCallLive != null) {
                    pendingCall = (HotlineTimeSlot) pendingCallLive.getValue();
                }
                else {
                    pendingCall = null;
                }
                isPendingCallNull = pendingCall == null;
                // This is a reference comparison. When neither a bar is selected nor a call is
                // pending, both are null and count as equal.
                isPendingEqualToSelBar = selectedBar == pendingCall;
                if (pendingCallDirty != 0) {
                    // 8192 means no call is pending and 4096 means one is. 8192 is tested later to
                    // decide whether closedText shows the currently-closed message.
                    if (isPendingCallNull) {
                        dirtyFlags |= 8192;
                    }
                    else {
                        dirtyFlags |= 4096;
                    }
                }
                if ((dirtyFlags & 3078) != 0) {
                    // 2^33 marks selected bar equals pending call, and 2^32 marks them different.
                    // Only 2^32 leads to formatting the other-time status string.
                    if (isPendingEqualToSelBar) {
                        dirtyFlags |= 8589934592L;
                    }
                    else {
                        dirtyFlags |= 4294967296L;
                    }
                }
            }
            else {
                isPendingEqualToSelBar = false;
                isPendingCallNull = false;
                selectedBarLive = null;
                selectedBar = null;
            }
            // The call command and the view model for the second include are read only for a new
            // view model or full invalidation, not on any LiveData change.
            if ((dirtyFlags & 3072) != 0 && viewModel != null) {
                callCommand = viewModel.getCallCommand();
                commandViewModel = viewModel;
            }
            else {
                callCommand = null;
                commandViewModel = null;
            }
            // 3250 is selected bar, selected day, bars for day and day data plus 1024 and 2048.
            // Each of these needs the current selected day.
            if ((dirtyFlags & 3250) != 0) {
                LiveData selectedDayLive;
                if (viewModel != null) {
                    selectedDayLive = viewModel.getSelectedDay();
                }
                else {
                    selectedDayLive = null;
                }
                updateLiveDataRegistration(4, selectedDayLive);
                if (selectedDayLive != null) {
                    hotlineDateValue = (HotlineDate) selectedDayLive.getValue();
                }
                else {
                    hotlineDateValue = null;
                }
                // 3122 leaves out day data (128), so a change of day data alone re-reads the day
                // but not its status.
                if ((dirtyFlags & 3122) != 0) {
                    HotlineStatus hotlineStatus;
                    if (hotlineDateValue != null) {
                        hotlineStatus = hotlineDateValue.getHotlineStatus();
                    }
                    else {
                        hotlineStatus = null;
                    }
                    // 3088 is selected day plus 1024 and 2048. The bestell visibility depends only
                    // on the day's status.
                    long statusDirty = dirtyFlags & 3088;
                    if (statusDirty != 0) {
                        boolean isNotOpen = hotlineStatus != HotlineStatus.OPEN;
                        if (statusDirty != 0) {
                            dirtyFlags |= isNotOpen ? 536870912L : 268435456L;
                        }
                        // The bestell layout is hidden only when the day is OPEN and shown for any
                        // other status, including a null day or status.
                        if (!isNotOpen) {
                            bestellVisibility = View.GONE;
                        }
                        else {
                            bestellVisibility = View.VISIBLE;
                        }
                    }
                    else {
                        bestellVisibility = 0;
                    }
                    isHotlineOpen = hotlineStatus == HotlineStatus.OPEN;
                    if ((dirtyFlags & 3120) != 0) {
                        // Records open or not open for the bar colors and the chart.
                        dirtyFlags |= isHotlineOpen ? 2149580800L : 1074790400L;
                    }
                    if ((dirtyFlags & 3090) != 0) {
                        // 2^37, set only when the day is open, lets the later step compute
                        // hasSelectedBar. 2^36 leaves it false.
                        if (isHotlineOpen) {
                            dirtyFlags |= 137438953472L;
                        }
                        else {
                            dirtyFlags |= 68719476736L;
                        }
                    }
                    if ((dirtyFlags & 3120) != 0) {
                        // Open days draw bars in brand_2 with brand_1 highlights. Any other status
                        // uses neutral_2 for both.
                        barColor = ViewDataBinding.getColorFromResource(this.barChart, isHotlineOpen ? ColorResources.color_brand_2 : ColorResources.color_neutral_2);
                        barHighlightColor = ViewDataBinding.getColorFromResource(this.barChart, isHotlineOpen ? ColorResources.color_brand_1 : ColorResources.color_neutral_2);
                    }
                    else {
                        barColor = 0;
                        barHighlightColor = 0;
                    }
                }
                else {
                    isHotlineOpen = false;
                    bestellVisibility = 0;
                    barColor = 0;
                    barHighlightColor = 0;
                }
            }
            else {
                isHotlineOpen = false;
                bestellVisibility = 0;
                barColor = 0;
                barHighlightColor = 0;
                hotlineDateValue = null;
            }
            // Mask 3120 is selected day, bars for day, 1024 and 2048. The bar list is re-read
            // whenever the day changes, as well as when the list itself changes.
            if ((dirtyFlags & 3120) != 0) {
                LiveData barsLive;
                if (viewModel != null) {
                    barsLive = viewModel.getBarsForDay();
                }
                else {
                    barsLive = null;
                }
                updateLiveDataRegistration(5, barsLive);
                if (barsLive != null) {
                    barDataList = (List) barsLive.getValue();
                }
                else {
                    barDataList = null;
                }
            }
            else {
                barDataList = null;
            }
            if ((dirtyFlags & 3136) != 0) {
                LiveData otherTimeLive;
                if (viewModel != null) {
                    otherTimeLive = viewModel.getOtherTimeText();
                }
                else {
                    otherTimeLive = null;
                }
                updateLiveDataRegistration(6, otherTimeLive);
                if (otherTimeLive != null) {
                    otherTimeValue = (String) otherTimeLive.getValue();
                }
                else {
                    otherTimeValue = null;
                }
            }
            else {
                otherTimeValue = null;
            }
            // 3216 is selected day, day data, 1024 and 2048, the inputs of the title.
            long dayDataDirty = dirtyFlags & 3216;
            if (dayDataDirty != 0) {
                LiveData dayDataLive;
                if (viewModel != null) {
                    dayDataLive = viewModel.getDayData();
                }
                else {
                    dayDataLive = null;
                }
                updateLiveDataRegistration(7, dayDataLive);
                // The day data value and the selected day are compared by reference, not equals.
                // With both null the result is true.
                isSameDay = (dayDataLive != null ? (HotlineDate) dayDataLive.getValue() : null) == hotlineDateValue;
                if (dayDataDirty != 0) {
                    if (isSameDay) {
                        dirtyFlags |= 134217728;
                    }
                    else {
                        dirtyFlags |= 67108864;
                    }
                }
            }
            else {
                isSameDay = false;
            }
            long callsDataDirty = dirtyFlags & 3328;
            if (callsDataDirty != 0) {
                LiveData callsLive;
                if (viewModel != null) {
                    callsLive = viewModel.getCallsData();
                }
                else {
                    callsLive = null;
                }
                updateLiveDataRegistration(8, callsLive);
                if (callsLive != null) {
                    callsData = (List) callsLive.getValue();
                }
                else {
                    callsData = null;
                }
                boolean callsDataIsEmpty;
                // A null list counts as not empty, so the day layout stays VISIBLE. Only a
                // non-null empty list hides it.
                if (callsData != null) {
                    callsDataIsEmpty = callsData.isEmpty();
                }
                else {
                    callsDataIsEmpty = false;
                }
                if (callsDataDirty != 0) {
                    dirtyFlags |= callsDataIsEmpty ? 131072L : 65536L;
                }
                if (callsDataIsEmpty) {
                    dayLayoutVisibility = View.GONE;
                }
                else {
                    dayLayoutVisibility = View.VISIBLE;
                }
            }
            else {
                dayLayoutVisibility = 0;
                callsData = null;
            }
            long orderFlagDirty = dirtyFlags & 3584;
            if (orderFlagDirty != 0) {
                LiveData orderFlagLive;
                if (viewModel != null) {
                    orderFlagLive = viewModel.getOrderHotlineFlag();
                }
                else {
                    orderFlagLive = null;
                }
                updateLiveDataRegistration(9, orderFlagLive);
                // safeUnbox turns a missing or null flag into false.
                boolean isOrderFlag = ViewDataBinding.safeUnbox(orderFlagLive != null ? (Boolean) orderFlagLive.getValue() : null);
                if (orderFlagDirty != 0) {
                    dirtyFlags |= isOrderFlag ? 34359771136L : 17179885568L;
                }
                // Exactly one of the two layouts is shown. For example, flag true makes
                // closedLayout VISIBLE and contentLayout GONE, and false or null does the reverse.
                closedLayoutVisibility = isOrderFlag ? View.VISIBLE : View.GONE;
                orderHotlineFlagValueContentVisibility = isOrderFlag ? View.GONE : View.VISIBLE;
            }
            else {
                orderHotlineFlagValueContentVisibility = 0;
                closedLayoutVisibility = 0;
            }
        }
        else {
            // Reached when only include bits (1 or 8) are dirty. The values are just placeholders,
            // because every view update below is guarded by a mask that excludes those bits.
            isSameDay = false;
            orderHotlineFlagValueContentVisibility = 0;
            closedLayoutVisibility = 0;
            dayLayoutVisibility = 0;
            isPendingEqualToSelBar = false;
            isHotlineOpen = false;
            bestellVisibility = 0;
            barColor = 0;
            barHighlightColor = 0;
            isPendingCallNull = false;
            otherTimeValue = null;
            commandViewModel = null;
            callCommand = null;
            callsData = null;
            hotlineDateValue = null;
            selectedBarLive = null;
            barDataList = null;
            selectedBar = null;
        }

        boolean hasSelectedBar;
        boolean showClosedNow;
        String statusString;
        // The mask is 2^37 | 2^32 | 8192: open day needing hasSelectedBar, bar differing from
        // pending call, or no pending call.
        if ((dirtyFlags & 141733928960L) != 0) {
            // The selected bar is fetched again because the earlier branch may not have run. For
            // example, with only bit 16 dirty it left selectedBar null even though the occupancy
            // area needs it.
            LiveData selectedBarLive2 = viewModel != null ? viewModel.getSelectedBar() : selectedBarLive;
            updateLiveDataRegistration(1, selectedBarLive2);
            if (selectedBarLive2 != null) {
                selectedBar = (HotlineTimeSlot) selectedBarLive2.getValue();
            }
            if ((dirtyFlags & 4294967296L) != 0) {
                // The other-time status formats the selected bar's start, passing null to the
                // formatter when no bar is selected.
                Object[] formatArgs = {DateUtils.formatDateWith(selectedBar != null ? selectedBar.getStartedAt() : null, "")};
                statusString = this.statusText.getResources().getString(StringResourceIds.hotline_load_other_time, formatArgs);
            }
            else {
                statusString = null;
            }
            // showClosedNow starts true only when no call is pending and no bar is selected.
            if ((dirtyFlags & 8192) != 0 && selectedBar == null) {
                showClosedNow = true;
            }
            else {
                showClosedNow = false;
            }
            if ((dirtyFlags & 137438953472L) != 0) {
                hasSelectedBar = selectedBar != null;
            }
            else {
                hasSelectedBar = false;
            }
        }
        else {
            hasSelectedBar = false;
            showClosedNow = false;
            statusString = null;
        }

        String closedString;
        // 2^26 means the day data is not the selected day. Only then is the closed title built
        // from the view model's formatted date of the selected day.
        if ((dirtyFlags & 67108864) != 0) {
            Date date;
            if (hotlineDateValue != null) {
                date = hotlineDateValue.getDate();
            }
            else {
                date = null;
            }
            String formattedDate;
            if (viewModel != null) {
                formattedDate = viewModel.formatDate(date);
            }
            else {
                formattedDate = null;
            }
            closedString = this.titleText.getResources().getString(StringResourceIds.hotline_load_closed, formattedDate);
        }
        else {
            closedString = null;
        }

        long pendingDirty = dirtyFlags & 3078;
        if (pendingDirty != 0) {
            // A pending call always clears showClosedNow, leaving it true only for the case with
            // both values null.
            if (!isPendingCallNull) {
                showClosedNow = false;
            }
            // Equality overrides any other-time string with the "now" text. When both values are
            // null the status reads "now" while closedText shows the currently-closed message.
            if (isPendingEqualToSelBar) {
                statusString = this.statusText.getResources().getString(StringResourceIds.hotline_load_now);
            }
            if (pendingDirty != 0) {
                // 2^25 | 2^23 selects the closed texts and 2^24 | 2^22 selects the occupancy level
                // description (2^24) and color (2^22).
                if (showClosedNow) {
                    dirtyFlags |= 41943040;
                }
                else {
                    dirtyFlags |= 20971520;
                }
            }
        }
        else {
            showClosedNow = false;
            statusString = null;
        }

        // Same day gives the currently-closed title and a different day gives the formatted closed
        // title. Outside mask 3216 the value is unused.
        String titleString = (dirtyFlags & 3216) != 0
                ? isSameDay ? this.titleText.getResources().getString(StringResourceIds.hotline_load_currently_closed) : closedString : null;

        long occupancyDirty = dirtyFlags & 3090;
        int occupancyLayoutVisibility;
        if (occupancyDirty != 0) {
            // The occupancy area is VISIBLE only for an OPEN day with a selected bar. An open day
            // with no bar, or any closed day, hides it.
            if (!isHotlineOpen) {
                hasSelectedBar = false;
            }
            if (occupancyDirty != 0) {
                dirtyFlags |= hasSelectedBar ? 524288L : 262144L;
            }
            occupancyLayoutVisibility = hasSelectedBar ? View.VISIBLE : View.GONE;
        }
        else {
            occupancyLayoutVisibility = 0;
        }

        String occupancyLevelDescription;
        int occupancyLevelColor;
        if ((dirtyFlags & 20971520) != 0) {
            OccupancyLevel occupancyLevel;
            if (selectedBar != null) {
                occupancyLevel = selectedBar.getOccupancyLevel();
            }
            else {
                occupancyLevel = null;
            }
            // The level's description and color resource ids become 0 when no bar or level is
            // present.
            occupancyLevelDescription = (dirtyFlags & 16777216) != 0 ? ResourceUtils.getString(occupancyLevel != null ? occupancyLevel.getDescription() : 0) : null;
            occupancyLevelColor = (dirtyFlags & 4194304) != 0 ? ResourceUtils.getColor(occupancyLevel != null ? occupancyLevel.getColor() : 0) : 0;
        }
        else {
            occupancyLevelColor = 0;
            occupancyLevelDescription = null;
        }

        long statusTextDirty = dirtyFlags & 3078;
        int closedTextColor;
        String closedTextString;
        if (statusTextDirty != 0) {
            // closedText shows either the currently-closed message in neutral_2 or the selected
            // bar's occupancy description in the level's color.
            closedTextColor = showClosedNow ? ViewDataBinding.getColorFromResource(this.closedText, ColorResources.color_neutral_2) : occupancyLevelColor;
            closedTextString = showClosedNow ? this.closedText.getResources().getString(StringResourceIds.hotline_load_currently_closed) : occupancyLevelDescription;
        }
        else {
            closedTextColor = 0;
            closedTextString = null;
        }

        if ((dirtyFlags & 3072) != 0) {
            // Both includes get their view model here, and run their own bindings at the end of
            // this pass.
            this.firstInclude.setHotlineItem(viewModel);
            this.secondInclude.setCartItem(commandViewModel);
            CommandBinder.bindLinkCommand(this.callButton, callCommand, null, "hotline_load_call_hotline_b", null);
        }

        if ((dirtyFlags & 3584) != 0) {
            this.contentLayout.setVisibility(orderHotlineFlagValueContentVisibility);
            this.closedLayout.setVisibility(closedLayoutVisibility);
        }

        if ((dirtyFlags & 3216) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleString);
        }

        // Bit 2048 comes only from invalidateAll. The listeners and the opening-times text are set
        // once per full invalidation, not when the view model is replaced.
        if ((dirtyFlags & 2048) != 0) {
            ViewBindings.setCmsHtmlText(this.openingTimesText, "hotlineOpeningTimes");
            ListSelectionHelper.attachSelectionListener(this.segmentedGroup, null, this.segmentedGroupListener);
            ListSelectionHelper.attachSelectionListener(this.barChart, null, this.barChartListener);
        }

        if ((dirtyFlags & 3136) != 0) {
            TextViewBindingAdapter.setText(this.otherTimeText, otherTimeValue);
        }

        long callsDirty = dirtyFlags & 3328;
        if (callsDirty != 0) {
            this.dayLayout.setVisibility(dayLayoutVisibility);
            // Rebuilds the segmented group's entries from the calls list, one item layout per
            // entry bound with the view model. It also receives the values cached by the previous
            // call.
            ExtListContainer.bindItems(this.segmentedGroup, this.mItems, this.mItemLayout, null, this.mItemViewModel, this.mItemFlag, callsData, LayoutIds.o2theme_hotline_load_day, null, viewModel, true);
        }

        if ((dirtyFlags & 3088) != 0) {
            // Pushing the selected day into the group may fire segmentedGroupListener, which
            // writes the same value back to getSelectedDay().
            ListSelectionHelper.setSelectedItem(this.segmentedGroup, hotlineDateValue);
            this.bestellLayout.setVisibility(bestellVisibility);
        }

        if ((dirtyFlags & 3074) != 0) {
            ListSelectionHelper.setSelectedItem(this.barChart, selectedBar);
        }

        if ((dirtyFlags & 3120) != 0) {
            // Draws the day's bars with the colors chosen above. A new day or status recolors and
            // reloads the chart in one call.
            ChartBinder.setupBarChart(this.barChart, barDataList, HotlineBarFormatter.create(), barColor, barHighlightColor, 2.8F, null);
        }

        if ((dirtyFlags & 3090) != 0) {
            this.occupancyLayout.setVisibility(occupancyLayoutVisibility);
        }

        if (statusTextDirty != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusString);
            TextViewBindingAdapter.setText(this.closedText, closedTextString);
            this.closedText.setTextColor(closedTextColor);
        }

        // The cache is updated only after bindItems has used the old values, so the next call sees
        // what this one bound.
        if (callsDirty != 0) {
            this.mItems = callsData;
            this.mItemLayout = LayoutIds.o2theme_hotline_load_day;
            this.mItemViewModel = viewModel;
            this.mItemFlag = true;
        }

        // The includes execute last, so they receive the view models set earlier in this pass.
        ViewDataBinding.executeBindingsOn(this.secondInclude);
        ViewDataBinding.executeBindingsOn(this.firstInclude);
    }

    /**
     * Stores the view model before marking bit 1024, so the scheduled pass reads the new instance.
     * notifyPropertyChanged(10) tells listeners on variable id 10.
     */
    public void setViewModel(HotlineViewModel viewModel) {
        this.hotlineViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
