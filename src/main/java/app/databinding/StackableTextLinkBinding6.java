/*
 * Binds up to three variables to a single ExtStackableTextLink view: a FrontEndNamed item whose
 * name becomes the link text, a ResultDispatcher whose result source drives the link command, and
 * a Boolean that controls the divider. Each setter stores its value in an inherited field, sets
 * its own dirty bit and requests a rebind. executeBindings later takes and clears the bits under
 * the lock and updates only the view properties whose inputs changed. The bits are 0x1 for the
 * item, 0x2 for the details, 0x4 for the divider and 0x8 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import action.model.ObservableTrigger;

import app.dialog3.FrontEndNamed;
import app.dialog3.ResultDispatcher;
import app.ui.binding.CommandBinder;

import velsalix.ExtStackableTextLink;

public class StackableTextLinkBinding6 extends BaseFormBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    // views
    public final velsalix.ExtStackableTextLink textLink;

    // transient values
    public long mDirtyFlags = -1L;

    public StackableTextLinkBinding6(DataBindingComponent bindingComponent, View root) {
        // The view count of 1 sizes the bindings array, so only the root view at index 0 is
        // mapped; with no includes and no id map, nothing else is looked up.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    public StackableTextLinkBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots are reserved, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);

        textLink = (velsalix.ExtStackableTextLink) bindings[0];
        textLink.setTag(null);

        setRootTag(root);
        // invalidateAll replaces the initial -1 with 8, so the first pass runs as a full rebind
        // through the 0x8 bit.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids not listed make this return false, so the caller can treat the variable as unknown;
        // a value of the wrong type for a listed id fails the cast with ClassCastException.
        if (10 == variableId) {
            setLinkItem((FrontEndNamed) variable);
        }
        else if (29 == variableId) {
            setLinkDetails((ResultDispatcher) variable);
        }
        else if (22 == variableId) {
            setHasDivider((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLinkItem(FrontEndNamed LinkItem) {
        this.firstAction = LinkItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setHasDivider(Boolean HasDivider) {
        // Stored in the inherited field named enabled, which executeBindings() reads back.
        this.enabled = HasDivider;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setLinkDetails(ResultDispatcher LinkDetails) {
        this.selection = LinkDetails;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final FrontEndNamed linkItem = this.firstAction;
        final ResultDispatcher linkDetails = this.selection;
        final Boolean hasDivider = this.enabled;

        java.lang.String linkItemFrontEndName = null;
        ObservableTrigger linkDetailsResultSource = null;
        boolean hasDividerNot = false;

        // 0xb covers the item, the details or a full rebind; the command needs both the details'
        // result source and linkItem, so a change to either rebinds it. Example: after setLinkItem
        // alone the flags are 0x1, which hits 0xb and 0x9 but not 0xc, so the text and command
        // refresh while the divider is left as is.
        if ((dirtyFlags & 0xbL) != 0) {
                if ((dirtyFlags & 0x9L) != 0) {

                        if (linkItem != null) {
                            // read linkItem.frontEndName
                            linkItemFrontEndName = linkItem.getFrontEndName();
                        }
                }
                if (linkDetails != null) {
                    // read linkDetails.resultSource
                    linkDetailsResultSource = linkDetails.getResultSource();
                }
        }
        // safeUnbox maps null to false, so a null or false hasDivider passes true to
        // setDividerVisible, and true passes false.
        if ((dirtyFlags & 0xcL) != 0) {


                // read !hasDivider
                hasDividerNot = !ViewDataBinding.safeUnbox(hasDivider);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.textLink.setDividerVisible(hasDividerNot);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.textLink.setText(linkItemFrontEndName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            CommandBinder.bindLinkCommand(this.textLink, linkDetailsResultSource, linkItem, null, null);
        }
    }

}
