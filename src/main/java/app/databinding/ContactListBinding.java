/*
 * Binds a SelectContactLanguageViewModel to a title TextView and an ExtListContainer of language
 * entries, both fed from LiveData of that model. setHelpFragment and the LiveData callbacks only
 * mark dirty bits and request a rebind. executeBindings reads and clears the bits, re-registers
 * the LiveData it touches and applies only the affected views. Bit 1 follows the language list
 * (slot 0), bit 2 the title (slot 1), bit 4 a new model and bit 8 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resources.LayoutIds;

import quadalia.myo2.arch.view.list.ExtListContainer;

import quadalia.myo2.help.zalvara.fragments.SelectContactLanguageViewModel;

import java.util.List;

public class ContactListBinding extends ZalvaRaBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    /**
     * Item list, layout id and model from the last list bind, passed back into bindItems on the
     * next one.
     */
    public List oldItems;
    public int oldItemLayout;
    public SelectContactLanguageViewModel oldViewModel;
    public long dirtyFlags = -1L;
    public final LinearLayout container;
    public final TextView titleText;
    public final ExtListContainer listContainer;

    public ContactListBinding(DataBindingComponent bindindComponent, View root) {
        this(bindindComponent, root, mapBindings(bindindComponent, root, 3, includes, viewsWithIds));
    }

    public ContactListBinding(DataBindingComponent bindindComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two LiveData slots; the three mapped views are
        // counted separately.
        super(bindindComponent, root, 2);
        this.container = (LinearLayout)bindings[0];
        this.container.setTag((Object)null);
        this.titleText = (TextView)bindings[1];
        this.titleText.setTag((Object)null);
        this.listContainer = (ExtListContainer)bindings[2];
        this.listContainer.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeLoading(MutableLiveData arg0, int arg1) {
        boolean bl = false;
        if(arg1 == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            bl = true;
        }

        return bl;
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
            this.dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int arg0, Object arg1, int arg2) {
        // Slot 0 is the language list registered in executeBindings, so its handler sets bit 1;
        // slot 1 is the title, handled by onChangeLoading with bit 2.
        switch(arg0) {
            case 0:
                return this.onChangeTitleData((MutableLiveData)arg1, arg2);
            case 1:
                return this.onChangeLoading((MutableLiveData)arg1, arg2);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int arg0, Object arg1) {
        boolean bl = true;
        // Only variable id 42, the id setHelpFragment announces, is accepted.
        if(42 != arg0) {
            return false;
        }
         this.setHelpFragment((SelectContactLanguageViewModel)arg1);

        return bl;
    }

    public final boolean onChangeTitleData(MutableLiveData arg0, int arg1) {
        boolean bl = false;
        if(arg1 == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            bl = true;
        }

        return bl;
    }

    public void setHelpFragment(SelectContactLanguageViewModel helpFragment) {
        this.strategyFragment = helpFragment;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Both values default to null, so a null model or LiveData binds a null title text and a
        // null item list.
        String titleData= null;
        List orderLanguages = null;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SelectContactLanguageViewModel languageFragment = this.strategyFragment;
        if((0xFL & dirtyFlags) != 0L) {
            // Mask 0xD means list, new model or full rebind. Example: a title change alone sets
            // only bit 2, so this branch is skipped, orderLanguages stays null and the list is not
            // rebound.
            if((dirtyFlags & 0xDL) != 0L) {
                LiveData languageList = null;
                if(languageFragment != null) {
                    languageList = languageFragment.getListOfLanguages();
                }
                // Moves slot 0's observer to the current model's list LiveData, or drops it when
                // the model or LiveData is null.
                updateLiveDataRegistration(0, languageList);
                if(languageList != null) {
                    orderLanguages = (List) languageList.getValue();
                }
            }
            if((dirtyFlags & 0xEL) != 0L) {
                LiveData title = null;

                if(languageFragment != null) {
                    title = languageFragment.getHeaderTextData();
                }
                 updateLiveDataRegistration(1, title);
                if(title != null) {
                    titleData = (String) title.getValue();
                }
            }
        }
        if((dirtyFlags & 0xEL) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleData);
        }
        // Computed once so the bind and the bookkeeping below run under the same condition.
        long listDirtyFlags = dirtyFlags & 0xDL;
        if(listDirtyFlags != 0L) {
            // Receives the previous list, layout and model alongside the new list, layout and
            // current model.
            ExtListContainer.bindItems(this.listContainer, this.oldItems, this.oldItemLayout, null, this.oldViewModel, false, orderLanguages, LayoutIds.o2theme_contact_select_language_entry, null, languageFragment, false);
        }
        // remember the bound values so the next rebind can compare against them
        if(listDirtyFlags != 0L) {
            this.oldItems = orderLanguages;
            this.oldItemLayout = LayoutIds.o2theme_contact_select_language_entry;
            this.oldViewModel = languageFragment;
        }
    }
}
