/*
 * Binds six variables of a usage details screen to two text links and two included layouts. Style
 * goes to the overview card include, icon to the data option include, label and primary and
 * secondary content to the first link, and tertiary content to the second link. Each setter stores
 * its value, ORs its own bit into dirtyFlags, notifies its variable id and requests a rebind.
 * executeBindings takes and clears the flags under the lock, updates only views whose mask matches
 * a set bit, and then flushes both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import velsalix.ExtStackableTextLink;
import action.model.ObservableTrigger;
import app.dialog4.DialogModel;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.ui.binding.CommandBinder;
import app.usage3.WorldZones;
import overview.model.MessageViewState;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked,deprecation")
public class UsageMonitorDetailsBinding extends LinkBinding3 {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 0 (rootLayout) contains the data option include at slot 4, and slot 1 (dataLayout)
        // the overview card at slot 5. faqLink is found by id at slot 6, for seven slots in all.
        includes.setIncludes(0, new String[] {"o2theme_mibevo_details_ngocs_data_option"}, new int[] {4},
                new int[] {LayoutIds.o2theme_mibevo_details_ngocs_data_option});
        includes.setIncludes(1, new String[] {"o2theme_mobile_data_overview_card"}, new int[] {5},
                new int[] {LayoutIds.o2theme_mobile_data_overview_card});
        viewsWithIds.put(ResourceIds.faqLink, 6);
    }

    public final LayoutBinding2 dataOptionInclude;
    public final LinearLayout rootLayout;
    public final LinearLayout dataLayout;
    public final ListItemBindingBase overviewCard;
    public final ExtStackableTextLink firstLink;
    public final ExtStackableTextLink secondLink;

    // dirtyFlags
    public long dirtyFlags = -1;

    public UsageMonitorDetailsBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, includes, viewsWithIds));
    }

    public UsageMonitorDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed; the id-mapped faqLink view goes to the
        // superclass.
        super(component, root, 0, (ExtStackableTextLink) bindings[6]);

        this.dataOptionInclude = ((LayoutBinding2) bindings[4]);
        setContainedBinding(this.dataOptionInclude);
        this.rootLayout = ((LinearLayout) bindings[0]);
        rootLayout.setTag(null);
        this.dataLayout = ((LinearLayout) bindings[1]);
        dataLayout.setTag(null);
        this.overviewCard = ((ListItemBindingBase) bindings[5]);
        setContainedBinding(this.overviewCard);
        this.firstLink = ((ExtStackableTextLink) bindings[2]);
        firstLink.setTag(null);
        this.secondLink = ((ExtStackableTextLink) bindings[3]);
        secondLink.setTag(null);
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
        if (dataOptionInclude.hasPendingBindings()) {
            return true;
        }
        if (overviewCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits are 0x1 style, 0x2 tertiaryContent, 0x4 icon, 0x8 secondaryContent, 0x10
            // primaryContent, 0x20 label and 0x40 full invalidation; every mask in executeBindings
            // includes 0x40, so this refreshes all views.
            dirtyFlags = 0x40;
        }
        dataOptionInclude.invalidateAll();
        overviewCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.dataOptionInclude.setLifecycleOwner(lifecycleOwner);
        // Propagated so both includes observe with the same lifecycle owner as this binding.
        this.overviewCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, telling the caller the variable does not belong to this
        // layout.
        if (26 == variableId) {
            setStyle((MessageViewState) variable);
        } else if (31 == variableId) {
            setTertiaryContent((ObservableTrigger) variable);
        } else if (27 == variableId) {
            setIcon((DialogModel) variable);
        } else if (8 == variableId) {
            setSecondaryContent((WorldZones) variable);
        } else if (7 == variableId) {
            setPrimaryContent((ObservableTrigger) variable);
        } else if (9 == variableId) {
            setLabel((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPrimaryContent(ObservableTrigger primaryContent) {
        this.primaryContent = primaryContent;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setSecondaryContent(WorldZones secondaryContent) {
        this.secondaryContent = secondaryContent;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setStyle(MessageViewState style) {
        this.style = style;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setIcon(DialogModel icon) {
        this.icon = icon;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MessageViewState style = this.style;
        ObservableTrigger tertiaryContent = this.tertiaryContent;
        DialogModel icon = this.icon;
        WorldZones secondaryContent = this.secondaryContent;
        ObservableTrigger primaryContent = this.primaryContent;
        String label = this.label;

        if ((dirtyFlags & 0x44L) != 0) {
            this.dataOptionInclude.setViewModel(icon);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.overviewCard.setViewModel(style);
        }
        // For example, after only setLabel the flags are 0x20: 0x60 matches and the text is set,
        // while 0x44, 0x41, 0x58 and 0x42 do not match, so nothing else is touched.
        if ((dirtyFlags & 0x60L) != 0) {
            this.firstLink.setText(label);
        }
        // Primary and secondary content go into one call, so a change to either (0x10 or 0x8)
        // binds both on the first link again.
        if ((dirtyFlags & 0x58L) != 0) {
            CommandBinder.bindLinkCommand(this.firstLink, primaryContent, secondaryContent, null, null);
        }
        // Mask 0x42 is tertiaryContent or invalidation; tertiaryContent is the only non-null
        // argument the second link gets.
        if ((dirtyFlags & 0x42L) != 0) {
            CommandBinder.bindLinkCommand(this.secondLink, tertiaryContent, null, null, null);
        }

        // Includes are flushed after their view models are set above, so they bind the new models
        // in this same pass.
        executeBindingsOn(this.dataOptionInclude);
        executeBindingsOn(this.overviewCard);
    }

    @Override
    public void setTertiaryContent(ObservableTrigger tertiaryContent) {
        // Uses bit 0x2, which only the second link's mask 0x42 reads.
        this.tertiaryContent = tertiaryContent;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
}
