/*
 * Binds four text views and a button inside a scroll view to a HotlineViewModel. The text views
 * and the button label are filled from fixed key pairs through ViewBindings, and only on a full
 * rebind. The button's command is rebound whenever the item or the whole layout changes.
 * setHotlineItem and invalidateAll set bits in dirtyFlags and request a rebind, and
 * executeBindings later updates only the views whose bits are set. Nothing inside the model is
 * observed, so model changes reach the views only through a new setHotlineItem or invalidateAll
 * call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import action.model.ObservableTrigger;
import app.ui.binding.CommandBinder;
import app.ui.binding.ViewBindings;

import quadalia.myo2.help.hotline.HotlineViewModel;

import subclasses.ExtButton;
import subclasses.ExtScrollView;

public class HotlineBinding2 extends HotlineBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public final ExtButton hotlineButton;
    public final TextView costAnnouncement;
    public final TextView sectionHeader;
    public final TextView weekdayHours;
    public final TextView weekendHours;
    public final ExtScrollView scrollView;
    /**
     * Bit 1 means the hotline item changed and bit 2 means everything must be rebound; 0 means the
     * views are current.
     */
    public long dirtyFlags;

    static {
        INCLUDES = null;
        VIEW_IDS = null;
    }

    public HotlineBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the six bound views into an array whose indexes 0 to 5 the other
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    public HotlineBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The -1 is replaced at the end of the constructor by invalidateAll, which sets only bit
        // 2.
        this.dirtyFlags = -1L;
        this.scrollView = (ExtScrollView)bindings[0];
        this.scrollView.setTag((Object)null);
        this.sectionHeader = (TextView)bindings[1];
        this.sectionHeader.setTag((Object)null);
        this.weekdayHours = (TextView)bindings[2];
        this.weekdayHours.setTag((Object)null);
        this.weekendHours = (TextView)bindings[3];
        this.weekendHours.setTag((Object)null);
        this.hotlineButton = (ExtButton)bindings[4];
        this.hotlineButton.setTag((Object)null);
        this.costAnnouncement = (TextView)bindings[5];
        this.costAnnouncement.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending bit 1 is dropped; bit 2 alone still
            // passes both the mask-2 text branch and the mask-3 command branch.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false, so the caller can tell the
        // variable was not applied.
        if(10 == variableId) {
            this.setHotlineItem((HotlineViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setHotlineItem(HotlineViewModel HotlineItem) {
        this.hotlineItem = HotlineItem;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setter that runs during this
            // pass marks work that is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        HotlineViewModel item = this.hotlineItem;
        ObservableTrigger barSelectedTrigger = null;
        // Mask 3 matches either bit, so the trigger is read after a new item or a full rebind;
        // with a null item it stays null and the button is bound to no command.
        if((dirtyFlags & 3L) != 0L && item != null) {
            barSelectedTrigger = item.getOnBarSelected();
        }

        if((dirtyFlags & 2L) != 0L) {
            ViewBindings.setCmsTextWithArgs(this.sectionHeader, "contactReason", "orderHotlineSectionHeader");
            ViewBindings.setCmsTextWithArgs(this.weekdayHours, "contactReason", "orderHotlineOpeningHoursWeekdays");
            ViewBindings.setCmsTextWithArgs(this.weekendHours, "contactReason", "orderHotlineOpeningHoursWeekend");
            ViewBindings.setCmsButtonText(this.hotlineButton, "contactReason", "orderHotlineButtonText");
            ViewBindings.setCmsHtmlTextWithArgs(this.costAnnouncement, "contactReason", "orderHotlineCostAnnouncement");
        }

        if((dirtyFlags & 3L) != 0L) {
            CommandBinder.bindLinkCommand(this.hotlineButton, barSelectedTrigger, (String)null, (String)null, (String)null);
        }

    }
}
