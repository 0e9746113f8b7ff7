/*
 * Drives one stackable text link from two models: a list item that gives the title and selection
 * state, and a view model that gives the command run on tap. The bits are 0x1 list item, 0x2 view
 * model and 0x4 full invalidation. The title and divider follow mask 0x5; the command follows 0x7
 * because it pairs the view model's listener with the current list item. No observables are
 * registered, so a change inside either model shows only after its setter is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CommandBinder;
import velsalix.ExtStackableTextLink;
import faq.FaqListItem;
import faq.FaqViewModel;
import action.model.ObservableTrigger;

public class StackableLinkBinding2 extends DualModelBinding {
    public long dirtyFlags;

    public final ExtStackableTextLink textLink;

    public StackableLinkBinding2(final DataBindingComponent bindingComponent,
                                 final View root) {
        // One view is mapped: the stackable link is the layout root and sits at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public StackableLinkBinding2(final DataBindingComponent bindingComponent,
                                 final View root,
                                 final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.textLink = (ExtStackableTextLink) bindings[0];
        this.textLink.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId,
                                 final Object object,
                                 final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId,
                               final Object variableValue) {
        boolean variableSet = true;
        if (10 == variableId) {
            setTextItem((FaqListItem) variableValue);
        }
        else if (29 == variableId) {
            setDetailItem((FaqViewModel) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTextItem(final FaqListItem TextItem) {
        this.mPrimaryModel = TextItem;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setDetailItem(final FaqViewModel DetailItem) {
        this.mSecondaryModel = DetailItem;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter called during a pass leaves
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String textItemTitle = null;
        boolean textItemSelected = false;
        ObservableTrigger detailItemClickCommand = null;
        FaqListItem textItem = this.mPrimaryModel;
        FaqViewModel detailItem = this.mSecondaryModel;



        if ((dirtyFlags & 0x7L) != 0) {
            // With a null list item, the title is null and selected stays false.
            if ((dirtyFlags & 0x5L) != 0) {
                if (textItem != null) {
                    // read textItem.selected
                    textItemSelected = textItem.isSelected();
                    // read textItem.title
                    textItemTitle = textItem.getTitle();
                }


                if((dirtyFlags & 0x5L) != 0) {
                    if(textItemSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read !textItem.selected
                textItemSelected = !textItemSelected;
            }


                // The suggestion listener is read for any dirty bit, including a change to the
                // list item alone, because both models feed the command.
                if (detailItem != null) {
                    // read detailItem.suggestionListener
                    detailItemClickCommand = detailItem.getSuggestionListener();
                }
        }
        // The divider flag was inverted before use: a selected item gets setDividerVisible(false),
        // and an unselected or missing item gets true.
        if ((dirtyFlags & 0x5L) != 0) {
            this.textLink.setText(textItemTitle);
            this.textLink.setDividerVisible(textItemSelected);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The list item itself is passed with the listener as the command's argument, so
            // setting either model rebinds it. A null view model binds a null command.
            CommandBinder.bindLinkCommand(this.textLink, detailItemClickCommand, textItem, null, null);
        }
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

}
