/*
 * Binds a SwitcherViewModel to a screen of four list containers, each with a header, plus a title,
 * a link and a layout. Each of the model's four ObservableLists is registered as local observable
 * field 0 to 3. A list change sets only its own dirty bit, so executeBindings redraws just that
 * list and its header, while setting the model or calling invalidateAll refreshes everything. The
 * bits are 0x1 to 0x8 for the four lists, 0x10 for the model and 0x20 for a full invalidation. The
 * list fields and entryLayoutId keep the values from the previous pass so that bindItems receives
 * both the old and the new values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalia.myo2.R;
import app.ui.binding.CommandBinder;
import action.model.ObservableTrigger;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.udp.switcher.SwitcherViewModel;

import velsalix.ExtTextLink;

import subclasses.HeaderLayout;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SubscriptionListBinding extends SwitcherListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final HeaderLayout headerSecond;
    @NonNull
    public final HeaderLayout headerFourth;
    @NonNull
    public final HeaderLayout headerFirst;
    @NonNull
    public final HeaderLayout headerThird;

    /**
     * Holds the lists from the previous pass, which are handed to ExtListContainer.bindItems as
     * the old values and replaced at the end of each executeBindings. These are null before the
     * first pass.
     */
    public ObservableList firstListItems;
    public ObservableList secondListItems;
    public ObservableList thirdListItems;
    public ObservableList fourthListItems;
    /**
     * Shared by all four lists as the previous entry layout. It is 0 until the first pass stores
     * the entry layout resource.
     */
    @LayoutRes public int entryLayoutId;

    public long dirtyFlags = -1;
    public SubscriptionListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses twelve slots, all found by tag because no ids are mapped: slot 0 is the root, slots
        // 1, 3, 5 and 7 are the headers, slots 2, 4, 6 and 8 are the list containers, slot 9 is
        // the layout, 10 the title and 11 the link.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public SubscriptionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares four local observable fields, one for each ObservableList registered in
        // executeBindings.
        super(bindingComponent, root, 4
        , (TextView) bindings[10]
        , (ExtTextLink) bindings[11]
        , (LinearLayout) bindings[9]
        , (ExtListContainer) bindings[8]
        , (ExtListContainer) bindings[6]
        , (ExtListContainer) bindings[2]
        , (ExtListContainer) bindings[4]
        );
        this.titleView.setTag(null);
        this.link.setTag(null);
        this.layout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerFirst = (HeaderLayout) bindings[1];
        this.headerFirst.setTag(null);
        this.headerSecond = (HeaderLayout) bindings[3];
        this.headerSecond.setTag(null);
        this.headerThird = (HeaderLayout) bindings[5];
        this.headerThird.setTag(null);
        this.headerFourth = (HeaderLayout) bindings[7];
        this.headerFourth.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.thirdList.setTag(null);
        this.fourthList.setTag(null);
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
                // 0x20 alone is enough, because every mask tested in executeBindings includes it,
                // so all views are rebound.
                dirtyFlags = 32L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls: 0 is the first list, 1 the second, 2
        // the third and 3 the fourth.
        switch (localFieldId) {
            case 0 :
                return onFirstItemsChanged((ObservableList) object, fieldId);
            case 1 :
                return onSecondItemsChanged((ObservableList) object, fieldId);
            case 2 :
                return onThirdItemsChanged((ObservableList) object, fieldId);
            case 3 :
                return onFourthItemsChanged((ObservableList) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstItemsChanged(ObservableList items, int fieldId) {
        // Only fieldId 0 is handled. It sets the list's bit and returns true so the base class
        // schedules a rebind. Any other id returns false and changes nothing; the other three
        // handlers follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFourthItemsChanged(ObservableList items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondItemsChanged(ObservableList items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onThirdItemsChanged(ObservableList items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 10 is the only one accepted; other ids return false.
        if (10 == variableId) {
            setViewModel((SwitcherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SwitcherViewModel ViewModel) {
        this.switcher = ViewModel;
        synchronized(this) {
            // 0x10 is part of every section mask, so a new model makes executeBindings re-read all
            // four lists, their registrations and the texts.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // These locals shadow the fields of the same names. The locals hold the new values read
        // from the model in this pass, and the fields hold the values from the previous pass.
        java.lang.String showFullCmszooButtonText = null;
        ObservableList firstListItems = null;
        java.lang.String emptyCmszooButtonText = null;
        ObservableList thirdListItems = null;
        ObservableTrigger activateLinkCmsPortal = null;
        ObservableList secondListItems = null;
        ObservableList fourthListItems = null;
        int btnEmptyVisibility = 0;
        int btnFullCmszooVisibility = 0;
        int btnAddCmszooVisibility = 0;
        int packListVisibility = 0;
        int btnEmptyCmszooVisibility = 0;
        java.lang.String emptyText = null;
        java.lang.String emptyheadline = null;
        SwitcherViewModel viewModel = this.switcher;


        if ((dirtyFlagsLocal & 0x3fL) != 0) {
            // Mask 0x31 matches bit 0x1 (first list changed), 0x10 (model set) or 0x20 (full
            // invalidation). The other list sections use 0x32, 0x34 and 0x38 in the same way.
            if ((dirtyFlagsLocal & 0x31L) != 0) {
                    if (viewModel != null) {
                        firstListItems = viewModel.getCoaxSubscriptions();
                    }
                    // Re-registers local field 0 on the current list so that later changes reach
                    // onFirstItemsChanged. Passing a null list leaves field 0 unobserved.
                    updateRegistration(0, firstListItems);


                    // A null list counts as not empty, so with no model every header is VISIBLE.
                    // Only an existing empty list gives GONE.
                    boolean firstListItemsIsEmpty1 = false;
                    if (firstListItems != null) {
                        firstListItemsIsEmpty1 = firstListItems.isEmpty();
                    }
                    if((dirtyFlagsLocal & 0x31L) != 0) {
                        if(firstListItemsIsEmpty1) {
                                dirtyFlagsLocal |= 0x800L;
                        }
                        else {
                                dirtyFlagsLocal |= 0x400L;
                        }
                    }

                        // an empty list hides its header
                        btnFullCmszooVisibility = firstListItemsIsEmpty1 ? View.GONE : View.VISIBLE;
            }
            // The texts, the link command and the layout visibility depend only on the model, so
            // they are read just for bit 0x10 or 0x20. With a null model they stay null, and the
            // visibility stays 0, which is View.VISIBLE.
            if ((dirtyFlagsLocal & 0x30L) != 0) {

                    if (viewModel != null) {
                        // getHeaderText(false) goes to headerThird and getHeaderText(true) to
                        // headerFourth below.
                        emptyheadline = viewModel.getHeaderText(false);
                        btnEmptyVisibility = viewModel.getLayoutVisibility();
                        emptyText = viewModel.getLinkText();
                        showFullCmszooButtonText = viewModel.getHeaderText(true);
                        emptyCmszooButtonText = viewModel.getTitleText();
                        activateLinkCmsPortal = viewModel.getLinkCommand();
                    }
            }
            if ((dirtyFlagsLocal & 0x32L) != 0) {
                    if (viewModel != null) {
                        secondListItems = viewModel.getSecondSubscriptions();
                    }
                    updateRegistration(1, secondListItems);


                    boolean secondListItemsIsEmpty1 = false;
                    if (secondListItems != null) {
                        secondListItemsIsEmpty1 = secondListItems.isEmpty();
                    }
                    if((dirtyFlagsLocal & 0x32L) != 0) {
                        if(secondListItemsIsEmpty1) {
                                dirtyFlagsLocal |= 0x200L;
                        }
                        else {
                                dirtyFlagsLocal |= 0x100L;
                        }
                    }

                        btnAddCmszooVisibility = secondListItemsIsEmpty1 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlagsLocal & 0x34L) != 0) {
                    if (viewModel != null) {
                        thirdListItems = viewModel.getThirdSubscriptions();
                    }
                    updateRegistration(2, thirdListItems);


                    boolean thirdListItemsIsEmpty1 = false;
                    if (thirdListItems != null) {
                        thirdListItemsIsEmpty1 = thirdListItems.isEmpty();
                    }
                    if((dirtyFlagsLocal & 0x34L) != 0) {
                        if(thirdListItemsIsEmpty1) {
                                dirtyFlagsLocal |= 0x2000L;
                        }
                        else {
                                dirtyFlagsLocal |= 0x1000L;
                        }
                    }

                        packListVisibility = thirdListItemsIsEmpty1 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlagsLocal & 0x38L) != 0) {
                    if (viewModel != null) {
                        fourthListItems = viewModel.getFourthSubscriptions();
                    }
                    updateRegistration(3, fourthListItems);


                    boolean fourthListItemsIsEmpty1 = false;
                    if (fourthListItems != null) {
                        fourthListItemsIsEmpty1 = fourthListItems.isEmpty();
                    }
                    if((dirtyFlagsLocal & 0x38L) != 0) {
                        if(fourthListItemsIsEmpty1) {
                                dirtyFlagsLocal |= 0x80L;
                        }
                        else {
                                dirtyFlagsLocal |= 0x40L;
                        }
                    }

                        btnEmptyCmszooVisibility = fourthListItemsIsEmpty1 ? View.GONE : View.VISIBLE;
            }
        }
        // Runs only on a model change or a full invalidation, so a list change alone never resets
        // the texts, the link or the layout visibility.
        if ((dirtyFlagsLocal & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, emptyCmszooButtonText);
            this.link.setLinkText(emptyText);
            CommandBinder.bindLinkCommand(this.link, activateLinkCmsPortal, null, null, null);
            this.layout.setVisibility(btnEmptyVisibility);
            this.headerThird.setText(emptyheadline);
            this.headerFourth.setText(showFullCmszooButtonText);
        }
        // each list container gets its previous items and layout next to the new ones
        if ((dirtyFlagsLocal & 0x34L) != 0) {
            // Visibility is paired by value, not by position: the third list's emptiness sets
            // headerFirst, the second list's sets headerSecond, the fourth list's sets headerThird
            // and the first list's sets headerFourth.
            this.headerFirst.setVisibility(packListVisibility);
            // The field values, meaning the previous items and previous layout id, come before the
            // freshly read items and the entry layout. On the first pass the old items are null
            // and the old layout id is 0.
            ExtListContainer.bindItems(this.thirdList, this.thirdListItems, this.entryLayoutId, null, null, false, thirdListItems, R.layout.o2theme_subscription_list_entry, null, null, false);
        }
        if ((dirtyFlagsLocal & 0x32L) != 0) {
            this.headerSecond.setVisibility(btnAddCmszooVisibility);
            // The second list's items go into the fourthList container, and in the next block the
            // fourth list's items go into secondList.
            ExtListContainer.bindItems(this.fourthList, this.secondListItems, this.entryLayoutId, null, null, false, secondListItems, R.layout.o2theme_subscription_list_entry, null, null, false);
        }
        if ((dirtyFlagsLocal & 0x38L) != 0) {
            this.headerThird.setVisibility(btnEmptyCmszooVisibility);
            ExtListContainer.bindItems(this.secondList, this.fourthListItems, this.entryLayoutId, null, null, false, fourthListItems, R.layout.o2theme_subscription_list_entry, null, null, false);
        }
        if ((dirtyFlagsLocal & 0x31L) != 0) {
            this.headerFourth.setVisibility(btnFullCmszooVisibility);
            ExtListContainer.bindItems(this.firstList, this.firstListItems, this.entryLayoutId, null, null, false, firstListItems, R.layout.o2theme_subscription_list_entry, null, null, false);
        }
        // The fields are updated only after every bindItems call, so each call above still sees
        // the previous pass's values. Moving these assignments earlier would give bindItems the
        // same list as both old and new.
        if ((dirtyFlagsLocal & 0x31L) != 0) {
            this.firstListItems = firstListItems;
            // All four sections write the same resource here, so entryLayoutId holds it after any
            // one section runs.
            this.entryLayoutId = R.layout.o2theme_subscription_list_entry;
        }
        if ((dirtyFlagsLocal & 0x38L) != 0) {
            this.fourthListItems = fourthListItems;
            this.entryLayoutId = R.layout.o2theme_subscription_list_entry;
        }
        if ((dirtyFlagsLocal & 0x34L) != 0) {
            this.thirdListItems = thirdListItems;
            this.entryLayoutId = R.layout.o2theme_subscription_list_entry;
        }
        if ((dirtyFlagsLocal & 0x32L) != 0) {
            this.secondListItems = secondListItems;
            this.entryLayoutId = R.layout.o2theme_subscription_list_entry;
        }
    }
}
