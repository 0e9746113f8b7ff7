/*
 * executeBindings() registers each of the DialogModel's seven observables in slots 0 to 6 through
 * updateRegistration: title, content list, hint, cancelable flag, buttons list, message and
 * subtitle. A later change to one of them reaches onFieldChange, which sets that slot's bit, and
 * the returned true makes the base class request a rebind. The hint feeds statusText, the message
 * feeds the value row, and the cancelable flag shows or hides the whole detailsLayout. After
 * writing views, executeBindings() records which lists and layout ids it bound, so the next
 * ExtListContainer.bindItems call receives the previous values alongside the new ones.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import quadalia.myo2.arch.view.list.ExtListContainer;
import quadalia.myo2.utils.StringUtils;
import app.dialog4.DialogModel;
import velsalix.StatusText;
import app.resources.LayoutIds;
import subclasses.ExtLinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a DialogModel to a details block with a title, subtitle, status text with chevron, a value
 * row and two item lists. Each observed field has its own dirty bit, so executeBindings() only touches the views
 * whose inputs changed.
 */
public class MibeVoDetailsBinding extends LayoutBinding2
{
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * List and layout id last handed to bindItems for infoList; they are passed back in as the old
     * values on the next rebind of that list.
     */
    public ObservableList infoEntries;
    public int infoEntryLayoutId;
    // Bits 0x1-0x40 track the observed fields, 0x80 the view model and 0x100 a full rebind.
    public long mDirtyFlags;
    public final ExtLinearLayout detailsLayout;
    public final ExtListContainer infoList;
    public final LinearLayout valueLayout;
    public final TextView valueText;
    /**
     * View model last handed to either list; both lists share it, so whichever list was rebound
     * most recently sets it.
     */
    public DialogModel viewModel2;
    /**
     * List and layout id last handed to bindItems for statusList, passed back as the old values
     * next time.
     */
    public ObservableList statusEntries;
    public int statusEntryLayoutId;
    public final ExtListContainer statusList;
    public final TextView subtitleText;
    public final StatusText statusText;
    public final TextView titleText;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Collects eight views, in the index order 0 to 7 that the array constructor reads.
     */
    public MibeVoDetailsBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, MibeVoDetailsBinding.sIncludes, MibeVoDetailsBinding.sViewsWithIds));
    }
    
    public MibeVoDetailsBinding(final DataBindingComponent component, final View view, final Object[] array) {
        // 7 is the number of observable slots, matching registration ids 0 to 6 in
        // executeBindings().
        super(component, view, 7);
        // All bits set, so the binding counts as dirty until invalidateAll() below narrows the flags to the
        // full-rebind bit.
        this.mDirtyFlags = -1L;
        (this.detailsLayout = (ExtLinearLayout)array[0]).setTag((Object)null);
        (this.titleText = (TextView)array[1]).setTag((Object)null);
        (this.subtitleText = (TextView)array[2]).setTag((Object)null);
        (this.statusText = (StatusText)array[3]).setTag((Object)null);
        (this.infoList = (ExtListContainer)array[4]).setTag((Object)null);
        (this.statusList = (ExtListContainer)array[5]).setTag((Object)null);
        (this.valueLayout = (LinearLayout)array[6]).setTag((Object)null);
        (this.valueText = (TextView)array[7]).setTag((Object)null);
        // Stores this binding as the root view's tag so it can be found from the view.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * Slot 4, the buttons list. Any change id other than 0 is ignored and returns false, so no
     * rebind is asked for. Id 0 sets 0x10, which the 0x190 mask turns into a statusList rebind.
     */
    private boolean onChangeStatusEntries(final ObservableList observable, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }
    
    /**
     * True while any bit is set, including bits set by setters or field changes before executeBindings() has
     * run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
    
    /**
     * Assigns rather than ORs. Any bits already set are replaced by 0x100 alone, and because every
     * mask in executeBindings() contains 0x100, all views are rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Dispatches on the slot given in updateRegistration, and each handler sets bit 1 << slot.
        // For example, slot 5, the message, sets 0x20, which hits the 0x1A0 mask. Unknown slots
        // return false.
        switch (n) {
            default: {
                return false;
            }
            case 6: {
                return this.onChangeSubtitle((ObservableField)o, n2);
            }
            case 5: {
                return this.onChangeValueText((ObservableField)o, n2);
            }
            case 4: {
                return this.onChangeStatusEntries((ObservableList)o, n2);
            }
            case 3: {
                return this.onChangeVisible((ObservableBoolean)o, n2);
            }
            case 2: {
                return this.onChangeStatusText((ObservableField)o, n2);
            }
            case 1: {
                return this.onChangeInfoEntries((ObservableList)o, n2);
            }
            case 0: {
                return this.onChangeTitle((ObservableField)o, n2);
            }
        }
    }
    
    @Override
    public boolean setVariable(final int n, final Object viewModel) {
        boolean b = true;
        // Only id 10 is accepted; for id 10 a value that is not a DialogModel throws
        // ClassCastException at the cast.
        if (10 != n) {
            b = false;
        }
        else {
            this.setViewModel((DialogModel)viewModel);
        }
        return b;
    }
    
    @Override
    public void setViewModel(final DialogModel viewModel) {
        // 0x80 is in every mask in executeBindings(), so a new view model re-reads and
        // re-registers all seven observables and rebinds both click triggers.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock; bits set during the pass stay for
            // the next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DialogModel viewModel = this.viewModel;
        String title;
        String status;
        boolean hasStatus;
        int statusVisibility;
        String value;
        ObservableTrigger statusCommand;
        String subtitle;
        ObservableTrigger valueCommand;
        int detailsVisibility;
        ObservableList statusEntryList;
        int valueVisibility;
        ObservableList infoEntryList;
        // 0x1FF covers all nine input bits, and every later mask lies inside it; when none is set,
        // no view is written.
        if ((0x1FFL & mDirtyFlags) != 0x0L) {
            // Title is read on 0x1, 0x80 or 0x100; for example, flags 0x1 give 0x1 & 0x181 = 0x1,
            // so of the reads only the title runs.
            if ((mDirtyFlags & 0x181L) != 0x0L) {
                ObservableField titleField;
                if (viewModel != null) {
                    titleField = viewModel.getTitle();
                }
                else {
                    titleField = null;
                }
                // Re-registering slot 0 moves the listener to the current field, or drops it when
                // the field is null, so fields of a replaced view model stop causing rebinds.
                this.updateRegistration(0, titleField);
                if (titleField != null) {
                    title = (String)titleField.get();
                }
                else {
                    title = null;
                }
            }
            else {
                title = null;
            }
            if ((mDirtyFlags & 0x182L) != 0x0L) {
                if (viewModel != null) {
                    infoEntryList = viewModel.getContent();
                }
                else {
                    infoEntryList = null;
                }
                this.updateRegistration(1, infoEntryList);
            }
            else {
                infoEntryList = null;
            }
            final long statusFlags = mDirtyFlags & 0x184L;
            // Starts at 8 (View.GONE), so when the message is re-read the row stays hidden unless
            // isNotEmpty passes.
            valueVisibility = 8;
            if (statusFlags != 0x0L) {
                ObservableField statusField;
                if (viewModel != null) {
                    statusField = viewModel.getHint();
                }
                else {
                    statusField = null;
                }
                this.updateRegistration(2, statusField);
                if (statusField != null) {
                    status = (String)statusField.get();
                }
                else {
                    status = null;
                }
                // This one result drives the status visibility and the chevron together.
                hasStatus = StringUtils.isNotEmpty(status);
                if (statusFlags != 0x0L) {
                    // These high bits go only into the local copy, and no later mask tests them,
                    // so they do not change which views are written.
                    mDirtyFlags |= hasStatus ? 0x5000L : 0x2800L;
                }
                if (!hasStatus) {
                    statusVisibility = 8;
                }
                else {
                    statusVisibility = 0;
                }
            }
            else {
                // When the hint is not re-read these defaults go unused, because the status views
                // are only written under the same 0x184 mask.
                status = null;
                hasStatus = false;
                statusVisibility = 0;
            }
            final long visibleFlags = mDirtyFlags & 0x188L;
            if (visibleFlags != 0x0L) {
                ObservableBoolean visibleField;
                if (viewModel != null) {
                    visibleField = viewModel.getCancelable();
                }
                else {
                    visibleField = null;
                }
                this.updateRegistration(3, visibleField);
                boolean visible;
                if (visibleField != null) {
                    visible = visibleField.get();
                }
                else {
                    visible = false;
                }
                if (visibleFlags != 0x0L) {
                    mDirtyFlags |= visible ? 0x10000L : 0x8000L;
                }
                // A false or missing cancelable flag hides detailsLayout; for example, a null view
                // model gives visible false, so visibility 8.
                if (!visible) {
                    detailsVisibility = 8;
                }
                else {
                    detailsVisibility = 0;
                }
            }
            else {
                // Unused when the flag is not re-read, since detailsLayout is only written under
                // the same 0x188 mask.
                detailsVisibility = 0;
            }
            if ((mDirtyFlags & 0x190L) != 0x0L) {
                if (viewModel != null) {
                    statusEntryList = viewModel.getButtons();
                }
                else {
                    statusEntryList = null;
                }
                this.updateRegistration(4, statusEntryList);
            }
            else {
                statusEntryList = null;
            }
            final long valueFlags = mDirtyFlags & 0x1A0L;
            if (valueFlags != 0x0L) {
                ObservableField valueField;
                if (viewModel != null) {
                    valueField = viewModel.getMessage();
                }
                else {
                    valueField = null;
                }
                this.updateRegistration(5, valueField);
                if (valueField != null) {
                    value = (String)valueField.get();
                }
                else {
                    value = null;
                }
                final boolean hasValue = StringUtils.isNotEmpty(value);
                if (valueFlags != 0x0L) {
                    mDirtyFlags |= hasValue ? 0x400L : 0x200L;
                }
                if (hasValue) {
                    valueVisibility = 0;
                }
            }
            else {
                // Unused when the message is not re-read, since the value row is only written
                // under the same 0x1A0 mask.
                value = null;
                valueVisibility = 0;
            }
            // The two click triggers are not observables, so they are re-read only when the view
            // model is replaced or on a full rebind; a null view model gives null triggers.
            if ((mDirtyFlags & 0x180L) != 0x0L && viewModel != null) {
                statusCommand = viewModel.getPositiveListener();
                valueCommand = viewModel.getNegativeListener();
            }
            else {
                statusCommand = null;
                valueCommand = null;
            }
            if ((mDirtyFlags & 0x1C0L) != 0x0L) {
                ObservableField subtitleField;
                if (viewModel != null) {
                    subtitleField = viewModel.getSubtitle();
                }
                else {
                    subtitleField = null;
                }
                this.updateRegistration(6, subtitleField);
                if (subtitleField != null) {
                    subtitle = (String)subtitleField.get();
                }
                else {
                    subtitle = null;
                }
            }
            else {
                subtitle = null;
            }
        }
        else {
            // Nothing in 0x1FF is dirty, so none of the view writes below runs and these values go
            // unused.
            value = null;
            statusCommand = null;
            title = null;
            detailsVisibility = 0;
            status = null;
            subtitle = null;
            valueCommand = null;
            statusEntryList = null;
            valueVisibility = 0;
            hasStatus = false;
            statusVisibility = 0;
            infoEntryList = null;
        }
        // Each view write uses the same mask as the read of its input, so a view is only written
        // with a value computed in this pass.
        if ((mDirtyFlags & 0x188L) != 0x0L) {
            this.detailsLayout.setVisibility(detailsVisibility);
        }
        if ((mDirtyFlags & 0x181L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((0x1C0L & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((0x184L & mDirtyFlags) != 0x0L) {
            // Text, visibility and chevron are written together from the same hint value.
            this.statusText.setText(status);
            this.statusText.setVisibility(statusVisibility);
            this.statusText.setChevronVisible(hasStatus);
        }
        if ((0x180L & mDirtyFlags) != 0x0L) {
            // statusText gets the positive listener and valueText the negative one.
            CommandBinder.bindLinkCommand(this.statusText, statusCommand, null, null, null);
            CommandBinder.bindLinkCommand(this.valueText, valueCommand, null, null, null);
        }
        final long infoFlags = 0x182L & mDirtyFlags;
        if (infoFlags != 0x0L) {
            // The previously bound list, layout id and view model come first, then the new list,
            // the fixed info-entry layout and the current view model.
            ExtListContainer.bindItems(this.infoList, this.infoEntries, this.infoEntryLayoutId, null, this.viewModel2, false, infoEntryList, LayoutIds.o2theme_mibevo_details_ngocs_data_option_info_entry, null, viewModel, false);
        }
        final long statusEntriesFlags = mDirtyFlags & 0x190L;
        if (statusEntriesFlags != 0x0L) {
            // Same pattern as infoList, with the status-entry layout and the buttons list.
            ExtListContainer.bindItems(this.statusList, this.statusEntries, this.statusEntryLayoutId, null, this.viewModel2, false, statusEntryList, LayoutIds.o2theme_mibevo_details_ngocs_data_option_status_entry, null, viewModel, false);
        }
        if ((mDirtyFlags & 0x1A0L) != 0x0L) {
            this.valueLayout.setVisibility(valueVisibility);
            TextViewBindingAdapter.setText(this.valueText, value);
        }
        // Remember what the lists were last bound with.
        if (infoFlags != 0x0L) {
            this.infoEntries = infoEntryList;
            this.infoEntryLayoutId = LayoutIds.o2theme_mibevo_details_ngocs_data_option_info_entry;
            this.viewModel2 = viewModel;
        }
        if (statusEntriesFlags != 0x0L) {
            this.statusEntries = statusEntryList;
            this.statusEntryLayoutId = LayoutIds.o2theme_mibevo_details_ngocs_data_option_status_entry;
            this.viewModel2 = viewModel;
        }
    }
    
    /**
     * Slot 3, the cancelable flag: id 0 sets 0x8, which the 0x188 mask turns into a detailsLayout
     * visibility update; other ids return false.
     */
    public final boolean onChangeVisible(final ObservableBoolean field, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }
    
    /**
     * Slot 6, the subtitle: id 0 sets 0x40, matched by the 0x1C0 mask for subtitleText.
     */
    public final boolean onChangeSubtitle(final ObservableField field, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
            return true;
        }
    }
    
    /**
     * Slot 5, the message: id 0 sets 0x20, which updates both the value row visibility and
     * valueText under 0x1A0.
     */
    public final boolean onChangeValueText(final ObservableField field, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return true;
        }
    }
    
    /**
     * Slot 1, the content list: id 0 sets 0x2, matched by the 0x182 mask that rebinds infoList.
     */
    public final boolean onChangeInfoEntries(final ObservableList observable, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }
    
    /**
     * Slot 2, the hint: id 0 sets 0x4, which rewrites statusText text, visibility and chevron
     * under 0x184.
     */
    public final boolean onChangeStatusText(final ObservableField field, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }
    
    /**
     * Slot 0, the title: id 0 sets 0x1, matched by the 0x181 mask for titleText.
     */
    public final boolean onChangeTitle(final ObservableField field, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
}
