/*
 * Binds a detail screen with three toggle tabs to a UsageDetailViewModel. Each tab's checked state
 * is two-way bound to one of the model's ObservableBooleans, which also decides which of three
 * included link layouts is visible; other model fields fill the tab texts, the includes and a
 * footnote include. Model observables are registered under local field ids 0 to 19. A change calls
 * onFieldChange, which sets a bit in mDirtyFlags and leads to executeBindings. That method takes
 * and clears the flags under the lock, re-reads only the fields whose bits are set, pushes the
 * values into the views and includes, then runs the includes' own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import action.model.ObservableTrigger;
import app.dialog4.DialogModel;
import overview.model.MessageViewState;
import app.resources.LayoutIds;
import subclasses.TabButton;
import app.usage3.WorldZones;
import mibevo.detail.UsageDetailViewModel;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UsageMonitorDetailBinding extends HolderItemBinding  {

    /**
     * Tells mapBindings what is included where. Slot 0 (the container) holds the footnote include
     * at binding index 8. Slot 4 (tabContainer) holds the same tab content layout three times, at
     * indexes 5, 6 and 7.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
   
    static
    {
        // Nine binding slots, indexes 0 to 8, matching the count the first constructor passes to
        // mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(
            9);
        INCLUDES.setIncludes(0,
            new String[] {"o2theme_common_footnote_bindable"},
            new int[] {8},
            new int[] {LayoutIds.o2theme_common_footnote_bindable});
        INCLUDES.setIncludes(4,
            new String[] {"o2theme_mibevo_detail_international_tab_content",
                            "o2theme_mibevo_detail_international_tab_content",
                            "o2theme_mibevo_detail_international_tab_content"},
            new int[] {5, 6, 7},
            new int[] {LayoutIds.o2theme_mibevo_detail_international_tab_content,
                            LayoutIds.o2theme_mibevo_detail_international_tab_content,
                            LayoutIds.o2theme_mibevo_detail_international_tab_content});
        // Null because no view here is looked up by plain id; every view is reached by binding
        // index.
        VIEWS_WITH_IDS = null;
    }

    /**
     * Binding index 0, the root view; it also hosts the footnote include.
     */
    public final android.widget.LinearLayout container;

    /**
     * Index 5, the first of the three tab content includes; it is shown only while
     * model.wz1Selected is true.
     */
    public final LinkBinding3 contentFirst;

    /**
     * Index 7, the third tab content include; it is shown only while model.wz34Selected is true.
     * Index 6 is handed to the superclass constructor instead.
     */
    public final LinkBinding3 contentSecond;

    /**
     * Index 8; its value is model.footerText.
     */
    public final StringValueBinding footnoteBinding;

    /**
     * Index 1. Its checked state is two-way bound to model.wz1Selected and its text comes from
     * model.primaryPlanVisible.
     */
    public final subclasses.TabButton tabFirst;

    /**
     * Index 2. It is two-way bound to model.wz2Selected and its text comes from
     * model.extraRowVisible.
     */
    public final subclasses.TabButton tabSecond;

    /**
     * Index 3. It is two-way bound to model.wz34Selected, its text comes from model.detailVisible,
     * and it is hidden unless model.fairUseEnabled is true.
     */
    public final subclasses.TabButton tabThird;

    /**
     * Index 4, the parent of the three tab content includes.
     */
    public final android.widget.RelativeLayout tabContainer;

    /**
     * Bits 0x1 to 0x100000 are local fields 0 to 20 (bit n is 1L << n), 0x200000 marks a new view
     * model, and 0x400000 forces a full rebind. Always read and written under the lock on this.
     * The constructor's invalidateAll() replaces the initial -1.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps the inflated view tree into a nine-slot array using INCLUDES, then hands that array to
     * the second constructor.
     */
    public UsageMonitorDetailBinding(DataBindingComponent bindingComponent, View root) {
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));

    }


    public UsageMonitorDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// 21 local fields: ids 0 to 19 for the model observables registered in executeBindings, and id 20,
