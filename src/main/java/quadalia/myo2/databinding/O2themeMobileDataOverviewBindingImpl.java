/*
 * Binds a MobileDataOverview data context to a fixed tree of 19 views: a header text, a status
 * indicator, three entry lists, two lists of spanned lines, several separators and containers, and
 * a button. Each LiveData property of the context has a local observer slot (0 to 10) and a dirty
 * bit. A change sets its bit under the object's lock and asks for a rebind; executeBindings later
 * takes all pending bits at once, recomputes only the affected values and pushes them to the
 * views. The visibility of the content container and the separators comes from chaining several
 * properties, and a property is read only when the earlier ones have not already settled the
 * result. The last list passed to each list container is kept, so every bind hands the container
 * both the old and the new items.
 */
package quadalia.myo2.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import quadalia.myo2.R;
import quadalia.myo2.arch.test.LabelValuePair;
import quadalia.myo2.arch.test.MobileDataOverview;
import quadalia.myo2.arch.view.adapter.ButtonAdapter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.utils.StringUtils;

import velsalix.StatusColor;
import velsalix.StatusIndicator;

import java.util.List;

import button.model.ButtonAppearance;
import subclasses.ExtButton;

/**
 * State is split between the final view fields fixed in the constructor, the inherited
 * mDataContext, and mDirtyFlags. Every setter and change handler updates mDirtyFlags inside
 * synchronized(this), and executeBindings both reads and clears it there.
 */
public class O2themeMobileDataOverviewBindingImpl extends O2themeMobileDataOverviewBinding  {

    /**
     * Both statics are null, so mapBindings is told there are no included layouts and no views
     * known only by id. It fills the 19-slot array purely from the layout's own binding markers.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each mboundViewN is element N of the array built by mapBindings. The cast in the constructor
     * fixes its type, so if the layout places a different view class at that index, construction
     * fails there with a ClassCastException.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final View mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    /**
     * This list container receives the detail entry items, while mboundView14 only carries their
     * visibility.
     */
    @NonNull
    private final ExtListContainer mboundView15;
    @NonNull
    private final View mboundView16;
    @NonNull
    private final ExtListContainer mboundView17;
    /**
     * The one button takes three separate inputs, each with its own dirty mask: visibility from
     * buttonVisible, look from buttonAppearance, and action from command.
     */
    @NonNull
    private final ExtButton mboundView18;
    /**
     * The status indicator gets its visibility and text from statusText and its colour state from
     * statusColor, under separate masks.
     */
    @NonNull
    private final StatusIndicator mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final ExtListContainer mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final View mboundView7;
    @NonNull
    private final ExtListContainer mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    // variables
    private int mOldAndroidLayoutO2themeMobileDataOverviewEntry;
    /**
     * These hold the list last given to each ExtListContainer. Each is passed back as the old
     * value on the next bindItems call and is replaced only after that call. They are null until
     * the first bind.
     */
    private List<LabelValuePair> mOldDataContextDetailEntriesGetValue;
    /**
     * The layout-id snapshots start at 0 and take the entry layout id once a list using that
     * layout has been bound. mOldAndroidLayoutO2themeMobileDataOverviewEntry is shared by the main
     * and detail entry lists, and both write the same id into it.
     */
    private int mOldAndroidLayoutO2themeSpannedStringEntry;
    private List<Spanned> mOldDataContextBottomLinesGetValue;
    private List<LabelValuePair> mOldDataContextMainEntriesGetValue;
    private List<Spanned> mOldDataContextCenterLinesGetValue;

