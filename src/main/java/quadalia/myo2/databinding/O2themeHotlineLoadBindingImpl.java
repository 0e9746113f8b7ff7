/*
 * Binds the hotline load screen's views to a HotlineLoadViewModel held in mDataContext, and hosts
 * an included hotline info binding at slot 14. Setting the view model, a full invalidate, or a
 * change in one of seven observed LiveData values or the included binding sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits and recomputes only the
 * view values whose input bits are set. Bits from 0x400 upward exist only in its local copy and
 * record which branch each condition took, so later steps know which derived values were read. Two
 * inverse listeners run the other way, writing the day and time slot picked in the segmented group
 * and bar chart back into the view model's MutableLiveData.
 */
package quadalia.myo2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_datamodels.help.HotlineStatus;
import quadalia.myo2.app_datamodels.help.OccupancyLevel;
import quadalia.myo2.app_datamodels.help.ServiceHotlineDateModel;
import quadalia.myo2.app_datamodels.help.ServiceHotlineTimeSlotModel;
import quadalia.myo2.arch.view.adapter.BarGraphAdapter;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.adapter.CommonAdapter;
import quadalia.myo2.arch.view.binding.BindingUtil;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.arch.view.list.SelectedItemAdapter;
import quadalia.myo2.help.hotline.HotlineLoadConverter;
import quadalia.myo2.help.hotline.HotlineLoadViewModel;
import quadalia.myo2.utils.date.DateFormatter;

import java.util.Date;
import java.util.List;

import subclasses.ExtBarChart;
import subclasses.ExtButton;
import subclasses.ExtLinearLayout;
import subclasses.ExtScrollView;
import subclasses.ExtSegmentedGroup;

/**
 * Every view update goes through executeBindings; the other methods only set dirty bits, register
 * observers or forward calls to the included binding.
 */