// which onFieldChange sends to onContentChanged. bindings[6] goes to the superclass constructor.
super(bindingComponent, root, 21
            , (LinkBinding3) bindings[6]

          );
        // Every include must be assigned before invalidateAll() at the end, because invalidateAll() and hasPendingBindings() call straight
        // into contentFirst, holder, contentSecond and footnoteBinding.
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings read to find this view.
        this.container.setTag(null);
        this.footnoteBinding = (StringValueBinding) bindings[8];
        // Makes this binding the include's container, so the include's rebind requests are routed
        // through this binding.
        setContainedBinding(this.footnoteBinding);
        this.tabFirst = (subclasses.TabButton) bindings[1];
        this.tabFirst.setTag(null);
        this.tabSecond = (subclasses.TabButton) bindings[2];
        this.tabSecond.setTag(null);
        this.tabThird = (subclasses.TabButton) bindings[3];
        this.tabThird.setTag(null);
        this.tabContainer = (android.widget.RelativeLayout) bindings[4];
        this.tabContainer.setTag(null);
        this.contentFirst = (LinkBinding3) bindings[5];
        setContainedBinding(this.contentFirst);
        this.contentSecond = (LinkBinding3) bindings[7];
        setContainedBinding(this.contentSecond);
        setContainedBinding(this.holder);

        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Sets mDirtyFlags to 0x400000 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock and the includes are asked afterwards, outside it.
        // For example, if only footnoteBinding is dirty and mDirtyFlags is 0, the first three
        // checks fail and the fourth returns true.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (contentFirst.hasPendingBindings()) {
            return true;
        }
        if (holder.hasPendingBindings()) {
            return true;
        }
        if (contentSecond.hasPendingBindings()) {
            return true;
        }
        if (footnoteBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR. Since every mask tested in executeBindings() contains 0x400000,
            // this one bit re-reads and re-applies everything.
            mDirtyFlags = 0x400000L;
        }
        // Each include is invalidated as well, so its own bindings re-run when executeBindingsOn
        // reaches it at the end of executeBindings.
        contentFirst.invalidateAll();
        holder.invalidateAll();
        contentSecond.invalidateAll();
        footnoteBinding.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id goes to one handler that marks bit 1L << id. Ids 6, 14 and 16 are the
        // ObservableBooleans for the tab selections, 20 is a LinkBinding3, and the rest are
        // ObservableFields.
        switch (localFieldId) {
            case 0 :
                return onPrimaryTextChanged((ObservableField) object, fieldId);
            case 1 :
                return onFirstStateChanged((ObservableField) object, fieldId);
            case 2 :
                return onGaugeChanged((ObservableField) object, fieldId);
            case 3 :
                return onSecondaryGaugeChanged((ObservableField) object, fieldId);
            case 4 :
                return onSubtitleChanged((ObservableField) object, fieldId);
            case 5 :
                return onCaptionChanged((ObservableField) object, fieldId);
            case 6 :
                return onSelectedTabOneChanged((ObservableBoolean) object, fieldId);
            case 7 :
                return onChartDataChanged((ObservableField) object, fieldId);
            case 8 :
                return onHeadlineChanged((ObservableField) object, fieldId);
            case 9 :
                return onDetailPageChanged((ObservableField) object, fieldId);
            case 10 :
                return onSummaryChanged((ObservableField) object, fieldId);
            case 11 :
                return onFooterTextChanged((ObservableField) object, fieldId);
            case 12 :
                return onGaugeDetailChanged((ObservableField) object, fieldId);
            case 13 :
                return onTitleChanged((ObservableField) object, fieldId);
            case 14 :
                return onSelectedTabTwoChanged((ObservableBoolean) object, fieldId);
            case 15 :
                return onLabelChanged((ObservableField) object, fieldId);
            case 16 :
                return onSelectedTabThreeChanged((ObservableBoolean) object, fieldId);
            case 17 :
                return onLimitChanged((ObservableField) object, fieldId);
            case 18 :
                return onHeaderChanged((ObservableField) object, fieldId);
            case 19 :
                return onVisibleChanged((ObservableField) object, fieldId);
            case 20 :
                return onContentChanged((LinkBinding3) object, fieldId);
        }
        // The return value decides whether a rebind is requested; an unknown id returns false, so
        // nothing is scheduled.
        return false;
    }

    /**
     * Each handler sets only bit 1L << localFieldId and only for fieldId 0. Any other fieldId
     * returns false. The handler names do not match the values executeBindings() registers under the same id: id
     * 0 is extraRowVisible, so a change there sets 0x1.
     */
    public final boolean onPrimaryTextChanged(ObservableField Primary_text, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField and ObservableBoolean send
        // from set().
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 8 holds model.primaryPlanVisible, so 0x100 makes the next pass re-read it and reset
     * tabFirst's text.
     */
    public final boolean onHeadlineChanged(ObservableField headline, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        this.mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 13 holds model.detailVisible; 0x2000 resets tabThird's text.
     */
    public final boolean onTitleChanged(ObservableField title, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        this.mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 3 holds model.zoneFlag; 0x8 resets contentSecond's style.
     */
    public final boolean onSecondaryGaugeChanged(ObservableField secondaryGauge, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 5 holds model.fairUseHelpLabel; 0x20 resets contentSecond's label.
     */
    public final boolean onCaptionChanged(ObservableField caption, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        this.mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x100000 is outside 0x6fffff and every block mask in executeBindings(). This bit alone makes hasPendingBindings() report
     * pending work, but executeBindings() then reads and applies nothing.
     */
    public final boolean onContentChanged(LinkBinding3 content, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        this.mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 4 holds model.primaryLabels; 0x10 resets contentFirst's label.
     */
    public final boolean onSubtitleChanged(ObservableField subtitle, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 1 holds model.fairUseLabel; 0x2 resets holder's icon.
     */
    public final boolean onFirstStateChanged(ObservableField firstState, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 15 holds model.secondaryLabels; 0x8000 resets holder's label.
     */
    public final boolean onLabelChanged(ObservableField label, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        this.mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 12 holds model.zoneLabel; 0x1000 resets holder's style.
     */
    public final boolean onGaugeDetailChanged(ObservableField gaugeDetail, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        this.mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 7 holds model.secondaryItems; 0x80 resets holder's secondary content.
     */
    public final boolean onChartDataChanged(ObservableField chartData, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        this.mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 9 holds model.fairUseItems; 0x200 resets contentFirst's icon.
     */
    public final boolean onDetailPageChanged(ObservableField detailPage, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        this.mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 17 holds model.footerLabel; 0x20000 resets contentSecond's secondary content.
     */
    public final boolean onLimitChanged(ObservableField limit, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        this.mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 10 holds model.fairUseLinkVisible; 0x400 resets contentSecond's icon.
     */
    public final boolean onSummaryChanged(ObservableField summary, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        this.mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 2 holds model.zoneItems; 0x4 resets contentFirst's style.
     */
    public final boolean onGaugeChanged(ObservableField gauge, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 11 holds model.footerText; 0x800 resets the footnote value.
     */
    public final boolean onFooterTextChanged(ObservableField footerText, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        this.mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 19 holds model.fairUseEnabled; 0x80000 re-decides whether tabThird is shown.
     */
    public final boolean onVisibleChanged(ObservableField visible, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        this.mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 6 holds model.wz2Selected; 0x40 resets tabSecond's checked state and holder's visibility.
     */
    public final boolean onSelectedTabOneChanged(ObservableBoolean selectedTabOne, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        this.mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 14 holds model.wz1Selected; 0x4000 resets tabFirst's checked state and contentFirst's
     * visibility.
     */
    public final boolean onSelectedTabTwoChanged(ObservableBoolean selectedTabTwo, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        this.mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 16 holds model.wz34Selected; 0x10000 resets tabThird's checked state and contentSecond's
     * visibility.
     */
    public final boolean onSelectedTabThreeChanged(ObservableBoolean selectedTabThree, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        this.mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 18 holds model.primaryItems; 0x40000 resets contentFirst's secondary content.
     */
    public final boolean onHeaderChanged(ObservableField header, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        this.mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every include, so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        contentFirst.setLifecycleOwner(lifecycleOwner);
        holder.setLifecycleOwner(lifecycleOwner);
        contentSecond.setLifecycleOwner(lifecycleOwner);
        footnoteBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 10 is the model. Any other id returns false and leaves all state
        // untouched.
        if (10 == variableId) {
            setViewModel((UsageDetailViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * A null model is accepted. executeBindings() then clears every bound value and leaves the tab listeners
     * writing nowhere.
     */
    public void setViewModel(UsageDetailViewModel itemModel) {
        // Stored before the flag is set. executeBindings reads mItemModel once per pass, so a
        // model set while a pass runs is picked up by the pass requested below.
        this.mItemModel = itemModel;
        synchronized(this) {
            // 0x200000 is part of every block mask in executeBindings(), so a new model makes every value be
            // re-read.
            mDirtyFlags |= 0x200000L;
        }
        // Uses the same id 10 as setVariable, so observers of this binding learn that the model
        // changed.
        notifyPropertyChanged(10);
        // Only schedules the pass; the values reach the views when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a change that arrives while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the model or a field is null, locals keep these defaults: null, false, or 0 (which
        // is View.VISIBLE). Each apply block below uses the same mask as the read block that fills
        // its value, so a default never overwrites a value that was not re-read.
        int fairUseVisibility = 0;
        int wz2Visibility = 0;
        DialogModel vMFairUseLabel = null;
        DialogModel vMFairUseItems = null;
        DialogModel vMFairUseLinkVisible = null;
        ObservableTrigger vMOnFairUseInfo = null;
        boolean vMWz134Selected = false;
        WorldZones vMSecondaryItems = null;
        WorldZones vMFooterLabel = null;
        WorldZones vMPrimaryItems = null;
        String vMFooterText = null;
        int wz1Visibility = 0;
        String vMPrimaryPlanVisible = null;
        MessageViewState vMZoneItems = null;
        String vMSecondaryLabels = null;
        MessageViewState vMZoneFlag = null;
        String vMDetailVisible = null;
        ObservableTrigger vMOnDataPolicy = null;
        String vMFairUseHelpLabel = null;
        boolean vMWz2Selected = false;
        boolean vMWz34Selected = false;
        MessageViewState vMZoneLabel = null;
        int wz34Visibility = 0;
        String vMPrimaryLabels = null;
        boolean vMFairUseEnabled = false;
        String vMExtraRowVisible = null;

        // Read once, so one pass never mixes values from two models.
        UsageDetailViewModel itemModel = this.mItemModel;
        // Skips every read when the only bits set are outside 0x6fffff.
        if ((dirtyFlags & 0x6fffffL) != 0) {

            // A field is re-read when its own bit, 0x200000 (new model) or 0x400000 (full rebind)
            // is set. Example: dirtyFlags 0x1 gives 0x1 & 0x600001 != 0, so extraRowVisible is
            // read, while 0x1 & 0x600002 is 0 and fairUseLabel is skipped.
            if ((dirtyFlags & 0x600001L) != 0) {
                    ObservableField field = null;
                    if (itemModel != null) {
                        // read model.extraRowVisible
                        field = itemModel.getExtraRowVisible();
                    }
                    // Points the id 0 listener at the current field. Passing null drops the old
                    // registration, so a replaced or null model stops sending changes.
                    updateRegistration(0, field);
                    if (field != null) {
                        vMExtraRowVisible = (String) field.get();
                    }
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                    ObservableField field = null;
                    if (itemModel != null) {
                        // read model.fairUseLabel
                        field = itemModel.getFairUseLabel();
                    }
                    updateRegistration(1, field);
                    if (field != null) {
                        vMFairUseLabel = (DialogModel) field.get();
                    }
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                    ObservableField field = null;
                    if (itemModel != null) {
                        // read model.zoneItems
                        field = itemModel.getZoneItems();
                    }
                    updateRegistration(2, field);
                    if (field != null) {
                        vMZoneItems = (MessageViewState) field.get();
                    }
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                    ObservableField field = null;
                    if (itemModel != null) {
                        // read model.zoneFlag
                        field = itemModel.getZoneFlag();
                    }
                    updateRegistration(3, field);
                    if (field != null) {
                        vMZoneFlag = (MessageViewState) field.get();
                    }
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                    ObservableField field = null;
                    if (itemModel != null) {
                        // read model.primaryLabels
                        field = itemModel.getPrimaryLabels();
                    }
                    updateRegistration(4, field);
                    if (field != null) {
                        vMPrimaryLabels = (String) field.get();
                    }
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                    ObservableField field = null;
                    if (itemModel != null) {
                        // read model.fairUseHelpLabel
                        field = itemModel.getFairUseHelpLabel();
                    }
                    updateRegistration(5, field);
                    if (field != null) {
                        vMFairUseHelpLabel = (String) field.get();
                    }
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                    ObservableBoolean flag = null;
                    if (itemModel != null) {
                        // read model.wz2Selected
                        flag = itemModel.getWz2Selected();
                    }
                    // An ObservableBoolean, matching the cast for id 6 in onFieldChange.
                    updateRegistration(6, flag);
                    if (flag != null) {
                        // A null ObservableBoolean leaves tabSecond unchecked and holder hidden.
                        vMWz2Selected = flag.get();
                    }


                if((dirtyFlags & 0x600040L) != 0) {
                    if(vMWz2Selected) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // content visible only while model.wz2Selected is set
                    wz2Visibility = ((vMWz2Selected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                    ObservableField field = null;
                    if (itemModel != null) {
                        // read model.secondaryItems
                        field = itemModel.getSecondaryItems();
                    }
                    updateRegistration(7, field);
                    if (field != null) {
                        vMSecondaryItems = (WorldZones) field.get();
                    }
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                    ObservableField field = null;
                    if (itemModel != null) {
                        // read model.primaryPlanVisible
                        field = itemModel.getPrimaryPlanVisible();
                    }
                    updateRegistration(8, field);
                    if (field != null) {
                        vMPrimaryPlanVisible = (String) field.get();
                    }
            }
            // The two triggers come from plain getters, not observables, so nothing is registered
            // and they are re-read only for a new model or a full rebind. With a null model both
            // stay null, and null is passed to all three includes.
            if ((dirtyFlags & 0x600000L) != 0) {

                    if (itemModel != null) {
                        // read model.OnFairUseInfo()
                        vMOnFairUseInfo = itemModel.getOnFairUseInfo();
                        // read model.OnDataPolicy()
                        vMOnDataPolicy = itemModel.getOnDataPolicy();
                    }


            }
            if ((dirtyFlags & 0x600200L) != 0) {
                    ObservableField field = null;
                    if (itemModel != null) {
                        // read model.fairUseItems
                        field = itemModel.getFairUseItems();
                    }
                    updateRegistration(9, field);
                    if (field != null) {
                        vMFairUseItems = (DialogModel) field.get();
                    }
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                    ObservableField field = null;
                    if (itemModel != null) {
                        // read model.fairUseLinkVisible
                        field = itemModel.getFairUseLinkVisible();
                    }
                    updateRegistration(10, field);
                    if (field != null) {
                        vMFairUseLinkVisible = (DialogModel) field.get();
                    }
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                    ObservableField field = null;
                    if (itemModel != null) {
                        // read model.footerText
                        field = itemModel.getFooterText();
                    }
                    updateRegistration(11, field);
                    if (field != null) {
                        vMFooterText = (String) field.get();
                    }
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                    ObservableField field = null;
                    if (itemModel != null) {
                        // read model.zoneLabel
                        field = itemModel.getZoneLabel();
                    }
                    updateRegistration(12, field);
                    if (field != null) {
                        vMZoneLabel = (MessageViewState) field.get();
                    }
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                    ObservableField field = null;
                    if (itemModel != null) {
                        // read model.detailVisible
                        field = itemModel.getDetailVisible();
                    }
                    updateRegistration(13, field);
                    if (field != null) {
                        vMDetailVisible = (String) field.get();
                    }
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                    ObservableBoolean flag = null;
                    if (itemModel != null) {
                        // read model.wz1Selected
                        flag = itemModel.getWz1Selected();
                    }
                    updateRegistration(14, flag);
                    if (flag != null) {
                        // Named vMWz134Selected but holds model.wz1Selected; it drives tabFirst
                        // and contentFirst.
                        vMWz134Selected = flag.get();
                    }


                if((dirtyFlags & 0x604000L) != 0) {
                    if(vMWz134Selected) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // content visible only while model.wz1Selected is set
                    wz1Visibility = ((vMWz134Selected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                    ObservableField field = null;
                    if (itemModel != null) {
                        // read model.secondaryLabels
                        field = itemModel.getSecondaryLabels();
                    }
                    updateRegistration(15, field);
                    if (field != null) {
                        vMSecondaryLabels = (String) field.get();
                    }
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                    ObservableBoolean flag = null;
                    if (itemModel != null) {
                        // read model.wz34Selected
                        flag = itemModel.getWz34Selected();
                    }
                    updateRegistration(16, flag);
                    if (flag != null) {
                        vMWz34Selected = flag.get();
                    }


                if((dirtyFlags & 0x610000L) != 0) {
                    if(vMWz34Selected) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // content visible only while model.wz34Selected is set
                    wz34Visibility = ((vMWz34Selected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                    ObservableField field = null;
                    if (itemModel != null) {
                        // read model.footerLabel
                        field = itemModel.getFooterLabel();
                    }
                    updateRegistration(17, field);
                    if (field != null) {
                        vMFooterLabel = (WorldZones) field.get();
                    }
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                    ObservableField field = null;
                    if (itemModel != null) {
                        // read model.primaryItems
                        field = itemModel.getPrimaryItems();
                    }
                    updateRegistration(18, field);
                    if (field != null) {
                        vMPrimaryItems = (WorldZones) field.get();
                    }
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                    ObservableField field = null;
                    if (itemModel != null) {
                        // read model.fairUseEnabled
                        field = itemModel.getFairUseEnabled();
                    }
                    updateRegistration(19, field);
                    // safeUnbox turns a null field or a null Boolean into false, so the third tab
                    // is hidden unless the field holds true.
                    vMFairUseEnabled = ViewDataBinding.safeUnbox(field != null ? (Boolean) field.get() : null);


                if((dirtyFlags & 0x680000L) != 0) {
                    if(vMFairUseEnabled) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // third tab visible only while model.fairUseEnabled is set
                    fairUseVisibility = ((vMFairUseEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x600800L) != 0) {

            // The footnote include applies this value when executeBindingsOn reaches it at the end
            // of the pass.
            this.footnoteBinding.setValue(vMFooterText);
        }
        if ((dirtyFlags & 0x604000L) != 0) {

            // setChecked changes the button only when its state differs. Writing back the value a
            // tab listener just stored therefore does not fire that listener again.
            CompoundButtonBindingAdapter.setChecked(this.tabFirst, vMWz134Selected);
            // contentFirst is shown only while wz1Selected is true, so the first tab and its
            // content stay in step.
            this.contentFirst.getRoot().setVisibility(wz1Visibility);
        }
        if ((dirtyFlags & 0x600100L) != 0) {

            TextViewBindingAdapter.setText(this.tabFirst, vMPrimaryPlanVisible);
        }
        // Listeners are attached only on a full rebind, not on a model change, because each one
        // reads mItemModel at the moment the tab changes.
        if ((dirtyFlags & 0x400000L) != 0) {

            // null for the plain checked listener; the inverse listener runs on every checked
            // change and writes the new state into the model.
            CompoundButtonBindingAdapter.setListeners(this.tabFirst, null, firstTabCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.tabSecond, null, secondTabCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.tabThird, null, thirdTabCheckedListener);
        }
        if ((dirtyFlags & 0x600040L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.tabSecond, vMWz2Selected);
            // holder is the second tab's content and follows wz2Selected.
            this.holder.getRoot().setVisibility(wz2Visibility);
        }
        if ((dirtyFlags & 0x600001L) != 0) {

            TextViewBindingAdapter.setText(this.tabSecond, vMExtraRowVisible);
        }
        if ((dirtyFlags & 0x610000L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.tabThird, vMWz34Selected);
            this.contentSecond.getRoot().setVisibility(wz34Visibility);
        }
        if ((dirtyFlags & 0x602000L) != 0) {

            TextViewBindingAdapter.setText(this.tabThird, vMDetailVisible);
        }
        if ((dirtyFlags & 0x680000L) != 0) {

            // fairUseEnabled hides only the tab itself. tabThird's checked state and
            // contentSecond's visibility are still set by the wz34Selected block.
            this.tabThird.setVisibility(fairUseVisibility);
        }
        if ((dirtyFlags & 0x600000L) != 0) {

            // The same two triggers go to all three includes.
            this.contentFirst.setPrimaryContent(vMOnFairUseInfo);
            this.contentFirst.setTertiaryContent(vMOnDataPolicy);
            this.contentSecond.setPrimaryContent(vMOnFairUseInfo);
            this.contentSecond.setTertiaryContent(vMOnDataPolicy);
            this.holder.setPrimaryContent(vMOnFairUseInfo);
            this.holder.setTertiaryContent(vMOnDataPolicy);
        }
        if ((dirtyFlags & 0x640000L) != 0) {

            // Each include gets four values of its own. contentFirst uses primaryItems,
            // primaryLabels, zoneItems and fairUseItems. contentSecond uses footerLabel,
            // fairUseHelpLabel, zoneFlag and fairUseLinkVisible. holder uses secondaryItems,
            // secondaryLabels, zoneLabel and fairUseLabel.
            this.contentFirst.setSecondaryContent(vMPrimaryItems);
        }
        if ((dirtyFlags & 0x600010L) != 0) {

            this.contentFirst.setLabel(vMPrimaryLabels);
        }
        if ((dirtyFlags & 0x600004L) != 0) {

            this.contentFirst.setStyle(vMZoneItems);
        }
        if ((dirtyFlags & 0x600200L) != 0) {

            this.contentFirst.setIcon(vMFairUseItems);
        }
        if ((dirtyFlags & 0x620000L) != 0) {

            this.contentSecond.setSecondaryContent(vMFooterLabel);
        }
        if ((dirtyFlags & 0x600020L) != 0) {

            this.contentSecond.setLabel(vMFairUseHelpLabel);
        }
        if ((dirtyFlags & 0x600008L) != 0) {

            this.contentSecond.setStyle(vMZoneFlag);
        }
        if ((dirtyFlags & 0x600400L) != 0) {

            this.contentSecond.setIcon(vMFairUseLinkVisible);
        }
        if ((dirtyFlags & 0x600080L) != 0) {

            this.holder.setSecondaryContent(vMSecondaryItems);
        }
        if ((dirtyFlags & 0x608000L) != 0) {

            this.holder.setLabel(vMSecondaryLabels);
        }
        if ((dirtyFlags & 0x601000L) != 0) {

            this.holder.setStyle(vMZoneLabel);
        }
        if ((dirtyFlags & 0x600002L) != 0) {

            this.holder.setIcon(vMFairUseLabel);
        }
        // Runs the includes' pending bindings now, after every setter above, so their views show
        // this pass before it returns. They run in the order contentFirst, holder, contentSecond,
        // footnote.
        ViewDataBinding.executeBindingsOn(this.contentFirst);
        ViewDataBinding.executeBindingsOn(this.holder);
        ViewDataBinding.executeBindingsOn(this.contentSecond);
        ViewDataBinding.executeBindingsOn(this.footnoteBinding);
    }

    /**
     * The two-way half for tabFirst copies isChecked() into model.wz1Selected. Example: the user
     * checks tabFirst, set(true) fires id 14, and 0x4000 is set. The next pass then shows
     * contentFirst and calls setChecked(true), which does nothing because the tab is already
     * checked.
     */
    public InverseBindingListener firstTabCheckedListener = new InverseBindingListener(){
        @Override
        public void onChange() {
                // Inverse of model.wz1Selected
                boolean wz1Selected = UsageMonitorDetailBinding.this.tabFirst.isChecked();
                // model
                UsageDetailViewModel itemModel = UsageMonitorDetailBinding.this.mItemModel;
                // model.wz1Selected
                ObservableBoolean wz1SelectedModel = null;
                // model != null
                boolean itemModelJavaUtilObjectsNonNull = false;
                // model.wz1Selected != null
                boolean wz1SelectedModelJavaUtilObjectsNonNull = false;



                // With no model, or no wz1Selected field, the change is dropped: the model stays
                // as it was and the tab keeps the state the user gave it.
                itemModelJavaUtilObjectsNonNull = (itemModel) != (null);
                if (itemModelJavaUtilObjectsNonNull) {


                    wz1SelectedModel = itemModel.getWz1Selected();

                    wz1SelectedModelJavaUtilObjectsNonNull = (wz1SelectedModel) != (null);
                    if (wz1SelectedModelJavaUtilObjectsNonNull) {



                        // ObservableBoolean.set notifies only when the value differs; when it
                        // does, id 14 comes back through onFieldChange.
                        wz1SelectedModel.set(wz1Selected);
                    }
                }
        }
    };
    /**
     * Works like firstTabCheckedListener, but for tabSecond and model.wz2Selected, which is
     * registered under id 6 and toggles holder.
     */
    public InverseBindingListener secondTabCheckedListener = new InverseBindingListener(){
        @Override
        public void onChange() {
                // Inverse of model.wz2Selected
                boolean wz2Selected = UsageMonitorDetailBinding.this.tabSecond.isChecked();
                // model
                UsageDetailViewModel itemModel = UsageMonitorDetailBinding.this.mItemModel;
                // model.wz2Selected
                ObservableBoolean wz2SelectedModel = null;
                // model != null
                boolean itemModelJavaUtilObjectsNonNull = false;
                // model.wz2Selected != null
                boolean wz2SelectedModelJavaUtilObjectsNonNull = false;



                itemModelJavaUtilObjectsNonNull = (itemModel) != (null);
                if (itemModelJavaUtilObjectsNonNull) {


                    wz2SelectedModel = itemModel.getWz2Selected();

                    wz2SelectedModelJavaUtilObjectsNonNull = (wz2SelectedModel) != (null);
                    if (wz2SelectedModelJavaUtilObjectsNonNull) {



                        wz2SelectedModel.set(wz2Selected);
                    }
                }
        }
    };
    /**
     * Handles tabThird and model.wz34Selected (id 16), which toggles contentSecond. The user can
     * only reach tabThird while fairUseEnabled keeps it visible.
     */
    public InverseBindingListener thirdTabCheckedListener = new InverseBindingListener(){
        @Override
        public void onChange() {
                // Inverse of model.wz34Selected
                boolean wz34Selected = UsageMonitorDetailBinding.this.tabThird.isChecked();
                // model
                UsageDetailViewModel itemModel = UsageMonitorDetailBinding.this.mItemModel;
                // model.wz34Selected
                ObservableBoolean wz34SelectedModel = null;
                // model != null
                boolean itemModelJavaUtilObjectsNonNull = false;
                // model.wz34Selected != null
                boolean wz34SelectedModelJavaUtilObjectsNonNull = false;



                itemModelJavaUtilObjectsNonNull = (itemModel) != (null);
                if (itemModelJavaUtilObjectsNonNull) {


                    wz34SelectedModel = itemModel.getWz34Selected();

                    wz34SelectedModelJavaUtilObjectsNonNull = (wz34SelectedModel) != (null);
                    if (wz34SelectedModelJavaUtilObjectsNonNull) {



                        wz34SelectedModel.set(wz34Selected);
                    }
                }
        }
    };
}
