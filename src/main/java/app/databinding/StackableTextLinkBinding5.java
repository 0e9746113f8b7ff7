/*
 * Binds a single ExtStackableTextLink to three plain variables held in inherited fields. A
 * LegalMenuItem supplies the title, a LegalAffairsViewModel supplies the click handler, and a
 * Boolean controls the divider. Nothing is observed, so only the setters (bits 0x1, 0x2, 0x4) and
 * invalidateAll (0x8) mark work for executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.legal.LegalAffairsViewModel;
import app.legal.LegalMenuItem;
import app.ui.binding.CommandBinder;

import action.model.ObservableTrigger;

import velsalix.ExtStackableTextLink;

public class StackableTextLinkBinding5 extends DialogBinding  {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    public final ExtStackableTextLink textLink;

    /**
     * mapBindings collects one view, the text link itself at slot 0.
     */
    public StackableTextLinkBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }
    public StackableTextLinkBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always answers false.
        super(bindingComponent, root, 0
            );
        this.textLink = (ExtStackableTextLink) bindings[0];
        this.textLink.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks executeBindings checks (0xb, 0x9, 0xc), so one bit
                // refreshes title, divider and command.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dispatch by variable id: 10 menu item, 29 link info, 22 divider flag. Unknown ids return
     * false, and a mistyped non-null value makes its cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((LegalMenuItem) variable);
        }
        else if (29 == variableId) {
            setLinkInfo((LegalAffairsViewModel) variable);
        }
        else if (22 == variableId) {
            setDividerVisibleFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LegalMenuItem ViewModel) {
        this.menuItem = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * The flag is stored as a nullable Boolean; executeBindings unboxes null as false.
     */
    public void setDividerVisibleFlag(@Nullable Boolean DividerVisibleFlag) {
        this.flag = DividerVisibleFlag;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setLinkInfo(@Nullable LegalAffairsViewModel LinkInfo) {
        this.viewModel = LinkInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under one lock, so a setter called mid-pass leaves its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LegalMenuItem viewModel = menuItem;
        LegalAffairsViewModel linkInfo = this.viewModel;
        Boolean dividerVisibleFlag = flag;
        ObservableTrigger linkInfoClickHandler = null;
        String viewModelTitle = null;
        boolean notDividerVisibleFlag = false;

        // Mask 0xb combines menu item (0x1), link info (0x2) and invalidation (0x8); the flag bit
        // 0x4 is excluded, so a divider change never rebinds the command.
        if ((dirtyFlags & 0xbL) != 0) {

                if ((dirtyFlags & 0x9L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                }

                // The click handler is read whenever 0xb hits, even if only the menu item changed,
                // because the command binding below needs both values.
                if (linkInfo != null) {
                    // read linkInfo.clickHandler
                    linkInfoClickHandler = linkInfo.getClickHandler();
                }
        }
        // The divider is shown inverted: true hides it, while false or null shows it.
        if ((dirtyFlags & 0xcL) != 0) {
            // read !dividerVisibleFlag
            notDividerVisibleFlag = !ViewDataBinding.safeUnbox(dividerVisibleFlag);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.textLink.setText(viewModelTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.textLink.setDividerVisible(notDividerVisibleFlag);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Passes the click handler and the menu item together; either may be null when its
            // variable was never set.
            CommandBinder.bindLinkCommand(this.textLink, linkInfoClickHandler, viewModel, null, null);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
