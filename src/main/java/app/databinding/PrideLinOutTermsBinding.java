/*
 * Binds a PortOutDeclarationViewModel to a scroll view with a header and a list. The header text
 * is the model's formatted text for the "portOutDeclaration" key. The list items are the value of
 * the model's title LiveData, cast to a List. setViewModel and LiveData changes set bits in
 * dirtyFlags and request a rebind, and executeBindings applies them. Bit 0x1 is the title
 * LiveData, 0x2 the view model and 0x4 a full invalidate.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PrideLinOutTermsBinding extends ViewModelBinding6 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because all three bound views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    public final subclasses.ExtScrollView rootScrollView;
    public final quadalia.myo2.arch.view.list.ExtListContainer itemList;
    public final subclasses.HeaderLayout titleHeader;
    /**
     * Written at the end of each pass that rebinds the list and passed back to bindItems on the
     * next pass as the previous values.
     */
    public java.util.List previousItems;
    public int previousTemplateId;
    // runtime
    public long dirtyFlags = -1;

    public PrideLinOutTermsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PrideLinOutTermsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the title LiveData slot 0, matching
        // updateLiveDataRegistration(0, ...) and onFieldChange case 0.
        super(bindingComponent, root, 1);
        this.rootScrollView = (subclasses.ExtScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.titleHeader = (subclasses.HeaderLayout) bindings[1];
        this.titleHeader.setTag(null);
        this.itemList = (quadalia.myo2.arch.view.list.ExtListContainer) bindings[2];
        this.itemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits in both masks used later (0x6 and 0x7), so one invalidate rebinds the
                // header and the list.
                dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false without changing state.
        if (10 == variableId) {
            setViewModel((app.portout.PortOutDeclarationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable app.portout.PortOutDeclarationViewModel ViewModel) {
        // A null model is accepted; the next pass then sets a null header text and a null item
        // list, and observation of the title LiveData stops.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleLiveData(androidx.lifecycle.LiveData TitleLiveData, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData value; other ids mark nothing and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so an update that lands during binding sets a bit
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List viewModelFormattedTextPortOutDeclarationViewModelTitleJavaUtilListAppResourcesPairStringJavaUtilListJavaLangString1 = null;
        Spanned viewModelFormattedTextPortOutDeclaration = null;
        androidx.lifecycle.LiveData viewModelTitle = null;
        app.portout.PortOutDeclarationViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // The formatted header text is fetched only for the view model or invalidate bits
            // (0x6). A title-only change (0x1) keeps the text already shown.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getFormattedText("portOutDeclaration")
                    viewModelFormattedTextPortOutDeclaration = viewModel.getFormattedText("portOutDeclaration");
                }
            }
                // read viewModel.title
                if (viewModel != null) {
                    // Unlike the header text, the title LiveData is read on any dirty bit. So a
                    // LiveData-only change (0x1) still re-reads the model, re-registers slot 0 and
                    // fetches the current value.
                    viewModelTitle = viewModel.getTitleLiveData();
                }
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelFormattedTextPortOutDeclarationViewModelTitleJavaUtilListAppResourcesPairStringJavaUtilListJavaLangString1 = (java.util.List) viewModelTitle.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleHeader.setText(viewModelFormattedTextPortOutDeclaration);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: the title LiveData emits a new list, giving 0x1. The 0x6 test fails, so
            // titleHeader is left as it is, but 0x7 passes and the list is rebound with the
            // previous and new items.
            quadalia.myo2.arch.view.list.ExtListContainer.bindItems(this.itemList, previousItems, previousTemplateId, null, null, false, viewModelFormattedTextPortOutDeclarationViewModelTitleJavaUtilListAppResourcesPairStringJavaUtilListJavaLangString1, app.resources.LayoutIds.o2theme_number_porting_out_entry_terms_section, null, null, false);
        }

        // Uses the same 0x7 mask as the bindItems call, so the stored previous values always equal
        // the arguments it just received.
        if ((dirtyFlags & 0x7L) != 0) {
            previousItems = viewModelFormattedTextPortOutDeclarationViewModelTitleJavaUtilListAppResourcesPairStringJavaUtilListJavaLangString1;
            previousTemplateId = app.resources.LayoutIds.o2theme_number_porting_out_entry_terms_section;
        }
    }
}