    /**
     * mapBindings walks the inflated root and collects the 19 tagged views into an array, then the
     * private constructor takes over.
     */
    public O2themeMobileDataOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must hold the view types cast below at indices 0 to 18; a null or
     * mistyped slot fails here.
     */
    private O2themeMobileDataOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed to the base class is the number of LiveData observer slots. It must match
        // local field ids 0 to 10 used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 11
            );
        // The old-value fields are reset so that the first bindItems call for each list sees a
        // null previous list and layout id 0.
        this.mOldAndroidLayoutO2themeSpannedStringEntry = 0;
        this.mOldDataContextBottomLinesGetValue = null;
        this.mOldDataContextCenterLinesGetValue = null;
        this.mOldDataContextMainEntriesGetValue = null;
        this.mOldAndroidLayoutO2themeMobileDataOverviewEntry = 0;
        this.mOldDataContextDetailEntriesGetValue = null;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once each view is captured, setTag(null) clears the marker tag that mapBindings used to
        // find it, so the view's tag is free afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ExtListContainer) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ExtListContainer) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (ExtButton) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (StatusIndicator) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ExtListContainer) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ExtListContainer) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The all-ones field initializer has already run by this point, but invalidateAll replaces
        // it with the single full-rebind bit and schedules the first bind.
        invalidateAll();
    }

    /**
     * Plain assignment of 0x1000 replaces any pending bits. That is enough because every group
     * mask tested in executeBindings includes 0x1000, so the next pass re-reads each property,
     * re-registers each LiveData and reapplies every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit set by a setter, a change handler or invalidateAll has not yet
     * been taken by executeBindings. The read is under the same lock those writers use.
     */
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
     * Only variable id 10 is accepted, as the data context. Any other id returns false so the
     * caller learns the layout has no such variable. A non-null object of another type fails with
     * ClassCastException, and null is passed through as a null context.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setDataContext((MobileDataOverview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x800 is part of every group mask in executeBindings, so a new context causes each
     * property to be re-read from it and each LiveData slot to be switched to the new object. With
     * a null context every getter is skipped and each slot is registered with null.
     * notifyPropertyChanged(10) informs observers of the binding itself before the rebind is
     * requested.
     */
    @Override
    public void setDataContext(@Nullable MobileDataOverview DataContext) {
        this.mDataContext = DataContext;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Dispatches on the slot number given to updateLiveDataRegistration: 0 statusText, 1
     * bottomLines, 2 buttonAppearance, 3 separatorLineVisible, 4 detailEntries, 5 header, 6
     * centerLines, 7 buttonVisible, 8 statusColor, 9 detailHeader, 10 mainEntries. Reordering
     * either side without the other would mark the wrong property dirty. Unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataContextStatusText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeDataContextBottomLines((MutableLiveData<List<Spanned>>) object, fieldId);
            case 2 :
                return onChangeDataContextButtonAppearance((MutableLiveData<ButtonAppearance>) object, fieldId);
            case 3 :
                return onChangeDataContextSeparatorLineVisible((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeDataContextDetailEntries((MutableLiveData<List<LabelValuePair>>) object, fieldId);
            case 5 :
                return onChangeDataContextHeader((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeDataContextCenterLines((MutableLiveData<List<Spanned>>) object, fieldId);
            case 7 :
                return onChangeDataContextButtonVisible((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeDataContextStatusColor((MutableLiveData<StatusColor>) object, fieldId);
            case 9 :
                return onChangeDataContextDetailHeader((MutableLiveData<LabelValuePair>) object, fieldId);
            case 10 :
                return onChangeDataContextMainEntries((MutableLiveData<List<LabelValuePair>>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0. This handler, like each one below, sets its bit
     * only for that case and returns true so the base class schedules a rebind. Bit 0x1 feeds
     * group 0x1801, the status indicator's text and visibility.
     */
    private boolean onChangeDataContextStatusText(MutableLiveData<String> DataContextStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches the bottom-lines list (0x1802), the detail separator (0x1812), the bottom
     * separator (0x1882) and the content container (0x1ad2), because all four depend on the bottom
     * lines.
     */
    private boolean onChangeDataContextBottomLines(MutableLiveData<List<Spanned>> DataContextBottomLines, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested only by group 0x1804, so it updates the button's appearance and nothing
     * else.
     */
    private boolean onChangeDataContextButtonAppearance(MutableLiveData<ButtonAppearance> DataContextButtonAppearance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the three separator views handled under mask 0x1808.
     */
    private boolean onChangeDataContextSeparatorLineVisible(MutableLiveData<Boolean> DataContextSeparatorLineVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches the detail list and its container (0x1810), the detail separator (0x1812)
     * and the content container chain (0x1ad2).
     */
    private boolean onChangeDataContextDetailEntries(MutableLiveData<List<LabelValuePair>> DataContextDetailEntries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is tested only by group 0x1820, the header text.
     */
    private boolean onChangeDataContextHeader(MutableLiveData<String> DataContextHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 updates the center-lines list (0x1840) and also the content container (0x1ad2),
     * where non-empty center lines decide the result alone.
     */
    private boolean onChangeDataContextCenterLines(MutableLiveData<List<Spanned>> DataContextCenterLines, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reaches the button's visibility (0x1880), the bottom separator (0x1882) and the
     * content container (0x1ad2).
     */
    private boolean onChangeDataContextButtonVisible(MutableLiveData<Boolean> DataContextButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is tested only by group 0x1900, the status indicator's colour.
     */
    private boolean onChangeDataContextStatusColor(MutableLiveData<StatusColor> DataContextStatusColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 updates the detail header row (0x1a00) and the content container chain (0x1ad2).
     */
    private boolean onChangeDataContextDetailHeader(MutableLiveData<LabelValuePair> DataContextDetailHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is tested only by group 0x1c00, the main entry list and its container.
     */
    private boolean onChangeDataContextMainEntries(MutableLiveData<List<LabelValuePair>> DataContextMainEntries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * The shared bits are copied and cleared in one locked step, so a change arriving during this
     * pass sets fresh bits and leads to another pass instead of being lost. The local copy also
     * gains marker bits above 0x1fff during the pass. Later steps test these markers to decide
     * whether they must read further properties to settle a combined visibility.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mDataContext is read once, so the whole pass works from the same context even if
        // setDataContext runs meanwhile.
        MobileDataOverview dataContext = mDataContext;
        Command<Object> dataContextCommand = null;
        String dataContextStatusTextGetValue = null;
        int dataContextStatusTextVisibility = 0;
        LiveData<List<Spanned>> dataContextBottomLines = null;
        List<Spanned> dataContextBottomLinesGetValue = null;
        boolean dataContextBottomLinesEmpty = false;
        boolean dataContextBottomLinesNotEmpty = false;
        int dataContextBottomLinesVisibility = 0;
        ButtonAppearance dataContextButtonAppearanceGetValue = null;
        int dataContextSeparatorLineVisibility = 0;
        int dataContextSeparatorLineInverseVisibility = 0;
        LiveData<List<LabelValuePair>> dataContextDetailEntries = null;
        List<LabelValuePair> dataContextDetailEntriesGetValue = null;
        boolean dataContextDetailEntriesEmpty = false;
        boolean dataContextDetailEntriesNotEmpty = false;
        int dataContextDetailEntriesVisibility = 0;
        String dataContextHeaderGetValue = null;
        List<Spanned> dataContextCenterLinesGetValue = null;
        boolean dataContextCenterLinesNotEmpty = false;
        int dataContextCenterLinesVisibility = 0;
        LiveData<Boolean> dataContextButtonVisible = null;
        Boolean dataContextButtonVisibleGetValue = null;
        boolean dataContextButtonVisibleUnboxed = false;
        int dataContextButtonVisibility = 0;
        StatusColor dataContextStatusColorGetValue = null;
        LiveData<LabelValuePair> dataContextDetailHeader = null;
        LabelValuePair dataContextDetailHeaderGetValue = null;
        Spanned dataContextDetailHeaderLabel = null;
        Spanned dataContextDetailHeaderValue = null;
        int dataContextDetailHeaderVisibility = 0;
        List<LabelValuePair> dataContextMainEntriesGetValue = null;
        int dataContextMainEntriesVisibility = 0;

        // 0x1fff covers the eleven property bits, the context bit 0x800 and the full-rebind bit
        // 0x1000. If none is set, the whole read phase is skipped.
        if (((dirtyFlags & 0x1fffL) != 0)) {
            // The command is a plain getter value with no observer slot, so it is re-read only
            // when the context changes or a full rebind happens.
            if (((dirtyFlags & 0x1800L) != 0)) {
                    if (dataContext != null) {
                        // read dataContext.command
                        dataContextCommand = dataContext.getCommand();
                    }
            }
            if (((dirtyFlags & 0x1801L) != 0)) {
                    LiveData<String> dataContextStatusText = null;
                    if (dataContext != null) {
                        // read dataContext.statusText
                        dataContextStatusText = dataContext.getStatusText();
                    }
                    // Slot 0 now observes this LiveData, replacing whatever it observed before. A
                    // null argument leaves the slot watching nothing.
                    updateLiveDataRegistration(0, dataContextStatusText);

                    if (dataContextStatusText != null) {
                        // read dataContext.statusText.getValue()
                        dataContextStatusTextGetValue = dataContextStatusText.getValue();
                    }

                    boolean dataContextStatusTextBlank = StringUtils.isBlank(dataContextStatusTextGetValue);
                if((dirtyFlags & 0x1801L) != 0) {
                    if(dataContextStatusTextBlank) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                    // read StringUtils.isBlank(dataContext.statusText.getValue()) ? View.GONE : View.VISIBLE
                    dataContextStatusTextVisibility = ((dataContextStatusTextBlank) ? (View.GONE) : (View.VISIBLE));
            }
            // Mask 0x1882 includes the buttonVisible bit 0x80, so the bottom lines are also read
            // when only the button changed, because the bottom separator combines both.
            if (((dirtyFlags & 0x1882L) != 0)) {
                    if (dataContext != null) {
                        // read dataContext.bottomLines
                        dataContextBottomLines = dataContext.getBottomLines();
                    }
                    updateLiveDataRegistration(1, dataContextBottomLines);

                    if (dataContextBottomLines != null) {
                        // read dataContext.bottomLines.getValue()
                        dataContextBottomLinesGetValue = dataContextBottomLines.getValue();
                    }

                    // read dataContext.bottomLines.getValue()?.isEmpty()
                    if (dataContextBottomLinesGetValue != null) {
                        // A null list leaves the empty flag false, so null counts as not empty.
                        // For example, bottomLines holding null gives a VISIBLE list and
                        // bottomLinesNotEmpty true.
                        dataContextBottomLinesEmpty = dataContextBottomLinesGetValue.isEmpty();
                    }
                if((dirtyFlags & 0x1802L) != 0) {
                    if(dataContextBottomLinesEmpty) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    // When this group was entered only through 0x80, the mask test fails and the
                    // value stays VISIBLE. It is not applied, though, since the list view is
                    // updated only under 0x1802.
                    dataContextBottomLinesVisibility = (((dirtyFlags & 0x1802L) != 0 && dataContextBottomLinesEmpty) ? (View.GONE) : (View.VISIBLE));
                    dataContextBottomLinesNotEmpty = !dataContextBottomLinesEmpty;
                // Marker 0x200000 records empty bottom lines. The button step further down tests
                // it to know it must read buttonVisible for the bottom separator.
                if((dirtyFlags & 0x1882L) != 0) {
                    if(dataContextBottomLinesNotEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }

            if (((dirtyFlags & 0x1804L) != 0)) {
                    LiveData<ButtonAppearance> dataContextButtonAppearance = null;
                    if (dataContext != null) {
                        // read dataContext.buttonAppearance
                        dataContextButtonAppearance = dataContext.getButtonAppearance();
                    }
                    updateLiveDataRegistration(2, dataContextButtonAppearance);

                    if (dataContextButtonAppearance != null) {
                        // read dataContext.buttonAppearance.getValue()
                        dataContextButtonAppearanceGetValue = dataContextButtonAppearance.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false. So an unset flag gives mboundView7 GONE
            // and leaves mboundView6 and mboundView10 VISIBLE.
            if (((dirtyFlags & 0x1808L) != 0)) {
                    LiveData<Boolean> dataContextSeparatorLineVisible = null;
                    if (dataContext != null) {
                        // read dataContext.separatorLineVisible
                        dataContextSeparatorLineVisible = dataContext.isSeparatorLineVisible();
                    }
                    updateLiveDataRegistration(3, dataContextSeparatorLineVisible);

                    // read safeUnbox(dataContext.separatorLineVisible.getValue())
                    boolean dataContextSeparatorLineVisibleGetValue = ViewDataBinding.safeUnbox(dataContextSeparatorLineVisible != null
                            ? dataContextSeparatorLineVisible.getValue() : null);
                if((dirtyFlags & 0x1808L) != 0) {
                    if(dataContextSeparatorLineVisibleGetValue) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                    // read safeUnbox(dataContext.separatorLineVisible.getValue()) ? View.VISIBLE : View.GONE
                    dataContextSeparatorLineVisibility = ((dataContextSeparatorLineVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
                    // read safeUnbox(dataContext.separatorLineVisible.getValue()) ? View.GONE : View.VISIBLE
                    dataContextSeparatorLineInverseVisibility = ((dataContextSeparatorLineVisibleGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            // Mask 0x1812 includes the bottom-lines bit 0x2 because the detail separator depends
            // on both lists, so the detail entries are re-read when only the bottom lines change.
            if (((dirtyFlags & 0x1812L) != 0)) {
                    if (dataContext != null) {
                        // read dataContext.detailEntries
                        dataContextDetailEntries = dataContext.getDetailEntries();
                    }
                    updateLiveDataRegistration(4, dataContextDetailEntries);

                    if (dataContextDetailEntries != null) {
                        // read dataContext.detailEntries.getValue()
                        dataContextDetailEntriesGetValue = dataContextDetailEntries.getValue();
                    }

                    // read dataContext.detailEntries.getValue()?.isEmpty()
                    if (dataContextDetailEntriesGetValue != null) {
                        dataContextDetailEntriesEmpty = dataContextDetailEntriesGetValue.isEmpty();
                    }
                // Marker 0x400000000000 is set when the detail list is empty. It causes the bottom
                // lines to be read further down even if their own bit is clean, which the detail
                // separator needs.
                if((dirtyFlags & 0x1812L) != 0) {
                    if(dataContextDetailEntriesEmpty) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                // The detail container's visibility is computed only when detail entries or the
                // context changed, matching the 0x1810 gate where it is applied.
                if((dirtyFlags & 0x1810L) != 0) {
                        dataContextDetailEntriesNotEmpty = !dataContextDetailEntriesEmpty;
                    if((dirtyFlags & 0x1810L) != 0) {
                        if(dataContextDetailEntriesNotEmpty) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                        // read !dataContext.detailEntries.getValue()?.isEmpty() ? View.VISIBLE : View.GONE
                        dataContextDetailEntriesVisibility = ((dataContextDetailEntriesNotEmpty) ? (View.VISIBLE) : (View.GONE));
                }
            }
            if (((dirtyFlags & 0x1820L) != 0)) {
                    LiveData<String> dataContextHeader = null;
                    if (dataContext != null) {
                        // read dataContext.header
                        dataContextHeader = dataContext.getHeader();
                    }
                    updateLiveDataRegistration(5, dataContextHeader);

                    if (dataContextHeader != null) {
                        // read dataContext.header.getValue()
                        dataContextHeaderGetValue = dataContextHeader.getValue();
                    }
            }
            // 0x1ad2 is 0x1000, 0x800, 0x200, 0x80, 0x40, 0x10 and 0x2 together: full rebind,
            // context, detail header, button visibility, center lines, detail entries and bottom
            // lines, the inputs of the content container chain.
            if (((dirtyFlags & 0x1ad2L) != 0)) {
                    LiveData<List<Spanned>> dataContextCenterLines = null;
                    if (dataContext != null) {
                        // read dataContext.centerLines
                        dataContextCenterLines = dataContext.getCenterLines();
                    }
                    updateLiveDataRegistration(6, dataContextCenterLines);

                    if (dataContextCenterLines != null) {
                        // read dataContext.centerLines.getValue()
                        dataContextCenterLinesGetValue = dataContextCenterLines.getValue();
                    }

                    // read dataContext.centerLines.getValue()?.isEmpty()
                    boolean dataContextCenterLinesEmpty = false;
                    if (dataContextCenterLinesGetValue != null) {
                        dataContextCenterLinesEmpty = dataContextCenterLinesGetValue.isEmpty();
                    }
                // This visibility is used only under 0x1840. Like the bottom lines, a null list
                // counts as not empty and stays VISIBLE.
                if((dirtyFlags & 0x1840L) != 0) {
                    if(dataContextCenterLinesEmpty) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                    dataContextCenterLinesVisibility = (((dirtyFlags & 0x1840L) != 0 && dataContextCenterLinesEmpty) ? (View.GONE) : (View.VISIBLE));
                    dataContextCenterLinesNotEmpty = !dataContextCenterLinesEmpty;
                // Marker 0x20000000 means the center lines did not settle the content check, so
                // the detail header has to be read next.
                if((dirtyFlags & 0x1ad2L) != 0) {
                    if(dataContextCenterLinesNotEmpty) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // An unset value unboxes to false, so the button is GONE until buttonVisible holds
            // true.
            if (((dirtyFlags & 0x1880L) != 0)) {
                    if (dataContext != null) {
                        // read dataContext.buttonVisible
                        dataContextButtonVisible = dataContext.isButtonVisible();
                    }
                    updateLiveDataRegistration(7, dataContextButtonVisible);

                    if (dataContextButtonVisible != null) {
                        // read dataContext.buttonVisible.getValue()
                        dataContextButtonVisibleGetValue = dataContextButtonVisible.getValue();
                    }

                    // read safeUnbox(dataContext.buttonVisible.getValue())
                    dataContextButtonVisibleUnboxed = ViewDataBinding.safeUnbox(dataContextButtonVisibleGetValue);
                if((dirtyFlags & 0x1880L) != 0) {
                    if(dataContextButtonVisibleUnboxed) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read safeUnbox(dataContext.buttonVisible.getValue()) ? View.VISIBLE : View.GONE
                    dataContextButtonVisibility = ((dataContextButtonVisibleUnboxed) ? (View.VISIBLE) : (View.GONE));
            }
            // The status colour value may be null and is passed to the indicator as it is.
            if (((dirtyFlags & 0x1900L) != 0)) {
                    LiveData<StatusColor> dataContextStatusColor = null;
                    if (dataContext != null) {
                        // read dataContext.statusColor
                        dataContextStatusColor = dataContext.getStatusColor();
                    }
                    updateLiveDataRegistration(8, dataContextStatusColor);

                    if (dataContextStatusColor != null) {
                        // read dataContext.statusColor.getValue()
                        dataContextStatusColorGetValue = dataContextStatusColor.getValue();
                    }
            }
            // A null detail header hides its row (mboundView9) and leaves the label and value
            // null, so both text views are cleared.
            if (((dirtyFlags & 0x1a00L) != 0)) {
                    if (dataContext != null) {
                        // read dataContext.detailHeader
                        dataContextDetailHeader = dataContext.getDetailHeader();
                    }
                    updateLiveDataRegistration(9, dataContextDetailHeader);

                    if (dataContextDetailHeader != null) {
                        // read dataContext.detailHeader.getValue()
                        dataContextDetailHeaderGetValue = dataContextDetailHeader.getValue();
                    }

                    boolean dataContextDetailHeaderMissing = dataContextDetailHeaderGetValue == null;
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(dataContextDetailHeaderMissing) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if(dataContextDetailHeaderGetValue != null) {
                    // read dataContext.detailHeader.getValue().label
                    dataContextDetailHeaderLabel = dataContextDetailHeaderGetValue.getLabel();
                    // read dataContext.detailHeader.getValue().value
                    dataContextDetailHeaderValue = dataContextDetailHeaderGetValue.getValue();
                }
                    // read dataContext.detailHeader.getValue() == null ? View.GONE : View.VISIBLE
                    dataContextDetailHeaderVisibility = ((dataContextDetailHeaderMissing) ? (View.GONE) : (View.VISIBLE));
            }
            // As with the other lists, a null value counts as not empty, so mboundView3 stays
            // VISIBLE until an empty list arrives.
            if (((dirtyFlags & 0x1c00L) != 0)) {
                    LiveData<List<LabelValuePair>> dataContextMainEntries = null;
                    if (dataContext != null) {
                        // read dataContext.mainEntries
                        dataContextMainEntries = dataContext.getMainEntries();
                    }
                    updateLiveDataRegistration(10, dataContextMainEntries);

                    if (dataContextMainEntries != null) {
                        // read dataContext.mainEntries.getValue()
                        dataContextMainEntriesGetValue = dataContextMainEntries.getValue();
                    }

                    // read dataContext.mainEntries.getValue()?.isEmpty()
                    boolean dataContextMainEntriesEmpty = false;
                    if (dataContextMainEntriesGetValue != null) {
                        dataContextMainEntriesEmpty = dataContextMainEntriesGetValue.isEmpty();
                    }
                if((dirtyFlags & 0x1c00L) != 0) {
                    if(dataContextMainEntriesEmpty) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                    // read dataContext.mainEntries.getValue()?.isEmpty() ? View.GONE : View.VISIBLE
                    dataContextMainEntriesVisibility = ((dataContextMainEntriesEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // center lines not empty, or else a detail header is present
        boolean dataContextCenterLinesOrDetailHeader = false;
        // Runs only when the center lines were empty. The earlier detail-header block may have
        // been skipped if its bit was clean, so the header is read and its slot re-registered
        // here.
        if (((dirtyFlags & 0x20000000L) != 0)) {
                if (dataContext != null) {
                    // read dataContext.detailHeader
                    dataContextDetailHeader = dataContext.getDetailHeader();
                }
                updateLiveDataRegistration(9, dataContextDetailHeader);

                if (dataContextDetailHeader != null) {
                    // read dataContext.detailHeader.getValue()
                    dataContextDetailHeaderGetValue = dataContextDetailHeader.getValue();
                }
                dataContextCenterLinesOrDetailHeader = dataContextDetailHeaderGetValue != null;
        }
        // Non-empty center lines settle the check as true without the header; otherwise the header
        // result stands. A false result sets marker 0x8000, which asks for the detail entries
        // next.
        if (((dirtyFlags & 0x1ad2L) != 0)) {
            if (dataContextCenterLinesNotEmpty) {
                dataContextCenterLinesOrDetailHeader = true;
            }
            if((dirtyFlags & 0x1ad2L) != 0) {
                if(dataContextCenterLinesOrDetailHeader) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        else {
            // Outside the 0x1ad2 gate the combined flag is not used, so false is only a
            // placeholder.
            dataContextCenterLinesOrDetailHeader = false;
        }
        // Reads detail entries when neither the center lines nor a detail header showed content,
        // and sets the same emptiness markers as the first detail block. That way empty entries
        // still pull in the bottom lines.
        if (((dirtyFlags & 0x8000L) != 0)) {
                if (dataContext != null) {
                    // read dataContext.detailEntries
                    dataContextDetailEntries = dataContext.getDetailEntries();
                }
                updateLiveDataRegistration(4, dataContextDetailEntries);

                if (dataContextDetailEntries != null) {
                    // read dataContext.detailEntries.getValue()
                    dataContextDetailEntriesGetValue = dataContextDetailEntries.getValue();
                }
                if (dataContextDetailEntriesGetValue != null) {
                    dataContextDetailEntriesEmpty = dataContextDetailEntriesGetValue.isEmpty();
                }
            if((dirtyFlags & 0x1812L) != 0) {
                if(dataContextDetailEntriesEmpty) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
                dataContextDetailEntriesNotEmpty = !dataContextDetailEntriesEmpty;
            if((dirtyFlags & 0x1810L) != 0) {
                if(dataContextDetailEntriesNotEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // from here on also true when center lines or a detail header are shown
        if (((dirtyFlags & 0x1ad2L) != 0)) {
            if (dataContextCenterLinesOrDetailHeader) {
                dataContextDetailEntriesNotEmpty = true;
            }
            // A false combined result sets marker 0x2000000, which makes the bottom lines the next
            // input read.
            if((dirtyFlags & 0x1ad2L) != 0) {
                if(dataContextDetailEntriesNotEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        else {
            dataContextDetailEntriesNotEmpty = false;
        }
        // The mask joins two markers: empty detail entries (0x400000000000), needed by the detail
        // separator, and a still-false content chain (0x2000000). Either one means the bottom
        // lines must be known.
        if (((dirtyFlags & 0x400002000000L) != 0)) {
                if (dataContext != null) {
                    // read dataContext.bottomLines
                    dataContextBottomLines = dataContext.getBottomLines();
                }
                updateLiveDataRegistration(1, dataContextBottomLines);

                if (dataContextBottomLines != null) {
                    // read dataContext.bottomLines.getValue()
                    dataContextBottomLinesGetValue = dataContextBottomLines.getValue();
                }
                if (dataContextBottomLinesGetValue != null) {
                    dataContextBottomLinesEmpty = dataContextBottomLinesGetValue.isEmpty();
                }
            if((dirtyFlags & 0x1802L) != 0) {
                if(dataContextBottomLinesEmpty) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
                dataContextBottomLinesNotEmpty = !dataContextBottomLinesEmpty;
            if((dirtyFlags & 0x1882L) != 0) {
                if(dataContextBottomLinesNotEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // At this point content is shown if center lines, a detail header, detail entries or
        // bottom lines exist. If not, marker 0x800000000000 asks for the button flag as the last
        // input.
        boolean dataContextContentNotEmpty = false;
        if (((dirtyFlags & 0x1ad2L) != 0)) {
            if (dataContextDetailEntriesNotEmpty) {
                dataContextContentNotEmpty = true;
            }
            else {
                dataContextContentNotEmpty = dataContextBottomLinesNotEmpty;
            }
            if((dirtyFlags & 0x1ad2L) != 0) {
                if(dataContextContentNotEmpty) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
        }
        int dataContextDetailEntriesSeparatorVisibility = 0;
        if (((dirtyFlags & 0x1812L) != 0)) {
            // separator shows only with no detail entries and some bottom lines
            boolean dataContextDetailEntriesSeparatorShown;
            // Empty and null lists are treated differently here. For example, detailEntries []
            // with bottomLines null gives empty true and bottomLinesNotEmpty true, so the
            // separator is VISIBLE. detailEntries null gives empty false, so it is GONE.
            if (dataContextDetailEntriesEmpty) {
                dataContextDetailEntriesSeparatorShown = dataContextBottomLinesNotEmpty;
            }
            else {
                dataContextDetailEntriesSeparatorShown = false;
            }
            if((dirtyFlags & 0x1812L) != 0) {
                if(dataContextDetailEntriesSeparatorShown) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            dataContextDetailEntriesSeparatorVisibility = ((dataContextDetailEntriesSeparatorShown) ? (View.VISIBLE) : (View.GONE));
        }
        boolean dataContextButtonVisibleForContent = false;
        // The two markers are independent. 0x800000000000 means the content chain still needs the
        // button flag, and 0x200000 means the bottom separator does. Each sub-branch fills only
        // its own variable.
        if (((dirtyFlags & 0x800000200000L) != 0)) {
                if (dataContext != null) {
                    // read dataContext.buttonVisible
                    dataContextButtonVisible = dataContext.isButtonVisible();
                }
                updateLiveDataRegistration(7, dataContextButtonVisible);

                if (dataContextButtonVisible != null) {
                    // read dataContext.buttonVisible.getValue()
                    dataContextButtonVisibleGetValue = dataContextButtonVisible.getValue();
                }
            if ((dirtyFlags & 0x800000000000L) != 0) {
                dataContextButtonVisibleForContent = ViewDataBinding.safeUnbox(dataContextButtonVisibleGetValue);
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                dataContextButtonVisibleUnboxed = ViewDataBinding.safeUnbox(dataContextButtonVisibleGetValue);
                if((dirtyFlags & 0x1880L) != 0) {
                    if(dataContextButtonVisibleUnboxed) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
        }
        // The bottom separator is shown when bottom lines exist or the button is visible. For
        // example, bottomLines [] with buttonVisible false gives GONE. Setting the unboxed flag to
        // true here does not affect the button itself, whose visibility was already fixed in the
        // first block.
        int dataContextBottomSeparatorVisibility = 0;
        if (((dirtyFlags & 0x1882L) != 0)) {
            if (dataContextBottomLinesNotEmpty) {
                dataContextButtonVisibleUnboxed = true;
            }
            if((dirtyFlags & 0x1882L) != 0) {
                if(dataContextButtonVisibleUnboxed) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            dataContextBottomSeparatorVisibility = ((dataContextButtonVisibleUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // The content container is shown if any of the five inputs has content. For example,
        // center lines [], detail header null, detail entries [], bottom lines [] and
        // buttonVisible false give GONE, while any one of them set gives VISIBLE.
        int dataContextContentVisibility = 0;
        if (((dirtyFlags & 0x1ad2L) != 0)) {
            if (dataContextContentNotEmpty) {
                dataContextButtonVisibleForContent = true;
            }
            if((dirtyFlags & 0x1ad2L) != 0) {
                if(dataContextButtonVisibleForContent) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            dataContextContentVisibility = ((dataContextButtonVisibleForContent) ? (View.VISIBLE) : (View.GONE));
        }
        // From here on, values reach the views; each view is touched only when its own mask
        // matched.
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataContextHeaderGetValue);
        }
        // mboundView7 follows the separator flag, while mboundView6 and mboundView10 take the
        // opposite value, so exactly one of the two sets is VISIBLE.
        if ((dirtyFlags & 0x1808L) != 0) {
            this.mboundView10.setVisibility(dataContextSeparatorLineInverseVisibility);
            this.mboundView6.setVisibility(dataContextSeparatorLineInverseVisibility);
            this.mboundView7.setVisibility(dataContextSeparatorLineVisibility);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, dataContextDetailHeaderLabel);
            TextViewBindingAdapter.setText(this.mboundView12, dataContextDetailHeaderValue);
            this.mboundView9.setVisibility(dataContextDetailHeaderVisibility);
        }
        if ((dirtyFlags & 0x1812L) != 0) {
            this.mboundView13.setVisibility(dataContextDetailEntriesSeparatorVisibility);
        }
        // bindItems receives the previously bound list and layout id along with the new ones. The
        // snapshot is updated only at the end of the pass, so this call still sees the older
        // values.
        if ((dirtyFlags & 0x1810L) != 0) {
            this.mboundView14.setVisibility(dataContextDetailEntriesVisibility);
            ExtListContainer.bindItems(this.mboundView15, mOldDataContextDetailEntriesGetValue,
                    mOldAndroidLayoutO2themeMobileDataOverviewEntry, null, null, false, dataContextDetailEntriesGetValue,
                    R.layout.o2theme_mobile_data_overview_entry, null, null, false);
        }
        if ((dirtyFlags & 0x1882L) != 0) {
            this.mboundView16.setVisibility(dataContextBottomSeparatorVisibility);
        }
        // The bottom-lines container gets both its visibility and its items, and uses the
        // spanned-line layout shared with the center lines.
        if ((dirtyFlags & 0x1802L) != 0) {
            this.mboundView17.setVisibility(dataContextBottomLinesVisibility);
            ExtListContainer.bindItems(this.mboundView17, mOldDataContextBottomLinesGetValue,
                    mOldAndroidLayoutO2themeSpannedStringEntry, null, null, false, dataContextBottomLinesGetValue,
                    R.layout.o2theme_spanned_string_entry, null, null, false);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.mboundView18.setVisibility(dataContextButtonVisibility);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.mboundView18.setButtonAppearance(dataContextButtonAppearanceGetValue);
        }
        // ButtonAdapter.setCommand is called only when the command itself may have changed
        // (0x1800). A null command is passed on as it is.
        if ((dirtyFlags & 0x1800L) != 0) {
            ButtonAdapter.setCommand(this.mboundView18, dataContextCommand, null, null, null);
        }
        // Visibility and text come from the same statusText read, so a blank text both hides the
        // indicator and sets it.
        if ((dirtyFlags & 0x1801L) != 0) {
            this.mboundView2.setVisibility(dataContextStatusTextVisibility);
            this.mboundView2.setText(dataContextStatusTextGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.mboundView2.setStatus(dataContextStatusColorGetValue);
        }
        // mboundView3 holds the main list's visibility and mboundView4 its items.
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.mboundView3.setVisibility(dataContextMainEntriesVisibility);
            ExtListContainer.bindItems(this.mboundView4, mOldDataContextMainEntriesGetValue,
                    mOldAndroidLayoutO2themeMobileDataOverviewEntry, null, null, false, dataContextMainEntriesGetValue,
                    R.layout.o2theme_mobile_data_overview_entry, null, null, false);
        }
        // Here the content container receives the combined result computed above.
        if ((dirtyFlags & 0x1ad2L) != 0) {
            this.mboundView5.setVisibility(dataContextContentVisibility);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.mboundView8.setVisibility(dataContextCenterLinesVisibility);
            ExtListContainer.bindItems(this.mboundView8, mOldDataContextCenterLinesGetValue,
                    mOldAndroidLayoutO2themeSpannedStringEntry, null, null, false, dataContextCenterLinesGetValue,
                    R.layout.o2theme_spanned_string_entry, null, null, false);
        }
        // Each snapshot is saved under the same mask as its bindItems call, after that call, so a
        // list that was not rebound keeps its older snapshot for the next comparison.
        if ((dirtyFlags & 0x1810L) != 0) {
            mOldDataContextDetailEntriesGetValue = dataContextDetailEntriesGetValue;
            mOldAndroidLayoutO2themeMobileDataOverviewEntry = R.layout.o2theme_mobile_data_overview_entry;
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            mOldDataContextBottomLinesGetValue = dataContextBottomLinesGetValue;
            mOldAndroidLayoutO2themeSpannedStringEntry = R.layout.o2theme_spanned_string_entry;
        }
        // The main list writes the same layout id into the field shared with the detail list, so
        // whichever list binds last leaves it unchanged.
        if ((dirtyFlags & 0x1c00L) != 0) {
            mOldDataContextMainEntriesGetValue = dataContextMainEntriesGetValue;
            mOldAndroidLayoutO2themeMobileDataOverviewEntry = R.layout.o2theme_mobile_data_overview_entry;
        }
        // The center lines share the spanned-line layout field with the bottom lines, and both
        // write the same id.
        if ((dirtyFlags & 0x1840L) != 0) {
            mOldDataContextCenterLinesGetValue = dataContextCenterLinesGetValue;
            mOldAndroidLayoutO2themeSpannedStringEntry = R.layout.o2theme_spanned_string_entry;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