public class O2themeHotlineLoadBindingImpl extends O2themeHotlineLoadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The view at index 2 contains o2theme_hotline_info, and its binding is placed in slot 14
        // of the 15-slot bindings array.
        sIncludes.setIncludes(2, 
            new String[] {"o2theme_hotline_info"},
            new int[] {14},
            new int[] {R.layout.o2theme_hotline_info});
        // No view is looked up by id; each one is reached by its index in the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ExtScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Button that receives the view model's toHotline command.
     */
    @NonNull
    private final ExtButton mboundView11;
    /**
     * Filled with opening-times HTML for the key hotlineOpeningTimes, only on a full invalidate.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows the view model's disclaimer text.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Hosts the included hotline info layout.
     */
    @NonNull
    private final ExtLinearLayout mboundView2;
    /**
     * Hidden only when the days list is an empty list; a null list leaves it visible.
     */
    @NonNull
    private final ExtLinearLayout mboundView3;
    /**
     * Segmented group filled with the days list; its selection is two-way bound to selectedDay.
     */
    @NonNull
    private final ExtSegmentedGroup mboundView4;
    /**
     * Bar chart of the time slots; its selection is two-way bound to selectedTimeSlot, and its
     * colours depend on whether the selected day is OPEN.
     */
    @NonNull
    private final ExtBarChart mboundView5;
    /**
     * Visible only when a slot is selected on a day whose status is OPEN.
     */
    @NonNull
    private final ExtLinearLayout mboundView6;
    /**
     * Shows the hotline_load_now text or the start hour of the selected slot.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows the occupancy description in its colour, or the currently closed text in neutral_2.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Visible whenever the selected day's status is not OPEN, which includes having no selected
     * day.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // values
    private int mOldAndroidLayoutO2themeHotlineLoadDay;
    /**
     * These four mOld fields hold the arguments last passed to ExtListContainer.bindItems, so the
     * next call receives the old values alongside the new ones. They change only in the pass that
     * makes that call.
     */
    private boolean mOldBooleanTrue;
    private HotlineLoadViewModel mOldDataContext;
    private List<ServiceHotlineDateModel> mOldDataContextDaysGetValue;
    // listeners
    private InverseBindingListener mboundView4selectedItemAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataContext.selectedDay.get()
            //         is dataContext.selectedDay.set((ServiceHotlineDateModel) callbackArg_0)
            Object callbackArg_0 = SelectedItemAdapter.getSelectedItem(mboundView4);
            // localize variables for thread safety
            // dataContext != null
            boolean dataContextJavaLangObjectNull = false;
            // dataContext.selectedDay
            androidx.lifecycle.MutableLiveData<ServiceHotlineDateModel> dataContextSelectedDay = null;
            // dataContext.selectedDay != null
            boolean dataContextSelectedDayJavaLangObjectNull = false;
            // dataContext
            quadalia.myo2.help.hotline.HotlineLoadViewModel dataContext = mDataContext;


            // mDataContext is read once into a local, so the null checks and the write use the
            // same view model. If there is no view model or no selectedDay LiveData, the view's
            // selection is dropped.
            dataContextJavaLangObjectNull = (dataContext) != (null);
            if (dataContextJavaLangObjectNull) {


                dataContextSelectedDay = dataContext.getSelectedDay();

                dataContextSelectedDayJavaLangObjectNull = (dataContextSelectedDay) != (null);
                if (dataContextSelectedDayJavaLangObjectNull) {




                    // The cast requires the view's selected item to be a ServiceHotlineDateModel
                    // or null; any other type throws ClassCastException.
                    dataContextSelectedDay.setValue(((ServiceHotlineDateModel) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the day listener, for the bar chart and dataContext.selectedTimeSlot, which is
     * local field 0.
     */
    private InverseBindingListener mboundView5selectedItemAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dataContext.selectedTimeSlot.get()
            //         is dataContext.selectedTimeSlot.set((ServiceHotlineTimeSlotModel) callbackArg_0)
            Object callbackArg_0 = SelectedItemAdapter.getSelectedItem(mboundView5);
            // localize variables for thread safety
            // dataContext != null
            boolean dataContextJavaLangObjectNull = false;
            // dataContext.selectedTimeSlot != null
            boolean dataContextSelectedTimeSlotJavaLangObjectNull = false;
            // dataContext.selectedTimeSlot
            androidx.lifecycle.MutableLiveData<ServiceHotlineTimeSlotModel> dataContextSelectedTimeSlot = null;
            // dataContext
            quadalia.myo2.help.hotline.HotlineLoadViewModel dataContext = mDataContext;


            dataContextJavaLangObjectNull = (dataContext) != (null);
            if (dataContextJavaLangObjectNull) {


                dataContextSelectedTimeSlot = dataContext.getSelectedTimeSlot();

                dataContextSelectedTimeSlotJavaLangObjectNull = (dataContextSelectedTimeSlot) != (null);
                if (dataContextSelectedTimeSlotJavaLangObjectNull) {




                    // The bar chart's selected item must be a ServiceHotlineTimeSlotModel or null
                    // for this cast to succeed.
                    dataContextSelectedTimeSlot.setValue(((ServiceHotlineTimeSlotModel) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200. Bits
     * 0x1 to 0x80 mark local fields 0 to 7 as changed, 0x100 marks a new view model and 0x200 a
     * full invalidate.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated views into a 15-slot array, using sIncludes to place the included binding,
     * and hands that array to the private constructor.
     */
    public O2themeHotlineLoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private O2themeHotlineLoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of local field ids that onFieldChange handles (0 to 7). Slot 14 carries
        // the included binding to the superclass as hotlineInfo.
        super(bindingComponent, root, 8
            , (quadalia.myo2.databinding.O2themeHotlineInfoBinding) bindings[14]
            );
        // Marks hotlineInfo as contained in this binding, so a rebind it requests is handled
        // through this one.
        setContainedBinding(this.hotlineInfo);
        // Each view is cast from its slot, and its tag is cleared once the view is held in a
        // field.
        this.mboundView0 = (ExtScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ExtButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (ExtLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ExtLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ExtSegmentedGroup) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ExtBarChart) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ExtLinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can be fetched from it.
        setRootTag(root);
        // Sets 0x200, so the first executeBindings runs every group, including the one-time setup
        // guarded by 0x200 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 alone already selects every apply block;
                // any pending bits are dropped.
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated as well, so both rebind fully.
        hotlineInfo.invalidateAll();
        // Only schedules the rebind; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or the included binding has its own pending
     * work. The lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (hotlineInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 10 is accepted, and it is routed to setDataContext. Any other id returns
     * false and changes nothing, and a null value with id 10 is stored as null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setDataContext((quadalia.myo2.help.hotline.HotlineLoadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataContext(@Nullable quadalia.myo2.help.hotline.HotlineLoadViewModel DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            // 0x100 is in every apply mask except the setup block that only 0x200 selects. The
            // next pass therefore re-reads all LiveData from the new view model and moves the
            // observers to it.
            mDirtyFlags |= 0x100L;
        }
        // Reports property id 10, the id that setVariable maps to this setter.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding, so its LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        hotlineInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks which input bit to set. Id 2 is the included binding; the
        // others are view model LiveData, in the slot order used by updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextSelectedTimeSlot((androidx.lifecycle.MutableLiveData<ServiceHotlineTimeSlotModel>) object, fieldId);
            case 1 :
                return onChangeDataContextCurrentTimeSlot((androidx.lifecycle.MutableLiveData<ServiceHotlineTimeSlotModel>) object, fieldId);
            case 2 :
                return onChangeHotlineInfo((quadalia.myo2.databinding.O2themeHotlineInfoBinding) object, fieldId);
            case 3 :
                return onChangeDataContextSelectedDay((androidx.lifecycle.MutableLiveData<ServiceHotlineDateModel>) object, fieldId);
            case 4 :
                return onChangeDataContextTimeSlots((androidx.lifecycle.LiveData<List<ServiceHotlineTimeSlotModel>>) object, fieldId);
            case 5 :
                return onChangeDataContextDisclaimer((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataContextCurrentDay((androidx.lifecycle.LiveData<ServiceHotlineDateModel>) object, fieldId);
            case 7 :
                return onChangeDataContextDays((androidx.lifecycle.LiveData<List<ServiceHotlineDateModel>>) object, fieldId);
        }
        // Unknown ids leave the flags alone and return false.
        return false;
    }
    /**
     * Each handler sets its bit only for field id 0, the id reported for a whole-value change.
     * Returning true lets the caller request a rebind, while any other field id returns false.
     */
    private boolean onChangeDataContextSelectedTimeSlot(androidx.lifecycle.MutableLiveData<ServiceHotlineTimeSlotModel> DataContextSelectedTimeSlot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the slot comparison group (mask 0x303) and its apply block.
     */
    private boolean onChangeDataContextCurrentTimeSlot(androidx.lifecycle.MutableLiveData<ServiceHotlineTimeSlotModel> DataContextCurrentTimeSlot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in no recompute mask, so a change in the included binding only leads to
     * executeBindingsOn(hotlineInfo) at the end of the pass.
     */
    private boolean onChangeHotlineInfo(quadalia.myo2.databinding.O2themeHotlineInfoBinding HotlineInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the closed-day visibility, the bar colours, the slot details and the
     * current-day comparison.
     */
    private boolean onChangeDataContextSelectedDay(androidx.lifecycle.MutableLiveData<ServiceHotlineDateModel> DataContextSelectedDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads timeSlots and reapplies the bar chart with the colours for the selected
     * day.
     */
    private boolean onChangeDataContextTimeSlots(androidx.lifecycle.LiveData<List<ServiceHotlineTimeSlotModel>> DataContextTimeSlots, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 only re-reads and reapplies the disclaimer text.
     */
    private boolean onChangeDataContextDisclaimer(androidx.lifecycle.LiveData<java.lang.String> DataContextDisclaimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns the current-day comparison and the closed text in mboundView10.
     */
    private boolean onChangeDataContextCurrentDay(androidx.lifecycle.LiveData<ServiceHotlineDateModel> DataContextCurrentDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads days, rebinds the list items and resets mboundView3's visibility.
     */
    private boolean onChangeDataContextDays(androidx.lifecycle.LiveData<List<ServiceHotlineDateModel>> DataContextDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // mDirtyFlags is copied and cleared under the lock, so changes that arrive during this
        // pass set fresh bits for the next one. All later work uses the local dirtyFlags, which
        // also gathers the branch bits derived below.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field dataContext
        HotlineLoadViewModel dataContext = mDataContext;
        // field selectedTimeSlot
        MutableLiveData<ServiceHotlineTimeSlotModel> dataContextSelectedTimeSlot = null;
        // field selectedTimeSlot getValue()
        ServiceHotlineTimeSlotModel dataContextSelectedTimeSlotGetValue = null;
        // currentTimeSlot getValue() == null
        boolean dataContextCurrentTimeSlotGetValueNull = false;
        // selectedTimeSlot == currentTimeSlot
        boolean dataContextSelectedTimeSlotIsCurrentTimeSlot = false;
        // selectedDay hotlineStatus == OPEN
        boolean dataContextSelectedDayOpen = false;
        // field dataContext.disclaimer
        String dataContextDisclaimer = null;
        // field dataContext.timeSlots
        List<ServiceHotlineTimeSlotModel> dataContextTimeSlots = null;
        // The bar colours stay 0 unless the 0x318 group runs, and they are applied only under that
        // same mask.
        int barChartBarsColor = 0;
        int barChartSelectedColor = 0;
        // selectedDay == currentDay
        boolean dataContextCurrentDayIsSelectedDay = false;
        Command<Object> dataContextToHotline = null;
        // field dataContext.days
        List<ServiceHotlineDateModel> dataContextDays = null;
        // These visibility values start at 0, the value of View.VISIBLE, and each is applied only
        // when its own group ran.
        int dataContextDaysEmptyViewGONEViewVISIBLE = 0;
        int dataContextSelectedDayClosedViewVISIBLEViewGONE = 0;
        // field selectedDay getValue()
        ServiceHotlineDateModel dataContextSelectedDayGetValue = null;
        // no selected time slot while there is no current time slot
        boolean showTimeSlotClosed = false;
        // a time slot is selected on an open day
        boolean showTimeSlotDetails = false;
        String mboundView7Text = null;
        String androidStringHotlineLoadClosedWeekDay = null;

        // 0x3fb covers every input bit except 0x4, so a change in the included binding alone skips
        // all the reads below.
        if ((dirtyFlags & 0x3fbL) != 0) {

            // The time slot group reads selectedTimeSlot and currentTimeSlot and derives two
            // booleans. Their outcomes are recorded as bits 0x400/0x800 and 0x10000000/0x20000000.
            if ((dirtyFlags & 0x303L) != 0) {
                // field currentTimeSlot
                LiveData<ServiceHotlineTimeSlotModel> dataContextCurrentTimeSlot = null;
                // field currentTimeSlot getValue()
                ServiceHotlineTimeSlotModel dataContextCurrentTimeSlotGetValue = null;

                if (dataContext != null) {
                    // read dataContext.selectedTimeSlot
                    dataContextSelectedTimeSlot = dataContext.getSelectedTimeSlot();
                    // read dataContext.currentTimeSlot
                    dataContextCurrentTimeSlot = dataContext.getCurrentTimeSlot();
                }
                // Registering again on each pass moves the observer to the LiveData of the current
                // view model; a null LiveData leaves that slot unobserved.
                updateLiveDataRegistration(0, dataContextSelectedTimeSlot);
                updateLiveDataRegistration(1, dataContextCurrentTimeSlot);

                if (dataContextSelectedTimeSlot != null) {
                    // read dataContext.selectedTimeSlot.getValue()
                    dataContextSelectedTimeSlotGetValue = dataContextSelectedTimeSlot.getValue();
                }
                if (dataContextCurrentTimeSlot != null) {
                    // read dataContext.currentTimeSlot.getValue()
                    dataContextCurrentTimeSlotGetValue = dataContextCurrentTimeSlot.getValue();
                }

                dataContextCurrentTimeSlotGetValueNull = dataContextCurrentTimeSlotGetValue == null;
                // This compares references, so two equal but distinct slot objects count as
                // different. Two nulls count as the same, which later selects the hotline_load_now
                // text.
                dataContextSelectedTimeSlotIsCurrentTimeSlot = dataContextSelectedTimeSlotGetValue == dataContextCurrentTimeSlotGetValue;
                if ((dirtyFlags & 0x303L) != 0) {
                    // 0x800 means there is no current slot, which allows the closed message; 0x400
                    // means a current slot exists.
                    if(dataContextCurrentTimeSlotGetValueNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x303L) != 0) {
                    // 0x20000000 leads to the now text; 0x10000000 leads to the start-hour text
                    // built further down.
                    if(dataContextSelectedTimeSlotIsCurrentTimeSlot) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }

            // toHotline is read only for a new view model or a full invalidate, which matches the
            // 0x300 apply block.
            if ((dirtyFlags & 0x300L) != 0) {
                if (dataContext != null) {
                    // read dataContext.toHotline
                    dataContextToHotline = dataContext.getToHotline();
                }
            }

            // Mask 0x359 adds the time slot and current day bits, because the slot details, the
            // bar colours and the day comparison all need the selected day value.
            if ((dirtyFlags & 0x359L) != 0) {
                // field selectedDay
                MutableLiveData<ServiceHotlineDateModel> dataContextSelectedDay = null;
                if (dataContext != null) {
                    // read dataContext.selectedDay
                    dataContextSelectedDay = dataContext.getSelectedDay();
                }
                updateLiveDataRegistration(3, dataContextSelectedDay);

                if (dataContextSelectedDay != null) {
                    // read dataContext.selectedDay.getValue()
                    dataContextSelectedDayGetValue = dataContextSelectedDay.getValue();
                }

                // 0x319 leaves out the current day bit, since that comparison needs only the day
                // value and not its status. A null selected day gives a null status, which counts
                // as not OPEN.
                if ((dirtyFlags & 0x319L) != 0) {
                    // field hotline status
                    HotlineStatus dataContextSelectedDayGetValueHotlineStatus = null;
                    if(dataContextSelectedDayGetValue!=null) {
                        // read dataContext.selectedDay.getValue().hotlineStatus
                        dataContextSelectedDayGetValueHotlineStatus = dataContextSelectedDayGetValue.getHotlineStatus();
                    }

                    if ((dirtyFlags & 0x308L) != 0) {
                        // Any status other than OPEN, including null, gives true, so mboundView9
                        // becomes VISIBLE; OPEN gives GONE.
                        boolean dataContextSelectedDayNotOpen = dataContextSelectedDayGetValueHotlineStatus != HotlineStatus.OPEN;
                        if ((dirtyFlags & 0x308L) != 0) {
                            if(dataContextSelectedDayNotOpen) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }

                        dataContextSelectedDayClosedViewVISIBLEViewGONE = dataContextSelectedDayNotOpen ? View.VISIBLE : View.GONE;
                    }

                    dataContextSelectedDayOpen = dataContextSelectedDayGetValueHotlineStatus == HotlineStatus.OPEN;
                    // 0x20000/0x8000000 record an OPEN day for the colour branch, and
                    // 0x10000/0x4000000 record any other status.
                    if ((dirtyFlags & 0x318L) != 0) {
                        if(dataContextSelectedDayOpen) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    // 0x80000000 (OPEN) lets the slot block below compute showTimeSlotDetails;
                    // 0x40000000 leaves it false.
                    if ((dirtyFlags & 0x309L) != 0) {
                        if(dataContextSelectedDayOpen) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    if ((dirtyFlags & 0x318L) != 0) {
                        // OPEN days use brand_2 for the bars and brand_1 for the selected bar. Any
                        // other day uses neutral_2 for both, so the selected bar has the same
                        // colour as the rest.
                        barChartBarsColor = dataContextSelectedDayOpen
                                ? ViewDataBinding.getColorFromResource(mboundView5, R.color.color_brand_2)
                                : ViewDataBinding.getColorFromResource(mboundView5, R.color.color_neutral_2);
                        barChartSelectedColor = dataContextSelectedDayOpen
                                ? ViewDataBinding.getColorFromResource(mboundView5, R.color.color_brand_1)
                                : ViewDataBinding.getColorFromResource(mboundView5, R.color.color_neutral_2);
                    }
                }
            }

            // timeSlots is also re-read when the selected day changes, because the bar chart gets
            // its items and colours in one call.
            if ((dirtyFlags & 0x318L) != 0) {
                LiveData<List<ServiceHotlineTimeSlotModel>> dataContextTimeSlotsLiveData = null;
                if (dataContext != null) {
                    // read dataContext.timeSlots
                    dataContextTimeSlotsLiveData = dataContext.getTimeSlots();
                }
                updateLiveDataRegistration(4, dataContextTimeSlotsLiveData);

                if (dataContextTimeSlotsLiveData != null) {
                    dataContextTimeSlots = dataContextTimeSlotsLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<String> dataContextDisclaimerLiveData = null;
                if (dataContext != null) {
                    // read dataContext.disclaimer
                    dataContextDisclaimerLiveData = dataContext.getDisclaimer();
                }
                updateLiveDataRegistration(5, dataContextDisclaimerLiveData);

                if (dataContextDisclaimerLiveData != null) {
                    dataContextDisclaimer = dataContextDisclaimerLiveData.getValue();
                }
            }

            // Mask 0x348 reruns on a current or selected day change. The comparison below uses the
            // selected day value read in the 0x359 group, whose mask covers both of these bits.
            if ((dirtyFlags & 0x348L) != 0) {
                // field currentDay
                LiveData<ServiceHotlineDateModel> dataContextCurrentDay = null;
                if (dataContext != null) {
                    // read dataContext.currentDay
                    dataContextCurrentDay = dataContext.getCurrentDay();
                }
                updateLiveDataRegistration(6, dataContextCurrentDay);

                // read dataContext.currentDay == dataContext.selectedDay
                dataContextCurrentDayIsSelectedDay = (dataContextCurrentDay != null ? dataContextCurrentDay.getValue() : null) == dataContextSelectedDayGetValue;
                // 0x800000 leads to the currently closed text; 0x400000 triggers the weekday
                // lookup below.
                if ((dirtyFlags & 0x348L) != 0) {
                    if(dataContextCurrentDayIsSelectedDay) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }

            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<List<ServiceHotlineDateModel>> dataContextDaysLiveData = null;
                if (dataContext != null) {
                    // read dataContext.days
                    dataContextDaysLiveData = dataContext.getDays();
                }
                updateLiveDataRegistration(7, dataContextDaysLiveData);

                if (dataContextDaysLiveData != null) {
                    dataContextDays = dataContextDaysLiveData.getValue();
                }

                // read dataContext.days.empty
                boolean dataContextDaysEmpty = (dataContextDays != null) ? dataContextDays.isEmpty() : false;
                // A null list counts as not empty, so mboundView3 stays VISIBLE. For example, days
                // = [] gives 0x2000 and View.GONE.
                if ((dirtyFlags & 0x380L) != 0) {
                    if(dataContextDaysEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read dataContext.days.empty ? View.GONE : View.VISIBLE
                dataContextDaysEmptyViewGONEViewVISIBLE = dataContextDaysEmpty ? View.GONE : View.VISIBLE;
            }
        }

        // Runs when the selected day is OPEN (0x80000000), the selected slot differs from the
        // current one (0x10000000), or there is no current slot (0x800). selectedTimeSlot is read
        // again because the first group may not have run; a selectedDay change alone sets
        // 0x80000000 without 0x303.
        if ((dirtyFlags & 0x90000800L) != 0) {

                if (dataContext != null) {
                    // read dataContext.selectedTimeSlot
                    dataContextSelectedTimeSlot = dataContext.getSelectedTimeSlot();
                }
                updateLiveDataRegistration(0, dataContextSelectedTimeSlot);

                if (dataContextSelectedTimeSlot != null) {
                    // read dataContext.selectedTimeSlot.getValue()
                    dataContextSelectedTimeSlotGetValue = dataContextSelectedTimeSlot.getValue();
                }

                // Only when the selected slot is not the current one: its start time, formatted
                // with pattern H, is the argument of the hotline_load_other_time string. A null
                // slot passes a null date to the formatter.
                if ((dirtyFlags & 0x10000000L) != 0) {
                    Date dataContextSelectedTimeSlotStartedAt = null;
                    if (dataContextSelectedTimeSlotGetValue != null) {
                        // read dataContext.selectedTimeSlot.getValue().startedAt
                        dataContextSelectedTimeSlotStartedAt = dataContextSelectedTimeSlotGetValue.getStartedAt();
                    }

                    // read DateFormatter.formatTo(startedAt, "H")
                    String startedAtHour = DateFormatter.formatTo(dataContextSelectedTimeSlotStartedAt, "H");

                    mboundView7Text = mboundView7.getResources().getString(R.string.hotline_load_other_time, startedAtHour);
                }
                // For example, no current slot and no selected slot gives true, while a selected
                // slot keeps it false.
                showTimeSlotClosed = (dirtyFlags & 0x800L) != 0 && dataContextSelectedTimeSlotGetValue == null;
                // True only when the selected day is OPEN and a slot is selected; the 0x309 block
                // below can still force it false.
                showTimeSlotDetails = (dirtyFlags & 0x80000000L) != 0 && dataContextSelectedTimeSlotGetValue != null;
        }

        // The closed-on-weekday text is built only when the current day is not the selected day. A
        // null selected day passes a null date to getWeekDay.
        if ((dirtyFlags & 0x400000L) != 0) {

                    Date dataContextSelectedDayGetValueDate = null;
                    if(dataContextSelectedDayGetValue!=null) {
                        // read dataContext.selectedDay.getValue().date
                        dataContextSelectedDayGetValueDate = dataContextSelectedDayGetValue.getDate();
                    }

                    String dataContextWeekDay = null;
                    if (dataContext != null) {
                        // read dataContext.getWeekDay(date)
                        dataContextWeekDay = dataContext.getWeekDay(dataContextSelectedDayGetValueDate);
                    }

                    androidStringHotlineLoadClosedWeekDay = mboundView10.getResources().getString(R.string.hotline_load_closed, dataContextWeekDay);
        }

        // This makes the final choice of the time text and the closed state; without a 0x303 bit
        // both are reset, and their apply block is skipped as well.
        if ((dirtyFlags & 0x303L) != 0) {

                if (!dataContextCurrentTimeSlotGetValueNull) {
                    showTimeSlotClosed = false;
                }
                // When selected and current are the same object, including both null,
                // hotline_load_now replaces any start-hour text.
                if (dataContextSelectedTimeSlotIsCurrentTimeSlot) {
                    mboundView7Text = mboundView7.getResources().getString(R.string.hotline_load_now);
                }
                // 0x80000/0x200000 mark the closed case; 0x40000/0x100000 mark the other case and
                // allow the occupancy colour and description to be read.
                if ((dirtyFlags & 0x303L) != 0) {
                    if(showTimeSlotClosed) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
        } else {
                showTimeSlotClosed = false;
                mboundView7Text = null;
        }

        String mboundView10Text = null;
        // If the current day is the selected day, including both null, the text reads currently
        // closed; otherwise it names the selected day's weekday.
        if ((dirtyFlags & 0x348L) != 0) {
                mboundView10Text = dataContextCurrentDayIsSelectedDay
                        ? mboundView10.getResources().getString(R.string.hotline_load_currently_closed)
                        : androidStringHotlineLoadClosedWeekDay;
        }

        int mboundView6Visibility = 0;
        if ((dirtyFlags & 0x309L) != 0) {

                // Even with a selected slot, a day that is not OPEN keeps the details hidden.
                if (!dataContextSelectedDayOpen) {
                    showTimeSlotDetails = false;
                }
                if ((dirtyFlags & 0x309L) != 0) {
                    if(showTimeSlotDetails) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                mboundView6Visibility = showTimeSlotDetails ? View.VISIBLE : View.GONE;
        }

        String occupancyLevelDescription = null;
        int occupancyLevelColor = 0;
        // 0x140000 is set only when the closed message will not show, so the occupancy level is
        // read only when it is displayed. A missing slot or occupancy level passes 0 to
        // BindingUtil.
        if ((dirtyFlags & 0x140000L) != 0) {
            // field occupancy level
            OccupancyLevel dataContextSelectedTimeSlotOccupancyLevel = null;
            if (dataContextSelectedTimeSlotGetValue != null) {
                dataContextSelectedTimeSlotOccupancyLevel = dataContextSelectedTimeSlotGetValue.getOccupancyLevel();
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                occupancyLevelDescription = BindingUtil.string(dataContextSelectedTimeSlotOccupancyLevel != null ? dataContextSelectedTimeSlotOccupancyLevel.getDescription() : 0);
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                occupancyLevelColor = BindingUtil.color(dataContextSelectedTimeSlotOccupancyLevel != null ? dataContextSelectedTimeSlotOccupancyLevel.getColor() : 0);
            }
        }

        int mboundView8TextColor = 0;
        String mboundView8Text = null;
        // For example, with no current slot and no selected slot, mboundView8 shows
        // hotline_load_currently_closed in neutral_2; otherwise it shows the occupancy description
        // in the occupancy colour.
        if ((dirtyFlags & 0x303L) != 0) {
            mboundView8TextColor = showTimeSlotClosed ? ViewDataBinding.getColorFromResource(mboundView8, R.color.color_neutral_2) : occupancyLevelColor;
            mboundView8Text = showTimeSlotClosed ? mboundView8.getResources().getString(R.string.hotline_load_currently_closed) : occupancyLevelDescription;
        }
        // batch finished

        if ((dirtyFlags & 0x300L) != 0) {
            // api target 1

            this.hotlineInfo.setDataContext(dataContext);
            // The button's command and the included binding's view model are both rebound only for
            // a new view model or a full invalidate.
            ButtonAdapter.setCommand(this.mboundView11, dataContextToHotline, null, "hotline_load_call_hotline_b", null);
        }
        // The closed text is applied under the same mask that chose it.
        if ((dirtyFlags & 0x348L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView10, mboundView10Text);
        }
        // Runs only after invalidateAll, never on setDataContext alone. It loads the opening-times
        // HTML and installs the two inverse listeners.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            CommonAdapter.setCmsHtml(this.mboundView12, "hotlineOpeningTimes");
            SelectedItemAdapter.setOnSelectedItemChangedListener(this.mboundView4, null, mboundView4selectedItemAttrChanged);
            SelectedItemAdapter.setOnSelectedItemChangedListener(this.mboundView5, null, mboundView5selectedItemAttrChanged);
        }
        // The disclaimer may be null when there is no view model or the LiveData holds no value.
        if ((dirtyFlags & 0x320L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView13, dataContextDisclaimer);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(dataContextDaysEmptyViewGONEViewVISIBLE);
            // bindItems receives the previous list, layout, view model and flag from the mOld
            // fields, followed by the new ones.
            ExtListContainer.bindItems(this.mboundView4, mOldDataContextDaysGetValue, mOldAndroidLayoutO2themeHotlineLoadDay, null, mOldDataContext, mOldBooleanTrue, dataContextDays, R.layout.o2theme_hotline_load_day, null, dataContext, true);
        }
        // Pushes selectedDay into the segmented group, the reverse of
        // mboundView4selectedItemAttrChanged, and shows or hides the closed-day row.
        if ((dirtyFlags & 0x308L) != 0) {
            // api target 1

            SelectedItemAdapter.setSelectedItem(this.mboundView4, dataContextSelectedDayGetValue);
            this.mboundView9.setVisibility(dataContextSelectedDayClosedViewVISIBLEViewGONE);
        }
        // Mask 0x301 reapplies the chart selection only on a selectedTimeSlot change, a new view
        // model or a full invalidate.
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            SelectedItemAdapter.setSelectedItem(this.mboundView5, dataContextSelectedTimeSlotGetValue);
        }
        // Refills and recolours the chart in one call, using the colours decided in the 0x318
        // group.
        if ((dirtyFlags & 0x318L) != 0) {
            // api target 1

            BarGraphAdapter.setBarGraphItems(this.mboundView5, dataContextTimeSlots, HotlineLoadConverter.getInstance(), barChartBarsColor, barChartSelectedColor, 2.8f, null);
        }
        // Applies the details visibility decided in the 0x309 block.
        if ((dirtyFlags & 0x309L) != 0) {
            // api target 1

            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        // The time text, the occupancy or closed text and its colour are applied together, all
        // decided in the 0x303 group.
        if ((dirtyFlags & 0x303L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView7, mboundView7Text);
            TextViewBindingAdapter.setText(this.mboundView8, mboundView8Text);
            this.mboundView8.setTextColor(mboundView8TextColor);
        }
        // These are recorded after bindItems, so its next call receives them as the old values.
        if ((dirtyFlags & 0x380L) != 0) {
            // api target 1

            this.mOldDataContextDaysGetValue = dataContextDays;
            this.mOldAndroidLayoutO2themeHotlineLoadDay = R.layout.o2theme_hotline_load_day;
            this.mOldDataContext = dataContext;
            this.mOldBooleanTrue = true;
        }
        // The included binding's pending work runs last, after its view model was set above
        // whenever 0x300 bits were present.
        ViewDataBinding.executeBindingsOn(hotlineInfo);
    }
}
